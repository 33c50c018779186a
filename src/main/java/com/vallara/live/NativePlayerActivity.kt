/*
 * Plays one stream in a full-screen ExoPlayer view, built from intent extras that give the URL,
 * title, container type, DRM scheme and license URI, fit mode and any "header_" request headers.
 * onCreate reads these extras once, builds the HTTP data source, media item and player, and stores
 * the player in `player`. Later lifecycle callbacks share that field: onPause stops playback,
 * onStop releases it, and onRestart rebuilds the activity when it finds the player gone. The flags
 * `stopPending` and `resumed` let a picture-in-picture exit release the player after a short delay
 * unless the activity resumes first.
 */
package com.vallara.live

import android.app.Activity
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.ImageButton
import android.widget.ProgressBar
import android.widget.TextView
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import androidx.media3.ui.AspectRatioFrameLayout
import androidx.media3.ui.PlayerView
import app.channels.PlayerListener

class NativePlayerActivity : Activity() {
    lateinit var playerView: PlayerView
    lateinit var loadingView: ProgressBar
    lateinit var errorView: TextView
    /**
     * Null before setup, after an empty-URL error and after releasePlayer; onRestart uses null to
     * decide whether to recreate.
     */
    var player: ExoPlayer? = null
    /**
     * Set when picture-in-picture closes; cleared by onResume or by re-entering
     * picture-in-picture, which cancels the delayed release.
     */
    var stopPending = false
    var resumed = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // Let the video extend into the display cutout (short edges mode)
            try {
                val lp = window.attributes
                // The cutout field is set by reflection, and any failure leaves the default cutout
                // mode in place.
                lp.javaClass.getField("layoutInDisplayCutoutMode")
                    .setInt(lp, WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES)
                window.attributes = lp
            } catch (_: Exception) {
            }
        }

        setContentView(R.layout.activity_native_player)

        playerView = findViewById(R.id.player_view)
        loadingView = findViewById(R.id.loading)
        errorView = findViewById(R.id.error_message)
        val closeButton: ImageButton = findViewById(R.id.close_player)
        val titleView: TextView = findViewById(R.id.player_title)

        playerView.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIT

        closeButton.setOnClickListener { finish() }

        val streamUrl = intent.getStringExtra(EXTRA_URL).orEmpty()
        val streamTitle = intent.getStringExtra(EXTRA_TITLE).orEmpty()
        // Stream type and fit mode are lowercased and the DRM name uppercased, so the matches
        // below ignore case.
        val streamTypeRaw = intent.getStringExtra(EXTRA_STREAM_TYPE).orEmpty().lowercase()
        val drmUuid = intent.getStringExtra(EXTRA_DRM_UUID).orEmpty().uppercase()
        val drmLicenseUri = intent.getStringExtra(EXTRA_DRM_LICENSE_URI).orEmpty()
        val fitModeRaw = intent.getStringExtra(EXTRA_FIT_MODE).orEmpty().lowercase()
        // For example, "Cover" becomes "cover" and gives ZOOM; an empty or unknown value gives
        // FIT.
        val nativeFitMode = when (fitModeRaw) {
            "fill", "stretch" -> AspectRatioFrameLayout.RESIZE_MODE_FILL
            "zoom", "cover" -> AspectRatioFrameLayout.RESIZE_MODE_ZOOM
            else -> AspectRatioFrameLayout.RESIZE_MODE_FIT
        }
        playerView.resizeMode = nativeFitMode
        titleView.text = streamTitle

        // Returning here leaves `player` null, so no callback below has a player to act on.
        if (streamUrl.isBlank()) {
            showError("Empty stream url")
            return
        }

        val headers = mutableMapOf<String, String>()
        // An extra "header_Referer" becomes the request header "Referer"; a blank name or value is
        // dropped.
        intent.extras?.keySet()?.forEach { key ->
            if (key.startsWith("header_")) {
                val headerName = key.removePrefix("header_")
                val headerValue = intent.getStringExtra(key).orEmpty()
                if (headerName.isNotBlank() && headerValue.isNotBlank()) {
                    headers[headerName] = headerValue
                }
            }
        }

        // A default browser User-Agent is added only when the extras gave no key spelled exactly
        // "User-Agent".
        if (!headers.containsKey("User-Agent")) {
            headers["User-Agent"] = "Mozilla/5.0 (Linux; Android 13) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/124.0.0.0 Mobile Safari/537.36"
        }

        loadingView.visibility = View.VISIBLE
        errorView.visibility = View.GONE

        val dataSourceFactory = DefaultHttpDataSource.Factory()
            .setAllowCrossProtocolRedirects(true)
            .setDefaultRequestProperties(headers)
        val mediaSourceFactory = DefaultMediaSourceFactory(dataSourceFactory)

        // Pick the container type from the explicit stream type or the url
        val lowerUrl = streamUrl.lowercase()
        // The first matching branch wins. A URL ending ".m3u8" with stream type "dash" is treated
        // as DASH, and null leaves the type to be inferred from the URI.
        val mimeType = when {
            streamTypeRaw == "dash" || lowerUrl.contains(".mpd") -> "application/dash+xml"
            streamTypeRaw == "hls" || streamTypeRaw == "m3u8" || lowerUrl.contains(".m3u8") -> "application/x-mpegURL"
            lowerUrl.contains("pixeldrain.net/api/file/") && lowerUrl.contains("download") -> "video/mp4"
            streamTypeRaw == "mkv" || lowerUrl.contains(".mkv") -> "video/x-matroska"
            streamTypeRaw == "mp4" || lowerUrl.contains(".mp4") -> "video/mp4"
            else -> null
        }

        // An unknown or empty name maps to UUID_NIL, which skips the DRM setup below.
        val drmScheme = when (drmUuid) {
            "WIDEVINE" -> C.WIDEVINE_UUID
            "PLAYREADY" -> C.PLAYREADY_UUID
            "CLEARKEY" -> C.CLEARKEY_UUID
            else -> C.UUID_NIL
        }

        val mediaItemBuilder = MediaItem.Builder()
            .setUri(streamUrl)
            .setMimeType(mimeType)
        // DRM is set only when the scheme is known and a license URI is given; either one alone
        // plays the stream as clear content.
        if (drmScheme != C.UUID_NIL && drmLicenseUri.isNotBlank()) {
            mediaItemBuilder.setDrmConfiguration(
                MediaItem.DrmConfiguration.Builder(drmScheme)
                    .setLicenseUri(drmLicenseUri)
                    .build()
            )
        }

        // The view is attached, the item and listener set, and prepare called before the player is
        // stored in `player`.
        val exoPlayer = ExoPlayer.Builder(this)
            .setMediaSourceFactory(mediaSourceFactory)
            .build()
        playerView.player = exoPlayer
        exoPlayer.setMediaItem(mediaItemBuilder.build())
        exoPlayer.playWhenReady = true
        exoPlayer.addListener(PlayerListener(this))
        exoPlayer.prepare()
        player = exoPlayer
    }

    override fun onRestart() {
        super.onRestart()
        // A player released in onStop is built again from the same intent.
        if (player == null) recreate()
    }

    override fun onResume() {
        super.onResume()
        resumed = true
        stopPending = false
        // A player stopped in onPause is prepared again; a prepared one is left as it is.
        try { player?.prepare() } catch (_: Exception) {}
        try { player?.playWhenReady = true } catch (_: Exception) {}
    }

    override fun onPause() {
        super.onPause()
        resumed = false
        // In picture-in-picture the activity pauses but stays visible, so playback continues.
        if (isInPictureInPictureMode) return
        try { player?.playWhenReady = false } catch (_: Exception) {}
        try { player?.stop() } catch (_: Exception) {}
    }

    override fun onStop() {
        super.onStop()
        if (isInPictureInPictureMode) return
        // After picture-in-picture closes, release waits 850 ms; releasing immediately could not
        // be cancelled by an onResume in that window.
        if (stopPending) {
            window.decorView.postDelayed({
                releasePlayer()
            }, 850L)
            return
        }
        releasePlayer()
    }

    override fun onDestroy() {
        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        releasePlayer()
        super.onDestroy()
    }

    override fun onUserLeaveHint() {
        super.onUserLeaveHint()
    }

    override fun onPictureInPictureModeChanged(isInPictureInPictureMode: Boolean, newConfig: Configuration) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig)
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return
        if (isInPictureInPictureMode) {
            stopPending = false
            return
        }
        // The delayed check releases the player only if the activity has not resumed or re-entered
        // picture-in-picture within 850 ms.
        stopPending = true
        window.decorView.postDelayed({
            if (!resumed && stopPending && !isInPictureInPictureMode) {
                releasePlayer()
            }
        }, 850L)
    }

    /**
     * Each step is guarded separately so one failing call does not stop the rest. The view is
     * detached before release, and `player` is cleared last, so repeated calls do nothing.
     */
    fun releasePlayer() {
        try { player?.playWhenReady = false } catch (_: Exception) {}
        try { player?.stop() } catch (_: Exception) {}
        try { playerView.player = null } catch (_: Exception) {}
        try { player?.release() } catch (_: Exception) {}
        player = null
    }

    /**
     * Hides the spinner and shows the message in its place.
     */
    fun showError(message: String) {
        loadingView.visibility = View.GONE
        errorView.visibility = View.VISIBLE
        errorView.text = message
    }

    /**
     * Intent extra keys read by onCreate; header extras use the "header_" prefix instead.
     */
    companion object {
        const val EXTRA_URL = "url"
        const val EXTRA_TITLE = "title"
        const val EXTRA_STREAM_TYPE = "stream_type"
        const val EXTRA_DRM_UUID = "drm_uuid"
        const val EXTRA_DRM_LICENSE_URI = "drm_license_uri"
        const val EXTRA_FIT_MODE = "fit_mode"
    }
}
