/*
 * Runs a dialog where the logged user edits one installer's settings in an organization: the admin
 * flag, whether enterprise data is visible, the buy and manage services permissions, and transfer
 * of ownership. The view model reports each toggle through the Listener callbacks here. Each
 * callback asks for confirmation and then saves through the view model. On success it copies the
 * new values into the initial or original fields, which act as the baseline; on failure it rolls
 * back to that baseline. Demoting or promoting hides the scroll view and hosts a desync or sync
 * child fragment in its own container, and reloadButtons gives the dialog's buttons to whichever
 * child is showing. Any successful save sets didSomeChange, and the parent then reloads its
 * installers when the dialog closes.
 */
package com.dorrodor.organization.details.installers.organization_installer_settings

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import com.brivemex.common.utils.JWLocalizer
import com.dorrodor.R
import com.dorrodor.accesspoint.view.DesyncInstallerOrganizationFragment
import com.dorrodor.accesspoint.view.SyncAccessPointOrganizationFragment
import com.dorrodor.accesspoint.viewmodel.DesyncInstallerOrganizationViewModel
import com.dorrodor.business.model.user.User
import com.dorrodor.common.view.SCActivity
import com.dorrodor.common.view.SCDialogFragment
import com.dorrodor.databinding.OrganizationInstallerSettingsFragmentBinding
import com.dorrodor.utils.AvailableFeaturesChecker
import com.dorrodor.utils.getJWErrorMessageLabel

class OrganizationInstallerSettingsFragment: SCDialogFragment(),
    OrganizationInstallerSettingsViewModel.Listener {

    /**
     * Implemented by the parent fragment, which onAttach looks up; it is asked to reload
     * installers after successful saves, after an ownership transfer, or on closing once something
     * changed.
     */
    interface Listener {
        fun reloadInstallers()
    }

    companion object {
        /**
         * The fragment itself is passed to the view model as its listener, so toggles in the view
         * model arrive as the overridden callbacks below.
         */
        fun newInstance(
            organizationId: String,
            user: User,
            loggedUser: User
        ): OrganizationInstallerSettingsFragment {
            val fragment = OrganizationInstallerSettingsFragment()
            fragment.viewModel = OrganizationInstallerSettingsViewModel(
                user,
                loggedUser,
                organizationId,
                fragment
            )
            return fragment
        }
    }

    /**
     * Assigned only by newInstance; getContentView reads it, so it must be set before the view is
     * created.
     */
    lateinit var viewModel:OrganizationInstallerSettingsViewModel
    private var binding: OrganizationInstallerSettingsFragmentBinding? = null
    /**
     * Null when the parent fragment does not implement Listener and after onDetach; every call
     * uses ?., so reloads are then skipped without error.
     */
    private var installerListener:Listener? = null
    /**
     * Non-null only while the sync child is pushed; reloadButtons uses this to decide whose
     * buttons are shown.
     */
    private var syncFragment: SyncAccessPointOrganizationFragment? = null
    /**
     * Non-null only while the desync child is pushed; checked by reloadButtons after syncFragment.
     */
    private var desyncFragment: DesyncInstallerOrganizationFragment? = null

    /**
     * Set by finalizeSave on any successful save and never cleared; read only by the Close button.
     */
    private var didSomeChange = false

    /**
     * The dialog is wider on smartphone installers (0.95 of the screen) than otherwise (0.8).
     */
    override val screenSizeRationW: Float = if (AvailableFeaturesChecker.isInstallerForSmartphone()) 0.95f else 0.8f
    override val screenSizeRationH: Float = if (!AvailableFeaturesChecker.isInstallerForSmartphone()) 0.9f else 0.95f
    override fun getTitle(): String { return getLocalized(R.string.organization_installerSettings_title) }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The safe cast yields null instead of throwing when the parent is not a Listener.
        installerListener = parentFragment as? Listener
    }

    override fun onDetach() {
        super.onDetach()
        installerListener = null
    }

    // region Life Cycle

    override fun getContentView(inflater: LayoutInflater, container: ViewGroup) : View {
        // Recreated each time the content view is built and cleared in onDestroyView; async
        // callbacks reach it through binding?. because it can be gone by then.
        binding = OrganizationInstallerSettingsFragmentBinding.inflate(inflater, container, false)
        binding?.viewModel = viewModel
        // Called here so the dialog starts with a Close button, or a child's buttons if one is
        // still set.
        reloadButtons()
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    // endregion

    // region Save

    private fun save(
        isAllowedToSeeAutomations:Boolean?,
        dismissPopup:Boolean,
        onSuccess: () -> Unit = {}
    ) {
        showProgressDialog()
        // A null isAllowedToSeeAutomations keeps canSeeEnterpriseData as the user edited it; a
        // non-null value overrides both the current value and the baseline. For example, demoting
        // and answering yes ends with save(true, false), so both fields become true.
        viewModel.save(isAllowedToSeeAutomations) { success, throwable ->
            if (success) {
                viewModel.initialIsAdmin = viewModel.isAdmin
                if (isAllowedToSeeAutomations != null) {
                    viewModel.initialCanSeeEnterpriseData = isAllowedToSeeAutomations
                    viewModel.canSeeEnterpriseData = isAllowedToSeeAutomations
                } else {
                    viewModel.initialCanSeeEnterpriseData = viewModel.canSeeEnterpriseData
                }
            } else {
                // On failure every edited selection goes back to the baseline, so the screen
                // matches what was last saved.
                restoreInitialSelections()
            }

            // Runs before the dismiss so the progress dialog is hidden and any error is shown
            // first.
            finalizeSave(success, throwable)
            if (success) {
                if (dismissPopup) {
                    dismiss()
                }

                // The parent reloads after every successful save, whether or not the dialog is
                // dismissed.
                installerListener?.reloadInstallers()
                onSuccess()
            }
        }
    }

    private fun savePurchasePermission() {
        // Nothing is sent when neither purchase flag differs from its original value.
        if (viewModel.somePermissionPurchaseChange()) {
            viewModel.savePermissionPurchase { success, throwable ->
                if (!success) {
                    // Both flags roll back together because they are saved in one call.
                    viewModel.buyServices = viewModel.originalBuyServices
                    viewModel.manageServices = viewModel.originalManageServices
                } else {
                    viewModel.originalBuyServices = viewModel.buyServices
                    viewModel.originalManageServices = viewModel.manageServices
                }
                finalizeSave(success, throwable)
            }
        }
    }

    /**
     * Shared tail of the saves: on failure it falls back to the generic message when there is no
     * throwable or no label.
     */
    private fun finalizeSave(success:Boolean, throwable: Throwable?) {
        hideProgressDialog()

        if (!success) {
            val message = throwable?.getJWErrorMessageLabel() ?: getLocalized(R.string.error_generic_message)
            showOkAlertDialog(message, getLocalized(R.string.generic_error))
        } else {
            didSomeChange = true
        }
    }

    // endregion

    // region Listener

    override fun onCanSeeEnterpriseData(enable: Boolean) {
        // A warning is shown only when the value differs from the baseline, so a callback whose
        // value already matches the baseline does nothing.
        if (viewModel.initialCanSeeEnterpriseData != viewModel.canSeeEnterpriseData) {
            showOkAlertDialog(
                if (enable) R.string.common_organization_enterpriseVisibleForInstaller_message else R.string.common_organization_enterpriseNotVisibleForInstaller_message,
                R.string.generic_warning,
                object : SCActivity.DialogCallBack {
                    override fun dialogCallBackPositive() {
                        // Passing null saves canSeeEnterpriseData exactly as it now stands.
                        save(null, false)
                    }

                    override fun dialogCallBackNegative() {
                        // Declining sets the flag to the opposite of the requested state.
                        viewModel.canSeeEnterpriseData = !enable
                    }
                }, true
            )
        }
    }

    override fun onSetManageServices(enable:Boolean) {
        // Same confirm-then-save pattern as the enterprise-data toggle, applied to the manage
        // services permission.
        if (viewModel.originalManageServices != viewModel.manageServices) {
            showOkAlertDialog(
                if (enable) R.string.common_organization_permissionPurchaseManageServiceEnable_message else R.string.common_organization_permissionPurchaseManageServiceDisable_message,
                R.string.generic_warning,
                object : SCActivity.DialogCallBack {
                    override fun dialogCallBackPositive() {
                        // Saves both purchase flags, including any buy services change still
                        // pending.
                        savePurchasePermission()
                    }

                    override fun dialogCallBackNegative() {
                        // Declining sets the manage flag to the opposite of the requested state.
                        viewModel.manageServices = !enable
                    }
                }, true
            )
        }
    }

    override fun onSetBuyServices(enable:Boolean) {
        // Same confirm-then-save pattern, applied to the buy services permission.
        if (viewModel.originalBuyServices != viewModel.buyServices) {
            showOkAlertDialog(
                if (enable) R.string.common_organization_permissionPurchaseBuyServiceEnable_message else R.string.common_organization_permissionPurchaseBuyServiceDisable_message,
                R.string.generic_warning,
                object : SCActivity.DialogCallBack {
                    override fun dialogCallBackPositive() {
                        savePurchasePermission()
                    }

                    override fun dialogCallBackNegative() {
                        viewModel.buyServices = !enable
                    }
                }, true
            )
        }
    }

    override fun onSetIsAdmin(enable: Boolean) {
        // Runs only when isAdmin differs from the baseline; the branch below handles demotion and
        // the else branch handles promotion.
        if (viewModel.initialIsAdmin != viewModel.isAdmin) {
            if (!viewModel.isAdmin) {
                // Yes or No decides whether the installer keeps seeing sites and automations. That
                // choice reaches configureDesyncFragment and is saved only when the desync child
                // finishes with save set.
                val configureSiteAndAutomationsVisibility = { saveVisibility:Boolean ->
                    showProgressDialog()
                    DesyncInstallerOrganizationViewModel.preload(viewModel.user.userId) { sites, throwable ->
                        val id = binding?.desyncContainer?.id
                        // A null container id means the view was destroyed while preloading, which
                        // is treated like an error.
                        if (throwable != null || id == null) {
                            restoreInitialSelections()
                            val message = throwable?.getJWErrorMessageLabel()
                            // Unlike finalizeSave, a missing label shows an empty message.
                            showOkAlertDialog(message ?: "", getLocalized(R.string.generic_error))
                        } else {
                            val fragment = DesyncInstallerOrganizationFragment.newInstance(true, sites)
                            desyncFragment = fragment

                            // Configured before pushing so its callbacks are in place when the
                            // child appears.
                            configureDesyncFragment(saveVisibility)

                            binding?.scrollView?.visibility = View.GONE
                            binding?.desyncContainer?.visibility = View.VISIBLE

                            // The child is pushed before reloadButtons runs, so its buttons
                            // replace Close.
                            pushChild(id, fragment, false, fragment::class.java.name)
                            reloadButtons()
                        }

                        // Runs on both branches, so the progress dialog never stays up after the
                        // preload returns.
                        hideProgressDialog()
                    }
                }
                val alert = AlertDialog.Builder(requireContext())
                // Not cancelable, so the user must pick one of the three buttons and every path
                // either goes on or restores the selections.
                alert.setCancelable(false)
                alert.setTitle(JWLocalizer.get(R.string.common_label_DEGRADES_TO_BASIC, activity))
                alert.setMessage(JWLocalizer.get(R.string.common_organization_installer_automationsAndSites_visibility, activity))
                alert.setPositiveButton(JWLocalizer.get(R.string.generic_yes, activity)) { dialog, _ ->
                    dialog.dismiss()
                    configureSiteAndAutomationsVisibility(true)
                }

                alert.setNegativeButton(JWLocalizer.get(R.string.generic_no, activity)) { dialog, _ ->
                    dialog.dismiss()
                    configureSiteAndAutomationsVisibility(false)
                }

                alert.setNeutralButton(JWLocalizer.get(R.string.generic_cancel, activity)) { dialog, _ ->
                    dialog.dismiss()
                    // Cancel makes no server call and puts both selections back to the baseline.
                    restoreInitialSelections()
                }

                alert.create().show()
            } else {
                // Promotion saves at once with enterprise data visible; only after that save
                // succeeds is the sync child shown.
                showOkAlertDialog(
                    R.string.organization_promoteToAdmin_message,
                    R.string.generic_warning,
                    object : SCActivity.DialogCallBack {
                        override fun dialogCallBackPositive() {
                            save(true, false, onSuccess = {
                                val id = binding?.syncContainer?.id
                                if (id == null) {
                                    // By the time this runs, the successful save has already
                                    // copied isAdmin into initialIsAdmin.
                                    viewModel.setIsAdmin(viewModel.initialIsAdmin)
                                    showOkAlertDialog(getLocalized(R.string.error_generic_message), getLocalized(R.string.generic_error))
                                } else {
                                    val fragment = SyncAccessPointOrganizationFragment.newInstance(true)
                                    syncFragment = fragment

                                    configureSyncFragment()

                                    binding?.scrollView?.visibility = View.GONE
                                    binding?.syncContainer?.visibility = View.VISIBLE

                                    pushChild(id, fragment, false, fragment::class.java.name)
                                    reloadButtons()
                                }
                            })
                        }

                        override fun dialogCallBackNegative() {
                            // Declining promotion restores both selections.
                            restoreInitialSelections()
                        }
                    }, true
                )
            }
        }
    }

    override fun onTransferOwnerShip() {
        val context = activity as SCActivity
        val builder = AlertDialog.Builder(context)
        builder.setTitle(JWLocalizer.get(R.string.generic_warning, activity))
        // With the business model, Yes deletes purchase info and then transfers, No transfers
        // without deleting, and Cancel does nothing; otherwise only Yes and Cancel are offered.
        if (AvailableFeaturesChecker.isBusinessModelAvailable()) {
            builder.setMessage(JWLocalizer.get(R.string.common_label_TRANSFER_ORGANIZATION_OWNERSHIP_DELETE_PURCHASE_INFO_message, activity))
            builder.setPositiveButton(JWLocalizer.get(R.string.generic_yes, activity)) {  dialog, _ ->
                dialog.dismiss()
                doCallDeletePurchaseInfo()
            }

            builder.setNegativeButton(JWLocalizer.get(R.string.generic_no, activity)) {  dialog, _ ->
                dialog.dismiss()
                doCallTransferOwnerShip()
            }

            builder.setNeutralButton(JWLocalizer.get(R.string.generic_cancel, activity)) {  dialog, _ ->
                dialog.dismiss()
            }
        } else {
            builder.setMessage(JWLocalizer.get(R.string.common_label_TRANSFER_ORGANIZATION_OWNERSHIP_message, activity))
            builder.setPositiveButton(JWLocalizer.get(R.string.generic_yes, activity)) {  dialog, _ ->
                dialog.dismiss()
                doCallTransferOwnerShip()
            }

            builder.setNeutralButton(JWLocalizer.get(R.string.generic_cancel, activity)) {  dialog, _ ->
                dialog.dismiss()
            }
        }

        builder.create().show()
    }

    private fun doCallDeletePurchaseInfo() {
        showProgressDialog()
        // The transfer starts only after the deletion succeeds; a failure stops the chain with its
        // own fallback message.
        viewModel.deletePurchaseInfo { success, throwable ->
            hideProgressDialog()
            if (!success) {
                val message = throwable?.getJWErrorMessageLabel() ?: getLocalized(R.string.common_label_DELETE_PURCHASE_INFO_message_error)
                showOkAlertDialog(message, getLocalized(R.string.generic_error))
            } else {
                doCallTransferOwnerShip()
            }
        }
    }

    private fun doCallTransferOwnerShip() {
        showProgressDialog()
        // The progress dialog stays up through updateUser and is hidden on both branches.
        viewModel.transferOwnerShip { success, throwable ->
            if (!success) {
                hideProgressDialog()
                val message = throwable?.getJWErrorMessageLabel() ?: getLocalized(R.string.common_label_TRANSFER_ORGANIZATION_OWNERSHIP_message_error)
                showOkAlertDialog(message, getLocalized(R.string.generic_error))
            } else {
                viewModel.updateUser {
                    // A null user leaves the stored settings untouched, but success is still
                    // reported.
                    if (it != null) {
                        val settings = settings
                        it.isConfigured = true
                        settings.user = it
                    }

                    hideProgressDialog()
                    showOkAlertDialog(
                        R.string.common_label_TRANSFER_ORGANIZATION_OWNERSHIP_message_success,
                        R.string.generic_success,
                        object : SCActivity.DialogCallBack {
                            override fun dialogCallBackPositive() {
                                // The parent reloads and the dialog closes only after the user
                                // acknowledges the success message.
                                installerListener?.reloadInstallers()
                                dismiss()
                            }

                            override fun dialogCallBackNegative() {

                            }
                        }, false
                    )
                }
            }
        }
    }

    // endregion

    // region Priv

    private fun configureSyncFragment() {

        // Undoes what the sync branch of onSetIsAdmin did: it shows the scroll view again, drops
        // the child and its reference, and hands the buttons back.
        val removeSelf = {
            binding?.syncContainer?.visibility = View.GONE
            binding?.scrollView?.visibility = View.VISIBLE
            removeChild(syncFragment)
            syncFragment = null
            reloadButtons()
        }

        syncFragment?.setup(
            this@OrganizationInstallerSettingsFragment,
            {
                // The first callback rolls the selections back before closing the child; the
                // second keeps them.
                restoreInitialSelections()
                removeSelf()
            },
            {
                removeSelf()
            },
            true,
            false
        )
    }

    private fun configureDesyncFragment(isAllowedToSeeAutomations:Boolean?) {
        // The only place the demotion is saved: on save it uses the visibility choice captured
        // from the alert, then the child is removed either way.
        val removeSelf = { save:Boolean ->
            binding?.desyncContainer?.visibility = View.GONE
            binding?.scrollView?.visibility = View.VISIBLE
            if (save) {
                save(isAllowedToSeeAutomations, false)
            }
            removeChild(desyncFragment)
            desyncFragment = null
            reloadButtons()
        }

        desyncFragment?.setup(
            this@OrganizationInstallerSettingsFragment,
            {
                // The first callback restores the selections without saving; the second saves
                // before removing the child.
                restoreInitialSelections()
                removeSelf(false)
            },
            {
                removeSelf(true)
            },
            true
        )
    }

    private fun restoreInitialSelections() {
        // isAdmin goes through setIsAdmin, while canSeeEnterpriseData is assigned directly.
        viewModel.setIsAdmin(viewModel.initialIsAdmin)
        viewModel.canSeeEnterpriseData = viewModel.initialCanSeeEnterpriseData
    }

    // endregion

    // region Buttons

    private fun reloadButtons() {

        // Clears the dialog's buttons and both children's buttons, then shows exactly one set: the
        // sync child's if present, else the desync child's, else Close.
        removeAllButton()
        // Local copies let the mutable properties be smart-cast to non-null below.
        val desyncFragment = desyncFragment
        val syncFragment = syncFragment
        syncFragment?.removeButtons()
        desyncFragment?.removeButtons()
        if (syncFragment != null) {
            syncFragment.showButtons()
        } else if (desyncFragment != null) {
            desyncFragment.showButtons()
        } else {
            addNegativeButton(getLocalized(R.string.generic_close)) {
                // Closing triggers a parent reload only if some save succeeded during this dialog.
                if (didSomeChange) installerListener?.reloadInstallers()
                dismiss()
            }
        }
    }

    // endregion
}
