package app.di;

import A.u0_2;

import C.v_2;

import H.J1;
import H.V_2;
import H.X_2;

import N3.S4_2;

import Q1.E_2;
import Q1.Q_2;

import R1.r_2;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.Arrays;

public final class ComposableContent extends C6.l_2 implements B6.n_2 {
    /**
     * Built with 2, matching the two arguments that j() takes.
     */
    public static final ComposableContent INSTANCE = new ComposableContent(2);

    public ComposableContent(int i) {
        super(i);
    }

    @Override
    public final Object j(Object o1, Object o2) {
        J.o_2 composer = (J.o_2) o1;
        // Unless the flags masked with 11 equal 2 and composer.A() returns true, the content is
        // emitted; in that one case only composer.P() runs.
        if ((((Number) o2).intValue() & 11) != 2 || !composer.A()) {
            Q_2[] navigators = new Q_2[0];
            composer.V(-312215566);
            Context context = (Context) composer.l(AndroidCompositionLocals_androidKt.b);
            Object[] inputs = Arrays.copyOf(navigators, 0);
            r_2 saverSource = r_2.v;
            A.b_2 restore = new A.b_2(21, context);
            v_2 defaultSaver = S.m_2.a;
            // The inputs array is empty, so no input can change it; the context reaches both the
            // restore lambda and the create lambda.
            E_2 navController = (E_2) S4_2.d(inputs, new v_2(saverSource, 19, restore), new M6.e_2(4, context), composer, 72, 4);
            composer.r(false);
            J1.a(androidx.compose.foundation.layout.c_2.b, null, ((V_2) composer.l(X_2.a)).n, 0L, 0.0f, 0.0f, null,
                    R.b_2.c(1475720233, new u0_2(6, navController), composer), composer, 12582918, 122);
        } else {
            composer.P();
        }
        return p6.o_2.a;
    }
}
