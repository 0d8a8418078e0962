/*
 * Scanner screen used for search: it builds its view model through a factory and, after the base
 * class handles the scanned ids, publishes them as a fragment result.
 */
package com.dorrodor.radiotransmitters.view

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels

import com.dorrodor.radiotransmitters.addRTX.view.ScanSimplyIdFragmentCommon
import com.dorrodor.radiotransmitters.viewmodel.ScanSimplyIdViewModelForSearch

class ScanSimplyIdFragmentForSearch : ScanSimplyIdFragmentCommon() {

    override val viewModel by viewModels<ScanSimplyIdViewModelForSearch>(
        factoryProducer = { ScanSimplyIdViewModelForSearch.getFactory(this) }
    )

    override fun onSimplyIds(simplyIds: List<String>) {
        super.onSimplyIds(simplyIds)
        // A listener registered for SCAN_SIMPLY_ID on the same fragment manager receives the list
        // under the SIMPLY_IDS key.
        setFragmentResult(SCAN_SIMPLY_ID, bundleOf(SIMPLY_IDS to simplyIds))
    }

    companion object {

        /**
         * The receiving side must use these same keys to read the result.
         */
        const val SCAN_SIMPLY_ID = "scanSimplyId"
        const val SIMPLY_IDS = "simplyIds"
    }

}
