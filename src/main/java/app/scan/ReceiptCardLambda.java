package app.scan;

import B6.o_2;

import C6.j_2;
import C6.l_2;

import D0.J_2;

import H.b2_2;
import H.d2_2;
import H.e2_2;

import J.i0_2;

import app.boarding.BoardingText;
import app.boarding.InfoRows;
import app.model.Receipt;
import app.receipt.ReceiptScreens;

import V.m_2;

import android.content.Context;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

import u0.k_2;

import v.t_2;
import v.u_2;
import v.v_2;

/**
 * Variant 0 shows the receipt details, 1 a padded title line, and anything else the info card.
 * Each variant casts scopeArg to its own type.
 */
public final class ReceiptCardLambda extends l_2 implements o_2 {
    public final int variant;
    public final Receipt receipt;

    public ReceiptCardLambda(Receipt receipt, int variant) {
        super(3);
        this.variant = variant;
        this.receipt = receipt;
    }

    @Override // B6.o_2
    public final Object i(Object scopeArg, Object composerArg, Object changedArg) {
        p6.o_2 unit = p6.o_2.a;
        switch (this.variant) {
            case 0: {
                w.c_2 itemScope = (w.c_2) scopeArg;
                J.o_2 composer = (J.o_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                j_2.f("$this$item", itemScope);
                // Emission is replaced by composer.P() only when changed & 81 is 16 and
                // composer.A() is true. For example, changed 18 gives 18 & 81 = 16.
                if ((changed & 81) != 16 || !composer.A()) {
                    ReceiptScreens.ReceiptDetails(this.receipt, composer, 8);
                    break;
                } else {
                    composer.P();
                    break;
                }
            }
            case 1: {
                w.c_2 itemScope = (w.c_2) scopeArg;
                J.o_2 composer = (J.o_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                j_2.f("$this$item", itemScope);
                if ((changed & 81) != 16 || !composer.A()) {
                    m_2 modifier = m_2.b;
                    V.p_2 paddedModifier = androidx.compose.foundation.layout.a_2.j(modifier, 16, 16, 16, 0.0f, 8);
                    String suffix = P2.m_2.a(2131624086, composer);
                    J_2 textStyle = ((d2_2) composer.l(e2_2.a)).g;
                    // The text is the receipt title, a space, then the resource string suffix.
                    b2_2.b(this.receipt.title + " " + suffix, paddedModifier, 0L, 0L, null, null, null, 0L, null, new O0.i_2(3), 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65020);
                    break;
                } else {
                    composer.P();
                    break;
                }
            }
            default: {
                v_2 cardScope = (v_2) scopeArg;
                J.o_2 composer = (J.o_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                j_2.f("$this$Card", cardScope);
                if ((changed & 81) != 16 || !composer.A()) {
                    m_2 modifier = m_2.b;
                    FillElement fillElement = androidx.compose.foundation.layout.c_2.a;
                    u_2 measurePolicy = t_2.a(v.m_2.c, V.b_2.G, composer, 0);
                    int keyHash = composer.P;
                    i0_2 localMap = composer.n();
                    V.p_2 materialized = V.a_2.d(composer, fillElement);
                    k_2.r.getClass();
                    u0.o_2 factory = u0.j_2.b;
                    // Throws through J.c_2.H() when composer.a is not a J.d_2, before any node
                    // work starts.
                    if (!(composer.a instanceof J.d_2)) {
                        J.c_2.H();
                        throw null;
                    }
                    composer.Y();
                    // When O is true, the node is created with factory; otherwise h0() is called.
                    if (composer.O) {
                        composer.m(factory);
                    } else {
                        composer.h0();
                    }
                    J.c_2.U(u0.j_2.f, composer, measurePolicy);
                    J.c_2.U(u0.j_2.e, composer, localMap);
                    u0.i_2 setKeyHash = u0.j_2.i;
                    // The key hash is written only when O is true or when the stored K() differs
                    // from keyHash.
                    if (composer.O || !j_2.a(composer.K(), Integer.valueOf(keyHash))) {
                        h2.b_2.s(keyHash, composer, keyHash, setKeyHash);
                    }
                    J.c_2.U(u0.j_2.c, composer, materialized);
                    Receipt receipt = this.receipt;
                    String issuedLabel = P2.m_2.a(2131624015, composer);
                    String issuedAt = receipt.issuedAt;
                    j_2.f("<this>", issuedAt);
                    // LocalDateTime.parse expects ISO local date-time text. A value with no time
                    // part, or with an offset, throws DateTimeParseException, and nothing here
                    // catches it. The time is dropped, and the date is shown as day-month-year.
                    LocalDate issuedDate = LocalDateTime.parse(issuedAt).toLocalDate();
                    DateTimeFormatter issuedPattern = DateTimeFormatter.ofPattern("dd-MM-yyyy");
                    String issuedText = issuedDate.format(issuedPattern);
                    j_2.e("format(...)", issuedText);
                    InfoRows.InfoRow(issuedLabel, issuedText, composer, 0);
                    InfoRows.InfoRow(P2.m_2.a(2131623965, composer), receipt.reference, composer, 0);
                    InfoRows.InfoRow(P2.m_2.a(2131624019, composer), receipt.origin, composer, 0);
                    InfoRows.InfoRow(P2.m_2.a(2131624017, composer), receipt.destination, composer, 0);
                    String travelDate = receipt.travelDate;
                    j_2.f("<this>", travelDate);
                    LocalDate travelLocalDate = LocalDateTime.parse(travelDate).toLocalDate();
                    DateTimeFormatter travelPattern = DateTimeFormatter.ofPattern("dd-MM-yyyy");
                    String travelText = travelLocalDate.format(travelPattern);
                    j_2.e("format(...)", travelText);
                    String startLabel = BoardingText.formatTimeLabel(receipt.startTime);
                    String endLabel = BoardingText.formatTimeLabel(receipt.endTime);
                    // The row reads start label, a hyphen, end label, a comma and a space, then
                    // the dd-MM-yyyy travel date.
                    InfoRows.InfoRow(P2.m_2.a(2131624014, composer), startLabel + "-" + endLabel + ", " + travelText, composer, 0);
                    InfoRows.InfoRow(P2.m_2.a(2131624016, composer), receipt.boardingPoint, composer, 0);
                    String arrivalLabel = P2.m_2.a(2131624092, composer);
                    Context context = (Context) composer.l(AndroidCompositionLocals_androidKt.b);
                    String arrivalDay = receipt.arrivalDay;
                    j_2.f("<this>", arrivalDay);
                    j_2.f("context", context);
                    // Locale.ROOT keeps the case mapping independent of the device locale, so
                    // SAME_DAY and NEXT_DAY match in any letter case. Any other value is shown
                    // unchanged, in its original case.
                    String upperCase = arrivalDay.toUpperCase(Locale.ROOT);
                    j_2.e("toUpperCase(...)", upperCase);
                    String sameDay = "SAME_DAY".toUpperCase(Locale.ROOT);
                    j_2.e("toUpperCase(...)", sameDay);
                    if (j_2.a(upperCase, sameDay)) {
                        arrivalDay = context.getString(2131624094);
                        j_2.e("getString(...)", arrivalDay);
                    } else {
                        String nextDay = "NEXT_DAY".toUpperCase(Locale.ROOT);
                        j_2.e("toUpperCase(...)", nextDay);
                        if (j_2.a(upperCase, nextDay)) {
                            arrivalDay = context.getString(2131624093);
                            j_2.e("getString(...)", arrivalDay);
                        }
                    }
                    InfoRows.InfoRow(arrivalLabel, arrivalDay, composer, 0);
                    v.f.a(composer, androidx.compose.foundation.layout.c_2.b(modifier, 16));
                    composer.r(true);
                    break;
                } else {
                    composer.P();
                    break;
                }
            }
        }
        return unit;
    }
}
