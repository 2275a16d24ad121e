package app.boarding;

import checks.TypeChecks;
import common.Helpers;
import encoding.Encoder;
import encoding.EncoderContext;

public final class SingleStepHandler implements Encoder {
    public static final SingleStepHandler INSTANCE = new SingleStepHandler();

    static {
        // Runs once at class load with a single tag 1 and no nesting.
        Helpers.finish(Helpers.combine(FieldTag.class, new FieldTagValue(1)));
    }

    @Override // encoding.Encoder
    public final void handle(Object value, Object target) {
        // The value is checked before the target is cast.
        TypeChecks.verify(value);
        EncoderContext context = (EncoderContext) target;
        throw null;
    }
}
