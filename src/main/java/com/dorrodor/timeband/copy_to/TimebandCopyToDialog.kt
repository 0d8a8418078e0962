/*
 * Shows a dialog that lets the user choose target days for the current timeband day: one radio row
 * per group option and, only while the single-days group is selected, one checkbox per day. All
 * selection state lives in the view model. Every tap goes through onSelection to the view model,
 * then refreshUI rebuilds the whole list and rechecks whether Proceed is enabled. Proceed posts
 * the selected days as a fragment result under COPY_TO_RESULT and dismisses. Create the dialog
 * through newInstance, because the view model factory needs the day from the arguments.
 */
package com.dorrodor.timeband.copy_to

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
import com.dorrodor.databinding.FragmentTimebandCopyToBinding
import com.dorrodor.timeband.copy_to.adapter.TimebandCopyToAdapter
import com.dorrodor.timeband.copy_to.adapter.TimebandCopyToAdapter.CopyToValue
import com.dorrodor.timeband.copy_to.viewmodel.TimebandCopyToViewModel
import com.dorrodor.timeband.copy_to.viewmodel.TimebandCopyToViewModel.GroupSelection
import com.dorrodor.timeband.model.TimebandDay
import com.dorrodor.utils.AvailableFeaturesChecker

class TimebandCopyToDialog : SCDialogFragment() {
    /**
     * The factory runs on first access to viewModel; without CURRENT_DAY in the arguments,
     * requireArguments or the cast throws.
     */
    private val viewModel by viewModels<TimebandCopyToViewModel> {
        val currentDay: TimebandDay = requireArguments()[CURRENT_DAY] as TimebandDay
        TimebandCopyToViewModel.Factory(currentDay, this)
    }

    private var binding: FragmentTimebandCopyToBinding? = null

    /**
     * Built once with the fragment, so it survives view recreation; onViewCreated only attaches it
     * to the new recycler view.
     */
    private val selectionAdapter = TimebandCopyToAdapter(::onSelection)

    private var proceedButton: FlatButton? = null

    /**
     * Uses 0.9 of the screen height on a tablet or when isInstallerForSmartphone is false, and
     * 0.95 otherwise.
     */
    override val screenSizeRationH: Float get() {
        return if (AvailableFeaturesChecker.isTablet() || !AvailableFeaturesChecker.isInstallerForSmartphone()) 0.9f else 0.95f
    }

    /**
     * Uses 0.6 of the screen width on a tablet or when isInstallerForSmartphone is true, and 0.95
     * otherwise.
     */
    override val screenSizeRationW: Float get() {
        return if (AvailableFeaturesChecker.isTablet() || AvailableFeaturesChecker.isInstallerForSmartphone()) 0.6f else 0.95f
    }

    override fun getTitle(): String {
        return getLocalized(R.string.common_label_TIMEBAND_COPY_TO_title)
    }

    override fun getContentView(inflater: LayoutInflater, container: ViewGroup): View {
        binding = FragmentTimebandCopyToBinding.inflate(inflater, container, false).apply {
            binding = this
        }

        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        addNegativeButton(getLocalized(R.string.generic_cancel)) {
            dismiss()
        }
        // The button is kept so refreshUI can enable or disable it. The days are read from the
        // view model only at tap time.
        proceedButton = addButton(getLocalized(R.string.generic_proceed)) {
            setFragmentResult(COPY_TO_RESULT,
                    bundleOf(
                            COPY_DESTINATION_DAYS to viewModel.getSelectedDays()
                    )
            )
            dismiss()
        }

        binding?.apply {
            recyclerView.layoutManager = LinearLayoutManager(view.context)
            recyclerView.adapter = selectionAdapter
        } ?: return

        refreshUI()
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Cleared so the fragment does not keep the destroyed view hierarchy; both are set again
        // in the next onViewCreated.
        binding = null
        proceedButton = null
    }

    private fun refreshUI() {
        refreshAdapter()
        proceedButton?.isEnabled = viewModel.isProceedAllowed()
    }

    private fun refreshAdapter() {
        val groupSelections = GroupSelection.values()

        // Single day checkboxes are only listed when the single days group is selected
        val singleDays: List<TimebandDay> = when (viewModel.copyToGroupSelection) {
            GroupSelection.SINGLE_DAYS -> TimebandDay.sortedForUIAllDays.toList()
            else -> listOf()
        }

        // Radios come first, in enum order. For example, with SINGLE_DAYS selected the list is
        // every radio followed by a checkbox for each day in sortedForUIAllDays; otherwise it
        // holds only the radios.
        val radiosConverted = groupSelections.map {
            CopyToValue.RadioSelection(it, viewModel.copyToGroupSelection == it)
        }
        val checkboxConverted = singleDays.map {
            CopyToValue.CheckboxSelection(it, viewModel.copyToSingleDaySelections.contains(it), it == viewModel.currentDay)
        }

        selectionAdapter.submitList(radiosConverted + checkboxConverted)
    }

    private fun onSelection(selection: CopyToValue) {
        when(selection) {
            is CopyToValue.RadioSelection -> {
                viewModel.onGroupSelection(selection.selection)
            }
            is CopyToValue.CheckboxSelection -> {
                viewModel.onSingleDaySelection(selection.selection)
            }
        }
        // A group change can add or remove the checkboxes and change isProceedAllowed, so the list
        // and button are recomputed after each tap.
        refreshUI()
    }

    companion object {
        private const val CURRENT_DAY = "currentDayOrder"
        const val COPY_TO_RESULT = "copyToResult"
        const val COPY_DESTINATION_DAYS = "copyDestinationDays"

        /**
         * bundleOf accepts only Bundle-storable values, so TimebandDay must be Parcelable or
         * Serializable.
         */
        fun newInstance(currentDay: TimebandDay) = TimebandCopyToDialog().apply {
            arguments = bundleOf(
                    CURRENT_DAY to currentDay,
            )
        }
    }
}
