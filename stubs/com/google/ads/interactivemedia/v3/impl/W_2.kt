// IMA stand-in (the IMA SDK is not served): the ad error event, holding its error in [a].
package com.google.ads.interactivemedia.v3.impl

import A.AdError
import I3.c_2

class W_2(@JvmField val a: AdError) : c_2
