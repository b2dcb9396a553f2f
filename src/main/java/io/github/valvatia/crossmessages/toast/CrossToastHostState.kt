package io.github.valvatia.crossmessages.toast

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/** Remembers a [CrossToastHostState] tied to the composition scope. */
@Composable
fun rememberCrossToastHostState(): CrossToastHostState {
    val scope = rememberCoroutineScope()
    // Keyed on scope so a new state is built if the scope changes; the scope is cancelled when
    // this call leaves composition.
    return remember(scope) { CrossToastHostState(scope) }
}

/** Queues toasts for a [CrossToastHost] in [scope], which ends them when it is cancelled. */
@Stable
class CrossToastHostState(private val scope: CoroutineScope) {
    private val mutex = Mutex()

    /** The toast being shown, or null when none is. */
    var currentToastData: CrossToastData? by mutableStateOf(null)
        private set

    /** Shows [message] for [duration] once the toasts before it have gone. */
    fun showToast(message: String, duration: CrossToastDuration = CrossToastDuration.Short) {
        scope.launch {
            mutex.withLock {
                try {
                    suspendCancellableCoroutine { continuation ->
                        currentToastData = CrossToastDataImpl(CrossToastVisuals(message, duration), continuation)
                    }
                } finally {
                    currentToastData = null
                }
            }
        }
    }
}
