/*
 * Drives the data-bound screen that lists an access point's components and post-installation
 * details. Loading happens through chained asynchronous calls: setAccessPoint, then installation
 * status, then the type when needed, then reload, which fetches the access point and its fields.
 * After that, the bound properties and the two adapters are notified. A smart access point that is
 * not yet installed writes additions and deletions to the server at once. Otherwise additions,
 * deletions and replacements are staged in local lists and merged into the displayed list. For
 * smart access points replaceComponents sends them as one request, while
 * getComponentsForNonSmartSave exposes the staged result for non-smart ones. setAccessPoint must
 * run before anything that reads the lateinit accessPoint, and a Listener receives navigation and
 * loader events.
 */
package com.dorrodor.addaccesspoint.viewmodel

import android.content.Context
import com.brivemex.common.utils.JWLocalizer
import com.brivemex.sdk.api.services.accessautomation.response.accesspoint.model.AccessPointComponentDTO
import android.net.Uri
import android.os.AsyncTask
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.brivemex.sdk.api.JWServicesFactory
import com.brivemex.sdk.api.common.MimeTypeUtils
import com.brivemex.sdk.api.common.Response
import com.brivemex.sdk.api.common.ResponseItem
import com.brivemex.sdk.api.common.exceptions.ResponseException
import com.brivemex.sdk.api.services.accessautomation.request.accesspoint.AccessPointComponentReplacementRequest
import com.brivemex.sdk.api.services.accessautomation.request.accesspoint.AccessPointComponentRequest
import com.brivemex.sdk.api.services.accessautomation.request.accesspoint.EvalBlockedFlagForFirmwareRequest
import com.brivemex.sdk.api.services.accessautomation.response.accesspoint.model.AccessPointComponentWithRecognizedTypeDTO
import com.brivemex.sdk.api.services.accessautomation.response.accesspoint.model.AccessPointDTO
import com.brivemex.sdk.api.services.accessautomation.response.accesspoint.model.AccessPointInstallationStatusDTO
import com.brivemex.sdk.api.services.accessautomation.response.accesspoint.model.AccessPointPostInstallationFieldDTO
import com.brivemex.sdk.api.services.accessautomation.response.accesspoint.model.AccessPointTypeDTO
import com.brivemex.sdk.api.services.accessautomation.response.document.InstallationDocumentDTO
import com.brivemex.sdk.api.services.accessautomation.response.intervention.model.InterventionDTO
import com.brivemex.sdk.api.services.i18n.I18nService
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.accesspoint.SetAccessPointReinstalledRequestMessage
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.response.model.JWBLEAccessPointInfo
import com.dorrodor.R
import com.dorrodor.SCApplication
import com.dorrodor.addaccesspoint.adapter.AccessPointComponentsAdapter
import com.dorrodor.addaccesspoint.adapter.AccessPointPostInstallationFieldsAdapter
import com.dorrodor.business.BluetoothConnectionNeededException
import com.dorrodor.business.NegotiatorsPool
import com.dorrodor.business.mappers.toAccessPointDetails
import com.dorrodor.business.mappers.toAccessPointPostInstallationField
import com.dorrodor.business.mappers.toCategoryType
import com.dorrodor.business.mappers.toCategoryTypeDTO
import com.dorrodor.business.mappers.toDBAccessPoint
import com.dorrodor.business.mappers.toManufacturer
import com.dorrodor.business.mappers.toModelItem
import com.dorrodor.business.model.ModelItem
import com.dorrodor.business.model.accesspoint.AccessPoint
import com.dorrodor.business.model.accesspoint.AccessPointComponent
import com.dorrodor.business.model.accesspoint.AccessPointPostInstallationField
import com.dorrodor.business.model.accesspoint.BoardReplacementInfo
import com.dorrodor.common.view.components.DidEditChecker
import com.dorrodor.common.view.components.notEdited
import com.dorrodor.database.DataBase
import com.dorrodor.utils.AvailableFeaturesChecker
import com.dorrodor.utils.SCUtils
import com.dorrodor.utils.UploadLimitUtils
import com.dorrodor.utils.handleCall
import java.io.File
import java.net.URL

/**
 * Only hasOtherMotor combined with MOTOR switches to the OTHER_MOTOR next-step key. Every other
 * type, and MOTOR on its own, uses the key built from the enum name, so CONTROL_BOARD looks up
 * accessPoint.component.type.CONTROL_BOARD. The result is whatever JWLocalizer returns for that
 * key and context.
 */
fun AccessPointComponentDTO.Type.getLabel(context: Context?, hasOtherMotor: Boolean): String? {
    return if (hasOtherMotor && this == AccessPointComponentDTO.Type.MOTOR) {
        JWLocalizer.get("accessPoint.component.nextStep.OTHER_MOTOR", context)
    } else JWLocalizer.get("accessPoint.component.type.${this.name}", context)
}

class AccessPointComponentsAndDetailsViewModel : BaseObservable() {

    /**
     * Last type stored by onTypeResponse, from either loadType or loadTypeForBoardReplace.
     * onAddComponentClicked loads it first when it is still null.
     */
    var type: AccessPointTypeDTO? = null
    var bleAccessPointInfo: JWBLEAccessPointInfo? = null
    lateinit var accessPoint: AccessPoint
    /**
     * Read only by isEnduserAllowedToSeeDetails, where null counts the same as false.
     */
    var isInstallation: Boolean? = null
    /**
     * Set while a non-smart access point is being turned smart. It makes getInstallationStatus run
     * the configuration and suggested-component checks, makes startAddComponent prefer
     * still-needed types, and lets notifyInstallationCompleted skip the server call.
     */
    var transformingToSmart: Boolean = false
    /**
     * Local copy that the bindings read; it can differ from accessPoint.installationStatus until
     * notifyInstallationCompleted writes both.
     */
    var installationStatus: AccessPointInstallationStatusDTO.InstallationStatus? = null
    /**
     * Assigned only inside reload and only outside installer mode, from
     * accessPoint.canEnduserInstall with null read as false.
     */
    var isInstallationAllowedForAutomationType = false
        private set
    /**
     * True once no mandatory step remains. Only deleting a mandatory component on the server sets
     * it back to false. The setter notifies its binding on every assignment, even when the value
     * is unchanged.
     */
    var areOnlyOptionalComponentsLeft = false
        private set(value) {
            field = value
            notifyPropertyChanged(156)
        }
    /**
     * Steps the server still expects, or the type's optional components once only optional ones
     * remain. It is null after a failed status or component-types call, and
     * isComponentsFinalizationRequired treats null as finalization required for a smart access
     * point.
     */
    private var installationNextSteps: List<InstallationComponent>? = null
    var category: AccessPointDTO.Category? = null
    var otherTypeSelected: Boolean = false
    /**
     * Outer checker that the three checkers below forward their edits to. Edits go nowhere while
     * it is null.
     */
    var didEditChecker: DidEditChecker? = null
    var deviceComponentViewModel : DeviceComponentViewModel? = null

    /**
     * Marked by every staged component add, delete, replace or revert.
     * isAccessPointComponentsFormBoxOkay requires it to be unedited.
     */
    val didEditCheckerAccessPointComponents: DidEditChecker = DidEditChecker().apply{
        onDidEditListener = { didEditChecker?.onDidEdit() }
    }
    val didEditCheckerAccessPointDetails: DidEditChecker = DidEditChecker().apply{
        onDidEditListener = { didEditChecker?.onDidEdit() }
    }
    /**
     * While this checker is edited, both form boxes report disabled and the components box stops
     * reporting okay.
     */
    var didEditCheckerAccessPoint: DidEditChecker = DidEditChecker().apply{
        onDidEditListener = { didEditChecker?.onDidEdit() }
    }
    /**
     * True from the start of uploadComponentPicture until its reload finishes or the upload fails.
     */
    var isUploadingPicture = false
        private set

    fun isDisabled() = accessPoint.disabled

    /**
     * Builds a fresh list on each call, but its elements are the staged objects themselves, so
     * flags set on them, such as notNeeded, persist. Device rows come first: the device view
     * model's active rows, minus any whose scId is the replaced side of a staged replacement.
     * Without a device view model, a smart access point with showDeviceComponents gets a single
     * placeholder DEVICE row instead. Example: two active local components plus a device with one
     * active accessory give four rows, the device first.
     */
    fun getComponents(): MutableList<AccessPointComponent> {
        val components = accessPointComponents.filter { it.isActive }.toMutableList()
        val activeDeviceComponents = deviceComponentViewModel?.getActiveComponents()
        if (activeDeviceComponents != null) {
            val deviceComponents = activeDeviceComponents.toMutableList()
            activeDeviceComponents.forEach { component ->
                if (componentsToReplace.map { it.replaced.scId }.contains(component.scId)) deviceComponents.remove(component)
            }
            components.addAll(0, deviceComponents)
        } else if (showDeviceComponents && accessPoint.isSmart) {
            components.add(0, AccessPointComponent(type = AccessPointComponentDTO.Type.DEVICE, mandatory = true))
        }
        return components
    }


    /**
     * Appends the measurement models for the user's country, or for "IT" when there is no user or
     * no country. completion runs once whether the call returns items, returns none or fails. Each
     * call appends to measurements without clearing it.
     */
    fun loadMeasurements(completion: () -> Unit) {
        val api = I18nService()
        val user = SCApplication.getStaticInstance().settings?.user
        val userCountry = user?.country ?: "IT"
        val service = api.getMeasurementsModel(userCountry)
        service.handleCall({ response ->
            response.items?.let { measurementsList ->
                this.measurements.addAll(measurementsList.map { item -> item.toModelItem() })
                completion.invoke()
            } ?: completion.invoke()
        }, {
            completion.invoke()
        })
    }

    val measurements: MutableList<ModelItem> = mutableListOf()
    private val accessPointComponents: MutableList<AccessPointComponent> = mutableListOf()
    private val componentsToDelete: MutableList<AccessPointComponent> = mutableListOf()
    private val componentsToReplace: MutableList<ReplacedComponent> = mutableListOf()
    private val componentsToAdd: MutableList<AccessPointComponent> = mutableListOf()
    private var nonSmartNeededNextSteps: List<AccessPointComponentDTO.Type> = listOf()
    @Bindable
    var nonSmartConfigurationMismatch: Boolean = false
    var hasConfirmButton: Boolean = false

    fun isAnyComponentMotor() = getComponents().any { it.type == AccessPointComponentDTO.Type.MOTOR }

    /**
     * Rebuilt by reloadComponents and onReloaded through notifyDataSetChanged; it reads its rows
     * from this view model.
     */
    val adapterComponents = AccessPointComponentsAdapter(this)

    /**
     * Rebuilds the device view model and the merged list synchronously, reapplying any staged
     * changes by scId, so call reset first to start clean. A new access point without scId
     * completes at once, without loading category, status, type or fields. Otherwise the category
     * and otherTypeSelected flag are derived, then installation status and reload run one after
     * the other before completion.
     */
    fun setAccessPoint(accessPoint: AccessPoint, completion: () -> Unit) {
        this.accessPoint = accessPoint
        setupDeviceComponentViewModel()
        reloadComponents()
        if (accessPoint.scId == null) {
            completion.invoke()
            return
        }
        category = accessPoint.category.toCategoryTypeDTO()
        otherTypeSelected = accessPoint.otherType.isNullOrEmpty().not()

        getInstallationStatus {
            reload{
                completion()
            }
        }
    }

    /**
     * Clears only the staged lists and the merged list. The access point, statuses and adapters
     * are left as they are, so the display stays stale until the list is rebuilt, for example by
     * setAccessPoint.
     */
    fun reset() {
        componentsToReplace.clear()
        componentsToDelete.clear()
        componentsToAdd.clear()
        accessPointComponents.clear()
    }

    /**
     * Merges the server list with the staged changes. The first loop copies isActive,
     * boardReplacementInfo and recognizedType from a matching entry of the previous list into each
     * active server component, matched by scId, so local marks survive a refetch. Server
     * components are then kept unless they are the new side of a replacement or share an scId with
     * a staged add or delete. Staged deletes and replaced components are appended so they stay
     * visible, followed by staged adds and replacements. Example: server A and B with A staged for
     * deletion give [B, A].
     */
    private fun reloadComponents() {
        accessPoint.components.filter { it.isActive }.forEach { component ->
            accessPointComponents.firstOrNull { it.scId == component.scId }?.let {existing ->
                component.isActive = existing.isActive
                component.boardReplacementInfo = existing.boardReplacementInfo
                component.recognizedType = existing.recognizedType
            }

        }
        val inactiveComponentsJustReplaced = componentsToAdd.plus(componentsToReplace.map { it.replacement })
        val activeComponentsToDelete = componentsToDelete.plus(componentsToReplace.map { it.replaced })
        val accessPointComponents = mutableListOf<AccessPointComponent>()
        accessPoint.components.forEach { component ->
            if (component.scId != null && componentsToReplace.map { it.replacement.scId }.contains(component.scId)) return@forEach
            if (!componentsToAdd.plus(componentsToDelete).map { it.scId }.contains(component.scId)) accessPointComponents.add(component)
        }
        this.accessPointComponents.clear()
        this.accessPointComponents.addAll(accessPointComponents)
        this.accessPointComponents.addAll(activeComponentsToDelete)
        // Compared by identity, so an object that was already appended by the lines above is not
        // listed twice.
        this.accessPointComponents.addAll(inactiveComponentsJustReplaced.filter { added -> this.accessPointComponents.none { it === added } })
        adapterComponents.notifyDataSetChanged()
        // Called after the adapter refresh so the listener sees the rebuilt list.
        listener?.onComponentsReloaded()
    }

    /**
     * For a non-smart access point, completeAction fetches the component types for its automation
     * into installationNextSteps, or sets null when there is no scId or the call fails. When
     * transforming, the status is forced to IN_PROGRESS and two calls start together, and this
     * branch assumes scId is set. Completion waits only for the suggested-components call, so the
     * configuration mismatch flag may arrive later. Any other non-smart access point counts as
     * INSTALLED.
     */
    fun getInstallationStatus(forceLoadType: Boolean = false, completion: () -> Unit) {
        if (!accessPoint.isSmart) {
            val completeAction: () -> Unit = {
                val scId = this.accessPoint.scId
                if (scId != null) {
                    val api = JWServicesFactory.AccessAutomation.accessPointService
                    val service = api.getComponentTypesForAutomation(scId)
                    service.handleCall({ installationNextSteps ->
                        this.installationNextSteps = installationNextSteps.items.mapNotNull { component -> InstallationComponent.getInstallationComponent(component) }
                        completion()
                    }, {
                        this.installationNextSteps = null
                        completion()
                    })
                } else {
                    this.installationNextSteps = null
                    completion()
                }

            }
            if (transformingToSmart){
                installationStatus = AccessPointInstallationStatusDTO.InstallationStatus.IN_PROGRESS
                val api = JWServicesFactory.AccessAutomation.accessPointService
                val serviceCheckConfiguration = api.checkNonSmartConfiguration(this.accessPoint.scId!!, this.bleAccessPointInfo?.configuration)
                serviceCheckConfiguration.handleCall({ configCheckResult ->
                    this.nonSmartConfigurationMismatch = configCheckResult.status != Response.Status.OK
                    notifyPropertyChanged(573)
                }, {
                    this.nonSmartConfigurationMismatch = true
                    notifyPropertyChanged(573)
                })

                val serviceNonSmartSuggestedComponents = api.checkNonSmartComponents(this.accessPoint.scId!!, this.bleAccessPointInfo?.configuration)
                // Each displayed component is marked notNeeded when its scId is listed as
                // unneeded. Needed types are then the types of components still needed, followed
                // by the server's needed types, with duplicates removed keeping the first
                // occurrence. Example: a configured MOTOR and a server list [CONTROL_BOARD, MOTOR]
                // give [MOTOR, CONTROL_BOARD].
                serviceNonSmartSuggestedComponents.handleCall({ suggestedComponents ->
                    getComponents().forEach { component ->
                        component.notNeeded = suggestedComponents.item.unneededComponents?.any { it.id == component.scId }?:false
                    }
                    val altNonSmartNeededNextSteps = mutableListOf<AccessPointComponentDTO.Type>().apply {
                        addAll(suggestedComponents.item.neededComponents ?: emptyArray())
                        val configuredComponentsNeeded = getComponents().filter { it.notNeeded == false }.mapNotNull { it.type }
                        addAll(0, configuredComponentsNeeded)
                    }.distinct()
                    nonSmartNeededNextSteps = altNonSmartNeededNextSteps
                    completeAction.invoke()
                }, {
                    // A failed suggestion call keeps the previous needed types and still loads the
                    // component types.
                    completeAction.invoke()
                })
            }else {
                installationStatus = AccessPointInstallationStatusDTO.InstallationStatus.INSTALLED
                completeAction.invoke()
            }
            return
        }

        when (accessPoint.installationStatus) {
            // An access point already installed skips the status call: only optional components
            // remain, and the type is loaded to list them as next steps.
            AccessPointInstallationStatusDTO.InstallationStatus.INSTALLED -> {
                installationStatus = AccessPointInstallationStatusDTO.InstallationStatus.INSTALLED
                areOnlyOptionalComponentsLeft = true
                loadType(false, areOnlyOptionalComponentsLeft, completion)
                return
            }
            else -> {
                val api = JWServicesFactory.AccessAutomation.accessPointService
                val service = api.getAccessPointInstallationStatus(accessPoint.scId!!)
                service.handleCall({
                    updateInstallationStatus(it.item, forceLoadType, completion)
                }, {
                    // On failure the stored status of the access point is used and the next steps
                    // are unknown.
                    installationStatus = accessPoint.installationStatus
                    installationNextSteps = null
                    completion()
                })
            }
        }
    }

    /**
     * Skipped when scId is null or empty. On success the access point is replaced with the fetched
     * details and the device rows and merged list are rebuilt. A failure keeps the current access
     * point, and completion runs in both cases.
     */
    private fun getAccessPoint(completion: () -> Unit) {
        accessPoint.scId?.takeIf { it.isNotEmpty() } ?: run {
            completion()
            return
        }
        val api = JWServicesFactory.AccessAutomation.accessPointService
        val service = api.getAccessPoint(accessPoint.scId!!)
        service.handleCall({ accessPoint ->
            this.accessPoint = accessPoint.item.toAccessPointDetails()
            setupDeviceComponentViewModel()
            reloadComponents()
            completion()
        }, {
            completion()
        })
    }

    /**
     * Unknown step names are dropped by getInstallationComponent. With forceLoadType the type is
     * loaded first, then this method runs again with the flag off, so the type is set before steps
     * are handled. With no steps left, only optional components remain and loadType replaces the
     * steps with the type's optional ones. If the access point has no type id, the previous steps
     * stay. Otherwise the mandatory steps are stored and completion runs at once.
     */
    private fun updateInstallationStatus(status: AccessPointInstallationStatusDTO, forceLoadType: Boolean = false, completion: () -> Unit) {
        installationStatus = status.installationStatus
        val nextSteps = status.installationNextSteps.mapNotNull { component -> InstallationComponent.getInstallationComponent(component) }
        if (forceLoadType) {
            loadType(false, areOnlyOptionalComponentsLeft) {
                updateInstallationStatus(status, false, completion)
            }
            return
        }
        if (nextSteps.isEmpty()) {
            areOnlyOptionalComponentsLeft = true
            loadType(false, areOnlyOptionalComponentsLeft, completion)
        } else {
            installationNextSteps = nextSteps
            completion()
        }
    }

    /**
     * Null until the first successful field load, and it stays null in end-user mode. A later load
     * copies values from this list by name and motor index, so edits that were never saved survive
     * a reload.
     */
    var fields: List<AccessPointPostInstallationField>? = null

    /**
     * End-user mode completes immediately without refreshing pictures or documents. Without scId,
     * only pictures and documents of the existing fields are refreshed. Otherwise a field with
     * multipleMotorFields expands into each motor's fields, tagged with that motor's index.
     * Example: two motor entries each holding fields give copies tagged 0 and 1, while any other
     * field gets a null index.
     */
    private fun getFields(completion: () -> Unit) {
        if (AvailableFeaturesChecker.isEndUserMode) {
            completion()
            return
        }
        if (this.accessPoint.scId == null) {
            reloadPictures()

            reloadDocuments {
                completion()
            }
            return
        }
        val api = JWServicesFactory.AccessAutomation.accessPointService
        val service = api.getAccessPointPostInstallationFields(accessPoint.scId!!)
        service.handleCall({ fields ->
            val output = arrayListOf<AccessPointPostInstallationField>()
            fields.items.forEach { field ->
                if (field.multipleMotorFields != null) {
                    field.multipleMotorFields?.forEachIndexed{motorIndex, multipleMotorFields ->
                        multipleMotorFields.motorFields?.forEach {
                            output.add(it.toAccessPointPostInstallationField(motorIndex))
                        }
                    }
                } else {
                    output.add(field.toAccessPointPostInstallationField(null))
                }
            }
            output.forEach { next ->
                val currentFields = this.fields
                if (currentFields != null) {
                    // When a previous list exists, its value and unit win over the access point's
                    // stored ones.
                    val existing = currentFields.firstOrNull { nextField -> nextField.name == next.name && nextField.motorIndex == next.motorIndex }
                    next.value = existing?.value
                    next.currentUm = existing?.currentUm
                    next.value?.let {
                        // installationDate keeps its previous editable flag, or becomes editable
                        // when no previous field matches.
                        if (next.name == "installationDate") next.editable = existing?.editable ?: true
                    }
                } else if (next.motorIndex == null) {
                    // On the first load, values come from the access point by name. A ValueMeasure
                    // is split into its number and its unit.
                    when (val nextValue = accessPoint.getValueByName(next.name)) {
                        is AccessPoint.ValueMeasure -> {
                            next.value = nextValue.value
                            next.currentUm = nextValue.um
                        }
                        else -> next.value = nextValue
                    }
                    next.value?.let {
                        // A stored installation date locks the field on first load.
                        if (next.name == "installationDate") next.editable = false
                    }
                } else {
                    // Motor fields read from the motor at their index. A missing motor leaves the
                    // value empty.
                    accessPoint.motors.getOrNull(next.motorIndex!!)?.let { motor ->
                        when (val nextValue = motor.getValueByName(next.name)) {
                            is AccessPoint.ValueMeasure -> {
                                next.value = nextValue.value
                                next.currentUm = nextValue.um
                            }
                            else -> next.value = nextValue
                        }
                    }
                }
            }
            this.fields = output
            reloadPictures()

            reloadDocuments {
                completion()
            }
        }, {
            // A failed field load still refreshes pictures and documents of any earlier fields.
            reloadPictures()

            reloadDocuments {
                completion()
            }
        })
    }


    /**
     * getFields must wait for two gates: the access-point refetch and the type flag, which is
     * already true in installer mode. The if block sets the type flag synchronously, using the
     * access point held at call time. Whichever gate closes last triggers getFields, so it runs
     * once whether getAccessPoint completes synchronously or later. After that the first-load flag
     * is set and the bindings are refreshed before completion.
     */
    fun reload(completion: () -> Unit) {

        var isAccessPointAPIOver = false
        var isAccessPointTypeAPIOver = AvailableFeaturesChecker.isInstallerMode
        fun tryAllAPIsOver () {
            if (isAccessPointAPIOver && isAccessPointTypeAPIOver)
                getFields{
                    loadedAlreadyOnce = true
                    onReloaded()
                    completion()
                }

        }

        getAccessPoint{
            isAccessPointAPIOver= true
            tryAllAPIsOver()
        }
        if (!isAccessPointTypeAPIOver) {
            this.isInstallationAllowedForAutomationType = accessPoint.canEnduserInstall ?: false
            isAccessPointTypeAPIOver = true
            tryAllAPIsOver()
        }

    }

    /**
     * Does nothing when there is no PICTURES field.
     */
    private fun reloadPictures() {
        this.fields?.firstOrNull { it.type == AccessPointPostInstallationFieldDTO.Type.PICTURES }?.value = this.accessPoint.pictures
    }

    /**
     * Without a DOCUMENTS field it completes at once. On success the field takes the fetched
     * page's items. On failure it falls back to the access point's stored document strings, each
     * wrapped with its URI's last path segment as the name, and a null list leaves the value null.
     */
    private fun reloadDocuments(completion: () -> Unit) {
        val documentsField = this.fields?.firstOrNull { it.type == AccessPointPostInstallationFieldDTO.Type.DOCUMENTS }
        if (documentsField == null) {
            completion()
            return
        }
        val api = JWServicesFactory.AccessAutomation.accessPointService
        val service = api.getAccessPointInstallationDocuments(this.accessPoint.scId ?: "", 1, 0)
        service.handleCall({ response ->
            documentsField.value = response.page.items
            completion()
        }, {
            val documents = accessPoint.documents?.map { document ->
                InstallationDocumentDTO("", document, Uri.parse(document).getLastPathSegment())
            }
            documentsField.value = documents
            completion()
        })

    }

    /**
     * Reads the local installationStatus, not the access point's own field.
     */
    @Bindable
    fun isInstalled() = installationStatus == AccessPointInstallationStatusDTO.InstallationStatus.INSTALLED

    /**
     * True outside end-user mode whenever at least one next step is known.
     */
    @Bindable
    fun isAddComponentVisible(): Boolean{
        if (AvailableFeaturesChecker.isEndUserMode) return false
        return installationNextSteps.isNullOrEmpty().not()
    }

    /**
     * Never true for an end-user installation. It requires visible steps, mandatory ones still
     * pending, and every displayed row being a device row. An empty list passes the last check,
     * because all() of nothing is true.
     */
    fun shouldAutomaticallyOpenAddMandatoryComponent(): Boolean {
        if (isEnduserInstallation()) return false
        return isAddComponentVisible() && areOnlyOptionalComponentsLeft.not() && getComponents().all{it.isForDevice()}
    }

    @Bindable
    fun isFirstAddComponentVisible(): Boolean {
        return isAllowedToAddComponent() && isAddComponentVisible()
    }

    @Bindable
    fun isSecondAddComponentVisible(): Boolean {
        // Shown only when at least two rows exist, in addition to the first button's conditions.
        return (isAllowedToAddComponent() && isAddComponentVisible() && getComponents().size > 1)
    }

    @Bindable
    fun isAllowedToAddComponent(): Boolean{
        if (AvailableFeaturesChecker.isEndUserMode) return false
        return if(isInstalled()) SCUtils.isNetworkAvailable() else true
    }

    /**
     * While transforming a non-smart access point, it is true as long as some needed type has no
     * displayed, non-deleted component. Example: needed [MOTOR, CONTROL_BOARD] with the only MOTOR
     * staged for deletion gives true. For a smart access point: installed gives false, unknown
     * steps or a picture as the first step give true, and mandatory steps left give true. A
     * non-smart access point that is not transforming never requires finalization.
     */
    @Bindable
    fun isComponentsFinalizationRequired(): Boolean {
        if (AvailableFeaturesChecker.isEndUserMode) return false
        val installationNextSteps = this.installationNextSteps
        if (accessPoint.isSmart || transformingToSmart) {
            if (!accessPoint.isSmart && transformingToSmart){
                val remainingNeededComponents = getComponents().filter { !isComponentRemoved(it) }.let { componentsList ->
                    nonSmartNeededNextSteps.filter {  neededType ->
                        componentsList.any { it.type == neededType}.not()
                    }
                }
                return remainingNeededComponents.isNotEmpty()
            }else {
                return when {
                    isInstalled() -> false
                    installationNextSteps == null || (installationNextSteps.firstOrNull()?.isPicture == true) -> true
                    installationNextSteps.isNotEmpty() && !areOnlyOptionalComponentsLeft -> true
                    else -> false
                }
            }
        }
        return false
    }

    /**
     * Set only at the end of a full reload; canNotifyInstallationCompleted refuses until then.
     */
    private var loadedAlreadyOnce = false

    private fun onReloaded() {
        // Data binding ids of the bound properties
        notifyPropertyChanged(399)
        notifyPropertyChanged(55)
        notifyPropertyChanged(332)
        notifyPropertyChanged(673)
        notifyPropertyChanged(156)
        notifyPropertyChanged(568)
        notifyPropertyChanged(324)
        // Form-box state depends on the edit checkers and the fields, so it is refreshed together
        // with the adapters.
        reloadBoxForms()
        adapterComponents.notifyDataSetChanged()
        adapterDetails.notifyDataSetChanged()
    }

    val adapterDetails = AccessPointPostInstallationFieldsAdapter(this)

    /**
     * Without scId, the listener must create the access point first. Without a type, the type is
     * loaded with a loader, as optional components if only those remain, before the add flow
     * starts. The add flow also starts when that load fails, because the error path still
     * completes.
     */
    fun onAddComponentClicked() {
        if (accessPoint.scId == null) listener?.onAccessPointCreationNeeded() else if (type == null) loadType (true, areOnlyOptionalComponentsLeft, ::startAddComponent) else startAddComponent()

    }

    /**
     * Looks the type up from the replacement board's category, board, configuration and firmware.
     * The shared response handler overwrites type and, in optional mode, the next steps, as
     * loadType does.
     */
    fun loadTypeForBoardReplace(boardReplacementInfo: BoardReplacementInfo, withLoader: Boolean, forOptionalComponents:Boolean, completion: () -> Unit) {
        if (withLoader) listener?.showHideLoader(this@AccessPointComponentsAndDetailsViewModel, true)

        val api = JWServicesFactory.AccessAutomation.accessPointService
        api.getAccessPointType(
                boardReplacementInfo.new.category.toCategoryType().toCategoryTypeDTO().name,
                boardReplacementInfo.new.board,
                boardReplacementInfo.new.configuration,
                boardReplacementInfo.new.firmware
        ).handleCall({
            onTypeResponse(it, withLoader, forOptionalComponents, completion)
        }, {
            onErrorLoadingType(it, withLoader, forOptionalComponents, completion)
        })
    }

    /**
     * Without a type id it completes at once, without a loader, leaving type unchanged.
     */
    private fun loadType(withLoader: Boolean, forOptionalComponents:Boolean, completion: () -> Unit) {
        val scTypeId = accessPoint.scTypeId
        if (scTypeId == null) {
            completion()
            return
        }

        if (withLoader) listener?.showHideLoader(this@AccessPointComponentsAndDetailsViewModel, true)

        JWServicesFactory.AccessAutomation.accessPointService.getAccessPointType(scTypeId).handleCall({
            onTypeResponse(it, withLoader, forOptionalComponents, completion)
        }, {
            onErrorLoadingType(it, withLoader, forOptionalComponents, completion)
        })
    }

    private fun onTypeResponse (response: ResponseItem<AccessPointTypeDTO>, withLoader: Boolean, forOptionalComponents:Boolean, completion: () -> Unit) {
        type = response.item
        if (forOptionalComponents) {
            // Null entries are dropped, and none of these steps asks for a picture.
            installationNextSteps = response.item.optionalComponents?.filterNotNull()?.map { InstallationComponent(it, false) }
        }
        if (withLoader) listener?.showHideLoader(this@AccessPointComponentsAndDetailsViewModel, false)
        completion()
    }

    /**
     * The error is dropped, so callers continue with the previous type.
     */
    private fun onErrorLoadingType(throwable: Throwable, withLoader: Boolean, forOptionalComponents:Boolean, completion: () -> Unit) {
        if (withLoader) listener?.showHideLoader(this@AccessPointComponentsAndDetailsViewModel, false)
        completion()
    }

    /**
     * While transforming, needed types with no displayed component of that type replace the server
     * steps. Example: needed [MOTOR, CONTROL_BOARD] with a MOTOR shown gives [CONTROL_BOARD].
     * Nothing happens when no step is left. A picture step targets the last displayed row, index
     * size minus one. Otherwise the listener receives all steps.
     */
    internal fun startAddComponent() {
        var installationNextSteps = this.installationNextSteps ?: listOf()
        if (transformingToSmart){
            // Needed types that no component covers yet take precedence
            val realSteps = mutableListOf<AccessPointComponentDTO.Type>()
            nonSmartNeededNextSteps.forEach { type ->
                if (getComponents().none { it.type == type })
                    realSteps.add(type)
            }
            if (realSteps.isNotEmpty()) {
                installationNextSteps = realSteps.map{ InstallationComponent(it, false) }
            }
        }
        val first = installationNextSteps.firstOrNull() ?: return
        if (first.isPicture) listener?.onComponentPictureRequired(getComponents().size - 1) else listener?.onAddComponentClicked(installationNextSteps)
    }

    fun checkComponent(code: String, onlyProductCode: Boolean, onSuccess: (AccessPointComponentWithRecognizedTypeDTO) -> Unit, onError: (Throwable) -> Unit) {
        val api = JWServicesFactory.AccessAutomation.accessPointService
        val service = api.getAccessPointComponentStandardType(code, onlyProductCode)
        service.handleCall({
            onSuccess.invoke(it.item)
        }, {
            onError.invoke(it)
        })
    }

    /**
     * Checks displayed rows, including components staged for deletion. A null serial number
     * matches any row without one.
     */
    fun isComponentSerialNumberAlreadyUsed(serialNumber: String?): Boolean = getComponents().any{ it.serialNumber == serialNumber }

    /**
     * A smart access point that is not installed is inserted on the server. A recognized type id
     * takes precedence, and the unrecognized code is sent only when no id exists and the code is
     * non-empty. The request type is the selected step. Otherwise the component is staged locally
     * as mandatory, with the recognized type, and shown at once.
     */
    fun addComponent(recognizedComponent: AccessPointComponentWithRecognizedTypeDTO, lastUnrecognizedCode: String?, selectedStep: AccessPointComponentDTO.Type, completion: (Throwable?) -> Unit) {
        if (accessPoint.isSmart && isInstalled().not()) {
            val requestBuilder = AccessPointComponentRequest.Builder()
            if (recognizedComponent.recognizedComponentType?.id.isNullOrEmpty().not()) {
                requestBuilder.recognizedComponentTypeId(recognizedComponent.recognizedComponentType?.id)
            }else {
                if (lastUnrecognizedCode.isNullOrEmpty().not())
                    requestBuilder.lastUnrecognizedCode(lastUnrecognizedCode)
            }
            requestBuilder
                .serialNumber(recognizedComponent.serialNumber)
                .model(recognizedComponent.model)
                .brand(recognizedComponent.brand)
                .type(selectedStep)
            val addComponentRequest = requestBuilder.build()
            val api = JWServicesFactory.AccessAutomation.accessPointService
            api.insertAccessPointComponent(accessPoint.scId!!, addComponentRequest).handleCall({
                // The returned status is applied before reload, so the next steps used below are
                // already current.
                updateInstallationStatus(it.item) {
                    reload{
                        completion.invoke(null)
                        // completion runs before the picture prompts. End-user installations get
                        // no prompt, and a picture is suggested rather than required only when
                        // nothing was recognized.
                        if (isEnduserInstallation()) return@reload
                        if(installationNextSteps?.any { it.isPicture } == true)
                            listener?.onComponentPictureRequired(getComponents().size - 1)
                        else if (addComponentRequest.recognizedComponentTypeId == null)
                            listener?.onComponentPictureSuggested(getComponents().size - 1)
                    }
                }
            }, {
                completion.invoke(it)
            })
        } else {
            val componentToAdd = AccessPointComponent(
                serialNumber = recognizedComponent.serialNumber,
                model = recognizedComponent.model,
                brand = recognizedComponent.brand,
                isActive = true,
                type = recognizedComponent.type,
                mandatory = true,
                recognizedComponentTypeId = recognizedComponent.recognizedComponentType?.id
            )
            componentToAdd.recognizedType = recognizedComponent
            didEditCheckerAccessPointComponents.onDidEdit()
            componentsToAdd.add(componentToAdd)
            accessPointComponents.add(componentToAdd)
            onReloaded()
            completion.invoke(null)
        }
    }

    /**
     * There are three cases. A staged add is removed from the staged adds, matched by scId when
     * both sides have one and by identity otherwise. A staged replacement is undone, making the
     * replaced component active again. A server component is deleted remotely on a smart access
     * point that is not installed, and staged for deletion otherwise, where it stays listed but is
     * flagged by isComponentRemoved.
     */
    fun deleteComponent(component: AccessPointComponent, completion: (Throwable?) -> Unit, showLoader: () -> Unit) {
        if (componentsToAdd.contains(component)) {
            // Indexes are removed from the highest down so earlier removals do not shift later
            // ones.
            componentsToAdd.withIndex().filter { if (component.scId != null && it.value.scId != null) component.scId == it.value.scId else component === it.value }.map { it.index }.reversed().forEach {
                componentsToAdd.removeAt(it)
            }
            accessPointComponents.removeAll { it == component }
            didEditCheckerAccessPointComponents.onDidEdit()
            onReloaded()
        } else if (componentsToReplace.map { it.replacement }.contains(component)) {
            val indexesToRemove = componentsToReplace.withIndex().filter { if (component.scId != null && it.value.replacement.scId != null) component.scId == it.value.replacement.scId else component === it.value.replacement }.map { it.index }
            val replacedToReactive = componentsToReplace.filterIndexed { index, _ -> indexesToRemove.contains(index) }
            accessPointComponents.removeAll { replacedToReactive.map { it.replacement }.contains(it) }
            replacedToReactive.forEach {
                it.replacement.isActive = false
                it.replaced.isActive = true
            }
            indexesToRemove.reversed().forEach {
                componentsToReplace.removeAt(it)
            }
            didEditCheckerAccessPointComponents.onDidEdit()
            onReloaded()
        } else {
            if (accessPoint.isSmart && isInstalled().not()) {
                showLoader.invoke()

                val api = JWServicesFactory.AccessAutomation.accessPointService

                api.deleteAccessPointComponent(accessPoint.scId!!, component.scId!!).handleCall({
                    // Removing a mandatory component clears the optional-only state so the
                    // returned steps can ask for it again.
                    if (component.mandatory) areOnlyOptionalComponentsLeft = false
                    updateInstallationStatus(it.item) {
                        reload{
                            completion.invoke(null)
                        }
                    }

                }, {
                    completion.invoke(it)
                })

            } else {

                componentsToDelete.add(component)
                didEditCheckerAccessPointComponents.onDidEdit()
                onReloaded()

            }
        }
    }
    /**
     * Compares scIds, so a component without scId matches any staged add that also lacks one.
     */
    fun isComponentAdded (component: AccessPointComponent) = componentsToAdd.map{ it.scId }.contains(component.scId)
    fun isComponentRemoved (component: AccessPointComponent) = componentsToDelete.map{ it.scId }.contains(component.scId)
    /**
     * Compared by identity, unlike the scId checks above.
     */
    fun isComponentReplacement (component: AccessPointComponent) = componentsToReplace.any{ it.replacement === component}
    fun getComponentsForNonSmartSave() = getComponents().filterNot{ curr -> componentsToDelete.contains(curr)}

    /**
     * The picture is resized to the component-picture limit before upload. The returned status is
     * applied and a full reload runs before the uploading flag is cleared.
     */
    fun uploadComponentPicture(component: AccessPointComponent, picture: File, completion: (Throwable?) -> Unit) {
        isUploadingPicture = true
        UploadLimitUtils.resize(picture, UploadLimitUtils.MaxSizes.AccessPointComponentPicture){ compressedImage ->

            val api = JWServicesFactory.AccessAutomation.accessPointService

            api.uploadAccessPointComponentPicture(accessPoint.scId!!, component.scId!!, compressedImage).handleCall({
                updateInstallationStatus(it.item){
                    reload {
                        isUploadingPicture = false
                        completion.invoke(null)

                    }
                }

            }, {
                isUploadingPicture = false
                completion.invoke(it)
            })

        }

    }

    /**
     * pictureIndex is passed as given to the server. After reload, the PICTURES field is refreshed
     * again from the fetched access point.
     */
    fun deleteAccessPointPicture(pictureIndex: Int, completion: (Throwable?) -> Unit) {
        val api = JWServicesFactory.AccessAutomation.accessPointService
        api.deleteAccessPointPicture(accessPoint.scId!!, pictureIndex).handleCall({
            reload {
                reloadPictures()
                adapterDetails.notifyDataSetChanged()
                completion.invoke(null)
            }
        }, {
            completion.invoke(it)
        })
    }

    /**
     * The caller's original file is deleted after the upload whether it succeeds or fails. The
     * resized file is not deleted here.
     */
    fun uploadAccessPointPicture(picture: File, completion: (Throwable?) -> Unit) {

        UploadLimitUtils.resize(picture, UploadLimitUtils.MaxSizes.AccessPointPicture){ compressedImage ->
            val api = JWServicesFactory.AccessAutomation.accessPointService
            api.uploadAccessPointPicture(accessPoint.scId!!, compressedImage).handleCall({
                picture.delete()
                reload{
                    reloadPictures()
                    adapterDetails.notifyDataSetChanged()
                    completion.invoke(null)
                }
            }, {
                picture.delete()
                completion.invoke(it)
            })


        }

    }

    /**
     * A file within the limit is uploaded as it is. A larger one is resized when its name allows
     * it, and otherwise the call fails with the size warning or a generic message. The media type
     * comes from the file's extension, or else from the name's last dot-separated part, so
     * report.v2.pdf gives pdf. With neither, completion receives a bare Throwable and nothing is
     * sent.
     */
    fun uploadAccessPointDocument(file: File, fileName: String?, completion: (Throwable?) -> Unit) {
        val maxSize = UploadLimitUtils.MaxSizes.AccessPointDocument
        // Deletes the file it uploaded, either the original or the resized copy, on success and on
        // failure.
        fun uploadDocument(file: File, mediaType: String){
            val api = JWServicesFactory.AccessAutomation.accessPointService
            api.uploadAccessPointDocument(accessPoint.scId!!, file, fileName, mediaType).handleCall({
                file.delete()
                reload{
                    reloadDocuments{
                        adapterDetails.notifyDataSetChanged()
                        completion.invoke(null)
                    }
                }
            }, {
                file.delete()
                completion.invoke(it)
            })
        }

        if (UploadLimitUtils.isFileUploadable(file, maxSize)) {
            val mediaType = MimeTypeUtils.getMimeType(file.extension) ?: MimeTypeUtils.getMimeType(fileName?.split(".")?.lastOrNull()) ?: run {
                completion.invoke(Throwable())
                return
            }
            uploadDocument(file, mediaType)
        } else if (UploadLimitUtils.isResizable(fileName)) {
            val mediaType = MimeTypeUtils.getMimeType(file.extension) ?: MimeTypeUtils.getMimeType(fileName?.split(".")?.lastOrNull()) ?: run {
                completion.invoke(Throwable())
                return
            }
            UploadLimitUtils.resize(file, UploadLimitUtils.MaxSizes.AccessPointDocument){ compressedImage ->
                uploadDocument(file = compressedImage, mediaType = mediaType)
            }
        }else {
            completion.invoke(ResponseException().apply { jwErrorMessage = JWLocalizer.get(maxSize.getResStringIdForWarning() ?: R.string.error_generic_message, SCApplication.getStaticInstance().applicationContext) } )
        }

    }

    /**
     * After reload the documents field is fetched again before the details adapter refreshes.
     */
    fun deleteAccessPointDocument(documentId: String, completion: (Throwable?) -> Unit) {
        val api = JWServicesFactory.AccessAutomation.accessPointService
        api.deleteAccessPointDocument(accessPoint.scId!!, documentId).handleCall({
            reload{
                reloadDocuments{
                    adapterDetails.notifyDataSetChanged()
                    completion.invoke(null)
                }
            }
        }, {
            completion.invoke(it)
        })
    }

    /**
     * Without fields, it reports success without calling the server. Plain fields go into a map
     * keyed by name, and measure fields are wrapped with their current unit. A measure's value is
     * cast to Double, so measure fields must be NUMBER fields. Motor fields are grouped by motor
     * index and sent as a list under multipleMotorFields, in ascending index order, each entry
     * holding a motorFields map. A successful save locks the installation date.
     */
    fun saveFields(completion: (Throwable?) -> Unit) {
        if (this@AccessPointComponentsAndDetailsViewModel.fields == null) {
            completion.invoke(null)
            return
        }
        var installationDateField: AccessPointPostInstallationField? = null
        val fieldValues: MutableMap<String, Any> = mutableMapOf()
        val fieldValuesMotors: MutableMap<Int, List<AccessPointPostInstallationField>> = mutableMapOf()
        fields?.forEach { field ->
            if (field.motorIndex != null) {
                fieldValuesMotors[field.motorIndex!!] = (fieldValuesMotors[field.motorIndex!!] ?: emptyList<AccessPointPostInstallationField>()).plus(field)
            }else {
                if (field.measurementOptions != null) {
                    //Field is a measure
                    val value = getValueFromField(field)
                    value?.let {
                        fieldValues[field.name!!] = if (field.measurementOptions != null) AccessPoint.ValueMeasure(field.currentUm, value as Double) else value
                    }
                }else {
                    val value = getValueFromField(field)
                    value?.let {
                        fieldValues[field.name!!] = it
                    }
                    if (field.name == "installationDate") {
                        installationDateField = field
                    }
                }
            }
        }
        if (fieldValuesMotors.isNotEmpty()) {
            val motors = mutableListOf<Map<String, Any>>()
            for (index in fieldValuesMotors.keys.sorted()){
                val fieldsMotor = mutableMapOf<String, Any>()
                fieldValuesMotors[index]?.forEach { field ->
                    val value = getValueFromField(field)
                    value?.let {
                        fieldsMotor[field.name!!] = if (field.measurementOptions != null) AccessPoint.ValueMeasure(field.currentUm, value as Double) else value
                    }
                }
                val fieldMotor = mapOf<String, Map<String, Any>>("motorFields" to fieldsMotor)
                motors.add(fieldMotor)
            }
            fieldValues["multipleMotorFields"] = motors
        }
        val api = JWServicesFactory.AccessAutomation.accessPointService

        api.saveAccessPointPostInstallationFields(accessPoint.scId!!, fieldValues.toMap()).handleCall({
            installationDateField?.editable = false
            completion.invoke(null)

        }, {
            completion.invoke(it)
        })
    }

    /**
     * Null when the name or the value is null. NUMBER values are parsed from their string form, so
     * "12,5" gives null. STRING and DATE values pass unchanged, and other types such as pictures
     * or documents are never sent.
     */
    private fun getValueFromField(field: AccessPointPostInstallationField): Any? {
        return  field.name?.let {
            field.value?.let {
                when (field.type) {
                    AccessPointPostInstallationFieldDTO.Type.NUMBER -> field.value.toString().toDoubleOrNull()
                    AccessPointPostInstallationFieldDTO.Type.STRING, AccessPointPostInstallationFieldDTO.Type.DATE -> field.value
                    else -> {
                        null
                    }
                }
            }
        }
    }

    /**
     * tempByteArray takes the downloaded bytes, and listener gets true only when at least one byte
     * arrived. Any failure yields an empty array and false.
     */
    fun downloadPdf(url: String, listener: ((Boolean) -> Unit)) {
        RetrievePDFTask{
            tempByteArray = it
            listener.invoke(tempByteArray.isNotEmpty())
        }.execute(url)
    }
    private class RetrievePDFTask(private val listener: ((ByteArray) -> Unit)) : AsyncTask<String, Void, Void>() {
        override fun doInBackground(vararg params: String): Void? {
            val bytes: ByteArray = try { URL(params[0]).readBytes() } catch (ignored: Exception) { byteArrayOf() }
            // Runs on the task's background thread, so the downloadPdf listener is called off the
            // main thread.
            listener.invoke(bytes)
            return null
        }
    }
    var tempByteArray: ByteArray = byteArrayOf()

    /**
     * While transforming, no server call is made. Otherwise the server must confirm first, and on
     * error nothing changes locally. completeAction marks the access point installed, saves it
     * through DataBase.accessPointDao, empties the steps and sets the optional-only state.
     */
    fun notifyInstallationCompleted(completion: (Throwable?) -> Unit) {
        val completeAction: () -> Unit = {
            this.accessPoint.installationStatus = AccessPointInstallationStatusDTO.InstallationStatus.INSTALLED
            DataBase.accessPointDao.insertOrUpdate(accessPoint.toDBAccessPoint())
            installationStatus = AccessPointInstallationStatusDTO.InstallationStatus.INSTALLED
            installationNextSteps = arrayListOf()
            areOnlyOptionalComponentsLeft = true
            completion.invoke(null)
        }
        if (transformingToSmart) completeAction.invoke()
        else {
            val api = JWServicesFactory.AccessAutomation.accessPointService
            api.notifyAccessPointInstallationCompleted(accessPoint.scId!!).handleCall({
                completeAction.invoke()
            }, {
                completion.invoke(it)
            })
        }

    }

    /**
     * Null or empty fields count as filled in.
     */
    private fun isAllDetailsFilledIn() = this.fields.isNullOrEmpty() || this.fields!!.all { it.isValid() }

    /**
     * The gates run in order: a full reload has finished, the status is IN_PROGRESS, no component
     * finalization is required, and all fields are valid.
     */
    fun canNotifyInstallationCompleted(): Boolean {
        if (loadedAlreadyOnce.not()) return false
        if (installationStatus != AccessPointInstallationStatusDTO.InstallationStatus.IN_PROGRESS) return false
        if (isComponentsFinalizationRequired()) return false
        return isAllDetailsFilledIn()
    }

    fun canNotifyInstallationInProgress(): Boolean {
        return installationStatus == AccessPointInstallationStatusDTO.InstallationStatus.IN_PROGRESS
    }

    /**
     * No scId gives the missing-fields message. A transforming non-smart access point that still
     * needs components gives the mandatory message. Any other non-smart access point gives the
     * optional message. For a smart one, a first picture step gives the picture message, installed
     * or optional-only gives the optional message, and otherwise the mandatory message.
     */
    @Bindable
    fun getNextStepsWarning(): Int {
        val nextSteps = this.installationNextSteps ?: arrayListOf()
        return if (accessPoint.scId == null) R.string.install_accessPointComponents_missingFields
        else {
            if (accessPoint.isSmart || !transformingToSmart || !isComponentsFinalizationRequired()){
                if (!accessPoint.isSmart) R.string.install_accessPointComponents_addNextOptionalComponent
                else {
                    val first = nextSteps.firstOrNull()
                    if (first != null && first.isPicture) R.string.install_accessPointComponents_missingComponentPicture
                    else if (installationStatus == AccessPointInstallationStatusDTO.InstallationStatus.INSTALLED || areOnlyOptionalComponentsLeft) R.string.install_accessPointComponents_addNextOptionalComponent
                    else R.string.install_accessPointComponents_addNextMandatoryComponent
                }
            } else {
                R.string.install_accessPointComponents_addNextMandatoryComponent
            }
        }
    }
    data class InstallationComponent(val componentType: AccessPointComponentDTO.Type, val isPicture: Boolean) {

        companion object{
            private const val pictureSuffix = "_PICTURE"
            /**
             * A name ending in _PICTURE maps to that type with isPicture set, so MOTOR_PICTURE
             * gives MOTOR with a picture and MOTOR gives MOTOR without one. Every occurrence of
             * the suffix is removed before matching. Null and unknown names give null.
             */
            fun getInstallationComponent(string: String?): InstallationComponent? {
                if (string == null) return null
                return if (string.endsWith(pictureSuffix)) {
                    val installationComponentNoPicture = string.replace(pictureSuffix, "")
                    val installationComponent = AccessPointComponentDTO.Type.values().firstOrNull {
                        it.name == installationComponentNoPicture
                    } ?: return null
                    InstallationComponent(installationComponent, true)
                } else {
                    val installationComponent = AccessPointComponentDTO.Type.values().firstOrNull {
                        it.name == string
                    } ?: return null
                    InstallationComponent(installationComponent, false)
                }
            }
        }
    }

    var listener: Listener? = null

    interface Listener {
        fun onAddComponentClicked(nextSteps: List<InstallationComponent>)
        /**
         * The index passed is the last displayed row, getComponents size minus one.
         */
        fun onComponentPictureRequired(componentIndex: Int)
        fun onComponentPictureSuggested(componentIndex: Int)
        fun onAccessPointCreationNeeded()
        fun onComponentsReloaded()
        /**
         * Called with true and then false only by calls started with a loader.
         */
        fun showHideLoader(vm: AccessPointComponentsAndDetailsViewModel, show: Boolean)
    }

    /**
     * Both sides are the same object when a replacement was reverted. replaceComponents skips such
     * pairs because their scIds are equal.
     */
    data class ReplacedComponent(val replacement: AccessPointComponent, val replaced: AccessPointComponent )

    /**
     * A null newComponent reverts a replacement by reactivating the old component and recording it
     * as replaced by itself. Otherwise the old component is deactivated and the new one staged and
     * activated. A device-side replacement goes into the device's components, where setupDevice
     * retypes it as XMULTICOM. Any other replacement joins the merged list. completion always
     * receives null synchronously.
     */
    fun replaceComponent(componentWithMarks: AccessPointComponent, newComponent: AccessPointComponent?, completion: (Throwable?) -> Unit) {
        if (newComponent == null) {
            //Revert replacement
            componentWithMarks.isActive = true
            componentsToReplace.add(ReplacedComponent(componentWithMarks, componentWithMarks)) //Pseudo-replace
            didEditCheckerAccessPointComponents.onDidEdit()
            accessPointComponents.add(componentWithMarks)
        } else {
            componentWithMarks.isActive = false
            newComponent.isActive = true
            componentsToReplace.add(ReplacedComponent(newComponent, componentWithMarks))
            didEditCheckerAccessPointComponents.onDidEdit()
            if (newComponent.isForDevice()) {
                deviceComponentViewModel?.let{
                    val currDevice=it.device
                    currDevice.components.add(newComponent)
                    it.setupDevice(currDevice)
                }
            }
            else {
                accessPointComponents.add(newComponent)
            }
        }
        adapterComponents.notifyDataSetChanged()
        completion.invoke(null)
    }

    fun replaceComponents(onNotNeeded: () -> Unit, onReplaceSucceeded: (string: String?) -> Unit, onReplaceFailed: (throwable: Throwable) -> Unit) {
        if (accessPoint.isSmart.not()) {
            onNotNeeded.invoke()
            return
        }
        // Only the first replaced CONTROL_BOARD or XMULTICOM with board replacement info supplies
        // the new board.
        val newControlBox = componentsToReplace.map{ it.replaced }.let {
            it.firstOrNull{componentToReplace -> componentToReplace.type == AccessPointComponentDTO.Type.CONTROL_BOARD || componentToReplace.type == AccessPointComponentDTO.Type.XMULTICOM}
        }?.boardReplacementInfo?.new
        val newIntegratedControlBox = newControlBox?.let {
            AccessPointComponentReplacementRequest.NewAccessPointType (
                it.accessId,
                it.accessIdx,
                it.manufacturer.toManufacturer().toManufacturer(),
                it.category.toCategoryType().toCategoryType(),
                it.board,
                it.configuration,
                it.firmware,
                it.hardware
            )
        }

        // A recognized component is sent with its recognized type. Otherwise its serial number,
        // model, brand, type and scId are sent. isActive is true for inserted entries and null for
        // removed ones.
        val toComponentDTO = { component: AccessPointComponent, action: InterventionDTO.ComponentInterventionType ->
            val componentDTO = component.recognizedType?.let { recognizedType ->
                InterventionDTO.ComponentDTO(
                    recognizedType,
                    recognizedType.type,
                    action
                )
            } ?: InterventionDTO.ComponentDTO(
                component.serialNumber,
                component.model,
                component.brand,
                component.type,
                null,
                component.scId,
                null,
                action
            )
            componentDTO.isActive = if (action == InterventionDTO.ComponentInterventionType.INSERTED ) true else null
            componentDTO
        }
        // Drops reverted replacements, whose two sides share an scId.
        val justReplaced = componentsToReplace.filter { it.replacement.scId != it.replaced.scId }
        val toDelete = componentsToDelete.plus(justReplaced.map { it.replaced })
        // A replacement that is also in the delete set is not added.
        val toAdd = componentsToAdd.plus(justReplaced.map { it.replacement }.filter{ toDelete.contains(it).not() })
        // Deletions without scId never existed on the server, so they are not sent.
        val deleteOnEmptyAddList = toDelete.filter { it.scId != null }
        // With no new board and nothing to add or remove, no request is made.
        if (newIntegratedControlBox == null && (deleteOnEmptyAddList + toAdd).isEmpty()) {
            onNotNeeded.invoke()
            return
        }
        val splitedComponentsToDeleteFromAPI = deleteOnEmptyAddList.map { toComponentDTO (it, InterventionDTO.ComponentInterventionType.REMOVED) }
        val splitedComponentsToAddFromAPI = toAdd.map { toComponentDTO (it, InterventionDTO.ComponentInterventionType.INSERTED) }
        val api = JWServicesFactory.AccessAutomation.accessPointService
        val componentsListParamsAll = splitedComponentsToDeleteFromAPI.plus(splitedComponentsToAddFromAPI)
        val componentsListParams = componentsListParamsAll.filter { it.type != AccessPointComponentDTO.Type.XMULTICOM }
        // hasBoardReplacement is computed before these entries are retyped to ACCESSORY, so an
        // XMULTICOM entry still counts for a MULTICOM access point. The same objects are restored
        // to XMULTICOM in both callbacks.
        val multicomComponentsListParams = componentsListParamsAll.filter { it.type == AccessPointComponentDTO.Type.XMULTICOM }

        //Check if a board is being replaced
        val hasBoardReplacement =
            multicomComponentsListParams.any{ isBoardReplaceCase(it.type)} ||
                componentsListParams.any{ isBoardReplaceCase(it.type) }

        //Multicom components are sent as accessories in this request only
        multicomComponentsListParams.forEach{ multicomComponent ->
            multicomComponent.type = AccessPointComponentDTO.Type.ACCESSORY
        }

        //Set Negotiator or fail
        val negotiatorItem: NegotiatorsPool.Item? = newControlBox?.let {
            // A new board needs a connected negotiator for the reinstalled message sent after
            // success. Without one, the method fails before any server call.
            val item = NegotiatorsPool.getItem(accessPoint)
            if (item?.negotiator?.isConnected != true) {
                onReplaceFailed.invoke(BluetoothConnectionNeededException())
                return
            }
            item
        }
        val scId = accessPoint.scId!!
        api.replaceAccessPointComponents(
            scId,
            AccessPointComponentReplacementRequest(
                newIntegratedControlBox,
                multicomComponentsListParams.takeUnless { it.isEmpty() },
                componentsListParams
            )
        ).handleCall({ response ->

            if (hasBoardReplacement && newControlBox != null) { //Evaluate the blocked firmware flag for the new board
                val payload = EvalBlockedFlagForFirmwareRequest(null, EvalBlockedFlagForFirmwareRequest.AccessPointData(
                    scId,
                    newControlBox.firmware ?: "",
                    newControlBox.board ?: "",
                    newControlBox.configuration ?: ""
                ))
                // Both callbacks are empty, so this evaluation never delays or fails the
                // replacement.
                JWServicesFactory.AccessAutomation.accessPointService.evalBlockedFlagForFirmware(payload).handleCall({
                }, {
                })
            }

            multicomComponentsListParams.forEach{ multicomComponent ->
                multicomComponent.type = AccessPointComponentDTO.Type.XMULTICOM
            }

            // Staged changes are cleared only on success, so a failed request keeps all of them.
            accessPointComponents.clear()
            componentsToAdd.clear()
            componentsToReplace.clear()
            componentsToDelete.clear()

            getAccessPoint {
                // Sent only after the refetch, with the new board's access index and id.
                if (newControlBox != null) negotiatorItem?.negotiator?.sendRequestMessage(SetAccessPointReinstalledRequestMessage(newControlBox.accessIdx, newControlBox.accessId))
                adapterComponents.notifyDataSetChanged()
                onReplaceSucceeded.invoke(response.item.interventionId)
            }

        }, {
            multicomComponentsListParams.forEach{ multicomComponent ->
                multicomComponent.type = AccessPointComponentDTO.Type.XMULTICOM
            }

            onReplaceFailed.invoke(it)
        })
    }

    @Bindable
    fun isAccessPointComponentsAndDetailsVisible() : Boolean {
        // True when either box is visible.
        return isAccessPointComponentsBoxVisible() || isAccessPointDetailsBoxVisible()
    }

    @Bindable
    fun isAccessPointComponentsBoxVisible() : Boolean {
        // Installer mode always shows the components box; end users see it only outside an
        // installation.
        return (if (AvailableFeaturesChecker.isInstallerMode) true
        else isEnduserAllowedToSeeDetails())
    }

    @Bindable
    fun isAccessPointDetailsBoxVisible() : Boolean {
        return !AvailableFeaturesChecker.isEndUserMode
    }

    @Bindable
    fun isAccessPointComponentsFormBoxEnabled() : Boolean{
        // Needs a saved access point and an unedited access point form.
        return accessPoint.scId != null && didEditCheckerAccessPoint.notEdited()
    }

    @Bindable
    fun isAccessPointComponentsFormBoxInError() = this.isComponentsFinalizationRequired()

    @Bindable
    fun isAccessPointComponentsFormBoxOkay()= didEditCheckerAccessPointComponents.notEdited() && didEditCheckerAccessPoint.notEdited()


    @Bindable
    fun isAccessPointDetailsFormBoxEnabled() : Boolean{
        return accessPoint.scId != null && didEditCheckerAccessPoint.notEdited()
    }

    @Bindable
    fun isAccessPointDetailsFormBoxInError() = !this.isAllDetailsFilledIn()

    @Bindable
    fun isAccessPointDetailsFormBoxOkay()= didEditCheckerAccessPointDetails.notEdited()

    fun reloadBoxForms() {
        // Data binding ids of the form box properties
        notifyPropertyChanged(9)
        notifyPropertyChanged(10)
        notifyPropertyChanged(11)
        notifyPropertyChanged(14)
        notifyPropertyChanged(15)
        notifyPropertyChanged(16)
        notifyPropertyChanged(7)
        notifyPropertyChanged(8)
        notifyPropertyChanged(13)
    }

    /**
     * Firmware strings are compared as numbers: old 1.5 and new 1.2 is a downgrade. Any value that
     * does not parse, such as 1.2.3, gives false.
     */
    fun isBoardReplaceFirmwareDowngrade(boardReplacementInfo: BoardReplacementInfo?): Boolean {
        val oldFw = boardReplacementInfo?.oldFirmware?.toDoubleOrNull()
        val newFw = boardReplacementInfo?.new?.firmware?.toDoubleOrNull()
        return (oldFw != null  && newFw != null && oldFw > newFw)
    }

    /**
     * Applies only to smart access points. CONTROL_BOARD always counts, while XMULTICOM counts
     * only for a MULTICOM access point.
     */
    fun isBoardReplaceCase(componentType: AccessPointComponentDTO.Type?): Boolean{
        return accessPoint.isSmart && (componentType == AccessPointComponentDTO.Type.CONTROL_BOARD
                || componentType == AccessPointComponentDTO.Type.XMULTICOM && accessPoint.category == AccessPoint.Category.MULTICOM)
    }

    /**
     * False in installer mode; otherwise true unless isInstallation is true.
     */
    fun isEnduserAllowedToSeeDetails() = if(AvailableFeaturesChecker.isInstallerMode) false else isInstallation!=true

    private fun isEnduserInstallation() = AvailableFeaturesChecker.isEndUserMode && !isInstalled()

    /**
     * Does nothing, keeping any existing device view model, while showDeviceComponents is false.
     * The device view model is created once and reused, and it becomes null when the access point
     * has no device.
     */
    private fun setupDeviceComponentViewModel() {
        if (!showDeviceComponents) return
        accessPoint.device?.let {
            deviceComponentViewModel = deviceComponentViewModel ?: DeviceComponentViewModel()
            deviceComponentViewModel?.setupDevice(it)
        } ?: run{ deviceComponentViewModel = null }
    }
    /**
     * Must be set before setAccessPoint, since setupDeviceComponentViewModel reads it there.
     */
    var showDeviceComponents = false
}
