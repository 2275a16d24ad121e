// Stands in for androidx.compose.material3.ColorScheme's colour getters (getBackground-0d7_KjU...), whose JVM names Java cannot write.
@file:JvmName("SchemeColors")

package compose

import androidx.compose.material3.ColorScheme

/** ColorScheme.error, as Color's packed Long value. */
fun error(scheme: ColorScheme): Long = scheme.error.value.toLong()

/** ColorScheme.outline, as Color's packed Long value. */
fun outline(scheme: ColorScheme): Long = scheme.outline.value.toLong()

/** ColorScheme.tertiary, as Color's packed Long value. */
fun tertiary(scheme: ColorScheme): Long = scheme.tertiary.value.toLong()

/** ColorScheme.background, as Color's packed Long value. */
fun background(scheme: ColorScheme): Long = scheme.background.value.toLong()
