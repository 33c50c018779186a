// Flutter stand-in (Flutter is not served): an engine with no Dart VM, holding the messenger that
// channels register on and the platform view registry.
package io.flutter.embedding.engine

import io.flutter.embedding.engine.dart.DartExecutor
import io.flutter.plugin.platform.PlatformViewsController

/**
 * Flutter's engine needs a Context to be built; this one takes none.
 */
class FlutterEngine {
  val dartExecutor = DartExecutor()
  val platformViewsController = PlatformViewsController()
}
