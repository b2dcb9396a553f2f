/*
 * Pairs a toast's visuals with the suspended caller waiting on it. The first dismiss resumes that
 * caller with Unit, and the finished flag turns every later dismiss into a no-op.
 */
package io.github.valvatia.crossmessages.toast

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/** One-shot resolver for a toast's [CrossToastData.dismiss]. */
internal class CrossToastDataImpl(
    override val visuals: CrossToastVisuals,
    private val continuation: Continuation<Unit>,
) : CrossToastData {
    private var finished = false

    override fun dismiss() {
        // A continuation may be resumed only once; later calls are ignored.
        if (finished) return
        // The flag is set before resuming, so a dismiss that is reached again during the resume
        // still returns early.
        finished = true
        continuation.resume(Unit)
    }
}
