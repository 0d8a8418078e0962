/*
 * Backs the installer home screen through data binding. update() refreshes the base access-point
 * counters, then starts separate requests for the user profile, four statistics counts and the
 * next events. Successful count and event responses store their values in private fields and call
 * notifyPropertyChanged, so the bound getters recompute counts, labels and up to five event cards
 * from that state. Results the screen must handle itself, such as the refreshed user, the trend
 * graph data and the end of the event load, go to the Listener instead, and the open* methods just
 * forward taps to it. The context is used only for localized strings and the enterprise message,
 * and onDestroy clears it.
 */
package com.dorrodor.installer.home.viewmodel

import android.content.Context
import android.text.SpannableString
import android.view.View

import androidx.databinding.Bindable

import com.brivemex.common.utils.JWLocalizer
import com.brivemex.sdk.api.JWServicesFactory
import com.brivemex.sdk.api.services.accessautomation.response.event.model.EventDTO
import com.dorrodor.BR
import com.dorrodor.R
import com.dorrodor.SCApplication
import com.dorrodor.business.PurchasedFeatures
import com.dorrodor.business.mappers.toAccessPoint
import com.dorrodor.business.mappers.toInstallationsTrendModel
import com.dorrodor.business.mappers.toUser
import com.dorrodor.business.model.accesspoint.AccessPoint
import com.dorrodor.business.model.statistics.InstallationTrend
import com.dorrodor.business.model.user.User
import com.dorrodor.calendar.viewmodel.EventDetailsViewModel
import com.dorrodor.digitalservices.business.UserRoleStatus
import com.dorrodor.installer.automationsystems.listview.accesspoints.AccessPointCountersViewModel
import com.dorrodor.utils.AvailableFeaturesChecker
import com.dorrodor.utils.SCColor
import com.dorrodor.utils.Settings
import com.dorrodor.utils.handleCall

import java.util.LinkedList

import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.format.ISODateTimeFormat

/**
 * The context is nullable because onDestroy sets it to null; the getters still pass it on to
 * JWLocalizer and getSubstatusSpannableMessage after that.
 */
class HomeForInstallerViewModel(var context: Context?) : AccessPointCountersViewModel() {

    /**
     * Each count stays null until its statistics call succeeds, and it is passed to getCountLabel
     * as is; a failed call never assigns, so the last value stays.
     */
    private var totalSmartUsersCount: Int? = null
    private var servicesLast30DaysCount: Int? = null
    private var eventsNext30DaysCount: Int? = null
    private var installedAutomationsLast30DaysCount: Int? = null
    /**
     * Replaced as a whole on each successful updateEvents and read by index from the five event
     * getters, so items past index 4 are never shown.
     */
    private var events = LinkedList<EventDTO>()

    /**
     * Set to true only when updateUser starts and back to false only inside its callbacks; on
     * success it stays true until loadFeatures has answered.
     */
    var isUpdatingUser = false
        private set

    private val enterpriseServiceStatus: PurchasedFeatures.EnterpriseServiceStatus?
        get() = PurchasedFeatures.enterpriseServiceStatus

    val accessPoints = LinkedList<AccessPoint>()

    init {
        extendedCounter = true
    }

    /**
     * On success the profile is held until PurchasedFeatures.loadFeatures completes, so the four
     * enterprise warning bindings re-read freshly loaded features before the listener gets the
     * mapped user. On failure the same bindings re-read whatever features are already loaded.
     */
    private fun updateUser() {
        isUpdatingUser = true
        // Read before the request so the failure branch can fall back to the stored user;
        // settings.user!! throws if no user is stored.
        val settings = Settings.get(SCApplication.getStaticInstance().applicationContext)
        handleCall(JWServicesFactory.userService.getUserProfile(false), { responseUser ->
            PurchasedFeatures.loadFeatures { _, _ ->
                notifyPropertyChanged(BR.warningEnterpriseServiceExpiringMessage)
                notifyPropertyChanged(BR.warningEnterpriseServiceExpiringColor)
                notifyPropertyChanged(BR.warningEnterpriseServiceButtonVisibility)
                notifyPropertyChanged(BR.warningEnterpriseServiceExpiringVisibility)
                listener?.onUserUpdated(responseUser.item.toUser())
                isUpdatingUser = false
            }
        }, {
            notifyPropertyChanged(BR.warningEnterpriseServiceExpiringMessage)
            notifyPropertyChanged(BR.warningEnterpriseServiceExpiringColor)
            notifyPropertyChanged(BR.warningEnterpriseServiceButtonVisibility)
            notifyPropertyChanged(BR.warningEnterpriseServiceExpiringVisibility)
            listener?.onUserUpdated(settings.user!!)
            isUpdatingUser = false
        })
    }

    /**
     * completion receives the mapped access point on success and null on any failure, so callers
     * cannot tell the failure's cause from the argument.
     */
    fun getAccessPoint(scId: String, completion: (AccessPoint?) -> Unit) {
        handleCall(JWServicesFactory.AccessAutomation.accessPointService.getAccessPoint(scId), {
            completion(it.item.toAccessPoint())
        }, {
            completion(null)
        })
    }

    /**
     * super.update() runs first; each request after it changes only its own field and bindings, so
     * the order in which the responses land does not matter to the getters.
     */
    override fun update() {
        super.update()

        updateUser()
        updateLinkedUserCounts()
        updateServicesLast30Days()
        updateEventsNext30Days()
        updateLastMonthAutomationRegistration()
        updateEvents()
    }

    private fun updateLinkedUserCounts() {
        // There is no failure callback, so an error leaves the previous count in place and
        // notifies nothing.
        handleCall(statisticService.getCountNumberOfSmartUsers(), {
            totalSmartUsersCount = it.item
            notifyPropertyChanged(BR.totalSmartUsersCount)
        })
    }

    private fun updateServicesLast30Days() {
        handleCall(statisticService.getCountNumberOfServicesInTheLast30Days(), {
            servicesLast30DaysCount = it.item
            notifyPropertyChanged(BR.servicesLast30DaysCount)
        })
    }

    private fun updateEventsNext30Days() {
        handleCall(statisticService.getCountEventsInFuture30Days(), {
            eventsNext30DaysCount = it.item
            notifyPropertyChanged(BR.eventsNext30DaysCount)
        })
    }

    private fun updateLastMonthAutomationRegistration() {
        handleCall(statisticService.getCountInstalledAutomationInLast30Days(), {
            installedAutomationsLast30DaysCount = it.item
            notifyPropertyChanged(BR.installedAutomationsLast30DaysCount)
        })
    }

    private fun updateEvents() {
        // The start bound is the current instant in UTC, written as a full ISO date-time with
        // milliseconds and offset.
        handleCall(JWServicesFactory.AccessAutomation.eventService.getEvents(DateTime.now().withZone(DateTimeZone.UTC).toString(ISODateTimeFormat.dateTime()),
                null, null, null, 1, 5), {
            // Cleared only on success, so a failed refresh keeps the previously shown events.
            events.clear()
            events.addAll(it.page.items)
            // All five slots and showAddCard are notified because the list length decides them
            // all; going from 3 events to 0 empties slots one to three and shows the add card.
            notifyPropertyChanged(com.dorrodor.BR.firstEvent)
            notifyPropertyChanged(BR.secondEvent)
            notifyPropertyChanged(BR.thirdEvent)
            notifyPropertyChanged(BR.fourthEvent)
            notifyPropertyChanged(BR.fifthEvent)
            notifyPropertyChanged(BR.showAddCard)
            // Called on both success and failure, so the screen hears back even when the event
            // request fails.
            listener?.onAccessPointCountsUpdated()
        }, {
            listener?.onAccessPointCountsUpdated()
        })
    }

    fun getInstallationTrendsStatistics() {
        // Twelve months: from the first day of the month 11 months ago up to the first day of next month
        val date = DateTime.now().withZone(DateTimeZone.UTC).withDayOfMonth(1)
        // On failure an empty list is sent, so the graph is still told to update.
        handleCall(statisticService.getInstallationTrendsByDay(date.minusMonths(11).toString(ISODateTimeFormat.date()), date.plusMonths(1).toString(ISODateTimeFormat.date())), {
            listener?.updateGraphInstallationTrends(it.items.toInstallationsTrendModel())
        }, {
            listener?.updateGraphInstallationTrends(emptyList())
        })
    }

    fun getServicesTrendsByMonth() {
        // Uses the same twelve-month UTC window as the installation trends, and its result goes
        // through the same installation-trend mapper.
        val date = DateTime.now().withZone(DateTimeZone.UTC).withDayOfMonth(1)
        handleCall(statisticService.getServicesTrendsByDay(date.minusMonths(11).toString(ISODateTimeFormat.date()), date.plusMonths(1).toString(ISODateTimeFormat.date())), {
            listener?.updateServicesTrendsByMonth(it.items.toInstallationsTrendModel())
        }, {
            listener?.updateServicesTrendsByMonth(emptyList())
        })
    }

    /**
     * Each label getter reads the localized string again on every call, which is why
     * reloadLabelsOnResume only needs to notify the ids.
     */
    @get:Bindable
    val onlineCountLabel: String
        get() = JWLocalizer.get(R.string.home_stats_online, context)

    @get:Bindable
    val offlineCountLabel: String
        get() = JWLocalizer.get(R.string.home_stats_offline, context)

    @get:Bindable
    val inErrorCountLabel: String
        get() = JWLocalizer.get(R.string.home_stats_inError, context)

    @get:Bindable
    val nonSmartCountLabel: String
        get() = JWLocalizer.get(R.string.home_stats_nonSmart, context)

    /**
     * Passes the possibly-null count to getCountLabel; updateServicesLast30Days notifies this
     * binding's id after storing a new value.
     */
    @Bindable
    fun getServicesLast30DaysCount(): String = getCountLabel(servicesLast30DaysCount)

    @get:Bindable
    val servicesLast30DaysLabel: String
        get() = JWLocalizer.get(R.string.common_label_SERVICES_LAST_30_DAYS, context)

    @Bindable
    fun getEventsNext30DaysCount(): String = getCountLabel(eventsNext30DaysCount)

    @get:Bindable
    val eventsNext30DaysLabel: String
        get() = JWLocalizer.get(R.string.common_label_scheduledevents, context)

    @Bindable
    fun getTotalSmartUsersCount(): String = getCountLabel(totalSmartUsersCount)

    @get:Bindable
    val totalSmartUsersLabel: String
        get() = JWLocalizer.get(R.string.common_label_TOTAL_N_OF_CUSTOMERS, context)

    @Bindable
    fun getInstalledAutomationsLast30DaysCount(): String = getCountLabel(installedAutomationsLast30DaysCount)

    @get:Bindable
    val installedAutomationsLast30DaysLabel: String
        get() = JWLocalizer.get(R.string.common_label_LAST_MONTH_AUTOMATIONS_INSTALLATION, context)

    @get:Bindable
    val nextEventsLabel: String
        get() = JWLocalizer.get(R.string.common_label_UPCOMING_EVENTS, context)

    @get:Bindable
    val noNextEventsLabel: String
        get() = JWLocalizer.get(R.string.events_noItems, context)

    @get:Bindable
    val servicesTrendLabel: String
        get() = JWLocalizer.get(R.string.common_label_SERVICES, context)

    @get:Bindable
    val installationsTrendLabel: String
        get() = JWLocalizer.get(R.string.common_label_AUTOMATIONS, context)

    /**
     * Each read builds a new EventDetailsViewModel with a null second argument; slot n is null
     * when fewer than n events are loaded, so with 2 events thirdEvent through fifthEvent are
     * null.
     */
    @get:Bindable
    val firstEvent : EventDetailsViewModel?
        get() = if(events.size > 0) EventDetailsViewModel(events[0], null) else null

    @get:Bindable
    val secondEvent : EventDetailsViewModel?
        get() = if(events.size > 1) EventDetailsViewModel(events[1], null) else null

    @get:Bindable
    val thirdEvent : EventDetailsViewModel?
        get() = if(events.size > 2) EventDetailsViewModel(events[2], null) else null

    @get:Bindable
    val fourthEvent : EventDetailsViewModel?
        get() = if(events.size > 3) EventDetailsViewModel(events[3], null) else null

    @get:Bindable
    val fifthEvent : EventDetailsViewModel?
        get() = if(events.size > 4) EventDetailsViewModel(events[4], null) else null

    /**
     * True before any successful load and whenever the last successful load returned no events.
     */
    @get:Bindable
    val showAddCard : Boolean
        get() = events.size == 0

    @get:Bindable
    val installerForSmartphone get() = AvailableFeaturesChecker.isInstallerForSmartphone()

    /**
     * VISIBLE when renewal is needed or the enterprise service is expiring, otherwise GONE;
     * updateUser notifies it in both of its branches.
     */
    @get:Bindable
    val warningEnterpriseServiceExpiringVisibility get()  = if (PurchasedFeatures.doINeedToRenewEnterprise() || PurchasedFeatures.isEnterpriseExpiring()) View.VISIBLE else View.GONE

    /**
     * Uses SCColor.scOrange when there is no enterprise status or it has no substatus.
     */
    @get:Bindable
    val warningEnterpriseServiceExpiringColor
        get() = PurchasedFeatures.enterpriseServiceStatus?.substatus?.textColor ?: SCColor.scOrange

    /**
     * Null when there is no enterprise status.
     */
    @get:Bindable
    val warningEnterpriseServiceExpiringMessage : SpannableString?
        get() = enterpriseServiceStatus?.getSubstatusSpannableMessage(context)

    @get:Bindable
    val warningEnterpriseServiceButtonVisibility: Boolean
        get() {
            // Reads the stored user from Settings on every evaluation, not the user delivered by
            // updateUser.
            val settings = Settings.get(SCApplication.getStaticInstance().applicationContext)
            val user = settings.user
            val hasAdminRights = UserRoleStatus.getUserRoleStatus(user).permissions.hasBuyRights
            // Buy rights are required as well as grace time or expiry; a buyer whose service is
            // only expiring sees the warning text but not this button.
            return hasAdminRights && (PurchasedFeatures.isEnterpriseInGracetime() || PurchasedFeatures.isEnterpriseExpired())
        }

    /**
     * Every call to it uses a safe call, so results and taps are dropped while no listener is set.
     */
    var listener: Listener? = null

    /**
     * The first four methods carry data-load results from this view model; the open* methods are
     * navigation requests forwarded from taps.
     */
    interface Listener {
        fun onUserUpdated(user: User)
        fun updateGraphInstallationTrends(installationTrends: List<InstallationTrend>)
        fun updateServicesTrendsByMonth(installationTrends: List<InstallationTrend>)
        fun onAccessPointCountsUpdated()

        fun openAddEvent()
        fun openEventDetails(event: EventDTO)
        fun openCalendar()
        fun openSmartCustomers()
        fun openOfflineAccessPoints()
        fun openOnlineAccessPoints()
        fun openInErrorAccessPoints()
        fun openNonDorroDorPoints()
        fun openInterventions()
        fun openAllAccessPoints()
    }

    /**
     * Only label ids are notified; counts, events and warnings keep their values until the next
     * update.
     */
    fun reloadLabelsOnResume() {
        notifyPropertyChanged(BR.onlineCountLabel)
        notifyPropertyChanged(BR.offlineCountLabel)
        notifyPropertyChanged(BR.inErrorCountLabel)
        notifyPropertyChanged(BR.nonSmartCountLabel)
        notifyPropertyChanged(BR.eventsNext30DaysLabel)
        notifyPropertyChanged(BR.servicesLast30DaysLabel)
        notifyPropertyChanged(BR.totalSmartUsersLabel)
        notifyPropertyChanged(BR.installedAutomationsLast30DaysLabel)
        notifyPropertyChanged(BR.nextEventsLabel)
        notifyPropertyChanged(BR.noNextEventsLabel)
        notifyPropertyChanged(BR.installationsTrendLabel)
        notifyPropertyChanged(BR.servicesTrendLabel)
    }

    /**
     * This and the other open* methods only forward to the listener and do nothing when it is
     * null.
     */
    fun openSmartCustomers() {
        listener?.openSmartCustomers()
    }

    fun openCalendar() {
        listener?.openCalendar()
    }

    fun openEventDetails(event: EventDTO) {
        listener?.openEventDetails(event)
    }

    fun openOfflineAccessPoints() {
        listener?.openOfflineAccessPoints()
    }

    fun openOnlineAccessPoints() {
        listener?.openOnlineAccessPoints()
    }

    fun openInErrorAccessPoints() {
        listener?.openInErrorAccessPoints()
    }

    fun openNonDorroDorPoints() {
        listener?.openNonDorroDorPoints()
    }

    fun openInterventions() {
        listener?.openInterventions()
    }

    fun openAllAccessPoints() {
        listener?.openAllAccessPoints()
    }

    /**
     * Afterwards the label getters and the enterprise message receive a null context; the listener
     * stays set.
     */
    fun onDestroy() {
        this.context = null
    }
}
