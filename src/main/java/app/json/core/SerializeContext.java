/*
 * Writes values as JSON into its writer: a value whose class has a registered serializer through
 * that serializer, maps as objects, collections as arrays, and anything else as a plain value.
 */
package app.json.core;

import app.json.serializer.JsonSerializer;

import java.lang.reflect.Type;
import java.util.Collection;
import java.util.Map;

public class SerializeContext {
  public final SerializeWriter writer = new SerializeWriter();
  private final Map<Type, JsonSerializer> serializers;

  public SerializeContext(Map<Type, JsonSerializer> serializers) {
    this.serializers = serializers;
  }

  public void writeNull() {
    writer.writeValue(null);
  }

  public void write(Object value) {
    JsonSerializer serializer = value == null ? null : serializers.get(value.getClass());
    if (serializer != null) {
      serializer.serialize(this, value, null, value.getClass(), 0);
    } else if (value instanceof Map) {
      char seperator = '{';
      for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
        writer.write(seperator);
        writer.writeString(String.valueOf(entry.getKey()));
        writer.write(':');
        write(entry.getValue());
        seperator = ',';
      }
      if (seperator == '{') {
        writer.write('{');
      }
      writer.write('}');
    } else if (value instanceof Collection) {
      char seperator = '[';
      for (Object element : (Collection<?>) value) {
        writer.write(seperator);
        write(element);
        seperator = ',';
      }
      if (seperator == '[') {
        writer.write('[');
      }
      writer.write(']');
    } else {
      writer.writeValue(value);
    }
  }
}
