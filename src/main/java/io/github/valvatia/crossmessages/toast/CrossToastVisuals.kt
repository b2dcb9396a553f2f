package io.github.valvatia.crossmessages.toast

import androidx.compose.runtime.Immutable

/**
 * Visual description of a toast message that is being shown or queued.
 */
@Immutable
data class CrossToastVisuals(
    val message: String,
    val duration: CrossToastDuration = CrossToastDuration.Short,
)
