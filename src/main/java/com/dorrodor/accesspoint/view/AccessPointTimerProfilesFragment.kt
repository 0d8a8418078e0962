/*
 * Hosts the timer-profile screen for one access point: its arguments hold the access point and an
 * optional BLE device. The same arguments feed a lazily built details view model and a child
 * content fragment pushed into the layout's container. The view model's context is set when the
 * view is inflated and on each resume, and cleared in onDestroy. Each update rebuilds the options
 * menu, where the connect action stays hidden.
 */
package com.dorrodor.accesspoint.view

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.brivemex.sdk.ble.accessautomation.device.JWAccessAutomationBleDevice
import com.brivemex.sdk.ble.common.device.JWBleDevice
import com.dorrodor.R
import com.dorrodor.accesspoint.viewmodel.AccessPointDetailsViewModel
import com.dorrodor.addaccesspoint.view.InstallActivity
import com.dorrodor.business.model.accesspoint.AccessPoint
import com.dorrodor.databinding.AccessPointTimerProfilesFragmentBinding
import com.dorrodor.databinding.NotificationAccessPointNotPairedBinding
import com.dorrodor.installer.accesspointdetails.view.AccessPointNotReachableWarningView

class AccessPointTimerProfilesFragment() : AccessPointCommonFragment() {

  companion object {
    /**
     * Both fragments read these keys back: the access point with getSerializable and the device
     * with getParcelable.
     */
    const val ACCESS_POINT = "accessPoint"
    const val BLE_DEVICE = "bluetoothDevice"
    /**
     * A null bluetoothDevice is stored as a null entry, which the readers' safe casts turn back
     * into null.
     */
    fun getInstance(accessPoint: AccessPoint, bluetoothDevice: JWBleDevice?) = AccessPointTimerProfilesFragment().apply {
      arguments = bundleOf(
          ACCESS_POINT to accessPoint,
          BLE_DEVICE to bluetoothDevice
      )
    }
  }

  /**
   * The safe cast gives null for a missing device or one that is not a
   * JWAccessAutomationBleDevice, rather than throwing.
   */
  override val viewModel by lazy {
    AccessPointDetailsViewModel(
        requireArguments().getSerializable(ACCESS_POINT) as AccessPoint,
        requireArguments().getParcelable<Parcelable>(BLE_DEVICE) as? JWAccessAutomationBleDevice,
        context
    )
  }
  override fun getTitle() = getLocalized(R.string.common_label_TIMEBAND_TIMER_PROFILES)

  override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
    super.onCreateOptionsMenu(menu, inflater)

    // findItem returns null when the inflated menu lacks a connect item, hence the check.
    menu.findItem(R.id.connect).apply {
      if(this != null ) {
        this.isVisible = false
      }
    }
  }

  /**
   * Set only between onCreateView and onDestroyView; outside that window the two accessor
   * overrides below return null.
   */
  private var binding : AccessPointTimerProfilesFragmentBinding? = null

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
      savedInstanceState: Bundle?): View {
    setHasOptionsMenu(true)
    binding = AccessPointTimerProfilesFragmentBinding.inflate(inflater, container, false)
        .apply {
          // The inner viewModel names the binding's variable, so the fragment's property is
          // qualified; it gets the view's context before the layout is bound to it.
          this@AccessPointTimerProfilesFragment.viewModel.context = root.context
          viewModel = this@AccessPointTimerProfilesFragment.viewModel
        }

    binding!!.layoutAccessPointMissingDevice.buttonReplaceDevice.setOnClickListener {
      // scId is null when the access point has no device object.
      InstallActivity.tryStartForDeviceReplace(activity, viewModel.accessPoint.device?.scId, viewModel.accessPoint,
          ::showOkAlertDialog,
          ::showOkAlertDialog)
    }

    // Runs on every view creation, so a recreated view pushes another child.
    openList()

    return binding!!.root
  }

  override fun onDestroyView() {
    super.onDestroyView()
    binding = null
  }

  override fun bindingAccessPointNotPaired(): NotificationAccessPointNotPairedBinding? = binding?.layoutAccessPointNotPaired

  override fun viewNotReachableWarning(): AccessPointNotReachableWarningView? = binding?.textViewMessageNotReachable


  override fun onResume() {
    super.onResume()

    viewModel.context = context
  }

  override fun onDestroy() {
    super.onDestroy()

    viewModel.context = null
  }

  override fun onUpdated() {
    super.onUpdated()
    // Rebuilding the menu runs onCreateOptionsMenu again, which hides the connect item anew.
    activity?.invalidateOptionsMenu()
    hideProgressDialog()
  }

  private fun openList() {
    pushChild(
        R.id.child_container_timer_profiles,
        AccessPointTimerProfilesContentFragment.getInstance(
            (requireArguments().getSerializable(ACCESS_POINT)) as AccessPoint,
            requireArguments().getParcelable<Parcelable>(BLE_DEVICE) as? JWBleDevice
        )
    )
  }

  override fun disconnectAfterDestroy(): Boolean = false

}
