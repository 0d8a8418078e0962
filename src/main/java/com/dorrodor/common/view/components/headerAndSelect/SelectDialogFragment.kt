/*
 * Shows a single-choice list dialog whose title, option texts, optional colour resource ids and
 * initial selection arrive through the arguments bundle. Tapping a row goes from the adapter
 * callback to the view model, which stores the index. refreshUI then rebuilds the whole list and
 * enables Proceed. Proceed publishes the chosen index as a fragment result under RESULT and closes
 * the dialog. Cancel closes the dialog without any result.
 */
package com.dorrodor.common.view.components.headerAndSelect

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager

import com.dorrodor.R
import com.dorrodor.common.view.SCDialogFragment
import com.dorrodor.common.view.components.FlatButton
import com.dorrodor.databinding.FragmentSelectBinding
import com.dorrodor.utils.AvailableFeaturesChecker

class SelectDialogFragment: SCDialogFragment() {

    companion object {
        const val RESULT = "result"
        const val SELECTED_INDEX = "selectedIndex"

        private const val TITLE = "title"
        private const val OPTIONS = "options"
        private const val COLORS = "colors"

        /**
         * A null selectedIndex leaves Proceed disabled until the user picks a row. A null or empty
         * colour list shows rows without icons.
         */
        fun newInstance(title: String, items: List<String>, colorResIds: List<Int>?, selectedIndex: Int?) = SelectDialogFragment().apply {
            arguments = bundleOf(
                TITLE to title,
                OPTIONS to items,
                COLORS to colorResIds,
                SELECTED_INDEX to selectedIndex
            )
        }
    }

    override fun getTitle(): String = requireArguments().get(TITLE) as String

    private var binding: FragmentSelectBinding? = null

    /**
     * The factory reads the arguments, so the view model must not be accessed before newInstance
     * has set them. Passing this fragment as owner ties the SavedStateHandle to this fragment's
     * saved state.
     */
    private val viewModel by viewModels<SelectDialogViewModel> {
        SelectDialogViewModel.Factory(
            items = requireArguments().get(OPTIONS) as List<String>,
            colorResIds = requireArguments().get(COLORS) as? List<Int>,
            owner = this@SelectDialogFragment
        )
    }

    private val adapter = SelectDialogAdapter(::onSelection)

    private var proceedButton: FlatButton? = null

    override val screenSizeRationH: Float get() =
        if (AvailableFeaturesChecker.isTablet() || !AvailableFeaturesChecker.isInstallerForSmartphone()) .6F else 0.95F

    override val screenSizeRationW: Float get() =
        if (AvailableFeaturesChecker.isTablet() || AvailableFeaturesChecker.isInstallerForSmartphone()) .6F else 0.95F

    override fun getContentView(inflater: LayoutInflater, container: ViewGroup): View {
        binding = FragmentSelectBinding.inflate(inflater, container, false)
        return requireNotNull(binding).root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        addNegativeButton(getLocalized(R.string.generic_cancel)) { dismiss() }
        proceedButton = addButton(getLocalized(R.string.generic_proceed)) {
            // Proceed is only enabled when an index exists, so the bundle normally carries a
            // non-null selection.
            setFragmentResult(RESULT, bundleOf(SELECTED_INDEX to viewModel.selectedIndex))
            dismiss()
        }

        binding?.let {
            // adjusting view and adapter
            it.recyclerView.layoutManager = LinearLayoutManager(view.context)
            it.recyclerView.adapter = adapter
            // This seeds the selection only on first creation. After recreation, the view model
            // restores the user's latest pick from its saved state, and re-applying the argument
            // here would overwrite it.
            if (savedInstanceState == null) {
                (requireArguments().get(SELECTED_INDEX) as? Int)?.let { viewModel.onSelection(it) }
            }

            refreshUI()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // View references are released here because the fragment can outlive its view.
        binding = null
        proceedButton = null
    }

    private fun refreshUI() {
        // For items [A, B, C] with selectedIndex 1, the flags come out as false, true, false. A
        // non-empty colour list is indexed by item position, so it needs an entry for every item.
        val selected = viewModel.items.mapIndexed { i, item ->
            val icon = viewModel.colorResIds?.takeIf { it.isNotEmpty() }?.let { it[i] }
            SelectDialogAdapter.SelectItem(item, icon, viewModel.selectedIndex == i)
        }
        adapter.submitList(selected)
        proceedButton?.isEnabled = viewModel.isProceedAllowed()
    }

    private fun onSelection(selectedIndex: Int) {
        // Every tap is followed by a full list resubmission, which keeps the adapter and the
        // Proceed state in step with the view model.
        viewModel.onSelection(selectedIndex)
        refreshUI()
    }
}
