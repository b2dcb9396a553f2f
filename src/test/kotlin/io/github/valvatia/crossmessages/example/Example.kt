/*
 * A desktop demo window with one button for each message kind, wired to three hosts. Alerts and
 * snackbars are awaited in coroutines from rememberCoroutineScope, and their answers are written
 * into lastResult. A toast returns nothing, so its line is set at once. The hosts are the last
 * children of the Box, so they are drawn above the buttons.
 */
package io.github.valvatia.crossmessages.example

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Window
import androidx.compose.ui.window.application
import io.github.valvatia.crossmessages.alert.CrossAlertAction
import io.github.valvatia.crossmessages.alert.CrossAlertActionStyle.Cancel
import io.github.valvatia.crossmessages.alert.CrossAlertActionStyle.Destructive
import io.github.valvatia.crossmessages.alert.CrossAlertHost
import io.github.valvatia.crossmessages.alert.CrossAlertResult
import io.github.valvatia.crossmessages.alert.CrossAlertVisuals
import io.github.valvatia.crossmessages.alert.rememberCrossAlertHostState
import io.github.valvatia.crossmessages.snackbar.CrossSnackbarHost
import io.github.valvatia.crossmessages.snackbar.CrossSnackbarHostState
import io.github.valvatia.crossmessages.snackbar.CrossSnackbarVisuals
import io.github.valvatia.crossmessages.toast.CrossToastHost
import io.github.valvatia.crossmessages.toast.rememberCrossToastHostState
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.launch

/** Opens a window with a button for each kind of message, and shows what each one answered. */
fun main() = application {
    Window(onCloseRequest = ::exitApplication, title = "crossmessages example") {
        MaterialTheme {
            val scope = rememberCoroutineScope()
            val alerts = rememberCrossAlertHostState()
            val toasts = rememberCrossToastHostState()
            val snackbars = remember { CrossSnackbarHostState() }
            var lastResult by remember { mutableStateOf("Nothing shown yet") }
            // The actions are spread into a persistentListOf, giving the immutable list that
            // CrossAlertVisuals requires. The when covers both result cases, so the returned text
            // always describes the answer.
            fun alert(title: String, vararg actions: CrossAlertAction) {
                scope.launch {
                    lastResult = when (val result = alerts.showAlert(CrossAlertVisuals(title, actions = persistentListOf(*actions)))) {
                        is CrossAlertResult.ActionPerformed -> "Alert: chose ${result.action.label} (index ${result.index})"
                        CrossAlertResult.Dismissed -> "Alert: dismissed"
                    }
                }
            }
            Box(Modifier.fillMaxSize()) {
                Column(Modifier.padding(24.dp)) {
                    Button({ alert("Delete file?", CrossAlertAction("Cancel", Cancel), CrossAlertAction("Delete", Destructive)) }) {
                        Text("Alert with Cancel and Delete")
                    }
                    Button({ alert("Unsaved changes", CrossAlertAction("Save"), CrossAlertAction("Discard", Destructive), CrossAlertAction("Cancel", Cancel)) }) {
                        Text("Alert with three actions")
                    }
                    // showToast is called outside a coroutine, so the text updates immediately,
                    // not when the toast ends.
                    Button({ toasts.showToast("Saved").also { lastResult = "Toast: Saved" } }) { Text("Toast") }
                    Button({
                        scope.launch {
                            // The action label "Undo" makes the default duration Indefinite, so
                            // the user must answer. The result enum is then printed by name, for
                            // example "Snackbar: ActionPerformed".
                            lastResult = "Snackbar: ${snackbars.showSnackbar(CrossSnackbarVisuals("Deleted", "Undo", withDismissAction = true))}"
                        }
                    }) { Text("Snackbar") }
                    Text(lastResult)
                }
                // The alert host is declared last, so an alert is drawn above any snackbar or
                // toast.
                CrossSnackbarHost(snackbars, Modifier.align(Alignment.BottomCenter))
                CrossToastHost(toasts)
                CrossAlertHost(alerts)
            }
        }
    }
}
