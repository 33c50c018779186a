// IMA stand-in (neither the IMA SDK nor media3-exoplayer-ima is served): a media3 ads loader that
// plays no ads. When an item with a VAST tag starts, it reports an ad error to the settings' error
// listener and hands the content back with no ad breaks, so the content plays.
package O0

import A.AdError
import I3.AdEventListener
import I3.b_2
import android.content.Context
import androidx.media3.common.AdPlaybackState
import androidx.media3.common.AdViewProvider
import androidx.media3.common.Player
import androidx.media3.datasource.DataSpec
import androidx.media3.exoplayer.source.ads.AdsLoader
import androidx.media3.exoplayer.source.ads.AdsMediaSource
import ads.AdsFactory
import com.google.ads.interactivemedia.v3.impl.W_2
import java.io.IOException

/** The ads loader's settings. */
class g_2(val vastLoadTimeoutMs: Long, val adErrorListener: b_2, val adEventListener: AdEventListener)

class f_2(context: Context, private val settings: g_2, factory: AdsFactory) : AdsLoader {
  override fun start(
    adsMediaSource: AdsMediaSource,
    adTagDataSpec: DataSpec,
    adsId: Any,
    adViewProvider: AdViewProvider,
    eventListener: AdsLoader.EventListener,
  ) {
    settings.adErrorListener.c(W_2(AdError("No ad SDK to load ${adTagDataSpec.uri}", AdError.FAILED_TO_REQUEST_ADS)))
    eventListener.onAdPlaybackState(AdPlaybackState(adsId))
    settings.adEventListener.onAdEvent("CONTENT_RESUME_REQUESTED")
  }

  override fun setPlayer(player: Player?) {}

  override fun release() {}

  override fun setSupportedContentTypes(vararg contentTypes: Int) {}

  override fun stop(adsMediaSource: AdsMediaSource, eventListener: AdsLoader.EventListener) {}

  override fun handlePrepareComplete(adsMediaSource: AdsMediaSource, adGroupIndex: Int, adIndexInAdGroup: Int) {}

  override fun handlePrepareError(adsMediaSource: AdsMediaSource, adGroupIndex: Int, adIndexInAdGroup: Int, exception: IOException) {}
}
