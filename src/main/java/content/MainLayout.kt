/*
 * Lays out the main screen with ConstraintLayout references, stacking each control under the one
 * above and reading one MainUiState snapshot for the field text, the open button's enabled state,
 * the progress and the message. User actions go to MainViewModel through handleAction, except the
 * scan button, whose click handler comes from rememberScanner.
 */
package content

import actions.OpenDetails
import actions.ShowSignOutDialog
import actions.SearchChanged
import android.content.Context
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import app.state.MainUiState
import app.ui.main.MainViewModel
import com.zalsaro.heliyatra.scanner.R
import util.rememberScanner

/**
 * The main screen's constraint layout content: the sign-out button, the title, the booking id
 * field, the buttons that open the typed booking or scan one (with the screen's context), and under
 * them the progress while the scanner module downloads and the message (an error, or what the
 * download is doing).
 */
@Composable
fun MainLayout(scope: ConstraintLayoutScope, uiState: State<*>, viewModel: MainViewModel, context: Context) {
    // The cast assumes the State holds a MainUiState; any other value throws here.
    val state = uiState.value as MainUiState
    with(scope) {
        val (signOut, title, field, open, scan) = createRefs()
        val (progress, message) = createRefs()
        // The sign-out button does not sign out; it only asks the view model to show the
        // confirmation dialog.
        TextButton(
            onClick = { viewModel.handleAction(ShowSignOutDialog.INSTANCE) },
            modifier = Modifier.constrainAs(signOut) {
                top.linkTo(parent.top, 8.dp)
                end.linkTo(parent.end, 8.dp)
            }
        ) { Text(stringResource(R.string.main_sign_out)) }
        Text(
            text = stringResource(R.string.main_title),
            style = MaterialTheme.typography.titleLarge,
            modifier = Modifier.constrainAs(title) {
                // The title sits 24 dp below the sign-out button and is centred by linking both
                // sides to the parent.
                top.linkTo(signOut.bottom, 24.dp)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            }
        )
        // The field shows state.query, so typing has an effect only after SearchChanged reaches
        // the view model and a new state is emitted.
        OutlinedTextField(
            value = state.query,
            onValueChange = { viewModel.handleAction(SearchChanged(it)) },
            label = { Text(stringResource(R.string.main_booking_id)) },
            singleLine = true,
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
            modifier = Modifier.constrainAs(field) {
                top.linkTo(title.bottom, 24.dp)
                start.linkTo(parent.start, 24.dp)
                end.linkTo(parent.end, 24.dp)
                // fillToConstraints stretches the width between the two 24 dp margins instead of
                // wrapping the content.
                width = Dimension.fillToConstraints
            }
        )
        // The button is disabled while isSearchEnabled is false, so OpenDetails is sent only when
        // the state allows a search.
        Button(
            onClick = {
                viewModel.clearError()
                viewModel.handleAction(OpenDetails.INSTANCE)
            },
            enabled = state.isSearchEnabled,
            modifier = Modifier.constrainAs(open) {
                top.linkTo(field.bottom, 16.dp)
                start.linkTo(parent.start, 24.dp)
                end.linkTo(parent.end, 24.dp)
                width = Dimension.fillToConstraints
            }
        ) { Text(stringResource(R.string.main_open_booking)) }
        Button(
            onClick = rememberScanner(viewModel, context),
            modifier = Modifier.constrainAs(scan) {
                top.linkTo(open.bottom, 8.dp)
                start.linkTo(parent.start, 24.dp)
                end.linkTo(parent.end, 24.dp)
                width = Dimension.fillToConstraints
            }
        ) { Text(stringResource(R.string.main_scan)) }
        // The progress indicator appears only while isLoading is true, 24 dp below the scan
        // button.
        if (state.isLoading) {
            CircularProgressIndicator(Modifier.constrainAs(progress) {
                top.linkTo(scan.bottom, 24.dp)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            })
        }
        state.errorMessage?.let {
            Text(
                text = it,
                color = MaterialTheme.colorScheme.error,
                modifier = Modifier.constrainAs(message) {
                    // The message follows the progress indicator when it is shown and the scan
                    // button otherwise, so it never links to a reference with no composable; with
                    // isLoading false, for example, it sits 16 dp below the scan button.
                    top.linkTo(if (state.isLoading) progress.bottom else scan.bottom, 16.dp)
                    start.linkTo(parent.start, 24.dp)
                    end.linkTo(parent.end, 24.dp)
                }
            )
        }
    }
}
