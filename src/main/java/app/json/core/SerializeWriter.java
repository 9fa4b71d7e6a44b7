/*
 * Collects JSON text: single chars, escaped strings, plain values and key/value pairs, each pair
 * written after its separator char. toString gives the text written so far.
 */
package app.json.core;

import util.json.CharTables;

import java.math.BigDecimal;

public class SerializeWriter {
  private final StringBuilder out = new StringBuilder();

  public void write(char ch) {
    out.append(ch);
  }

  /**
   * Writes a string, a BigDecimal as its plain digits, and other numbers, booleans and null as
   * their text.
   */
  public void writeValue(Object value) {
    if (value instanceof String) {
      writeString((String) value);
    } else if (value instanceof BigDecimal) {
      out.append(((BigDecimal) value).toPlainString());
    } else {
      out.append(value);
    }
  }

  public void writeString(String value) {
    out.append('"');
    for (int i = 0; i < value.length(); i++) {
      char ch = value.charAt(i);
      byte letter = CharTables.charToByte(ch);
      if (letter == 0) {
        out.append(ch);
      } else if (letter == 'u') {
        out.append(String.format("\\u%04x", (int) ch));
      } else {
        out.append('\\').append((char) letter);
      }
    }
    out.append('"');
  }

  public void writeKeyValue(char seperator, String key, Object value) {
    out.append(seperator);
    writeString(key);
    out.append(':');
    writeValue(value);
  }

  public void writeKeyString(char seperator, String key, String value) {
    writeKeyValue(seperator, key, value);
  }

  @Override
  public String toString() {
    return out.toString();
  }
}
