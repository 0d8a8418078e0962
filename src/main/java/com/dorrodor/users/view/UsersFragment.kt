/*
 * Shows the users list of one access point, optionally scoped to an organization, and offers
 * actions to pair users or installers, remove users, open user details and clean the device's
 * list. The view model is built lazily from the fragment arguments that getInstance fills, so
 * arguments must be set before the first access to viewModel. onCreateView embeds
 * UsersMainFragment, registers a broadcast receiver and a back stack listener, and onDestroyView
 * removes both. Either trigger refreshes the view model and forces a list reload. Menu items and
 * click handlers decide visibility and permission from the current mode (installer or end user),
 * the access point's role checks and the view model's permissions manager.
 */
package com.dorrodor.users.view

import android.app.AlertDialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.brivemex.sdk.ble.accessautomation.device.JWAccessAutomationBleDevice
import com.dorrodor.R
import com.dorrodor.accesspoint.view.AccessPointCommonFragment
import com.dorrodor.accesspoint.view.AccessPointDetailsActivity
import com.dorrodor.accesspoint.viewmodel.AccessPointDetailsViewModel
import com.dorrodor.business.AccessPointActionExecutorChecker
import com.dorrodor.business.AccessPointStatusSynchronizer
import com.dorrodor.business.checkAction
import com.dorrodor.business.model.accesspoint.AccessPoint
import com.dorrodor.business.model.currentRole
import com.dorrodor.business.model.installer.Organization
import com.dorrodor.business.model.user.isInstallerAdmin
import com.dorrodor.business.setOnClickListenerWithCheckAction
import com.dorrodor.common.view.components.setupIcon
import com.dorrodor.databinding.UsersFragmentBinding
import com.dorrodor.installer.automationsystems.listview.common.list.listeners.ListAdapterListener
import com.dorrodor.users.viewmodel.UsersListViewModel
import com.dorrodor.users.viewmodel.UsersViewModel
import com.dorrodor.utils.AvailableFeaturesChecker
import com.dorrodor.utils.NotExplicitBroadcastIdentifier
import com.dorrodor.utils.SCBundleUtils
import com.dorrodor.utils.SCUtils
import timber.log.Timber

class UsersFragment : AccessPointCommonFragment(),
    AccessPointDetailsActivity.PlaceFragmentInterface,
    ListAdapterListener<UsersListViewModel.WhitelistItem> {

    companion object {

        /**
         * Argument key for the organization; getInstance writes it and viewModel reads it back
         * with a safe cast.
         */
        private const val ORGANIZATION = "organization"

        /**
         * Sending this broadcast makes broadcastReceiver refresh the view model and reload the
         * list.
         */
        val BROADCAST_IDENTIFIER_UPDATE_WHITELIST =
            NotExplicitBroadcastIdentifier("update_whitelist")

        fun getInstance(
            organization: Organization? = null,
            parentArguments: Bundle
        ): UsersFragment {
            val fragment = UsersFragment()

            // The parent arguments are copied first, so keys such as "AccessPoint" pass through;
            // the organization is put last and replaces any value under the same key. A null
            // organization is stored as null and read back as null.
            fragment.arguments = Bundle().apply {
                putAll(parentArguments)
                putSerializable(ORGANIZATION, organization)
            }

            return fragment
        }
    }

    /**
     * Non-null only between onCreateView and onDestroyView; every use goes through ?. so calls
     * outside that window do nothing.
     */
    private var binding: UsersFragmentBinding? = null

    /**
     * Built on first access, so arguments must already be set. A missing "AccessPoint" JSON fails
     * the !! check; no Bluetooth device gives null.
     */
    override val viewModel: UsersViewModel by lazy {
        UsersViewModel(
            SCBundleUtils.gson.fromJson(
                arguments?.getString("AccessPoint"),
                AccessPoint::class.java
            )!!,
            SCBundleUtils.getBluetoothDevice(arguments) as JWAccessAutomationBleDevice?,
            arguments?.getSerializable(ORGANIZATION) as? Organization,
            activity?.applicationContext
        )
    }

    override fun viewNotReachableWarning() = binding?.textViewMessageNotReachable

    /**
     * With an access point named "Main door" and an organization named "North" the title is "Main
     * door - North"; without an organization it is just "Main door".
     */
    override fun getTitle() = buildString {
        append(viewModel.accessPoint.name)

        if (viewModel.organization != null) {
            append(" - ")
            append(viewModel.organization?.name)
        }
    }

    /**
     * Created once per fragment instance and kept across view recreation, so the receiver, the
     * back stack listener and the list actions all act on the same child.
     */
    private val usersMainFragment by lazy {
        UsersMainFragment.getInstance(
            viewModel.accessPoint.scId,
            viewModel.organization?.scId
        )
    }

    private val broadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            startSilentUpdate()
            usersMainFragment.listFragment.updateListView(forced = true)
        }
    }

    /**
     * Fires on any change to the activity's fragment back stack, for example when returning from
     * the UserDetailFragment pushed by openUserDetail, so the connection is restored and the list
     * reloaded.
     */
    private val backStackListener = FragmentManager.OnBackStackChangedListener {
        viewModel.recoverConnection()
        usersMainFragment.listFragment.updateListView(forced = true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Decided once at creation; if none of the three items can be shown, onCreateOptionsMenu
        // is not called.
        setHasOptionsMenu(
            isPairUserVisible()
                    || isPairInstallerVisible()
                    || isCleanVisible()
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = UsersFragmentBinding.inflate(inflater, container, false)

        // Outside installer mode the root is padded down by status bar plus action bar height,
        // e.g. heights 63 and 147 give a top padding of 210.
        if (!AvailableFeaturesChecker.isInstallerMode) {
            val top =
                (SCUtils.getStatusBarHeight(container?.context) +
                        SCUtils.getActionBarHeight(container?.context))
            binding?.root?.setPadding(0, top, 0, 0)
        }

        binding?.notificationNotPairedWithEndUser?.root?.setOnClickListenerWithCheckAction(this) {
            pairUser()
        }

        binding?.notificationNotPairedWithInstaller?.root?.setOnClickListenerWithCheckAction(this) {
            addInstallerFromEndUser()
        }

        // Places the shared usersMainFragment into the list container; this forces its lazy
        // creation.
        pushChild(
            R.id.frame_layout_list,
            usersMainFragment
        )

        // Added here and removed in onDestroyView, so the listener lives only as long as the view.
        activity?.supportFragmentManager?.addOnBackStackChangedListener(backStackListener)

        binding?.viewModel = viewModel

        // From Android 13 the export flag is passed; RECEIVER_NOT_EXPORTED keeps broadcasts from
        // other apps from reaching this receiver.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            binding?.root?.context?.registerReceiver(
                broadcastReceiver,
                BROADCAST_IDENTIFIER_UPDATE_WHITELIST.intentFilter,
                Context.RECEIVER_NOT_EXPORTED
            )
        } else {
            binding?.root?.context?.registerReceiver(
                broadcastReceiver,
                BROADCAST_IDENTIFIER_UPDATE_WHITELIST.intentFilter
            )
        }

        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Removed before binding is cleared; the receiver below is unregistered through binding's
        // context, so binding must still be set.
        activity?.supportFragmentManager?.removeOnBackStackChangedListener(backStackListener)

        // unregisterReceiver throws IllegalArgumentException when this receiver is not registered
        // on that context. It is only logged.
        try {
            binding?.root?.context?.unregisterReceiver(broadcastReceiver)
        } catch (e: IllegalArgumentException) {
            Timber.d(e)
        }

        binding = null
    }

    override fun onResume() {
        super.onResume()

        startSilentUpdate()
    }

    /**
     * Marks the view model as resumed before asking it to recover the connection.
     */
    override fun onSelected() {
        setToolbarStyle(false)
        viewModel.resumed = true
        viewModel.recoverConnection()
    }

    override fun isFragmentAdded() = isAdded

    override fun onUpdated() {
        super.onUpdated()
        // The cast fails at run time unless UsersViewModel is an AccessPointDetailsViewModel.
        binding?.notificationNotPairedWithEndUser?.viewModel =
            viewModel as AccessPointDetailsViewModel
    }

    fun startSilentUpdate() {
        viewModel.update()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)

        // Cleared before inflating so repeated calls do not add the items twice.
        menu.clear()

        // These snapshots set isVisible; the show-as-action rule below calls the checks again.
        val pairUserVisible = isPairUserVisible()
        val pairInstallerVisible = isPairInstallerVisible()

        inflater.inflate(R.menu.users, menu)

        if (viewModel.isOrganization) {
            menu.findItem(R.id.connect)?.isVisible = false
        }

        menu.findItem(R.id.pair_user)?.apply {
            this.setupIcon(
                SCUtils.getDrawable(
                    context,
                    R.drawable.ic_group_add
                )
            )
            title = getLocalized(R.string.pairUser_title)
            isVisible = pairUserVisible
            // Example: if only pair_user is visible it stays on the bar; if pair_installer or
            // clean is visible as well, it moves to the overflow.
            setShowAsAction(
                if ((isPairInstallerVisible() && isPairUserVisible())
                    || isCleanVisible()
                ) {
                    MenuItem.SHOW_AS_ACTION_NEVER
                } else {
                    MenuItem.SHOW_AS_ACTION_ALWAYS
                }
            )
        }

        menu.findItem(R.id.pair_installer)?.apply {
            setupIcon(
                SCUtils.getDrawable(
                    context,
                    R.drawable.ic_group_add
                )
            )
            title = getLocalized(R.string.pairUser_pairInstaller_title)
            isVisible = pairInstallerVisible
            setShowAsAction(
                if ((isPairInstallerVisible() && isPairUserVisible())
                    || isCleanVisible()
                ) {
                    MenuItem.SHOW_AS_ACTION_NEVER
                } else {
                    MenuItem.SHOW_AS_ACTION_ALWAYS
                }
            )
        }

        // No show-as-action is set here, so clean keeps whatever the menu resource defines.
        menu.findItem(R.id.clean)?.apply {
            title = getLocalized(R.string.common_label_users_clean)
            isVisible = isCleanVisible()
        }

        // Reset is always hidden on this screen.
        menu.findItem(R.id.reset)?.isVisible = false
    }

    /**
     * Returns true for the three handled items; any other id goes to the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem) = when (item.itemId) {
        R.id.clean -> {
            clean()
            true
        }
        R.id.pair_installer -> {
            addInstallerForOrganization()
            true
        }
        R.id.pair_user -> {
            pairUser()
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    /**
     * Needs a device with an scId and, in addition, installer mode or the end-user owner or
     * full-manager role.
     */
    private fun isCleanVisible() = viewModel.accessPoint.device?.scId != null &&
            (AvailableFeaturesChecker.isInstallerMode
                    || viewModel.accessPoint.iAmEndUserOwner()
                    || viewModel.accessPoint.iAmEndUserFullManager())

    private fun isPairUserVisible() = if (AvailableFeaturesChecker.isInstallerMode) {
        !viewModel.isOrganization &&
                (!viewModel.accessPoint.isPairedWithEndUser(skipPending = false) ||
                        viewModel.accessPoint.iAmInstallerManager())
    } else {
        !viewModel.isOrganization && viewModel.accessPoint.iAmEndUserFullManager()
    }

    private fun isPairInstallerVisible() = showOrHidePairInstaller()

    /**
     * Only installer mode, in organization scope, with an admin current role; == true makes a
     * missing user or role count as false.
     */
    private fun showOrHidePairInstaller() = AvailableFeaturesChecker.isInstallerMode
            && viewModel.isOrganization
            && settings.user?.currentRole?.isInstallerAdmin() == true

    /**
     * Without a uuidm the row at position is redrawn and pairing is requested instead of removing.
     * A position outside the list items returns without any feedback.
     */
    fun removeUser(position: Int) {
        if (viewModel.accessPoint.myUuidm == null) {
            usersMainFragment.adapter.notifyItemChanged(position)
            onPairNeeded()
            return
        }

        val item = usersMainFragment.listViewModel.items.getOrNull(position) ?: return

        // The confirmation dialog appears only if checkAction lets the action through.
        checkAction {
            val builder = AlertDialog.Builder(activity)
            builder.setCancelable(false)
            builder.setTitle(getLocalized(R.string.generic_warning))
            builder.setMessage(getLocalized(R.string.users_removeUser))
            builder.setPositiveButton(getLocalized(R.string.generic_ok)) { dialog, _ ->
                dialog?.dismiss()

                showProgressDialog()

                // The first callback gets an error code, null meaning success and leading to a
                // forced reload. The second gets a new access point id when the removal changed
                // it.
                viewModel.removeUser(
                    activity,
                    item,
                    { integer ->
                        hideProgressDialog()

                        if (integer != null) {
                            onError(integer, false)
                        } else {
                            usersMainFragment.listFragment.updateListView(forced = true)
                        }
                    },
                    { newId ->
                        showProgressDialog()

                        // Throws if the current access point has no scId. If the synchronizer
                        // returns the updated access point, this activity finishes and the details
                        // screen restarts with it; otherwise the app restarts from home.
                        AccessPointStatusSynchronizer.onAccessPointIdChanged(
                            viewModel.accessPoint.scId!!, newId
                        ) { accessPoint ->
                            hideProgressDialog()

                            if (accessPoint != null) {
                                activity?.finish()

                                AccessPointDetailsActivity.startActivity(
                                    activity,
                                    accessPoint,
                                    null,
                                    forceRestart = true
                                )
                            } else {
                                restartFromHome()
                            }
                        }
                    }
                )
            }

            // Cancelling redraws the row at position so the list shows the unchanged item.
            builder.setNegativeButton(getLocalized(R.string.generic_cancel)) { dialog, _ ->
                usersMainFragment.adapter.notifyItemChanged(position)
                dialog?.dismiss()
            }

            builder.create().show()
        }
    }

    override fun openDetails(item: UsersListViewModel.WhitelistItem) {
        if (item.isPending) {
            return
        }

        if (item.isNonSCItem) {
            return
        }

        if (!item.isMe && !viewModel.accessPoint.iAmEndUserOwner()) {
            if (AvailableFeaturesChecker.isInstallerMode) {
                if (item.isInstaller) {
                    openUserDetail(item)
                    return
                }

                if (!viewModel.permissionsManager.canViewUsers()) {
                    onError(R.string.noPermissionForThisAction_message_userDetails, true)
                    return
                }
            } else {
                if (
                    item.isEndUserOwner ||
                    item.isEndUserFullManager ||
                    item.isInstaller
                ) {
                    onError(R.string.noPermissionForThisAction_message_userDetails, true)
                    return
                }

                if (!viewModel.permissionsManager.canViewUsers()) {
                    onError(R.string.noPermissionForThisAction_message_userDetails, true)
                    return
                }
            }
        }

        openUserDetail(item)
    }

    private fun openUserDetail(whitelistItem: UsersListViewModel.WhitelistItem) {
        val accessPoint = viewModel.accessPoint

        // When arguments exist the current access point JSON is written into them, and those same
        // arguments are handed to UserDetailFragment.
        val bundle = arguments ?: Bundle()

        bundle.putSerializable(
            "AccessPoint",
            SCBundleUtils.gson.toJson(accessPoint)
        )

        // Only a SingleWhitelistItem has a user id; for other items the timer profile stays null.
        val userId = (whitelistItem as? UsersListViewModel.SingleWhitelistItem)
            ?.whitelistedUser?.scUserId

        val timerProfile = userId?.let {
            usersMainFragment.listViewModel.getTimerProfileByUserId(it)
        }

        pushFragment(
            UserDetailFragment.getInstance(
                whitelistItem,
                timerProfile,
                arguments
            ),
            R.id.frame_container
        )
    }

    /**
     * Checked in order: permission, then a uuidm (pairing), then the device access points check
     * before the dialog opens.
     */
    private fun addInstallerFromEndUser() {
        if (!viewModel.permissionsManager.canViewUsers()) {
            onError(R.string.noPermissionForThisAction_message_whitelist, true)
            return
        }

        if (viewModel.accessPoint.myUuidm == null) {
            onPairNeeded()
            return
        }

        checkDeviceAccessPoints {
            AddInstallerFragment
                .getInstance(viewModel.accessPoint)
                .show(childFragmentManager, "addInstaller")
        }
    }

    /**
     * A false result from checkAction, which here also checks whether the organization has
     * expired, stops the flow.
     */
    private fun addInstallerForOrganization() {
        if (
            !checkAction(
                onPrepare = {
                    it.setCheckOrganizationIsExpired(true)
                }
            )
        ) {
            return
        }

        // No logged-in user returns silently; a role without an organization shows an error.
        val user = settings.user ?: return

        if (user.currentRole?.organizationId == null) {
            onError(R.string.noPermissionForThisAction_message_organizationCreationNeeded, true)
            return
        }

        // The permission check applies only in end-user mode.
        if (
            AvailableFeaturesChecker.isEndUserMode
            && !viewModel.permissionsManager.canViewUsers()
        ) {
            onError(R.string.noPermissionForThisAction_message_whitelist, true)
            return
        }

        checkDeviceAccessPoints {
            val bundle = requireArguments()
            showPairUserFragment(
                PairInstallerFromInstallerAdminFragment
                    .getInstance(bundle)
            )
        }
    }

    /**
     * Only outside installer mode is the connection dropped when this fragment is destroyed.
     */
    override fun disconnectAfterDestroy() = !AvailableFeaturesChecker.isInstallerMode

    /**
     * In end-user mode an empty back stack closes the activity; otherwise the top fragment is
     * popped.
     */
    override fun runGoBack() {
        if (AvailableFeaturesChecker.isInstallerMode) {
            super.runGoBack()
            return
        }

        if (parentFragmentManager.backStackEntryCount == 0) {
            activity?.finish()
            return
        }

        popLastFragment()
    }

    /**
     * Opens the clean dialog only after the checker confirms a uuidm, reachability and
     * reachability through the cloud.
     */
    private fun clean() {
        AccessPointActionExecutorChecker(
            viewModel.accessPoint,
            actionExecutorCheckerListener
        )
            .setCheckUuidm()
            .setCheckReachable()
            .setCheckReachableThroughCloud()
            .check(viewModel) {
                CleanDeviceWhitelistFragment
                    .getInstance(viewModel.accessPoint)
                    .show(
                        childFragmentManager,
                        "clean"
                    )
            }
    }
}
