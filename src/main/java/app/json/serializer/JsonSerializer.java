/*
 * Writes a value of one type through a SerializeContext; the context hands a value to the
 * serializer registered for its class.
 */
package app.json.serializer;

import app.json.core.SerializeContext;

import java.lang.reflect.Type;

public interface JsonSerializer {
  void serialize(SerializeContext context, Object fieldValue, Object fieldName, Type fieldType, int features);
}
