/*
 * Turns one access point into the values a data-bound card layout reads: state flags, status text
 * and colour, badges, people count, missing-component label, manager icon and a checked state.
 * Almost every property is a getter recomputed on each read from the wrapped item; the status text
 * is the exception and is fixed when the object is built. Being pending comes from either the
 * constructor flag or the installer-pending permission. It forces an offline status, hides the
 * badges and takes the status text and colour, unless the item is not restorable. Only the checked
 * state is mutable, and changing it through setIsChecked notifies both the checked and
 * background-colour bindings.
 */
package com.dorrodor.installer.automationsystems.listview.accesspoints.list

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.databinding.Bindable
import com.brivemex.common.utils.JWLocalizer
import com.brivemex.sdk.api.services.accessautomation.response.accesspoint.model.AccessPointInstallationStatusDTO.InstallationStatus
import com.dorrodor.BR
import com.dorrodor.R
import com.dorrodor.accesspoint.utils.AccessPointBadgesRetriever
import com.dorrodor.business.AccessPointStatusSynchronizer
import com.dorrodor.business.NegotiatorsPool
import com.dorrodor.business.model.accesspoint.AccessPoint
import com.dorrodor.business.model.accesspoint.WhitelistedUser
import com.dorrodor.installer.automationsystems.listview.common.list.CardViewModel
import com.dorrodor.timeband.model.TimerStatus
import com.dorrodor.utils.AccessPointPermissionsManager
import com.dorrodor.utils.SCColor

/**
 * isPendingAutomation marks the whole card as pending whatever the item's permissions say; the
 * list adapter in this package passes false.
 */
class AccessPointCardViewModel(
    private val context: Context, item: AccessPoint,
    private val isPendingAutomation: Boolean
) : CardViewModel<AccessPoint>(item) {

    /**
     * Evaluated once during construction, so a later change of installation status on the same
     * item does not change this text, while statusColor is re-evaluated on each read. The branch
     * order matches statusColor, and the result is null for an installed item with nothing
     * pending, which makes statusLabel null too.
     */
    private val rawStatusLabel: String? =
        when {
            isNotRestorable -> JWLocalizer.get(R.string.accessPoint_installationStatus_notRestorable, context)
            isPending -> JWLocalizer.get(R.string.common_label_manage, context)
            item.installationStatus == InstallationStatus.NOT_OWNED -> JWLocalizer.get(R.string.accessPoint_installationStatus_notOwned, context)
            item.installationStatus == InstallationStatus.IN_PROGRESS -> JWLocalizer.get(R.string.accessPoint_installationStatus_inProgress, context)
            item.installationStatus == InstallationStatus.REMOVED -> JWLocalizer.get(R.string.common_label_REMOVED, context)
            else -> null
        }

    val accessPoint
        get() = item

	@get:Bindable
	val isInProgress: Boolean
		get() = item.installationStatus == InstallationStatus.IN_PROGRESS

	@get:Bindable
	val isRemoved: Boolean
		get() = item.installationStatus == InstallationStatus.REMOVED

	/**
	 * True only while installation is in progress and a control board or device is missing; for
	 * example, a smart item that is IN_PROGRESS with a null accessId.
	 */
	@get:Bindable
	val isNotRestorable: Boolean
		get() = isInProgress && isComponentMissing

	@get:Bindable
	val isDisabled: Boolean
		get() = item.isDisabled

	@get:Bindable
	val isInMaintenanceAccessPoint: Boolean
		get() = item.isInMaintenance

	@get:Bindable
	val isInErrorAccessPoint: Boolean
		get() = item.isInError

	@get:Bindable
	val isNewFirmwareAvailable: Boolean
		get() = item.isNewFirmwareAvailable

	@get:Bindable
	val name: String?
		get() {
			return item.name
		}

	@get:Bindable
	val description: String?
		get() {
			return item.description
		}

	/**
	 * Falls back to an empty string when the item has no address string, so the binding receives a
	 * non-null value.
	 */
	@get:Bindable
	val address: String
		get() {
			return item.addressString ?: ""
		}

	@get:Bindable
	val type: AccessPoint.Category?
		get() {
			return item.category
		}

	/**
	 * Pending cards read as OFFLINE without consulting the status synchronizer.
	 */
	@get:Bindable
	val realTimeStatus: AccessPoint.RealTimeStatus
		get() {
			return if (isPending) AccessPoint.RealTimeStatus.OFFLINE else
				AccessPointStatusSynchronizer.realTimeStatus(item)
		}

    /**
     * Requires a Bluetooth device from the pool, no current connection and the item's isRemoved
     * flag being false, so it is false whenever isConnectedWithBluetooth is true.
     */
    @get:Bindable
    val isUsableWithBluetooth: Boolean
        get() {
            val bluetoothableObject = NegotiatorsPool.getBluetoothDevice(item)
            return bluetoothableObject != null && !isConnectedWithBluetooth && !item.isRemoved
        }

    /**
     * Connected means the pool returns an entry for this item; items whose isRemoved flag is set
     * never count as connected.
     */
    @get:Bindable
    val isConnectedWithBluetooth: Boolean
        get() {
            val peripheral = NegotiatorsPool.getItem(item)
            return peripheral != null && !item.isRemoved
        }

    @get:Bindable
    val isManager: Boolean
        get() = item.iAmEndUserOwnerOrInstallerManager()

    @get:Bindable
    val isInstalled: Boolean
        get() = item.installationStatus == InstallationStatus.INSTALLED

    @get:Bindable
    val isPending: Boolean
        get() = isPendingAutomation || isAccessPointInstallerPending()

    /**
     * With a pending automation the status shows only for installer-pending items. Otherwise it
     * shows when the item is not installed or is pending, and never for REMOVED. For example,
     * IN_PROGRESS and not pending gives true; INSTALLED with nothing pending gives false.
     */
    @get:Bindable
    val isStatusVisible: Boolean
        get() {
            return if (isPendingAutomation) {
                isAccessPointInstallerPending()
            } else {
                ((!isInstalled) || isPending) && !isRemoved
            }
        }

    /**
     * A null permission list counts as not pending, because comparing the null result with true
     * yields false.
     */
    private fun isAccessPointInstallerPending(): Boolean {
        return item.permissions?.contains(WhitelistedUser.Permission.INSTALLER_PENDING) == true
    }

    @get:Bindable
    val statusLabel: String?
        get() {
            return rawStatusLabel?.uppercase()
        }

    /**
     * Uses the same branch order as the status text. For example, a pending NOT_OWNED item is
     * orange because the pending branch comes first, while a not-restorable item stays red even
     * when pending. Installed items with nothing pending get transparent.
     */
    @get:Bindable
    val statusColor: SCColor
        get() {
            return when {
                isNotRestorable -> SCColor.scRed
                isPending -> SCColor.scOrange
                item.installationStatus == InstallationStatus.NOT_OWNED -> SCColor.scRed
                item.installationStatus == InstallationStatus.IN_PROGRESS -> SCColor.scOrange
                item.installationStatus == InstallationStatus.REMOVED -> SCColor.scRed
                else -> SCColor.transparent
            }
        }

	/**
	 * Returns an empty string when either count is null; otherwise both numbers are substituted
	 * into the localized template under the keys maxPeopleCount and currentPeopleCount.
	 */
	fun getPeopleCount(context: Context): String {
		val maxPeopleCount = item.maxPeople ?: return ""
		val currentPeopleCount = item.currentPeople ?: return ""

		return JWLocalizer.get(
			R.string.accessPoint_peopleCount,
			context,
			mapOf(
				"maxPeopleCount" to maxPeopleCount.toString(),
				"currentPeopleCount" to currentPeopleCount.toString()
			)
		)
	}

    /**
     * Badges are suppressed while pending; the three badge getters differ only in which badge they
     * request.
     */
    @get:Bindable
    val badgeDrawableFirstBadge: Drawable?
        get() = if (isPending) null else AccessPointBadgesRetriever.getFirstBadge(item)

    @get:Bindable
    val badgeDrawableSecondBadge: Drawable?
        get() = if (isPending) null else AccessPointBadgesRetriever.getSecondBadge(item)

    @get:Bindable
    val badgeDrawableThirdBadge: Drawable?
        get() = if (isPending) null else AccessPointBadgesRetriever.getThirdBadge(item)

    /**
     * Hidden when the removed or missing-component label is showing, when maxPeople is null or at
     * most zero (a value of 0 hides it), when currentPeople is null, or when the permissions
     * manager denies viewing cycle numbers.
     */
    @get:Bindable
    val isPeopleCountVisible: Boolean
        get() = !isInstallerRemovedOrComponentMissingVisible
                && item.maxPeople != null && item.maxPeople!! > 0
                && item.currentPeople != null
                && AccessPointPermissionsManager(item).can(AccessPointPermissionsManager.Action.VIEW_CYCLES_NUMBER)

    /**
     * Only smart items can report a missing component; for a conventional item this and
     * isDeviceMissing are always false.
     */
    @get:Bindable
    val isControlBoardMissing: Boolean
        get() {
            return item.isSmart
                    && item.accessId == null
        }

    @get:Bindable
    val isDeviceMissing: Boolean
        get() {
            return item.isSmart
                    && item.device?.scId == null
        }

    @get:Bindable
    val isComponentMissing: Boolean
        get() {
            return isControlBoardMissing || isDeviceMissing
        }

    /**
     * @return true if the card label and the background view must be displayed (for both smart and conventional access point)
     */
    @get:Bindable
    val isInstallerRemovedOrComponentMissingVisible: Boolean
        get() {
            // An in-progress item with a missing component is excluded here, and such an item
            // shows the not-restorable status text instead. A REMOVED item is always included, as
            // is a smart item that is not in progress and has no device id.
            return (isRemoved || (isComponentMissing && !isInProgress))
        }

    /**
     * @return the card label depending on the access point (smart or conventional) status
     */
    @get:Bindable
    val labelInstallerRemovedOrComponentMissing: String
        get() {
            // Removed takes priority over a missing component; an empty string is returned when
            // neither holds.
            return when {
                isRemoved -> JWLocalizer.get(R.string.common_label_INSTALLER_REMOVED, context)
                isComponentMissing -> JWLocalizer.get(R.string.common_label_MISSING_COMPONENT, context)
                else -> ""
            }
        }

    private fun isTimerProfileActive(): Boolean {
        return item.timerProfileStatus == TimerStatus.ACTIVE
    }

    private fun isTimerProfilePending(): Boolean {
        return item.timerProfileStatus == TimerStatus.PENDING
    }

    @get:Bindable
    val isTimerProfileIconVisible: Boolean
        get() = isTimerProfileActive() || isTimerProfilePending()

    /**
     * Pending timer profiles are orange; every other status is green, including statuses for which
     * the icon is hidden.
     */
    @get:Bindable
    val timerProfileIconColor: SCColor
        get() = when (isTimerProfilePending()) {
            true -> SCColor.scOrange
            false -> SCColor.scGreen
        }


    /**
     * Data binds directly to this on the card view,
     * it would have been simpler to use a `BaseObservable` object
     * or at least to annotate the properties this way :
     *
     * `@get:Bindable`
     * `var isChecked: Boolean = false`
     *  ```
     *  set(value) {
     *      field = value
     *      notifyPropertyChanged(BR.checked)
     *      notifyPropertyChanged(BR.backgroundColor)
     *  }
     *  ```
     *
     *  TODO: use above solution
     */
    private var isChecked: Boolean = false

    /**
     * The bound checked property reads the private field, and backgroundColor derives from it,
     * which is why setIsChecked notifies both ids.
     */
    @Bindable
    fun isChecked(): Boolean = isChecked

    fun setIsChecked(isChecked: Boolean) {
        this.isChecked = isChecked
        notifyPropertyChanged(BR.checked)
        notifyPropertyChanged(BR.backgroundColor)
    }

    @get:Bindable
    val backgroundColor: SCColor
        get() {
            return if (isChecked) {
                SCColor.scPrimary20
            } else {
                SCColor.scGreyLightest
            }
        }

    // region managers
    fun isEndUserOwner(): Boolean {
        return item.iAmEndUserOwner()
    }

    fun isEndUserFullManager(): Boolean {
        return item.iAmEndUserFullManager()
    }

    fun isInstallerManager(): Boolean {
        return item.iAmInstallerManager()
    }

    /**
     * Owners get ic_manager, and every other case gets ic_fullmanager, so the choice only matters
     * while isManagerIconVisible is true.
     */
    @get:Bindable
    val managerIcon: Int
        get() = when {
            isEndUserOwner() -> R.drawable.ic_manager
            else -> R.drawable.ic_fullmanager
        }

    @get:Bindable
    val isManagerIconVisible: Boolean
        get() = isEndUserOwner() || isInstallerManager() || isEndUserFullManager()
    // endregion
}
