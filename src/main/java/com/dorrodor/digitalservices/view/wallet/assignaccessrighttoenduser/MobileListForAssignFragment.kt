/*
 * Shows a swipe list of mobiles or modules for one mobile selection state and hands the chosen
 * entry up to the parent fragment. The state comes from the fragment arguments. The view model is
 * built lazily from that state and from this fragment as button listener. The adapter is built
 * from the view model before the superclass's onCreateView runs. Each resume picks up the parent
 * as the selection listener and refreshes the list.
 */
package com.dorrodor.digitalservices.view.wallet.assignaccessrighttoenduser

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.dorrodor.business.model.accesspoint.WhitelistUuidmAndPublicKey
import com.dorrodor.databinding.AutomationSystemSwipeItemsListBinding
import com.dorrodor.digitalservices.actionlistener.wallet.assignprioritytechtoenduser.MobileSelectionListener
import com.dorrodor.digitalservices.adapter.wallet.assignaccessrighttoenduser.MobileListForAssignAdapter
import com.dorrodor.digitalservices.business.DetailSelectionState
import com.dorrodor.digitalservices.viewmodel.wallet.assignaccessrighttoenduser.MobileListForAssignViewModel
import com.dorrodor.installer.automationsystems.listview.common.list.ListAdapter
import com.dorrodor.installer.automationsystems.listview.common.list.SwipeListFragment

/**
 * List ViewControl to list and Select Mobile (Module) to Assign Access Right
 */
internal class MobileListForAssignFragment : SwipeListFragment<WhitelistUuidmAndPublicKey>(), MobileListForAssignAdapter.ButtonListener {

    companion object {
        /**
         * Shared key for writing the state in getInstance and reading it back in the state getter.
         */
        private const val STATE = "state"

        /**
         * Obatin an instance of MobileListForAssignFragment
         */
        fun getInstance(state: DetailSelectionState.MobileSelection): MobileListForAssignFragment {
            return MobileListForAssignFragment().apply {
                // The state must be a type bundleOf accepts, such as Parcelable or Serializable,
                // or bundleOf throws.
                arguments = bundleOf(
                    STATE to state
                )
            }
        }
    }

    /**
     * Mobile selection state passed in the arguments
     */
    private val state: DetailSelectionState.MobileSelection get() = requireArguments().get(STATE) as DetailSelectionState.MobileSelection

    /**
     * Listen to the finally selection Mobile / Module
     */
    var listener: MobileSelectionListener? = null

    /**
     * First access reads the arguments, and requireArguments throws if they are missing, so
     * instances must come from getInstance.
     */
    override val viewModel: MobileListForAssignViewModel by lazy { MobileListForAssignViewModel(state, this) }

    override var adapter: ListAdapter<WhitelistUuidmAndPublicKey>? = null

    // region Initialization

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        adapter = MobileListForAssignAdapter(viewModel, this)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Removes all padding from the list's RecyclerView.
        binding?.recyclerView?.setPadding(0,0,0,0)
    }

    override fun onResume() {
        super.onResume()

        // If the parent does not implement MobileSelectionListener, the listener is null and
        // selections are silently dropped.
        listener = parentFragment as? MobileSelectionListener
        updateListView()
    }

    override fun onDestroy() {
        super.onDestroy()
        listener = null
    }

    //endregion

    //region View listeners

    override fun openDetails(item: WhitelistUuidmAndPublicKey) { }

    /**
     * Only this overload forwards a selection; the one without the renew flag does nothing.
     */
    override fun openDetails(item: WhitelistUuidmAndPublicKey, isRenew: Boolean) {
        // inform the listener with the selected item
        listener?.onMobileSelected(item, viewModel.whitelistId, state.accessPoint.name, isRenew)
    }

    //endregion
}
