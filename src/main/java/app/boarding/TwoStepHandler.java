/*
 * Singleton Firebase ObjectEncoder whose class initializer builds a four-level FieldDescriptors
 * chain for zzah, and whose encode always ends in an exception.
 */
package app.boarding;

import com.google.android.gms.internal.mlkit_code_scanner.zzad;
import com.google.android.gms.internal.mlkit_code_scanner.zzah;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import encoders.FieldDescriptors;

public final class TwoStepHandler implements ObjectEncoder {
    public static final TwoStepHandler INSTANCE = new TwoStepHandler();

    static {
        // Inside out: a zzad set with zza(1) sits innermost, then buildThenTag tags 2, 3 and 4,
        // each over a withProperty(zzah.class, ...), then build.
        FieldDescriptors.build(FieldDescriptors.withProperty(zzah.class, FieldDescriptors.buildThenTag(FieldDescriptors.withProperty(zzah.class, FieldDescriptors.buildThenTag(FieldDescriptors.withProperty(zzah.class, FieldDescriptors.buildThenTag(FieldDescriptors.withProperty(zzah.class, new zzad().zza(1).zzb()), 2)), 3)), 4)));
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
