package io.github.valvatia.crossmessages.snackbar

import androidx.compose.runtime.Stable

/**
 * Handles the lifetime of one snackbar; each instance carries a
 * [CrossSnackbarVisuals] and exposes [performAction] and [dismiss].
 */
@Stable
public interface CrossSnackbarData {
    /** The visual description of the snackbar hosted by this [CrossSnackbarData]. */
    public val visuals: CrossSnackbarVisuals

    /** Resolves the snackbar with [CrossSnackbarResult.ActionPerformed]. */
    public fun performAction()

    /** Resolves the snackbar with [CrossSnackbarResult.Dismissed]. */
    public fun dismiss()
}
