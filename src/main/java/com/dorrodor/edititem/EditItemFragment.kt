package com.dorrodor.edititem

import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem

import com.brivemex.sdk.api.services.accessautomation.response.accesspoint.MandatoryComponentsCheckFailedErrorPayload
import com.dorrodor.R
import com.dorrodor.R.ViewIds
import com.dorrodor.addaccesspoint.viewmodel.getLabel
import com.dorrodor.business.BluetoothConnectionNeededException
import com.dorrodor.common.view.SCGenericFragment
import com.dorrodor.common.view.components.setupStyle
import com.dorrodor.utils.SCUtils
import com.dorrodor.utils.getJWErrorMessageLabel
import com.dorrodor.utils.getJWErrorPayload

import java.util.Locale

/**
 *
 * Base fragment for editing an item.
 *
 * It's responsibilities are:
 * 1- To offer OptionsMenu Save button logic which call the validate and save logic already implemented
 * here using the inherited ViewModel
 * 2- To display a progress dialog while saving
 * 3- To define some methods to be overridden for additional logic based on the save result
 *
 * */
abstract class EditItemFragment<T> : SCGenericFragment() {
    /**
     * In case the user wants to execute an specific `onSuccessfullySaved` callback
     * passed to the `save` function
     */
    var onSuccessfullySaved: (() -> Unit)? = null
        private set

    override fun getTitle(): String = if (viewModel.isNew()) getLocalized(
        getNewTitleLabelResId()
    ) else getLocalized(
        getEditTitleLabelResId()
    )

    override fun canGoBack(): Boolean {
        // Returns false as soon as anything has been edited, so leaving the screen goes through
        // saveBeforeGoBack instead.
        return !viewModel.didEditChecker.hasEdited()
    }

    override fun saveBeforeGoBack(completion: () -> Unit) {
        // Back navigation goes through the same network and validation checks as the Save button.
        // The completion runs only if the save succeeds.
        save(completion)
    }

    abstract val viewModel: EditItemViewModel<T>

    open fun getEditTitleLabelResId(): Int = R.string.generic_edit

    open fun getNewTitleLabelResId(): Int = R.string.generic_new

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.install, menu)
        val saveButton: MenuItem? = menu.findItem(ViewIds.done)
        saveButton?.title = getLocalized(
            R.string.generic_save
        ).uppercase(Locale.ROOT)
        saveButton?.setupStyle()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = when(item.itemId) {
        ViewIds.done -> {
            save(onSuccessfullySaved)
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    fun save(onSuccessfullySaved: (() -> Unit)? = null) {
        hideKeyboard()
        // Network is checked before validation, so an offline user gets the offline alert even
        // when fields are also missing.
        if (SCUtils.isNetworkAvailable()) {
            if (viewModel.isValid()) {
                showProgressDialog()
                viewModel.save { throwable ->
                    if (throwable == null) viewModel.resetDidEditCheckers()
                    hideProgressDialog()
                    //On success run the given callback, or the default one if none was given
                    when (throwable) {
                        // A callback passed to save takes precedence. Otherwise the open method is
                        // called, not the property of the same name.
                        null -> if (onSuccessfullySaved != null) onSuccessfullySaved() else this@EditItemFragment.onSuccessfullySaved()
                        else -> manageSaveError(throwable)
                    }
                }
            } else showOkAlertDialog(
                R.string.generic_message_fillInMissingFields,
                R.string.generic_warning
            )
        } else showOkAlertDialog(
            R.string.accessPoint_details_error_mobileOffline_onlineRequired,
            R.string.generic_warning
        )
    }

    /**
     * Called in case of success when no callback was given; finishes the activity
     * unless the edition is being done after a login or sign up
     */
    open fun onSuccessfullySaved() {
        // A missing extra counts as false, so by default the activity is finished after saving.
        if (activity?.intent?.getBooleanExtra("afterLoginOrSignup", false) == true) {
            return
        }
        activity?.finish()
    }

    /*
        Manage error responses/exceptions here.
        We default this logic to show an alert having the error message and a generic title,
        if there's no message we'll show a default one
     */
    open fun manageSaveError(throwable: Throwable?) {
        when (throwable) {
            is BluetoothConnectionNeededException -> {
                showOkAlertDialog(
                    R.string.popupDeviceNotDetect_message_required,
                    R.string.generic_error
                )
            }
            else -> {
                // Stays null unless the error carries a JW message label. The generic message
                // resource is passed alongside it.
                var errorMessage: CharSequence? = null
                if (throwable != null) {
                    throwable.getJWErrorMessageLabel()?.let { jwErrorMessageLabel ->
                        val jwErrorPayload = throwable.getJWErrorPayload()
                        errorMessage = editMandatoryComponentsCheckFailedAlertMessage(
                            jwErrorMessageLabel,
                            jwErrorPayload as? MandatoryComponentsCheckFailedErrorPayload
                        )
                    }
                }
                showOkAlertDialog(
                    messageLabel = errorMessage,
                    messageLabelResId = R.string.error_generic_message,
                    titleLabelResId = R.string.generic_error
                )
            }
        }
    }

    /**
     * To be overridden if needed; appends the type and serial number of each
     * component listed in the payload to the error message
     */
    open fun editMandatoryComponentsCheckFailedAlertMessage(
        initialErrorMessage: String?,
        throwablePayload: MandatoryComponentsCheckFailedErrorPayload?
    ): String? =
        initialErrorMessage?.let { errorMessage ->
            var res = errorMessage
            throwablePayload?.details?.forEach {
                // Each component adds one line, "• <TYPE LABEL>: <serial>", after the original
                // message.
                res += "\n• ${it.type.getLabel(context, false)?.uppercase()}: ${it.serialNumber}"
            }
            res
        }
}
