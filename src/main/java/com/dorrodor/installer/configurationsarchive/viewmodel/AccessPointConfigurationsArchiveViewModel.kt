/*
 * Backs a paged list of access point configurations that the user can narrow with filters and
 * whose entries can be deleted. Filter choices arrive through the typed setters and the
 * select/remove listeners and are kept in the selected* fields. loadPage reads them all on every
 * call to build the service query. Each change calls notifyFiltersChanged so that data-bound views
 * re-read the @Bindable labels and the active flag. Remove listeners also fire onReloadForFilters
 * so the owner can reload the list.
 */
package com.dorrodor.installer.configurationsarchive.viewmodel

import android.content.Context
import android.view.View

import androidx.databinding.Bindable

import com.brivemex.sdk.api.JWServicesFactory
import com.brivemex.sdk.api.services.accessautomation.AccessPointServiceDao
import com.brivemex.sdk.api.services.accessautomation.response.accesspoint.model.AccessPointConfigurationDTO
import com.brivemex.sdk.api.services.accessautomation.response.accesspoint.model.AccessPointTypeDTO
import com.dorrodor.BR
import com.dorrodor.R
import com.dorrodor.business.mappers.toAccessPointConfiguration
import com.dorrodor.business.mappers.toCategoryType
import com.dorrodor.business.mappers.toManufacturer
import com.dorrodor.business.mappers.toTypologyTypeDTO
import com.dorrodor.business.mappers.getLocalizedDate
import com.dorrodor.business.model.SCGenericModel
import com.dorrodor.business.model.accesspoint.AccessPoint
import com.dorrodor.business.model.accesspoint.AccessPoint.Category
import com.dorrodor.business.model.accesspoint.AccessPoint.Manufacturer
import com.dorrodor.business.model.accesspoint.AccessPoint.Typology
import com.dorrodor.business.model.accesspoint.AccessPointConfiguration
import com.dorrodor.business.model.installer.Client
import com.dorrodor.business.model.installer.Site
import com.dorrodor.common.view.components.HeaderAndAutoCompleted.OnItemSelectedListener
import com.dorrodor.installer.automationsystems.listmodel.common.listview.ModelListViewModel
import com.dorrodor.utils.handleCall

import org.joda.time.DateTime
import org.joda.time.format.ISODateTimeFormat

class AccessPointConfigurationsArchiveViewModel(var context: Context? = null, listener: ((List<AccessPointConfiguration>?) -> Unit)? = null) : ModelListViewModel<AccessPointConfiguration>(listener) {
    private val accessPointService: AccessPointServiceDao = JWServicesFactory.AccessAutomation.accessPointService
    var selectedSite: Site? = null
    var selectedAccessPoint: AccessPoint? = null
    var selectedClient: Client? = null
    var selectedDate: DateTime? = null
    var selectedAccessPointBrand: Manufacturer? = null
    var selectedAccessPointCategory: Category? = null
    var selectedAccessPointTypology: Typology? = null
    var selectedAccessPointConfiguration: String? = null
    var selectedAccessPointBoardType: String? = null
    var selectedAccessPointFirmware: String? = null
    var selectedName: String? = null
    var onReloadForFilters: (() -> Unit)? = null

    /**
     * These string-based overrides do nothing; filters are set through the typed overloads below
     * instead.
     */
    override fun setSecondFilter(position: Int, value: String) {}
    override fun setThirdFilter(position: Int, value: String) {}

    /**
     * Typology, configuration and board type are cleared because they belong to the previous
     * category.
     */
    fun setFirstFilter(category: Category?) {
        selectedAccessPointCategory = category
        selectedAccessPointTypology = null
        selectedAccessPointConfiguration = null
        selectedAccessPointBoardType = null
    }

    /**
     * Unlike setFirstFilter, this leaves configuration and board type as they are.
     */
    fun setSecondFilter(typology: Typology?) {
        selectedAccessPointTypology = typology
    }

    /**
     * A null type clears both configuration and board type.
     */
    fun setThirdFilter(type: AccessPointTypeDTO?) {
        selectedAccessPointConfiguration = type?.configuration
        selectedAccessPointBoardType = type?.boardType
    }

    fun setAllBrandsFilter(brand: Manufacturer?) {
        selectedAccessPointBrand = brand
    }

    override fun loadPage(page: Int, completion: (List<AccessPointConfiguration>?) -> Unit) {
        // A non-null selectedName takes precedence over the base class searchQuery, which is used
        // only when no name is selected.
        val text = selectedName ?: searchQuery
        val siteId = selectedSite?.scId
        val accessPointId = selectedAccessPoint?.scId
        val clientId = selectedClient?.scId
        // The date is sent as an ISO 8601 date-time string with milliseconds and zone offset; no
        // date filter sends null.
        val date = selectedDate?.toString(ISODateTimeFormat.dateTime())
        val boardBrand = selectedAccessPointBrand?.toManufacturer()
        val category = selectedAccessPointCategory?.toCategoryType()
        val typology = selectedAccessPointTypology?.toTypologyTypeDTO()

        // Every filter is read fresh on each page load, and each page requests 16 items; the
        // positions passed as null are never filtered on here. On error the completion receives an
        // empty list, so a failure looks the same as having no results.
        accessPointService.getAccessPointConfigurations(
            text, null, accessPointId, null, siteId, null, clientId, date, boardBrand, category, typology,
            selectedAccessPointBoardType, selectedAccessPointConfiguration, selectedAccessPointFirmware, page, 16).handleCall(
            onSuccess = { completion(it.page.items.map(AccessPointConfigurationDTO::toAccessPointConfiguration).toList()) },
            onError = { completion(listOf()) },
            connectionListener = connectionListener)
    }

    override fun deleteItem(item: AccessPointConfiguration, completion: (isSuccess: Boolean, throwable: Throwable?) -> Unit) {
        // Throws if the item has no scId, so only items already stored on the server can be
        // deleted.
        val id = item.scId!!
        accessPointService.deleteAccessPointConfiguration(id).handleCall(
            onSuccess = {
                updateItems(1)
                completion(true, null)
            },
            onError = { completion(false, it) })
    }

    override fun createNew() = AccessPointConfiguration()
    override val deleteItemMessage get()= R.string.accessPoint_configurationsArchives_delete_warning

    override var noItemsImage = R.drawable.ic_configurations_archive
    override var noItemsTitle = R.string.accessPoint_configurationsArchive_noItems_title
    override var noItemsDetails = R.string.accessPoint_configurationsArchives_noItems_details
    override var headerLayout = R.layout.access_point_configurations_archive_header

    /**
     * The safe cast turns any non-Site selection into null, which clears the site filter.
     * Selecting only refreshes the bindings and does not call onReloadForFilters.
     */
    val onSiteSelectedListener = object : OnItemSelectedListener {
        override fun onItemSelected(selectedItem: SCGenericModel?) {
            selectedSite = selectedItem as? Site
            notifyFiltersChanged()
        }
    }

    val onRemoveSiteSelectionListener = View.OnClickListener {
        selectedSite = null
        notifyFiltersChanged()
        onReloadForFilters?.invoke()
    }

    val onAccessPointSelectedListener = object : OnItemSelectedListener {
        override fun onItemSelected(selectedItem: SCGenericModel?) {
            selectedAccessPoint = selectedItem as? AccessPoint
            notifyFiltersChanged()
        }
    }

    val onRemoveAccessPointSelectionListener = View.OnClickListener {
        selectedAccessPoint = null
        notifyFiltersChanged()
        onReloadForFilters?.invoke()
    }

    val onClientSelectedListener = object : OnItemSelectedListener {
        override fun onItemSelected(selectedItem: SCGenericModel?) {
            selectedClient = selectedItem as? Client
            notifyFiltersChanged()
        }
    }

    val onRemoveClientSelectionListener = View.OnClickListener {
        selectedClient = null
        notifyFiltersChanged()
        onReloadForFilters?.invoke()
    }

    val onRemoveDateSelectionListener = View.OnClickListener {
        selectedDate = null
        notifyFiltersChanged()
        onReloadForFilters?.invoke()
    }

    /**
     * Only site, access point, client and date are cleared; brand, category, typology,
     * configuration, board type, firmware and name keep their values.
     */
    val onRemoveAllSelectionsListener = View.OnClickListener {
        selectedSite = null
        selectedAccessPoint = null
        selectedClient = null
        selectedDate = null
        notifyFiltersChanged()
        onReloadForFilters?.invoke()
    }

    /**
     * Only the four filters shown as removable labels count here; for example, a brand alone
     * leaves this false.
     */
    @Bindable
    fun isFilterActive() = selectedAccessPoint != null || selectedSite != null || selectedClient != null || selectedDate != null

    @Bindable
    fun getAccessPointFilterLabel() = selectedAccessPoint?.name

    @Bindable
    fun getSiteFilterLabel() = selectedSite?.name

    @Bindable
    fun getClientFilterLabel() = selectedClient?.fullName

    /**
     * Throws when context is null while a date is selected; with no date it returns null without
     * touching context.
     */
    @Bindable
    fun getDateFilterLabel() = selectedDate?.getLocalizedDate(context!!)

    fun notifyFiltersChanged() {
        notifyPropertyChanged(BR.filterActive)
        notifyPropertyChanged(BR.siteFilterLabel)
        notifyPropertyChanged(BR.clientFilterLabel)
        notifyPropertyChanged(BR.accessPointFilterLabel)
        notifyPropertyChanged(BR.dateFilterLabel)
    }
}
