/*
 * Hands a snackbar's outcome back to the suspended caller: performAction and dismiss both go
 * through finish, which resumes the stored continuation with the matching result.
 */
package io.github.valvatia.crossmessages.snackbar

import kotlin.coroutines.Continuation

/** One-shot resolver for a snackbar's [CrossSnackbarData.performAction]/[dismiss]. */
internal class CrossSnackbarDataImpl(
    override val visuals: CrossSnackbarVisuals,
    private val continuation: Continuation<CrossSnackbarResult>,
) : CrossSnackbarData {
    private var finished = false

    override fun performAction() = finish(CrossSnackbarResult.ActionPerformed)

    override fun dismiss() = finish(CrossSnackbarResult.Dismissed)

    private fun finish(result: CrossSnackbarResult) {
        // Only the first call resumes; any later performAction or dismiss returns here and is
        // ignored.
        if (finished) return
        finished = true
        continuation.resumeWith(Result.success(result))
    }
}
