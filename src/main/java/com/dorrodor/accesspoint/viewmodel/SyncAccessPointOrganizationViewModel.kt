/*
 * Loads the organization's installed access points and then synchronizes them one at a time,
 * exposing progress text to data binding. Loading pages through the access point service, retrying
 * once with online set to false if the first online query is empty, then refreshes whitelists for
 * entries lacking myUuidm. Syncing walks the list by index with recursive callbacks: it calls the
 * sync service, pushes the returned keys through WhitelistItemsUpdater, and records each outcome.
 * The flags isCurrentSync, someSyncError and afterSyncCall together choose the message. Only
 * points already loaded by loadAccessPoints are synced.
 */
package com.dorrodor.accesspoint.viewmodel

import android.content.Context
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.brivemex.common.utils.JWLocalizer
import com.brivemex.sdk.api.JWServicesFactory
import com.brivemex.sdk.api.services.accessautomation.response.accesspoint.SynchUserForAccessPointResponse
import com.brivemex.sdk.api.services.accessautomation.response.accesspoint.model.AccessPointInstallationStatusDTO
import com.brivemex.sdk.api.services.accessautomation.response.device.model.UuidmAndPublicKeyDTO
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.device.model.JWBLEWhitelistItem
import com.dorrodor.BR
import com.dorrodor.R
import com.dorrodor.SCApplication
import com.dorrodor.business.AccessPointStatusSynchronizer
import com.dorrodor.business.WhitelistItemsUpdater
import com.dorrodor.business.mappers.toAccessPoint
import com.dorrodor.business.model.getCurrentRole
import com.dorrodor.business.model.accesspoint.AccessPoint
import com.dorrodor.utils.SCUtils
import com.dorrodor.utils.Settings
import com.dorrodor.utils.handleCall

/**
 * skipConfirm only changes which message getCurrentMessageToShow picks before and after a run.
 */
class SyncAccessPointOrganizationViewModel  (val skipConfirm: Boolean): BaseObservable() {


    //region Data

    private data class AccessPointToSync(val isSynched:Boolean,val accessPoint: AccessPoint)
    /**
     * Sync code addresses entries by position and replaces them with copies, never removing any;
     * loadAccessPoints only appends, so each call adds to what is already here.
     */
    private val listAccessPointToSync: MutableList<AccessPointToSync> = mutableListOf()
    /**
     * Read once at construction; the context getter has no backing field, so using it before its
     * declaration works.
     */
    private val user = Settings.get(context).user
    private val accessPointService = JWServicesFactory.AccessAutomation.accessPointService
    /**
     * Starts true and is set to false at most once, when the first online page comes back empty;
     * later page requests keep that value.
     */
    private var online:Boolean = true
    private val context: Context
        get() = SCApplication.getStaticInstance().applicationContext

    var afterSyncCall = false
        private set(syncCall) {
            field = syncCall
            notifyPropertyChanged(BR.currentMessageToShow)
        }

    /**
     * Each assignment refreshes the bound current-access-point label.
     */
    private var currentAutomationToSync: AccessPoint? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.currentAccessPointToSync)
        }

    /**
     * Also acts as the run's go signal: the sync loop only advances while this is true, so setting
     * it false from outside stops before the next access point.
     */
    var isCurrentSync = false
        set(isCurrentSync) {
            field = isCurrentSync
            notifyPropertyChanged(BR.currentMessageToShow)
        }

    private var someSyncError = false
        set(syncError) {
            field = syncError
            notifyPropertyChanged(BR.currentMessageToShow)
        }

    //endregion

    //region Check
    fun hasAccessPointsToSync() : Boolean{
        return listAccessPointToSync.isNotEmpty()
    }
    //endregion


    //region Button

    @Bindable
    fun getCurrentMessageToShow(): String {

        // Branch order matters. Before any run with skipConfirm false, all flags are false, so the
        // global message shows; with skipConfirm true the START_SYNC branch matches instead. While
        // syncing, isCurrentSync is true, giving START_SYNC. After a run, afterSyncCall is true:
        // END_SYNC without errors (first or fifth branch), the error text otherwise.
        return when {
            !isCurrentSync && skipConfirm && !someSyncError && afterSyncCall ->
                JWLocalizer.get(R.string.common_label_END_SYNC, context)

            !isCurrentSync && !someSyncError &&!afterSyncCall && !skipConfirm ->
                JWLocalizer.get(R.string.common_label_users_enterprise_sync_global_message, context)

            (isCurrentSync || skipConfirm) && !someSyncError && !afterSyncCall ->
                JWLocalizer.get(R.string.common_label_START_SYNC, context)

            !isCurrentSync && someSyncError && afterSyncCall ->
                JWLocalizer.get(R.string.automationSystem_syncAutomationForOrganization_dialog_errorAutomationSync, context)

            !isCurrentSync && !someSyncError && afterSyncCall ->
                JWLocalizer.get(R.string.common_label_END_SYNC, context)

            else -> ""
        }
    }

    @Bindable
    fun getCurrentAccessPointToSync(): String {
        // The name is blank until the first access point is chosen for syncing.
        return JWLocalizer.get(R.string.automationSystem_syncAutomationForOrganization_dialog_currentAutomationSync, context, mapOf("name" to ( currentAutomationToSync?.name ?: "")))
    }

    @Bindable
    fun isSyncing(): Boolean {
        return isCurrentSync
    }


    //endregion

    //region Load

    fun loadAccessPoints(completion: (Throwable?) -> Unit) {
        // Access point pages are numbered from 1, while the whitelist pass uses list indexes from
        // 0.
        this.loadAccessPointPage(1) { err ->
            if (err == null) {
                this.loadWhitelist(0) { completion.invoke(it) }
            } else {
                completion.invoke(err)
            }
        }
    }

    private fun loadAccessPointPage(index:Int,completion : (Throwable?) -> Unit) {
        handleCall(
            accessPointService.getAccessPoints(
            online = online,
            withOrganizationFilter = true,
            installationStatus = AccessPointInstallationStatusDTO.InstallationStatus.INSTALLED,
            page = index,
            pageSize = 10
        ), { result ->
            val items = result.page.items!!
            // If the first online query returns nothing, online flips to false and paging restarts
            // at page 1; an empty result with online already false falls through and adds nothing.
            if (items.isEmpty() && online) {
                // Nothing online: retry from the first page without the online filter
                online = false
                loadAccessPointPage(1, completion)
            } else {
                listAccessPointToSync.addAll(items.map { apDTO ->
                    val accessPoint = apDTO.toAccessPoint()

                    return@map AccessPointToSync(accessPoint = accessPoint,isSynched = false)
                })
                // Pages of 10 are requested one after another until SCUtils.isEndReached says the
                // last page was read.
                if (SCUtils.isEndReached(result.page)) {
                    completion.invoke(null)
                } else {
                    this.loadAccessPointPage(index +1,completion)
                }
            }
        },{
            // A failed page ends loading with the error; entries from earlier pages stay in the
            // list.
            completion.invoke(it)
        })
    }

    private fun loadWhitelist(index : Int, completion : (Throwable?) -> Unit) {
        // Visits entries sequentially, each step waiting for the previous callback;
        // updateWhitelist's results are ignored, so one failure does not stop the pass.
        if (index == listAccessPointToSync.size) {
            completion.invoke(null)
        } else {
            val accessPoint = listAccessPointToSync[index].accessPoint
            if (accessPoint.myUuidm == null) {
                AccessPointStatusSynchronizer.updateWhitelist(accessPoint) { _, _, _ ->
                this.loadWhitelist(index +1,completion)
                }
            }
            else {
                this.loadWhitelist(index+1,completion)
            }
        }
    }


    //endregion

    //region Sync
    fun performDoCallSyncAutomation(completion: (Boolean) -> Unit) {
        // isSynched marks are not reset, so a repeated run skips entries that already succeeded
        // and retries only the rest.
        this.isCurrentSync = true
        this.afterSyncCall = false
        this.someSyncError = false
        this.doCallSyncAutomationsForOrganizations(0, completion)
    }

    private fun doCallSyncAutomationsForOrganizations(currentIndex: Int, completion: (Boolean) -> Unit) {
        // With an empty list, index 0 exceeds size - 1, so finishSync reports success at once. If
        // isCurrentSync was cleared, neither branch runs and completion is never invoked.
        if (currentIndex <= listAccessPointToSync.size -1 && this.isCurrentSync) {
            val automationSync = listAccessPointToSync[currentIndex]
            // No current role or organization ends the whole run; every unsynced entry then counts
            // as an error in finishSync.
            val organizationId = user?.getCurrentRole()?.organizationId ?: return finishSync(completion)
            if (!automationSync.isSynched) {
                val accessPoint = automationSync.accessPoint
                val accessPointId = accessPoint.scId
                // A missing scId also ends the run here instead of skipping just this entry.
                if (accessPointId == null) {
                    finishSync(completion)
                    return
                }
                this.currentAutomationToSync = accessPoint
                // Only a successful service call followed by a successful whitelist update counts
                // as success; any other outcome takes the error path.
                handleCall<SynchUserForAccessPointResponse>(
                    accessPointService.syncOrganizationForAccessPoint(accessPointId, organizationId),
                    { result: SynchUserForAccessPointResponse ->
                        updateWhiteList(accessPoint = accessPoint,uuidmAndPublicKeyDTOList = result.item.uuidmAndPublicKeys ?: emptyList()){sucess ->
                            if (sucess){
                                manageSyncSuccessAndProceedWithNext(currentIndex,automationSync,completion)
                            }
                            else{
                                manageSyncErrorAndProceedWithNext(currentIndex,automationSync,completion)
                            }
                        }},
                    { manageSyncErrorAndProceedWithNext(currentIndex,automationSync,completion)
                    }

                )
            } else {
                this.doCallSyncAutomationsForOrganizations(currentIndex + 1, completion)
            }
        } else if (this.isCurrentSync) {
            finishSync(completion)
        }
    }
    private fun manageSyncErrorAndProceedWithNext(currentIndex: Int, item : AccessPointToSync, completion: (Boolean) -> Unit){
        // At the last index this sets the error state and reports false directly, whatever the
        // earlier entries' results.
        listAccessPointToSync[currentIndex] = item.copy(isSynched = false)
        if (currentIndex == listAccessPointToSync.size -1) {
            this.isCurrentSync = false
            this.someSyncError = true
            this.afterSyncCall = true
            completion.invoke(false)
        } else {
            this.doCallSyncAutomationsForOrganizations(currentIndex + 1, completion)
        }
    }

    /**
     * Reaching the last index through success defers to finishSync, which checks every entry.
     */
    private fun manageSyncSuccessAndProceedWithNext(currentIndex: Int, item : AccessPointToSync, completion: (Boolean) -> Unit){
        listAccessPointToSync[currentIndex] = item.copy(isSynched = true)
        if (currentIndex == listAccessPointToSync.size -1) {
            finishSync(completion)
        } else {
            this.doCallSyncAutomationsForOrganizations(currentIndex + 1, completion)
        }
    }


    private fun finishSync(completion: (Boolean) -> Unit) {
        // Example: three entries where the second failed gives hasError true, so completion(false)
        // is called and the error message shows.
        val hasError = listAccessPointToSync.any { !it.isSynched }
        this.isCurrentSync = false
        this.someSyncError = hasError
        this.afterSyncCall = true
        completion.invoke(!hasError)
    }


    //endregion

    //region Update

    private fun updateWhiteList(accessPoint: AccessPoint, uuidmAndPublicKeyDTOList : List<UuidmAndPublicKeyDTO>, callback : (Boolean) -> Unit) {
        // Entries without a public key are dropped; every remaining item is typed PUBLIC_KEY.
        val whiteList =uuidmAndPublicKeyDTOList
            .filter { it.publicKey != null }
            .map { JWBLEWhitelistItem(it.uuidm, it.publicKey, JWBLEWhitelistItem.KeyType.PUBLIC_KEY) }

        // The callback receives the updater's success flag, which decides the success or error
        // path in the sync loop.
        WhitelistItemsUpdater(
            accessPoint = accessPoint,
            whitelistToUpdate = whiteList,
            awaitSseResponse = true,
            completion = callback
        ).update()
    }


    //endregion


}
