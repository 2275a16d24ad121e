// Stands in for androidx.compose.material3.SurfaceKt.Surface-T9BRK9s (material3 Surface), whose JVM name Java cannot write.
@file:JvmName("MaterialSurface")

package compose

import androidx.compose.foundation.BorderStroke
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/** Colors are passed as Color's packed Long value, elevations in dp. */
@Composable
fun surface(
    modifier: Modifier? = Modifier,
    shape: Shape? = RectangleShape,
    color: Long = MaterialTheme.colorScheme.surface.value.toLong(),
    contentColor: Long = contentColorFor(Color(color.toULong())).value.toLong(),
    tonalElevation: Float = 0f,
    shadowElevation: Float = 0f,
    border: BorderStroke? = null,
    content: @Composable () -> Unit,
) {
    // A null modifier or shape falls back to Modifier and RectangleShape here, whereas material3's
    // public Surface accepts neither as null.
    Surface(
        modifier ?: Modifier,
        shape ?: RectangleShape,
        Color(color.toULong()),
        Color(contentColor.toULong()),
        tonalElevation.dp,
        shadowElevation.dp,
        border,
        content,
    )
}
