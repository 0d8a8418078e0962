/*
 * Hosts the radio transmitter automation list by giving the generic ModelMainFragment a concrete
 * list fragment, two view models and an adapter, with filtering turned off and no entries for the
 * fourth spinner. The list view model is scoped to this fragment, so the child list fragment,
 * which asks its parent for it, gets the same instance. The adapter sends item events to the list
 * fragment. The view model's listener points at the list fragment only between onResume and
 * onStop.
 */
package com.dorrodor.radiotransmitters.view

import androidx.fragment.app.viewModels

import com.brivemex.common.utils.JWLocalizer
import com.dorrodor.R
import com.dorrodor.installer.automationsystems.listmodel.common.ModelFiltersViewModel
import com.dorrodor.installer.automationsystems.listmodel.common.ModelMainFragment
import com.dorrodor.radiotransmitters.adapter.RTXAutomationsAdapter
import com.dorrodor.radiotransmitters.model.RTXAutomation
import com.dorrodor.radiotransmitters.viewmodel.RTXAutomationsViewModel

class RTXAutomationsFragment : ModelMainFragment<RTXAutomation>() {

    override val isFilterEnabled = false

    /**
     * After recreation, the child fragment manager may already hold a restored fragment tagged
     * "listFragment"; that instance is reused so a second copy is not created.
     */
    override val listFragment: RTXAutomationsListFragment by lazy {
        childFragmentManager.findFragmentByTag("listFragment") as? RTXAutomationsListFragment
            ?: RTXAutomationsListFragment()
    }

    override val listViewModel: RTXAutomationsViewModel by viewModels()
    override val viewModel: ModelFiltersViewModel<RTXAutomation> = ModelFiltersViewModel()
    override val adapter: RTXAutomationsAdapter by lazy {
        RTXAutomationsAdapter(
            viewModel = listViewModel,
            listener = listFragment
        )
    }

    override fun getFourthSpinnerList() = emptyArray<String>()

    override fun onResume() {
        super.onResume()
        // Set on every resume because onStop clears it.
        listViewModel.listener = listFragment
    }

    override fun onStop() {
        super.onStop()
        // Cleared so the view model does not call into the list while the screen is stopped.
        listViewModel.listener = null
    }

    override fun getTitle() = JWLocalizer.get(R.string.menu_item_rtx, context)
}
