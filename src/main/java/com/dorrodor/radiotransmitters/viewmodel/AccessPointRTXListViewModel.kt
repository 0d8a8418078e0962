/*
 * Backs a paged list of radio transmitters on one access point, with filter state, per-item
 * refresh, delete and verify actions. loadPage reads the selected filters and the access point's
 * identity fields, asks the radio transmitter service for one page, and reports the registered
 * total through reloadTotalRtxValue. Delete and verify run through use cases built with the same
 * connectivity view model, so they can fall back to a BLE connection that the UI is asked to
 * approve. Filter fields are plain mutable state; callers set them, then call notifyFiltersChanged
 * and reload so bindings and results stay in step.
 */
package com.dorrodor.radiotransmitters.viewmodel

import android.content.Context
import android.view.View
import androidx.databinding.Bindable
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import com.brivemex.common.utils.JWLocalizer
import com.brivemex.sdk.api.JWServicesFactory
import com.brivemex.sdk.api.common.ErrorCode
import com.brivemex.sdk.api.services.accessautomation.RTXServiceDao
import com.brivemex.sdk.api.services.accessautomation.response.radiotransmitters.RadioTypeDTO
import com.dorrodor.R
import com.dorrodor.accesspoint.viewmodel.AccessPointDetailsViewModel
import com.dorrodor.business.model.accesspoint.AccessPoint
import com.dorrodor.business.usecase.CommonRequestBLE
import com.dorrodor.business.usecase.default_.CommonDefaultBLE
import com.dorrodor.business.usecase.default_.CommonDefaultSSE
import com.dorrodor.installer.automationsystems.listmodel.common.listview.ModelListViewModel
import com.dorrodor.radiotransmitters.addRTX.usecase.sendrtx.SendRTXUIInteraction
import com.dorrodor.radiotransmitters.addRTX.usecase.sendrtx.SendRTXUseCase
import com.dorrodor.radiotransmitters.addRTX.usecase.sendrtx.default_.SendRTXDefaultAPIs
import com.dorrodor.radiotransmitters.addRTX.usecase.verifyrtx.VerifyRTXUseCase
import com.dorrodor.radiotransmitters.addRTX.usecase.verifyrtx.default_.VerifyRTXDefaultAPIs
import com.dorrodor.radiotransmitters.mapping.toBusiness
import com.dorrodor.radiotransmitters.mapping.toRequest
import com.dorrodor.radiotransmitters.model.AccessPointRTX
import com.dorrodor.radiotransmitters.model.AccessPointRTXConfiguration
import com.dorrodor.radiotransmitters.model.RTXCommand
import com.dorrodor.radiotransmitters.model.RTXStatus
import com.dorrodor.radiotransmitters.model.RadioType
import com.dorrodor.radiotransmitters.utils.RTXUtils
import com.dorrodor.timeband.model.AccessPointTimerProfile
import com.dorrodor.utils.AvailableFeaturesChecker
import com.dorrodor.utils.MqttEndToEndSecurityPluginImpl
import com.dorrodor.utils.getJWErrorCode
import com.dorrodor.utils.handleCall

/**
 * Maps each kind of delete result to a title and message, sent through
 * showAlertAndRefreshForDelete. Maps a BLE request to showBLEConnectionRequestForDelete.
 * reloadTotalRtxValue receives the total registered count after each page load, or null when a
 * load fails.
 */
class AccessPointRTXListViewModel(
    private val connectivityViewModel: AccessPointDetailsViewModel,
    val configuration: AccessPointRTXConfiguration,
    listener: ((List<AccessPointRTX>) -> Unit)? = null,
    private val showAlertAndRefreshForDelete: (titleResId: Int, messageResId: Int, error: Throwable?) -> Unit,
    private val showBLEConnectionRequestForDelete: (titleResId: Int, messageResId: Int, onProceed: () -> Unit, onCancel: (() -> Unit)?) -> Unit,
    private val reloadTotalRtxValue: (Int?) -> Unit,
) : ModelListViewModel<AccessPointRTX>(listener)
{
    companion object
    {
        // Lets a ViewModelProvider build this view model with its callbacks, always passing a null
        // list listener.
        class Factory(
            private val connectivityViewModel: AccessPointDetailsViewModel,
            private val configuration: AccessPointRTXConfiguration,
            private val showAlertAndRefreshForDelete: (titleResId: Int, messageResId: Int, error: Throwable?) -> Unit,
            private val showBLEConnectionRequestForDelete: (titleResId: Int, messageResId: Int, onProceed: () -> Unit, onCancel: (() -> Unit)?) -> Unit,
            private val reloadTotalRtxValue: (Int?) -> Unit,
        ) : ViewModelProvider.Factory
        {
            override fun <T: ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T
            {
                // Any other requested class goes to the default factory behaviour.
                return if (modelClass.isAssignableFrom(AccessPointRTXListViewModel::class.java))
                {
                    @Suppress("UNCHECKED_CAST")
                    AccessPointRTXListViewModel(
                        connectivityViewModel,
                        configuration,
                        null,
                        showAlertAndRefreshForDelete,
                        showBLEConnectionRequestForDelete,
                        reloadTotalRtxValue,
                    ) as T
                }
                else super.create(modelClass, extras)
            }
        }
    }

    override var noItemsImage: Int = R.drawable.ic_mn_radio
    override var noItemsTitle: Int = R.string.common_label_RADIO_noItems_title
    /**
     * Computed once, at construction, from the access point current at that moment. Zero means no
     * details text when adding transmitters is not allowed.
     */
    override var noItemsDetails: Int = if (RTXUtils.isAllowedTo(RTXUtils.RTXAction.ADD, accessPoint, configuration)) {
        R.string.common_label_RADIO_noItems_details
    } else {
        0
    }
    override var headerLayout: Int = R.layout.access_point_rtx_list_header
    /**
     * Hides the add button in installer mode.
     */
    override var fabButtonVisibility: Int = if (AvailableFeaturesChecker.isInstallerMode()) View.GONE else View.VISIBLE
    /**
     * Calling this always throws, so this list never creates a new item itself.
     */
    override fun createNew(): Nothing = throw IllegalStateException()

    /**
     * Loads one page of 16 transmitters with the current filters; unset filters are passed as
     * null.
     */
    override fun loadPage(page: Int, completion: (List<AccessPointRTX>?) -> Unit)
    {
        // If any of serial number, firmware, board type or radio type is missing, the page
        // completes with null and no request is made.
        val serialNumber: String = accessPoint.scId ?: return completion(null)
        val firmware: String = accessPoint.firmware ?: return completion(null)
        val boardType: String = accessPoint.boardType ?: return completion(null)
        val radioType: RadioTypeDTO = accessPoint.radioInfo?.radioType?.toRequest() ?: return completion(null)
        val name: String? = selectedName
        val timerProfileIdx: Int? = selectedTimerProfile?.idx
        val commandIdx: Int? = selectedCommand?.idx
        // The idx filter is kept as text, so a non-numeric entry such as "12a" becomes null and
        // filters nothing.
        val rtxIdx: Int? = selectedIdx?.toIntOrNull()
        val simplyIds: List<String>? = selectedSimplyIds
        val rtxTxId: String? = selectedIdTx
        // Status is sent as the enum name, e.g. "PENDING".
        val status: String? = selectedRTXStatus?.name

        // CALL API
        radioTXService.getAccessPointRTXList(
            serialNumber, firmware, boardType, radioType,
            name, timerProfileIdx, commandIdx, rtxIdx, simplyIds, rtxTxId, status,
            page, 16,
        ).handleCall(
            onSuccess = {
                this.loadingPageIndex = null
                reloadTotalRtxValue.invoke(it.totalRegistered)
                completion.invoke(it.page.items.map { it.toBusiness() })
            },
            onError = {
                this.loadingPageIndex = null
                reloadTotalRtxValue.invoke(null)
                completion.invoke(listOf())
            },
            connectionListener = connectionListener,
        )
    }

    override val deleteItemMessage: Int = R.string.common_label_RADIO_delete_warning
    val isDeleteAllowed: Boolean get() = RTXUtils.isAllowedTo(RTXUtils.RTXAction.REMOVE, accessPoint, configuration)
    /**
     * Without an rtxIdx the delete fails at once with a bare Throwable. Past that check, results
     * go to showAlertAndRefreshForDelete instead of completion.
     */
    override fun deleteItem(item: AccessPointRTX, completion: (success: Boolean, error: Throwable?) -> Unit)
    {
        val rtxIdx: Int = item.rtxIdx ?: return completion(false, Throwable())

        // INPUT
        val inputParameters: SendRTXUseCase.InputParameters = SendRTXUseCase.InputParameters.DeleteParameters(
            accessPoint = accessPoint,
            type = accessPoint.radioInfo?.radioType ?: RadioType.NONE,
            simplyId = item.simplyId,
            rtxIdx = rtxIdx,
        )

        // RUN
        sendRTXUseCase.execute(
            inputParameters,
            completion = {
                when (it)
                {
                    SendRTXUseCase.Result.Success -> showAlertAndRefreshForDelete.invoke(R.string.generic_success, R.string.common_label_RADIO_deleteRTX_success, null)
                    is SendRTXUseCase.Result.Error -> showAlertAndRefreshForDelete.invoke(R.string.generic_error, R.string.common_label_RADIO_deleteRTX_error, it.throwable)
                    // A timeout shows the same error message as a failed delete, but passes no
                    // throwable.
                    SendRTXUseCase.Result.Timeout -> showAlertAndRefreshForDelete.invoke(R.string.generic_error, R.string.common_label_RADIO_deleteRTX_error, null)
                    SendRTXUseCase.Result.NotAuthorized -> showAlertAndRefreshForDelete.invoke(R.string.generic_error, R.string.accessPoint_details_error_notPermitted, null)
                }
            },
            uiInteractionRequest = {
                when (it)
                {
                    is SendRTXUIInteraction.RequestBLE -> showBLEConnectionRequestForDelete.invoke(
                        /* titleResId = */ R.string.generic_warning,
                        /* messageResId = */ R.string.RADIO_delete_connectable,
                        /* onProceed = */ it.proceedBLE,
                        /* onCancel = */ it.onlyNotifyPending,
                    )
                }
            },
        )
    }

    /**
     * Re-fetches one transmitter by idx and swaps it into items, keeping list order.
     * completion(true) means the transmitter should be treated as deleted.
     */
    fun refreshItemInList(idx: Int, completion: (deleted: Boolean) -> Unit)
    {
        val serialNumber: String = accessPoint.scId ?: return
        // Only transmitters already in the list are fetched. If idx matches none of them, the loop
        // ends and completion(true) runs.
        for (rtx in items) {
            if (rtx.rtxIdx == idx) {
                radioTXService.getRTXForAutomationByIdx(serialNumber, idx).handleCall(
                    onSuccess = {
                        val rtxUpdated: AccessPointRTX = it.item.toBusiness()
                        val items: MutableList<AccessPointRTX> = mutableListOf()
                        for (item in this.items) {
                            if (item.rtxIdx == rtxUpdated.rtxIdx) {
                                items.add(rtxUpdated)
                            } else {
                                items.add(item)
                            }
                        }
                        this.items.clear()
                        this.items.addAll(items)
                        completion.invoke(false)
                    },
                    onError = {
                        it.getJWErrorCode().let {
                            // Only RTX_NOT_FOUND reports a deletion. Other error codes call no
                            // completion.
                            if (it == ErrorCode.RTX_NOT_FOUND) {
                                completion.invoke(true)
                            }
                        }
                    },
                )
                // Stops after the first match, so the completion(true) below runs only when no
                // item matched.
                return
            }
        }
        completion.invoke(true)
    }

    private val radioTXService: RTXServiceDao = JWServicesFactory.AccessAutomation.getRadioTXService()
    /**
     * Read through the connectivity view model on each access, not stored here.
     */
    val accessPoint: AccessPoint get() = connectivityViewModel.accessPoint

    /**
     * The BLE helper receives the access point current when this view model is built, plus the
     * connectivity view model.
     */
    private val sendRTXUseCase: SendRTXUseCase = SendRTXUseCase(
        apis = SendRTXDefaultAPIs(),
        sse = CommonDefaultSSE(),
        ble = CommonDefaultBLE(accessPoint, connectivityViewModel),
        getSecurityPlugin = { MqttEndToEndSecurityPluginImpl.create(it) },
    )

    /**
     * Built with the same kinds of APIs, SSE and BLE helpers as sendRTXUseCase, but with
     * verify-specific APIs.
     */
    private val verifyRTXUseCase: VerifyRTXUseCase = VerifyRTXUseCase(
        apis = VerifyRTXDefaultAPIs(),
        sse = CommonDefaultSSE(),
        ble = CommonDefaultBLE(accessPoint, connectivityViewModel),
        getSecurityPlugin = { MqttEndToEndSecurityPluginImpl.create(it) },
    )

    var selectedName: String? = null

    var selectedTimerProfile: AccessPointTimerProfile? = null

    /**
     * Null when no command is selected or when RTXUtils finds no key for its idx and id on this
     * access point.
     */
    fun getCommandLabel(context: Context): String? = selectedCommand?.let { RTXUtils.getCommandKey(accessPoint, it.idx, it.id)?.let { JWLocalizer.get(it, context) } }
    var selectedCommand: RTXCommand? = null

    var selectedIdx: String? = null

    var selectedIdTx: String? = null

    /**
     * With more than one simplyId the label is a localized pack text with the count, e.g. three
     * ids give count "3". With exactly one, the id itself is shown.
     */
    fun getSimplyIdLabel(context: Context): String? = selectedSimplyIds?.let { if (it.count() > 1) JWLocalizer.get(R.string.common_label_RADIO_searchRTX_packOfN, context, mapOf("count" to it.count().toString())) else it[0] }
    var selectedSimplyIds: List<String>? = null

    /**
     * Returns null when no status is selected, so the status chip can show nothing.
     */
    fun getRTXStatusLabel(context: Context): String?
    {
        val resId: Int = when (selectedRTXStatus)
        {
            RTXStatus.ACTIVE -> R.string.common_label_RADIO_active
            RTXStatus.PENDING -> R.string.common_label_RADIO_pending
            RTXStatus.WAITING -> R.string.common_label_RADIO_waiting
            RTXStatus.ERROR -> R.string.common_label_RADIO_inError
            else -> return null
        }
        return JWLocalizer.get(resId, context)
    }
    /**
     * Position is kept next to the status so a picker can restore its selection. The two are
     * cleared together below.
     */
    var selectedRTXStatusPosition: Int? = null
    var selectedRTXStatus: RTXStatus? = null

    /**
     * Turns a picker position into a status: 1 ACTIVE, 2 PENDING, 3 WAITING, 4 ERROR. Any other
     * value, including 0 and null, clears the status filter but still stores the position.
     */
    fun setRTXStatusFromPosition(position: Int?)
    {
        selectedRTXStatusPosition = position
        selectedRTXStatus = when (position)
        {
            1 -> RTXStatus.ACTIVE
            2 -> RTXStatus.PENDING
            3 -> RTXStatus.WAITING
            4 -> RTXStatus.ERROR
            else -> null
        }
    }

    /**
     * True when any of name, timer profile, command, idx, simplyIds or status is set. selectedIdTx
     * does not count here.
     */
    @get:Bindable
    val isFilterActive: Boolean
        get() = (selectedName != null || selectedTimerProfile != null || selectedCommand != null || selectedIdx != null || selectedSimplyIds != null || selectedRTXStatus != null)

    /**
     * Runs the verify use case for one transmitter. Both the result and any BLE request go
     * straight to the caller's callbacks.
     */
    fun verifyItem(
        item: AccessPointRTX,
        completion: (VerifyRTXUseCase.Result) -> Unit,
        requestBLE: (CommonRequestBLE) -> Unit,
    )
    {
        verifyRTXUseCase.execute(
            inputParameters = VerifyRTXUseCase.InputParameters(
                accessPoint = accessPoint,
                rtx = item,
            ),
            completion = completion,
            requestBLE = requestBLE,
        )
    }

    /**
     * Call after changing any selected filter, so bound labels and isFilterActive are re-read.
     */
    fun notifyFiltersChanged()
    {
        this.notifyChange()
    }
    @get:Bindable
    val nameLabel: String? get() = selectedName

    @get:Bindable
    val idxLabel: String? get() = selectedIdx

    @get:Bindable
    val timerProfileLabel: String? get() {
        // Shows a timer profile idx as a short tag, e.g. idx 5 gives "T5"; null when no profile or
        // idx.
        return selectedTimerProfile?.idx?.let { "T" + it }
    }

    /**
     * Set by the screen that owns the list. The remove listeners below call it, if present, to
     * reload with the new filters.
     */
    var onReloadForFilters: (() -> Unit)? = null

    /**
     * Clears every filter that isFilterActive checks, plus the status position, then refreshes
     * bindings before the reload so the UI shows cleared chips.
     */
    val onRemoveAllSelectionsListener = View.OnClickListener {
        selectedName = null
        selectedTimerProfile = null
        selectedCommand = null
        selectedIdx = null
        selectedSimplyIds = null
        selectedRTXStatus = null
        selectedRTXStatusPosition = null
        notifyFiltersChanged()
        onReloadForFilters?.invoke()
    }

    /**
     * Each remove listener clears one filter, notifies bindings, then asks for a reload. The order
     * is the same as in the clear-all listener.
     */
    val onRemoveNameSelectionListener = View.OnClickListener {
        selectedName = null
        notifyFiltersChanged()
        onReloadForFilters?.invoke()
    }

    val onRemoveTimerProfileSelectionListener = View.OnClickListener {
        selectedTimerProfile = null
        notifyFiltersChanged()
        onReloadForFilters?.invoke()
    }

    val onRemoveCommandSelectionListener = View.OnClickListener {
        selectedCommand = null
        notifyFiltersChanged()
        onReloadForFilters?.invoke()
    }

    val onRemoveIdxSelectionListener = View.OnClickListener {
        selectedIdx = null
        notifyFiltersChanged()
        onReloadForFilters?.invoke()
    }

    val onRemoveSimplyIdSelectionListener = View.OnClickListener {
        selectedSimplyIds = null
        notifyFiltersChanged()
        onReloadForFilters?.invoke()
    }

    /**
     * Clears position and status together so the picker and the filter do not disagree.
     */
    val onRemoveRTXStatusSelectionListener = View.OnClickListener {
        selectedRTXStatusPosition = null
        selectedRTXStatus = null
        notifyFiltersChanged()
        onReloadForFilters?.invoke()
    }
}
