package app.boarding;

import androidx.compose.runtime.Composer;

import app.scan.ScannerViewModel;

/**
 * A booking's details: its receipt and its passengers.
 */
public final class ScanScreens {

    public static void ScanScreen(ScannerViewModel viewModel, Composer composer, int changed) {
    }
}
