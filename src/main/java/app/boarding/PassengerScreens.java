package app.boarding;

import android.content.Context;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.VerticalAlignElement;
import androidx.compose.foundation.layout.WithAlignmentLineElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

import items.PassengerItemContent;
import model.Passenger;

/**
 * Passenger screen composables. Each one takes the composer and a changed bitmask, and
 * re-registers itself at the end so it can be rerun with the same inputs.
 */
public abstract class PassengerScreens {
    /**
     * Row of two buttons: no-show first, then check-in. Both callbacks must be non-null; the
     * checks above the body enforce this.
     */
    public static final void CheckInActions(B6.a_2 noShowClicked, B6.a_2 checkInClicked, J.o_2 composer, int changed) {
        C6.j_2.f("noShowClicked", noShowClicked);
        C6.j_2.f("checkInClicked", checkInClicked);
        composer.W(486859376);
        int dirty;
        // Bits 0xe hold the first parameter's state. If the caller left them unset, the value is 4
        // when composer.i returns true and 2 otherwise.
        if ((changed & 0xe) == 0) {
            dirty = (composer.i(noShowClicked) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The second parameter uses bits 0x70, so its values are 32 or 16.
        if ((changed & 0x70) == 0) {
            dirty |= composer.i(checkInClicked) ? 32 : 16;
        }
        // 0x5b masks both parameter slots plus bit 0. A result of 18 = 2 | 16 is the only case
        // where the body may be skipped.
        if ((dirty & 0x5b) == 18 && composer.A()) {
            composer.P();
        } else {
            V.p_2 rowModifier = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.c_2.a, 0.0F, 8,
                    0.0F, 0.0F, 13);
            v.U_2 rowPolicy = v.S_2.a(v.m_2.g, V.b_2.D, composer, 6);
            int compositeKeyHash = composer.P;
            J.i0_2 localMap = composer.n();
            V.p_2 materialized = V.a_2.d(composer, rowModifier);
            u0.k_2.r.getClass();
            u0.o_2 constructor = u0.j_2.b;
            // The row is built only when composer.a is a J.d_2. Otherwise J.c_2.H() runs, and
            // throw null ends the method with a NullPointerException.
            if (!(composer.a instanceof J.d_2)) {
                J.c_2.H();
                throw null;
            }
            composer.Y();
            if (composer.O) {
                composer.m(constructor);
            } else {
                composer.h0();
            }
            J.c_2.U(u0.j_2.f, composer, rowPolicy);
            J.c_2.U(u0.j_2.e, composer, localMap);
            u0.i_2 setHash = u0.j_2.i;
            // The hash is written on first insertion, or when the stored value differs from
            // compositeKeyHash.
            if (composer.O || !C6.j_2.a(composer.K(), compositeKeyHash)) {
                h2.b_2.s(compositeKeyHash, composer, compositeKeyHash, setHash);
            }
            J.c_2.U(u0.j_2.c, composer, materialized);
            String noShowText = P2.m_2.a(2131624081, composer);
            v.N_2 buttonDefaults = H.z_2.a;
            J.P0_2 colorSchemeLocal = H.X_2.a;
            long containerColor = ((H.V_2) composer.l(colorSchemeLocal)).w;
            composer.V(-339300779);
            long unspecified = c0.u_2.g;
            // Only the no-show button gets custom colors: the container comes from scheme field w,
            // and the other three are left as c0.u_2.g.
            H.y_2 noShowColors = H.z_2.a((H.V_2) composer.l(colorSchemeLocal)).a(containerColor, unspecified, unspecified,
                    unspecified);
            composer.r(false);
            // dirty << 9 & 0x1c00 moves noShowClicked's bits from 0xe into 0x1c00, the
            // fourth-argument slot (0xe << 9 = 0x1c00). defaults 1 marks the null first argument.
            ActionButtons.ActionButton(null, noShowText, noShowColors, noShowClicked, composer, dirty << 9 & 0x1c00, 1);
            // checkInClicked sits in 0x70, so a shift of 6 lands it in the same 0x1c00 slot.
            // defaults 5 = 1 | 4 marks both null arguments.
            ActionButtons.ActionButton(null, P2.m_2.a(2131624080, composer), null, checkInClicked, composer,
                    dirty << 6 & 0x1c00, 5);
            composer.r(true);
        }
        // Registered whether or not the body ran, so a skipped call can still be rerun.
        J.m0_2 scope = composer.t();
        if (scope != null) {
            // Recomposes this row with the same arguments.
            scope.d = (nextComposer, ignoredChanged) -> {
                CheckInActions(noShowClicked, checkInClicked, (J.o_2) nextComposer, J.c_2.N(changed | 1));
                return w6.u_2.a;
            };
        }
    }

    /**
     * Card header: a phone row and a utdb row, nested inside one full-width outer row with top
     * padding 8.
     */
    public static final void PassengerCard(Passenger passenger, J.o_2 composer, int changed) {
        C6.j_2.f("passenger", passenger);
        composer.W(708486056);
        int dirty;
        if ((changed & 0xe) == 0) {
            dirty = (composer.g(passenger) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((dirty & 0xb) == 2 && composer.A()) {
            composer.P();
        } else {
            V.m_2 companion = V.m_2.b;
            FillElement fillMaxWidth = androidx.compose.foundation.layout.c_2.a;
            float topPadding;
            // The same 8 also serves as the utdb row's start padding.
            float startPadding = topPadding = 8;
            V.p_2 outerModifier = androidx.compose.foundation.layout.a_2.j(fillMaxWidth, 0.0F, topPadding, 0.0F, 0.0F, 13);
            v.h_2 spaceBetween = v.m_2.g;
            V.f top = V.b_2.D;
            v.U_2 outerPolicy = v.S_2.a(spaceBetween, top, composer, 6);
            int outerHash = composer.P;
            J.i0_2 outerLocals = composer.n();
            V.p_2 outerMaterialized = V.a_2.d(composer, outerModifier);
            u0.k_2.r.getClass();
            u0.o_2 constructor = u0.j_2.b;
            // Checked once and reused for all three nested rows below.
            boolean hasApplier = composer.a instanceof J.d_2;
            if (!hasApplier) {
                J.c_2.H();
                throw null;
            }
            composer.Y();
            if (composer.O) {
                composer.m(constructor);
            } else {
                composer.h0();
            }
            u0.i_2 setMeasurePolicy = u0.j_2.f;
            J.c_2.U(setMeasurePolicy, composer, outerPolicy);
            u0.i_2 setLocals = u0.j_2.e;
            J.c_2.U(setLocals, composer, outerLocals);
            u0.i_2 setHash = u0.j_2.i;
            if (composer.O || !C6.j_2.a(composer.K(), outerHash)) {
                h2.b_2.s(outerHash, composer, outerHash, setHash);
            }
            u0.i_2 setModifier = u0.j_2.c;
            J.c_2.U(setModifier, composer, outerMaterialized);
            v.e_2 start = v.m_2.a;
            v.U_2 phonePolicy = v.S_2.a(start, top, composer, 0);
            int phoneHash = composer.P;
            J.i0_2 phoneLocals = composer.n();
            V.p_2 phoneMaterialized = V.a_2.d(composer, companion);
            if (!hasApplier) {
                J.c_2.H();
                throw null;
            }
            composer.Y();
            if (composer.O) {
                composer.m(constructor);
            } else {
                composer.h0();
            }
            J.c_2.U(setMeasurePolicy, composer, phonePolicy);
            J.c_2.U(setLocals, composer, phoneLocals);
            if (composer.O || !C6.j_2.a(composer.K(), phoneHash)) {
                h2.b_2.s(phoneHash, composer, phoneHash, setHash);
            }
            J.c_2.U(setModifier, composer, phoneMaterialized);
            V.f centerVertically = V.b_2.E;
            VerticalAlignElement phoneIconAlign = new VerticalAlignElement(centerVertically);
            h0.c_2 phoneIcon = O3.p_2.b(2131165314, composer);
            long iconTint = b6.a_2.a;
            H.B0_2.a(phoneIcon, "phone", phoneIconAlign, iconTint, composer, 3128, 0);
            float iconSpacing = 4;
            v.f.a(composer, androidx.compose.foundation.layout.c_2.i(companion, iconSpacing));
            String phone = passenger.phone;
            // A null phone shows as an empty string. utdb is passed on without a null check.
            String phoneText = phone == null ? "" : phone;
            J.P0_2 typographyLocal = H.e2_2.a;
            H.b2_2.b(phoneText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    ((H.d2_2) composer.l(typographyLocal)).k, composer, 0, 0, 65534);
            // Closes the phone row before the utdb row opens, so the two rows are siblings inside
            // the outer row.
            composer.r(true);
            V.p_2 utdbRowModifier = androidx.compose.foundation.layout.a_2.j(companion, startPadding, 0.0F, 0.0F, 0.0F, 14);
            v.U_2 utdbPolicy = v.S_2.a(start, top, composer, 0);
            int utdbHash = composer.P;
            J.i0_2 utdbLocals = composer.n();
            V.p_2 utdbMaterialized = V.a_2.d(composer, utdbRowModifier);
            if (!hasApplier) {
                J.c_2.H();
                throw null;
            }
            composer.Y();
            if (composer.O) {
                composer.m(constructor);
            } else {
                composer.h0();
            }
            J.c_2.U(setMeasurePolicy, composer, utdbPolicy);
            J.c_2.U(setLocals, composer, utdbLocals);
            if (composer.O || !C6.j_2.a(composer.K(), utdbHash)) {
                h2.b_2.s(utdbHash, composer, utdbHash, setHash);
            }
            J.c_2.U(setModifier, composer, utdbMaterialized);
            VerticalAlignElement utdbIconAlign = new VerticalAlignElement(centerVertically);
            H.B0_2.a(O3.p_2.b(2131165316, composer), "utdb", utdbIconAlign, iconTint, composer, 3128, 0);
            v.f.a(composer, androidx.compose.foundation.layout.c_2.i(companion, iconSpacing));
            VerticalAlignElement utdbTextAlign = new VerticalAlignElement(centerVertically);
            D0.J_2 bodyStyle = ((H.d2_2) composer.l(typographyLocal)).k;
            H.b2_2.b(passenger.utdb, utdbTextAlign, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                    bodyStyle, composer, 0, 3120, 55292);
            // Two closes are needed here: the first for the utdb row, the second for the outer
            // row.
            composer.r(true);
            composer.r(true);
        }
        J.m0_2 scope = composer.t();
        if (scope != null) {
            scope.d = (nextComposer, ignoredChanged) -> {
                PassengerCard(passenger, (J.o_2) nextComposer, J.c_2.N(changed | 1));
                return w6.u_2.a;
            };
        }
    }

    /**
     * Seat info and seat detail, separated by a spacer of 16. Either field shows as an empty
     * string when null.
     */
    public static final void PassengerSeatInfo(Passenger passenger, J.o_2 composer, int changed) {
        C6.j_2.f("passenger", passenger);
        composer.W(-500673490);
        int dirty;
        if ((changed & 0xe) == 0) {
            dirty = (composer.g(passenger) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((dirty & 0xb) == 2 && composer.A()) {
            composer.P();
        } else {
            V.m_2 companion = V.m_2.b;
            V.p_2 rowModifier = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.c_2.a, 0.0F, 8,
                    0.0F, 0.0F, 13);
            v.U_2 rowPolicy = v.S_2.a(v.m_2.g, V.b_2.D, composer, 6);
            int compositeKeyHash = composer.P;
            J.i0_2 localMap = composer.n();
            V.p_2 materialized = V.a_2.d(composer, rowModifier);
            u0.k_2.r.getClass();
            u0.o_2 constructor = u0.j_2.b;
            if (!(composer.a instanceof J.d_2)) {
                J.c_2.H();
                throw null;
            }
            composer.Y();
            if (composer.O) {
                composer.m(constructor);
            } else {
                composer.h0();
            }
            J.c_2.U(u0.j_2.f, composer, rowPolicy);
            J.c_2.U(u0.j_2.e, composer, localMap);
            u0.i_2 setHash = u0.j_2.i;
            if (composer.O || !C6.j_2.a(composer.K(), compositeKeyHash)) {
                h2.b_2.s(compositeKeyHash, composer, compositeKeyHash, setHash);
            }
            J.c_2.U(u0.j_2.c, composer, materialized);
            V.p_2 startModifier = v.V_2.a(companion);
            String seatInfo = passenger.seatInfo;
            String seatInfoText = seatInfo == null ? "" : seatInfo;
            J.P0_2 typographyLocal = H.e2_2.a;
            D0.J_2 bodyStyle = ((H.d2_2) composer.l(typographyLocal)).k;
            H.b2_2.b(seatInfoText, startModifier, 0L, 0L, null, null, null, 0L, null, new O0.i_2(5), 0L, 2, false, 1, 0,
                    null, bodyStyle, composer, 0, 3120, 54780);
            v.f.a(composer, androidx.compose.foundation.layout.c_2.i(companion, 16));
            String seatDetail = passenger.seatDetail;
            String seatDetailText = seatDetail == null ? "" : seatDetail;
            V.f centerVertically = V.b_2.E;
            V.p_2 endModifier = v.V_2.a(new VerticalAlignElement(centerVertically));
            D0.J_2 smallStyle = ((H.d2_2) composer.l(typographyLocal)).h;
            H.b2_2.b(seatDetailText, endModifier, 0L, 0L, null, null, null, 0L, null, new O0.i_2(6), 0L, 0, false, 1, 0,
                    null, smallStyle, composer, 0, 3072, 56828);
            composer.r(true);
        }
        J.m0_2 scope = composer.t();
        if (scope != null) {
            scope.d = (nextComposer, ignoredChanged) -> {
                PassengerSeatInfo(passenger, (J.o_2) nextComposer, J.c_2.N(changed | 1));
                return w6.u_2.a;
            };
        }
    }

    /**
     * defaults bits: 1 = modifier, 2 = passenger, 4 = marked, 8 = onMarkClick. A set bit fills
     * that slot (6, 0x30, 0x180, 0xc00) without asking the composer. Only the modifier is actually
     * replaced.
     */
    public static final void PassengerItem(V.p_2 modifier, Passenger passenger, boolean marked, B6.n_2 onMarkClick,
            J.o_2 composer, int changed, int defaults) {
        C6.j_2.f("passenger", passenger);
        C6.j_2.f("onMarkClick", onMarkClick);
        composer.W(-745798791);
        int defaultModifier = defaults & 1;
        int dirty;
        V.p_2 itemModifier;
        if (defaultModifier != 0) {
            dirty = changed | 6;
            itemModifier = modifier;
        } else if ((changed & 0xe) == 0) {
            itemModifier = modifier;
            dirty = (composer.g(modifier) ? 4 : 2) | changed;
        } else {
            itemModifier = modifier;
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= composer.g(passenger) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= composer.h(marked) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= composer.i(onMarkClick) ? 2048 : 1024;
        }
        // 0x16db covers all four slots plus bit 0. 1170 = 2 + 16 + 128 + 1024, which is the lower
        // value in every slot.
        if ((dirty & 0x16db) == 1170 && composer.A()) {
            composer.P();
        } else {
            // The default is applied only when the body runs. The restart lambda passes the same
            // defaults back, so it is applied again on rerun.
            if (defaultModifier != 0) {
                itemModifier = V.m_2.b;
            }
            composer.U(-1890893585);
            // expandedState starts as false and is created only when the slot holds J.k_2.a. Later
            // runs reuse the stored object, so its value persists across calls.
            Object expandedValue = composer.K();
            J.Q_2 empty = J.k_2.a;
            J.Q_2 structuralPolicy = J.Q_2.z;
            if (expandedValue == empty) {
                expandedValue = J.c_2.M(Boolean.FALSE, structuralPolicy);
                composer.e0(expandedValue);
            }
            J.W_2 expandedState = (J.W_2) expandedValue;
            composer.r(false);
            composer.U(-1890890546);
            // selectedState starts as null and is kept the same way.
            Object selectedValue = composer.K();
            if (selectedValue == empty) {
                selectedValue = J.c_2.M(null, structuralPolicy);
                composer.e0(selectedValue);
            }
            J.W_2 selectedState = (J.W_2) selectedValue;
            composer.r(false);
            V.p_2 cardModifier = androidx.compose.foundation.layout.a_2.g(androidx.compose.foundation.layout.c_2.a, 8);
            long borderColor = ((H.V_2) composer.l(H.X_2.a)).A;
            // Border of width 1 in scheme color A. Both states go to PassengerItemContent along
            // with passenger, marked and onMarkClick.
            H.f0_2.b(cardModifier, null, null, null, new r.t_2(1, new graphics.O_2(borderColor)),
                    R.b_2.c(-1605623957, new PassengerItemContent(itemModifier, expandedState, passenger, selectedState,
                            onMarkClick, marked), composer),
                    composer, 196614, 14);
        }
        J.m0_2 scope = composer.t();
        if (scope != null) {
            // itemModifier is reassigned above, so Java needs this separate final copy for the
            // lambda to capture it.
            V.p_2 restartModifier = itemModifier;
            scope.d = (nextComposer, ignoredChanged) -> {
                PassengerItem(restartModifier, passenger, marked, onMarkClick, (J.o_2) nextComposer,
                        J.c_2.N(changed | 1), defaults);
                return w6.u_2.a;
            };
        }
    }

    /**
     * Full-width row: the name takes weight 2 and is bottom-aligned, followed by both details.
     */
    public static final void PassengerContact(Passenger passenger, J.o_2 composer, int changed) {
        C6.j_2.f("passenger", passenger);
        composer.W(-2092698012);
        int dirty;
        if ((changed & 0xe) == 0) {
            dirty = changed | (composer.g(passenger) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((dirty & 0xb) == 2 && composer.A()) {
            composer.P();
        } else {
            V.m_2 companion = V.m_2.b;
            FillElement fillMaxWidth = androidx.compose.foundation.layout.c_2.a;
            v.U_2 rowPolicy = v.S_2.a(v.m_2.g, V.b_2.D, composer, 6);
            int compositeKeyHash = composer.P;
            J.i0_2 localMap = composer.n();
            V.p_2 materialized = V.a_2.d(composer, fillMaxWidth);
            u0.k_2.r.getClass();
            u0.o_2 constructor = u0.j_2.b;
            if (!(composer.a instanceof J.d_2)) {
                J.c_2.H();
                throw null;
            }
            composer.Y();
            if (composer.O) {
                composer.m(constructor);
            } else {
                composer.h0();
            }
            J.c_2.U(u0.j_2.f, composer, rowPolicy);
            J.c_2.U(u0.j_2.e, composer, localMap);
            u0.i_2 setHash = u0.j_2.i;
            if (composer.O || !C6.j_2.a(composer.K(), compositeKeyHash)) {
                h2.b_2.s(compositeKeyHash, composer, compositeKeyHash, setHash);
            }
            J.c_2.U(u0.j_2.c, composer, materialized);
            String name = passenger.name;
            String nameText = name == null ? "" : name;
            J.P0_2 typographyLocal = H.e2_2.a;
            D0.J_2 nameStyle = ((H.d2_2) composer.l(typographyLocal)).h;
            // The layout weight has to be positive.
            if (!(2.0F > 0.0)) {
                String message = new StringBuilder("invalid weight ").append(2.0F).append("; must be greater than zero")
                        .toString();
                throw new IllegalArgumentException(message.toString());
            }
            // Weight 2 is capped at Float.MAX_VALUE. The false argument is passed as the element's
            // second flag.
            V.p_2 weightModifier = new LayoutWeightElement(FloatRanges.coerceAtMost(2.0F, Float.MAX_VALUE), false);
            V.f bottom = V.b_2.F;
            H.b2_2.b(nameText,
                    androidx.compose.foundation.layout.a_2.j(weightModifier.j(new VerticalAlignElement(bottom)), 0.0F,
                            0.0F, 4, 0.0F, 11),
                    0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, nameStyle, composer, 0, 3120,
                    55292);
            // String concatenation turns a null detail into the text "null".
            String details = passenger.firstDetail + ", " + passenger.secondDetail;
            D0.J_2 detailsStyle = ((H.d2_2) composer.l(typographyLocal)).h;
            H.b2_2.b(details, v.V_2.a(companion).j(new VerticalAlignElement(bottom)), 0L, 0L, null, null, null, 0L, null,
                    new O0.i_2(6), 0L, 0, false, 1, 0, null, detailsStyle, composer, 0, 3072, 56828);
            composer.r(true);
        }
        J.m0_2 scope = composer.t();
        if (scope != null) {
            scope.d = (nextComposer, ignoredChanged) -> {
                PassengerContact(passenger, (J.o_2) nextComposer, J.c_2.N(changed | 1));
                return w6.u_2.a;
            };
        }
    }

    /**
     * Optional update time, followed by the status badge.
     */
    public static final void PassengerStatus(Passenger passenger, J.o_2 composer, int changed) {
        C6.j_2.f("passenger", passenger);
        composer.W(1575264124);
        int dirty;
        if ((changed & 0xe) == 0) {
            dirty = (composer.g(passenger) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((dirty & 0xb) == 2 && composer.A()) {
            composer.P();
        } else {
            V.p_2 rowModifier = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.c_2.a, 0.0F, 8,
                    0.0F, 0.0F, 13);
            String updatedAt = passenger.updatedAt;
            // With no updatedAt, only the badge is placed, so the row uses a different
            // arrangement.
            v.U_2 rowPolicy = v.S_2.a(updatedAt != null ? v.m_2.g : v.m_2.b, V.b_2.D, composer, 0);
            int compositeKeyHash = composer.P;
            J.i0_2 localMap = composer.n();
            V.p_2 materialized = V.a_2.d(composer, rowModifier);
            u0.k_2.r.getClass();
            u0.o_2 constructor = u0.j_2.b;
            if (!(composer.a instanceof J.d_2)) {
                J.c_2.H();
                throw null;
            }
            composer.Y();
            if (composer.O) {
                composer.m(constructor);
            } else {
                composer.h0();
            }
            J.c_2.U(u0.j_2.f, composer, rowPolicy);
            J.c_2.U(u0.j_2.e, composer, localMap);
            u0.i_2 setHash = u0.j_2.i;
            if (composer.O || !C6.j_2.a(composer.K(), compositeKeyHash)) {
                h2.b_2.s(compositeKeyHash, composer, compositeKeyHash, setHash);
            }
            J.c_2.U(u0.j_2.c, composer, materialized);
            composer.U(-676768884);
            if (updatedAt != null) {
                // updatedAt must be ISO local date-time text. Anything else makes
                // LocalDateTime.parse throw DateTimeParseException, and nothing here catches it.
                // "hh:mm a" is a 12-hour clock: 14:05 gives "02:05 PM" after uppercasing.
                String time = LocalDateTime.parse(updatedAt).toLocalTime().format(DateTimeFormatter.ofPattern("hh:mm a"));
                C6.j_2.e("format(...)", time);
                String upperTime = time.toUpperCase(Locale.ROOT);
                C6.j_2.e("toUpperCase(...)", upperTime);
                String date = LocalDateTime.parse(updatedAt).toLocalDate().format(DateTimeFormatter.ofPattern("dd-MM-yyyy"));
                C6.j_2.e("format(...)", date);
                // For example: "Updated at 02:05 PM, " followed by the date in dd-MM-yyyy form.
                String updatedText = h2.b_2.n("Updated at ", upperTime, ", ", date);
                D0.J_2 bodyStyle = ((H.d2_2) composer.l(H.e2_2.a)).k;
                s0.n_2 firstBaseline = s0.c_2.a;
                H.b2_2.b(updatedText,
                        v.V_2.a(androidx.compose.foundation.layout.c_2.i(new WithAlignmentLineElement(firstBaseline), 0)),
                        0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 0, 0,
                        65532);
            }
            composer.r(false);
            s0.n_2 firstBaseline = s0.c_2.a;
            WithAlignmentLineElement baselineAlign = new WithAlignmentLineElement(firstBaseline);
            Context context = (Context) composer.l(AndroidCompositionLocals_androidKt.b);
            String status = passenger.status;
            String statusText = BoardingText.getStatusText(context, status);
            Locale locale = Locale.ROOT;
            // status must be non-null, or toUpperCase throws NullPointerException. Uppercasing
            // both sides with Locale.ROOT makes the match case-insensitive and independent of the
            // device language.
            String upperStatus = status.toUpperCase(locale);
            C6.j_2.e("toUpperCase(...)", upperStatus);
            String checkedIn = "CHECKED_IN".toUpperCase(locale);
            C6.j_2.e("toUpperCase(...)", checkedIn);
            boolean checkedInOrConfirmed;
            if (C6.j_2.a(upperStatus, checkedIn)) {
                checkedInOrConfirmed = true;
            } else {
                String confirmed = "CONFIRMED".toUpperCase(locale);
                C6.j_2.e("toUpperCase(...)", confirmed);
                checkedInOrConfirmed = C6.j_2.a(upperStatus, confirmed);
            }
            boolean positiveStatus;
            if (checkedInOrConfirmed) {
                positiveStatus = true;
            } else {
                String boarded = "BOARDED".toUpperCase(locale);
                C6.j_2.e("toUpperCase(...)", boarded);
                positiveStatus = C6.j_2.a(upperStatus, boarded);
            }
            long statusColor;
            // CHECKED_IN, CONFIRMED and BOARDED use scheme color j. Every other status, including
            // unknown ones, uses w.
            if (positiveStatus) {
                composer.U(-676745304);
                statusColor = ((H.V_2) composer.l(H.X_2.a)).j;
                composer.r(false);
            } else {
                composer.U(-676742747);
                statusColor = ((H.V_2) composer.l(H.X_2.a)).w;
                composer.r(false);
            }
            StatusBadges.StatusBadge(baselineAlign, statusText, statusColor, composer, 0, 0);
            composer.r(true);
        }
        J.m0_2 scope = composer.t();
        if (scope != null) {
            scope.d = (nextComposer, ignoredChanged) -> {
                PassengerStatus(passenger, (J.o_2) nextComposer, J.c_2.N(changed | 1));
                return w6.u_2.a;
            };
        }
    }

    public void configureGlide(Context context, com.bumptech.glide.f builder) {}

    public void registerGlideComponents(Context context, com.bumptech.glide.b_2 glide, com.bumptech.glide.i_2 registry) {}
}
