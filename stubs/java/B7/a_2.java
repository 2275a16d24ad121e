// Stand-in for material-ripple's RippleIndicationInstance (internal in Kotlin) with its private field stateLayer (u), which no public member offers; T0 and b1 forward to its addRipple and removeRipple.
package B7;

import androidx.compose.foundation.interaction.PressInteraction;
import androidx.compose.material.ripple.RippleAlpha;
import androidx.compose.material.ripple.RippleIndicationInstance;
import androidx.compose.runtime.State;

import kotlinx.coroutines.CoroutineScope;

public abstract class a_2 extends RippleIndicationInstance {
    public final G.y_2 u;

    protected a_2(boolean bounded, State<RippleAlpha> rippleAlpha) {
        super(bounded, rippleAlpha);
        u = new G.y_2(rippleAlpha);
    }

    public final void T0(PressInteraction.Press press, CoroutineScope scope) {
        addRipple(press, scope);
    }

    public final void b1(PressInteraction.Press press) {
        removeRipple(press);
    }
}
