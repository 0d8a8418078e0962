/*
 * Holds a home assistant entry: last usage, mobile id and name, and provider.
 */
package com.dorrodor.business.model.homeassistant

import com.dorrodor.business.model.SCGenericModel

class HomeAssistant : SCGenericModel() {

    var lastUsage: String? = null
    var mobileId: String? = null
    var mobileName: String? = null
    var provider: Provider? = null

    /**
     * Equality depends on mobileId alone, so two entries with a null mobileId compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is HomeAssistant) return false
        return other.mobileId == mobileId
    }

}
