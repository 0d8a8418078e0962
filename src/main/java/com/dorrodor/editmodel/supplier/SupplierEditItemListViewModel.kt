/*
 * Loads, describes and saves one supplier for the generic model edit list. loadItem fetches the
 * stored values of an existing supplier by scId, and loadFullModel fetches the field model for a
 * country. customizeModel makes every field read-only when the fragment has set
 * isOrganizationInstallerNonAdmin, so the flag must be set before customization runs. save sends
 * the filtered values and replaces item with the supplier the server returns.
 */
package com.dorrodor.editmodel.supplier

import android.content.Context
import com.brivemex.sdk.api.JWServicesFactory
import com.brivemex.sdk.api.services.accessautomation.response.supplier.SupplierDTO
import com.brivemex.sdk.api.services.i18n.response.CountryDTO
import com.brivemex.sdk.api.services.i18n.response.ModelItemDTO
import com.dorrodor.business.mappers.toSupplier
import com.dorrodor.business.model.ModelItem
import com.dorrodor.business.model.installer.Supplier
import com.dorrodor.editmodel.ModelEditItemListViewModel
import com.dorrodor.utils.handleCall

class SupplierEditItemListViewModel(supplier: Supplier, listener: (List<ModelItem>) -> Unit, onFatalError: () -> Unit)
    : ModelEditItemListViewModel<Supplier>(supplier, listener, onFatalError) {

    private val suppliersService = JWServicesFactory.AccessAutomation.suppliersService
    var isOrganizationInstallerNonAdmin = false

    override fun loadItem(completion: (Map<String, Any?>) -> Unit?) {
        // A supplier without scId is new, so it starts from an empty map and no request is sent.
        if (this.item.scId == null) {
            completion(emptyMap())
            return
        }
        handleCall(suppliersService.getSupplier(this.item.scId!!),
            {
                response ->
                val dto = (response.item as Map<String, Any>).toMutableMap()
                completion(dto)
            },
            {
                // On failure the form gets the same empty map a new supplier gets.
                completion(emptyMap())
            }
        )
    }

    override fun loadFullModel(country: String?, completion: (List<ModelItemDTO>?) -> Unit?) {
        // A null country is sent as an empty string.
        handleCall(i18nService.getSupplierModel(country ?: ""),
            {
                    response ->
                completion(response.item)
            },
            {
                // A failed request is reported as a null model.
                completion(null)
            }
        )
    }

    override fun loadCountries(proceed: (MutableList<CountryDTO>) -> Unit?, onError: () -> Unit?) {
        loadAllSupportedCountries(proceed, onError)
    }

    override fun customizeModel() {
        super.customizeModel()
        // Installers of an organization without admin role may only view the supplier
        if (isOrganizationInstallerNonAdmin) {
            // Runs after the base customization, so it overrides any editable flags set there.
            fullModel.forEach { it.readonly = true }
        }
    }

    override fun save(context: Context?, filteredMap: Map<String, Any?>, onSuccess: (Supplier?) -> Unit?, onError: (Throwable?) -> Unit?) {
        handleCall(suppliersService.saveSupplier(filteredMap as Map<String, Any>),
            {
                    response ->
                val newItem = response.item as SupplierDTO
                // The returned DTO replaces the edited item, so it now carries the server's
                // values, such as an assigned scId.
                this.item = newItem.toSupplier()
                onSuccess(this.item)
            },
            {
                onError(it)
            }
        )
    }

}
