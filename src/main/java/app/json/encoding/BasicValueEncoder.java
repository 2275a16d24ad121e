package app.json.encoding;

import com.google.firebase.encoders.ValueEncoder;
import com.google.firebase.encoders.ValueEncoderContext;

import java.io.IOException;

/**
 * The registry's value encoders for String (kind 0) and Boolean (kind 1): each writes the value
 * itself, with no surrounding object.
 */
public final class BasicValueEncoder implements ValueEncoder {
    public final int kind;

    public BasicValueEncoder(int kind) {
        this.kind = kind;
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        ValueEncoderContext valueContext = (ValueEncoderContext) context;
        if (kind == 0) {
            valueContext.add((String) value);
        } else {
            valueContext.add(((Boolean) value).booleanValue());
        }
    }
}
