// Stand-in for firebase-encoders-proto's private ProtobufDataEncoderContext.MAP_KEY_DESC and MAP_VALUE_DESC (a map entry's "key" and "value" fields), which no public member offers.
package encoders;

import com.google.firebase.encoders.FieldDescriptor;

public final class MapEntryFields {
    public static final FieldDescriptor KEY = FieldDescriptor.of("key");

    public static final FieldDescriptor VALUE = FieldDescriptor.of("value");

    private MapEntryFields() {
    }
}
