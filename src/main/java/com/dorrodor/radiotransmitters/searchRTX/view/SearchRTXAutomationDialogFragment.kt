/*
 * Hosts a non-cancelable dialog that first shows a scanner child fragment, then pages through
 * search results for the scanned identifier. The scanner reports back through the "scanSimplyId"
 * fragment result, which hands one identifier to the view model for searching. When results
 * arrive, the first result page is stacked over the scanner. Each page step stores the index in
 * the view model, adds a new result fragment to the same container, hides the one shown before and
 * rebuilds the buttons and title. The view model's results, currentIndex and totalCount are the
 * shared state that the title, the buttons and the paging all read.
 */
package com.dorrodor.radiotransmitters.searchRTX.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.viewModels
import com.brivemex.sdk.api.JWServicesFactory
import com.dorrodor.R
import com.dorrodor.common.view.SCActivity
import com.dorrodor.common.view.SCDialogFragment
import com.dorrodor.radiotransmitters.searchRTX.viewmodel.SearchRTXAutomationViewModel
import com.dorrodor.radiotransmitters.view.ScanSimplyIdFragmentForSearch
import com.dorrodor.utils.AvailableFeaturesChecker

class SearchRTXAutomationDialogFragment : SCDialogFragment() {
    companion object {
        fun createInstance(): SearchRTXAutomationDialogFragment {
            return SearchRTXAutomationDialogFragment().apply {
                arguments = bundleOf()
            }
        }
    }

    /**
     * Built lazily on first access, through a factory given the radio transmitter service from the
     * automation services.
     */
    private val viewModel by viewModels<SearchRTXAutomationViewModel> {
        SearchRTXAutomationViewModel.getFactory(
            JWServicesFactory.AccessAutomation.getRadioTXService()
        )
    }

    /**
     * These are the fractions of screen width and height the dialog takes, and they are larger
     * when isInstallerForSmartphone is set.
     */
    override val screenSizeRationW = if(AvailableFeaturesChecker.isInstallerForSmartphone) 0.95f else 0.8f
    override val screenSizeRationH = if(AvailableFeaturesChecker.isInstallerForSmartphone) 1f else 0.9f
    /**
     * Uses the plain title while there are no results. Otherwise it appends a one-based position:
     * for example, currentIndex 2 with totalCount 5 gives "(3/5)".
     */
    override fun getTitle(): String
        {
            return if(viewModel.results.isEmpty()) {
                getLocalized(R.string.common_label_RADIO_searchRadio_title)
            } else {
                "${getLocalized(R.string.common_label_RADIO_searchRadio_title)} (${viewModel.currentIndex + 1}/${viewModel.totalCount})"
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so back presses and outside touches do not close the dialog,
        // leaving the Close buttons to call dismiss.
        isCancelable = false

        super.onCreate(savedInstanceState)

        childFragmentManager.setFragmentResultListener(
            "scanSimplyId", this,
        ) { _, bundle ->
            val simplyIds = bundle.getSerializable("simplyIds") as List<String>

            // More than one scanned identifier is treated as a pack and rejected. The alert's OK
            // button resets the scanner for another try.
            if(simplyIds.size > 1) {
                showOkAlertDialog(
                    R.string.common_label_RADIO_searchRadio_error_packNotSupported,
                    R.string.generic_error,
                    object : SCActivity.DialogCallBack {
                        override fun dialogCallBackPositive() {
                            resetScanner()
                        }

                        override fun dialogCallBackNegative() {
                        }
                    }, false)
            } else {
                val simplyId = simplyIds.first()

                // The callback branches on whether results exist, not on the error. Any results
                // open the page at the view model's current index. With none, a non-null error
                // picks the generic error text, and otherwise the no-results text is shown.
                viewModel.loadSearchResults(simplyId) { error ->
                    if(viewModel.results.isNotEmpty()) {
                        pushResultFragment(viewModel.currentIndex, true)
                    } else {
                        showOkAlertDialog(
                            if(error != null) R.string.error_generic_message else R.string.common_label_NO_RESULTS,
                            R.string.generic_error,
                            object : SCActivity.DialogCallBack {
                                override fun dialogCallBackPositive() {
                                    resetScanner()
                                }

                                override fun dialogCallBackNegative() {
                                }
                            }, false)                    }
                }
            }
        }
    }

    override fun getContentView(inflater: LayoutInflater, container: ViewGroup): View {
        val view = inflater.inflate(R.layout.empty_container, container, false)

        // The scanner is added while the content view is built, so it is the first child in the
        // container and later result pages stack above it.
        pushScanSimplyIdFragment()

        return view
    }

    private fun pushScanSimplyIdFragment() {
        addFragment(
            R.id.empty_container,
            ScanSimplyIdFragmentForSearch(),
            ScanSimplyIdFragmentForSearch::class.java.name
        )

        setupButtonsForScanSimplyId()
    }

    private fun setupButtonsForScanSimplyId() {
        removeAllButton()
        addNegativeButton(getLocalized(R.string.generic_close)) {
            dismiss()
        }
    }

    private fun pushResultFragment(index: Int, isFirstPush: Boolean = false) {
        viewModel.currentIndex = index
        // The fragment to hide is looked up before the new page is added. On the first push it is
        // the scanner; afterwards it is the result page currently found under the tag the new page
        // will also use.
        val fm = if(isFirstPush) {
            findFragmentByTag(ScanSimplyIdFragmentForSearch::class.java.name)
        } else {
            findFragmentByTag(SearchRTXAutomationResultFragment::class.java.name)
        }

        addFragment(
            R.id.empty_container,
            SearchRTXAutomationResultFragment.createInstance(
                viewModel.results[index]
            ),
            SearchRTXAutomationResultFragment::class.java.name
        )

        hideChild(fm)
        setupButtonsForResult(index)
        // Runs after currentIndex is updated, so getTitle shows the new position.
        setTitle()
    }

    private fun setupButtonsForResult(index: Int) {
        removeAllButton()

        addNegativeButton(getLocalized(R.string.generic_close)) {
            dismiss()
        }

        // Previous appears on every page but the first, and Next on every page but the last. For
        // example, with totalCount 5, index 0 shows Close and Next, and index 4 shows Close and
        // Previous.
        if(index != 0) {
            addButton(getLocalized(R.string.generic_previous), isDisable = false) {
                pushResultFragment(index -1)
            }
        }



        if(index + 1 != viewModel.totalCount) {
            addButton(getLocalized(R.string.generic_next), isDisable = false) {
                pushResultFragment(index + 1)
            }
        }
    }

    private fun addFragment(containerId: Int, fragment: Fragment, tag: String) {
        // Re-shows a fragment that is already attached. Otherwise it adds the fragment with a fade
        // on the back stack, skipping the add when this dialog is itself no longer attached.
        // commitAllowingStateLoss lets the add proceed even after state has been saved.
        if (fragment.isAdded) {
            showChild(fragment)
        } else {
            if (!isAdded) {
                return
            }
            childFragmentManager.beginTransaction()
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                .add(containerId, fragment, tag)
                .addToBackStack(null)
                .commitAllowingStateLoss()
        }
    }

    /**
     * Called from the alert callbacks. It does nothing when no scanner fragment is found under its
     * tag.
     */
    fun resetScanner() {
        val fragment = findFragmentByTag(ScanSimplyIdFragmentForSearch::class.java.name)
                as? ScanSimplyIdFragmentForSearch

        fragment?.resetScanner()
    }

    private fun findFragmentByTag(tag: String): Fragment? {
        return childFragmentManager.findFragmentByTag(tag)
    }
}
