package app.boarding;

/**
 * Shared single instance. The static block runs once, when the class loads, and nests tags
 * numbered 1 through 5; adding a field means wrapping one more level.
 */
public final class GateTypeAdapter implements S4.c_2 {
    public static final GateTypeAdapter instance = new GateTypeAdapter();

    static {
        Class<FieldTag> first = FieldTag.class;
        Class<FieldTag> second = FieldTag.class;
        Class<FieldTag> third = FieldTag.class;
        Class<FieldTag> fourth = FieldTag.class;
        T1.a_2.z(T1.a_2.s(FieldTag.class,
                T1.a_2.k(T1.a_2.s(fourth,
                        T1.a_2.k(T1.a_2.s(third, T1.a_2.k(T1.a_2.s(second,
                                T1.a_2.k(T1.a_2.s(first, new FieldTagValue(1)), 2)), 3)), 4)), 5)));
    }

    @Override
    public final void a(Object value, Object encoderContext) {
        h2.b_2.v(value);
        S4.d_2 context = (S4.d_2) encoderContext;
        throw null;
    }
}
