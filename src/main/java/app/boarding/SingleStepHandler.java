/*
 * Singleton ObjectEncoder whose class initializer builds one level: a zzad set with zza(1),
 * wrapped in withProperty(zzah.class, ...), then build, with no buildThenTag step.
 */
package app.boarding;

import com.google.android.gms.internal.mlkit_code_scanner.zzad;
import com.google.android.gms.internal.mlkit_code_scanner.zzah;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import encoders.FieldDescriptors;

public final class SingleStepHandler implements ObjectEncoder {
    public static final SingleStepHandler INSTANCE = new SingleStepHandler();

    static {
        FieldDescriptors.build(FieldDescriptors.withProperty(zzah.class, new zzad().zza(1).zzb()));
    }

    @Override
    public final void encode(Object value, Object target) {
        // A non-null value gives ClassCastException; a null one reaches throw null and its
        // NullPointerException.
        if (value != null) {
            throw new ClassCastException();
        }
        ObjectEncoderContext context = (ObjectEncoderContext) target;
        throw null;
    }
}
