// IMA stand-in (the IMA SDK is not served): an ad error with its code.
package com.google.ads.interactivemedia.v3.api

class AdError(message: String, val errorCode: AdErrorCode) : Exception(message) {
  /**
   * IMA defines many more error codes; only this one exists here.
   */
  enum class AdErrorCode { FAILED_TO_REQUEST_ADS }
}
