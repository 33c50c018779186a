/*
 * Connects the Flutter engine to native code. Each of four method channels gets a
 * MainChannelHandler told apart by an index, and a platform view factory serves the VAST player.
 * The downloads channel is kept in a field so download changes can be pushed back to Dart.
 * handleMethodCall turns a player-channel call into an intent for the native player screen.
 */
package com.vallara.live

import android.app.PictureInPictureParams
import android.content.Intent
import android.os.Build
import app.channels.MainChannelHandler
import app.channels.VastPlayerViewFactory
import io.flutter.embedding.android.FlutterActivity
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugin.common.StandardMessageCodec

/**
 * The start: registers one channel per MainChannelHandler kind and the VAST player view. Download
 * changes are pushed to Dart on [downloadsChannel].
 */
class MainActivity : FlutterActivity() {
  /**
   * Set only in configureFlutterEngine; reading it earlier throws
   * UninitializedPropertyAccessException, so download pushes need the engine configured first.
   */
  lateinit var downloadsChannel: MethodChannel

  override fun configureFlutterEngine(flutterEngine: FlutterEngine) {
    super.configureFlutterEngine(flutterEngine)
    val messenger = flutterEngine.dartExecutor.binaryMessenger
    MethodChannel(messenger, "com.vallara.live/pip").setMethodCallHandler(MainChannelHandler(this, 0))
    MethodChannel(messenger, "com.vallara.live/install").setMethodCallHandler(MainChannelHandler(this, 1))
    MethodChannel(messenger, "com.vallara.live/player").setMethodCallHandler(MainChannelHandler(this, 2))
    downloadsChannel = MethodChannel(messenger, "com.vallara.live/downloads")
    downloadsChannel.setMethodCallHandler(MainChannelHandler(this, 3))
    flutterEngine.platformViewsController.registry
      .registerViewFactory("com.vallara.live/vast_player", VastPlayerViewFactory(StandardMessageCodec.INSTANCE))
  }

  /**
   * Returns false below Android O without calling the API, which exists only from O on; otherwise
   * returns whether the system accepted the request with default params.
   */
  fun enterPictureInPicture(): Boolean =
    Build.VERSION.SDK_INT >= Build.VERSION_CODES.O &&
      enterPictureInPictureMode(PictureInPictureParams.Builder().build())

  companion object {
    /**
     * "openPlayer" opens NativePlayerActivity with the call's arguments as extras, each header
     * as header_<Name>.
     */
    fun handleMethodCall(activity: MainActivity, call: MethodCall, result: MethodChannel.Result) {
      // Only openPlayer is handled; any other method is answered not-implemented and nothing is
      // started.
      if (call.method != "openPlayer") return result.notImplemented()
      val intent = Intent(activity, NativePlayerActivity::class.java)
      for (key in listOf(
        NativePlayerActivity.EXTRA_URL, NativePlayerActivity.EXTRA_TITLE, NativePlayerActivity.EXTRA_STREAM_TYPE,
        NativePlayerActivity.EXTRA_DRM_UUID, NativePlayerActivity.EXTRA_DRM_LICENSE_URI, NativePlayerActivity.EXTRA_FIT_MODE,
      )) {
        // A missing argument puts a null string extra, so the player sees it as absent; non-string
        // values are turned into their text.
        intent.putExtra(key, call.argument<Any?>(key)?.toString())
      }
      // Each header becomes its own extra with the name kept as given, so Referer arrives as
      // header_Referer.
      call.argument<Map<*, *>>("headers")?.forEach { (name, value) -> intent.putExtra("header_$name", value?.toString()) }
      activity.startActivity(intent)
      // Answers true once the start request is made; it does not wait for the player screen to
      // open.
      result.success(true)
    }
  }
}
