/*
 * Shows a dialog for editing a saved credit card. `newInstance` passes the card into an
 * `EditCreditCardViewModel` and keeps the listener to notify. `getContentView` binds the layout to
 * that view model and adds Cancel and Save buttons. Save shows a progress dialog while the view
 * model updates the card. Success dismisses the dialog; failure shows an OK alert chosen by error
 * code. Either way the listener's `closeAlertDialog` runs.
 */
package com.dorrodor.settings.view.creditcards

import android.content.Context
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.brivemex.common.utils.JWLocalizer
import com.brivemex.sdk.api.common.ErrorCode
import com.brivemex.sdk.api.common.exceptions.ResponseException
import com.dorrodor.R
import com.dorrodor.business.model.CreditCard
import com.dorrodor.common.view.SCActivity
import com.dorrodor.common.view.SCDialogFragment
import com.dorrodor.databinding.DialogEditCreditCardBinding
import com.dorrodor.settings.listener.EditCreditCardListener
import com.dorrodor.settings.viewmodel.EditCreditCardViewModel

class EditCreditCardFragment: SCDialogFragment() {

    /**
     * Nullable so `onDestroyView` can release the inflated views; assigned in `getContentView`.
     */
    private var binding: DialogEditCreditCardBinding? = null
    /**
     * Assigned only inside `newInstance`, so the fragment must be built there before
     * `getContentView` reads it.
     */
    private lateinit var viewModel: EditCreditCardViewModel
    private lateinit var actionListener: EditCreditCardListener

    companion object {
        fun newInstance(
            creditCard: CreditCard,
            actionListener: EditCreditCardListener
        ): EditCreditCardFragment {
            return EditCreditCardFragment().apply {
                this.actionListener = actionListener
                this.viewModel = EditCreditCardViewModel(creditCard = creditCard)
            }
        }
    }

    override fun getContentView(inflater: LayoutInflater, container: ViewGroup): View {
        setHasOptionsMenu(true)
        binding = DialogEditCreditCardBinding.inflate(inflater, container, false)
        binding?.let { fileBinding ->
            fileBinding.viewModel = viewModel
            // Sets the nickname field's inner `EditText` to plain text input.
            fileBinding.nicknameField.binding.editText.inputType = InputType.TYPE_CLASS_TEXT
            addNegativeButton(title = JWLocalizer.get(R.string.generic_cancel, activity as Context)) {
                dismiss()
            }

            val text = JWLocalizer.get(R.string.generic_save, activity as Context)
            // The Save button's action depends on the view model's asynchronous result, so the
            // progress dialog is shown before the call and hidden in both callbacks.
            addButton(text) {
                showProgressDialog()
                viewModel.updateCreditCard(completion = {
                    hideProgressDialog()
                    dismiss()
                    actionListener.closeAlertDialog()
                }, onError = {
                    hideProgressDialog()

                    val err = it as? ResponseException
                    val messageId = if (err?.jwErrorCode == ErrorCode.RECURRING_PAYMENT_ACTIVE) {
                        // Chosen only when the error is a `ResponseException` carrying
                        // `RECURRING_PAYMENT_ACTIVE`.
                        R.string.common_creditCards_DELETE_DEFAULT_CARD_RECURRING_ACTIVE
                    } else {
                        // Any other failure lands here, including a throwable that is not a
                        // `ResponseException`, where `err` is null.
                        R.string.creditCardPopupEdit_errorSaveSettings
                    }

                    (activity as? SCActivity)?.showOkAlertDialog(
                        JWLocalizer.get(messageId, activity?.applicationContext),
                        JWLocalizer.get(R.string.generic_error, activity?.applicationContext)
                    )

                    actionListener.closeAlertDialog()
                })
            }

        }
        // Safe to unwrap here because `binding` was assigned a few lines above in this call.
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference after the view is destroyed keeps the fragment from holding on to
        // the old views.
        binding = null
    }

    override fun getTitle(): String {
        return JWLocalizer.get(R.string.common_label_BUSINESS_creditCardPopupEdit_title, activity as Context)
    }

    /**
     * Fixed height ratio that this dialog reports to the `SCDialogFragment` base.
     */
    override val screenSizeRationH: Float get() {
        return 0.8f
    }
}
