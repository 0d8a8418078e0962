/*
 * Keeps an access point's installer maintainers in sync when an event adds or removes them,
 * working one maintainer at a time through asynchronous callbacks. Subclasses supply the current
 * user, creator and access point through the abstract members and delegate to the internal helpers
 * here. Before pairing, getInstallersAndUuidms builds a map from each removed maintainer to their
 * whitelist entry. The pairing chain then walks the maintainer list by index. Each step finishes
 * by calling the abstract four-argument overload with the next index, so the subclass decides how
 * each step continues.
 */
package com.dorrodor.calendar.viewmodel

import androidx.databinding.BaseObservable
import com.brivemex.sdk.api.JWServicesFactory.AccessAutomation
import com.brivemex.sdk.api.services.accessautomation.request.device.PairRequest
import com.brivemex.sdk.api.services.accessautomation.response.device.model.PairDTO
import com.brivemex.sdk.api.services.accessautomation.response.event.model.EventDTO.InvolvedInstallers
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.device.model.JWBLEWhitelistItem
import com.dorrodor.business.AccessPointStatusSynchronizer
import com.dorrodor.business.WhitelistItemsUpdater
import com.dorrodor.business.model.accesspoint.AccessPoint
import com.dorrodor.business.model.accesspoint.WhitelistedUser
import com.dorrodor.business.model.currentRole
import com.dorrodor.business.model.user.User
import com.dorrodor.business.model.user.isInstaller
import com.dorrodor.business.model.user.isInstallerAdmin
import com.dorrodor.utils.InstallerUuidmsAndPublicKeysPaginator
import com.dorrodor.utils.handleCall

abstract class CommonEventViewModel: BaseObservable() {

    /**
     * Carries what updateWhiteList needs: the pair response for an added user, or the uuidm
     * strings to drop for a removed one.
     */
    sealed class UserSyncParameters {
        class AddUserSyncParameters(val user: User, val pairDTO: PairDTO?): UserSyncParameters()
        class RemoveUserSyncParameters(val user: User, val uuidms: List<String>): UserSyncParameters()
    }

    /**
     * As a data class it compares by user and flag, so equal entries share one key in the removal
     * map.
     */
    data class UserToSync(
        val user: User,
        val toAdd: Boolean
    )

    internal val eventService = AccessAutomation.eventService
    internal val accessPointService = AccessAutomation.accessPointService
    internal val deviceService = AccessAutomation.deviceService

    abstract fun getMaintainers(filterCurrentUser: Boolean, filterCreator: Boolean): List<User>

    /**
     * Each filter runs only when its flag is set. The creator is compared as a raw user id string.
     */
    internal fun getMaintainers(users: List<User>, user: User?, creator: String?, filterCurrentUser: Boolean, filterCreator: Boolean): List<User> {
        var maintainers = users
        if (filterCurrentUser) {
            maintainers = maintainers.filter { it.userId != user?.userId }
        }
        if (filterCreator) {
            maintainers = maintainers.filter { it.userId != creator }
        }
        // Keep only the first maintainer for each user id
        val seen = HashSet<String?>()
        val list = ArrayList<User>()
        for (item in maintainers) {
            // For example, users with ids a, b, a give [a, b], and the first a object is the one
            // kept.
            if (seen.add(item.userId)) {
                list.add(item)
            }
        }
        return list
    }

    abstract val isUserInstallerAdmin: Boolean

    internal fun isUserInstallerAdmin(user: User?): Boolean {
        // A null user, a null current role or a role that is not installer admin each give false.
        return user?.currentRole?.let { it.isInstallerAdmin() } ?: false
    }

    abstract fun performCallPairInstallerOrganization(accessPoint: AccessPoint?, currentIndex: Int, maintainersToEdit: List<UserToSync>, maintainersToRemoveWhitelistedUser: Map<UserToSync, WhitelistedUser?>)

    internal fun performCallPairInstallerOrganization(accessPoint: AccessPoint?, user: User?, maintainersToEdit: List<UserToSync>, maintainersToRemoveWhitelistedUser: Map<UserToSync, WhitelistedUser?>) {
        val currentRole = user?.currentRole
        val organizationId = currentRole?.organizationId
        // Filter using manual loop
        val filteredList = ArrayList<UserToSync>()
        for (userToSync in maintainersToEdit) {
            val maintainer = userToSync.user
            if (userToSync.toAdd) {
                filteredList.add(userToSync)
            } else {
                // Only the first installer role in the current user's organization is checked; if
                // that organization id is null, only a role whose id is also null matches.
                val foundRole = maintainer.roles.firstOrNull { role ->
                    role.isInstaller() && role.organizationId == organizationId
                }
                // A removal is dropped only when the maintainer is an installer admin in the
                // current user's organization; additions always pass. For example, removing an
                // installer admin of the same organization is skipped.
                if (foundRole == null || !foundRole.isInstallerAdmin()) {
                    filteredList.add(userToSync)
                }
            }
        }
        val finalList = filteredList

        // The access point is refreshed before step 0. The error argument is ignored, so a null
        // access point still starts the chain with null.
        getAccessPoint(accessPoint) { accessPoint, _ ->
            performCallPairInstallerOrganization(accessPoint, 0, finalList, maintainersToRemoveWhitelistedUser)
        }
    }

    internal fun performCallPairInstallerOrganization(
        accessPoint: AccessPoint?,
        currentIndex: Int,
        maintainersToEdit: List<UserToSync>,
        maintainersToRemoveWhitelistedUser: Map<UserToSync, WhitelistedUser?>,
        onSuccess: () -> Unit,
        onError: () -> Unit
    ) {
        // An index equal to the list size ends the chain. An empty list succeeds at once.
        if (currentIndex == maintainersToEdit.size) {
            onSuccess()
            return
        }
        val userToSync = maintainersToEdit[currentIndex]
        val user = userToSync.user
        if (userToSync.toAdd) {
            val pairRequest = PairRequest.Builder()
                .email(userToSync.user.email)
                .accessPointId(accessPoint?.scId)
                .build()

            // Pairing runs first so its response can supply the uuidm and public key pairs for the
            // local whitelist. A missing device id is sent as an empty string.
            handleCall(deviceService.pairInstallerOrganization(accessPoint?.device?.scId ?: "", pairRequest), { pairResponse ->
                updateWhiteList(accessPoint, UserSyncParameters.AddUserSyncParameters(user, pairResponse.item)) { _ ->
                    performCallPairInstallerOrganization(accessPoint, currentIndex + 1, maintainersToEdit, maintainersToRemoveWhitelistedUser)
                }
            }, { onError() })
        } else {
            // A maintainer missing from the map gives a null entry, so there are no uuidms and the
            // server id is an empty string.
            val whitelistedUser = maintainersToRemoveWhitelistedUser[userToSync]
            val id = whitelistedUser?.scId
            val uuidms = whitelistedUser?.uuidmAndPublicKeys?.mapNotNull { it.uuidm } ?: emptyList()
            // The local whitelist is updated before the server item is deleted. A server failure
            // stops the chain through onError, while the local entries are already removed.
            updateWhiteList(accessPoint, UserSyncParameters.RemoveUserSyncParameters(user, uuidms)) { _ ->
                handleCall(accessPointService.removeAccessPointsWhiteListItem(accessPoint?.scId ?: "", id ?: ""), {
                    performCallPairInstallerOrganization(accessPoint, currentIndex + 1, maintainersToEdit, maintainersToRemoveWhitelistedUser)
                }, { onError() })

            }
        }
    }

    /**
     * The completion receives the refreshed access point, or null plus a bare Throwable when none
     * was given.
     */
    internal fun getAccessPoint(accessPoint: AccessPoint?, completion: (AccessPoint?, Throwable?) -> Unit) {
        if (accessPoint != null) {
            AccessPointStatusSynchronizer.update(accessPoint) { completion(it, null) }
        } else {
            completion(null, Throwable())
        }
    }

    internal fun loadMyUuidmIfNecessary(
        involvedInstallers: InvolvedInstallers?,
        accessPoint: AccessPoint?,
        isTypeWithAccessPoint: Boolean,
        completion: (Throwable?) -> Unit
    ) {
        // When all installers are involved, no uuidm is needed, so it completes without an error.
        if (involvedInstallers == InvolvedInstallers.ALL_INSTALLERS) {
            completion(null)
        } else if (isTypeWithAccessPoint) {
            if (accessPoint == null) {
                completion(Throwable())
                return
            }
            // A whitelist sync is only tried when this device has no uuidm yet.
            if (accessPoint.myUuidm == null) {
                AccessPointStatusSynchronizer.updateWhitelist(accessPoint) { success, whitelist, _ ->
                    if (success && (whitelist?.isEmpty() == true)) {
                        completion(Throwable())
                    } else {
                        completion(null)
                    }
                }
            } else {
                completion(null)
            }
        } else {
            completion(null)
        }
    }

    internal fun getInstallersAndUuidms(accessPoint: AccessPoint?, users: List<UserToSync>, completion: (Map<UserToSync, WhitelistedUser?>) -> Unit) {
        val mutableMap = LinkedHashMap<UserToSync, WhitelistedUser?>()
        // Filter toAdd
        val toAddList = ArrayList<UserToSync>()
        for (user in users) {
            if (user.toAdd) toAddList.add(user)
        }
        // Added maintainers go in first with null values. The LinkedHashMap keeps that order ahead
        // of the removed ones.
        for (user in toAddList) {
            mutableMap[user] = null
        }

        // Filter !toAdd
        val toRemoveList = ArrayList<UserToSync>()
        for (user in users) {
            if (!user.toAdd) toRemoveList.add(user)
        }

        // The removed maintainers are looked up one after another, and the same map is filled in
        // place.
        getRemovedInstallersUuidms(accessPoint, toRemoveList, 0, mutableMap, completion)
    }

    private fun getRemovedInstallersUuidms(
        accessPoint: AccessPoint?,
        usersToRemove: List<UserToSync>,
        currentIndex: Int,
        previousResults: MutableMap<UserToSync, WhitelistedUser?>,
        completion: (Map<UserToSync, WhitelistedUser?>) -> Unit
    ) {
        // Once every removal has been looked up, the filled map is handed back. With no removals,
        // only the added entries are returned.
        if (usersToRemove.size == currentIndex) {
            completion(previousResults)
            return
        }

        val userToRemove = usersToRemove[currentIndex]
        getUuidmsForInstaller(accessPoint, userToRemove) { whitelistedUser ->
            previousResults[userToRemove] = whitelistedUser
            getRemovedInstallersUuidms(accessPoint, usersToRemove, currentIndex + 1, previousResults, completion)
        }
    }

    private fun getUuidmsForInstaller(accessPoint: AccessPoint?, user: UserToSync, completion: (WhitelistedUser?) -> Unit) {
        val userId = user.user.userId
        val scId = accessPoint?.scId
        if (scId == null) {
            completion(null)
            return
        }
        // Only the first whitelist entry for this installer is kept. An empty page or an error
        // gives null.
        InstallerUuidmsAndPublicKeysPaginator(scId, userId!!) { whiteList, _, error ->
            if (error == null) {
                completion(whiteList.getOrNull(0))
            } else {
                completion(null)
            }
        }.load()
    }

    private fun updateWhiteList(accessPoint: AccessPoint?, syncParams: UserSyncParameters, callback: (Boolean) -> Unit) {
        // With a null access point the callback is invoked with false.
        if (accessPoint != null) {
            when (syncParams) {
                is UserSyncParameters.AddUserSyncParameters -> {
                    // Only entries with a public key become whitelist items. A null pair response
                    // gives an empty list.
                    val publicKeys = syncParams.pairDTO?.uuidmAndPublicKeys ?: emptyList()
                    val filteredKeys = publicKeys.filter { it.publicKey != null }

                    val items = filteredKeys.map { uuidmAndPublicKeyDTO ->
                        JWBLEWhitelistItem(uuidmAndPublicKeyDTO.uuidm, uuidmAndPublicKeyDTO.publicKey, JWBLEWhitelistItem.KeyType.PUBLIC_KEY)
                    }
                    // The add call differs from the remove call only in its second boolean flag.
                    WhitelistItemsUpdater(accessPoint, items, true, false, true, true, callback).update()
                }
                is UserSyncParameters.RemoveUserSyncParameters -> {
                    // Removal items carry only the uuidm, with no key and no key type.
                    val items = syncParams.uuidms.map { uuidm -> JWBLEWhitelistItem(uuidm, null, null) }
                    WhitelistItemsUpdater(accessPoint, items, true, true, true, true, callback).update()
                }
            }
        } else {
            callback(false)
        }
    }
}
