// Forwarder for foundation's internal SelectionMagnifierKt.MagnifierSpringSpec (its public getter getMagnifierSpringSpec), which Kotlin source outside foundation cannot name.
package compose;

import androidx.compose.animation.core.SpringSpec;
import androidx.compose.foundation.text.selection.SelectionMagnifierKt;
import androidx.compose.ui.geometry.Offset;

public final class Magnifier {
    public static final SpringSpec<Offset> SPRING_SPEC = SelectionMagnifierKt.getMagnifierSpringSpec();

    private Magnifier() {
    }
}
