/*
 * Draws one snackbar: a Surface holding a row with a type icon, the message, an optional action
 * button and an optional close button. Both buttons hand control back through the
 * CrossSnackbarData callbacks, and these end the caller's wait.
 */
package io.github.valvatia.crossmessages.snackbar

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import io.github.valvatia.crossmessages.resources.Res
import io.github.valvatia.crossmessages.resources.ic_check_circle
import io.github.valvatia.crossmessages.resources.ic_close
import io.github.valvatia.crossmessages.resources.ic_error
import io.github.valvatia.crossmessages.resources.ic_info
import io.github.valvatia.crossmessages.resources.ic_warning
import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.painterResource

/** Draws [data] with its type's icon and its action and dismiss buttons, in [colors]. */
@Composable
public fun CrossSnackbar(
    data: CrossSnackbarData,
    modifier: Modifier = Modifier,
    colors: CrossSnackbarColors = CrossSnackbarDefaults.colors(data.visuals.type),
) {
    val visuals = data.visuals
    Surface(
        modifier = modifier.padding(12.dp),
        shape = MaterialTheme.shapes.small,
        color = colors.containerColor,
        contentColor = colors.contentColor,
    ) {
        Row(
            modifier = Modifier.padding(horizontal = 12.dp, vertical = 4.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The content description is the enum name, for example "Warning", which the tests use
            // to find each type's icon.
            Icon(painterResource(visuals.type.icon()), contentDescription = visuals.type.name, tint = colors.iconColor)
            // weight(1f, fill = false) gives the message the space the buttons leave, but lets a
            // short message stay narrow instead of stretching the row.
            Text(visuals.message, Modifier.weight(1f, fill = false).padding(12.dp))
            val actionLabel = visuals.actionLabel
            // Copying the label into a local val lets Kotlin smart-cast it to non-null for the
            // Text below.
            if (actionLabel != null) {
                TextButton(
                    onClick = data::performAction,
                    colors = ButtonDefaults.textButtonColors(contentColor = colors.actionColor),
                ) { Text(actionLabel) }
            }
            // The close button is controlled by withDismissAction alone, so a snackbar can show
            // both buttons, either one or neither.
            if (visuals.withDismissAction) {
                IconButton(onClick = data::dismiss) {
                    Icon(painterResource(Res.drawable.ic_close), contentDescription = "Dismiss")
                }
            }
        }
    }
}

/**
 * The when is exhaustive over the enum without an else branch, so adding a new type will not
 * compile until it is given an icon here.
 */
private fun CrossSnackbarType.icon(): DrawableResource = when (this) {
    CrossSnackbarType.Info -> Res.drawable.ic_info
    CrossSnackbarType.Success -> Res.drawable.ic_check_circle
    CrossSnackbarType.Warning -> Res.drawable.ic_warning
    CrossSnackbarType.Error -> Res.drawable.ic_error
}
