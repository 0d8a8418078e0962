/*
 * Shows one site's details: the site arrives as a JSON string in the arguments and becomes a
 * SiteInfoViewModel for the info pane, while a child access point list is backed by a view model
 * built through a custom factory. The base details fragment receives these parts through the
 * overridden viewModel, listViewModel, listFragment and infoFragment properties. onResume connects
 * the list view model's context and listeners to the list fragment, and onDestroy clears them, so
 * the two must stay paired. The edit and delete menu entries and the more button are shown only
 * when canEdit allows.
 */
package com.dorrodor.installer.automationsystems.listview.sites.details

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import com.dorrodor.R
import com.dorrodor.business.model.getCurrentRole
import com.dorrodor.business.model.installer.Site
import com.dorrodor.business.model.user.isOrganization
import com.dorrodor.common.view.SCActivity
import com.dorrodor.common.view.components.setupOverflowIconStyle
import com.dorrodor.edititem.EditItemActivity
import com.dorrodor.installer.automationsystems.AutomationSystemsActivity
import com.dorrodor.installer.automationsystems.listview.accesspoints.list.AccessPointListFragmentParentOwned
import com.dorrodor.installer.automationsystems.listview.accesspoints.list.AccessPointListViewModel
import com.dorrodor.installer.automationsystems.listview.common.details.DetailsFragment
import com.dorrodor.installer.automationsystems.listview.common.list.PaginatedListViewModel
import com.dorrodor.utils.SCBundleUtils
import com.dorrodor.utils.Settings

class SiteDetailsFragment : DetailsFragment<Site>() {
    companion object {
        private const val IS_BLUETOOTH_TOOLBAR_VISIBLE: String = "isBluetoothToolbarVisible"

        /**
         * Serializes the site with the shared Gson instance and stores the string under the "Site"
         * key, which the viewModel property reads back; the toolbar flag defaults to true.
         */
        fun instance(site: Site, isBlueToolbarVisible: Boolean = true): SiteDetailsFragment =
            SiteDetailsFragment().also {
                it.arguments = Bundle().apply {
                    putSerializable("Site", SCBundleUtils.gson.toJson(site))
                    putBoolean(IS_BLUETOOTH_TOOLBAR_VISIBLE, isBlueToolbarVisible)
                }
            }
    }

    /**
     * Lazy, so the arguments are read on first access; the "Site" string must be present and parse
     * to a site, or the !! throws.
     */
    override val viewModel: SiteInfoViewModel by lazy {
        val site = SCBundleUtils.gson.fromJson(
            requireArguments().getString("Site"), Site::class.java
        )!!
        @Suppress("UNCHECKED_CAST")
        SiteInfoViewModel(site, this as () -> Unit)
    }

    /**
     * A new factory object is built on every read; only AccessPointListViewModel gets a custom
     * constructor, and any other class falls back to the interface's default create.
     */
    val factory: ViewModelProvider.Factory
        get() = object : ViewModelProvider.Factory {

            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
                return with(modelClass) {
                    when {
                        isAssignableFrom(AccessPointListViewModel::class.java) -> {
                            AccessPointListViewModel(null, null, null, null)
                        }

                        else -> {
                            super.create(this, extras)
                        }
                    }
                } as T
            }
        }

    /**
     * Scoped to this fragment, so the factory is consulted only when no instance exists yet, and
     * the instance survives configuration changes.
     */
    private val apListViewModel by viewModels<AccessPointListViewModel> { factory }

    override val listViewModel: PaginatedListViewModel<*>
        get() = apListViewModel

    /**
     * Reuses a child already registered under the "listFragment" tag, for example after
     * recreation, so a second list is not added; a new one gets selection turned off and a
     * one-column grid.
     */
    override val listFragment: AccessPointListFragmentParentOwned by lazy {
        (childFragmentManager.findFragmentByTag("listFragment") as? AccessPointListFragmentParentOwned)
            ?: AccessPointListFragmentParentOwned().also {
                it.arguments = bundleOf("isSelectionEnabled" to false)
                it.gridSize = 1
            }
    }

    override val infoFragment: SiteInfoFragment by lazy {
        SiteInfoFragment.instance(viewModel)
    }

    override fun getTitle(): String = viewModel.name.orEmpty()

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Runs before super so the base class sees the flag while it builds the menu; with no
        // arguments the previous value is kept.
        arguments?.let { isLocationBarVisible = it.getBoolean(IS_BLUETOOTH_TOOLBAR_VISIBLE) }

        super.onCreateOptionsMenu(menu,inflater)

        inflater.inflate(R.menu.place_details, menu)

        menu.findItem(R.id.edit_device)?.apply {
            title = getLocalized(R.string.generic_edit)
            isVisible = canEdit()
        }

        // The add access point entry from the shared menu resource is always hidden here.
        menu.findItem(R.id.add_access_point)?.apply {
            isVisible = false
        }

        menu.findItem(R.id.delete_device)?.apply {
            isVisible = canEdit()
        }

        (activity as? SCActivity)?.mainToolbar?.let {
            it.setupOverflowIconStyle(false)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        R.id.edit_device -> {
            EditItemActivity.startActivity(activity, viewModel.item as Any)
            true
        }

        R.id.delete_device -> {
            deleteSite(true)
            true
        }

        else -> super.onOptionsItemSelected(item)
    }

    /**
     * The listeners are reassigned on every resume because onDestroy nulls them.
     */
    override fun onResume() {
        super.onResume()
        apListViewModel.apply {
            context = this@SiteDetailsFragment.context
            listener = listFragment
            blueToothListener = listFragment
            connectionListener = listFragment.connectionListener
        }

        (activity as? AutomationSystemsActivity)?.showHideFabButton()

        binding?.more?.visibility = if (canEdit()) {
            View.VISIBLE
        } else View.GONE
    }

    override fun onDestroy() {
        super.onDestroy()
        apListViewModel.apply {
            context = null
            listener = null
            blueToothListener = null
            connectionListener = null
        }
    }

    /**
     * Grants editing when there is no stored user or no current role; only an organization role
     * restricts it, and then the site's amIReadOnly flag decides. Example: an organization role
     * with amIReadOnly true returns false, which hides edit, delete and the more button.
     */
    private fun canEdit(): Boolean = with(Settings.get(context).user) {
        if (this != null) {
            val currentRole = getCurrentRole() ?: return true
            if (currentRole.isOrganization()) {
                return !viewModel.item.amIReadOnly
            }
        }
        true
    }
}
