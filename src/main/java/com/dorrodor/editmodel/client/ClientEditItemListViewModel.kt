/*
 * Supplies the client-specific calls behind the generic model edit list: loading the stored client
 * as a map, the field model for a country, the supported countries, and saving. A failed load
 * completes with an empty map or null instead of an error. Save replaces the held client with the
 * copy the server returns.
 */
package com.dorrodor.editmodel.client

import android.content.Context

import com.brivemex.sdk.api.JWServicesFactory
import com.brivemex.sdk.api.services.i18n.response.CountryDTO
import com.brivemex.sdk.api.services.i18n.response.ModelItemDTO
import com.dorrodor.business.mappers.toClient
import com.dorrodor.business.model.ModelItem
import com.dorrodor.business.model.installer.Client
import com.dorrodor.editmodel.ModelEditItemListViewModel
import com.dorrodor.utils.handleCall

class ClientEditItemListViewModel(client: Client, listener: (List<ModelItem>) -> Unit, onFatalError: () -> Unit) : ModelEditItemListViewModel<Client>(client, listener,  onFatalError){
    private val siteService = JWServicesFactory.AccessAutomation.siteService

    override fun loadItem(completion: (Map<String, Any?>) -> Unit?) {
        // A client without scId is new, so this completes at once with an empty map and makes no
        // request.
        if(item.scId == null) completion(emptyMap())
        else siteService.getClientMap(item.scId!!)
                .handleCall(
                        { response ->
                            completion(response.item.toMutableMap())
                        },
                        {completion(emptyMap()) }
                )
    }

    override fun loadFullModel(country: String?, completion: (List<ModelItemDTO>?) -> Unit?){
        // A null country is sent as an empty string.
        i18nService.getClientModel(country.orEmpty()).handleCall ({ response ->
                completion(response.item)
            },
                {completion(null)}
            )

    }

    override fun loadCountries(proceed: (MutableList<CountryDTO>) -> Unit?, onError: () -> Unit?) {
        loadAllSupportedCountries(proceed, onError)
    }

    override fun customizeModel() {
        super.customizeModel()
        // Runs after the base customisation, so a non-editable client ends with every field
        // read-only.
        if(!item.isEditable) fullModel.forEach {
                        it.readonly = true
                }
    }

    override fun save(context: Context?, filteredMap: Map<String, Any?>, onSuccess: (Client?) -> Unit?, onError: (Throwable?) -> Unit?) {
        siteService.saveClient(filteredMap).handleCall({ clientResponse ->
            item = clientResponse.item.toClient()
            // The shared map gets the saved client's id before onSuccess runs.
            map["id"] = item.scId
            onSuccess(item)
        }, { onError(it) })

    }
}
