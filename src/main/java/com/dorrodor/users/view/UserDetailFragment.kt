/*
 * Shows one whitelist entry of an access point and lets the current user edit it: end-user and
 * installer permission levels, timer profile assignment, owner and full-manager changes,
 * installer-manager requests, and removal of the user, the installer or oneself. The fragment
 * builds its UserDetailViewModel lazily from its arguments and acts as the model's listener. Most
 * actions pass a gate first (genericActionExecutorChecker, AccessPointActionExecutorChecker or
 * checkAction), then checkDeviceAccessPoints, and then show progress while the view model works.
 * Role and permission changes broadcast BROADCAST_IDENTIFIER_UPDATE_WHITELIST, and the
 * DialogCallBack classes decide how the screen closes afterwards.
 */
package com.dorrodor.users.view

import android.app.AlertDialog
import android.bluetooth.BluetoothAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.core.os.bundleOf

import com.brivemex.common.utils.JWLocalizer
import com.dorrodor.R
import com.dorrodor.accesspoint.view.AccessPointDetailsActivity
import com.dorrodor.addaccesspoint.view.PairNeededFragment
import com.dorrodor.business.AccessPointActionExecutorChecker
import com.dorrodor.business.AccessPointStatusSynchronizer
import com.dorrodor.business.GenericActionExecutorChecker
import com.dorrodor.business.checkAction
import com.dorrodor.business.model.SCGenericModel
import com.dorrodor.business.model.accesspoint.AccessPoint
import com.dorrodor.business.model.accesspoint.WhitelistedUser
import com.dorrodor.common.view.SCActivity
import com.dorrodor.common.view.SCGenericFragment
import com.dorrodor.common.view.checkDeviceAccessPoints
import com.dorrodor.common.view.components.HeaderAndAutoCompleted
import com.dorrodor.databinding.UserDetailsFragmentBinding
import com.dorrodor.edititem.EditItemActivity
import com.dorrodor.timeband.model.AccessPointTimerProfile
import com.dorrodor.timeband.model.UserTimerProfile
import com.dorrodor.users.adapter.getProfilePicture
import com.dorrodor.users.timer_profiles.AccessPointTimerProfileSearchDialogFragment
import com.dorrodor.users.viewmodel.UserDetailViewModel
import com.dorrodor.users.viewmodel.UsersListViewModel
import com.dorrodor.utils.AvailableFeaturesChecker
import com.dorrodor.utils.BluetoothUtils
import com.dorrodor.utils.SCColor
import com.dorrodor.utils.SCUtils
import com.dorrodor.utils.getJWErrorMessageLabel

class UserDetailFragment : SCGenericFragment(), UserDetailViewModel.Listener, AccessPointDetailsActivity.PlaceFragmentInterface {

    companion object {

        /**
         * Argument keys. KEY_ORGANIZATION is copied over from the parent's arguments, and
         * TIMER_PROFILE is read back in onCreate.
         */
        const val KEY_WHITELIST_ITEM = "whitelistItem"
        const val KEY_ORGANIZATION = "organization"
        const val TIMER_PROFILE = "timerProfile"

        /**
         * Copies all of parentArguments first and then writes the whitelist item, the organization
         * and the timer profile. Because of this order, these three keys override any entries of
         * the same name that came from the parent.
         */
        fun getInstance(
            whitelistItem: UsersListViewModel.WhitelistItem?,
            timerProfile: UserTimerProfile?,
            parentArguments: Bundle?
        ): UserDetailFragment {
            val fragment = UserDetailFragment()
            val args = Bundle()
            args.putAll(parentArguments)
            args.putSerializable(KEY_WHITELIST_ITEM, whitelistItem)
            args.putSerializable(KEY_ORGANIZATION, parentArguments?.getSerializable(KEY_ORGANIZATION))
            args.putSerializable(TIMER_PROFILE, timerProfile)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Set in onCreateView and cleared in onDestroyView. The savePermissions callbacks read it
     * through ?., so a seek-bar reset that arrives after the view is destroyed is skipped.
     */
    private var binding: UserDetailsFragmentBinding? = null
    /**
     * Created on first use, no later than onCreate, so the arguments set by getInstance must
     * already be present. The context is passed as a lambda, so the model reads the current
     * context each time instead of keeping one, and this fragment receives the model's listener
     * callbacks.
     */
    internal val viewModel by lazy {
        UserDetailViewModel(
            requireArguments(),
            settings.user,
            { context },
            this
        )
    }

    /**
     * lateinit and assigned in onCreateView. The action methods that call check(activity) are
     * reached only from buttons in that view, so it is set before they run.
     */
    private lateinit var genericActionExecutorChecker: GenericActionExecutorChecker

    /**
     * Uses the access point's name, or an empty string when the name is null.
     */
    override fun getTitle(): String {
        return viewModel.accessPoint.name ?: ""
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The as? cast gives null when no profile was passed or the stored value is of another
        // type.
        viewModel.selectedTimerProfile = requireArguments().getSerializable(TIMER_PROFILE) as? UserTimerProfile
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        setHasOptionsMenu(true)
        // Recreated each time the view is created, with setCheckOrganizationIsExpired switched on
        // for every later check(activity).
        genericActionExecutorChecker = GenericActionExecutorChecker()
            .setCheckOrganizationIsExpired(true)
        // The local binding is used non-null by the listeners below, and the field copy is what
        // onDestroyView clears.
        val binding = UserDetailsFragmentBinding.inflate(inflater, container, false).also { this.binding = it }
        binding.apply {

            // the fragment's view model, not the binding's nullable property
            val viewModel = this@UserDetailFragment.viewModel
            this.viewModel = viewModel

            // The end-user bar is titled "for end user" only when the installer bar is visible
            // too, so the two titles tell the bars apart. When both are not visible it falls back
            // to the plain permissions title.
            permissionsSeekBarEndUser.apply {
                setup()
                titleLabelResId = 
                    if (viewModel.isInstallerPermissionsVisible()) R.string.userDetails_permissions_forEndUser
                    else R.string.userDetails_permissions
                
                level1LabelResId = R.string.permission_endUser_basic
                level2LabelResId = R.string.permission_endUser_medium
                level3LabelResId = R.string.permission_endUser_full
                level1DescriptionLabelResId = R.string.permission_endUser_basic_description
                level2DescriptionLabelResId = R.string.permission_endUser_medium_description
                level3DescriptionLabelResId = R.string.permission_endUser_fully_description
                // Moving the bar saves at once. savePermissions ignores a level equal to the
                // stored one, so setting progress to the current level sends nothing.
                onLevelChangedListener = {
                    savePermissions(it, false)
                }
                progress = viewModel.getPermissionsLevelForEndUser()
                visibility = if (viewModel.isEndUserPermissionsVisible()) View.VISIBLE else View.GONE
            }
            // Mirrors the end-user bar: it is titled "for installer" only when the end-user bar is
            // visible, and it saves with forInstaller set to true.
            permissionsSeekBarInstaller.apply {
                setup()
                titleLabelResId = 
                    if (viewModel.isEndUserPermissionsVisible()) R.string.userDetails_permissions_forInstaller
                    else R.string.userDetails_permissions
                
                level1LabelResId = R.string.permission_installer_basic
                level2LabelResId = R.string.permission_installer_medium
                level3LabelResId = R.string.permission_installer_service
                level1DescriptionLabelResId = R.string.permission_installer_basic_description
                level2DescriptionLabelResId = R.string.permission_installer_medium_description
                level3DescriptionLabelResId = R.string.permission_installer_service_description
                onLevelChangedListener = {
                    savePermissions(it, true)
                }
                progress = viewModel.getPermissionsLevelForInstaller()
                visibility = if (viewModel.isInstallerPermissionsVisible()) View.VISIBLE else View.GONE
            }
            // In installer mode the container's padding is cleared. Otherwise, if its parent is a
            // RelativeLayout, its top margin is set to the status bar height.
            if (AvailableFeaturesChecker.isInstallerMode()) {
                layoutContainer.setPadding(0, 0, 0, 0)
            } else {
                val layoutParams = layoutContainer.layoutParams
                if (layoutParams is RelativeLayout.LayoutParams) {
                    layoutParams.topMargin = SCUtils.getStatusBarHeight(container?.context)
                }
            }
            textChangeOwner.text = getLocalized("user-permissions.USE_AS_OWNER_MESSAGE")
            buttonChangeOwner.text = getLocalized("user-permissions.USE_AS_OWNER")
            textViewDeleteManager.text = getLocalized("user-permissions.DEMOTE_INSTALLER")
            buttonDeleteInstallerManager.text = getLocalized("user-permissions.DEMOTE_INSTALLER_PROCEED")

            buttonOrganizationInstallers.apply {
                hideSeparator()
                setOnClickListener {
                    openOrganizationInstallers()
                }
            }

            // Only SingleWhitelistItem carries the per-user flags used below. For any other item,
            // both timer-profile flags are false.
            val whitelistItem = viewModel.whitelistItem
            val singleWhitelistItem =
                if (whitelistItem is UsersListViewModel.SingleWhitelistItem) whitelistItem else null
            titlePromoteFullmanager.text = getLocalized("common.user-permissions.PROMOTE_FULLMANAGER")
            titleDemoteFullmanager.text = getLocalized("common.user-permissions.DEMOTE_FULLMANAGER")
            textPromoteFullmanager.text = getLocalized("common.user-permissions.PROMOTE_FULLMANAGER_MESSAGE")
            textDemoteFullmanager.text = getLocalized("common.user-permissions.DEMOTE_FULLMANAGER_MESSAGE")
            buttonPromoteFullmanager.text = getLocalized("common.user-permissions.PROMOTE_FULLMANAGER_BUTTON")
            buttonDemoteFullmanager.text = getLocalized("common.user-permissions.DEMOTE_FULLMANAGER_BUTTON")
            // Visible only for a single user who is neither the end-user owner nor an installer,
            // on a device that supports timer profiles. It is also hidden when the entry is
            // yourself and you are the owner, and when you are installer manager and the entry is
            // an end-user full manager. Example: the owner viewing a plain end user on a
            // supporting device gets true.
            val timerProfileIsVisible =
                singleWhitelistItem != null
                        && (singleWhitelistItem.isMe.not() || viewModel.accessPoint.iAmEndUserOwner().not())
                        && singleWhitelistItem.isEndUserOwner.not()
                        && (
                            viewModel.accessPoint.iAmInstallerManager().not()
                                    || singleWhitelistItem.isEndUserFullManager.not()
                            )
                        && singleWhitelistItem.isInstaller.not()
                        && (viewModel.accessPoint.device?.areTimerProfilesSupported == true)

            // Never editable for yourself. An owner may edit anyone else, and an installer manager
            // may edit anyone who is not an installer manager. Otherwise the else branch, which is
            // the whole && expression, lets an end-user full manager edit only users who are not
            // full managers. Example: a full manager viewing another full manager gets false.
            val timerProfileIsEditable =
                singleWhitelistItem != null
                        && (
                            singleWhitelistItem.isMe.not()
                                    && (
                                viewModel.accessPoint.iAmEndUserOwner()
                                        || (
                                        if (viewModel.accessPoint.iAmInstallerManager())
                                            singleWhitelistItem.isInstallerManager.not()
                                        else viewModel.accessPoint.iAmEndUserFullManager()
                                            && (singleWhitelistItem.isEndUserFullManager.not())
                                        )
                                    )
                            )

            // setEditable is applied only when the section is shown. Hidden sections keep whatever
            // editability the picker had.
            if (timerProfileIsVisible) {
                titleTimerProfiles.visibility = View.VISIBLE
                buttonTimerProfiles.visibility = View.VISIBLE
                buttonTimerProfiles.setEditable(timerProfileIsEditable)
            } else {
                titleTimerProfiles.visibility = View.GONE
                buttonTimerProfiles.visibility = View.GONE
            }
            // The picker is wired to an AccessPointTimerProfileSearchDialogFragment for this
            // access point even when the section is hidden.
            buttonTimerProfiles.setup(
                AccessPointTimerProfileSearchDialogFragment.getInstance(
                    viewModel.accessPoint,
                    false
                ),
                false,
                childFragmentManager
            )
            titleTimerProfiles.text = JWLocalizer.get(
                if (viewModel.selectedTimerProfile != null) R.string.common_label_TIMEBAND_users_timerProfileHeaderSelected
                else R.string.common_label_TIMEBAND_users_timerProfileHeaderUnselected,
                context
            )
            // The details button needs both a selected profile and a visible section.
            buttonTimerProfilesViewDetails.visibility =
                if (viewModel.selectedTimerProfile != null && timerProfileIsVisible) View.VISIBLE
                else View.GONE

            // A read-only section with nothing assigned hides the picker and replaces the header
            // chosen above with the read-only unselected text. The separator is shown so the
            // section still has a closing line.
            if (viewModel.selectedTimerProfile == null && timerProfileIsVisible && !timerProfileIsEditable) {
                buttonTimerProfiles.visibility = View.GONE
                titleTimerProfiles.text = JWLocalizer.get(
                    R.string.common_label_TIMEBAND_users_timerProfileUnselectedReadonly,
                    context
                )
                separatorTimerProfiles.visibility = View.VISIBLE
            }

            // Fetches the full profile and opens it in EditItemActivity as read-only, together
            // with the access point and no bluetooth device. If no profile comes back, the error
            // label is shown, and that label may be null.
            buttonTimerProfilesViewDetails.setOnClickListener {
                showProgressDialog()
                viewModel.getTimerProfile { timerProfile, error ->
                    hideProgressDialog()
                    if (timerProfile != null) {
                        EditItemActivity.startActivity(
                            activity, timerProfile, false,
                            bundleOf(
                                "accessPoint" to viewModel.accessPoint,
                                "bluetoothDevice" to null,
                                "readOnly" to true
                            )
                        )
                    } else {
                        showOkAlertDialog(
                            error?.getJWErrorMessageLabel(),
                            R.string.error_generic_message,
                            R.string.generic_error
                        )
                    }
                }
            }

            // A null selection means the picker was cleared, so a warning dialog with
            // RemoveTimerProfileCallBack either removes the profile or restores the picker. A
            // selected AccessPointTimerProfile is assigned at once. On failure the picker is
            // cleared to null and an error is shown. On success the header and details button
            // switch to their selected state. Any other model type is ignored.
            buttonTimerProfiles.onItemSelectedListener = object : HeaderAndAutoCompleted.OnItemSelectedListener {
                override fun onItemSelected(selectedItem: SCGenericModel?) {
                    if (selectedItem == null) {
                        showOkAlertDialog(
                            R.string.common_label_TIMEBAND_users_confirmRemoveTimerProfile,
                            R.string.generic_warning,
                            RemoveTimerProfileCallBack(this@UserDetailFragment, this@apply),
                            true
                        )
                    } else (selectedItem as? AccessPointTimerProfile)?.let {
                        showProgressDialog()
                        viewModel.assignTimerProfile(it) { error ->
                            hideProgressDialog()
                            if (error != null) {
                                buttonTimerProfiles.setSelected(null, false)
                                showOkAlertDialog(
                                    error.getJWErrorMessageLabel(),
                                    R.string.error_generic_message,
                                    R.string.generic_error
                                )
                            } else {
                                titleTimerProfiles.text = JWLocalizer.get(R.string.common_label_TIMEBAND_users_timerProfileHeaderSelected, context)
                                buttonTimerProfilesViewDetails.visibility = View.VISIBLE
                            }
                        }
                    }
                }
            }

            buttonSync.setOnClickListener { synchronize() }
            // buttonDelete and buttonDeleteOrganization both run deleteInstaller.
            // buttonDeleteInstallerManager and buttonDeleteOrganizationManager both run
            // deleteInstallerManager.
            buttonDelete.setOnClickListener { deleteInstaller() }
            buttonChangeOwner.setOnClickListener { makeUserNewOwner() }
            buttonPromoteFullmanager.setOnClickListener {
                makeUserFullManager(true)
            }
            buttonDemoteFullmanager.setOnClickListener {
                makeUserFullManager(false)
            }
            buttonBecomeInstallerManager.setOnClickListener { becomeInstallerManager() }
            buttonForfeitInstallerManager.setOnClickListener { forfeitInstallerManager() }
            buttonDeleteInstallerManager.setOnClickListener { deleteInstallerManager() }
            buttonDeleteOrganization.setOnClickListener { deleteInstaller() }
            buttonDeleteOrganizationManager.setOnClickListener { deleteInstallerManager() }
            // The self-removal flow is chosen only by installer mode, not by the shown entry's
            // role.
            buttonDeleteMe.setOnClickListener {
                if (AvailableFeaturesChecker.isInstallerMode()) {
                    deleteMeForInstaller()
                } else {
                    deleteMeForEnduser()
                }
            }
            buttonDeleteEu.setOnClickListener { removeUser() }
            buttonManageDevices.setOnClickListener {
                // Prefers the shown single user's whitelisted user and falls back to the access
                // point's own whitelisted user. If both are null, the click does nothing.
                val whitelistedUser =
                    (viewModel.whitelistItem as? UsersListViewModel.SingleWhitelistItem)?.whitelistedUser
                        ?: viewModel.accessPoint.myWhitelistedUser
                        ?: return@setOnClickListener
                UserWhiteListActivity.startActivity(
                    context,
                    whitelistedUser,
                    viewModel.accessPoint
                )
            }
            // Loads the avatar for the whitelist item into avatarImage, using the grey and light
            // colors.
            viewModel.whitelistItem.getProfilePicture(
                root.context,
                avatarImage,
                SCColor.scGrey.get(),
                SCColor.scLight.get()
            )
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view hierarchy. Callbacks that arrive later and use binding?. then find
        // null.
        binding = null
    }

    override fun onSelected() {
        setToolbarStyle(false)
    }

    override fun isFragmentAdded(): Boolean {
        return isAdded
    }

    /**
     * Requests the installer-manager role. The generic check comes first. Without myUuidm, the
     * pairing dialog is shown instead. Otherwise checkDeviceAccessPoints must proceed before
     * progress is shown and the request is sent. Success or failure shows only an alert, and the
     * screen stays open.
     */
    private fun becomeInstallerManager() {
        if (genericActionExecutorChecker.check(activity).not()) return
        if (viewModel.accessPoint.myUuidm == null) {
            onPairNeeded()
        } else {
            checkDeviceAccessPoints({
                showProgressDialog()
                viewModel.askToBecomeInstallerManager { error ->
                    if (error == null) {
                        showOkAlertDialog(
                            R.string.common_label_INSTALLER_MANAGER_REQUEST_PENDING,
                            R.string.generic_success
                        )
                    } else {
                        showOkAlertDialog(
                            error.getJWErrorMessageLabel(),
                            R.string.error_generic_message,
                            R.string.generic_error
                        )
                    }
                    hideProgressDialog()
                }
            })
        }
    }

    /**
     * Uses the same gates as becomeInstallerManager. On success the whitelist-refresh broadcast is
     * sent before the success alert, whose OK runs ForfeitInstallerManagerCallBack to leave the
     * screen.
     */
    private fun forfeitInstallerManager() {
        if (genericActionExecutorChecker.check(activity).not()) return
        if (viewModel.accessPoint.myUuidm == null) {
            onPairNeeded()
        } else {
            checkDeviceAccessPoints({
                showProgressDialog()
                viewModel.forfeitInstallerManagerRole { error ->
                    if (error == null) {
                        activity?.sendBroadcast(UsersFragment.BROADCAST_IDENTIFIER_UPDATE_WHITELIST.intent)
                        showOkAlertDialog(
                            R.string.userDetails_forfeitInstallerManager_success,
                            R.string.generic_success,
                            ForfeitInstallerManagerCallBack(this),
                            false
                        )
                    } else {
                        showOkAlertDialog(
                            error.getJWErrorMessageLabel(),
                            R.string.error_generic_message,
                            R.string.generic_error
                        )
                    }
                    hideProgressDialog()
                }
            })
        }
    }

    /**
     * Uses the same gates and order as forfeitInstallerManager. After the role is removed, OK on
     * the success alert runs RemoveInstallerManagerCallBack, which pops once or finishes.
     */
    private fun deleteInstallerManager() {
        if (genericActionExecutorChecker.check(activity).not()) return
        if (viewModel.accessPoint.myUuidm == null) {
            onPairNeeded()
        } else {
            checkDeviceAccessPoints({
                showProgressDialog()
                viewModel.removeInstallerManagerRole { error ->
                    if (error == null) {
                        activity?.sendBroadcast(UsersFragment.BROADCAST_IDENTIFIER_UPDATE_WHITELIST.intent)
                        showOkAlertDialog(
                            R.string.userDetails_removeInstallerManager_success,
                            R.string.generic_success,
                            RemoveInstallerManagerCallBack(this),
                            false
                        )
                    } else {
                        showOkAlertDialog(
                            error.getJWErrorMessageLabel(),
                            R.string.error_generic_message,
                            R.string.generic_error
                        )
                    }
                    hideProgressDialog()
                }
            })
        }
    }

    /**
     * Uses two dialogs: a warning to confirm, then, after removeMyselfAsEnduser succeeds, a
     * success alert whose OK runs RemoveMyselfEnduserCallBack. A failure comes back as a string
     * resource id and is shown through onError as an error, not a warning. No pairing or generic
     * check runs here.
     */
    private fun deleteMeForEnduser() {
        showOkAlertDialog(
            R.string.common_userDetails_removeMyself_confirm,
            R.string.generic_warning,
            object : SCActivity.DialogCallBack {
                override fun dialogCallBackPositive() {
                    showProgressDialog()
                    viewModel.removeMyselfAsEnduser { errorCode ->
                        hideProgressDialog()
                        if (errorCode != null) {
                            onError(errorCode, false)
                        } else {
                            showOkAlertDialog(
                                R.string.common_userDetails_removeMyself_success,
                                R.string.generic_success,
                                RemoveMyselfEnduserCallBack(this@UserDetailFragment),
                                false
                            )
                        }
                    }
                }
                override fun dialogCallBackNegative() = Unit

            },
            true
        )
    }

    /**
     * Works like deleteMeForEnduser but calls removeMyselfAsInstaller. Its success OK only
     * finishes the activity, through RemoveMyselfInstallerCallBack.
     */
    private fun deleteMeForInstaller() {
        showOkAlertDialog(
            R.string.common_userDetails_removeMyself_installer_confirm,
            R.string.generic_warning,
            object : SCActivity.DialogCallBack {
                override fun dialogCallBackPositive() {
                    showProgressDialog()
                    viewModel.removeMyselfAsInstaller { errorCode ->
                        hideProgressDialog()
                        if (errorCode != null) {
                            onError(errorCode, false)
                        } else {
                            showOkAlertDialog(
                                R.string.common_userDetails_removeMyself_installer_success,
                                R.string.generic_success,
                                RemoveMyselfInstallerCallBack(this@UserDetailFragment),
                                false
                            )
                        }
                    }
                }

                override fun dialogCallBackNegative() = Unit

            },
            true
        )
    }

    /**
     * Saves a level chosen on one of the seek bars. initialLevel is read before anything else, so
     * the abort and failure paths can both put the bar back. Example: dragging the end-user bar
     * and returning it to its stored level returns here and sends nothing. When the entry is the
     * end-user owner or isInstaller() holds, checkDeviceAccessPoints must agree first. Otherwise
     * the save runs directly. The refresh broadcast is sent whether or not the save succeeded.
     */
    private fun savePermissions(level: Int, forInstaller: Boolean) {
        val initialLevel = if (forInstaller) viewModel.getPermissionsLevelForInstaller() else viewModel.getPermissionsLevelForEndUser()
        if (level == initialLevel) return
        val savePermissions: () -> Unit = {
            showProgressDialog()
            viewModel.savePermissions(level, forInstaller) { success ->
                if (success.not()) {
                    if (forInstaller) {
                        binding?.permissionsSeekBarInstaller?.progress = initialLevel
                    } else {
                        binding?.permissionsSeekBarEndUser?.progress = initialLevel
                    }
                }
                activity?.sendBroadcast(UsersFragment.BROADCAST_IDENTIFIER_UPDATE_WHITELIST.intent)
                hideProgressDialog()
            }
        }
        if (viewModel.whitelistItem.isEndUserOwner || viewModel.isInstaller()) {
            checkDeviceAccessPoints(
                savePermissions,
                abort = {
                    if (forInstaller) {
                        binding?.permissionsSeekBarInstaller?.progress = initialLevel
                    } else {
                        binding?.permissionsSeekBarEndUser?.progress = initialLevel
                    }
                }
            )
        } else savePermissions()
    }

    /**
     * Hides the connect, pair_installer, pair_user and clean items if the menu already holds them,
     * then inflates user_details.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        menu.findItem(R.id.connect)?.isVisible = false
        menu.findItem(R.id.pair_installer)?.isVisible = false
        menu.findItem(R.id.pair_user)?.isVisible = false
        menu.findItem(R.id.clean)?.isVisible = false

        inflater.inflate(R.menu.user_details, menu)
        val whitelistItem = viewModel.whitelistItem
        val itemReset = menu.findItem(R.id.reset)
        if (itemReset != null) {
            itemReset.title = getLocalized(R.string.common_label_user_reset)
            // Reset needs a device scId, an entry that is not an organization, and an entry that
            // is not yourself. It also needs one of two things: you are the owner or installer
            // manager, or the entry is a plain user rather than an owner, full manager or
            // installer. Example: a full manager sees reset for a plain user but not for another
            // full manager.
            val hasPermissionsToReset = viewModel.accessPoint.iAmEndUserOwnerOrInstallerManager()
                    || !(whitelistItem.isEndUserOwner || whitelistItem.isEndUserFullManager || whitelistItem.isInstaller)
            itemReset.isVisible = viewModel.accessPoint.device?.scId != null
                    && whitelistItem !is UsersListViewModel.OrganizationWhitelistItem
                    && !whitelistItem.isMe
                    && hasPermissionsToReset
        }
    }

    /**
     * Only reset is handled here. Every other item goes to the base class.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.reset -> {
                reset()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * The checker reports failures through actionExecutorCheckerListener. Its check lambda runs
     * the sync behind the same owner-or-installer device check used by savePermissions.
     * viewModel.synchronize() takes no callback. Among this fragment's methods, onShowMessage,
     * onPairNeeded and onError are the ones that hide the progress dialog.
     */
    private fun synchronize() {
        AccessPointActionExecutorChecker(viewModel.accessPoint, actionExecutorCheckerListener)
            .setCheckReachable()
            .setCheckUuidm()
            .check(viewModel) {
                val synchronize: () -> Unit = {
                    showProgressDialog()
                    viewModel.synchronize()
                }
                if (viewModel.whitelistItem.isEndUserOwner || viewModel.isInstaller()) {
                    checkDeviceAccessPoints(synchronize)
                } else synchronize()
            }
    }

    /**
     * Makes the shown user the owner. It calls the activity's checkDeviceAccessPoints directly
     * with forced set to true and label keys for a single access point and for several, so that
     * call provides the confirmation. If the host is not an SCActivity, nothing happens. On
     * success it broadcasts, shows success and pops this fragment.
     */
    private fun makeUserNewOwner() {
        if (genericActionExecutorChecker.check(activity).not()) return
        (activity as? SCActivity)?.let { scActivity ->
            scActivity.checkDeviceAccessPoints(
                device = viewModel.accessPoint.device,
                labelSingle = "common.user-permissions.USE_AS_OWNER_CONFIRM_MESSAGE",
                labelMultiple = "common.user-permissions.USE_AS_OWNER_CONFIRM_MESSAGE.multipleAccessPoints",
                forced = true,
                proceed = {
                    showProgressDialog()
                    viewModel.makeUserNewOwner { success, error ->
                        if (success) {
                            activity?.sendBroadcast(UsersFragment.BROADCAST_IDENTIFIER_UPDATE_WHITELIST.intent)
                            showOkAlertDialog(
                                R.string.userDetails_changeOwner_success,
                                R.string.generic_success
                            )
                            popLastFragment()
                        } else {
                            showOkAlertDialog(
                                error?.getJWErrorMessageLabel(),
                                R.string.error_generic_message, R.string.generic_error
                            )
                        }
                        hideProgressDialog()
                    }
                }
            )
        }
    }

    /**
     * Promotes or demotes a full manager by saving an end-user permission level:
     * END_USER_FULL_MANAGER's level to promote and END_USER_FULL's level to demote. It uses the
     * same viewModel.savePermissions as the seek bar, but without the same-level shortcut, the
     * device check or a seek-bar reset on failure. It pops the fragment on success.
     */
    private fun makeUserFullManager(isPromote: Boolean) {
        showOkAlertDialog(
            if (isPromote) R.string.userDetails_promoteEndUserFullManager_message
            else R.string.userDetails_demoteEndUserFullManager_message,
            R.string.generic_warning,
            object : SCActivity.DialogCallBack {
                override fun dialogCallBackPositive() {
                    showProgressDialog()
                    val permissionLevel =
                        if (isPromote) WhitelistedUser.Permission.END_USER_FULL_MANAGER.getPermissionLevel(false)
                        else WhitelistedUser.Permission.END_USER_FULL.getPermissionLevel(false)
                    viewModel.savePermissions(permissionLevel, false) { success ->
                        if (success) {
                            activity?.sendBroadcast(UsersFragment.BROADCAST_IDENTIFIER_UPDATE_WHITELIST.intent)
                            showOkAlertDialog(
                                if (isPromote) R.string.userDetails_promoteEndUserFullManager_success
                                else R.string.userDetails_demoteEndUserFullManager_success,
                                R.string.generic_success
                            )
                            popLastFragment()
                        } else {
                            showOkAlertDialog(R.string.error_generic_message, R.string.generic_error)
                        }
                        hideProgressDialog()
                    }
                }

                override fun dialogCallBackNegative() = Unit
            },
            true
        )
    }

    /**
     * A view model listener callback. Progress is hidden before the alert is shown.
     */
    override fun onShowMessage(message: Int, title: Int) {
        hideProgressDialog()
        showOkAlertDialog(message, title)
    }

    /**
     * Reached from the view model listener, from actionExecutorCheckerListener, and directly when
     * myUuidm is null. It hides progress and shows PairNeededFragment for this access point.
     */
    override fun onPairNeeded() {
        hideProgressDialog()
        PairNeededFragment.getInstance(null, viewModel.accessPoint)
            .show(childFragmentManager, "pairNeeded")
    }

    /**
     * Acts only for an OrganizationWhitelistItem with a non-null organization. It pushes a
     * UsersFragment for that organization into frame_container and passes on this fragment's
     * arguments, which must be non-null.
     */
    private fun openOrganizationInstallers() {
        (viewModel.whitelistItem as? UsersListViewModel.OrganizationWhitelistItem)?.organization?.let { organization ->
            pushFragment(UsersFragment.getInstance(organization, arguments!!), R.id.frame_container)
        }
    }

    override fun runGoBack() {
        // Installer mode keeps the base behaviour. Otherwise the activity finishes on an empty
        // back stack, and one fragment is popped in every other case.
        if (AvailableFeaturesChecker.isInstallerMode()) super.runGoBack()
        else {
            if (parentFragmentManager.backStackEntryCount == 0)
                activity?.finish()
            else popLastFragment()
        }
    }

    /**
     *  Deletes the Organization/Installer.
     */
    private fun deleteInstaller() {
        if (genericActionExecutorChecker.check(activity).not()) return
        checkDeviceAccessPoints({
            // The removal dialog reports a new id. If the details were opened from inside an
            // organization, the screen only goes back. Otherwise the access point is
            // re-synchronized from its scId, which must be non-null, to newId. It is then reopened
            // under that id, or the app restarts from home when no access point comes back.
            RemoveInstallerDialogFragment.getInstance(viewModel) { newId ->
                if (viewModel.isOpenUserDetailsFromIntoOrganization()) {
                    runGoBack()
                } else {
                    showProgressDialog()
                    AccessPointStatusSynchronizer.onAccessPointIdChanged(
                        viewModel.accessPoint.scId!!,
                        newId
                    ) { accessPoint ->
                        hideProgressDialog()
                        // reopen the access point under its new id
                        if (accessPoint != null) {
                            activity?.finish()
                            AccessPointDetailsActivity.startActivity(activity, accessPoint, null, true)
                        } else {
                            restartFromHome()
                        }
                    }
                }
            }.show(childFragmentManager, "deleteInstaller")
        })
    }

    /**
     * Delegates to SCActivity.checkDeviceAccessPoints for this access point's device. If the host
     * is not an SCActivity, neither proceed nor abort runs, so the action is dropped and a moved
     * seek bar keeps its new position.
     */
    private fun checkDeviceAccessPoints(proceed: () -> Unit, abort: (() -> Unit)? = null) {
        (activity as? SCActivity)?.let { scActivity ->
            scActivity.checkDeviceAccessPoints(viewModel.accessPoint.device, proceed = proceed, abort = abort)
        }
    }

    /**
     * Checks myUuidm and reachability, then the device's access points. Only a SingleWhitelistItem
     * opens ResetDeviceWhitelistFragment, and any other item makes the final step do nothing.
     */
    private fun reset() {
        AccessPointActionExecutorChecker(viewModel.accessPoint, actionExecutorCheckerListener)
            .setCheckUuidm()
            .setCheckReachable()
            .check(viewModel) {
                checkDeviceAccessPoints({
                    (viewModel.whitelistItem as? UsersListViewModel.SingleWhitelistItem)?.let { singleWhitelistItem ->
                        ResetDeviceWhitelistFragment.getInstance(viewModel.accessPoint, singleWhitelistItem)
                            .show(childFragmentManager, "reset")
                    }
                })
            }
    }

    /**
     * Routes AccessPointActionExecutorChecker events to this fragment. askConfirmation,
     * onPasswordRequired and showActuationWarning do nothing and never call the proceed or
     * completion lambdas they receive.
     */
    private val actionExecutorCheckerListener: AccessPointActionExecutorChecker.Listener =
        object : AccessPointActionExecutorChecker.Listener {
            override fun askConfirmation(
                checker: AccessPointActionExecutorChecker,
                confirmationMessage: String,
                proceed: () -> Unit
            ) = Unit

            override fun onPairNeeded(checker: AccessPointActionExecutorChecker) {
                this@UserDetailFragment.onPairNeeded()
            }

            override fun onError(
                checker: AccessPointActionExecutorChecker,
                labelResId: Int,
                isWarning: Boolean
            ) {
                this@UserDetailFragment.onError(labelResId, isWarning)
            }

            // Checks in order: a rationale alert first, then a request for the missing BLE
            // permissions, then the adapter. With bluetooth enabled it opens the
            // device-not-detected popup, and with bluetooth off it opens the enable popup. With no
            // adapter, it opens the device-not-detected popup.
            override fun onClickedOnButtonBluetooth(
                checker: AccessPointActionExecutorChecker,
                requiredForAction: Boolean
            ) {
                val adapter: BluetoothAdapter? = BluetoothUtils.getBluetoothAdapter()
                if (BluetoothUtils.isRationaleRequired(requireActivity())) {
                    BluetoothUtils.showBleRationaleAlert(this@UserDetailFragment)
                } else if (BluetoothUtils.isBlePermissionsRequired(context)) {
                    multiplePermissionLauncher.launch(BluetoothUtils.bluetoothPermissionsArray)
                } else if (adapter != null) {
                    if (adapter.isEnabled) {
                        openPopupDeviceNotDetect(requiredForAction)
                    } else {
                        openPopupEnableBluetooth()
                    }
                } else {
                    openPopupDeviceNotDetect(requiredForAction)
                }
            }

            override fun onPasswordRequired(
                checker: AccessPointActionExecutorChecker,
                accessPoint: AccessPoint,
                retryCount: Int,
                onSuccessfulCompletion: (() -> Unit)?
            ) = Unit

            override fun showActuationWarning(checker: AccessPointActionExecutorChecker, proceed: () -> Unit) = Unit
        }

    /**
     * Hides progress and shows the label under a warning or error title. It is used by the
     * self-removal flows, removeUser and the checker listener.
     */
    fun onError(labelResId: Int, isWarning: Boolean) {
        hideProgressDialog()
        showOkAlertDialog(labelResId, if (isWarning) R.string.generic_warning else R.string.generic_error)
    }

    /**
     * Needs myUuidm, otherwise the pairing dialog is shown instead. whitelistItem is captured
     * before the dialog opens, so the removal targets the entry shown at that moment. The dialog
     * cannot be cancelled, so only OK or Cancel closes it. On success the host SCActivity pops
     * this fragment.
     */
    private fun removeUser() {
        if (viewModel.accessPoint.myUuidm == null) {
            onPairNeeded()
            return
        }
        val whitelistItem = viewModel.whitelistItem
        checkAction {
            AlertDialog.Builder(activity).apply {
                setCancelable(false)
                setTitle(getLocalized(R.string.generic_warning))
                setMessage(getLocalized(R.string.users_removeUser))
                setPositiveButton(getLocalized(R.string.generic_ok)) { dialog, _ ->
                    dialog.dismiss()
                    showProgressDialog()
                    viewModel.removeUser(whitelistItem) { errorCode ->
                        hideProgressDialog()
                        if (errorCode != null) {
                            onError(errorCode, false)
                        } else {
                            (activity as? SCActivity)?.popLastFragment()
                        }
                    }
                }
                setNegativeButton(getLocalized(R.string.generic_cancel)) { dialog, _ -> dialog.dismiss() }
            }.create().show()
        }
    }
}
