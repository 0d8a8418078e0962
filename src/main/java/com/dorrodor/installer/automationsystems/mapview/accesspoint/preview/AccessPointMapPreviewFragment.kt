/*
 * Map preview for an access point that chooses the next screen from the item's installation status
 * when more details are requested. In-progress smart items resume installation, and other
 * in-progress items open the edit screen. Not-owned items open nothing, and any other status opens
 * the details screen.
 */
package com.dorrodor.installer.automationsystems.mapview.accesspoint.preview

import com.brivemex.sdk.api.services.accessautomation.response.accesspoint.model.AccessPointInstallationStatusDTO
import com.dorrodor.accesspoint.view.AccessPointDetailsActivity
import com.dorrodor.addaccesspoint.view.InstallActivity
import com.dorrodor.business.model.accesspoint.AccessPoint
import com.dorrodor.edititem.EditItemActivity
import com.dorrodor.installer.automationsystems.mapview.common.preview.MapPreviewFragment

class AccessPointMapPreviewFragment : MapPreviewFragment<AccessPoint>() {

    override fun showMoreDetails() {

        when (viewModel.item.installationStatus) {

            // In-progress items branch on isSmart, so only smart items go through the install
            // flow.
            AccessPointInstallationStatusDTO.InstallationStatus.IN_PROGRESS -> {
                if (viewModel.item.isSmart) {
                    // start install
                    InstallActivity.tryStartForContinuingInProgressAccessPoint(
                        activity, viewModel.item
                    )
                } else {
                    // start edit
                    EditItemActivity.startActivity(activity, viewModel.item, false)
                }
            }

            AccessPointInstallationStatusDTO.InstallationStatus.NOT_OWNED -> {
                // can't show more details
                return
            }

            else -> {
                AccessPointDetailsActivity.startActivity(requireActivity(), viewModel.item, null)
            }
        }
    }

    companion object {
        /**
         * The view model is assigned before the fragment is attached, so fragment.context is still
         * null here and the view model receives null. showMoreDetails reads viewModel, so it must
         * be set by this factory.
         */
        fun instance(item: AccessPoint): AccessPointMapPreviewFragment {
            val fragment = AccessPointMapPreviewFragment()
            fragment.viewModel = AccessPointMapPreviewViewModel(item, fragment.context)
            return fragment
        }
    }
}
