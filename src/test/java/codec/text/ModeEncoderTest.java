/*
 * Checks the mode encoder's bit output, written as a string of 0s and 1s, for upper, lower, digit
 * and punctuation input and for runs of bytes that fit no mode. The expected strings show that
 * most modes use 5-bit codes and digits use 4-bit codes. The length of a long binary run must
 * match the cost that EncodingState computes.
 */
package codec.text;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import org.junit.Test;

public class ModeEncoderTest {

  private static String encode(String text) {
    byte[] bytes = new byte[text.length()];
    for (int i = 0; i < bytes.length; i++) {
      // Each char is cast to one byte, so a char above 255 keeps only its low 8 bits.
      bytes[i] = (byte) text.charAt(i);
    }
    return new ModeEncoder(bytes).encode().toString();
  }

  @Test
  public void encodesUpperCase() {
    assertEquals("00010" + "00011" + "00100", encode("ABC"));
  }

  @Test
  public void latchesToLowerAndDigit() {
    assertEquals("11100" + "00010" + "00011", encode("ab"));
    assertEquals("11110" + "0011" + "0100", encode("12"));
  }

  @Test
  public void encodesPunctuationPairs() {
    assertEquals("00000" + "00011", encode(". "));
    assertEquals("00000" + "00111", encode("\""));
    assertEquals("00000" + "01100", encode("'"));
    // In digit mode, ". " and ", " each take a single 4-bit code, which differs only in its last
    // bit.
    assertEquals("11110" + "0011" + "0100" + "1101" + "0001" + "0101", encode("12. 3"));
    assertEquals("11110" + "0011" + "0100" + "1100" + "0001" + "0101", encode("12, 3"));
  }

  @Test
  public void bytesOutsideEveryModeGoInABinaryShift() {
    // The byte 0x80 fits no mode: it is sent as 11111, a 5-bit length of 1 and the raw 8 bits, and
    // then "b" follows in lower mode.
    assertEquals("11100" + "00010" + "11111" + "00001" + "10000000" + "00011", encode("a\u0080b"));

    for (int count : new int[] {3, 40, 70}) {
      char[] run = new char[count];
      Arrays.fill(run, '\u0080');
      EncodingState state = EncodingState.INITIAL;
      for (int i = 0; i < count; i++) {
        state = state.extendBinaryShift(i);
      }
      String bits = encode(new String(run));
      // The cost built up one byte at a time in EncodingState must equal the number of bits that
      // are actually written.
      assertEquals(state.getBitCost(), bits.length());
      if (count == 40) {
        assertEquals("11111" + "11111" + "10000000", bits.substring(0, 18));
        // With 40 bytes, the first shift holds 31 bytes. The second shift starts after 10 header
        // bits plus 31×8 data bits and has a length of 9 (01001), and 31 + 9 = 40.
        assertEquals("11111" + "01001" + "10000000", bits.substring(10 + 31 * 8, 28 + 31 * 8));
      } else if (count == 70) {
        // With 70 bytes, the 5-bit length is 00000 and an 11-bit length follows: 00000100111 is
        // 39, which is 70 − 31.
        assertEquals("11111" + "00000" + "00000100111" + "10000000", bits.substring(0, 29));
      }
    }
  }
}
