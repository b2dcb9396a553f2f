/*
 * On JVM targets this actual draws no platform toast; it renders the given toast data through
 * ComposeToast with the same modifier and insets.
 */
package io.github.valvatia.crossmessages.toast

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Null data is forwarded unchanged, so ComposeToast decides what shows when no toast is active.
 */
@Composable
internal actual fun NativeToast(
    data: CrossToastData?,
    modifier: Modifier,
    contentWindowInsets: WindowInsets,
) {
    // Non-Android actuals fall back to the Compose-rendered variant.
    ComposeToast(data = data, modifier = modifier, contentWindowInsets = contentWindowInsets)
}
