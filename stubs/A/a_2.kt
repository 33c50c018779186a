// IMA stand-in (the IMA SDK is not served): an ad error with its code in [b], and [a_2.a], which
// names a code.
package A

class AdError(message: String, @JvmField val b: Int) : Exception(message) {
  companion object {
    const val FAILED_TO_REQUEST_ADS = 1005
  }
}

object a_2 {
  fun a(code: Int): String = if (code == AdError.FAILED_TO_REQUEST_ADS) "FAILED_TO_REQUEST_ADS" else "UNKNOWN_ERROR"
}
