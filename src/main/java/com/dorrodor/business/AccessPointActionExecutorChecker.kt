/*
 * Runs a configurable chain of preconditions before an action on an access point, and calls the
 * stored onProceed callback only when every enabled check passes. Callers turn checks on through
 * chained setters, then call check, passing optional CheckerData that answers device-state
 * questions. The first failing step ends the run through fail, which reports to onError and the
 * listener unless silent. Steps that need the user (actuation warning, pairing, password,
 * confirmation, Bluetooth) hand a callback to the listener, and that callback re-runs check from
 * the first step. recheckAfterBluetoothConnection does the same after a Bluetooth connection,
 * using the onProceed kept from the last call.
 */
package com.dorrodor.business

import com.dorrodor.BuildConfig
import com.dorrodor.R
import com.dorrodor.SCApplication
import com.dorrodor.accesspoint.viewmodel.AccessPointMaintenanceHandlerPool
import com.dorrodor.business.model.accesspoint.AccessPoint
import com.dorrodor.business.model.getCurrentRole
import com.dorrodor.business.model.user.isInstallerAdmin
import com.dorrodor.business.model.user.isOrganization
import com.dorrodor.database.DataBase
import com.dorrodor.database.model.DBAccessPointPassword
import com.dorrodor.utils.AccessPointPermissionsManager
import com.dorrodor.utils.AvailableFeaturesChecker
import com.dorrodor.utils.BluetoothUtils
import com.dorrodor.utils.SCUtils
import com.dorrodor.utils.Settings

/**
 * accessPoint.scId must be non-null, because check dereferences it with !! before any other step
 * except the user-deleted check.
 */
class AccessPointActionExecutorChecker(val accessPoint: AccessPoint, val listener: Listener?) {
    /**
     * The flag is shared by every checker in the process, and this class only reads it. While it
     * is false and the actuation check is enabled, each run of check stops at the warning step.
     */
    companion object {
        // outside installer mode the actuation warning is considered already seen
        var wasActuationWarningSaw = !AvailableFeaturesChecker.isInstallerMode()
    }

    /**
     * UI callbacks. Every proceed or completion lambda passed to these methods calls check again,
     * so all enabled steps are re-evaluated from the first one.
     */
    interface Listener {
        fun showActuationWarning(
            checker: AccessPointActionExecutorChecker,
            proceed: () -> Unit
        )

        fun onError(
            checker: AccessPointActionExecutorChecker,
            labelResId: Int, isWarning: Boolean
        )

        fun onClickedOnButtonBluetooth(
            checker: AccessPointActionExecutorChecker,
            requiredForAction: Boolean
        )

        fun onPairNeeded(checker: AccessPointActionExecutorChecker)
        /**
         * check always passes retryCount 1, and the completion lambda re-runs check, which then
         * reads the password from the database again.
         */
        fun onPasswordRequired(
            checker: AccessPointActionExecutorChecker,
            accessPoint: AccessPoint,
            retryCount: Int,
            onSuccessfulCompletion: (() -> Unit)? = null
        )

        fun askConfirmation(
            checker: AccessPointActionExecutorChecker,
            confirmationMessage: String,
            proceed: () -> Unit
        )
    }

    /**
     * Only the user-deleted check is on by default; every other check stays off until its setter
     * is called.
     */
    private var checkUserWillBeDeleted = true
    private var checkActuationWarning = false
    private var checkCanExecuteMaintenance = false
    private var checkIsNotInMaintenanceOrInMaintenanceByMe = false
    private var checkIsInMaintenanceByMe = false
    private var checkIsNotInPendingMaintenance = false
    private var checkIsEnterpriseNotAdminInWhitelist = false
    private var checkConnectedWithBluetooth = false
    private var checkReachableThroughCloud = false
    private var checkReachable = false
    private var checkMobileOnLine = false
    private var checkPassword = false
    private var checkUuidm = false
    private var checkBoardReplacementNeeded = false
    private var checkDeviceMissing = false
    private var checkDeviceIsOperative = false
    private var checkBoardIsOperative = false
    /**
     * Null skips the confirmation step; the confirm lambda clears it so the re-run can reach
     * proceed.
     */
    private var confirmationMessage: String? = null
    /**
     * Null skips the permission step; an empty array also passes because there is nothing to deny.
     */
    private var checkPermissionForActions : Array<AccessPointPermissionsManager.Action>? = null

    /**
     * The getter reads the application's settings on every access and ignores the backing field.
     * When there is no instance it yields null, and both the user-deleted and whitelist checks
     * then pass.
     */
    private var settings : Settings? = null
        get() = (SCApplication.getStaticInstance()?.settings)

    /**
     * When silent, failures and steps that would need the user just return false, with no listener
     * or onError calls.
     */
    private var isSilent = false
    fun setSilent(silent: Boolean): AccessPointActionExecutorChecker {
        this.isSilent = silent
        return this
    }

    fun setCheckUserWillBeDeleted(checkUserWillBeDeleted: Boolean): AccessPointActionExecutorChecker {
        this.checkUserWillBeDeleted = checkUserWillBeDeleted
        return this
    }

    fun setCheckUuidm(): AccessPointActionExecutorChecker {
        this.checkUuidm = true
        return this
    }

    fun setCheckReachable(): AccessPointActionExecutorChecker {
        checkReachable = true
        return this
    }

    fun setCheckReachableThroughCloud(): AccessPointActionExecutorChecker {
        checkReachableThroughCloud = true
        return this
    }

    fun setCheckMobileOnLine(): AccessPointActionExecutorChecker {
        checkMobileOnLine = true
        return this
    }

    /**
     * Has effect only in installer mode. Elsewhere the Bluetooth step stays off, and the
     * reachability step never gets its Bluetooth bypass.
     */
    fun setCheckConnectedWithBluetooth(): AccessPointActionExecutorChecker {
        if (AvailableFeaturesChecker.isInstallerMode()) {
            checkConnectedWithBluetooth = true
        }
        return this

    }

    fun setCheckPassword(checkPassword: Boolean): AccessPointActionExecutorChecker {
        this.checkPassword = checkPassword
        return this
    }

    fun setCheckActuationWarning(): AccessPointActionExecutorChecker {
        this.checkActuationWarning = true
        return this
    }

    fun setCheckCanExecuteMaintenance(): AccessPointActionExecutorChecker {
        this.checkCanExecuteMaintenance = true
        return this
    }

    fun setCheckIsNotInMaintenanceOrInMaintenanceByMe(): AccessPointActionExecutorChecker {
        this.checkIsNotInMaintenanceOrInMaintenanceByMe = true
        return this
    }

    /**
     * Unlike most setters, this one takes a Boolean, so it can also switch the check back off.
     */
    fun setCheckIsInMaintenanceByMe(checkIsInMaintenanceByMe: Boolean): AccessPointActionExecutorChecker {
        this.checkIsInMaintenanceByMe = checkIsInMaintenanceByMe
        return this
    }

    fun setCheckIsNotInPendingMaintenance(): AccessPointActionExecutorChecker {
        this.checkIsNotInPendingMaintenance = true
        return this
    }

    fun setCheckBoardReplacementNeeded(): AccessPointActionExecutorChecker {
        this.checkBoardReplacementNeeded = true
        return this
    }

    fun setAskConfirmation(confirmationMessage: String?): AccessPointActionExecutorChecker {
        this.confirmationMessage = confirmationMessage
        return this
    }

    fun setCheckDeviceIsMissing(): AccessPointActionExecutorChecker {
        this.checkDeviceMissing = true
        return this
    }

    fun setCheckDeviceIsOperative(): AccessPointActionExecutorChecker {
        this.checkDeviceIsOperative = true
        return this
    }

    fun setCheckBoardIsOperative(): AccessPointActionExecutorChecker {
        this.checkBoardIsOperative = true
        return this
    }

    /**
     * Replaces any earlier list rather than adding to it.
     */
    fun setCheckPermissionForActions(actions: Array<AccessPointPermissionsManager.Action>): AccessPointActionExecutorChecker {
        this.checkPermissionForActions = actions
        return this
    }

    /**
     * A null action leaves any earlier list in place; a non-null one replaces it with a
     * single-element array.
     */
    fun setCheckPermissionForAction(action: AccessPointPermissionsManager.Action?): AccessPointActionExecutorChecker {
        if (action != null) {
            setCheckPermissionForActions(arrayOf(action))
        }
        return this
    }

    fun setCheckIsEnterpriseNotAdminInWhitelist(): AccessPointActionExecutorChecker {
        this.checkIsEnterpriseNotAdminInWhitelist = true
        return this
    }

    /**
     * Set only when the password step runs and finds a stored password; otherwise it keeps the
     * value from an earlier run.
     */
    var password: String? = null
        private set
    /**
     * Kept between runs so listener callbacks and recheckAfterBluetoothConnection can resume the
     * action; cleared by proceed.
     */
    private var onProceed: ((AccessPointActionExecutorChecker) -> Unit)? = null

    /**
     * Each method is queried only when its matching check is enabled. With null CheckerData, all
     * device and board checks pass.
     */
    interface CheckerData {
        fun getNotPairedLabelResId(checker: AccessPointActionExecutorChecker): Int

        fun isBlockedForUpdatingBoard(checker: AccessPointActionExecutorChecker): Boolean

        fun isUpdatingDevice(checker: AccessPointActionExecutorChecker): Boolean

        fun isBoardNotOperative(checker: AccessPointActionExecutorChecker): Boolean

        fun isDeviceMissing(checker: AccessPointActionExecutorChecker): Boolean

        fun isBoardReplacementNeeded(checker: AccessPointActionExecutorChecker): Boolean

        fun isBleConnectionAllowed(checker: AccessPointActionExecutorChecker): Boolean
    }

    /**
     * Returns true only when every step passed and onProceed already ran. False means either a
     * failure or a wait on the user, after which a callback may still run onProceed. Steps run in
     * the fixed order below, and the first one that stops returns.
     */
    fun check(checkerData: CheckerData?, onProceed: (AccessPointActionExecutorChecker) -> Unit): Boolean {
        this.onProceed = onProceed

        if (checkUserWillBeDeleted) {
            settings?.also {
                if (it.user?.willBeDeleted == true) {
                    return fail(R.string.common_warning_USER_DELETED_ACTION)
                }
            }
        }

        // Built unconditionally because both the permission loop and the maintenance-permission
        // step use it.
        val accessPointPermissionsManager = AccessPointPermissionsManager(accessPoint.scId!!)
        checkPermissionForActions?.also {
            // Every listed action must be allowed; the first denied one fails with the same
            // message, whichever action it is.
            it.forEach { action ->
                if (accessPointPermissionsManager.can(action).not()) {
                    return fail(R.string.accessPoint_details_error_notPermitted)
                }
            }
        }

        if (checkDeviceMissing && checkerData?.isDeviceMissing(this) == true) {
                return fail(R.string.accessPoint_details_error_deviceMissing)
        }
        if (checkDeviceIsOperative && checkerData?.isUpdatingDevice(this) == true) {
            return fail(R.string.accessPoint_details_error_otaDeviceRunning)
        }
        if (checkBoardReplacementNeeded && checkerData?.isBoardReplacementNeeded(this) == true) {
            return fail(R.string.accessPoint_details_error_boardReplacementNeeded)
        }
        // A board blocked for an update is reported before a board that is not operative.
        if (checkBoardIsOperative) {
            if (checkerData?.isBlockedForUpdatingBoard(this) == true) {
                return fail(R.string.accessPoint_details_error_otaBoardRunning)
            }
            if (checkerData?.isBoardNotOperative(this) == true) {
                return fail(R.string.accessPoint_details_error_boardNotOperative)
            }
        }
        // Access-point offline takes precedence over phone offline; both must hold to pass.
        if (checkReachableThroughCloud) {
            if (accessPoint.isOnline.not()) {
                return fail(R.string.accessPoint_details_error_accessPointOffline_onlineRequired)
            } else if (SCUtils.isNetworkAvailable().not()) {
                return fail(R.string.accessPoint_details_error_mobileOffline_onlineRequired)
            }
        }
        if (checkMobileOnLine && SCUtils.isNetworkAvailable().not()) {
            return fail(R.string.accessPoint_details_error_mobileOffline_onlineRequired)
        }
        // A connected negotiator, or an enabled Bluetooth step (handled later), skips this block.
        // Example: negotiator not connected, access point online and network up, so the step
        // passes.
        if (checkReachable) {
            var negotiator = NegotiatorsPool.getItem(accessPoint)?.negotiator
            if (negotiator?.isConnected != true && checkConnectedWithBluetooth.not()) {
                if (accessPoint.isOnline.not()) {
                    // With CheckerData, not silent and BLE permissions still required, the checker
                    // registers for a retry and asks the listener for Bluetooth instead of
                    // reporting offline.
                    if (checkerData != null && !isSilent) {
                        if (BluetoothUtils.isBlePermissionsRequired(SCApplication.getStaticInstance().applicationContext)) {
                            BluetoothUtils.setActionExecutorCheckerForRetryAfterConnection(this)
                            listener?.onClickedOnButtonBluetooth(this, true)
                            //fail with no message, the check is retried after the connection
                            return false
                        }
                    }
                    return fail(R.string.accessPoint_details_error_accessPointOffline)
                } else if (SCUtils.isNetworkAvailable().not()) {
                    return fail(R.string.accessPoint_details_error_mobileOffline)
                }
            }
        }
        // Uses the same permissions manager built for the action checks.
        if (checkCanExecuteMaintenance && accessPointPermissionsManager.canExecuteMaintenance().not()) {
            return fail(R.string.noPermissionForThisAction_message_maintenance)
        }
        val accessPointMaintenanceHandler = AccessPointMaintenanceHandlerPool.get(accessPoint)
        // Passes when there is no maintenance, or when the maintenance is the current user's.
        if (checkIsNotInMaintenanceOrInMaintenanceByMe && (accessPointMaintenanceHandler.isInMaintenance() && accessPointMaintenanceHandler.isInMaintenanceByMe().not())) {
            return fail(R.string.accessPoint_details_error_notAllowed)
        }
        if (checkIsInMaintenanceByMe && accessPointMaintenanceHandler.isInMaintenanceByMe().not()) {
            return fail(R.string.accessPoint_details_error_notAllowedWithoutMaintenance)
        }
        if (checkIsNotInPendingMaintenance && accessPointMaintenanceHandler.isInMaintenanceButPending()) {
            return fail(R.string.accessPoint_details_error_notAllowed)
        }
        // Only organization roles that are not installer admins need a whitelisted user on the
        // access point; any other role, or no user, passes.
        if (checkIsEnterpriseNotAdminInWhitelist) {
            val user = settings?.user
            val currentRole = user?.getCurrentRole()
            if (currentRole?.isOrganization() == true && currentRole.isInstallerAdmin().not()) {
                if (accessPoint.myWhitelistedUser == null) {
                    return fail(R.string.accessPoint_details_error_notPermitted)
                }
            }
        }
        // Skipped entirely when the build flag allows programming without Bluetooth. In silent
        // mode it returns false without registering for a retry.
        if (checkConnectedWithBluetooth) {
            val negotiator = NegotiatorsPool.getItem(accessPoint)?.negotiator
            if (negotiator?.isConnected != true
                && !BuildConfig.ALLOW_PROGRAMMING_WITHOUT_BLE) {
                if (isSilent) {
                    return false
                }
                // Without CheckerData there is no pairing information, so it reports a generic
                // Bluetooth-needed warning and registers nothing.
                if (checkerData != null) {
                    // Registers this checker for a retry after connection.
                    // recheckAfterBluetoothConnection then re-runs check() from the first step.
                    if (checkerData.isBleConnectionAllowed(this) || BluetoothUtils.isBlePermissionsRequired(SCApplication.getStaticInstance().applicationContext)) {
                        BluetoothUtils.setActionExecutorCheckerForRetryAfterConnection(this)
                        listener?.onClickedOnButtonBluetooth(this, true)
                    } else {
                        // The pairing failure is reported as a warning with the label chosen by
                        // CheckerData, and no retry is registered.
                        listener?.onError(this, checkerData.getNotPairedLabelResId(this), true)
                    }
                } else {
                    listener?.onError(this, R.string.accessPoint_details_error_bluetoothConnectionNeeded, true)
                }
                return false
            }
        }
        // The listener's proceed lambda re-runs check; it passes this step only if
        // wasActuationWarningSaw is true by then.
        if (checkActuationWarning && wasActuationWarningSaw.not()) {
            if (isSilent) {
                return false
            }
            listener?.showActuationWarning(
                this) {
                check(checkerData, onProceed)
            }
            return false
        }
        // Missing myUuidm reports through onError with isWarning false and through onPairNeeded,
        // but not through listener.onError.
        if (this.checkUuidm && accessPoint.myUuidm == null) {
            if (isSilent) {
                return false
            }
            onError?.invoke(R.string.accessPoint_details_error_notPermitted, false)
            listener?.onPairNeeded(this)
            return false
        }
        // The password is looked up by scId; a row with a null password counts as missing.
        if (checkPassword) {
            val dbPassword: DBAccessPointPassword? = DataBase.accessPointPasswordDAO.getByScId(accessPoint.scId)
            var newPassword: String? = null
            if (dbPassword != null) {
                newPassword = dbPassword.password
            }
            if (newPassword == null) {
                if (isSilent) {
                    return false
                }
                listener?.onPasswordRequired(this, accessPoint, 1) { check(checkerData, onProceed) }
                return false
            }
            password = newPassword
        }
        // Runs last, so the user is asked to confirm only after every other check has passed.
        confirmationMessage?.also {
            if (isSilent) {
                return false
            }
            listener?.askConfirmation(this, it) {
                confirmationMessage = null
                check(checkerData, onProceed)
            }
            return false
        }
        // Reached only after all enabled steps passed in this run.
        proceed(checkerData)
        return true
    }

    /**
     * Always returns false, so callers can return fail(...) directly. onError is called before the
     * listener, both with isWarning true.
     */
    private fun fail(messageResId: Int): Boolean {
        if (isSilent) {
            return false
        }
        onError?.invoke(messageResId, true)
        listener?.onError(this, messageResId, true)
        return false
    }

    /**
     * Runs nothing while still unconnected, unless the build flag allows it. Re-runs check()
     * with the pending onProceed.
     */
    fun recheckAfterBluetoothConnection(checkerData: CheckerData?) {
        val negotiator = NegotiatorsPool.getItem(accessPoint)?.negotiator
        if (negotiator?.isConnected != true && !BuildConfig.ALLOW_PROGRAMMING_WITHOUT_BLE) {
            //check failed again, silently ignore
            return
        }
        // Does nothing when onProceed is null, which is the case after proceed has run or before
        // check was ever called.
        onProceed?.also { check(checkerData, it) }
    }

    /**
     * Clears the Bluetooth retry registration when that step was enabled, so a later connection
     * does not repeat the action. onProceed is cleared after it runs, so a later recheck finds
     * nothing to resume.
     */
    private fun proceed(checkerData: CheckerData?) {
        if (checkConnectedWithBluetooth) {
            BluetoothUtils.setActionExecutorCheckerForRetryAfterConnection(null)
        }
        onProceed?.invoke(this)
        onProceed = null
    }

    /**
     * Optional second error sink taking a message resource id and a warning flag; fail calls it
     * before listener.onError.
     */
    var onError: ((Int, Boolean) -> Unit)? = null
}
