/*
 * Shows the simply-id scan screen inside a non-cancelable dialog and passes its result upward. The
 * scan fragment is added as a child into an empty container when the content view is inflated. The
 * dialog listens on its child fragment manager for the scan result, publishes the id list again
 * under the same key to its own parent, and then dismisses itself. The only button closes the
 * dialog without a result.
 */
package com.dorrodor.radiotransmitters.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.setFragmentResult
import com.dorrodor.R
import com.dorrodor.common.view.SCDialogFragment
import com.dorrodor.utils.AvailableFeaturesChecker

class FilterBySimplyIdDialogFragment : SCDialogFragment() {

    companion object {
        const val SCAN_SIMPLY_ID = "scanSimplyId"
        const val SIMPLY_IDS = "simplyIds"
    }

    /**
     * On smartphone installer builds the dialog takes 95 by 100 percent as its size ratios; on
     * other builds it takes 80 by 90 percent.
     */
    override val screenSizeRationW = if (AvailableFeaturesChecker.isInstallerForSmartphone()) 0.95f else 0.8f
    override val screenSizeRationH = if (AvailableFeaturesChecker.isInstallerForSmartphone()) 1f else 0.9f
    override fun getTitle(): String
        = getLocalized(R.string.common_label_RADIO_searchRTX)

    override fun onCreate(savedInstanceState: Bundle?) {
        isCancelable = false
        super.onCreate(savedInstanceState)

        childFragmentManager.setFragmentResultListener(SCAN_SIMPLY_ID, this) { _, result ->
            val simplyIds = result.getSerializable(SIMPLY_IDS) as List<String>
            setFragmentResult(SCAN_SIMPLY_ID, bundleOf(SIMPLY_IDS to simplyIds))
            dismiss()
        }
    }

    override fun getContentView(inflater: LayoutInflater, container: ViewGroup) =
        inflater.inflate(R.layout.empty_container, container, false)
            .apply {
                pushScanSimplyIdFragment()
            }

    private fun pushScanSimplyIdFragment() {
        // A scan fragment already registered under its class name is reused, so recreation does
        // not stack a second one.
        addFragment(
            R.id.empty_container,
            childFragmentManager.findFragmentByTag(ScanSimplyIdFragmentForSearch::class.java.name)
                ?: ScanSimplyIdFragmentForSearch(),
            ScanSimplyIdFragmentForSearch::class.java.name
        )
        setupButtonsForScanSimplyId()
    }

    private fun addFragment(
        containerId: Int,
        fragment: Fragment,
        tag: String,
    ) {
        // A fragment that is already attached is only shown again. A new one is committed only
        // while this dialog is attached, and state loss is allowed so the add still runs after
        // state has been saved.
        if (fragment.isAdded) {
            showChild(fragment)
        } else if (isAdded) {
            childFragmentManager
                .beginTransaction()
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                .add(containerId, fragment, tag)
                .addToBackStack(null)
                .commitAllowingStateLoss()
        }
    }

    private fun setupButtonsForScanSimplyId() {
        removeAllButton()
        addNegativeButton(getLocalized(R.string.generic_close)) { dismiss() }
    }
}
