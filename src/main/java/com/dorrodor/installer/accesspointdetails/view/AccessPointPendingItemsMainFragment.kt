/*
 * Shows an access point's pending timer profiles, RTXs, command and configuration in four list
 * sections, and sends them to the device either one at a time or per section. The access point and
 * an optional BLE device arrive as fragment arguments; the access point seeds the view model.
 * Every reload ends in onLoaded, which rebuilds all four adapters and section counts from the view
 * model. Item taps and send-all buttons become a SendType, then a
 * SendPendingDataViewModel.SendData shown in a progress dialog, and that dialog's result triggers
 * another reload. A web socket listener lives from onCreate to onDestroy and refreshes timer
 * profiles and RTXs when the server reports changes.
 */
package com.dorrodor.installer.accesspointdetails.view

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.brivemex.common.utils.JWLocalizer
import com.brivemex.sdk.api.websoket.JWWebSocket
import com.brivemex.sdk.api.websoket.response.AccessPointData
import com.brivemex.sdk.api.websoket.response.AccessPointRTXData
import com.brivemex.sdk.ble.accessautomation.device.JWAccessAutomationBleDevice
import com.brivemex.sdk.ble.common.device.JWBleDevice
import com.dorrodor.R
import com.dorrodor.accesspoint.usecase.sendtimeband.SendTimebandUseCase
import com.dorrodor.addaccesspoint.view.PairNeededFragment
import com.dorrodor.business.model.accesspoint.AccessPoint
import com.dorrodor.business.model.accesspoint.Device
import com.dorrodor.common.view.SCGenericFragment
import com.dorrodor.common.view.components.EmptyCollectionView
import com.dorrodor.databinding.AccessPointPendingItemsFragmentBinding
import com.dorrodor.installer.accesspointdetails.adapter.AccessPointPendingObjectsAdapter
import com.dorrodor.installer.accesspointdetails.viewmodel.AccessPointPendingItemsViewModel
import com.dorrodor.installer.accesspointdetails.viewmodel.PendingObject
import com.dorrodor.installer.accesspointdetails.viewmodel.PendingObject.Command
import com.dorrodor.installer.accesspointdetails.viewmodel.PendingObject.Conf
import com.dorrodor.installer.accesspointdetails.viewmodel.PendingObject.RTX
import com.dorrodor.installer.accesspointdetails.viewmodel.PendingObject.TimerProfile
import com.dorrodor.installer.accesspointdetails.viewmodel.PendingObjectType
import com.dorrodor.installer.accesspointdetails.viewmodel.SendPendingDataViewModel
import com.dorrodor.radiotransmitters.addRTX.usecase.sendrtx.SendRTXUseCase
import com.dorrodor.radiotransmitters.model.AccessPointRTX
import com.dorrodor.radiotransmitters.model.AccessPointRTXConfiguration
import com.dorrodor.timeband.model.AccessPointTimerProfile
import com.dorrodor.utils.SCColor
import java.io.Serializable

/**
 * [SCGenericFragment] subclass that represents the main fragment of
 * [AccessPointPendingItemsDialogFragment].
 *
 * It contains an instance of every type of pending object, in the form of four different sections.
 * It starts the sending of the pending objects.
 */
class AccessPointPendingItemsMainFragment : SCGenericFragment() {

    // region :: Properties

    private var binding: AccessPointPendingItemsFragmentBinding? = null

    /**
     * Read lazily from the arguments, so the fragment must be created through getInstance:
     * requireArguments throws when no bundle was set, and the cast fails if the stored value is
     * not an AccessPoint.
     */
    private val accessPoint by lazy {
        requireArguments().getSerializable(ACCESS_POINT) as AccessPoint
    }

    /**
     * Built directly rather than through a ViewModelProvider, so it belongs to this fragment
     * instance, and a recreated fragment starts a new one from the argument access point.
     */
    private val viewModel by lazy {
        AccessPointPendingItemsViewModel(accessPoint)
    }

    /**
     * All four adapters share sendPendingItem for single-item taps and differ only in the section
     * type passed to showAllPressed.
     */
    private val timerProfilesAdapter: AccessPointPendingObjectsAdapter by lazy {
        AccessPointPendingObjectsAdapter(
            ::sendPendingItem,
            { showAllPressed(PendingObjectType.TIMER_PROFILE) }
        )
    }

    private val rtxsAdapter: AccessPointPendingObjectsAdapter by lazy {
        AccessPointPendingObjectsAdapter(
            ::sendPendingItem,
            { showAllPressed(PendingObjectType.RTX) }
        )
    }

    private val commandAdapter: AccessPointPendingObjectsAdapter by lazy {
        AccessPointPendingObjectsAdapter(
            ::sendPendingItem,
            { showAllPressed(PendingObjectType.COMMAND) }
        )
    }

    private val confAdapter: AccessPointPendingObjectsAdapter by lazy {
        AccessPointPendingObjectsAdapter(
            ::sendPendingItem,
            { showAllPressed(PendingObjectType.CONF) }
        )
    }

    /**
     * Each callback reloads only the affected list, but onLoaded still rebuilds all four sections.
     * The listener stays registered after the view is destroyed, so onLoaded reaches the views
     * only through binding?.
     */
    private val socketListener = object : JWWebSocket.Listener() {
        override fun onTimebandTimerProfileChange(data: AccessPointData) {
            viewModel.reloadTimerProfiles {
                onLoaded()
            }
        }

        override fun onRTXChange(data: AccessPointRTXData) {
            viewModel.reloadRtxs {
                onLoaded()
            }
        }
    }

    // endregion


    // region :: Activity Lifecycle

    override fun getTitle(): String = JWLocalizer.get(R.string.common_label_PENDING_OBJECTS_menu, context)

    /**
     * The result listener and the socket listener are set up here rather than in onViewCreated, so
     * each is registered once per fragment instance and not again when the view is recreated.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Uses childFragmentManager, the same manager the progress dialog is shown on in
        // sendPendingItems, so the dialog's "sendPendingItemsProgress" results reach this
        // listener.
        childFragmentManager.setFragmentResultListener(
            "sendPendingItemsProgress",
            this
        ) { _, bundle ->
            val event = bundle.getSerializable("event")
                    // Any payload that is not an Event is ignored.
                    as? SendPendingItemsProgressDialogFragment.Event ?: return@setFragmentResultListener
            // Success and failure are handled the same way: a full reload shows whichever items
            // are still pending after the attempt.
            when (event) {
                SendPendingItemsProgressDialogFragment.Event.COMPLETED -> reload()
                SendPendingItemsProgressDialogFragment.Event.FAILED -> reload()
            }
        }

        // Register this listener to keep the items synced
        JWWebSocket.registerListener(socketListener)
    }

    /**
     * The binding is kept until onDestroyView clears it.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = AccessPointPendingItemsFragmentBinding.inflate(inflater, container, false)
        .also { this.binding = it }
        .root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Guards against a missing binding; nothing below runs without one.
        val binding = binding ?: return

        // The layout reads the view model through data binding.
        binding.viewModel = viewModel

        binding.swipeRefreshLayout.apply {
            setColorSchemeColors(SCColor.scPrimary.get())
            // Pull-to-refresh runs the same full reload as the first load.
            setOnRefreshListener {
                reload()
            }
        }

        binding.viewTimerProfilesSection.also { section ->
            section.setAdapter(timerProfilesAdapter)

            // The timer profile section sends its whole list with one button.
            section.sendAllButton.visibility = View.VISIBLE
            section.sendAllButton.setOnClickListener {
                sendAllPendingItems(PendingObjectType.TIMER_PROFILE)
            }

            // Every section uses a vertical linear list with a divider. The custom line_divider
            // drawable is applied only when it resolves; otherwise the decoration keeps its
            // default divider.
            section.recyclerView.setHasFixedSize(true)
            section.recyclerView.layoutManager = LinearLayoutManager(activity)
            section.recyclerView.addItemDecoration(
                DividerItemDecoration(context, DividerItemDecoration.VERTICAL).apply {
                    ContextCompat.getDrawable(requireContext(), R.drawable.line_divider)?.let {
                        this.setDrawable(it)
                    }
                }
            )
        }

        // The RTX section is set up like the timer profile section, but its send-all path may
        // first fetch the full RTX list (see sendAllPendingItems).
        binding.viewRtxsSection.also { section ->
            section.setAdapter(rtxsAdapter)

            section.sendAllButton.visibility = View.VISIBLE
            section.sendAllButton.setOnClickListener {
                sendAllPendingItems(PendingObjectType.RTX)
            }

            section.recyclerView.setHasFixedSize(true)
            section.recyclerView.layoutManager = LinearLayoutManager(activity)
            section.recyclerView.addItemDecoration(
                DividerItemDecoration(context, DividerItemDecoration.VERTICAL).apply {
                    ContextCompat.getDrawable(requireContext(), R.drawable.line_divider)?.let {
                        this.setDrawable(it)
                    }
                }
            )
        }

        binding.viewCommandsSection.also { section ->
            section.setAdapter(commandAdapter)

            // The command section hides its send-all button and gives it an empty handler, so its
            // item can only be sent from the adapter's per-item callback.
            section.sendAllButton.visibility = View.GONE
            section.sendAllButton.setOnClickListener {
            }

            section.recyclerView.setHasFixedSize(true)
            section.recyclerView.layoutManager = LinearLayoutManager(activity)
            section.recyclerView.addItemDecoration(
                DividerItemDecoration(context, DividerItemDecoration.VERTICAL).apply {
                    ContextCompat.getDrawable(requireContext(), R.drawable.line_divider)?.let {
                        this.setDrawable(it)
                    }
                }
            )
        }

        binding.viewConfSection.also { section ->
            section.setAdapter(confAdapter)

            // The configuration section is set up the same way as the command section: no send-all
            // button.
            section.sendAllButton.visibility = View.GONE
            section.sendAllButton.setOnClickListener {
            }

            section.recyclerView.setHasFixedSize(true)
            section.recyclerView.layoutManager = LinearLayoutManager(activity)
            section.recyclerView.addItemDecoration(
                DividerItemDecoration(context, DividerItemDecoration.VERTICAL).apply {
                    ContextCompat.getDrawable(requireContext(), R.drawable.line_divider)?.let {
                        this.setDrawable(it)
                    }
                }
            )
        }

        EmptyCollectionView.setCompactMode(binding.emptyCollection, useEmptyCollectionViewCompactMode())

        // The first load starts only after all adapters and sections are wired.
        reload()
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Once the view is gone, late view model or socket callbacks find a null binding, and
        // their view updates are skipped.
        this.binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregister the socket listener
        JWWebSocket.unregisterListener(socketListener)
    }

    // endregion


    // region :: Load data

    private fun reload() {
        // The spinner is turned on for every reload, including the first, and turned off only in
        // the completion callback.
        binding?.swipeRefreshLayout?.isRefreshing = true

        viewModel.reload {
            binding?.swipeRefreshLayout?.isRefreshing = false
            onLoaded()
        }
    }

    /**
     * Replaces every adapter's items on each call instead of updating them in place, so it is
     * valid to call after any partial reload.
     */
    private fun onLoaded() {
        // Update the adapters' items
        timerProfilesAdapter.items = viewModel.timerProfiles.map {
            TimerProfile(it)
        }

        rtxsAdapter.items = viewModel.rtxs.map {
            RTX(it)
        }
        // Only the RTX adapter is told whether more items exist, because only the RTX list may be
        // a partial page.
        rtxsAdapter.hasMore = viewModel.hasMoreRtxs()

        // A null command yields an empty section; otherwise the section holds exactly one item.
        commandAdapter.items = viewModel.command?.let {
            listOf(Command(it))
        }.orEmpty()

        // Whether the configuration shows is decided by hasPendingConf, not by whether conf is
        // null.
        val conf = if (viewModel.hasPendingConf) listOf(Conf(viewModel.conf)) else listOf()
        confAdapter.items = conf

        // Update the number of pending items within each section
        binding?.viewTimerProfilesSection?.setCount(viewModel.getNumberOfItems(PendingObjectType.TIMER_PROFILE))
        // Counts come from getNumberOfItems rather than from the adapter list sizes, so a
        // section's number can differ from the rows it shows.
        binding?.viewRtxsSection?.setCount(viewModel.getNumberOfItems(PendingObjectType.RTX))
        binding?.viewCommandsSection?.setCount(viewModel.getNumberOfItems(PendingObjectType.COMMAND))
        binding?.viewConfSection?.setCount(viewModel.getNumberOfItems(PendingObjectType.CONF))
    }

    // endregion


    // region :: UI Callbacks

    private fun showAllPressed(type: PendingObjectType) {
        // Only the RTX section reacts, by asking the parent dialog to push the RTX list. The safe
        // cast does nothing when the parent is some other fragment.
        when (type) {
            PendingObjectType.RTX -> {
                (parentFragment as? AccessPointPendingItemsDialogFragment)?.pushRTXFragment()
            }
            else ->  {}
        }
    }

    // endregion


    // region :: Send Pending Items

    private fun sendPendingItem(pendingItem: PendingObject) {
        // Convert the pending item into a SendType that we can handle better
        val type = when (pendingItem) {
            is TimerProfile -> SendType.TimerProfile(
                listOf(pendingItem.timerProfile)
            )
            is RTX -> SendType.RTX(
                listOf(pendingItem.rtx)
            )
            is Command -> SendType.Command(
                pendingItem.command
            )
            is Conf -> SendType.Conf(
                pendingItem.conf
            )
        }
        // A single tapped item goes through the same send path as a whole section, wrapped as a
        // one-element list where the SendType expects a list.
        sendPendingItems(type)
    }

    private fun sendAllPendingItems(type: PendingObjectType) {
        when (type) {
            PendingObjectType.TIMER_PROFILE -> {
                sendPendingItems(SendType.TimerProfile(
                    viewModel.timerProfiles
                ))
            }

            PendingObjectType.RTX -> {
                // When the view model holds only part of the RTXs, the full list is fetched first
                // under a progress dialog. An empty result counts as a failure and shows a generic
                // error instead of sending nothing.
                if (viewModel.hasMoreRtxs()) {
                    showProgressDialog()

                    viewModel.getAllRtx {
                        hideProgressDialog()
                        if (it.isEmpty()) {
                            showOkAlertDialog(
                                R.string.error_generic_message,
                                R.string.generic_error
                            )
                        } else {
                            sendPendingItems(SendType.RTX(it))
                        }

                    }
                } else {
                    sendPendingItems(SendType.RTX(
                        viewModel.rtxs
                    ))
                }
            }

            // The elvis return leaves the whole method, so a missing command sends nothing. The
            // configuration branch below does the same for a null conf.
            PendingObjectType.COMMAND -> {
                sendPendingItems(SendType.Command(
                    viewModel.command ?: return
                ))
            }

            PendingObjectType.CONF -> {
                sendPendingItems(SendType.Conf(
                    viewModel.conf ?: return
                ))
            }
        }
    }

    /**
     * There are three outcomes. With a non-null myUuidm the send data is built and the progress
     * dialog is shown. Otherwise, if PairNeededFragment allows it, pairing is offered. If neither
     * applies, a not-paired warning is shown.
     */
    private fun sendPendingItems(sendType: SendType) {
        val accessPoint = viewModel.accessPoint
        if (accessPoint.myUuidm != null) {
            val data = when (sendType) {
                is SendType.TimerProfile -> {
                    SendPendingDataViewModel.SendData.TimerProfile(
                        SendTimebandUseCase.getSendParametersForPendingProfiles(
                            accessPoint,
                            sendType.timerProfiles
                        )
                    )
                }

                is SendType.RTX -> {
                    // mapNotNull drops each RTX that lacks cmdIdx or rtxIdx, and drops all of them
                    // when the access point has no radio type. For example, five RTXs with one
                    // missing rtxIdx produce four edit parameter sets.
                    SendPendingDataViewModel.SendData.RTX(
                        sendType.rtxs.mapNotNull {
                            val commandIndex = it.cmdIdx
                            val rtxIndex = it.rtxIdx
                            val radioType = accessPoint.radioInfo?.radioType

                            if (radioType != null &&
                                commandIndex != null &&
                                rtxIndex != null
                            ) {
                                // Missing optional fields get defaults: subtype becomes 0, and
                                // simplyId and idTx become empty strings. skipPendingCallForMQTT
                                // is always true on this path.
                                SendRTXUseCase.InputParameters.EditParameters(
                                    accessPoint = accessPoint,
                                    name = it.description,
                                    position = it.position,
                                    type = radioType,
                                    cmdIdx = commandIndex,
                                    tbIdx = it.tbIdx,
                                    enabled = it.enabled,
                                    subtype = it.subtype?.toInt() ?: 0,
                                    note = it.note,
                                    simplyId = it.simplyId.orEmpty(),
                                    idTx = it.idTx.orEmpty(),
                                    initialRTX = it,
                                    rtxIdx = rtxIndex,
                                    skipPendingCallForMQTT = true
                                )
                            } else {
                                null
                            }
                        }
                    )
                }

                is SendType.Command -> {
                    // The command is sent as is, together with the access point.
                    SendPendingDataViewModel.SendData.Command(
                        accessPoint = accessPoint,
                        command = sendType.command
                    )
                }

                is SendType.Conf -> {
                    // Only the access point is passed here; sendType.conf is not read.
                    SendPendingDataViewModel.SendData.Conf(
                        accessPoint = accessPoint
                    )
                }
            }

            // Show the progress dialog
            SendPendingItemsProgressDialogFragment
                .getInstance(
                    accessPoint = accessPoint,
                    sendData = data
                )
                .also {
                    // Shown on childFragmentManager so the result listener registered in onCreate
                    // receives this dialog's progress events.
                    it.show(childFragmentManager, it.javaClass.name)
                }

        } else if (PairNeededFragment.canShowPairNeededFragment(accessPoint)) {
            // The device is null when the argument was absent or is not a JWBleDevice, and it is
            // passed to PairNeededFragment either way.
            val bluetoothDevice = requireArguments().getParcelable<Parcelable>(BLE_DEVICE) as? JWBleDevice
            PairNeededFragment.getInstance(bluetoothDevice, accessPoint)
                .show(childFragmentManager, "pairNeeded")

        } else {
            showOkAlertDialog(
                R.string.accessPoint_details_notPaired_notReachable,
                R.string.generic_warning
            )
        }
    }

    /**
     * Serializable intermediate form that turns PendingObject items or whole sections into lists,
     * or single values, ready for SendData.
     */
    sealed class SendType : Serializable {
        data class TimerProfile(val timerProfiles: List<AccessPointTimerProfile>) : SendType()
        data class RTX(val rtxs: List<AccessPointRTX>) : SendType()
        data class Command(val command: Device.PendingCommand) : SendType()
        /**
         * Nullable because sendPendingItem passes along whatever PendingObject.Conf holds.
         */
        data class Conf(val conf: AccessPointRTXConfiguration?) : SendType()
    }

    // endregion


    // region :: Companion

    companion object {

        /**
         * Bundle keys shared by getInstance and the lazy argument reads above.
         */
        const val ACCESS_POINT = "accessPoint"
        const val BLE_DEVICE = "bluetoothDevice"

        /**
         * Stores the access point under ACCESS_POINT and the BLE device, possibly null, under
         * BLE_DEVICE. A null device is later read back as null, which leads to the pairing screen
         * opening without a device.
         */
        fun getInstance(
            accessPoint: AccessPoint,
            bluetoothDevice: JWAccessAutomationBleDevice?
        ): AccessPointPendingItemsMainFragment =
            AccessPointPendingItemsMainFragment().apply {
                arguments = bundleOf(
                    ACCESS_POINT to accessPoint,
                    BLE_DEVICE to bluetoothDevice
                )
            }
    }

    // endregion
}
