package io.github.valvatia.crossmessages.alert

/** Semantic visual emphasis for an alert action. */
public enum class CrossAlertActionStyle {
    /**
     * Style of the fallback confirm action added when visuals list no actions.
     */
    Default,
    Cancel,
    Destructive,
}
