/*
 * Exposes one event to a data-bound details screen and carries out actions on it. Colours, icons,
 * address, reminders and visibilities are derived on demand from the event and the current user.
 * Opening the access point, managing maintenance and deleting are reported back through the
 * Listener. Before deletion, removeWhitelistInstallersForEventDeletion uses the inherited pairing
 * helpers on the event's maintainers and reports the outcome through the same listener.
 */
package com.dorrodor.calendar.viewmodel

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import androidx.databinding.Bindable
import com.brivemex.common.utils.JWLocalizer
import com.brivemex.sdk.api.JWServicesFactory
import com.brivemex.sdk.api.services.accessautomation.response.event.model.EventDTO
import com.brivemex.sdk.api.services.accessautomation.response.event.model.EventDTO.EventType
import com.brivemex.sdk.api.services.accessautomation.response.event.model.EventDTO.InvolvedInstallers
import com.dorrodor.R
import com.dorrodor.business.mappers.getColorResId
import com.dorrodor.business.mappers.getFullDescription
import com.dorrodor.business.mappers.getIconlResId
import com.dorrodor.business.mappers.toAccessPoint
import com.dorrodor.business.mappers.toDateTime
import com.dorrodor.business.mappers.toUser
import com.dorrodor.business.model.accesspoint.AccessPoint
import com.dorrodor.business.model.accesspoint.WhitelistedUser
import com.dorrodor.business.model.accesspoint.getIconResId
import com.dorrodor.business.model.user.User
import com.dorrodor.business.model.user.UserRole
import com.dorrodor.utils.SCUtils
import com.dorrodor.utils.handleCall
import org.joda.time.DateTime
import org.joda.time.DateTimeZone

class EventDetailsViewModel(
    event: EventDTO,
    private val user: User?
) : CommonEventViewModel() {

    @Bindable
    val event: EventDTO = event
    /**
     * A missing event type is treated as GENERIC, so a colour and an icon always resolve.
     */
    private val colorResId = (event.eventType ?: EventType.GENERIC).getColorResId()
    private val iconResId = (event.eventType ?: EventType.GENERIC).getIconlResId()
    private val accessPointIconResId: Int? = event.accessPoint?.getIconResId()
    val accessPointAddress: String? = event.accessPoint?.toAccessPoint()?.addressString

    var listener: Listener? = null

    private val creator: String?
        get() = event.creator
    /**
     * The creator sees the stored value. For any other user, a saved event (one with an id) marked
     * CURRENT is shown as OTHER_INSTALLERS, and every other case keeps the stored value.
     */
    internal val involvedInstallers: InvolvedInstallers?
        get() = if (creator == user?.userId) {
            event.involvedInstallers
        } else {
            if (event.id != null && event.involvedInstallers == InvolvedInstallers.CURRENT) {
                InvolvedInstallers.OTHER_INSTALLERS
            } else {
                event.involvedInstallers
            }
        }

    val type: EventType?
        get() = event.eventType

    fun getFullDescriptionLabel(context: Context) = event.getFullDescription(context)

    val beginDateTimestamp: DateTime?
        get() = event.dateBegin.toDateTime()

    val endDateTimestamp: DateTime?
        get() = event.dateEnd.toDateTime()

    fun getIconDrawable(context: Context): Drawable? = SCUtils.getDrawableFromResID(context, iconResId)

    fun getBackgroundColor(context: Context): Int = SCUtils.getColorFromResID(context, colorResId)

    val accessPointName: String?
        get() = event.accessPoint?.name

    fun getAccessPointCategoryIconDrawable(context: Context): Drawable? =
        accessPointIconResId?.let { resId ->
            SCUtils.getDrawableFromResID(context, resId)
        }

    /**
     * The address row shows for COURSE and GENERIC events, which use the event's own location. For
     * other types it shows only when the access point has an address string.
     */
    val addressVisibility: Int
        get() = if (type == EventType.COURSE || type == EventType.GENERIC || event.accessPoint?.addressString != null) View.VISIBLE else View.GONE

    val address: String?
        get() = if (type == EventType.COURSE || type == EventType.GENERIC) {
            event.location?.addressString
        } else {
            event.accessPoint?.toAccessPoint()?.addressString
        }

    fun openAccessPointDetails() {
        listener?.openAccessPointDetails(event)
    }

    val isIntervention: Boolean
        get() = type == EventDTO.EventType.INTERVENT

    fun manageMaintenance() {
        event.accessPoint?.toAccessPoint()?.let {
            listener?.manageMaintenance(it)
        }
    }

    fun delete() {
        // Precondition: the event must have an id, because the id is force-unwrapped before the
        // request is made.
        handleCall(
            JWServicesFactory.AccessAutomation.eventService.deleteEvent(event.id!!),
            {
                listener?.onSuccessfullyDeleted()
            },
            {
                listener?.onFailToDelete()
            }
        )
    }

    /**
     * Maps reminder offsets, in minutes before the start, to their label resources: 10 minutes, 1
     * hour, 6 hours, 1 day and 1 week.
     */
    private val timers = hashMapOf(
        10 to R.string.common_label_10_minutes,
        60 to R.string.common_label_1_hour,
        360 to R.string.common_label_6_hours,
        1440 to R.string.common_label_1_day,
        10080 to R.string.common_label_1_week
    )

    /**
     * Keeps the options whose minute key equals one of the event's timer values and joins their
     * localized labels. For example, timers 60 and 1440 give the 1 hour and 1 day labels; values
     * with no matching key are dropped.
     */
    fun getSelectedTimers(context: Context): String {
        val selectedTimers = timers.filter {
            event.timers.any { timer ->
                timer.value?.equals(it.key) ?: false
            }
        }.values.map {
            JWLocalizer.get(it, context)
        }

        return selectedTimers.joinToString()
    }

    @Bindable
    fun getSelectedInvolvedInstaller() = InvolvedInstallers.values().indexOf(involvedInstallers)

    @Bindable
    fun getInvolvedInstallersVisibility() = if (hasUserAnyAdminRole()) View.VISIBLE else View.GONE

    @Bindable
    fun getMaintainersVisibility() = if (hasUserAnyAdminRole() && involvedInstallers == InvolvedInstallers.OTHER_INSTALLERS) View.VISIBLE else View.GONE

    @Bindable
    fun getMaintainersText() = getMaintainers(true, false).joinToString(", ") { it.fullName }

    /**
     * A null user or a null role list counts as not being an installer admin.
     */
    private fun hasUserAnyAdminRole() = user?.roles?.any { it.role == UserRole.Role.installerAdmin } ?: false

    internal var involvedInstallersValues = InvolvedInstallers.values()

    @Bindable
    fun getNotificationsVisibility() = if (isAnyTimerAvailable()) View.VISIBLE else View.GONE

    /**
     * The row needs both a reminder moment that is still ahead and the event's notification flag.
     */
    @Bindable
    fun getEmailNotificationsVisibility() = if (isAnyTimerAvailable() && event.withNotification) View.VISIBLE else View.GONE

    @Bindable
    fun getTimersVisibility() = getEmailNotificationsVisibility()

    /**
     * Keeps the offsets whose reminder moment (begin minus offset) is still in the future. For
     * example, an event two hours ahead keeps 10 and 60 and drops 360, 1440 and 10080. An
     * unparseable begin date falls back to now, which leaves no timer.
     */
    private val availableTimers: Map<Int, Int>
        get() = run {
            val now = DateTime.now()
            val beginDate = event.dateBegin.toDateTime()?.withZone(DateTimeZone.getDefault()) ?: DateTime.now()
            timers.filter {
                now.isBefore(beginDate.minusMinutes(it.key))
            }
        }

    private fun isAnyTimerAvailable() = availableTimers.isNotEmpty()

    /**
     * The view implements these callbacks; nothing is delivered while the listener is null.
     */
    interface Listener {
        fun openAccessPointDetails(event: EventDTO)
        fun manageMaintenance(accessPoint: AccessPoint)
        fun onSuccessfullyDeleted()
        fun onFailToDelete()
        fun onWhitelistInstallersRemovedForEventDeletion(error: Throwable?)
    }

    fun removeWhitelistInstallersForEventDeletion() {
        val accessPoint = event.accessPoint?.toAccessPoint()
        val installers = involvedInstallers
        // Runs in order: the uuidm load (told whether the event has an access point), then
        // wrapping the maintainers as UserToSync, then collecting their whitelist entries, then
        // the pairing call, whose result reaches the listener through the override below.
        loadMyUuidmIfNecessary(
            installers,
            accessPoint,
            event.accessPoint != null
        ) {
            val maintainers = getMaintainers(true, false).map { UserToSync(it, false) }
            getInstallersAndUuidms(accessPoint, maintainers) { maintainersToRemoveWhitelistedUser ->
                performCallPairInstallerOrganization(
                    accessPoint,
                    user,
                    maintainers,
                    maintainersToRemoveWhitelistedUser
                )
            }
        }
    }

    override fun getMaintainers(filterCurrentUser: Boolean, filterCreator: Boolean): List<User> {
        // Converts the event's maintainers to users and leaves the filtering by current user and
        // creator to the inherited overload.
        val list = event.maintainers.map { it.toUser() }
        return getMaintainers(
            list,
            user,
            creator,
            filterCurrentUser,
            filterCreator
        )
    }

    override val isUserInstallerAdmin get() = isUserInstallerAdmin(user)

    /**
     * Supplies the completion callbacks: success reports null, and failure reports a bare
     * Throwable that carries no cause.
     */
    override fun performCallPairInstallerOrganization(
        accessPoint: AccessPoint?,
        currentIndex: Int,
        maintainersToEdit: List<UserToSync>,
        maintainersToRemoveWhitelistedUser: Map<UserToSync, WhitelistedUser?>
    ) = performCallPairInstallerOrganization(
        accessPoint,
        currentIndex,
        maintainersToEdit,
        maintainersToRemoveWhitelistedUser,
        {
            listener?.onWhitelistInstallersRemovedForEventDeletion(null)
        },
        {
            listener?.onWhitelistInstallersRemovedForEventDeletion(Throwable())
        }
    )
}
