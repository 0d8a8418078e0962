/*
 * Lists firmwares that can be installed on an access point's accessories and starts installing
 * them. The view model is built lazily from the fragment arguments and feeds both the adapter and
 * the data-bound layout. It reports back through its Listener callbacks once the fragment
 * registers itself in onResume. Row taps, the history dialog and the Update all button all lead
 * into install. install runs an AccessPointActionExecutorChecker for the OTA permission and the
 * Bluetooth, pairing and password prompts, and only after that opens the scheduling dialog tagged
 * "install".
 */
package com.dorrodor.installer.accesspointdetails.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.core.view.iterator
import androidx.recyclerview.widget.LinearLayoutManager
import com.brivemex.common.utils.JWLocalizer
import com.brivemex.sdk.api.services.accessautomation.response.accesspoint.model.AccessPointAvailableFirmwareDTO
import com.brivemex.sdk.ble.accessautomation.device.JWAccessAutomationBleDevice
import com.dorrodor.R
import com.dorrodor.accesspoint.view.AccessPointCommonFragment
import com.dorrodor.business.AccessPointActionExecutorChecker
import com.dorrodor.business.model.accesspoint.AccessPoint
import com.dorrodor.business.model.accesspoint.AccessPoint.AuxAccessory
import com.dorrodor.common.view.setupForMarquee
import com.dorrodor.common.view.components.EmptyCollectionView
import com.dorrodor.databinding.AccessPointAvailableFirmwaresFragmentBinding
import com.dorrodor.databinding.NotificationAccessPointInMaintenanceBinding
import com.dorrodor.databinding.NotificationFirmwareDownloadBinding
import com.dorrodor.installer.accesspointdetails.adapter.AccessPointAvailableFirmwaresAdapter
import com.dorrodor.installer.accesspointdetails.viewmodel.AccessPointAvailableFirmwaresViewModel
import com.dorrodor.traking.TrackerAction
import com.dorrodor.utils.AccessPointPermissionsManager
import com.dorrodor.utils.SCBundleUtils
import com.dorrodor.utils.getJWErrorMessageLabel

class AccessPointAvailableFirmwaresFragment : AccessPointCommonFragment(), AccessPointAvailableFirmwaresViewModel.Listener {

    /**
     * Built on first access from the "AccessPoint" JSON argument. The !! throws if that argument
     * is missing or deserializes to null. A Bluetooth device of another type fails the cast, while
     * a missing one is allowed as null.
     */
    override val viewModel: AccessPointAvailableFirmwaresViewModel by lazy {
        AccessPointAvailableFirmwaresViewModel(
            accessPoint = SCBundleUtils.gson.fromJson(arguments?.getString("AccessPoint"), AccessPoint::class.java)!!,
            bluetoothDevice = SCBundleUtils.getBluetoothDevice(arguments) as JWAccessAutomationBleDevice?,
            context = activity?.applicationContext
        )
    }

    override fun getResumeTrackerAction(): TrackerAction = TrackerAction.AUTOMATION_SYSTEM_DETAILS_INSTALLER_COMMANDS_PAGE_OPENED

    override fun getPauseTrackerAction(): TrackerAction = TrackerAction.AUTOMATION_SYSTEM_DETAILS_INSTALLER_COMMANDS_PAGE_CLOSED

    override fun viewNotReachableWarning(): AccessPointNotReachableWarningView? = binding?.textViewMessageNotReachable

    override fun bindingAccessPointInMaintenance(): NotificationAccessPointInMaintenanceBinding? = binding?.layoutAccessPointInMaintenance

    override fun bindingAccessPointFirmwareDownload(): NotificationFirmwareDownloadBinding? = binding?.layoutAccessPointFirmwareDownloadAccessPoint

    override fun getTitle(): String = JWLocalizer.get(R.string.common_label_accessPoint_firmwares, activity)

    /**
     * Non-null only between onCreateView and onDestroyView. The binding-based overrides above
     * return null outside that span.
     */
    private var binding: AccessPointAvailableFirmwaresFragmentBinding? = null
    private lateinit var adapter: AccessPointAvailableFirmwaresAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        setHasOptionsMenu(true)

        binding = AccessPointAvailableFirmwaresFragmentBinding.inflate(inflater, container, false)
        binding!!.viewModel = viewModel
        adapter = AccessPointAvailableFirmwaresAdapter(viewModel)
        binding!!.recyclerView.adapter = adapter
        binding!!.recyclerView.setHasFixedSize(true)
        binding!!.recyclerView.layoutManager = LinearLayoutManager(activity)
        EmptyCollectionView.setCompactMode(binding!!.emptyCollection, useEmptyCollectionViewCompactMode())

        // A single install counts as a manual selection unless that accessory/firmware pair is the
        // only update needed. For example, if accessory A with firmware F is the sole needed
        // update, isUniqueNeededUpdate is true, so manualSelection is false, the same as Update
        // all.
        adapter.onInstall = { accessory, firmware -> install(mapOf(Pair(accessory, firmware)), !viewModel.isUniqueNeededUpdate(accessory, firmware)) }
        adapter.onShowMore = { accessory -> showMore(accessory) }
        // Passes every needed update at once and never counts as a manual selection.
        binding!!.buttonUpdateAll.setOnClickListener { install(viewModel.getAllNeededUpdates(), false) }

        // Opens the progress dialog before the load starts. onUpdated closes it when the view
        // model reports back.
        update()

        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Only runs when the binding exists, since the getter returns null otherwise.
        bindingAccessPointFirmwareDownload()?.textViewMessage?.let { it.setupForMarquee() }
    }

    override fun onResume() {
        super.onResume()
        // Registered on every resume but cleared only in onDestroy, so view model callbacks still
        // reach this fragment while it is paused.
        viewModel.firmwareListener = this
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel.firmwareListener = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references so the destroyed view hierarchy is not kept alive.
        binding = null
    }

    override fun disconnectAfterDestroy(): Boolean = false

    companion object {

        fun getInstance(args: Bundle): AccessPointAvailableFirmwaresFragment {
            return AccessPointAvailableFirmwaresFragment().apply { arguments = args }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)

        // Hides every item that the activity or parent fragments added, then shows notifications
        // again if that item exists.
        menu.iterator().forEach {
            it.isVisible = false
        }

        menu.findItem(R.id.notifications)?.isVisible = true
    }

    private fun update() {
        showProgressDialog()
        viewModel.update()
    }

    override fun onStartUpdating() {
        super.onStartUpdating()

        showProgressDialog()
    }

    override fun onUpdated() {
        super.onUpdated()

        // Assigning the view model again makes the planned-update layout rebind to the refreshed
        // data. The safe call skips this when the view is gone.
        binding?.layoutAccessPointFirmwarePlannedUpdate?.viewModel = viewModel
        hideProgressDialog()
    }

    private fun showMore(accessory: AuxAccessory?) {
        // The history dialog receives the same arguments plus the chosen accessory. Its install
        // callback uses the same manualSelection rule as a row tap, so a pick from history behaves
        // like one from the list.
        AccessPointAvailableFirmwaresHisotryFragment
            .getInstance(requireArguments(), accessory)
            .apply { onInstall = { accessory, firmware -> install(mapOf(Pair(accessory, firmware)), !viewModel.isUniqueNeededUpdate(accessory, firmware)) } }
            .show(childFragmentManager, "history")
    }

    /**
     * items maps each accessory to the firmware to install, and a null key is allowed. Each
     * checker callback below drops the checker and forwards to viewModel.listener, so nothing
     * happens when no listener is set.
     */
    fun install(items: Map<AuxAccessory?, AccessPointAvailableFirmwareDTO>, manualSelection: Boolean) {
        AccessPointActionExecutorChecker(viewModel.accessPoint, object : AccessPointActionExecutorChecker.Listener {

            override fun onClickedOnButtonBluetooth(checker: AccessPointActionExecutorChecker, requiredForAction: Boolean) {
                viewModel.listener ?.onClickedOnButtonBluetooth(requiredForAction)
            }

            override fun onPairNeeded(checker: AccessPointActionExecutorChecker) {
                viewModel.listener ?.onPairNeeded()
            }

            override fun onError(checker: AccessPointActionExecutorChecker, @StringRes labelResId: Int, isWarning: Boolean) {
                viewModel.listener ?.onError(labelResId, isWarning)
            }

            override fun onPasswordRequired(checker: AccessPointActionExecutorChecker, accessPoint: AccessPoint, retryCount: Int, onSuccessfulCompletion: (() -> Unit)?) {
                viewModel.listener ?.onPasswordRequired(accessPoint, retryCount, onSuccessfulCompletion)
            }

            override fun showActuationWarning(checker: AccessPointActionExecutorChecker, proceed: () -> Unit) {
                viewModel.listener ?.showActuationWarning(proceed)
            }

            override fun askConfirmation(checker: AccessPointActionExecutorChecker, confirmationMessage: String, proceed: () -> Unit) {
                viewModel.listener ?.askConfirmation(confirmationMessage, proceed)
            }
        })
            .setCheckPermissionForAction(AccessPointPermissionsManager.Action.EXECUTE_OTA_BOARD)
            .check(viewModel) {
                // Reached only after the checker's permission and precondition steps pass. The
                // "install" tag is what onOTABusy uses to find this dialog.
                AccessPointScheduleFirmwaresUpdateFragment.getInstance(viewModel, items, manualSelection).show(childFragmentManager, "install")
            }
    }

    /**
     * Dismisses the scheduling dialog if it is showing before the base class handles the busy
     * state.
     */
    override fun onOTABusy() {
        (childFragmentManager.findFragmentByTag("install") as? AccessPointScheduleFirmwaresUpdateFragment)?.dismiss()

        super.onOTABusy()
    }

    override fun onReloadAvailableFirmware(accessory: AuxAccessory?) {
        // Reloads the whole list whichever accessory is reported.
        adapter.reload()
    }

    override fun onErrorLoadingValidAccessories(throwable: Throwable?) {
        // A null throwable gives a null error label, which leaves the alert with only the fixed
        // message and title resources.
        showOkAlertDialog(throwable?.getJWErrorMessageLabel(), R.string.common_label_accessPoint_firmwares_errorLoadingValidAccessories, R.string.generic_error)
    }
}
