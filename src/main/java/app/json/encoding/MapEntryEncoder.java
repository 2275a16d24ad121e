package app.json.encoding;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;
import java.util.Map;

public final class MapEntryEncoder implements ObjectEncoder {
    public final int kind;

    public MapEntryEncoder(int kind) {
        this.kind = kind;
    }

    // Kind 1 writes a map entry as key and value fields; every other kind rejects the object.
    @Override
    public final void encode(Object object, Object context) throws IOException {
        switch (kind) {
            case 0:
                ObjectEncoderContext dataContext = (ObjectEncoderContext) context;
                // Kind 0 is the registry's DEFAULT_ENCODER fallback; it fails with the runtime
                // class name of the object it was given.
                throw new EncodingException("Couldn't find encoder for type " + object.getClass().getCanonicalName());
            case 1:
                Map.Entry<?, ?> entry = (Map.Entry<?, ?>) object;
                ObjectEncoderContext jsonContext = (ObjectEncoderContext) context;
                // The key is written before the value, so the JSON object lists them in that order
                // under the names held by V4.d_2.g and V4.d_2.h.
                jsonContext.add(V4.d_2.g, entry.getKey());
                jsonContext.add(V4.d_2.h, entry.getValue());
                break;
            default:
                ObjectEncoderContext nullContext = (ObjectEncoderContext) context;
                throw new EncodingException("Couldn't find encoder for type " + object.getClass().getCanonicalName());
        }
    }
}
