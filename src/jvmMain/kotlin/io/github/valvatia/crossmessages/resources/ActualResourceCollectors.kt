/*
 * Exposes the JVM versions of the name-keyed resource maps on Res, each built once on first access
 * by a lazy delegate. Only the drawable map receives entries; the string, string-array,
 * plural-string and font maps are created empty and stay empty.
 */
package io.github.valvatia.crossmessages.resources

import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.FontResource
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.PluralStringResource
import org.jetbrains.compose.resources.StringArrayResource
import org.jetbrains.compose.resources.StringResource

@OptIn(InternalResourceApi::class)
internal actual val Res.allDrawableResources: Map<String, DrawableResource> by lazy {
    val map = mutableMapOf<String, DrawableResource>()
    // The collector fills this map in place with the five icon entries, so the same map is then
    // returned as the cached value.
    _collectCommonMainDrawable0Resources(map)
    map
}

internal actual val Res.allStringResources: Map<String, StringResource> by lazy {
    val map = mutableMapOf<String, StringResource>()
    map
}

internal actual val Res.allStringArrayResources: Map<String, StringArrayResource> by lazy {
    val map = mutableMapOf<String, StringArrayResource>()
    map
}

internal actual val Res.allPluralStringResources: Map<String, PluralStringResource> by lazy {
    val map = mutableMapOf<String, PluralStringResource>()
    map
}

internal actual val Res.allFontResources: Map<String, FontResource> by lazy {
    val map = mutableMapOf<String, FontResource>()
    map
}
