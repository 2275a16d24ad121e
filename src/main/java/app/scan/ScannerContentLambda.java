/*
 * Composable content that hosts snackbars: each invocation either shows a SnackbarHost for the
 * held SnackbarHostState or, when the changed flags and composer allow, skips its group. What it
 * displays depends entirely on what is posted to that shared state object.
 */
package app.scan;

import androidx.compose.material3.SnackbarHostKt;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * All three variants render the same way through SnackbarHost with the held state, so variant does not
 * change the output.
 */
public final class ScannerContentLambda extends Lambda implements Function2 {
    public final int variant;
    /**
     * Shared with whatever posts the snackbars; the host observes it rather than owning it.
     */
    public final SnackbarHostState state;

    public ScannerContentLambda(SnackbarHostState state, int variant) {
        super(2);
        this.variant = variant;
        this.state = state;
    }

    /**
     * changed arrives boxed as a Number and is unboxed before masking; for example, changed 3
     * gives 3 & 11 = 3, not 2, so the host is emitted for that value.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) composerArg;
                // Content is emitted unless changed & 11 equals 2 and composer.getSkipping() is true; in
                // that case only composer.skipToGroupEnd() runs. For example, changed 6 gives 6 & 11 = 2.
                if ((((Number) changedArg).intValue() & 11) != 2 || !composer.getSkipping()) {
                    // The state is passed first; the two nulls and the trailing 6, 6 are identical
                    // in every branch.
                    SnackbarHostKt.SnackbarHost(this.state, null, null, composer, 6, 6);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                // Identical to the variant 0 branch, including its skip test.
                if ((((Number) changedArg).intValue() & 11) != 2 || !composer.getSkipping()) {
                    SnackbarHostKt.SnackbarHost(this.state, null, null, composer, 6, 6);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            default: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 11) != 2 || !composer.getSkipping()) {
                    SnackbarHostKt.SnackbarHost(this.state, null, null, composer, 6, 6);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
        }
        return Unit.INSTANCE;
    }
}
