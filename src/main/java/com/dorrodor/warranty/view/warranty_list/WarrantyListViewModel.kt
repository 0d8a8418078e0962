/*
 * Shows access points fetched page by page from the access point service, narrowed by the search
 * query, a warranty-end flag and optional site, access point and client selections. Each selection
 * listener stores its pick and calls notifyFiltersChanged so the bindable labels and
 * isFilterActive can refresh. Only the remove listeners also call onReloadForFilters, so after a
 * pick, reloading is left to whoever set that callback. loadPage reads the filter fields when it
 * is called, so they must be set before a page is requested.
 */
package com.dorrodor.warranty.view.warranty_list

import android.view.View
import androidx.databinding.Bindable
import com.brivemex.sdk.api.JWServicesFactory
import com.brivemex.sdk.api.services.accessautomation.AccessPointServiceDao
import com.dorrodor.R
import com.dorrodor.business.mappers.toAccessPoint
import com.dorrodor.business.model.SCGenericModel
import com.dorrodor.business.model.accesspoint.AccessPoint
import com.dorrodor.business.model.installer.Client
import com.dorrodor.business.model.installer.Site
import com.dorrodor.common.view.components.HeaderAndAutoCompleted
import com.dorrodor.installer.automationsystems.listmodel.common.listview.ModelListViewModel
import com.dorrodor.utils.handleCall

class WarrantyListViewModel(listener: ((items: List<AccessPoint>) -> Unit)? = null): ModelListViewModel<AccessPoint>(listener) {
    private val accessPointService: AccessPointServiceDao = JWServicesFactory.AccessAutomation.accessPointService

    override var headerLayout : Int = R.layout.warranty_card_header

    override var noItemsImage = R.drawable.ic_event_warranty

    override var noItemsTitle = R.string.warranties_noItems_title

    override var noItemsDetails = 0

    override fun createNew(): AccessPoint = AccessPoint()

    override fun deleteItem(item: AccessPoint, completion: (success: Boolean, error: Throwable?) -> Unit) {
    }

    // region Filter by Site
    var selectedSite : Site? = null

    val onSiteSelectedListener = object : HeaderAndAutoCompleted.OnItemSelectedListener {
        override fun onItemSelected(selectedItem: SCGenericModel?) {
            // Any pick that is not a Site, including null, clears the site filter instead of
            // keeping the old one.
            selectedSite = if (selectedItem is Site) {
                selectedItem
            } else {
                null
            }
            notifyFiltersChanged()
        }
    }

    val onRemoveSiteSelectionListener = View.OnClickListener {
        // Clearing runs before the reload so the next loadPage sends no siteId; if
        // onReloadForFilters is unset, the list stays as it was.
        selectedSite = null
        notifyFiltersChanged()
        onReloadForFilters?.invoke()
    }
    // endregion

    var onReloadForFilters: (() -> Unit)? = null

    // region Filter by Access Point
    var selectedAccessPoint : AccessPoint? = null

    val onAccessPointSelectedListener = object : HeaderAndAutoCompleted.OnItemSelectedListener {
        override fun onItemSelected(selectedItem: SCGenericModel?) {
            // Same rule as the site filter: anything that is not an AccessPoint clears the
            // selection.
            selectedAccessPoint = if (selectedItem is AccessPoint) {
                selectedItem
            } else {
                null
            }
            notifyFiltersChanged()
        }
    }

    val onRemoveAccessPointSelectionListener = View.OnClickListener {
        selectedAccessPoint = null
        notifyFiltersChanged()
        onReloadForFilters?.invoke()
    }
    // endregion

    // region Client
    var selectedClient : Client? = null

    val onClientSelectedListener = object : HeaderAndAutoCompleted.OnItemSelectedListener {
        override fun onItemSelected(selectedItem: SCGenericModel?) {
            // Anything that is not a Client, null included, clears the client filter.
            selectedClient = if (selectedItem is Client) {
                selectedItem
            } else {
                null
            }
            notifyFiltersChanged()
        }
    }

    val onRemoveClientSelectionListener = View.OnClickListener {
        selectedClient = null
        notifyFiltersChanged()
        onReloadForFilters?.invoke()
    }
    // endregion

    val onRemoveAllSelectionsListener = View.OnClickListener {
        // All three selections are cleared before a single notify and reload, so one request
        // covers the reset instead of three.
        selectedSite = null
        selectedAccessPoint = null
        selectedClient = null

        notifyFiltersChanged()
        onReloadForFilters?.invoke()
    }

    /**
     * Starts as null and is passed to the service as it stands; change it only through
     * setWarrantyEnd.
     */
    private var warrantyEnd : Boolean? = null

    /** Returns true when the value actually changed. */
    fun setWarrantyEnd(value: Boolean?): Boolean {
        // The return value lets a caller skip a reload when nothing changed, for example calling
        // it with true twice returns true and then false.
        if (value != this.warrantyEnd) {
            this.warrantyEnd = value
            return true
        } else {
            return false
        }
    }

    var selectedName : String? = null

    /**
     * Each call asks for a fixed page of 16 items for pageNumber. Site and client are sent by
     * their scId, while the access point is sent by name as partialName. On error, completion gets
     * an empty list rather than null, so a failed load looks the same as an empty result.
     */
    override fun loadPage(pageNumber: Int, completion: (List<AccessPoint>?) -> Unit) {
        accessPointService.getAccessPointsWithArchive(
            searchQuery, null, null, null, null, false,
            warrantyEnd = warrantyEnd,
            page = pageNumber,
            pageSize = 16,
            clientId = selectedClient?.scId,
            partialName = selectedAccessPoint?.name,
            siteId = selectedSite?.scId
        )
            .handleCall( onSuccess = { response ->
                completion(
                    response.page.items.map { it!!.toAccessPoint() }
                )
            }, onError = {
                completion( listOf() )
            }, connectionListener)
    }

    @Bindable
    fun getAccessPointFilterLabel() : String? {
        // Gives null when nothing is selected, otherwise the selected access point's name.
        return if (selectedAccessPoint != null) {
            selectedAccessPoint?.name
        } else {
            null
        }
    }

    @Bindable
    fun getSiteFilterLabel() : String? {
        return if (selectedSite != null) {
            selectedSite?.name
        } else {
            null
        }
    }

    @Bindable
    fun getClientFilterLabel(): String? {
        return if (selectedClient != null) {
            // The client label uses fullName, while the site and access point labels use name.
            selectedClient?.fullName
        } else {
            null
        }
    }

    @Bindable
    fun isFilterActive() : Boolean {

        // Only the three selections count here; searchQuery and warrantyEnd never make this true.
        return (selectedAccessPoint != null || selectedSite != null || selectedClient != null )
    }

    /**
     * Goes through notifyChange, not one property id, so every bindable getter above is read again
     * after any filter change.
     */
    fun notifyFiltersChanged() {
        notifyChange()
    }
}
