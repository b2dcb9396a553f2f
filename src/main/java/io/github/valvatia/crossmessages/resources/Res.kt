/*
 * Res anchors every library resource path under one composeResources folder and passes the
 * prefixed path to the Compose byte reader or URI lookup.
 */
package io.github.valvatia.crossmessages.resources

import org.jetbrains.compose.resources.InternalResourceApi

@OptIn(InternalResourceApi::class)
internal object Res {
  public suspend fun readBytes(path: String): ByteArray = org.jetbrains.compose.resources.readResourceBytes(
      "composeResources/io.github.valvatia.crossmessages.resources/$path")

  public fun getUri(path: String): String = org.jetbrains.compose.resources.getResourceUri(
      "composeResources/io.github.valvatia.crossmessages.resources/$path")

  /**
   * These empty objects serve only as receivers for per-kind extensions, such as the icon
   * properties on drawable.
   */
  internal object drawable
  internal object string
  internal object array
  internal object plurals
  internal object font
}
