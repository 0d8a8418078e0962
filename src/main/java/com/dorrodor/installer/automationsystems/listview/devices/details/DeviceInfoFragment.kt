/*
 * Shows a Device's details through a DeviceInfoViewModel, taken from the activity inside
 * AccessPointInfoActivity and from the parent fragment otherwise. While resumed, it forwards
 * default-network changes to the view model and subscribes to the device's firmware update data,
 * which it pushes into the notification layout. Tapping that layout opens EditItemActivity for the
 * item. Pausing removes the network callback, and drops the firmware registration only when hosted
 * by AutomationSystemsActivity.
 */
package com.dorrodor.installer.automationsystems.listview.devices.details

import android.net.ConnectivityManager
import android.net.Network
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.getSystemService
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.dorrodor.accesspoint.view.AccessPointInfoActivity
import com.dorrodor.business.FirmwareDownloadUpdateNotifier
import com.dorrodor.business.setOnClickListenerWithCheckAction
import com.dorrodor.business.mappers.toAccessPoint
import com.dorrodor.business.model.accesspoint.Device
import com.dorrodor.database.DataBase
import com.dorrodor.databinding.AutomationSystemDeviceInfoBinding
import com.dorrodor.databinding.NotificationDeviceFirmwareUpdateAvailableBinding
import com.dorrodor.edititem.EditItemActivity
import com.dorrodor.installer.automationsystems.AutomationSystemsActivity
import com.dorrodor.installer.automationsystems.listview.common.details.InfoFragment

class DeviceInfoFragment : InfoFragment<Device>() {

  private var binding: AutomationSystemDeviceInfoBinding? = null

  private val parentFragmentViewModel by viewModels<DeviceInfoViewModel>(::requireParentFragment)

  private val activityViewModel by activityViewModels<DeviceInfoViewModel>()

  /**
   * Gaining and losing a network both lead to the same view model call, and the Network argument
   * is not used.
   */
  private val netWorkCallback = object : ConnectivityManager.NetworkCallback() {
    override fun onAvailable(network: Network) {
      viewModel.notifyNetworkChanged()
    }

    override fun onLost(network: Network) {
      viewModel.notifyNetworkChanged()
    }
  }

  // Inside AccessPointInfoActivity the view model is shared with the activity, otherwise with the parent fragment
  private val viewModel: DeviceInfoViewModel
    get() = when (activity) {
    is AccessPointInfoActivity -> activityViewModel
    else -> parentFragmentViewModel
  }

  private val bindingDeviceFirmwareUpdate: NotificationDeviceFirmwareUpdateAvailableBinding?
    get() = binding?.layoutDeviceFirmwareUpdateAvailable

  override fun onCreateView(
    inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
  ): View {
    // The binding is kept in a field so the firmware callback from onResume can reach it. Once
    // onDestroyView clears it, bindingDeviceFirmwareUpdate is null and later updates are dropped.
    val binding = AutomationSystemDeviceInfoBinding.inflate(inflater, container, false).also { this.binding = it }

    binding.viewModel = viewModel

    binding.layoutDeviceFirmwareUpdateAvailable.root.setOnClickListenerWithCheckAction(this) {
      // The last argument is true for any other host, including when activity is null.
      EditItemActivity.startActivity(
        activity,
        viewModel.item,
        activity !is AutomationSystemsActivity
      )
    }

    return binding.root
  }

  override fun onDestroyView() {
    super.onDestroyView()
    binding = null
  }

  override fun onResume() {
    super.onResume()
    registerConnectivityNetworkMonitor()

    FirmwareDownloadUpdateNotifier.registerForDevice(viewModel.item) { data ->
      bindingDeviceFirmwareUpdate?.data = data
    }

    // Runs only when scId is non-null, and reloads only the first stored access point for that
    // device id. With no match, nothing is reloaded.
    viewModel.item.scId?.let {
      DataBase.accessPointDao.getAllByDeviceId(it).firstOrNull()?.let { currentSelectedAP ->
        FirmwareDownloadUpdateNotifier.reload(currentSelectedAP.toAccessPoint())
      }
    }
  }

  override fun onPause() {
    super.onPause()
    unRegisterConnectivityNetworkMonitor()
    if (activity is AutomationSystemsActivity) {
      FirmwareDownloadUpdateNotifier.unregister()
    }
  }

  /**
   * Paired with the unregister call in onPause, so the callback is registered at most once per
   * resume. With a null context, nothing is registered.
   */
  private fun registerConnectivityNetworkMonitor() {
    context?.getSystemService<ConnectivityManager>()
      ?.registerDefaultNetworkCallback(netWorkCallback)
  }

  private fun unRegisterConnectivityNetworkMonitor() {
    context?.getSystemService<ConnectivityManager>()
      ?.unregisterNetworkCallback(netWorkCallback)
  }

  companion object {
    fun instance(): DeviceInfoFragment {
      return DeviceInfoFragment()
    }
  }
}
