/*
 * A dialog for editing one numeric setup parameter held by an
 * AccessPointNumParameterCardViewModel, which must be handed in through newInstance. The text
 * field starts with the parameter's current value, and a hint shows the allowed range and step.
 * Typed text is parsed and scaled by the parameter's exp by elaborateValue. isValidNumber then
 * accepts only whole results that the view model's isValid approves. Save repeats that check
 * before passing the whole number to setNewValue and closing; otherwise it shows an error alert.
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
import com.dorrodor.common.view.components.HeaderAndEditTextView
import com.dorrodor.databinding.AccessPointSetupParameterEditNumFragmentBinding
import com.dorrodor.installer.parameters.viewmodel.AccessPointNumParameterCardViewModel
import com.dorrodor.utils.AvailableFeaturesChecker
import kotlin.math.pow
import java.math.BigDecimal

class EditNumParameterDialogFragment : SCDialogFragment() {

    /**
     * Set only by newInstance, so reading it on a fragment built any other way throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: AccessPointNumParameterCardViewModel
    /**
     * Non-null only between getContentView and onDestroyView.
     */
    private var binding: AccessPointSetupParameterEditNumFragmentBinding? = null

    companion object {

        fun newInstance(parameterCardViewModel: AccessPointNumParameterCardViewModel): EditNumParameterDialogFragment {
            val fragment = EditNumParameterDialogFragment()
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
        val binding = AccessPointSetupParameterEditNumFragmentBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel

        binding.validationMessage.text = getValidationMessage()

        // Decimal input is allowed because, with an exponent, a decimal typed value can still
        // scale to a whole number.
        binding.descriptionField.binding.editText.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        binding.descriptionField.binding.editText.setSingleLine()
        // The field checks live input with the same rule Save uses, so both agree on what is
        // valid.
        binding.descriptionField.setValidationListener(object: HeaderAndEditTextView.ValidationListener{
            override fun isValid(value: String) = isValidNumber(value)
            override fun onShowValidationRules() {}
        })

        binding.descriptionField.binding.editText.setText(viewModel.applyExp(viewModel.value, false, false))

        addNegativeButton(JWLocalizer.get(R.string.generic_cancel, activity)) { dismiss() }
        addButton(JWLocalizer.get(R.string.generic_save, activity)) {
            val value = binding.descriptionField.value
            if (isValidNumber(value)) {
                // isValidNumber has already rejected fractional results, so toLong drops nothing
                // here.
                val elabValue = elaborateValue(value).toLong()
                viewModel.setNewValue(elabValue)
                dismiss()
            } else {
                showValidationError()
            }
        }
        this.binding = binding

        return binding.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    private fun isValidNumber(value: String): Boolean {
        return try {
            val dobValue = elaborateValue(value)
            // A nonzero fraction is rejected: "150" with exp 2 gives 1.5 and fails. "1500" gives
            // 15.0, which goes on to isValid(15). A value past the Int range also leaves a nonzero
            // difference and is rejected.
            if (dobValue - dobValue.toInt() != 0.0) {
                false
            } else viewModel.isValid(dobValue.toLong())
        } catch (e: Exception) {
            false
        }
    }

    private fun elaborateValue(value: String): Double {
        val dobValue = value.toDouble()
        // Shifts the decimal point left by exp places through BigDecimal: "12.5" with exp 1
        // becomes 1.25. With no exp, the parsed number is returned unchanged.
        return viewModel.parameter.exp?.let { exp ->
            BigDecimal.valueOf(dobValue).movePointLeft(exp.toInt()).toDouble()
        } ?: dobValue
    }

    private fun showValidationError() {
        val message = JWLocalizer.get("common.error.validation.pattern", context) + " ${viewModel.title}"
        showOkAlertDialog(message, getLocalized(R.string.generic_error))
    }

    /**
     * Validation message shown inside the Edit Num Parameter popup.
     * It shows the valid range and step defined for the given Numeric parameter
     */
    private fun getValidationMessage(): String {
        // The bounds pass through applyExp with the same arguments as the field's initial text, so
        // the hint and the field show numbers in one form.
        val min = viewModel.applyExp(viewModel.normalMin.toLong(), false, false).toString()
        val max = viewModel.applyExp(viewModel.max.toLong(), false, false).toString()
        val step = viewModel.applyExp(viewModel.step.toLong(), false, false).toString()

        return JWLocalizer.get(
            R.string.accessPoint_details_setupParameters_value_validRangeWithStep,
            context,
            mapOf("min" to min, "max" to max, "step" to step)
        )
    }

    /**
     * Ratio between the available displayed height and the total height.
     */
    override val screenSizeRationH: Float get() {
        // The smartphone installer build gets a taller dialog, 0.9 of the height, against 0.7
        // elsewhere.
        return if(AvailableFeaturesChecker.isInstallerForSmartphone()) {
            0.9f
        } else {
            0.7f
        }
    }

}
