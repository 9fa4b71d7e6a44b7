/*
 * Token for a run of raw bytes, text[start .. start+byteCount), written in exactly the bits that
 * EncodingState.extendBinaryShift charged for them: the binary-shift code 31 and the count before
 * the first byte (a second code and count before byte 32 for runs of 32 to 62 bytes, or one long
 * count for 63 and more), then each byte in 8 bits.
 */
package codec.text;

import bits.BitBuffer;

final class BinaryShiftToken extends Token {
  private final int start;
  private final int byteCount;

  BinaryShiftToken(Token previous, int start, int byteCount) {
    super(previous);
    this.start = start;
    this.byteCount = byteCount;
  }

  @Override
  void writeTo(BitBuffer bitArray, byte[] text) {
    for (int i = 0; i < byteCount; i++) {
      if (i == 0 || (i == 31 && byteCount <= 62)) {
        bitArray.appendBits(31, 5);
        if (byteCount > 62) {
          // 5 zero bits, then count-31 in 11 bits.
          bitArray.appendBits(byteCount - 31, 16);
        } else {
          bitArray.appendBits(i == 0 ? Math.min(byteCount, 31) : byteCount - 31, 5);
        }
      }
      bitArray.appendBits(text[start + i], 8);
    }
  }

  @Override
  public String toString() {
    return "<" + start + "::" + (start + byteCount - 1) + ">";
  }
}
