package app.ui.main;

import actions.LoginRequested;
import actions.DismissSignOutDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The sign-out dialog's two actions: kind 2 dismisses it (DismissSignOutDialog hides the dialog),
 * kind 3 confirms it (LoginRequested signs out).
 */
public final class ViewModelCallback extends Lambda implements Function0 {
    public final MainViewModel viewModel;
    public final int kind;

    public ViewModelCallback(MainViewModel viewModel, int kind) {
        super(0);
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (this.kind == 2) {
            this.viewModel.handleAction(DismissSignOutDialog.INSTANCE);
        } else {
            this.viewModel.handleAction(LoginRequested.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}
