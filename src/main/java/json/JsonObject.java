/*
 * A JSON object: its names mapped to their values, kept in the order they were read or put.
 */
package json;

import java.util.LinkedHashMap;

public class JsonObject extends LinkedHashMap<String, Object> {

  public String getString(String key) {
    Object value = get(key);
    return value == null ? null : value.toString();
  }

  public JsonObject getJsonObject(String key) {
    return (JsonObject) get(key);
  }
}
