package com.brivemex.common.whitelabel.model.feature

/**
 * With allParkings false, a null or empty parkings array matches no parking.
 */
class WLFeatureAttributes {
    var allParkings : Boolean = false
        internal set
    var parkings : Array<WLFeatureParking>? = null
        internal set
}
