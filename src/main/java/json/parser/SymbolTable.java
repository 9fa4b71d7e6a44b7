/*
 * Caches strings in a fixed array with one slot per bucket, indexed by hash & mask, so repeated
 * names come back as one interned instance. Collisions are not chained: a collision returns a
 * fresh copy, or evicts the current occupant when add is true. With a capacity of 512, mask is 511
 * and keeps the low 9 bits of the hash; a capacity that is not a power of two leaves some buckets
 * unreachable. The constructor seeds "$ref" and Json.typeKey.
 */
package json.parser;

import json.Json;

public class SymbolTable {
    private final int mask;
    private final String[] buckets;

    public SymbolTable(int capacity) {
        this.mask = capacity - 1;
        this.buckets = new String[capacity];

        findOrAdd("$ref", 0, 4, 1185263);
        findOrAdd(Json.typeKey, 0, Json.typeKey.length(), Json.typeKey.hashCode());
    }

    private static String substring(String buf, int offset, int len) {
        char[] chars = new char[len];
        buf.getChars(offset, offset + len, chars, 0);
        return new String(chars);
    }

    /**
     * hash is compared with the stored string's hashCode, so it must equal String.hashCode of the
     * slice, or the cached entry never matches.
     */
    public String lookupOrAdd(String buffer, int offset, int len, int hash, boolean add) {
        int bucket = hash & mask;
        String symbol = buckets[bucket];
        if (symbol != null) {
            if (hash != symbol.hashCode() || len != symbol.length() || !buffer.startsWith(symbol, offset)) {
                // have collision for this bucket
                String newString = substring(buffer, offset, len);
                // With add false, as from findOrAdd, the occupant stays in place and the returned
                // copy is not interned.
                if (add) {
                    // replace old string with new one
                    buckets[bucket] = newString;
                }
                return newString;
            }
            return symbol;
        }
        // When len equals the buffer length, the whole buffer is reused without copying; this
        // assumes offset is zero.
        String newString = len == buffer.length() ? buffer : substring(buffer, offset, len);
        newString = newString.intern();
        buckets[bucket] = newString;
        return newString;
    }

    /**
     * Follows the same single-slot rule, comparing chars only after hash and length agree; a
     * collision returns an uninterned copy and never replaces the occupant.
     */
    public String lookup(char[] buffer, int offset, int len, int hash) {
        int bucket = hash & mask;
        String symbol = buckets[bucket];

        if (symbol != null) {
            boolean eq = true;
            if (hash != symbol.hashCode() || len != symbol.length()) {
                eq = false;
            } else {
                for (int i = 0; i < len; ++i) {
                    if (buffer[offset + i] != symbol.charAt(i)) {
                        eq = false;
                        break;
                    }
                }
            }
            if (eq) {
                return symbol;
            }
            return new String(buffer, offset, len);
        }
        String newSymbol = new String(buffer, offset, len);
        newSymbol = newSymbol.intern();
        buckets[bucket] = newSymbol;
        return newSymbol;
    }

    /**
     * Only fills empty buckets and never replaces an occupied one.
     */
    public String findOrAdd(String buffer, int offset, int len, int hash) {
        return lookupOrAdd(buffer, offset, len, hash, false);
    }
}
