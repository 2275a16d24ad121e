/*
 * Wraps a Material3 Button with a Text label and 4 dp of horizontal padding. A null modifier or
 * null colors falls back to Modifier and the default button colours.
 */
@file:JvmName("ActionButtons")

package app.boarding

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** A button showing text; colors default to the theme's button colours. */
@Composable
fun ActionButton(
    modifier: Modifier? = Modifier,
    text: String,
    colors: ButtonColors? = ButtonDefaults.buttonColors(),
    onClick: () -> Unit
) {
    // The padding follows the caller's modifier in the chain.
    Button(
        onClick,
        (modifier ?: Modifier).padding(horizontal = 4.dp),
        colors = colors ?: ButtonDefaults.buttonColors()
    ) {
        Text(text)
    }
}
