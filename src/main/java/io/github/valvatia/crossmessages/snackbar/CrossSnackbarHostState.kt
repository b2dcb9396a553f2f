/*
 * Queues snackbar requests behind a Mutex, so only one caller's snackbar is current at a time.
 * Each caller stays suspended until its data object resumes the continuation with a result. The
 * host reads the shared observable currentSnackbarData and redraws when it changes.
 */
package io.github.valvatia.crossmessages.snackbar

import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/** Shows one snackbar at a time in a [CrossSnackbarHost]; later ones wait their turn. */
@Stable
public class CrossSnackbarHostState {
    private val mutex = Mutex()

    /** The snackbar being shown, or null when none is. */
    public var currentSnackbarData: CrossSnackbarData? by mutableStateOf(null)
        /**
         * Only showSnackbar writes this value.
         */
        private set

    /** Shows [visuals] after the snackbars before it, and returns how it ended. */
    public suspend fun showSnackbar(visuals: CrossSnackbarVisuals): CrossSnackbarResult = mutex.withLock {
        try {
            // Setting the state inside the suspend block makes the data visible only while its
            // continuation can still be resumed.
            suspendCancellableCoroutine { continuation ->
                currentSnackbarData = CrossSnackbarDataImpl(visuals, continuation)
            }
        } finally {
            // Clearing in finally also runs when the caller is cancelled, so a stale snackbar
            // never stays on screen.
            currentSnackbarData = null
        }
    }
}
