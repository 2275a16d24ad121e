package callbacks;

import androidx.compose.ui.platform.SoftwareKeyboardController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import login.LoginViewModel;

/**
 * The sign-in button's onClick: hides the keyboard, then submits the form. kind is not read (the
 * caller passes 23).
 */
public final class LoginSubmitCallback extends Lambda implements Function0 {
    public final SoftwareKeyboardController keyboardController;
    public final int kind;
    public final LoginViewModel viewModel;

    public LoginSubmitCallback(SoftwareKeyboardController keyboardController, int kind, LoginViewModel viewModel) {
        super(0);
        this.keyboardController = keyboardController;
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        // No keyboard controller is provided where no text input service runs.
        if (this.keyboardController != null) {
            this.keyboardController.hide();
        }
        this.viewModel.onSubmit();
        return Unit.INSTANCE;
    }
}
