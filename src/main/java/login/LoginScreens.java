package login;

import androidx.compose.runtime.Composer;

/**
 * The sign-in screen.
 */
public final class LoginScreens {

    public static void LoginScreen(LoginViewModel viewModel, Composer composer, int changed) {
    }
}
