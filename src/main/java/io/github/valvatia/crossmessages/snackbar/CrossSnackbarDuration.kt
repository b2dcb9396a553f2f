package io.github.valvatia.crossmessages.snackbar

/** How long a snackbar stays before it is dismissed; null [millis] means until it is answered. */
public enum class CrossSnackbarDuration(internal val millis: Long?) {
    /** 4000 ms. */
    Short(4000L),

    /** 10000 ms. */
    Long(10000L),

    /** Until the action or dismiss button is clicked. */
    Indefinite(null),
}
