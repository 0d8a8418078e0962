/*
 * Supplies supplier pages to the shared list view model, fetching 16 suppliers per page from the
 * suppliers service and mapping each DTO to a Supplier. The current type, search query and
 * disabled filter are sent with every page request. Deleting an item flips the supplier's disabled
 * flag, then refreshes the list. The confirmation message depends on the item at currentPosition.
 */
package com.dorrodor.installer.automationsystems.listmodel.supplier

import com.brivemex.sdk.api.JWServicesFactory
import com.brivemex.sdk.api.services.accessautomation.response.supplier.SupplierDTO
import com.dorrodor.R
import com.dorrodor.business.mappers.toSupplier
import com.dorrodor.business.model.installer.Supplier
import com.dorrodor.installer.automationsystems.listmodel.common.listview.DeletionCompletion
import com.dorrodor.installer.automationsystems.listmodel.common.listview.ModelListViewModel
import com.dorrodor.installer.automationsystems.listmodel.common.listview.UIEventListener
import com.dorrodor.utils.handleCall

class SuppliersViewModel(listener: UIEventListener? = null) : ModelListViewModel<Supplier>(listener) {

    // Localizable Texts
    override var noItemsTitle = R.string.suppliers_noItems_title

    override var noItemsDetails = R.string.suppliers_noItems_details

    // Images
    override var noItemsImage = R.drawable.ic_mn_archive_supplier

    // Properties
    override val deleteItemMessage: Int
        get() = items.getOrNull(currentPosition)?.let {
            // A disabled supplier gets the enable prompt and an enabled one the disable prompt; if
            // currentPosition has no item, the generic delete text is used.
            if (it.isDisabled) {
                R.string.suppliers_enable_message
            } else {
                R.string.suppliers_disable_message
            }
        } ?: R.string.generic_delete

    // Services
    private val supplierService = JWServicesFactory.AccessAutomation.suppliersService

    // Filtering Properties
    private var type: String? = null

    /**
     * Sent as the last argument of getSuppliers, so a change only affects pages loaded afterwards.
     */
    var filterIsDisable: Boolean = false

    override var headerLayout: Int = R.layout.supplier_card_header

    override fun loadPage(page: Int, completion: (List<Supplier>?) -> Unit) {
        supplierService.getSuppliers(
            page, 16,
            type, searchQuery, filterIsDisable
        ).handleCall({
            completion(it.page.items.map(SupplierDTO::toSupplier).toList())
        }, {
            // A failed call still completes, with an empty list rather than null.
            completion(emptyList())
        }, connectionListener)
    }

    // Deleting a supplier toggles its enabled/disabled state
    override fun deleteItem(item: Supplier, completion: DeletionCompletion) {
        // Sends the inverse of isDisabled, so the call toggles the state; a null scId throws here
        // before any request is made.
        supplierService.supplierDisableEnable(item.scId!!, !item.isDisabled).handleCall({
            // The list is refreshed before success is reported to completion.
            updateItems(1)
            completion(true, null)
        }, {
            completion(false, it)
        })
    }

    override fun createNew(): Supplier = Supplier()

    /**
     * Returns true only when the value differs from the stored type, so callers can skip a reload
     * when the same type is set again.
     */
    fun setType(value: String?): Boolean {
        if (value != type) {
            type = value
            return true
        }
        return false
    }
}
