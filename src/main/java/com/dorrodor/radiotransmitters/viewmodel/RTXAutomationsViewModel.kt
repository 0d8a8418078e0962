/*
 * Backs a paged list of radio transmitter automations, fetching each page from the radio TX
 * service with the current search query and four optional filters, and mapping the results to
 * business objects. The filter fields are plain mutable state that loadPage and the bindable label
 * getters read. Each remove listener clears one filter, or all of them, then calls notifyChange so
 * bound views re-read the labels and isFilterActive, then invokes onReloadForFilters so the owner
 * can reload. Adding and deleting are not offered here: both overrides throw
 * IllegalStateException, and the add and FAB buttons are hidden.
 */
package com.dorrodor.radiotransmitters.viewmodel

import android.content.Context
import android.view.View

import androidx.databinding.Bindable

import com.brivemex.common.utils.JWLocalizer
import com.brivemex.sdk.api.JWServicesFactory
import com.dorrodor.R
import com.dorrodor.business.model.installer.Client
import com.dorrodor.business.model.installer.Site
import com.dorrodor.installer.automationsystems.listmodel.common.listview.ModelListViewModel
import com.dorrodor.radiotransmitters.mapping.toBusiness
import com.dorrodor.radiotransmitters.model.RTXAutomation
import com.dorrodor.utils.handleCall

class RTXAutomationsViewModel(
    listener: ((Any) -> Unit)? = null
) : ModelListViewModel<RTXAutomation>(listener) {

    override var noItemsTitle = R.string.common_label_RADIO_noItems_title
    override var noItemsDetails = 0
    override var noItemsImage = R.drawable.ic_mn_radio
    override var headerLayout = R.layout.rtx_automations_list_header

    override var addButtonVisibility = View.GONE
    override var fabButtonVisibility = View.GONE

    /**
     * Set by the owner of this view model. It is invoked after every filter removal, once bindings
     * are notified. If it is null, filters clear but nothing reloads.
     */
    var onReloadForFilters: (() -> Unit)? = null

    private val radioTXService = JWServicesFactory.AccessAutomation.radioTXService

    var selectedSite: Site? = null
    var selectedClient: Client? = null
    var selectedAddress: String? = null
    var fullMemoryOnly: Boolean? = null

    override fun loadPage(page: Int, completion: (List<RTXAutomation>?) -> Unit) {
        // Pages hold 16 items. Unset client, site and address are passed as null. takeIf turns
        // both false and null into null, so only true is ever sent; for example, fullMemoryOnly =
        // false sends null.
        handleCall(radioTXService.getRTXAutomationsList(
            page,
            16,
            searchQuery,
            selectedClient?.scId,
            selectedSite?.scId,
            selectedAddress,
            fullMemoryOnly.takeIf { it == true }
        ),
            {
                // loadingPageIndex is cleared on both outcomes, before completion runs.
                loadingPageIndex = null
                completion(it.page.items.map { dto -> dto.toBusiness() })
            },
            {
                loadingPageIndex = null
                // An error completes with an empty list, not null.
                completion(listOf())
            }, connectionListener = connectionListener)
    }

    override fun deleteItem(item: RTXAutomation, completion: (success: Boolean, error: Throwable?) -> Unit): Nothing {
        throw IllegalStateException()
    }

    override fun createNew(): Nothing {
        throw IllegalStateException()
    }

    val onRemoveAllSelectionsListener = View.OnClickListener {
        selectedSite = null
        selectedClient = null
        selectedAddress = null
        fullMemoryOnly = null

        notifyFiltersChanged()
        onReloadForFilters?.invoke()
    }

    val onRemoveSiteSelectionListener = View.OnClickListener {
        selectedSite = null
        notifyFiltersChanged()
        onReloadForFilters?.invoke()
    }

    val onRemoveClientSelectionListener = View.OnClickListener {
        selectedClient = null
        notifyFiltersChanged()
        onReloadForFilters?.invoke()
    }

    val onRemoveAddressSelectionListener = View.OnClickListener {
        selectedAddress = null
        notifyFiltersChanged()
        onReloadForFilters?.invoke()
    }

    val onRemoveWarningSelectionListener = View.OnClickListener {
        fullMemoryOnly = null
        notifyFiltersChanged()
        onReloadForFilters?.invoke()
    }

    /**
     * notifyChange signals that all properties changed, so every binding, including the labels and
     * isFilterActive, is re-evaluated.
     */
    fun notifyFiltersChanged() {
        notifyChange()
    }

    @Bindable
    fun getSiteLabel() : String? {
        return selectedSite?.name
    }

    @Bindable
    fun getClientLabel() : String? {
        return selectedClient?.fullName
    }

    @Bindable
    fun getAddressLabel() : String? {
        return selectedAddress
    }

    @Bindable
    fun isFilterActive(): Boolean {
        return selectedSite != null ||
               selectedClient != null ||
               selectedAddress != null ||
               fullMemoryOnly == true
    }

    fun getFullMemoryLabel(context: Context): String? {
        return if (fullMemoryOnly == true) {
            JWLocalizer.get(R.string.common_label_RADIO_list_fullMemory, context)
        } else {
            null
        }
    }
}
