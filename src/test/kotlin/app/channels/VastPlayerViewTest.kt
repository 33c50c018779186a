/*
 * Creates the VAST platform view through the factory MainActivity registers, against a loopback
 * server that answers 404 and records each path and Referer. awaitMain steps the main looper's
 * clock while waiting, because the player's work runs on that clock. The tests check the shared
 * player, its media items and the lines logged under VastAds.
 */
package app.channels

import android.os.Looper
import androidx.media3.common.C
import androidx.media3.common.Player
import androidx.media3.exoplayer.ima.ImaAdsLoader
import androidx.media3.ui.AspectRatioFrameLayout
import androidx.media3.ui.PlayerView
import com.sun.net.httpserver.HttpServer
import com.vallara.live.MainActivity
import io.flutter.plugin.platform.PlatformViewFactory
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import java.net.InetSocketAddress
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit

/** The VAST player view, created as Flutter creates it: through the factory MainActivity registers. */
@RunWith(RobolectricTestRunner::class)
class VastPlayerViewTest {
  /** Each request's path and Referer. */
  private val requests = CopyOnWriteArrayList<Pair<String, String?>>()
  private lateinit var server: HttpServer
  private lateinit var url: String
  private lateinit var activity: MainActivity
  private lateinit var factory: PlatformViewFactory

  @Before
  fun setUp() {
    // The holders live for the whole process, so a player from an earlier test could otherwise be
    // reused.
    VastPlayerState.player = null
    VastPlayerState.view = null
    VastPlayerState.adsLoader = null
    VastPlayerState.configFingerprint = null
    server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    // Every request gets 404; tests only check that requests were made and errors logged.
    server.createContext("/") { exchange ->
      requests += exchange.requestURI.path to exchange.requestHeaders.getFirst("Referer")
      exchange.sendResponseHeaders(404, -1)
      exchange.close()
    }
    server.start()
    url = "http://127.0.0.1:${server.address.port}"
    activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    factory = activity.flutterEngine!!.platformViewsController.registry.getFactory("com.vallara.live/vast_player")!!
  }

  @After
  fun tearDown() {
    // The player is kept by the shared holder, not the activity, so it must be released here.
    VastPlayerState.player?.release()
    server.stop(0)
  }

  /**
   * View id 1; the parameters arrive as the creation map.
   */
  private fun create(vararg params: Pair<String, Any?>) = factory.create(activity, 1, mapOf(*params)) as VastPlayerPlatformView

  private fun awaitMain(what: String, condition: () -> Boolean) {
    // Up to 250 rounds, about five seconds.
    repeat(250) {
      // Moves the clock on too, which the player's own thread runs by.
      shadowOf(Looper.getMainLooper()).idleFor(20, TimeUnit.MILLISECONDS)
      if (condition()) return
      Thread.sleep(20)
    }
    fail("never: $what")
  }

  /**
   * True if any VastAds line contains the text.
   */
  private fun logged(text: String) = ShadowLog.getLogsForTag("VastAds").any { text in it.msg }

  @Test
  fun viewPlaysTheUrlWithItsStreamTypeDrmHeadersAndFitMode() {
    val view = create(
      "url" to "$url/live", "stream_type" to "dash", "drm_uuid" to "playready", "drm_license_uri" to "https://license.test",
      "headers" to mapOf("Referer" to "https://app.test"), "fit_mode" to "fill",
    ).getView() as PlayerView
    val player = VastPlayerState.player!!
    assertSame(player, view.player)
    // fill maps to RESIZE_MODE_FILL.
    assertEquals(AspectRatioFrameLayout.RESIZE_MODE_FILL, view.resizeMode)
    val item = player.currentMediaItem!!.localConfiguration!!
    assertEquals("$url/live", item.uri.toString())
    assertEquals("application/dash+xml", item.mimeType)
    // playready maps to the PlayReady UUID.
    assertEquals(C.PLAYREADY_UUID, item.drmConfiguration!!.scheme)
    // Buffering right after creation shows the player was prepared during create.
    assertEquals(Player.STATE_BUFFERING, player.playbackState)
    // The header reaches the manifest request.
    awaitMain("the manifest request") { "/live" to "https://app.test" in requests }
  }

  @Test
  fun introIsQueuedBeforeTheContentWhichGetsTheStartPosition() {
    // The upper-case .MKV suffix is still recognized, so the suffix test ignores case.
    create("url" to "$url/movie.mp4", "intro_url" to "$url/INTRO.MKV", "initial_position_ms" to 5000)
    val player = VastPlayerState.player!!
    assertEquals(2, player.mediaItemCount)
    assertEquals("video/x-matroska", player.getMediaItemAt(0).localConfiguration!!.mimeType)
    assertEquals("$url/movie.mp4", player.getMediaItemAt(1).localConfiguration!!.uri.toString())
    // The intro plays from its start; the content starts at the position once it is reached.
    assertEquals(0, player.currentMediaItemIndex)
    assertEquals(0L, player.currentPosition)
    player.seekToNextMediaItem()
    assertEquals(1, player.currentMediaItemIndex)
    // The start position applies to the content item, not the intro.
    assertEquals(5000L, player.currentPosition)
  }

  @Test
  fun vastTagGoesToTheStandInLoaderAndTheContentStillPlays() {
    create("url" to "$url/movie.mp4", "vast_ad_tag_url" to "$url/vast.xml")
    val player = VastPlayerState.player!!
    // The tag rides on the content item's ads configuration.
    assertEquals("$url/vast.xml", player.currentMediaItem!!.localConfiguration!!.adsConfiguration!!.adTagUri.toString())
    assertTrue(VastPlayerState.adsLoader is ImaAdsLoader)
    // The content is loaded only once the loader has handed it back.
    awaitMain("the content request") { requests.any { it.first == "/movie.mp4" } }
    // The failed ad request is logged with its error code, and the content still loads.
    assertTrue(logged("ima adError msg=No ad SDK to load $url/vast.xml code=FAILED_TO_REQUEST_ADS"))
  }

  @Test
  fun playerEventsAndErrorsAreLogged() {
    create("url" to "$url/missing.mp4")
    // A 404 surfaces as a bad HTTP status error in the log.
    awaitMain("a player error") { logged("player error code=ERROR_CODE_IO_BAD_HTTP_STATUS") }
    // State changes are logged as well.
    assertTrue(logged("player state=BUFFERING"))
  }

  @Test
  fun sharedPlayerIsReusedForTheSameSettingsAndRebuiltForOthers() {
    val first = create("url" to "$url/a.mp4", "vast_ad_tag_url" to "$url/vast.xml")
    val player = VastPlayerState.player!!
    // Same url and tag with only a new position: the player is reused and seeks to 7000.
    val second = create("url" to "$url/a.mp4", "vast_ad_tag_url" to "$url/vast.xml", "initial_position_ms" to 7000)
    assertSame(player, VastPlayerState.player)
    assertSame(player, (second.getView() as PlayerView).player)
    assertEquals(7000L, player.currentPosition)

    // Disposing the older view leaves the newer one bound; disposing that keeps the player.
    first.dispose()
    assertSame(second.getView(), VastPlayerState.view)
    assertNull((first.getView() as PlayerView).player)
    second.dispose()
    assertNull(VastPlayerState.view)
    assertSame(player, VastPlayerState.player)

    // Other settings build a new player; a blank tag clears the earlier loader.
    create("url" to "$url/b.mp4", "vast_ad_tag_url" to " ")
    assertNotSame(player, VastPlayerState.player)
    assertNull(VastPlayerState.adsLoader)

    // The intro suffix test runs on the whole url, so a query string means no intro.
    create("url" to "$url/c.mp4", "intro_url" to "$url/intro.mp4?x=1", "initial_position_ms" to 3000)
    assertEquals(1, VastPlayerState.player!!.mediaItemCount)
    // The position still applies to the sole content item.
    assertEquals(3000L, VastPlayerState.player!!.currentPosition)
  }
}
