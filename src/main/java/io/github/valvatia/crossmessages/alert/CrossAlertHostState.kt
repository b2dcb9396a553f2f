package io.github.valvatia.crossmessages.alert

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope

/** Remembers a [CrossAlertHostState] bound to the composition's coroutine scope. */
@Composable
public fun rememberCrossAlertHostState(): CrossAlertHostState {
    val scope = rememberCoroutineScope()
    // Keyed on scope so the state is rebuilt whenever a different scope is remembered.
    return remember(scope) { CrossAlertHostState(scope) }
}
