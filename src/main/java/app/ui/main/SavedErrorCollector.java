/*
 * Turns error messages left under a saved-state key into the main screen's error text, keeping
 * every other field of MainUiState as it is, for as long as the coroutine lives.
 */
package app.ui.main;

import app.state.MainUiState;

import kotlin.KotlinNothingValueException;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Started when MainViewModel is created: it follows "key_error" in the main screen's saved state,
 * where a screen that failed leaves its message when it navigates back, and shows each message it
 * finds there. It runs until the view model's scope is cancelled.
 */
public final class SavedErrorCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final MainViewModel viewModel;

    public SavedErrorCollector(MainViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new SavedErrorCollector(this.viewModel, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((SavedErrorCollector) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // getStateFlow starts at null when nothing is stored under the key, so the first
                // emission is often null and is ignored below.
                StateFlow errors = this.viewModel.savedStateHandle.getStateFlow("key_error", null);
                MutableStateFlow state = this.viewModel.uiState;
                // Null values are skipped. Mask 61 is 1+4+8+16+32, so isLoading, query,
                // isSearchEnabled and showDialog are kept from the current state and only
                // errorMessage takes the message; copy never tests bit 32.
                FlowCollector showError = (value, continuation) -> {
                    if (value != null) {
                        Object current;
                        // The compare-and-set loop retries when another writer changes uiState
                        // between the read and the write, so that other update is not lost.
                        do {
                            current = state.getValue();
                        } while (!state.compareAndSet(current,
                                MainUiState.copy((MainUiState) current, false, (String) value, null, false, false, 61)));
                    }
                    return Unit.INSTANCE;
                };
                // label is set before collect so that a resume after suspension enters case 1.
                this.label = 1;
                if (errors.collect(showError, this) == suspended) {
                    return suspended;
                }
                break;
            // Resumed after suspending: a failure carried in result is rethrown here, and
            // otherwise control falls through to the exception below.
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // A StateFlow's collect never returns.
        throw new KotlinNothingValueException();
    }
}
