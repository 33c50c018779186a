// IMA stand-in (the IMA SDK is not served): an ad event with its type, and its listener.
package com.google.ads.interactivemedia.v3.api

/**
 * In IMA, AdEvent is an interface with many event types.
 */
class AdEvent(val type: AdEventType) {
  enum class AdEventType { CONTENT_RESUME_REQUESTED }

  fun interface AdEventListener {
    fun onAdEvent(event: AdEvent)
  }
}
