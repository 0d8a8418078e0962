/*
 * Lists eSIM devices by placing `EsimDeviceListFragment` as a child in this fragment's list
 * container. As an `AssignEsimToEndUserListener` it gets the picked device and shows a
 * confirmation alert that names the device's serial number. On confirmation it opens the details
 * of the device's first access point. It uses the installer screen in installer mode and the
 * end-user screen otherwise. The binding is held only between `onCreateView` and `onDestroyView`.
 */
package com.dorrodor.digitalservices.view.activeservices

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.brivemex.common.utils.JWLocalizer
import com.dorrodor.R
import com.dorrodor.accesspoint.view.AccessPointDetailsActivity
import com.dorrodor.common.view.SCActivity
import com.dorrodor.common.view.SCGenericFragment
import com.dorrodor.databinding.SelectItemAccessRightAssignFragmentBinding
import com.dorrodor.digitalservices.actionlistener.wallet.assignesimtoenduser.AssignEsimToEndUserListener
import com.dorrodor.digitalservices.view.wallet.assignesimtoenduser.EsimDeviceListFragment
import com.dorrodor.digitalservices.viewmodel.wallet.assignesimtoenduser.EsimDeviceListViewModel
import com.dorrodor.installer.accesspointdetails.view.AccessPointDetailsForInstallerActivity
import com.dorrodor.utils.AvailableFeaturesChecker

internal class ActiveServicesForEnduserEsimFragment : SCGenericFragment(), AssignEsimToEndUserListener {

    /**
     * Non-null only while the view exists; `onDestroyView` clears it, so callbacks after that see
     * null and skip their work.
     */
    private var binding : SelectItemAccessRightAssignFragmentBinding ?= null

    companion object {
        fun getInstance() : ActiveServicesForEnduserEsimFragment = ActiveServicesForEnduserEsimFragment()
    }

    override fun getTitle(): String = JWLocalizer.get(
        R.string.common_label_BUSINESS_ACTIVE_SERVICES_TITLE,
        context
    )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding =
            SelectItemAccessRightAssignFragmentBinding.inflate(inflater, container, false)
        this.binding = binding
        // The reused layout's navigation header is hidden on this page.
        binding.navigationHeader.root.visibility = View.GONE
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs only when the container is present; the child list is pushed again each time the
        // view is created.
        binding?.listContainer?.let { container ->
            val devicesList = EsimDeviceListFragment.getInstance(false)
            pushChild(container.id, devicesList, false, devicesList.javaClass.name)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onDeviceSelected(displayedDevice: EsimDeviceListViewModel.DisplayedDevice) {
        val title = getLocalized(R.string.common_label_BUSINESS_ASSIGN_ESIM_enduser_alert_title)
        // A device without a serial number puts an empty string into the `device` placeholder of
        // the message.
        val data = displayedDevice.device.serialNumber ?: ""
        val message = getLocalized(
            R.string.common_label_BUSINESS_ASSIGN_ESIM_enduser_alert_message,
            mapOf("device" to data)
        )
        showOkAlertDialog(message, title, object: SCActivity.DialogCallBack {
            override fun dialogCallBackNegative() {}
            override fun dialogCallBackPositive() {
                // If the device has no access points, the positive button just closes the dialog
                // without opening anything.
                val accessPoint = displayedDevice.accessPoints.firstOrNull() ?: return
                if (AvailableFeaturesChecker.isInstallerMode()) {
                    AccessPointDetailsForInstallerActivity.startActivity(context, accessPoint, null, null, true)
                } else {
                    AccessPointDetailsActivity.startActivity(context, accessPoint, null,true, true)
                }
            }
        }, true)
    }
}
