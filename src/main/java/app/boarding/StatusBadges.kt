/*
 * Draws a status label whose text and 1 dp outline share one colour. That colour is a packed Color
 * Long, as in AppColors, turned into a Color through toULong so its bits are kept as they are.
 */
@file:JvmName("StatusBadges")

package app.boarding

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** A passenger's status text in a rounded outline, both in color (a packed Color value). */
@Composable
fun StatusBadge(modifier: Modifier? = Modifier, text: String, color: Long) {
    // The border comes before the padding, so the 8 by 2 dp padding lies inside the outline.
    // RoundedCornerShape(50) rounds each corner by half the size, giving a pill shape.
    Text(
        text,
        (modifier ?: Modifier)
            .border(1.dp, Color(color.toULong()), RoundedCornerShape(50))
            .padding(horizontal = 8.dp, vertical = 2.dp),
        color = Color(color.toULong()),
        style = MaterialTheme.typography.labelLarge
    )
}
