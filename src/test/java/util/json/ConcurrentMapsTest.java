/*
 * Checks that a map from newConcurrentMap(4) stores and returns entries and throws
 * NullPointerException for a null key or a null value.
 */
package util.json;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.util.Map;
import org.junit.Test;

public class ConcurrentMapsTest {

  @Test
  public void storesEntriesAndRejectsNulls() {
    Map<String, Integer> map = ConcurrentMaps.newConcurrentMap(4);
    map.put("a", 1);
    assertEquals(Integer.valueOf(1), map.get("a"));
    assertThrows(NullPointerException.class, () -> map.put(null, 2));
    assertThrows(NullPointerException.class, () -> map.put("b", null));
  }
}
