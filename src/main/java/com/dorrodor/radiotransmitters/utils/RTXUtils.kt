/*
 * Helpers for the radio transmitter screens. They show help dialogs, build item presentation
 * values, fill a form binding from RTXFormViewModel and then show, hide, enable or disable its
 * fields from the view model's configuration, decide whether an action is allowed, and build
 * localization keys for commands and subtypes. The remote calls go through JWServicesFactory and
 * handleCall. checkRTXCanProceed reaches checkPendingCommand, which asks the device service for
 * the device. The pending shortcut dialog reaches setCommandPending or setConfigurationPending,
 * and each of these reports back through an ApiResult callback. The object keeps no mutable state
 * of its own; it reads global flags, settings and the local DataBase.
 */
package com.dorrodor.radiotransmitters.utils

import android.app.AlertDialog
import android.content.Context
import android.view.View
import androidx.fragment.app.FragmentManager
import com.brivemex.common.utils.JWLocalizer
import com.brivemex.sdk.api.JWServicesFactory
import com.brivemex.sdk.api.services.accessautomation.request.UpdateAccessPointForBLERequest
import com.brivemex.sdk.api.services.accessautomation.request.device.DevicePendingCommandRequest
import com.brivemex.sdk.api.services.accessautomation.response.accesspoint.model.AccessPointDTO
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.accesspoint.SetCommandRequestPayload
import com.dorrodor.BuildConfig
import com.dorrodor.R
import com.dorrodor.SCApplication
import com.dorrodor.business.common.ApiResult
import com.dorrodor.business.mappers.toAccessPointCommand
import com.dorrodor.business.mappers.toPendingCommand
import com.dorrodor.business.model.SCGenericModel
import com.dorrodor.business.model.accesspoint.AccessPoint
import com.dorrodor.business.model.accesspoint.AccessPointNotificationIdx
import com.dorrodor.business.model.accesspoint.Device
import com.dorrodor.business.model.accesspoint.WhitelistedUser
import com.dorrodor.common.view.SCGenericFragment
import com.dorrodor.common.view.components.HeaderAndAutoCompleted
import com.dorrodor.common.view.components.HeaderAndSwitchView
import com.dorrodor.common.view.components.HeaderView
import com.dorrodor.database.DataBase
import com.dorrodor.databinding.RtxFormFragmentBinding
import com.dorrodor.radiotransmitters.adapter.RTXItemUI
import com.dorrodor.radiotransmitters.addRTX.viewmodel.RTXFormViewModel
import com.dorrodor.radiotransmitters.mapping.toRequest
import com.dorrodor.radiotransmitters.model.AccessPointRTX
import com.dorrodor.radiotransmitters.model.AccessPointRTXConfiguration
import com.dorrodor.radiotransmitters.model.RadioType
import com.dorrodor.search.rtxcommand.RTXCommandSearchDialogFragment
import com.dorrodor.search.rtxcommand.RTXCommandSearchResultsViewModel
import com.dorrodor.timeband.model.AccessPointTimerProfile
import com.dorrodor.users.timer_profiles.AccessPointTimerProfileSearchDialogFragment
import com.dorrodor.utils.AvailableFeaturesChecker
import com.dorrodor.utils.getJWErrorMessageLabel
import com.dorrodor.utils.handleCall
import java.io.Serializable

object RTXUtils {

    /**
     * This helper and the next two differ only in the message resource; all three use
     * generic_warning as the title and delegate to the fragment's own help dialog.
     */
    fun showErrorHelp(scFragment: SCGenericFragment) {
        scFragment.showHelpAlertDialog(
            R.string.common_label_RADIO_help_inError,
            R.string.generic_warning
        )
    }

    fun showWaitingHelp(scFragment: SCGenericFragment) {
        scFragment.showHelpAlertDialog(
            R.string.common_label_RADIO_help_waiting,
            R.string.generic_warning
        )
    }

    fun showPendingDeleteHelp(scFragment: SCGenericFragment) {
        scFragment.showHelpAlertDialog(
            R.string.common_label_RADIO_deleteRTX_error,
            R.string.generic_warning
        )
    }

    /**
     * These shorthands wrap the RTXItemUI presentation variants, so callers can build item state
     * without naming the nested types.
     */
    fun visibleLabel(uiLabel: RTXItemUI.UILabel): RTXItemUI.LabelPresentation = RTXItemUI.LabelPresentation.Visible(uiLabel)
    fun invisibleLabel(): RTXItemUI.LabelPresentation = RTXItemUI.LabelPresentation.Invisible
    fun visibleButton(callback: () -> Unit): RTXItemUI.CallbackButton = RTXItemUI.CallbackButton.Visible(callback)
    fun invisibleButton(): RTXItemUI.CallbackButton = RTXItemUI.CallbackButton.Invisible
    fun invisiblePosition(): RTXItemUI.PositionPresentation = RTXItemUI.PositionPresentation.Invisible
    fun localizable(key: String): RTXItemUI.UILabel = RTXItemUI.UILabel.Localizable(key)
    fun localized(label: String): RTXItemUI.UILabel = RTXItemUI.UILabel.Localized(label)

    /**
     * Pushes the view model's current values into each header view and wires listeners that
     * forward edits back to the view model; refreshHeader runs first. Visibility and enabled state
     * are not touched here, since refreshFormForConfiguration handles them.
     */
    fun RtxFormFragmentBinding.setupForm(
        viewModel: RTXFormViewModel,
        childFragmentManager: FragmentManager,
        refreshHeader: () -> Unit
    ) {
        refreshHeader()

        headerEditTextName.apply {
            setHeaderLabel(R.string.common_label_NAME)
            setTextValue(viewModel.rtx.description)
            listener = object : HeaderView.HeaderListener {
                override fun onValueChanged(value: String?) {
                    // Null text from the view becomes an empty string, so onNameChanged never
                    // receives null; the note listener below does the same.
                    viewModel.onNameChanged(value ?: "")
                }
            }
        }

        headerAutocompleteCommand.apply {
            setHeaderLabel(R.string.common_label_RADIO_addRTX_command)
            isItemLocalizerKey = true
            setSelected(viewModel.command)
            onItemSelectedListener = object : HeaderAndAutoCompleted.OnItemSelectedListener {
                override fun onItemSelected(selectedItem: SCGenericModel?) {
                    // Any selection of another type, or a null selection, makes this safe cast
                    // null, so onCommandSelected receives null; otherwise the key is localized now
                    // with the root view's context, and the view model gets the idx together with
                    // display text.
                    val cmd = selectedItem as? RTXCommandSearchResultsViewModel.RTXCommandSearchResult
                    viewModel.onCommandSelected(
                        cmd?.let {
                            RTXFormViewModel.LocalizedRTXCommand(
                                idx = it.idx,
                                localizedDescription = JWLocalizer.get(it.key, root.context)
                            )
                        }
                    )
                }
            }
        }

        headerAutocompleteTimeband.apply {
            setHeaderLabel(R.string.common_label_RADIO_addRTX_timeband)
            setSelected(viewModel.timeband)
            onItemSelectedListener = object : HeaderAndAutoCompleted.OnItemSelectedListener {
                override fun onItemSelected(selectedItem: SCGenericModel?) {
                    viewModel.onTimebandSelected(selectedItem as? AccessPointTimerProfile)
                }
            }
            // The timeband search dialog is set up once here from the access point, while the
            // command field's dialog is set up in refreshFormForConfiguration because its list
            // depends on the configuration.
            setup(
                AccessPointTimerProfileSearchDialogFragment.getInstance(viewModel.accessPoint, true),
                false,
                childFragmentManager
            )
        }

        headerSwitchActive.apply {
            setHeaderLabel(R.string.common_label_RADIO_addRTX_active)
            checked(viewModel.active)
            listener = object : HeaderAndSwitchView.HeaderAndSwitchListener {
                override fun onChecked(isChecked: Boolean) {
                    viewModel.onActiveChanged(isChecked)
                }
            }
        }

        headerEditTextNote.apply {
            setHeaderLabel(R.string.common_label_RADIO_addRTX_note)
            setTextValue(viewModel.note)
            listener = object : HeaderView.HeaderListener {
                override fun onValueChanged(value: String?) {
                    viewModel.onNoteChanged(value ?: "")
                }
            }
        }
    }

    /**
     * Each field is shown only when its configuration entry says it is visible, and it is enabled
     * only when that entry says editable. A missing entry hides the field, and a missing editable
     * flag disables it. Name and notes are also hidden whenever isPack() is true, whatever the
     * configuration says.
     */
    fun RtxFormFragmentBinding.refreshFormForConfiguration(
        viewModel: RTXFormViewModel,
        childFragmentManager: FragmentManager,
        refreshHeader: () -> Unit
    ) {
        val configuration = viewModel.configuration

        refreshHeader()

        // Name
        if (configuration.nameConf?.visible == true && !viewModel.isPack()) {
            headerEditTextName.visibility = View.VISIBLE
            headerEditTextName.isEnabled = configuration.nameConf?.editable ?: false
        } else {
            headerEditTextName.visibility = View.GONE
        }

        // Command
        val commandConf = configuration.getActiveCommandConfiguration(viewModel.accessPoint)
        val commandsList = configuration.getRTXCommands(viewModel.accessPoint)
        if (commandConf?.visible == true) {
            headerAutocompleteCommand.visibility = View.VISIBLE
            headerAutocompleteCommand.isEnabled = commandConf.editable
        } else {
            headerAutocompleteCommand.visibility = View.GONE
        }
        // Setup runs even when the field is hidden, so the search dialog always holds the list for
        // the current configuration; a null list becomes an empty one.
        headerAutocompleteCommand.setup(
            RTXCommandSearchDialogFragment.newInstance(viewModel.accessPoint, commandsList ?: listOf()),
            false,
            childFragmentManager
        )

        // Timeband
        if (configuration.timeband?.visible == true) {
            headerAutocompleteTimeband.visibility = View.VISIBLE
            headerAutocompleteTimeband.isEnabled = configuration.timeband?.editable ?: false
        } else {
            headerAutocompleteTimeband.visibility = View.GONE
        }

        // Enable/Disable
        if (configuration.enableDisable?.visible == true) {
            headerSwitchActive.visibility = View.VISIBLE
            headerSwitchActive.isEnabled = configuration.enableDisable?.editable ?: false
        } else {
            headerSwitchActive.visibility = View.GONE
        }

        // Notes
        if (configuration.notes?.visible == true && !viewModel.isPack()) {
            headerEditTextNote.visibility = View.VISIBLE
            headerEditTextNote.isEnabled = configuration.notes?.editable ?: false
        } else {
            headerEditTextNote.visibility = View.GONE
        }
    }

    /**
     * Two rule sets, chosen by the global installer mode flag. Old-style radios can never be added
     * or replaced in either mode. Example: in installer mode, an OLD_STYLE radio with REMOVE,
     * canInstallerRemoveRtx and canModifyRTX both true, but without INSTALLER_FULL permission,
     * gives false. VERIFY, ADJUST, RESTORE and CLEAR_ALL fall to the else branch and are always
     * allowed here.
     */
    fun isAllowedTo(
        action: RTXAction,
        accessPoint: AccessPoint,
        configuration: AccessPointRTXConfiguration
    ): Boolean {
        val isOldRadio = configuration.radioType == RadioType.OLD_STYLE

        // A null permissions list counts as empty, so isInstallerFull is then false.
        val isInstallerFull = accessPoint.permissions.orEmpty().contains(WhitelistedUser.Permission.INSTALLER_FULL)
        if (AvailableFeaturesChecker.isInstallerMode) {
            return when (action) {
                RTXAction.ADD -> !isOldRadio && configuration.canModifyRTX
                RTXAction.EDIT -> configuration.canModifyRTX
                RTXAction.REPLACE -> !isOldRadio && configuration.canModifyRTX && isInstallerFull
                RTXAction.REMOVE -> when (isOldRadio) {
                    true -> configuration.canInstallerRemoveRtx && configuration.canModifyRTX && isInstallerFull
                    else -> configuration.canModifyRTX && isInstallerFull
                }
                else -> true
            }
        } else {
            return when (action) {
                RTXAction.ADD -> !isOldRadio && configuration.canEnduserAddOrRemoveRtx
                RTXAction.EDIT -> configuration.canModifyRTX
                RTXAction.REPLACE -> !isOldRadio && configuration.canEnduserAddOrRemoveRtx
                RTXAction.REMOVE -> configuration.canEnduserAddOrRemoveRtx
                else -> true
            }
        }
    }

    /**
     * Finds the configured command whose idx equals the transmitter's cmdIdx. The id of that
     * command matters only on the multicom path of getCommandKey; the idx feeds the key path.
     */
    fun getCommandKeyForRTX(
        accessPoint: AccessPoint,
        rtx: AccessPointRTX,
        configuration: AccessPointRTXConfiguration
    ): String? {
        val mcCommand = configuration.getRTXCommands(accessPoint)?.firstOrNull { it.idx == rtx.cmdIdx }
        return getCommandKey(
            accessPoint = accessPoint,
            idx = rtx.cmdIdx,
            multicomCommandId = mcCommand?.id
        )
    }

    /**
     * The two paths differ on missing data. The multicom path reads the command from the local
     * database by scId and returns its description, or an empty string when there is no row or no
     * description. The other path returns a localization key, which can be null.
     */
    fun getCommandKey(
        accessPoint: AccessPoint,
        idx: Int?,
        multicomCommandId: String?
    ): String? {
        return if (useMulticomCommands(accessPoint)) {
            val accessPointCommand =
                DataBase.accessPointCommandDao.getByScId(multicomCommandId)?.toAccessPointCommand()
            accessPointCommand?.description ?: ""
        } else {
            getKeyForCommandOrSubtype(accessPoint, idx, true)
        }
    }

    fun getSubtypeKey(
        accessPoint: AccessPoint,
        subtypeValue: Int?
    ): String? {
        return getKeyForCommandOrSubtype(accessPoint, subtypeValue, false)
    }

    /**
     * Returns null as soon as any of board type, firmware, mapped radio type or idx is missing.
     * Example: board type B, firmware F, radio type value R and idx 3 with isCommand true give
     * common.label.radio.B.F.command.R.3.
     */
    private fun getKeyForCommandOrSubtype(
        accessPoint: AccessPoint,
        idx: Int?,
        isCommand: Boolean
    ): String? {
        val boardType = accessPoint.boardType ?: return null
        val firmware = accessPoint.firmware ?: return null
        val radioType = accessPoint.radioInfo?.radioType?.toRequest() ?: return null

        idx ?: return null

        val type = if (isCommand) "command" else "subType"
        return "common.label.radio.$boardType.$firmware.$type.${radioType.value}.$idx"
    }

    /**
     * isAllowedTo decides only ADD, EDIT, REPLACE and REMOVE; ADJUST, RESTORE and CLEAR_ALL are
     * also read by checkRTXCanProceed.
     */
    enum class RTXAction: Serializable {
        ADD,
        EDIT,
        REPLACE,
        REMOVE,
        VERIFY,
        ADJUST,
        RESTORE,
        CLEAR_ALL
    }

    /**
     * Shows a list dialog with three fixed options. Picking one dismisses the list, fires its
     * request, and then shows a SUCCESS or ERROR dialog from the ApiResult. The device and access
     * point ids are read once when the options are built.
     */
    fun showPendingShortcutAlert(
        context: Context,
        accessPoint: AccessPoint
    ) {
        fun showSuccessAlert() {
            AlertDialog.Builder(context).apply {
                setTitle("SUCCESS")
                create().show()
            }
        }

        fun showErrorAlert(throwable: Throwable?) {
            AlertDialog.Builder(context).apply {
                setTitle("ERROR")
                setMessage(throwable?.getJWErrorMessageLabel())
                create().show()
            }
        }

        // The two branches are exhaustive over ApiResult, so each completion opens exactly one
        // alert.
        fun handleCompletion(apiResult: ApiResult<Unit>) {
            when (apiResult) {
                is ApiResult.Success -> showSuccessAlert()
                is ApiResult.Error -> showErrorAlert(apiResult.throwable)
            }
        }

        val deviceId = accessPoint.device?.scId
        val apId = accessPoint.scId

        // Labels and actions are paired, so the index setItems passes back picks both from the
        // same entry, and list order is display order.
        val options: List<Pair<String, () -> Unit>> = listOf(
            "1002 PENDING" to { setCommandPending(deviceId, true, ::handleCompletion) },
            "1001 PENDING" to { setCommandPending(deviceId, false, ::handleCompletion) },
            "CONF PENDING" to { setConfigurationPending(apId, ::handleCompletion) }
        )

        AlertDialog.Builder(context)
            .setTitle("PENDING SHORTCUT")
            .setItems(options.map { it.first }.toTypedArray()) { dialog, which ->
                dialog.dismiss()
                options[which].second()
            }
            .create()
            .show()
    }

    /**
     * True only when the access point and its device both exist, the device reports isXMulticom,
     * and the access point's category is not MULTICOM; a null access point or device gives false.
     */
    fun useMulticomCommands(accessPoint: AccessPoint?): Boolean {
        val device = accessPoint?.device ?: return false

        return device.isXMulticom() && accessPoint.category != AccessPoint.Category.MULTICOM
    }

    /**
     * isClearAll picks the delete-from-device-and-board payload constant, otherwise the
     * delete-from-device-only one. Completion is called exactly once, with Success or with the
     * call's error.
     */
    private fun setCommandPending(
        deviceId: String?,
        isClearAll: Boolean,
        completion: (ApiResult<Unit>) -> Unit
    ) {
        // Without a device id nothing is sent; the caller gets an Error wrapping a bare Throwable,
        // which the shortcut dialog shows as an error with that throwable's label.
        if (deviceId == null) {
            completion(ApiResult.Error(Throwable()))
            return
        }


        val pendingCommand = if (isClearAll) {
            SetCommandRequestPayload.RADIO_ACTION_DELETE_FROM_DEVICE_AND_BOARD
        } else {
            SetCommandRequestPayload.RADIO_ACTION_DELETE_FROM_DEVICE
        }

        val request = DevicePendingCommandRequest(
            deviceId,
            pendingCommand
        )

        handleCall(
            JWServicesFactory.AccessAutomation.getDeviceService().setPendingCommand(request),
            onSuccess = { completion(ApiResult.Success(Unit)) },
            onError = { completion(ApiResult.Error(it)) }
        )
    }

    /**
     * Sends an update whose only non-null argument is the data status, set to PENDING; a null
     * access point id fails at once with an Error, as in setCommandPending.
     */
    private fun setConfigurationPending(
        accessPointId: String?,
        completion: (ApiResult<Unit>) -> Unit
    ) {
        if (accessPointId == null) {
            completion(ApiResult.Error(Throwable()))
            return
        }

        val request = UpdateAccessPointForBLERequest(
            null,
            null,
            null,
            null,
            null,
            null,
            AccessPointDTO.DataStatusDTO.PENDING
        )

        handleCall(
            JWServicesFactory.AccessAutomation.getAccessPointService().updateAccessPointForBleFields(accessPointId, request),
            onSuccess = { completion(ApiResult.Success(Unit)) },
            onError = { completion(ApiResult.Error(it)) }
        )
    }

    /**
     * Compares the device's pending command, fetched remotely, with the one the caller expects. No
     * pending command gives true. A pending command when the caller expects none, or one that
     * differs, gives false plus the command found. A match gives true. A failed call gives false
     * with the throwable. Example: ADJUST expects RADIO1001, and the device reports RADIO1002, so
     * the result is false with RADIO1002.
     */
    private fun checkPendingCommand(
        deviceId: String,
        currentCommand: Device.PendingCommand?,
        completion: (Boolean, Device.PendingCommand?, Throwable?) -> Unit
    ) {
        handleCall(
            JWServicesFactory.AccessAutomation.getDeviceService().getDevice(deviceId),
            onSuccess = {
                val pendingCommandDTO = it.item.pendingCommand
                val pendingCommand = pendingCommandDTO?.toPendingCommand()

                if (pendingCommand == null) {
                    completion(true, null, null)
                }
                else if (currentCommand == null) {
                    completion(false, pendingCommand, null)
                }
                else if (currentCommand != pendingCommand) {
                    completion(false, pendingCommand, null)
                }
                else {
                    completion(true, pendingCommand, null)
                }
            },
            onError = { completion(false, null, it) }
        )
    }

    /**
     * Three gates run in order: the radio notification check, the device id check, then the
     * asynchronous pending command check. Each failure calls onFailed before showing its alert,
     * and onProceed runs only after all three pass, inside the remote call's completion.
     */
    fun SCGenericFragment.checkRTXCanProceed(
        radioNotificationIdx: Int?,
        accessPoint: AccessPoint,
        commandToSend: RTXAction?,
        onProceed: () -> Unit,
        onFailed: (() -> Unit)? = null
    ) {
        // The override applies only when developer features are built in and the setting is true,
        // and it skips just the notification gate, not the pending command check.
        val isAllRadioActionsEnabled = if (BuildConfig.ENABLE_DEVELOPER_FEATURES) {
            SCApplication.getStaticInstance()?.settings?.isShowAllRadioActions == true
        } else {
            false
        }

        // check if the command can be sent, considering the current radio notification
        if (radioNotificationIdx != null && !isAllRadioActionsEnabled) {
            // Example: with notification 803, ADJUST is blocked while RESTORE proceeds. CLEAR_ALL
            // always passes. Any other action, or a null action, is blocked whenever a
            // notification is present.
            val canProceed = when (commandToSend) {
                RTXAction.ADJUST -> radioNotificationIdx == AccessPointNotificationIdx.RADIO_802.code
                RTXAction.RESTORE -> radioNotificationIdx == AccessPointNotificationIdx.RADIO_802.code ||
                        radioNotificationIdx == AccessPointNotificationIdx.RADIO_803.code
                RTXAction.CLEAR_ALL -> true
                else -> false
            }
            if (!canProceed) {
                onFailed?.invoke()
                showOkAlertDialog(
                    message = JWLocalizer.get(R.string.RADIO_blockedByRadioNotification_error, context, mapOf("idx" to radioNotificationIdx.toString())),
                    title = JWLocalizer.get(R.string.generic_error, context)
                )
                return
            }
        }

        // a device id is required
        val deviceId = accessPoint.device?.scId
        if (deviceId == null) {
            onFailed?.invoke()
            showOkAlertDialog(
                messageLabelResId = R.string.error_generic_message,
                titleLabelResId = R.string.generic_error
            )
            return
        }

        // check that no other command is pending on the device
        showProgressDialog()
        // Only ADJUST and CLEAR_ALL have an expected pending command. Every other action passes
        // null, so any command pending on the device blocks it.
        val command = when (commandToSend) {
            RTXAction.ADJUST -> Device.PendingCommand.RADIO1001
            RTXAction.CLEAR_ALL -> Device.PendingCommand.RADIO1002
            else -> null
        }

        checkPendingCommand(
            deviceId,
            command,
            completion = { canProceed, pendingCommand, throwable ->
                hideProgressDialog()
                when (canProceed) {
                    true -> onProceed()
                    false -> {
                        onFailed?.invoke()
                        when {
                            throwable != null -> {
                                // Both the error's own label and a fallback resource are passed
                                // for the message.
                                showOkAlertDialog(
                                    messageLabel = throwable.getJWErrorMessageLabel(),
                                    messageLabelResId = R.string.error_generic_message,
                                    titleLabelResId = R.string.generic_error
                                )
                            }
                            else -> {
                                // A false result without a throwable always carries the device's
                                // pending command, so RADIO1002 selects the clear error and any
                                // other command selects the adjust error.
                                showOkAlertDialog(
                                    messageLabelResId = if (pendingCommand == Device.PendingCommand.RADIO1002) {
                                        R.string.common_label_RADIO_pendingCommand_clear_error
                                    } else {
                                        R.string.common_label_RADIO_pendingCommand_adjust_error
                                    },
                                    titleLabelResId = R.string.generic_error
                                )
                            }
                        }
                    }
                }
            }
        )
    }
}
