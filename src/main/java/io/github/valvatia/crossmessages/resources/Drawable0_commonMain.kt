/*
 * Declares five icon drawables as lazy extension properties on Res.drawable, plus a collector that
 * registers them by name. Each property builds a DrawableResource whose id is "drawable:" plus the
 * icon name. Its single ResourceItem, with an empty qualifier set, points at one XML file under
 * the MD folder. Nothing is built until a property or the collector is first read.
 */
package io.github.valvatia.crossmessages.resources

import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.ExperimentalResourceApi
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceContentHash
import org.jetbrains.compose.resources.ResourceItem

/**
 * Root folder for every icon path; it is the same string that Res prepends in readBytes and
 * getUri, so both ways of loading address the same folder.
 */
private const val MD: String = "composeResources/io.github.valvatia.crossmessages.resources/"

@OptIn(InternalResourceApi::class, ExperimentalResourceApi::class)
@delegate:ResourceContentHash(-1497007941)
internal val Res.drawable.ic_check_circle: DrawableResource by lazy {
  // With no qualifiers and only one item, this XML file is the only candidate for the icon in
  // every environment.
  DrawableResource(
    "drawable:ic_check_circle",
      setOf(
        ResourceItem(
          setOf(),
          "${MD}drawable/ic_check_circle.xml", -1, -1,
        ),
      )
  )
}

@OptIn(InternalResourceApi::class, ExperimentalResourceApi::class)
@delegate:ResourceContentHash(-1241993169)
internal val Res.drawable.ic_close: DrawableResource by lazy {
  DrawableResource(
    "drawable:ic_close",
      setOf(
        ResourceItem(
          setOf(),
          "${MD}drawable/ic_close.xml", -1, -1,
        ),
      )
  )
}

@OptIn(InternalResourceApi::class, ExperimentalResourceApi::class)
@delegate:ResourceContentHash(-17365321)
internal val Res.drawable.ic_error: DrawableResource by lazy {
  DrawableResource(
    "drawable:ic_error",
      setOf(
        ResourceItem(
          setOf(),
          "${MD}drawable/ic_error.xml", -1, -1,
        ),
      )
  )
}

@OptIn(InternalResourceApi::class, ExperimentalResourceApi::class)
@delegate:ResourceContentHash(-1760079510)
internal val Res.drawable.ic_info: DrawableResource by lazy {
  DrawableResource(
    "drawable:ic_info",
      setOf(
        ResourceItem(
          setOf(),
          "${MD}drawable/ic_info.xml", -1, -1,
        ),
      )
  )
}

@OptIn(InternalResourceApi::class, ExperimentalResourceApi::class)
@delegate:ResourceContentHash(-1286056464)
internal val Res.drawable.ic_warning: DrawableResource by lazy {
  DrawableResource(
    "drawable:ic_warning",
      setOf(
        ResourceItem(
          setOf(),
          "${MD}drawable/ic_warning.xml", -1, -1,
        ),
      )
  )
}

/**
 * Keys are the bare icon names, while each resource's own id carries the "drawable:" prefix.
 * Reading each property here forces its lazy value, and put replaces any entry already stored
 * under the same key.
 */
@InternalResourceApi
internal fun _collectCommonMainDrawable0Resources(map: MutableMap<String, DrawableResource>) {
  map.put("ic_check_circle", Res.drawable.ic_check_circle)
  map.put("ic_close", Res.drawable.ic_close)
  map.put("ic_error", Res.drawable.ic_error)
  map.put("ic_info", Res.drawable.ic_info)
  map.put("ic_warning", Res.drawable.ic_warning)
}
