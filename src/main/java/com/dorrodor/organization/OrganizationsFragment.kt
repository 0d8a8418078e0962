/*
 * Top-level organizations screen built on the generic model main fragment, with filters and the
 * menu turned off. Its list view model is scoped to this fragment and shared with the child list
 * fragment. That child is looked up by the "listFragment" tag, so a recreated child is reused
 * before a new one is made. The list fragment is the view model's listener only between onResume
 * and onStop.
 */
package com.dorrodor.organization

import androidx.fragment.app.viewModels
import com.brivemex.common.utils.JWLocalizer
import com.dorrodor.R
import com.dorrodor.business.model.installer.Organization
import com.dorrodor.installer.automationsystems.listmodel.common.ModelMainFragment

class OrganizationsFragment : ModelMainFragment<Organization>() {

    override var isFilterEnabled = false

    override val adapter: OrganizationAdapter by lazy {
        OrganizationAdapter(listViewModel, listFragment)
    }
    override val viewModel: OrganizationViewModel by lazy { OrganizationViewModel() }
    override val listViewModel: OrganizationListViewModel by viewModels()
    override val listFragment: OrganizationListFragment by lazy {
        childFragmentManager.findFragmentByTag("listFragment") as? OrganizationListFragment?
            ?: OrganizationListFragment()
    }
    override var hasMenu = false

    override fun getTitle(): String {
        return JWLocalizer.get(R.string.common_label_ORGANIZATIONS, context)
    }

    override fun onResume() {
        super.onResume()
        listViewModel.listener = listFragment
    }

    override fun onStop() {
        super.onStop()
        listViewModel.listener = null
    }
}
