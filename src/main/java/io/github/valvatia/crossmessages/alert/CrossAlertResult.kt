package io.github.valvatia.crossmessages.alert

/** How an alert shown by [CrossAlertHostState.showAlert] ended. */
public sealed interface CrossAlertResult {
    /** The user chose [action], found at [index] in [CrossAlertData.actions]. */
    public data class ActionPerformed(val index: Int, val action: CrossAlertAction) : CrossAlertResult

    /** The alert was dismissed without an action. */
    public data object Dismissed : CrossAlertResult
}
