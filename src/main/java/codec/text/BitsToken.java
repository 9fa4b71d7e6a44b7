/*
 * Token holding a fixed bit pattern, which writeTo appends as the low bitCount bits of value.
 */
package codec.text;

import bits.BitBuffer;

final class BitsToken extends Token {
  private final short value;
  private final short bitCount;

  BitsToken(Token previous, int value, int bitCount) {
    super(previous);
    this.value = (short)value;
    this.bitCount = (short)bitCount;
  }

  @Override
  public String toString() {
    int value = this.value & (1 << this.bitCount) - 1;
    // The marker bit above the pattern keeps leading zeros, then substring(1) drops it: value 5
    // over 5 bits prints <00101>.
    value |= 1 << this.bitCount;
    return "<" + Integer.toBinaryString(value).substring(1) + ">";
  }

  @Override
  void writeTo(BitBuffer bitArray, byte[] text) {
    bitArray.appendBits(this.value, this.bitCount);
  }
}
