// Flutter stand-in (Flutter is not served): an Activity that makes an engine in onCreate and hands
// it to configureFlutterEngine, as Flutter's does, with no Flutter UI.
package io.flutter.embedding.android

import android.app.Activity
import android.os.Bundle
import io.flutter.embedding.engine.FlutterEngine

open class FlutterActivity : Activity() {
  /**
   * This is public and settable, whereas Flutter's getFlutterEngine is protected.
   */
  var flutterEngine: FlutterEngine? = null

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    flutterEngine = FlutterEngine().also { configureFlutterEngine(it) }
  }

  open fun configureFlutterEngine(flutterEngine: FlutterEngine) {}
}
