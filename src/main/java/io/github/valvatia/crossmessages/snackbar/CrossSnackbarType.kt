/*
 * Four snackbar kinds; CrossSnackbar and CrossSnackbarDefaults map each to its icon and colours.
 */
package io.github.valvatia.crossmessages.snackbar

/** The state a snackbar tells of, which picks its icon and [CrossSnackbarColors]. */
public enum class CrossSnackbarType {
    Info,
    Success,
    Warning,
    Error,
}
