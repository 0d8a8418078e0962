/*
 * Loads one access point's whitelist page by page and turns it into WhitelistItem rows, either for
 * the general users list or for picking a new owner. loadPage requests a page. On page 1 it puts
 * high-priority rows first, based on installer mode and organizationId. It then maps each
 * whitelisted user to a row type by its system type and drops duplicate scIds. Next it fetches
 * timer profiles for the page's users into associatedTimerProfiles and syncs the caller's own user
 * when the response has one. Only then does it hand the rows to the completion, filtered in
 * change-owner mode. The nested row classes adapt a WhitelistedUser, an Organization or a single
 * key to the display members that WhitelistItem declares.
 */
package com.dorrodor.users.viewmodel

import android.content.Context
import android.text.SpannableString
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import com.brivemex.common.utils.JWLocalizer
import com.brivemex.sdk.api.JWServicesFactory
import com.brivemex.sdk.api.common.ResponseItem
import com.brivemex.sdk.api.common.ResponseItems
import com.brivemex.sdk.api.services.accessautomation.request.timeband.UsersAssociatedTimerProfilesRequest
import com.brivemex.sdk.api.services.accessautomation.response.UserTimerProfileDTO
import com.brivemex.sdk.api.services.accessautomation.response.accesspoint.model.PaginatedWhitelistUserDTO
import com.dorrodor.R
import com.dorrodor.business.AccessPointStatusSynchronizer
import com.dorrodor.business.mappers.toAccessPoint
import com.dorrodor.business.mappers.toWhitelistedUser
import com.dorrodor.business.model.accesspoint.AccessPoint
import com.dorrodor.business.model.accesspoint.WhitelistUuidmAndPublicKey
import com.dorrodor.business.model.accesspoint.WhitelistUuidmAndPublicKey.UuidmSystemType
import com.dorrodor.business.model.accesspoint.WhitelistedUser
import com.dorrodor.business.model.digitalservice.SCProductItem
import com.dorrodor.business.model.digitalservice.ServiceSubStatus
import com.dorrodor.business.model.installer.Organization
import com.dorrodor.database.DataBase
import com.dorrodor.digitalservices.business.BusinessUtils
import com.dorrodor.installer.automationsystems.listmodel.common.listview.ModelListViewModel
import com.dorrodor.timeband.mappers.toBusiness
import com.dorrodor.timeband.model.UserTimerProfile
import com.dorrodor.utils.AvailableFeaturesChecker
import com.dorrodor.utils.SCColor
import com.dorrodor.utils.SCSecKeysManager
import com.dorrodor.utils.handleCall
import java.io.Serializable
import java.text.DecimalFormatSymbols
import java.util.Locale

/**
 * The access point is read once from the local database at construction. forChangeOwner picks the
 * empty-state texts and the filter applied to every delivered page. listener is passed to
 * ModelListViewModel unchanged.
 */
class UsersListViewModel(
    accessPointId: String,
    private val forChangeOwner: Boolean,
    listener: ((List<WhitelistItem>)->Unit)? = null
) : ModelListViewModel<UsersListViewModel.WhitelistItem>(listener) {

    /**
     * When set, each loaded page copies it into the email of the first SingleWhitelistItem holding
     * END_USER_MANAGER, if that user has no email yet.
     */
    var justPairedOwnerEmail: String? = null
    /**
     * Sent with each whitelist request, and also decides which high-priority rows page 1 gets: in
     * installer mode a non-null value puts only the caller's own user first, while outside
     * installer mode high-priority rows are added only while it is null.
     */
    var organizationId: String? = null

    /**
     * Common row model for every list entry; the concrete members come from subclasses, while
     * permission icon, label and roles text are derived here from permissions, isInstaller and
     * rolesLabelResIds.
     */
    abstract class WhitelistItem : Serializable {
        abstract val scId: String
        abstract fun getTitle(context: Context): String?
        abstract val subTitle: String?
        abstract val isPending: Boolean
        abstract val isInstaller: Boolean
        abstract val isEndUser: Boolean
        abstract val isEndUserOwner: Boolean
        abstract val isEndUserFullManager: Boolean
        abstract val isInstallerManager: Boolean
        abstract val isInstallerAdmin: Boolean
        abstract val uuidmAndPublicKeys: List<WhitelistUuidmAndPublicKey>
        abstract val rolesLabelResIds: List<Int>
        abstract val isMe: Boolean
        abstract val permissions: List<WhitelistedUser.Permission>
        /**
         * Pending rows hide permissions whatever permissions list they carry.
         */
        val isPermissionsVisible: Boolean
            get() = !isPending

        /**
         * Takes the highest permission by getPermissionLevel, whose ranking depends on
         * isInstaller, and maps it to one of three icons; an empty list yields null, which falls
         * to the basic icon like any permission outside the full and medium groups.
         */
        @DrawableRes
        fun getPermissionDrawableResId(): Int {
            return when (permissions.maxByOrNull { it.getPermissionLevel(isInstaller) }) {
                WhitelistedUser.Permission.END_USER_FULL,
                WhitelistedUser.Permission.END_USER_FULL_MANAGER,
                WhitelistedUser.Permission.INSTALLER_FULL -> R.drawable.ic_permission_full
                WhitelistedUser.Permission.END_USER_MEDIUM,
                WhitelistedUser.Permission.INSTALLER_MEDIUM -> R.drawable.ic_permission_medium
                else -> R.drawable.ic_permission_basic
            }
        }

        /**
         * Uses the same highest-permission choice as the icon; an empty permissions list returns
         * 0, so callers must treat 0 as no label.
         */
        @StringRes
        fun getPermissionLabelResId(): Int {
            return permissions.maxByOrNull { it.getPermissionLevel(isInstaller) }?.getLabelResId(isInstaller) ?: 0
        }

        /**
         * True only for SystemKeyItem and JPBoxItem rows, which stand for one key of a parent
         * user; changeOwnerUsersFilter excludes them.
         */
        val isNonSCItem: Boolean
            get() = this is NonObmeBexItem

        /**
         * Each role label is localized and uppercased with the root locale, so casing does not
         * follow device locale rules, then joined with single spaces; an empty list gives an empty
         * string.
         */
        fun getRolesLabel(context: Context) = rolesLabelResIds.joinToString(separator = " ") { JWLocalizer.get(it, context).uppercase(Locale.ROOT) }

        /**
         * Only SingleWhitelistItem fills the access-right and authorized-device members below; the
         * organization and key rows return false, null or scPrimaryDarkest.
         */
        abstract val isAccessRightVisible: Boolean
        abstract val accessRightColor: SCColor
        abstract fun getAccessRightSpannableString(context: Context): SpannableString?
        abstract val isAccessRightSubstatusVisible: Boolean
        abstract fun getAccessRightSubstatusLabel(context: Context): String?
        abstract val isAuthorizedDevicesInfoVisible: Boolean
        abstract val authorizedMobilesString: String?
        abstract val authorizedBrowsersString: String?
        abstract val isPendingInstallerManagerRequest: Boolean
    }

    /**
     * Every member reads whitelistedUser when called, so replacing this var or editing the user's
     * email, as updateJustPairedOwnerEmail does, changes what the row reports.
     */
    class SingleWhitelistItem(var whitelistedUser: WhitelistedUser) : WhitelistItem() {
        override val scId: String get() = whitelistedUser.scId
        override fun getTitle(context: Context) = whitelistedUser.fullName
        override val subTitle: String? get() = whitelistedUser.email ?: whitelistedUser.pendingUserEmail
        /**
         * A user with no scUserId counts as pending even with no installer state; installer
         * pending, invited, refused and to-finalize states also count.
         */
        override val isPending: Boolean get() = with(whitelistedUser) { scUserId == null || isInstallerPending() || isInstallerInvited() || isInstallerRefused() || isInstallerToFinalize() }
        override val isInstaller: Boolean get() = whitelistedUser.isInstaller()
        override val isEndUser: Boolean get() = whitelistedUser.isEndUser()
        override val isEndUserOwner: Boolean get() = whitelistedUser.isEndUserOwner()
        override val isEndUserFullManager: Boolean get() = whitelistedUser.isEndUserFullManager()
        override val isInstallerManager: Boolean get() = whitelistedUser.isInstallerManager()
        override val isInstallerAdmin: Boolean get() = whitelistedUser.isInstallerAdmin()
        override val uuidmAndPublicKeys: List<WhitelistUuidmAndPublicKey> get() = whitelistedUser.uuidmAndPublicKeys
        override val rolesLabelResIds: List<Int> get() = whitelistedUser.getRolesLabelResIds()
        override val isMe: Boolean get() = whitelistedUser.scUserId == SCSecKeysManager.userId
        override val permissions: List<WhitelistedUser.Permission> get() = whitelistedUser.permissions

        /**
         * Installers never show the access-right line; other users show it only while their
         * service is expiring, in grace time or expired.
         */
        override val isAccessRightVisible: Boolean
            get() {
                if (whitelistedUser.isInstaller()) return false
                // The when has no else branch and is returned as a value, so every substatus value
                // must be listed here for the code to compile.
                return when (expiringAccessRightItem?.substatus) {
                    ServiceSubStatus.EXPIRING, ServiceSubStatus.GRACE_TIME, ServiceSubStatus.EXPIRED -> true
                    ServiceSubStatus.ENDLESS, ServiceSubStatus.VALID, null -> false
                }
            }
        /**
         * Falls back to scPrimaryDarkest when there is no service or it has no substatus.
         */
        override val accessRightColor: SCColor
            get() = expiringAccessRightItem?.substatus?.textColor ?: SCColor.scPrimaryDarkest
        override fun getAccessRightSpannableString(context: Context): SpannableString? {
            return BusinessUtils.getAccessRightSubstatusSpannableString(context, expiringAccessRightItem)
        }

        /**
         * Unlike isAccessRightVisible, this is true for any substatus, VALID and ENDLESS included,
         * and also for installers.
         */
        override val isAccessRightSubstatusVisible: Boolean
            get() = expiringAccessRightItem?.substatus != null
        override fun getAccessRightSubstatusLabel(context: Context): String? {
            return BusinessUtils.getExpirationLabel(context, expiringAccessRightItem?.substatus)
        }

        /**
         * The service item whose substatus drives all access-right members of this row.
         */
        private val expiringAccessRightItem: SCProductItem? get() = whitelistedUser.scService
        /**
         * Device counts are shown only for installers that have device info.
         */
        override val isAuthorizedDevicesInfoVisible: Boolean get() = whitelistedUser.authorizedDevicesInfo != null && whitelistedUser.isInstaller()
        /**
         * Formats used/allowed mobiles. A missing count reads 0. A missing maximum reads as the
         * locale's infinity symbol for end users and 0 for others. For example, 2 mobiles with no
         * maximum gives 2/∞ for an end user and 2/0 otherwise.
         */
        override val authorizedMobilesString: String?
            get() = whitelistedUser.authorizedDevicesInfo?.let { info ->
                "${info.totalAuthorizedMobile ?: 0}/${info.maxMobile ?: if (whitelistedUser.isEndUser()) DecimalFormatSymbols.getInstance().infinity else 0}"
            }
        /**
         * Same used/allowed form for browsers, but a missing maximum is always 0, so 1 browser
         * with no maximum gives 1/0.
         */
        override val authorizedBrowsersString: String?
            get() = whitelistedUser.authorizedDevicesInfo?.let { info ->
                "${info.totalAuthorizedWeb ?: 0}/${info.maxWeb ?: 0}"
            }
        override val isPendingInstallerManagerRequest: Boolean
            get() = whitelistedUser.isPendingInstallerManagerRequest
    }

    /**
     * Shows an installer's organization in place of the installer person; id, title and subtitle
     * come from organization, while pending state, keys, permissions and manager request come from
     * whitelistedUser.
     */
    class OrganizationWhitelistItem(
        val organization: Organization,
        val whitelistedUser: WhitelistedUser
    ) : WhitelistItem() {
        /**
         * Requires organization.scId to be set, since appendIfNotPresent reads scId as soon as the
         * row is added.
         */
        override val scId get() = organization.scId!!
        override fun getTitle(context: Context) = organization.name
        override val subTitle: String? get() = organization.email
        /**
         * Unlike SingleWhitelistItem, a missing scUserId or the to-finalize state does not make
         * this row pending.
         */
        override val isPending: Boolean get() = with(whitelistedUser) { isInstallerPending() || isInstallerInvited() || isInstallerRefused() }
        /**
         * The row always counts as installer and installer admin, and never as any kind of end
         * user.
         */
        override val isInstaller get() = true
        override val isEndUser get() = false
        override val isEndUserOwner get() = false
        override val isEndUserFullManager get() = false
        override val isInstallerManager get() = whitelistedUser.isInstallerManager()
        override val isInstallerAdmin: Boolean get() = true
        override val uuidmAndPublicKeys: List<WhitelistUuidmAndPublicKey> get() = whitelistedUser.uuidmAndPublicKeys
        /**
         * Returns a single label from the first state that matches in the order invited, pending,
         * refused, else the enterprise label.
         */
        override val rolesLabelResIds: List<Int> get() = when {
            whitelistedUser.isInstallerInvited() -> listOf(R.string.common_label_userDetails_enterpriseInvited)
            whitelistedUser.isInstallerPending() -> listOf(R.string.common_label_userDetails_enterprisePending)
            whitelistedUser.isInstallerRefused() -> listOf(R.string.common_label_userDetails_enterpriseRefused)
            else -> listOf(R.string.common_label_BUSINESS_ENTERPRISE)
        }
        /**
         * True for every organization row whenever the app runs in installer mode, whoever the
         * user is.
         */
        override val isMe: Boolean get() = AvailableFeaturesChecker.isInstallerMode()
        override val permissions: List<WhitelistedUser.Permission> get() = whitelistedUser.permissions

        override val isAccessRightVisible get() = false
        override val accessRightColor: SCColor get() = SCColor.scPrimaryDarkest
        override fun getAccessRightSpannableString(context: Context): SpannableString? = null
        override val isAccessRightSubstatusVisible get() = false
        override fun getAccessRightSubstatusLabel(context: Context): String? = null
        override val isAuthorizedDevicesInfoVisible get() = false
        override val authorizedMobilesString: String? get() = null
        override val authorizedBrowsersString: String? get() = null
        override val isPendingInstallerManagerRequest: Boolean get() = whitelistedUser.isPendingInstallerManagerRequest
    }

    /**
     * Base for rows that stand for one key of a parent user. Role, pending, permission and isMe
     * checks delegate to parentUser, while id and subtitle come from the single uuidmAndPublicKey,
     * which may be null. All access-right and device members are off.
     */
    abstract class NonObmeBexItem(val uuidmAndPublicKey: WhitelistUuidmAndPublicKey?, private val parentUser: WhitelistedUser) : WhitelistItem() {
        /**
         * A null key gives an empty subtitle rather than null.
         */
        override val subTitle: String? get() = uuidmAndPublicKey?.uuidm ?: ""
        override val isPending: Boolean get() = parentUser.isInstallerPending() || parentUser.isInstallerInvited() || parentUser.isInstallerRefused()
        override val isInstaller: Boolean get() = parentUser.isInstaller()
        override val isEndUser: Boolean get() = parentUser.isEndUser()
        override val isEndUserOwner: Boolean
            get() = parentUser.isEndUserOwner()
        override val isEndUserFullManager: Boolean get() = parentUser.isEndUserFullManager()
        override val isInstallerManager get() = parentUser.isInstallerManager()
        override val isInstallerAdmin: Boolean get() = parentUser.isInstallerAdmin()
        /**
         * Wraps the one key in a list; a null key gives an empty list.
         */
        override val uuidmAndPublicKeys: List<WhitelistUuidmAndPublicKey> get() = uuidmAndPublicKey?.let { listOf(it) } ?: listOf()
        override val rolesLabelResIds: List<Int> get() = listOf()
        override val isMe: Boolean get() = parentUser.scUserId == SCSecKeysManager.userId
        override val permissions: List<WhitelistedUser.Permission> get() = parentUser.permissions

        override val isAccessRightVisible get() = false
        override val accessRightColor: SCColor get() = SCColor.scPrimaryDarkest
        override fun getAccessRightSpannableString(context: Context): SpannableString? = null
        override val isAccessRightSubstatusVisible get() = false
        override fun getAccessRightSubstatusLabel(context: Context): String? = null
        override val isAuthorizedDevicesInfoVisible get() = false
        override val authorizedMobilesString: String? get() = null
        override val authorizedBrowsersString: String? get() = null
        override val isPendingInstallerManagerRequest: Boolean get() = false
    }

    /**
     * The SK_ prefix keeps this id apart from a JPBox row built from the same uuidm; with a null
     * key every such row gets the id SK_, so appendIfNotPresent keeps only the first.
     */
    class SystemKeyItem(uuidmAndPublicKey: WhitelistUuidmAndPublicKey?, parentUser: WhitelistedUser) : NonObmeBexItem(uuidmAndPublicKey, parentUser) {
        override val scId get() = "SK_${(uuidmAndPublicKey?.uuidm ?: "")}"
        override fun getTitle(context: Context) = JWLocalizer.get(R.string.common_label_SYSTEM_TOKEN, context)
    }

    /**
     * Same id scheme as SystemKeyItem but with the JPB_ prefix.
     */
    class JPBoxItem(uuidmAndPublicKey: WhitelistUuidmAndPublicKey?, parentUser: WhitelistedUser) : NonObmeBexItem(uuidmAndPublicKey, parentUser) {
        override val scId get() = "JPB_${(uuidmAndPublicKey?.uuidm ?: "")}"
        override fun getTitle(context: Context) = JWLocalizer.get(R.string.common_label_JPBOX, context)
    }

    /**
     * Stays null when no stored access point matches the id, and loadPage then returns empty pages
     * without any request.
     */
    var accessPoint: AccessPoint? = DataBase.accessPointDao.getByScId(accessPointId)?.toAccessPoint()
    private val accessPointService = JWServicesFactory.AccessAutomation.accessPointService
    private val timerProfilesService = JWServicesFactory.AccessAutomation.timebandService
    /**
     * Holds timer profiles for all pages loaded since the last page 1; page 1 clears it, later
     * pages add to it, and getTimerProfileByUserId searches it.
     */
    private val associatedTimerProfiles = mutableListOf<UserTimerProfile>()

    override var noItemsImage = R.drawable.ic_mn_users
    /**
     * In change-owner mode the empty state has its own title and no details text, given as 0.
     */
    override var noItemsTitle = if (forChangeOwner) R.string.userDetails_changeOwner_noItems
    else R.string.users_noItems_title
    override var noItemsDetails = if (forChangeOwner) 0
    else R.string.users_noItems_details

    init {
        // No add button is shown, in line with createNew throwing.
        forceHideFabButton = true
    }

    /**
     * Fetches one whitelist page. Completion gets an empty list when there is no access point or
     * the request fails. Otherwise it gets the rows only after timer profiles and the caller's own
     * status have been handled.
     */
    override fun loadPage(page: Int, completion: (List<WhitelistItem>?) -> Unit) {
        // The property is copied to a local so the null check and the later synchronizer call use
        // the same access point, even if the property changes while the request runs.
        val accessPoint = accessPoint
        val accessPointScId = accessPoint?.scId ?: return completion(emptyList())

        handleCall(
            request = accessPointService.getWhitelist(
                automationId = accessPointScId,
                page = page,
                pageSize = pageSize,
                organizationId = organizationId,
                excludePending = false,
            ),
            onSuccess = { whitelistUsersResponse ->
                val usersDTO = whitelistUsersResponse.item.wlUsers
                val usersItems = usersDTO?.items?.mapNotNull { it.toWhitelistedUser() } ?: listOf()

                val result = mutableListOf<WhitelistItem>()
                if (page == 1) {
                    associatedTimerProfiles.clear() // reset previously loaded timer profile for this AP
                    // High-priority rows are added first, so if the same scId appears again among
                    // the page's users, appendIfNotPresent drops the later copy and the top row
                    // keeps its place.
                    result.addAll(getHighPriorityItems(whitelistUsersResponse))
                }
                usersItems.map { user ->
                    when (user.systemType) {
                        // System-key and JPBox users become one row for their first key only; a
                        // user without keys gets a row with a null key.
                        UuidmSystemType.SYSTEM_KEY -> SystemKeyItem(user.uuidmAndPublicKeys.firstOrNull(), user)
                        UuidmSystemType.JPBOX -> JPBoxItem(user.uuidmAndPublicKeys.firstOrNull(), user)
                        else -> SingleWhitelistItem(user)
                    }
                }.forEach { result.appendIfNotPresent(it) }

                updateJustPairedOwnerEmail(result)

                val onStatusesUpdated = {
                    if (forChangeOwner) completion(result.filter { changeOwnerUsersFilter(it) })
                    else completion(result)
                }

                getAssociatedTimerProfiles(
                    usersIds = if (page == 1) {
                        // On page 1 the ids come from result, so high-priority users are included;
                        // organization and key rows add no id because the cast to
                        // SingleWhitelistItem fails for them.
                        result.mapNotNull { (it as? SingleWhitelistItem)?.whitelistedUser?.scUserId }
                    }
                    else {
                        // Later pages use only this page's users that have an scUserId.
                        usersItems.mapNotNull { it.scUserId }
                    }
                ) { associatedTimerProfiles, throwable ->
                    this.associatedTimerProfiles.addAll(associatedTimerProfiles)
                    // When the response has the caller's own user, AccessPointStatusSynchronizer
                    // gets it with the access point and calls onStatusesUpdated when done;
                    // otherwise the completion runs at once.
                    val myUser = whitelistUsersResponse.item.myUser?.toWhitelistedUser()
                    if (myUser != null) AccessPointStatusSynchronizer.updateWhitelistedUser(accessPoint, myUser, completion = onStatusesUpdated)
                    else onStatusesUpdated()
                }
            },
            onError = {
                completion(emptyList())
            }
        )
    }

    /**
     * Builds the rows at the top of page 1. In installer mode with organizationId set, only the
     * caller's own user is added. In installer mode without it, the installer comes first, then
     * the user manager. Outside installer mode, only while organizationId is null, the order is
     * the caller's user, the user manager, then the installer if the caller is an end-user full
     * manager.
     */
    private fun getHighPriorityItems(whitelistUsersResponse: ResponseItem<PaginatedWhitelistUserDTO>): MutableList<WhitelistItem> {
        val highPriorityUsers = mutableListOf<WhitelistedUser>()
        val highPriorityItems = mutableListOf<WhitelistItem>()

        val myUser = whitelistUsersResponse.item.myUser?.toWhitelistedUser()

        if (AvailableFeaturesChecker.isInstallerMode()) {
            if (organizationId != null) {
                if (myUser != null) {
                    highPriorityUsers.add(myUser)
                    highPriorityItems.appendIfNotPresent(SingleWhitelistItem(myUser))
                }
            }
            else {
                // An installer that belongs to an organization is shown as that organization's row
                // instead of as a person.
                whitelistUsersResponse.item.installer?.toWhitelistedUser()?.let { installer ->
                    installer.organization?.let { organization -> highPriorityItems.appendIfNotPresent(OrganizationWhitelistItem(organization, installer)) }
                        ?: highPriorityItems.appendIfNotPresent(SingleWhitelistItem(installer))
                }
                whitelistUsersResponse.item.userManager?.toWhitelistedUser()?.let { highPriorityUsers.add(it); highPriorityItems.appendIfNotPresent(SingleWhitelistItem(it)) }
            }
        }
        else {
            if (organizationId == null) {
                // appendIfNotPresent keeps the first row per scId, so a caller who is also the
                // user manager appears only once.
                myUser?.let { highPriorityUsers.add(it); highPriorityItems.appendIfNotPresent(SingleWhitelistItem(it)) }
                whitelistUsersResponse.item.userManager?.toWhitelistedUser()?.let { highPriorityUsers.add(it); highPriorityItems.appendIfNotPresent(SingleWhitelistItem(it)) }
                accessPoint?.let {
                    // End users see the installer row only when they are full managers of this
                    // access point.
                    if (it.iAmEndUserFullManager()) {
                        whitelistUsersResponse.item.installer?.toWhitelistedUser()?.let { installer ->
                            installer.organization?.let { organization -> highPriorityItems.appendIfNotPresent(OrganizationWhitelistItem(organization, installer)) }
                                ?: highPriorityItems.appendIfNotPresent(SingleWhitelistItem(installer))
                        }
                    }
                }
            }
        }
        return highPriorityItems
    }

    /**
     * Deduplicates by scId alone, so rows of different types with equal scId also collapse into
     * the first one; each call scans the whole list.
     */
    private fun MutableList<WhitelistItem>.appendIfNotPresent(item: WhitelistItem) {
        if (!any { it.scId == item.scId }) add(item)
    }

    /**
     * Only the first row holding END_USER_MANAGER is checked. Nothing changes if that row is not a
     * SingleWhitelistItem or already has an email. The email is written into its WhitelistedUser,
     * so the row's subTitle then shows it.
     */
    private fun updateJustPairedOwnerEmail(users: List<WhitelistItem>) {
        justPairedOwnerEmail?.let { email ->
            (users.firstOrNull { it.permissions.contains(WhitelistedUser.Permission.END_USER_MANAGER) } as? SingleWhitelistItem)?.let {
                if (it.whitelistedUser.email == null) it.whitelistedUser.email = email
            }
        }
    }

    override fun createNew(): WhitelistItem {
        throw IllegalStateException() // this is a read only list
    }

    override fun deleteItem(item: WhitelistItem, completion: (Boolean, Throwable?) -> Unit) {
        // this is a read only list
    }

    /**
     * A new owner must be an end user, not a key row, not already holding END_USER_MANAGER, and a
     * SingleWhitelistItem with an scUserId; an OrganizationWhitelistItem fails on isEndUser, and
     * an invitee without scUserId fails the last check.
     */
    private fun changeOwnerUsersFilter(item: WhitelistItem): Boolean {
        return item.isEndUser && !item.isNonSCItem && !item.permissions.contains(WhitelistedUser.Permission.END_USER_MANAGER) && (item as? SingleWhitelistItem)?.whitelistedUser?.scUserId != null
    }

    /**
     * Without an access point scId or with no ids, it calls back at once with an empty list and
     * null error and sends no request. A failed request gives an empty list with the error. DTOs
     * that map to null are dropped.
     */
    private fun getAssociatedTimerProfiles(usersIds: List<String>, completion: (List<UserTimerProfile>, Throwable?) -> Unit) {
        accessPoint?.scId?.takeIf { usersIds.isNotEmpty() }?.let { accessPointScId ->
            handleCall(
                request = timerProfilesService.getUsersAssociatedTimerProfiles(
                    accessPointId = accessPointScId,
                    request = UsersAssociatedTimerProfilesRequest(usersIds)
                ),
                onSuccess = { response: ResponseItems<UserTimerProfileDTO> ->
                    val timerProfileList = response.items.mapNotNull { timerProfileDTO -> timerProfileDTO.toBusiness() }
                    completion(timerProfileList, null)
                },
                onError = { throwable: Throwable ->
                    completion(emptyList(), throwable)
                },
            )
        } ?: completion(emptyList(), null)
    }

    /**
     * Searches the profiles of every page loaded since the last page 1 and returns the first
     * match, or null before loading or when the user has none.
     */
    fun getTimerProfileByUserId(userId: String): UserTimerProfile? {
        return associatedTimerProfiles.firstOrNull { it.userId == userId }
    }

    companion object {
        /**
         * Builds the view model for one access point and mode with no listener; requests for any
         * other class go to the default create of ViewModelProvider.Factory.
         */
        class Factory(private val accessPointId: String, private val forChangeOwner: Boolean) : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
                return if (modelClass.isAssignableFrom(UsersListViewModel::class.java)) UsersListViewModel(accessPointId, forChangeOwner) as T
                else super.create(modelClass, extras)
            }
        }
    }
}
