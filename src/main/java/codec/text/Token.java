/*
 * Link of the token chain that EncodingState builds: each token knows the one before it, and
 * Token.EMPTY starts every chain and writes nothing.
 */
package codec.text;

import bits.BitBuffer;

abstract class Token {
  static final Token EMPTY = new BitsToken(null, 0, 0);

  private final Token previous;

  Token(Token previous) {
    this.previous = previous;
  }

  final Token getPrevious() {
    return previous;
  }

  final Token add(int value, int bitCount) {
    return new BitsToken(this, value, bitCount);
  }

  final Token addBinaryShift(int start, int byteCount) {
    return new BinaryShiftToken(this, start, byteCount);
  }

  abstract void writeTo(BitBuffer bitArray, byte[] text);
}
