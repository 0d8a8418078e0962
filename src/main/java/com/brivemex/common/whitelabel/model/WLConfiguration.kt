/*
 * Holds read-only app settings: the JW app id and key, subscription and login options, a booking
 * start limit, the SDK region and environment, and an account deletion URL.
 */
package com.brivemex.common.whitelabel.model

import com.brivemex.sdk.api.JWSdkEnvironment
import java.io.Serializable

class WLConfiguration : Serializable {

    var jwAppId: String? = null
        private set
    var jwApiKey: String? = null
        private set
    var defaultSubscription: Boolean = false
        private set
    var userEmailDomain: String? = null
        private set
    var loginWithWebview: Boolean = false
        private set
    var minimumBookingStartTime: Int? = null
        private set
    var region: JWSdkEnvironment.Region? = null
        private set
    var environment: JWSdkEnvironment.Environment? = null
        private set
    var applyFastParkingSelection: Boolean? = null
        private set
    var externalAccountDeleteUrl: String? = null
        private set

    /**
     * Unlike the fields above, this has no setter at all and starts as true.
     */
    val lostTicketEnabled: Boolean = true
}
