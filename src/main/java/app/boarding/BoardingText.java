/*
 * Turns raw booking data into display text: a status code becomes a localized card label, a layout
 * offset gets its text direction, and an ISO date-time becomes a 12-hour clock label. The three
 * static helpers share no state and can be called in any order. Only getStatusText needs an
 * Android Context, which it uses to read string resources.
 */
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
     * Matching ignores case because both sides are uppercased, so "no_show" selects
     * ticketPickupTextCardTextNoShow. A status that matches none of the five codes, such as
     * "pending", comes back exactly as given, not uppercased. A null status or context fails the
     * Kotlin null checks before any comparison.
     */
    public static String getStatusText(Context context, String status) {
        Intrinsics.checkNotNullParameter(status, "<this>");
        Intrinsics.checkNotNullParameter(context, "context");
        // Locale.ROOT keeps the case mapping independent of the device language, so letters such
        // as i are not changed by Turkish rules.
        String upperStatus = status.toUpperCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(upperStatus, "toUpperCase(...)");
        // The constant is already uppercase, so this call leaves it unchanged; each later constant
        // follows the same pattern.
        String confirmed = "CONFIRMED".toUpperCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(confirmed, "toUpperCase(...)");
        if (Intrinsics.areEqual(upperStatus, confirmed)) {
            String text = context.getString(R.string.ticketPickupTextCardTextConfirmed);
            Intrinsics.checkNotNullExpressionValue(text, "getString(...)");
            return text;
        }
        String noShow = "NO_SHOW".toUpperCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(noShow, "toUpperCase(...)");
        if (Intrinsics.areEqual(upperStatus, noShow)) {
            String text = context.getString(R.string.ticketPickupTextCardTextNoShow);
            Intrinsics.checkNotNullExpressionValue(text, "getString(...)");
            return text;
        }
        String cancelled = "CANCELLED".toUpperCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(cancelled, "toUpperCase(...)");
        if (Intrinsics.areEqual(upperStatus, cancelled)) {
            String text = context.getString(R.string.ticketPickupTextCardTextCancelled);
            Intrinsics.checkNotNullExpressionValue(text, "getString(...)");
            return text;
        }
        String checkedIn = "CHECKED_IN".toUpperCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(checkedIn, "toUpperCase(...)");
        if (Intrinsics.areEqual(upperStatus, checkedIn)) {
            String text = context.getString(R.string.ticketPickupTextCardTextCheckedIn);
            Intrinsics.checkNotNullExpressionValue(text, "getString(...)");
            return text;
        }
        String boarded = "BOARDED".toUpperCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(boarded, "toUpperCase(...)");
        if (Intrinsics.areEqual(upperStatus, boarded)) {
            String text = context.getString(R.string.ticketPickupTextCardTextBoarded);
            Intrinsics.checkNotNullExpressionValue(text, "getString(...)");
            return text;
        }
        return status;
    }

    // An offset that shares its line with a neighbour uses the run direction, otherwise the paragraph direction.
    public static final ResolvedTextDirection textDirectionAtOffset(TextLayoutResult layoutResult, int offset) {
        // Empty text has no lines to compare, so it goes straight to the paragraph direction.
        if (layoutResult.getLayoutInput().getText().length() != 0) {
            int line = layoutResult.getLineForOffset(offset);
            // Offset 0 has no previous character and an offset equal to the text length has no
            // next one, so each neighbour is checked only where it exists. For "ab" laid out on
            // one line, offset 2 shares a line with offset 1 and gets the run direction.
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
        // ofPattern uses the default locale, so the am/pm marker text follows the device language;
        // hh gives a zero-padded hour from 01 to 12.
        String formatted = parsed.toLocalTime().format(DateTimeFormatter.ofPattern("hh:mm a"));
        Intrinsics.checkNotNullExpressionValue(formatted, "format(...)");
        // Uppercasing with Locale.ROOT gives the marker the same case whatever case the locale
        // produces; digits and the colon are unchanged.
        String upperCase = formatted.toUpperCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
        return upperCase;
    }
}
