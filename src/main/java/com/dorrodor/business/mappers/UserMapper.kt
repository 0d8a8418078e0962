/*
 * Converts access-point whitelist entries, user accounts, roles and permissions between SDK
 * response DTOs, business models and Realm database records. Incoming DTOs become business objects
 * through toWhitelistedUser and toMyWhitelistedUser. toDBWhitelistedUser stores them, turning enum
 * lists into RealmLists of entry names, and DBWhitelistedUser.toWhitelistedUser parses those names
 * back. All mappers are stateless extension functions. Missing or unknown values become defaults
 * such as END_USER_BASIC, SIMPLY_CONNECT, empty lists, empty strings or false rather than errors.
 */
package com.dorrodor.business.mappers

import com.brivemex.sdk.api.services.accessautomation.response.accesspoint.model.WhitelistUuidmDTO
import com.brivemex.sdk.api.services.accessautomation.response.accesspoint.model.WhitelistedUserDTO
import com.brivemex.sdk.api.services.accessautomation.response.accesspoint.model.WhitelistedUserWithMyUuidmAndPublicKeysDTO
import com.brivemex.sdk.api.services.accessautomation.response.accesspoint.model.WhitelistedUuidmAndPublicKeyDTO
import com.brivemex.sdk.api.services.authentication.response.UserDTO
import com.dorrodor.business.mappers.digitalservice.toBusinessModel
import com.dorrodor.business.mappers.digitalservice.toDBModel
import com.dorrodor.business.mappers.digitalservice.toSCProductItem
import com.dorrodor.business.mappers.digitalservice.toServiceStatus
import com.dorrodor.business.mappers.digitalservice.toServiceSubStatus
import com.dorrodor.business.model.accesspoint.WhitelistUuidmAndPublicKey
import com.dorrodor.business.model.accesspoint.WhitelistedUser
import com.dorrodor.business.model.accesspoint.WhitelistedUuidm
import com.dorrodor.business.model.digitalservice.ServiceStatus
import com.dorrodor.business.model.digitalservice.ServiceSubStatus
import com.dorrodor.business.model.installer.Organization
import com.dorrodor.business.model.user.SmartHomeValidationSettings
import com.dorrodor.business.model.user.User
import com.dorrodor.business.model.user.UserRole
import com.dorrodor.database.model.DBUser
import com.dorrodor.database.model.DBWhitelistUuidmAndPublicKey
import com.dorrodor.database.model.DBWhitelistedUser

import io.realm.RealmList

/**
 * The else branch catches END_USER_BASIC and any DTO entry not listed above, so an entry added to
 * the DTO enum later still compiles and maps to END_USER_BASIC.
 */
fun WhitelistedUserDTO.Permission.toPermission(): WhitelistedUser.Permission = when (this) {
    WhitelistedUserDTO.Permission.INSTALLER_INVITED -> WhitelistedUser.Permission.INSTALLER_INVITED
    WhitelistedUserDTO.Permission.INSTALLER_REFUSED -> WhitelistedUser.Permission.INSTALLER_REFUSED
    WhitelistedUserDTO.Permission.INSTALLER_PENDING -> WhitelistedUser.Permission.INSTALLER_PENDING
    WhitelistedUserDTO.Permission.INSTALLER_MANAGER -> WhitelistedUser.Permission.INSTALLER_MANAGER
    WhitelistedUserDTO.Permission.INSTALLER_FULL -> WhitelistedUser.Permission.INSTALLER_FULL
    WhitelistedUserDTO.Permission.INSTALLER_MEDIUM -> WhitelistedUser.Permission.INSTALLER_MEDIUM
    WhitelistedUserDTO.Permission.INSTALLER_BASIC -> WhitelistedUser.Permission.INSTALLER_BASIC
    WhitelistedUserDTO.Permission.END_USER_MANAGER -> WhitelistedUser.Permission.END_USER_MANAGER
    WhitelistedUserDTO.Permission.END_USER_FULL_MANAGER -> WhitelistedUser.Permission.END_USER_FULL_MANAGER
    WhitelistedUserDTO.Permission.END_USER_FULL -> WhitelistedUser.Permission.END_USER_FULL
    WhitelistedUserDTO.Permission.END_USER_MEDIUM -> WhitelistedUser.Permission.END_USER_MEDIUM
    WhitelistedUserDTO.Permission.INSTALLER_TO_FINALIZE -> WhitelistedUser.Permission.INSTALLER_TO_FINALIZE
    else -> WhitelistedUser.Permission.END_USER_BASIC
}

/**
 * Mirrors the DTO-to-business mapping, so each entry named in both enums comes back unchanged
 * after a round trip.
 */
fun WhitelistedUser.Permission.toPermission(): WhitelistedUserDTO.Permission = when (this) {
    WhitelistedUser.Permission.INSTALLER_INVITED -> WhitelistedUserDTO.Permission.INSTALLER_INVITED
    WhitelistedUser.Permission.INSTALLER_REFUSED -> WhitelistedUserDTO.Permission.INSTALLER_REFUSED
    WhitelistedUser.Permission.INSTALLER_PENDING -> WhitelistedUserDTO.Permission.INSTALLER_PENDING
    WhitelistedUser.Permission.INSTALLER_MANAGER -> WhitelistedUserDTO.Permission.INSTALLER_MANAGER
    WhitelistedUser.Permission.INSTALLER_FULL -> WhitelistedUserDTO.Permission.INSTALLER_FULL
    WhitelistedUser.Permission.INSTALLER_MEDIUM -> WhitelistedUserDTO.Permission.INSTALLER_MEDIUM
    WhitelistedUser.Permission.INSTALLER_BASIC -> WhitelistedUserDTO.Permission.INSTALLER_BASIC
    WhitelistedUser.Permission.END_USER_MANAGER -> WhitelistedUserDTO.Permission.END_USER_MANAGER
    WhitelistedUser.Permission.END_USER_FULL_MANAGER -> WhitelistedUserDTO.Permission.END_USER_FULL_MANAGER
    WhitelistedUser.Permission.END_USER_FULL -> WhitelistedUserDTO.Permission.END_USER_FULL
    WhitelistedUser.Permission.END_USER_MEDIUM -> WhitelistedUserDTO.Permission.END_USER_MEDIUM
    WhitelistedUser.Permission.INSTALLER_TO_FINALIZE -> WhitelistedUserDTO.Permission.INSTALLER_TO_FINALIZE
    else -> WhitelistedUserDTO.Permission.END_USER_BASIC
}

/**
 * Returns null when id or accessPointId is missing. A non-null forcedUserId replaces user?.userId,
 * so "abc" yields scUserId "abc" whatever the nested user holds. isEnterpriseOwner still compares
 * organizationOwnerId with the nested user's id, not with forcedUserId. logoUrl fills both the
 * Organization logo and the top-level logoUrl. Null flags become false, and uuidmAndPublicKeys
 * starts empty.
 */
fun WhitelistedUserDTO.toWhitelistedUser(forcedUserId: String? = null): WhitelistedUser? =
    if (id == null || accessPointId == null)
        null
    else
        WhitelistedUser(
            id!!,
            accessPointId!!,
            if (forcedUserId == null) user?.userId else forcedUserId,
            user?.picture,
            user?.firstName,
            user?.lastName,
            user?.email,
            if (organizationId == null) null else Organization(organizationId, organizationName, email = organizationEmail, scLogoUrl = logoUrl),
            permissions?.filterNotNull()?.map { dto -> dto.toPermission() }?.toMutableList() ?: mutableListOf(),
            userRoles?.filterNotNull()?.toMutableList() ?: mutableListOf(),
            listOf(),
            logoUrl,
            hasAllAccessRight == true,
            systemType?.toSystemType(),
            scService?.toSCProductItem(),
            authorizedDevicesInfo?.toBusinessModel(),
            pendingUserEmail,
            organizationOwnerId != null && organizationOwnerId == user?.userId,
            installerManagerRequest?.status == WhitelistedUserDTO.InstallerManagerRequestDTO.StatusDTO.PENDING,
            endlessAccessRight == true
        )

/**
 * Reuses the general whitelisted-user mapping and then adds this response's key records. A null
 * result from that mapping skips apply and returns null.
 */
fun WhitelistedUserWithMyUuidmAndPublicKeysDTO.toMyWhitelistedUser(): WhitelistedUser? =
    toWhitelistedUser()?.apply {
        // The label is needed because inside apply, this is the WhitelistedUser, which has its own
        // uuidmAndPublicKeys. A null DTO list becomes an empty list.
        uuidmAndPublicKeys = this@toMyWhitelistedUser.uuidmAndPublicKeys?.map { dto -> dto.toWhitelistedUuidmAndPublicKey() } ?: listOf()
    }

/**
 * Arguments are positional, so their order must match the AuthorizedDevicesInfo constructor.
 * Nothing in the database mapping stores this info, and it reads back as null.
 */
fun WhitelistedUserDTO.AuthorizedDevicesInfoDTO.toBusinessModel() = WhitelistedUser.AuthorizedDevicesInfo(
    totalAuthorizedWeb,
    totalAuthorizedMobile,
    maxWeb,
    maxMobile,
    totalAuthorized
)

/**
 * A null systemType becomes SIMPLY_CONNECT and a null isAuthorized becomes false. publicKey is
 * held only in memory: the database mapping does not store it, and reading back supplies null.
 */
fun WhitelistedUuidmAndPublicKeyDTO.toWhitelistedUuidmAndPublicKey() = WhitelistUuidmAndPublicKey(
    mobileId,
    mobileName,
    uuidm,
    browserId,
    browserName,
    systemType?.toSystemType() ?: WhitelistUuidmAndPublicKey.UuidmSystemType.SIMPLY_CONNECT,
    isAuthorized == true,
    scService?.toSCProductItem(),
    publicKey,
    scServicesId,
    scServiceStatus?.toServiceStatus(),
    scServiceSubstatus?.toServiceSubStatus(),
    mobileDate
)

/**
 * Has no else branch, so adding an entry to the DTO enum breaks compilation here, unlike the
 * permission mapping.
 */
fun WhitelistedUuidmAndPublicKeyDTO.UuidmSystemType.toSystemType() = when (this) {
    WhitelistedUuidmAndPublicKeyDTO.UuidmSystemType.SIMPLY_CONNECT -> WhitelistUuidmAndPublicKey.UuidmSystemType.SIMPLY_CONNECT
    WhitelistedUuidmAndPublicKeyDTO.UuidmSystemType.SYSTEM_KEY -> WhitelistUuidmAndPublicKey.UuidmSystemType.SYSTEM_KEY
    WhitelistedUuidmAndPublicKeyDTO.UuidmSystemType.JPBOX -> WhitelistUuidmAndPublicKey.UuidmSystemType.JPBOX
}

/**
 * Permissions and roles are stored as enum names, and systemType as its value. The user's scId is
 * passed down so each stored key record carries its owner's id.
 */
fun WhitelistedUser.toDBWhitelistedUser() = DBWhitelistedUser(
    scId,
    scAccessPointId,
    scUserId,
    picture,
    firstName,
    lastName,
    email,
    organization?.scId,
    organization?.name,
    organization?.email,
    permissions.toPermissionRealmList(),
    userRoles.toRoleRealmList(),
    uuidmAndPublicKeys.toWhitelistUuidmAndPublicKeyRealmList(scId),
    logoUrl,
    hasAllAccessRight,
    systemType?.value,
    scService?.toDBModel(),
    pendingUserEmail,
    isEnterpriseOwner,
    isPendingInstallerManagerRequest,
    endlessAccessRight
)

/**
 * scId is the owning whitelisted user's id. mobileDate is set after construction because it is not
 * among the constructor arguments.
 */
fun WhitelistUuidmAndPublicKey.toDBWhitelistUuidmAndPublicKey(scId: String) = DBWhitelistUuidmAndPublicKey(
    scId,
    mobileId,
    mobileName,
    uuidm,
    browserId,
    browserName,
    systemType.value,
    isAuthorized,
    scService,
    scServicesId,
    scServiceStatus,
    scServiceSubstatus
).also { it.mobileDate = mobileDate }

/**
 * An empty list gives an empty RealmList, and each element is tagged with the same owner scId.
 */
fun List<WhitelistUuidmAndPublicKey>.toWhitelistUuidmAndPublicKeyRealmList(scId: String): RealmList<DBWhitelistUuidmAndPublicKey> =
    RealmList<DBWhitelistUuidmAndPublicKey>().apply {
        addAll(this@toWhitelistUuidmAndPublicKeyRealmList.map { it.toDBWhitelistUuidmAndPublicKey(scId) })
    }

/**
 * systemType is matched against each entry's value and becomes null when nothing matches. This
 * differs from the key-record mapping, which falls back to SIMPLY_CONNECT. authorizedDevicesInfo
 * is passed as null because it is never stored.
 */
fun DBWhitelistedUser.toWhitelistedUser() = WhitelistedUser(
    scId,
    scAccessPointId,
    scUserId,
    picture,
    firstName,
    lastName,
    email,
    if (scOrganizationId == null) null else Organization(
        scOrganizationId,
        organizationName,
        email = organizationEmail,
        scLogoUrl = logoUrl
    ),
    // Stored names that no longer match an enum entry are skipped
    permissions.mapNotNull {
        // A null element makes the !! throw, and that is caught as well, so nulls are dropped
        // along with stale names. For example, ["END_USER_FULL", null] gives [END_USER_FULL].
        try {
            enumValueOf<WhitelistedUser.Permission>(it!!)
        } catch (e: Exception) {
            null
        }
    }.toMutableList(),
    userRoles.mapNotNull {
        // Roles follow the same rule: unknown or null names are dropped rather than failing the
        // whole read.
        try {
            enumValueOf<UserDTO.Role>(it!!)
        } catch (e: Exception) {
            null
        }
    }.toMutableList(),
    uuidmAndPublicKeys.map { it!!.toWhitelistedUuidmAndPublicKey() },
    logoUrl,
    hasAllAccessRight == true,
    WhitelistUuidmAndPublicKey.UuidmSystemType.values().firstOrNull { it.value == systemType },
    scService?.toBusinessModel(),
    null,
    pendingUserEmail = pendingUserEmail,
    isEnterpriseOwner ?: false,
    isPendingInstallerManagerRequest ?: false,
    endlessAccessRight == true
)

/**
 * An unmatched or null systemType becomes SIMPLY_CONNECT. Status and sub-status are matched by
 * their stored value and become null when no entry matches. publicKey is always null here.
 */
fun DBWhitelistUuidmAndPublicKey.toWhitelistedUuidmAndPublicKey() = WhitelistUuidmAndPublicKey(
    mobileId,
    mobileName,
    uuidm,
    browserId,
    browserName,
    WhitelistUuidmAndPublicKey.UuidmSystemType.values().firstOrNull { it.value == systemType } ?: WhitelistUuidmAndPublicKey.UuidmSystemType.SIMPLY_CONNECT,
    isAuthorized == true,
    scService?.toBusinessModel(),
    null,
    scServicesId,
    scServiceStatus?.let { s -> ServiceStatus.values().firstOrNull() { s == it.value } },
    scServiceSubstatus?.let { s -> ServiceSubStatus.values().firstOrNull { s == it.value }  },
    mobileDate
)

/**
 * Stores each entry's name, which the database read parses with enumValueOf. Renaming an entry
 * therefore makes earlier stored rows drop that permission on read.
 */
fun List<WhitelistedUser.Permission>.toPermissionRealmList(): RealmList<String> =
    RealmList<String>().apply {
        addAll(this@toPermissionRealmList.map { it.name })
    }

/**
 * Roles are stored by name, like permissions, and parsed back the same way.
 */
fun List<UserDTO.Role>.toRoleRealmList(): RealmList<String> =
    RealmList<String>().apply {
        addAll(this@toRoleRealmList.map { it.name })
    }

/**
 * Delegates the whole conversion to the User constructor that takes the DTO.
 */
fun UserDTO.toUser() = User(this)

/**
 * Both role mappings are exhaustive without else, so a new entry on either side must be added to
 * both.
 */
fun UserDTO.Role.toRole() = when (this) {
    UserDTO.Role.userSa -> UserRole.Role.userSa
    UserDTO.Role.userJp -> UserRole.Role.userJp
    UserDTO.Role.installer -> UserRole.Role.installer
    UserDTO.Role.installerAdmin -> UserRole.Role.installerAdmin
}

fun UserRole.Role.toDTO() = when (this) {
    UserRole.Role.userSa -> UserDTO.Role.userSa
    UserRole.Role.userJp -> UserDTO.Role.userJp
    UserRole.Role.installer -> UserDTO.Role.installer
    UserRole.Role.installerAdmin -> UserDTO.Role.installerAdmin
}

/**
 * The receiver may be null, and a null DTO still yields a settings object whose pin and isActive
 * are both null.
 */
fun UserDTO.SmartHomeValidationSettingsDTO?.toSmartHomeValidationSettings() = SmartHomeValidationSettings(this?.pin, this?.isActive)

/**
 * Persists only these six fields, in constructor order.
 */
fun User.toDBUser() = DBUser(
    userId,
    email,
    firstName,
    lastName,
    username,
    phoneNumber
)

/**
 * Reads back the same six fields in the order toDBUser writes them.
 */
fun DBUser.toUser() = User(
    scId,
    email,
    firstName,
    lastName,
    username,
    phoneNumber
)

/**
 * An empty list returns null rather than an empty array, so an empty ByteArray stored and read
 * back becomes null.
 */
fun RealmList<Byte>.toByteArray(): ByteArray? = if (isEmpty()) null else toList().toByteArray()

/**
 * Boxes each byte into its own list element.
 */
fun ByteArray.toByteRealmList(): RealmList<Byte> =
    RealmList<Byte>().apply { addAll(this@toByteRealmList.toList()) }

/**
 * Null fields become empty strings, except userId, which may stay null. Permissions map through
 * the same DTO rules as whitelisted users, with null entries dropped.
 */
fun WhitelistUuidmDTO.toBusinessModel() = WhitelistedUuidm(
    id ?: "",
    userId,
    firstName ?: "",
    lastName ?: "",
    uuidm ?: "",
    mobileName ?: "",
    (permissions?.filterNotNull()?.map { dto -> dto.toPermission() }?.toMutableList() ?: mutableListOf())
)
