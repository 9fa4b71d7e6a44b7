/*
 * Contract for a character-level JSON tokenizer. Callers advance with nextToken or next and then
 * read the current token through typed accessors such as intValue, stringValue or decimalValue.
 * The scan methods read one value directly and take the character expected to follow it. Methods
 * that take a SymbolTable return names through that table.
 */
package json.parser;

import java.math.BigDecimal;
import java.util.Locale;
import java.util.TimeZone;

public interface JsonScanner {
	void skipWhitespace();
	
	void resetBuffer();
	
	/**
	 * Features are passed as one int, while isFeatureEnabled checks a single ParserFeature value.
	 */
	void setFeatures(int features);
	
  char getCurrentChar();

  String getSymbol(SymbolTable table, char quoteChar);

  int intValue();

  boolean isEnabled(int feature);

  Number numberValue();

  float floatValue();

  String scanString(char expectNextChar);

  float scanFloat(char seperator);

  int scanInt(char seperator);

	BigDecimal decimalValue();
  
  BigDecimal scanDecimal(char seperator);

  String stringValue();

  Number scanNumber(boolean timestamp);

  Enum<?> scanEnum(Class<?> enumClass, SymbolTable table, char seperator);

  /**
   * Passing a SymbolTable lets a repeated name come back as the table's stored string instead of a
   * new copy.
   */
  String nextSymbol(SymbolTable table);

  long longValue();
  
  void close();

  TimeZone timeZone();

  Locale locale();

  int matchStat();

  void nextToken();

  void nextTokenExpect(int expect);

  int getBufferPosition();

  String getText();

  byte[] bytesValue();

  void skipToken();
  
  String scanSymbol(SymbolTable table);
  
  void scanNull();
  
  String getString();
  
  void reset();

  boolean isFeatureEnabled(ParserFeature feature);

  int getTokenLength();

  boolean isEOF();

  boolean hasMoreTokens();

  char next();

  long scanLong(char expectNextChar);

  String scanFieldSymbol(SymbolTable table);

  String getStringValue();
  
  double scanDouble(char c);
  
  boolean matchesChar(char expectNextChar);
}
