/*
 * Shows a dialog that can first display an actuation warning and then collects a four-character
 * access point password; on success it saves the new password locally. In updating mode only a new
 * password is asked for, and it is saved without contacting the device. Otherwise the old, new and
 * confirm fields are checked, and the change is sent over Bluetooth through a pooled negotiator
 * (whoAmI, then a SET_PASSWORD request), or as an MQTT cloud message when no Bluetooth device or
 * negotiator is found. Every outcome ends in onSuccess or onError, which run on the UI thread and
 * hide the progress dialog.
 */
package com.dorrodor.common.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.annotation.StringRes
import androidx.core.os.bundleOf
import com.arlib.floatingsearchview.util.Util
import com.brivemex.sdk.api.JWServicesFactory
import com.brivemex.sdk.api.services.accessautomation.AccessPointServiceDao
import com.brivemex.sdk.api.services.accessautomation.request.accesspoint.AccessPointSetPasswordMqttRequestPayload
import com.brivemex.sdk.ble.accessautomation.negotiation.JWAccessAutomationNegotiator
import com.brivemex.sdk.ble.accessautomation.negotiation.business.ErrorCode
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.Message
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.RequestMessage
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.accesspoint.SetAccessPointPasswordRequestMessage
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.response.ResponseMessage
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.response.ResponsePayload
import com.brivemex.sdk.ble.accessautomation.negotiation.listener.JWAccessAutomationNegotiatorListener
import com.dorrodor.BuildConfig
import com.dorrodor.R
import com.dorrodor.accesspoint.viewmodel.AccessPointMaintenanceHandlerPool
import com.dorrodor.business.AccessPointActionExecutorChecker
import com.dorrodor.business.NegotiatorsPool
import com.dorrodor.business.getLabelResId
import com.dorrodor.business.model.accesspoint.AccessPoint
import com.dorrodor.common.view.components.HeaderAndEditTextView
import com.dorrodor.database.DataBase
import com.dorrodor.database.model.DBAccessPointPassword
import com.dorrodor.databinding.DialogNewPasswordBinding
import com.dorrodor.traking.Tracker
import com.dorrodor.traking.TrackerAction
import com.dorrodor.utils.AvailableFeaturesChecker
import com.dorrodor.utils.MqttEndToEndSecurityPluginImpl
import com.dorrodor.utils.handleCall

class AccessPointPasswordFragment : SCDialogFragment(), JWAccessAutomationNegotiatorListener {

    companion object {
        private const val ACCESS_POINT = "accessPoint"
        private const val IS_UPDATING = "isUpdating"
        private const val RETRY_COUNT = "retryCount"
        private const val SHOW_AS_POPUP = "showAsPopup"

        /**
         * The completion callback is stored in a field, while the other inputs go into the
         * arguments bundle that the getters below read.
         */
        fun newInstance(
            accessPoint: AccessPoint,
            isUpdating: Boolean,
            onSuccessfulCompletion: (() -> Unit)? = null,
            retryCount: Int? = null,
            showAsPopup: Boolean = true
        ): AccessPointPasswordFragment {
            return AccessPointPasswordFragment().apply {
                this.onSuccessfulCompletion = onSuccessfulCompletion
                arguments = bundleOf(
                    ACCESS_POINT to accessPoint,
                    IS_UPDATING to isUpdating,
                    SHOW_AS_POPUP to showAsPopup
                ).apply {
                    // The key is written only for a non-null count, so the retryCount getter can
                    // tell a missing count apart from an explicit 0.
                    retryCount?.let { putInt(RETRY_COUNT, it) }
                }
            }
        }
    }

    private var binding: DialogNewPasswordBinding? = null
    private val accessPointService: AccessPointServiceDao = JWServicesFactory.AccessAutomation.accessPointService
    /**
     * Set from the pool's registration callback and cleared on disconnect; while non-null,
     * setPasswordUsingBluetooth reuses it instead of looking up the device again.
     */
    private var negotiator: JWAccessAutomationNegotiator? = null
    private var onSuccessfulCompletion: (() -> Unit)? = null

    /**
     * Each getter rereads the arguments on every access; requireArguments throws if the fragment
     * was created without arguments.
     */
    private val accessPoint get() = requireArguments().getSerializable(ACCESS_POINT) as AccessPoint
    private val isUpdating get() = requireArguments().getBoolean(IS_UPDATING)
    /**
     * Yields null when newInstance was given no retryCount.
     */
    private val retryCount get() = if (requireArguments().containsKey(RETRY_COUNT)) requireArguments().getInt(RETRY_COUNT) else null
    private val showAsPopup get() = requireArguments().getBoolean(SHOW_AS_POPUP)

    /**
     * Width fraction: 0.95 for the smartphone installer, 0.8 otherwise; the height below follows
     * the same split.
     */
    override val screenSizeRationW = if (AvailableFeaturesChecker.isInstallerForSmartphone()) 0.95f else 0.8f
    override val screenSizeRationH = if (!AvailableFeaturesChecker.isInstallerForSmartphone()) 0.8f else 0.95f
    override val mode get() = if (showAsPopup) SCDialogFragment.Mode.POPUP else SCDialogFragment.Mode.NORMAL
    /**
     * Uses the same condition as getContentView, so the title matches the content that is shown.
     * The flag lives on the shared checker object, so once it is set, later dialogs skip the
     * warning.
     */
    override fun getTitle() = if (isUpdating && !AccessPointActionExecutorChecker.wasActuationWarningSaw) getLocalized(
        R.string.generic_warning
    ) else getLocalized(
        R.string.generic_password
    )
    override fun getContentView(inflater: LayoutInflater, container: ViewGroup): View {
        binding = DialogNewPasswordBinding.inflate(inflater, container, false)

        if (isUpdating && !AccessPointActionExecutorChecker.wasActuationWarningSaw) setupForActuating() else setupForPassword()

        // binding was assigned just above, so the non-null assertion holds here.
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this, binding is null, which is why later code reaches every view through
        // binding?.
        binding = null
    }

    private fun setupForActuating() {
        setTitle()

        addNegativeButton(getLocalized(R.string.accessPoint_details_actuationWarning_cancel)) {
            dismiss()
        }

        // Continue sets the shared flag and then rebuilds this same dialog as the password form.
        addButton(getLocalized(R.string.accessPoint_details_actuationWarning_continue)) {
            // Show the password Dialog
            AccessPointActionExecutorChecker.wasActuationWarningSaw = true
            setupForPassword()
        }
    }

    fun setupForPassword() {
        setTitle()

        // Needed because setupForActuating already added Cancel and Continue, which would
        // otherwise stay beside Cancel and OK.
        removeAllButton()

        binding?.viewActuating?.root?.visibility = View.GONE

        if (isUpdating) {
            val retryCount = this@AccessPointPasswordFragment.retryCount
            // The retry text is used only when the count is above 1. For example, retryCount 3
            // fills "retryCount" with "3", while null or 1 falls back to the plain set warning.
            binding?.textViewWarning?.text = if (retryCount != null && retryCount > 1) getLocalized(
                R.string.accessPoint_password_warning_retryToSet, mapOf(
                    "retryCount" to retryCount.toString()
                )
            )
            else getLocalized(R.string.accessPoint_password_warning_set)

            binding?.newPassword?.requestFocus()

            binding?.newPassword?.setImeOption(EditorInfo.IME_ACTION_DONE)
            val editText = binding?.newPassword?.binding?.editText
            Util.showSoftKeyboard(context, editText)

            // Returning false leaves the editor action unconsumed, so the default IME handling
            // still runs after execute.
            binding?.newPassword?.binding?.editText?.setOnEditorActionListener { v, actionId, event ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    (this@AccessPointPasswordFragment.context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
                        ?.hideSoftInputFromWindow(v.windowToken, 0)
                    execute()
                }
                false
            }
        } else {
            binding?.textViewWarning?.text = getLocalized(R.string.accessPoint_password_warning_change)
            binding?.oldPassword?.visibility = View.VISIBLE
            binding?.confirmPassword?.visibility = View.VISIBLE

            binding?.oldPassword?.requestFocus()

            binding?.confirmPassword?.setImeOption(EditorInfo.IME_ACTION_DONE)
            val editText = binding?.oldPassword?.binding?.editText
            Util.showSoftKeyboard(context, editText)

            // Unlike the updating branch, this listener does not hide the keyboard itself; execute
            // does that.
            binding?.confirmPassword?.binding?.editText?.setOnEditorActionListener { v, actionId, event ->

                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    execute()
                }
                false
            }
        }

        binding?.oldPassword?.setValidationListener(object : HeaderAndEditTextView.ValidationListener {
            override fun onShowValidationRules() {
                showOkAlertDialog(
                    R.string.accessPoint_setupPassword_criteria,
                    R.string.generic_warning
                )
            }

            // Only the length is checked: exactly four characters of any kind pass.
            override fun isValid(it: String): Boolean {
                return it.length == 4
            }
        })
        binding?.newPassword?.setValidationListener(object : HeaderAndEditTextView.ValidationListener {
            override fun onShowValidationRules() {
                showOkAlertDialog(
                    R.string.accessPoint_setupPassword_criteria,
                    R.string.generic_warning
                )
            }

            override fun isValid(it: String): Boolean {
                return it.length == 4
            }
        })
        // The same field is labelled as the password when updating and as the new password when
        // changing.
        binding?.newPassword?.setHeaderLabel(if (isUpdating) R.string.generic_password else R.string.user_settings_newPassword)
        binding?.confirmPassword?.setValidationListener(object : HeaderAndEditTextView.ValidationListener {
            override fun onShowValidationRules() {
                showOkAlertDialog(
                    R.string.accessPoint_setupPassword_confirm,
                    R.string.generic_warning
                )
            }

            override fun isValid(it: String): Boolean {
                // Valid only when non-empty and equal to the new field's value. For example,
                // "1234" against "1234" passes, and "" never passes.
                return it == binding?.newPassword?.getValue() && it.isNotEmpty()
            }
        })

        addNegativeButton(getLocalized(R.string.generic_cancel)) {
            // Cancelling resets this access point's retry count in the maintenance handler pool
            // before closing.
            AccessPointMaintenanceHandlerPool.get(accessPoint).resetPasswordRetryCount()
            dismiss()
        }

        addButton(getLocalized(R.string.generic_ok)) {
            execute()
        }
    }


    /**
     * Hides the soft keyboard, then acts only if every field needed for the current mode is
     * valid.
     */
    fun execute(){
        (this@AccessPointPasswordFragment.context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
            ?.hideSoftInputFromWindow(binding?.root?.windowToken, 0)

        // isPasswordValid also raises an alert for the first invalid field, so nothing is sent
        // while the user is being told what to fix.
        if (isPasswordValid()) {
            if (isUpdating) updatePassword() else setPassword()
        }
    }

    /**
     * No device call is made; onSuccess stores the typed password and completes.
     */
    private fun updatePassword() {
        showProgressDialog()

        //just save access point password

        onSuccess()
    }

    private fun setPassword() {
        showProgressDialog()

        setPasswordUsingBluetooth()
    }

    /**
     * Cloud path, used when Bluetooth is unavailable. scId!! throws if the access point has no
     * scId.
     */
    private fun setPasswordUsingJW() {
        Tracker.track(TrackerAction.CHANGE_PASSWORD_SENT_CLOUD)

        // The success and failure lambdas funnel into the same onSuccess and onError as the
        // Bluetooth path; any failure shows the generic error text.
        handleCall(
            accessPointService.sendAccessPointMqttMessage(
                accessPoint.scId!!,
                accessPoint.myUuidm,
                AccessPointSetPasswordMqttRequestPayload(
                    binding?.oldPassword?.getValue(),
                    binding?.newPassword?.getValue()
                ),
                MqttEndToEndSecurityPluginImpl.create(accessPoint)
            ), { onSuccess() }, { onError(R.string.error_generic_message) }
        )
    }

    private fun setPasswordUsingBluetooth() {
        // An existing negotiator goes straight to onConnected, which starts the whoAmI step on the
        // open session.
        if (negotiator != null) onConnected()
        else {
            val bluetoothDevice = NegotiatorsPool.getBluetoothDevice(accessPoint)
            // With no known device, or when the pool's callback yields null, the cloud path is
            // used instead. Otherwise only the negotiator is kept here.
            if (bluetoothDevice == null) setPasswordUsingJW() else NegotiatorsPool.registerIfAlreadyExists(
                bluetoothDevice,
                this
            ) {
                if (it == null) setPasswordUsingJW() else {
                    negotiator = it.negotiator
                }
            }
        }
    }

    override fun onConnected() {
        // whoAmI is the first request of the Bluetooth exchange; its reply, handled in
        // onResponseReceived, triggers the actual password request.
        negotiator?.whoAmI(accessPoint.myUuidm, BuildConfig.AVOID_TO_SEND_WHO_AM_I)
    }

    override fun onRequestFailed(message: RequestMessage<*>, errorCode: ErrorCode) {
        onError(errorCode.getLabelResId())
    }

    override fun onAsyncResponseReceived(message: ResponseMessage?) {

    }

    override fun onResponseReceived(message: ResponseMessage?) {
        // A missing message, payload or result is treated as NACK, so a null response still maps
        // to an error label.
        val result = message?.payload?.result ?: ResponsePayload.Result.NACK
        when (message?.code) {
            // The password request is sent only after an acknowledged whoAmI; any other reply ends
            // in an error for its result.
            Message.Code.WHO_AM_I -> if (message.payload?.isACK == true) {
                Tracker.track(TrackerAction.CHANGE_PASSWORD_SENT_BLUETOOTH)

                negotiator?.sendRequestMessage(
                    SetAccessPointPasswordRequestMessage(
                        accessPoint.accessIdx,
                        binding?.oldPassword?.getValue(),
                        binding?.newPassword?.getValue()
                    )
                )
            }
            else onError(result.getLabelResId())

            // The final step: ACK completes, WRONG_PASSWORD gets its own message, and any other
            // result uses its generic label. Responses with other codes are ignored.
            Message.Code.SET_PASSWORD -> when (result) {
                ResponsePayload.Result.ACK -> onSuccess()
                ResponsePayload.Result.WRONG_PASSWORD -> onError(R.string.accessPoint_details_error_bluetooth_result_wrongOldPassword)
                else -> onError(result.getLabelResId())
            }
            else -> {}
        }
    }

    override fun onPushReceived(message: ResponseMessage?) {

    }

    override fun onDisconnected() {
        // Clearing the negotiator makes the next attempt resolve the device through the pool again
        // instead of reusing a dropped session.
        negotiator = null
        onError(ResponsePayload.Result.NACK.getLabelResId())
    }

    /**
     * Shows at most one alert, checking in order the old field (change mode only), then the new
     * field, then the confirm field (alert only in change mode). With a null binding in change
     * mode, the first branch fires.
     */
    private fun showError() = with(binding) {
        if (!(this != null && this.oldPassword.isValid()) && !isUpdating) {
            showOkAlertDialog(R.string.accessPoint_setupPassword_criteria, R.string.generic_warning)
        } else if (this == null || !this.newPassword.isValid()) {
            showOkAlertDialog(R.string.accessPoint_setupPassword_criteria, R.string.generic_warning)
        } else if (this == null || !this.confirmPassword.isValid()) {
            if (!isUpdating) showOkAlertDialog(
                R.string.accessPoint_setupPassword_confirm,
                R.string.generic_warning
            )
        }
    }

    /**
     * Alerts come before the result is computed; a destroyed view (null binding) always counts as
     * invalid.
     */
    private fun isPasswordValid(): Boolean {
        showError()

        return binding?.let {
            if (isUpdating) it.newPassword.isValid()
            else it.oldPassword.isValid() && it.newPassword.isValid() && it.confirmPassword.isValid()
        } ?: false
    }

    /**
     * Order matters: the password is saved before dismissing, and the callback is cleared after
     * invoking so a late second success cannot run it again.
     */
    private fun onSuccess() = runOnUiThread {
        // The stored value comes from the new-password field; if the view is already gone it is
        // null.
        DataBase.accessPointPasswordDAO.insertOrUpdate(
            DBAccessPointPassword(
                accessPoint.scId!!,
                binding?.newPassword?.getValue()
            )
        )

        hideProgressDialog()

        dismiss()

        onSuccessfulCompletion?.invoke()
        onSuccessfulCompletion = null
    }

    /**
     * Keeps the dialog open so the user can correct the input and retry.
     */
    private fun onError(@StringRes messageResId: Int) = runOnUiThread {
        hideProgressDialog()

        showOkAlertDialog(messageResId, R.string.generic_error)
    }

    override fun onDestroy() {
        super.onDestroy()

        // Releases this listener's registration with the pool, if the access point still maps to a
        // Bluetooth device.
        val bluetoothDevice = NegotiatorsPool.getBluetoothDevice(accessPoint) ?: return

        NegotiatorsPool.unregister(bluetoothDevice, this)
    }
}
