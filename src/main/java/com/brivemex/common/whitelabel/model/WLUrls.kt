/*
 * A Serializable holder of nullable privacyPolicy and termsOfService strings that only this class
 * can set.
 */
package com.brivemex.common.whitelabel.model

import java.io.Serializable

class WLUrls : Serializable {
    var privacyPolicy: String? = null
        private set
    var termsOfService: String? = null
        private set
}
