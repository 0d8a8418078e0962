/*
 * Collects, page by page, the access points whose whitelists hold installer uuidms to delete, then
 * loads each access point's details and the current user's uuidm, and finally removes the listed
 * uuidms from each whitelist. Each phase walks the shared listAccessPointToDesync by index and
 * starts the next step from the previous step's callback, so the work runs strictly one access
 * point at a time. An entry's flags change by replacing it with a copy at the same index. Bindable
 * getters turn the sync flags and the current access point into localized text for the bound view.
 */
package com.dorrodor.accesspoint.viewmodel

import android.content.Context
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.brivemex.common.utils.JWLocalizer
import com.brivemex.sdk.api.JWServicesFactory
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.device.model.JWBLEWhitelistItem
import com.dorrodor.BR
import com.dorrodor.R
import com.dorrodor.SCApplication
import com.dorrodor.business.AccessPointStatusSynchronizer
import com.dorrodor.business.WhitelistItemsUpdater
import com.dorrodor.business.mappers.toAccessPointDetails
import com.dorrodor.business.model.accesspoint.AccessPoint
import com.dorrodor.utils.SCSecKeysManager
import com.dorrodor.utils.SCUtils
import com.dorrodor.utils.handleCall
import java.io.Serializable

/**
 * View Model removing the uuidms of an installer from the whitelists of the access points of an
 * organization.
 *
 * You should call [load] before [removeInstallerFromWhitelist] so the access points and the
 * current user's uuidms are loaded.
 */
@Suppress("SameParameterValue")
class DesyncInstallerOrganizationViewModel(
    val skipConfirm: Boolean,
    input: List<AccessPointToDesyncInput>
) : BaseObservable() {

    /**
     * Each entry pairs one access point id with the uuidms to drop from its whitelist, and it is
     * Serializable so it can be stored or passed as a whole.
     */
    data class AccessPointToDesyncInput(
        val accessPointId: String,
        val uuidms: List<String>
    ) : Serializable

    companion object {

        private const val PAGE_SIZE = 10

        /**
         * Starts at page 1 with an empty accumulator, so the completion receives the items of
         * every page in page order.
         */
        fun preload(userId: String?, completion: (List<AccessPointToDesyncInput>, Throwable?) -> Unit) {
            loadPage(userId, 1, emptyList(), completion)
        }

        private fun loadPage(userId: String?, newPage: Int, previousList: List<AccessPointToDesyncInput>, completion: (List<AccessPointToDesyncInput>, Throwable?) -> Unit) {
            // The current user is requested without an explicit id
            val uid = userId.takeIf { it != SCSecKeysManager.userId }

            handleCall(
                JWServicesFactory.AccessAutomation.organizationService.getInstallerUuidmsToDelete(
                    uid,
                    newPage,
                    PAGE_SIZE
                ),
                { response ->
                    val isEndReached = SCUtils.isEndReached(response.page)
                    val items = response.page.items.map { dto -> AccessPointToDesyncInput(dto.accessPointId, dto.uuidmToRemove) }
                    // Appends this page to the earlier ones, e.g. 10 items already held plus 4 new
                    // ones give a list of 14.
                    val list = previousList + items
                    // The completion fires only once, when SCUtils.isEndReached reports the last
                    // page; otherwise the next page is requested with the grown list.
                    if (isEndReached) {
                        completion(list, null)
                    }
                    else {
                        loadPage(userId, newPage + 1, list, completion)
                    }
                },
                {
                    // A failure on any page discards the pages already loaded and passes an empty
                    // list with the error.
                    completion(emptyList(), it)
                }
            )
        }
    }

    /**
     * Access point whose whitelist is currently being updated.
     */
    private var currentAutomationToDesync:AccessPoint? = null
        set(value) {
            field = value
            // Refreshes the bound text that shows the current access point's name.
            notifyPropertyChanged(BR.currentAccessPointToSync)
        }

    /**
     * Set to true once [removeInstallerFromWhitelist] has gone through every access point.
     */
    var didSync:Boolean = false
        private set

    /**
     * Backs isSyncing, and its setter also notifies currentMessageToShow because that message
     * reads this flag.
     */
    private var isSynching: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.syncing)
            notifyPropertyChanged(BR.currentMessageToShow)
        }


    private val accessPointService = JWServicesFactory.AccessAutomation.accessPointService

    /**
     * Holds one access point's progress: accessPoint stays null until its details load, and stays
     * null if that request fails.
     */
    private data class AccessPointToDesync(
        val accessPointId: String,
        val accessPoint: AccessPoint?,
        val isUuidmLoaded: Boolean,
        val isRemoved: Boolean,
        val uuidms: List<String>
    )

    /**
     * Keeps the input order, and every walk below reads and replaces entries by this index.
     */
    private val listAccessPointToDesync = mutableListOf<AccessPointToDesync>()

    init {
        listAccessPointToDesync.addAll(input.map { AccessPointToDesync(it.accessPointId, null, false, false, it.uuidms) })
    }

    /**
     * Returns false when the list is empty, or when even one access point failed to load or has no
     * resolved uuidm.
     */
    fun hasAccessPointsToDesync() =
        !listAccessPointToDesync.isEmpty() && listAccessPointToDesync.all { it.accessPoint != null && it.isUuidmLoaded }

    @get:Bindable
    val isSyncing: Boolean
        get() = isSynching

    fun removeInstallerFromWhitelist(completion: (Throwable?) -> Unit) {
        removeInstallerFromWhitelist(0) { completion(it) }
    }

    private fun removeInstallerFromWhitelist(apIndex: Int, completion: (Throwable?) -> Unit) {

        // Ends the walk, and the completion gets a plain Throwable if any entry was not removed,
        // including entries skipped because their details never loaded.
        if (apIndex == listAccessPointToDesync.size) {
            isSynching = false
            didSync = true
            completion(if (listAccessPointToDesync.any { !it.isRemoved }) Throwable() else null)
            return
        }

        isSynching = true
        val ap = listAccessPointToDesync[apIndex]
        val automation = ap.accessPoint
        // An access point without details is skipped and keeps isRemoved false, so the final
        // result reports an error.
        if (automation == null) {
            removeInstallerFromWhitelist(apIndex + 1, completion)
            return
        }
        // Each uuidm becomes one whitelist item to remove.
        val whitelist = ap.uuidms.map { JWBLEWhitelistItem(it) }

        currentAutomationToDesync = automation
        // The callback moves on to the next access point whether or not the update succeeded; a
        // failure only leaves isRemoved false.
        WhitelistItemsUpdater(
            accessPoint = automation,
            whitelistToUpdate = whitelist,
            awaitSseResponse = true,
            remove = true,
            forceCloud = true,
            forceDisconnectionOnCompletion = true
        ) { isUpdated ->
            if (isUpdated) {
                listAccessPointToDesync[apIndex] = ap.copy(isRemoved = true)
            }
            removeInstallerFromWhitelist(apIndex + 1, completion)
        }.update()
    }

    /**
     * Loads the details of every access point to desync, then makes sure the current user's uuidm
     * is known for each of them.
     * The completion is called once both steps are done.
     */
    fun load(completion: (Throwable?) -> Unit) {
        loadAccessPoints { err ->
            if (err == null) {
                loadMyUuidm(completion)
            }
            else {
                completion(err)
            }
        }
    }

    /**
     * Loads the details of every access point to desync. Access points that fail to load are
     * skipped.
     */
    private fun loadAccessPoints(completion: (Throwable?) -> Unit) {
        loadAccessPoint(0) { completion(it) }
    }

    /**
     * Loads the details one access point at a time, going by index until the end of the list.
     */
    private fun loadAccessPoint(index: Int, completion: (Throwable?) -> Unit) {
        if (index == listAccessPointToDesync.size) {
            completion(null)
            return
        }

        val ap = listAccessPointToDesync[index]
        val accessPointCall = accessPointService.getAccessPoint(ap.accessPointId)
        handleCall(accessPointCall, { apResponse ->
            val accessPoint = apResponse.item.toAccessPointDetails()
            // Replaces the entry with a copy that carries the loaded details.
            listAccessPointToDesync[index] = ap.copy(accessPoint = accessPoint)
            loadAccessPoint(index + 1, completion)
        }, {
            // A failed request leaves accessPoint null and the walk goes on, so load itself still
            // completes without an error.
            loadAccessPoint(index + 1, completion)
        })
    }

    private fun loadMyUuidm(completion: (Throwable?) -> Unit) {
        loadMyUuidm(0, completion)
    }

    /**
     * Marks each access point whose details loaded as uuidm-resolved, fetching its whitelist first
     * when myUuidm is still null.
     */
    private fun loadMyUuidm(index: Int, completion: (Throwable?) -> Unit) {
        if (index == listAccessPointToDesync.size) {
            completion(null)
            return
        }

        val ap = listAccessPointToDesync[index]
        val accessPoint = ap.accessPoint
        if (accessPoint == null) {
            loadMyUuidm(index + 1, completion)
            return
        }

        if (accessPoint.myUuidm == null) {
            // The synchronizer's results are ignored, and the entry is marked loaded whatever the
            // outcome.
            AccessPointStatusSynchronizer.updateWhitelist(accessPoint) { _, _, _ ->
                listAccessPointToDesync[index] = ap.copy(isUuidmLoaded = true)
                loadMyUuidm(index + 1, completion)
            }
        }
        else {
            listAccessPointToDesync[index] = ap.copy(isUuidmLoaded = true)
            loadMyUuidm(index + 1, completion)
        }
    }

    @Bindable
    fun getCurrentMessageToShow() = JWLocalizer.get(when {
        // After a sync, an empty list or a fully removed list shows the end message; any entry
        // left unremoved shows the error message.
        didSync -> {
            when {
                listAccessPointToDesync.isEmpty() -> R.string.common_label_END_DESYNC
                listAccessPointToDesync.all { it.isRemoved } -> R.string.common_label_END_DESYNC
                else -> R.string.automationSystem_desyncOrganizationInstaller_error
            }
        }
        // With skipConfirm the start message shows even before syncing begins, instead of the
        // confirmation text.
        isSynching || skipConfirm -> R.string.common_label_START_DESYNC
        else -> R.string.common_label_desync_installer_message
    }, context)

    @Bindable
    fun getCurrentAccessPointToSync() =
        JWLocalizer.get(R.string.automationSystem_desyncOrganizationInstaller_currentAutomationSync, context, mapOf("automationName" to (currentAutomationToDesync?.name ?: "")))

    /**
     * Reads the application context from the static application instance on every access.
     */
    private val context: Context
        get() = SCApplication.getStaticInstance().applicationContext

}
