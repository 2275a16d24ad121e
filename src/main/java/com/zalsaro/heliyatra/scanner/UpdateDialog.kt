package com.zalsaro.heliyatra.scanner

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.window.DialogProperties
import app.di.ActivityAction

/**
 * The update prompt that MainActivity.showUpdateDialog drives. Update opens the store listing;
 * dismissing it, by its button or by back, finishes the app when the update is forced and hides
 * the prompt otherwise.
 */
@Composable
fun UpdateDialog(activity: MainActivity) {
    if (!activity.showUpdateDialog.value) {
        return
    }
    val forced = activity.forcedUpdate
    val dismiss = ActivityAction(activity, 3)
    AlertDialog(
        onDismissRequest = dismiss,
        confirmButton = {
            TextButton(onClick = ActivityAction(activity, 2)) { Text("Update") }
        },
        dismissButton = {
            TextButton(onClick = dismiss) { Text(if (forced) "Exit" else "Later") }
        },
        title = { Text("Update available") },
        text = {
            Text(
                if (forced) "This version is no longer supported. Please update the app to continue."
                else "A new version of the app is available."
            )
        },
        properties = DialogProperties(dismissOnClickOutside = !forced)
    )
}
