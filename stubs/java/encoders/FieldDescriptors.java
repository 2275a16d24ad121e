// Stand-in for firebase-encoders' FieldDescriptor.Builder chain (withProperty, then build) as the ML Kit telemetry encoders use it; their field names are not known.
package encoders;

import com.google.android.gms.internal.mlkit_code_scanner.zzad;
import com.google.android.gms.internal.mlkit_code_scanner.zzah;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class FieldDescriptors {
    private FieldDescriptors() {
    }

    /** withProperty: a field's properties, holding its tag annotation under the annotation type. */
    public static Map<Class<?>, Object> withProperty(Class<?> annotationType, Object tag) {
        Map<Class<?>, Object> properties = new HashMap<>();
        properties.put(annotationType, tag);
        return properties;
    }

    /** build for one field, then the tag annotation of the next field, numbered tagNumber. */
    public static zzah buildThenTag(Map<Class<?>, Object> properties, int tagNumber) {
        build(properties);
        return new zzad().zza(tagNumber).zzb();
    }

    /** build for the last field: its properties, fixed. */
    public static Map<Class<?>, Object> build(Map<Class<?>, Object> properties) {
        return Collections.unmodifiableMap(new HashMap<>(properties));
    }
}
