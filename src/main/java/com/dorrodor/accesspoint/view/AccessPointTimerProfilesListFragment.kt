/*
 * Lists an access point's timer profiles and routes each tap. Its view model lives in the parent
 * fragment's ViewModelStore, so the list shares that instance with other fragments under the same
 * parent. Empty slots open the editor only when the user has edit permission and the access point
 * is already paired. Otherwise they offer pairing or a warning. Filled profiles open the editor
 * directly.
 */
package com.dorrodor.accesspoint.view

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.createViewModelLazy
import com.brivemex.sdk.ble.common.device.JWBleDevice
import com.dorrodor.R
import com.dorrodor.accesspoint.viewmodel.AccessPointTimerProfilesListViewModel
import com.dorrodor.addaccesspoint.view.PairNeededFragment
import com.dorrodor.business.model.accesspoint.AccessPoint
import com.dorrodor.edititem.EditItemActivity
import com.dorrodor.installer.automationsystems.listmodel.common.listview.ModelListFragmentWithLazyViewModel
import com.dorrodor.installer.automationsystems.listview.common.list.ListAdapter
import com.dorrodor.timeband.model.AccessPointTimerProfile
import com.dorrodor.timeband.model.TimerStatus
import com.dorrodor.utils.AccessPointPermissionsManager

class AccessPointTimerProfilesListFragment
  : ModelListFragmentWithLazyViewModel<AccessPointTimerProfile> () {

  companion object {
    fun getInstance(accessPoint: AccessPoint, bluetoothDevice: JWBleDevice?) = AccessPointTimerProfilesListFragment().apply {
      arguments = bundleOf(
          AccessPointTimerProfilesFragment.ACCESS_POINT to accessPoint,
          AccessPointTimerProfilesFragment.BLE_DEVICE to bluetoothDevice
      )
    }
  }

  override var searchMenuButton = false
  override var addFilterButton = false
  override var addMenuButton = false

  override var adapter: ListAdapter<AccessPointTimerProfile>? = null
  // requireParentFragment throws unless this fragment is nested, so it must be added as a child
  // fragment.
  override val lazyViewModel = createViewModelLazy(
      AccessPointTimerProfilesListViewModel::class,
      { requireParentFragment().viewModelStore }
  )

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Returning true for every position turns swipe-to-delete off for the whole list.
    swipeToDeleteCallback.isDisabledForPosition = {
      true
    }
  }

  override fun openDetails(item: AccessPointTimerProfile) {

    // Taps are ignored while a pull-to-refresh is running.
    if (binding?.swipeRefreshLayout?.isRefreshing == true) return

    // Retrieve the accessPoint and bleDevice
    val accessPoint = requireArguments().getSerializable(AccessPointTimerProfilesFragment.ACCESS_POINT) as AccessPoint
    val bleDevice = requireArguments().getParcelable<Parcelable>(AccessPointTimerProfilesFragment.BLE_DEVICE) as? JWBleDevice

      // Only empty slots go through the permission and pairing checks below.
      if(   item.status==TimerStatus.EMPTY) {

        // A non-null myUuidm is treated as proof that this user is paired with the access point.
        val alreadyPaired = accessPoint.myUuidm != null
        // Whether a function-type profile is being edited is passed on to the permission check.
        val hasPermission = AccessPointPermissionsManager(accessPoint.scId).canEditTimerProfile(item.isFunctionType())
        // With no permission, neither branch runs and the tap does nothing.
        if (hasPermission && alreadyPaired ) {

          EditItemActivity.startActivity(
            activity,
            item,
            false,
            bundleOf(
              AccessPointTimerProfilesFragment.ACCESS_POINT to accessPoint,
              AccessPointTimerProfilesFragment.BLE_DEVICE to bleDevice
            )
          );
        } else if( hasPermission ) {

          // If the pair-needed dialog cannot be shown, a not-paired, not-reachable warning appears
          // instead.
          if (PairNeededFragment.canShowPairNeededFragment(accessPoint)) {

            PairNeededFragment.getInstance(bleDevice, accessPoint).show(childFragmentManager, "pairNeeded")

          } else {
            showOkAlertDialog(R.string.accessPoint_details_notPaired_notReachable, R.string.generic_warning)
          }
        }
      } else {

        // Filled profiles open the editor without a permission or pairing check.
        EditItemActivity.startActivity(
          activity,
          item,
          false,
          bundleOf(
            AccessPointTimerProfilesFragment.ACCESS_POINT to accessPoint,
            AccessPointTimerProfilesFragment.BLE_DEVICE to bleDevice
          )
        );
      }
    }
}
