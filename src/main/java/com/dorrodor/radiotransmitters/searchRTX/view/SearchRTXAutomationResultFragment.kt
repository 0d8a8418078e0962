/*
 * Shows one RTXAutomationSearchResult on screen. createInstance stores the result in the fragment
 * arguments, and the lazy viewModels factory reads it back to build the view model. onViewCreated
 * then hands that view model to the data-bound layout, whose binding exists only between
 * onCreateView and onDestroyView.
 */
package com.dorrodor.radiotransmitters.searchRTX.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.dorrodor.common.view.SCGenericFragment
import com.dorrodor.databinding.RtxAutomationSearchResultBinding
import com.dorrodor.radiotransmitters.model.RTXAutomationSearchResult
import com.dorrodor.radiotransmitters.searchRTX.viewmodel.SearchRTXAutomationResultViewModel

class SearchRTXAutomationResultFragment: SCGenericFragment() {

    private var binding: RtxAutomationSearchResultBinding? = null

    /**
     * The factory runs lazily on the first access of viewModel, which happens in onViewCreated, so
     * the arguments must already hold RTX_RESULT as createInstance sets them. Later accesses reuse
     * the same view model.
     */
    private val viewModel by viewModels<SearchRTXAutomationResultViewModel> {
        val rtxAutomationSearchResult = requireArguments().getSerializable(RTX_RESULT) as RTXAutomationSearchResult
        SearchRTXAutomationResultViewModel.getFactory(rtxAutomationSearchResult)
    }

    companion object {
        const val RTX_RESULT = "rtxAutomationresult"

        fun createInstance(data: RTXAutomationSearchResult): SearchRTXAutomationResultFragment =
            SearchRTXAutomationResultFragment().apply {
                arguments = bundleOf(
                    RTX_RESULT to data
                )
            }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // This is set before super.onCreate so the flag is already false when the base class's
        // onCreate runs.
        setTitleOnStart = false
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,savedInstanceState: Bundle?): View{
        return RtxAutomationSearchResultBinding
            .inflate(inflater, container, false)
            .also {
                binding = it
            }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.viewModel = viewModel
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the reference to the destroyed view hierarchy, since the fragment instance can
        // outlive its view.
        binding = null
    }
}
