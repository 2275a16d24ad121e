/*
 * Supplies one composition pass of the main screen's constraint layout, with everything the pass
 * needs captured once in the constructor. Each pass keeps a fixed order: touch the tracker, note
 * the helper hash, reset the scope, let MainLayout declare the layout afresh, then compare the
 * hashes.
 */
package content;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.constraintlayout.compose.ConstraintLayoutScope;

import app.ui.main.MainViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * The content of the main screen's ConstraintLayout as the inline ConstraintLayout wraps it: it
 * marks the content as read for the measure policy, resets the scope, draws MainLayout, and asks
 * for a remeasure after composition when the helpers changed.
 */
public final class MainLayoutContent extends Lambda implements Function2 {
    public final MutableState contentTracker;
    public final ConstraintLayoutScope scope;
    public final Function0 onHelpersChanged;
    public final State uiState;
    public final MainViewModel viewModel;
    public final Context context;

    public MainLayoutContent(MutableState contentTracker, ConstraintLayoutScope scope, Function0 onHelpersChanged,
            State uiState, MainViewModel viewModel, Context context) {
        // Arity 2: the lambda takes the Composer and the change flags.
        super(2);
        this.contentTracker = contentTracker;
        this.scope = scope;
        this.onHelpersChanged = onHelpersChanged;
        this.uiState = uiState;
        this.viewModel = viewModel;
        this.context = context;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        // When the low two bits of the change flags equal 2 and the composer allows skipping, the
        // whole group is skipped and the previous content stays as it was.
        if ((((Number) changedObj).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        this.contentTracker.setValue(Unit.INSTANCE);
        // Read before reset so it holds the previous pass's helpers; after MainLayout runs, a
        // different hash means the helpers changed.
        int helpersHashCode = this.scope.getHelpersHashCode();
        this.scope.reset();
        MainLayoutKt.MainLayout(this.scope, this.uiState, this.viewModel, this.context, composer, 0);
        if (this.scope.getHelpersHashCode() != helpersHashCode) {
            // SideEffect runs onHelpersChanged after this composition is applied, and only on
            // passes where the two hashes differ.
            EffectsKt.SideEffect(this.onHelpersChanged, composer, 6);
        }
        return Unit.INSTANCE;
    }
}
