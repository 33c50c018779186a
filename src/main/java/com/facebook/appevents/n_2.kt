package com.facebook.appevents

import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.ads.AdsLoader
import androidx.media3.ui.PlayerView

/**
 * The VAST view's shared state: [a] the player, [b] the view bound to it, [c] the ads loader and
 * [d] the fingerprint of the settings the player was built with.
 */
object n_2 {
  @JvmField var a: ExoPlayer? = null
  @JvmField var b: PlayerView? = null
  @JvmField var c: AdsLoader? = null
  @JvmField var d: String? = null
}
