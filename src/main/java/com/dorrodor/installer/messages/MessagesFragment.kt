/*
 * Shows the message list and opens the access point behind a tapped message. openDetails shows a
 * progress dialog and asks the shared MessagesListViewModel for the access point. The answer comes
 * back through onAccessPoint, which hides the dialog and starts AccessPointDetailsActivity. The
 * fragment is the view model's listener only between onResume and onStop, so while stopped the
 * view model keeps no reference to it.
 */
package com.dorrodor.installer.messages

import androidx.fragment.app.viewModels
import com.brivemex.common.utils.JWLocalizer
import com.dorrodor.R
import com.dorrodor.accesspoint.view.AccessPointDetailsActivity
import com.dorrodor.business.model.accesspoint.AccessPoint
import com.dorrodor.business.model.messages.Message
import com.dorrodor.installer.automationsystems.listmodel.common.ModelMainFragment
import com.dorrodor.installer.automationsystems.listview.common.list.listeners.ListAdapterListener
import com.dorrodor.installer.messages.list.MessagesAdapter
import com.dorrodor.installer.messages.list.MessagesListFragment
import com.dorrodor.installer.messages.list.MessagesListViewModel
import com.dorrodor.installer.messages.list.listener.MessagesListener

class MessagesFragment :
    ModelMainFragment<Message>(),
    MessagesListener,
    ListAdapterListener<Message> {

    /**
     * Built directly rather than through viewModels, so each fragment instance gets its own
     * instance, which is not kept across recreation.
     */
    override val viewModel = MessagesViewModel()
    /**
     * Scoped to this fragment, so MessagesListFragment, which resolves it through its parent
     * fragment, gets this same instance.
     */
    override val listViewModel by viewModels<MessagesListViewModel>()
    /**
     * Lazy so the adapter is built on first use, after listViewModel can be resolved; this
     * fragment receives its item events.
     */
    override val adapter by lazy { MessagesAdapter(listViewModel, this) }
    override val isFilterEnabled = false
    // Reuses the list fragment restored by the child fragment manager, if any
    override val listFragment by lazy {
        childFragmentManager.findFragmentByTag("listFragment")
                                           as? MessagesListFragment ?: MessagesListFragment()
    }

    override var hasMenu = false

    override fun onResume() {
        super.onResume()
        listViewModel.listener = this
    }

    override fun onStop() {
        super.onStop()
        listViewModel.listener = null
    }

    override fun getTitle() = JWLocalizer.get(R.string.menu_item_messages, context)

    override fun openNewItemDialog() {

    }

    override fun openDetails(item: Message) {
        // A blank access point id does nothing at all, so no progress dialog is left waiting for
        // an answer that never comes.
        if (item.data.accessPointId.isNotBlank()) {
            showProgressDialog()
            listViewModel.getAccessPoint(item.data.accessPointId)
        }
    }

    /**
     * Passes the item list on to the child list fragment unchanged.
     */
    override fun invoke(items: List<Message>) {
        listFragment.invoke(items)
    }

//region MessagesListener
    override fun onAccessPoint(accessPoint: AccessPoint?) {
        // Hidden before the null check, so the dialog closes even when no access point was found.
        hideProgressDialog()
        // A null access point ends the flow without navigating.
        accessPoint?.let {
            AccessPointDetailsActivity.startActivity(
                requireContext(),
                it,
                null
            )
        }
    }
    //endregion
}
