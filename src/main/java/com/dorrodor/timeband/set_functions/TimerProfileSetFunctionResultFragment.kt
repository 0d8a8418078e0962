/*
 * Shows the function list for the set-functions search dialog. onViewCreated gives the FUNCTIONS
 * argument to the view model and loads all items without a query, and the adapter created in
 * onCreate displays them. A tap on an item reaches openDetails, which forwards it to
 * itemSelectedListener, the callback supplied through newInstance. The listener is kept only in a
 * field, not in the arguments, and is cleared in onDestroy.
 */
package com.dorrodor.timeband.set_functions

import android.os.Bundle
import android.view.View

import androidx.core.os.bundleOf

import com.dorrodor.installer.automationsystems.listview.common.list.ListAdapter
import com.dorrodor.search.common.results.SearchResultsFragment
import com.dorrodor.search.common.results.SearchResultsViewModel
import com.dorrodor.timeband.set_functions.adapter.TimerProfileSetFunctionResultsAdapter
import com.dorrodor.timeband.set_functions.viewmodel.TimerProfileSetFunctionResultViewModel
import com.dorrodor.timeband.set_functions.viewmodel.TimerProfileSetFunctionResultViewModel.UIFunction

class TimerProfileSetFunctionResultFragment : SearchResultsFragment<UIFunction>() {
    /**
     * Created together with the fragment, before any arguments exist, so the functions are
     * supplied later in onViewCreated.
     */
    override var viewModel: SearchResultsViewModel<UIFunction> = TimerProfileSetFunctionResultViewModel(this)
    override var adapter: ListAdapter<UIFunction>? = null
    /**
     * Use this to handle click events
     */
    var itemSelectedListener: ((UIFunction) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        adapter = TimerProfileSetFunctionResultsAdapter(mutableListOf(), this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If the view model is not this concrete type, the safe cast skips setFunctions and only
        // the load runs.
        @Suppress("UNCHECKED_CAST")
        (viewModel as? TimerProfileSetFunctionResultViewModel)
                ?.setFunctions(requireArguments()[TimerProfileSetFunctionDialog.FUNCTIONS] as List<UIFunction>)
        viewModel.loadItemsWithoutQuery()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing the callback means a selection that arrives after destruction does nothing.
        itemSelectedListener = null
    }

    override fun openDetails(item: UIFunction) {
        // With a null listener the tap is ignored.
        itemSelectedListener?.invoke(item)
    }

    companion object {
        /**
         * Creates a new instance with the given arguments and selection listener
         */
        fun newInstance(
                functions: List<UIFunction>,
                slots: List<Int>,
                listener: (UIFunction) -> Unit
        ) = TimerProfileSetFunctionResultFragment().apply {
            itemSelectedListener = listener
            arguments = bundleOf(
                    TimerProfileSetFunctionDialog.FUNCTIONS to functions,
                    TimerProfileSetFunctionDialog.SLOTS to slots
            )
        }
    }
}
