/*
 * Edit screen for an Organization. The base ModelEditItemFragment drives it through two view
 * models, both parsed from the same "Organization" JSON argument. Done and back navigation both
 * pass through checkCreation, so a new organization is saved only after it validates and the user
 * confirms. After a successful first save, the user is offered a switch of the active role session
 * into the new organization. Extras on the host activity's intent decide whether the role switcher
 * shows and whether leaving clears the session and returns to login. The menu is rebuilt each time
 * the list delivers items, so its items follow list state.
 */
package com.dorrodor.organization.edit

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import com.brivemex.common.utils.JWLocalizer
import com.dorrodor.R
import com.dorrodor.business.checkAction
import com.dorrodor.business.model.ModelItem
import com.dorrodor.business.model.installer.Organization
import com.dorrodor.business.model.user.UserRole
import com.dorrodor.common.view.SCActivity
import com.dorrodor.common.view.checkForInvalidAgreements
import com.dorrodor.common.view.components.SCTextViewNoLineSpacing
import com.dorrodor.editmodel.ModelEditItemFragment
import com.dorrodor.editmodel.ModelEditItemViewModel
import com.dorrodor.installer.home.view.HomeForInstallerActivity
import com.dorrodor.installer.home.view.SelectOrganizationAndRoleFragment
import com.dorrodor.loginsignup.view.LoginActivity
import com.dorrodor.splashscreen.view.SplashScreenActivityLayout
import com.dorrodor.utils.AvailableFeaturesChecker
import com.dorrodor.utils.SCBundleUtils
import com.dorrodor.utils.getJWErrorMessageLabel

/**
 * [EditOrganizationFragment.isNewOrganization] at the moment is used only to manage after creation organization
 */
class EditOrganizationFragment : ModelEditItemFragment<Organization>() {

    /**
     * Snapshot of viewModel.isNew() taken in onCreateView; onSuccessfullySaved reads this copy
     * rather than asking the view model again after the save.
     */
    private var isNewOrganization : Boolean = false

    /**
     * Read lazily from the host activity's intent; false when the activity or extra is absent, and
     * because of lazy, whatever the first read returns is cached for the fragment's lifetime.
     */
    private val forTrial by lazy { activity?.intent?.getBooleanExtra(FOR_TRIAL, false) == true }

    private val sku by lazy { activity?.intent?.getStringExtra(SKU) }

    /**
     * Uses a literal key not listed in the companion; when true, the roles switcher can appear and
     * leaving without saving clears the stored user and opens LoginActivity.
     */
    private val afterLoginOrSignup by lazy {
        activity?.intent?.getBooleanExtra("afterLoginOrSignup", false) == true
    }

    /**
     * Intent extra keys read by forTrial and sku and passed on to OrganizationEditListViewModel.
     */
    companion object {
        const val SKU = "sku"
        const val FOR_TRIAL = "forTrial"
    }

    /**
     * Gson builds the Organization from the "Organization" argument string; the !! throws if the
     * argument is missing or parses to null.
     */
    override val viewModel : ModelEditItemViewModel<Organization> by lazy {
        ModelEditItemViewModel<Organization>(
            SCBundleUtils.gson.fromJson(
                arguments?.getString("Organization"),
                Organization::class.java
            )!!,
            this
        )
    }

    /**
     * Parses the same argument again, so this view model holds its own Organization instance,
     * separate from the one in viewModel.
     */
    override val listViewModel: OrganizationEditListViewModel by lazy {
        OrganizationEditListViewModel(
            SCBundleUtils.gson.fromJson(arguments?.getString("Organization"), Organization::class.java)!!,
            this,
            ::onFatalError,
            forTrial,
            sku
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        (activity as? SCActivity)?.run {
            // Runs on every view creation, before the base view is built.
            this.checkForInvalidAgreements()
        }
        isNewOrganization = viewModel.isNew()
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTitle()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(
            R.menu.home_installer,
            menu
        )
        super.onCreateOptionsMenu(menu, inflater)

        // roles
        val user = settings.user
        // Only installer and installerAdmin roles count; a null user or null roles gives an empty
        // list, which hides the switcher.
        val roles = user?.roles?.filter {
            (it.role == UserRole.Role.installer || it.role == UserRole.Role.installerAdmin)
        } ?: listOf()
        // All three must hold. For example, a user with one installer and one installerAdmin role
        // (size 2) who arrived from login or signup in installer mode sees the switcher.
        if (
            afterLoginOrSignup
            && roles.size > 1
            && AvailableFeaturesChecker.isInstallerMode()
        ) {
            // These early returns leave the whole method, so the purchase-rights item below is
            // then not configured either.
            val rolesView =
                menu.findItem(R.id.roles) ?: return
            val actionView = rolesView.actionView ?: return
            val roleView =
                actionView.findViewById<SCTextViewNoLineSpacing>(R.id.view_roles)
            val roleConfigurationId = user?.roleConfigurationId
            // The active role is the one whose scId equals the user's roleConfigurationId; with no
            // match or a null id, the label text becomes null.
            val role = roles.firstOrNull { role ->
                roleConfigurationId != null && role.scId == roleConfigurationId
            }
            // context!! throws if the fragment is no longer attached when the menu is built.
            roleView.text = role?.getLocalizedDescription(context!!)
            roleView.setOnClickListener {
                SelectOrganizationAndRoleFragment
                    .getInstance(false, false)
                    .apply {
                        // After the user continues in the picker, the user is reloaded and the
                        // agreements check runs again; the cast throws if the host is not an
                        // SCActivity.
                        onContinueListener = { _, _ ->
                            onOrganizationChanged()
                            (this@EditOrganizationFragment.activity as SCActivity).checkForInvalidAgreements()
                        }
                        // The picker is shown only when canShowSelectOrganizationAndRoleFragment
                        // allows it for the current user without forcing.
                        if (canShowSelectOrganizationAndRoleFragment(
                                this@EditOrganizationFragment.settings.user,
                                forceShow = false
                            )
                        ) {
                            this.show(
                                this@EditOrganizationFragment.parentFragmentManager,
                                "selectOrganizationAndRole"
                            )
                        }
                    }
            }
            rolesView.isVisible = true
        }

        // disable right for enter purchase
        menu.findItem(R.id.disable_purchase_rights)?.run {
            this.title = getLocalized(R.string.common_label_DISABLE_PURCHASE_RIGHTS)
            // Visibility is recomputed on every menu build; invoke invalidates the menu, so this
            // follows each list reload.
            if (listViewModel.isUnlockFieldsButtonVisible()) {
                isVisible = true
                setOnMenuItemClickListener {
                    showAlertDisablePurchaseRights()
                    true
                }
            } else {
                isVisible = false
            }
        }
    }

    /**
     * Forces onCreateOptionsMenu to run again, refreshing the role label and the purchase-rights
     * item.
     */
    override fun invoke(items: List<ModelItem>) {
        super.invoke(items)
        activity?.invalidateOptionsMenu()
    }

    /**
     * The progress dialog stays up until updateUser calls back; a null user keeps the stored
     * settings.user but still continues to setupUserAndOrganization.
     */
    private fun onOrganizationChanged() {
        showProgressDialog()
        listViewModel.updateUser { user ->
            user?.let {
                settings.user = it
            }
            hideProgressDialog()
            SplashScreenActivityLayout.setupUserAndOrganization(
                activity,
                afterLoginOrSignup, false
            )
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Returns true even when validation fails or the confirmation is cancelled, so the base
        // class never handles done.
        if (item.itemId == R.id.done) {
            checkCreation {
                save()
            }
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun canGoBack(): Boolean {
        // A new organization cannot leave through the normal back path; alertBeforeGoBack handles
        // its exit instead.
        return if (viewModel.isNew()) {
            false
        } else {
            super.canGoBack()
        }
    }

    /**
     * Existing organizations run completion at once. A new one must pass isValid and then the
     * confirm dialog, and completion runs only on its positive button. An invalid one gets the
     * missing-fields alert and nothing is saved.
     */
    private fun checkCreation(completion: () -> Unit) {
        val isNew = viewModel.isNew()
        if (!isNew) {
            completion()
            return
        }

        if (viewModel.isValid()) {
            val message = JWLocalizer.get(R.string.general_label_confirm_action_message, activity)
            val title = JWLocalizer.get(R.string.generic_warning, activity)
            showOkAlertDialog(
                message,
                title,
                object : SCActivity.DialogCallBack {
                    override fun dialogCallBackPositive() {
                        completion()
                    }

                    // Cancelling leaves the organization unsaved and the screen unchanged.
                    override fun dialogCallBackNegative() {
                    }
                },
                true
            )
        } else {
            showOkAlertDialog(R.string.generic_message_fillInMissingFields, R.string.generic_warning)
        }
    }

    /**
     * Wraps the base save-then-leave chain so a new organization gets the same validation and
     * confirmation as the Done button.
     */
    override fun saveBeforeGoBack(completion: () -> Unit) {
        checkCreation {
            super.saveBeforeGoBack(completion)
        }
    }

    override fun alertBeforeGoBack() {
        // When checkAction() reports false, no dialog appears. After login or signup, the stored
        // user, permissions and social user are cleared and the login screen opens; otherwise the
        // screen just goes back.
        if (!checkAction()) {
            if (afterLoginOrSignup) {
                settings.user = null
                settings.userCountryConfigPermissions = null
                settings.socialUser = null
                activity?.finish()
                startActivity(Intent(context, LoginActivity::class.java))
            } else {
                runGoBack()
            }
            return
        }
        // Only new organizations get the custom three-way dialog below.
        if (!viewModel.isNew()) {
            super.alertBeforeGoBack()
            return
        }

        // The positive button ("stay here") only dismisses, the negative button is labelled save,
        // and the neutral button ("yes") exits without saving.
        AlertDialog.Builder(context)
            .setTitle(getLocalized(R.string.generic_warning))
            .setMessage(getLocalized(R.string.generic_message_exitWithoutSaving))
            .setPositiveButton(getLocalized(R.string.generic_stayHere)) { dialogInterface: DialogInterface, _: Int ->
                dialogInterface.dismiss()
            }
            .setNegativeButton(getLocalized(R.string.generic_save)) { dialogInterface: DialogInterface, _: Int ->
                dialogInterface.dismiss()
                // let's all the save chain to finish the BackPressed
                saveBeforeGoBack {
                    // Runs only if saveBeforeGoBack calls its completion, which requires
                    // validation, confirmation and the base save chain to finish.
                    runGoBack()
                }
            }
            .setNeutralButton(getLocalized(R.string.generic_yes)) { dialogInterface: DialogInterface, _: Int ->
                if (afterLoginOrSignup) {
                    settings.user = null
                    settings.userCountryConfigPermissions = null
                    settings.socialUser = null

                    dialogInterface.dismiss()
                    activity?.finish()
                    val intent = Intent(context, LoginActivity::class.java)
                    startActivity(intent)
                } else {
                    dialogInterface.dismiss()
                    activity?.finish()
                }
            }
            .create().show()
    }

    /**
     * For a first save, a non-cancelable dialog offers the role switch. On success, a cleared-top
     * HomeForInstallerActivity starts. On error, this method calls itself, reopening the same
     * dialog so the user can retry or cancel. Cancel only finishes the activity. Edits to an
     * existing organization just finish.
     */
    override fun onSuccessfullySaved() {
        if (isNewOrganization) {
            // If the fragment is detached, no dialog appears and the activity is not finished.
            val activity = activity ?: return
            val builder = androidx.appcompat.app.AlertDialog.Builder(activity)
            builder.setCancelable(false)
            builder.setTitle(
                JWLocalizer.get(R.string.generic_warning, activity)
            )
            builder.setMessage(
                JWLocalizer.get(R.string.common_label_BUSINESS_changeToNewEnterpriseRose_message, activity)
            )
            builder.setNegativeButton(JWLocalizer.get(R.string.generic_ok, activity)) { dialog, which ->
                dialog.dismiss()
                showProgressDialog()
                listViewModel.changeRoleActiveSession(
                    settings,
                    onSuccess = {
                        hideProgressDialog()
                        activity.finish()
                        val intent = Intent(builder.context, HomeForInstallerActivity::class.java)
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        startActivity(intent)
                    },
                    onError = {
                        hideProgressDialog()
                        onSuccessfullySaved()
                    }
                )
            }
            builder.setNeutralButton(JWLocalizer.get(R.string.generic_cancel, activity)) { dialog, which ->
                dialog.dismiss()
                activity.finish()
            }
            builder.create().show()
        } else {
            activity?.finish()
        }
    }

    /**
     * The picker is shown only when canShowSelectOrganizationAndRoleFragment allows it; continuing
     * finishes the host activity.
     */
    private fun askToChangeUserRole() {
        // ask to change role
        SelectOrganizationAndRoleFragment
            .getInstance(true, false)
            .apply {
                onContinueListener = { _, _ ->
                    activity?.finish()
                }
                if (canShowSelectOrganizationAndRoleFragment(
                        this@EditOrganizationFragment.settings.user,
                        forceShow = false
                    )
                ) {
                    this.show(
                        this@EditOrganizationFragment.parentFragmentManager,
                        "selectOrganizationAndRole"
                    )
                }
            }
    }

    /**
     * After the user confirms, disablePurchaseRights runs under a progress dialog. Success reloads
     * the list for the user's country, and the resulting invoke refreshes the menu. Failure shows
     * the error's label with a generic fallback. The progress dialog is hidden in both cases.
     */
    private fun showAlertDisablePurchaseRights() {
        val builder = AlertDialog.Builder(requireContext())
        with(builder) {
            setTitle(getLocalized(R.string.generic_warning))
                .setMessage(getLocalized(R.string.common_label_DISABLE_PURCHASE_RIGHTS_MESSAGE))
                .setPositiveButton(getLocalized(R.string.general_label_DISABLE)) { dialogInterface: DialogInterface, _: Int ->
                    dialogInterface.dismiss()
                    showProgressDialog()
                    //  Disabilita unlock fields e reload permissions
                    listViewModel.disablePurchaseRights(
                        onSuccess = {
                            listViewModel.load(settings.user?.country ?: "")
                            hideProgressDialog()
                        },
                        onError = { error ->
                            showOkAlertDialog(
                                error.getJWErrorMessageLabel(),
                                R.string.error_generic_message,
                                R.string.generic_error
                            )
                            hideProgressDialog()
                        }
                    )
                }
                .setNegativeButton(getLocalized(R.string.generic_cancel)) { dialogInterface: DialogInterface, _: Int ->
                    dialogInterface.dismiss()
                }
                .create().show()
        }
    }

    /**
     * Title resources the base class picks between for an existing or a new organization.
     */
    override fun getEditTitleLabelResId(): Int = R.string.organization_edit
    override fun getNewTitleLabelResId(): Int = R.string.organization_new


}
