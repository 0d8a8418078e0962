package com.brivemex.sdk.api.websoket.model

/**
 * A change pushed by the cloud; designation tells what changed.
 */
open class CloudCommandResponse(val designation: Designation? = null) {
    enum class Designation {
        AP_ADDED,
        AP_CHANGED,
        AP_REMOVED
    }
}
