// IMA stand-in (the IMA SDK is not served): the ad error event and its listener.
package com.google.ads.interactivemedia.v3.api

/** An ad error event, holding its error. */
class AdErrorEvent(val error: AdError) {
  /** Listens for ad errors. */
  fun interface AdErrorListener {
    fun onAdError(event: AdErrorEvent)
  }
}
