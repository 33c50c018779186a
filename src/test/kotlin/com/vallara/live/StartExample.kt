package com.vallara.live

import android.os.Looper
import com.sun.net.httpserver.HttpServer
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.InetSocketAddress

/**
 * The README's start example: starts MainActivity under Robolectric, plays Dart through the
 * Flutter stand-in, calls each registered channel once and prints what comes back. The download
 * comes from a server on loopback.
 */
@RunWith(RobolectricTestRunner::class)
class StartExample {
  @Test
  fun start() {
    val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    server.createContext("/demo.mp4") { exchange ->
      exchange.sendResponseHeaders(200, 4096)
      exchange.responseBody.use { it.write(ByteArray(4096)) }
    }
    server.start()
    val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    val dart = activity.flutterEngine!!.dartExecutor.binaryMessenger
    val calls = listOf(
      Triple("com.vallara.live/pip", "isInPipMode", null),
      Triple("com.vallara.live/install", "installApk", mapOf("path" to "/missing.apk")),
      Triple("com.vallara.live/player", "openPlayer", mapOf("url" to "https://example.com/a.m3u8", "title" to "Demo")),
      Triple(
        "com.vallara.live/downloads", "enqueue",
        mapOf("contentId" to "1", "title" to "Demo", "url" to "http://127.0.0.1:${server.address.port}/demo.mp4"),
      ),
    )
    for ((channel, method, arguments) in calls) {
      println("$channel $method -> ${dart.callFromDart(channel, method, arguments)}")
    }
    for (wait in 1..100) {
      shadowOf(Looper.getMainLooper()).idle()
      if (dart.sentToDart.last().second.toString().contains("status=completed")) break
      Thread.sleep(50)
    }
    println("Dart received ${dart.sentToDart.last().second}")
    server.stop(0)
  }
}
