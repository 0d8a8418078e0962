/*
 * Shows the shared results list in a dialog titled with the localized description of the chosen
 * model item. instance stores the selection listener and the model item on the view model of the
 * lazily created ResultsFragment. getContentView later pushes that same fragment into the results
 * holder, so the settings travel with it. The cancel button dismisses the dialog and hides the
 * keyboard.
 */
package com.dorrodor.search.common

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dorrodor.R
import com.dorrodor.business.model.ModelItem
import com.dorrodor.common.view.SCDialogFragment
import com.dorrodor.databinding.AutoResultsDialogFragmentBinding
import com.dorrodor.search.common.results.ResultsFragment
import com.dorrodor.search.common.results.model.ResultItem

class ResultDialogFragment : SCDialogFragment() {
    /**
     * Set in getContentView and cleared in onDestroyView so the inflated views are not held after
     * the view is destroyed.
     */
    private var binding: AutoResultsDialogFragmentBinding? = null
    private val resultsFragment by lazy {
        ResultsFragment()
    }
    lateinit var searchListener: SearchDialogListener<ResultItem>

    override fun onDestroyView() {
        super.onDestroyView()
        this.binding = null
    }

    override fun getTitle(): String {
        // With no model item, an empty string is localized.
        return getLocalized(resultsFragment.viewModel.modelItem?.description ?: "")
    }

    override fun getContentView(inflater: LayoutInflater, container: ViewGroup): View {
        // Back presses and outside taps therefore do not dismiss the dialog, so closing goes
        // through the cancel button.
        isCancelable = false
        val binding = AutoResultsDialogFragmentBinding.inflate(inflater, container, false)
        this.binding = binding
        pushChild(R.ViewIds.search_results_holder, resultsFragment)
        addNegativeButton(getLocalized(R.string.generic_cancel)) {
            dismiss()
            hideKeyboard()
        }
        return binding.root
    }
    companion object {
        fun instance(modelItem: ModelItem?, listener: SearchDialogListener<ResultItem>): ResultDialogFragment {
            return ResultDialogFragment().apply {
                // Reading resultsFragment here creates the lazy fragment, so getContentView later
                // pushes this configured instance.
                resultsFragment.viewModel.onItemSelected = listener
                resultsFragment.viewModel.modelItem = modelItem
            }
        }
    }
}
