/*
 * Represents one feature toggle: a key, an enabled flag and optional attributes that can limit it
 * to listed parkings. update copies state from a server DTO, and the two isEnabledFor... checks
 * use that state to decide whether the feature applies to a parking, given by installation code or
 * by id.
 */
package com.brivemex.common.whitelabel.model.feature

import com.brivemex.sdk.api.services.whitelabel.response.AvailableFeatureDTO
import java.io.Serializable

class WLFeature : Serializable {

    // ENUMS

    enum class Key {
        GUEST_MODE,

        ANALYTICS,

        BOOKING,

        SUBSCRIPTION,

        TRANSIENT,

        REALTIME_OCCUPANCY,

        B2C_VOUCHER,

        INTERACTION_BUTTON,

        ON_STREET,

        IMPORT_LPR,

        SCAN_TRANSIENT,

        CC_REQUIRED,

        BUY_SUBSCRIPTION,

        ASK_TO_BUY_SUBSCRIPTION,

        EVENTS,

        LOYALTY,

        LICENSE_PLATE_REQUIRED
    }

    // VARIABLES

    var key: Key? = null
        private set
    var enabled: Boolean = false
        private set
    var attributes: WLFeatureAttributes? = null
        private set

    // CODE

    fun update(feature: AvailableFeatureDTO?) {
        // A null DTO leaves everything as it was. key is never changed here, because WLFeatures
        // matches features by key before it calls this.
        if (feature == null) {
            return
        }
        enabled = feature.isEnabled
        // When the DTO has no attributes, the previous ones are kept rather than cleared.
        if (feature.attributes != null) {
            attributes = feature.attributes.toWLFeatureAttributes()
        }
    }


    fun isEnabledForInstallationCode(installationCode: String?) : Boolean {
        if (installationCode == null) {
            return false
        }
        if (!this.enabled) {
            return false
        }
        // An enabled feature without attributes applies to no parking. For example, with parkings
        // [installationCode "A"], code "A" gives true and "B" gives false; null parkings give
        // false.
        if (this.attributes == null) {
            return false
        }
        if (this.attributes?.allParkings == true) {
            return true
        }
        return this.attributes?.parkings
                ?.firstOrNull { parking -> parking.installationCode == installationCode } != null
    }

    /**
     * Uses the same checks as above, but matches on the parking id.
     */
    fun isEnabledForJWParkingId(jwParkingId: String?) : Boolean {
        if (jwParkingId == null) {
            return false
        }
        if (!this.enabled) {
            return false
        }
        if (this.attributes == null) {
            return false
        }
        if (this.attributes?.allParkings == true) {
            return true
        }
        return this.attributes?.parkings
                ?.firstOrNull { parking -> parking.id == jwParkingId } != null
    }
}
