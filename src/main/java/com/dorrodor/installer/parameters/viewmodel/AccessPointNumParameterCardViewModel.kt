/*
 * Backs a slider card for one numeric parameter. Slider positions are offsets from min, and
 * setValue snaps them to whole steps from normalMin. When the parameter allows disabling, a stored
 * 0 means disabled and takes position 0. Unless normalMin is already 0, that position is an extra
 * slot one step below normalMin. Labels come from applyExp, which defers to the parameter's
 * localized description, and each value change fires a property notification.
 */
package com.dorrodor.installer.parameters.viewmodel

import android.content.Context
import androidx.databinding.Bindable
import com.brivemex.common.utils.JWLocalizer
import com.dorrodor.R
import com.dorrodor.business.model.accesspoint.AccessPoint
import com.dorrodor.business.model.accesspoint.AccessPointParameter

class AccessPointNumParameterCardViewModel(
    val context: Context,
    device: AccessPoint,
    parameter: AccessPointParameter,
    parentViewModel: AccessPointGenericSetupParametersViewModel
) : AccessPointSetupParameterCardViewModel(context, device, parameter, parentViewModel) {
    override fun needToNotifyUI() {
        super.needToNotifyUI()
        notifyPropertyChanged(839)
        notifyPropertyChanged(513)
        notifyPropertyChanged(508)
    }

    @get:Bindable
    override val currentValueWithLabel: String
        get() = applyExp(value)

    @get:Bindable
    val minValue: String
        get() = if (isNumWithDisabled()) {
            // When disabling is allowed, the left end of the range shows the disabled label
            // instead of a number.
            JWLocalizer.get(R.string.common_label_DISABLED, context)!!
        } else applyExp(normalMin.toLong())

    @get:Bindable
    val maxValue: String
        get() = applyExp(max.toLong())

    @get:Bindable
    val valueWithLabel: String
        get() {
            // A stored 0 reads as disabled only for disable-capable parameters; otherwise 0 is
            // formatted like any other value.
            if (isNumWithDisabled() && value != null && value!! == 0L) {
                return JWLocalizer.get(R.string.common_label_DISABLED, context)!!
            }
            return applyExp(value)
        }

    // One extra step below the real minimum represents the "disabled" position
    val min: Int
        get() {
            val normalMin = normalMin
            return if (isNumWithDisabled() && !isMinValueDisabled()) {
                normalMin - step
            } else {
                normalMin
            }
        }
    /**
     * Without a configured max, the range collapses to min.
     */
    val max: Int
        get() = if (detail != null && detail!!.max != null) {
            detail!!.max!!.toInt()
        } else {
            min
        }

    @Bindable
    fun getValue(): Int {
        // Position is the offset from min, e.g. min 5 and value 15 give 10; both disabled and null
        // map to position 0.
        return if (isDisabledSelected()) {
            0
        } else if (value != null) {
            (value!! - min).toInt()
        } else {
            0
        }
    }

    fun setValue(progress: Int) {
        // Position 0 is the disabled slot only when disabling is allowed; otherwise it maps to
        // min.
        if (isNumWithDisabled() && progress == 0) {
            value = 0L
        } else {
            // E.g. min 5, step 5, progress 7 gives 12, stored as 10; snapping counts whole
            // steps from normalMin.
            val targetValue = progress.toLong() + min
            // Snap to a whole number of configured steps from normalMin
            value = if (detail != null && detail!!.step != null && detail!!.step!! != 0L) {
                targetValue - ((targetValue - normalMin) % detail!!.step!!)
            } else {
                targetValue
            }
        }
        notifyPropertyChanged(839)
    }

    fun setNewValue(newValue: Long?) {
        // A null entry is stored as 0, which reads as disabled for disable-capable parameters.
        if (newValue == null) {
            value = 0
        } else {
            value = newValue
        }
        notifyPropertyChanged(839)
        didEdit()
    }

    /**
     * Falls back to 0 when no minimum is configured.
     */
    val normalMin: Int
        get() = if (detail != null && detail!!.min != null) {
            detail!!.min!!.toInt()
        } else {
            0
        }

    private fun isDisabledSelected(): Boolean {
        return isNumWithDisabled() && value != null && value!! == 0L
    }

    private fun isMinValueDisabled(): Boolean {
        return isNumWithDisabled() && normalMin == 0
    }

    private fun isNumWithDisabled(): Boolean {
        return parameter.isNumWithDisable == true
    }

    /**
     * A missing or zero step becomes 1, so isValid's modulo never divides by zero.
     */
    val step: Int
        get() = if (detail != null && detail!!.step != null && detail!!.step!! != 0L) {
            detail!!.step!!.toInt()
        } else {
            1
        }

    fun applyExp(
        value: Long?,
        allowedDisabled: Boolean = true,
        allowedUOM: Boolean = true
    ): String {
        return parameter.getLocalizedDescriptionForValue(
            context,
            value?.toDouble(),
            detail,
            allowedDisabled,
            allowedUOM
        )
    }

    /**
     * Accepts 0 when disabling is allowed; otherwise the value must lie in normalMin..max on the
     * step grid, e.g. min 5, step 5, max 20 accepts 15 but rejects 12.
     */
    fun isValid(newValue: Long): Boolean = isNumWithDisabled() && newValue == 0L ||
            (newValue >= normalMin && newValue <= max && (newValue - normalMin) % step == 0L)

    fun editNumParameter() {
        // Passes this card to the parent's handler; nothing happens if no handler is set.
        parentViewModel.onEditNumParameter?.invoke(this)
    }
}
