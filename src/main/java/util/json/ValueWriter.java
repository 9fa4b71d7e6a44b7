/*
 * Callback interface that receives chars, strings, names and longs one call at a time.
 */
package util.json;

public interface ValueWriter {
	void writeChar(char value);

	void writeString(String value);

	void writeName(String name);

	void writeLong(long value);
}
