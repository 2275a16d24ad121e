// Stand-in for compose-ui's FocusOwnerImpl with its private state (c onClearFocusForOwner, f rootFocusNode), which no public member offers together.
package androidx.compose.ui.focus;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class b_2 {
    public final Function0<Unit> c;
    public final FocusTargetNode f;

    public b_2(Function0<Unit> onClearFocusForOwner, FocusTargetNode rootFocusNode) {
        this.c = onClearFocusForOwner;
        this.f = rootFocusNode;
    }
}
