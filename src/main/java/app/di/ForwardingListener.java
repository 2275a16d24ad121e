package app.di;

import com.google.android.gms.tasks.OnSuccessListener;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ForwardingListener implements OnSuccessListener<Object> {
    public final int kind;
    public final Function1 function;

    /**
     * The lambda must also implement Function1, or the cast fails at construction.
     */
    public ForwardingListener(Lambda lambda, int kind) {
        this.kind = kind;
        this.function = (Function1) lambda;
    }

    @Override
    public final void onSuccess(Object obj) {
        Function1 function = this.function;
        // Both kinds check the function and pass obj to it unchanged.
        switch (this.kind) {
            case 0:
                {
                    Intrinsics.checkNotNullParameter(function, "$tmp0");
                    function.invoke(obj);
                    return;
                }
            default:
                {
                    Intrinsics.checkNotNullParameter(function, "$tmp0");
                    function.invoke(obj);
                    return;
                }
        }
    }
}
