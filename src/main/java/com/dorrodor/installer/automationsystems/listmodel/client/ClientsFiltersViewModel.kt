/*
 * Loads client type options for the current country from the i18n service and passes them to a
 * listener each time they are stored.
 */
package com.dorrodor.installer.automationsystems.listmodel.client

import com.brivemex.sdk.api.JWServicesFactory
import com.dorrodor.business.mappers.toModelItem
import com.dorrodor.business.model.ModelItem
import com.dorrodor.business.model.installer.Client
import com.dorrodor.installer.automationsystems.listmodel.common.ModelFiltersViewModel
import com.dorrodor.utils.handleCall

class ClientsFiltersViewModel(
    private val typesLoadedListener: (Array<ModelItem.SpinnerOption>) -> Unit
) : ModelFiltersViewModel<Client>() {

    var types = arrayOf<ModelItem.SpinnerOption>()
        set(value) {
            field = value
            typesLoadedListener(value)
        }

    override fun update() {
        // Options come from the model field named "type"; if that field is missing or has no
        // options, types becomes empty. A failed call leaves types as it was. A null country is
        // sent as an empty string.
        JWServicesFactory.getI18nService().getClientModel(country ?: "").handleCall(
            { response ->
                types = response.item
                    .map { it.toModelItem() }
                    .find { it.name == "type" }
                    ?.spinnerOptions
                    ?.toTypedArray() ?: arrayOf()
            },
            {

            }
        )
    }

}
