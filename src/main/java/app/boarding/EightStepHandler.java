package app.boarding;

import checks.TypeChecks;
import common.Helpers;
import encoding.Encoder;
import encoding.EncoderContext;

public final class EightStepHandler implements Encoder {
    public static final EightStepHandler INSTANCE = new EightStepHandler();

    static {
        // Runs once at class load. Nests tags 1 to 9, innermost first, so this handler carries
        // more tags than any other shown here.
        Helpers.finish(Helpers.combine(FieldTag.class,
                Helpers.tagged(Helpers.combine(FieldTag.class,
                Helpers.tagged(Helpers.combine(FieldTag.class,
                Helpers.tagged(Helpers.combine(FieldTag.class,
                Helpers.tagged(Helpers.combine(FieldTag.class,
                Helpers.tagged(Helpers.combine(FieldTag.class,
                Helpers.tagged(Helpers.combine(FieldTag.class,
                Helpers.tagged(Helpers.combine(FieldTag.class,
                Helpers.tagged(Helpers.combine(FieldTag.class, new FieldTagValue(1)), 2)), 3)), 4)), 5)), 6)), 7)), 8)), 9)));
    }

    @Override // encoding.Encoder
    public final void handle(Object value, Object target) {
        // The value is checked before the target is cast.
        TypeChecks.verify(value);
        EncoderContext context = (EncoderContext) target;
        throw null;
    }
}
