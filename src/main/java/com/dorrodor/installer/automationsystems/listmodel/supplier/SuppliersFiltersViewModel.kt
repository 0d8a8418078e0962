/*
 * Loads the supplier model for the current country and keeps the options of its typology field as
 * the filter types. A listener is notified each time the types are set.
 */
package com.dorrodor.installer.automationsystems.listmodel.supplier

import com.brivemex.sdk.api.JWServicesFactory
import com.dorrodor.business.mappers.toModelItem
import com.dorrodor.business.model.ModelItem
import com.dorrodor.business.model.installer.Supplier
import com.dorrodor.installer.automationsystems.listmodel.common.ModelFiltersViewModel
import com.dorrodor.utils.handleCall

class SuppliersFiltersViewModel(
    private val typesLoadedListener: (Array<ModelItem.SpinnerOption>) -> Unit
) : ModelFiltersViewModel<Supplier>() {

    var types = arrayOf<ModelItem.SpinnerOption>()
        set(value) {
            // Every assignment calls the listener, even with an empty array; the fragment uses it
            // to rebuild its spinners.
            field = value
            typesLoadedListener.invoke(value)
        }

    override fun update() {
        JWServicesFactory.getI18nService()
            .getSupplierModel(country ?: "")
            .handleCall(
                {
                    val array = it.item.map { f -> f.toModelItem() }
                    // Falls back to an empty array when the model has no field named typology.
                    this.types = array.find { item -> item.name == "typology" }?.spinnerOptions?.toTypedArray()
                        ?: arrayOf()
                }, {}
            )
    }
}
