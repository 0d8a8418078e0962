/*
 * Shows a dialog where the signed-in user picks which installer or installer-admin role is active
 * and can mark it as the default. It can also create a new installer role or start creating an
 * enterprise. getContentView reads the user from settings, builds a single-choice list of those
 * roles, and wires the close, new-enterprise and switch-role buttons. Switching calls
 * changeRoleActiveSession, while role creation goes through addInstallerDefaultRole, which then
 * chains into changeRoleActiveSession; each replaces settings.user with the server's copy. Button
 * state and same-role blocking depend on comparing selectedPosition with currentPosition. The
 * logout offered on close only completes when its result is routed back through onActivityResult.
 */
package com.dorrodor.installer.home.view

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ListView
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.brivemex.common.synchronizer.JWSynchronizer
import com.brivemex.common.utils.JWLocalizer
import com.brivemex.common.whitelabel.SocialNetworkEngine
import com.brivemex.sdk.api.JWServicesFactory
import com.brivemex.sdk.api.common.ErrorCode
import com.brivemex.sdk.api.services.authentication.response.LoginDTO
import com.brivemex.sdk.api.services.user.request.AddInstallerDefaultRoleRequest
import com.brivemex.sdk.api.services.user.request.ChangeRoleActiveSessionRequest
import com.dorrodor.R
import com.dorrodor.business.PurchasedFeatures
import com.dorrodor.business.mappers.toUser
import com.dorrodor.business.model.getCurrentRole
import com.dorrodor.business.model.installer.Organization
import com.dorrodor.business.model.user.User
import com.dorrodor.business.model.user.UserRole
import com.dorrodor.business.model.user.isBaseRoleAvailable
import com.dorrodor.business.model.user.isOrganization
import com.dorrodor.common.view.SCActivity
import com.dorrodor.common.view.SCDialogFragment
import com.dorrodor.common.view.SCLoadingActivity
import com.dorrodor.common.view.components.HeaderAndSwitchView
import com.dorrodor.database.DataBase
import com.dorrodor.databinding.SelectOrganizationAndRoleFragmentBinding
import com.dorrodor.digitalservices.business.UserRoleStatus
import com.dorrodor.edititem.EditItemActivity
import com.dorrodor.loginsignup.view.AccountDataActivity
import com.dorrodor.loginsignup.view.LoginActivity
import com.dorrodor.settings.view.LogoutRequestActivity
import com.dorrodor.utils.AvailableFeaturesChecker
import com.dorrodor.utils.WebexManager
import com.dorrodor.utils.getJWErrorMessageLabel
import com.dorrodor.utils.handleCall
import timber.log.Timber

class SelectOrganizationAndRoleFragment(
) : SCDialogFragment() {

    /**
     * Set in getContentView and cleared in onDestroyView, so callbacks that may outlive the view
     * read it through safe calls.
     */
    private var binding: SelectOrganizationAndRoleFragmentBinding? = null
    /**
     * Index of the active role within the filtered installer roles, or -1 when no role's scId
     * matches the user's roleConfigurationId.
     */
    private var currentPosition: Int = 0
    var buttonNewEnterprise: View? = null
    /**
     * Assigned in getContentView; the list and switch listeners toggle it, so it stays null until
     * that method has run.
     */
    var buttonContinue: View? = null

    /**
     * Width fraction: tablets get 0.5 even if they also count as installer smartphones, because
     * the tablet check runs first; smartphones get 0.95, everything else 0.5.
     */
    override val screenSizeRationW: Float get() = if (AvailableFeaturesChecker.isTablet()) {
            0.5f
        } else if (AvailableFeaturesChecker.isInstallerForSmartphone()) {
            0.95f
        } else {
            0.5f
        }

    /**
     * Height fraction follows the same order: tablet 0.8, installer smartphone 0.95, otherwise
     * 0.7.
     */
    override val screenSizeRationH: Float get() = if (AvailableFeaturesChecker.isTablet()) {
            0.8f
        } else if (AvailableFeaturesChecker.isInstallerForSmartphone()) {
            0.95f
        } else {
            0.7f
        }

    /**
     * Called after a successful switch with the activated role and whether the set-default switch
     * was on.
     */
    var onContinueListener: ((UserRole, Boolean) -> Unit)? = null
    override fun getTitle() = JWLocalizer.get(R.string.home_selectOrganizationAndRole, activity)
    override fun getContentView(inflater: LayoutInflater, container: ViewGroup): View {
        val binding = SelectOrganizationAndRoleFragmentBinding.inflate(inflater, container, false)
        this.binding = binding

        val user = settings.user
        val userRoles = user?.roles?.filter { it.role.isSCInstallerRole() } ?: emptyList()
        // A null roleConfigurationId never matches, which leaves currentRole null.
        val currentRole =
            userRoles.find { user?.roleConfigurationId != null && user.roleConfigurationId == it.scId }
        currentPosition = if (currentRole != null) userRoles.indexOf(currentRole) else -1
        val hasSingleRoleToSelect = userRoles.size == 1
        // && binds tighter than ||, so a lone role always counts as default; for example, one role
        // with isDefaultForScope false still gives true.
        val currentIsDefaultForScope =
            currentRole != null && currentRole.isDefaultForScope || hasSingleRoleToSelect
        // Starting the selection at the current role keeps Continue disabled until something
        // differs.
        selectedPosition = currentPosition
        binding.switchSetDefault.checked(currentIsDefaultForScope)
        binding.switchSetDefault.listener = object : HeaderAndSwitchView.HeaderAndSwitchListener {
            override fun onChecked(isChecked: Boolean) {
                // Continue becomes enabled when either the row or the switch differs from its
                // initial state, e.g. toggling the switch on the current row enables it.
                buttonContinue?.isEnabled =
                    selectedPosition != currentPosition || isChecked != currentIsDefaultForScope
            }
        }
        // context!! throws if the fragment is not attached when the view is built.
        val listViewValues = userRoles.map { it.getLocalizedDescription(context!!) }.toMutableList()
        val canCreateNewRole = userRoles.isBaseRoleAvailable()
        // The extra row sits at index userRoles.size, which is how the click and continue handlers
        // tell it apart from a real role.
        if (canCreateNewRole) {
            listViewValues.add(
                JWLocalizer.get(R.string.common_label_CREATE_INSTALLER_ROLE, activity)
            )
        }
        binding.listView.choiceMode = ListView.CHOICE_MODE_SINGLE
        binding.listView.adapter = ArrayAdapter(
            container.context,
            android.R.layout.simple_list_item_single_choice,
            listViewValues.toTypedArray()
        )
        binding.listView.setItemChecked(selectedPosition, true)
        binding.listView.setOnItemClickListener { _, _, position, _ ->
            if (hasSingleRoleToSelect) return@setOnItemClickListener
            selectedPosition = position
            // Rows below userRoles.size are roles and show that role's default flag; the
            // create-role row disables the switch.
            if (selectedPosition < userRoles.size) {
                binding.switchSetDefault.isEnabled = userRoles.size != 1
                val role = userRoles[selectedPosition]
                binding.switchSetDefault.checked(role.isDefaultForScope)
            } else {
                binding.switchSetDefault.isEnabled = false
            }
            // This listener compares only the selected row, while the switch listener also counts
            // a changed switch state.
            buttonContinue?.isEnabled = selectedPosition != currentPosition
        }

        // Enterprise banner
        if (!PurchasedFeatures.isEnterpriseEnabled()) {
            // The banner shows the enterprise status message only while enterprise is not enabled.
            binding.textViewWarning.text = PurchasedFeatures.enterpriseServiceStatus?.getSubstatusSpannableMessage(context)
            binding.textViewWarning.isVisible = true
        } else {
            binding.textViewWarning.isGone = true
        }

        addNegativeButton(JWLocalizer.get(R.string.generic_close, activity)) {
            // When same-role prevention applies, closing asks for confirmation and the positive
            // answer starts a logout instead of dismissing.
            if (shouldPreventSameRole()) {
                showOkAlertDialog(
                    R.string.home_selectOrganizationAndRole_backWithoutChange,
                    R.string.generic_warning,
                    object: SCActivity.DialogCallBack {
                        override fun dialogCallBackPositive() {
                            logoutManager.startForResult(this@SelectOrganizationAndRoleFragment, null)
                        }
                        override fun dialogCallBackNegative() {}
                    },
                    true
                )
            } else {
                dismiss()
            }
        }
        buttonNewEnterprise = addButton(JWLocalizer.get(R.string.home_selectOrganizationAndRole_createNewEnterprise, activity)) {
            dismiss()
            EditItemActivity.startActivity(
                activity = activity,
                item = Organization(),
                bundle = bundleOf(
                    "forTrial" to false,
                    "sku" to null
                ),
            )
        }
        // Shown only when the business model is unavailable, the caller allowed enterprise
        // creation, and the current role (if any) is not an organization.
        buttonNewEnterprise?.isVisible =
            !AvailableFeaturesChecker.isBusinessModelAvailable()
                    && arguments?.getBoolean(ALLOW_ENTERPRISE_CREATION) == true
                    && (currentRole == null || !currentRole.isOrganization())

        buttonContinue = addButton(JWLocalizer.get(R.string.home_selectOrganizationAndRole_switchRole, activity)) {
            // Keeping the current role is refused while same-role prevention is active.
            if (isSaveBlockedBecauseOfSameRole()) {
                showOkAlertDialog(
                    R.string.common_label_SWITCH_BLOCKED_CHANGED_ROLE,
                    R.string.generic_warning
                )
            } else if (selectedPosition < userRoles.size) {
                val role = userRoles[selectedPosition]
                showProgressDialog()
                // On success the local database is cleared and the dialog dismissed before the
                // listener runs; the switch is read through the nullable binding, so a destroyed
                // view yields false.
                changeRoleActiveSession(
                    role = role,
                    onSuccess = {
                        DataBase.clear()
                        dismiss()
                        hideProgressDialog()
                        onContinueListener?.invoke(
                            it,
                            this@SelectOrganizationAndRoleFragment.binding?.switchSetDefault?.isChecked == true
                        )
                    },
                    onError = {
                        showOkAlertDialog(
                            it?.getJWErrorMessageLabel(),
                            R.string.error_generic_message,
                            R.string.generic_error,
                        )
                        hideProgressDialog()
                    }
                )
            } else {
                // The create-role row asks for confirmation, then creates and activates a new
                // installer role and opens account data, passing the previous role's scId.
                showOkAlertDialog(
                    message = getLocalized(R.string.common_label_popup_CONFIRM_CREATE_INSTALLER_ROLE),
                    title = getLocalized(R.string.generic_warning),
                    showCancelButton = true,
                    listener = object: SCActivity.DialogCallBack{
                        override fun dialogCallBackPositive() {
                            showProgressDialog()
                            addInstallerDefaultRole(
                                user,
                                onSuccess = { userRole ->
                                    DataBase.clear()
                                    dismiss()
                                    hideProgressDialog()
                                    AccountDataActivity.start(
                                        context = activity,
                                        fromSettings = false,
                                        afterLoginOrSignup = false,
                                        afterEditOrganization = false,
                                        oldRoleId = user?.getCurrentRole()?.scId
                                    )
                                },
                                onError = {
                                    showOkAlertDialog(
                                        it?.getJWErrorMessageLabel(),
                                        R.string.error_generic_message,
                                        R.string.generic_error,
                                    )
                                    hideProgressDialog()
                                }
                            )
                        }
                        override fun dialogCallBackNegative() {}
                    },
                )
            }
        }
        buttonContinue?.isEnabled = false
        return binding.root
    }

    /**
     * Index of the highlighted row; equals userRoles.size when the create-role row is chosen.
     */
    private var selectedPosition: Int = 0

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * Resolved once when the fragment is constructed.
     */
    private val userService = JWServicesFactory.userService

    /**
     * Sends the role's scId with the switch state as the default flag. On success it stores the
     * returned user, casting the response item to LoginDTO, which throws if it is another type,
     * and reports the role that was requested.
     */
    private fun changeRoleActiveSession(
        role: UserRole,
        onSuccess: (UserRole) -> Unit,
        onError: (Throwable?) -> Unit
    ) {
        val changeRoleRequest = ChangeRoleActiveSessionRequest(
            role.scId,
            binding?.switchSetDefault?.isChecked == true
        )
        handleCall(
            request = userService.changeRoleActiveSession(changeRoleRequest),
            onSuccess = { response ->
                settings.user = (response.item as LoginDTO).user.toUser()
                onSuccess(role)
            },
            onError = { onError(it) }
        )
    }

    /**
     * Needs the user's id, country and current role's subsidiary; if any is missing it reports a
     * bare Throwable without calling the service.
     */
    private fun addInstallerDefaultRole(
        currentUser: User?,
        onSuccess: (UserRole) -> Unit,
        onError: (Throwable?) -> Unit
    ) {
        val userId = currentUser?.userId
        val countryId = currentUser?.country
        val subsidiaryId = currentUser?.getCurrentRole()?.subsidiaryId
        if(userId == null || countryId == null || subsidiaryId == null) {
            onError(Throwable())
        } else {
            handleCall(
                request = userService.addInstallerDefaultRole(
                    userId,
                    AddInstallerDefaultRoleRequest(
                        countryId,
                        subsidiaryId,
                    )
                ),
                onSuccess = {
                    val user = it.item.toUser()
                    settings.user = user
                    // Switch to the first role that is not an organization
                    val role = user.roles.firstOrNull { !it.isOrganization() }
                    if (role != null) {
                        changeRoleActiveSession(role, onSuccess, onError)
                    } else {
                        onError(Throwable())
                    }

                },
                onError = { onError(it) }
            )
        }
    }

    // region ignore role change
    private fun shouldPreventSameRole(): Boolean =
        arguments?.getBoolean(PREVENT_SAME_ROLE) == true || PurchasedFeatures.isUIBlockedForExpiredEnteprise()
    private fun isSaveBlockedBecauseOfSameRole() = shouldPreventSameRole() && selectedPosition == currentPosition
    // endregion

    private fun UserRole.Role?.isSCInstallerRole(): Boolean = when (this) {
        UserRole.Role.installer, UserRole.Role.installerAdmin -> true
        else -> false
    }

    // region logout management
    internal val logoutManager: LogoutRequestActivity.Manager by lazy {
        val manager = LogoutRequestActivity.Manager(activity)
        manager.setListener(
            object: SCLoadingActivity.SCLoadingActivityListener<Void, ErrorCode> {
                override fun onSuccess(result: Void?) {
                    settings.softReset(activity)
                    JWSynchronizer.clear()
                    SocialNetworkEngine.logoutAll()
                    WebexManager.stopAll {}
                    activity?.let {
                        it.sendBroadcast(SCActivity.BROADCAST_IDENTIFIER_INVALID_AUTHENTICATION.intent)
                        it.finish()
                        it.startActivity(Intent(it, LoginActivity::class.java))
                    }
                }
                override fun onFailed(error: ErrorCode?) {
                    Timber.d("onFailed: ")
                }
            }
        )
        manager
    }
    // endregion

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Recomputes the installer roles so that a single role leaves the default switch disabled;
        // without a user nothing is changed.
        val user = settings.user ?: return
        val userRoles = user.roles.filter { it.role.isSCInstallerRole() }
        binding?.switchSetDefault?.isEnabled = userRoles.size != 1
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Results belonging to the logout request are consumed here and not passed on.
        if (logoutManager.onActivityResult(requestCode, resultCode, data)) return
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * A forced show always passes. Otherwise the dialog is hidden when the user has buy rights and
     * enterprise is expiring, or enterprise has expired and the current role is organization
     * owner.
     */
    fun canShowSelectOrganizationAndRoleFragment(user: User?, forceShow: Boolean): Boolean {
        if (forceShow) return true
        return !(
            (UserRoleStatus.getUserRoleStatus(user).permissions.hasBuyRights && PurchasedFeatures.isEnterpriseExpiring())
            || (PurchasedFeatures.isEnterpriseExpired() && user != null && user.getCurrentRole()?.isOrganizationOwner == true)
        )
    }

    companion object {

        const val PREVENT_SAME_ROLE = "preventSameRole"
        const val ALLOW_ENTERPRISE_CREATION = "allowEnterpriseRoleCreation"
        /**
         * A null allowEnterpriseRoleCreation is stored as false, so the enterprise button stays
         * hidden.
         */
        fun getInstance(preventSameRole: Boolean, allowEnterpriseRoleCreation: Boolean?) =
            SelectOrganizationAndRoleFragment().apply {

                arguments = Bundle().apply {
                    putBoolean(PREVENT_SAME_ROLE, preventSameRole)
                    putBoolean(ALLOW_ENTERPRISE_CREATION, allowEnterpriseRoleCreation ?: false)
                }
            }
    }
}
