/*
 * Shows the intervention history list on top of the generic model list fragment, reading its items
 * from a view model owned by the parent fragment. Adding or opening an intervention pushes the
 * details screen into frame_container, but only from the callback of an action check. When an
 * access point is known, the check for a new intervention goes through an access point checker
 * whose listener acts only on errors, by showing an alert. Swipe-to-delete is offered only for
 * draft, non-pending rows, and the header's maintainer column depends on the user's current role.
 */
package com.dorrodor.intervention.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.viewModels
import com.dorrodor.R
import com.dorrodor.business.AccessPointActionExecutorChecker
import com.dorrodor.business.checkAction
import com.dorrodor.business.mappers.toAccessPointDetails
import com.dorrodor.business.model.getCurrentRole
import com.dorrodor.business.model.accesspoint.AccessPoint
import com.dorrodor.business.model.intervention.Intervention
import com.dorrodor.business.model.user.isOrganization
import com.dorrodor.common.view.components.SCTextView
import com.dorrodor.installer.automationsystems.listmodel.common.listview.ModelListFragment
import com.dorrodor.installer.automationsystems.listmodel.common.listview.RightSwipeAction
import com.dorrodor.installer.automationsystems.listview.common.list.ListAdapter
import com.dorrodor.intervention.viewmodel.InterventionsHistoryListViewModel
import com.dorrodor.utils.Settings

class InterventionsHistoryListFragment :
    ModelListFragment<Intervention>() {

    /**
     * Scoped to the parent fragment, so this list shares one view model instance with its
     * container; requireParentFragment throws if the fragment is not nested in another.
     */
    override val viewModel: InterventionsHistoryListViewModel by viewModels(
        ownerProducer = { requireParentFragment() }
    )

    override var adapter: ListAdapter<Intervention>? = null

    override var addMenuButton = true
    override var searchMenuButton = false
    override var rightSwipeModel = RightSwipeAction.DELETE

    override fun openEditFragment(position: Int) {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Checked for each row, so a row can be swiped away only when enableSwipeDelete approves
        // its position.
        swipeToDeleteCallback.isDisabledForPosition = {
            !enableSwipeDelete(it)
        }
    }

    /**
     * When null, createNew skips the access point checker and opens the details screen with no
     * access point.
     */
    var accessPoint: AccessPoint? = null

    override fun createNew() {
        // Copied into a local so that the null check and the lambda below both see one value, even
        // if the field changes later.
        val accessPoint = this.accessPoint
        val action = {
            pushFragment(
                    InterventionDetailsFragment.getInstance(null, accessPoint),
                    R.id.frame_container,
                    "InterventionDetailsFragment"
            )
        }
        if (accessPoint != null) {
            // The checker is set up with the enterprise whitelist check and run with check(null),
            // and it calls action from its completion callback.
            AccessPointActionExecutorChecker(accessPoint, object : AccessPointActionExecutorChecker.Listener {
                override fun onClickedOnButtonBluetooth(
                    checker: AccessPointActionExecutorChecker,
                    requiredForAction: Boolean
                ) {
                }

                override fun onPairNeeded(checker: AccessPointActionExecutorChecker) {}
                override fun showActuationWarning(
                    checker: AccessPointActionExecutorChecker,
                    proceed: () -> Unit
                ) {
                }

                override fun askConfirmation(
                        checker: AccessPointActionExecutorChecker,
                        confirmationMessage: String,
                        proceed: () -> Unit
                ) {

                }

                override fun onPasswordRequired(
                        checker: AccessPointActionExecutorChecker,
                        accessPoint: AccessPoint,
                        retryCount: Int,
                        onSuccessfulCompletion: (() -> Unit)?
                ) {

                }

                // Warnings and errors use the same dialog and differ only in title: isWarning
                // picks generic_warning, otherwise generic_error.
                override fun onError(checker: AccessPointActionExecutorChecker, labelResId: Int, isWarning: Boolean) {
                    showOkAlertDialog(
                            labelResId,
                            if (isWarning) R.string.generic_warning else R.string.generic_error
                    )
                }
            }).setCheckIsEnterpriseNotAdminInWhitelist()
                    .check(null) { action() }
        } else {
            checkAction { action() }
        }
    }

    override fun openDetails(item: Intervention) {
        checkAction {
            pushFragment(
                    InterventionDetailsFragment.getInstance(item, item.accessPoint?.toAccessPointDetails()),
                    R.id.frame_container,
                    "InterventionDetailsFragment"
            )
        }
    }

    /**
     * A position outside items gives null and so false. Otherwise only a draft that is not pending
     * may be deleted, for example isDraft=true with isPending=true gives false.
     */
    private fun enableSwipeDelete(position: Int): Boolean {
        val item = viewModel.items.getOrNull(position)
        return item != null && item.isDraft && !item.isPending
    }

    override fun getHeaderView(inflater: LayoutInflater): View? {
        val headerView = super.getHeaderView(inflater)
        // A null user or role falls back to false, which hides the column. This is the same test
        // as the row view model's isMaintainerColumnVisible, so the header and the rows agree.
        val isMaintainerColumnVisible: Boolean = Settings.get(context).user?.getCurrentRole()?.isOrganization() ?: false
        headerView?.findViewById<SCTextView?>(R.id.text_view_maintainer)?.visibility = if (isMaintainerColumnVisible)  View.VISIBLE else View.GONE
        return headerView
    }
}
