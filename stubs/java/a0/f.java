// Stand-in for compose-ui's FocusInvalidationManager with its private state (b invalidateOwnerFocusState, c focusTargetNodes, d focusEventNodes, e focusPropertiesNodes, f focusTargetsWithInvalidatedFocusEvents), which no public member offers.
package a0;

import androidx.collection.MutableScatterSet;
import androidx.compose.ui.focus.FocusEventModifierNode;
import androidx.compose.ui.focus.FocusPropertiesModifierNode;
import androidx.compose.ui.focus.FocusTargetNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class f {
    public final Function0<Unit> b;
    public final MutableScatterSet<FocusTargetNode> c = new MutableScatterSet<>(0);
    public final MutableScatterSet<FocusEventModifierNode> d = new MutableScatterSet<>(0);
    public final MutableScatterSet<FocusPropertiesModifierNode> e = new MutableScatterSet<>(0);
    public final MutableScatterSet<FocusTargetNode> f = new MutableScatterSet<>(0);

    public f(Function0<Unit> invalidateOwnerFocusState) {
        this.b = invalidateOwnerFocusState;
    }
}
