package app.ui.main;

import B6.o_2;

import H.V_2;
import H.X_2;
import H.b2_2;
import H.f0_2;

import J.O0_2;
import J.P0_2;
import J.W_2;
import J.i0_2;

import V.p_2;

import android.content.Context;

import androidx.compose.foundation.layout.FillElement;
import androidx.lifecycle.ViewModel;

import boarding.ConfirmDialogKt;
import boarding.FooterKt;
import boarding.InputFieldKt;

import callbacks.CallbackLambda;

import content.MainLayoutContent;

import login.LoginComposables;
import login.LoginViewModel;
import login.LoginViewModelCallback;

import outline.ComposerOutline;

import s0.K_2;
import s0.Y_2;

import semantics.SemanticsLambda;

import state.LoginUiState;
import state.MainUiState;

import v.M_2;
import v.q_2;
import v.t_2;
import v.u_2;

import v0.M0_2;
import v0.j0_2;

/**
 * Content lambda shared by two screens, with variant selecting the body. The other fields must
 * match the variant. Variant 0 expects a MainViewModel, a state holding MainUiState and an android
 * Context. Any other variant expects a LoginViewModel, LoginUiState and an M0_2 in the context
 * field. A mismatch fails with ClassCastException on the first composition.
 */
public final class MainScreenContent extends C6.l_2 implements o_2 {
    public final int variant;
    public final O0_2 state;
    public final ViewModel viewModel;
    public final Object context;

    public MainScreenContent(W_2 state, ViewModel viewModel, Object context, int variant) {
        super(3);
        this.variant = variant;
        this.state = state;
        this.viewModel = viewModel;
        this.context = context;
    }

    @Override
    public final Object i(Object innerPadding, Object composerObj, Object changedObj) {
        switch (this.variant) {
            case 0: {
                M_2 it = (M_2) innerPadding;
                J.o_2 composer = (J.o_2) composerObj;
                int changed = ((Number) changedObj).intValue();
                C6.j_2.f("it", it);
                // Skip when the input is unchanged and the composer may skip
                if ((changed & 14) == 0) {
                    changed |= composer.g(it) ? 4 : 2;
                }
                // Skipping is allowed only when the padding is reported unchanged and the composer
                // is not forced to run. Otherwise the whole body is emitted again.
                if ((changed & 91) == 18 && composer.A()) {
                    composer.P();
                    return p6.o_2.a;
                }
                p_2 padding = androidx.compose.foundation.layout.a_2.f(androidx.compose.foundation.layout.c_2.b, it);
                // Two groups open here but only one closes right away. The other stays open around
                // the layout and is closed after Y_2.a below.
                composer.U(-1003410150);
                composer.U(212064437);
                composer.r(false);
                // Remembered layout state
                P0.b_2 density = (P0.b_2) composer.l(j0_2.f);
                // Remembered slots are read back by position, so these blocks must keep their
                // order and count on every pass. Moving or dropping one would hand a block another
                // block's stored object.
                Object measurerSlot = composer.K();
                J.Q_2 empty = J.k_2.a;
                if (measurerSlot == empty) {
                    measurerSlot = new U0.j_2(density);
                    composer.e0(measurerSlot);
                }
                U0.j_2 measurer = (U0.j_2) measurerSlot;
                Object scopeSlot = composer.K();
                if (scopeSlot == empty) {
                    scopeSlot = new U0.g_2();
                    composer.e0(scopeSlot);
                }
                U0.g_2 layoutScope = (U0.g_2) scopeSlot;
                Object remeasureSlot = composer.K();
                if (remeasureSlot == empty) {
                    remeasureSlot = J.c_2.M(Boolean.FALSE, J.Q_2.z);
                    composer.e0(remeasureSlot);
                }
                W_2 remeasureRequester = (W_2) remeasureSlot;
                Object constraintSetSlot = composer.K();
                if (constraintSetSlot == empty) {
                    constraintSetSlot = new U0.i_2(layoutScope);
                    composer.e0(constraintSetSlot);
                }
                U0.i_2 constraintSet = (U0.i_2) constraintSetSlot;
                Object contentTrackerSlot = composer.K();
                if (contentTrackerSlot == empty) {
                    contentTrackerSlot = J.c_2.M(p6.o_2.a, J.Q_2.w);
                    composer.e0(contentTrackerSlot);
                }
                W_2 contentTracker = (W_2) contentTrackerSlot;
                // The measure policy is rebuilt when the measurer instance differs from the last
                // pass or the keyed check reports a change. Otherwise the remembered policy is
                // reused.
                boolean policyChanged = composer.i(measurer) | composer.e(257);
                Object policySlot = composer.K();
                if (policyChanged || policySlot == empty) {
                    policySlot = new ConstraintMeasurePolicy(contentTracker, measurer, constraintSet, remeasureRequester);
                    composer.e0(policySlot);
                }
                K_2 measurePolicy = (K_2) policySlot;
                Object helpersSlot = composer.K();
                if (helpersSlot == empty) {
                    helpersSlot = new CallbackLambda(remeasureRequester, constraintSet);
                    composer.e0(helpersSlot);
                }
                B6.a_2 onHelpersChanged = (B6.a_2) helpersSlot;
                boolean measurerChanged = composer.i(measurer);
                Object semanticsSlot = composer.K();
                // The semantics lambda is tied to the measurer in the same way and is rebuilt with
                // it.
                if (measurerChanged || semanticsSlot == empty) {
                    semanticsSlot = new SemanticsLambda(1, measurer);
                    composer.e0(semanticsSlot);
                }
                p_2 layoutModifier = B0.l_2.a(padding, false, (B6.k_2) semanticsSlot);
                Context context = (Context) this.context;
                O0_2 uiState = this.state;
                MainViewModel mainViewModel = (MainViewModel) this.viewModel;
                // The content receives the same remembered contentTracker and layoutScope that the
                // measure policy and constraint set were built with.
                Y_2.a(layoutModifier, R.b_2.c(1200550679, new MainLayoutContent(contentTracker, layoutScope, onHelpersChanged, uiState, mainViewModel, context), composer), measurePolicy, composer, 48, 0);
                composer.r(false);
                // Confirmation dialog
                if (((MainUiState) this.state.getValue()).showDialog) {
                    String titulo       = P2.m_2.a(2131624023, composer);
                    String mensagem     = P2.m_2.a(2131624022, composer);
                    MainViewModel vm2   = (MainViewModel) this.viewModel;
                    // Emitted only while showDialog is true. The dialog's two actions go back to
                    // the same MainViewModel, told apart by codes 2 and 3.
                    ConfirmDialogKt.ConfirmDialog(
                        titulo,
                        mensagem,
                        null,
                        null,
                        new ViewModelCallback(vm2, 2),
                        new ViewModelCallback(vm2, 3),
                        composer,
                        0,
                        12
                    );
                }
                return p6.o_2.a;
            }
            // Login form: a box holding a column with the title, number and password fields,
            // submit button and footer.
            default: {
                M_2 it2 = (M_2) innerPadding;
                J.o_2 composer = (J.o_2) composerObj;
                int changed = ((Number) changedObj).intValue();
                C6.j_2.f("it", it2);
                if ((changed & 14) == 0) {
                    changed |= composer.g(it2) ? 4 : 2;
                }
                if ((changed & 91) == 18 && composer.A()) {
                    composer.P();
                    return p6.o_2.a;
                }
                V.m_2 modifier = V.m_2.b;
                p_2 padding = androidx.compose.foundation.layout.a_2.f(androidx.compose.foundation.layout.c_2.b, it2);
                // Box node
                K_2 boxPolicy = q_2.e(V.b_2.u, false);
                int boxKeyHash = composer.P;
                i0_2 boxLocals = composer.n();
                p_2 boxModifier = V.a_2.d(composer, padding);
                u0.o_2 nodeFactory = u0.j_2.b;
                // Nodes can only be emitted into the expected applier type; any other applier
                // aborts composition here. The same check guards every node below.
                boolean validApplier = composer.a instanceof J.d_2;
                if (!validApplier) {
                    J.c_2.H();
                    throw null;
                }
                // Every node follows one pattern: start it, create it on first insertion or reuse
                // it otherwise, then set policy, locals, key hash and modifier before its
                // children.
                composer.Y();
                if (composer.O) {
                    composer.m(nodeFactory);
                } else {
                    composer.h0();
                }
                u0.i_2 setMeasurePolicy = u0.j_2.f;
                J.c_2.U(setMeasurePolicy, composer, boxPolicy);
                u0.i_2 setLocals = u0.j_2.e;
                J.c_2.U(setLocals, composer, boxLocals);
                u0.i_2 setKeyHash = u0.j_2.i;
                // The composite key hash is written only on insertion or when the stored value
                // differs, which avoids rewriting it on every pass.
                if (composer.O || !C6.j_2.a(composer.K(), Integer.valueOf(boxKeyHash))) {
                    ComposerOutline.setCompositeKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash);
                }
                u0.i_2 setModifier = u0.j_2.c;
                J.c_2.U(setModifier, composer, boxModifier);
                // Outer column node
                androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
                FillElement fillElement = androidx.compose.foundation.layout.c_2.a;
                p_2 columnModifier = boxScope.a(fillElement);
                u_2 columnPolicy = t_2.a(v.m_2.h, V.b_2.H, composer, 54);
                int columnKeyHash = composer.P;
                i0_2 columnLocals = composer.n();
                p_2 columnNodeModifier = V.a_2.d(composer, columnModifier);
                if (!validApplier) {
                    J.c_2.H();
                    throw null;
                }
                composer.Y();
                if (composer.O) {
                    composer.m(nodeFactory);
                } else {
                    composer.h0();
                }
                J.c_2.U(setMeasurePolicy, composer, columnPolicy);
                J.c_2.U(setLocals, composer, columnLocals);
                if (composer.O || !C6.j_2.a(composer.K(), Integer.valueOf(columnKeyHash))) {
                    ComposerOutline.setCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
                }
                J.c_2.U(setModifier, composer, columnNodeModifier);
                String title = P2.m_2.a(2131624021, composer);
                float spacing = 24;
                // Mask 13 leaves start, end and bottom at their defaults, so only the 24 dp top
                // padding applies.
                b2_2.b(title, androidx.compose.foundation.layout.a_2.j(modifier, 0.0F, spacing, 0.0F, 0.0F, 13), 0L, 0L, null,
                        null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 48, 0, 131068);
                // Number input with its error text
                p_2 numberColumnModifier = androidx.compose.foundation.layout.a_2.j(fillElement, spacing, spacing, spacing, 0.0F, 8);
                v.g_2 verticalArrangement = v.m_2.c;
                V.e_2 horizontalAlignment = V.b_2.G;
                u_2 numberColumnPolicy = t_2.a(verticalArrangement, horizontalAlignment, composer, 0);
                int numberKeyHash = composer.P;
                i0_2 numberLocals = composer.n();
                p_2 numberNodeModifier = V.a_2.d(composer, numberColumnModifier);
                if (!validApplier) {
                    J.c_2.H();
                    throw null;
                }
                composer.Y();
                if (composer.O) {
                    composer.m(nodeFactory);
                } else {
                    composer.h0();
                }
                J.c_2.U(setMeasurePolicy, composer, numberColumnPolicy);
                J.c_2.U(setLocals, composer, numberLocals);
                if (composer.O || !C6.j_2.a(composer.K(), Integer.valueOf(numberKeyHash))) {
                    ComposerOutline.setCompositeKeyHash(numberKeyHash, composer, numberKeyHash, setKeyHash);
                }
                J.c_2.U(setModifier, composer, numberNodeModifier);
                O0_2 uiState = this.state;
                String number = ((LoginUiState) uiState.getValue()).number;
                // Hint and label come from the same string resource; the password field below does
                // the same.
                String numberHint = P2.m_2.a(2131624082, composer);
                String numberLabel = P2.m_2.a(2131624082, composer);
                boolean isNumberError = ((LoginUiState) uiState.getValue()).isNumberError;
                LoginViewModel loginViewModel = (LoginViewModel) this.viewModel;
                InputFieldKt.InputField(fillElement, number, isNumberError, 3, numberLabel, numberHint, false, false,
                        new LoginViewModelCallback(loginViewModel, 1), composer, 3078, 192);
                String numberErrorMessage = ((LoginUiState) uiState.getValue()).numberErrorMessage;
                P0_2 colorSchemeLocal = X_2.a;
                b2_2.b(numberErrorMessage, null, ((V_2) composer.l(colorSchemeLocal)).w, 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, null, composer, 0, 0, 131066);
                // Closes the number column. Every r(true) must pair with exactly one node opened
                // above.
                composer.r(true);
                // Password input with its error text
                p_2 passwordColumnModifier = androidx.compose.foundation.layout.a_2.j(fillElement, spacing, 0.0F, spacing, 0.0F, 10);
                u_2 passwordColumnPolicy = t_2.a(verticalArrangement, horizontalAlignment, composer, 0);
                int passwordKeyHash = composer.P;
                i0_2 passwordLocals = composer.n();
                p_2 passwordNodeModifier = V.a_2.d(composer, passwordColumnModifier);
                if (!validApplier) {
                    J.c_2.H();
                    throw null;
                }
                composer.Y();
                if (composer.O) {
                    composer.m(nodeFactory);
                } else {
                    composer.h0();
                }
                J.c_2.U(setMeasurePolicy, composer, passwordColumnPolicy);
                J.c_2.U(setLocals, composer, passwordLocals);
                if (composer.O || !C6.j_2.a(composer.K(), Integer.valueOf(passwordKeyHash))) {
                    ComposerOutline.setCompositeKeyHash(passwordKeyHash, composer, passwordKeyHash, setKeyHash);
                }
                J.c_2.U(setModifier, composer, passwordNodeModifier);
                String password = ((LoginUiState) uiState.getValue()).password;
                String passwordHint = P2.m_2.a(2131624087, composer);
                String passwordLabel = P2.m_2.a(2131624087, composer);
                InputFieldKt.InputField(fillElement, password, ((LoginUiState) uiState.getValue()).isPasswordError, 7, passwordLabel,
                        passwordHint, true, false, new LoginViewModelCallback(loginViewModel, 2), composer, 1575942, 128);
                String passwordErrorMessage = ((LoginUiState) uiState.getValue()).passwordErrorMessage;
                long errorColor = ((V_2) composer.l(colorSchemeLocal)).w;
                b2_2.b(passwordErrorMessage, null, errorColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 0, 0, 131066);
                composer.r(true);
                boolean isSubmitEnabled = ((LoginUiState) uiState.getValue()).isSubmitEnabled;
                // Mask 5 keeps top and bottom, so the button gets 24 dp above and below.
                p_2 buttonModifier = androidx.compose.foundation.layout.a_2.j(modifier, 0.0F, spacing, 0.0F, spacing, 5);
                // In this variant the context field holds the keyboard controller. It is passed to
                // the submit callback together with the login view model.
                M0_2 keyboardController = (M0_2) this.context;
                f0_2.a(new CallbackLambda(keyboardController, 23, loginViewModel), buttonModifier, isSubmitEnabled, null, null,
                        null, null, null, null, LoginComposables.submitButtonContent, composer, 805306416, 504);
                // Footer padding is 40 dp top and 16 dp bottom, with start and end at their
                // defaults.
                FooterKt.Footer(androidx.compose.foundation.layout.a_2.j(fillElement, 0.0F, 40, 0.0F, 16, 5), composer, 6, 0);
                // Closes the outer column, then the box. Removing either close leaves the node
                // stack unbalanced.
                composer.r(true);
                composer.r(true);
                return p6.o_2.a;
            }
        }
    }
}
