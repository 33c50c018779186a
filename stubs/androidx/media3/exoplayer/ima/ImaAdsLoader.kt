// IMA stand-in (neither the IMA SDK nor media3-exoplayer-ima is served): a media3 ads loader that
// plays no ads. When an item with a VAST tag starts, it reports an ad error to the settings' error
// listener and hands the content back with no ad breaks, so the content plays.
package androidx.media3.exoplayer.ima

import android.content.Context
import androidx.media3.common.AdPlaybackState
import androidx.media3.common.AdViewProvider
import androidx.media3.common.Player
import androidx.media3.datasource.DataSpec
import androidx.media3.exoplayer.source.ads.AdsLoader
import androidx.media3.exoplayer.source.ads.AdsMediaSource
import ads.AdsFactory
import com.google.ads.interactivemedia.v3.api.AdError
import com.google.ads.interactivemedia.v3.api.AdErrorEvent
import com.google.ads.interactivemedia.v3.api.AdEvent
import java.io.IOException

object ImaUtil {
  /** The ads loader's settings. */
  class Configuration(
    val vastLoadTimeoutMs: Long,
    val adErrorListener: AdErrorEvent.AdErrorListener,
    val adEventListener: AdEvent.AdEventListener,
  )
}

/**
 * media3's ImaAdsLoader is built only through its Builder; this constructor ignores its context
 * and factory.
 */
class ImaAdsLoader(context: Context, private val settings: ImaUtil.Configuration, factory: AdsFactory) : AdsLoader {
  override fun start(
    adsMediaSource: AdsMediaSource,
    adTagDataSpec: DataSpec,
    adsId: Any,
    adViewProvider: AdViewProvider,
    eventListener: AdsLoader.EventListener,
  ) {
    val error = AdError("No ad SDK to load ${adTagDataSpec.uri}", AdError.AdErrorCode.FAILED_TO_REQUEST_ADS)
    settings.adErrorListener.onAdError(AdErrorEvent(error))
    eventListener.onAdPlaybackState(AdPlaybackState(adsId))
    settings.adEventListener.onAdEvent(AdEvent(AdEvent.AdEventType.CONTENT_RESUME_REQUESTED))
  }

  /**
   * This ignores the player, whereas media3's ImaAdsLoader keeps the player it is given in order
   * to follow playback around ad breaks.
   */
  override fun setPlayer(player: Player?) {}

  override fun release() {}

  override fun setSupportedContentTypes(vararg contentTypes: Int) {}

  override fun stop(adsMediaSource: AdsMediaSource, eventListener: AdsLoader.EventListener) {}

  override fun handlePrepareComplete(adsMediaSource: AdsMediaSource, adGroupIndex: Int, adIndexInAdGroup: Int) {}

  override fun handlePrepareError(adsMediaSource: AdsMediaSource, adGroupIndex: Int, adIndexInAdGroup: Int, exception: IOException) {}
}
