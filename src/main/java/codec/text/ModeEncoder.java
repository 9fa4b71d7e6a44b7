/*
 * Chooses a low-cost bit encoding of a byte array by walking it once while keeping a set of
 * candidate EncodingState values. Static tables give each byte's code in five character modes,
 * indexed 0 to 4 as in modeNames, and say which one-character shifts are allowed. Each byte, or
 * each recognized two-byte pair, expands every candidate by latching, shifting or extending a
 * raw-byte run. Successors that another successor can match at no greater cost are dropped. The
 * cheapest survivor finally writes its token chain into a BitBuffer.
 */
package codec.text;

import bits.BitBuffer;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public final class ModeEncoder {

  /**
   * charModes[mode][byte] is the byte's code in that mode; 0 means the byte has no code there, and
   * every lookup tests for that.
   */
  private static final int[][] charModes;
  /**
   * A non-negative entry is the code for a one-character shift from the row mode to the column
   * mode; -1, the fill value, forbids that shift.
   */
  static final int[][] shiftTable;
  // Each entry packs the latch bit count in the high 16 bits and the latch code in the low 16 bits.
  static final int[][] latchCosts = new int[][]{
      { 0, 327708, 327710, 327709, 656318 }, { 590318, 0, 327710, 327709, 656318 },
      { 262158, 590300, 0, 590301, 932798 }, { 327709, 327708, 656318, 0, 327710 },
      { 327711, 656380, 656382, 656381, 0 }
  };
  static final String[] modeNames = { "UPPER", "LOWER", "DIGIT", "MIXED", "PUNCT" };

  private final byte[] data;

  public ModeEncoder(byte[] data) {
    this.data = data;
  }

  static {
    charModes = new int[5][256];
    charModes[0][' '] = 1;

    int ch;
    for(ch = 'A'; ch <= 'Z'; ++ch) {
      // Letters start at 2 because space takes 1, so 'A' gets 2 and 'Z' gets 27.
      charModes[0][ch] = ch - 'A' + 2;
    }

    charModes[1][' '] = 1;

    for(ch = 'a'; ch <= 'z'; ++ch) {
      charModes[1][ch] = ch - 'a' + 2;
    }

    charModes[2][' '] = 1;

    for(ch = '0'; ch <= '9'; ++ch) {
      charModes[2][ch] = ch - '0' + 2;
    }

    // ',' and '.' get DIGIT codes 12 and 13, which addPairStates relies on for the ", " and
    // ". " pairs.
    charModes[2][','] = 12;
    charModes[2]['.'] = 13;
    int[] mixedIds = new int[]{ 0, 32, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 27, 28, 29, 30,
        31, 64, 92, 94, 95, 96, 124, 126, 127 };

    // A byte's MIXED code is its position in mixedIds; position 0 writes code 0, which reads the
    // same as no code.
    for(int i = 0; i < mixedIds.length; ++i) {
      charModes[3][mixedIds[i]] = i;
    }

    int[] puncIds = new int[]{ 0, 13, 0, 0, 0, 0, 33, 34, 35, 36, 37, 38, 39, 40, 41, 42, 43, 44,
        45, 46, 47, 58, 59, 60, 61, 62, 63, 91, 93, 123, 125 };

    for(int i = 0; i < puncIds.length; ++i) {
      if(puncIds[i] > 0) {
        charModes[4][puncIds[i]] = i;
      }
    }

    shiftTable = new int[charModes.length + 1][charModes.length + 1];

    for(int[] row : shiftTable) {
      Arrays.fill(row, -1);
    }

    // The only allowed shifts are into PUNCT from UPPER, LOWER, DIGIT and MIXED, and into UPPER
    // from LOWER and DIGIT.
    shiftTable[0][4] = 0;
    shiftTable[1][4] = 0;
    shiftTable[1][0] = 28;
    shiftTable[3][4] = 0;
    shiftTable[2][4] = 0;
    shiftTable[2][0] = 15;
  }

  // Keeps only the states that no other state can reach at equal or lower cost.
  private static Collection<EncodingState> pruneDominated(Iterable<EncodingState> edges) {
    List<EncodingState> pruned = new LinkedList<>();
        // A new state is dropped as soon as a kept state dominates it. Otherwise any kept states
        // it dominates are removed and it is appended, so of two equal states the first one seen
        // survives.
        for (EncodingState state : edges) {
            Iterator<EncodingState> iterator = pruned.iterator();
            boolean keep = true;
            while (true) {
                if (iterator.hasNext()) {
                    EncodingState prevState = iterator.next();
                    if (prevState.isCompetitiveWith(state)) {
                        keep = false;
                        break;
                    }

                    if (state.isCompetitiveWith(prevState)) {
                        iterator.remove();
                    }
                } else {
                    break;
                }
            }

            if (keep) {
                pruned.add(state);
            }
        }

    return pruned;
  }

  private void addCharStates(EncodingState state, int idx, Collection<EncodingState> neighbors) {
    char ch = (char)(this.data[idx] & 255);
    boolean inCurrentMode = charModes[state.getMode()][ch] > 0;
    EncodingState baseState = null;

    for(int mode = 0; mode < charModes.length; ++mode) {
      int charId = charModes[mode][ch];
      if(charId > 0) {
        if(baseState == null) {
          baseState = state.endBinaryShift(idx);
        }

        // If the byte fits the current mode, only two latches are tried: staying in that mode,
        // which adds no latch bits, and moving to DIGIT. Otherwise a latch to every mode holding
        // the byte is tried. Example: 'a' in UPPER yields a latch to LOWER, while 'a' in LOWER
        // yields just its code.
        boolean switchMode = !inCurrentMode || mode == state.getMode() || mode == 2;

        if(switchMode) {
          neighbors.add(baseState.latchAndAddChar(mode, charId));
        }

        if(!inCurrentMode && shiftTable[state.getMode()][mode] >= 0) {
          neighbors.add(baseState.shiftAndAddChar(mode, charId));
        }
      }
    }

    // Raw-byte extension is offered while a run is open, or when the current mode has no code for
    // the byte.
    if(state.getByteCount() > 0 || charModes[state.getMode()][ch] == 0) {
      neighbors.add(state.extendBinaryShift(idx));
    }

  }

  /**
   * Expands one state by a pair whose PUNCT code is charId, 2 to 5. For ". " and ", " a DIGIT
   * route is added as well: charId 3 gives 16-3=13, the DIGIT code of '.', and charId 4 gives 12
   * for ','. The space then costs code 1 with no second latch, because the state is already in
   * DIGIT.
   */
  private static void addPairStates(EncodingState state, int idx, int charId,
      Collection<EncodingState> neighbors) {
    EncodingState prevState = state.endBinaryShift(idx);
    neighbors.add(prevState.latchAndAddChar(4, charId));
    if(state.getMode() != 4) {
      neighbors.add(prevState.shiftAndAddChar(4, charId));
    }

    if(charId == 3 || charId == 4) {
      neighbors.add(prevState.latchAndAddChar(2, 16 - charId).latchAndAddChar(2, 1));
    }

    if(state.getByteCount() > 0) {
      neighbors.add(state.extendBinaryShift(idx).extendBinaryShift(idx + 1));
    }

  }

  /**
   * Successors of all candidates are pruned together, so dominance is checked across different
   * starting states.
   */
  private Collection<EncodingState> advanceChar(Iterable<EncodingState> states, int idx) {
    LinkedList<EncodingState> neighbors = new LinkedList<>();
        for (EncodingState state : states) {
            addCharStates(state, idx, neighbors);
        }

    return pruneDominated(neighbors);
  }

  private static Collection<EncodingState> advancePair(Iterable<EncodingState> states, int idx,
      int pairCode) {
    LinkedList<EncodingState> neighbors = new LinkedList<>();
        for (EncodingState state : states) {
            addPairStates(state, idx, pairCode, neighbors);
        }

    return pruneDominated(neighbors);
  }

  public BitBuffer encode() {
    Collection<EncodingState> states = Collections.singletonList(EncodingState.INITIAL);

    for(int idx = 0; idx < this.data.length; ++idx) {
      // At the last byte nextCh is 0, so a trailing '\r', ',', '.' or ':' is encoded alone.
      byte nextCh = idx + 1 < this.data.length ? this.data[idx + 1] : 0;
      int charId = 0;
      // Two-character sequences ("\r\n", ", ", ". ", ": ") have their own punctuation codes.
      switch(this.data[idx]) {
      case '\r':
        if(nextCh == '\n') {
          charId = 2;
        }
        break;
      case ',':
        if(nextCh == ' ') {
          charId = 4;
        }
        break;
      case '.':
        if(nextCh == ' ') {
          charId = 3;
        }
        break;
      case ':':
        if(nextCh == ' ') {
          charId = 5;
        }
      }

      if(charId > 0) {
        states = advancePair(states, idx, charId);
        // Together with the loop increment, this skips the pair's second byte.
        ++idx;
      } else {
        states = advanceChar(states, idx);
      }
    }

    EncodingState minState = Collections.min(states, new Comparator<EncodingState>() {
      private int compareCost(EncodingState x, EncodingState y) {
        return x.getBitCost() - y.getBitCost();
      }

      @Override
      public int compare(EncodingState x, EncodingState y) {
        return compareCost(x, y);
      }
    });
    return minState.toBits(this.data);
  }
}
