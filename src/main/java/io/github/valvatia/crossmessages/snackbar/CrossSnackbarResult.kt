package io.github.valvatia.crossmessages.snackbar

/** How a snackbar shown by [CrossSnackbarHostState.showSnackbar] ended. */
public enum class CrossSnackbarResult {
    /** Dismissed by its dismiss button or because its time ran out. */
    Dismissed,

    /** Its action was clicked. */
    ActionPerformed,
}
