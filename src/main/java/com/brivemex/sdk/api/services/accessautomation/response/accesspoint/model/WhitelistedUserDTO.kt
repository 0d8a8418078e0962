/*
 * Describes a user on an access point's whitelist: organization details, access flags, permission
 * and role lists, device quotas and the state of an installer manager request. Every property is
 * nullable with a private setter, so outside code can read the values but cannot assign them,
 * while reflection-based deserializers such as Gson still fill the backing fields. The nested
 * enums use @SerializedName to map lowercase, hyphenated JSON strings onto constants. Serializable
 * lets the object be written out whole, as long as the types it references also implement it.
 */
package com.brivemex.sdk.api.services.accessautomation.response.accesspoint.model

import com.google.gson.annotations.SerializedName
import com.brivemex.sdk.api.services.authentication.response.UserDTO
import com.brivemex.sdk.api.services.digitalservice.response.SCProductItemDTO
import java.io.Serializable

/**
 * Left open for subclasses, but the setters stay private to this class, so subclasses also get
 * only read access to these properties.
 */
open class WhitelistedUserDTO: Serializable {
    var id: String? = null
        private set
    var accessPointId: String? = null
        private set
    var organizationId: String? = null
        private set
    var organizationName: String? = null
        private set
    var organizationOwnerId: String? = null
        private set
    var organizationEmail: String? = null
        private set

    var hasAllAccessRight: Boolean? = null
        private set
    var endlessAccessRight: Boolean? = null
        private set
    /**
     * Null when the JSON has no permissions array, which is a different case from an empty list.
     */
    var permissions: List<Permission>? = null
        private set
    var userRoles: List<UserDTO.Role>? = null
        private set
    var logoUrl: String? = null
        private set
    var user: UserDTO? = null
        private set
    /**
     * Reuses the system type enum declared on WhitelistedUuidmAndPublicKeyDTO, so both DTOs share
     * one set of constants.
     */
    var systemType: WhitelistedUuidmAndPublicKeyDTO.UuidmSystemType? = null
        private set
    var authorizedDevicesInfo: AuthorizedDevicesInfoDTO? = null
        private set
    var scService: SCProductItemDTO? = null
        private set
    var pendingUserEmail: String? = null
        private set
    var installerManagerRequest: InstallerManagerRequestDTO? = null
        private set

    /**
     * Each constant's value repeats its serialized name, so code can get the wire string without
     * Gson. If the JSON holds a string that matches none of these names, Gson yields null for it
     * instead of failing.
     */
    enum class Permission(val value: String) {
        @SerializedName("end-user-basic")
        END_USER_BASIC("end-user-basic"),

        @SerializedName("end-user-medium")
        END_USER_MEDIUM("end-user-medium"),

        @SerializedName("end-user-full")
        END_USER_FULL("end-user-full"),

        @SerializedName("end-user-full-manager")
        END_USER_FULL_MANAGER("end-user-full-manager"),

        @SerializedName("end-user-manager")
        END_USER_MANAGER("end-user-manager"),

        @SerializedName("installer-basic")
        INSTALLER_BASIC("installer-basic"),

        @SerializedName("installer-medium")
        INSTALLER_MEDIUM("installer-medium"),

        @SerializedName("installer-full")
        INSTALLER_FULL("installer-full"),

        @SerializedName("installer-manager")
        INSTALLER_MANAGER("installer-manager"),

        @SerializedName("installer-pending")
        INSTALLER_PENDING("installer-pending"),

        @SerializedName("installer-to-finalize")
        INSTALLER_TO_FINALIZE("installer-to-finalize"),

        @SerializedName("installer-invited")
        INSTALLER_INVITED("installer-invited"),

        @SerializedName("installer-refused")
        INSTALLER_REFUSED("installer-refused")
    }

    /**
     * Device counts split into mobile and web. totalAuthorized is read from JSON as a separate
     * field and is not computed here from the two subtotals.
     */
    class AuthorizedDevicesInfoDTO: Serializable {
        var maxMobile: Int? = null
            private set
        var totalAuthorizedMobile: Int? = null
            private set

        var maxWeb: Int? = null
            private set
        var totalAuthorizedWeb: Int? = null
            private set

        var totalAuthorized: Int? = null
            private set
    }

    class InstallerManagerRequestDTO: Serializable {
        var status: StatusDTO? = null
            private set

        enum class StatusDTO {
            @SerializedName("PENDING")
            PENDING,

            @SerializedName("REJECTED")
            REJECTED,

            @SerializedName("ACCEPTED")
            ACCEPTED
        }
    }
}
