// Stands in for androidx.compose.ui.graphics.Color.Companion.getUnspecified-0d7_KjU, whose JVM name Java cannot write.
@file:JvmName("Colors")

package compose

import androidx.compose.ui.graphics.Color

/** Color.Unspecified, as Color's packed Long value. */
@JvmField
val UNSPECIFIED: Long = Color.Unspecified.value.toLong()
