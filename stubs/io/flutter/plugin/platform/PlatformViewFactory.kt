// Flutter stand-in (Flutter is not served): the platform view API that this app calls. The
// registry hands a registered factory back, so a caller can create views as Flutter does.
package io.flutter.plugin.platform

import android.content.Context
import android.view.View
import io.flutter.plugin.common.MessageCodec

interface PlatformView {
  fun getView(): View?

  fun dispose()
}

/**
 * This drops the codec, whereas Flutter's factory keeps it and decodes creation arguments with it.
 */
abstract class PlatformViewFactory(createArgsCodec: MessageCodec<Any>?) {
  abstract fun create(context: Context, viewId: Int, args: Any?): PlatformView
}

class PlatformViewRegistry {
  private val factories = HashMap<String, PlatformViewFactory>()

  fun registerViewFactory(viewTypeId: String, factory: PlatformViewFactory): Boolean =
    factories.putIfAbsent(viewTypeId, factory) == null

  fun getFactory(viewTypeId: String): PlatformViewFactory? = factories[viewTypeId]
}

class PlatformViewsController {
  val registry = PlatformViewRegistry()
}
