/*
 * Backs a data-bound form for creating or editing an intervention on an access point, keeping a
 * mutable Intervention (historyItem) in step with the form's fields. Each date setter passes its
 * value through checkAllDates, which stores the value only if it keeps the six dates in the
 * chronological order of TypeCheckDateIntervention and otherwise reports the clash through
 * listener. Setting accessPoint rebuilds the components list by merging the access point's
 * components with those recorded on the intervention. save builds a request from historyItem and
 * either creates or updates it through JWServicesFactory, turning mandatory-component failures
 * into a bulleted error message.
 */
package com.dorrodor.intervention.viewmodel

import android.content.Context
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.brivemex.common.JWCommonSDK
import com.brivemex.common.utils.JWLocalizer
import com.brivemex.sdk.api.JWServicesFactory
import com.brivemex.sdk.api.common.Response
import com.brivemex.sdk.api.services.accessautomation.response.accesspoint.MandatoryComponentsCheckFailedErrorPayload
import com.brivemex.sdk.api.services.accessautomation.response.accesspoint.model.AccessPointComponentDTO
import com.brivemex.sdk.api.services.accessautomation.response.accesspoint.model.AccessPointComponentWithRecognizedTypeDTO
import com.brivemex.sdk.api.services.accessautomation.response.accesspoint.model.AccessPointDetailsDTO
import com.brivemex.sdk.api.services.accessautomation.response.intervention.model.InterventionDTO
import com.dorrodor.BR
import com.dorrodor.R
import com.dorrodor.addaccesspoint.viewmodel.getLabel
import com.dorrodor.business.mappers.toAccessPointDetails
import com.dorrodor.business.mappers.toDateTime
import com.dorrodor.business.model.SCGenericModel
import com.dorrodor.business.model.getCurrentRole
import com.dorrodor.business.model.accesspoint.AccessPoint
import com.dorrodor.business.model.intervention.Intervention
import com.dorrodor.business.model.user.User
import com.dorrodor.business.model.user.isOrganization
import com.dorrodor.common.view.components.DidEditChecker
import com.dorrodor.common.view.components.HeaderAndAutoCompleted
import com.dorrodor.common.view.components.getSelectedBy
import com.dorrodor.intervention.view.InterventionComponentsLayout
import com.dorrodor.utils.Settings
import com.dorrodor.utils.getJWErrorMessageLabel
import com.dorrodor.utils.getJWErrorPayload
import com.dorrodor.utils.handleCall
import org.joda.time.DateTime
import java.util.Locale

/**
 * listener is called by checkAllDates when a date is rejected: true when the new date is after a
 * date that should follow it, false when it is before a date that should precede it.
 */
class InterventionDetailsViewModel(
    item: Intervention?,
    itemAP: AccessPoint? = null,
    private val listener: (shouldAlert: Boolean, typeInput: TypeCheckDateIntervention, typeChecked: TypeCheckDateIntervention) -> Unit,
    val layoutComponentsListener: InterventionComponentsLayout.InterventionComponentsListener,
    val dateEndCallBack: (Boolean) -> Unit
) : BaseObservable() {

    /**
     * Marked as edited only by setComponents and addComponent.
     */
    val didEditChecker: DidEditChecker = DidEditChecker()
    @get:Bindable
    val isNew: Boolean = item == null
    @get:Bindable
    val isDraft: Boolean = !(!isNew && item?.isDraft != true)
    @get:Bindable
    val isPending: Boolean = item?.isPending ?: false
    @get:Bindable
    val isDraftOrPending: Boolean = isNew || (item != null && item.isDraft) || (item != null && item.isPending)

    @get:Bindable
    var historyItem: Intervention = item ?: Intervention()
        set(value) {
            // Data binding is notified only when the new value differs by equals. The date
            // properties are not re-read from the new value.
            if (field != value) {
                field = value
                notifyChange()
            }
        }
    /**
     * Rebuilt from scratch on every accessPoint assignment, and replaced wholesale by
     * setComponents.
     */
    val components: ArrayList<InterventionComponentViewModel> = ArrayList()
    val canSelectAccessPoint: Boolean

    /**
     * Indexed by setAccessPoint, so a position outside this list throws.
     */
    var accessPoints: List<AccessPoint> = emptyList()

    /**
     * Spinner positions passed to setInterventionType and the getSelected methods are indexes into
     * these arrays.
     */
    var serviceTypes: Array<InterventionDTO.InterventionType> = InterventionDTO.InterventionType.values()
    var serviceStatusesBefore: Array<InterventionDTO.InstallationStatus> = InterventionDTO.InstallationStatus.values()
    /**
     * After an intervention only these two statuses are offered, so here the custom-status
     * position is 2.
     */
    var serviceStatusesAfter: Array<InterventionDTO.InstallationStatus> = arrayOf(InterventionDTO.InstallationStatus.WORKING, InterventionDTO.InstallationStatus.STOPPED_BLOCKED)

    @get:Bindable
    var customInstallationStatusBefore: String = ""
        set(value) {
            // An empty string is stored as null on historyItem, so clearing the text also clears
            // the custom status used by canSave. These setters do not notify binding.
            field = value
            historyItem.customInstallationStatusBefore = if (value.isEmpty()) null else value
        }

    @get:Bindable
    var customInstallationStatusAfter: String = ""
        set(value) {
            field = value
            historyItem.customInstallationStatusAfter = if (value.isEmpty()) null else value
        }
    @get:Bindable
    var travelOutwardBegin: DateTime? = historyItem.travelOutward.begin?.toDateTime()
        set(value) {
            if (value == null) {
                field = null
                historyItem.travelOutward.begin = null
            } else {
                // When checkAllDates rejects the value the field keeps its old value, but the
                // notification below still fires so the bound view reverts to it.
                checkAllDates(
                    value,
                    TypeCheckDateIntervention.BEGIN_TRAVEL_START
                )?.let {
                    field = it
                    historyItem.travelOutward.begin = it.toString()
                }
            }
            notifyPropertyChanged(BR.travelOutwardBegin)
        }
    @get:Bindable
    var travelOutwardEnd: DateTime? = historyItem.travelOutward.end?.toDateTime()
        set(value) {
            if (value == null) {
                field = null
                historyItem.travelOutward.end = null
            } else {
                checkAllDates(value, TypeCheckDateIntervention.END_TRAVEL_START)?.let {
                    field = it
                    historyItem.travelOutward.end = it.toString()
                }
            }
            notifyPropertyChanged(BR.travelOutwardEnd)
        }
    @get:Bindable
    var dateBegin: DateTime? = historyItem.dateBegin?.toDateTime()
        set(value) {
            if (value == null) {
                field = null
                historyItem.dateBegin = null
            }
            else {
                checkAllDates(value, TypeCheckDateIntervention.BEGIN_INTERVENTION)?.let {
                    field = it
                    historyItem.dateBegin = it.toString()
                }
            }
            notifyPropertyChanged(BR.dateBegin)
        }
    @get:Bindable
    var dateEnd: DateTime? = historyItem.dateEnd?.toDateTime()
        set(value) {
            if (value == null) {
                field = null
                historyItem.dateEnd = null
                // isEndDateAfterNow is only updated here, so a dateEnd loaded in the initializer
                // leaves it false.
                isEndDateAfterNow = false
            } else {
                checkAllDates(
                    value,
                    TypeCheckDateIntervention.END_INTERVENTION
                )?.let {
                    field = it
                    historyItem.dateEnd = it.toString()
                    isEndDateAfterNow = it.isAfterNow
                    // The callback receives true when the end date is now or in the past.
                    dateEndCallBack(!it.isAfterNow)
                }
            }
            notifyPropertyChanged(BR.dateEnd)
        }
    @get:Bindable
    var travelReturnBegin: DateTime? = historyItem.travelReturn.begin?.toDateTime()
        set(value) {
            if (value == null) {
                field = null
                historyItem.travelReturn.begin = null
            } else {
                checkAllDates(
                    value,
                    TypeCheckDateIntervention.BEGIN_TRAVEL_END
                )?.let {
                    field = it
                    historyItem.travelReturn.begin = it.toString()
                }
            }
            notifyPropertyChanged(BR.travelReturnBegin)
        }
    @get:Bindable
    var travelReturnEnd: DateTime? = historyItem.travelReturn.end?.toDateTime()
        set(value) {
            if (value == null) {
                field = null
                historyItem.travelReturn.end = null
            } else {
                checkAllDates(value, TypeCheckDateIntervention.END_TRAVEL_END)?.let {
                    field = it
                    historyItem.travelReturn.end = it.toString()
                }
            }
            notifyPropertyChanged(BR.travelReturnEnd)
        }
    /**
     * Not bindable; written only by the dateEnd setter.
     */
    var isEndDateAfterNow: Boolean = false
    @get:Bindable
    var isCustomInstallationStatusBeforeEnabled: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(192)
        }
    @get:Bindable
    var isCustomInstallationStatusAfterEnabled: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(190)
        }

    @get:Bindable
    var accessPoint: AccessPoint? = null
        set(value) {
            field = value
            components.clear()

            // Draft case: the access point's active components are the source, and each takes the
            // action of the history component whose id matches its scId.
            if (isDraft) {
                value?.components
                    ?.filter { component -> component.isActive }
                    ?.forEach { component ->
                        val historyComp =
                            historyItem.components.firstOrNull { component.scId == it.id }
                        val action = historyComp?.action

                        val vm = InterventionComponentViewModel(
                            component = InterventionDTO.ComponentDTO(
                                component.serialNumber ?: "",
                                component.model ?: "",
                                component.brand ?: "",
                                component.type,
                                "",
                                component.scId,
                                null,
                                action,
                                component.recognizedComponentTypeId
                            ),
                            isExisting = action != InterventionDTO.ComponentInterventionType.INSERTED,
                            isNew = false,
                            isDraft = isDraft,
                            isPending = isPending
                        )
                        components += vm
                    }

                // Components inserted during this intervention are added from the history, since
                // they may not belong to the access point yet.
                historyItem.components
                    .filter { it.action == InterventionDTO.ComponentInterventionType.INSERTED }
                    .forEach { itComponent ->
                        val vm = InterventionComponentViewModel(
                            component = InterventionDTO.ComponentDTO(
                                itComponent.serialNumber ?: "",
                                itComponent.model ?: "",
                                itComponent.brand ?: "",
                                itComponent.type,
                                "",
                                itComponent.id,
                                null,
                                InterventionDTO.ComponentInterventionType.INSERTED,
                                itComponent.recognizedComponentTypeId
                            ),
                            isExisting = false,
                            isNew = false,
                            isDraft = isDraft,
                            isPending = isPending
                        )
                        components += vm
                    }
                // Final pass re-applies each recorded action through setAction, matched by id, so
                // the view models reflect the history.
                components.forEach { componentVM ->
                    val itComponent =
                        historyItem.components.firstOrNull { com -> com.id == componentVM.component.id }
                    itComponent?.also { componentVM.setAction(it.action) }
                }

            } else {
                // Non-draft case: the history components are the source. Each is updated in place
                // with the model, brand and type of the access point component with the same scId,
                // when one exists.
                historyItem.components.forEach { itComponent ->
                    value?.components
                        ?.firstOrNull { it.scId == itComponent.id }
                        ?.also { component ->
                            itComponent.id = component.scId
                            itComponent.model = component.model
                            itComponent.brand = component.brand
                            itComponent.type = component.type
                            // The recognized type's id wins over the stored
                            // recognizedComponentTypeId when both exist.
                            itComponent.recognizedComponentTypeId =
                                component.recognizedType?.id ?: component.recognizedComponentTypeId
                        }

                    components += InterventionComponentViewModel(
                        component = itComponent,
                        isExisting = true,
                        isNew = true,
                        isDraft = isDraft,
                        isPending = isPending
                    )
                }
            }
            notifyChange()
        }

    /**
     * Property initializers above have already run, so the accessPoint setter can read isDraft,
     * historyItem and components here.
     */
    init {
        accessPoint = if (isDraft) {
            itemAP
        } else {
            historyItem.accessPoint?.toAccessPointDetails()
        }
        // Selection is allowed only for non-pending drafts, and then only when there is no access
        // point yet or the loaded intervention is itself a draft.
        canSelectAccessPoint = (accessPoint == null || historyItem.isDraft) && isDraft && !isPending
    }

    val onAccessPointSelectedListener: HeaderAndAutoCompleted.OnItemSelectedListener =
        object : HeaderAndAutoCompleted.OnItemSelectedListener {
            override fun onItemSelected(selectedItem: SCGenericModel?) {
                // Clearing the selection clears the access point and its components.
                selectedItem ?: run {
                    accessPoint = null
                    return
                }

                // Full details are fetched by scId. On failure it falls back to the selected item
                // when that is an AccessPoint, or to null otherwise. A null scId throws here.
                JWServicesFactory.AccessAutomation.accessPointService.getAccessPoint(selectedItem.scId!!)
                    .handleCall(
                        { accessPoint = (it.item as AccessPointDetailsDTO).toAccessPointDetails() },
                        { accessPoint = selectedItem as? AccessPoint })
            }
        }

    /**
     * Components can only be added once an access point is set on a draft.
     */
    fun canAddComponent(): Boolean = accessPoint != null && isDraft

    /**
     * For example, progressiveId 42 gives " #42". Without one it gives an empty string.
     */
    val progressiveId: String
        get() = historyItem.progressiveId?.let { " #$it" } ?: ""

    fun setComponents(list: List<InterventionComponentViewModel>) {
        components.clear()
        components.addAll(list)
        didEditChecker.onDidEdit()
    }

    fun addComponent(component: InterventionComponentViewModel) {
        components += component
        didEditChecker.onDidEdit()
    }

    fun setAccessPoint(position: Int) {
        accessPoint = accessPoints[position]
    }

    fun setInterventionType(position: Int) {
        historyItem.interventionType = serviceTypes[position]
    }

    fun getSelectedServiceType(): Int? = historyItem.interventionType?.let { serviceTypes.getSelectedBy(it) }

    /**
     * In custom mode it returns the index one past the enum entries, the same position that
     * setInstallationStatusBefore maps back to custom mode.
     */
    fun getSelectedServiceStatusBefore(): Int? = if(isCustomInstallationStatusBeforeEnabled) serviceStatusesBefore.size else historyItem.installationStatusBefore?.let {
        serviceStatusesBefore.getSelectedBy(it)
    }

    fun getSelectedServiceStatusAfter(): Int? = if(isCustomInstallationStatusAfterEnabled) serviceStatusesAfter.size else historyItem.installationStatusAfter?.let {
        serviceStatusesAfter.getSelectedBy(it)
    }

    fun setInstallationStatusBefore(position: Int) {
        // A position past the enum entries selects custom mode: the enum status is cleared and any
        // typed text is kept. A valid position leaves custom mode and clears the text, which also
        // nulls the custom status on historyItem.
        serviceStatusesBefore.getOrNull(position)
            ?.also {
                historyItem.installationStatusBefore = it
                isCustomInstallationStatusBeforeEnabled = false
                customInstallationStatusBefore = ""
            } ?: run {
            historyItem.installationStatusBefore = null
            isCustomInstallationStatusBeforeEnabled = true
        }
    }

    fun setInstallationStatusAfter(position: Int) {
        // Same as setInstallationStatusBefore. With two statuses, positions 0 and 1 pick an enum
        // value and position 2 switches to custom text.
        serviceStatusesAfter.getOrNull(position)
            ?.also {
                historyItem.installationStatusAfter = it
                isCustomInstallationStatusAfterEnabled = false
                customInstallationStatusAfter = ""
            } ?: run {
            historyItem.installationStatusAfter = null
            isCustomInstallationStatusAfterEnabled = true
        }
    }

    /**
     * Restores custom mode for a loaded intervention. Writing the text back stores the same value
     * on historyItem again, since an empty string maps to null.
     */
    fun checkCustomInstallationStatuses() {
        if(historyItem.customInstallationStatusBefore != null) isCustomInstallationStatusBeforeEnabled = true
        if(historyItem.customInstallationStatusAfter != null) isCustomInstallationStatusAfterEnabled = true
        customInstallationStatusBefore = historyItem.customInstallationStatusBefore ?: ""
        customInstallationStatusAfter = historyItem.customInstallationStatusAfter ?: ""
    }

    /**
     * Bindable getters are not notified individually. The accessPoint setter calls notifyChange,
     * which refreshes them.
     */
    @Bindable
    fun isAccessPointSelected(): Boolean = accessPoint != null

    @Bindable
    fun getAccessPointAddress(): String = accessPoint?.addressString ?: ""

    @Bindable
    fun getSiteClient(): String? = accessPoint?.site?.clientFullName

    // Maintainer
    fun getMaintainerName(context: Context): String? = getMaintainer(context)?.fullName

    fun getMaintainerEmail(context: Context): String? = getMaintainer(context)?.email

    /**
     * The row is shown only when the logged-in user's current role is an organization.
     */
    fun isMaintainerRowVisible(context: Context): Boolean =
        Settings.get(context).user?.getCurrentRole()?.isOrganization() == true

    /**
     * Falls back to the logged-in user when the intervention has no maintainer, for example when
     * it is new.
     */
    private fun getMaintainer(context: Context): User? =
        historyItem.maintainer ?: Settings.get(context).user

    //Date
    private fun checkAllDates(
        newDate: DateTime?,
        typeInput: TypeCheckDateIntervention
    ): DateTime? {
        // Slots whose current value is null are skipped, and so is the slot being set, since its
        // ordinal equals typeInput.
        newDate ?: return null

        for (typeChecked in TypeCheckDateIntervention.values()) {
            val checkedVal: DateTime? = when (typeChecked) {
                TypeCheckDateIntervention.BEGIN_TRAVEL_START -> travelOutwardBegin
                TypeCheckDateIntervention.END_TRAVEL_START -> travelOutwardEnd
                TypeCheckDateIntervention.BEGIN_INTERVENTION -> dateBegin
                TypeCheckDateIntervention.END_INTERVENTION -> dateEnd
                TypeCheckDateIntervention.BEGIN_TRAVEL_END -> travelReturnBegin
                TypeCheckDateIntervention.END_TRAVEL_END -> travelReturnEnd
            } ?: continue

            // Declaration order is chronological order. Example: with dateBegin at 10:00, setting
            // travelOutwardEnd to 11:00 compares END_TRAVEL_START (1) with BEGIN_INTERVENTION (2),
            // finds 11:00 after 10:00, calls listener(true, END_TRAVEL_START, BEGIN_INTERVENTION)
            // and returns null.
            if (typeInput.ordinal < typeChecked.ordinal) {
                if (newDate.isAfter(checkedVal)) {
                    listener(true, typeInput, typeChecked)
                    return null
                }
            } else if (typeInput.ordinal > typeChecked.ordinal) {
                // The comparisons are strict, so a date equal to a neighbouring date is accepted.
                if (newDate.isBefore(checkedVal)) {
                    listener(false, typeInput, typeChecked)
                    return null
                }
            }
        }
        return newDate
    }

    /**
     * Saving as a draft needs only an access point. Confirming also needs a type, a before and
     * after status (enum or custom text), the three date checks on historyItem and every component
     * valid.
     */
    fun canSave(isConfirmPressed: Boolean): Boolean = if (isConfirmPressed) {
        (accessPoint != null &&
                historyItem.interventionType != null &&
                (historyItem.installationStatusBefore != null || historyItem.customInstallationStatusBefore != null) &&
                (historyItem.installationStatusAfter != null || historyItem.customInstallationStatusAfter != null) &&
                historyItem.isDateEmpty() &&
                historyItem.travelOutward.isDateEmpty() &&
                historyItem.travelReturn.isDateEmpty() &&
                components.all { it.isValid() })
    } else {
        accessPoint != null
    }

    fun save(
        context: Context?,
        isConfirmPressed: Boolean,
        onSuccess: () -> Unit,
        onError: (message: String) -> Unit
    ) {

        val maintainerId = JWCommonSDK.getInstance().delegate.userId
        // Without an access point an empty scId is sent.
        val scId = accessPoint?.scId ?: ""

        val request = historyItem.toRequest(maintainerId, scId)

        historyItem.components.clear()
        // Only components that carry an action are put back on historyItem. Components without an
        // action are left out.
        if (isPending.not()) {
            // pending interventions are sent without components
            components
                .filter { it.component.action != null }
                .forEach {  historyItem.components += it.component }
        }

        // Example: a pending intervention confirmed is sent with draft false and pending false.
        // Saved without confirming, both are true. Non-pending saves never touch pending.
        request.draft = isConfirmPressed.not()
        if (isPending) {
            request.pending = isConfirmPressed.not()
        }

        // New interventions are created. Others are updated by id, which must be non-null.
        val handler =
            if (isNew)
                JWServicesFactory.AccessAutomation.interventionService.createIntervention(request)
            else
                JWServicesFactory.AccessAutomation.interventionService.updateIntervention(
                    historyItem.id!!,
                    request
                )

        handler
            .handleCall(
                onSuccess = {
                    if (it.status == Response.Status.OK) {
                        onSuccess()
                    } else {
                        onError(JWLocalizer.get(R.string.error_generic_message, context))
                    }
                },
                onError = { error ->
                    var jwError = error.getJWErrorMessageLabel()
                    if (jwError != null){
                        // component labels depend on whether a motor is among the components
                        val isMotorSelected = components.any {
                            it.component.type == AccessPointComponentDTO.Type.MOTOR
                        }
                        val errorDetails =
                            (error.getJWErrorPayload() as? MandatoryComponentsCheckFailedErrorPayload)?.details

                        /* Update jwError with extra information if available */
                        if (errorDetails != null) {
                            for (detail in errorDetails) {
                                // Each failed component adds a line such as "\n• LABEL: SN1", with
                                // the type label upper-cased in the root locale.
                                jwError = jwError + "\n• ${detail.type.getLabel(context, hasOtherMotor = isMotorSelected)?.uppercase(Locale.ROOT)}: ${detail.serialNumber}"
                            }
                        }

                        onError(jwError)
                    }
                    else onError(JWLocalizer.get(R.string.error_generic_message, context))
                }
            )
    }

    /**
     * The callback receives an empty list when there is no access point or the call fails.
     */
    fun getComponentTypesForAutomation(onSuccess: (List<AccessPointComponentDTO.Type>) -> Unit) {
        val id = accessPoint?.scId
        if (id != null) {
            JWServicesFactory.AccessAutomation.accessPointService
                .getComponentTypesForAutomation(id)
                .handleCall(
                    onSuccess = {
                        val mapped = it.items.mapNotNull { item ->
                            AccessPointComponentDTO.Type.values().firstOrNull { type ->
                                type.name == item
                            }
                        }
                        onSuccess(mapped)
                    },
                    onError = {
                        onSuccess(emptyList())
                    }
                )
        } else {
            onSuccess(emptyList())
        }
    }

    /**
     * Looks up a scanned code and passes the recognized component, or the failure, straight to the
     * caller.
     */
    fun checkComponent(
        code: String,
        onlyProductCode: Boolean,
        onSuccess: (AccessPointComponentWithRecognizedTypeDTO) -> Unit,
        onError: (Throwable) -> Unit
    ) {
        JWServicesFactory.AccessAutomation.accessPointService
            .getAccessPointComponentStandardType(code, onlyProductCode)
            .handleCall(
                onSuccess = { onSuccess(it.item) },
                onError = { onError(it) }
            )
    }

    /**
     * Exact, case-sensitive match against every current component. Components built from the
     * access point use an empty string for a missing serial.
     */
    fun isComponentSerialNumberAlreadyUsed(serialNumber: String?) =
        components.any { it.component.serialNumber == serialNumber }

    /**
     * checkAllDates relies on this declaration order as the required chronological order of the
     * dates, so reordering the entries changes validation.
     */
    enum class TypeCheckDateIntervention {
        BEGIN_TRAVEL_START,
        END_TRAVEL_START,
        BEGIN_INTERVENTION,
        END_INTERVENTION,
        BEGIN_TRAVEL_END,
        END_TRAVEL_END
    }
}
