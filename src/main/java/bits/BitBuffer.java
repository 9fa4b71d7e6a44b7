/*
 * A growing sequence of bits, appended most significant first; toString gives them as '0' and '1'.
 */
package bits;

import java.util.BitSet;

public final class BitBuffer {
  private final BitSet bits = new BitSet();
  private int size;

  /**
   * Appends the low bitCount bits of value.
   */
  public void appendBits(int value, int bitCount) {
    for (int i = bitCount - 1; i >= 0; i--) {
      bits.set(size++, ((value >> i) & 1) != 0);
    }
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder(size);
    for (int i = 0; i < size; i++) {
      sb.append(bits.get(i) ? '1' : '0');
    }
    return sb.toString();
  }
}
