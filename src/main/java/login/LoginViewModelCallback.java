package login;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * A sign-in field's onValueChange: kind 1 hands the text to the mobile number, kind 2 to the
 * password.
 */
public final class LoginViewModelCallback extends Lambda implements Function1 {
    public final LoginViewModel viewModel;
    public final int kind;

    public LoginViewModelCallback(LoginViewModel viewModel, int kind) {
        super(1);
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        String text = (String) value;
        if (this.kind == 1) {
            this.viewModel.onNumberChanged(text);
        } else {
            this.viewModel.onPasswordChanged(text);
        }
        return Unit.INSTANCE;
    }
}
