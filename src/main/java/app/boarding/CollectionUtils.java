/*
 * Static helpers: growCapacity picks a larger array size for a requested minimum, and the other
 * two turn a NameResolver index into a ClassId or a Name.
 */
package app.boarding;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.NameResolver;
import kotlin.reflect.jvm.internal.impl.name.ClassId;
import kotlin.reflect.jvm.internal.impl.name.Name;

public abstract class CollectionUtils {
    public static int growCapacity(int arrayLen, int minCapacity) {
        if (minCapacity < 0) {
            throw new AssertionError("cannot store more than MAX_VALUE elements");
        }
        // The array grows by half plus one, so 10 gives 16. If that is still below minCapacity,
        // say 40, it jumps to the power of two at or above it: highestOneBit(39) is 32, doubled
        // gives 64. A negative result from int overflow returns MAX_VALUE.
        int newCapacity = arrayLen + (arrayLen >> 1) + 1;
        if (newCapacity < minCapacity) {
            newCapacity = Integer.highestOneBit(minCapacity - 1) << 1;
        }
        if (newCapacity < 0) {
            return Integer.MAX_VALUE;
        }
        return newCapacity;
    }

    public static final ClassId getClassId(NameResolver nameResolver, int index) {
        Intrinsics.checkNotNullParameter(nameResolver, "<this>");
        return ClassId.Companion.fromString(nameResolver.getQualifiedClassName(index), nameResolver.isLocalClassName(index));
    }

    public static final Name getName(NameResolver nameResolver, int index) {
        Intrinsics.checkNotNullParameter(nameResolver, "<this>");
        return Name.guessByFirstCharacter(nameResolver.getString(index));
    }
}
