/*
 * A full-screen version of the simply-id search that hosts the scan fragment as a child and relays
 * its result. When the child publishes under the scan key, the id list is published again under
 * the same key to this fragment's parent, and this fragment is popped.
 */
package com.dorrodor.radiotransmitters.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.setFragmentResult
import com.dorrodor.R
import com.dorrodor.common.view.SCGenericFragment
import com.dorrodor.databinding.SearchRtxContainerFragmentBinding

class FilterBySimplyIdEnduserFragment : SCGenericFragment() {

    companion object {
        const val SCAN_SIMPLY_ID = "scanSimplyId"
        const val SIMPLY_IDS = "simplyIds"
    }

    private var binding: SearchRtxContainerFragmentBinding? = null

    override fun getTitle(): String
        = getLocalized(R.string.common_label_RADIO_searchRTX)


    override fun onCreate(savedInstanceState: Bundle?) {
        isCancelable = false
        super.onCreate(savedInstanceState)

        setHasOptionsMenu(false)

        // Because the listener is tied to this fragment's lifecycle, results are delivered only
        // while the fragment is at least started.
        childFragmentManager.setFragmentResultListener(SCAN_SIMPLY_ID, this) { _, result ->
            val simplyIds = result.getSerializable(SIMPLY_IDS) as List<String>
            setFragmentResult(SCAN_SIMPLY_ID, bundleOf(SIMPLY_IDS to simplyIds))
            popLastFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = SearchRtxContainerFragmentBinding.inflate(inflater, container, false)
        pushScanSimplyIdFragment()
        return binding!!.root
    }

    private fun pushScanSimplyIdFragment() {
        // The add is skipped when a scan fragment with this tag already exists, because
        // onCreateView runs again after recreation and would otherwise add a duplicate.
        if (childFragmentManager.findFragmentByTag(ScanSimplyIdFragmentForSearch::class.java.name) != null) return
        addFragment(
            R.id.empty_container,
            ScanSimplyIdFragmentForSearch(),
            ScanSimplyIdFragmentForSearch::class.java.name
        )
    }

    private fun addFragment(
        containerId: Int,
        fragment: Fragment,
        tag: String,
    ) {
        // The commit happens only while this fragment is attached. State loss is allowed so the
        // add goes through even after state has been saved.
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
}
