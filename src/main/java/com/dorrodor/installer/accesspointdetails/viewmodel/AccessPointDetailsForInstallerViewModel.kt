/*
 * Backs the installer's access point details screen, extending the shared details view model with
 * client contact actions, a data-binding shortcut panel and preload steps. Layout bindings read
 * the getters, which derive every value from the current access point, the maintenance state and
 * the next event. Background work (parameter reload, valid accessory fetch) reports back through
 * the optional installer listener, and shortcut clicks are forwarded to it unchanged. onUpdated
 * re-notifies the bindings before delegating to the parent, and onDestroy drops the listener.
 */
package com.dorrodor.installer.accesspointdetails.viewmodel

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import androidx.core.content.ContextCompat
import androidx.databinding.Bindable
import com.dorrodor.BR
import com.google.android.gms.maps.model.LatLng
import com.brivemex.common.utils.JWLocalizer
import com.brivemex.sdk.api.services.accessautomation.response.event.model.EventDTO
import com.brivemex.sdk.ble.accessautomation.device.JWAccessAutomationBleDevice
import com.dorrodor.R
import com.dorrodor.accesspoint.viewmodel.AccessPointDetailsViewModel
import com.dorrodor.business.mappers.getColorResId
import com.dorrodor.business.mappers.getIconlResId
import com.dorrodor.business.mappers.getLocalizedDate
import com.dorrodor.business.mappers.toDateTime
import com.dorrodor.business.model.accesspoint.AccessPoint
import com.dorrodor.installer.accesspointdetails.common.ValidAccessoryUtils
import com.dorrodor.utils.AccessPointCommandGroupsTree
import com.dorrodor.utils.AccessPointParameterGroupsTree
import com.dorrodor.utils.SCUtils
import java.util.Locale

/**
 * The nullable context is inherited; most getters return null or a fallback label when resources
 * cannot be resolved.
 */
class AccessPointDetailsForInstallerViewModel(
    accessPoint: AccessPoint,
    bluetoothDevice: JWAccessAutomationBleDevice?,
    context: Context?
) : AccessPointDetailsViewModel(accessPoint, bluetoothDevice, context) {

    // --------------------------------------------------------------------------
    // region INTERFACES
    interface Listener {
        /**
         * Fired only by preload, and only for smart access points once all parameters have been
         * reloaded.
         */
        fun onParametersPreloaded()
        /**
         * Fired by updateValidCodeAndFirmwares on each of its three callback paths, so the screen
         * is told even when no new result was stored.
         */
        fun onValidCodeAndFirmwaresLoaded()

        fun onShortcutClickedForReportMaintenanceService()
        fun onShortcutClickedForMaintenance()
        /**
         * Receives the view model's current nextEvent, which is null when nothing is scheduled.
         */
        fun onShortcutClickedForNextEvent(event: EventDTO?)
        fun onShortcutClickedForWarranty()
        fun onShortcutClickedForNonSmartToSmart()
    }
    // endregion

    // --------------------------------------------------------------------------
    // region VARS
    // Public
    var validAccessories: ValidAccessoryUtils.ValidAccessories? = null
        /**
         * Written only by the success callback of updateValidCodeAndFirmwares; the current value
         * is also passed back into the next fetch.
         */
        private set
    /**
     * Cleared in onDestroy; every call site uses a safe call, so events arriving afterwards are
     * dropped.
     */
    var installerListener: Listener? = null

    // endregion

    // --------------------------------------------------------------------------
    // region BINDINGS

    @Bindable
    fun getDeviceName(): String? {
        // Shows the device serial number, or null when the access point has no device.
        return accessPoint.device?.serialNumber
    }

    @Bindable
    fun getIconSite(): Drawable? {
        // Uses the site icon only when the site has a non-empty name, otherwise the email icon,
        // matching the fallback label chosen by getSiteName.
        val context = context ?: return null
        var drawableResId = R.drawable.ic_email
        if (accessPoint.site?.name?.isNotEmpty() == true) {
            drawableResId = R.drawable.ic_site
        }
        return ContextCompat.getDrawable(context, drawableResId)
            ?: ContextCompat.getDrawable(context, R.drawable.ic_email)
    }

    @Bindable
    fun getSiteName(): String {
        // The site name is read twice; the assertion relies on the non-empty check just before it.
        return if (accessPoint.site?.name?.isNotEmpty() == true) accessPoint.site?.name!!
        else JWLocalizer.get(R.string.common_label_NO_EMAIL_INFORMATION, context)
    }

    @Bindable
    fun getAddress(): String {
        return accessPoint.addressString ?: ""
    }

    @Bindable
    fun getEmail(): String? {
        return accessPoint.site?.client?.email
    }

    // endregion

    // --------------------------------------------------------------------------
    // region ACTIONS
    // Public

    fun call(context: Context) {
        // Returns silently when the client has no phone number; ACTION_DIAL opens the dialer with
        // the number filled in rather than placing the call.
        val url = accessPoint.site?.client?.phoneNumber ?: return
        context.startActivity(
            Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", url, null))
        )
    }

    fun sendEmail(context: Context) {
        // Does nothing without a client email; the chooser with a null title lets the user pick
        // any app that handles text/html sends.
        accessPoint.site?.client?.email?.let { email ->
            val intent = Intent(Intent.ACTION_SEND).apply {
                type = "text/html"
                putExtra(Intent.EXTRA_EMAIL, arrayOf(email))
            }
            context.startActivity(Intent.createChooser(intent, null))
        }
    }

    fun navigate(context: Context) {
        // Builds a turn-by-turn URI, e.g. latitude 40.5 and longitude -3.25 give
        // "google.navigation:q=40.5,-3.25", and targets the Maps app package explicitly.
        val latLng = latLng ?: return
        val navigationUri = Uri.parse(
            "google.navigation:q=" + latLng.latitude + "," + latLng.longitude
        )
        val mapIntent = Intent(Intent.ACTION_VIEW, navigationUri)
        mapIntent.setPackage("com.google.android.apps.maps")
        context.startActivity(mapIntent)
    }

    val latLng : LatLng?
        get() = accessPoint.latLng
    // endregion

    // --------------------------------------------------------------------------
    // region LISTENERS

    override fun onDestroy(forceDisconnection: Boolean) {
        super.onDestroy(forceDisconnection)
        // Cleared after the parent teardown so that callbacks from loads still in flight no longer
        // reach the destroyed screen.
        installerListener = null
    }

    // endregion

    // --------------------------------------------------------------------------
    // region OVERRIDE

    override fun updateValidCodeAndFirmwares() {
        // The first two callbacks only notify the listener; the third stores the fetched result
        // into validAccessories before notifying, so the listener can read the new value.
        ValidAccessoryUtils.fetchValidAccessories(
            accessPoint.accessories,
            validAccessories,
            accessPointService,
            {
                installerListener?.onValidCodeAndFirmwaresLoaded()
            },
            {
                installerListener?.onValidCodeAndFirmwaresLoaded()
            },
            {
                validAccessories = it
                installerListener?.onValidCodeAndFirmwaresLoaded()
            },
        )
    }

    /**
     * Refreshes this class's bindings, address and site name among them, before the parent runs
     * its own update handling.
     */
    override fun onUpdated() {
        notifyPropertyChanged(BR.address)
        notifyPropertyChanged(BR.siteName)
        notifyPropertyChanged(224)
        notifyPropertyChanged(714)
        notifyPropertyChanged(709)
        notifyPropertyChanged(698)
        notifyPropertyChanged(703)
        notifyPropertyChanged(703)
        notifyPropertyChanged(708)
        notifyPropertyChanged(715)
        notifyPropertyChanged(710)
        notifyPropertyChanged(699)
        notifyPropertyChanged(704)
        notifyPropertyChanged(718)
        notifyPropertyChanged(713)
        notifyPropertyChanged(702)
        notifyPropertyChanged(707)
        super.onUpdated()
    }

    // endregion

    // --------------------------------------------------------------------------
    // region PRELOAD
    fun preload() {
        // Parameters are reloaded only for smart access points, so onParametersPreloaded never
        // fires for non-smart ones.
        if (accessPoint.isSmart) {
            maintenanceHandler.reloadAllParameters(true) {
                installerListener?.onParametersPreloaded()
            }
        }
        // Both group trees are requested for the manufacturer whether or not the access point is
        // smart.
        AccessPointParameterGroupsTree.loadIfNeeded(
            brand = accessPoint.manufacturer,
        )
        AccessPointCommandGroupsTree.loadIfNeeded(
            brand = accessPoint.manufacturer,
        )
    }
    // endregion

    // --------------------------------------------------------------------------
    // region SHORTCut

    /**
     * Report maintenance service
     */
    @get:Bindable
    val shortcutTitleForReportMaintenanceService: String?
        get() = JWLocalizer.get(R.string.accessPoint_details_shortcut_maintenanceService_title, context)

    @get:Bindable
    val shortcutSubtitleForReportMaintenanceService: String?
        get() = JWLocalizer.get(R.string.accessPoint_details_shortcut_maintenanceService_subtitle, context)

    @get:Bindable
    val shortcutColorForReportMaintenanceService: Int
        get() = SCUtils.getColorFromResID(context, R.color.scPurpleLightest)

    @get:Bindable
    val shortcutIconForReportMaintenanceService: Drawable?
        get() = SCUtils.getDrawableFromResID(context, R.drawable.ic_report_maintenance)

    /**
     * Shortcut click handlers only forward to the installer listener; the screen decides what each
     * shortcut opens.
     */
    fun onShortcutClickedForReportMaintenanceService() {
        installerListener?.onShortcutClickedForReportMaintenanceService()
    }

    /**
     * Maintenance
     */
    @get:Bindable
    val shortcutTitleForMaintenance: String?
        get() = JWLocalizer.get(if (!isInMaintenance) R.string.accessPoint_details_shortcut_startMaintenance_title else if (isInMaintenanceByMe) R.string.accessPoint_details_shortcut_stopMaintenance_title else R.string.accessPoint_details_shortcut_inMaintenance_title, context)

    @get:Bindable
    val shortcutSubtitleForMaintenance: String?
        get() = JWLocalizer.get(if (!isInMaintenance) R.string.accessPoint_details_shortcut_startMaintenance_subtitle else if (isInMaintenanceByMe) R.string.accessPoint_details_shortcut_stopMaintenance_subtitle else R.string.accessPoint_details_shortcut_inMaintenance_subtitle, context)

    @get:Bindable
    val shortcutColorForMaintenance: Int
        get() = SCUtils.getColorFromResID(context, if (!isInMaintenance) R.color.scBlueLightest else R.color.scRed)

    @get:Bindable
    val shortcutIconForMaintenance: Drawable?
        get() = SCUtils.getDrawableFromResID(context, if (!isInMaintenance) R.drawable.ic_start_maintenance else if (isInMaintenanceByMe) R.drawable.ic_stop_maintenance else R.drawable.ic_pause_maintenance)

    @get:Bindable
    val isShortcutLightModeForMaintenance: Boolean
        get() = isInMaintenance

    fun onShortcutClickedForMaintenance() {
        installerListener?.onShortcutClickedForMaintenance()
    }

    /**
     * Next event
     */
    @get:Bindable
    val shortcutTitleForNextEvent: String?
        get() {
            // Without a next event the title invites scheduling one; with an event lacking a
            // parsable start date the title is null.
            if (nextEvent == null) {
                return JWLocalizer.get(R.string.accessPoint_details_shortcut_scheduleEvent_title, context)
            }
            val dateWithTime = nextEvent?.dateBegin?.toDateTime() ?: return null
            // The localized start date is uppercased with the root locale so casing does not
            // depend on the device language.
            return dateWithTime.getLocalizedDate(context!!)?.uppercase(Locale.ROOT)
        }

    @get:Bindable
    val shortcutSubtitleForNextEvent: String?
        get() = if (nextEvent == null) JWLocalizer.get(R.string.accessPoint_details_shortcut_scheduleEvent_subtitle, context) else JWLocalizer.get(R.string.accessPoint_details_shortcut_nextEvent_subtitle, context)

    @get:Bindable
    val shortcutColorForNextEvent: Int
        get() = SCUtils.getColorFromResID(context, EventDTO.EventType::getColorResId.invoke(nextEvent?.eventType ?: EventDTO.EventType.GENERIC))

    @get:Bindable
    val shortcutIconForNextEvent: Drawable?
        get() = SCUtils.getDrawableFromResID(context, EventDTO.EventType::getIconlResId.invoke(nextEvent?.eventType ?: EventDTO.EventType.GENERIC))

    fun onShortcutClickedForNextEvent() {
        installerListener?.onShortcutClickedForNextEvent(nextEvent)
    }

    /**
     * Warranty
     */
    @get:Bindable
    val shortcutTitleForWarranty: String?
        get() {
            // Falls back to the no-warranty title both when there is no warranty date and when it
            // cannot be converted or localized.
            val dateWithTime = accessPoint.warrantyAP?.toDateTime() ?: return JWLocalizer.get(R.string.accessPoint_details_shortcut_noWarranty_title, context)
            return dateWithTime.getLocalizedDate(context!!)?.uppercase(Locale.ROOT)
                ?: JWLocalizer.get(R.string.accessPoint_details_shortcut_noWarranty_title, context)
        }

    @get:Bindable
    val shortcutSubtitleForWarranty: String?
        get() {
            // Only the presence of the warranty date is checked here, not whether it converts; the
            // warranty subtitle itself falls back to the no-warranty text if the localizer returns
            // null.
            if (accessPoint.warrantyAP == null) {
                return JWLocalizer.get(R.string.accessPoint_details_shortcut_noWarranty_subtitle, context)
            }
            return JWLocalizer.get(R.string.accessPoint_details_shortcut_warranty_subtitle, context)
                ?: JWLocalizer.get(R.string.accessPoint_details_shortcut_noWarranty_subtitle, context)
        }

    @get:Bindable
    val shortcutColorForWarranty: Int
        get() = SCUtils.getColorFromResID(context, R.color.scYellow)

    @get:Bindable
    val shortcutIconForWarranty: Drawable?
        get() = SCUtils.getDrawableFromResID(context, R.drawable.ic_event_warranty)

    fun onShortcutClickedForWarranty() {
        installerListener?.onShortcutClickedForWarranty()
    }

    /**
     * Non-smart to Smart
     */
    @get:Bindable
    val shortcutTitleForNonSmartToSmart: String?
        get() = JWLocalizer.get(R.string.accessPoint_details_shortcut_nonSmartToSmart_title, context)

    @get:Bindable
    val shortcutSubtitleForNonSmartToSmart: String?
        get() = JWLocalizer.get(R.string.accessPoint_details_shortcut_nonSmartToSmart_subtitle, context)

    @get:Bindable
    val shortcutColorForNonSmartToSmart: Int
        get() = SCUtils.getColorFromResID(context, R.color.scBlueLightest)

    @get:Bindable
    val shortcutIconForNonSmartToSmart: Drawable?
        get() = SCUtils.getDrawableFromResID(context, R.drawable.ic_non_samrt_to_smart)

    fun onShortcutClickedForNonSmartToSmart() {
        installerListener?.onShortcutClickedForNonSmartToSmart()
    }

    @Bindable
    fun isMaintenanceShortcutVisible(): Boolean {
        return if (accessPoint.isSmart) {
            // Visible only for smart access points whose parameter set contains programming
            // parameters; a null flag counts as false.
            maintenanceHandler.hasProgrammingParameters == true
        } else {
            false
        }
    }

    // endregion
}
