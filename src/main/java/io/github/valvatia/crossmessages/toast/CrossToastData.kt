package io.github.valvatia.crossmessages.toast

import androidx.compose.runtime.Stable

/** One toast being shown by a [CrossToastHost]. */
@Stable
interface CrossToastData {
    /** What the toast shows and for how long. */
    val visuals: CrossToastVisuals

    /** Takes the toast away, so that the next queued one can follow. */
    fun dismiss()
}
