/*
 * Hosts the step of choosing a device for an eSIM assignment. It inflates its own layout with the
 * navigation header hidden and embeds EsimDeviceListFragment in assign mode as a child. That child
 * reports device taps back here through onDeviceSelected. Each tap shows a confirmation dialog
 * naming the device's serial number. Confirming opens the details of the device's first access
 * point, using the installer or the regular details activity depending on the app mode.
 */
package com.dorrodor.digitalservices.view.wallet.assignesimtoenduser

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
import com.dorrodor.digitalservices.viewmodel.wallet.assignesimtoenduser.EsimDeviceListViewModel
import com.dorrodor.installer.accesspointdetails.view.AccessPointDetailsForInstallerActivity
import com.dorrodor.menu.view.SCMenuLeftActivity
import com.dorrodor.utils.AvailableFeaturesChecker

class SelectDeviceForEsimAssignFragment : SCGenericFragment(), AssignEsimToEndUserListener {

    companion object {
        fun getInstance() = SelectDeviceForEsimAssignFragment()
    }

    private var binding: SelectItemAccessRightAssignFragmentBinding? = null

    override fun getTitle(): String = JWLocalizer.get(R.string.common_label_BUSINESS_ASSIGN_ESIM_TITLE, context)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        (activity as? SCMenuLeftActivity)?.restoreBackButton()

        binding = SelectItemAccessRightAssignFragmentBinding.inflate(inflater, container, false)
        // The navigation header is hidden because the screen title comes from getTitle instead.
        binding?.navigationHeader?.root?.visibility = View.GONE

        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The child list is placed in the container view by its id. Because of this, the embedded
        // list fragment finds this fragment as its parent listener.
        binding?.listContainer?.id?.let {
            EsimDeviceListFragment.getInstance(true).let { fragment ->
                pushChild(it, fragment, false, fragment::class.java.name)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onDeviceSelected(displayedDevice: EsimDeviceListViewModel.DisplayedDevice) {
        // A null serial number becomes an empty string in the message.
        showOkAlertDialog(
            getLocalized(R.string.common_label_BUSINESS_ASSIGN_ESIM_enduser_alert_message, mapOf("device" to (displayedDevice.device.serialNumber ?: ""))),
            getLocalized(R.string.common_label_BUSINESS_ASSIGN_ESIM_enduser_alert_title),
            object: SCActivity.DialogCallBack {
                override fun dialogCallBackPositive() {
                    // If the device has no access points, firstOrNull gives null and confirming
                    // opens nothing.
                    displayedDevice.accessPoints.firstOrNull().let {
                        if (it != null) {
                            if (AvailableFeaturesChecker.isInstallerMode()) {
                                AccessPointDetailsForInstallerActivity.startActivity(context, it, null, null, true)
                            } else {
                                AccessPointDetailsActivity.startActivity(context, it, null, true, true)
                            }
                        }
                    }
                }

                // Declining takes no action.
                override fun dialogCallBackNegative() {
                }
            }, true)
    }
}
