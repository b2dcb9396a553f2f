package io.github.valvatia.crossmessages.toast

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope

/** Remembers a [CrossToastHostState] tied to the composition scope. */
@Composable
fun rememberCrossToastHostState(): CrossToastHostState {
    val scope = rememberCoroutineScope()
    // Keyed on scope so a new state is built if the scope changes; the scope is cancelled when
    // this call leaves composition.
    return remember(scope) { CrossToastHostState(scope) }
}
