/*
 * Shows a Material 3 dialog for a CrossAlertData, or nothing when there is no alert.
 * CrossAlertHost passes the host state's current alert to NativeAlert. ComposeAlert uses the
 * standard two-slot AlertDialog for up to two actions, and otherwise builds a similar-looking
 * dialog with the buttons stacked. Every button calls performAction with its index in the action
 * list, and a dismiss request calls dismiss only for dismissible alerts. AlertActionButton shows
 * destructive actions in the theme's error color.
 */
package io.github.valvatia.crossmessages.alert

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.AlertDialogDefaults
import androidx.compose.material3.BasicAlertDialog
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties

/**
 * Shows the current alert of [hostState] through the platform's alert implementation.
 */
@Composable
fun CrossAlertHost(
    hostState: CrossAlertHostState,
    modifier: Modifier = Modifier,
) {
    NativeAlert(
        data = hostState.currentAlertData,
        modifier = modifier,
    )
}

@Composable
internal fun ComposeAlert(
    data: CrossAlertData?,
    modifier: Modifier,
) {
    // A null alert removes the dialog from composition entirely.
    if (data == null) return

    val visuals = data.visuals
    val actions = data.actions
    // Back presses and outside taps are allowed only for dismissible alerts.
    val properties = DialogProperties(
        dismissOnBackPress = visuals.dismissible,
        dismissOnClickOutside = visuals.dismissible,
    )
    // Keyed on the alert, so a new alert gets a new callback instead of one tied to the previous
    // data.
    val onDismissRequest = remember(visuals, data) {
        {
            // Checks again here so a dismiss request on a non-dismissible alert does nothing.
            if (visuals.dismissible) {
                data.dismiss()
            }
        }
    }
    // Example with [OK, Cancel(Cancel)]: cancel is 1 and confirm is 0. With [A, B] and no cancel:
    // cancel is -1, confirm is 1 and dismiss is 0.
    val cancelActionIndex = actions.indexOfFirst { it.style == CrossAlertActionStyle.Cancel }
    // If the only action is the cancel one, or the list is empty, confirm falls back to the cancel
    // index (0 or -1).
    val confirmActionIndex = actions.indices.lastOrNull { it != cancelActionIndex } ?: cancelActionIndex
    // Null when no other index exists, so the dismiss slot is left out.
    val dismissActionIndex = actions.indices.firstOrNull { it != confirmActionIndex }
    val message = visuals.message

    // With three or more actions the confirm/dismiss split no longer applies, so all actions are
    // stacked.
    if (actions.size <= 2) {
        AlertDialog(
            onDismissRequest = onDismissRequest,
            confirmButton = {
                if (confirmActionIndex >= 0) {
                    // Keyed on the alert and index, so the click always goes to the right action
                    // of the right alert.
                    AlertActionButton(
                        action = actions[confirmActionIndex],
                        onClick = remember(data, confirmActionIndex) {
                            { data.performAction(confirmActionIndex) }
                        },
                    )
                }
            },
            modifier = modifier,
            dismissButton = dismissActionIndex?.let { index ->
                {
                    AlertActionButton(
                        action = actions[index],
                        onClick = remember(data, index) {
                            { data.performAction(index) }
                        },
                    )
                }
            },
            title = {
                Text(text = visuals.title)
            },
            text = if (message != null) {
                {
                    Text(
                        text = message,
                    )
                }
            } else {
                // A null slot leaves out the message area instead of showing an empty text.
                null
            },
            properties = properties,
        )
    } else {
        BasicAlertDialog(
            onDismissRequest = onDismissRequest,
            modifier = modifier,
            properties = properties,
        ) {
            // Uses the AlertDialogDefaults shape, colors and elevation so the stacked layout
            // matches the two-button dialog.
            Surface(
                shape = AlertDialogDefaults.shape,
                color = AlertDialogDefaults.containerColor,
                tonalElevation = AlertDialogDefaults.TonalElevation,
            ) {
                Column(
                    modifier = Modifier.padding(24.dp),
                ) {
                    Text(
                        text = visuals.title,
                        color = AlertDialogDefaults.titleContentColor,
                        style = MaterialTheme.typography.headlineSmall,
                    )
                    if (message != null) {
                        Text(
                            text = message,
                            modifier = Modifier.padding(top = 16.dp),
                            color = AlertDialogDefaults.textContentColor,
                            style = MaterialTheme.typography.bodyMedium,
                        )
                    }
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 18.dp),
                        horizontalAlignment = Alignment.End,
                        verticalArrangement = Arrangement.spacedBy(4.dp),
                    ) {
                        // Buttons follow list order, right-aligned, and a cancel action is not
                        // moved.
                        actions.forEachIndexed { index, action ->
                            AlertActionButton(
                                action = action,
                                onClick = remember(data, index) {
                                    { data.performAction(index) }
                                },
                            )
                        }
                    }
                }
            }
        }
    }
}

@Composable
private fun AlertActionButton(
    action: CrossAlertAction,
    onClick: () -> Unit,
) {
    // Only the Destructive style changes the color; every other style uses the default text-button
    // colors.
    val colors = if (action.style == CrossAlertActionStyle.Destructive) {
        ButtonDefaults.textButtonColors(contentColor = MaterialTheme.colorScheme.error)
    } else {
        ButtonDefaults.textButtonColors()
    }

    TextButton(
        onClick = onClick,
        colors = colors,
    ) {
        Text(text = action.label)
    }
}
