// Stands in for androidx.compose.foundation.layout.PaddingKt's padding-qDBjuR0 and padding-3ABfNKs, whose JVM names Java cannot write.
@file:JvmName("Paddings")

package compose

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** padding(start, top, end, bottom) in dp; a set mask bit (1 start, 2 top, 4 end, 8 bottom) leaves that side at 0. */
fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
    modifier.padding(
        if (mask and 1 != 0) 0.dp else start.dp,
        if (mask and 2 != 0) 0.dp else top.dp,
        if (mask and 4 != 0) 0.dp else end.dp,
        if (mask and 8 != 0) 0.dp else bottom.dp,
    )

/** padding(all) in dp. */
fun padding(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)
