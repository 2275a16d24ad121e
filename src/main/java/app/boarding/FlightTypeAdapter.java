/*
 * Singleton ObjectEncoder. Its static block assembles nested field descriptors for zzah with the
 * numbers 1 to 4, and encode accepts only a null value before throwing.
 */
package app.boarding;

import com.google.android.gms.internal.mlkit_code_scanner.zzad;
import com.google.android.gms.internal.mlkit_code_scanner.zzah;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import encoders.FieldDescriptors;

public final class FlightTypeAdapter implements ObjectEncoder {
    public static final FlightTypeAdapter instance = new FlightTypeAdapter();

    static {
        // The innermost zzad gets 1 through zza, and the successive buildThenTag calls outward get
        // 2, 3 and 4.
        FieldDescriptors.build(FieldDescriptors.withProperty(zzah.class,
                FieldDescriptors.buildThenTag(FieldDescriptors.withProperty(zzah.class, FieldDescriptors.buildThenTag(FieldDescriptors.withProperty(zzah.class, FieldDescriptors.buildThenTag(FieldDescriptors.withProperty(zzah.class, new zzad().zza(1).zzb()), 2)),
                        3)), 4)));
    }

    @Override
    public final void encode(Object value, Object encoderContext) {
        // The value's event class is never instantiated, so only null passes this check.
        if (value != null) {
            throw new ClassCastException();
        }
        // The cast throws ClassCastException for a context of another type. Otherwise throw null
        // raises NullPointerException, so encode never returns normally.
        ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
        throw null;
    }
}
