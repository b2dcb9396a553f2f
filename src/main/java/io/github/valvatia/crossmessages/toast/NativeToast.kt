package io.github.valvatia.crossmessages.toast

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** Shows [data] with the platform's own toast; draws nothing when [data] is null. */
@Composable
internal expect fun NativeToast(
    data: CrossToastData?,
    modifier: Modifier,
    contentWindowInsets: WindowInsets,
)
