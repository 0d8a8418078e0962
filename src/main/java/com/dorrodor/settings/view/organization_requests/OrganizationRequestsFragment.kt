/*
 * Shows one direction of organization requests in a list, with an empty placeholder, inside the
 * requests pager. getInstance injects the shared view model and the direction; the adapter is
 * built lazily from them when the view is first created. notifyLoadEnd refreshes the placeholder
 * and the rows from the view model's current data. The fragment is also the adapter's Listener: a
 * tap on resend calls the view model and shows an alert if the call fails.
 */
package com.dorrodor.settings.view.organization_requests

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.brivemex.sdk.api.services.accessautomation.response.organization.OrganizationRequest
import com.dorrodor.R
import com.dorrodor.common.view.SCGenericFragment
import com.dorrodor.common.view.components.EmptyCollectionView
import com.dorrodor.databinding.OrganizationRequestsFragmentBinding
import com.dorrodor.itemdecoration.DividerItemDecoration
import com.dorrodor.settings.viewmodel.organization_requests.OrganizationsRequestsViewModel
import com.dorrodor.utils.getJWErrorMessageLabel

class OrganizationRequestsFragment : SCGenericFragment(), OrganizationRequestsAdapter.Listener {

    /**
     * Set in onCreateView and cleared in onDestroyView, so the fragment keeps no views after they
     * are destroyed; code outside the view's lifetime must treat it as null.
     */
    private var binding: OrganizationRequestsFragmentBinding? = null

    lateinit var viewModel: OrganizationsRequestsViewModel

    /**
     * Set only through getInstance and not saved in state, which is why restored instances are
     * popped in onCreate.
     */
    private var isOutcoming: Boolean = false

    /**
     * Built on first use, which needs viewModel and isOutcoming already set by getInstance;
     * touching it before viewModel is set throws.
     */
    val adapter: OrganizationRequestsAdapter by lazy {
        OrganizationRequestsAdapter(viewModel, this, isOutcoming)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The framework restores this page without the view model getInstance gives, and the
        // restored pager would show it again, so the pager goes back; the recreated activity
        // pushes a new pager with its own page.
        if (!::viewModel.isInitialized) return popLastFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = OrganizationRequestsFragmentBinding.inflate(inflater, container, false).apply {
            recyclerView.setHasFixedSize(true)
            recyclerView.layoutManager = LinearLayoutManager(context)

            // The placeholder is hidden when this direction has requests and shown when it has
            // none.
            val currentState = if (viewModel.getRequests(isOutcoming).isNotEmpty()) View.GONE else View.VISIBLE
            EmptyCollectionView.showEmptyHolder(emptyCollection, currentState, null)
            EmptyCollectionView.setCompactMode(emptyCollection, useEmptyCollectionViewCompactMode())

            recyclerView.addItemDecoration(DividerItemDecoration(context, null, true, true))
            recyclerView.adapter = adapter
        }
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun getTitle(): String = getLocalized(R.string.common_label_INSTALLER_ENTERPRISE_REQUESTS)

    /**
     * Updates the placeholder only while a view exists, but always rebuilds the adapter rows, even
     * when the view is gone.
     */
    fun notifyLoadEnd() {
        binding?.apply {
            emptyCollection?.let {
                val currentState = if (viewModel.getRequests(isOutcoming).isEmpty()) View.VISIBLE else View.GONE
                EmptyCollectionView.showEmptyHolder(it, currentState, null)
            }
        }
        adapter.setNewItems(viewModel, this, isOutcoming)
    }

    override fun didTapOnActionButton(request: OrganizationRequest) {
        showProgressDialog()
        // The progress dialog is hidden on both outcomes; on failure the error's own label is
        // shown, or a generic message when the error gives none. On success the list is not
        // reloaded here.
        viewModel.resendEmail(request) { isSuccess, error ->
            hideProgressDialog()
            if (!isSuccess) {
                val message = error?.getJWErrorMessageLabel() ?: getLocalized(R.string.error_generic_message)
                showOkAlertDialog(message, getLocalized(R.string.generic_error))
            }
        }
    }

    companion object {
        /**
         * Set both fields before the fragment is attached; the fragment has no arguments bundle to
         * restore them from.
         */
        fun getInstance(viewModel: OrganizationsRequestsViewModel, isOutcoming: Boolean): OrganizationRequestsFragment {
            val fragment = OrganizationRequestsFragment()
            fragment.viewModel = viewModel
            fragment.isOutcoming = isOutcoming
            return fragment
        }
    }
}
