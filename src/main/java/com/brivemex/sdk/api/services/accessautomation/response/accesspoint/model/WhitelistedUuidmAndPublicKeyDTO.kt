/*
 * Describes a whitelisted device identity: its identifier, browser or mobile details, owner email,
 * system type, service status with substatus, public key bytes and an authorization flag. The
 * properties are nullable with private setters, so they can be read but not assigned outside the
 * class and are filled in by deserialization.
 */
package com.brivemex.sdk.api.services.accessautomation.response.accesspoint.model

import com.brivemex.sdk.api.services.digitalservice.response.SCProductItemDTO
import com.brivemex.sdk.api.services.digitalservice.response.ServiceStatusDTO
import com.brivemex.sdk.api.services.digitalservice.response.ServiceSubStatusDTO
import java.io.Serializable

class WhitelistedUuidmAndPublicKeyDTO: Serializable {
    var uuidm: String? = null
        private set
    var browserId: String? = null
        private set
    var browserName: String? = null
        private set
    var mobileId: String? = null
        private set
    var mobileName: String? = null
        private set
    var mobileDate: String? = null
        private set
    var userEmail: String? = null
        private set
    var systemType: UuidmSystemType? = null
        private set
    var scServicesId: String? = null
        private set
    var scServiceStatus: ServiceStatusDTO? = null
        private set
    var scServiceSubstatus: ServiceSubStatusDTO? = null
        private set
    var publicKey: ByteArray? = null
        private set
    var isAuthorized: Boolean? = null
        private set

    var scService: SCProductItemDTO? = null
        private set

    enum class UuidmSystemType(val value: String) {
        SIMPLY_CONNECT("SIMPLY_CONNECT"),
        SYSTEM_KEY("SYSTEM_KEY"),
        JPBOX("JPBOX");
    }
}
