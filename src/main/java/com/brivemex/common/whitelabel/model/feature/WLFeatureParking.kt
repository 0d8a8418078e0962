/*
 * Identifies one parking that a feature is limited to, by id or by installation code.
 */
package com.brivemex.common.whitelabel.model.feature

import java.io.Serializable

class WLFeatureParking : Serializable {
    var id : String? = null
        internal set
    var installationCode : String? = null
        internal set
}
