/*
 * Picks a snackbar's container, content and action colours by its type. Info and Error follow the
 * current MaterialTheme scheme, so they change with light and dark themes. Success and Warning use
 * fixed colours.
 */
package io.github.valvatia.crossmessages.snackbar

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/** Default values for [CrossSnackbar]. */
public object CrossSnackbarDefaults {
    /** The colours of a snackbar of [type], from the current theme where it has them. */
    @Composable
    public fun colors(type: CrossSnackbarType): CrossSnackbarColors {
        val scheme = MaterialTheme.colorScheme
        return when (type) {
            CrossSnackbarType.Info ->
                CrossSnackbarColors(scheme.inverseSurface, scheme.inverseOnSurface, actionColor = scheme.inversePrimary)
            // Only Info sets actionColor explicitly; the other types rely on the parameter
            // defaults of CrossSnackbarColors.
            CrossSnackbarType.Success -> CrossSnackbarColors(Color(0xFF1B5E20), Color.White)
            CrossSnackbarType.Warning -> CrossSnackbarColors(Color(0xFFFFC107), Color(0xFF1F1B16))
            CrossSnackbarType.Error -> CrossSnackbarColors(scheme.errorContainer, scheme.onErrorContainer)
        }
    }
}
