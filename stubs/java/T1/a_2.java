// Stand-in for R8's outlines of firebase-encoders' FieldDescriptor.Builder chain (withProperty, then build) in the ML Kit telemetry encoders, whose field names R8 dropped with the dead descriptors.
package T1;

import com.google.android.gms.internal.mlkit_code_scanner.zzad;
import com.google.android.gms.internal.mlkit_code_scanner.zzah;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class a_2 {
    private a_2() {
    }

    /** withProperty: a field's properties, holding its tag annotation under the annotation type. */
    public static Map<Class<?>, Object> s(Class<?> annotationType, Object tag) {
        Map<Class<?>, Object> properties = new HashMap<>();
        properties.put(annotationType, tag);
        return properties;
    }

    /** build for one field, then the tag annotation of the next field, numbered tagNumber. */
    public static zzah k(Map<Class<?>, Object> properties, int tagNumber) {
        z(properties);
        return new zzad().zza(tagNumber).zzb();
    }

    /** build for the last field: its properties, fixed. */
    public static Map<Class<?>, Object> z(Map<Class<?>, Object> properties) {
        return Collections.unmodifiableMap(new HashMap<>(properties));
    }
}
