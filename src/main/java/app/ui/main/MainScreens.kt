/*
 * Connects MainViewModel's state flow to the main screen's content and places that content inside
 * a Scaffold, which supplies the padding the content is drawn with.
 */
@file:JvmName("MainScreens")

package app.ui.main

import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext

/** The main screen: a Scaffold holding the booking search (MainScreenContent variant 0). */
@Composable
fun MainScreen(viewModel: MainViewModel) {
    // collectAsState recomposes the screen each time uiState emits a new MainUiState.
    val state = viewModel.uiState.collectAsState()
    val context = LocalContext.current
    // The key is the State object, not its value, so one lambda is kept across emissions and reads
    // the current value when it runs.
    val content = remember(state, viewModel, context) { MainScreenContent(state, viewModel, context, 0) }
    Scaffold { padding -> content.invoke(padding, currentComposer, 0) }
}
