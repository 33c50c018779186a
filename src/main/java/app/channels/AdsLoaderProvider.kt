/*
 * Gives the media source factory one fixed ads loader; every item's ads configuration, whatever
 * its tag, gets that same instance.
 */
package app.channels

import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.source.ads.AdsLoader

/**
 * Hands DefaultMediaSourceFactory the VAST ads loader for every item with ads.
 */
class AdsLoaderProvider(val adsLoader: AdsLoader, val kind: Int) : AdsLoader.Provider {
  override fun getAdsLoader(adsConfiguration: MediaItem.AdsConfiguration): AdsLoader = adsLoader
}
