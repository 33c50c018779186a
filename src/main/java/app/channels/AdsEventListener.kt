/*
 * Logs each IMA ad event's type at info level, one line per event, so ad playback can be followed
 * in logcat.
 */
package app.channels

import android.util.Log
import com.google.ads.interactivemedia.v3.api.AdEvent

/**
 * Logs IMA ad events by type to logcat (tag "VastAds").
 */
class AdsEventListener : AdEvent.AdEventListener {
  override fun onAdEvent(event: AdEvent) {
    Log.i("VastAds", "ima adEvent type=${event.type}")
  }
}
