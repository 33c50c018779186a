package app.channels

import A5.L0_2
import A5.V_2

import G0.H

import X0.q_2

import ads.AdsFactory

import android.content.Context
import android.net.Uri
import android.os.Build
import android.util.Log
import android.view.LayoutInflater
import android.view.SurfaceView
import android.view.View

import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.AspectRatioFrameLayout
import androidx.media3.ui.PlayerView

import com.facebook.appevents.n_2

import g1.t_2

import io.flutter.plugin.platform.PlatformView

import java.io.File
import java.util.Collections
import java.util.Locale
import java.util.TreeMap
import java.util.UUID

import video.VideoSurfaceCallback

import x0.A_2
import x0.C_2
import x0.F_2
import x0.h_2
import x0.w_2
import x0.x_2
import x0.z_2

/**
 * Platform view whose [kind] decides what [target] holds:
 * 0 the VAST player view, 1 a wrapped view, 2 a context for an empty view, 3 a video surface.
 */
class VastPlayerPlatformView : PlatformView {
  @JvmField val kind: Int
  @JvmField var target: Any?

  constructor(target: Any?, kind: Int) {
    this.kind = kind
    this.target = target
  }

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
      (player as H).s0(visualSurfaceView)
    }
  }

  constructor(context: Context, params: Map<String, Any?>) {
    kind = 0
    val inflated =
      LayoutInflater.from(context)
        .inflate(
          2131558509,
          null
        )
    val view = inflated as PlayerView
    target = view
    view.setUseController(false)
    // Matching ignores case; a missing or unrecognised fit_mode falls back to FIT.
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
    // Any Number is accepted and truncated by toLong(), so 1500.9 becomes 1500; zero, a negative
    // value or a missing key means no seek.
    val initialPositionMs = (params["initial_position_ms"] as? Number)?.toLong() ?: 0L

    val userHeaders = mutableMapOf<String, String>()
    @Suppress("UNCHECKED_CAST")
    val headers = params["headers"] as? Map<String?, Any?>
    // Entries with a null or blank key or a null value are dropped, and other values are kept
    // through toString().
    headers?.forEach { (k, v) ->
      if (k != null && !k.isBlank() && v != null) {
        userHeaders[k] = v.toString()
      }
    }
    // The key check is case-sensitive, so a caller's "user-agent" entry does not stop this default
    // from being added.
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

    val existing = n_2.a
    // Reuse applies only when the stored fingerprint matches exactly. The new view takes over
    // n_2.b, so disposing the old view later will not clear it.
    if (existing != null && n_2.d == configFingerprint) {
      n_2.b = view
      view.setPlayer(existing)
      if (initialPositionMs > 0L) {
        existing.u(
          5,
          initialPositionMs,
        )
      } else if (existing.W() == 4) {
        existing.u(
          5,
          0L,
        )
      }
      existing.m0(true)
      existing.s()
      Log.i("VastAds", "reuse existing player; isPlayingAd=${existing.a0()}")
      view.post(PlayerViewTask(this, 0))
    } else {
      n_2.c?.d(null)
      n_2.a?.g0()

      val dataSourceFactory =
        A0.b_2(
          context,
          B1.e_2(1).apply {
            d = true
            c(userHeaders)
          },
        )

      val mediaSourceFactory = q_2(dataSourceFactory)

      val baseUri: Uri? =
        when {
          url.startsWith("file://") || url.startsWith("/") || url.startsWith("content://") ->
            when {
              !url.startsWith("file://") && !url.startsWith("content://") -> Uri.fromFile(File(url))
              else -> Uri.parse(url)
            }
          else -> Uri.parse(url)
        }

      val itemBuilder = t_2()
      val liveBuilder = K0.t_2()

      val lowerUrl = url.lowercase(Locale.ROOT)
      // The first match wins, so branch order matters. A URL containing ".mpd" is treated as DASH
      // even when stream_type is "mp4".
      val mimeType =
        when {
          streamTypeExtra == "dash" || lowerUrl.contains(".mpd") -> "application/dash+xml"
          streamTypeExtra == "hls" || streamTypeExtra == "m3u8" || lowerUrl.contains(".m3u8") ->
            "application/x-mpegURL"
          lowerUrl.contains("pixeldrain.net/api/file/") && lowerUrl.contains("download") -> "video/mp4"
          streamTypeExtra == "mkv" || lowerUrl.contains(".mkv") -> "video/x-matroska"
          streamTypeExtra == "mp4" || lowerUrl.contains(".mp4") -> "video/mp4"
          else -> null
        }

      // drm_uuid has been upper-cased, so "widevine" matches too. A licensed config is built only
      // for a known scheme with a non-blank license URI.
      val drmScheme =
        when (drmUuid) {
          "WIDEVINE" -> h_2.d
          "PLAYREADY" -> h_2.e
          "CLEARKEY" -> h_2.c
          else -> h_2.a
        }
      var drmConfig = X0.p_2()
      if (drmScheme != h_2.a && !drmLicenseUri.isBlank()) {
        val licensedDrmConfig = X0.p_2(drmScheme)
        licensedDrmConfig.c = Uri.parse(drmLicenseUri)
        drmConfig = x_2(licensedDrmConfig).a()
      }
      val drmSchemeUuid = drmConfig.b as UUID?

      val adsConfig: x0.t_2? =
        if (!vastTag.isBlank()) {
          n_2.c?.c()

          val applicationContext = context.applicationContext
          val adsFactory = AdsFactory(10)
          val adsEventListener = AdsEventListener()
          val adsErrorListener = AdsErrorListener()
          // This always yields 25000 ms, which is above the 20000 ms floor.
          val adTimeoutMs = 25000L.coerceAtLeast(20000L)
          val adsLoaderConfiguration = O0.g_2(adTimeoutMs, adsErrorListener, adsEventListener)
          val adsLoader = O0.f_2(applicationContext, adsLoaderConfiguration, adsFactory)
          n_2.c = adsLoader

          mediaSourceFactory.d = AdsLoaderProvider(adsLoader, 0)
          mediaSourceFactory.e = view

          val vastUri = Uri.parse(vastTag)
          val adBuilder = com.facebook.internal.i_2()
          adBuilder.a = vastUri
          val adsConfiguration = x0.t_2(adBuilder)
          Log.i("VastAds", "ads configured with VAST tag")
          adsConfiguration
        } else {
          // A blank VAST tag clears n_2.c, so no loader from an earlier player carries over into
          // this one.
          n_2.c?.c()
          n_2.c = null
          Log.i("VastAds", "ads disabled because VAST tag is empty")
          null
        }

      val playerBuilder = G0.o_2(context)
      playerBuilder.b(mediaSourceFactory)
      val exoPlayer = playerBuilder.a()

      n_2.a = exoPlayer
      val vastPlayerView = view
      n_2.b = vastPlayerView
      // Storing the fingerprint here lets the next view with the same settings take the reuse
      // branch.
      n_2.d = configFingerprint
      vastPlayerView.setPlayer(exoPlayer)
      view.post(PlayerViewTask(this, 1))
      n_2.c?.d(exoPlayer)
      Log.i("VastAds", "adsLoader attached to player before prepare")

      // A license URI is only valid when a scheme UUID is also present.
      e5.e_2.u((drmConfig.c as Uri?) == null || drmSchemeUuid != null)
      val streamMedia =
        if (baseUri != null) {
          z_2(
            baseUri,
            mimeType,
            if (drmSchemeUuid != null) x_2(drmConfig) else null,
            adsConfig,
            Collections.emptyList(),
            L0_2.f,
            -9223372036854775807L,
          )
        } else {
          null
        }

      val clippingProperties = w_2(itemBuilder)
      val liveConfiguration = x0.y_2(liveBuilder)
      val contentItem =
        C_2(
          "",
          clippingProperties,
          streamMedia,
          liveConfiguration,
          F_2.B,
          A_2.a,
        )

      // Only .mp4 and .mkv intros are queued ahead of the content.
      val introItem: C_2? =
        run {
          if (introUrl.isBlank()) return@run null
          val introLower = introUrl.lowercase(Locale.ROOT)
          // The suffix test runs on the whole string, so "intro.mp4?x=1" gets no intro.
          if (!introLower.endsWith(".mp4") && !introLower.endsWith(".mkv")) return@run null
          val introUri =
            try {
              Uri.parse(introUrl)
            } catch (e: Exception) {
              return@run null
            }
          val introMimeType = if (introLower.endsWith(".mkv")) "video/x-matroska" else "video/mp4"
          val introItemBuilder = t_2()
          val introDrmConfig = X0.p_2()
          val introLiveBuilder = K0.t_2()
          e5.e_2.u((introDrmConfig.c as Uri?) == null || (introDrmConfig.b as UUID?) != null)
          val introMedia =
            if (introUri != null) {
              z_2(
                introUri,
                introMimeType,
                if ((introDrmConfig.b as UUID?) != null) x_2(introDrmConfig) else null,
                null,
                Collections.emptyList(),
                L0_2.f,
                -9223372036854775807L,
              )
            } else {
              null
            }
          C_2(
            "",
            w_2(introItemBuilder),
            introMedia,
            x0.y_2(introLiveBuilder),
            F_2.B,
            A_2.a,
          )
        }

      if (introItem != null) {
        val queue = listOf(introItem, contentItem)
        exoPlayer.A0()
        val mediaSources = exoPlayer.F(queue)
        exoPlayer.A0()
        exoPlayer.k0(
          mediaSources,
          0,
          0L,
          false,
        )
        // The start position is passed with index 1, which is the content's place in the queue, so
        // the intro always plays from its start.
        if (initialPositionMs > 0L) {
          exoPlayer.t(
            1,
            initialPositionMs,
            false,
          )
        }
        Log.i("VastAds", "intro enabled; queue=[intro,content]")
      } else {
        val queue = V_2.o(contentItem)
        exoPlayer.A0()
        val mediaSources = exoPlayer.F(queue)
        exoPlayer.A0()
        exoPlayer.k0(
          mediaSources,
          -1,
          -9223372036854775807L,
          true,
        )
        if (initialPositionMs > 0L) {
          exoPlayer.u(
            5,
            initialPositionMs,
          )
        }
      }

      exoPlayer.m0(true)
      exoPlayer.n.a(PlayerEventListener(exoPlayer))
      Log.i("VastAds", "calling prepare()")
      exoPlayer.f0()
    }
  }

  /**
   * Kind 2 builds a new View on every call.
   */
  override fun getView(): View? =
    when (kind) {
      0 -> target as PlayerView?
      1 -> target as View?
      2 -> View(target as Context)
      3 -> target as SurfaceView?
      else -> target as View?
    }

  override fun dispose() {
    when (kind) {
      0 -> {
        val view = target as PlayerView
        // n_2.b is cleared only if it still points to this view, so a newer view sharing the
        // player stays bound. The shared player in n_2.a is kept for reuse.
        if (n_2.b == view) {
          n_2.b = null
        }
        view.setPlayer(null)
      }
      1 -> target = null
      3 -> (target as SurfaceView).holder.surface.release()
    }
  }
}
