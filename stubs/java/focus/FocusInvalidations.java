// Stand-in for compose-ui's FocusInvalidationManager with its private state, which no public member offers.
package focus;

import androidx.collection.MutableScatterSet;
import androidx.compose.ui.focus.FocusEventModifierNode;
import androidx.compose.ui.focus.FocusPropertiesModifierNode;
import androidx.compose.ui.focus.FocusTargetNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Unlike compose-ui's FocusInvalidationManager, this holds only the callback and the node sets;
 * nothing here schedules or applies an invalidation.
 */
public final class FocusInvalidations {
    public final Function0<Unit> invalidateOwnerFocusState;
    public final MutableScatterSet<FocusTargetNode> focusTargetNodes = new MutableScatterSet<>(0);
    public final MutableScatterSet<FocusEventModifierNode> focusEventNodes = new MutableScatterSet<>(0);
    public final MutableScatterSet<FocusPropertiesModifierNode> focusPropertiesNodes = new MutableScatterSet<>(0);
    public final MutableScatterSet<FocusTargetNode> focusTargetsWithInvalidatedFocusEvents = new MutableScatterSet<>(0);

    public FocusInvalidations(Function0<Unit> invalidateOwnerFocusState) {
        this.invalidateOwnerFocusState = invalidateOwnerFocusState;
    }
}
