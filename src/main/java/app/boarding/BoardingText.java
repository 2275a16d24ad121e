package app.boarding;

import android.content.Context;

import androidx.compose.ui.text.TextLayoutResult;
import androidx.compose.ui.text.style.ResolvedTextDirection;

import com.zalsaro.heliyatra.scanner.R;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public abstract class BoardingText {
    /**
     * Matches case-insensitively by upper-casing both sides with Locale.ROOT, so the device
     * locale's casing rules cannot change which status matches.
     */
    public static String getStatusText(Context context, String status) {
        Intrinsics.checkNotNullParameter(status, "<this>");
        Intrinsics.checkNotNullParameter(context, "context");
        String upperCase = status.toUpperCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
        String upperCase2 = "CONFIRMED".toUpperCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(upperCase2, "toUpperCase(...)");
        if (Intrinsics.areEqual(upperCase, upperCase2)) {
            String string = context.getString(R.string.ticketPickupTextCardTextConfirmed);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            return string;
        }
        String upperCase3 = "NO_SHOW".toUpperCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(upperCase3, "toUpperCase(...)");
        if (Intrinsics.areEqual(upperCase, upperCase3)) {
            String string2 = context.getString(R.string.ticketPickupTextCardTextNoShow);
            Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
            return string2;
        }
        String upperCase4 = "CANCELLED".toUpperCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(upperCase4, "toUpperCase(...)");
        if (Intrinsics.areEqual(upperCase, upperCase4)) {
            String string3 = context.getString(R.string.ticketPickupTextCardTextCancelled);
            Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
            return string3;
        }
        String upperCase5 = "CHECKED_IN".toUpperCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(upperCase5, "toUpperCase(...)");
        if (Intrinsics.areEqual(upperCase, upperCase5)) {
            String string4 = context.getString(R.string.ticketPickupTextCardTextCheckedIn);
            Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
            return string4;
        }
        String upperCase6 = "BOARDED".toUpperCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(upperCase6, "toUpperCase(...)");
        if (Intrinsics.areEqual(upperCase, upperCase6)) {
            String string5 = context.getString(R.string.ticketPickupTextCardTextBoarded);
            Intrinsics.checkNotNullExpressionValue(string5, "getString(...)");
            return string5;
        }
        // Any status not listed, including an empty one, comes back unchanged.
        return status;
    }

    // An offset that shares its line with a neighbour uses the run direction, otherwise the paragraph direction.
    public static final ResolvedTextDirection textDirectionAtOffset(TextLayoutResult layoutResult, int offset) {
        // Empty text skips the line checks and always uses the paragraph direction.
        if (layoutResult.getLayoutInput().getText().length() != 0) {
            int line = layoutResult.getLineForOffset(offset);
            // Neighbours past either end are not looked up: offset 0 has no previous one, and an
            // offset equal to the length has no next one.
            if (offset != 0 && line == layoutResult.getLineForOffset(offset - 1) || offset != layoutResult.getLayoutInput().getText().getText().length() && line == layoutResult.getLineForOffset(offset + 1)) {
                return layoutResult.getBidiRunDirection(offset);
            }
        }
        return layoutResult.getParagraphDirection(offset);
    }

    public static String formatTimeLabel(String dateTime) {
        Intrinsics.checkNotNullParameter(dateTime, "<this>");
        // dateTime must be ISO local date-time text, or this throws DateTimeParseException. Only the
        // time is kept, so 14:05 becomes "02:05 PM".
        LocalDateTime parsed = LocalDateTime.parse(dateTime);
        String formatted = parsed.toLocalTime().format(DateTimeFormatter.ofPattern("hh:mm a"));
        Intrinsics.checkNotNullExpressionValue(formatted, "format(...)");
        // The AM/PM marker text follows the default locale and is upper-cased here.
        String upperCase = formatted.toUpperCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
        return upperCase;
    }
}
