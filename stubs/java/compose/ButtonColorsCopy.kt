// Stands in for androidx.compose.material3.ButtonColors.copy-jRlVdoo, whose JVM name Java cannot write.
@file:JvmName("ButtonColorsCopy")

package compose

import androidx.compose.material3.ButtonColors
import androidx.compose.ui.graphics.Color

/** The four colours are passed as Color's packed Long values; Unspecified keeps the colour. */
fun copy(
    colors: ButtonColors,
    containerColor: Long,
    contentColor: Long,
    disabledContainerColor: Long,
    disabledContentColor: Long,
): ButtonColors = colors.copy(
    Color(containerColor.toULong()),
    Color(contentColor.toULong()),
    Color(disabledContainerColor.toULong()),
    Color(disabledContentColor.toULong()),
)
