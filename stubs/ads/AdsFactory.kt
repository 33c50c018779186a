// IMA stand-in (the IMA SDK is not served): the factory of IMA objects, which the stand-in loader
// does not need.
package ads

class AdsFactory(val kind: Int)
