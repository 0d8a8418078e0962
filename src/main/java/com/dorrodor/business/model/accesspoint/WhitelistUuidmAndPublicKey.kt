/*
 * Holds one whitelisted device entry: mobile or browser identifiers, system type, public key and
 * linked service data. The entry is Serializable. isAuthorizedToSendCommands decides whether the
 * entry may send commands from feature flags and service state, preferring the flat service fields
 * over the nested scService.
 */
package com.dorrodor.business.model.accesspoint

import com.dorrodor.business.model.digitalservice.SCProductItem
import com.dorrodor.business.model.digitalservice.ServiceStatus
import com.dorrodor.business.model.digitalservice.ServiceSubStatus
import com.dorrodor.utils.AvailableFeaturesChecker
import java.io.Serializable

class WhitelistUuidmAndPublicKey(
    val mobileId: String?,
    val mobileName: String?,
    val uuidm: String?,
    val browserId: String?,
    val browserName: String?,
    val systemType: UuidmSystemType,
    val isAuthorized: Boolean,
    val scService: SCProductItem?,
    val publicKey: ByteArray?,
    val scServicesId: String?,
    val scServiceStatus: ServiceStatus?,
    val scServiceSubstatus: ServiceSubStatus?,
    val mobileDate: String?
) : Serializable {
    /**
     * Checks run in order, and the feature flags grant access before any service check. After
     * that, a service id, ACTIVE status and a non-null, non-EXPIRED substatus are all required.
     * Example: with scServiceStatus null and scService.status ACTIVE, the status check passes
     * through the fallback.
     */
    fun isAuthorizedToSendCommands(): Boolean {
        return when {
            AvailableFeaturesChecker.isInstallerMode() -> true
            !AvailableFeaturesChecker.isBusinessModelAvailable() -> true
            (scServicesId ?: scService?.id) == null -> false
            (scServiceStatus ?: scService?.status) != ServiceStatus.ACTIVE -> false
            (scServiceSubstatus ?: scService?.substatus).let { it == null || it == ServiceSubStatus.EXPIRED } -> false
            else -> true
        }
    }

    /**
     * Each constant's value equals its own name.
     */
    enum class UuidmSystemType(val value: String) {
        SIMPLY_CONNECT("SIMPLY_CONNECT"),
        SYSTEM_KEY("SYSTEM_KEY"),
        JPBOX("JPBOX")
    }
}
