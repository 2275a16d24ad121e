// Stand-in for compose-ui's FocusOwnerImpl with its private state (onClearFocusForOwner, rootFocusNode), which no public member offers together.
package focus;

import androidx.compose.ui.focus.FocusTargetNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FocusOwnerState {
    public final Function0<Unit> onClearFocusForOwner;
    public final FocusTargetNode rootFocusNode;

    public FocusOwnerState(Function0<Unit> onClearFocusForOwner, FocusTargetNode rootFocusNode) {
        this.onClearFocusForOwner = onClearFocusForOwner;
        this.rootFocusNode = rootFocusNode;
    }
}
