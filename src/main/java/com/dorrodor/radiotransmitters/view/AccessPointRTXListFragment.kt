/*
 * Shows the radio transmitters of one access point as a swipeable, filterable list. Each
 * AccessPointRTX held by the view model becomes an RTXItemUI variant, chosen by its status and by
 * the visibility flags of the current configuration. The view model is scoped to the parent
 * fragment. That parent, when it implements Listener, decides whether remove and verify may go
 * ahead and handles edits. A web socket listener is registered in onCreate and removed in
 * onDestroy; it pushes transmitter changes that either reload the whole list or remap one row.
 */
package com.dorrodor.radiotransmitters.view

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.brivemex.sdk.api.websoket.JWWebSocket
import com.brivemex.sdk.api.websoket.response.AccessPointRTXData
import com.dorrodor.R
import com.dorrodor.business.checkAction
import com.dorrodor.business.model.accesspoint.AccessPoint
import com.dorrodor.business.usecase.CommonRequestBLE
import com.dorrodor.common.view.SCActivity
import com.dorrodor.common.view.components.setupIcon
import com.dorrodor.databinding.AccessPointRtxListHeaderBinding
import com.dorrodor.installer.automationsystems.listmodel.common.listview.ModelListWithAdapterTypeFragment
import com.dorrodor.installer.automationsystems.listmodel.common.listview.RightSwipeAction
import com.dorrodor.installer.automationsystems.listview.common.list.ListAdapter
import com.dorrodor.installer.configurationsarchive.view.FilterPopupFragment
import com.dorrodor.radiotransmitters.adapter.AccessPointRTXAdapter
import com.dorrodor.radiotransmitters.adapter.RTXItemUI
import com.dorrodor.radiotransmitters.addRTX.usecase.verifyrtx.VerifyRTXUseCase
import com.dorrodor.radiotransmitters.model.AccessPointRTX
import com.dorrodor.radiotransmitters.model.AccessPointRTXConfiguration
import com.dorrodor.radiotransmitters.model.RTXStatus
import com.dorrodor.radiotransmitters.utils.RTXUtils
import com.dorrodor.radiotransmitters.viewmodel.AccessPointRTXListViewModel
import com.dorrodor.utils.AvailableFeaturesChecker
import com.dorrodor.utils.getJWErrorMessageLabel

class AccessPointRTXListFragment
    : ModelListWithAdapterTypeFragment<AccessPointRTX, RTXItemUI>() {

    // Read once, when the fragment is constructed, so a change of installer mode afterwards does
    // not affect this instance.
    override var hasMenu: Boolean = AvailableFeaturesChecker.isInstallerMode()
    // requireParentFragment makes the parent fragment the owner, so this fragment must be hosted
    // inside one and shares the parent's AccessPointRTXListViewModel instance.
    override val viewModel: AccessPointRTXListViewModel by viewModels(ownerProducer = { requireParentFragment() })
    override var addMenuButton: Boolean = false
    override var searchMenuButton: Boolean = false
    override var addFilterButton: Boolean = true
    // Every use below goes through adapter?., so refreshes requested while it is null are skipped.
    override var adapter: ListAdapter<RTXItemUI>? = null

    // Stays null unless onViewCreated finds the header content layout.
    private var headerBinding: AccessPointRtxListHeaderBinding? = null

    companion object {
        private const val ACCESS_POINT = "accessPoint"

        /**
         * The access point travels in the arguments bundle; filter reads it back with
         * getSerializable under the same key.
         */
        fun createInstance(accessPoint: AccessPoint) = AccessPointRTXListFragment().apply {
            arguments = bundleOf(ACCESS_POINT to accessPoint)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        hideLoaderOnFinish = false
        // The listener stays registered until onDestroy, so pushes also arrive while the view is
        // torn down between onDestroyView and onDestroy.
        JWWebSocket.registerListener(socketListener)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The callback receives a view model position and indexes viewModel.items directly.
        // WAITING rows can never be swiped, and when deletion is not allowed no row can.
        swipeToDeleteCallback.isDisabledForPosition = {
            val isRemovalDisallowed = !viewModel.isDeleteAllowed
            viewModel.items[it].status == RTXStatus.WAITING || isRemovalDisallowed
        }
        viewModel.fabButtonVisibility = View.GONE
        // If the base binding has no header with layout_header_content, neither the header binding
        // nor the filter reload hook is installed.
        binding?.viewHeader?.findViewById<LinearLayout>(R.id.layout_header_content)?.let {
            val binding = AccessPointRtxListHeaderBinding.bind(it)
            headerBinding = binding
            viewModel.apply {
                forceVisibileHeaderIfEmpty = true
                // After filters change, notifyChange refreshes the data-bound header first, then
                // updateListView(true) rebuilds the rows.
                onReloadForFilters = {
                    notifyChange()
                    updateListView(true)
                }
            }

            binding.viewModel = viewModel
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // Forces the filter item to always sit in the toolbar as an icon with no title, whatever
        // visibility the base class gave it.
        menu.findItem(R.id.filter)?.apply {
            setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
            title = null
            setupIcon(context, R.drawable.ic_filter)
            isVisible = true
        }
    }

    // refreshItemInList reports whether a full reload is needed. On true the whole list is
    // rebuilt. On false only the row whose rtxIdx equals data.idx is remapped.
    private val socketListener = object : JWWebSocket.Listener() {
        override fun onRTXChange(data: AccessPointRTXData) {
            super.onRTXChange(data)
            viewModel.refreshItemInList(data.idx) {
                if (it) {
                    updateListView(true)
                } else {
                    refreshCell(data.idx)
                }
            }
        }
    }

    // Expected on the parent fragment. When the parent does not implement it, delete, verify and
    // edit taps do nothing. checkCanProceed runs onProceed when the action is permitted and
    // otherwise the optional onFailed.
    interface Listener {
        fun checkCanProceed(commandToSend: RTXUtils.RTXAction?, onProceed: () -> Unit , onFailed: (() -> Unit)? = null)
        fun editRTX(rtx: AccessPointRTX)
    }

    override fun onDestroy() {
        super.onDestroy()
        JWWebSocket.unregisterListener(socketListener)
    }

    override fun filter() {
        // Throws if the fragment was not created through createInstance, because requireArguments
        // and the cast both fail.
        val accessPoint = requireArguments().getSerializable(ACCESS_POINT) as AccessPoint
        // No popup opens while the view model has no configuration.
        viewModel.configuration?.let { configuration ->
            FilterPopupFragment
                .getInstance(
                    FilterPopupFragment.Mode.FILTER_ACCESS_POINT_RTX,
                    false,
                    accessPoint,
                    configuration
                )
                .show(childFragmentManager, "filters")
        }
    }

    override fun mapItemToAdapterItem(item: AccessPointRTX): RTXItemUI {
        with(viewModel) {
            // lastRtxReceived is one higher than the matching rtxIdx: for example, 5 marks the row
            // with rtxIdx 4. A null anywhere in the chain gives false.
            val isSelected = accessPoint.radioInfo?.lastRtxReceived?.minus(1)?.let { it == item.rtxIdx } == true

            // Branch order decides the row type. ERROR and WAITING win first. PENDING becomes a
            // delete row only when toBeDeleted is true, with null counting as false. Every other
            // case, including PENDING without deletion, becomes a SentRTX.
            return when {
                item.status == RTXStatus.ERROR -> {
                    val topUI = RTXItemUI.TopUIRTX(
                        idx = item.rtxIdx?.toString() ?: "-",
                        title = RTXUtils.invisibleLabel(),
                        subtitle = RTXUtils.invisibleLabel(),
                        isPack = false
                    )
                    // The delete button appears only when the view model allows deletion;
                    // otherwise an invisible placeholder keeps the row layout.
                    val sendButton = if (isDeleteAllowed) {
                        RTXUtils.visibleButton {
                            askUserForDeletion(item)
                        }
                    } else {
                        RTXUtils.invisibleButton()
                    }
                    RTXItemUI.ErrorRTX(
                        topUI = topUI,
                        isActiveRtx = isSelected,
                        deleteButton = sendButton,
                        onHelp = {
                            RTXUtils.showErrorHelp(this@AccessPointRTXListFragment)
                        },
                    )
                }
                item.status == RTXStatus.WAITING -> {
                    val topUI = RTXItemUI.TopUIRTX(
                        idx = item.rtxIdx?.toString() ?: "-",
                        title = RTXUtils.invisibleLabel(),
                        subtitle = RTXUtils.invisibleLabel(),
                        isPack = false
                    )
                    // Waiting rows always offer verification, with no permission check at mapping
                    // time; checkCanProceed gates it later.
                    val sendButton = RTXUtils.visibleButton {
                        askUserForVerification(item)
                    }
                    RTXItemUI.WaitingRTX(
                        topUI = topUI,
                        isActiveRtx = isSelected,
                        verifyButton = sendButton,
                        onHelp = {
                            RTXUtils.showWaitingHelp(this@AccessPointRTXListFragment)
                        },
                    )
                }
                item.status == RTXStatus.PENDING && item.toBeDeleted == true -> {
                    val topUI = RTXItemUI.TopUIRTX(
                        idx = item.rtxIdx?.toString() ?: "-",
                        title = RTXUtils.invisibleLabel(),
                        subtitle = RTXUtils.invisibleLabel(),
                        isPack = false
                    )
                    // Only the PENDING badge is ever used here, whatever the item's enabled flag.
                    val badges = listOfNotNull(
                        RTXItemUI.SentRTXBadge.PENDING,
                    )
                    RTXItemUI.PendingDeleteRTX(
                        topUI = topUI,
                        isActiveRtx = isSelected,
                        badges = badges,
                        onHelp = {
                            RTXUtils.showPendingDeleteHelp(this@AccessPointRTXListFragment)
                        }
                    )
                }
                else -> {
                    // A missing rtxIdx shows as "-". The title shows only when nameConf is
                    // visible. The subtitle always shows simplyId for the FDS configuration, as an
                    // empty string when it is null, and shows idTx only when that old-style flag
                    // is visible.
                    val topUI = RTXItemUI.TopUIRTX(
                        idx = item.rtxIdx?.toString() ?: "-",
                        title = if (configuration.nameConf?.visible == true) {
                            RTXUtils.visibleLabel(RTXUtils.localized(item.description))
                        } else {
                            RTXUtils.invisibleLabel()
                        },
                        subtitle = when (val config = configuration) {
                            is AccessPointRTXConfiguration.FDSFaacRTXConfiguration -> RTXUtils.visibleLabel(RTXUtils.localized(item.simplyId ?: ""))
                            is AccessPointRTXConfiguration.OldStyleRTXConfiguration -> {
                                if (config.idTx.visible) {
                                    RTXUtils.visibleLabel(RTXUtils.localized(item.getIdTxToDisplay(config.idTx.value)))
                                } else {
                                    RTXUtils.invisibleLabel()
                                }
                            }
                        },
                        isPack = false
                    )
                    // Runs inside with(configuration), so timeband, subType, button and
                    // getActiveCommandConfiguration below resolve against the configuration.
                    val bottomUI = with(configuration) {
                        RTXItemUI.BottomUIRTX(
                            command = if (getActiveCommandConfiguration(accessPoint)?.visible == true) {
                                // The command column shows the item's command key when there is
                                // one and "-" otherwise. It is hidden entirely when the active
                                // command configuration is not visible.
                                RTXUtils.getCommandKeyForRTX(accessPoint, item, this)
                                    ?.let {
                                        RTXUtils.visibleLabel(RTXUtils.localizable(it))
                                            ?: RTXUtils.visibleLabel(RTXUtils.localized("-"))
                                    }
                                    ?: RTXUtils.visibleLabel(RTXUtils.localized("-"))
                            } else {
                                RTXUtils.invisibleLabel()
                            },
                            timeband = if (timeband?.visible == true) {
                                // A tbIdx of 0 means no timeband and shows "-"; for example, tbIdx
                                // 3 shows "T3".
                                item.tbIdx
                                    .takeIf { it != 0 }
                                    ?.let {
                                        RTXUtils.visibleLabel(RTXUtils.localized("T$it"))
                                            ?: RTXUtils.visibleLabel(RTXUtils.localized("-"))
                                    }
                                    ?: RTXUtils.visibleLabel(RTXUtils.localized("-"))
                            } else {
                                RTXUtils.invisibleLabel()
                            },
                            subtype = if (this is AccessPointRTXConfiguration.OldStyleRTXConfiguration && subType?.visible == true) {
                                // Subtype is shown only for old-style configurations with a
                                // visible subType. It shows "-" when the item has no subtype or no
                                // key exists for it.
                                item.subtype
                                    ?.let { RTXUtils.getSubtypeKey(accessPoint, it) }
                                    ?.let { subtypeLabel ->
                                        RTXUtils.visibleLabel(RTXUtils.localizable(subtypeLabel))
                                    } ?: RTXUtils.visibleLabel(RTXUtils.localized("-"))
                            } else {
                                RTXUtils.invisibleLabel()
                            },
                            position = if (button?.visible == true) {
                                // Both presentations carry item.position; only the FDS
                                // configuration draws the notched variant.
                                if (this is AccessPointRTXConfiguration.FDSFaacRTXConfiguration) {
                                    RTXItemUI.PositionPresentation.ButtonWithNotch(item.position)
                                } else {
                                    RTXItemUI.PositionPresentation.Button(item.position)
                                }
                            } else {
                                RTXUtils.invisiblePosition()
                            }
                        )
                    }
                    // Zero, one or both badges: an enabled item that is not pending gets an empty
                    // list, and a disabled pending item gets PENDING then DISABLED.
                    val badges = listOfNotNull(
                        if (item.status == RTXStatus.PENDING) RTXItemUI.SentRTXBadge.PENDING else null,
                        if (!item.enabled) RTXItemUI.SentRTXBadge.DISABLED else null,
                    )
                    RTXItemUI.SentRTX(
                        topUI = topUI,
                        bottomUI = bottomUI,
                        isActiveRtx = isSelected,
                        badges = badges,
                        onEdit = {
                            editRTX(item)
                        }
                    )
                }
            }
        }
    }

    // Two gates in sequence: the parent's checkCanProceed for REMOVE, then a non-cancelable
    // confirmation dialog. deleteRTX runs only after OK.
    private fun askUserForDeletion(item: AccessPointRTX) {
        val listener = parentFragment as? Listener ?: return
        listener.checkCanProceed(
            RTXUtils.RTXAction.REMOVE,
            {
                val msg = getLocalized(viewModel.deleteItemMessage)

                AlertDialog.Builder(requireActivity())
                    .setCancelable(false)
                    .setTitle(getLocalized(R.string.generic_warning))
                    .setMessage(msg)
                    .setPositiveButton(getLocalized(R.string.generic_ok)) { dialogInterface, _ ->
                        dialogInterface.dismiss()
                        // The dialog is dismissed before deleteRTX, which opens its own progress
                        // dialog.
                        deleteRTX(item)
                    }
                    .setNegativeButton(getLocalized(R.string.generic_cancel)) { dialogInterface, _ ->
                        dialogInterface.dismiss()
                        // Cancelling rebinds every row, so a row the user swiped is drawn back in
                        // its normal state.
                        adapter?.notifyDataSetChanged()
                    }
                    .show()
            },
            {
                // The same redraw happens when the parent refuses the removal.
                adapter?.notifyDataSetChanged()
            }
        )
    }

    // The progress dialog stays up until the view model's completion, which always redraws the
    // rows before hiding it.
    private fun deleteRTX(item: AccessPointRTX) {
        showProgressDialog()
        viewModel.deleteItem(item) { success, error ->
            adapter?.notifyDataSetChanged()
            hideProgressDialog()

            if (success) return@deleteItem

            // A failure with a throwable shows its JW error label; without one, only the generic
            // error message is shown.
            showOkAlertDialog(if (error != null) error.getJWErrorMessageLabel() else null, R.string.error_generic_message, R.string.generic_error)
        }
    }

    private fun editRTX(item: AccessPointRTX) {
        // Editing is delegated entirely to the parent; this fragment changes no state for it.
        val listener = parentFragment as? Listener ?: return
        listener.editRTX(item)
    }

    // Verification needs the parent's VERIFY permission, then a confirm or cancel dialog;
    // cancelling leaves the list untouched.
    private fun askUserForVerification(item: AccessPointRTX) {
        val listener = parentFragment as? Listener ?: return
        listener.checkCanProceed(
            RTXUtils.RTXAction.VERIFY,
            {
                showOkAlertDialog(
                    messageLabelResId = R.string.common_label_RADIO_verifyRTX_confirmation,
                    titleLabelResId = R.string.generic_warning,
                    listener = object : SCActivity.DialogCallBack {
                        override fun dialogCallBackPositive() {
                            verifyItem(item)
                        }

                        override fun dialogCallBackNegative() {
                            // Don't do anything.
                        }
                    },
                    showCancelButton = true
                )
            }
        )
    }

    // The progress dialog opens before the request and is hidden either by showAlertAndRefresh on
    // any result or when the user declines BLE.
    fun verifyItem(item: AccessPointRTX) {
        val viewModel = viewModel
        showProgressDialog()
        viewModel.verifyItem(
            item = item,
            completion = { result: VerifyRTXUseCase.Result ->
                when (result) {
                    // Each result maps to a title and message. Failure and Timeout share the same
                    // message, and Failure's payload is not passed on, so no JW error label is
                    // shown for it.
                    VerifyRTXUseCase.Result.Success -> {
                        showAlertAndRefresh(R.string.generic_success, R.string.common_label_RADIO_verifyRTX_success)
                    }
                    VerifyRTXUseCase.Result.Unreachable -> {
                        showAlertAndRefresh(R.string.generic_error, R.string.accessPoint_details_notPaired_notReachable)
                    }
                    is VerifyRTXUseCase.Result.Failure -> {
                        showAlertAndRefresh(R.string.generic_error, R.string.common_label_RADIO_verifyRTX_error)
                    }
                    VerifyRTXUseCase.Result.NotAuthorized -> {
                        showAlertAndRefresh(R.string.generic_error, R.string.accessPoint_details_error_notPermitted)
                    }
                    VerifyRTXUseCase.Result.Timeout -> {
                        showAlertAndRefresh(R.string.generic_error, R.string.common_label_RADIO_verifyRTX_error)
                    }
                }
            },
            requestBLE = { requestBle: CommonRequestBLE ->
                showOkAlertDialog(
                    messageLabelResId = R.string.RADIO_verify_connectable,
                    titleLabelResId = R.string.generic_warning,
                    listener = object : SCActivity.DialogCallBack {
                        // Accepting BLE keeps the progress dialog up until the completion result
                        // arrives.
                        override fun dialogCallBackPositive() {
                            requestBle.proceedBLE()
                        }

                        override fun dialogCallBackNegative() {
                            // Declining continues without BLE and hides the progress dialog right
                            // away.
                            requestBle.proceedWithoutBLE()
                            hideProgressDialog()
                        }
                    },
                    showCancelButton = true
                )
            }
        )
    }

    private fun showAlertAndRefresh(@StringRes titleId: Int, @StringRes messageId: Int, throwable: Throwable? = null) {
        // Everything runs through runOnUiThread, so the dialog, the loader and the list reload
        // happen on the UI thread whichever thread invokes the completion.
        runOnUiThread {
            showOkAlertDialog(throwable?.let { it.getJWErrorMessageLabel() }, messageId, titleId)
            hideProgressDialog()
            updateListView(true)
        }
    }

    override fun rightSwipe(adapterPosition: Int, viewModelPosition: Int) {
        // The position is stored on the view model before the action check runs.
        viewModel.currentPosition = viewModelPosition

        // Nothing happens when no action model exists for the position. Only DELETE is handled,
        // and an out-of-range position is ignored instead of throwing.
        checkAction {
            val action = swipeToDeleteCallback.getModelForPosition?.invoke(viewModelPosition)
            when (action) {
                else -> {
                    when (action ?: return@checkAction) {
                        RightSwipeAction.DELETE -> {
                            val item = viewModel.items.getOrNull(viewModelPosition) ?: return@checkAction
                            askUserForDeletion(item)
                        }
                        else -> {}
                    }
                }
            }
        }
    }

    // Works only when the adapter is an AccessPointRTXAdapter. The row is remapped from the view
    // model's access point data, so activeIdx chooses which row to redraw, not which row is marked
    // active.
    fun updateActiveIdxCell(activeIdx: Int?) {
        (adapter as? AccessPointRTXAdapter)
            ?.let {
                it.resetActiveItem()
                if (activeIdx != null) {
                    refreshCell(activeIdx)
                }
            }
    }

    // idx is matched against rtxIdx, not a list position; when no item matches, nothing is
    // redrawn.
    private fun refreshCell(idx: Int) {
        val models = viewModel.items
        val itemUpdatePosition = viewModel.items.indexOfFirst { it.rtxIdx == idx }.takeIf { it >= 0 }

        if (itemUpdatePosition != null) {
            adapter?.changeItem(
                position = itemUpdatePosition,
                newItem = mapItemToAdapterItem(models[itemUpdatePosition])
            )
        }
    }

}
