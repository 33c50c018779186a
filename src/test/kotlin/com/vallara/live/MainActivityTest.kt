/*
 * Starts MainActivity and sends one call on each channel, checking each handler answers: pip
 * false, a missing-path error, not-implemented, and a list of downloads.
 */
package com.vallara.live

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
  @Test
  fun startsAndAnswersOnEachChannel() {
    val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    val dart = activity.flutterEngine!!.dartExecutor.binaryMessenger
    assertFalse(dart.callFromDart("com.vallara.live/pip", "isInPipMode").value as Boolean)
    // With no arguments the path is missing.
    assertEquals("missing_path", dart.callFromDart("com.vallara.live/install", "installApk").errorCode)
    assertTrue(dart.callFromDart("com.vallara.live/player", "unknown").notImplemented)
    // The list may be empty; only its type is checked.
    assertTrue(dart.callFromDart("com.vallara.live/downloads", "all").value is List<*>)
  }
}
