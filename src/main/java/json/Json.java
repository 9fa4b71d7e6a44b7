/*
 * Entry point of the JSON library: parses text into a JsonObject or, for a type with a registered
 * codec such as Money, into that type, and writes values back as JSON text.
 */
package json;

import app.json.core.JsonDeserializer;
import app.json.core.SerializeContext;
import app.json.serializer.JsonSerializer;
import app.money.json.MoneyCodec;
import json.parser.JsonReader;

import java.lang.reflect.Type;
import java.util.Map;

import org.javamoney.moneta.Money;

public class Json {
  /** The name of the field that names a value's type. */
  public static final String typeKey = "@type";

  private static final Map<Type, JsonDeserializer> deserializers = Map.of(Money.class, MoneyCodec.instance);
  private static final Map<Type, JsonSerializer> serializers = Map.of(Money.class, MoneyCodec.instance);

  public static JsonObject parseObject(String text) {
    return new JsonReader(text).readObject();
  }

  /**
   * A type with a registered deserializer is read through it; any other gets the JsonObject.
   */
  @SuppressWarnings("unchecked")
  public static <T> T parse(String text, Class<T> clazz) {
    JsonReader reader = new JsonReader(text);
    JsonDeserializer deserializer = deserializers.get(clazz);
    return (T) (deserializer != null ? deserializer.deserialize(reader, clazz, null) : reader.readObject());
  }

  public static String toJsonString(Object value) {
    SerializeContext context = new SerializeContext(serializers);
    context.write(value);
    return context.writer.toString();
  }
}
