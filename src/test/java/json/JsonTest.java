package json;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import app.json.core.SerializeContext;
import app.money.json.MoneyCodec;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import json.parser.SymbolTable;
import org.javamoney.moneta.Money;
import org.junit.Test;
import util.json.CharTables;

public class JsonTest {

  @Test
  public void parsesAndWritesBack() {
    JsonObject object = Json.parseObject("{\"inner\":{\"a\":[1,\"x\",true,null]},"
        + "\"text\":\"q\\\" b\\\\ n\\n \\u00e9 s\\/\",\"int\":7,\"long\":5000000000,\"big\":12345678901234567890,"
        + "\"dec\":12.5,\"no\":false}");

    assertEquals(Arrays.asList(1, "x", true, null), object.getJsonObject("inner").get("a"));
    assertEquals("q\" b\\ n\n \u00e9 s/", object.getString("text"));
    assertEquals(7, object.get("int"));
    assertEquals(5000000000L, object.get("long"));
    assertEquals(new BigInteger("12345678901234567890"), object.get("big"));
    assertEquals(new BigDecimal("12.5"), object.get("dec"));
    assertEquals(new BigDecimal("1e2"), Json.parseObject("{\"exp\":1e2}").get("exp"));
    assertEquals(object, Json.parseObject(Json.toJsonString(object)));
    assertEquals("{\"s\":\"\\\"\\\\\\n\\u0001\",\"e\":{},\"l\":[]}",
        Json.toJsonString(Json.parseObject("{\"s\":\"\\\"\\\\\\n\\u0001\",\"e\":{},\"l\":[]}")));

    for (String malformed : new String[] {"{\"a\":}", "{\"a\" 1}", "{\"a\":1", "{\"a\":1} x", "[1]",
        "{\"a\":\"\\x\"}", "{\"a\":\"\\u12\"}", "{\"a\":tru}", "{\"a\":-}", "{\"a\":[1 2]}"}) {
      assertThrows(malformed, IllegalArgumentException.class, () -> Json.parseObject(malformed));
    }
  }

  @Test
  public void repeatedNamesAreOneInstance() {
    List<Object> list = (List<Object>) Json.parseObject("{\"l\":[{\"name\":1},{\"name\":2}]}").get("l");
    String first = ((Map<String, Object>) list.get(0)).keySet().iterator().next();
    String second = ((Map<String, Object>) list.get(1)).keySet().iterator().next();
    assertSame(first, second);
  }

  @Test
  public void writesAndReadsMoney() {
    String text = Json.toJsonString(Money.of(12.50, "EUR"));
    assertEquals("{\"numberStripped\":12.5,\"currency\":\"EUR\"}", text);
    assertEquals(Money.of(12.50, "EUR"), Json.parse(text, Money.class));
    assertEquals(Money.of(3, "USD"),
        Json.parse("{\"numberStripped\":3,\"currency\":{\"currencyCode\":\"USD\"}}", Money.class));
    Money large = Money.of(3000000001L, "KRW");
    assertEquals(large, Json.parse(Json.toJsonString(large), Money.class));
    assertThrows(UnsupportedOperationException.class,
        () -> Json.parse("{\"numberStripped\":\"5\",\"currency\":\"USD\"}", Money.class));

    SerializeContext context = new SerializeContext(Collections.emptyMap());
    MoneyCodec.instance.serialize(context, null, null, Money.class, 0);
    assertEquals("null", context.writer.toString());
  }

  @Test
  public void symbolTableKeepsOneOccupantABucket() {
    SymbolTable table = new SymbolTable(512);
    char[] name = "name".toCharArray();
    String first = table.lookup(name, 0, 4, "name".hashCode());
    assertSame(first, table.lookup("xnamex".toCharArray(), 1, 4, "name".hashCode()));

    // "Aa" and "BB" share a hash, so they share a bucket.
    String occupant = table.lookupOrAdd("Aa", 0, 2, "Aa".hashCode(), false);
    String copy = table.lookupOrAdd("BB", 0, 2, "BB".hashCode(), false);
    assertEquals("BB", copy);
    assertNotSame(copy, table.lookupOrAdd("BB", 0, 2, "BB".hashCode(), false));
    assertSame(occupant, table.lookupOrAdd("Aa", 0, 2, "Aa".hashCode(), false));

    String added = table.lookupOrAdd("BB", 0, 2, "BB".hashCode(), true);
    assertSame(added, table.lookupOrAdd("BB", 0, 2, "BB".hashCode(), false));
    assertNotSame(occupant, table.lookupOrAdd("Aa", 0, 2, "Aa".hashCode(), false));
  }

  @Test
  public void charTablesMapEscapesAndStopAtTheirLimits() {
    String letters = "\"\\/bfnrt";
    String chars = "\"\\/\b\f\n\r\t";
    for (int i = 0; i < letters.length(); i++) {
      assertEquals(chars.charAt(i), CharTables.indexToChar(letters.charAt(i)));
      if (letters.charAt(i) != '/') {
        assertEquals(letters.charAt(i), CharTables.charToByte(chars.charAt(i)));
      }
    }
    assertEquals('u', CharTables.charToByte('\u0001'));
    assertEquals(0, CharTables.charToByte('a'));
    assertEquals(0, CharTables.charToByte('~'));
    assertEquals(0, CharTables.charToByte('\u00e9'));
    assertEquals(0, CharTables.indexToChar('u'));
    assertEquals(0, CharTables.indexToChar(200));
  }
}
