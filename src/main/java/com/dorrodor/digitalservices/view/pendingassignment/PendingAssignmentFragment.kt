/*
 * Shows the pending assignments screen for one service type, which is stored in the fragment
 * arguments and read back to pick the title and to build the list view model. The list view model
 * is scoped to this fragment, so the child list fragment gets the same instance. That child is
 * reused by tag or created lazily. It is attached as the view model's listener only between
 * onResume and onStop. Items passed to invoke go straight to it.
 */
package com.dorrodor.digitalservices.view.pendingassignment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.brivemex.common.utils.JWLocalizer
import com.dorrodor.R
import com.dorrodor.business.model.digitalservice.SCAssignment
import com.dorrodor.business.model.digitalservice.SCServiceType
import com.dorrodor.digitalservices.adapter.pendingassignment.PendingAssignmentAdapter
import com.dorrodor.digitalservices.viewmodel.pendingassignment.PendingAssignmentListListener
import com.dorrodor.digitalservices.viewmodel.pendingassignment.PendingAssignmentListViewModel
import com.dorrodor.digitalservices.viewmodel.pendingassignment.PendingAssignmentViewModel
import com.dorrodor.installer.automationsystems.listmodel.common.ModelMainFragment
import com.dorrodor.menu.view.SCMenuLeftActivity

class PendingAssignmentFragment :
    ModelMainFragment<SCAssignment>(),
    PendingAssignmentListListener {

    companion object {
        private const val SERVICE_TYPE = "serviceType"

        /**
         * A null serviceType is still stored, so getServiceType returns null and no title is
         * shown.
         */
        fun getInstance(serviceType: SCServiceType?) = PendingAssignmentFragment().apply {
            arguments = bundleOf(
                SERVICE_TYPE to serviceType
            )
        }
    }

    private fun getServiceType(): SCServiceType? {
        // The safe cast yields null when there are no arguments or the stored value is not an
        // SCServiceType.
        return arguments?.get(SERVICE_TYPE) as? SCServiceType
    }

    override fun getTitle(): String? {
        // For example, ESIM_RENEWAL_FOR_MONITORING_OR_ENTERPRISE maps to the ESIM label, while a
        // null or unlisted type gives no title.
        val title = when (getServiceType()) {
            SCServiceType.ACCESS_RIGHT, SCServiceType.ACCESS_RIGHT_FOR_MONITORING_OR_ENTERPRISE -> R.string.common_label_BUSINESS_pendingItems_ACCESS_RIGHT
            SCServiceType.ESIM_RENEWAL, SCServiceType.ESIM_RENEWAL_FOR_MONITORING_OR_ENTERPRISE -> R.string.common_label_BUSINESS_pendingItems_ESIM
            else -> null
        }
        return title?.let { JWLocalizer.get(it, context) }
    }

    /**
     * This reuses a child already registered under the tag "listFragment", for example after
     * recreation, rather than creating a second list.
     */
    override val listFragment: PendingAssignmentListFragment by lazy {
        childFragmentManager.findFragmentByTag("listFragment") as? PendingAssignmentListFragment
            ?: run { PendingAssignmentListFragment() }
    }

    override val viewModel: PendingAssignmentViewModel = PendingAssignmentViewModel()
    /**
     * The factory receives the service type from the arguments, so the arguments must be set
     * before this is first read.
     */
    override val listViewModel: PendingAssignmentListViewModel by viewModels { PendingAssignmentListViewModel.Companion.Factory(getServiceType()) }
    override val adapter: PendingAssignmentAdapter by lazy { PendingAssignmentAdapter(listViewModel) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        (activity as? SCMenuLeftActivity)?.restoreBackButton()
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        // Setting the listener only while resumed keeps the view model from calling into the list
        // fragment while it is stopped.
        listViewModel.listener = listFragment
    }

    override fun onStop() {
        super.onStop()
        listViewModel.listener = null
    }

    /**
     * This forwards the loaded items unchanged to the list fragment.
     */
    override operator fun invoke(items: List<@JvmSuppressWildcards SCAssignment>) {
        listFragment.invoke(items)
    }

    override var hasMenu = false

    override val isFilterEnabled = false
}
