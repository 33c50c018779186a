package app.channels

import android.util.Log
import com.google.ads.interactivemedia.v3.api.AdErrorEvent

/**
 * Logs IMA ad errors with their message and code to logcat (tag "VastAds").
 */
class AdErrorLogger : AdErrorEvent.AdErrorListener {
    override fun onAdError(event: AdErrorEvent) {
        val error = event.error
        Log.e("VastAds", "ima adError msg=${error.message} code=${error.errorCode}")
    }
}
