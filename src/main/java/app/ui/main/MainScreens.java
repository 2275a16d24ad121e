package app.ui.main;

import androidx.compose.runtime.Composer;

/**
 * The main screen: find a booking by its id or its QR code.
 */
public final class MainScreens {

    public static void MainScreen(MainViewModel viewModel, Composer composer, int changed) {
    }
}
