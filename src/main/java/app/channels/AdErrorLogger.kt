package app.channels

import A.a_2
import I3.b_2
import I3.c_2
import android.util.Log
import com.google.ads.interactivemedia.v3.impl.W_2

/**
 * Logs IMA ad errors with their message and code to logcat (tag "VastAds").
 */
class AdErrorLogger : b_2 {
    override fun c(event: c_2) {
        // Any event that is not a W_2 throws ClassCastException here.
        val error = (event as W_2).a
        Log.e("VastAds", "ima adError msg=${error.message} code=${a_2.a(error.b)}")
    }
}
