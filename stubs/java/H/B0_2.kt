// Stands in for androidx.compose.material3.IconKt.Icon-ww6aTOc (material3 Icon of a Painter), whose JVM name Java cannot write.
@file:JvmName("B0_2")

package H

import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter

/** The tint is passed as Color's packed Long value. */
@Composable
fun a(
    painter: Painter,
    contentDescription: String?,
    modifier: Modifier? = Modifier,
    tint: Long = LocalContentColor.current.value.toLong(),
) {
    Icon(painter, contentDescription, modifier ?: Modifier, Color(tint.toULong()))
}
