/*
 * A Compose content lambda of arity two, taking the Composer and the changed-flags Int. It
 * composes ComposableContent, then UpdateDialog with the activity, each with no changed flags.
 */
package actions;

import androidx.compose.runtime.Composer;

import app.di.ComposableContent;

import com.zalsaro.heliyatra.scanner.MainActivity;
import com.zalsaro.heliyatra.scanner.UpdateDialogKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * MainActivity's content: the navigation host, and over it the update prompt while the
 * activity's showUpdateDialog is set.
 */
public final class ScreenContent extends Lambda implements Function2 {
    public final int kind;
    public final MainActivity activity;

    public ScreenContent(int kind, MainActivity activity) {
        super(2);
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        // The group is skipped only when changed & 11 equals 2 and the composer allows skipping.
        // For example, changed 3 gives 3 & 11 = 3, so both are composed again.
        if ((((Number) changedObj).intValue() & 11) != 2 || !composer.getSkipping()) {
            ComposableContent.INSTANCE.invoke(composer, 0);
            UpdateDialogKt.UpdateDialog(this.activity, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
