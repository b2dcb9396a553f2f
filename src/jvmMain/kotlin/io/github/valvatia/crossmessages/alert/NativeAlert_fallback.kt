package io.github.valvatia.crossmessages.alert

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Arguments pass through unchanged, so null data behaves exactly as it does in ComposeAlert.
 */
@Composable
internal actual fun NativeAlert(
    data: CrossAlertData?,
    modifier: Modifier,
) {
    // Non-Android actuals fall back to the Compose-rendered variant.
    ComposeAlert(data = data, modifier = modifier)
}
