/*
 * Edits the signed-in user's account data on top of the generic model edit fragment. The item and
 * list view models are each built from the "User" JSON argument, and the list model's callbacks
 * keep settings.user, the options menu and the left menu in step with its changes. Boolean
 * arguments (fromSettings, afterLoginOrSignup, afterEditOrganization) and an optional oldRoleId
 * decide toolbar visibility, which menu items show, where the user goes once configured, and what
 * the back action does. Back navigation can run in several steps: revert a role change, pick an
 * organization and role, return normally, or sign out to the login screen.
 */
package com.dorrodor.editmodel.user

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import com.brivemex.sdk.api.JWServicesFactory
import com.brivemex.sdk.api.services.authentication.response.LoginDTO
import com.brivemex.sdk.api.services.user.request.ChangeRoleActiveSessionRequest
import com.dorrodor.R
import com.dorrodor.SCApplication
import com.dorrodor.business.AccessPointStatusSynchronizer
import com.dorrodor.business.mappers.toUser
import com.dorrodor.business.model.ModelItem
import com.dorrodor.business.model.SCGenericModel
import com.dorrodor.business.model.getCurrentRole
import com.dorrodor.business.model.user.User
import com.dorrodor.business.model.user.UserRole
import com.dorrodor.common.view.SCActivity
import com.dorrodor.common.view.checkForInvalidAgreements
import com.dorrodor.common.view.components.SCTextViewNoLineSpacing
import com.dorrodor.database.DataBase
import com.dorrodor.editmodel.ModelEditItemFragment
import com.dorrodor.editmodel.ModelEditItemViewModel
import com.dorrodor.installer.home.view.SelectOrganizationAndRoleFragment
import com.dorrodor.loginsignup.view.AccountDataActivity
import com.dorrodor.loginsignup.view.LoginActivity
import com.dorrodor.splashscreen.view.SplashScreenActivityLayout
import com.dorrodor.termsAgreement.view.TermsConditionAgreementFragment
import com.dorrodor.utils.AvailableFeaturesChecker
import com.dorrodor.utils.SCBundleUtils
import com.dorrodor.utils.SCUtils
import com.dorrodor.utils.getJWErrorMessageLabel
import com.dorrodor.utils.handleCall

class UserEditItemFragment: ModelEditItemFragment<User>(), UserEditItemListViewModel.OnConfiguredListener {

    override fun getEditTitleLabelResId(): Int = R.string.accountData_title

    override fun getNewTitleLabelResId(): Int = R.string.accountData_title

    override fun onSuccessfullySaved() {}

    private val fromSettings by lazy {
        arguments?.getBoolean("fromSettings") ?: false
    }

    private val afterLoginOrSignup by lazy {
        arguments?.getBoolean("afterLoginOrSignup") ?: false
    }

    private val afterEditOrganization by lazy {
        arguments?.getBoolean("afterEditOrganization") ?: false
    }

    /**
     * Read once and cached, so later removing the argument does not change this value;
     * roleReverted is what stops the revert prompt from repeating.
     */
    private val oldRoleId by lazy {
        arguments?.getString("oldRoleId", "")
    }

    /**
     * Set only after changeRoleActiveSession succeeds, which lets runGoBack skip its revert
     * branch.
     */
    private var roleReverted = false

    /**
     * Parses the same "User" argument as listViewModel, giving each model its own instance; the !!
     * throws if the argument is missing or parses to null.
     */
    override val viewModel by lazy {
        ModelEditItemViewModel(
            SCBundleUtils.gson.fromJson(
                arguments?.getString(
                    "User"
                ), User::class.java)!!, this)
    }

    /**
     * The first callback stores the user it is given and rebuilds the options menu, so the role
     * switcher and purchase-rights item reflect that user; the second reloads the left menu. This
     * fragment also registers itself to receive onConfigured.
     */
    override val listViewModel by lazy{
        UserEditItemListViewModel(
            SCBundleUtils.gson.fromJson(
                arguments?.getString(
                    "User"
                ), User::class.java)!!, this, {
                settings.user = it
                activity?.invalidateOptionsMenu()
            }, {
                AccessPointStatusSynchronizer.reloadLeftMenu()
            }, ::onFatalError, afterLoginOrSignup).also {
            it.onConfiguredListener = this
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        (activity as? AccountDataActivity)?.binding?.welcomeMessageContainer?.visibility = View.GONE
        // Set before super.onCreateView so the flag is already cleared when the base fragment
        // builds its view.
        if (afterEditOrganization) {
            listViewModel.firstLoad = false
        }
        // The toolbar stays hidden after login or signup until invoke receives the first items and
        // shows it again.
        if (afterLoginOrSignup) {
            (activity as? SCActivity)?.hideToolBar()
        }

        (activity as? SCActivity)?.checkForInvalidAgreements()
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * Also rebuilt whenever invalidateOptionsMenu is called, for example after a user update or
     * after the first items arrive.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.home_installer, menu)
        super.onCreateOptionsMenu(menu, inflater)

        //region MULTIPLE ROLES
        val user = settings.user
        // Only installer and installerAdmin roles count. For example, roles [installer,
        // installerAdmin, other] give a list of size 2, which enables the switcher.
        val roles = user?.roles?.filter {
            it.role == UserRole.Role.installer || it.role == UserRole.Role.installerAdmin
        } ?: emptyList()

        if (afterLoginOrSignup && roles.size > 1 && AvailableFeaturesChecker.isInstallerMode()) {
            // Returning here also skips the purchase-rights setup below, so that item keeps
            // whatever visibility the menu resource gave it.
            val itemRoles = menu.findItem(R.id.roles) ?: return
            val actionView = itemRoles.actionView ?: return
            val tvRole = actionView.findViewById<View>(R.id.view_roles) as SCTextViewNoLineSpacing

            // Picks the role whose scId matches the user's roleConfigurationId. If none matches,
            // the label text becomes null. The context!! throws when the fragment is detached.
            val defaultRole = roles.firstOrNull {
                user?.roleConfigurationId != null &&
                        it.scId == user.roleConfigurationId
            }
            tvRole.text = defaultRole?.getLocalizedDescription(context!!)
            tvRole.setOnClickListener {

                val selectOrganizationAndRoleFragment = SelectOrganizationAndRoleFragment
                    .getInstance(false, false)
                // After a new organization and role are chosen, the user is reloaded and the
                // agreements are checked again.
                selectOrganizationAndRoleFragment.onContinueListener = { defaultOrg, defaultRole ->
                    onOrganizationChanged()
                    (activity as SCActivity).checkForInvalidAgreements()
                }
                if (selectOrganizationAndRoleFragment.canShowSelectOrganizationAndRoleFragment(
                        settings.user, true))
                        selectOrganizationAndRoleFragment.show(parentFragmentManager,
                        "selectOrganizationAndRole")
            }
            itemRoles.isVisible = true
        }
        //endregion

        menu.findItem(R.id.disable_purchase_rights)?.let {
            it.title = getLocalized(R.string.common_label_DISABLE_PURCHASE_RIGHTS)
            // The item is shown only when the list model allows unlocking fields, and it is
            // explicitly hidden otherwise.
            if (listViewModel.isUnlockFieldsButtonVisible()) {
                it.isVisible = true

                it.setOnMenuItemClickListener {
                    showAlertDisablePurchaseRights()
                    true
                }
            }else {
                it.isVisible = false
            }

        }
    }
    /**
     * Shows progress while the list model refreshes the user. A null result leaves settings.user
     * unchanged, but the progress is still hidden and the user and organization are still set up
     * again.
     */
    private fun onOrganizationChanged() {
        showProgressDialog()
        listViewModel.updateUser {
            it?.let {
                settings.user = it
            }
            hideProgressDialog()
            SplashScreenActivityLayout.setupUserAndOrganization(activity, true, false)
        }
    }

    /**
     * Receives the loaded items and, after login or signup, undoes the hiding done in onCreateView
     * and rebuilds the menu so the role switcher can appear.
     */
    override fun invoke(items: List<ModelItem>) {
        super.invoke(items)
        if (afterLoginOrSignup) {
            (activity as? AccountDataActivity)?.binding?.welcomeMessageContainer?.visibility =
                View.VISIBLE
            activity?.invalidateOptionsMenu()
            (activity as? SCActivity)?.showToolBar()
        }
    }

    /**
     * Marks the user as configured and stores it before loading home. In the callback, automatic
     * configuration always opens the home activity and finishes this one. A manual save outside
     * settings does the same. From settings, the activity only finishes when this is not the
     * post-login flow, and when it is, nothing happens beyond hiding progress.
     */
    override fun onConfigured(user: User, automatic: Boolean) {
        user.isConfigured = true
        settings.user = user

        SplashScreenActivityLayout.loadHome(activity) {
            val action = {
                startActivity(Intent(
                    context, SCApplication.getStaticInstance().homeActivity))
                activity?.finish()
            }
            hideProgressDialog()
            if (automatic) {
                action()
            } else {
                if (!fromSettings) {
                    action()
                } else {
                    if (!afterLoginOrSignup) {
                        activity?.finish()
                    }
                }
            }
        }

        // No items could be loaded: tell the user when the network is unavailable
        if (!afterLoginOrSignup && !afterEditOrganization && listViewModel.items.isEmpty()) {
            hideProgressDialog()
            if (!SCUtils.isNetworkAvailable()) {
                (activity as SCActivity?)?.showOkAlertDialog(
                    R.string.generic_networkUnavailable,
                    R.string.generic_error,
                    object : SCActivity.DialogCallBack {
                        override fun dialogCallBackPositive() {
                            activity?.finish()
                        }

                        override fun dialogCallBackNegative() {
                        }
                    }, false)
            }
        }
    }

    /**
     * Back is refused whenever afterEditOrganization is set or fromSettings is unset. For example,
     * with fromSettings=true, afterEditOrganization=false, the base allowing back and
     * isConfigured=true, the result is true; if isConfigured were false, it would be false.
     */
    override fun canGoBack(): Boolean {
        val defaultBan = !super.canGoBack()
        return if (afterEditOrganization || !fromSettings) {
            false
        } else {
            !defaultBan && settings.user?.isConfigured == true
        }
    }

    /**
     * The branches are checked in order: a pending role revert first, then the organization and
     * role picker for non-settings or post-edit flows, then normal back for a configured user, and
     * finally sign-out.
     */
    override fun runGoBack() {
        if (!oldRoleId.isNullOrEmpty() && !roleReverted) {
            showAlertRevertRole()
        } else if (canShowSelectRolePopup() &&
            (afterEditOrganization || !fromSettings)) {

            val selectOrganizationAndRoleFragment = SelectOrganizationAndRoleFragment
                .getInstance(true, false)
            selectOrganizationAndRoleFragment.onContinueListener = { defaultOrg, defaultRole ->
                onOrganizationChanged()
            }
            if (selectOrganizationAndRoleFragment.canShowSelectOrganizationAndRoleFragment(
                    settings.user, true))
                selectOrganizationAndRoleFragment.show(parentFragmentManager,
                    "selectOrganizationAndRole")
        } else if (settings.user?.isConfigured == true){
            super.runGoBack()

        } else {
            //Go back to login screen and clear user information
            settings.user = null
            settings.userCountryConfigPermissions = null
            settings.socialUser = null
            startActivity(Intent(context, LoginActivity::class.java))
        }
    }

    /**
     * Yes asks the server to make oldRoleId the active role again, and No only closes the dialog.
     */
    private fun showAlertRevertRole() {
        val builder = AlertDialog.Builder(requireContext())
        builder.setTitle(
            getLocalized(R.string.generic_warning)
        )
        builder.setMessage(
            getLocalized(R.string.alert_revertRole_message))

        builder.setPositiveButton(
            getLocalized(R.string.generic_yes)) { dialog, which ->

            dialog.dismiss()

            showProgressDialog()

            handleCall(
                JWServicesFactory.getUserService()
                    .changeRoleActiveSession(
                        ChangeRoleActiveSessionRequest(oldRoleId, true)
                    ),
                {
                    // The server's login response carries the user for the reverted role; the
                    // stored user is replaced and the local database is cleared.
                    val loginDTO = (it.item as LoginDTO).user

                    val user = loginDTO.toUser()
                    settings.user = user
                    DataBase.clear()

                    dismiss()
                    hideProgressDialog()
                    // The flag is set before calling runGoBack again so the revert branch is
                    // skipped and the next applicable branch runs.
                    roleReverted = true
                    arguments?.remove("oldRoleId")
                    // The role has been reverted, so runGoBack skips its first branch.
                    runGoBack()
                },
                {
                    // On failure roleReverted stays false, so the next back action asks to revert
                    // again.
                    showOkAlertDialog(
                        it.getJWErrorMessageLabel(),
                        R.string.error_generic_message,
                        R.string.generic_error
                    )
                    hideProgressDialog()
                })
        } //positive
        builder.setNegativeButton(
            getLocalized(R.string.generic_no)
        ) { dialog, which ->
            dialog.dismiss()
        }

        builder.create().show()
    }

    /**
     * Checked on every resume, not only on the first.
     */
    override fun onResume() {
        super.onResume()

        openTermsAgreementsPopup()
    }

    /**
     * Shows the terms popup only during a role change, meaning oldRoleId is non-empty, and only
     * when the current role's agreement is valid.
     */
    private fun openTermsAgreementsPopup() {
        if (!oldRoleId.isNullOrEmpty()) {
            settings.user?.getCurrentRole()?.let { role ->
                val agreement = role.agreement
                if (agreement?.isValid == true) {
                    val termsConditionAgreementFragment =
                        TermsConditionAgreementFragment.newInstance(
                            false,
                            true, false)
                    termsConditionAgreementFragment.show(
                        childFragmentManager,
                        "TermsConditionAgreementFragment"
                    )
                }
            }
        }
    }

    private fun showAlertDisablePurchaseRights() {
        AlertDialog.Builder(requireContext())
            .setTitle(getLocalized(R.string.generic_warning))
            .setMessage(getLocalized(R.string.common_label_DISABLE_PURCHASE_RIGHTS_MESSAGE))
            .setPositiveButton(getLocalized(R.string.general_label_DISABLE)) { dialog, _ ->
                dialog.dismiss()

                showProgressDialog()
                // On success the list is reloaded for the stored user's country to show the
                // updated rights.
                listViewModel.disablePurchaseRights({
                    val country = settings.user?.country ?: ""
                    listViewModel.load(country)
                    hideProgressDialog()
                }, {
                    showOkAlertDialog(
                        it.getJWErrorMessageLabel(),
                        R.string.error_generic_message,
                        R.string.generic_error
                    )
                    hideProgressDialog()
                })
            }
            .setNegativeButton(getLocalized(R.string.generic_cancel)) { dialog, _ ->
                dialog.dismiss()
            }
            .create()
            .show()
    }

    /**
     * Uses the same installer and installerAdmin filter as the menu. It returns true only in
     * installer mode with more than one such role.
     */
    private fun canShowSelectRolePopup(): Boolean {
        if (!AvailableFeaturesChecker.isInstallerMode()) {
            return false
        }
        val roles = settings.user?.roles?.filter {
            it.role == UserRole.Role.installer || it.role == UserRole.Role.installerAdmin
        } ?: emptyList()
        return roles.size > 1
    }
}
