/*
 * Builds three composable bodies for one receipt, picked by the variant fixed at construction: a
 * lazy-list item showing ReceiptDetails, a lazy-list item with a title-styled passenger-count
 * line, and a card's column of label and value rows closed by a spacer. Every branch skips its
 * group when the changed flags and composer allow, and always returns Unit. The card branch emits
 * one layout node by hand, so its startReusableNode and endNode calls must stay paired for the
 * composer's group structure to balance.
 */
package app.scan;

import com.zalsaro.heliyatra.scanner.R;

import compose.MaterialText;
import compose.NodeUpdater;
import compose.Paddings;
import compose.Sizes;
import compose.TextAligns;

import app.boarding.BoardingText;
import app.boarding.InfoRows;
import app.model.Receipt;
import app.receipt.ReceiptScreens;

import android.content.Context;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Variant 0 is the list item holding the info card (ReceiptScreens.ReceiptDetails), 1 the list
 * item with the passenger count line, and anything else the info card's rows. Each variant casts
 * scopeArg to its own type.
 */
public final class ReceiptCardLambda extends Lambda implements Function3 {
    /**
     * 0 and 1 select the list items; every other value, negative ones included, selects the card
     * rows.
     */
    public final int variant;
    /**
     * Read on each invocation; variant 1 and the card branch dereference its fields directly, so a
     * null receipt throws NullPointerException there.
     */
    public final Receipt receipt;

    public ReceiptCardLambda(Receipt receipt, int variant) {
        super(3);
        this.variant = variant;
        this.receipt = receipt;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        // Held so the single return after the switch serves every branch.
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0: {
                LazyItemScope itemScope = (LazyItemScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                // The scope is only null-checked; nothing else in this branch uses it.
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                // Emission is replaced by composer.skipToGroupEnd() only when changed & 81 is 16
                // and composer.getSkipping() is true. For example, changed 18 gives 18 & 81 = 16.
                if ((changed & 81) != 16 || !composer.getSkipping()) {
                    // The receipt is handed over whole; this branch formats nothing itself.
                    ReceiptScreens.ReceiptDetails(this.receipt, composer, 8);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            case 1: {
                LazyItemScope itemScope = (LazyItemScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                if ((changed & 81) != 16 || !composer.getSkipping()) {
                    Modifier.Companion modifier = Modifier.Companion;
                    Modifier paddedModifier = Paddings.padding(modifier, 16, 16, 16, 0.0f, 8);
                    // Resolved through the composer, so it follows the current composition's
                    // resources.
                    String suffix = StringResources_androidKt.stringResource(R.string.passengers, composer, 0);
                    // Reads the typography in effect at this point in the tree and takes its
                    // title-large style for the count line.
                    TextStyle textStyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getTitleLarge();
                    // The text is the passenger count, a space, then the resource string suffix.
                    MaterialText.text(this.receipt.passengerCount + " " + suffix, paddedModifier, 0L, 0L, null, null, null, 0L, null, TextAligns.of(3), 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65020);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            default: {
                // This branch runs as a Card body, so scopeArg must be a ColumnScope; a
                // LazyItemScope here throws ClassCastException.
                ColumnScope cardScope = (ColumnScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(cardScope, "$this$Card");
                if ((changed & 81) != 16 || !composer.getSkipping()) {
                    Modifier.Companion modifier = Modifier.Companion;
                    // Fraction 1.0 takes the whole available width.
                    Modifier fillElement = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
                    // Rows are stacked from the top and aligned to the start edge, so their call
                    // order below is their on-screen order.
                    MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                    // Captured before the node starts; keyHash and localMap are written onto the
                    // node after it is created or reused.
                    int keyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    // Resolves any composed parts of the full-width modifier against this composer
                    // before it is set on the node.
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, fillElement);
                    ComposeUiNode.Companion.getClass();
                    // Used only on insertion; when recomposing, the existing node is reused
                    // instead.
                    Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
                    // Throws through invalidApplier() when the applier is not an Applier, before
                    // any node work starts.
                    if (!(composer.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                        throw null;
                    }
                    // Opens the column node; every row emitted until composer.endNode() at the end
                    // of this branch becomes its child.
                    composer.startReusableNode();
                    // When inserting, the node is created with factory; otherwise useNode() is called.
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    // Properties are set in order: measure policy, composition locals, key hash,
                    // then modifier.
                    NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, measurePolicy);
                    NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
                    Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The key hash is written only when inserting or when the remembered value
                    // differs from keyHash.
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                        // Remembering the hash first lets the next recomposition compare against
                        // it and skip the write when unchanged.
                        composer.updateRememberedValue(Integer.valueOf(keyHash));
                        composer.apply(Integer.valueOf(keyHash), setKeyHash);
                    }
                    NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
                    Receipt receipt = this.receipt;
                    String issuedLabel = StringResources_androidKt.stringResource(R.string.info_issued, composer, 0);
                    String issuedAt = receipt.issuedAt;
                    Intrinsics.checkNotNullParameter(issuedAt, "<this>");
                    // LocalDateTime.parse expects ISO local date-time text with a date, a time and
                    // no offset; other text throws DateTimeParseException out of this composable.
                    // Only the date part is kept.
                    LocalDate issuedDate = LocalDateTime.parse(issuedAt).toLocalDate();
                    // Day and month as two digits and the year as four, joined by hyphens; the
                    // formatter is built anew on each composition.
                    DateTimeFormatter issuedPattern = DateTimeFormatter.ofPattern("dd-MM-yyyy");
                    String issuedText = issuedDate.format(issuedPattern);
                    Intrinsics.checkNotNullExpressionValue(issuedText, "format(...)");
                    InfoRows.InfoRow(issuedLabel, issuedText, composer, 0);
                    // Reference, origin and destination are shown exactly as stored.
                    InfoRows.InfoRow(StringResources_androidKt.stringResource(R.string.booking_reference, composer, 0), receipt.reference, composer, 0);
                    InfoRows.InfoRow(StringResources_androidKt.stringResource(R.string.info_origin, composer, 0), receipt.origin, composer, 0);
                    InfoRows.InfoRow(StringResources_androidKt.stringResource(R.string.info_destination, composer, 0), receipt.destination, composer, 0);
                    String travelDate = receipt.travelDate;
                    Intrinsics.checkNotNullParameter(travelDate, "<this>");
                    // Same parsing and formatting rules as the issue date.
                    LocalDate travelLocalDate = LocalDateTime.parse(travelDate).toLocalDate();
                    DateTimeFormatter travelPattern = DateTimeFormatter.ofPattern("dd-MM-yyyy");
                    String travelText = travelLocalDate.format(travelPattern);
                    Intrinsics.checkNotNullExpressionValue(travelText, "format(...)");
                    String startLabel = BoardingText.formatTimeLabel(receipt.startTime);
                    String endLabel = BoardingText.formatTimeLabel(receipt.endTime);
                    // The value reads start label, a hyphen, end label, a comma and a space, then
                    // the formatted travel date.
                    InfoRows.InfoRow(StringResources_androidKt.stringResource(R.string.info_time, composer, 0), startLabel + "-" + endLabel + ", " + travelText, composer, 0);
                    InfoRows.InfoRow(StringResources_androidKt.stringResource(R.string.info_boarding_point, composer, 0), receipt.boardingPoint, composer, 0);
                    String returnTypeLabel = StringResources_androidKt.stringResource(R.string.return_type, composer, 0);
                    // The context is used only to look up the localized return-type strings below.
                    Context context = composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
                    String arrivalDay = receipt.arrivalDay;
                    Intrinsics.checkNotNullParameter(arrivalDay, "<this>");
                    Intrinsics.checkNotNullParameter(context, "context");
                    // Both sides are upper-cased with Locale.ROOT, so matching ignores case and
                    // the device locale: "next_day" becomes "NEXT_DAY" and takes the second
                    // branch.
                    String upperArrivalDay = arrivalDay.toUpperCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(upperArrivalDay, "toUpperCase(...)");
                    String sameDay = "SAME_DAY".toUpperCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(sameDay, "toUpperCase(...)");
                    if (Intrinsics.areEqual(upperArrivalDay, sameDay)) {
                        arrivalDay = context.getString(R.string.return_type_same_day);
                        Intrinsics.checkNotNullExpressionValue(arrivalDay, "getString(...)");
                    } else {
                        String nextDay = "NEXT_DAY".toUpperCase(Locale.ROOT);
                        Intrinsics.checkNotNullExpressionValue(nextDay, "toUpperCase(...)");
                        if (Intrinsics.areEqual(upperArrivalDay, nextDay)) {
                            arrivalDay = context.getString(R.string.return_type_next_day);
                            Intrinsics.checkNotNullExpressionValue(arrivalDay, "getString(...)");
                        }
                    }
                    // A value matching neither constant is shown as stored, in its original case;
                    // for example "later" stays "later".
                    InfoRows.InfoRow(returnTypeLabel, arrivalDay, composer, 0);
                    // A 16-high gap inside the column after the last row.
                    SpacerKt.Spacer(Sizes.height(modifier, 16), composer, 0);
                    // Closes the node opened by startReusableNode; leaving it out would unbalance
                    // the composer's groups.
                    composer.endNode();
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
        }
        return unit;
    }
}
