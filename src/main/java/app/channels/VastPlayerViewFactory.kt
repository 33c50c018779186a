/*
 * Builds the VAST player platform view, passing the creation arguments as the parameter map;
 * arguments that are not a map become an empty map.
 */
package app.channels

import android.content.Context

import io.flutter.plugin.common.MessageCodec
import io.flutter.plugin.platform.PlatformView
import io.flutter.plugin.platform.PlatformViewFactory

internal class VastPlayerViewFactory(codec: MessageCodec<Any>) :
  PlatformViewFactory(codec) {

  override fun create(
    context: Context,
    viewId: Int,
    args: Any?
  ): PlatformView {
    @Suppress("UNCHECKED_CAST")
    val params = args as? Map<String, Any?> ?: emptyMap()
    return VastPlayerPlatformView(context, params)
  }
}
