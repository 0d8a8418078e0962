/*
 * Pairs the current user's mobile with every access point reported for a device. execute fetches
 * those access points, caches them in the local database, optionally frees mobile slots on the
 * first one, then walks the list one access point at a time: it adds the mobile's public key,
 * syncs the user's role and pushes the returned keys over BLE. Every step is chained through
 * handleCall callbacks. The list and index fields carry the walk between callbacks, so a second
 * execute on the same instance before the first completes would reset them. Outcomes arrive as
 * PairSyncResult, and whitelist lookup, BLE writing and status refresh go through the Whitelist
 * interface.
 */
package com.dorrodor.addaccesspoint.usecases

import android.annotation.SuppressLint
import androidx.annotation.StringRes
import com.brivemex.sdk.api.JWServicesFactory
import com.brivemex.sdk.api.services.accessautomation.AccessPointServiceDao
import com.brivemex.sdk.api.services.accessautomation.PublicKeyServiceDao
import com.brivemex.sdk.api.services.accessautomation.request.publickey.PublicKeyRequest
import com.brivemex.sdk.api.services.authentication.response.UserDTO
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.device.model.JWBLEWhitelistItem
import com.dorrodor.R
import com.dorrodor.business.AccessPointStatusSynchronizer
import com.dorrodor.business.WhitelistItemsUpdater
import com.dorrodor.business.mappers.toAccessPoint
import com.dorrodor.business.mappers.toBusinessModel
import com.dorrodor.business.mappers.toDBAccessPoint
import com.dorrodor.business.mappers.toPublicKeyList
import com.dorrodor.business.model.accesspoint.AccessPoint
import com.dorrodor.business.model.accesspoint.WhitelistedUser
import com.dorrodor.business.model.publickey.PublicKey
import com.dorrodor.database.DataBase
import com.dorrodor.database.dao.DBAccessPointDAO
import com.dorrodor.utils.AvailableFeaturesChecker
import com.dorrodor.utils.HandleCallSchedulers
import com.dorrodor.utils.InstallerUuidmsAndPublicKeysPaginator
import com.dorrodor.utils.SCSecKeysManager
import com.dorrodor.utils.handleCall

/**
 * handleCallSchedulers is optional and is forwarded to every handleCall. isInstallerMode is a
 * function, so installer mode is read each time cleanup is considered rather than fixed at
 * construction.
 */
@SuppressLint("CheckResult")
class CleanupWhitelistAndSyncUseCase(
    private val accessPointService: AccessPointServiceDao,
    private val publicKeyService: PublicKeyServiceDao,
    private val dbAccessPointDao: DBAccessPointDAO,
    private var whitelist: Whitelist,
    private val isInstallerMode: () -> Boolean,
    private val handleCallSchedulers: HandleCallSchedulers? = null
) {

    companion object {

        /**
         * A getter, so each access builds a new instance with its own sync state, wired to the SDK
         * service factory and the database singleton.
         */
        val default get() = CleanupWhitelistAndSyncUseCase(
            accessPointService = JWServicesFactory.AccessAutomation.accessPointService,
            publicKeyService = JWServicesFactory.AccessAutomation.publicKeyService,
            dbAccessPointDao = DataBase.accessPointDao,
            whitelist = object: Whitelist {
                // Passes SCSecKeysManager.userId to the paginator instead of the userId parameter;
                // the only caller in this class passes that same value.
                override fun getWhitelistedUsers(
                    accessPointId: String,
                    userId: String,
                    completion: (List<WhitelistedUser>, Boolean, Throwable?) -> Unit
                ) {
                    InstallerUuidmsAndPublicKeysPaginator(
                        accessPointId,
                        SCSecKeysManager.userId,
                        completion
                    ).load()
                }

                // Hands the items and the remove flag unchanged to WhitelistItemsUpdater, whose
                // success flag goes straight back through completion.
                override fun sendWhitelist(
                    accessPoint: AccessPoint,
                    whitelistItems: List<JWBLEWhitelistItem>,
                    remove: Boolean,
                    completion: (Boolean) -> Unit
                ) {
                    WhitelistItemsUpdater(
                        accessPoint = accessPoint,
                        whitelistToUpdate = whitelistItems,
                        remove = remove,
                        completion = completion
                    ).update()
                }

                // The three values reported by the synchronizer are discarded, so completion fires
                // the same way whatever the refresh outcome.
                override fun updateWhitelist(accessPoint: AccessPoint, completion: () -> Unit) {
                    AccessPointStatusSynchronizer.updateWhitelist(
                        accessPoint = accessPoint
                    ) { _, _, _ ->
                        completion()
                    }
                }
            },
            isInstallerMode = { AvailableFeaturesChecker.isInstallerMode() }
        )
    }

    /**
     * Position of the next access point to sync; reset to 0 each time a list is loaded.
     */
    private var accessPointForSyncIndex = 0
    /**
     * Replaced wholesale by loadAccessPoint and read by both the cleanup and the sync walk.
     */
    private var accessPointsForSync: List<AccessPoint> = listOf()

    /**
     * Entry point; completion is called exactly once per path through the chain.
     */
    fun execute(
        deviceId: String?,
        shouldRemoveAuthorizedDevicesIfNecessary: Boolean,
        completion: (PairSyncResult) -> Unit
    ) {

        // A null deviceId completes immediately with ThrowableError(null) and makes no network
        // call.
        deviceId ?: run {
            completion(PairSyncResult.ThrowableError(null))
            return
        }

        loadAccessPoint(deviceId, shouldRemoveAuthorizedDevicesIfNecessary, completion)
    }

    /**
     * Service errors surface as ThrowableError, while cleanup failures surface as MessageError.
     */
    private fun loadAccessPoint(
        deviceId: String,
        shouldRemoveAuthorizedDevicesIfNecessary: Boolean,
        completion: (PairSyncResult) -> Unit
    ) {
        accessPointService.getAccessPoints(
            null,
            deviceId = deviceId,
            page = 1,
            pageSize = 0
        ).handleCall(
            onSuccess = { response ->
                accessPointsForSync = response.page.items.map { it.toAccessPoint() }
                accessPointForSyncIndex = 0
                dbAccessPointDao.insertOrUpdateAsync(accessPointsForSync.map { it.toDBAccessPoint() })

                if (shouldRemoveAuthorizedDevicesIfNecessary) {
                    // Cleanup must finish before any access point is synced, so that room is made
                    // for the new mobile first.
                    removeAuthorizedDevicesIfNecessary(
                        proceed = {
                            syncUserWithNextAccessPoint(completion)
                        },
                        onError = {
                            completion(PairSyncResult.MessageError(it))
                        }
                    )
                } else {
                    syncUserWithNextAccessPoint(completion)
                }
            },
            onError = { completion(PairSyncResult.ThrowableError(it)) },
            handleCallSchedulers = handleCallSchedulers
        )
    }

    /**
     * Runs only in installer mode. It computes which mobiles to drop on the first access point,
     * removes them from the device over BLE, then deletes them server-side one by one. Any failure
     * collapses to the generic pair error string.
     */
    private fun removeAuthorizedDevicesIfNecessary(
        proceed: () -> Unit,
        onError: (Int) -> Unit
    ) {

        if (!isInstallerMode()) {
            proceed()
            return
        }

        val error = {
            onError(R.string.pairDevice_error_pair)
        }

        // Only the first loaded access point is cleaned. An empty list or a null scId falls
        // through to the elvis branch and reports the error.
        val accessPoint = accessPointsForSync.firstOrNull()
        accessPoint?.scId?.let { accessPointId ->
            getUuidmsToRemove(accessPointId) { whitelistId, uuidms, error2 ->
                if (error2 != null || uuidms == null || whitelistId == null) {
                    error()
                } else if (uuidms.isEmpty()) {
                    // Nothing to remove, so no BLE write or deletion is attempted.
                    proceed()
                } else {
                    // The device is updated before the server; a failed BLE write therefore leaves
                    // the server whitelist untouched.
                    whitelist.sendWhitelist(
                        accessPoint = accessPoint,
                        whitelistItems = uuidms.map { JWBLEWhitelistItem(uuidm = it) },
                        remove = true
                    ) { success ->
                        if (success) {
                            // error3 is not forwarded; the caller only sees the string resource.
                            removeUuidms(
                                whitelistId = whitelistId,
                                uuidms = uuidms,
                                index = 0
                            ) { success2, error3 ->
                                if (success2) {
                                    proceed()
                                } else {
                                    error()
                                }
                            }
                        } else {
                            error()
                        }
                    }
                }
            }
        } ?: run {
            error()
        }
    }

    /**
     * Completes with the user's whitelist scId, the uuidms to remove, and an error. Device counts
     * are read first; the default mobile is fetched only when the mobile limit is already reached.
     */
    private fun getUuidmsToRemove(
        accessPointId: String,
        completion: (String?, List<String>?, Throwable?) -> Unit
    ) {
        getAuthorizedDevicesInfo(accessPointId) { authorizedDevicesInfo, error ->
            val totalAuthorizedMobile = authorizedDevicesInfo?.totalAuthorizedMobile
            val maxMobile = authorizedDevicesInfo?.maxMobile

            // Missing counts are treated as failure, and a plain Throwable is substituted when the
            // service gave none.
            if (error != null || totalAuthorizedMobile == null || maxMobile == null) {
                completion(null, null, error ?: Throwable())
            } else {
                whitelist.getWhitelistedUsers(
                    accessPointId,
                    SCSecKeysManager.userId
                ) { list, isContextSensitive, error ->

                    val user = list.firstOrNull()

                    // A context-sensitive result from the lookup also counts as failure, and only
                    // the first user in the list is considered.
                    if (error != null || isContextSensitive || user == null) {
                        completion(null, null, error ?: Throwable())
                    } else {

                        // A free slot exists, so an empty removal list is returned together with
                        // the whitelist id.
                        if (totalAuthorizedMobile < maxMobile) {
                            completion(user.scId, listOf(), null)
                        } else {

                            getDefaultMobile { defaultMobile, error2 ->

                                if (defaultMobile == null || error2 != null) {
                                    completion(null, null, error2 ?: Throwable())
                                } else {

                                    // Only authorized entries without a browserId are counted as
                                    // mobiles.
                                    val alreadyWhitelisted = user.uuidmAndPublicKeys
                                        .filter {
                                            it.browserId == null
                                                    && it.isAuthorized
                                        }

                                    val defaultAlreadyWhitelisted = alreadyWhitelisted
                                        .any { it.mobileId == defaultMobile.mobileId  }

                                    val alreadyWhitelistedExcludingDefault = alreadyWhitelisted
                                        .filterNot { it.mobileId == defaultMobile.mobileId  }

                                    // Number of non-default mobiles to remove so the allowed maximum is respected
                                    var limit = if (defaultAlreadyWhitelisted) {
                                        maxMobile - 2
                                    } else {
                                        maxMobile - 1
                                    }
                                    limit = alreadyWhitelistedExcludingDefault.size - limit
                                    // Clamps the limit so that fewer other mobiles than the limit
                                    // yields no removals instead of a negative take.
                                    if (limit <= 0) {
                                        limit = 0
                                    }

                                    // take keeps list order, and entries with a null uuidm are
                                    // dropped after take, so fewer than limit uuidms may be
                                    // returned.
                                    completion(
                                        user.scId,
                                        alreadyWhitelistedExcludingDefault
                                            .take(limit)
                                            .mapNotNull { it.uuidm },
                                        null
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Deletes sequentially through recursion; each deletion starts only after the previous one
     * succeeds, and the first failure stops the chain. An empty list completes with true at once.
     */
    private fun removeUuidms(
        whitelistId: String,
        uuidms: List<String>,
        index: Int,
        completion: (Boolean, Throwable?) -> Unit
    ) {

        if (index == uuidms.size) {
            completion(true, null)
            return
        }

        val uuidm = uuidms[index]
        accessPointService.deleteWhitelistedUserMobile(
            whitelistId,
            uuidm
        ).handleCall(
            {
                removeUuidms(
                    whitelistId,
                    uuidms,
                    index + 1,
                    completion
                )
            },
            {
                completion(false, it)
            },
            handleCallSchedulers = handleCallSchedulers
        )
    }

    /**
     * Reads authorizedDevicesInfo for myUser from the whitelist response. A missing user or
     * missing info yields null with no error, which getUuidmsToRemove treats as failure.
     */
    private fun getAuthorizedDevicesInfo(
        accessPointId: String,
        completion: (WhitelistedUser.AuthorizedDevicesInfo?, Throwable?) -> Unit
    ) {
        accessPointService.getWhitelist(
            accessPointId,
            1,
            1,
            null,
            true
        ).handleCall(
            {
                completion(
                    it.item.myUser?.authorizedDevicesInfo?.toBusinessModel(),
                    null
                )
            },
            {
                completion(null, it)
            },
            handleCallSchedulers = handleCallSchedulers
        )
    }

    /**
     * Picks the first key flagged isMobileDefault == true from the single page fetched. If no key
     * in that page is flagged, the result is null, and the caller reports an error.
     */
    private fun getDefaultMobile(completion: (PublicKey?, Throwable?) -> Unit) {
        publicKeyService.getPublicKeys(
            SCSecKeysManager.mobileId,
            1,
            16
        ).handleCall(
            {
                completion(
                    it.page.items.toPublicKeyList().firstOrNull { it.isMobileDefault == true },
                    null
                )
            },
            {
                completion(null, it)
            },
            handleCallSchedulers = handleCallSchedulers
        )
    }

    /**
     * Drives the walk. The post-increment advances the index before the sync starts; for example,
     * with two access points, the index goes 0, 1, 2, and 2 == size reports Success. An empty list
     * succeeds at once.
     */
    private fun syncUserWithNextAccessPoint(completion: (PairSyncResult) -> Unit) {
        if (accessPointForSyncIndex == accessPointsForSync.size) {
            completion(
                PairSyncResult.Success
            )
        } else {
            syncUserWithAccessPoint(
                accessPointsForSync[accessPointForSyncIndex++],
                completion
            )
        }
    }

    /**
     * Three server and device steps run per access point, and the walk moves on only after the BLE
     * push succeeds. Any failure stops the walk, and later access points are not processed.
     */
    private fun syncUserWithAccessPoint(
        accessPoint: AccessPoint,
        completion: (PairSyncResult) -> Unit
    ) {

        val mobileRequest = PublicKeyRequest.Builder()
            .userId(SCSecKeysManager.userId)
            .mobileId(SCSecKeysManager.mobileId)
            .mobileName(SCSecKeysManager.mobileName)
            .key(SCSecKeysManager.userPublicKey)
            .build()

        // scId must be non-null here, since !! throws otherwise.
        accessPointService.addAccessPointWhitelistItem(accessPoint.scId!!, mobileRequest).handleCall(
            onSuccess = {
                val userRole = when {
                    // installerAdmin is checked before installer; any other user, or no
                    // whitelisted user, syncs as userSa.
                    accessPoint.myWhitelistedUser?.isInstallerAdmin() == true -> UserDTO.Role.installerAdmin
                    accessPoint.myWhitelistedUser?.isInstaller() == true -> UserDTO.Role.installer
                    else -> UserDTO.Role.userSa
                }

                accessPointService.syncUserForAccessPoint(
                    accessPoint.scId!!,
                    SCSecKeysManager.userId,
                    userRole
                ).handleCall(
                    onSuccess = { result ->
                        whitelist.updateWhitelist(accessPoint) {
                            // Only entries with a public key are sent, as PUBLIC_KEY items. A null
                            // list from the sync sends an empty list.
                            whitelist.sendWhitelist(
                                accessPoint = accessPoint,
                                whitelistItems = result.item.uuidmAndPublicKeys
                                    ?.filter { it.publicKey != null }
                                    ?.map {
                                        JWBLEWhitelistItem(
                                            it.uuidm,
                                            it.publicKey,
                                            JWBLEWhitelistItem.KeyType.PUBLIC_KEY
                                        )
                                    }
                                    ?: listOf(),
                                remove = false
                            ) {
                                if (it) {
                                    syncUserWithNextAccessPoint(completion)
                                } else {
                                    // BLE failure carries no throwable, so it is reported as the
                                    // generic pair string.
                                    completion(
                                        PairSyncResult.MessageError(R.string.pairDevice_error_pair)
                                    )
                                }
                            }
                        }
                    },
                    onError = { error -> completion(PairSyncResult.ThrowableError(error)) },
                    handleCallSchedulers = handleCallSchedulers
                )
            },
            onError = { completion(PairSyncResult.ThrowableError(it)) },
            handleCallSchedulers = handleCallSchedulers
        )
    }

    /**
     * MessageError carries a string resource id for display. ThrowableError may hold null, as when
     * execute gets no deviceId.
     */
    sealed class PairSyncResult {

        object Success : PairSyncResult()
        data class MessageError(@StringRes val messageResId: Int) : PairSyncResult()
        data class ThrowableError(val throwable: Throwable?) : PairSyncResult()
    }

    /**
     * Collaborators for whitelist lookup, BLE writing and status refresh. The default instance
     * backs them with the paginator, WhitelistItemsUpdater and AccessPointStatusSynchronizer.
     */
    interface Whitelist {

        /**
         * Completion receives the users, a context-sensitive flag and an error. getUuidmsToRemove
         * treats a true flag like an error.
         */
        fun getWhitelistedUsers(
            accessPointId: String, userId: String,
            completion: (List<WhitelistedUser>, Boolean, Throwable?) -> Unit
        )

        fun sendWhitelist(
            accessPoint: AccessPoint,
            whitelistItems: List<JWBLEWhitelistItem>,
            remove: Boolean,
            completion: (Boolean) -> Unit
        )

        fun updateWhitelist(accessPoint: AccessPoint, completion: () -> Unit)
    }
}
