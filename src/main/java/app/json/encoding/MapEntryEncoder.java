package app.json.encoding;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import encoders.MapEntryFields;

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
                // under the names held by MapEntryFields.KEY and MapEntryFields.VALUE.
                jsonContext.add(MapEntryFields.KEY, entry.getKey());
                jsonContext.add(MapEntryFields.VALUE, entry.getValue());
                break;
            default:
                ObjectEncoderContext nullContext = (ObjectEncoderContext) context;
                throw new EncodingException("Couldn't find encoder for type " + object.getClass().getCanonicalName());
        }
    }
}
