/*
 * Shows clients in a filterable list, with the fourth spinner offering an "all types" entry
 * followed by each type the filters view model provides. When the filters view model reports new
 * types, the spinner entries are rebuilt and the adapter is refreshed. Picking a spinner entry
 * passes the type to the list view model, and the list reloads only if that type changed. The list
 * fragment receives load results as the list view model's listener from onResume until onStop.
 */
package com.dorrodor.installer.automationsystems.listmodel.client

import android.view.View
import android.widget.AdapterView
import androidx.fragment.app.viewModels
import com.brivemex.common.utils.JWLocalizer
import com.dorrodor.R
import com.dorrodor.business.model.installer.Client
import com.dorrodor.installer.automationsystems.listmodel.common.ModelMainFragment
import com.dorrodor.installer.automationsystems.listview.common.list.listeners.ListAdapterListener

class ClientsFragment : ModelMainFragment<Client>() {

    override val isFilterEnabled           = true
    override val adapter                   by lazy { ClientsAdapter(viewModel, listViewModel, listFragment) }
    override val listViewModel             by viewModels<ClientsViewModel>()
    /**
     * Reuses the child fragment already registered under the "listFragment" tag, if any, so a
     * recreated fragment does not end up with a second list instance.
     */
    override val listFragment              by lazy { childFragmentManager.findFragmentByTag("listFragment") as? ClientListFragment ?: ClientListFragment() }
    override fun getTitle() = JWLocalizer.get(R.string.menu_item_clients, context)
    /**
     * When binding is null the spinner is left alone, but the adapter is still notified.
     */
    override val viewModel: ClientsFiltersViewModel by lazy { ClientsFiltersViewModel { binding?.layoutFilters?.fourthSpinner?.let { initSpinner(it, getFourthSpinnerList()) };adapter.notifyDataSetChanged() } }
    /**
     * Entry 0 is always "all types", so each type sits one position after its index in
     * viewModel.types, which onItemSelected depends on.
     */
    override fun getFourthSpinnerList() = (listOf(JWLocalizer.get(R.string.clients_allTypes, context)) + viewModel.types.map { JWLocalizer.get(it.label, context) }).toTypedArray()

    /**
     * Registers the list fragment as listener of the list view model while the fragment is resumed
     */
    override fun onResume() {
        super.onResume()
        listViewModel.listener = listFragment
    }

    override fun onStop() {
        super.onStop()
        listViewModel.listener = null
    }

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // Position 0 clears the filter (null); position 2 selects types[1]. Picking the current
        // type again makes setType return false, so no forced reload happens.
        if(parent?.id == R.id.fourth_spinner && listViewModel.setType(if(position == 0) null else viewModel.types[position - 1].value))
            listFragment.updateListView(forced = true)
    }

}
