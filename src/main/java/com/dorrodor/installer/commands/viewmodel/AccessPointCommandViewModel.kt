/*
 * Backs one command button on an access point's details screen. It derives the button's title,
 * icon and background from an AccessPointCommand, and turns taps or press-and-hold gestures into
 * set-command requests, sent either as an MQTT message through the cloud access point service or
 * through the parent view model's Bluetooth negotiator. Before any send, checkCanSend refreshes
 * the whitelist to confirm this user and mobile may send commands, may check the command's
 * timeband, and then runs an AccessPointActionExecutorChecker whose prompts are forwarded to the
 * parent's listener. Hold-to-repeat shares isPressed, two timers and a send timestamp, and posts
 * all timer work to the main-thread handler. Bluetooth replies come back through
 * onResponseReceived or onRequestFailed, matched to this button by command code.
 */
package com.dorrodor.installer.commands.viewmodel

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.animation.DecelerateInterpolator
import com.brivemex.common.utils.JWLocalizer
import com.brivemex.sdk.api.JWServicesFactory
import com.brivemex.sdk.api.services.accessautomation.request.accesspoint.AccessPointSetCommandMqttRequestPayload
import com.brivemex.sdk.api.services.accessautomation.request.accesspoint.MqttMessageRequest
import com.brivemex.sdk.api.services.accessautomation.response.TimerProfileCheckCommandDTO
import com.brivemex.sdk.api.websoket.response.AccessPointCommandResultData
import com.brivemex.sdk.api.websoket.response.Data
import com.brivemex.sdk.ble.accessautomation.negotiation.business.ErrorCode
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.RequestMessage
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.accesspoint.AccessPointSetCommandRequestMessage
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.response.ResponseMessage
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.response.ResponsePayload
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.response.SetCommandResponsePayload
import com.dorrodor.BuildConfig
import com.dorrodor.R
import com.dorrodor.accesspoint.viewmodel.AccessPointDetailsViewModel
import com.dorrodor.business.AccessPointActionExecutorChecker
import com.dorrodor.business.AccessPointStatusSynchronizer
import com.dorrodor.business.model.accesspoint.AccessPoint
import com.dorrodor.business.model.accesspoint.AccessPointCommand
import com.dorrodor.business.model.accesspoint.WhitelistUuidmAndPublicKey
import com.dorrodor.database.DataBase
import com.dorrodor.installer.parameters.viewmodel.AccessPointGenericSetupParametersViewModel
import com.dorrodor.installer.wizard.viewModel.AccessPointWizardViewModel
import com.dorrodor.installer.wizard.viewModel.isMaintenanceSetCommandRequest
import com.dorrodor.traking.Tracker
import com.dorrodor.traking.TrackerAction
import com.dorrodor.utils.AccessPointPermissionsManager
import com.dorrodor.utils.AvailableFeaturesChecker
import com.dorrodor.utils.ChecksumEngine
import com.dorrodor.utils.MqttEndToEndSecurityPluginImpl
import com.dorrodor.utils.SCSecKeysManager
import com.dorrodor.utils.SCUtils
import com.dorrodor.utils.getJWErrorMessageLabel
import com.dorrodor.utils.handleCall
import java.util.Timer
import java.util.TimerTask
import timber.log.Timber

/**
 * With a null parentViewModel, the click handler, both send paths and the response handlers return
 * early, and checkCanSend reports FailureReason.GENERIC.
 */
class AccessPointCommandViewModel(
    context: Context,
    var command: AccessPointCommand,
    forceNotPersistent: Boolean = false,
    val parentViewModel: AccessPointDetailsViewModel?) {

    // --- public fields
    val isPersistent: Boolean = !forceNotPersistent && command.isPersistent
    /**
     * Captured once from the command at construction, so later reassignment of command does not
     * change it.
     */
    val passwordRequired = command.passwordRequired
    /**
     * Recomputed on every read from the parent's current access point and context; both are passed
     * as null when there is no parent.
     */
    val title: String
        get() {
            val ap = parentViewModel?.accessPoint
            return command.getCommandDescription(ap, parentViewModel?.context)
        }
    /**
     * Persistent commands get the orange circle and all others get the primary one; isPersistent
     * is false whenever forceNotPersistent is set.
     */
    val iconBackgroundDrawable = SCUtils.getDrawable(context, if (isPersistent) R.drawable.shape_circle_orange else R.drawable.shape_circle_primary)
    /**
     * A generic setup parameters parent always gets ic_command whatever the command's icon name;
     * otherwise the name is mapped, e.g. "GATE_OPEN" gives ic_cm_gate_open, and a null or unlisted
     * name falls back to ic_command.
     */
    val icon = SCUtils.getDrawableFromResID(context, when {
            parentViewModel is AccessPointGenericSetupParametersViewModel -> R.drawable.ic_command
            command.icon != null -> when (command.icon) {
                "OUTPUT" -> R.drawable.ic_cm_output
                "DEFAULT" -> R.drawable.ic_command

                "SETTINGS" -> R.drawable.ic_cm_config

                "ONE_WAY" -> R.drawable.ic_cm_oneway
                "BARRIER_OPEN" -> R.drawable.ic_cm_barrier_open
                "HZ50" -> R.drawable.ic_cm_frequenze
                "BIDIRECTIONAL" -> R.drawable.ic_cm_bidirectional

                "STOP" -> R.drawable.ic_cm_stop
                "MANUAL" -> R.drawable.ic_cm_manual
                "NIGHT" -> R.drawable.ic_cm_night
                "PAUSE_TIME" -> R.drawable.ic_cm_pause_time

                "GATE_PARTIAL_OPEN" -> R.drawable.ic_cm_gate_partial_open
                "INPUT_AND_OUTPUT" -> R.drawable.ic_cm_input_output
                "INPUT" -> R.drawable.ic_cm_input
                "PARTIAL_BIDIRECTIONAL" -> R.drawable.ic_cm_partial_bidirectional

                "BARRIER_CLOSE" -> R.drawable.ic_cm_barrier_close
                "ONE_WAY_OUT" -> R.drawable.ic_cm_oneway_out
                "DOOR_OPEN" -> R.drawable.ic_cm_door_open
                "GATE_OPEN" -> R.drawable.ic_cm_gate_open
                "GATE_CLOSE" -> R.drawable.ic_cm_gate_close
                else -> R.drawable.ic_command
            }
            else -> R.drawable.ic_command
        })
    val code = command.code.toString()
    /**
     * Set on ACTION_DOWN and cleared on ACTION_UP or ACTION_CANCEL; the repeat timer reads it to
     * choose between sending again and stopping.
     */
    private var isPressed = false

    /**
     * Delay and interval in milliseconds of the repeat timer; the animation timer uses 60% of it,
     * i.e. 300 ms.
     */
    private val period: Long = 500
    /**
     * Bound to the main looper so that work from the Timer threads touches views and listeners on
     * the main thread.
     */
    private val handler: Handler = Handler(Looper.getMainLooper())
    /**
     * Time in milliseconds of the last send that passed the throttle in sendCommand; it is updated
     * by persistent sends too, but only non-persistent sends are checked against it.
     */
    private var lastNonPersistentCommandSentTimestamp: Long = 0

    // --- private/protected fields
    private var timer: Timer? = null
    /**
     * Drives the sliding background animation alongside timer; both are created together and
     * cancelled together in stopCommand.
     */
    private var timerUI: Timer? = null
    /**
     * Counts animation steps; its parity decides whether the highlight restarts from the left
     * edge.
     */
    private var count: Int = 0

    // single tap: checks the distance if required, then sends the command once
    val onClickListener = View.OnClickListener {
        // Without a parent the tap does nothing, not even a failure callback.
        val vm = this.parentViewModel ?: return@OnClickListener
        if (AvailableFeaturesChecker.checkDistanceOnRemoteControl && vm.accessPoint.checkDistanceOnRemoteControl) {
            vm.listener?.checkDistance {
                // this::sendCommand resolves to the (AccessPointCommand, Boolean) overload because
                // of onCanSend's type, so a tap sends once and starts no repeat timers.
                checkCanSend(command, this::sendCommand, this::onCantSendCommand)
            }
            return@OnClickListener
        }
        checkCanSend(command, this::sendCommand, this::onCantSendCommand)
    }

    // press and hold: starts repeating the command after a delay, releasing the button stops it
    val onTouchListener = View.OnTouchListener { view, event ->
        synchronized(this) {
            // Locks on the view model so the press flag is read and written under one monitor.
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    // A second DOWN while already pressed is ignored, so only one delayed send is
                    // queued per press.
                    if (isPressed) return@OnTouchListener false
                    isPressed = true
                    // After 500 ms the hold path starts only if the view still reports itself
                    // pressed, so a quick tap never reaches it.
                    handler.postDelayed({ if (view.isPressed) sendCommand(view, false) }, 500)
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    isPressed = false
                    stopCommand(view)
                }
            }
            // Returning false leaves the event to the view's own handling, so the same touch can
            // still reach onClickListener.
            false
        }
    }

    // --- public interface

    fun onRequestFailed(message: RequestMessage<*>?, errorCode: ErrorCode?) {
        // Only set-command requests that carry a payload are handled; any other failed request is
        // ignored.
        val m = message as? AccessPointSetCommandRequestMessage ?: return
        val payload = m.payload ?: return

        // The failure is reported only by the view model whose command code matches, using
        // command.isPersistent rather than the isPersistent field.
        if (command.code == payload.commandIdx) {
            parentViewModel?.listener?.onCommandEnded(command.isPersistent, R.string.accessPoint_details_commands_error, null)
        }
    }

    fun onResponseReceived(message: ResponseMessage?) {
        val parentViewModel = this.parentViewModel ?: return
        if (message == null) return

        // Responses whose payload is not a SetCommandResponsePayload are ignored.
        val payload = message.payload as? SetCommandResponsePayload ?: return
        val ap = parentViewModel.accessPoint

        // Check Result ----------------
        // Show 'wrong password' dialog

        if (!isMaintenanceSetCommandRequest(message.requestMessage)) {
            // For non-maintenance requests a WRONG_PASSWORD result opens the password prompt with
            // retry count 1; this runs before the code match below, so it fires for whichever
            // command the reply belongs to.
            if (payload.result == ResponsePayload.Result.WRONG_PASSWORD) {
                parentViewModel.listener?.onPasswordRequired(ap, 1)
                return
            }
        }

        // Replies to other commands and to persistent commands produce no result here.
        if (command.code != payload.commandIdx || command.isPersistent)
            return

        // Notify ViewModel listener
        val notification = if (payload.isACK) Data.Notification.COMMAND_OK
        else
            if (payload.result == ResponsePayload.Result.NOT_ALLOWED) Data.Notification.COMMAND_NOT_ALLOWED
            else Data.Notification.COMMAND_ERROR

        // An ACK maps to COMMAND_OK, a NOT_ALLOWED result to COMMAND_NOT_ALLOWED and anything else
        // to COMMAND_ERROR; the Bluetooth reply is wrapped in the websocket result type so the
        // parent receives one result type.
        val accessPointCommandResultData = AccessPointCommandResultData(
                notification,
                ap.scId!!,
                "",
                ap.myUuidm,
                MqttMessageRequest.Command.SET_COMMAND.code,
                payload.commandIdx
        )
        parentViewModel.onCommandResult(accessPointCommandResultData)
    }

    /**
     * Runs in order: the parent check, the remote-only permission check when not connected, the
     * asynchronous whitelist refresh, the access-right check, the choice of channel, the optional
     * timeband check and finally the executor checker. Exactly one of onCanSend or onCantSend is
     * called per path.
     */
    private fun checkCanSend(
            command: AccessPointCommand,
            onCanSend: (command: AccessPointCommand, isWithMQTT: Boolean) -> Unit,
            onCantSend: (failureReason: AccessPointCommandViewModel.FailureReason) -> Unit) {

        val parentViewModel = this.parentViewModel ?: run {
            onCantSend(FailureReason.GENERIC)
            return
        }

        // Applies only when not connected over Bluetooth and the build does not allow programming
        // without it: a user allowed to send only nearby gets a warning and a GENERIC failure.
        if (!parentViewModel.isConnected() && !BuildConfig.ALLOW_PROGRAMMING_WITHOUT_BLE) {
            val permissionsManager = AccessPointPermissionsManager(parentViewModel.accessPoint)
            if (!permissionsManager.can(AccessPointPermissionsManager.Action.SEND_COMMANDS_REMOTELY)
                    && permissionsManager.can(AccessPointPermissionsManager.Action.SEND_COMMANDS_NEARBY)) {
                parentViewModel.listener?.onError(R.string.accessPoint_details_commands_remoteNotAllowed, true)
                onCantSend(FailureReason.GENERIC)
                return
            }
        }

        // Local function so it can capture parentViewModel and the command; isWithMQTT is passed
        // through untouched to onCanSend.
        fun checkActionExecutorChecker(isWithMQTT: Boolean) {
            val accessPoint = parentViewModel.accessPoint

            // Checker Builder --------
            val actionExecutorChecker = AccessPointActionExecutorChecker(accessPoint, object: AccessPointActionExecutorChecker.Listener {
                // Each listener callback forwards unchanged to the parent's listener, so the
                // screen shows the checker's prompts.
                override fun onClickedOnButtonBluetooth(checker: AccessPointActionExecutorChecker, requiredForAction: Boolean) {
                    parentViewModel.listener?.onClickedOnButtonBluetooth(requiredForAction)
                }

                override fun onPairNeeded(checker: AccessPointActionExecutorChecker) {
                    parentViewModel.listener?.onPairNeeded()
                }

                override fun onError(checker: AccessPointActionExecutorChecker, labelResId: Int, isWarning: Boolean) {
                    parentViewModel.listener?.onError(labelResId, isWarning)
                }

                override fun onPasswordRequired(checker: AccessPointActionExecutorChecker, accessPoint: AccessPoint, retryCount: Int, onSuccessfulCompletion: (() -> Unit)?) {
                    parentViewModel.listener?.onPasswordRequired(accessPoint, retryCount, onSuccessfulCompletion)
                }

                override fun showActuationWarning(checker: AccessPointActionExecutorChecker, proceed: () -> Unit) {
                    parentViewModel.listener?.showActuationWarning(proceed)
                }

                override fun askConfirmation(checker: AccessPointActionExecutorChecker, confirmationMessage: String, proceed: () -> Unit) {
                    parentViewModel.listener?.askConfirmation(confirmationMessage, proceed)
                }
            })
            .setCheckUuidm()
            .setCheckPassword(command.passwordRequired)
            .setCheckActuationWarning()
            .setCheckBoardReplacementNeeded()
            .setCheckBoardIsOperative()
            .setCheckDeviceIsMissing()
            .setCheckDeviceIsOperative()

            // Uses the command's own localization key, or a generic one when it has none; a null
            // message turns the confirmation step off.
            val confirmationMessage = if (command.confirmationRequired) {
                JWLocalizer.get(command.confirmationDescription ?: "common.command.confirmationRequired.generic", parentViewModel.context)
            } else null
            actionExecutorChecker.setAskConfirmation(confirmationMessage)

            // Continue Builder ----------------
            if (command.programming) actionExecutorChecker.setCheckIsInMaintenanceByMe(true)   // if command is a 'programming' one should be in 'Installer' mode
            else actionExecutorChecker.setCheckIsNotInMaintenanceOrInMaintenanceByMe().setCheckReachable()

            // when not connected via Bluetooth and the command can be sent remotely, check the remote permission, otherwise require Bluetooth
            if (!command.programming && !isPersistent && !parentViewModel.isConnected() && command.remoteChangeable) {
                if (command.remoteChangeable)
                    actionExecutorChecker.setCheckPermissionForAction(AccessPointPermissionsManager.Action.SEND_COMMANDS_REMOTELY)
                else
                {
                    Timber.d("Command with id ${command.scId} and code ${command.code} is probably configured wrongly, it's impossible to understand if the permission requirement is asking for a remote or nearby command")
                    actionExecutorChecker.setCheckPermissionForAction(AccessPointPermissionsManager.Action.SEND_COMMANDS_NEARBY)
                }
            }
            else actionExecutorChecker.setCheckPermissionForAction(AccessPointPermissionsManager.Action.SEND_COMMANDS_NEARBY).setCheckConnectedWithBluetooth()

            // Check -------------------
            if (!actionExecutorChecker.check(parentViewModel) { onCanSend(command, isWithMQTT) })
                // onCanSend is handed to check as its completion callback; a false return is
                // reported as GENERIC.
                onCantSend(FailureReason.GENERIC)
        }

        // The whitelist fetch is asynchronous, so everything below runs in its callback; getUuidm
        // also notifies onCommandStarted before fetching.
        getUuidm(parentViewModel.accessPoint) { whitelistUuidmAndPublicKey, error ->
            if (whitelistUuidmAndPublicKey != null) {
                val hasUserAccessRight = whitelistUuidmAndPublicKey.isAuthorizedToSendCommands()

                if (hasUserAccessRight) {
                    // MQTT is chosen only for a non-persistent, remoteChangeable command on an
                    // online access point with network available. A persistent command, for
                    // example, always yields false and goes through the Bluetooth checks.
                    val isWithMQTT = !command.isPersistent && parentViewModel.accessPoint.isOnline && SCUtils.isNetworkAvailable() && command.remoteChangeable

                    // Installer mode skips the timeband check, and so does any MQTT send.
                    if (AvailableFeaturesChecker.isInstallerMode)
                        checkActionExecutorChecker(isWithMQTT)
                    else {
                        if (isWithMQTT)
                            checkActionExecutorChecker(true)
                        else
                            checkCommandTimebandRange(parentViewModel.accessPoint) { response, error ->
                                if (response == true) checkActionExecutorChecker(false)
                                else if (error == null) onCantSend(FailureReason.OUTSIDE_TIMEBAND_RANGE)
                                else onCantSend(FailureReason.GENERIC)
                            }
                    }
                }
                else onCantSend(FailureReason.INVALID_ACCESS_RIGHT)
            } else {
                // A successful fetch with no matching entry means this mobile is not whitelisted,
                // so pairing is requested; a fetch error is only GENERIC.
                if (error == null) {
                    parentViewModel.listener?.onPairNeeded()
                    onCantSend(FailureReason.NOT_IN_WHITELIST)
                }
                else
                onCantSend(FailureReason.GENERIC)
            }
        }

    }


    /**
     * Only INVALID_ACCESS_RIGHT and OUTSIDE_TIMEBAND_RANGE make onCantSendCommand show a message.
     */
    enum class FailureReason {
        INVALID_ACCESS_RIGHT,
        NOT_IN_WHITELIST,
        OUTSIDE_TIMEBAND_RANGE,
        GENERIC
    }

    /**
     * Reports (entry, null) on a match, (null, null) when the fetch worked but nothing matched,
     * and (null, error) when the fetch failed.
     */
    private fun getUuidm(accessPoint: AccessPoint, onGetWhitelist: (whitelistUuidmAndPublicKey: WhitelistUuidmAndPublicKey?, error: Throwable?) -> Unit) {
        parentViewModel?.listener?.onCommandStarted(isPersistent)
        AccessPointStatusSynchronizer.updateWhitelist(accessPoint) { success, whitelist, error ->
            if (error == null) {
                // Finds the current user's entry by scUserId.
                val whitelistUser = whitelist.firstOrNull({it.scUserId == SCSecKeysManager.userId})
                // Takes the first key of that user whose mobileId is this mobile and whose
                // browserId is null.
                val whitelistUuidmAndPublicKey = whitelistUser?.uuidmAndPublicKeys?.firstOrNull({it.mobileId == SCSecKeysManager.mobileId && it.browserId == null})
                onGetWhitelist(whitelistUuidmAndPublicKey, null)
            }
            else onGetWhitelist(null, error)
        }
    }

    /**
     * Reports (isAllowed, null) on success and (null, error) on failure.
     */
    private fun checkCommandTimebandRange(accessPoint: AccessPoint, onCheckTimeProfile: (checkResponse: Boolean?, error: Throwable?) -> Unit) {
        // Check TimerProfile -----------------

        val scId = accessPoint.scId
        val timeZone = accessPoint.device?.timeZone

        // Without an scId or a device time zone it reports (null, null), which the caller treats
        // as OUTSIDE_TIMEBAND_RANGE.
        if (scId == null || timeZone == null) {
            // if data are not available we are not able to check time profiles
            onCheckTimeProfile(null, null)
            return
        }

        // The service result item is cast to TimerProfileCheckCommandDTO and its isAllowed flag is
        // passed on.
        handleCall(JWServicesFactory.AccessAutomation.timebandService.checkCommand(scId, timeZone),
                { wrapper -> onCheckTimeProfile((wrapper.item as TimerProfileCheckCommandDTO).isAllowed, null)},
                { error -> onCheckTimeProfile(null, error)})
    }

    private fun stopPersistentCommand() {
    }

    // responsible button must be the button pressed in the UI, or null if it should be stopped but not pressed
    internal fun stopCommand(responsibleButton: View? = null) {
        // Nulling timer matters: the hold path starts new timers only when timer is null.
        timer?.cancel()
        timer = null
        timerUI?.cancel()
        timerUI = null

        stopPersistentCommand()

        // Hides the sliding background; with a null button only the timers are cancelled.
        val v = responsibleButton?.findViewById<View>(R.id.view_animated_background)
        if (v != null) {
            v.visibility = View.GONE
        }
    }

    /**
     * The progress dialog is hidden for every reason, but GENERIC and NOT_IN_WHITELIST end here
     * without calling onCommandEnded.
     */
    internal fun onCantSendCommand(failureReason: FailureReason) {
        parentViewModel?.listener?.hideProgressDialog()
        if (failureReason == FailureReason.INVALID_ACCESS_RIGHT) {
            parentViewModel?.listener?.onCommandEnded(isPersistent, R.string.command_generic_noAccessRight, null)
        }
        else if (failureReason == FailureReason.OUTSIDE_TIMEBAND_RANGE) {
            parentViewModel?.listener?.onCommandEnded(isPersistent, R.string.accessPoint_details_commands_sendNotAllowedByTimerProfile, null)
        }
    }

    // --- SC Sec
    private fun sendCommand(responsibleButton: View, distanceChecked: Boolean) {
        // Hold path: the first send goes out at once, then the timers repeat it while isPressed
        // stays true.
        val vm = parentViewModel ?: return

        // Extension
        // if the distance-lock extension is enabled, the current distance is checked first
        if (!distanceChecked && AvailableFeaturesChecker.checkDistanceOnRemoteControl && vm.accessPoint.checkDistanceOnRemoteControl) {
            vm.listener?.checkDistance {
                // Re-enters with distanceChecked true, so the distance is checked once per press.
                sendCommand(responsibleButton, true)
            }
        }
        else {

            // Base SC Sec
            checkCanSend(command,
                    onCanSend = { cmd, isWithMQTT -> sendCommand(cmd, isWithMQTT) ; if (timer == null) {
                                    // Timers are created only when none are running, so repeated
                                    // onCanSend calls do not stack them; both first fire after one
                                    // period.
                                    count = 0
                                    timer = Timer();
                                    timer?.schedule(object : TimerTask() {
                                        override fun run() {
                                            // Runs on the Timer thread and posts to the main
                                            // handler; once the button is released the next tick
                                            // calls stopCommand.
                                            handler.post { if (isPressed) sendCommand(cmd, isWithMQTT) else stopCommand(responsibleButton) }
                                        }
                                    }, period, period);
                                    timerUI = Timer();
                                    timerUI?.schedule(object : TimerTask() {
                                        override fun run() {
                                            handler.post {
                                                run {
                                                    // With width 200, an even step jumps to -200 and
                                                    // slides to 0, and an odd step slides from 0 to 400;
                                                    // each lasts 300 ms, the same as the timer interval.
                                                    val width = responsibleButton.measuredWidth.toFloat()
                                                    val v = responsibleButton.findViewById<View>(R.id.view_animated_background)
                                                    if (v != null) {
                                                        val animator = v.animate().setInterpolator(DecelerateInterpolator())
                                                        if (count % 2 == 0) {
                                                            v.translationX = -width
                                                            animator.translationXBy(width)
                                                        }
                                                        else animator.translationXBy(2*width)
                                                        animator.setDuration((period*0.6).toLong()).start()
                                                        v.visibility = View.VISIBLE
                                                        // Counted only when the animated view exists, so the
                                                        // parity follows the steps actually shown.
                                                        count++
                                                    }
                                                }
                                            }
                                        }
                                    }, period, (period*0.6).toLong())
                            }
                    },
                    onCantSend = { onCantSendCommand(it) })
        }
    }

    /**
     * Sends one command over the chosen channel and reports the start and end of the send to the
     * parent's listener.
     */
    private fun sendCommand(command: AccessPointCommand, isWithMQTT: Boolean) {
        val parentViewModel = this.parentViewModel ?: return
        val persistent = command.isPersistent

        // in order to not flood commands
        if (!persistent && System.currentTimeMillis() - lastNonPersistentCommandSentTimestamp < 1000) {
            // Non-persistent sends within 1000 ms of the last one are dropped. With a hold, the
            // send at 0 passes, the tick at 500 is dropped and the one at 1000 passes, so about
            // one send per second goes out.
            parentViewModel.listener?.hideProgressDialog()
            return
        }
        else {
            val accessPoint = parentViewModel.accessPoint
            // Stamped before the send is issued, so a failed send still counts toward the
            // throttle.
            lastNonPersistentCommandSentTimestamp = System.currentTimeMillis()

            // The stored password may be null; the checksum is derived from the command code
            // alone.
            val password = DataBase.accessPointPasswordDAO.getByScId(accessPoint.scId)?.password
            val checksum = ChecksumEngine.calculateCommandChecksum(command.code)

            if (isWithMQTT) {
                // Cloud path: the result comes from the service call itself, success ending with
                // no message and failure with the error label.
                Tracker.track(TrackerAction.COMMAND_SENT_CLOUD)

                parentViewModel.listener?.onCommandStarted(persistent)
                val accessPointService = JWServicesFactory.AccessAutomation.accessPointService
                handleCall(accessPointService.sendAccessPointMqttMessage(
                                accessPoint.scId!!,
                                accessPoint.myUuidm,
                                AccessPointSetCommandMqttRequestPayload(command.code, checksum, password),
                                MqttEndToEndSecurityPluginImpl.create(accessPoint)),
                        { parentViewModel.listener?.onCommandEnded(persistent, null, null); Timber.d("AccessPointCommandViewModel.sendCommand MQTT OK") },
                        { parentViewModel.listener?.onCommandEnded(persistent, R.string.accessPoint_details_commands_error, it.getJWErrorMessageLabel()); Timber.d("AccessPointCommandViewModel.sendCommand MQTT ERROR") })
                // The wizard is told as soon as the request is issued, without waiting for its
                // result.
                if (!persistent) (parentViewModel as? AccessPointWizardViewModel)?.onCommandSent(command)
            }
            else if (parentViewModel.negotiator != null) {

                // Bluetooth path: the outcome arrives later through onResponseReceived or
                // onRequestFailed.
                Tracker.track(TrackerAction.COMMAND_SENT_BLUETOOTH)
                parentViewModel.listener?.onCommandStarted(persistent)

                parentViewModel.negotiator?.negotiator?.sendRequestMessage(
                        AccessPointSetCommandRequestMessage(accessPoint.accessIdx, command.code, checksum, password))

                if (!persistent) (parentViewModel as? AccessPointWizardViewModel)?.onCommandSent(command)
            } else {
                // With neither MQTT nor a negotiator the command is not sent, and a non-warning
                // Bluetooth error is shown.
                parentViewModel.listener?.onError(R.string.accessPoint_details_error_bluetoothConnectionNeeded, false)
            }
        }

    }
}
