/*
 * A user profile record, built by Gson from JSON. The @SerializedName annotations map JSON keys
 * that differ from the Kotlin names, and the enums bind to their lowercase or hyphenated wire
 * values. Nested types cover role assignments, social login identities, receipt mail preferences
 * and UI customization. Settings reads through UICustomization and App so callers get colours and
 * logo directly. Most fields are nullable, and many lists and flags have Kotlin defaults for
 * constructor calls that omit them.
 */
package com.brivemex.sdk.api.services.authentication.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * agreement is the only var property, so it can be replaced after construction; loyalties is also
 * mutable, as a MutableList.
 */
data class UserDTO(
    val userId: String?,
    val username: String?,
    val firstName: String?,
    val lastName: String?,
    val email: String?,
    val otherEmails: List<String> = emptyList<String>(),
    val primaryLicensePlate: String?,
    val otherLicensePlates: List<String> = emptyList<String>(),
    val emailVerified: Boolean = false,
    @SerializedName("phoneNumber") val jpPhoneNumber: String?,
    val phoneNumberStatus: PhoneNumberStatus?,
    val scPhoneNumber: String?,
    val role: String?,
    val roleConfigurationId: String?,

    val roles: List<RoleDTO>?,
    val type: String?,

    val pinCode: String?,
    val identities: List<Identity> = emptyList<Identity>(),
    val address: String?,
    val city: String?,
    val zipCode: String?,
    val countryConfig: String?,
    val country: String?,
    val locale: String?,
    val language: String?,
    val currency: String?,
    val picture: String?,
    val settings: Settings?,
    val hasPassword: Boolean = false,
    val isBlocked: Boolean = false,
    val isPermanentlyBlocked: Boolean = false,
    val gender: String?,
    val birthDate: String?,
    val divisionId: String?,
    val pIva: String?,
    val rsa: String?,
    val SDI: String?,
    @SerializedName("PEC")
    val pec: String?,
    val directFaacClient: Boolean = false,
    val street: String?,
    val civicNumber: String?,
    val prov: String?,
    val id: String?,

    val autoPaymentEnabled: Boolean? = null,
    val creditCardExpirationDate: String? = null,
    val receiptMailConfiguration: ReceiptMailConfigutation? = null,
    val willBeDeleted: Boolean = false,
    var agreement: AgreementDTO? = null,
    val blueBadgeEnabled: Boolean = false,
    val loyalties: MutableList<String>? = null,
    val blackListParkings: List<String> = emptyList<String>(),
    //NULL ACCEPTED
    val smartHomeValidationSettings: SmartHomeValidationSettingsDTO?,
    val isAllowedToSeeAutomations: Boolean = false,
    val dataToConfirm: Boolean = false,
    val purchaseEnabled: PurchaseEnabled? = null,
    val hasEnduserRoles: Boolean = false,
    val hasInstallerRoles: Boolean = false,
    val lastPurchaseRights: Map<String, Any>? =null,
    val distanceUnit: String? = null
) {
    // Prefers userId and falls back to id, so it is null only when both are null; for example,
    // userId null and id "u1" gives "u1".
    val safeUserId: String?
        get() = userId ?: id

    data class SmartHomeValidationSettingsDTO(
        val pin: String?,
        val isActive: Boolean?
    )


    // Flattens the nested customization into direct properties. Colours and logo are null when
    // uiCustomization, or its app for the colours, is absent.
    inner class Settings(private val uiCustomization: UICustomization?) {
        val secondaryColor: String?
            get() = uiCustomization?.app?.secondaryColor
        val primaryColor: String?
            get() = uiCustomization?.app?.primaryColor

        // Without an app customization the default theme is used
        val isDefault: Boolean
            get() = uiCustomization?.app?.isDefault ?: true
        val logo: String?
            get() = uiCustomization?.logo
    }

    // As an inner class, each instance holds a reference to its enclosing UserDTO; Settings reads
    // logo and app from it.
    inner class UICustomization(val logo: String?, val app: App?)
    // isDefault is read from the JSON key "default"; it is false when the constructor is called
    // without it, although Settings treats a missing App as default.
    inner class App(val secondaryColor: String?, val primaryColor: String?, @SerializedName("default") val isDefault: Boolean = false)
    // Wire values are everyPayment, weekly and monthly; ReceiptMailConfigutation exposes the
    // parsed value.
    enum class Schedulation {
        @SerializedName("everyPayment")
        EVERY_PAYMENT, @SerializedName("weekly") WEEKLY, @SerializedName("monthly") MONTHLY
    }

    // The class has no public writer for either field, so values come from reflective
    // deserialization or stay at the initial false and null.
    inner class ReceiptMailConfigutation {

        @SerializedName("enabled") private var enabled = false
        fun isEnabled(): Boolean {
            return enabled
        }

        var schedulation: Schedulation? = null
            private set
    }

    // One linked login per entry in the user's identities list; provider names which social or
    // federated source it came from.
    inner class Identity(
        val userId: String?, // nullable
        val provider: SNProviderDTO?, //NULL ACCEPTED
        val pictureUrl: String?, //NULL ACCEPTED
        val lastLogin: String? //NULL ACCEPTED
     ): Serializable


    enum class SNProviderDTO {
        @SerializedName("facebook") FACEBOOK,
        @SerializedName("twitter") TWITTER,
        @SerializedName("linkedin") LINKEDIN,
        @SerializedName("apple") APPLE,
        @SerializedName("google") GOOGLE,
        @SerializedName("oauth2") OAUTH2,
        @SerializedName("saml") SAML
    }


    // One role assignment scoped by organization and subsidiary; agreement, scPhoneNumber and
    // isAllowedToSeeAutomations repeat, per role, fields that also exist on the user.
    data class RoleDTO(
        val id: String?,
        val role: Role?,
        val organizationId: String?,
        val organizationName: String?,
        val subsidiaryId: String?,
        val rsa: String?,
        val stage: String?,
        val isDefaultForScope: Boolean?,
        val userId: String? = null,
        val logoUrl: String?,
        val vatValidationDone: Boolean?,
        val agreement: AgreementDTO?,
        val isAllowedToSeeAutomations: Boolean?,
        val b2bConfiguration: List<B2BConfiguration>?,
        val canBuyServices: Boolean?,
        val canManageServices: Boolean?,
        val isOrganizationOwner: Boolean?,
        val scPhoneNumber: String?,
    )

    data class B2BConfiguration(val organizationId: String?)

    // The constants have no @SerializedName, so Gson matches JSON strings against these exact
    // names, case included, such as "userSa".
    enum class Role {
        userSa, userJp, installer, installerAdmin
    }

    // Parsed from the user's phoneNumberStatus and describes the number stored in jpPhoneNumber.
    enum class PhoneNumberStatus {
        @SerializedName("disabled") DISABLED, @SerializedName("pending") PENDING, @SerializedName("enabled") ENABLED
    }

    // The JSON value "to-be-activated" needs the annotation because a hyphen cannot appear in a
    // constant name.
    enum class PurchaseEnabled {
        @SerializedName("to-be-activated") TO_BE_ACTIVATED, @SerializedName("pending") PENDING, @SerializedName("enabled") ENABLED
    }
}
