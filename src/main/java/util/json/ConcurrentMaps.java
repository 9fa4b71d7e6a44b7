/*
 * Factory that returns a raw ConcurrentHashMap, which rejects null keys and values.
 */
package util.json;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class ConcurrentMaps {
	public final static Map newConcurrentMap(int initialCapacity) {
		return new ConcurrentHashMap(initialCapacity);
	}
}
