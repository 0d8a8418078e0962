package com.brivemex.common.whitelabel.model.feature

/**
 * Internal setters mean only code in this module, like the mapper, assigns these.
 */
class WLFeatureParking {
    var id : String? = null
        internal set
    var installationCode : String? = null
        internal set
}
