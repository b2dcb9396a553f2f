/*
 * Declares name-to-resource lookup maps on Res, one for each resource kind, and every platform
 * must supply its own actual. With these, code can find a drawable, string, string array, plural
 * or font by a name known only at run time.
 */
package io.github.valvatia.crossmessages.resources

import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.FontResource
import org.jetbrains.compose.resources.PluralStringResource
import org.jetbrains.compose.resources.StringArrayResource
import org.jetbrains.compose.resources.StringResource

// This library's resources of each kind, keyed by their bare names such as "ic_close".
internal expect val Res.allDrawableResources: Map<String, DrawableResource>
/**
 * Each map is read-only, so a name that is not present gives null when looked up with get.
 */
internal expect val Res.allStringResources: Map<String, StringResource>
internal expect val Res.allStringArrayResources: Map<String, StringArrayResource>
internal expect val Res.allPluralStringResources: Map<String, PluralStringResource>
internal expect val Res.allFontResources: Map<String, FontResource>
