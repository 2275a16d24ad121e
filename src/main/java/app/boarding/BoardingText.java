package app.boarding;

import android.content.Context;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

import layout.LayoutResult;
import nullsafety.NullChecks;
import text.TextDirection;

public abstract class BoardingText {
    /**
     * Matches case-insensitively by upper-casing both sides with Locale.ROOT, so the device
     * locale's casing rules cannot change which status matches.
     */
    public static String getStatusText(Context context, String str) {
        NullChecks.checkParameter("<this>", str);
        NullChecks.checkParameter("context", context);
        String upperCase = str.toUpperCase(Locale.ROOT);
        NullChecks.checkValue("toUpperCase(...)", upperCase);
        String upperCase2 = "CONFIRMED".toUpperCase(Locale.ROOT);
        NullChecks.checkValue("toUpperCase(...)", upperCase2);
        if (NullChecks.areEqual(upperCase, upperCase2)) {
            String string = context.getString(R.string.ticketPickupTextCardTextConfirmed);
            NullChecks.checkValue("getString(...)", string);
            return string;
        }
        String upperCase3 = "NO_SHOW".toUpperCase(Locale.ROOT);
        NullChecks.checkValue("toUpperCase(...)", upperCase3);
        if (NullChecks.areEqual(upperCase, upperCase3)) {
            String string2 = context.getString(R.string.ticketPickupTextCardTextNoShow);
            NullChecks.checkValue("getString(...)", string2);
            return string2;
        }
        String upperCase4 = "CANCELLED".toUpperCase(Locale.ROOT);
        NullChecks.checkValue("toUpperCase(...)", upperCase4);
        if (NullChecks.areEqual(upperCase, upperCase4)) {
            String string3 = context.getString(R.string.ticketPickupTextCardTextCancelled);
            NullChecks.checkValue("getString(...)", string3);
            return string3;
        }
        String upperCase5 = "CHECKED_IN".toUpperCase(Locale.ROOT);
        NullChecks.checkValue("toUpperCase(...)", upperCase5);
        if (NullChecks.areEqual(upperCase, upperCase5)) {
            String string4 = context.getString(R.string.ticketPickupTextCardTextCheckedIn);
            NullChecks.checkValue("getString(...)", string4);
            return string4;
        }
        String upperCase6 = "BOARDED".toUpperCase(Locale.ROOT);
        NullChecks.checkValue("toUpperCase(...)", upperCase6);
        if (NullChecks.areEqual(upperCase, upperCase6)) {
            String string5 = context.getString(R.string.ticketPickupTextCardTextBoarded);
            NullChecks.checkValue("getString(...)", string5);
            return string5;
        }
        // Any status not listed, including an empty one, comes back unchanged.
        return str;
    }

    // An offset that shares its line with a neighbour uses the run direction, otherwise the paragraph direction.
    public static final TextDirection selectAtOffset(LayoutResult layoutResult, int i) {
        // Empty text skips the line checks and always uses the paragraph direction.
        if (layoutResult.input.text.length() != 0) {
            int line = layoutResult.lineForOffset(i);
            // Neighbours past either end are not looked up: offset 0 has no previous one, and an
            // offset equal to the length has no next one.
            if (i != 0 && line == layoutResult.lineForOffset(i - 1) || i != layoutResult.input.text.value.length() && line == layoutResult.lineForOffset(i + 1)) {
                return layoutResult.runDirection(i);
            }
        }
        return layoutResult.paragraphDirection(i);
    }

    public static String formatTimeLabel(String str) {
        NullChecks.checkParameter("<this>", str);
        // str must be ISO local date-time text, or this throws DateTimeParseException. Only the
        // time is kept, so 14:05 becomes "02:05 PM".
        LocalDateTime parsed = LocalDateTime.parse(str);
        String formatted = parsed.toLocalTime().format(DateTimeFormatter.ofPattern("hh:mm a"));
        NullChecks.checkValue("format(...)", formatted);
        // The AM/PM marker text follows the default locale and is upper-cased here.
        String upperCase = formatted.toUpperCase(Locale.ROOT);
        NullChecks.checkValue("toUpperCase(...)", upperCase);
        return upperCase;
    }
}
