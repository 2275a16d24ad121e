// Stand-in for material-ripple's RippleIndicationInstance (internal in Kotlin) with its private field stateLayer (rippleStateLayer here), which no public member offers; startRipple and endRipple forward to its addRipple and removeRipple.
package ripple;

import androidx.compose.foundation.interaction.PressInteraction;
import androidx.compose.material.ripple.RippleAlpha;
import androidx.compose.material.ripple.RippleIndicationInstance;
import androidx.compose.runtime.State;

import kotlinx.coroutines.CoroutineScope;

public abstract class StateLayerRipple extends RippleIndicationInstance {
    public final StateLayer rippleStateLayer;

    protected StateLayerRipple(boolean bounded, State<RippleAlpha> rippleAlpha) {
        super(bounded, rippleAlpha);
        rippleStateLayer = new StateLayer(rippleAlpha);
    }

    public final void startRipple(PressInteraction.Press press, CoroutineScope scope) {
        addRipple(press, scope);
    }

    public final void endRipple(PressInteraction.Press press) {
        removeRipple(press);
    }
}
