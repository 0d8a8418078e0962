/*
 * A dialog for setting or clearing a free-text custom value on a setup parameter card, using the
 * view model given to newInstance. The field is prefilled with scEditableValue. Save passes the
 * typed text to setCustomValue, and Remove passes null, so the custom value is cleared. Either
 * button then closes the dialog. A dialog restored from saved state closes at once, because it has
 * no view model.
 */
package com.dorrodor.installer.parameters.view

import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.brivemex.common.utils.JWLocalizer
import com.dorrodor.R
import com.dorrodor.common.view.SCDialogFragment
import com.dorrodor.databinding.AccessPointSetupParameterManageCustomValueBinding
import com.dorrodor.installer.parameters.viewmodel.AccessPointSetupParameterCardViewModel

class ManageCustomValueFragment : SCDialogFragment() {

    private lateinit var viewModel: AccessPointSetupParameterCardViewModel
    /**
     * Kept only while the view exists and set back to null in onDestroyView. The button lambdas
     * capture the local binding instead.
     */
    private var binding: AccessPointSetupParameterManageCustomValueBinding? = null

    companion object {

        fun newInstance(parameterCardViewModel: AccessPointSetupParameterCardViewModel): ManageCustomValueFragment {
            val fragment = ManageCustomValueFragment()
            fragment.viewModel = parameterCardViewModel
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The framework restores this dialog without the view model newInstance gives, so it
        // closes instead of showing it.
        if (savedInstanceState != null) dismiss()
    }

    override fun getTitle() = viewModel.title

    override fun getContentView(inflater: LayoutInflater, container: ViewGroup): View {
        setHasOptionsMenu(true)
        val binding = AccessPointSetupParameterManageCustomValueBinding.inflate(inflater, container, false)
        this.binding = binding
        binding.viewModel = viewModel

        binding.descriptionField.binding.editText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE
        binding.descriptionField.binding.editText.setSingleLine()
        // Limits the field's width to 15 ems. It does not cap the number of characters.
        binding.descriptionField.binding.editText.setMaxEms(15)

        binding.descriptionField.setTextValue(viewModel.scEditableValue)

        // The negative button removes the custom value rather than cancelling, so closing without
        // changes needs a dismiss outside the buttons.
        addNegativeButton(JWLocalizer.get(R.string.generic_remove, activity)) {
            viewModel.setCustomValue(null)
            dismiss()
        }
        // The text is saved as typed, with no validation, so an empty field is passed on as an
        // empty string, not null.
        addButton(JWLocalizer.get(R.string.generic_save, activity)) {
            viewModel.setCustomValue(binding.descriptionField.value)
            dismiss()
        }

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * Ratio between the available displayed height and the total height.
     */
    override val screenSizeRationH get()= 0.6f

}
