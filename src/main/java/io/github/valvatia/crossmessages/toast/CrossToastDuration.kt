package io.github.valvatia.crossmessages.toast

/** How long a toast stays on screen. */
enum class CrossToastDuration(internal val millis: Long) {
    /** 2000 ms. */
    Short(2000L),

    /** 3500 ms. */
    Long(3500L),
}
