package io.github.valvatia.crossmessages.toast

/**
 * Controls how [CrossToastHost] renders a toast message.
 */
enum class CrossToastStyle {
    /** Use the platform-native toast appearance. */
    Native,

    /** Render a Compose-styled bubble. */
    Compose,
}
