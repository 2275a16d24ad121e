@file:JvmName("ScanScreens")

package app.boarding

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExtendedFloatingActionButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.scan.ItemListLambda
import app.scan.ReceiptCardLambda
import app.scan.ScannerContentLambda
import app.scan.ScannerViewModel
import com.zalsaro.heliyatra.scanner.R
import util.rememberScanner

/**
 * A booking's details: the receipt card, the passengers line and one item per passenger, each of
 * which can be checked in or marked no-show, and a button that scans another booking's QR code
 * and shows that booking (util.rememberScanner). While a request runs, or the scanner gets ready,
 * a progress indicator shows; a booking that cannot be loaded shows the message in its place, a
 * failure while one is shown appears in the snackbar.
 */
@Composable
fun ScanScreen(viewModel: ScannerViewModel) {
    val uiState = viewModel.uiState.collectAsState()
    val state = uiState.value
    val snackbarHostState = remember { SnackbarHostState() }
    val receipt = state.receipt
    LaunchedEffect(state.errorMessage) {
        val message = state.errorMessage
        if (message != null && receipt != null) {
            snackbarHostState.showSnackbar(message)
        }
    }
    val scan = rememberScanner(viewModel, LocalContext.current)
    Scaffold(
        snackbarHost = ScannerContentLambda(snackbarHostState, 2) as @Composable () -> Unit,
        floatingActionButton = {
            ExtendedFloatingActionButton(onClick = scan) { Text(stringResource(R.string.scan_booking)) }
        }
    ) { padding ->
        Box(Modifier.fillMaxSize().padding(padding)) {
            if (receipt != null) {
                // The bottom padding keeps the last passenger clear of the scan button.
                LazyColumn(Modifier.fillMaxSize(), contentPadding = PaddingValues(bottom = 88.dp)) {
                    item(content = ReceiptCardLambda(receipt, 0) as @Composable LazyItemScope.() -> Unit)
                    item(content = ReceiptCardLambda(receipt, 1) as @Composable LazyItemScope.() -> Unit)
                    receipt.passengers?.forEachIndexed { index, passenger ->
                        item(content = ItemListLambda(passenger, index, uiState, viewModel)
                            as @Composable LazyItemScope.() -> Unit)
                    }
                }
            } else if (!state.isLoading && state.errorMessage != null) {
                Box(Modifier.align(Alignment.Center).padding(16.dp)) {
                    Text(state.errorMessage, textAlign = TextAlign.Center)
                }
            }
            if (state.isLoading || state.isScannerLoading) {
                CircularProgressIndicator(Modifier.align(Alignment.Center))
            }
        }
    }
}
