// IMA stand-in (the IMA SDK is not served): the ad error and ad event listener types.
package I3

/** An ad error event. */
interface c_2

/** Listens for ad errors. */
interface b_2 {
  fun c(event: c_2)
}

fun interface AdEventListener {
  fun onAdEvent(type: String)
}
