/*
 * Holds the filter state for a paginated list of access points and turns it into paged server
 * queries. Setters, item-selected listeners and remove-click listeners change the filter fields
 * and call notifyFiltersChanged so the bound labels refresh; the remove listeners also fire
 * onReloadForFilters so the host can reload. updateItems snapshots the filters into one
 * getAccessPointsWithArchive request. Successful pages are mapped, cached in the local database
 * and handed to loadItems, while a failed request falls back to the cached rows through
 * loadAccessPoints. The isSubList flag marks a list filled directly rather than by paging, and
 * makes updateItems re-emit the current items instead of querying.
 */
package com.dorrodor.installer.automationsystems.listview.accesspoints.list

import android.content.Context
import android.view.View

import androidx.databinding.Bindable

import com.brivemex.common.utils.JWLocalizer
import com.brivemex.sdk.api.JWServicesFactory
import com.brivemex.sdk.api.common.Page
import com.brivemex.sdk.api.services.accessautomation.AccessPointServiceDao
import com.brivemex.sdk.api.services.accessautomation.response.accesspoint.model.AccessPointDTO
import com.brivemex.sdk.api.services.accessautomation.response.accesspoint.model.AccessPointInstallationStatusDTO
import com.brivemex.sdk.api.services.accessautomation.response.accesspoint.model.AccessPointTypeDTO
import com.brivemex.sdk.ble.common.device.JWBleDevice
import com.dorrodor.R
import com.dorrodor.business.mappers.getLocalizedDate
import com.dorrodor.business.mappers.toAccessPoint
import com.dorrodor.business.mappers.toAccessPoints
import com.dorrodor.business.mappers.toCategoryType
import com.dorrodor.business.mappers.toDBAccessPoint
import com.dorrodor.business.mappers.toManufacturer
import com.dorrodor.business.mappers.toTypologyTypeDTO
import com.dorrodor.business.model.SCGenericModel
import com.dorrodor.business.model.getCurrentRole
import com.dorrodor.business.model.accesspoint.AccessPoint
import com.dorrodor.business.model.installer.Client
import com.dorrodor.business.model.installer.Site
import com.dorrodor.business.model.user.isInstallerAdmin
import com.dorrodor.business.model.user.isOrganization
import com.dorrodor.common.view.components.HeaderAndAutoCompleted
import com.dorrodor.database.DataBase
import com.dorrodor.database.dao.DBAccessPointDAO
import com.dorrodor.installer.automationsystems.listeners.BluetoothListener
import com.dorrodor.installer.automationsystems.listview.common.list.PaginatedListViewModel
import com.dorrodor.installer.configurationsarchive.TimeOfflineFilter
import com.dorrodor.utils.Settings
import com.dorrodor.utils.handleCall

import org.joda.time.DateTime
import org.joda.time.format.ISODateTimeFormat

/**
 * context may be null; canArchive passes it to Settings and getOnlyManagerFilterLabel passes it to
 * JWLocalizer, while the date label functions take their own context.
 */
class AccessPointListViewModel(
    var context: Context?,
    blueToothListener: BluetoothListener? = null,
    listener: ((List<AccessPoint>) -> Unit)?,
    connectionListener: ((Boolean) -> Unit)? = null
) : PaginatedListViewModel<AccessPoint>(blueToothListener, listener, connectionListener) {

    /**
     * Each remove listener runs this after changing the fields, so the host can reload; while it
     * is null nothing reloads.
     */
    var onReloadForFilters: (() -> Unit)? = null

    val accessPointService: AccessPointServiceDao = JWServicesFactory.AccessAutomation.accessPointService
    private val accessPointDao: DBAccessPointDAO = DataBase.accessPointDao

    override var headerLayout = R.layout.automation_systems_filter_advanced

    /**
     * These status fields are assigned together by the presets in setStatusFromPosition; a null
     * value is passed as null to the request built in updateItems.
     */
    var isOnline: Boolean? = null
    var inError: Boolean? = null
    /**
     * Stays false unless status position 6 is chosen.
     */
    private var isDisabled = false
    var isSmart: Boolean? = null
    /**
     * Only status position 7 sets this, to REMOVED.
     */
    private var installationStatus: AccessPointInstallationStatusDTO.InstallationStatus? = null
    /**
     * Only status position 8 sets this to false, so that preset also returns archived points.
     */
    var excludeArchived: Boolean = true

    var category: AccessPoint.Category? = null
    var configuration: AccessPointTypeDTO? = null
    var typology: AccessPoint.Typology? = null

    /**
     * Brand is kept here, while setAllBrandsFilter also clears category, giving a chain brand,
     * then category, then typology and configuration, where choosing a level clears the levels
     * after it.
     */
    fun setFirstFilter(category: AccessPoint.Category?) {
        this.category = category

        // reset since they depend on the category
        typology = null
        configuration = null
    }

    fun setSecondFilter(typology: AccessPoint.Typology?) {
        this.typology = typology
    }

    fun setThirdFilter(configuration: AccessPointTypeDTO?) {
        this.configuration = configuration
    }

    /**
     * This list sets typology and configuration through the typed overloads above, so the
     * position-based versions do nothing.
     */
    override fun setSecondFilter(position: Int, value: String) {
        // Not used by this list
    }

    override fun setThirdFilter(position: Int, value: String) {
        // Not used by this list
    }

    /**
     * The fourth position-based filter is the status picker; value is ignored and only the
     * position picks a preset.
     */
    override fun setFourthFilter(position: Int, value: String) {
        setStatusFromPosition(position)
    }

    // --------------------
    // Brand filter

    var brand: AccessPoint.Manufacturer? = null

    fun setAllBrandsFilter(brand: AccessPoint.Manufacturer?) {
        this.brand = brand

        // reset the dependent filters
        category = null
        typology = null
        configuration = null
    }

    // --------------------
    // Filter by client

    var selectedClient: Client? = null
    /**
     * A selection that is null or not a Client makes the as? cast yield null, which clears the
     * client filter.
     */
    val onClientSelectedListener = object : HeaderAndAutoCompleted.OnItemSelectedListener {
        override fun onItemSelected(selectedItem: SCGenericModel?) {
            selectedClient = selectedItem as? Client
            notifyFiltersChanged()
        }
    }

    // --------------------
    // Filter by site

    var selectedSite: Site? = null
    /**
     * Same rule as the client listener: anything other than a Site clears the site filter.
     */
    val onSiteSelectedListener = object : HeaderAndAutoCompleted.OnItemSelectedListener {
        override fun onItemSelected(selectedItem: SCGenericModel?) {
            selectedSite = selectedItem as? Site
            notifyFiltersChanged()
        }
    }

    // --------------------
    // Status filter

    var selectedStatusPosition: Int? = null

    /**
     * Picker position converted to seconds by TimeOfflineFilter in updateItems; every status
     * preset clears it.
     */
    var selectedOfflineSincePosition: Int? = null

    /**
     * Each position sets all six status fields to a fixed preset. For example, position 3 asks for
     * smart points in error with online left unset, and position 8 asks for offline points with
     * archived ones included. A null position, or one outside 0 to 8, matches no branch: the flags
     * keep their old values, while the position is still stored and the offline-since choice is
     * still cleared.
     */
    fun setStatusFromPosition(position: Int?) {
        selectedStatusPosition = position
        selectedOfflineSincePosition = null

        when (position) {
            0 -> {
                isOnline = null
                inError = null
                isSmart = null
                isDisabled = false
                installationStatus = null
                excludeArchived = true
            }
            1 -> {
                isOnline = true
                inError = null
                isSmart = true
                isDisabled = false
                installationStatus = null
                excludeArchived = true
            }
            2 -> {
                isOnline = false
                inError = null
                isSmart = true
                isDisabled = false
                installationStatus = null
                excludeArchived = true
            }
            3 -> {
                isOnline = null
                inError = true
                isSmart = true
                isDisabled = false
                installationStatus = null
                excludeArchived = true
            }
            4 -> {
                isOnline = null
                inError = null
                isSmart = true
                isDisabled = false
                installationStatus = null
                excludeArchived = true
            }
            5 -> {
                isOnline = null
                inError = null
                isSmart = false
                isDisabled = false
                installationStatus = null
                excludeArchived = true
            }
            6 -> {
                isOnline = null
                inError = null
                isSmart = null
                isDisabled = true
                installationStatus = null
                excludeArchived = true
            }
            7 -> {
                isOnline = null
                inError = null
                isSmart = null
                isDisabled = false
                installationStatus = AccessPointInstallationStatusDTO.InstallationStatus.REMOVED
                excludeArchived = true
            }
            8 -> {
                isOnline = false
                inError = null
                isSmart = null
                isDisabled = false
                installationStatus = null
                excludeArchived = false
            }
        }
        notifyFiltersChanged()
    }

    /**
     * setStatusFromPosition(0) restores the default flags but also stores 0 as the selected
     * position, so the position is set to null afterwards to hide the status label and stop it
     * counting in isFilterActive.
     */
    val onRemoveStatusSelectionListener = View.OnClickListener {
        setStatusFromPosition(0)

        // reset all other filters that may affect the status filter
        selectedStatusPosition = null
        selectedOfflineSincePosition = null

        notifyFiltersChanged()
        onReloadForFilters?.invoke()
    }

    // --------------------
    // Filter by start date

    var selectedStartDate: DateTime? = null

    // Listener for removing the start date filter
    val onRemoveStartDateSelectionListener = View.OnClickListener {
        selectedStartDate = null
        notifyFiltersChanged()
        onReloadForFilters?.invoke()
    }

    // --------------------
    // Filter by end date

    var selectedEndDate: DateTime? = null

    // Listener for removing the end date filter
    val onRemoveEndDateSelectionListener = View.OnClickListener {
        selectedEndDate = null
        notifyFiltersChanged()
        onReloadForFilters?.invoke()
    }

    // --------------------
    // Access to manager only

    var onlyManager: Boolean? = null

    // --------------------
    // SUBLISTS ---

    var isSubList = false

    // --------------------
    // Listeners for filters removal

    // Listener for removing the offline since selection
    val onRemoveOfflineSinceSelectionListener = View.OnClickListener {
        selectedOfflineSincePosition = null
        notifyFiltersChanged()
        onReloadForFilters?.invoke()
    }

    // Listener for removing the client selection
    val onRemoveClientSelectionListener = View.OnClickListener {
        selectedClient = null
        notifyFiltersChanged()
        onReloadForFilters?.invoke()
    }

    // Listener for removing the site selection
    val onRemoveSiteSelectionListener = View.OnClickListener {
        selectedSite = null
        notifyFiltersChanged()
        onReloadForFilters?.invoke()
    }

    val onRemoveOnlyManagerSelectionListener = View.OnClickListener {
        onlyManager = null
        notifyFiltersChanged()
        onReloadForFilters?.invoke()
    }

    /**
     * Clears the status flags, site, client, dates, offline-since and manager filters; brand,
     * category, typology and configuration are left as they are.
     */
    val onRemoveAllSelectionsListener = View.OnClickListener {
        // status flags
        isOnline = null
        inError = null
        isDisabled = false
        isSmart = null
        installationStatus = null
        excludeArchived = true

        // site
        selectedSite = null

        // status filter
        selectedStatusPosition = null
        selectedOfflineSincePosition = null

        // client filter
        selectedClient = null

        // start date filter
        selectedStartDate = null

        // end date filter
        selectedEndDate = null

        // manager only filter
        onlyManager = null

        notifyFiltersChanged()
        onReloadForFilters?.invoke()
    }

    // --------------------
    // BIND LABELS

    @Bindable
    fun isFilterActive(): Boolean {
        // excludeArchived counts as active only when false, since true is its default; onlyManager
        // counts even when it is false.
        return selectedStatusPosition != null || selectedSite != null || selectedClient != null
                || selectedStartDate != null || selectedEndDate != null || isOnline != null
                || inError != null || isSmart != null
                || installationStatus != null
                || !excludeArchived
                || onlyManager != null
                || selectedOfflineSincePosition != null
    }

    @Bindable
    fun getStatusFilterLabel(): String? {
        val position = selectedStatusPosition
        // statusLabels needs an entry for every stored position, or the array get throws; while
        // statusLabels is null the label is null.
        return if (position != null) statusLabels?.get(position) else null
    }

    var statusLabels: Array<String>? = null

    @Bindable
    fun getSiteFilterLabel(): String? {
        // Null when no site is selected, which the bound view can use to hide the label.
        return selectedSite?.name
    }

    @Bindable
    fun getClientFilterLabel(): String? {
        return selectedClient?.fullName
    }

    fun getStartDateFilterLabel(context: Context): String? {

        // Builds the capitalized localized "from" word, a space, then the date formatted by
        // getLocalizedDate; null when no start date is set.
        return if (selectedStartDate != null) JWLocalizer.get(
            R.string.common_label_FROM,
            context
        ).capitalize() + " " + (if (selectedStartDate != null) selectedStartDate!!.getLocalizedDate(context) else null)
        else null
    }

    fun getEndDateFilterLabel(context: Context): String? {

        // Same pattern as the start label, using the localized "to" word.
        return if (selectedEndDate != null) JWLocalizer.get(
            R.string.common_label_TO,
            context
        ).capitalize() + " " + (if (selectedEndDate != null) selectedEndDate!!.getLocalizedDate(context) else null)
        else null
    }

    @Bindable
    fun getOnlyManagerFilterLabel(): String? {
        // Only a true onlyManager gives a label; false and null both give null.
        return if (onlyManager == true) JWLocalizer.get(
            R.string.common_label_ONLY_MANAGER,
            context
        ) else null
    }

    @Bindable
    fun getOfflineSinceLabel(): String? {
        val position = selectedOfflineSincePosition
        // Same rule as the status label: offlineSinceLabels must cover every stored position.
        return if (position != null) offlineSinceLabels?.get(position) else null
    }

    var offlineSinceLabels: Array<String>? = null

    fun notifyFiltersChanged() {
        notifyChange()
    }

    override fun updateItems(page: Int) {
        // The list was filled by loadAccessPoints, so the current items are re-emitted without a
        // request.
        if (isSubList) {
            listener?.invoke(items)
            return
        }

        // Filter fields are copied into locals so the request is built from one snapshot of the
        // filter state.
        val searchQuery = this.searchQuery
        val categoryType = category?.toCategoryType()
        val typologyType = typology?.toTypologyTypeDTO()
        val isDisabled = isDisabled
        val inError = inError
        val isOnline = isOnline
        val isSmart = isSmart
        val installationStatus = installationStatus
        val manufacturerDTO = brand?.toManufacturer()
        val clientId = selectedClient?.scId
        val siteId = selectedSite?.scId
        // Dates are sent as ISO-8601 strings with time and zone offset; an unset date sends null.
        val startDateLabel =
            selectedStartDate?.toString(ISODateTimeFormat.dateTime())
        val endDateLabel =
            selectedEndDate?.toString(ISODateTimeFormat.dateTime())
        // false and null both become null, so the manager constraint is sent only when it is true.
        val onlyManager = if (onlyManager == true) true else null
        // The chosen configuration's description goes to exactly one parameter, typeDescription
        // when the configuration is smart and configuration otherwise; with no configuration both
        // are null.
        val nonSmartConfigurationDescription =
            configuration?.let { if (it.isSmart) AccessPoint.getDescription(configuration!!) else null }
        val genericConfigurationDescription =
            configuration?.let { if (!it.isSmart) AccessPoint.getDescription(configuration!!) else null }

        val excludeArchived = excludeArchived
        // A null picker position goes straight to getValueFromPickerPosition.
        val timeInSeconds = TimeOfflineFilter.getValueFromPickerPosition(selectedOfflineSincePosition)

        // Pages are requested 16 items at a time; the page number is passed through both to the
        // request and to loadItems.
        accessPointService.getAccessPointsWithArchive(
            partialString = searchQuery,
            category = categoryType,
            typology = typologyType,
            isDisabled = isDisabled,
            error = inError,
            online = isOnline,
            isSmart = isSmart,
            installationStatus = installationStatus,
            page = page,
            pageSize = 16,
            clientId = clientId,
            siteId = siteId,
            startDate = startDateLabel,
            endDate = endDateLabel,
            onlyManager = onlyManager,
            typeDescription = nonSmartConfigurationDescription,
            configuration = genericConfigurationDescription,
            brand = manufacturerDTO,
            excludeArchived = excludeArchived,
            timeFilter = timeInSeconds
        ).handleCall(
            { response ->
                loadItems(page, response.page, this::getAccessPointsFromPage)
            },
            {
                // On failure the cached rows replace the list through loadAccessPoints, which sets
                // isSubList; resetting it right after means the next updateItems asks the server
                // again instead of re-emitting. If getAll returns null, the list is left as it
                // was.
                accessPointDao.getAll()?.let {
                    loadAccessPoints(it.toAccessPoints())
                }
                isSubList = false
            },
            connectionListener
        )
    }

    var selectMode: AccessPointListFragmentCommon.Companion.SelectMode? = null
    /**
     * These strings are passed as they are to the archive, unarchive and disable calls below.
     */
    var selectedItems = mutableListOf<String>()

    /**
     * A null page or null items array gives an empty list.
     */
    private fun getAccessPointsFromPage(responseDto: Page<AccessPointDTO>?): List<AccessPoint> {
        val arrayOfAccessPointDTOs = responseDto?.items ?: arrayOf()
        val accessPoints = mutableListOf<AccessPoint>()
        arrayOfAccessPointDTOs.mapTo(accessPoints) { it.toAccessPoint() }
        // Each page is written to the local store asynchronously, so the error branch of
        // updateItems can show these rows later.
        accessPointDao.insertOrUpdateAsync(accessPoints.map { it.toDBAccessPoint() })
        return accessPoints
    }

    /**
     * Replaces the items in one step and marks the end reached so no further page is loaded.
     * isSubList makes later updateItems calls re-emit these items; empty input gives an empty
     * list.
     */
    fun loadAccessPoints(accessPoints: List<AccessPoint>) {
        isSubList = true
        super.items.clear()
        super.items.addAll(accessPoints)
        super.isEndReached = true
        super.resetEmptyView()
        super.listener?.invoke(super.items)
    }

    /**
     * Returns the first device for which isEquals holds, or null when none matches or the device
     * list is empty.
     */
    fun getBluetoothAccessPoint(accessPoint: AccessPoint): JWBleDevice? {
        var accessPointBle: JWBleDevice? = null
        for (bluetoothDevice in bluetoothDevices) {
            if (accessPoint.isEquals(bluetoothDevice)) {
                accessPointBle = bluetoothDevice
                break
            }
        }
        return accessPointBle
    }

    /**
     * completion receives null on success and the error otherwise; the list is not reloaded here,
     * so the caller must refresh it.
     */
    fun moveSelectedToArchive(completion: (Throwable?) -> Unit) {
        accessPointService.moveToArchiveList(selectedItems).handleCall(
            onSuccess = {
                completion.invoke(null)
            },
            onError = {
                completion.invoke(it)
            }
        )
    }

    /**
     * Same completion rule as moveSelectedToArchive, for the strings in selectedItems.
     */
    fun removeSelectedFromArchive(completion: (Throwable?) -> Unit) {
        accessPointService.removeFromArchiveList(selectedItems).handleCall(
            onSuccess = {
                completion.invoke(null)
            },
            onError = {
                completion.invoke(it)
            }
        )
    }

    /**
     * Same completion rule, sending the strings in selectedItems to disableNonSmartList.
     */
    fun deleteNonSmart(completion: (Throwable?) -> Unit) {
        accessPointService.disableNonSmartList(selectedItems).handleCall(
            onSuccess = {
                completion.invoke(null)
            },
            onError = {
                completion.invoke(it)
            }
        )
    }

    /**
     * An organization role may archive only when it is also an installer admin; any other role, or
     * a missing user or role, gives true.
     */
    fun canArchive(): Boolean {
        val role = Settings.get(context).user?.getCurrentRole()
        return if (role?.isOrganization() == true) role.isInstallerAdmin() else true
    }
}
