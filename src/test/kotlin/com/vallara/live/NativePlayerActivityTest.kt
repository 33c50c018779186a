/*
 * Starts NativePlayerActivity with string extras against a loopback server that answers 404 and
 * records User-Agent and Referer. The tests read the built media item, the views and the player's
 * lifecycle across stop, pause and picture-in-picture.
 */
package com.vallara.live

import android.app.PictureInPictureParams
import android.content.Intent
import android.content.res.Configuration
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.ui.AspectRatioFrameLayout
import com.sun.net.httpserver.HttpServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import org.robolectric.util.ReflectionHelpers
import java.net.InetSocketAddress
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class NativePlayerActivityTest {
  /**
   * A blocking queue lets the test wait, with a timeout, for a request made on a server thread.
   */
  private val requests = LinkedBlockingQueue<Map<String, String?>>()
  private lateinit var server: HttpServer
  private lateinit var url: String

  @Before
  fun setUp() {
    server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    server.createContext("/") { exchange ->
      val headers = exchange.requestHeaders
      requests += mapOf("User-Agent" to headers.getFirst("User-Agent"), "Referer" to headers.getFirst("Referer"))
      exchange.sendResponseHeaders(404, -1)
      exchange.close()
    }
    server.start()
    // No suffix; tests append .mp4 or .MKV when they need one.
    url = "http://127.0.0.1:${server.address.port}/movie"
  }

  @After
  fun tearDown() = server.stop(0)

  private fun start(vararg extras: Pair<String, String>): ActivityController<NativePlayerActivity> {
    val intent = Intent(RuntimeEnvironment.getApplication(), NativePlayerActivity::class.java)
    for ((key, value) in extras) intent.putExtra(key, value)
    // setup carries the activity through resume, so the player is already built.
    return Robolectric.buildActivity(NativePlayerActivity::class.java, intent).setup()
  }

  private fun item(vararg extras: Pair<String, String>): MediaItem.LocalConfiguration =
    start(*extras).get().player!!.currentMediaItem!!.localConfiguration!!

  @Test
  fun playsTheUrlWithItsHeadersTitleAndFitModeAndClosesOnItsButton() {
    val activity = start("url" to "$url.mp4", "title" to "Movie", "fit_mode" to "zoom", "header_Referer" to "https://app.test").get()
    assertEquals("Movie", activity.findViewById<TextView>(R.id.player_title).text.toString())
    // zoom maps to RESIZE_MODE_ZOOM.
    assertEquals(AspectRatioFrameLayout.RESIZE_MODE_ZOOM, activity.playerView.resizeMode)
    assertEquals("video/mp4", activity.player!!.currentMediaItem!!.localConfiguration!!.mimeType)
    // Waits up to ten seconds; a null poll fails on the non-null assertion.
    val request = requests.poll(10, TimeUnit.SECONDS)!!
    assertEquals("https://app.test", request["Referer"])
    // With no header given, a default agent of that form is sent.
    assertTrue(request["User-Agent"]!!.startsWith("Mozilla/5.0 (Linux; Android 13)"))
    activity.findViewById<ImageButton>(R.id.close_player).performClick()
    // The close button finishes the activity.
    assertTrue(activity.isFinishing)
  }

  @Test
  fun blankUrlShowsAnErrorAndMakesNoPlayer() {
    // A url that is only whitespace counts as empty.
    val activity = start("url" to " ").get()
    val error = activity.findViewById<TextView>(R.id.error_message)
    assertEquals("Empty stream url", error.text.toString())
    assertEquals(View.VISIBLE, error.visibility)
    assertNull(activity.player)
  }

  @Test
  fun mimeDrmAndUserAgentChoice() {
    // The stream type is matched regardless of case.
    assertEquals("application/dash+xml", item("url" to url, "stream_type" to "DASH").mimeType)
    assertEquals("video/x-matroska", item("url" to "$url.MKV").mimeType)
    // m3u8 selects the HLS type.
    assertEquals("application/x-mpegURL", item("url" to url, "stream_type" to "m3u8").mimeType)
    // Neither type nor suffix leaves the mime unset.
    assertNull(item("url" to url).mimeType)

    val drm = item("url" to url, "drm_uuid" to "widevine", "drm_license_uri" to "https://license.test").drmConfiguration!!
    assertEquals(C.WIDEVINE_UUID, drm.scheme)
    assertEquals("https://license.test", drm.licenseUri.toString())
    // An unknown scheme gives no DRM at all.
    assertNull(item("url" to url, "drm_uuid" to "other", "drm_license_uri" to "https://license.test").drmConfiguration)
    // A scheme with no license uri also gives none.
    assertNull(item("url" to url, "drm_uuid" to "CLEARKEY").drmConfiguration)

    requests.clear()
    // A header extra overrides the default agent.
    start("url" to "$url.mp4", "header_User-Agent" to "TestAgent")
    assertEquals("TestAgent", requests.poll(10, TimeUnit.SECONDS)!!["User-Agent"])
  }

  @Test
  fun releasesThePlayerOnStopAndAfterPictureInPictureUnlessTheScreenCameBackAndPlaysOnReturn() {
    val stopped = start("url" to "$url.mp4")
    stopped.pause().stop()
    // Stopping releases the player.
    assertNull(stopped.get().player)
    // Back from the home screen the screen plays again; so it does after a pause alone.
    stopped.restart().resume()
    // Runs work posted during the restart.
    ShadowLooper.idleMainLooper()
    assertTrue(stopped.get().player!!.playWhenReady)
    stopped.pause().resume()
    // A pause and resume keep the player, still buffering.
    assertEquals(Player.STATE_BUFFERING, stopped.get().player!!.playbackState)

    val controller = start("url" to "$url.mp4")
    val activity = controller.get()
    // Enters picture-in-picture, pauses as the system would, and checks the player survives;
    // Robolectric does not leave the mode by itself, so the flag is cleared before the callback.
    fun leavePictureInPicture() {
      activity.enterPictureInPictureMode(PictureInPictureParams.Builder().build())
      controller.pause()
      assertNotNull(activity.player)
      ReflectionHelpers.setField(shadowOf(activity), "isInPictureInPictureMode", false)
      activity.onPictureInPictureModeChanged(false, Configuration())
    }
    // Back to full screen within the delay: the player stays.
    leavePictureInPicture()
    controller.resume()
    // Resuming within the delay keeps the player.
    ShadowLooper.idleMainLooper(900, TimeUnit.MILLISECONDS)
    assertNotNull(activity.player)
    // Dismissed: released once the delay has passed.
    leavePictureInPicture()
    controller.stop()
    // Release is not immediate after leaving picture-in-picture.
    assertNotNull(activity.player)
    ShadowLooper.idleMainLooper(900, TimeUnit.MILLISECONDS)
    // Gone after 900 ms, so the delay is no longer than that.
    assertNull(activity.player)
  }
}
