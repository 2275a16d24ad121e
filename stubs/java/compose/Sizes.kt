// Stands in for androidx.compose.foundation.layout.SizeKt's height-3ABfNKs and width-3ABfNKs, whose JVM names Java cannot write.
@file:JvmName("Sizes")

package compose

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** height(dp). */
fun height(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)

/** width(dp). */
fun width(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp)
