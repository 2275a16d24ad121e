// Forwarder for foundation's internal SelectionMagnifierKt.MagnifierSpringSpec (its public getter getMagnifierSpringSpec), which Kotlin source outside foundation cannot name.
package E;

import androidx.compose.animation.core.SpringSpec;
import androidx.compose.foundation.text.selection.SelectionMagnifierKt;
import androidx.compose.ui.geometry.Offset;

public final class G_2 {
    public static final SpringSpec<Offset> d = SelectionMagnifierKt.getMagnifierSpringSpec();

    private G_2() {
    }
}
