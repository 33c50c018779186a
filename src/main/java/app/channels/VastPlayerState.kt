/*
 * Process-wide holders shared by every VAST view, so a later view can reuse the player when its
 * settings fingerprint matches; they outlive any single activity.
 */
package app.channels

import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.ads.AdsLoader
import androidx.media3.ui.PlayerView

/**
 * The VAST view's shared state: the player, the view bound to it, the ads loader and the
 * fingerprint of the settings the player was built with.
 */
object VastPlayerState {
  @JvmField var player: ExoPlayer? = null
  @JvmField var view: PlayerView? = null
  @JvmField var adsLoader: AdsLoader? = null
  @JvmField var configFingerprint: String? = null
}
