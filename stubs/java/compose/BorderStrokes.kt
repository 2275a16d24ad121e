// Stands in for androidx.compose.foundation.BorderStrokeKt.BorderStroke-cXLIe8U (a border of a width and a colour), whose JVM name Java cannot write.
@file:JvmName("BorderStrokes")

package compose

import androidx.compose.foundation.BorderStroke
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** The width is in dp, the colour Color's packed Long value. */
fun of(width: Float, color: Long): BorderStroke = BorderStroke(width.dp, Color(color.toULong()))
