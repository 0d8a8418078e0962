/*
 * Backs a screen that creates or edits a scheduled event. The constructor seeds the type, title,
 * dates, access point, address, maintainers, involved-installer mode and reminder timers, either
 * from an existing EventDTO or from defaults. The UI then changes that state through setters and
 * selection listeners that raise data-binding notifications. Derived values such as available
 * timers, selected indexes, visibility flags and maintainer text are recomputed on each read.
 * schedule() runs a chain of loads, sends a create or update request built from the current state,
 * and reports every outcome only through listener.
 */
package com.dorrodor.calendar.viewmodel

import android.content.Context
import android.view.View
import androidx.annotation.StringRes
import androidx.databinding.Bindable
import com.brivemex.common.utils.JWLocalizer
import com.brivemex.sdk.api.JWServicesFactory
import com.brivemex.sdk.api.services.accessautomation.request.event.EventRequest
import com.brivemex.sdk.api.services.accessautomation.response.CourseDTO
import com.brivemex.sdk.api.services.accessautomation.response.event.model.EventDTO
import com.brivemex.sdk.api.services.accessautomation.response.event.model.EventDTO.EventType
import com.brivemex.sdk.api.services.accessautomation.response.event.model.EventDTO.InvolvedInstallers
import com.brivemex.sdk.api.services.accessautomation.response.event.model.EventDTO.InvolvedInstallers.ALL_INSTALLERS
import com.brivemex.sdk.api.services.accessautomation.response.event.model.EventDTO.InvolvedInstallers.CURRENT
import com.brivemex.sdk.api.services.accessautomation.response.event.model.EventDTO.InvolvedInstallers.OTHER_INSTALLERS
import com.brivemex.sdk.api.services.accessautomation.response.event.model.EventDTO.TimerDTO
import com.dorrodor.R
import com.dorrodor.business.AccessPointStatusSynchronizer
import com.dorrodor.business.mappers.toAccessPoint
import com.dorrodor.business.mappers.toAddressInformation
import com.dorrodor.business.mappers.toDateTime
import com.dorrodor.business.mappers.toUser
import com.dorrodor.business.model.ModelItem.SpinnerOption
import com.dorrodor.business.model.SCGenericModel
import com.dorrodor.business.model.getCurrentRole
import com.dorrodor.business.model.accesspoint.AccessPoint
import com.dorrodor.business.model.accesspoint.WhitelistedUser
import com.dorrodor.business.model.address.AddressInformation
import com.dorrodor.business.model.user.User
import com.dorrodor.business.model.user.isInstallerAdmin
import com.dorrodor.business.model.user.isOrganization
import com.dorrodor.calendar.viewmodel.CommonEventViewModel.UserToSync
import com.dorrodor.common.view.components.HeaderAndAutoCompleted
import com.dorrodor.database.DataBase
import com.dorrodor.utils.handleCall
import org.joda.time.DateTime
import org.joda.time.DateTimeFieldType
import org.joda.time.DateTimeZone
import org.joda.time.DurationFieldType
import org.joda.time.format.ISODateTimeFormat

/**
 * A null event means a new event is being created. A non-null accessPointId restricts the offered
 * types and looks up the access point in the local DataBase by scId. startTimeInMillis picks the
 * day for the default dates when there is no event.
 */
class ScheduleEventViewModel(
    val event: EventDTO?, selectedEventType: EventType? = null, accessPointId: String?, startTimeInMillis: Long?,
    private var user: User?,
    private var context: Context?,
    private val updateArgumentsForAddress: ((address: AddressInformation?) -> Unit)? = null
    ) : CommonEventViewModel() {

    /**
     * Types that require an access point. They restrict types when accessPointId is given, drive
     * validation and whether setType clears the selection, and decide the uuidm lookup in
     * schedule().
     */
    val typesWithAccessPoint = listOf(
        EventType.INTERVENT,
        EventType.PERIODIC_CHECKUP,
        EventType.WARRANTY,
        EventType.REPAIR
    )

    /**
     * Types whose request carries a location (LocationDTO) instead of an access point scId.
     */
    val typesWithoutAccessPoint = listOf(
        EventType.COURSE,
        EventType.GENERIC
    )

    var listener: Listener? = null

    /**
     * Spinner positions passed to setType and returned by selectedType are indexes into this
     * array.
     */
    internal var types: Array<EventType>
    /**
     * Positions passed to setInvolvedInstallers index into this list. It holds every
     * InvolvedInstallers value, or all but ALL_INSTALLERS after
     * invalidateInvolvedInstallers(true).
     */
    internal var involvedInstallersValues: List<InvolvedInstallers>
    internal var type: EventType?
    private var title: String
    private var dateBegin: DateTime?
    private var dateEnd: DateTime?
    val creator: String?

    var accessPoint: AccessPoint?
    var address: AddressInformation?

    val onAccessPointSelectedListener = object: HeaderAndAutoCompleted.OnItemSelectedListener {
        override fun onItemSelected(selectedItem: SCGenericModel?) {
            // A selection that is not an AccessPoint, including null, clears the access point
            // before the listener is told.
            accessPoint = selectedItem as? AccessPoint
            listener?.onAccessPointSelected(accessPoint)
        }
    }

    val onAddressSelectedListener = object: HeaderAndAutoCompleted.OnItemSelectedListener {
        override fun onItemSelected(selectedItem: SCGenericModel?) {
            // A selection that is not an AddressInformation clears the address, and the optional
            // constructor callback receives the new value either way.
            address = selectedItem as? AddressInformation
            updateArgumentsForAddress?.invoke(address)
        }
    }

    /**
     * Turning notifications off also clears the email flag, unchecks every timer and rebuilds
     * selectedTimers. The three binding notifications are raised on both on and off.
     */
    var withNotifications: Boolean = event?.withNotification ?: false
        set(value) {
            field = value
            if (!value) {
                withEmailNotifications = false
                // Only values of existing keys are replaced, so the map's structure does not
                // change while it is being iterated.
                timers.forEach { (modelItem, _) -> timers.put(modelItem, false) }
                resetSelectedTimers()
            }
            notifyPropertyChanged(265)
            notifyPropertyChanged(795)
            notifyPropertyChanged(685)
        }

    var withEmailNotifications: Boolean = event?.eventMailNotification ?: false

    /**
     * The event's maintainers are converted once. resetMaintainers hands out copies, so the
     * original list survives later edits.
     */
    private val initialMaintainers by lazy { event?.maintainers?.map { it.toUser() } ?: emptyList() }

    var maintainers: List<User>
    var involvedInstallers: InvolvedInstallers
    val timers: MutableMap<SpinnerOption, Boolean>

    init {
        // With an access point id, only the four access-point types are offered. Otherwise every
        // EventType is offered.
        types = if (accessPointId == null) EventType.values() else EventType.values().filter { typesWithAccessPoint.contains(it) }.toTypedArray()
        involvedInstallersValues = createListInvolvedInstaller(false)
        type = event?.eventType ?: selectedEventType
        title = event?.title ?: ""
        // Example: with no event and startTimeInMillis on some day, begin is 12:00 and end is
        // 14:00 of that day in the default zone. With neither value, begin is now and end is now
        // plus two hours.
        dateBegin = event?.dateBegin?.toDateTime()?.withZone(DateTimeZone.getDefault()) ?: startTimeInMillis?.run {
            DateTime.now(DateTimeZone.getDefault()).withMillis(this).withTimeAtStartOfDay().withField(DateTimeFieldType.hourOfDay(), 12)
        } ?: DateTime.now()
        dateEnd = event?.dateEnd?.toDateTime()?.withZone(DateTimeZone.getDefault()) ?: startTimeInMillis?.run {
            DateTime.now(DateTimeZone.getDefault()).withMillis(this).withTimeAtStartOfDay().withField(DateTimeFieldType.hourOfDay(), 14)
        } ?: DateTime.now().withFieldAdded(DurationFieldType.hours(), 2)
        // An existing event keeps its creator, and a new one is attributed to the current user.
        creator = if (event?.id != null) event?.creator else user?.userId
        accessPoint = event?.accessPoint?.toAccessPoint() ?: DataBase.accessPointDao.getByScId(accessPointId)?.toAccessPoint()
        // Without an event location, the address falls back to the access point when it is also an
        // AddressInformation.
        address = event?.location?.toAddressInformation() ?: accessPoint as? AddressInformation

        maintainers = initialMaintainers
        // Trace: if the user created the event, the event's value is used, or CURRENT. For a new
        // event the else branch yields CURRENT. For someone else's saved event, CURRENT becomes
        // OTHER_INSTALLERS, because CURRENT referred to its creator. A missing value also becomes
        // OTHER_INSTALLERS.
        involvedInstallers = if (event?.creator == user?.userId) {
            event?.involvedInstallers ?: CURRENT
        } else {
            if(event?.id != null && event?.involvedInstallers == CURRENT) {
                OTHER_INSTALLERS
            } else {
                event?.involvedInstallers ?: if (event?.id == null) CURRENT else OTHER_INSTALLERS
            }
        }

        // Each option's value is the reminder offset in minutes as a string, for example "1440"
        // for one day. An option starts checked when the existing event has a timer with the same
        // minutes. The list order is kept in the map.
        timers = listOf(
            createOption(10, R.string.common_label_10_minutes),
            createOption(60, R.string.common_label_1_hour),
            createOption(6 * 60, R.string.common_label_6_hours),
            createOption(24 * 60, R.string.common_label_1_day),
            createOption(7 * 24 * 60, R.string.common_label_1_week)
        ).toMap().toMutableMap()
    }

    val titleLabel: String
        get() = title

    @get:Bindable
    val beginDateTimestamp: DateTime?
        get() = dateBegin

    @get:Bindable
    val endDateTimestamp: DateTime?
        get() = dateEnd

    /**
     * Keeps only options whose reminder moment, begin minus the minutes, is still after now.
     * Example: with begin 30 minutes away, only the 10-minute option remains. Checked flags are
     * carried along unchanged.
     */
    val availableTimers: Map<SpinnerOption, Boolean>
        get() {
            val currentDate = DateTime.now()
            return timers.toList()
                .filter { currentDate.isBefore(dateBegin?.minusMinutes(it.first.value.toIntOrNull() ?: 0)) }
                .toMap()
        }

    @get:Bindable
    val selectedType: Int?
        get() {
            // Returns -1 when the event's type is not among the offered types.
            val type = this.type ?: return null
            return types.indexOf(type)
        }

    @get:Bindable
    val selectedInvolvedInstaller: Int
        get() {
            return InvolvedInstallers.values().indexOf(involvedInstallers)
        }

    /**
     * After this, labels built by updateRemainders and resetSelectedTimers pass a null context to
     * JWLocalizer.
     */
    fun onDestroy() {
        context = null
    }

    fun onTitleChanged(title: String) {
        this.title = title
    }

    /**
     * Switching between the access-point group and the location group clears the access point and
     * address and restores the initial maintainers. A switch within one group keeps them.
     */
    fun setType(position: Int) {
        val oldType = type
        type = types[position]
        notifyPropertyChanged(686)
        if(typesWithAccessPoint.contains(type) != typesWithAccessPoint.contains(oldType)) {
            accessPoint = null
            address = null
            resetMaintainers(false)
        }
    }

    /**
     * New events are always editable. For a saved event, an organization role may change the type
     * only while it is unset or is not an access-point type. Every other role, or no role, may
     * change it.
     */
    fun isTypeEditable(): Boolean {
        return if(event == null) {
            true
        } else {
            user?.let { it.getCurrentRole() }?.let { role ->
                if (role.isOrganization) {
                    return if (type == null) {
                        true
                    } else {
                        return !typesWithAccessPoint.contains(type!!)
                    }
                } else {
                    true
                }
            } ?: true
        }
    }

    /**
     * For a saved event, an organization may pick an access point only if the event had none.
     * Other roles, or no role, may pick one only when the screen was not opened for a fixed access
     * point.
     */
    fun isAccessPointEditable(accessPointId: String?): Boolean {
        return if(event == null) {
            true
        } else {
            user?.let { it.getCurrentRole() }?.let { role ->
                if (role.isOrganization) {
                    return event.accessPoint == null
                } else {
                    return accessPointId == null
                }
            } ?: (accessPointId == null)
        }
    }

    /**
     * An unset type counts as allowing one maintainer.
     */
    fun isAllowedOneMaintainer(): Boolean {
        return type == null || typesWithAccessPoint.contains(type!!)
    }

    /**
     * The title must be non-blank, and notifications need at least one checked timer. The type's
     * target must also be present: an access point, or a valid address for COURSE or GENERIC. An
     * unset type is invalid. When the involved-installer choice is enabled and set to
     * OTHER_INSTALLERS, at least one maintainer other than the current user is required.
     */
    fun isValid(): Boolean {
        if (title.isBlank()) return false
        if (withNotifications && (timers.isEmpty() || !timers.values.any { it })) return false
        return when (type) {
            EventType.WARRANTY, EventType.INTERVENT, EventType.PERIODIC_CHECKUP, EventType.REPAIR -> accessPoint != null
            EventType.COURSE, EventType.GENERIC -> address?.let { it.isValidAddress } ?: false
            else -> false
        } && (!isInvolvedInstallerEnabled || involvedInstallers != OTHER_INSTALLERS || getMaintainers(true,false).isNotEmpty())
    }

    override val isUserInstallerAdmin: Boolean
        get() = isUserInstallerAdmin(user)

    val isInvolvedInstallerEnabled: Boolean
        @Bindable
        get() = isUserInstallerAdmin

    private fun createListInvolvedInstaller(skipAllInstaller: Boolean) : List<InvolvedInstallers>{
        // Prevent from having InvolvedInstallers.ALL_INSTALLERS
        return if(!skipAllInstaller) InvolvedInstallers.values().toList() else InvolvedInstallers.values().toList().filter { it != ALL_INSTALLERS }
    }

    fun invalidateInvolvedInstallers(skipAllInstaller: Boolean) {
        involvedInstallersValues = createListInvolvedInstaller(skipAllInstaller)
    }

    /**
     * A UI-driven change, so maintainers are reset to match the new mode.
     */
    fun setInvolvedInstallers(position: Int) {
        setInvolvedInstallersValue(involvedInstallersValues[position], true)
    }

    /**
     * Delegates to the base class helper, filtering by the current user and the creator as
     * requested.
     */
    override fun getMaintainers(filterCurrentUser: Boolean, filterCreator: Boolean): List<User> {
        return getMaintainers(maintainers, user, creator, filterCurrentUser, filterCreator)
    }

    /**
     * For CURRENT the list is emptied. Otherwise a copy of the event's original maintainers is
     * restored.
     */
    fun resetMaintainers(isCurrentUser: Boolean) {
        maintainers = if(isCurrentUser) emptyList() else initialMaintainers.toList()
        notifyPropertyChanged(493)
        notifyPropertyChanged(492)
    }

    /**
     * With fromUI false, only the mode changes and the maintainers are kept.
     */
    fun setInvolvedInstallersValue(involvedInstallers: InvolvedInstallers, fromUI: Boolean) {
        this.involvedInstallers = involvedInstallers
        if(fromUI) {
            resetMaintainers(involvedInstallers == CURRENT)
        }
        notifyPropertyChanged(683)
    }

    fun setNewMaintainers(maintainers: List<User>) {
        this.maintainers = maintainers
        notifyPropertyChanged(492)
    }

    @get:Bindable
    val maintainersVisibility: Int get() {
        return if (isUserInstallerAdmin && involvedInstallers == OTHER_INSTALLERS) View.VISIBLE else View.GONE
    }

    /**
     * Comma-separated full names of the maintainers, excluding the current user.
     */
    @get:Bindable
    val maintainersText: String
        get() = getMaintainers(true, false).joinToString(", ") { it.fullName }

    /**
     * The summary covers every checked timer, not only the ones still available.
     */
    fun updateRemainders(item: SpinnerOption, isSelected: Boolean) {
        timers[item] = isSelected
        selectedTimers = timers.filterValues { it }.keys.joinToString { JWLocalizer.get(it.label, context) }
    }

    /**
     * Starts from the timers checked at construction. The setter notifies bindings on every
     * assignment.
     */
    @Bindable
    var selectedTimers: String = timers.filter { it.value }.keys.joinToString { JWLocalizer.get(it.label, context) }
        set(value) {
            field = value
            notifyPropertyChanged(685)
        }

    /**
     * Unlike updateRemainders, this summary lists only checked timers that are still available.
     */
    fun resetSelectedTimers() {
        selectedTimers = availableTimers.filterValues { it }.keys.joinToString { JWLocalizer.get(it.label, context) }
    }

    /**
     * Bridges the base class pairing flow to this screen's listener for success and partial sync
     * failure.
     */
    override fun performCallPairInstallerOrganization(
        accessPoint: AccessPoint?,
        currentIndex: Int,
        maintainersToEdit: List<UserToSync>,
        maintainersToRemoveWhitelistedUser: Map<UserToSync, WhitelistedUser?>
    ) {
        performCallPairInstallerOrganization(accessPoint, currentIndex, maintainersToEdit, maintainersToRemoveWhitelistedUser,
            { listener?.onSuccessfullyScheduled() },
            { listener?.onFailSyncSomeUserMaintainers() })
    }

    /**
     * Each step runs only after the previous one completes with null. The first error goes to
     * onFailToSchedule and ends the chain, and save() runs last.
     */
    fun schedule() {
        fun save() {
            handleCall(
                if (event == null) eventService.createEvent(request) else eventService.updateEvent(request),
                {
                    // Pairing applies only to smart access points whose event has not ended.
                    // dateEnd must be non-null at this point.
                    if(accessPoint?.isSmart == true && dateEnd!! > DateTime()) {
                        val maintainersToEdit = mutableListOf<UserToSync>()
                        val eventMaintainers = event?.maintainers?.map { it.toUser() }.orEmpty()
                        val maintainersList = getMaintainers(false,false)

                        // Example: original maintainers [A, B], now [B, C], creator A. This yields
                        // add B and add C, and no removal, because A is the creator. Users still
                        // present are re-sent as additions.
                        val old_add = maintainersList.filter { old -> old.userId != creator }.map { UserToSync(it, toAdd = true) }
                        val old_removed = eventMaintainers.filter { !maintainersList.contains(it) }.filter { it.userId != creator }.map { UserToSync(it, toAdd = false) }

                        maintainersToEdit.addAll(old_add)
                        maintainersToEdit.addAll(old_removed)

                        // Fetches installers and uuidms for the users to edit, then pairs them on
                        // the access point. The outcome reaches the listener through the override
                        // above.
                        getInstallersAndUuidms(accessPoint, maintainersToEdit) {
                            performCallPairInstallerOrganization(accessPoint, user, maintainersToEdit.toList(), it)
                        }
                    } else {
                        listener?.onSuccessfullyScheduled()
                    }
                },
                { listener?.onFailToSchedule(it) }
            )
        }

        loadMaintainersIfNecessary {
            if (it == null) loadMyUuidmIfNecessary(involvedInstallers, accessPoint,
                typesWithAccessPoint.contains(type)) {
                if (it == null) loadDeviceIfNecessary {
                    if (it == null) save() else listener?.onFailToSchedule(it)
                } else listener?.onFailToSchedule(it)
            } else listener?.onFailToSchedule(it)
        }
    }

    // to fetch users of organization of specific scheduled installer
    private fun loadMaintainersIfNecessary(completion: (Throwable?) -> Unit) {
        // Only ALL_INSTALLERS replaces maintainers with the organization's installers. A role
        // without an organization id fails the chain with a plain Throwable.
        if (involvedInstallers == ALL_INSTALLERS) {
            var organizationIdToLoad: String? = null
            user?.let { it.getCurrentRole() }?.let { role ->
                role.organizationId?.run {
                    organizationIdToLoad = this
                }
            }
            if(organizationIdToLoad == null) {
                completion(Throwable())
            } else {
                handleCall(JWServicesFactory.AccessAutomation.organizationService.getInstallers(organizationIdToLoad!!, null, null, 1, 0), onSuccess = {
                    maintainers = it.page.items.map { it.toUser() }
                    completion(null)
                }, onError = {
                    completion(it)
                })
            }
        } else {
            completion(null)
        }
    }

    // try to update accessPoint for publicKey
    private fun loadDeviceIfNecessary(completion: (Throwable?) -> Unit) {
        // Refreshes only a smart access point that lacks a device public key. If the key is still
        // missing after the update, the chain fails. Otherwise the refreshed point replaces
        // accessPoint. No access point continues the chain.
        accessPoint?.let { accessPoint ->
            if(accessPoint.device?.publicKey == null && accessPoint.isSmart) {
                AccessPointStatusSynchronizer.update(accessPoint) {
                    if(it.device?.publicKey == null) {
                        completion(Throwable())
                    } else {
                        this.accessPoint = it
                        completion(null)
                    }
                }
            } else {
                completion(null)
            }
        } ?: run { completion(null) }
    }

    /**
     * Rebuilt on every read. Dates are printed in UTC with milliseconds plus a literal Z, for
     * example 12:00 at UTC+2 becomes T10:00:00.000Z. The access point id is sent only for
     * non-location types, and the location only for location types with an address.
     */
    private val request: EventRequest
        get() = EventRequest(
            event?.id,
            if (typesWithoutAccessPoint.contains(type)) null else accessPoint?.scId,
            ISODateTimeFormat.dateHourMinuteSecondMillis().withZone(DateTimeZone.UTC).print(dateBegin) + "Z",
            ISODateTimeFormat.dateHourMinuteSecondMillis().withZone(DateTimeZone.UTC).print(dateEnd) + "Z",
            type,
            null,
            title,
            if(typesWithoutAccessPoint.contains(type) && address != null) {
                CourseDTO.LocationDTO().apply {
                    addressCountry = address?.selectCountry?.isoCountry
                    street = address?.street
                    zipCode = address?.zipCode
                    civicNumber = address?.civicNumber
                    city = address?.city
                    latitude = address?.latitude
                    longitude = address?.longitude
                    // The address string is refreshed before it is read, so addressString and name
                    // both get the current value.
                    address?.refreshAddressStringIfNecessary()
                    addressString = address?.addressString
                    name = address?.addressString
                }
            } else null,
            withNotifications,
            withEmailNotifications,
            timers.filterValues { it }.keys.map { timer -> event?.timers?.find { it.value == timer.value.toIntOrNull() } ?: TimerDTO(null, timer.value.toIntOrNull()) },
            when(involvedInstallers) { CURRENT -> if(event == null) listOf(user?.userId) else maintainers.map { it.userId }; else -> maintainers.map { it.userId } }.filterNotNull().distinct(),
            involvedInstallers,
            if (user?.let { it.getCurrentRole() }?.isInstallerAdmin() == true) user?.userId else creator
        )

    /**
     * Keeps begin no later than end. Example: moving begin to 18:00 past an end of 14:00 sets end
     * to 19:00. Moving end to 10:00 before a begin of 12:00 sets begin to 09:00.
     */
    fun setDate(editingBeginDate: Boolean, newDate: DateTime?) {
        if (editingBeginDate) {
            dateBegin = newDate
            if(dateBegin?.isAfter(dateEnd) == true) {
                dateEnd = DateTime(dateBegin).withFieldAdded(DurationFieldType.hours(), 1)
            }
        } else {
            dateEnd = newDate
            if(newDate != null && dateBegin?.isAfter(newDate) == true) {
                dateBegin = DateTime(dateEnd).withFieldAdded(DurationFieldType.hours(), -1)
            }
        }
        notifyPropertyChanged(94)
        notifyPropertyChanged(280)

        // Snapshot before clearing, because availableTimers reads timers. Every flag is cleared,
        // then the available ones get their old state back, so reminders now in the past end up
        // unchecked.
        val activeTimers = availableTimers.toMap()
        timers.forEach { (modelItem, _) -> timers[modelItem] = false }
        activeTimers.forEach { (modelItem, value) -> timers.put(modelItem, value) }
        notifyPropertyChanged(685)
    }

    /**
     * The option's value is the minutes as a string, which availableTimers and request parse back
     * with toIntOrNull.
     */
    private fun createOption(timerValue: Int, @StringRes labelRes: Int): Pair<SpinnerOption, Boolean> =
        SpinnerOption(timerValue.toString(), JWLocalizer.get(labelRes, context)) to ((event?.timers?.any { it.value == timerValue}) ?: false)

    @get:Bindable
    val notificationsVisibility: Int
        get() {
            // The reminder section is shown only while at least one reminder moment is still in
            // the future.
            return if(isAnyTimerAvailable()) View.VISIBLE else View.GONE
        }

    @get:Bindable
    val emailNotificationsVisibility: Int
        get() {
            // Email and timer controls appear only when a timer is available and notifications are
            // on.
            return if(!isAnyTimerAvailable() || !withNotifications) View.GONE else View.VISIBLE
        }

    @get:Bindable
    val timersVisibility: Int
        get() {
            return emailNotificationsVisibility
        }

    private fun isAnyTimerAvailable() : Boolean {
        return availableTimers.isNotEmpty()
    }

    @get:Bindable
    val involvedInstallersVisibility: Int
        get() {
            return if(isUserInstallerAdmin) View.VISIBLE else View.GONE
        }

    /**
     * Receives every result of selection and scheduling. Calls made while listener is null are
     * dropped.
     */
    interface Listener {
        fun onFailToSchedule(throwable: Throwable)
        fun onFailSyncSomeUserMaintainers()
        fun onSuccessfullyScheduled()
        fun onAccessPointSelected(accessPoint: AccessPoint?)
        fun onShowMessage(message: Int, title: Int)
    }
}
