// Stands in for androidx.compose.foundation.layout.SizeKt's height-3ABfNKs and width-3ABfNKs, whose JVM names Java cannot write.
@file:JvmName("c_2")

package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** height(dp). */
fun b(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)

/** width(dp). */
fun i(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp)
