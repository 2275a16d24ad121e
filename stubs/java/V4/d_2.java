// Stand-in for firebase-encoders-proto's private ProtobufDataEncoderContext.MAP_KEY_DESC and MAP_VALUE_DESC (a map entry's "key" and "value" fields), which no public member offers.
package V4;

import com.google.firebase.encoders.FieldDescriptor;

public final class d_2 {
    public static final FieldDescriptor g = FieldDescriptor.of("key");

    public static final FieldDescriptor h = FieldDescriptor.of("value");

    private d_2() {
    }
}
