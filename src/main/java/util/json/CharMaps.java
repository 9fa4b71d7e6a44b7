/*
 * The JSON escape tables that CharTables indexes. CHAR_TO_BYTE gives, for each char below '~', the
 * letter that follows the backslash when the char is escaped in a JSON string, or 0 when it is
 * written as it is; 'u' stands for the four-hex-digit form. INDEX_TO_CHAR gives, for each escape
 * letter below 'u', the char it stands for, or 0.
 */
package util.json;

final class CharMaps {
  static final byte[] CHAR_TO_BYTE = new byte['~'];
  static final char[] INDEX_TO_CHAR = new char['u'];

  private static final String LETTERS = "\"\\/bfnrt";
  private static final String CHARS = "\"\\/\b\f\n\r\t";

  static {
    for (int ch = 0; ch < 0x20; ch++) {
      CHAR_TO_BYTE[ch] = 'u';
    }
    for (int i = 0; i < LETTERS.length(); i++) {
      char letter = LETTERS.charAt(i);
      INDEX_TO_CHAR[letter] = CHARS.charAt(i);
      // '/' may be escaped when read, but is written as it is.
      if (letter != '/') {
        CHAR_TO_BYTE[CHARS.charAt(i)] = (byte) letter;
      }
    }
  }

  private CharMaps() {}
}
