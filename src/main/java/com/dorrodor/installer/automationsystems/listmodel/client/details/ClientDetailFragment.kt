/*
 * Shows one client as a details screen, with an info pane and a one-column list of that client's
 * sites. Both panes are fed by view models that getFactory builds from the Client stored in the
 * fragment arguments. Each onResume attaches the site list model to the list fragment and sets up
 * the add button, and onDestroy detaches those listeners again. The menu offers only editing, and
 * the info model decides whether editing is allowed.
 */
package com.dorrodor.installer.automationsystems.listmodel.client.details

import android.app.Activity
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import com.dorrodor.R
import com.dorrodor.business.checkAction
import com.dorrodor.business.model.installer.Client
import com.dorrodor.business.model.installer.Site
import com.dorrodor.common.view.SCActivity
import com.dorrodor.common.view.components.setupOverflowIconStyle
import com.dorrodor.edititem.EditItemActivity
import com.dorrodor.installer.automationsystems.listview.common.details.DetailsFragment
import com.dorrodor.installer.automationsystems.listview.common.list.PaginatedListViewModel
import com.dorrodor.installer.automationsystems.listview.sites.list.SiteListFragment
import com.dorrodor.installer.automationsystems.listview.sites.list.SiteListViewModel

class ClientDetailFragment: DetailsFragment<Client>() {

    companion object {

        /**
         * Bundle key under which instance() stores the client and the view model delegates read it
         * back.
         */
        val CLIENT = "client"

        fun instance(
            client: Client,
            isBlueToolbarVisible: Boolean =  true
        ): ClientDetailFragment {

            // The info and list fragments are set here, before the fragment is attached. Both also
            // have defaults, so a ClientDetailFragment not built through instance() still has them.
            return ClientDetailFragment().apply {

                val args = bundleOf(
                    CLIENT to client
                )

                arguments = args

                isLocationBarVisible = isBlueToolbarVisible

                infoFragment = ClientInfoFragment.instance()
                listFragment = SiteListFragment.instance().apply {
                    gridSize = 1
                }
            }
        }

        /**
         * Each call makes a new factory bound to the given client, but the fragment's view model
         * store keeps one instance per class, so the factory only builds a model the first time
         * that class is requested.
         */
        fun getFactory(
            client: Client
        ): ViewModelProvider.Factory = object : ViewModelProvider.Factory {

            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(
                modelClass: Class<T>,
                extras: CreationExtras
            ): T {

                val modelProvider =
                    when {
                        modelClass.isAssignableFrom(SiteListViewModel::class.java) -> SiteListViewModel(client, null, null)
                        modelClass.isAssignableFrom(ClientInfoViewModel::class.java) -> ClientInfoViewModel(client, null)
                        else -> super.create(modelClass, extras)
                    }

                // The cast holds because each branch returns an instance of a class that
                // modelClass was just checked to accept.
                return modelProvider as T
            }
        }
    }

    override var infoFragment: ClientInfoFragment = ClientInfoFragment.instance()
    override var listFragment: SiteListFragment = SiteListFragment.instance().apply {
        gridSize = 1
    }

    /**
     * The factory lambda only runs when the model is first created, so the CLIENT argument must be
     * present by then or requireArguments() and the cast throw.
     */
    override val viewModel: ClientInfoViewModel by viewModels { getFactory(requireArguments().get(CLIENT) as Client) }
    /**
     * Kept in the same store as viewModel but under its own class, so there are two separate
     * models built from one client.
     */
    private val siteListViewModel: SiteListViewModel by viewModels { getFactory(requireArguments().get(CLIENT) as Client) }

    override fun getTitle(): String {
        return viewModel.name
    }

    override val listViewModel: PaginatedListViewModel<*>
        get() = siteListViewModel

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.place_details, menu)
        // Reuses a shared menu resource and adjusts it: edit is relabelled and shown, add and
        // delete are hidden, and any item findItem does not find is left alone.
        menu.findItem(R.id.edit_device)?.let {
            it.title = getLocalized(R.string.accessPoint_details_edit)
            it.isVisible = true
        }
        menu.findItem(R.id.add_access_point)?.let {
            it.isVisible = false
        }
        menu.findItem(R.id.delete_device)?.let {
            it.isVisible = false
        }

        (activity as? SCActivity)?.mainToolbar?.setupOverflowIconStyle(false)
    }

    override fun onResume() {
        super.onResume()
        // These listeners are set again on every resume because onDestroy clears them.
        viewModel.listener = this
        siteListViewModel.listener = listFragment
        siteListViewModel.connectionListener = listFragment.connectionListener
        listViewModel.forceVisibleFabButton = true
        listViewModel.forceHideFabButton = false
        // The main button opens the editor on a new Site already linked to this client; if the
        // list fragment has no binding yet, no handler is set.
        listFragment.binding?.speedDial?.mainFab?.setOnClickListener {
            val activity: Activity? = activity
            EditItemActivity.startActivity(activity, Site(client = viewModel.client), false)
        }
        listFragment.updateListView(true)
        listViewModel.notifyChange()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the references to the list fragment, since the fragment-scoped model can outlive
        // this instance across a configuration change.
        siteListViewModel.listener = null
        siteListViewModel.connectionListener = null
    }

    // Called by the info view model when its data changes
    override fun invoke() {
        super.invoke()
        setTitle()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        when (item.itemId) {

            R.id.edit_device -> {
                // Permission is checked on tap, not when the menu is built, so the edit item
                // always shows and a refused edit ends in a warning dialog.
                checkAction {
                    if (viewModel.canEdit()) {
                        val activity: Activity? = activity
                        EditItemActivity.startActivity(activity, viewModel.item as Any)
                    } else {
                        showOkAlertDialog(R.string.accessPoint_details_error_notPermitted, R.string.generic_warning)
                    }
                }
                return true
            }
        }

        return super.onOptionsItemSelected(item)
    }
}
