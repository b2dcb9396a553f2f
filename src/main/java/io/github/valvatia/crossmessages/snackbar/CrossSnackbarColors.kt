package io.github.valvatia.crossmessages.snackbar

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

/**
 * Container + content + action + icon colors for a snackbar in a given state.
 * [iconColor] defaults to [contentColor]; [actionColor] defaults to [contentColor].
 */
@Immutable
public data class CrossSnackbarColors(
    public val containerColor: Color,
    public val contentColor: Color,
    public val iconColor: Color = contentColor,
    public val actionColor: Color = contentColor,
)
