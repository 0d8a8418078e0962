/*
 * Fetches the supplier model for the current country and picks the entry named "typology". Its
 * spinner options are exposed as types, and every assignment to types calls the listener given to
 * the constructor.
 */
package com.dorrodor.intervention.viewmodel

import com.brivemex.sdk.api.JWServicesFactory
import com.brivemex.sdk.api.services.i18n.response.ModelItemDTO
import com.dorrodor.business.mappers.toModelItem
import com.dorrodor.business.model.ModelItem
import com.dorrodor.business.model.intervention.Intervention
import com.dorrodor.installer.automationsystems.listmodel.common.ModelFiltersViewModel
import com.dorrodor.utils.handleCall

class InterventionsViewModel(
    private val typesLoadedListener: (Array<ModelItem.SpinnerOption>) -> Unit
) : ModelFiltersViewModel<Intervention>() {

    var types: Array<ModelItem.SpinnerOption> = arrayOf()
        set(value) {
            field = value
            typesLoadedListener(value)
        }

    /**
     * A null country is sent as an empty locale. On error, types keeps its previous value and the
     * listener is not called. A success with no typology entry reports an empty array.
     */
    override fun update() {
        JWServicesFactory.i18nService.getSupplierModel(
            locale = country ?: ""
        ).handleCall(
            onSuccess = {
                val typology = it.item.map(ModelItemDTO::toModelItem).firstOrNull { model ->
                    model.name == "typology"
                }
                types = typology?.spinnerOptions?.toTypedArray() ?: arrayOf()
            },
            onError = {
            }
        )
    }
}
