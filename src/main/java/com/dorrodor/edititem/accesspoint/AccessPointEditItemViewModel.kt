/*
 * Drives an edit form for one access point, holding it in the mutable `item` and exposing bindable
 * getters that read it directly. In installer mode the form covers site and client; in end-user
 * mode it covers a place. It also covers the access point's own fields, remote-control distance
 * settings, the device time zone, and the components and details handled by
 * `componentsAndDetailsViewModel`. Loading runs `load`, then the nested model's `setAccessPoint`,
 * then `loadTypes`, which fetches types and narrows them by category and typology. Saving chains
 * time zone, then site or place, then the access point, then components; the first error ends the
 * chain. After most changes `reloadBoxForms` re-notifies the binding ids, and the `DidEditChecker`
 * fields feed the shared `didEditChecker` that drives the form-box status getters.
 */
package com.dorrodor.edititem.accesspoint

import android.content.Context
import androidx.databinding.Bindable
import com.brivemex.sdk.api.JWServicesFactory
import com.brivemex.sdk.api.services.accessautomation.AccessPointServiceDao
import com.brivemex.sdk.api.services.accessautomation.DeviceServiceDao
import com.brivemex.sdk.api.services.accessautomation.PlaceServiceDao
import com.brivemex.sdk.api.services.accessautomation.SiteServiceDao
import com.brivemex.sdk.api.services.accessautomation.request.accesspoint.AccessPointRequest
import com.brivemex.sdk.api.services.accessautomation.request.device.DeviceRequest
import com.brivemex.sdk.api.services.accessautomation.request.place.ManagePlaceAccessPointsRequest
import com.brivemex.sdk.api.services.accessautomation.request.site.SiteRequest
import com.brivemex.sdk.api.services.accessautomation.response.accesspoint.AccessPointDetailsResposne
import com.brivemex.sdk.api.services.accessautomation.response.accesspoint.model.AccessPointTypeDTO
import com.brivemex.sdk.api.services.accessautomation.response.accesspoint.model.RemoteControlSettingsDTO
import com.brivemex.sdk.api.services.accessautomation.response.intervention.model.InterventionDTO
import com.dorrodor.BR
import com.dorrodor.SCApplication
import com.dorrodor.accesspoint.viewmodel.AccessPointDetailsViewModel
import com.dorrodor.addaccesspoint.adapter.AccessPointsViewPagerAdapter
import com.dorrodor.addaccesspoint.viewmodel.AccessPointComponentsAndDetailsViewModel
import com.dorrodor.business.mappers.toAccessPointDetails
import com.dorrodor.business.mappers.toAddressInformationRequest
import com.dorrodor.business.mappers.toCategoryType
import com.dorrodor.business.mappers.toCategoryTypeDTO
import com.dorrodor.business.mappers.toDBAccessPoint
import com.dorrodor.business.mappers.toDBSite
import com.dorrodor.business.mappers.toDevice
import com.dorrodor.business.mappers.toSite
import com.dorrodor.business.mappers.toTypologyType
import com.dorrodor.business.mappers.toTypologyTypeDTO
import com.dorrodor.business.model.SCGenericModel
import com.dorrodor.business.model.accesspoint.AccessPoint
import com.dorrodor.business.model.address.AddressInformation
import com.dorrodor.business.model.asAddressInformation
import com.dorrodor.business.model.enduser.Place
import com.dorrodor.business.model.installer.Client
import com.dorrodor.business.model.installer.Site
import com.dorrodor.business.model.isNotNullAndFilledIn
import com.dorrodor.calendar.viewmodel.getAppLocale
import com.dorrodor.common.view.components.DidEditChecker
import com.dorrodor.common.view.components.HeaderAndAutoCompleted
import com.dorrodor.common.view.components.HeaderAndSwitchView
import com.dorrodor.common.view.components.notEdited
import com.dorrodor.database.DataBase
import com.dorrodor.edititem.EditItemViewModel
import com.dorrodor.editmodel.client.ClientEditItemListViewModel
import com.dorrodor.utils.AccessPointPermissionsManager
import com.dorrodor.utils.AvailableFeaturesChecker
import com.dorrodor.utils.SCUtils
import com.dorrodor.utils.Settings
import com.dorrodor.utils.handleCall
import java.util.Locale
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.format.ISODateTimeFormat

/**
 * Open so subclasses can override `isInstallation`, the visibility flags and the load and save
 * steps. Every UI hook in the constructor is nullable and skipped when absent, except
 * `updateMapVisibility`, which defaults to a no-op.
 */
open class AccessPointEditItemViewModel(
    accessPoint: AccessPoint,
    var updateMap: (() -> Unit)? = null,
    var updateMapVisibility: (Boolean) -> Unit = {},
    private val onTypeSelectedAndChanged: ((AccessPointEditItemViewModel) -> Unit)? = null,
    private val onSpinnerFiltersChanged: (() -> Unit)? = null,
    private val initialValueTypologyCategory: ((Boolean) -> Unit)? = null,
    private val loader: ((Boolean) -> Unit)? = null,
    private val showDistanceSwitchAlert: ((Boolean) -> Unit)? = null,
    private val checkIfDistanceSwitchIsEnable: (() -> Boolean)? = null
) : EditItemViewModel<AccessPoint>(accessPoint) {


    // The service objects are fetched once at construction; `doCallNonSmartTypes` asks the factory
    // again rather than reusing `accessPointService`.
    private val accessPointService: AccessPointServiceDao =
        JWServicesFactory.AccessAutomation.getAccessPointService()
    private val placeService: PlaceServiceDao =
        JWServicesFactory.AccessAutomation.getPlaceService()
    private val siteService: SiteServiceDao =
        JWServicesFactory.AccessAutomation.getSiteService()
    private val deviceService: DeviceServiceDao =
        JWServicesFactory.AccessAutomation.getDeviceService()
    // Getters read `item` on every call, so the pager adapter sees the replacement object that
    // `onAccessPointSaved` assigns after a save.
    open val itemInterface: AccessPointsViewPagerAdapter.ItemInterface = object : AccessPointsViewPagerAdapter.ItemInterface() {

        override val accessPoint: AccessPoint
            get() = item
        override val title: String?
            @Bindable
            get() {
                return item.name
            }
    }

    // True while the item has no `scId`; `onAccessPointSaved` sets it to false. It drives `isNew`,
    // the default installation date, the same-address default and the choice between insert and
    // update calls.
    private var newItem = item.scId == null
    // The full server list from `getAccessPointTypes`; `restoreTypesListFromAllTypes` marks every
    // entry as smart.
    private var allTypes: Array<AccessPointTypeDTO> = arrayOf()
    // The list behind the type spinner, rebuilt from `allTypes`, filtered and deduplicated. The
    // position equal to `types.size` is treated as the extra "other type" row.
    var types: MutableList<AccessPointTypeDTO> = mutableListOf()
    // Types left after the category filter; `createDynamicListTypologiesFromListTypes` builds
    // `typologies` from this list.
    private var typesFilterForCategory: List<AccessPointTypeDTO> = listOf()
    // Entries of `allTypes` sharing category, boardType and configuration with the selected type,
    // one per firmware.
    var firmwares: List<AccessPointTypeDTO> = emptyList()
    // UNKNOWN is left out, so a spinner position indexes this list directly in
    // `onCategorySelected`.
    var allCategories: List<AccessPoint.Category> =
        AccessPoint.Category.values().filterNot { it == AccessPoint.Category.UNKNOWN }
    var typologies: List<AccessPoint.Typology> = emptyList()
    var category: AccessPoint.Category? = null

    // Filled by `doCallNonSmartTypes`, with each entry flagged not smart; it is merged into
    // `types` only when a category is set.
    private val extraNonSmartTypes: MutableList<AccessPointTypeDTO> = mutableListOf()
    // False here; when overridden to true it always allows access point editing and enables time
    // zone editing and saving.
    internal open val isInstallation: Boolean = false
    var onComponentsReplaced: ((String) -> Unit)? = null
    var onReloadClient: ((Client) -> Unit)? = null
    // True when the user picks the row after the last type, or when the loaded item already
    // carries `otherType`.
    private var otherTypeSelected = false
    // Must be assigned before `isValid`, `isClientValid` or `saveClient` run in installer mode for
    // a client not flagged `onlyCreated`; otherwise reading it throws.
    lateinit var editClientEditItemListViewModel: ClientEditItemListViewModel
    var typology: AccessPoint.Typology? = null
    var type: AccessPointTypeDTO? = null
    // Starts as the item's place at construction. `setPlace` moves the previous place here, and
    // `savePlace` compares it with the current place to decide which membership request to send.
    private var oldPlace: Place? = item.place
    var expandOrCollapseClientCardAfterSelection: ((client: Client?) -> Unit)? = null
    var expandOrCollapseSiteCardAfterSelection: ((site: Site?) -> Unit)? = null
    // All four section checkers forward any edit to the shared `didEditChecker`, whose listener
    // from `init` calls `onDidEdit`. Each one is reset on its own when its section saves.
    val didEditCheckerSite = DidEditChecker().apply {
        onDidEditListener = {
            didEditChecker.onDidEdit()
        }
    }
    val didEditCheckerPlace = DidEditChecker().apply {
        onDidEditListener = {
            didEditChecker.onDidEdit()
        }
    }
    val didEditCheckerAccessPoint = DidEditChecker().apply {
        onDidEditListener = {
            didEditChecker.onDidEdit()
        }
    }
    val didEditCheckerTimezone = DidEditChecker().apply {
        onDidEditListener = {
            didEditChecker.onDidEdit()
        }
    }

    // The nested model shares this form's main checker and its access point checker, so edits made
    // there update this form's box states too.
    val componentsAndDetailsViewModel = AccessPointComponentsAndDetailsViewModel().apply {
        didEditChecker = this@AccessPointEditItemViewModel.didEditChecker
        didEditCheckerAccessPoint = this@AccessPointEditItemViewModel.didEditCheckerAccessPoint
    }

    // `deviceTimeZone` is the list entry whose id equals the device's `timeZone`. It is null when
    // there is no device or no match, which makes `isValid` fail for a smart item that has a
    // device.
    val timeZones =
        SCUtils.getTimeZones(SCApplication.getStaticInstance().applicationContext)
    var deviceTimeZone = timeZones.firstOrNull {
        it.id == accessPoint.device?.timeZone
    }

    // When true, `address` and the save request use the group address, which is the site's or
    // place's, instead of the item's own fields.
    @Bindable
    var useSameAddress = false

    // Property initializers declared after this block, such as `checkDistanceEnabled`, run after
    // it, so `useSameAddress` is already set when that initializer reads `address`. `hasPlaces`
    // still holds its default false here, so in end-user mode a new item starts without the
    // same-address option. The placeholder Site and Client let later `client!!` calls find an
    // object.
    init {
        didEditChecker.onDidEditListener = {
            onDidEdit()
        }
        if (newItem) {
            item.installationDate = DateTime.now()
        }

        refreshUseSameAddressField()
        if (item.site == null) {
            item.site = Site()
        }
        if (item.site?.client == null) {
            item.site?.client = Client()
        }
        loadSiteInfo()
    }

    // The initial value needs the stored flag, GPS turned on and a non-null `address`. The setter
    // shows the alert only when the value is switched on, and re-notifies the switch in both
    // cases.
    @Bindable
    var checkDistanceEnabled = checkIfDistanceEnable()
        set(value) {
            field = value
            if (value) {
                showDistanceSwitchAlert?.invoke(true)
            }
            notifySwitchDistance()
        }

    // `isValid` falls back to true when no check callback was given; `canEditSwitchDistance` reads
    // it.
    var validationSwitchListener: HeaderAndSwitchView.ValidationListener =
        object : HeaderAndSwitchView.ValidationListener {
            override fun onShowValidationRules() {
                showDistanceSwitchAlert?.invoke(true)
            }

            override fun isValid(): Boolean {
                return checkIfDistanceSwitchIsEnable?.invoke() ?: true
            }
        }

    @Bindable
    var checkDistanceAutomatically =
        accessPoint.automaticRemoteControl
        set(value) {
            field = value
            notifyPropertyChanged(141)
        }

    // Falls back to 1 when the access point has no stored distance; the value is sent unchanged in
    // `RemoteControlSettingsDTO.setDistance`.
    @Bindable
    var maximumDistanceOnRemoteControl = accessPoint.maximumDistanceOnRemoteControl
        ?: 1
        set(value) {
            field = value
            notifyPropertyChanged(509)
        }

    // These two values are exposed as bindable bounds for the distance value: the minimum comes
    // from the feature checker and the maximum is fixed at 1000.
    @Bindable
    val minDistance = AvailableFeaturesChecker.getMinDistanceForGeofences()

    @Bindable
    val maxDistance = 1000

    //region OnSiteSelectedListener
    val onSiteSelectedListener = object : HeaderAndAutoCompleted.OnItemSelectedListener {
        // A null or non-Site selection becomes an empty Site. The client placeholder set next is
        // what makes the `client!!` below succeed.
        override fun onItemSelected(selectedItem: SCGenericModel?) {
            item.site = selectedItem as? Site ?: Site()
            if (item.site?.client == null) {
                item.site?.client = Client()
            }

            // Reapplying the same address copies the newly chosen site's address into the access
            // point.
            if (useSameAddress) {
                setSameAddress(true)
            }

            reloadBoxForms()
            // Fetches full details for a site that has an id. The fetch may replace `item.site`
            // after this method has already returned.
            loadSiteInfo()
            expandOrCollapseSiteCardAfterSelection?.invoke(item.site)
            onReloadClient?.invoke(item.site?.client!!)
        }
    }
    //endregion

    internal fun loadSiteInfo() {
        // Runs only in installer mode, and sends a request only when the site has an `scId`.
        // Whether the fetch succeeds or fails, the form is reloaded. If `handleCall` returns null,
        // no early return happens and the reload at the end runs right away.
        if (!isSiteVisible) {
            return
        }
        item.site?.let {
            it.scId?.let { siteId ->
                val disposable = siteService
                    .getSite(siteId)
                    .handleCall({ siteDetailsResponse ->
                        item.site = siteDetailsResponse.item.toSite()?.also { site ->
                            if (site.client == null) {
                                site.client = Client()
                            }
                        }

                        reloadBoxForms()
                    }, {
                        reloadBoxForms()
                    })

                if (disposable != null) {
                    return
                }
            }
        }

        reloadBoxForms()
    }

    //region OnSiteAddressSelectedListener
    val onSiteAddressSelectedListener = object : HeaderAndAutoCompleted.OnItemSelectedListener {
        override fun onItemSelected(selectedItem: SCGenericModel?) {
            // The selected address (null when the selection is not an AddressInformation) is
            // passed to the site's `reset`, and the site's `onlyCreated` flag is cleared.
            item.site?.reset(selectedItem as? AddressInformation)
            item.site?.onlyCreated = false
            if (useSameAddress) {
                setSameAddress(true)
            }
            reloadBoxForms()
            updateMap?.invoke()
        }
    }
    //endregion

    //region OnClientSelectedListener
    val onClientSelectedListener = object : HeaderAndAutoCompleted.OnItemSelectedListener {
        override fun onItemSelected(selectedItem: SCGenericModel?) {
            // A null or non-Client selection becomes an empty Client, so the `!!` on the next call
            // finds an object.
            item.site?.client = selectedItem as? Client
                ?: Client()
            reloadBoxForms()
            onReloadClient?.invoke(item.site?.client!!)
            expandOrCollapseClientCardAfterSelection?.invoke(item.site?.client)
        }
    }
    //endregion

    //region OnPlaceSelectedListener
    val onPlaceSelectedListener = object : HeaderAndAutoCompleted.OnItemSelectedListener {
        override fun onItemSelected(selectedItem: SCGenericModel?) {
            // A selection that is not a Place is passed as null, which clears the place and may
            // turn off the same-address option.
            setPlace(selectedItem as? Place)
            reloadBoxForms()
        }
    }
    //endregion

    //region OnAddressSelectedListener
    val onAddressSelectedListener = object : HeaderAndAutoCompleted.OnItemSelectedListener {
        override fun onItemSelected(selectedItem: SCGenericModel?) {
            // A non-address selection is passed as null to `setAddress`. In end-user mode the
            // distance alert is then hidden and the switch re-notified, since
            // `checkIfDistanceEnable` depends on the address.
            setAddress(selectedItem as? AddressInformation)

            if (AvailableFeaturesChecker.isEndUserMode()) {
                showDistanceSwitchAlert?.invoke(false)
                notifySwitchDistance()
            }
        }
    }
    //endregion

    private fun setOtherTypeSelected(newValue: Boolean) {
        // Passes false so that the text-field ids are not re-notified.
        otherTypeSelected = newValue
        reloadBoxForms(false)
    }

    @get:Bindable
    val site: Site?
        get() {
            return item.site
        }

    @get:Bindable
    val siteName: String
        get() {
            return item.site?.name ?: ""
        }

    @get:Bindable
    val siteAddress: AddressInformation?
        get() {
            // The site is nullable here, so its address is built through the
            // `asAddressInformation` extension on a nullable Site.
            return item.site.asAddressInformation()
        }

    @get:Bindable
    val siteDescription: String
        get() {
            return item.site?.description ?: ""
        }

    @get:Bindable
    val client: Client?
        get() {
            return item.site?.client
        }

    @get:Bindable
    val place: Place?
        get() {
            return item.place
        }

    @get:Bindable
    val placeAddress: AddressInformation?
        get() {
            return item.place.asAddressInformation()
        }

    @get:Bindable
    val groupAddress: AddressInformation?
        get() {
            // Installer mode groups by site; otherwise the place's address is used.
            return if (AvailableFeaturesChecker.isInstallerMode()) siteAddress else placeAddress
        }

    @get:Bindable
    val accessPoint: AccessPoint
        get() {
            return item
        }

    @get:Bindable
    val accessPointName: String
        get() {
            return item.name ?: ""
        }

    @get:Bindable
    val accessPointOtherType: String
        get() {
            return item.otherType ?: ""
        }

    @get:Bindable
    val address: AddressInformation?
        get() {
            // While same address is on, this follows the site or place; otherwise it is the item's
            // own address fields.
            return if (useSameAddress) groupAddress else item.asAddressInformation()
        }

    override fun isNew() = newItem
    // Only an existing item can count as disabled; a new one never does.
    fun isDisabled() = !isNew() && item.disabled

    @get:Bindable
    val isSmart: Boolean
        get() {
            return item.isSmart
        }

    @get:Bindable
    val isPlaceVisible: Boolean
        get() {
            // A place section is shown only in end-user mode, and only after `hasPlaces` has been
            // set to true.
            return AvailableFeaturesChecker.isEndUserMode() && hasPlaces
        }

    val isSiteVisible: Boolean
        get() {
            return AvailableFeaturesChecker.isInstallerMode()
        }

    @get:Bindable
    val isUseSameAddressVisible: Boolean
        get() {
            // With a place section the option needs a chosen place; without one it is shown
            // exactly in installer mode.
            return if (isPlaceVisible) {
                place != null
            } else {
                isSiteVisible
            }
        }

    @get:Bindable
    open val isCategoryVisible: Boolean
        get() {
            return AvailableFeaturesChecker.isInstallerMode()
        }

    @get:Bindable
    open val isTypologyVisible: Boolean
        get() {
            // Bollards have no typology, so that spinner is hidden for the BOLLARD category.
            return AvailableFeaturesChecker.isInstallerMode() && category != AccessPoint.Category.BOLLARD
        }

    @get:Bindable
    open val isTypeVisible: Boolean
        get() {
            return AvailableFeaturesChecker.isInstallerMode()
        }

    @get:Bindable
    val isFirmwareVisible: Boolean
        get() {
            // Firmware choice applies only to a selected smart type, and not when the "other" row
            // is active.
            return isTypeVisible && type != null && !otherTypeSelected && type!!.isSmart
        }

    @get:Bindable
    val isOtherTypeVisible: Boolean
        get() {
            return isTypeVisible && otherTypeSelected
        }

    @get:Bindable
    val isTimezoneVisible: Boolean
        get() {
            return item.isSmart
        }

    fun isInstallationDateVisible() =
        AvailableFeaturesChecker.isInstallerMode() || isInstallation

    fun isSiteEditable() = !isDisabled()
    fun isAccessPointEditable(): Boolean {
        // An installation subclass may always edit. Otherwise an installer, or the end-user owner,
        // may edit when the item is not disabled.
        return isInstallation || ((AvailableFeaturesChecker.isInstallerMode() || item.iAmEndUserOwner()) && !isDisabled())
    }

    fun isEditTypeAllowed(): Boolean {
        // Smart access points keep their type, so only non-smart ones may change it, and only in
        // installer mode.
        return isAccessPointEditable() && AvailableFeaturesChecker.isInstallerMode() && !isSmart
    }

    fun isEditTimeZoneAllowed(): Boolean {
        return isInstallation
    }

    fun isCheckDistanceVisible(): Boolean {
        // Hidden in installer mode and for non-smart items. `checkPermission` returns false
        // without an `scId`, so a new item never shows this switch.
        return !AvailableFeaturesChecker.isInstallerMode() && isSmart
                && checkPermission(
            AccessPointPermissionsManager.Action.AUTOMATICALLY_SEND_COMMAND_WHEN_NEAR_AND_APP_IN_BACKGROUND
        )
    }

    // Combines the site and client checks (installer only), the item's own required fields, a type
    // or other-type text when the type is editable, and a time zone when a smart item has a
    // device. Any failure returns false.
    override fun isValid(): Boolean
        {
            var valid = true
            if (isSiteVisible) { //installer
                valid = valid.and(isSiteValid() && isClientValid())
            }

            valid = valid.and(item.isFilledIn(useSameAddress))

            if (isTypeVisible && isEditTypeAllowed()) {
                if (type == null && item.otherType == null) {
                    valid = false
                }
            }

            if (isTimezoneVisible && deviceTimeZone == null && item.device != null) {
                valid = false
            }

            return valid
        }

    fun isClientValid(): Boolean {
        return if (isSiteVisible) {
            // A client flagged `onlyCreated` passes without consulting the nested client list
            // model.
            if (item.site?.client?.onlyCreated == true) {
                true
            } else {
                editClientEditItemListViewModel.isValid()
            }
        } else {
            true
        }
    }

    // Outside installer mode there is no site section, so the site check always passes.
    private fun isSiteValid() = if (isSiteVisible) item.site.isNotNullAndFilledIn() else true

    @get:Bindable
    val categorySelectedPosition: Int?
        get() {
            // Matches by enum name. `indexOfFirst` yields -1 if the category is not in the list,
            // and null comes back when nothing is chosen.
            val value = category
            return if (value != null && allCategories.isNotEmpty()) {
                allCategories.indexOfFirst { it.name == value.name }
            } else {
                null
            }
        }

    @get:Bindable
    val typologySelectedPosition: Int?
        get() {
            val value = typology
            return if (value != null && typologies.isNotEmpty()) {
                typologies.indexOfFirst { it.name == value.name }
            } else {
                null
            }
        }

    @get:Bindable
    val typeSelectedPosition: Int?
        get() {
            // Matches on category, boardType and configuration but ignores firmware, so every
            // firmware variant selects the same row. Example: with 3 types, no type and
            // `otherType` set, this returns 3, the "other" row. A type missing from the list gives
            // null.
            val value = type
            return if (value != null && types.isNotEmpty()) {
                val index = types.indexOfFirst {
                    it.category == value.category &&
                            it.boardType == value.boardType &&
                            it.configuration == value.configuration
                }
                if (index != -1) {
                    index
                } else {
                    null
                }
            } else if (item.otherType != null) {
                types.size
            } else {
                null
            }
        }

    @get:Bindable
    val firmwareSelectedPosition: Int?
        get() {
            // Matches only the firmware field, returning -1 when the current type's firmware is
            // not in the list.
            val value = type
            return if (value != null && firmwares.isNotEmpty()) {
                firmwares.indexOfFirst { it.firmware == value.firmware }
            } else {
                null
            }
        }

    fun usableWithBluetooth() = AccessPointDetailsViewModel.isBleConnectionAllowed(item)

    fun getNotPairedLabel(context: Context?) =
        AccessPointDetailsViewModel.getNotPairedLabel(
            item,
            context
        )

    // The nested model is loaded first. In installer mode types are loaded next, and `completion`
    // reports whether that type fetch succeeded; otherwise it always reports success.
    fun load(completion: (success: Boolean) -> Unit) {
        componentsAndDetailsViewModel.setAccessPoint(item) {
            if (AvailableFeaturesChecker.isInstallerMode()) {
                loadTypes { isSuccess ->
                    reloadBoxForms()
                    completion(isSuccess)
                }
            } else {
                reloadBoxForms()
                completion(true)
            }
        }
    }

    // When types are hidden it reports success without a request. A failed fetch reports false and
    // leaves the previous lists unchanged.
    open fun loadTypes(completion: (success: Boolean) -> Unit) {
        if (!isTypeVisible) {
            completion(true)
            return
        }
        accessPointService
            .getAccessPointTypes()
            .handleCall({ response ->
                allTypes = response.items
                restoreTypesListFromAllTypes()
                if (!newItem) {
                    category = item.category
                    typology = item.typology
                    // Signals false before filtering; `filterListForSelectedCategoryTypology`
                    // signals true once it has run.
                    initialValueTypologyCategory?.invoke(false)

                    notifyNonSmartSpinnerChanges()
                    // For an existing item, non-smart types for its stored category and typology
                    // are fetched before the list is filtered, so its non-smart type can be found
                    // among the extras.
                    doCallNonSmartTypes {

                        filterListForSelectedCategoryTypology()

                        setOtherTypeSelected(item.otherType != null)

                        if (!otherTypeSelected) {
                            // A stored non-smart id is looked up in the extras. Otherwise the
                            // smart `scTypeId` is looked up in `allTypes`, and the firmware
                            // siblings are collected for that type.
                            if (item.nonSmartType != null) {
                                type = extraNonSmartTypes.firstOrNull { dto -> dto.id == item.nonSmartType }
                            } else {
                                type = allTypes.firstOrNull { dto -> dto.id == item.scTypeId }
                                type?.let {
                                    firmwares = allTypes.filter { typeDTO ->
                                        typeDTO.category == type?.category && typeDTO.boardType == type?.boardType && typeDTO.configuration == type?.configuration
                                    }
                                }
                            }
                        }

                        onSpinnerFiltersChanged?.invoke()
                        onTypeSelectedAndChanged?.invoke(this)
                        // For non-smart items, `completion` waits until the nested model has the
                        // chosen type, has fetched installation status and has reloaded.
                        if (!item.isSmart) {
                            this.componentsAndDetailsViewModel.type = type
                            this.componentsAndDetailsViewModel.getInstallationStatus {
                                this.componentsAndDetailsViewModel.reload {
                                    completion(true)
                                }
                            }
                        } else {
                            completion(true)
                        }
                    }
                } else {
                    // A new item has nothing to restore, so only the type callback runs before
                    // success is reported.
                    onTypeSelectedAndChanged?.invoke(this)
                    completion(true)
                }

            }, {
                completion(false)
            })
    }

    // Order: device time zone (when the item is smart), then `saveAccessPoint`, which saves the
    // site or place first, then components and details. The first non-null Throwable goes to
    // `listener`, and the later steps are skipped.
    override fun save(listener: (throwable: Throwable?) -> Unit) {
        val saveUpdatedAccessPoint = {
            saveAccessPoint(true) { throwable ->
                if (throwable != null) {
                    listener(throwable)
                } else {
                    saveAccessPointComponentsAndDetails { throwable2 ->
                        listener(throwable2)
                    }
                }
            }
        }

        if (isTimezoneVisible) {
            saveDeviceTimeZone(item.device?.scId) { throwable ->
                if (throwable != null) {
                    listener(throwable)
                } else {
                    saveUpdatedAccessPoint()
                }
            }
        } else {
            saveUpdatedAccessPoint()
        }
    }

    fun saveSiteOrPlace(completion: (throwable: Throwable?) -> Unit) {
        // Installer mode saves client and site; every other mode saves the place link.
        if (AvailableFeaturesChecker.isInstallerMode()) {
            saveClientAndSite(completion)
        } else {
            savePlace(completion)
        }
    }

    fun saveClientAndSite(completion: (throwable: Throwable?) -> Unit) {
        // The client is saved before the site so the site request can carry the client's `scId`;
        // the site is saved before `applySite` so a site id exists to attach.
        saveClient { throwable ->
            if (throwable != null) {
                completion(throwable)
            } else {
                saveSite { throwable2 ->
                    if (throwable2 != null) {
                        completion(throwable2)
                    } else {
                        // The site checker is reset only if attaching succeeded, but the form
                        // reloads in both cases.
                        applySite { throwable3 ->
                            if (throwable3 == null) {
                                didEditCheckerSite.reset()
                            }
                            reloadBoxForms()

                            completion(throwable3)
                        }
                    }
                }
            }
        }
    }

    private fun saveSite(completion: (throwable: Throwable?) -> Unit) {
        val request = SiteRequest()
        request.setId(item.site?.scId)
        request.setName(item.site?.name)
        request.setDescription(item.site?.description)
        request.latitude = item.site?.latitude
        request.longitude = item.site?.longitude
        request.street = item.site?.street
        request.addressCountry = item.site?.selectCountry?.isoCountry
        // Refreshes the site's address string before it is read, so the string sent matches the
        // current address fields.
        item.site?.refreshAddressStringIfNecessary()
        request.addressString = item.site?.addressString
        request.civicNumber = item.site?.civicNumber
        request.city = item.site?.city
        request.zipCode = item.site?.zipCode
        request.setClient(item.site?.client?.scId)
        request.setAccessPointList(item.site?.accessPointList)
        siteService
            .saveSite(request)
            .handleCall({ response ->
                val oldClient = item.site?.client
                item.site = response.item.toSite()
                item.site?.client =
                    if (oldClient?.onlyCreated == true) null else oldClient
                DataBase.siteDao.insertOrUpdate(item.site!!.toDBSite())
                item.site?.client = oldClient
                completion(null)
            }, { throwable -> completion(throwable) })
    }

    private fun applySite(completion: (throwable: Throwable?) -> Unit) {
        // A new access point has no id yet, so there is nothing to attach and this reports success
        // without a request.
        val accessPointScId = item.scId ?: return completion(null)
        accessPointService
            .updateAccessPointSite(accessPointScId, item.site?.scId)
            .handleCall({ _ ->
                item.site?.accessPointList =
                    item.site?.accessPointList?.toMutableList()?.apply {
                        if (!contains(accessPointScId))
                            this.add(accessPointScId)
                    } ?: emptyList()
                completion(null)
            }, { throwable -> completion(throwable) })
    }

    private fun saveClient(completion: (throwable: Throwable?) -> Unit) {
        // A client flagged `onlyCreated` is not sent; otherwise the nested client model saves it
        // and the returned client replaces the item's.
        if (item.site?.client?.onlyCreated == true) {
            completion(null)
            return
        }
        editClientEditItemListViewModel.saveAndPrepare(null, { client ->
            item.site?.client = client
            completion(null)
        }, { throwable ->
            completion(throwable)
        })
    }

    fun savePlace(completion: (throwable: Throwable?) -> Unit) {
        // Wraps the outer completion: on success it resets the place checker, and in every case it
        // reloads the form before passing the result on.
        val completionPlace = { throwable: Throwable? ->
            if (throwable == null) {
                didEditCheckerPlace.reset()
            }
            reloadBoxForms()

            completion(throwable)
        }

        // Removes the access point from the given place by sending its id in the request's second
        // list; assigning a new place sends it in the first. A missing place or access point id
        // yields a plain Throwable without a request.
        val oldPlaceReset = { place: Place, byCompletion: (Throwable?) -> Unit ->
            val accessPointScId = item.scId
            val placeScId = place.scId
            if (placeScId == null || accessPointScId == null) {
                byCompletion(Throwable())
            } else {
                placeService.managePlaceAccessPoints(
                    placeScId,
                    ManagePlaceAccessPointsRequest(emptyList(), listOf(accessPointScId))
                )
                    .handleCall({
                        byCompletion(null)
                    }, { throwable ->
                        byCompletion(throwable)
                    })
            }
        }

        // An unchanged place id needs no request. A new place is linked without a separate removal
        // from `oldPlace`; a cleared place is unlinked from `oldPlace`; and if both are null, the
        // method reports success.
        if (oldPlace?.scId != place?.scId) {
            val newPlace = place
            if (newPlace != null) {
                val accessPointScId = accessPoint.scId
                if (accessPointScId == null) {
                    // Without an access point id this bypasses `completionPlace`, so the checker
                    // is not reset and the form is not reloaded. It reports an error unless this
                    // is an installation.
                    completion(if (!isInstallation) Throwable() else null)
                } else {
                    val placeScId = newPlace.scId
                    if (placeScId == null) {
                        completionPlace(Throwable())
                    } else {
                        placeService.managePlaceAccessPoints(
                            placeScId,
                            ManagePlaceAccessPointsRequest(listOf(accessPointScId), emptyList())
                        )
                            .handleCall({
                                completionPlace(null)
                            }, { throwable2 ->
                                completionPlace(throwable2)
                            })
                    }
                }
            } else if (oldPlace != null) {
                oldPlaceReset(oldPlace!!, completionPlace)
            } else {
                completionPlace(null)
            }
        } else {
            completionPlace(null)
        }
    }

    open fun saveAccessPoint(
        willSaveComponentsAndDetails: Boolean = false, completion: (throwable: Throwable?) -> Unit
    ) {
        // Site or place is saved first; an error there ends the save before any access point
        // request is sent.
        saveSiteOrPlace { throwable ->
            if (throwable != null) {
                completion(throwable)
            } else {
                // Replaces `item` with the server's version and stores it in the database. It then
                // restores the Site and Client placeholders, refetches site info, clears the
                // access point checker and, for non-smart items, resets the nested model before
                // reloading.
                val onAccessPointSaved = { response: AccessPointDetailsResposne ->
                    newItem = false
                    item = response.item.toAccessPointDetails()
                    DataBase.accessPointDao.insertOrUpdate(item.toDBAccessPoint())

                    if (item.site == null) {
                        item.site = Site()
                    }
                    if (item.site?.client == null) {
                        item.site?.client = Client()
                    }

                    loadSiteInfo()
                    didEditCheckerAccessPoint.reset()
                    if (!item.isSmart) {
                        componentsAndDetailsViewModel.reset()
                    }
                    reloadBoxForms()
                    if (AvailableFeaturesChecker.isEndUserMode() && isInstallation || !willSaveComponentsAndDetails) {
                        componentsAndDetailsViewModel.setAccessPoint(item) {
                            completion(null)
                        }
                    } else {
                        completion(null)
                    }
                }

                // Installers and end-user owners send the full request; anyone else can only
                // change the remote-control settings.
                if (AvailableFeaturesChecker.isInstallerMode() || item.iAmEndUserOwner()) {
                    // Only a smart type id goes into `type`. An existing smart item sends null so
                    // its type is left as it is. Example: a new item with smart type "t1" sends
                    // "t1"; a non-smart type sends null here and its id as `nonSmartType`.
                    val typeId = if (type?.isSmart == true) {
                        type?.id
                    } else {
                        null
                    }
                    val finalTypeId = if (isSmart && !isNew()) {
                        null
                    } else {
                        typeId
                    }

                    // Picks the address to send: the item's own fields, or with same address the
                    // site in installer mode or the place when the place section is shown.
                    val addressInformation: AddressInformation? = if (!useSameAddress) {
                        item
                    } else if (isSiteVisible) {
                        item.site
                    } else if (isPlaceVisible) {
                        item.place
                    } else {
                        item
                    }

                    val addressInformationRequest =
                        addressInformation?.toAddressInformationRequest()

                    val request = AccessPointRequest
                        .Builder()
                        .id(item.scId)
                        .siteId(item.site?.scId)
                        .placeId(item.place?.scId)
                        .name(item.name?.trim())
                        .category(category?.toCategoryTypeDTO())
                        .typology(typology?.toTypologyTypeDTO())
                        .setAddressInformationRequest(addressInformationRequest)
                        .type(finalTypeId)
                        .nonSmartType(
                            if (!otherTypeSelected) {
                                // A non-smart type id is sent only when a real type row, not the
                                // "other" row, is selected.
                                if (type == null || type!!.isSmart) {
                                    null
                                } else {
                                    type!!.id
                                }
                            } else {
                                null
                            }
                        )
                        .otherType(
                            if (otherTypeSelected) {
                                item.otherType
                            } else {
                                null
                            }
                        )
                        .installationDate(
                            item.installationDate?.let {
                                // The date is formatted as full ISO date-time in UTC, using the
                                // app's configured locale.
                                val sdf = ISODateTimeFormat.dateTime()
                                val settings =
                                    Settings.get(SCApplication.getStaticInstance().applicationContext)
                                it.toString(
                                    sdf.withLocale(settings.getAppLocale())
                                        .withZone(DateTimeZone.UTC)
                                )
                            }
                        )
                        .remoteControlSettings(
                            RemoteControlSettingsDTO().apply {
                                setEnabled(checkDistanceEnabled)
                                setAutomaticControlWhenInRange(checkDistanceAutomatically)
                                setDistance(maximumDistanceOnRemoteControl)
                            }
                        )

                    // Non-smart items send their components inline. A component that the nested
                    // model reports as newly added is marked INSERTED; all others get null for
                    // that field.
                    if (!item.isSmart) {
                        val componentDTOS: MutableList<InterventionDTO.ComponentDTO> = mutableListOf()
                        for (component in componentsAndDetailsViewModel.getComponentsForNonSmartSave()) {
                            componentDTOS.add(
                                InterventionDTO.ComponentDTO(
                                    component.serialNumber,
                                    component.model,
                                    component.brand,
                                    component.type,
                                    null,
                                    component.scId,
                                    component.isActive,
                                    if (componentsAndDetailsViewModel.isComponentAdded(
                                            component
                                        )
                                    ) InterventionDTO.ComponentInterventionType.INSERTED
                                    else null,
                                    component.recognizedComponentTypeId
                                )
                            )
                        }

                        request.components(componentDTOS.toTypedArray())
                    }

                    val accessPointRequest = request.build()

                    // New smart items and new non-smart items use different insert calls; existing
                    // items are updated by their `scId`.
                    val accessPointObserver = if (isNew()) {
                        if (isSmart) {
                            accessPointService.insertAccessPoint(accessPointRequest)
                        } else {
                            accessPointService.insertNonDorroDorPoint(accessPointRequest)
                        }
                    } else {
                        accessPointService.updateAccessPoint(item.scId, accessPointRequest)
                    }
                    accessPointObserver.handleCall({ response ->
                        onAccessPointSaved(response)
                    }, { throwable ->
                        completion(throwable)
                    })
                } else {
                    // A restricted user sends only the item id, its place and the distance
                    // settings; the response is still handled by `onAccessPointSaved`.
                    accessPointService
                        .updateAccessPointRemoteControlSettings(
                            item.scId,
                            AccessPointRequest
                                .Builder()
                                .id(item.scId)
                                .placeId(item.place?.scId)
                                .remoteControlSettings(
                                    RemoteControlSettingsDTO().apply {
                                        setEnabled(checkDistanceEnabled)
                                        setAutomaticControlWhenInRange(checkDistanceAutomatically)
                                        setDistance(maximumDistanceOnRemoteControl)
                                    }
                                )
                                .build()
                        )
                        .handleCall({ response ->
                            onAccessPointSaved(response)
                        }, { throwable ->
                            completion(throwable)
                        })
                }
            }
        }
    }

    open fun saveAccessPointComponentsAndDetails(completion: (throwable: Throwable?) -> Unit) {
        // Installer mode saves the detail fields first, then replaces components. The `throwable`
        // from the field save is carried into every later outcome.
        if (AvailableFeaturesChecker.isInstallerMode()) {
            componentsAndDetailsViewModel.saveFields { throwable ->
                val reload = {
                    componentsAndDetailsViewModel.setAccessPoint(item) {
                        completion(throwable)
                    }
                }
                // Three outcomes: done reloads the nested model and completes. A message reloads
                // it and, if the field save succeeded, resets the checkers and hands the message
                // to `onComponentsReplaced` instead of calling `completion`. An error completes
                // with that error.
                componentsAndDetailsViewModel.replaceComponents(
                    { reload() },
                    { message ->
                        componentsAndDetailsViewModel.setAccessPoint(item) {
                            if (throwable == null) {
                                resetDidEditCheckers()
                                onComponentsReplaced?.invoke(message!!)
                            } else {
                                completion(throwable)
                            }
                        }
                    },
                    { throwable2 ->
                        completion(throwable2)
                    }
                )
            }
        } else {
            // Without the field save, a replacement message is reported only through
            // `onComponentsReplaced`; `completion` is called on the done and error paths.
            componentsAndDetailsViewModel.replaceComponents(
                {
                    componentsAndDetailsViewModel.setAccessPoint(item) {
                        completion(null)
                    }
                },
                { message ->
                    componentsAndDetailsViewModel.setAccessPoint(item) {
                        resetDidEditCheckers()
                        onComponentsReplaced?.invoke(message!!)
                    }
                },
                { throwable ->
                    completion(throwable)
                }
            )
        }
    }

    open fun saveDeviceTimeZone(deviceId: String?, completion: (throwable: Throwable?) -> Unit) {
        // Only an installation saves the time zone; everything else reports success without a
        // request. A missing device id then reports a plain Throwable.
        if (!isInstallation) {
            completion(null)
            return
        }

        if (deviceId == null) {
            completion(Throwable())
            return
        }

        deviceService
            .updateDevice(
                deviceId,
                DeviceRequest
                    .Builder()
                    .id(deviceId)
                    .timezone(deviceTimeZone?.id)
                    .build()
            )
            .handleCall({ response ->
                item.device = response.item.toDevice()
                completion(null)
            }, { throwable ->
                completion(throwable)
            })
    }

    private fun checkPermission(action: AccessPointPermissionsManager.Action): Boolean {
        // Without an `scId` no permission check is made and the answer is false.
        val accessPointScid = item.scId ?: return false
        return AccessPointPermissionsManager(accessPointScid).can(action)
    }

    // Pairs each type with its description (empty when null), sorts by it and keeps the first type
    // per description. Example: descriptions B, A, B become A, B, with the earlier B kept because
    // the sort is stable. All types without a description collapse into one entry.
    private fun reloadTypesRemovingDuplicates() {
        val identifiers = mutableListOf<String>()
        val uniqueTypes = mutableListOf<AccessPointTypeDTO>()
        types.map {
            (AccessPoint.getDescription(it) ?: "") to it
        }.sortedBy {
            it.first
        }.forEach { (description, type) ->
            if (!identifiers.contains(description)) {
                identifiers.add(description)
                uniqueTypes.add(type)
            }
        }
        types = uniqueTypes
    }

    // Notifies the data-binding ids of every form box field
    fun reloadBoxForms(notifyEditTexts: Boolean = true) {
        notifyPropertyChanged(54)
        notifyPropertyChanged(745)
        notifyPropertyChanged(746)
        notifyPropertyChanged(747)
        notifyPropertyChanged(740)
        notifyPropertyChanged(741)
        notifyPropertyChanged(144)
        notifyPropertyChanged(632)
        notifyPropertyChanged(633)
        notifyPropertyChanged(634)
        notifyPropertyChanged(630)
        notifyPropertyChanged(19)
        notifyPropertyChanged(22)
        notifyPropertyChanged(20)
        notifyPropertyChanged(21)
        notifyPropertyChanged(23)
        notifyPropertyChanged(BR.accessPoint)
        notifyPropertyChanged(829)
        notifyPropertyChanged(830)
        notifyPropertyChanged(BR.address)
        notifyNonSmartSpinnerChanges()
        notifyPropertyChanged(328)
        notifyPropertyChanged(818)
        notifyPropertyChanged(608)
        notifyPropertyChanged(138)
        notifyPropertyChanged(821)

        // `setName`, `setSiteName` and `setSiteDescription` pass false, so this last group of ids
        // is not re-notified while those texts are being edited.
        if (notifyEditTexts) {
            notifyPropertyChanged(BR.siteName)
            notifyPropertyChanged(743)
            notifyPropertyChanged(28)
            notifyPropertyChanged(29)
        }

        // The nested model refreshes its own boxes on every reload.
        componentsAndDetailsViewModel.reloadBoxForms()
    }

    // Notifies the spinner-related ids. It is also called before non-smart types are fetched, so
    // the spinners refresh while the fetch runs.
    private fun notifyNonSmartSpinnerChanges() {
        notifyPropertyChanged(139)
        notifyPropertyChanged(822)
        notifyPropertyChanged(819)
        notifyPropertyChanged(331)
    }

    @get:Bindable
    val siteFormBoxTitle: String?
        get() {
            return item.site?.name
        }

    @get:Bindable
    val isSiteFormBoxInError: Boolean
        get() {
            // The site box is in error when either the site or the client check fails.
            return !isSiteValid() || !isClientValid()
        }

    @get:Bindable
    val isSiteFormBoxOkay: Boolean
        get() {
            // Okay requires a saved site, a client that is saved or flagged `onlyCreated`, and no
            // unsaved site edits.
            return item.site?.scId != null && (item.site?.client?.onlyCreated == true || item.site?.client?.scId != null) && didEditCheckerSite.notEdited()
        }

    @get:Bindable
    val placeFormBoxTitle: String?
        get() {
            return item.place?.name
        }

    @get:Bindable
    val isPlaceFormBoxInError: Boolean
        get() {
            // The place box never reports an error; its status depends only on unsaved edits.
            return false
        }

    @get:Bindable
    val isPlaceFormBoxOkay: Boolean
        get() {
            return didEditCheckerPlace.notEdited()
        }

    @get:Bindable
    val accessPointFormBoxTitle: String?
        get() {
            return item.name
        }

    @get:Bindable
    val isAccessPointFormBoxInError: Boolean
        get() {
            // Mirrors the type checks in `isValid`, but when the type is editable a non-smart item
            // must also have both category and typology chosen.
            var invalid = false
            if (!item.isFilledIn(useSameAddress)) {
                invalid = true
            }
            if (isTypeVisible && isEditTypeAllowed()) {
                if (!isSmart && (category == null || typology == null)) {
                    invalid = true
                } else if (type == null && item.otherType == null) {
                    invalid = true
                }
            }
            return invalid
        }

    @get:Bindable
    val isAccessPointFormBoxEnabled: Boolean
        get() {
            // While the site section is in error, only an already saved access point keeps its box
            // enabled.
            return if (isSiteFormBoxInError) item.scId != null else true
        }

    @get:Bindable
    val isAccessPointFormBoxOkay: Boolean
        get() {
            return item.scId != null && didEditCheckerAccessPoint.notEdited()
        }

    @get:Bindable
    val isAccessPointFormBoxSavable: Boolean
        get() {
            return isAccessPointEditable() || isCheckDistanceVisible()
        }

    @get:Bindable
    val isAllFormBoxesOkay: Boolean
        get() {
            // Installer mode requires the site, access point, components and details boxes all to
            // be okay; otherwise the place and access point boxes must be.
            return if (isSiteVisible) {
                isSiteFormBoxOkay &&
                        isAccessPointFormBoxOkay &&
                        componentsAndDetailsViewModel.isAccessPointComponentsFormBoxOkay() &&
                        componentsAndDetailsViewModel.isAccessPointDetailsFormBoxOkay()
            } else {
                isPlaceFormBoxOkay && isAccessPointFormBoxOkay
            }
        }

    val deviceSelectedTimeZone: Int?
        get() {
            // Null when no time zone is chosen; otherwise its index in `timeZones`.
            return deviceTimeZone?.let {
                timeZones.indexOf(it)
            }
        }

    private fun createDynamicListTypologiesFromListTypes() {
        // Distinct typologies in order of first appearance, because Kotlin's `toSet` keeps
        // insertion order; types without a typology are skipped.
        typologies =
            typesFilterForCategory
                .mapNotNull {
                    it.typology?.toTypologyType()
                }.toSet().toList()
    }

    fun restoreDynamicListTypology() {
        createDynamicListTypologiesFromListTypes()
    }

    fun onCategorySelected(position: Int) {
        // Typology and type are cleared for every item, but only non-smart items take the new
        // category and reload their type list.
        typology = null
        type = null

        if (!isSmart) {
            // The position indexes `allCategories`, which has no UNKNOWN entry.
            category = allCategories[position]
            notifyNonSmartSpinnerChanges()
            doCallNonSmartTypes {
                filterListForSelectedCategoryTypology()
            }
        }
    }

    fun onDeviceTimeZoneChanged(position: Int) {
        // The position indexes `timeZones` directly.
        deviceTimeZone = timeZones[position]
    }

    fun onTypologySelected(position: Int) {
        if (!isSmart) {
            // An empty typology list leaves typology null rather than indexing out of range.
            typology = if (typologies.isNotEmpty()) {
                typologies[position]
            } else {
                null
            }

            doCallNonSmartTypes {
                filterListForSelectedCategoryTypology()
            }
        }
    }

    private fun filterListForSelectedCategoryTypology() {
        // Starts again from the full list, so each call applies the current category and typology
        // from scratch.
        restoreTypesListFromAllTypes()
        // True when this form's category or typology differs from the one the nested model last
        // saw; that difference triggers the installation-status reload at the end.
        val oldCategorySelected = componentsAndDetailsViewModel.category != category?.toCategoryTypeDTO()
        val oldTypologySelected = componentsAndDetailsViewModel.type?.typology != typology?.toTypologyTypeDTO()

        componentsAndDetailsViewModel.category = category?.toCategoryTypeDTO()

        // With a category, the non-smart extras are merged in and only types of that category are
        // kept.
        category?.let { category ->
            types.addAll(extraNonSmartTypes)
            types = types.filter { it.category?.toCategoryType() == category }.toMutableList()
        }
        // With a typology, only matching types are kept. Typologies are rebuilt only if the list
        // is empty; it still reflects the previous category filter at this point.
        typology?.let { typology ->
            types = types.filter { it.typology?.toTypologyType() == typology }.toMutableList()
            if (typologies.isEmpty()) {
                typesFilterForCategory = types
                this.createDynamicListTypologiesFromListTypes()
            }
        } ?: run {
            typesFilterForCategory = types
            this.createDynamicListTypologiesFromListTypes()
        }

        // With neither filter chosen, the type list is emptied.
        if (category == null && typology == null) {
            types = mutableListOf()
            this.createDynamicListTypologiesFromListTypes()
        }

        reloadTypesRemovingDuplicates()
        initialValueTypologyCategory?.invoke(true)
        onSpinnerFiltersChanged?.invoke()
        // The loader is shown while the nested model fetches installation status and reloads, and
        // hidden once that is done.
        if (oldCategorySelected || oldTypologySelected) {
            loader?.invoke(true)
            componentsAndDetailsViewModel.getInstallationStatus {
                componentsAndDetailsViewModel.reload {
                    loader?.invoke(false)
                }
            }
        }
    }

    private fun restoreTypesListFromAllTypes() {
        // Every server type is flagged smart before sorting; non-smart entries only come from
        // `extraNonSmartTypes`.
        allTypes.forEach {
            it.isSmart = true
        }
        types = allTypes.sortedBy {
            AccessPoint.getDescription(it)
        }.toMutableList()
        // Typologies are rebuilt from `typesFilterForCategory`, not from the freshly restored
        // list.
        this@AccessPointEditItemViewModel.createDynamicListTypologiesFromListTypes()
    }

    private fun doCallNonSmartTypes(completion: () -> Unit) {
        // Smart items skip the fetch. The typology name is lower-cased with the ROOT locale and
        // the category name is sent unchanged as filters.
        if (!isSmart) {
            JWServicesFactory.AccessAutomation.getAccessPointService().getNonSmartTypes(
                typology?.name?.lowercase(Locale.ROOT),
                category?.name
            ).handleCall({ response ->
                extraNonSmartTypes.clear()
                extraNonSmartTypes.addAll(response.items)
                extraNonSmartTypes.forEach {
                    //non smart device
                    it.isSmart = false
                }
                completion()
            }, {
                // A failed fetch still calls `completion`, and the previous extras remain in
                // place.
                completion()
            })
        } else {
            completion()
        }
    }

    fun onTypeSelected(position: Int) {
        val oldType = componentsAndDetailsViewModel.type
        // The row after the last type means "other": type and firmwares are cleared. Example: with
        // 3 types, position 3 selects "other".
        if (position == types.size) {
            type = null
            firmwares = emptyList()
            setOtherTypeSelected(true)
        } else {
            // A real type clears any other-type text. The first firmware sibling found in
            // `allTypes` becomes the type; a non-smart type has no siblings there and stays as
            // picked.
            type = types[position]
            item.otherType = null
            firmwares = allTypes.filter {
                it.category == type?.category
                        && it.boardType == type?.boardType
                        && it.configuration == type?.configuration
            }
            if (firmwares.isNotEmpty()) {
                type = firmwares[0]
            }
            setOtherTypeSelected(false)
        }
        item.onlyCreated = false

        // The nested model receives the new type, category and other-type flag before the change
        // check below.
        componentsAndDetailsViewModel.type = type
        componentsAndDetailsViewModel.category = category?.toCategoryTypeDTO()
        componentsAndDetailsViewModel.otherTypeSelected = otherTypeSelected

        notifyOtherTypeField()
        // The callback fires only when the type object differs from the one the nested model held
        // before this call.
        if (oldType != componentsAndDetailsViewModel.type) {
            onTypeSelectedAndChanged?.invoke(this)
        }
    }

    fun setOtherType(newValue: String?) {
        val oldType = componentsAndDetailsViewModel.type
        item.otherType = newValue
        item.onlyCreated = false

        // Typing an other-type name clears the nested model's type, so the callback fires only on
        // the first change away from a real type.
        componentsAndDetailsViewModel.type = null
        if (oldType != componentsAndDetailsViewModel.type) {
            onTypeSelectedAndChanged?.invoke(this)
        }
    }

    private fun notifyOtherTypeField() {
        notifyPropertyChanged(608)
        notifyPropertyChanged(29)
    }

    fun onFirmwareSelected(position: Int) {
        // The position indexes `firmwares`; the chosen entry becomes the type sent on save.
        type = firmwares[position]
        item.onlyCreated = false
    }

    fun setInstallationDate(installationDate: DateTime?) {
        item.installationDate = installationDate
        item.onlyCreated = false
        reloadBoxForms()
    }

    fun notifySwitchDistance() {
        notifyPropertyChanged(142)
        notifyPropertyChanged(132)
    }

    private fun checkIfDistanceEnable(): Boolean {
        // Requires the stored flag, GPS turned on and a non-null `address`.
        return accessPoint.checkDistanceOnRemoteControl && SCUtils.checkIfGPSIsEnable(
            SCApplication.getStaticInstance().applicationContext
        ) && address != null
    }

    @get:Bindable
    val canEditSwitchDistance: Boolean
        get() {
            return validationSwitchListener.isValid()
        }

    fun onClientEdited(name: String, value: Any?) {
        // Only the two referent name fields are stored, but any call clears the client's
        // `onlyCreated` flag so that `saveClient` will send it.
        if (name == "referentName") {
            item.site?.client?.referentName = value?.toString()
        } else if (name == "referentLastName") {
            item.site?.client?.referentLastName = value?.toString()
        }
        item.site?.client?.onlyCreated = false
        reloadBoxForms()
    }

    // Clearing `onlyCreated` makes the edited site count as changed.
    fun setSiteName(name: String?) {
        item.site?.name = name
        item.site?.onlyCreated = false
        reloadBoxForms(false)
    }

    fun setSiteDescription(description: String?) {
        item.site?.description = description
        item.site?.onlyCreated = false
        reloadBoxForms(false)
    }

    fun setName(name: String?) {
        item.name = name
        item.onlyCreated = false
        reloadBoxForms(false)
    }

    fun setSameAddress(sameAddress: Boolean) {
        // Turning it on copies `siteAddress` into the item in every mode; turning it off passes
        // null to `reset`.
        useSameAddress = sameAddress
        item.onlyCreated = false
        this@AccessPointEditItemViewModel.setAddress(if (sameAddress) siteAddress else null)
    }

    // The setter recomputes the same-address default, because its visibility depends on whether
    // places exist.
    var hasPlaces: Boolean = false
        set(value) {
            field = value
            refreshUseSameAddressField()
            notifyPropertyChanged(635)
        }

    private fun refreshUseSameAddressField() {
        // New items follow the option's visibility. Existing items count as same address when
        // their address string equals the site's or the place's. Example: an item and its site
        // both at the same address string give true.
        useSameAddress = if (newItem) {
            isUseSameAddressVisible
        } else if (isSiteVisible) {
            item.addressString == item.site?.addressString
        } else if (isPlaceVisible) {
            item.addressString == item.place?.addressString
        } else {
            false
        }
    }

    private fun setPlace(place: Place?) {
        // The previous place is remembered so that `savePlace` can unlink from it. Clearing a
        // visible place turns off same address and hides the map.
        oldPlace = item.place
        item.place = place
        if (place == null && isPlaceVisible) {
            useSameAddress = false
            updateMapVisibility(false)
            updateMap?.invoke()
        }
        reloadBoxForms()
    }

    private fun setAddress(address: AddressInformation?) {
        // Passes the address (or null) to `reset` and marks the item changed before the map is
        // refreshed.
        item.reset(address)
        item.onlyCreated = false
        reloadBoxForms()
        updateMap?.invoke()
    }

    open fun onDidEdit() {
        // Called for any edit from the shared checker; text ids are not re-notified.
        reloadBoxForms(false)
        componentsAndDetailsViewModel.reloadBoxForms()
    }

    // Resets this form's four checkers and the nested model's three, so every box reports okay
    // again.
    override fun resetDidEditCheckers() {
        didEditChecker.reset()
        didEditCheckerSite.reset()
        didEditCheckerPlace.reset()
        didEditCheckerAccessPoint.reset()
        componentsAndDetailsViewModel.didEditCheckerAccessPointComponents.reset()
        componentsAndDetailsViewModel.didEditCheckerAccessPointDetails.reset()
        componentsAndDetailsViewModel.didEditCheckerAccessPoint.reset()
    }
}
