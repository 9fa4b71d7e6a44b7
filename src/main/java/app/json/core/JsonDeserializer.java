/*
 * Reads a value of one type from a JsonReader; Json.parse hands the reader to the deserializer
 * registered for the asked type.
 */
package app.json.core;

import json.parser.JsonReader;

import java.lang.reflect.Type;

public interface JsonDeserializer {
  Object deserialize(JsonReader parser, Type type, Object fieldName);

  int getFeatures();
}
