/*
 * Shows an organization's details screen: an info pane, a pager with accepted and pending
 * installer tabs, and a menu to edit, delete or leave the organization. The companion `instance`
 * builds the detail view model and the child fragments. `onCreate` then creates the two list view
 * models through `factory`, which reads `viewModel.item`, so `viewModel` must already be set.
 * `onViewCreated` loads the item and either points both lists at it or sends the user to the edit
 * screen. Listeners are wired in `onResume` and cleared in `onDestroy`. A successful delete or
 * leave ends in a settings reset and a return to login.
 */
package com.dorrodor.organization.details

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.fragment.app.viewModels
import androidx.core.text.HtmlCompat
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import com.google.android.material.tabs.TabLayout
import com.brivemex.common.synchronizer.JWSynchronizer
import com.brivemex.common.utils.JWLocalizer
import com.brivemex.common.whitelabel.SocialNetworkEngine
import com.brivemex.common.whitelabel.model.style.WLFonts
import com.dorrodor.R
import com.dorrodor.SCApplication
import com.dorrodor.accesspoint.view.DesyncInstallerOrganizationDialogFragment
import com.dorrodor.accesspoint.view.applyFont
import com.dorrodor.accesspoint.viewmodel.DesyncInstallerOrganizationViewModel
import com.dorrodor.business.checkAction
import com.dorrodor.business.model.getCurrentRole
import com.dorrodor.business.model.installer.Organization
import com.dorrodor.business.model.user.isOrganizationInstallerNotAdmin
import com.dorrodor.common.view.SCActivity
import com.dorrodor.common.view.components.setupOverflowIconStyle
import com.dorrodor.edititem.EditItemActivity
import com.dorrodor.installer.automationsystems.listview.common.details.DetailsFragment
import com.dorrodor.installer.automationsystems.listview.common.list.PaginatedListViewModel
import com.dorrodor.loginsignup.view.LoginActivity
import com.dorrodor.organization.details.installers.InstallerListFragment
import com.dorrodor.organization.details.installers.InstallerListViewModel
import com.dorrodor.organization.details.installers.PendingInstallerListViewModel
import com.dorrodor.organization.details.installers.PendingUsersListFragment
import com.dorrodor.utils.AvailableFeaturesChecker
import com.dorrodor.utils.Settings
import com.dorrodor.utils.getJWErrorMessageLabel

class OrganizationDetailsFragment : DetailsFragment<Organization>() {

    /**
     * Both list view models are created lazily through `factory`, and `factory` reads
     * `viewModel.item`. Resolving either one before `instance` has assigned `viewModel` throws an
     * uninitialized-property error.
     */
    private val installerListViewModel by viewModels<InstallerListViewModel> { factory }
    private val pendingInstallerListViewModel by viewModels<PendingInstallerListViewModel> { factory }
    /**
     * Assigned only by `instance`, together with the three fragments below; reading any of them
     * before that throws.
     */
    override lateinit var viewModel: OrganizationDetailsViewModel
    override lateinit var listFragment: InstallerListFragment
    lateinit var pendingUsersFragment: PendingUsersListFragment
    override lateinit var infoFragment: OrganizationInfoFragment
    override var isLocationBarVisible = false

    /**
     * Lets a pager page react when its tab is picked. `PagerAdapter.getItem(page)` casts to this
     * type and yields null for fragments that do not implement it.
     */
    interface PaceFragmentInterface {
        fun onSelected()
    }

    /**
     * Lazy, so the adapter is built on the first `setupTabLayout` call, after `instance` has set
     * both list fragments. The read-only flag is fixed at that moment.
     */
    private val adapter by lazy {
        PagerAdapter(
            childFragmentManager, listFragment, pendingUsersFragment, this.isReadOnly()
        )
    }

    /**
     * The getter builds a new factory object on every access. Both models share the loaded item
     * and the detail view model; only the installer list also gets the stored user. Any other
     * class falls back to the interface's default `create`.
     */
    val factory: ViewModelProvider.Factory
        get() = object : ViewModelProvider.Factory {

            override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
                val item = viewModel.item
                val user = Settings.get(context).user
                return when {
                    modelClass.isAssignableFrom(InstallerListViewModel::class.java) -> {
                        InstallerListViewModel(
                            item, user, viewModel
                        )
                    }

                    modelClass.isAssignableFrom(PendingInstallerListViewModel::class.java) -> {
                        PendingInstallerListViewModel(
                            item, viewModel
                        )
                    }

                    else -> super.create(modelClass, extras)
                } as T
            }
        }

    companion object {
        /**
         * Inside `apply`, `this` is the new fragment, so it becomes the detail view model's
         * listener. The info fragment gets the same view model, so the info pane and the menu read
         * one shared state. `gridSize = 1` gives both lists a single column.
         */
        fun instance(item: Organization): OrganizationDetailsFragment {
            return OrganizationDetailsFragment().apply {
                viewModel = OrganizationDetailsViewModel(item, listener = this)
                val listFragment = InstallerListFragment.newInstance()
                listFragment.gridSize = 1
                this.listFragment = listFragment
                val pendingUsersFragment = PendingUsersListFragment.newInstance()
                pendingUsersFragment.gridSize = 1
                this.pendingUsersFragment = pendingUsersFragment
                infoFragment = OrganizationInfoFragment.instance(viewModel)
            }
        }
    }

    /**
     * Hands back the two fragments it was given instead of creating new ones.
     * `BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT` moves only the visible page to the resumed state.
     */
    private class PagerAdapter(
        fragmentManager: FragmentManager,
        val acceptInstallersList: InstallerListFragment,
        val pendingInstallerList: PendingUsersListFragment,
        val isReadOnly: Boolean
    ) : FragmentStatePagerAdapter(fragmentManager, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        enum class Page {
            ACCEPT_INSTALLERS, PENDING_INSTALLERS;

            /**
             * String resource used as the tab label for each page.
             */
            val title: Int
                @StringRes get() = when (this) {
                    ACCEPT_INSTALLERS -> R.string.organization_acceptedInstallers_title
                    PENDING_INSTALLERS -> R.string.organization_pendingInstallers_title
                }
        }

        /**
         * Gives 1 page in read-only mode and 2 otherwise.
         */
        override fun getCount(): Int {
            return pages.size
        }

        /**
         * `position` indexes `pages`, so in read-only mode only 0 is valid. A fragment that is
         * already added gets `onResume` called directly, which refreshes it when the pager asks
         * for it again.
         */
        override fun getItem(position: Int): Fragment {
            val page = pages[position]
            val list = when (page) {
                Page.ACCEPT_INSTALLERS -> acceptInstallersList
                Page.PENDING_INSTALLERS -> pendingInstallerList
            }
            if (list.isAdded) {
                list.onResume()
            }
            return list
        }

        /**
         * Uses the ordinal as the position; this matches because `ACCEPT_INSTALLERS` is first in
         * both page lists.
         */
        fun getItem(page: Page) = getItem(page.ordinal) as? PaceFragmentInterface

        /**
         * Recomputed on each access, but it depends only on the constructor flag, so it never
         * changes for one adapter.
         */
        private val pages: List<Page>
            get() = if (isReadOnly) {
                listOf(Page.ACCEPT_INSTALLERS)
            } else {
                Page.values().toList()
            }

    }

    /**
     * The base class's list view model is the accepted-installers one; the pending list is driven
     * separately.
     */
    override val listViewModel: PaginatedListViewModel<*>
        get() = installerListViewModel

    /**
     * Evaluated when the fragment is constructed, before it is attached, so `isReadOnly` uses the
     * application context fallback here.
     */
    override var showTabLayout: Boolean = !isReadOnly()

    /**
     * True only when a user is stored, that user has a current role, and the role is an
     * organization installer who is not an admin. A missing user or role gives false, which means
     * full access with both tabs. Settings are read again on every call.
     */
    private fun isReadOnly(): Boolean {
        return Settings.get(this.context ?: SCApplication.getStaticInstance().applicationContext).user?.let {
            it.getCurrentRole()
        }?.let {
            it.isOrganizationInstallerNotAdmin()
        } ?: false
    }

    /**
     * Falls back to an empty title when the organization has no name.
     */
    override fun getTitle(): String = viewModel.item.name ?: ""

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val user = Settings.get(context).user
        // Set before `getItem` so the view model's permission checks can see the current user.
        viewModel.user = user

        viewModel.getItem {
            // Rebuilds the menu so that the edit and delete visibility reflect the loaded item.
            activity?.invalidateOptionsMenu()
            val list = listFragment.viewModel
            val pendingList = pendingUsersFragment.viewModel
            // Only an item with an `scId` gets the two lists bound and refreshed. Without one, the
            // edit screen opens and this activity finishes.
            if (viewModel.item.scId != null) {
                list.organization = viewModel.item
                pendingList.organization = viewModel.item
                listFragment.updateListView(true)
                pendingUsersFragment.updateListView(true)
                setTitle()
            } else {
                EditItemActivity.startActivity(activity, viewModel.item)
                activity?.finish()
            }
        }
    }

    // Touches the lazy list view models so they are created with the fragment
    @Suppress("UselessCallOnNotNull")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reading the delegates forces both models to be created now; that only works because
        // `viewModel` was already set by `instance`.
        installerListViewModel
        pendingInstallerListViewModel
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.organization_details_menu, menu)

        menu.findItem(R.id.edit)?.let { item ->
            item.title = getLocalized(R.string.generic_edit)
            // Edit appears only when the view model allows changes to the organization.
            item.isVisible = viewModel.canModifyOrganization()
        }

        menu.findItem(R.id.leave_organization)?.let { item ->
            item.title = getLocalized(R.string.general_label_LEAVE_ORGANIZATION)
            // Leave is always shown; whether leaving is allowed is checked when it is tapped.
            item.isVisible = true
        }

        menu.findItem(R.id.delete_organization)?.let { item ->
            item.title = getLocalized(R.string.common_label_DELETE_ORGANIZATION)
            item.isVisible = viewModel.canDeleteOrganization()
        }

        val sCActivity = activity

        // The overflow icon is styled only when the host is an `SCActivity` with a toolbar.
        if (sCActivity is SCActivity)
            sCActivity.mainToolbar?.setupOverflowIconStyle(false)
    }

    override fun onResume() {
        super.onResume()

        // Listeners are reattached on every resume because `onDestroy` sets them to null.
        viewModel.listener = this
        installerListViewModel.listener = listFragment
        pendingInstallerListViewModel.listener = pendingUsersFragment
        viewModel.updateUser {
            // A null result from `updateUser` keeps the previous user in both settings and the
            // view model.
            if (it != null) {
                Settings.get(context).user = it
                viewModel.user = it
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dropping the listener references keeps late callbacks from reaching a destroyed
        // fragment.
        viewModel.listener = null
        installerListViewModel.listener = null
        pendingInstallerListViewModel.listener = null
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The menu handling runs through `checkAction`, with the organization-expiry check turned
        // on.
        return checkAction({
            it.setCheckOrganizationIsExpired(true)
        }) {
            when (item.itemId) {
                R.id.delete_organization -> {
                    // The warning text depends on whether the business model is available. Its
                    // HTML is parsed and flattened to plain text for the dialog.
                    val message = HtmlCompat.fromHtml(getLocalized(
                        if (AvailableFeaturesChecker.isBusinessModelAvailable) R.string.common_message_DELETE_ORGANIZATION_ALERT else R.string.common_message_DELETE_ORGANIZATION_ALERT_NOBM
                    ), HtmlCompat.FROM_HTML_MODE_LEGACY).toString()
                    showOkAlertDialog(message,
                        getLocalized(R.string.generic_warning),
                        object : SCActivity.DialogCallBack {
                            override fun dialogCallBackPositive() {
                                showProgressDialog()
                                // The progress dialog is hidden before either outcome. Success
                                // logs out; failure shows the error's message or a generic one.
                                viewModel.deleteOrganization { success, error ->
                                    hideProgressDialog()
                                    if (success) {
                                        logoutAfterOrganizationChange()
                                    } else {
                                        showOkAlertDialog(message = error?.message ?: getLocalized(
                                            R.string.error_generic_message
                                        ), title = getLocalized(R.string.generic_error))
                                    }
                                }
                            }
                            override fun dialogCallBackNegative() {}
                        }, true)
                    true
                }
                R.id.edit -> {
                    EditItemActivity.startActivity(activity, viewModel.item)
                    true
                }
                R.id.leave_organization -> {
                    // If leaving is refused, only a warning is shown and no request is made.
                    if (viewModel.canLeaveOrganization()) {
                        showOkAlertDialog(R.string.organization_leave_message,
                            R.string.generic_warning,
                            object : SCActivity.DialogCallBack {
                                override fun dialogCallBackPositive() {
                                    showProgressDialog()
                                    val user = viewModel.user
                                    // Preloads the desync data for the current user. A missing
                                    // user passes a null id.
                                    DesyncInstallerOrganizationViewModel.preload(user?.userId) { data, error ->
                                        if (error == null) {
                                            val dialog = DesyncInstallerOrganizationDialogFragment.newInstance(
                                                true, data
                                            )
                                            // The first callback only closes the dialog. The
                                            // second closes it and then performs the leave
                                            // request.
                                            dialog.setup({
                                                it.dismiss()
                                            }, {
                                                it.dismiss()
                                                viewModel.leaveOrganization { leaveResult, leaveError ->
                                                    if (leaveResult) {
                                                        logoutAfterOrganizationChange()
                                                    } else {
                                                        showOkAlertDialog(message = leaveError?.getJWErrorMessageLabel()
                                                            ?: getLocalized(R.string.error_generic_message),
                                                            title = getLocalized(R.string.generic_error))
                                                    }
                                                }
                                            }, true)
                                            dialog.show(childFragmentManager, dialog.javaClass.name)
                                            // Progress stays visible until the desync dialog is on
                                            // screen.
                                            hideProgressDialog()
                                        } else {
                                            hideProgressDialog()
                                            showOkAlertDialog(error.getJWErrorMessageLabel()
                                                ?: getLocalized(R.string.error_generic_message),
                                                getLocalized(R.string.generic_error))
                                        }
                                    }
                                }
                                override fun dialogCallBackNegative() {}
                            }, true)
                    } else {
                        showOkAlertDialog(R.string.common_label_LEAVE_ORGANIZATION_OWNER_MESSAGE,
                            R.string.generic_warning)
                    }
                    true
                }
                else -> super.onOptionsItemSelected(item)
            }
        }
    }

    /**
     * Called back by the detail view model (set as its listener in `instance`). It refreshes the
     * menu after the base handling.
     */
    override fun invoke() {
        super.invoke()
        activity?.invalidateOptionsMenu()
    }

    /**
     * Order of steps: reset the stored settings, clear the synchronizer, log out of social
     * networks, broadcast an invalid-authentication event, finish this activity, then open login.
     */
    private fun logoutAfterOrganizationChange() {
        settings.softReset(activity)

        JWSynchronizer.clear()
        SocialNetworkEngine.logoutAll()
        activity?.sendBroadcast(SCActivity.BROADCAST_IDENTIFIER_INVALID_AUTHENTICATION.getIntent())
        activity?.finish()
        startActivity(Intent(activity, LoginActivity::class.java))
    }

    override fun setupTabLayout() {
        // Does nothing while there is no view binding.
        val binding = this.binding ?: return

        binding.viewPager.adapter = adapter

        binding.tabLayout.applyFont(WLFonts.Type.regular.typeface)
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        // Labels are set for every page. In read-only mode `getTabAt(1)` returns null, so the
        // pending label is skipped.
        PagerAdapter.Page.values()
            .forEach { page ->
                binding.tabLayout.getTabAt(page.ordinal)?.text =
                    JWLocalizer.get(page.title, activity)
            }

        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                val position = tab?.position ?: return

                // Tab positions map to pages by ordinal. This matches the adapter because a
                // read-only pager has only tab 0.
                val page = PagerAdapter.Page.values()[position]
                adapter.getItem(page)?.onSelected()
            }
        })
    }

}
