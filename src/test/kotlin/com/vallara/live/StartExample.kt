package com.vallara.live

import android.os.Looper
import android.widget.TextView
import androidx.media3.ui.PlayerView
import com.sun.net.httpserver.HttpServer
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.InetSocketAddress

/**
 * The README's start example: starts MainActivity under Robolectric, plays Dart through the
 * Flutter stand-in, calls each registered channel once, creates the VAST view and prints what comes
 * back. The download comes from a server on loopback.
 */
@RunWith(RobolectricTestRunner::class)
class StartExample {
  @Test
  fun start() {
    // Port 0 lets the OS pick a free port, and the URL below reads it back from server.address.
    val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    server.createContext("/demo.mp4") { exchange ->
      exchange.sendResponseHeaders(200, 4096)
      exchange.responseBody.use { it.write(ByteArray(4096)) }
    }
    server.start()
    val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    val dart = activity.flutterEngine!!.dartExecutor.binaryMessenger
    val url = "http://127.0.0.1:${server.address.port}/demo.mp4"
    val calls = listOf(
      Triple("com.vallara.live/pip", "isInPipMode", null),
      Triple("com.vallara.live/install", "installApk", mapOf("path" to "/missing.apk")),
      Triple("com.vallara.live/player", "openPlayer", mapOf("url" to url, "title" to "Demo")),
      Triple(
        "com.vallara.live/downloads", "enqueue",
        mapOf("contentId" to "1", "title" to "Demo", "url" to url),
      ),
    )
    for ((channel, method, arguments) in calls) {
      println("$channel $method -> ${dart.callFromDart(channel, method, arguments)}")
    }
    // nextStartedActivity is the intent MainActivity started during openPlayer, so building the
    // screen from it passes on whatever that call put in the intent.
    val screen = Robolectric.buildActivity(NativePlayerActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
    val title = screen.findViewById<TextView>(R.id.player_title).text
    println("NativePlayerActivity shows \"$title\" playing ${screen.player?.currentMediaItem?.localConfiguration?.uri}")
    val factory = activity.flutterEngine!!.platformViewsController.registry.getFactory("com.vallara.live/vast_player")!!
    val vast = factory.create(activity, 1, mapOf("url" to url, "vast_ad_tag_url" to "$url/vast.xml")).getView() as PlayerView
    println("com.vallara.live/vast_player view plays ${vast.player?.currentMediaItem?.localConfiguration?.uri}")
    // Up to 100 rounds of idling plus a 50 ms sleep, about 5 seconds in all, because idling runs
    // the work posted to the main looper, where invokeMethod must run.
    for (wait in 1..100) {
      shadowOf(Looper.getMainLooper()).idle()
      if (dart.sentToDart.last().second.toString().contains("status=completed")) break
      Thread.sleep(50)
    }
    println("Dart received ${dart.sentToDart.last().second}")
    // stop(0) closes at once, without waiting for open exchanges.
    server.stop(0)
  }
}
