/*
 * Main supplier list screen that connects a shared SuppliersViewModel, a child
 * SuppliersListFragment, an adapter and a filters view model built from the loaded supplier types.
 * Role checks in onCreate run before the base setup. The third spinner filters enabled or disabled
 * suppliers, the fourth filters by type, and each refreshes the list.
 */
package com.dorrodor.installer.automationsystems.listmodel.supplier

import android.os.Bundle
import android.view.View
import android.widget.AdapterView

import androidx.fragment.app.viewModels

import com.brivemex.common.utils.JWLocalizer
import com.dorrodor.R
import com.dorrodor.business.model.getCurrentRole
import com.dorrodor.business.model.installer.Supplier
import com.dorrodor.business.model.user.UserRole
import com.dorrodor.installer.automationsystems.listmodel.common.ModelMainFragment
import com.dorrodor.installer.automationsystems.listmodel.common.listview.RightSwipeAction
import com.dorrodor.utils.Settings

class SuppliersFragment: ModelMainFragment<Supplier>() {

    override val isFilterEnabled = true

    override fun getTitle(): String = JWLocalizer.get(R.string.menu_item_suppliers, context)

    private val suppliersListFragment: SuppliersListFragment by lazy {
        // Reuses a child fragment already registered under this tag rather than creating a second
        // one.
        childFragmentManager.findFragmentByTag("listFragment") as? SuppliersListFragment
            ?: SuppliersListFragment()
    }

    override val listFragment: SuppliersListFragment
        get() = suppliersListFragment

    override val listViewModel: SuppliersViewModel
        get() = suppliersViewModel

    private val filtersViewModel: SuppliersFiltersViewModel by lazy {
        // Runs whenever types are set: rebuilds both filter spinners so the fourth shows the new
        // type labels, then refreshes the rows so cards can show their type text.
        SuppliersFiltersViewModel {
            binding?.layoutFilters?.thirdSpinner?.let { spinner -> initSpinner(spinner, getThirdSpinnerList()) }
            binding?.layoutFilters?.fourthSpinner?.let { spinner -> initSpinner(spinner, getFourthSpinnerList()) }
            adapter.notifyDataSetChanged()
        }
    }

    override val viewModel: SuppliersFiltersViewModel
        get() = filtersViewModel

    private val suppliersViewModel: SuppliersViewModel by viewModels()

    override val adapter: SuppliersAdapter
        get() = suppliersAdapter

    private val suppliersAdapter: SuppliersAdapter by lazy {
        SuppliersAdapter(
            filtersViewModel,
            suppliersViewModel,
            suppliersListFragment
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        val currentRole= Settings.get(context).user?.getCurrentRole()
        // Organization members who are not installer admins get a list with no add button and no
        // swipe action; everyone else, including users with no current role, can swipe to enable
        // or disable.
        if (currentRole !=null && currentRole.organizationId!=null &&
            currentRole.role!=UserRole.Role.installerAdmin)
        {
            suppliersListFragment.addMenuButton = false
            suppliersViewModel.descriptionNoItemsVisiblity = View.GONE
            suppliersListFragment.rightSwipeModel = RightSwipeAction.NONE
        } else {
            // For example, a disabled supplier at position 3 offers ENABLE when swiped, and an
            // enabled one offers DISABLE.
            suppliersListFragment.swipeToDeleteCallback.getModelForPosition = {
                if (suppliersViewModel.items[it].isDisabled) RightSwipeAction.ENABLE else RightSwipeAction.DISABLE
            }
        }
        // Called after the flags above are set, so they are already in place when the base
        // onCreate runs.
        super.onCreate(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        suppliersViewModel.listener = suppliersListFragment
    }

    override fun onStop() {
        super.onStop()
        // Cleared so the view model stops calling into the list fragment after the screen stops.
        suppliersViewModel.listener = null
    }

    override fun getThirdSpinnerList(): Array<String> {
        return arrayOf(
            this.getLocalized(R.string.common_label_ENABLED),
            this.getLocalized(R.string.common_label_DISABLED)
        )
    }

    override fun getFourthSpinnerList(): Array<String> {
        val types = filtersViewModel.types
        // Index 0 is the all-types entry, so the type at index i sits at spinner position i+1.
        return mutableListOf<String>(JWLocalizer.get(R.string.suppliers_allTypes, context)).also { list ->
            types.forEach {
                list.add(JWLocalizer.get(it.label, context))
            }
        }.toTypedArray()
    }

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, pos: Int, id: Long) {
        when (parent?.id) {
            R.id.third_spinner -> {
                if (getThirdSpinnerList().isEmpty()) return
                val s = getThirdSpinnerList()[pos]
                suppliersViewModel.setThirdFilter(pos, s)
                // Position 0 is Enabled; any other position shows disabled suppliers.
                suppliersViewModel.filterIsDisable = pos != 0
                suppliersListFragment.updateListView(true)
            }
            R.id.fourth_spinner -> if (suppliersViewModel.setType(
                    if (pos != 0) filtersViewModel.types[pos - 1].value else null
                )
            ) {
                suppliersListFragment.updateListView(true)
            }
        }
    }
}
