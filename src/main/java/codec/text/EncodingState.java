/*
 * Immutable search node holding the token chain emitted so far, the current character mode, the
 * length of any open raw-byte run and the total bits spent. Each transition returns a new state
 * that links new tokens onto the old chain, so candidates share their common history. toBits
 * closes the open run and replays the chain from its start.
 */
package codec.text;

import bits.BitBuffer;

import java.util.Deque;
import java.util.LinkedList;

final class EncodingState {
  static final EncodingState INITIAL = new EncodingState(Token.EMPTY, 0, 0, 0);
  private final Token token;
  private final int mode;
  private final int byteCount;
  private final int bitCost;

  private EncodingState(Token token, int mode, int byteCount, int bitCost) {
    this.token = token;
    this.mode = mode;
    this.byteCount = byteCount;
    this.bitCost = bitCost;
  }

  /**
   * Adds the byte at idx to a raw-byte run, first emitting latchCosts[mode][0] and switching to
   * UPPER when in PUNCT or DIGIT. The first byte and the 32nd cost 18 bits, the 63rd costs 9 and
   * the others 8, so a 3-byte run costs 18+8+8=34. At 2078 bytes the run is closed through idx.
   */
  EncodingState extendBinaryShift(int idx) {
    Token token = this.token;
    int mode = this.mode;
    int bitCost = this.bitCost;
    if (mode == 4 || mode == 2) {
      int latch = ModeEncoder.latchCosts[mode][0];
      token = token.add(latch & '\uffff', latch >> 16);
      bitCost += latch >> 16;
      mode = 0;
    }

    int deltaBitCost = byteCount == 0 || byteCount == 31
            ? 18
            : (byteCount == 62 ? 9 : 8);
    EncodingState result = new EncodingState(token,
            mode,
            byteCount + 1,
            bitCost + deltaBitCost);
    return result.byteCount == 2078 ? result.endBinaryShift(idx + 1) : result;
  }

  /**
   * Records the open run as one token covering the byteCount bytes before idx and resets the
   * count; no bits are added here, since they were charged while extending.
   */
  EncodingState endBinaryShift(int idx) {
    if (byteCount == 0) {
      return this;
    } else {
      Token token = this.token.addBinaryShift(idx - byteCount, byteCount);
      return new EncodingState(token, mode, 0, bitCost);
    }
  }

  /**
   * True when this state, after latching to other's mode, costs no more than other. Ten extra bits
   * apply if other has an open run and this one has none or a longer one. Example: cost 20 plus a
   * 5-bit latch beats a state costing 26.
   */
  boolean isCompetitiveWith(EncodingState other) {
    int newModeBitCost = bitCost + (ModeEncoder.latchCosts[mode][other.mode] >> 16);
    if (other.byteCount > 0 && (byteCount == 0 || byteCount > other.byteCount)) {
      newModeBitCost += 10;
    }

    return newModeBitCost <= other.bitCost;
  }

  EncodingState latchAndAddChar(int toMode, int value) {
    int bitCost = this.bitCost;
    Token token = this.token;
    int mode = this.mode;
    if (toMode != mode) {
      int latch = ModeEncoder.latchCosts[mode][toMode];
      token = token.add(latch & '\uffff', latch >> 16);
      bitCost += latch >> 16;
    }

    // DIGIT codes are 4 bits and all others 5. The result has no open run, so callers close it
    // first.
    int toModeBitCount = toMode == 2 ? 4 : 5;
    token = token.add(value, toModeBitCount);
    return new EncodingState(token, toMode, 0, bitCost + toModeBitCount);
  }

  EncodingState shiftAndAddChar(int toMode, int value) {
    Token token = this.token;
    int mode = this.mode;
    // The shift code takes the width of the mode being left and the character takes 5 bits; the
    // mode itself stays unchanged.
    int preModeBitCount = mode == 2 ? 4 : 5;
    token = token.add(ModeEncoder.shiftTable[mode][toMode], preModeBitCount);
    byte shiftBitCount = 5;
    token = token.add(value, shiftBitCount);
    return new EncodingState(token,
            this.mode,
            0,
            bitCost + preModeBitCount + shiftBitCount);
  }

  BitBuffer toBits(byte[] text) {
    EncodingState endState = endBinaryShift(text.length);
    Deque<Token> stack = new LinkedList<>();

    // Tokens are chained backwards; reverse them into writing order.
    for (Token token = endState.token; token != null; token = token.getPrevious()) {
      stack.addFirst(token);
    }

    BitBuffer bitArray = new BitBuffer();
    for (Token token : stack) {
      token.writeTo(bitArray, text);
    }

    return bitArray;
  }

  @Override
  public String toString() {
    return String.format("%s bits=%d bytes=%d",
            ModeEncoder.modeNames[this.mode],
            this.bitCost,
            this.byteCount);
  }

  int getByteCount() {
    return this.byteCount;
  }

  int getBitCost() {
    return this.bitCost;
  }

  int getMode() {
    return this.mode;
  }
}
