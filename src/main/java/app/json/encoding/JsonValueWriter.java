/*
 * Writes Java values as JSON text through one android.util.JsonWriter over the given Writer.
 * encodeValue picks a form from the value's type and recurses into arrays, collections and maps.
 * Other objects go to a registered ObjectEncoder or ValueEncoder, which gets this writer as its
 * context and calls the add methods back, so nested values land on the same JsonWriter. addField
 * writes a field name and then its value, and decides what a null field becomes. Object encoders
 * run between a beginObject and endObject written here, so they add named fields.
 */
package app.json.encoding;

import android.util.Base64;
import android.util.JsonWriter;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ValueEncoder;
import com.google.firebase.encoders.ValueEncoderContext;
import com.google.firebase.encoders.json.NumberedEnum;

import java.io.IOException;
import java.io.Writer;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class JsonValueWriter implements ObjectEncoderContext, ValueEncoderContext {
    public final JsonWriter jsonWriter;
    /**
     * Both maps are keyed by Class and looked up with the value's exact runtime class, so an
     * encoder registered for a supertype or interface is not used for its subclasses.
     */
    public final Map objectEncoders;
    public final Map valueEncoders;
    public final ObjectEncoder fallbackEncoder;
    /**
     * Fixed for the writer's life; it applies to object fields and map values, but never to array
     * or collection elements, which always write null.
     */
    public final boolean ignoreNullValues;
    public final boolean active = true;

    /**
     * Output goes to writer as values are added; the maps and fallback encoder are kept by
     * reference, not copied.
     */
    public JsonValueWriter(Writer writer, HashMap objectEncoders, HashMap valueEncoders,
                    MapEntryEncoder fallbackEncoder, boolean ignoreNulls) {
        this.jsonWriter = new JsonWriter(writer);
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
        this.ignoreNullValues = ignoreNulls;
    }

    @Override
    public final ValueEncoderContext add(String value) throws IOException {
        ensureActive();
        jsonWriter.value(value);
        return this;
    }

    @Override
    public final ValueEncoderContext add(boolean value) throws IOException {
        ensureActive();
        jsonWriter.value(value);
        return this;
    }

    @Override
    public final ObjectEncoderContext add(FieldDescriptor field, Object value) throws IOException {
        // Object-valued fields go through addField, so they follow the null rule and the type
        // dispatch of encodeValue.
        return addField(field.getName(), value);
    }

    @Override
    public final ObjectEncoderContext add(FieldDescriptor field, boolean value) throws IOException {
        // Primitive fields cannot be null, so they skip addField and write name and value
        // directly; like every named write they need an open JSON object.
        String fieldName = field.getName();
        ensureActive();
        jsonWriter.name(fieldName);
        ensureActive();
        jsonWriter.value(value);
        return this;
    }

    @Override
    public final ObjectEncoderContext add(FieldDescriptor field, double value) throws IOException {
        String fieldName = field.getName();
        ensureActive();
        jsonWriter.name(fieldName);
        ensureActive();
        jsonWriter.value(value);
        return this;
    }

    @Override
    public final ObjectEncoderContext add(FieldDescriptor field, int value) throws IOException {
        String fieldName = field.getName();
        ensureActive();
        jsonWriter.name(fieldName);
        ensureActive();
        jsonWriter.value(value);
        return this;
    }

    @Override
    public final ObjectEncoderContext add(FieldDescriptor field, long value) throws IOException {
        String fieldName = field.getName();
        ensureActive();
        jsonWriter.name(fieldName);
        ensureActive();
        jsonWriter.value(value);
        return this;
    }

    /**
     * Branch order matters: null, then Number, arrays, Collection, Map, a registered
     * ObjectEncoder, a registered ValueEncoder, Enum, and last the fallback encoder. A value
     * caught by an earlier test never reaches a later one, so a Number subclass with its own
     * encoder is still written as a plain number.
     */
    public final JsonValueWriter encodeValue(Object value) throws IOException {
        JsonWriter jsonWriter = this.jsonWriter;
        if (value == null) {
            jsonWriter.nullValue();
            return this;
        } else if (value instanceof Number) {
            jsonWriter.value((Number) value);
            return this;
        } else if (value.getClass().isArray()) {
            // For example the bytes {1, 2, 3} are written as the single string "AQID".
            if (value instanceof byte[]) {
                byte[] src = (byte[]) value;
                ensureActive();
                // NO_WRAP: the string has no line breaks; a byte array becomes one JSON string, not
                // an array.
                jsonWriter.value(Base64.encodeToString(src, Base64.NO_WRAP));
                return this;
            }
            jsonWriter.beginArray();

            int i;
            int length;
            // Primitive arrays are written element by element as JSON numbers or booleans; an
            // empty array gives [].
            if (value instanceof int[]) {
                int[] src = (int[]) value;
                length = src.length;

                for (i = 0; i < length; ++i) {
                    int element = src[i];
                    jsonWriter.value(element);
                }
            } else if (value instanceof long[]) {
                long[] src = (long[]) value;
                length = src.length;

                for (i = 0; i < length; ++i) {
                    long element = src[i];
                    ensureActive();
                    jsonWriter.value(element);
                }
            } else if (value instanceof double[]) {
                double[] src = (double[]) value;
                length = src.length;

                for (i = 0; i < length; ++i) {
                    double element = src[i];
                    jsonWriter.value(element);
                }
            } else if (value instanceof boolean[]) {
                boolean[] src = (boolean[]) value;
                length = src.length;

                for (i = 0; i < length; ++i) {
                    boolean element = src[i];
                    jsonWriter.value(element);
                }
            } else {
                // Boxed and object arrays recurse through encodeValue, so null elements become
                // null and inner arrays nest; new Object[]{1, null, new int[]{2}} gives
                // [1,null,[2]].
                if (value instanceof Number[]) {
                    Number[] src = (Number[]) value;
                    length = src.length;

                    for (i = 0; i < length; ++i) {
                        Number element = src[i];
                        encodeValue(element);
                    }
                } else {
                    Object[] src = (Object[]) value;
                    length = src.length;

                    for (i = 0; i < length; ++i) {
                        Object item = src[i];
                        encodeValue(item);
                    }
                }
            }

            jsonWriter.endArray();
            return this;
        } else if (value instanceof Collection) {
            Collection collection = (Collection) value;
            jsonWriter.beginArray();

            for (Object item : collection) {
                encodeValue(item);
            }

            jsonWriter.endArray();
            return this;
        } else if (value instanceof Map) {
            Map map = (Map) value;
            jsonWriter.beginObject();

            for (Iterator iterator = map.entrySet().iterator(); iterator.hasNext();
            ) {
                Map.Entry entry = (Map.Entry) iterator.next();
                Object key = entry.getKey();

                try {
                    addField((String) key, entry.getValue());
                } catch (ClassCastException exception) {
                    throw new EncodingException(String.format(
                            "Only String keys are currently supported in maps, got %s of type %s instead.",
                            key, key.getClass()), exception);
                }
            }

            jsonWriter.endObject();
            return this;
        } else {
            Class clazz = value.getClass();
            // The encoder's fields are wrapped in beginObject and endObject here, so the encoder
            // only adds fields to this context.
            ObjectEncoder encoder =
                    (ObjectEncoder) objectEncoders.get(clazz);
            if (encoder != null) {
                jsonWriter.beginObject();
                encoder.encode(value, this);
                jsonWriter.endObject();
                return this;
            } else {
                clazz = value.getClass();
                ValueEncoder valueEncoder =
                        (ValueEncoder) valueEncoders.get(clazz);
                // A value encoder writes one bare value through the single-value add methods, with
                // no surrounding object.
                if (valueEncoder != null) {
                    valueEncoder.encode(value, this);
                    return this;
                } else if (value instanceof Enum) {
                    long number;
                    if (value instanceof NumberedEnum) {
                        number = ((NumberedEnum) value).getNumber();
                        ensureActive();
                        jsonWriter.value(number);
                    } else {
                        String name = ((Enum) value).name();
                        ensureActive();
                        jsonWriter.value(name);
                    }

                    return this;
                } else {
                    // With no match the fallback runs inside an object: a MapEntryEncoder of kind
                    // 1 writes a Map.Entry as key and value fields, and any other kind throws
                    // EncodingException naming the type.
                    jsonWriter.beginObject();
                    fallbackEncoder.encode(value, this);
                    jsonWriter.endObject();
                    return this;
                }
            }
        }
    }

    public final JsonValueWriter addField(String name, Object value) throws IOException {
        // For example a field "id" with value null adds nothing here, not even its name, while the
        // else branch writes "id":null.
        if (ignoreNullValues) {
            if (value != null) {
                ensureActive();
                jsonWriter.name(name);
                encodeValue(value);
            }

            return this;
        } else {
            ensureActive();
            jsonWriter.name(name);
            if (value == null) {
                jsonWriter.nullValue();
            } else {
                encodeValue(value);
            }

            return this;
        }
    }

    // The interfaces' remaining members. The name-keyed and float forms go through the forms
    // above.
    @Override
    public final ObjectEncoderContext add(String name, Object value) throws IOException {
        return addField(name, value);
    }

    @Override
    public final ObjectEncoderContext add(String name, double value) throws IOException {
        return add(FieldDescriptor.of(name), value);
    }

    @Override
    public final ObjectEncoderContext add(String name, int value) throws IOException {
        return add(FieldDescriptor.of(name), value);
    }

    @Override
    public final ObjectEncoderContext add(String name, long value) throws IOException {
        return add(FieldDescriptor.of(name), value);
    }

    @Override
    public final ObjectEncoderContext add(String name, boolean value) throws IOException {
        return add(FieldDescriptor.of(name), value);
    }

    @Override
    public final ObjectEncoderContext add(FieldDescriptor field, float value) throws IOException {
        // Widening keeps the float's exact binary value, so 0.1f is written as
        // 0.10000000149011612, not 0.1.
        return add(field, (double) value);
    }

    // This writer has no child contexts (see active), so it cannot nest or inline an object.
    @Override
    public final ObjectEncoderContext inline(Object value) {
        throw new UnsupportedOperationException("inline");
    }

    @Override
    public final ObjectEncoderContext nested(String name) {
        throw new UnsupportedOperationException("nested");
    }

    @Override
    public final ObjectEncoderContext nested(FieldDescriptor field) {
        throw new UnsupportedOperationException("nested");
    }

    @Override
    public final ValueEncoderContext add(float value) throws IOException {
        return add((double) value);
    }

    @Override
    public final ValueEncoderContext add(double value) throws IOException {
        ensureActive();
        jsonWriter.value(value);
        return this;
    }

    @Override
    public final ValueEncoderContext add(int value) throws IOException {
        // long holds every int, so widening leaves the written number unchanged.
        return add((long) value);
    }

    @Override
    public final ValueEncoderContext add(long value) throws IOException {
        ensureActive();
        jsonWriter.value(value);
        return this;
    }

    @Override
    public final ValueEncoderContext add(byte[] bytes) throws IOException {
        // Bytes take the encodeValue path, so they become one Base64 string, the same as a
        // byte-array field.
        return encodeValue(bytes);
    }

    /**
     * Throws IllegalStateException when active is false, before the caller writes anything.
     */
    public final void ensureActive() {
        if (!active) {
            throw new IllegalStateException(
                    "Parent context used since this context was created. Cannot use this context anymore.");
        }
    }
}
