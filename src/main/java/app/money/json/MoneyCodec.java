/*
 * Converts Moneta Money values to and from JSON objects with numberStripped and currency keys.
 * deserialize accepts currency either as a plain code string or as a nested object holding
 * currencyCode. serialize always writes the plain string form, which deserialize reads back. The
 * single shared instance holds no state.
 */
package app.money.json;

import json.JsonObject;
import app.json.core.JsonDeserializer;
import app.json.core.SerializeContext;
import app.json.core.SerializeWriter;
import app.json.serializer.JsonSerializer;
import json.parser.JsonReader;

import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.math.BigInteger;

import javax.money.Monetary;

import org.javamoney.moneta.Money;

/**
 * 金额类型解析与序列化实现。
 *
 * @see JsonDeserializer JsonDeserializer。
 * @see JsonSerializer JsonSerializer。
 */
public class MoneyCodec implements JsonDeserializer, JsonSerializer {

    public final static MoneyCodec instance = new MoneyCodec();

    @Override
    public Object deserialize(JsonReader parser, Type type, Object fieldName) {
        JsonObject object = parser.readObject();

        Object currency = object.get("currency");
        String currencyCode;
        // A currency value that is neither a JsonObject nor a String leaves the code null.
        if (currency instanceof JsonObject) {
            currencyCode = ((JsonObject) currency).getString("currencyCode");
        } else if (currency instanceof String) {
            currencyCode = (String) currency;
        } else {
            currencyCode = null;
        }

        Object amount = object.get("numberStripped");
        // Only BigDecimal, Integer, Long and BigInteger amounts are accepted; any other value
        // throws UnsupportedOperationException.
        if (amount instanceof BigDecimal || amount instanceof Integer || amount instanceof Long
                || amount instanceof BigInteger) {
            return Money.of((Number) amount, Monetary.getCurrency(currencyCode));
        } else {
            throw new UnsupportedOperationException();
        }
    }

    @Override
    public void serialize(SerializeContext context, Object fieldValue, Object fieldName, Type fieldType, int features) {
        Money money = (Money) fieldValue;
        // A null Money is written as JSON null rather than as an object.
        if (money == null) {
            context.writeNull();
            return;
        }

        SerializeWriter writer = context.writer;

        // Example: 12.50 EUR has the stripped amount 12.5, so the object written holds
        // numberStripped 12.5 and currency EUR.
        writer.writeKeyValue('{', "numberStripped", money.getNumberStripped());
        writer.writeKeyString(',', "currency", money.getCurrency().getCurrencyCode());
        writer.write('}');
    }

    @Override
    public int getFeatures() {
        return 0;
    }
}
