/*
 * Sets the scope of a feature: every parking, or only the listed ones.
 */
package com.brivemex.common.whitelabel.model.feature

import java.io.Serializable

class WLFeatureAttributes : Serializable {
    var allParkings : Boolean = false
        internal set
    var parkings : Array<WLFeatureParking>? = null
        internal set
}
