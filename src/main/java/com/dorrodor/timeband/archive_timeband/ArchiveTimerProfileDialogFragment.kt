/*
 * Shows a dialog where the user names a timer profile and archives it with the time bands and
 * special days passed through newInstance's arguments. The view model is built from those
 * arguments and the timeband service, and it holds the edited name, judges the form valid and
 * performs the archive call. The call runs only when the caller's validity flag is true. On
 * success the dialog closes and a fragment result is published under ARCHIVE_TIMEBAND.
 */
package com.dorrodor.timeband.archive_timeband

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
import com.dorrodor.databinding.DialogArchiveTimerProfileBinding
import com.dorrodor.timeband.archive_timeband.viewmodel.ArchiveTimerProfileDialogViewModel
import com.dorrodor.timeband.model.SpecialDay
import com.dorrodor.timeband.model.TimeBand
import com.dorrodor.utils.AvailableFeaturesChecker
import com.dorrodor.utils.getJWErrorMessageLabel

class ArchiveTimerProfileDialogFragment : SCDialogFragment() {

    /**
     * Created lazily on first access, which happens in getContentView, so the arguments must
     * already be set. Band or special-day entries that are missing or not lists fall back to empty
     * lists.
     */
    private val viewModel: ArchiveTimerProfileDialogViewModel by viewModels {
        ArchiveTimerProfileDialogViewModel.Factory(
            initialName = requireArguments().getSerializable(NAME) as String,
            timeBands = requireArguments().getSerializable(TIMEBANDS) as? List<TimeBand> ?: listOf(),
            specialDays = requireArguments().getSerializable(SPECIALDAYS) as? List<SpecialDay> ?: listOf(),
            timebandService = JWServicesFactory.AccessAutomation.timebandService,
            owner = this
        )
    }

    /**
     * Held only between getContentView and onDestroyView, and cleared there so the fragment keeps
     * no reference to a destroyed view hierarchy.
     */
    private var binding: DialogArchiveTimerProfileBinding? = null

    private var saveButton: FlatButton? = null

    override fun getTitle(): String?
        = JWLocalizer.get(R.string.common_label_TIMEBAND_archivePopup_title, activity)

    override fun getContentView(inflater: LayoutInflater, container: ViewGroup): View {
        setHasOptionsMenu(true)

        binding = DialogArchiveTimerProfileBinding.inflate(inflater, container, false)

        binding?.nameField?.setTextValue(viewModel.nameValue)
        binding?.nameField?.binding?.editText?.inputType = InputType.TYPE_CLASS_TEXT

        addNegativeButton(JWLocalizer.get(R.string.generic_cancel, activity)) {
            dismiss()
        }
        // Starts disabled. onViewCreated and each name change then set it from isFormValid.
        saveButton = addButton(
            JWLocalizer.get(R.string.generic_save, activity),
            isDisable = true
        ) {

            // Read from the arguments at click time. The view model's form validity plays no part
            // in this check.
            val isValidForArchive = requireArguments().getSerializable(IS_VALID_FOR_ARCHIVE) as Boolean

            if (isValidForArchive) {
                showProgressDialog()
                // Progress is shown before the call and hidden first in the callback, whatever the
                // outcome.
                viewModel.archive { success, error ->
                    hideProgressDialog()
                    if (success) {
                        dismiss()
                        // Listeners registered for the ARCHIVE_TIMEBAND request key get a bundle
                        // with DONE set to true. Nothing is published on failure or cancel.
                        setFragmentResult(ARCHIVE_TIMEBAND, bundleOf(DONE to true))
                    } else {
                        // Passes the error's label, which may be null, together with a generic
                        // message resource.
                        showOkAlertDialog(
                            messageLabel = error?.getJWErrorMessageLabel(),
                            messageLabelResId = R.string.error_generic_message,
                            titleLabelResId = R.string.generic_error
                        )
                    }
                }
            } else {
                showOkAlertDialog(
                    messageLabelResId = R.string.common_label_TIMEBAND_automationArchive_isNotValid_error,
                    titleLabelResId = R.string.generic_error
                )
            }
        }
        // Attached after the starting text is set, so that text raises no change event. This is
        // why onViewCreated sets the button state itself.
        binding?.nameField?.listener = object : HeaderView.HeaderListener {
            override fun onValueChanged(value: String?) {
                // The view model is updated before validation so that isFormValid sees the new
                // name.
                viewModel.onNameChanged(value)

                // Validate
                saveButton?.isEnabled = viewModel.isFormValid()
            }
        }

        // Assigned a few lines above, so the non-null assertion holds here.
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        saveButton?.isEnabled = viewModel.isFormValid()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        saveButton = null
    }

    override val screenSizeRationH: Float get() {
        return if (AvailableFeaturesChecker.isInstallerMode()) 0.8f else 0.5f
    }

    companion object {

        /**
         * Request key for the fragment result. The other constants are argument and result bundle
         * keys shared by newInstance and the reads above.
         */
        val ARCHIVE_TIMEBAND = "archive_timeband"
        val NAME = "name"
        val TIMEBANDS = "timebands"
        val SPECIALDAYS = "specialdays"
        val DONE = "done"
        val IS_VALID_FOR_ARCHIVE = "isValidForArchive"

        fun newInstance(
            name: String?,
            timeBands: List<TimeBand>,
            specialDays: List<SpecialDay>,
            isValidForArchive: Boolean
        ): ArchiveTimerProfileDialogFragment {
            val fragment = ArchiveTimerProfileDialogFragment()
            // bundleOf stores the lists as Serializable values, which matches the getSerializable
            // reads. They must therefore be serializable list instances.
            fragment.arguments = bundleOf(
                NAME to name,
                TIMEBANDS to timeBands,
                SPECIALDAYS to specialDays,
                IS_VALID_FOR_ARCHIVE to isValidForArchive
            )

            return fragment
        }
    }
}
