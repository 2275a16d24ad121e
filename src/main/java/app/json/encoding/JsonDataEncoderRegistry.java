/*
 * Collects the encoders used to write JSON, split into object encoders and value encoders keyed by
 * class, and starts with value encoders for String, Boolean and Date. Each registerEncoder call
 * returns this, so calls can be chained. A class with no encoder falls to fallbackEncoder, a
 * MapEntryEncoder of kind 0, which throws EncodingException naming the type.
 */
package app.json.encoding;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ValueEncoder;
import com.google.firebase.encoders.config.EncoderConfig;

import java.util.Date;
import java.util.HashMap;

public final class JsonDataEncoderRegistry implements EncoderConfig<JsonDataEncoderRegistry> {
    public static final MapEntryEncoder DEFAULT_ENCODER = new MapEntryEncoder(0);

    public static final BasicValueEncoder STRING_ENCODER = new BasicValueEncoder(0);

    public static final BasicValueEncoder BOOLEAN_ENCODER = new BasicValueEncoder(1);

    public static final DateEncoder DATE_ENCODER = new DateEncoder();

    public final HashMap objectEncoders = new HashMap();

    public final HashMap valueEncoders = new HashMap();

    public final MapEntryEncoder fallbackEncoder = DEFAULT_ENCODER;

    public boolean ignoreNulls = false;

    public JsonDataEncoderRegistry() {
        valueEncoders.put(String.class, STRING_ENCODER);
        objectEncoders.remove(String.class);
        valueEncoders.put(Boolean.class, BOOLEAN_ENCODER);
        objectEncoders.remove(Boolean.class);
        valueEncoders.put(Date.class, DATE_ENCODER);
        objectEncoders.remove(Date.class);
    }

    @Override
    public final JsonDataEncoderRegistry registerEncoder(Class clazz, ObjectEncoder encoder) {
        objectEncoders.put(clazz, encoder);
        // Removing the class from the other map means the latest registration for a class replaces
        // an earlier one of either kind.
        valueEncoders.remove(clazz);
        return this;
    }

    @Override
    public final JsonDataEncoderRegistry registerEncoder(Class clazz, ValueEncoder encoder) {
        valueEncoders.put(clazz, encoder);
        objectEncoders.remove(clazz);
        return this;
    }
}
