/*
 * Hosts a search dialog whose results fragment lists the functions taken from its arguments. When
 * the user picks one, the dialog publishes a fragment result under SET_FUNCTIONS_RESULT that
 * carries the slot list and the chosen function, then dismisses itself. Create it through
 * newInstance, because both lists are read with requireArguments.
 */
package com.dorrodor.timeband.set_functions

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult

import com.dorrodor.R
import com.dorrodor.search.common.SearchDialogFragment
import com.dorrodor.timeband.set_functions.viewmodel.TimerProfileSetFunctionResultViewModel.UIFunction

class TimerProfileSetFunctionDialog : SearchDialogFragment<UIFunction>() {
    /**
     * Built lazily, so the arguments are read on first access rather than at construction.
     */
    override val searchResultsFragment: TimerProfileSetFunctionResultFragment by lazy {
        @Suppress("UNCHECKED_CAST")
        val functions = requireArguments()[FUNCTIONS] as List<UIFunction>
        val slots = requireArguments()[SLOTS] as List<Int>

        TimerProfileSetFunctionResultFragment.newInstance(functions, slots) {
            val slots = requireArguments()[SLOTS] as List<Int>
            // The slots are returned unchanged, so the receiver knows which slots the chosen
            // function applies to.
            setFragmentResult(SET_FUNCTIONS_RESULT, bundleOf(
                FUNCTIONS_SLOTS to slots,
                SELECTED_FUNCTION to it))
            dismiss()
        }
    }

    override fun openNewItem() = null

    override fun getTitle() = getLocalized(R.string.search_functions_placeholder)!!

    companion object {
        const val FUNCTIONS = "functions"
        const val SLOTS = "slots"

        /**
         * These are the result key and the bundle keys that a listener for this dialog's fragment
         * result reads back.
         */
        const val SET_FUNCTIONS_RESULT = "setFunctionsResult"
        const val FUNCTIONS_SLOTS = "setFunctionsSlots"
        const val SELECTED_FUNCTION = "setFunctionsSelectedFunction"

        fun newInstance(functions: List<UIFunction>, slots: List<Int>) =
            TimerProfileSetFunctionDialog().apply {
                arguments = bundleOf(FUNCTIONS to functions, SLOTS to slots)
            }
    }
}
