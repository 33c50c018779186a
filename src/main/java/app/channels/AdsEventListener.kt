package app.channels

import I3.AdEventListener
import android.util.Log

/**
 * Logs IMA ad events by type to logcat (tag "VastAds").
 */
class AdsEventListener : AdEventListener {
  override fun onAdEvent(type: String) {
    Log.i("VastAds", "ima adEvent type=$type")
  }
}
