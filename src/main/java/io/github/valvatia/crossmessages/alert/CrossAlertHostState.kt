package io.github.valvatia.crossmessages.alert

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

/** Remembers a [CrossAlertHostState] bound to the composition's coroutine scope. */
@Composable
public fun rememberCrossAlertHostState(): CrossAlertHostState {
    val scope = rememberCoroutineScope()
    // Keyed on scope so the state is rebuilt whenever a different scope is remembered.
    return remember(scope) { CrossAlertHostState(scope) }
}

/** Shows one alert at a time in a [CrossAlertHost]; [show] runs its alert in [scope]. */
@Stable
public class CrossAlertHostState(private val scope: CoroutineScope) {
    private val mutex = Mutex()

    /** The alert being shown, or null when none is. */
    public var currentAlertData: CrossAlertData? by mutableStateOf(null)
        private set

    /** Shows [visuals] after the alerts before it, and returns how it ended. */
    public suspend fun showAlert(visuals: CrossAlertVisuals): CrossAlertResult = mutex.withLock {
        try {
            suspendCancellableCoroutine { continuation ->
                currentAlertData = CrossAlertDataImpl(visuals, continuation)
            }
        } finally {
            currentAlertData = null
        }
    }

    /** Shows [visuals] without waiting; the answer comes through the actions' click handlers. */
    public fun show(visuals: CrossAlertVisuals) {
        scope.launch { showAlert(visuals) }
    }
}
