/*
 * Turns one AccessPoint and an optional Place into bindable display values for a dashboard card:
 * name, online and logical status, Bluetooth availability, people count, timer, SIM message,
 * installation status and manager icon. Most values are getters recomputed from the access point
 * each time data binding reads them. isChecked is the one property whose setter notifies the bound
 * properties it affects. Permission checks gate the online status, the logical status and the
 * people count. selectionMode hides the Bluetooth indicators and forces the primary status color,
 * and construction needs a non-null accessPoint.scId.
 */
package com.dorrodor.dashboard.viewmodel

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

import com.brivemex.common.utils.JWLocalizer
import com.brivemex.sdk.api.services.accessautomation.response.accesspoint.model.AccessPointInstallationStatusDTO.InstallationStatus
import com.dorrodor.BR
import com.dorrodor.R
import com.dorrodor.accesspoint.utils.AccessPointBadgesRetriever
import com.dorrodor.business.NegotiatorsPool
import com.dorrodor.business.mappers.toSimStatus
import com.dorrodor.business.model.accesspoint.AccessPoint
import com.dorrodor.business.model.enduser.Place
import com.dorrodor.digitalservices.business.BusinessUtils
import com.dorrodor.networksetup.viewmodel.SimManagementViewModel.SimStatus
import com.dorrodor.timeband.model.TimerStatus
import com.dorrodor.utils.AccessPointPermissionsManager
import com.dorrodor.utils.SCColor
import com.dorrodor.utils.SCUtils

import java.util.Locale

/**
 * accessPoint is a var, but localizedDescription and permissionsManager are taken from the
 * instance given at construction, so reassigning accessPoint leaves those two tied to the old
 * access point.
 */
open class DashboardCardViewModel(
    val context: Context,
    var accessPoint: AccessPoint,
    @field:Bindable
    val selectionMode: Boolean = false,
    val place: Place?
) : BaseObservable() {

    /**
     * Read once at construction, so unlike name and type the description does not follow later
     * changes to accessPoint.
     */
    private val localizedDescription = accessPoint.description
    /**
     * The !! throws NullPointerException during construction when the access point has no scId.
     */
    private val permissionsManager = AccessPointPermissionsManager(accessPoint.scId!!)

    @get:Bindable
    @set:JvmName("setIsChecked")
    var isChecked = false
        set(value) {
            field = value
            // data-binding ids of the properties depending on the checked state
            notifyPropertyChanged(BR.checked)
            // backgroundColor is only recomputed when binding re-reads it, so without this notify
            // the card would keep its previous highlight.
            notifyPropertyChanged(BR.backgroundColor)
        }

    val name get() = accessPoint.name
    val description get() = localizedDescription
    val type get() = accessPoint.category

    val textColor get() = SCColor.scDarker

    /**
     * Green only when not in selection mode, the online-status permission is held and the access
     * point is online. For example, with no selection mode, the permission granted and isOnline
     * false, the color is scPrimary.
     */
    @get:Bindable
    open val realTimeStatusColor
        get() = when {
            selectionMode -> SCColor.scPrimary
            !isOnlineStatusVisible -> SCColor.scPrimary
            isOnline -> SCColor.scGreen
            else -> SCColor.scPrimary
        }

    /**
     * Needs a Bluetooth device known to NegotiatorsPool while getItem finds nothing for this
     * access point, so this and isConnectedWithBluetooth are never both true.
     */
    @get:Bindable
    val isUsableWithBluetooth: Boolean
        get() = !selectionMode &&
                NegotiatorsPool.getBluetoothDevice(accessPoint) != null &&
                !isConnectedWithBluetooth

    @get:Bindable
    val isConnectedWithBluetooth: Boolean
        get() = !selectionMode && NegotiatorsPool.getItem(accessPoint) != null

    @get:Bindable
    val isManager get() = accessPoint.iAmEndUserOwnerOrInstallerManager()

    private val isOnline get() = accessPoint.isOnline

    /**
     * modfun and logicalStatus both return null unless the logical-status permission is held and
     * the access point is online.
     */
    @get:Bindable
    open val modfun: String?
        get() {
            if (!isLogicalStatusVisible) return null
            return accessPoint.getLocalizedModfun(context)
        }

    @get:Bindable
    open val logicalStatus: String?
        get() {
            if (!isLogicalStatusVisible) return null
            return accessPoint.getLocalizedLogicalStatus(context)
        }

    /**
     * Drops null and blank parts, joins the rest with " / " and uppercases with Locale.ROOT. For
     * example, "auto" and "open" give "AUTO / OPEN", a single part gives just that part, and no
     * parts give null rather than an empty string.
     */
    @get:Bindable
    val modFunAndLogicalStatus
        get() = listOf(modfun, logicalStatus)
            .filterNotNull()
            .filterNot { it.isBlank() }
            .joinToString(" / ")
            .takeIf { it.isNotBlank() }
            ?.uppercase(Locale.ROOT)

    /**
     * Checks for empty rather than blank, so a whitespace-only status still counts as visible.
     */
    @get:Bindable
    val isModFunAndLogicalStatusVisible: Boolean
        get() = !modfun.isNullOrEmpty() || !logicalStatus.isNullOrEmpty()

    @get:Bindable
    val namePlace: String?
        get() = place?.name

    @get:Bindable
    val isNamePlaceVisible: Boolean
        get() = !place?.name.isNullOrEmpty()

    /**
     * Picks the icon for the place type and falls back to place_other when there is no place or
     * type, or when the chosen drawable yields no bitmap. It then scales the bitmap to 70×70
     * pixels and tints it with textColor, returning null only if that fallback also fails.
     */
    fun getPlaceIconDrawable(): Drawable? {
        val drawableHome = place?.type?.let {
            return@let when (it) {
                Place.Type.HOME -> drawableToBitmap(
                    SCUtils.getDrawable(
                        context,
                        R.drawable.place_home
                    )
                )
                Place.Type.WORK -> drawableToBitmap(
                    SCUtils.getDrawable(
                        context,
                        R.drawable.place_work
                    )
                )
                Place.Type.OTHER -> drawableToBitmap(
                    SCUtils.getDrawable(
                        context,
                        R.drawable.place_other
                    )
                )
            }
        } ?: run {
            drawableToBitmap(
                SCUtils.getDrawable(
                    context,
                    R.drawable.place_other
                )
            )
        }
        return drawableHome?.let { bitmap ->
            val scaledBitmap = Bitmap.createScaledBitmap(bitmap, 70, 70, true)
            val drawable = BitmapDrawable(context.resources, scaledBitmap)
            // mutate() keeps the tint from spreading to other drawables that share the same
            // constant state.
            drawable.mutate().setTint(textColor.get())
            drawable
        }
    }


    /**
     * A BitmapDrawable hands back its own bitmap; any other drawable is rendered into a new
     * ARGB_8888 bitmap at its intrinsic size. Bitmap.createBitmap throws when a width or height is
     * zero or negative, which is the case for drawables that report -1 for no intrinsic size.
     */
    open fun drawableToBitmap(drawable: Drawable?): Bitmap? {
        if (drawable == null) {
            return null
        }
        if (drawable is BitmapDrawable) {
            return drawable.bitmap
        }

        val bitmap = Bitmap.createBitmap(
            drawable.intrinsicWidth,
            drawable.intrinsicHeight,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        // Bounds must be set before draw, because the default bounds are empty and the bitmap
        // would stay blank.
        drawable.setBounds(0, 0, canvas.width, canvas.height)
        drawable.draw(canvas)

        return bitmap
    }

    /**
     * Loads the small rounded stroke drawable and tints a mutated copy with textColor. The zero
     * bounds mean it draws nothing until someone sets real bounds.
     */
    fun getDrawableBorder(): Drawable? {
        val drawable = SCUtils.getDrawable(
            context,
            R.drawable.rounded_text_view_stroke_small
        )

        (drawable?.mutate())?.setTint(textColor.get())

        drawable?.setBounds(0, 0, 0, 0)

        return drawable
    }

    /**
     * Each badge getter delegates to AccessPointBadgesRetriever with the current accessPoint on
     * every read.
     */
    @get:Bindable
    val badgeDrawableFirstBadge: Drawable?
        get() {
            return AccessPointBadgesRetriever.getFirstBadge(accessPoint)
        }

    @get:Bindable
    val badgeDrawableSecondBadge: Drawable?
        get() {
            return AccessPointBadgesRetriever.getSecondBadge(accessPoint)
        }

    @get:Bindable
    val badgeDrawableThirdBadge: Drawable?
        get() {
            return AccessPointBadgesRetriever.getThirdBadge(accessPoint)
        }

    /**
     * Asks the permissions manager built from the construction-time scId on every read.
     */
    val isOnlineStatusVisible: Boolean
        get() {
            return permissionsManager.can(AccessPointPermissionsManager.Action.VIEW_ONLINE_STATUS)
        }

    /**
     * Requires the VIEW_LOGICAL_STATUS permission and an online access point, so an offline card
     * never shows modfun or logical status.
     */
    val isLogicalStatusVisible: Boolean
        get() {
            return permissionsManager.can(AccessPointPermissionsManager.Action.VIEW_LOGICAL_STATUS) &&
                    accessPoint.isOnline
        }

    /**
     * Returns an empty string when either count is missing. Otherwise it fills the localized
     * template, for example current 3 and max 10 fill currentPeopleCount and maxPeopleCount.
     */
    @get:Bindable
    val peopleCount: String
        get() {
            val maxPeople = accessPoint.maxPeople
                ?: return ""
            val currentPeople = accessPoint.currentPeople
                ?: return ""
            return JWLocalizer.get(
                R.string.accessPoint_peopleCount,
                context,
                mapOf(
                    "currentPeopleCount" to currentPeople.toString(),
                    "maxPeopleCount" to maxPeople.toString()
                )
            )
        }

    @get:Bindable
    val isPeopleCountVisible: Boolean
        get() {
            // Unlike the other permission checks, this builds a fresh
            // AccessPointPermissionsManager from the current accessPoint. A max of 0 hides the
            // count even though peopleCount would still produce text.
            return accessPoint.maxPeople != null && accessPoint.maxPeople!! > 0 && accessPoint.currentPeople != null
                    && AccessPointPermissionsManager(accessPoint)
                .can(AccessPointPermissionsManager.Action.VIEW_CYCLES_NUMBER)
        }

    private fun isTimerProfileActive(): Boolean {
        return accessPoint.timerProfileStatus == TimerStatus.ACTIVE
    }

    private fun isTimerProfilePending(): Boolean {
        return accessPoint.timerProfileStatus == TimerStatus.PENDING
    }

    /**
     * Visible for ACTIVE or PENDING; getTimerProfileIconColor then gives orange for PENDING and
     * green otherwise.
     */
    fun isTimerProfileIconVisible(): Boolean {
        return isTimerProfileActive() || isTimerProfilePending()
    }

    fun getTimerProfileIconColor(): SCColor {
        return if (isTimerProfilePending()) SCColor.scOrange else SCColor.scGreen
    }

    /**
     * A missing or non-GSM device gives false. For GSM, expiring, grace-time, expired and
     * pending-activation SIMs show the message, a DEAD SIM shows it only while the access point is
     * offline, and every other status hides it.
     */
    fun isMessageVisible(): Boolean {
        val device = accessPoint.device ?: return false
        return when (device.isGSM()) {
            false -> false
            true -> when (device.toSimStatus()) {
                SimStatus.EXPIRING,
                SimStatus.GRACE_TIME,
                SimStatus.EXPIRED,
                SimStatus.PENDING_ACTIVATION -> true
                SimStatus.DEAD -> !accessPoint.isOnline
                else -> false
            }
        }
    }

    /**
     * Uses the SIM expiration substatus color when the device, expiration and substatus all exist,
     * and orange otherwise.
     */
    fun getMessageTextColor() = accessPoint.device?.simExpiration?.substatus?.textColor
        ?: SCColor.scOrange

    /**
     * Uses the context passed in here rather than the one given at construction.
     */
    fun getMessageLabel(context: Context) =
        BusinessUtils.getEsimStatusMessageLabel(context, accessPoint)

    /**
     * The four installation flags each compare installationStatus with a single value, so at most
     * one of them is true.
     */
    @get:Bindable
    val isInstalled: Boolean
        get() = accessPoint.installationStatus == InstallationStatus.INSTALLED

    @get:Bindable
    val isNotOwned: Boolean
        get() = accessPoint.installationStatus == InstallationStatus.NOT_OWNED

    @get:Bindable
    val isInProgress: Boolean
        get() = accessPoint.installationStatus == InstallationStatus.IN_PROGRESS

    @get:Bindable
    val isRemoved: Boolean
        get() = accessPoint.installationStatus == InstallationStatus.REMOVED

    /**
     * Both missing-component checks apply only to smart access points, so a non-smart one never
     * reports a missing part.
     */
    @get:Bindable
    val isControlBoardMissing: Boolean
        get() = accessPoint.isSmart && accessPoint.accessId == null

    @get:Bindable
    val isDeviceMissing: Boolean
        get() = accessPoint.isSmart && accessPoint.device?.scId == null

    @get:Bindable
    val isComponentMissing: Boolean
        get() = isControlBoardMissing || isDeviceMissing

    @get:Bindable
    val isNotRestorable: Boolean
        get() = isInProgress && isComponentMissing

    /**
     * Hidden for INSTALLED and REMOVED, shown for NOT_OWNED, IN_PROGRESS and any other status.
     */
    @get:Bindable
    val isStatusVisible: Boolean
        get() = !isInstalled && !isRemoved

    @get:Bindable
    val statusLabel: String?
        get() {
            // Order matters: isNotRestorable implies isInProgress, so it is checked first and an
            // in-progress smart access point missing a component reads as not restorable. Any
            // unmatched status yields null, and the label is uppercased with Locale.ROOT.
            return when {
                isNotRestorable -> JWLocalizer.get(
                    R.string.accessPoint_installationStatus_notRestorable,
                    context
                )
                isNotOwned -> JWLocalizer.get(
                    R.string.accessPoint_installationStatus_notOwned,
                    context
                )
                isInProgress -> JWLocalizer.get(
                    R.string.accessPoint_installationStatus_inProgress,
                    context
                )
                isRemoved -> JWLocalizer.get(
                    R.string.common_label_REMOVED,
                    context
                )
                else -> null
            }?.uppercase(Locale.ROOT)
        }

    @get:Bindable
    val statusColor: SCColor
        get() {
            // Follows statusLabel's order: red for not restorable, not owned or removed, orange
            // for in progress, and transparent otherwise.
            return when {
                isNotRestorable -> SCColor.scRed
                isNotOwned -> SCColor.scRed
                isInProgress -> SCColor.scOrange
                isRemoved -> SCColor.scRed
                else -> SCColor.transparent
            }
        }

    /**
     * True for removed access points, or for missing components outside IN_PROGRESS; the
     * in-progress case is the one statusLabel reports as not restorable.
     */
    @get:Bindable
    val isRemovedOrComponentMissingVisible: Boolean
        get() = isRemoved || (isComponentMissing && !isInProgress)

    @get:Bindable
    val labelRemovedOrComponentMissing: String
        get() {
            // Removed takes priority over a missing component, and when neither applies the label
            // is an empty string.
            return when {
                isRemoved -> {
                    JWLocalizer.get(
                        R.string.common_label_INSTALLER_REMOVED,
                        context
                    )
                }
                isComponentMissing -> {
                    JWLocalizer.get(
                        R.string.common_label_MISSING_COMPONENT,
                        context
                    )
                }
                else -> {
                    ""
                }
            }
        }

    /**
     * Derived only from isChecked, whose setter notifies this property.
     */
    @get:Bindable
    val backgroundColor: SCColor
        get() = when (isChecked) {
            true -> SCColor.scPrimary20
            false -> SCColor.scGreyLightest
        }

    val isEndUserOwner
        get() = accessPoint.iAmEndUserOwner()
    val isEndUserFullManager
        get() = accessPoint.iAmEndUserFullManager()
    val isInstallerManager
        get() = accessPoint.iAmInstallerManager()

    /**
     * The end-user owner gets ic_manager; every other case returns ic_fullmanager, including
     * having no manager role, and isManagerIconVisible decides whether it is shown.
     */
    @get:Bindable
    val managerIcon: Int
        get() = if (isEndUserOwner) R.drawable.ic_manager else R.drawable.ic_fullmanager

    @get:Bindable
    val isManagerIconVisible: Boolean
        get() = isEndUserOwner || isInstallerManager || isEndUserFullManager
}
