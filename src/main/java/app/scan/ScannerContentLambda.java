package app.scan;

import B6.n_2;

import C6.l_2;

import H.f0_2;
import H.v1_2;

import J.o_2;

/**
 * All three variants render the same way through f0_2.i with the held state, so variant does not
 * change the output.
 */
public final class ScannerContentLambda extends l_2 implements n_2 {
    public final int variant;
    public final v1_2 state;

    public ScannerContentLambda(v1_2 state, int variant) {
        super(2);
        this.variant = variant;
        this.state = state;
    }

    @Override // B6.n_2
    public final Object j(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0: {
                o_2 composer = (o_2) composerArg;
                // Content is emitted unless changed & 11 equals 2 and composer.A() is true; in
                // that case only composer.P() runs. For example, changed 6 gives 6 & 11 = 2.
                if ((((Number) changedArg).intValue() & 11) != 2 || !composer.A()) {
                    f0_2.i(this.state, null, null, composer, 6, 6);
                    break;
                } else {
                    composer.P();
                    break;
                }
            }
            case 1: {
                o_2 composer = (o_2) composerArg;
                if ((((Number) changedArg).intValue() & 11) != 2 || !composer.A()) {
                    f0_2.i(this.state, null, null, composer, 6, 6);
                    break;
                } else {
                    composer.P();
                    break;
                }
            }
            default: {
                o_2 composer = (o_2) composerArg;
                if ((((Number) changedArg).intValue() & 11) != 2 || !composer.A()) {
                    f0_2.i(this.state, null, null, composer, 6, 6);
                    break;
                } else {
                    composer.P();
                    break;
                }
            }
        }
        return p6.o_2.a;
    }
}
