/*
 * Wraps the receipt's detail content in a Material card that spans the full width, with 16 dp of
 * padding on every side.
 */
@file:JvmName("ReceiptScreens")

package app.receipt

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.model.Receipt
import app.scan.ReceiptCardLambda

/** The booking's info card: issue date, reference, places, times and return (ReceiptCardLambda). */
@Composable
fun ReceiptDetails(receipt: Receipt) {
    // The cast hands the lambda object to Card as its ColumnScope content.
    Card(
        Modifier.fillMaxWidth().padding(16.dp),
        content = ReceiptCardLambda(receipt, 2) as @Composable ColumnScope.() -> Unit
    )
}
