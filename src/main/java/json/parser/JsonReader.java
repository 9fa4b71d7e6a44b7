/*
 * Reads JSON text into values: objects as JsonObject, arrays as lists, strings, true, false, null,
 * and numbers as an Integer, a Long or a BigInteger by size, or a BigDecimal when they have a
 * fraction or an exponent. Names go through a SymbolTable, so a repeated name is one instance.
 * Malformed text throws IllegalArgumentException.
 */
package json.parser;

import json.JsonObject;
import util.json.CharTables;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

public class JsonReader {
  private final String text;
  /**
   * Each reader has its own table, so names are shared as one instance only within one text.
   */
  private final SymbolTable symbols = new SymbolTable(512);
  /**
   * Index of the next unread char; every helper moves it, and error messages report it.
   */
  private int pos;

  public JsonReader(String text) {
    this.text = text;
  }

  /**
   * Reads the object that the whole text holds.
   */
  public JsonObject readObject() {
    skipWhitespace();
    JsonObject object = object();
    skipWhitespace();
    // Only whitespace may follow the object: for "{} x" the object ends at 2, whitespace is
    // skipped to 3, and 3 < 4 throws "expected end of text at 3".
    if (pos < text.length()) {
      throw error("end of text");
    }
    return object;
  }

  private JsonObject object() {
    expect('{');
    JsonObject object = new JsonObject();
    skipWhitespace();
    // An empty object is handled before the loop, because the loop demands a name.
    if (peek() == '}') {
      pos++;
      return object;
    }
    do {
      skipWhitespace();
      // A name must be a quoted string; anything else fails in string()'s expect('"'), which also
      // rejects a trailing comma such as {"a":1,}.
      String raw = string();
      String name = symbols.findOrAdd(raw, 0, raw.length(), raw.hashCode());
      skipWhitespace();
      expect(':');
      // A duplicate name replaces the earlier value and keeps that name's first position in the
      // order.
      object.put(name, value());
      skipWhitespace();
    } while (next() == ',');
    // next() consumed the char after the value; stepping back lets expect('}') check it, so
    // {"a":1] is reported at the position of ']'.
    pos--;
    expect('}');
    return object;
  }

  private List<Object> array() {
    expect('[');
    List<Object> list = new ArrayList<>();
    skipWhitespace();
    if (peek() == ']') {
      pos++;
      return list;
    }
    do {
      list.add(value());
      skipWhitespace();
    } while (next() == ',');
    // Same step back as in object(), so a wrong closing char is reported where it stands.
    pos--;
    expect(']');
    return list;
  }

  private Object value() {
    skipWhitespace();
    char ch = peek();
    switch (ch) {
      case '{':
        return object();
      case '[':
        return array();
      case '"':
        return string();
      case 't':
        return literal("true", Boolean.TRUE);
      case 'f':
        return literal("false", Boolean.FALSE);
      case 'n':
        return literal("null", null);
      default:
        // A number must start with '-' or a digit; a leading '+' or '.' is rejected as "a value".
        if (ch == '-' || (ch >= '0' && ch <= '9')) {
          return number();
        }
        throw error("a value");
    }
  }

  private Object literal(String word, Object value) {
    if (!text.startsWith(word, pos)) {
      throw error(word);
    }
    pos += word.length();
    return value;
  }

  private Number number() {
    int start = pos;
    boolean decimal = false;
    // Takes any run of these chars and leaves validation to BigDecimal or BigInteger, so "1-2"
    // ends up as "expected a number".
    while (pos < text.length() && "+-0123456789.eE".indexOf(text.charAt(pos)) >= 0) {
      decimal |= "eE.".indexOf(text.charAt(pos)) >= 0;
      pos++;
    }
    String digits = text.substring(start, pos);
    try {
      // "1.0" and "1e2" become BigDecimal even though their values are whole.
      if (decimal) {
        return new BigDecimal(digits);
      }
      BigInteger value = new BigInteger(digits);
      // bitLength below 32 fits an int: 2147483647 and -2147483648 give Integer, 2147483648 gives
      // Long.
      if (value.bitLength() < 32) {
        return value.intValue();
      }
      return value.bitLength() < 64 ? (Number) value.longValue() : value;
    } catch (NumberFormatException e) {
      throw error("a number");
    }
  }

  private String string() {
    expect('"');
    StringBuilder sb = new StringBuilder();
    // A string with no closing quote ends in peek()'s "expected more text".
    for (char ch = next(); ch != '"'; ch = next()) {
      if (ch != '\\') {
        sb.append(ch);
        continue;
      }
      char letter = next();
      if (letter == 'u') {
        if (pos + 4 > text.length()) {
          throw error("four hex digits");
        }
        try {
          sb.append((char) Integer.parseInt(text.substring(pos, pos + 4), 16));
        } catch (NumberFormatException e) {
          throw error("four hex digits");
        }
        pos += 4;
      } else {
        // Other escape letters are looked up in CharTables; a result of 0 means no such escape.
        char escaped = CharTables.indexToChar(letter);
        if (escaped == 0) {
          throw error("an escape");
        }
        sb.append(escaped);
      }
    }
    return sb.toString();
  }

  private void skipWhitespace() {
    while (pos < text.length() && Character.isWhitespace(text.charAt(pos))) {
      pos++;
    }
  }

  private char peek() {
    // Running past the end throws this parse error rather than an index exception.
    if (pos >= text.length()) {
      throw error("more text");
    }
    return text.charAt(pos);
  }

  private char next() {
    char ch = peek();
    pos++;
    return ch;
  }

  private void expect(char ch) {
    if (next() != ch) {
      // Steps back so that the error position points at the unexpected char.
      pos--;
      throw error("'" + ch + "'");
    }
  }

  private IllegalArgumentException error(String expected) {
    return new IllegalArgumentException("expected " + expected + " at " + pos + " of JSON text");
  }
}
