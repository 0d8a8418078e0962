/*
 * Models one role a user holds and maps it both ways between the API's RoleDTO and this domain
 * object. The secondary constructor reads a RoleDTO, takes the organization from the DTO or its
 * B2B configuration and turns missing flags into false, while toDTO writes the fields back.
 * getLocalizedDescription builds a display label from the organization, role and owner flag,
 * falling back to the signed-in user's name. Top-level extensions give role checks for single
 * roles and role lists.
 */
package com.dorrodor.business.model.user

import android.content.Context
import com.brivemex.common.utils.JWLocalizer
import com.brivemex.sdk.api.services.authentication.response.AgreementDTO
import com.brivemex.sdk.api.services.authentication.response.UserDTO
import com.dorrodor.R
import com.dorrodor.business.mappers.toDTO
import com.dorrodor.business.mappers.toRole
import com.dorrodor.business.model.SCGenericModel
import com.dorrodor.utils.Settings

class UserRole(
    scId: String?,
    val role: Role?,
    var organizationId: String?,
    var organizationName: String?,
    val subsidiaryId: String?,
    val rsa: String?,
    val isDefaultForScope: Boolean,
    var logoUrl: String?,
    val vatValidationDone: Boolean,
    var agreement: Agreement,
    var isAllowedToSeeAutomations: Boolean,
    var canBuyServices: Boolean?,
    var canManageServices: Boolean?,
    var isOrganizationOwner: Boolean?,
    var scPhoneNumber: String?
) : SCGenericModel(scId) {

    enum class Role { userSa, userJp, installer, installerAdmin }

    /**
     * Null booleans from the DTO become false, so canBuyServices, canManageServices and
     * isOrganizationOwner are never null when built here even though their types allow it.
     */
    constructor(role: UserDTO.RoleDTO) : this(
        scId                    = role.id,
        role                    = role.role?.toRole(),
        organizationId          = role.organizationIdOf,
        organizationName        = role.organizationName,
        subsidiaryId            = role.subsidiaryId,
        rsa                     = role.rsa,
        isDefaultForScope       = role.isDefaultForScope ?: false,
        logoUrl                 = role.logoUrl,
        vatValidationDone       = role.vatValidationDone ?: false,
        agreement               = role.agreement.agreement(),
        isAllowedToSeeAutomations = role.isAllowedToSeeAutomations ?: false,
        canBuyServices          = role.canBuyServices ?: false,
        canManageServices       = role.canManageServices ?: false,
        isOrganizationOwner     = role.isOrganizationOwner ?: false,
        scPhoneNumber           = role.scPhoneNumber
    )

    fun getLocalizedDescription(context: Context): String {
        // The first matching branch wins, so an organization owner is labelled owner even when the
        // role is installerAdmin. Roles without an organization use a key built from the enum
        // name, e.g. installer gives common.label.role.installer.
        val roleDescription = when {
            organizationId != null && isOrganizationOwner == true -> JWLocalizer.get(R.string.common_label_OWNER_ENTERPRISE, context).uppercase()
            organizationId != null && role == UserRole.Role.installerAdmin -> JWLocalizer.get(R.string.common_label_INSTALLER_ADMIN, context).uppercase()
            organizationId != null && role == UserRole.Role.installer -> JWLocalizer.get(R.string.common_label_INSTALLER_ENTERPRISE, context).uppercase()
            else -> JWLocalizer.get("common.label.role.$role", context).uppercase()
        }.uppercase()
        // The result is always "<origin> / <role label>": the organization name when one is set,
        // the create-organization label for an installerAdmin without one, else the current user's
        // full name or an empty string.
        val organizationOrigin = when {
            organizationId != null -> "$organizationName / $roleDescription"
            role == UserRole.Role.installerAdmin -> "${JWLocalizer.get(R.string.generic_createOrganization, context).uppercase()} / $roleDescription"
            else -> "${Settings.get(context).user?.fullName ?: ""} / $roleDescription"
        }
        return organizationOrigin
    }

    /**
     * Stage and b2bConfiguration are written as null, so a DTO built here carries only the
     * resolved organizationId and not the original B2B list.
     */
    fun toDTO() = UserDTO.RoleDTO(
        id = scId,
        role = role?.toDTO(),
        organizationId = organizationId,
        organizationName = organizationName,
        subsidiaryId = subsidiaryId,
        rsa = rsa,
        stage = null,
        isDefaultForScope = isDefaultForScope,
        logoUrl = logoUrl,
        vatValidationDone = vatValidationDone,
        agreement = AgreementDTO().apply {
            termsAndConditions = this@UserRole.agreement.termsAndConditions
            privacyPolicyPP    = this@UserRole.agreement.privacyPolicyPP
            necessaryDataPP    = this@UserRole.agreement.necessaryDataPP
            usefulDataPP       = this@UserRole.agreement.usefulDataPP
            commercialDataPP   = this@UserRole.agreement.commercialDataPP
        },
        isAllowedToSeeAutomations = this@UserRole.isAllowedToSeeAutomations,
        b2bConfiguration = null,
        canBuyServices = canBuyServices,
        canManageServices = canManageServices,
        isOrganizationOwner = isOrganizationOwner,
        scPhoneNumber = scPhoneNumber
    )

    companion object {

        // Prefers the DTO's own organizationId. Otherwise it takes the first non-null
        // organizationId among the b2bConfiguration entries, or null when the list is missing or
        // has none.
        private val UserDTO.RoleDTO.organizationIdOf: String?
            get() = organizationId ?: b2bConfiguration?.mapNotNull { it.organizationId }?.firstOrNull()

        // Callable on a null DTO, in which case every agreement field is null and isValid is
        // false.
        private fun AgreementDTO?.agreement() =
            Agreement().apply {
                this.termsAndConditions = this@agreement?.termsAndConditions
                this.privacyPolicyPP    = this@agreement?.privacyPolicyPP
                this.necessaryDataPP    = this@agreement?.necessaryDataPP
                this.usefulDataPP       = this@agreement?.usefulDataPP
                this.commercialDataPP   = this@agreement?.commercialDataPP
                this.isValid            = this@agreement?.isValid ?: false
            }
    }
}

/**
 * True only when every role belongs to an organization. An empty list also yields true.
 */
fun List<UserRole>.isBaseRoleAvailable() = this.all { it.organizationId != null }
fun UserRole.isOrganization() = this.organizationId != null
fun UserRole.isInstaller() = this.role == UserRole.Role.installer || this.role == UserRole.Role.installerAdmin
fun UserRole.isInstallerAdmin() = this.role == UserRole.Role.installerAdmin
/**
 * Holds only for the installer role inside an organization, because installerAdmin is excluded.
 */
fun UserRole.isOrganizationInstallerNotAdmin() = this.isOrganization() && this.isInstallerAdmin().not() && this.isInstaller()
/**
 * The JvmName values keep these getters from clashing on the JVM with the same-named extension
 * functions above.
 */
val UserRole.isOrganization @JvmName("organizationProp") get() = isOrganization()
val UserRole.isInstaller @JvmName("installerProp") get() = isInstaller()
val UserRole.isInstallerAdmin @JvmName("installerAdminProp") get() = isInstallerAdmin()
val UserRole.isOrganizationInstallerNotAdmin @JvmName("organizationInstallerNotAdminProp") get() = isOrganizationInstallerNotAdmin()
