/*
 * Holds the map's default center, its search radius in kilometres and its minimum cluster size,
 * each null when unset.
 */
package com.brivemex.common.whitelabel.model

import java.io.Serializable

class WLMap : Serializable {
    var defaultLatitude : Double? = null
        private set
    var defaultLongitude : Double? = null
        private set
    var defaultRadiusInKm : Int? = null
        private set
    var minClusterSize : Int? = null
        private set
}
