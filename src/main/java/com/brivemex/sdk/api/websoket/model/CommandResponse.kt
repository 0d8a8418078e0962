package com.brivemex.sdk.api.websoket.model

/**
 * A cloud change about one access point of a device, named by its idx.
 */
class CommandResponse(designation: Designation? = null, val accessPointIdx: Int? = null) :
    CloudCommandResponse(designation) {
    val isAccessPointEvent: Boolean
        get() = accessPointIdx != null
}
