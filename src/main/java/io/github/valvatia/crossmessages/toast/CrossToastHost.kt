/*
 * Owns the toast timing and hands the drawing to one of two renderers. The host reads the current
 * toast from hostState and times it here, whichever style is chosen. It then passes the same data
 * to the native or the Compose renderer, and both draw nothing for null. A new toast replaces the
 * data, which re-keys the effect and restarts the timer for that toast.
 */
package io.github.valvatia.crossmessages.toast

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.delay

/** Shows the current toast of [hostState] for its duration, drawn as [style] says. */
@Composable
fun CrossToastHost(
    hostState: CrossToastHostState,
    modifier: Modifier = Modifier,
    style: CrossToastStyle = CrossToastStyle.Native,
    contentWindowInsets: WindowInsets = WindowInsets.safeDrawing,
) {
    val data = hostState.currentToastData
    // Keying on data cancels the previous delay when a toast is replaced. For example, a Short
    // toast is dismissed 2000 ms after it first appears.
    LaunchedEffect(data) {
        if (data != null) {
            delay(data.visuals.duration.millis)
            data.dismiss()
        }
    }
    when (style) {
        CrossToastStyle.Native -> NativeToast(data, modifier, contentWindowInsets)
        CrossToastStyle.Compose -> ComposeToast(data, modifier, contentWindowInsets)
    }
}

/** Draws the message in a bubble at the bottom centre of what [contentWindowInsets] leaves. */
@Composable
internal fun ComposeToast(
    data: CrossToastData?,
    modifier: Modifier,
    contentWindowInsets: WindowInsets,
) {
    if (data == null) return

    // fillMaxSize comes before the insets and the 48 dp padding, so the bubble sits at the bottom
    // centre of the area left inside the system bars.
    Box(modifier.fillMaxSize().windowInsetsPadding(contentWindowInsets).padding(48.dp), Alignment.BottomCenter) {
        Surface(
            shape = MaterialTheme.shapes.extraLarge,
            color = MaterialTheme.colorScheme.inverseSurface,
            contentColor = MaterialTheme.colorScheme.inverseOnSurface,
        ) {
            Text(data.visuals.message, Modifier.padding(horizontal = 16.dp, vertical = 10.dp))
        }
    }
}
