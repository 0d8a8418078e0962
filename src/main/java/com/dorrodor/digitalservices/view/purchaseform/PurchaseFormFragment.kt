/*
 * Edits the current user in a purchase form built on ModelEditItemFragment. The edit view model
 * and the list view model each decode their own User from the same "User" JSON argument, so they
 * hold separate objects. After a save, installer mode decides which success message is shown. A
 * save error carrying EMAIL_READ_ONLY gets its own dialog, and every other error goes to the base
 * handling.
 */
package com.dorrodor.digitalservices.view.purchaseform

import android.view.Menu
import android.view.MenuInflater

import com.brivemex.sdk.api.common.ErrorCode
import com.brivemex.sdk.api.common.exceptions.ResponseException
import com.dorrodor.R
import com.dorrodor.business.model.user.User
import com.dorrodor.common.view.SCActivity
import com.dorrodor.digitalservices.viewmodel.purchaseform.PurchaseFormListViewModel
import com.dorrodor.editmodel.ModelEditItemFragment
import com.dorrodor.editmodel.ModelEditItemViewModel
import com.dorrodor.utils.AvailableFeaturesChecker
import com.dorrodor.utils.SCBundleUtils

class PurchaseFormFragment :
    ModelEditItemFragment<User>() {

    /**
     * This is lazy, so the argument is decoded on first access. Gson returns null for a missing
     * "User" string, and the !! then throws.
     */
    override val viewModel by lazy {
        ModelEditItemViewModel(
            SCBundleUtils.gson
                .fromJson(
                    arguments?.getString("User"), User::class.java
                )!!,
            this
        )
    }

    override val listViewModel: PurchaseFormListViewModel by lazy {
        PurchaseFormListViewModel(
            SCBundleUtils.gson
                .fromJson(
                    arguments?.getString("User"), User::class.java
                )!!,
            this,
            {
                // The list view model calls this with an updated user: it is written to settings
                // and the activity rebuilds its options menu.
                settings.user = it
                activity?.invalidateOptionsMenu()
            },
            ::onFatalError
        )
    }

    /**
     * Editing and creating share one title.
     */
    override fun getEditTitleLabelResId() = R.string.common_label_formPurchase_title
    override fun getNewTitleLabelResId() = R.string.common_label_formPurchase_title

    override fun onSuccessfullySaved() {
        showOkAlertDialog(
            if (AvailableFeaturesChecker.isInstallerMode)
                R.string.common_label_purchaseEnabled_USER_DATA_SAVED
            else R.string.common_label_purchaseEnabledEndUser_USER_DATA_SAVED,
            R.string.generic_success,
            object : SCActivity.DialogCallBack {
                // The positive button goes back and the negative one does nothing, so the dialog
                // only closes.
                override fun dialogCallBackPositive() = runGoBack()

                override fun dialogCallBackNegative() {
                }
            }
        )
    }

    override fun manageSaveError(throwable: Throwable?) {
        // The as? cast gives null for any throwable that is not a ResponseException, and also for
        // null, so only a ResponseException with EMAIL_READ_ONLY takes this branch.
        if ((throwable as? ResponseException)?.jwErrorCode == ErrorCode.EMAIL_READ_ONLY) {
            showOkAlertDialog(
                R.string.common_label_BUSINESS_purchasingRight_email_error,
                R.string.generic_error
            )
        } else {
            super.manageSaveError(throwable)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // The home_installer items are inflated before the base class adds its own.
        inflater.inflate(R.menu.home_installer, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }
}
