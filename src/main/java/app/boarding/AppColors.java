package app.boarding;

/**
 * The app's colour constants, as androidx.compose.ui.graphics.Color's packed Long values (sRGB:
 * the ARGB value in the high 32 bits).
 */
public final class AppColors {
    /** Tint of the passenger card's phone and utdb icons: a mid grey. */
    public static final long ICON_TINT = 0xFF757575L << 32;
}
