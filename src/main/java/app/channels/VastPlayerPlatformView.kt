/*
 * Hosts native video for a Flutter platform view: most instances wrap a view handed in, a surface
 * bound to a given ExoPlayer, or a PlayerView built from creation parameters. The parameter path
 * normalises the settings, then either reattaches the player stored in VastPlayerState or releases
 * it and builds a new one with headers, MIME type, DRM, an IMA ads loader and an optional intro
 * item. VastPlayerState is shared by every instance, so a new PlayerView takes over the player and
 * ads loader left by an earlier one.
 */
package app.channels

import ads.AdsFactory

import android.content.Context
import android.net.Uri
import android.os.Build
import android.util.Log
import android.view.LayoutInflater
import android.view.SurfaceView
import android.view.View

import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.ima.ImaAdsLoader
import androidx.media3.exoplayer.ima.ImaUtil
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import androidx.media3.ui.AspectRatioFrameLayout
import androidx.media3.ui.PlayerView

import com.vallara.live.R

import io.flutter.plugin.platform.PlatformView

import java.io.File
import java.util.Locale
import java.util.TreeMap

import video.VideoSurfaceCallback

/**
 * Platform view whose [kind] decides what [target] holds:
 * 0 the VAST player view, 1 a wrapped view, 2 a context for an empty view, 3 a video surface.
 */
class VastPlayerPlatformView : PlatformView {
  /**
   * Fixed at construction and selects the casts used by getView and dispose.
   */
  @JvmField val kind: Int
  @JvmField var target: Any?

  constructor(target: Any?, kind: Int) {
    this.kind = kind
    this.target = target
  }

  /**
   * On API 28 the surface is handed to VideoSurfaceCallback through the holder instead of being
   * bound directly; on API 25 and below the SurfaceView is also placed in the media overlay layer.
   */
  constructor(context: Context, player: ExoPlayer) {
    kind = 3
    val visualSurfaceView = SurfaceView(context)
    target = visualSurfaceView
    if (Build.VERSION.SDK_INT == 28) {
      visualSurfaceView.holder.addCallback(VideoSurfaceCallback(player, 1))
    } else {
      if (Build.VERSION.SDK_INT <= 25) {
        visualSurfaceView.setZOrderMediaOverlay(true)
      }
      player.setVideoSurfaceView(visualSurfaceView)
    }
  }

  constructor(context: Context, params: Map<String, Any?>) {
    kind = 0
    val view =
      LayoutInflater.from(context)
        .inflate(
          R.layout.vast_player_view,
          null
        ) as PlayerView
    target = view
    view.setUseController(false)
    // Matching ignores case, so "Cover" selects ZOOM, while a missing or unknown mode selects FIT.
    val fitMode = (params["fit_mode"] as? String).orEmpty().lowercase(Locale.ROOT)
    val resizeMode =
      when (fitMode) {
        "fill", "stretch" -> AspectRatioFrameLayout.RESIZE_MODE_FILL
        "cover", "zoom" -> AspectRatioFrameLayout.RESIZE_MODE_ZOOM
        else -> AspectRatioFrameLayout.RESIZE_MODE_FIT
      }
    view.setResizeMode(resizeMode)
    val url = params["url"] as? String ?: ""
    val streamTypeExtra = (params["stream_type"] as? String).orEmpty().lowercase(Locale.ROOT)
    val drmUuid = (params["drm_uuid"] as? String).orEmpty().uppercase(Locale.ROOT)
    val drmLicenseUri = params["drm_license_uri"] as? String ?: ""
    val vastTag = ((params["vast_ad_tag_url"] as? String).orEmpty()).trim()
    val introUrl = ((params["intro_url"] as? String).orEmpty()).trim()
    // Any numeric type is accepted and truncated, so 1500.9 becomes 1500; missing or non-numeric
    // values mean start at zero.
    val initialPositionMs = (params["initial_position_ms"] as? Number)?.toLong() ?: 0L

    val userHeaders = mutableMapOf<String, String>()
    @Suppress("UNCHECKED_CAST")
    val headers = params["headers"] as? Map<String?, Any?>
    // Entries with null or blank keys or null values are dropped, and values are stored through
    // toString.
    headers?.forEach { (k, v) ->
      if (k != null && !k.isBlank() && v != null) {
        userHeaders[k] = v.toString()
      }
    }
    // The key check is exact-case, so only a header named exactly "User-Agent" suppresses this
    // default.
    if (!userHeaders.containsKey("User-Agent")) {
      userHeaders["User-Agent"] =
        "Mozilla/5.0 (Linux; Android 13) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/124.0.0.0 Mobile Safari/537.36"
    }

    // An existing player is reused only when every setting that shapes it is unchanged.
    val configFingerprint =
      listOf(
        url,
        streamTypeExtra,
        drmUuid,
        drmLicenseUri,
        vastTag,
        introUrl,
        TreeMap(userHeaders).entries.joinToString("&") { "${it.key}=${it.value}" },
      )
        .joinToString("|")

    Log.i(
      "VastAds",
      "init streamType=$streamTypeExtra vastTag=${if (vastTag.isBlank()) "<empty>" else vastTag}",
    )

    val existing = VastPlayerState.player
    // Reuse applies only when the stored fingerprint matches exactly. The new view takes over
    // VastPlayerState.view, so disposing the old view later will not clear it.
    if (existing != null && VastPlayerState.configFingerprint == configFingerprint) {
      VastPlayerState.view = view
      view.setPlayer(existing)
      // A positive start position wins; otherwise a finished player is rewound to 0, and a player
      // mid-stream resumes where it is.
      if (initialPositionMs > 0L) {
        existing.seekTo(initialPositionMs)
      } else if (existing.playbackState == Player.STATE_ENDED) {
        existing.seekTo(0L)
      }
      existing.playWhenReady = true
      existing.play()
      Log.i("VastAds", "reuse existing player; isPlayingAd=${existing.isPlayingAd}")
      view.post(PlayerViewTask(this, 0))
    } else {
      // The old loader is detached before the old player is released, so it no longer refers to
      // that player.
      VastPlayerState.adsLoader?.setPlayer(null)
      VastPlayerState.player?.release()

      val dataSourceFactory =
        DefaultDataSource.Factory(
          context,
          DefaultHttpDataSource.Factory().apply {
            // The supplied headers, including the default User-Agent, go on every HTTP request
            // made through this factory.
            setAllowCrossProtocolRedirects(true)
            setDefaultRequestProperties(userHeaders)
          },
        )

      val mediaSourceFactory = DefaultMediaSourceFactory(dataSourceFactory)

      val baseUri: Uri? =
        when {
          url.startsWith("file://") || url.startsWith("/") || url.startsWith("content://") ->
            when {
              !url.startsWith("file://") && !url.startsWith("content://") -> Uri.fromFile(File(url))
              else -> Uri.parse(url)
            }
          else -> Uri.parse(url)
        }

      val lowerUrl = url.lowercase(Locale.ROOT)
      val mimeType =
        when {
          // The first match wins, so stream_type "mp4" with a URL containing ".m3u8" still gives
          // HLS; null leaves format detection to the player.
          streamTypeExtra == "dash" || lowerUrl.contains(".mpd") -> "application/dash+xml"
          streamTypeExtra == "hls" || streamTypeExtra == "m3u8" || lowerUrl.contains(".m3u8") ->
            "application/x-mpegURL"
          lowerUrl.contains("pixeldrain.net/api/file/") && lowerUrl.contains("download") -> "video/mp4"
          streamTypeExtra == "mkv" || lowerUrl.contains(".mkv") -> "video/x-matroska"
          streamTypeExtra == "mp4" || lowerUrl.contains(".mp4") -> "video/mp4"
          else -> null
        }

      val drmScheme =
        when (drmUuid) {
          "WIDEVINE" -> C.WIDEVINE_UUID
          "PLAYREADY" -> C.PLAYREADY_UUID
          "CLEARKEY" -> C.CLEARKEY_UUID
          else -> C.UUID_NIL
        }
      var drmConfig: MediaItem.DrmConfiguration? = null
      // DRM is configured only when both a known scheme and a non-blank license URI are given;
      // anything else plays without DRM.
      if (drmScheme != C.UUID_NIL && !drmLicenseUri.isBlank()) {
        drmConfig = MediaItem.DrmConfiguration.Builder(drmScheme).setLicenseUri(drmLicenseUri).build()
      }

      val adsConfig: MediaItem.AdsConfiguration? =
        if (!vastTag.isBlank()) {
          // Any loader from an earlier player is released before it is replaced in
          // VastPlayerState.
          VastPlayerState.adsLoader?.release()

          val applicationContext = context.applicationContext
          val adsFactory = AdsFactory(10)
          val adsEventListener = AdsEventListener()
          val adsErrorListener = AdErrorLogger()
          // The coercion keeps the timeout at no less than 20000 ms; with 25000 it stays 25000.
          val adTimeoutMs = 25000L.coerceAtLeast(20000L)
          val adsLoaderConfiguration = ImaUtil.Configuration(adTimeoutMs, adsErrorListener, adsEventListener)
          val adsLoader = ImaAdsLoader(applicationContext, adsLoaderConfiguration, adsFactory)
          VastPlayerState.adsLoader = adsLoader

          // The new loader serves ad insertion for this media source factory, with the PlayerView
          // used for ad display.
          mediaSourceFactory.setLocalAdInsertionComponents(AdsLoaderProvider(adsLoader, 0), view)

          val vastUri = Uri.parse(vastTag)
          val adsConfiguration = MediaItem.AdsConfiguration.Builder(vastUri).build()
          Log.i("VastAds", "ads configured with VAST tag")
          adsConfiguration
        } else {
          // A blank VAST tag clears VastPlayerState.adsLoader, so no loader from an earlier player
          // carries over into this one.
          VastPlayerState.adsLoader?.release()
          VastPlayerState.adsLoader = null
          Log.i("VastAds", "ads disabled because VAST tag is empty")
          null
        }

      val playerBuilder = ExoPlayer.Builder(context)
      playerBuilder.setMediaSourceFactory(mediaSourceFactory)
      val exoPlayer = playerBuilder.build()

      // Shared state is written before binding, so a later constructor call compares against this
      // fingerprint and finds this player.
      VastPlayerState.player = exoPlayer
      VastPlayerState.view = view
      VastPlayerState.configFingerprint = configFingerprint
      view.setPlayer(exoPlayer)
      view.post(PlayerViewTask(this, 1))
      // The loader is attached here, before the media items are set and prepare runs at the end.
      VastPlayerState.adsLoader?.setPlayer(exoPlayer)
      Log.i("VastAds", "adsLoader attached to player before prepare")

      val contentItem =
        MediaItem.Builder()
          .setUri(baseUri)
          .setMimeType(mimeType)
          .setDrmConfiguration(drmConfig)
          .setAdsConfiguration(adsConfig)
          .build()

      // Only .mp4 and .mkv intros are queued ahead of the content.
      val introItem: MediaItem? =
        run {
          if (introUrl.isBlank()) return@run null
          val introLower = introUrl.lowercase(Locale.ROOT)
          // The check uses the lowercased URL's ending, so "INTRO.MP4" passes but "intro.mp4?x=1"
          // yields no intro.
          if (!introLower.endsWith(".mp4") && !introLower.endsWith(".mkv")) return@run null
          val introUri =
            try {
              Uri.parse(introUrl)
            } catch (e: Exception) {
              return@run null
            }
          val introMimeType = if (introLower.endsWith(".mkv")) "video/x-matroska" else "video/mp4"
          MediaItem.Builder().setUri(introUri).setMimeType(introMimeType).build()
        }

      if (introItem != null) {
        val queue = listOf(introItem, contentItem)
        // Playback starts at the intro, index 0, at position 0.
        exoPlayer.setMediaItems(queue, 0, 0L)
        // The intro always plays from its start; the content seeks to the start position once it is
        // reached, at index 1, its place in the queue.
        if (initialPositionMs > 0L) {
          exoPlayer.addListener(
            object : Player.Listener {
              override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {
                // The listener removes itself when index 1 is first reached, so later transitions
                // into the content do not seek again.
                if (exoPlayer.currentMediaItemIndex != 1) return
                exoPlayer.removeListener(this)
                exoPlayer.seekTo(1, initialPositionMs)
              }
            }
          )
        }
        Log.i("VastAds", "intro enabled; queue=[intro,content]")
      } else {
        exoPlayer.setMediaItem(contentItem)
        if (initialPositionMs > 0L) {
          // Without an intro the start position applies directly to the content item.
          exoPlayer.seekTo(initialPositionMs)
        }
      }

      exoPlayer.playWhenReady = true
      exoPlayer.addListener(PlayerEventLogger(exoPlayer))
      Log.i("VastAds", "calling prepare()")
      // prepare is the last step, after items, start position, playWhenReady and listeners are all
      // in place.
      exoPlayer.prepare()
    }
  }

  /**
   * Kind 2 builds a new empty View on every call, and any kind above 3 is cast to View like kind
   * 1.
   */
  override fun getView(): View? =
    when (kind) {
      0 -> target as PlayerView?
      1 -> target as View?
      2 -> View(target as Context)
      3 -> target as SurfaceView?
      else -> target as View?
    }

  /**
   * Kind 1 only drops its reference, kind 3 releases the surface, and kind 2 or any other kind
   * does nothing.
   */
  override fun dispose() {
    when (kind) {
      0 -> {
        val view = target as PlayerView
        // VastPlayerState.view is cleared only if it still points to this view, so a newer view
        // sharing the player stays bound. The shared player in VastPlayerState.player is kept for
        // reuse.
        if (VastPlayerState.view == view) {
          VastPlayerState.view = null
        }
        view.setPlayer(null)
      }
      1 -> target = null
      3 -> (target as SurfaceView).holder.surface.release()
    }
  }
}
