package app.di;

import com.zalsaro.heliyatra.scanner.MainActivity;

public final class ForwardingListener implements W3.f {
    public final int kind;
    public final B6.k_2 function;

    /**
     * The lambda must also implement B6.k_2, or the cast fails at construction.
     */
    public ForwardingListener(C6.l_2 lambda, int kind) {
        this.kind = kind;
        this.function = (B6.k_2) lambda;
    }

    @Override
    public final void j(Object obj) {
        B6.k_2 function = this.function;
        // Both kinds check the function and pass obj to it unchanged. Only kind 0 also reads
        // MainActivity.ZERO.
        switch (this.kind) {
            case 0:
                {
                    int ignored = MainActivity.ZERO;
                    C6.j_2.f("$tmp0", function);
                    function.o(obj);
                    return;
                }
            default:
                {
                    C6.j_2.f("$tmp0", function);
                    function.o(obj);
                    return;
                }
        }
    }
}
