/*
 * Lists the pending radio transmitters of one access point and lets the user send one or all of
 * them to the device. The access point and an optional BLE device come from the arguments, and the
 * view model is built from that access point. The list reloads when the view is created, on
 * pull-to-refresh, on websocket change events and on each result of the progress dialog; every
 * reload ends in onLoaded, which rebuilds the adapter from viewModel.rtxs. Sending turns pending
 * items into edit parameters for SendPendingItemsProgressDialogFragment. The websocket listener
 * lives from onCreate to onDestroy, so it can still fire while no view exists.
 */
package com.dorrodor.installer.accesspointdetails.view

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.brivemex.common.utils.JWLocalizer
import com.brivemex.sdk.api.websoket.JWWebSocket
import com.brivemex.sdk.api.websoket.response.AccessPointData
import com.brivemex.sdk.api.websoket.response.AccessPointRTXData
import com.brivemex.sdk.ble.accessautomation.device.JWAccessAutomationBleDevice
import com.brivemex.sdk.ble.common.device.JWBleDevice
import com.dorrodor.R
import com.dorrodor.addaccesspoint.view.PairNeededFragment
import com.dorrodor.business.model.accesspoint.AccessPoint
import com.dorrodor.common.view.SCGenericFragment
import com.dorrodor.common.view.components.EmptyCollectionView
import com.dorrodor.databinding.AccessPointPendingItemsFragmentBinding
import com.dorrodor.installer.accesspointdetails.adapter.AccessPointPendingObjectsAdapter
import com.dorrodor.installer.accesspointdetails.viewmodel.AccessPointPendingItemsViewModel
import com.dorrodor.installer.accesspointdetails.viewmodel.PendingObject
import com.dorrodor.installer.accesspointdetails.viewmodel.PendingObjectType
import com.dorrodor.installer.accesspointdetails.viewmodel.SendPendingDataViewModel
import com.dorrodor.radiotransmitters.addRTX.usecase.sendrtx.SendRTXUseCase
import com.dorrodor.utils.SCColor

class AccessPointPendingRTXFragment : SCGenericFragment() {

    companion object {
        const val ACCESS_POINT = "accessPoint"
        const val BLE_DEVICE = "bluetoothDevice"

        /**
         * The access point is read back with getSerializable and the device with getParcelable, so
         * each must go into the bundle as that kind of value for the later casts to work.
         */
        fun getInstance(
            accessPoint: AccessPoint,
            bluetoothDevice: JWAccessAutomationBleDevice?
        ): AccessPointPendingRTXFragment {
            val fragment = AccessPointPendingRTXFragment()
            fragment.arguments = bundleOf(
                ACCESS_POINT to accessPoint,
                BLE_DEVICE to bluetoothDevice
            )
            return fragment
        }
    }

    /**
     * Lazy, so it is only read on first use; requireArguments throws if the fragment was built
     * without getInstance.
     */
    private val accessPoint: AccessPoint by lazy {
        requireArguments().getSerializable(ACCESS_POINT) as AccessPoint
    }

    override fun getTitle(): String = JWLocalizer.get(R.string.common_label_PENDING_OBJECTS_menu, context)

    // ************************************************************************************
    // State
    // ************************************************************************************

    private var binding: AccessPointPendingItemsFragmentBinding? = null

    private var socketListener: JWWebSocket.Listener? = null

    /**
     * Built directly rather than through a ViewModelProvider, so each fragment instance gets its
     * own view model and has to load its data again.
     */
    private val viewModel: AccessPointPendingItemsViewModel by lazy {
        AccessPointPendingItemsViewModel(accessPoint)
    }

    /**
     * Single-item sends go to sendPendingItem; showAllPressed does nothing, and onLoaded sets
     * hasMore to false so there is never more to show.
     */
    private val rtxsAdapter: AccessPointPendingObjectsAdapter by lazy {
        AccessPointPendingObjectsAdapter(
            sendSingleObject = ::sendPendingItem,
            showAllPressed = {}
        )
    }

    // ************************************************************************************
    // SCGenericFragment Methods
    // ************************************************************************************

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The listener is on childFragmentManager because the progress dialog is shown there. A
        // bundle with no usable event is ignored, and both COMPLETED and FAILED reload so the list
        // shows which items are still pending.
        childFragmentManager.setFragmentResultListener("sendPendingItemsProgress", this) { _, bundle ->
            val event =
                bundle.getSerializable("event") as? SendPendingItemsProgressDialogFragment.Event
            if (event == null) return@setFragmentResultListener

            when (event) {
                SendPendingItemsProgressDialogFragment.Event.COMPLETED -> reload()
                SendPendingItemsProgressDialogFragment.Event.FAILED -> reload()
            }
        }
        // Websocket events reload only part of the data and redraw through onLoaded without
        // showing the refresh spinner; a timer-profile change still redraws the RTX list.
        socketListener = object : JWWebSocket.Listener() {
            override fun onTimebandTimerProfileChange(data: AccessPointData) {
                viewModel.reloadTimerProfiles {
                    onLoaded()
                }
            }

            override fun onRTXChange(data: AccessPointRTXData) {
                viewModel.reloadAllRtxs {
                    onLoaded()
                }
            }
        }
        JWWebSocket.registerListener(socketListener as JWWebSocket.Listener)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = AccessPointPendingItemsFragmentBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Returns early if the binding has already been cleared, and saves repeated null checks
        // below.
        val binding = this.binding ?: return

        binding.viewModel = viewModel

        binding.swipeRefreshLayout.setColorSchemeColors(SCColor.scPrimary.get())
        binding.swipeRefreshLayout.setOnRefreshListener { reload() }

        binding.viewRtxsSection.setAdapter(rtxsAdapter)
        binding.viewRtxsSection.sendAllButton.isVisible = true
        binding.viewRtxsSection.sendAllButton.setOnClickListener { sendAllPendingItems(PendingObjectType.RTX) }

        binding.viewRtxsSection.recyclerView.setHasFixedSize(true)
        val linearLayoutManager = LinearLayoutManager(activity)
        binding.viewRtxsSection.recyclerView.layoutManager = linearLayoutManager

        binding.viewRtxsSection.recyclerView.addItemDecoration(DividerItemDecoration(context, LinearLayoutManager.VERTICAL).apply {
            ContextCompat.getDrawable(requireContext(), R.drawable.line_divider)?.let {
                this.setDrawable(it)
            }
        })

        EmptyCollectionView.setCompactMode(binding.emptyCollection, useEmptyCollectionViewCompactMode())

        reload()
    }

    /**
     * The callback checks binding for null because it can arrive after onDestroyView has cleared
     * it; onLoaded does the same.
     */
    private fun reload() {
        binding?.swipeRefreshLayout?.isRefreshing = true
        viewModel.reloadAllRtxs {
            binding?.swipeRefreshLayout?.isRefreshing = false
            onLoaded()
        }
    }

    private fun onLoaded() {
        // Rebuilds the whole list from viewModel.rtxs, wrapping each one as PendingObject.RTX.
        rtxsAdapter.items = viewModel.rtxs.map { PendingObject.RTX(it) }
        rtxsAdapter.hasMore = false
        binding?.viewRtxsSection?.setCount(viewModel.getNumberOfItems(PendingObjectType.RTX))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view binding, because the fragment can outlive its view.
        binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        JWWebSocket.unregisterListener(socketListener as JWWebSocket.Listener)
    }

    // ************************************************************************************
    // Events
    // ************************************************************************************

    private fun sendPendingItem(pendingItem: PendingObject) {
        sendPendingItems(listOf(pendingItem))
    }

    /**
     * Only RTX is handled; any other type does nothing.
     */
    private fun sendAllPendingItems(type: PendingObjectType) {
        when (type) {
            PendingObjectType.RTX -> sendPendingItems(viewModel.rtxs.map { PendingObject.RTX(it) })
            else -> {}
        }
    }

    private fun sendPendingItems(pendingItems: List<PendingObject>) {
        // With no myUuidm, nothing is sent: the user sees either the pair-needed flow or a warning
        // dialog.
        val keyHex = accessPoint.myUuidm
        if (keyHex == null) {
            if (PairNeededFragment.canShowPairNeededFragment(accessPoint)) {
                // Null when no device was passed or it is not a JWBleDevice; PairNeededFragment
                // then gets null.
                val device = requireArguments().getParcelable<Parcelable>(BLE_DEVICE) as? JWBleDevice
                PairNeededFragment
                    .getInstance(device, accessPoint)
                    .show(childFragmentManager, "pairNeeded")
            } else {
                showOkAlertDialog(R.string.accessPoint_details_notPaired_notReachable, R.string.generic_warning)
            }

            return
        }
        // Items are dropped quietly. With no radio type on the access point, every item is
        // dropped; an rtx with no cmdIdx or rtxIdx is dropped on its own. For example, three
        // pending rtxs where one lacks rtxIdx give two edit parameters. A null subtype becomes 0,
        // and a null simplyId or idTx becomes an empty string.
        val data = SendPendingDataViewModel.SendData.RTX(pendingItems.mapNotNull {
            when (it) {
                is PendingObject.RTX -> {
                    val rtx = it.rtx
                    val idx = rtx.cmdIdx
                    val rtxIdx = rtx.rtxIdx
                    val radioType = accessPoint.radioInfo?.radioType ?: return@mapNotNull null
                    if (idx == null || rtxIdx == null) return@mapNotNull null
                    SendRTXUseCase.InputParameters.EditParameters(
                        viewModel.accessPoint,
                        rtx.description,
                        rtx.position,
                        radioType,
                        idx,
                        rtx.tbIdx,
                        rtx.enabled,
                        rtx.subtype ?: 0,
                        rtx.note,
                        rtx.simplyId ?: "",
                        rtx.idTx ?: "",
                        rtx,
                        rtxIdx,
                        true
                    )
                }
                else -> null
            }

        })
        // The dialog is shown even if mapping dropped every item; its COMPLETED or FAILED result
        // then reaches the listener set up in onCreate.
        val dialog = SendPendingItemsProgressDialogFragment.getInstance(accessPoint, null, data)
        dialog.show(childFragmentManager, dialog.javaClass.name)
    }
}
