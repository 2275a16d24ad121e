// Stands in for androidx.compose.ui.text.style.TextAlign.box-impl, whose JVM name Java cannot write.
@file:JvmName("TextAligns")

package compose

import androidx.compose.ui.text.style.TextAlign

/** The boxed TextAlign of the given value: 1 Left, 2 Right, 3 Center, 4 Justify, 5 Start, 6 End. */
@JvmName("of")
fun of(value: Int): TextAlign? = when (value) {
    1 -> TextAlign.Left
    2 -> TextAlign.Right
    3 -> TextAlign.Center
    4 -> TextAlign.Justify
    5 -> TextAlign.Start
    6 -> TextAlign.End
    else -> TextAlign.Unspecified
}
