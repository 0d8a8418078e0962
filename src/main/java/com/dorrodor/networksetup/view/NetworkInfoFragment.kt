/*
 * A dialog that shows a device's network info from the shared NetworkSetupViewModel, with
 * pull-to-refresh and a close button. Each load turns the refresh spinner on and calls loadInfo.
 * The view model reports completion through listenerOnInfoLoaded, which turns the spinner off. The
 * listener is registered when the content view is built and cleared in onDestroyView, so viewModel
 * must be set through getInstance before the view is created.
 */
package com.dorrodor.networksetup.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.brivemex.common.utils.JWLocalizer
import com.dorrodor.R
import com.dorrodor.common.view.SCDialogFragment
import com.dorrodor.databinding.BleDeviceNetworkInfoPreviewBinding
import com.dorrodor.networksetup.viewmodel.NetworkSetupViewModel

class NetworkInfoFragment : SCDialogFragment() {

    companion object {
        fun getInstance(viewModel: NetworkSetupViewModel) = NetworkInfoFragment().apply {
            this.viewModel = viewModel
        }
    }

    private var binding: BleDeviceNetworkInfoPreviewBinding? = null

    lateinit var viewModel: NetworkSetupViewModel

    override fun getTitle() = JWLocalizer.get(R.string.setupNetwork_info, activity)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The framework restores this dialog without the view model getInstance gives, so it
        // closes instead of showing it.
        if (savedInstanceState != null) dismiss()
    }

    /**
     * The listener is registered before the first load() so that a completion arriving during that
     * load still stops the spinner.
     */
    override fun getContentView(inflater: LayoutInflater, container: ViewGroup): View = BleDeviceNetworkInfoPreviewBinding.inflate(
            inflater,
            container,
            false
    ).also {
        binding = it
    }.apply {

        viewModel = this@NetworkInfoFragment.viewModel

        // This listener holds this binding's swipeRefreshLayout and stays on the view model until
        // onDestroyView clears it.
        this@NetworkInfoFragment.viewModel.listenerOnInfoLoaded = object : NetworkSetupViewModel.OnInfoLoadedListener {
            override fun onInfoLoaded() {
                swipeRefreshLayout.isRefreshing = false
            }
        }

        swipeRefreshLayout.setOnRefreshListener {
            load()
        }

        addButton(getLocalized(R.string.generic_close)) {
            dismiss()
        }

        load()

    }.root


    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the listener stops a later completion from reaching a destroyed view.
        viewModel.listenerOnInfoLoaded = null
        binding = null
    }

    private fun load() {
        binding?.swipeRefreshLayout?.isRefreshing = true
        viewModel.loadInfo()
    }
}
