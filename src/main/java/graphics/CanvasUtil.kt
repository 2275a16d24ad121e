/*
 * Holds one shared Android Canvas and unwraps a Compose canvas to its native Android canvas.
 */
package graphics

import android.graphics.Canvas
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.graphics.Canvas as ComposeCanvas

object CanvasUtil {
    @JvmField
    val sharedCanvas = Canvas()

    @JvmStatic
    fun asAndroidCanvas(canvas: ComposeCanvas): Canvas = canvas.nativeCanvas
}
