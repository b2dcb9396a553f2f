package io.github.valvatia.crossmessages.snackbar

import androidx.compose.runtime.Immutable

/** What a snackbar shows, for how long, and its [type]. */
@Immutable
public data class CrossSnackbarVisuals(
    public val message: String,
    public val actionLabel: String? = null,
    public val withDismissAction: Boolean = false,
    public val duration: CrossSnackbarDuration =
        if (actionLabel == null) CrossSnackbarDuration.Short else CrossSnackbarDuration.Indefinite,
    public val type: CrossSnackbarType = CrossSnackbarType.Info,
)
