@file:JvmName("ScanScreens")

package app.boarding

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.scan.ItemListLambda
import app.scan.ReceiptCardLambda
import app.scan.ScannerContentLambda
import app.scan.ScannerViewModel

/**
 * A booking's details: the receipt card, the passengers line and one item per passenger, each of
 * which can be checked in or marked no-show. While a request runs a progress indicator shows; a
 * booking that cannot be loaded shows the message in its place, a failed status change shows it
 * in the snackbar.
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
    Scaffold(snackbarHost = ScannerContentLambda(snackbarHostState, 2) as @Composable () -> Unit) { padding ->
        Box(Modifier.fillMaxSize().padding(padding)) {
            if (receipt != null) {
                LazyColumn(Modifier.fillMaxSize()) {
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
            if (state.isLoading) {
                CircularProgressIndicator(Modifier.align(Alignment.Center))
            }
        }
    }
}
