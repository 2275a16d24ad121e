/*
 * Draws the sign-in screen: the view model's state flow is collected as Compose state and handed,
 * with the view model and keyboard controller, to a content lambda drawn inside the Scaffold's
 * padding.
 */
@file:JvmName("LoginScreens")

package login

import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import app.ui.main.MainScreenContent

/** The sign-in screen: a Scaffold holding the sign-in form (MainScreenContent variant 1). */
@Composable
fun LoginScreen(viewModel: LoginViewModel) {
    val state = viewModel.uiState.collectAsState()
    val keyboardController = LocalSoftwareKeyboardController.current
    // Rebuilt only when one of the three keys changes.
    val content = remember(state, viewModel, keyboardController) {
        MainScreenContent(state, viewModel, keyboardController, 1)
    }
    Scaffold { padding -> content.invoke(padding, currentComposer, 0) }
}
