package login

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.zalsaro.heliyatra.scanner.R

/** The sign-in screen's composable lambdas that capture nothing. */
object LoginComposables {
    /** The sign-in button's label. */
    @JvmField
    val submitButtonContent: @Composable RowScope.() -> Unit = {
        Text(stringResource(R.string.login_submit))
    }
}
