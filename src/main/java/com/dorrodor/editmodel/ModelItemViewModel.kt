/*
 * Wraps one ModelItem as an observable, data-bound form field with its label, required flag,
 * spinner options and current value. Each write to value is normalised by the item type. Only when
 * the result differs does it clear the item's validation state and fire onChanged. Validation goes
 * to the parent list view model.
 */
package com.dorrodor.editmodel

import android.content.Context

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

import com.dorrodor.business.model.ModelItem
import com.dorrodor.business.model.ModelItem.Type
import com.dorrodor.business.model.address.AddressInformation
import com.dorrodor.common.view.components.HeaderAndEditTextView

class ModelItemViewModel(
    context: Context,
    defaultValue: Any?,
    item: ModelItem,
    private val editListener: ModelEditItemAdapterListener? = null,
    var onChanged: ((Any?) -> Unit)? = null
) : BaseObservable() {
    var parentViewModel: ModelEditItemListViewModel<*>? = null
    @Bindable
    var phoneNumber: Boolean = false
    var item: ModelItem = item
    @Bindable
    val label = item.getLabel(context)
    val isRequired = item.isRequired
    @Bindable
    var value: Any? = defaultValue
        set(newValue) {
            var valueChanged = newValue
            if (newValue != null) {
                // Normalises by type, e.g. a TELEPHONE value " 06 12 34 " becomes "061234"; an
                // ADDRESS value that is not an AddressInformation throws ClassCastException.
                when (item.type) {
                    Type.TEXT, Type.VAT_NUMBER -> valueChanged = newValue.toString().trim()
                    Type.TELEPHONE -> valueChanged = newValue.toString().trim().replace(" ", "")
                    Type.ADDRESS -> valueChanged = newValue as AddressInformation
                    else -> valueChanged = newValue
                }
            }

            if (field != valueChanged ) {
                field = valueChanged
                // Clearing hasBeenValidated drops any earlier result, so the next check rests only
                // on fresh validation.
                item.hasBeenValidated = null
                onChanged?.invoke(field)
            }
        }
    @Bindable
    var items = ArrayList(item.spinnerOptions ?: emptyList())
    @Bindable
    fun getSelected() = items.map { it.value }.indexOf(value?.toString())

    val validationListener = object : HeaderAndEditTextView.ValidationListener{
        override fun isValid(value: String): Boolean {
            // Without a parent view model every value counts as invalid.
            val valid = parentViewModel?.isValid(item, value) ?: false
            // An earlier validation result, when present, must hold as well
            return item.hasBeenValidated?.let { it && valid } ?: valid
        }

        override fun onShowValidationRules() {
            editListener?.showValidationRule(item.name, item.fixedPrefix)
        }
    }
}
