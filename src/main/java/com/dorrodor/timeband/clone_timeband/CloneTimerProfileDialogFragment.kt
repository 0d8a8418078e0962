/*
 * A dialog that takes a name and clones the timer profile whose id it was opened with. The id
 * travels as JSON in the fragment arguments and reaches the ViewModel through its factory,
 * together with the time band service. The Save button starts enabled or disabled from the
 * ViewModel's initial name and is re-evaluated on every edit. A successful clone dismisses the
 * dialog and posts a fragment result; a failure keeps it open and shows an alert. View references
 * are cleared when the view is destroyed.
 */
package com.dorrodor.timeband.clone_timeband

import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import com.brivemex.common.utils.JWLocalizer
import com.brivemex.sdk.api.JWServicesFactory
import com.dorrodor.R
import com.dorrodor.common.view.SCDialogFragment
import com.dorrodor.common.view.components.FlatButton
import com.dorrodor.common.view.components.HeaderView
import com.dorrodor.databinding.DialogCloneTimerProfileBinding
import com.dorrodor.timeband.clone_timeband.viewmodel.CloneTimerProfileDialogViewModel
import com.dorrodor.utils.AvailableFeaturesChecker
import com.dorrodor.utils.SCBundleUtils
import com.dorrodor.utils.getJWErrorMessageLabel

class CloneTimerProfileDialogFragment : SCDialogFragment() {

    companion object {

        /**
         * Request key under which the clone result is posted with `setFragmentResult`.
         */
        val CLONE_TIMEBAND = "clone_timeband"

        /**
         * Bundle key whose value is true once the clone has succeeded.
         */
        val DONE = "done"

        fun newInstance(id: String): CloneTimerProfileDialogFragment {
            val args = Bundle()
            with(args) {
                // The id is stored as gson JSON under the key "String", and the `id` getter
                // decodes it with the same gson instance.
                putSerializable("String", SCBundleUtils.gson.toJson(id))
            }
            return CloneTimerProfileDialogFragment().apply {
                arguments = args
            }
        }
    }

    // Read from the arguments on each access, once they have been set
    private val id: String
        get() = SCBundleUtils.gson.fromJson(
            requireArguments().getString("String"),
            String::class.java
        )

    /**
     * The factory runs on first access of `viewModel`, so the arguments must already hold the id,
     * as `newInstance` ensures.
     */
    private val viewModel: CloneTimerProfileDialogViewModel by viewModels {
        CloneTimerProfileDialogViewModel.Factory(
            id,
            JWServicesFactory.AccessAutomation.timebandService,
            this
        )
    }
    /**
     * Nullable because it exists only between `getContentView` and `onDestroyView`.
     */
    private var binding: DialogCloneTimerProfileBinding? = null
    private var saveButton: FlatButton? = null

    override fun getTitle() = JWLocalizer.get(R.string.common_label_TIMEBAND_clonePopup_title, activity)

    override fun getContentView(inflater: LayoutInflater, container: ViewGroup): View {
        setHasOptionsMenu(true)
        binding = DialogCloneTimerProfileBinding.inflate(inflater, container, false).also {
            // Seeds the field with the ViewModel's name, which may be a restored edit rather than
            // the initial value.
            it.nameField.setTextValue(viewModel.nameValue)
            it.nameField.binding.editText.inputType = InputType.TYPE_CLASS_TEXT

            addNegativeButton(JWLocalizer.get(R.string.generic_cancel, activity)) {
                dismiss()
            }
            // Kept in a field so the name listener can toggle it later.
            saveButton = addButton(
                JWLocalizer.get(R.string.generic_save, activity),
                isDisable = !viewModel.isValidForArchive()
            ) {
                showProgressDialog()
                // The progress dialog is hidden before either outcome is handled.
                viewModel.clone { success, error ->
                    hideProgressDialog()
                    if (success) {
                        dismiss()
                        // Listeners registered for CLONE_TIMEBAND receive DONE = true only on
                        // success.
                        setFragmentResult(CLONE_TIMEBAND, bundleOf(DONE to true))
                    } else {
                        // The message comes from the error when there is one; the two resources
                        // are passed with it.
                        showOkAlertDialog(
                            error?.getJWErrorMessageLabel(),
                            R.string.error_generic_message,
                            R.string.generic_error
                        )
                    }
                }

            }
            it.nameField.listener = object : HeaderView.HeaderListener {
                override fun onValueChanged(text: String?) {
                    viewModel.onNameChanged(text)
                    // Save enablement follows the current name on every edit; its initial state is
                    // set from the restored name when the button is added.
                    saveButton?.isEnabled = viewModel.isValidForArchive()
                }
            }
        }
        // Safe to dereference here because the binding was assigned just above.
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping both references keeps the fragment from holding views after they are destroyed.
        binding = null
        saveButton = null
    }

    /**
     * 0.8 when `AvailableFeaturesChecker.isInstallerMode` is true, otherwise 0.5.
     */
    override val screenSizeRationH: Float get() = if (AvailableFeaturesChecker.isInstallerMode)
        .8f
    else
        0.5f
}
