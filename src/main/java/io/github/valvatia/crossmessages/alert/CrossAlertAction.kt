package io.github.valvatia.crossmessages.alert

import androidx.compose.runtime.Immutable

/** An action offered by an alert, with an optional click handler. */
@Immutable
public data class CrossAlertAction(
    val label: String,
    val style: CrossAlertActionStyle = CrossAlertActionStyle.Default,
    val onClick: (() -> Unit)? = null,
)
