/*
 * Shows a dialog that lists every CalendarSelection as a radio row for one Interval. When the user
 * taps Proceed, it sends the interval and the chosen selection back as a fragment result under
 * PROGRAM_SPECIAL_DAY_RESULT. The Interval given to newInstance goes through the arguments bundle
 * into the view model factory, and the view model holds the current selection. A row tap runs
 * adapter → onSelection → view model → refreshUI, which rebuilds the whole list and re-checks
 * whether Proceed is enabled. The binding and the proceed button exist only between getContentView
 * and onDestroyView.
 */
package com.dorrodor.timeband.program_special_day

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
import com.dorrodor.databinding.FragmentProgramSpecialDayBinding
import com.dorrodor.timeband.edit_timeband.viewmodel.TimerProfileSpecialDaysViewModel
import com.dorrodor.timeband.model.Interval
import com.dorrodor.timeband.program_special_day.adapter.TimebandProgramSpecialDayAdapter
import com.dorrodor.timeband.program_special_day.adapter.TimebandProgramSpecialDayAdapter.ProgramSpecialDayValue
import com.dorrodor.timeband.program_special_day.viewmodel.TimebandProgramSpecialDayViewModel
import com.dorrodor.utils.AvailableFeaturesChecker

class TimebandProgramSpecialDayDialog: SCDialogFragment() {

    companion object {
        private const val INTERVAL = "interval"
        const val PROGRAM_SPECIAL_DAY_RESULT = "programSpecialDayResult"
        const val PROGRAM_INTERVAL = "programInterval"
        const val PROGRAM_SELECTION = "programSelection"

        fun newInstance(interval: Interval): TimebandProgramSpecialDayDialog {
            val fragment = TimebandProgramSpecialDayDialog()
            fragment.arguments = bundleOf(INTERVAL to interval)
            return fragment
        }
    }

    /**
     * The arguments are read lazily, on the first access to viewModel. The cast throws if the
     * "interval" entry is missing or holds another type, so newInstance is the expected way to
     * create the dialog.
     */
    private val viewModel: TimebandProgramSpecialDayViewModel by viewModels {
        val interval: Interval = requireArguments().get(INTERVAL) as Interval
        TimebandProgramSpecialDayViewModel.Factory(interval, this)
    }

    /**
     * The width is 0.95 only when the device is neither a tablet nor the smartphone-installer
     * case, and 0.6 otherwise.
     */
    override val screenSizeRationW: Float get() {
        // automatically resized for smartphone/tablet
        return if (!AvailableFeaturesChecker.isTablet() && !AvailableFeaturesChecker.isInstallerForSmartphone()) {
            0.95f
        } else {
            0.6f
        }
    }

    /**
     * Unlike the width, this uses the installer check without negation. A non-tablet that is not
     * the smartphone installer therefore gets width 0.95 but height 0.6.
     */
    override val screenSizeRationH: Float get() {
        // automatically resized for smartphone/tablet
        return if (!AvailableFeaturesChecker.isTablet() && AvailableFeaturesChecker.isInstallerForSmartphone()) {
            0.95f
        } else {
            0.6f
        }
    }

    override fun getTitle(): String {
        return getLocalized(R.string.common_label_TIMEBAND_PROGRAM_SPECIAL_DAY_title)
    }

    private var binding: FragmentProgramSpecialDayBinding? = null
    private var proceedButton: FlatButton? = null

    override fun getContentView(inflater: LayoutInflater, container: ViewGroup): View {
        val fragmentProgramBinding = FragmentProgramSpecialDayBinding.inflate(inflater, container, false)
        binding = fragmentProgramBinding
        return fragmentProgramBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        addNegativeButton(getLocalized(R.string.generic_cancel)) {
            dismiss()
        }

        // The button is kept so refreshUI can toggle it. The result reads the view model at click
        // time, so it carries the latest selection.
        proceedButton = addButton(getLocalized(R.string.generic_proceed)) {
            setFragmentResult(PROGRAM_SPECIAL_DAY_RESULT, bundleOf(
                PROGRAM_INTERVAL to viewModel.interval,
                PROGRAM_SELECTION to viewModel.programSelection
            ))

            dismiss()
        }


        // refreshUI runs after addButton so proceedButton is already set and its initial enabled
        // state is applied. Run any earlier, the `?.` would skip it.
        binding?.let {
            it.recyclerView.layoutManager = LinearLayoutManager(view.context)
            it.recyclerView.adapter = adapter
            refreshUI()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing these drops view references after the view is gone. From then on, the `?.`
        // calls in refreshUI do nothing.
        binding = null
        proceedButton = null
    }

    private fun refreshUI() {
        // Builds one row per enum constant, in declaration order. Only the constant equal to the
        // view model's selection is marked, so if none matches, no row is checked.
        val timebandProgramSpecialDayValues = TimerProfileSpecialDaysViewModel.CalendarSelection.values().map { selection ->
            ProgramSpecialDayValue(
                selection = selection,
                isSelected = selection == viewModel.programSelection,
            )
        }
        adapter.submitList(timebandProgramSpecialDayValues)

        proceedButton?.isEnabled = viewModel.isProceedAllowed()
    }

    /**
     * This is initialised when the fragment is constructed, so it exists before onViewCreated and
     * outlives view recreation.
     */
    private val adapter = TimebandProgramSpecialDayAdapter { selectedRing ->
        onSelection(selectedRing)
    }

    internal fun onSelection(selection: ProgramSpecialDayValue) {
        viewModel.onProgramSelection(selection.selection)
        refreshUI()
    }
}
