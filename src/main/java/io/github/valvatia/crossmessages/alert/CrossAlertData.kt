package io.github.valvatia.crossmessages.alert

import androidx.compose.runtime.Stable
import kotlinx.collections.immutable.ImmutableList

/** The visible payload and actions for a host-managed alert. */
@Stable
public interface CrossAlertData {
    public val visuals: CrossAlertVisuals
    public val actions: ImmutableList<CrossAlertAction>
    /**
     * Out-of-range indices dismiss instead; only the first performAction or dismiss counts.
     */
    public fun performAction(index: Int)
    public fun dismiss()
}
