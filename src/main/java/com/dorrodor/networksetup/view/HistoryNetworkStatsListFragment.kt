package com.dorrodor.networksetup.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorrodor.common.view.SCGenericFragment
import com.dorrodor.databinding.NetworkStatsListBinding
import com.dorrodor.networksetup.NetworkStatsType
import com.dorrodor.networksetup.adapter.NetworkStatsAdapter
import com.dorrodor.networksetup.viewmodel.NetworkSetupViewModel

class HistoryNetworkStatsListFragment : SCGenericFragment(), NetworkSetupViewModel.OnNetworkStatusChangeListener, NetworkSetupViewModel.OnCloudNetworkStatusChangeListener {

    companion object {
        /**
         * Use this function to create the fragment: viewModel and type are lateinit and are read
         * in onCreateView. A fragment the framework restores without them removes itself in
         * onCreate.
         */
        fun instance(viewModel: NetworkSetupViewModel, type: NetworkStatsType) = HistoryNetworkStatsListFragment().apply {
            this.viewModel = viewModel
            this.type = type
        }
    }

    var binding: NetworkStatsListBinding? = null
    private lateinit var type: NetworkStatsType
    lateinit var viewModel: NetworkSetupViewModel

    /**
     * Built on first use from type, so type must be set by then. It shares the view model list, so
     * updates only need a notify.
     */
    val adapter: NetworkStatsAdapter by lazy {
        val list = if (type == NetworkStatsType.CLOUD) viewModel.historyCloudStatToShow else viewModel.historyInternetStatToShow
        NetworkStatsAdapter(data = list)
    }

    override fun setTitle() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The framework restores this list without the view model and type that instance gives,
        // so it leaves, as the check dialog holding it does.
        if (!::viewModel.isInitialized) return dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        binding = NetworkStatsListBinding.inflate(inflater, container, false)
        binding?.viewModel = viewModel

        binding?.recyclerView?.let {
            it.setHasFixedSize(false)
            val manager = LinearLayoutManager(activity)
            // Lays items out from end to start.
            manager.reverseLayout = true
            manager.stackFromEnd = true

            it.layoutManager = manager
            it.adapter = adapter
        }

        // Registers only for the change source that matches type.
        if (type == NetworkStatsType.INTERNET)
            viewModel.listenerOnNetowrkStatusChange = this
        else
            viewModel.listenerOnCloudNetowrkStatusChange = this

        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Once the binding is cleared, onNetowrkStatusChange does nothing because of the null-safe
        // calls.
        binding = null
    }

    override fun onNetowrkStatusChange() {
        binding?.recyclerView?.adapter?.notifyDataSetChanged()
    }

}
