/*
 * Holds one alert's visuals and the suspended caller's continuation, and resumes it once with
 * either the chosen action or a dismissal. An index with no action counts as a dismissal, and
 * calls after the first result do nothing.
 */
package io.github.valvatia.crossmessages.alert

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

internal class CrossAlertDataImpl(
    override val visuals: CrossAlertVisuals,
    private val continuation: Continuation<CrossAlertResult>,
) : CrossAlertData {

    /**
     * With no actions given, one default-style action labelled with defaultConfirmLabel is
     * offered.
     */
    override val actions: ImmutableList<CrossAlertAction> =
        visuals.actions.ifEmpty {
            persistentListOf(CrossAlertAction(label = visuals.defaultConfirmLabel))
        }

    private var finished = false

    override fun performAction(index: Int) {
        if (finished) return
        val action = actions.getOrNull(index)
        if (action == null) {
            dismiss()
            return
        }
        action.onClick?.invoke()
        finish(CrossAlertResult.ActionPerformed(index, action))
    }

    override fun dismiss() {
        finish(CrossAlertResult.Dismissed)
    }

    private fun finish(result: CrossAlertResult) {
        // Resuming a continuation a second time throws, so this guard keeps the first result.
        if (finished) return
        finished = true
        continuation.resume(result)
    }
}
