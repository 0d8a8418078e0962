/*
 * Shows the user's home-assistant providers in a pull-to-refresh list and offers a sync action.
 * The fragment creates a ThirdPartySyncViewModel with itself as the listener, and the view model's
 * adapter feeds the RecyclerView. The list is requested on view creation, on every resume and on
 * each swipe, and each request sets the refresh spinner. The view model answers through
 * hideLoader, onSuccess, onError and the two provider callbacks. A provider opens either a session
 * screen, using its entry in mapProviderItems, or a settings screen after a profile fetch.
 */
package com.dorrodor.settings.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.brivemex.common.utils.JWLocalizer
import com.dorrodor.R
import com.dorrodor.business.model.homeassistant.Provider
import com.dorrodor.common.view.SCActivity
import com.dorrodor.common.view.SCGenericFragment
import com.dorrodor.common.view.components.setupStyle
import com.dorrodor.databinding.ThirdPartyFragmentBinding
import com.dorrodor.settings.viewmodel.ThirdPartySyncViewModel
import com.dorrodor.utils.SCColor
import com.dorrodor.utils.SCUtils

class ThirdPartySyncFragment : SCGenericFragment(), ThirdPartySyncViewModel.Listener  {

    /**
     * Non-null only between onCreateView and onDestroyView. Callbacks reach it through safe calls,
     * so an answer that arrives after the view is gone changes no views.
     */
    private var binding: ThirdPartyFragmentBinding? = null

    /**
     * Created with the fragment object, not with its view, so the adapter and provider map persist
     * when the view is recreated.
     */
    val viewModel = ThirdPartySyncViewModel(listener = this)

    // ---------------------------------------------------------------------------------------------
    // Fragment overrides
    // ---------------------------------------------------------------------------------------------

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        setHasOptionsMenu(true)

        // Inside apply, this is the binding, so the fragment is captured here to reach the view
        // model.
        val fragment = this
        binding  = ThirdPartyFragmentBinding.inflate(inflater, container, false).apply {
            val swipeRefreshLayout = swipeRefreshLayout

            swipeRefreshLayout.setColorSchemeColors(SCColor.scPrimary.get())
            swipeRefreshLayout.setOnRefreshListener {
                fragment.viewModel.getHomeAssistantList()
            }

            val recyclerView = recyclerView
            recyclerView.setHasFixedSize(true)
            recyclerView.setLayoutManager(LinearLayoutManager(activity))
            recyclerView.addItemDecoration(
                DividerItemDecoration(
                    context = context,
                    params = null,
                    isHeaderUsed = true,
                    isFooterUsed = true
                )
            )
            recyclerView.adapter = fragment.viewModel.adapter

            // The spinner is switched on by hand because a load started in code does not trigger
            // it.
            swipeRefreshLayout.isRefreshing = true
            // onResume also requests the list, so the list is requested twice when the fragment
            // first appears.
            fragment.viewModel.getHomeAssistantList()

        }

        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding  = null
    }

    /**
     * Clears both kinds of indicator, because a sync shows the progress dialog and a list load
     * shows the swipe spinner.
     */
    override fun hideLoader() {
        hideProgressDialog()
        binding?.swipeRefreshLayout?.isRefreshing = false
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.third_party_menu, menu)
        // The safe call skips styling when the inflated menu has no synchronize item.
        menu.findItem(R.id.synchronize)?.setupStyle()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.synchronize) {
            // The progress dialog stays up until the view model calls onSuccess or onError.
            showProgressDialog()
            viewModel.sync()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    // ---------------------------------------------------------------------------------------------
    // Interface
    // ---------------------------------------------------------------------------------------------

    override fun openHomeAssistantSession(provider: Provider) {
        // A provider with no entry in mapProviderItems is ignored. So is any tap while the
        // fragment has no activity.
        if (viewModel.mapProviderItems.containsKey(provider).not()) return
        activity?.let { activity ->
            viewModel.mapProviderItems[provider]?.let { HomeAssistantSessionActivity.start((activity as SCActivity), provider, it) }
        }
    }

    override fun onResume() {
        super.onResume()
        binding?.swipeRefreshLayout?.isRefreshing = true
        viewModel.getHomeAssistantList()
    }

    override fun getTitle(): String = getLocalized(R.string.account_thirdPartyManagement)

    /**
     * Both dialog callbacks are empty, so answering the alert only closes it.
     */
    override fun onSuccess() {
        hideProgressDialog()
        showOkAlertDialog(JWLocalizer.get(R.string.account_thirdPartySync_success_message, activity),
            JWLocalizer.get(R.string.generic_success, activity),
            object: SCActivity.DialogCallBack {
                override fun dialogCallBackPositive() {}
                override fun dialogCallBackNegative() {}
            }, false)
    }

    override fun onError() {
        hideProgressDialog()

        // The message depends on connectivity when the error arrives: with a network it reports a
        // sync error, without one it reports that the network is unavailable.
        if (SCUtils.isNetworkAvailable())
            showOkAlertDialog(getLocalized(R.string.account_thirdPartySync_error_message),
                getLocalized(R.string.generic_error))
        else
            showOkAlertDialog(getLocalized(R.string.generic_networkUnavailable),
                getLocalized(R.string.generic_error))
    }

    /**
     * The progress dialog is hidden whatever the profile call returns. The settings screen opens
     * only when the callback's Boolean is true and the fragment's activity is an SCActivity.
     */
    override fun openSettingsAssistant(provider: Provider) {
        showProgressDialog()
        val fragment = this
        viewModel.doCallGetUserProfile() {
            fragment.hideProgressDialog()
            if (it) {
                (fragment.activity as? SCActivity)?.let { activity -> HomeAssistantSettingsActivity.start(activity, provider) }
            }
        }
    }

}
