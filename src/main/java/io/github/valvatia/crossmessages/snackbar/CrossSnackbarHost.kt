/*
 * Shows nothing while hostState has no current snackbar. When it has one, a LaunchedEffect keyed
 * on that data starts the timeout, and it is cancelled and restarted whenever the data changes.
 */
package io.github.valvatia.crossmessages.snackbar

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import kotlinx.coroutines.delay

/** Draws the current snackbar of [hostState] with [snackbar], and dismisses it when its time runs out. */
@Composable
public fun CrossSnackbarHost(
    hostState: CrossSnackbarHostState,
    modifier: Modifier = Modifier,
    snackbar: @Composable (CrossSnackbarData) -> Unit = { CrossSnackbar(it) },
) {
    val data = hostState.currentSnackbarData ?: return
    LaunchedEffect(data) {
        // A null duration, as Indefinite has, returns without a timer, so only the buttons can end
        // that snackbar.
        val millis = data.visuals.duration.millis ?: return@LaunchedEffect
        delay(millis)
        data.dismiss()
    }
    Box(modifier = modifier) {
        snackbar(data)
    }
}
