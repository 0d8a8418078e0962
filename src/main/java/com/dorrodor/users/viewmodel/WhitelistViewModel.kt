/*
 * Shows one whitelisted user's mobile devices on one access point as a paged list, and offers
 * three actions on a device: delete it, add it again with its public key, or remove an access
 * right. Pages come from the access automation service. Loading the first page also starts a
 * whitelist sync for the access point and puts the caller's own device at the top. Each loaded
 * page is merged into the user's cached database record before the items are handed to the
 * completion. Results are always reported through completion callbacks, sometimes only after a BLE
 * whitelist update run by WhitelistItemsUpdater.
 */
package com.dorrodor.users.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras

import com.brivemex.sdk.api.JWServicesFactory
import com.brivemex.sdk.api.services.accessautomation.request.publickey.PublicKeyRequest
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.device.model.JWBLEWhitelistItem
import com.dorrodor.SCApplication
import com.dorrodor.accesspoint.viewmodel.AccessPointDetailsViewModel
import com.dorrodor.business.AccessPointActionExecutorChecker
import com.dorrodor.business.AccessPointStatusSynchronizer
import com.dorrodor.business.WhitelistItemsUpdater
import com.dorrodor.business.mappers.toDBWhitelistedUser
import com.dorrodor.business.mappers.toWhitelistedUser
import com.dorrodor.business.mappers.toWhitelistedUuidmAndPublicKey
import com.dorrodor.business.model.accesspoint.AccessPoint
import com.dorrodor.business.model.accesspoint.WhitelistUuidmAndPublicKey
import com.dorrodor.business.model.accesspoint.WhitelistedUser
import com.dorrodor.database.DataBase
import com.dorrodor.installer.automationsystems.listmodel.common.listview.ModelListViewModel
import com.dorrodor.utils.SCSecKeysManager
import com.dorrodor.utils.handleCall

/**
 * The access point and user are fixed for the life of the model, and every request is scoped to
 * them. The optional listener is passed to the list base class.
 */
class WhitelistViewModel(
    val accessPoint: AccessPoint,
    val user: WhitelistedUser,
    listener: ((List<WhitelistItem>) -> Unit)? = null
) : ModelListViewModel<WhitelistViewModel.WhitelistItem>(listener),
    AccessPointActionExecutorChecker.CheckerData
{
    companion object {
        /**
         * The constructor needs arguments, so the default provider cannot build this model.
         * Requests for any other class fall through to the base factory behaviour.
         */
        class Factory(private val accessPoint: AccessPoint, private val user: WhitelistedUser) : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
                if (modelClass.isAssignableFrom(WhitelistViewModel::class.java)) {
                    return WhitelistViewModel(accessPoint, user) as T
                }
                return super.create(modelClass, extras)
            }
        }
    }

    private val accessPointService = JWServicesFactory.AccessAutomation.accessPointService
    private val whitelistedUserDAO = DataBase.whitelistedUserDAO

    // Pairs one device key entry with the user record shown beside it.
    data class WhitelistItem(val uuidmAndPublicKey: WhitelistUuidmAndPublicKey, val whitelistedUser: WhitelistedUser)

    // BLE permission and the not-paired label come from AccessPointDetailsViewModel's helpers. The
    // other checks are hardwired to false, so the checker never blocks an action here for board,
    // update or missing-device states.
    override fun isBleConnectionAllowed(checker: AccessPointActionExecutorChecker): Boolean = AccessPointDetailsViewModel.isBleConnectionAllowed(accessPoint)
    override fun getNotPairedLabelResId(checker: AccessPointActionExecutorChecker): Int = AccessPointDetailsViewModel.getNotPairedLabelResId(accessPoint, SCApplication.staticInstance.applicationContext)
    override fun isBoardNotOperative(checker: AccessPointActionExecutorChecker): Boolean = false
    override fun isBoardReplacementNeeded(checker: AccessPointActionExecutorChecker): Boolean = false
    override fun isUpdatingDevice(checker: AccessPointActionExecutorChecker): Boolean = false
    override fun isBlockedForUpdatingBoard(checker: AccessPointActionExecutorChecker): Boolean = false
    override fun isDeviceMissing(checker: AccessPointActionExecutorChecker): Boolean = false

    // Items come only from the server, so asking the list to create a new one is an error.
    override fun createNew(): WhitelistItem {
        throw IllegalStateException()
    }

    override fun loadPage(page: Int, completion: (List<WhitelistItem>?) -> Unit) {
        val scId = accessPoint.scId
        val scUserId = user.scUserId
        // Without both ids no request is made, and the list ends as empty rather than failed.
        if (null == scId || null == scUserId) {
            completion(emptyList())
            return
        }
        // Both branches send the same request. Page 1 also starts a whitelist sync of the access
        // point first.
        val request = if (page == 1) {
            AccessPointStatusSynchronizer.updateWhitelist(accessPoint, false)
            accessPointService.getUuidms(scId, scUserId, page, pageSize, SCSecKeysManager.mobileId, null, null, null, true)
        }
        else {
            accessPointService.getUuidms(scId, scUserId, page, pageSize, SCSecKeysManager.mobileId, null, null, null, true)
        }
        handleCall(request, {
            val uuidm = it.item.uuidmAndPublicKeys?.items ?: arrayOf()
            // The non-null assertion throws if the server's array contains a null entry.
            val resultList: MutableList<WhitelistUuidmAndPublicKey> = uuidm.map { item -> item!!.toWhitelistedUuidmAndPublicKey() }.toMutableList()
            if (page == 1) {
                // The caller's own device is added only on page 1, so it shows once, at the head
                // of the list.
                val my = it.item.myDevice?.let { it.toWhitelistedUuidmAndPublicKey() }
                if (null != my) {
                    resultList.add(0, my)
                }
            }

            val freshWhitelistedUser = it.item.toWhitelistedUser(user.scUserId)
            // Merge the loaded keys into the cached user and store it
            val old = whitelistedUserDAO.getByScId(user.scId)
            var dbWhitelistedUser = old ?: user.toDBWhitelistedUser()
            var whitelistedUser = dbWhitelistedUser.toWhitelistedUser()
            // Joining the lists and then applying toSet removes equal entries and keeps first-seen
            // order. For example, cached [A, B] plus page [B, C] becomes [A, B, C].
            whitelistedUser.uuidmAndPublicKeys = (whitelistedUser.uuidmAndPublicKeys + resultList).toSet().toList()
            whitelistedUserDAO.insertOrUpdate(whitelistedUser.toDBWhitelistedUser())

            // Uses the user mapped from this response, falling back to the constructor's user when
            // that mapping gives null.
            val result = resultList.map { uuidmAndPublicKey -> WhitelistItem(uuidmAndPublicKey, freshWhitelistedUser ?: user) }
            completion(result)
        }, {
            // A failed request is reported as an empty page, the same as a user with no devices.
            completion(emptyList())
        })
    }

    override fun deleteItem(item: WhitelistItem, completion: (Boolean, Throwable?) -> Unit) {
        // An entry without a uuidm fails at once with a bare Throwable and sends no request.
        item.uuidmAndPublicKey.uuidm?.let { uuidm ->
            val request = accessPointService.deleteWhitelistedUserMobile(user.scId, uuidm)
            handleCall(request, {
                // The device's BLE whitelist is touched only when the server asks for the uuidm to
                // be removed from it. In that case completion waits for the updater's callback.
                if (it.item.removeUuidmFromDevice == true) {
                    WhitelistItemsUpdater(
                        accessPoint,
                        listOf(JWBLEWhitelistItem(uuidm)),
                        remove = true
                    ) {
                        completion(true, null)
                    }.update()
                }
                else {
                    completion(true, null)
                }
            }, {
                completion(false, it)
            })
        } ?: completion(false, Throwable())
    }

    fun addDeviceToWhitelist(item: WhitelistItem, completion: (Boolean, Throwable?) -> Unit) {
        val scId = accessPoint.scId
        val publicKeyRequest = PublicKeyRequest.Builder()
            .userId(user.scUserId)
            .mobileId(item.uuidmAndPublicKey.mobileId)
            .mobileName(item.uuidmAndPublicKey.mobileName)
            .key(item.uuidmAndPublicKey.publicKey).build()

        // The request is built before this check, but nothing is sent when the access point has no
        // scId.
        if (null == scId) {
            completion(false, Throwable())
            return
        }

        val request = accessPointService.addAccessPointWhitelistItem(scId, publicKeyRequest!!)
        handleCall(request, {
            // After the server accepts the key, this fetches the entries for that mobileId with
            // their public keys. Only entries that carry a key are pushed to the device as
            // PUBLIC_KEY items. A failure at either step reports false with the error.
            handleCall(accessPointService.getMyUuidmAndPublicKey(scId, item.uuidmAndPublicKey.mobileId, null, withPublicKeys = true), {
                val items = it.items ?: arrayOf()
                WhitelistItemsUpdater(
                    accessPoint,
                    items
                        .filter { item -> item.publicKey != null }
                        .map { item -> JWBLEWhitelistItem(item.uuidm, item.publicKey, JWBLEWhitelistItem.KeyType.PUBLIC_KEY) }
                ) {
                    completion(true, null)
                }.update()
            }, {
                completion(false, it)
            })
        }, {
            completion(false, it)
        })
    }

    fun removeAccessRight(item: WhitelistItem, completion: (Boolean, Throwable?) -> Unit) {
        val uuidm = item.uuidmAndPublicKey.uuidm
        val profileId = item.uuidmAndPublicKey.scService?.id
        // Needs both the uuidm and the id of the entry's service, which is passed as the profile
        // id. Only the server is called; the device's BLE whitelist is not updated.
        if (uuidm == null || profileId == null) {
            completion(false, Throwable())
            return
        }
        val request = accessPointService.deleteAccessRightFromDevice(user.scId, uuidm, profileId)
        handleCall(request, {
            completion(true, null)
        }, {
            completion(false, it)
        })
    }


}
