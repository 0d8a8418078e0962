/*
 * Lists pending assignments using the view model owned by the parent fragment. It sets a per-row
 * right swipe: retry for rows that have a device id, delete otherwise. Retrying opens the edit
 * screen for that device with a SIM renewal flag.
 */
package com.dorrodor.digitalservices.view.pendingassignment

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.dorrodor.business.model.accesspoint.Device
import com.dorrodor.business.model.digitalservice.SCAssignment
import com.dorrodor.digitalservices.viewmodel.pendingassignment.PendingAssignmentListViewModel
import com.dorrodor.edititem.EditItemActivity
import com.dorrodor.installer.automationsystems.listmodel.common.listview.ModelListFragment
import com.dorrodor.installer.automationsystems.listmodel.common.listview.RightSwipeAction
import com.dorrodor.installer.automationsystems.listview.common.list.ListAdapter

class PendingAssignmentListFragment: ModelListFragment<SCAssignment>() {

    /**
     * Scoping to the parent fragment gives the same instance the parent created. This requires
     * that the fragment is attached as a child.
     */
    override val viewModel: PendingAssignmentListViewModel by viewModels({requireParentFragment()})
    override var adapter: ListAdapter<SCAssignment>? = null
    override var hasMenu: Boolean = false
    override var addMenuButton: Boolean = false
    override var searchMenuButton: Boolean = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // For example, a row whose deviceId is non-null swipes to RETRY. A row without one, or a
        // position past the end, gets DELETE.
        swipeToDeleteCallback.getModelForPosition = {
            if (viewModel.items.getOrNull(it)?.deviceId != null) RightSwipeAction.RETRY else RightSwipeAction.DELETE
        }
    }

    override fun retry(position: Int) {
        val item = viewModel.items.getOrNull(position) ?: return
        val deviceId = item.deviceId
        val serialNumber = item.deviceSerialNumber
        // Retry does nothing when either the device id or the serial number is missing.
        if (deviceId == null || serialNumber == null) return
        val device = Device(scId = deviceId, serialNumber = serialNumber)
        // The extra "renewSim" set to true is passed to the edit screen with the device.
        EditItemActivity.startActivity(activity, device, false, bundleOf("renewSim" to true))
    }
}
