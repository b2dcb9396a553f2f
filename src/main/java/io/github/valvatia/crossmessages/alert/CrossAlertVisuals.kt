package io.github.valvatia.crossmessages.alert

import androidx.compose.runtime.Immutable
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/** What an alert shows; with no [actions], one Default action labelled [defaultConfirmLabel]. */
@Immutable
public data class CrossAlertVisuals(
    public val title: String,
    public val message: String? = null,
    public val actions: ImmutableList<CrossAlertAction> = persistentListOf(),
    public val dismissible: Boolean = true,
    public val defaultConfirmLabel: String = "OK",
)
