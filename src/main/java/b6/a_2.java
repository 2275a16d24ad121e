package b6;

/**
 * The app's colour constants, as androidx.compose.ui.graphics.Color's packed Long values (sRGB:
 * the ARGB value in the high 32 bits).
 */
public final class a_2 {
    /** Tint of the passenger card's phone and utdb icons: a mid grey. */
    public static final long a = 0xFF757575L << 32;
}
