/*
 * Shows the edit screen for one access point inside a popover by hosting a child edit fragment
 * that shares this fragment's view model. The view model is built from the "AccessPoint" JSON and
 * the Bluetooth device held in the arguments, and the same arguments are passed on to the child.
 * Resuming, dismissing the setup popup, back checks and saving are all passed to the child. A
 * board-replacement callback is set on the view model when the child is created and cleared in
 * onDestroy.
 */
package com.dorrodor.installer.accesspointdetails.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.brivemex.sdk.ble.accessautomation.device.JWAccessAutomationBleDevice
import com.dorrodor.R
import com.dorrodor.accesspoint.view.AccessPointCommonFragment
import com.dorrodor.business.model.accesspoint.AccessPoint
import com.dorrodor.databinding.AccessPointPopoverActivityBinding
import com.dorrodor.databinding.NotificationAccessPointInMaintenanceBinding
import com.dorrodor.edititem.accesspoint.AccessPointEditItemFragment
import com.dorrodor.installer.accesspointdetails.viewmodel.AdvancedAccessPointEditItemViewModel
import com.dorrodor.utils.SCBundleUtils

class AccessPointPopoverFragment : AccessPointCommonFragment() {

    private lateinit var binding: AccessPointPopoverActivityBinding

    override val viewModel: AdvancedAccessPointEditItemViewModel by lazy {
        // The !! makes a missing "AccessPoint" argument, which Gson parses to null, throw on first
        // access.
        val accessPoint = SCBundleUtils.gson.fromJson(arguments?.getString("AccessPoint"), AccessPoint::class.java)!!
        val bluetoothDevice = SCBundleUtils.getBluetoothDevice(arguments) as JWAccessAutomationBleDevice?
        return@lazy AdvancedAccessPointEditItemViewModel(accessPoint, bluetoothDevice, context)
    }

    /**
     * Lazy, so the child and its callback are set up once; the first access is pushChild in
     * onCreateView.
     */
    private val fragmentEditItem by lazy {
        val fragment = AccessPointEditItemFragment()
        // The view model can start a board replacement on the child through this callback.
        viewModel.onTriggerBoradReplaceAutomatically = {
            fragment.triggerBoardReplacement()
        }
        fragment.advancedViewModel = viewModel
        fragment.arguments = arguments
        return@lazy fragment
    }

    override fun disconnectAfterDestroy() = false

    override fun viewNotReachableWarning(): AccessPointNotReachableWarningView = binding.textViewMessageNotReachable

    override fun bindingAccessPointInMaintenance(): NotificationAccessPointInMaintenanceBinding = binding.layoutAccessPointInMaintenance

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = AccessPointPopoverActivityBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel

        pushChild(R.id.frame_container, fragmentEditItem)
        // In this popover the replace-board button is always hidden, so board replacement only
        // runs through the child's triggerBoardReplacement via the callback above.
        binding.layoutAccessPointMissingComponentPictures.buttonReplaceBoard.visibility = View.GONE

        return binding.root
    }

    override fun onSetupConfigurationPopupDismissed() {
        super.onSetupConfigurationPopupDismissed()
        // Same as in onResume: after the setup popup closes, the child reopens its
        // components-replaced popup or reloads.
        fragmentEditItem.resumeComponentsReplacedPopupOrLoad()
    }

    override fun onResume() {
        super.onResume()
        fragmentEditItem.resumeComponentsReplacedPopupOrLoad()
    }

    /**
     * Both the back check and the save before going back are answered by the child fragment.
     */
    override fun canGoBack(): Boolean = fragmentEditItem.canGoBack()

    override fun saveBeforeGoBack(completion: () -> kotlin.Unit) {
        fragmentEditItem.save(completion)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the lambda that holds the child, so the view model no longer refers to it once
        // this fragment is destroyed.
        viewModel.onTriggerBoradReplaceAutomatically = null
    }

    override fun getTitle(): String? = null
}
