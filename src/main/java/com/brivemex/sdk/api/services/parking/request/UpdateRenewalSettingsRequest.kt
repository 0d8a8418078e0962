package com.brivemex.sdk.api.services.parking.request

/**
 * Turns the automatic renewal of a seasonal on or off.
 */
class UpdateRenewalSettingsRequest {
    var enabled: Boolean = false
}
