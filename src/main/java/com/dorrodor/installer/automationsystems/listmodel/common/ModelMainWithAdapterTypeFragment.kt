/*
 * A base main screen that connects a list fragment, its adapter and the filter view model.
 * onCreate gives the adapter to the list fragment and sets the filter country from the user.
 * onViewCreated hides the counters, widens the filter area and hides the list's FAB. Any spinner
 * selection reloads the list, the new-item action is sent to the list fragment, and every resume
 * sets the activity title.
 */
package com.dorrodor.installer.automationsystems.listmodel.common

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView

import com.dorrodor.common.view.SCActivity
import com.dorrodor.installer.automationsystems.listmodel.common.listview.ModelListAdapter
import com.dorrodor.installer.automationsystems.listmodel.common.listview.ModelListViewModel
import com.dorrodor.installer.automationsystems.listmodel.common.listview.ModelListWithAdapterTypeFragment
import com.dorrodor.installer.automationsystems.listview.common.ItemsWithAdapterTypeFragment

abstract class ModelMainWithAdapterTypeFragment<ItemType, AdapterType> : ItemsWithAdapterTypeFragment<ItemType, AdapterType>() {

    abstract val adapter: ModelListAdapter<AdapterType>
    abstract override val listViewModel: ModelListViewModel<ItemType>
    abstract override val viewModel: ModelFiltersViewModel<ItemType>
    abstract override val listFragment: ModelListWithAdapterTypeFragment<ItemType, AdapterType>

    override val isFilterEnabled: Boolean = false

    open var hasMenu: Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        listFragment.adapter = adapter

        // Falls back to an empty string when there is no user or no country, so country is
        // non-null after onCreate.
        viewModel.country = settings.user?.country ?: ""
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val binding = binding
        // When binding is null, the layout is left as it is and only the FAB is hidden.
        if (binding != null) {
            // Hide the counters and let the filters take the full width
            binding.layoutFilters.countersView.root.visibility = View.GONE
            binding.layoutFilters.scrollViewFilters?.layoutParams?.width = ViewGroup.LayoutParams.MATCH_PARENT
            binding.layoutFilters.scrollViewFilters?.setBackgroundColor(Color.TRANSPARENT)
            binding.layoutFilters.spinners.layoutParams?.width = ViewGroup.LayoutParams.MATCH_PARENT
            binding.layoutFilters.spinners.setBackgroundColor(Color.TRANSPARENT)
            binding.layoutFilters.spinners.gravity = Gravity.END
        }

        // notifyChange makes the binding read the flag again, so the FAB disappears at once.
        listViewModel.forceHideFabButton = true
        listViewModel.notifyChange()
    }

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // The reload happens whatever position was picked.
        listFragment.updateListView(true)
    }

    override fun openNewItemDialog() {
        listFragment.createNew()
    }

    override fun onResume() {
        super.onResume()

        (activity as? SCActivity)?.title = getTitle()
    }
}
