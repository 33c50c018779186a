package com.vallara.live

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The README's start example: starts MainActivity under Robolectric, plays Dart through the
 * Flutter stand-in, calls each registered channel once and prints what comes back.
 */
@RunWith(RobolectricTestRunner::class)
class StartExample {
  @Test
  fun start() {
    val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    val dart = activity.flutterEngine!!.dartExecutor.binaryMessenger
    val calls = listOf(
      Triple("com.vallara.live/pip", "isInPipMode", null),
      Triple("com.vallara.live/install", "installApk", mapOf("path" to "/missing.apk")),
      Triple("com.vallara.live/player", "openPlayer", mapOf("url" to "https://example.com/a.m3u8", "title" to "Demo")),
      Triple("com.vallara.live/downloads", "all", null),
    )
    for ((channel, method, arguments) in calls) {
      println("$channel $method -> ${dart.callFromDart(channel, method, arguments)}")
    }
  }
}
