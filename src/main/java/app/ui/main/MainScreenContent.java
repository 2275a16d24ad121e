/*
 * Supplies the body of a padded screen as a Compose content lambda, picking one of two layouts by
 * variant. Variant 0 builds a ConstraintLayout by hand: it remembers a measurer, scope, constraint
 * set, measure policy and two mutable states, and passes several of them both to the measure
 * policy and to MainLayoutContent so layout and content stay linked. It adds a confirm dialog when
 * MainUiState.showDialog is set. Any other variant emits a Box holding a column with a title, a
 * number field, a password field, a submit button and a footer, each wired to LoginViewModel
 * callbacks. Both bodies first run the same skip check on the padding argument.
 */
package app.ui.main;

import com.zalsaro.heliyatra.scanner.R;

import compose.MaterialText;
import compose.NodeUpdater;
import compose.Paddings;
import compose.SchemeColors;

import android.content.Context;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.unit.Density;
// The on-demand import finds ConstraintLayout's lambda classes (ConstraintLayoutKt$ConstraintLayout$...),
// which javac does not resolve when they are named in a single-type import.
import androidx.constraintlayout.compose.*;
import androidx.constraintlayout.core.widgets.Optimizer;
import androidx.lifecycle.ViewModel;

import app.state.MainUiState;

import boarding.ConfirmDialogKt;
import boarding.FooterKt;
import boarding.InputFieldKt;

import callbacks.LoginSubmitCallback;

import content.MainLayoutContent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import login.LoginComposables;
import login.LoginViewModel;
import login.LoginViewModelCallback;

import state.LoginUiState;

/**
 * Content lambda shared by two screens, with variant selecting the body. The other fields must
 * match the variant. Variant 0 expects a MainViewModel, a state holding MainUiState and an android
 * Context. Any other variant expects a LoginViewModel, LoginUiState and a SoftwareKeyboardController
 * in contextOrKeyboard. A mismatch fails with ClassCastException on the first composition.
 */
public final class MainScreenContent extends Lambda implements Function3 {
    /**
     * Read only in invoke: 0 builds the main layout, and every other value falls through to the
     * login layout.
     */
    public final int variant;
    public final State state;
    public final ViewModel viewModel;
    /**
     * Typed Object because it carries an android Context for variant 0 and a
     * SoftwareKeyboardController otherwise; each branch casts it where it is used.
     */
    public final Object contextOrKeyboard;

    public MainScreenContent(State state, ViewModel viewModel, Object contextOrKeyboard, int variant) {
        // Arity 3 matches the three arguments of invoke: the inner padding, the Composer and the
        // changed bit flags.
        super(3);
        this.variant = variant;
        this.state = state;
        this.viewModel = viewModel;
        this.contextOrKeyboard = contextOrKeyboard;
    }

    @Override
    public final Object invoke(Object innerPadding, Object composerObj, Object changedObj) {
        switch (this.variant) {
            case 0: {
                PaddingValues paddingValues = (PaddingValues) innerPadding;
                Composer composer = (Composer) composerObj;
                int changed = ((Number) changedObj).intValue();
                Intrinsics.checkNotNullParameter(paddingValues, "it");
                // Record whether the padding changed since the last composition
                if ((changed & 14) == 0) {
                    // Runs only when the caller left the bits in 14 clear; otherwise the caller's
                    // flags are kept and the padding is not compared again.
                    changed |= composer.changed(paddingValues) ? 4 : 2;
                }
                // Skipping needs the masked flags to equal exactly 18 and the composer to allow
                // it. For example, the caller passes 16 and the padding is unchanged, so changed
                // becomes 16 | 2 = 18, and 18 & 91 = 18, so the body is skipped; had the padding
                // changed, changed would be 16 | 4 = 20, 20 & 91 = 16, and the body recomposes.
                if ((changed & 91) == 18 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // Fills the whole space first and then insets by the inner padding, so the content
                // area is the full size minus that padding.
                Modifier padding = PaddingKt.padding(SizeKt.fillMaxSize(Modifier.Companion, 1.0F), paddingValues);
                // Two groups open here but only one closes right away. The other stays open around
                // the layout and is closed after MultiMeasureLayout below.
                composer.startReplaceGroup(-1003410150);
                composer.startReplaceGroup(212064437);
                composer.endReplaceGroup();
                // Remembered layout state
                Density density = composer.consume(CompositionLocalsKt.getLocalDensity());
                // rememberedValue hands back slots by position, so these remember blocks must keep
                // this exact order between compositions; reordering or inserting one would feed a
                // slot's value to the wrong cast and throw ClassCastException.
                Object measurerSlot = composer.rememberedValue();
                Object empty = Composer.Companion.getEmpty();
                if (measurerSlot == empty) {
                    measurerSlot = new Measurer2(density);
                    composer.updateRememberedValue(measurerSlot);
                }
                Measurer2 measurer = (Measurer2) measurerSlot;
                Object scopeSlot = composer.rememberedValue();
                if (scopeSlot == empty) {
                    scopeSlot = new ConstraintLayoutScope();
                    composer.updateRememberedValue(scopeSlot);
                }
                ConstraintLayoutScope layoutScope = (ConstraintLayoutScope) scopeSlot;
                Object remeasureSlot = composer.rememberedValue();
                if (remeasureSlot == empty) {
                    // Boolean state with structural equality: writing the same value again does
                    // not notify readers, so only a real flip requests a remeasure.
                    remeasureSlot = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                    composer.updateRememberedValue(remeasureSlot);
                }
                MutableState remeasureRequester = (MutableState) remeasureSlot;
                Object constraintSetSlot = composer.rememberedValue();
                if (constraintSetSlot == empty) {
                    constraintSetSlot = new ConstraintSetForInlineDsl(layoutScope);
                    composer.updateRememberedValue(constraintSetSlot);
                }
                ConstraintSetForInlineDsl constraintSet = (ConstraintSetForInlineDsl) constraintSetSlot;
                Object contentTrackerSlot = composer.rememberedValue();
                if (contentTrackerSlot == empty) {
                    // Holds Unit under neverEqualPolicy, so every write notifies readers even
                    // though the value never changes. It acts as a pure change signal shared by
                    // the measure policy and MainLayoutContent.
                    contentTrackerSlot = SnapshotStateKt.mutableStateOf(Unit.INSTANCE, SnapshotStateKt.neverEqualPolicy());
                    composer.updateRememberedValue(contentTrackerSlot);
                }
                MutableState contentTracker = (MutableState) contentTrackerSlot;
                // The measure policy is rebuilt when the measurer instance differs from the last
                // pass or the optimization level changed. Otherwise the remembered policy is
                // reused.
                boolean policyChanged = composer.changedInstance(measurer) | composer.changed(Optimizer.OPTIMIZATION_STANDARD);
                Object policySlot = composer.rememberedValue();
                if (policyChanged || policySlot == empty) {
                    // The policy and MainLayoutContent receive the same contentTracker, and
                    // constraintSet wraps the same layoutScope the content gets. The two sides
                    // stay tied only through these remembered instances; building either side from
                    // fresh objects would leave them observing different state.
                    policySlot = new ConstraintLayoutKt$ConstraintLayout$measurePolicy$1$1(contentTracker, measurer, constraintSet, Optimizer.OPTIMIZATION_STANDARD, remeasureRequester);
                    composer.updateRememberedValue(policySlot);
                }
                MeasurePolicy measurePolicy = (MeasurePolicy) policySlot;
                Object helpersSlot = composer.rememberedValue();
                if (helpersSlot == empty) {
                    // Remembered once with no keys, so it keeps the first remeasureRequester and
                    // constraintSet; both are themselves remembered once, so the captured
                    // instances stay current.
                    helpersSlot = new ConstraintLayoutKt$ConstraintLayout$onHelpersChanged$1$1(remeasureRequester, constraintSet);
                    composer.updateRememberedValue(helpersSlot);
                }
                Function0 onHelpersChanged = (Function0) helpersSlot;
                // This second changedInstance on the same measurer records its own slot and keys
                // the semantics lambda, which is rebuilt only when the measurer instance changes.
                boolean measurerChanged = composer.changedInstance(measurer);
                Object semanticsSlot = composer.rememberedValue();
                if (measurerChanged || semanticsSlot == empty) {
                    semanticsSlot = new ConstraintLayoutKt$ConstraintLayout$1$1(measurer);
                    composer.updateRememberedValue(semanticsSlot);
                }
                // mergeDescendants is false, so the layout's children keep their own semantics
                // nodes; the properties come from the measurer-based lambda above.
                Modifier layoutModifier = SemanticsModifierKt.semantics(padding, false, (Function1) semanticsSlot);
                // These casts follow the variant 0 contract in the class comment; a login view
                // model or keyboard controller here would throw.
                Context context = (Context) this.contextOrKeyboard;
                MainViewModel mainViewModel = (MainViewModel) this.viewModel;
                // Content is wrapped as a tracked composable lambda so it can recompose without
                // rerunning this whole body. MainLayoutContent receives the ui state, view model
                // and context along with the shared layout objects.
                LayoutKt.MultiMeasureLayout(layoutModifier, (Function2) ComposableLambdaKt.composableLambda(composer, 1200550679, true, new MainLayoutContent(contentTracker, layoutScope, onHelpersChanged, this.state, mainViewModel, context)), measurePolicy, composer, 48, 0);
                composer.endReplaceGroup();
                // Confirmation dialog
                if (((MainUiState) this.state.getValue()).showDialog) {
                    String dialogTitle = StringResources_androidKt.stringResource(R.string.logout_title, composer, 0);
                    String dialogMessage = StringResources_androidKt.stringResource(R.string.logout_message, composer, 0);
                    // Both callbacks wrap the same MainViewModel and differ only in their
                    // selector, 2 or 3.
                    ConfirmDialogKt.ConfirmDialog(
                        dialogTitle,
                        dialogMessage,
                        null,
                        null,
                        new ViewModelCallback(mainViewModel, 2),
                        new ViewModelCallback(mainViewModel, 3),
                        composer,
                        0,
                        12
                    );
                }
                return Unit.INSTANCE;
            }
            // Emits four nested nodes by hand: box, outer column, then the number and password
            // columns inside it. Each is opened with startReusableNode and closed by its own
            // endNode in reverse order.
            default: {
                PaddingValues paddingValues = (PaddingValues) innerPadding;
                Composer composer = (Composer) composerObj;
                int changed = ((Number) changedObj).intValue();
                Intrinsics.checkNotNullParameter(paddingValues, "it");
                if ((changed & 14) == 0) {
                    changed |= composer.changed(paddingValues) ? 4 : 2;
                }
                if ((changed & 91) == 18 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // The bare Modifier pads the title and the button, while fillElement adds full
                // width for the fields and footer.
                Modifier.Companion modifier = Modifier.Companion;
                Modifier padding = PaddingKt.padding(SizeKt.fillMaxSize(Modifier.Companion, 1.0F), paddingValues);
                // Box node
                MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                int boxKeyHash = composer.getCompoundKeyHash();
                CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
                Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, padding);
                Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                // The applier is checked once and the result reused for all four nodes; if it is
                // not an Applier, invalidApplier is called and no node is started.
                boolean validApplier = composer.getApplier() instanceof Applier;
                if (!validApplier) {
                    ComposablesKt.invalidApplier();
                    throw null;
                }
                // Every node follows the same sequence: start, create when inserting or reuse the
                // existing node, then set measure policy, locals, key hash and modifier.
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                NodeUpdater.set(setMeasurePolicy, composer, boxPolicy);
                Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                NodeUpdater.set(setLocals, composer, boxLocals);
                Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                // The key hash is remembered in its own slot and pushed to the node only when
                // inserting or when it differs from the stored value, so an unchanged hash causes
                // no node update.
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(boxKeyHash))) {
                    composer.updateRememberedValue(Integer.valueOf(boxKeyHash));
                    composer.apply(Integer.valueOf(boxKeyHash), setKeyHash);
                }
                Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                NodeUpdater.set(setModifier, composer, boxModifier);
                // Outer column node
                BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
                Modifier fillElement = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
                // Full width and centered in the box by the box scope, so the form sits in the
                // middle of the padded area.
                Modifier columnModifier = boxScope.align(fillElement, Alignment.Companion.getCenter());
                // SpaceAround with horizontal centering spreads the title, field columns, button
                // and footer vertically with equal space around each.
                MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getSpaceAround(), Alignment.Companion.getCenterHorizontally(), composer, 54);
                int columnKeyHash = composer.getCompoundKeyHash();
                CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                Modifier columnNodeModifier = ComposedModifierKt.materializeModifier(composer, columnModifier);
                if (!validApplier) {
                    ComposablesKt.invalidApplier();
                    throw null;
                }
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
                NodeUpdater.set(setLocals, composer, columnLocals);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(columnKeyHash))) {
                    composer.updateRememberedValue(Integer.valueOf(columnKeyHash));
                    composer.apply(Integer.valueOf(columnKeyHash), setKeyHash);
                }
                NodeUpdater.set(setModifier, composer, columnNodeModifier);
                String title = StringResources_androidKt.stringResource(R.string.login_title, composer, 0);
                // The single value 24 is used for the title, both field columns and the button
                // paddings.
                float spacing = 24;
                MaterialText.text(title, Paddings.padding(modifier, 0.0F, spacing, 0.0F, 0.0F, 13), 0L, 0L, null,
                        null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 48, 0, 131068);
                // Number input with its error text
                Modifier numberColumnModifier = Paddings.padding(fillElement, spacing, spacing, spacing, 0.0F, 8);
                // Top arrangement and start alignment are reused for the password column, so both
                // field columns stack their field and error text the same way.
                Arrangement.Vertical verticalArrangement = Arrangement.INSTANCE.getTop();
                Alignment.Horizontal horizontalAlignment = Alignment.Companion.getStart();
                MeasurePolicy numberColumnPolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, 0);
                int numberKeyHash = composer.getCompoundKeyHash();
                CompositionLocalMap numberLocals = composer.getCurrentCompositionLocalMap();
                Modifier numberNodeModifier = ComposedModifierKt.materializeModifier(composer, numberColumnModifier);
                if (!validApplier) {
                    ComposablesKt.invalidApplier();
                    throw null;
                }
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(setMeasurePolicy, composer, numberColumnPolicy);
                NodeUpdater.set(setLocals, composer, numberLocals);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(numberKeyHash))) {
                    composer.updateRememberedValue(Integer.valueOf(numberKeyHash));
                    composer.apply(Integer.valueOf(numberKeyHash), setKeyHash);
                }
                NodeUpdater.set(setModifier, composer, numberNodeModifier);
                State uiState = this.state;
                // Each field reads uiState again rather than caching one snapshot. Every read
                // happens within composition, so any change to LoginUiState recomposes this body.
                String number = ((LoginUiState) uiState.getValue()).number;
                String numberHint = StringResources_androidKt.stringResource(R.string.mobile_number, composer, 0);
                // Label and hint resolve the same string resource, so both show the same text.
                String numberLabel = StringResources_androidKt.stringResource(R.string.mobile_number, composer, 0);
                boolean isNumberError = ((LoginUiState) uiState.getValue()).isNumberError;
                LoginViewModel loginViewModel = (LoginViewModel) this.viewModel;
                // Edits go to LoginViewModelCallback with selector 1 on the same login view model
                // the submit button uses.
                InputFieldKt.InputField(fillElement, number, isNumberError, 3, numberLabel, numberHint, false, false,
                        new LoginViewModelCallback(loginViewModel, 1), composer, 3078, 192);
                String numberErrorMessage = ((LoginUiState) uiState.getValue()).numberErrorMessage;
                ProvidableCompositionLocal colorSchemeLocal = ColorSchemeKt.getLocalColorScheme();
                // The error text is drawn in the theme's error color taken from LocalColorScheme
                // and stays under the field inside the number column.
                MaterialText.text(numberErrorMessage, null, SchemeColors.error((ColorScheme) composer.consume(colorSchemeLocal)), 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, null, composer, 0, 0, 131066);
                // Closes the number column. Every endNode() must pair with exactly one node opened
                // above.
                composer.endNode();
                // Password input with its error text
                Modifier passwordColumnModifier = Paddings.padding(fillElement, spacing, 0.0F, spacing, 0.0F, 10);
                MeasurePolicy passwordColumnPolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, 0);
                int passwordKeyHash = composer.getCompoundKeyHash();
                CompositionLocalMap passwordLocals = composer.getCurrentCompositionLocalMap();
                Modifier passwordNodeModifier = ComposedModifierKt.materializeModifier(composer, passwordColumnModifier);
                if (!validApplier) {
                    ComposablesKt.invalidApplier();
                    throw null;
                }
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(setMeasurePolicy, composer, passwordColumnPolicy);
                NodeUpdater.set(setLocals, composer, passwordLocals);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(passwordKeyHash))) {
                    composer.updateRememberedValue(Integer.valueOf(passwordKeyHash));
                    composer.apply(Integer.valueOf(passwordKeyHash), setKeyHash);
                }
                NodeUpdater.set(setModifier, composer, passwordNodeModifier);
                String password = ((LoginUiState) uiState.getValue()).password;
                String passwordHint = StringResources_androidKt.stringResource(R.string.password, composer, 0);
                String passwordLabel = StringResources_androidKt.stringResource(R.string.password, composer, 0);
                // Differs from the number field in its type argument 7, the true flag and selector
                // 2 on its callback.
                InputFieldKt.InputField(fillElement, password, ((LoginUiState) uiState.getValue()).isPasswordError, 7, passwordLabel,
                        passwordHint, true, false, new LoginViewModelCallback(loginViewModel, 2), composer, 1575942, 128);
                String passwordErrorMessage = ((LoginUiState) uiState.getValue()).passwordErrorMessage;
                // The color scheme is consumed again rather than reused, which gives the same
                // error color as the number error text.
                long errorColor = SchemeColors.error((ColorScheme) composer.consume(colorSchemeLocal));
                MaterialText.text(passwordErrorMessage, null, errorColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 0, 0, 131066);
                composer.endNode();
                // The button's enabled state comes straight from isSubmitEnabled, so the view
                // model alone decides when submitting is allowed.
                boolean isSubmitEnabled = ((LoginUiState) uiState.getValue()).isSubmitEnabled;
                Modifier buttonModifier = Paddings.padding(modifier, 0.0F, spacing, 0.0F, spacing, 5);
                // In this variant contextOrKeyboard holds the keyboard controller. It is passed to
                // the submit callback together with the login view model.
                SoftwareKeyboardController keyboardController = (SoftwareKeyboardController) this.contextOrKeyboard;
                // The button's label comes from the shared LoginComposables.submitButtonContent
                // rather than being built here.
                ButtonKt.Button(new LoginSubmitCallback(keyboardController, 23, loginViewModel), buttonModifier, isSubmitEnabled, null, null,
                        null, null, null, null, LoginComposables.submitButtonContent, composer, 805306416, 504);
                // The footer is the last child of the outer column and spans its full width.
                FooterKt.Footer(Paddings.padding(fillElement, 0.0F, 40, 0.0F, 16, 5), composer, 6, 0);
                // These two close the outer column and then the box; with the field columns closed
                // earlier, all four started nodes are ended.
                composer.endNode();
                composer.endNode();
                return Unit.INSTANCE;
            }
        }
    }
}
