/*
 * List fragment for organizations that shares its list view model with the parent fragment, so the
 * parent and the list see the same items. The add and search menu buttons are off and a right
 * swipe means edit. Both the edit swipe and a tap open the organization details activity, and a
 * swipe position outside the loaded items is ignored.
 */
package com.dorrodor.organization

import androidx.fragment.app.viewModels
import com.dorrodor.business.model.installer.Organization
import com.dorrodor.installer.automationsystems.listmodel.common.listview.ModelListFragment
import com.dorrodor.installer.automationsystems.listmodel.common.listview.RightSwipeAction
import com.dorrodor.installer.automationsystems.listview.common.list.ListAdapter
import com.dorrodor.organization.details.OrganizationDetailsActivity

class OrganizationListFragment :
    ModelListFragment<Organization>() {

    override val viewModel: OrganizationListViewModel by viewModels({ requireParentFragment() })

    override var adapter: ListAdapter<Organization>? = null
    override var addMenuButton = false
    override var searchMenuButton = false
    override var rightSwipeModel: RightSwipeAction = RightSwipeAction.EDIT

    override fun openEditFragment(position: Int) {
        val item = viewModel.items.getOrNull(position) ?: return
        OrganizationDetailsActivity.startActivity(context, item)
    }

    override fun openDetails(item: Organization) {
        OrganizationDetailsActivity.startActivity(context, item)
    }
}
