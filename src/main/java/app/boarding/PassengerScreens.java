/*
 * Compose building blocks for one passenger card: rows for name with gender and age, phone and
 * utdb, seat, and status with an optional update time, plus the no-show and check-in buttons and
 * PassengerItem, which wraps content in a bordered Card. Each function opens a restart group,
 * folds the caller's changed bits and composer.changed results into a dirty mask, and skips to the
 * group end when every argument is unchanged and the composer allows skipping. Otherwise the row
 * functions emit layout nodes in a fixed start, create-or-reuse, set, end order. Each function
 * ends by registering a lambda that re-runs it with the same arguments.
 */
package app.boarding;

import com.zalsaro.heliyatra.scanner.R;

import compose.BorderStrokes;
import compose.ButtonColorsCopy;
import compose.Colors;
import compose.MaterialIcon;
import compose.MaterialText;
import compose.NodeUpdater;
import compose.Paddings;
import compose.SchemeColors;
import compose.Sizes;
import compose.TextAligns;

import android.content.Context;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.VerticalAlignElement;
import androidx.compose.foundation.layout.WithAlignmentLineElement;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonDefaults;
import androidx.compose.material3.CardKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.AlignmentLineKt;
import androidx.compose.ui.layout.HorizontalAlignmentLine;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;

import app.model.Passenger;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

import items.PassengerItemContent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

/**
 * Holds only static composables. The state they keep, such as PassengerItem's two MutableState
 * objects, sits in the composer's remembered slots rather than in fields.
 */
public abstract class PassengerScreens {
    /**
     * Full-width row with two buttons pushed to opposite ends: no-show in the scheme's error
     * colour, and check-in with default colours. Both callbacks must be non-null.
     */
    public static final void CheckInActions(Function0 noShowClicked, Function0 checkInClicked, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(noShowClicked, "noShowClicked");
        Intrinsics.checkNotNullParameter(checkInClicked, "checkInClicked");
        // Each function uses its own fixed group key, so the composer can match this call's slots
        // on every recomposition.
        composer.startRestartGroup(486859376);
        int dirty;
        // Bits 0xe hold the first parameter's state. If the caller left them unset, the value is 4
        // when composer.changedInstance returns true and 2 otherwise.
        if ((changed & 0xe) == 0) {
            dirty = (composer.changedInstance(noShowClicked) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The second parameter occupies bits 0x70: 32 when checkInClicked is a new instance, 16
        // when it is the same one.
        if ((changed & 0x70) == 0) {
            dirty |= composer.changedInstance(checkInClicked) ? 32 : 16;
        }
        // Mask 0x5b keeps bit 0 plus each callback's same and different bits. It equals 18 only
        // when both callbacks reported same (2 | 16) and bit 0 is clear. Only then, and only if
        // the composer is skipping, is the body skipped.
        if ((dirty & 0x5b) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Mask 13 (binary 1101) leaves the first, third and fourth padding values at their
            // defaults, so the row gets only a top padding of 8.
            Modifier rowModifier = Paddings.padding(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), 0.0F, 8,
                    0.0F, 0.0F, 13);
            // SpaceBetween places the first button at the start and the second at the end of the
            // row.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getSpaceBetween(), Alignment.Companion.getTop(), composer, 6);
            // The key hash, current locals and materialized modifier are captured before the node
            // starts and written into it below.
            int compositeKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            // The row is built only when the applier is an Applier. Otherwise invalidApplier()
            // throws, and throw null is never reached.
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            // On first composition a node is created from constructor; on later passes the
            // existing node is reused. Each startReusableNode needs the matching endNode at the
            // close of the branch.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, rowPolicy);
            NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
            Function2<ComposeUiNode, Integer, Unit> setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is pushed to the node only on insertion or when it differs from the
            // remembered value, so unchanged recompositions skip the setter.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                composer.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                composer.apply(Integer.valueOf(compositeKeyHash), setHash);
            }
            NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
            String noShowText = StringResources_androidKt.stringResource(R.string.mark_no_show, composer, 0);
            PaddingValues contentPadding = ButtonDefaults.INSTANCE.getContentPadding();
            ProvidableCompositionLocal colorSchemeLocal = ColorSchemeKt.getLocalColorScheme();
            // The container colour and the defaults below both come from the LocalColorScheme read
            // through composer.consume, so the button follows the active theme.
            long containerColor = SchemeColors.error((ColorScheme) composer.consume(colorSchemeLocal));
            composer.startReplaceableGroup(-339300779);
            long unspecified = Colors.UNSPECIFIED;
            // Only the no-show button gets custom colors: the container is the scheme's error colour,
            // and the other three are passed as Color.Unspecified (Colors.UNSPECIFIED), which keeps
            // the default button colours.
            ButtonColors noShowColors = ButtonColorsCopy.copy(
                    ButtonDefaults.INSTANCE.getDefaultButtonColors$material3_release((ColorScheme) composer.consume(colorSchemeLocal)),
                    containerColor, unspecified, unspecified, unspecified);
            composer.endReplaceableGroup();
            // dirty << 9 moves noShowClicked's bits 1 to 3 into bits 10 to 12 (mask 0x1c00), the
            // slot of ActionButton's fourth argument, where the callback is passed.
            ActionButtons.ActionButton(null, noShowText, noShowColors, noShowClicked, composer, dirty << 9 & 0x1c00, 1);
            // dirty << 6 moves checkInClicked's bits 4 to 6 into the same 0x1c00 slot. Colours are
            // null here, and the last argument is 5 rather than 1.
            ActionButtons.ActionButton(null, StringResources_androidKt.stringResource(R.string.mark_checked_in, composer, 0), null, checkInClicked, composer,
                    dirty << 6 & 0x1c00, 5);
            // Closes the row node, so both buttons above become its children.
            composer.endNode();
        }
        // endRestartGroup comes after the node is closed so groups close in order. When it returns
        // null, no restart lambda is registered.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Recomposes this row with the same arguments.
            scope.updateScope((nextComposer, ignoredChanged) -> {
                CheckInActions(noShowClicked, checkInClicked, nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * The card's phone and utdb line: a phone row and a utdb row, nested inside one full-width
     * outer row with top padding 8.
     */
    public static final void PassengerPhoneAndUtdb(Passenger passenger, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(passenger, "passenger");
        composer.startRestartGroup(708486056);
        int dirty;
        if ((changed & 0xe) == 0) {
            // With a single parameter, bits 0xe carry its state: 4 if composer.changed(passenger)
            // reports a change, 2 if not.
            dirty = (composer.changed(passenger) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Mask 0xb is bit 0 plus passenger's same (2) and different (8) bits. A result of 2 means
        // passenger is unchanged and no run is forced.
        if ((dirty & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier.Companion modifier = Modifier.Companion;
            Modifier fillMaxWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
            float topPadding;
            // The same 8 serves as the outer row's top padding and, in utdbRowModifier, as the
            // utdb row's start padding, so changing it changes both.
            float startPadding = topPadding = 8;
            Modifier outerModifier = Paddings.padding(fillMaxWidth, 0.0F, topPadding, 0.0F, 0.0F, 13);
            Arrangement.HorizontalOrVertical spaceBetween = Arrangement.INSTANCE.getSpaceBetween();
            Alignment.Vertical top = Alignment.Companion.getTop();
            // SpaceBetween in the outer row puts the phone row at the start and the utdb row at
            // the end.
            MeasurePolicy outerPolicy = RowKt.rowMeasurePolicy(spaceBetween, top, composer, 6);
            int outerHash = composer.getCompoundKeyHash();
            CompositionLocalMap outerLocals = composer.getCurrentCompositionLocalMap();
            Modifier outerMaterialized = ComposedModifierKt.materializeModifier(composer, outerModifier);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            // Checked once and reused for the outer row and the two rows nested in it.
            boolean hasApplier = composer.getApplier() instanceof Applier;
            if (!hasApplier) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            // The four setter functions are fetched once and reused for the outer row and both
            // nested rows.
            Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            NodeUpdater.set(setMeasurePolicy, composer, outerPolicy);
            Function2<ComposeUiNode, CompositionLocalMap, Unit> setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            NodeUpdater.set(setLocals, composer, outerLocals);
            Function2<ComposeUiNode, Integer, Unit> setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(outerHash))) {
                composer.updateRememberedValue(Integer.valueOf(outerHash));
                composer.apply(Integer.valueOf(outerHash), setHash);
            }
            Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeUiNode.Companion.getSetModifier();
            NodeUpdater.set(setModifier, composer, outerMaterialized);
            Arrangement.Horizontal start = Arrangement.INSTANCE.getStart();
            // The nested phone row uses start arrangement and the plain Modifier, with no padding
            // of its own.
            MeasurePolicy phonePolicy = RowKt.rowMeasurePolicy(start, top, composer, 0);
            int phoneHash = composer.getCompoundKeyHash();
            CompositionLocalMap phoneLocals = composer.getCurrentCompositionLocalMap();
            Modifier phoneMaterialized = ComposedModifierKt.materializeModifier(composer, modifier);
            if (!hasApplier) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, phonePolicy);
            NodeUpdater.set(setLocals, composer, phoneLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(phoneHash))) {
                composer.updateRememberedValue(Integer.valueOf(phoneHash));
                composer.apply(Integer.valueOf(phoneHash), setHash);
            }
            NodeUpdater.set(setModifier, composer, phoneMaterialized);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            // The phone icon is centred vertically in its row and tinted with the same ICON_TINT
            // as the utdb icon.
            VerticalAlignElement phoneIconAlign = new VerticalAlignElement(centerVertically);
            Painter phoneIcon = PainterResources_androidKt.painterResource(R.drawable.ic_phone, composer, 0);
            long iconTint = AppColors.ICON_TINT;
            MaterialIcon.icon(phoneIcon, "phone", phoneIconAlign, iconTint, composer, 3128, 0);
            // A spacer 4 wide separates each icon from its text, in both nested rows.
            float iconSpacing = 4;
            SpacerKt.Spacer(Sizes.width(modifier, iconSpacing), composer, 0);
            String phone = passenger.phone;
            // A null phone becomes an empty string, so the text call always receives a non-null
            // value.
            String phoneText = phone == null ? "" : phone;
            ProvidableCompositionLocal typographyLocal = TypographyKt.getLocalTypography();
            MaterialText.text(phoneText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    ((Typography) composer.consume(typographyLocal)).getBodyMedium(), composer, 0, 0, 65534);
            // Closes the phone row first, so the utdb row below becomes the outer row's second
            // child rather than a child of the phone row.
            composer.endNode();
            // Mask 14 (binary 1110) keeps only the first value, giving the utdb row a start
            // padding of 8.
            Modifier utdbRowModifier = Paddings.padding(modifier, startPadding, 0.0F, 0.0F, 0.0F, 14);
            MeasurePolicy utdbPolicy = RowKt.rowMeasurePolicy(start, top, composer, 0);
            int utdbHash = composer.getCompoundKeyHash();
            CompositionLocalMap utdbLocals = composer.getCurrentCompositionLocalMap();
            Modifier utdbMaterialized = ComposedModifierKt.materializeModifier(composer, utdbRowModifier);
            if (!hasApplier) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, utdbPolicy);
            NodeUpdater.set(setLocals, composer, utdbLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(utdbHash))) {
                composer.updateRememberedValue(Integer.valueOf(utdbHash));
                composer.apply(Integer.valueOf(utdbHash), setHash);
            }
            NodeUpdater.set(setModifier, composer, utdbMaterialized);
            VerticalAlignElement utdbIconAlign = new VerticalAlignElement(centerVertically);
            MaterialIcon.icon(PainterResources_androidKt.painterResource(R.drawable.ic_utdb, composer, 0), "utdb", utdbIconAlign, iconTint, composer, 3128, 0);
            SpacerKt.Spacer(Sizes.width(modifier, iconSpacing), composer, 0);
            VerticalAlignElement utdbTextAlign = new VerticalAlignElement(centerVertically);
            TextStyle bodyStyle = ((Typography) composer.consume(typographyLocal)).getBodyMedium();
            MaterialText.text(passenger.utdb, utdbTextAlign, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                    bodyStyle, composer, 0, 3120, 55292);
            // The first endNode closes the utdb row and the second closes the outer row. Dropping
            // either would leave later siblings nested inside.
            composer.endNode();
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((nextComposer, ignoredChanged) -> {
                PassengerPhoneAndUtdb(passenger, nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Seat type and seat number, separated by a spacer of 16. Either field shows as an empty
     * string when null.
     */
    public static final void PassengerSeatInfo(Passenger passenger, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(passenger, "passenger");
        composer.startRestartGroup(-500673490);
        int dirty;
        // As in the other single-passenger rows: 4 when passenger changed, 2 when it is the same,
        // and the body is skipped on a masked value of 2.
        if ((changed & 0xe) == 0) {
            dirty = (composer.changed(passenger) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((dirty & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier.Companion modifier = Modifier.Companion;
            // Full width with mask 13, so only the top padding of 8 applies, the same as the
            // check-in and status rows.
            Modifier rowModifier = Paddings.padding(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), 0.0F, 8,
                    0.0F, 0.0F, 13);
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getSpaceBetween(), Alignment.Companion.getTop(), composer, 6);
            int compositeKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, rowPolicy);
            NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
            Function2<ComposeUiNode, Integer, Unit> setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                composer.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                composer.apply(Integer.valueOf(compositeKeyHash), setHash);
            }
            NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
            // Weight 1 with fill true, matching the seat number, so the two texts split equally
            // the width left after the 16-wide spacer.
            Modifier startModifier = RowScopeInstance.INSTANCE.weight(modifier, 1.0F, true);
            String seatType = passenger.seatType;
            // A null seat type is shown as an empty string and uses the bodyMedium style.
            String seatTypeText = seatType == null ? "" : seatType;
            ProvidableCompositionLocal typographyLocal = TypographyKt.getLocalTypography();
            TextStyle bodyStyle = ((Typography) composer.consume(typographyLocal)).getBodyMedium();
            MaterialText.text(seatTypeText, startModifier, 0L, 0L, null, null, null, 0L, null, TextAligns.of(5), 0L, 2, false, 1, 0,
                    null, bodyStyle, composer, 0, 3120, 54780);
            SpacerKt.Spacer(Sizes.width(modifier, 16), composer, 0);
            String seatNumber = passenger.seatNumber;
            String seatNumberText = seatNumber == null ? "" : seatNumber;
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            // The seat number is centred vertically and styled with titleMedium, larger than the
            // seat type's bodyMedium.
            Modifier endModifier = RowScopeInstance.INSTANCE.weight(new VerticalAlignElement(centerVertically), 1.0F, true);
            TextStyle titleStyle = ((Typography) composer.consume(typographyLocal)).getTitleMedium();
            MaterialText.text(seatNumberText, endModifier, 0L, 0L, null, null, null, 0L, null, TextAligns.of(6), 0L, 0, false, 1, 0,
                    null, titleStyle, composer, 0, 3072, 56828);
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((nextComposer, ignoredChanged) -> {
                PassengerSeatInfo(passenger, nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Bordered card for one passenger. The card content receives the modifier, passenger, marked
     * flag and onMarkClick, plus two remembered states: expanded, starting false, and selected,
     * starting null.
     */
    public static final void PassengerItem(Modifier modifier, Passenger passenger, boolean marked, Function2 onMarkClick,
            Composer composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(passenger, "passenger");
        Intrinsics.checkNotNullParameter(onMarkClick, "onMarkClick");
        composer.startRestartGroup(-745798791);
        // Bits 1, 2, 4 and 8 of defaults mark modifier, passenger, marked and onMarkClick as
        // omitted by the caller.
        int useDefaultModifier = defaults & 1;
        int dirty;
        Modifier itemModifier;
        if (useDefaultModifier != 0) {
            // An omitted modifier is recorded as 6 (bits 1 and 2), which reads as unchanged under
            // the skip mask below.
            dirty = changed | 6;
            itemModifier = modifier;
        } else if ((changed & 0xe) == 0) {
            itemModifier = modifier;
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            itemModifier = modifier;
            dirty = changed;
        }
        // passenger uses bits 0x70 (32 changed, 16 same), marked uses 0x380 (256 or 128), and
        // onMarkClick uses 0x1c00 (2048 or 1024). A defaulted parameter gets both low bits of its
        // slot set instead.
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= composer.changed(passenger) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= composer.changed(marked) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= composer.changedInstance(onMarkClick) ? 2048 : 1024;
        }
        // 0x16db keeps bit 0 and each parameter's two low bits. 1170 is 2 | 16 | 128 | 1024,
        // meaning every parameter is unchanged. A defaulted slot such as 0x30 masks to 16, so it
        // also counts as unchanged.
        if ((dirty & 0x16db) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The default is applied only when the body runs; on a skipped pass itemModifier keeps
            // the value that was passed in.
            if (useDefaultModifier != 0) {
                itemModifier = Modifier.Companion;
            }
            composer.startReplaceGroup(-1890893585);
            // expandedState starts as false and is created only when the slot holds Composer's
            // Empty. Later runs reuse the stored object, so its value persists across calls.
            Object expandedValue = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            SnapshotMutationPolicy structuralPolicy = SnapshotStateKt.structuralEqualityPolicy();
            if (expandedValue == empty) {
                expandedValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, structuralPolicy);
                composer.updateRememberedValue(expandedValue);
            }
            MutableState expandedState = (MutableState) expandedValue;
            composer.endReplaceGroup();
            // A separate replace group gives the selected state its own slot, apart from the
            // expanded one.
            composer.startReplaceGroup(-1890890546);
            Object selectedValue = composer.rememberedValue();
            if (selectedValue == empty) {
                // Under the structural equality policy, writing a value equal to the current one
                // does not invalidate readers. This holds for both states.
                selectedValue = SnapshotStateKt.mutableStateOf(null, structuralPolicy);
                composer.updateRememberedValue(selectedValue);
            }
            MutableState selectedState = (MutableState) selectedValue;
            composer.endReplaceGroup();
            // The Card itself fills the width with 8 padding on every side. itemModifier is not
            // applied here; it is handed to the content instead.
            Modifier cardModifier = Paddings.padding(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), 8);
            // The border colour is read from the current LocalColorScheme, so it follows the
            // theme.
            long borderColor = SchemeColors.outline(composer.consume(ColorSchemeKt.getLocalColorScheme()));
            // Border of width 1 in the scheme's outline colour. Both states go to
            // PassengerItemContent along with passenger, marked and onMarkClick.
            CardKt.Card(cardModifier, null, null, null, BorderStrokes.of(1, borderColor),
                    (Function3) ComposableLambdaKt.composableLambda(composer, -1605623957, true, new PassengerItemContent(itemModifier, expandedState, passenger, selectedState,
                            onMarkClick, marked)),
                    composer, 196614, 14);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Captures the effective modifier. Because defaults is forwarded unchanged, an omitted
            // modifier is replaced with Modifier.Companion again on restart.
            Modifier restartModifier = itemModifier;
            scope.updateScope((nextComposer, ignoredChanged) -> {
                PassengerItem(restartModifier, passenger, marked, onMarkClick, nextComposer,
                        RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Full-width row: the name takes weight 2 and is bottom-aligned, followed by gender and age.
     */
    public static final void PassengerNameGenderAge(Passenger passenger, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(passenger, "passenger");
        composer.startRestartGroup(-2092698012);
        int dirty;
        // Same dirty scheme as the other passenger rows: 4 changed, 2 same, skip on a masked value
        // of 2.
        if ((changed & 0xe) == 0) {
            dirty = changed | (composer.changed(passenger) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((dirty & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier.Companion modifier = Modifier.Companion;
            // This row fills the width without the top padding of 8 that the seat, status and
            // check-in rows add.
            Modifier fillMaxWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getSpaceBetween(), Alignment.Companion.getTop(), composer, 6);
            int compositeKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, fillMaxWidth);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, rowPolicy);
            NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
            Function2<ComposeUiNode, Integer, Unit> setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                composer.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                composer.apply(Integer.valueOf(compositeKeyHash), setHash);
            }
            NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
            String name = passenger.name;
            // A null name becomes an empty string, styled with titleMedium.
            String nameText = name == null ? "" : name;
            ProvidableCompositionLocal typographyLocal = TypographyKt.getLocalTypography();
            TextStyle nameStyle = ((Typography) composer.consume(typographyLocal)).getTitleMedium();
            // The layout weight has to be positive.
            if (!(2.0F > 0.0)) {
                String message = new StringBuilder("invalid weight ").append(2.0F).append("; must be greater than zero")
                        .toString();
                throw new IllegalArgumentException(message.toString());
            }
            // Weight 2 is capped at Float.MAX_VALUE. The false is LayoutWeightElement's fill flag, so
            // the name need not fill its whole share.
            Modifier weightModifier = new LayoutWeightElement(RangesKt.coerceAtMost(2.0F, Float.MAX_VALUE), false);
            Alignment.Vertical bottom = Alignment.Companion.getBottom();
            // Mask 11 (binary 1011) keeps only the third padding value, an end padding of 4 after
            // the name.
            MaterialText.text(nameText,
                    Paddings.padding(weightModifier.then(new VerticalAlignElement(bottom)), 0.0F,
                            0.0F, 4, 0.0F, 11),
                    0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, nameStyle, composer, 0, 3120,
                    55292);
            // String concatenation turns a null gender or age into the text "null".
            String details = passenger.gender + ", " + passenger.age;
            TextStyle detailsStyle = ((Typography) composer.consume(typographyLocal)).getTitleMedium();
            // The details take weight 1 against the name's 2, so the name can use up to two thirds
            // of the row. Both texts are aligned to the bottom of the row.
            MaterialText.text(details, RowScopeInstance.INSTANCE.weight(modifier, 1.0F, true).then(new VerticalAlignElement(bottom)), 0L, 0L, null, null, null, 0L, null,
                    TextAligns.of(6), 0L, 0, false, 1, 0, null, detailsStyle, composer, 0, 3072, 56828);
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((nextComposer, ignoredChanged) -> {
                PassengerNameGenderAge(passenger, nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Status row: an optional update time parsed from updatedAt, followed by a coloured badge
     * whose text comes from BoardingText.getStatusText.
     */
    public static final void PassengerStatus(Passenger passenger, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(passenger, "passenger");
        composer.startRestartGroup(1575264124);
        int dirty;
        if ((changed & 0xe) == 0) {
            dirty = (composer.changed(passenger) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((dirty & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier rowModifier = Paddings.padding(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), 0.0F, 8,
                    0.0F, 0.0F, 13);
            String updatedAt = passenger.updatedAt;
            // With a timestamp, SpaceBetween puts the text at the start and the badge at the end.
            // Without one, End arrangement keeps the lone badge at the right.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(updatedAt != null ? Arrangement.INSTANCE.getSpaceBetween() : Arrangement.INSTANCE.getEnd(), Alignment.Companion.getTop(), composer, 0);
            int compositeKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, rowPolicy);
            NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
            Function2<ComposeUiNode, Integer, Unit> setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                composer.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                composer.apply(Integer.valueOf(compositeKeyHash), setHash);
            }
            NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
            // The replace group wraps the conditional text, so switching updatedAt between null
            // and non-null changes only this group's slots.
            composer.startReplaceGroup(-676768884);
            if (updatedAt != null) {
                // updatedAt must be an ISO local date-time string, or LocalDateTime.parse throws
                // DateTimeParseException. It is parsed twice, once for the time and once for the
                // date. "hh:mm a" gives a 12-hour time with a day-period marker, which is then
                // uppercased with Locale.ROOT.
                String time = LocalDateTime.parse(updatedAt).toLocalTime().format(DateTimeFormatter.ofPattern("hh:mm a"));
                Intrinsics.checkNotNullExpressionValue(time, "format(...)");
                String upperTime = time.toUpperCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(upperTime, "toUpperCase(...)");
                String date = LocalDateTime.parse(updatedAt).toLocalDate().format(DateTimeFormatter.ofPattern("dd-MM-yyyy"));
                Intrinsics.checkNotNullExpressionValue(date, "format(...)");
                // The text reads "Updated at ", then the uppercased time, a comma, and the date as
                // day-month-year.
                String updatedText = "Updated at " + upperTime + ", " + date;
                TextStyle bodyStyle = composer.consume(TypographyKt.getLocalTypography()).getBodyMedium();
                HorizontalAlignmentLine firstBaseline = AlignmentLineKt.getFirstBaseline();
                // Width 0 with weight 1 and fill true makes the text take all space the badge
                // leaves. First-baseline alignment lines it up with the badge, which uses the same
                // alignment line.
                MaterialText.text(updatedText,
                        RowScopeInstance.INSTANCE.weight(Sizes.width(new WithAlignmentLineElement(firstBaseline), 0), 1.0F, true),
                        0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 0, 0,
                        65532);
            }
            composer.endReplaceGroup();
            HorizontalAlignmentLine firstBaseline = AlignmentLineKt.getFirstBaseline();
            WithAlignmentLineElement baselineAlign = new WithAlignmentLineElement(firstBaseline);
            // The Android Context from LocalContext is passed to getStatusText along with the raw
            // status.
            Context context = composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            String status = passenger.status;
            String statusText = BoardingText.getStatusText(context, status);
            Locale locale = Locale.ROOT;
            // status must be non-null, since toUpperCase on null throws NullPointerException. Both
            // sides are uppercased with Locale.ROOT, so matching ignores case: "boarded" matches
            // BOARDED.
            String upperStatus = status.toUpperCase(locale);
            Intrinsics.checkNotNullExpressionValue(upperStatus, "toUpperCase(...)");
            String checkedIn = "CHECKED_IN".toUpperCase(locale);
            Intrinsics.checkNotNullExpressionValue(checkedIn, "toUpperCase(...)");
            boolean checkedInOrConfirmed;
            if (Intrinsics.areEqual(upperStatus, checkedIn)) {
                checkedInOrConfirmed = true;
            } else {
                String confirmed = "CONFIRMED".toUpperCase(locale);
                Intrinsics.checkNotNullExpressionValue(confirmed, "toUpperCase(...)");
                checkedInOrConfirmed = Intrinsics.areEqual(upperStatus, confirmed);
            }
            boolean positiveStatus;
            if (checkedInOrConfirmed) {
                positiveStatus = true;
            } else {
                String boarded = "BOARDED".toUpperCase(locale);
                Intrinsics.checkNotNullExpressionValue(boarded, "toUpperCase(...)");
                positiveStatus = Intrinsics.areEqual(upperStatus, boarded);
            }
            long statusColor;
            // CHECKED_IN, CONFIRMED and BOARDED use the scheme's tertiary colour. Every other
            // status, including unknown ones, uses its error colour.
            if (positiveStatus) {
                composer.startReplaceGroup(-676745304);
                statusColor = SchemeColors.tertiary(composer.consume(ColorSchemeKt.getLocalColorScheme()));
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-676742747);
                statusColor = SchemeColors.error(composer.consume(ColorSchemeKt.getLocalColorScheme()));
                composer.endReplaceGroup();
            }
            // The badge is aligned on its first baseline and coloured by the status check above.
            StatusBadges.StatusBadge(baselineAlign, statusText, statusColor, composer, 0, 0);
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((nextComposer, ignoredChanged) -> {
                PassengerStatus(passenger, nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }
}
