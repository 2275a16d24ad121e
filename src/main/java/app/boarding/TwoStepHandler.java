package app.boarding;

import checks.TypeChecks;
import common.Helpers;
import encoding.Encoder;
import encoding.EncoderContext;

public final class TwoStepHandler implements Encoder {
    public static final TwoStepHandler INSTANCE = new TwoStepHandler();

    static {
        // Runs once at class load, nesting tags 1 to 4, innermost first.
        Helpers.finish(Helpers.combine(FieldTag.class, Helpers.tagged(Helpers.combine(FieldTag.class, Helpers.tagged(Helpers.combine(FieldTag.class, Helpers.tagged(Helpers.combine(FieldTag.class, new FieldTagValue(1)), 2)), 3)), 4)));
    }

    @Override // encoding.Encoder
    public final void handle(Object value, Object target) {
        // The value is checked before the target is cast.
        TypeChecks.verify(value);
        EncoderContext context = (EncoderContext) target;
        throw null;
    }
}
