package app.boarding;

public abstract class CollectionUtils {
    /**
     * Grows by half plus one, for example 10 to 16. If that is still short, minCapacity is rounded
     * up to a power of two: 100 becomes 128. A negative minCapacity signals an overflowed request,
     * and an overflowed result is clamped to MAX_VALUE.
     */
    public static int growCapacity(int arrayLen, int minCapacity) {
        if (minCapacity < 0) {
            throw new AssertionError("cannot store more than MAX_VALUE elements");
        }
        int newCapacity = arrayLen + (arrayLen >> 1) + 1;
        if (newCapacity < minCapacity) {
            newCapacity = Integer.highestOneBit(minCapacity - 1) << 1;
        }
        if (newCapacity < 0) {
            return Integer.MAX_VALUE;
        }
        return newCapacity;
    }

    public static final q7.b_2 elementRange(n7.f descriptor, int index) {
        C6.j_2.f("<this>", descriptor);
        return q7.b_2.e(descriptor.k(index), descriptor.h(index));
    }

    public static final q7.f elementUnit(n7.f descriptor, int index) {
        C6.j_2.f("<this>", descriptor);
        return q7.f.d(descriptor.b(index));
    }
}
