/*
 * Shows the sign-in screen's footer line in small body text, centred, with placement and size left
 * to the caller's modifier.
 */
package boarding

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.zalsaro.heliyatra.scanner.R

/** The line under the sign-in form. */
@Composable
fun Footer(modifier: Modifier = Modifier) {
    // TextAlign.Center centres only within the width the modifier gives the text.
    Text(
        text = stringResource(R.string.login_footer),
        modifier = modifier,
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.bodySmall
    )
}
