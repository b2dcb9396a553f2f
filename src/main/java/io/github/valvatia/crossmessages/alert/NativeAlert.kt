package io.github.valvatia.crossmessages.alert

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** Shows [data] with the platform's own alert; draws nothing when [data] is null. */
@Composable
internal expect fun NativeAlert(
    data: CrossAlertData?,
    modifier: Modifier,
)
