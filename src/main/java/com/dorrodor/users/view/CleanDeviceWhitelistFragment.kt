/*
 * Runs a confirm-then-execute dialog that clears an access point's device whitelist. ask() shows
 * the prompt; execute() sends the request through WhitelistItemsUpdater; completion then arrives
 * as a JWWebSocket event, not through the request callback. The listener receives events from
 * onCreate until onDestroy, or until the user cancels while the request runs. On a ready event it
 * applies the returned add and remove lists, then ends in onSuccess or an error state. Every UI
 * write goes through the nullable binding, so a callback that runs after the view is destroyed
 * changes nothing.
 */
package com.dorrodor.users.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.brivemex.sdk.api.services.accessautomation.response.device.model.UuidmsToRemoveAndAddDTO
import com.brivemex.sdk.api.websoket.JWWebSocket
import com.brivemex.sdk.api.websoket.response.DeviceCleanWhitelistResultData
import com.dorrodor.R
import com.dorrodor.business.WhitelistItemsUpdater
import com.dorrodor.business.model.accesspoint.AccessPoint
import com.dorrodor.common.view.SCDialogFragment
import com.dorrodor.databinding.AccessPointInMaintenanceWaitingFragmentBinding
import com.dorrodor.utils.AvailableFeaturesChecker
import com.dorrodor.utils.SCBundleUtils
import com.dorrodor.utils.getJWErrorMessageLabel

open class CleanDeviceWhitelistFragment : SCDialogFragment() {

    /**
     * Set in getContentView and cleared in onDestroyView, so every later update uses safe calls.
     */
    protected var binding: AccessPointInMaintenanceWaitingFragmentBinding? = null

    override fun getTitle(): String
        = getLocalized(R.string.common_label_users_clean)

    override fun getContentView(inflater: LayoutInflater, container: ViewGroup): View {
        binding = AccessPointInMaintenanceWaitingFragmentBinding.inflate(inflater, container, false)
        // binding must already be assigned here, because ask() writes its message through it.
        ask()
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override val screenSizeRationW
        get() = if (AvailableFeaturesChecker.isTablet) .8f else if (AvailableFeaturesChecker.isInstallerForSmartphone) .95f else .95f

    override val screenSizeRationH: Float
        get() = if (AvailableFeaturesChecker.isTablet) .9f else if (AvailableFeaturesChecker.isInstallerForSmartphone) .95f else .9f

    /**
     * Read lazily from the JSON string that getInstance stores under "AccessPoint"; if that
     * argument is missing, fromJson yields null and the !! throws.
     */
    private val accessPoint: AccessPoint by lazy {
        SCBundleUtils.gson.fromJson(
            arguments?.getString("AccessPoint"),
            AccessPoint::class.java
        )!!
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registering here rather than in execute() means events can arrive while the dialog is
        // still in its confirm state.
        JWWebSocket.registerListener(webSocketListener)
    }

    override fun onDestroy() {
        super.onDestroy()
        JWWebSocket.unregisterListener(webSocketListener)
    }

    companion object {
        fun getInstance(accessPoint: AccessPoint) = CleanDeviceWhitelistFragment().apply {
            arguments = Bundle().apply {
                // The JSON is stored as a String under the same key that accessPoint reads.
                putSerializable("AccessPoint", SCBundleUtils.gson.toJson(accessPoint))
            }
        }
    }

///////////////////////
// UI
///////////////////////

    private fun ask() {
        removeAllButton()
        binding?.let {
            it.viewLoader.visibility = View.GONE
            it.viewError.visibility = View.GONE
            it.textViewMessage.text = getLocalized(R.string.common_label_users_clean_message)
        }
        addButton(getLocalized(R.string.generic_proceed)) {
            execute()
        }
        addNegativeButton(getLocalized(R.string.generic_close)) {
            dismiss()
        }
    }

    /**
     * The first lambda only updates the text to the waiting message; success or failure is driven
     * later by webSocketListener or by onError(Throwable).
     */
    private fun execute() {
        removeAllButton()
        addNegativeButton(getLocalized(R.string.generic_cancel)) {
            // Unregistering before dismiss stops later clean events from reaching this dialog.
            JWWebSocket.unregisterListener(webSocketListener)
            dismiss()
        }
        binding?.viewLoader?.visibility = View.VISIBLE
        binding?.textViewMessage?.text =
            getLocalized(R.string.common_label_users_clean_requesting)

        WhitelistItemsUpdater.cleanDeviceWhitelist(
            accessPoint,
            {
                binding?.textViewMessage?.text =
                    getLocalized(R.string.common_label_users_clean_waiting)
            },
            ::onError
        )
    }

    /**
     * Passed as a function reference to onAddAndRemoveUuidmsFromWhitelist, and shows only a close
     * button.
     */
    fun onSuccess() {
        removeAllButton()
        binding?.viewLoader?.visibility = View.GONE
        binding?.textViewMessage?.text = getLocalized(R.string.common_label_users_clean_success)
        addButton(getLocalized(R.string.generic_close)) {
            dismiss()
        }
    }

    /**
     * Used for request failures; getJWErrorMessageLabel supplies the text, and a null result falls
     * back to the default message.
     */
    private fun onError(throwable: Throwable?) {
        updateErrorUI(throwable?.getJWErrorMessageLabel())
    }

    /**
     * For websocket failures the key is localized and prefixed: key k gives "<generic clean error>
     * <localized k>", while a null key gives null and so the default message.
     */
    private fun onError(errorKey: String?) {
        updateErrorUI(errorKey?.let { "${getLocalized(R.string.common_label_clean_generic_error)} ${getLocalized(it)}" })
    }

    private fun updateErrorUI(errorMessage: String?) {
        removeAllButton()
        binding?.viewLoader?.visibility = View.GONE
        binding?.viewError?.visibility = View.VISIBLE
        // A null message is replaced by common_label_users_clean_error.
        binding?.textViewMessage?.text = errorMessage
            ?: getLocalized(R.string.common_label_users_clean_error)
        addButton(getLocalized(R.string.generic_close)) {
            dismiss()
        }
    }

///////////////////////
// JWWebSocket Listener
///////////////////////

    private val webSocketListener = object : JWWebSocket.Listener() {

        override fun onReadyToCleanDeviceWhitelist(data: DeviceCleanWhitelistResultData) {
            // All buttons are removed, so the user cannot cancel while the lists are being
            // applied.
            removeAllButton()
            binding?.textViewMessage?.text =
                getLocalized(R.string.common_label_users_clean_executing)
            WhitelistItemsUpdater.onAddAndRemoveUuidmsFromWhitelist(
                false,
                accessPoint,
                data.uuidmAndPublicKeysToAdd,
                data.uuidmToRemove?.map {
                    UuidmsToRemoveAndAddDTO.UuidmAndPublicKeyToRemove(
                        it,
                        "",
                        null
                    )
                }?.toTypedArray(),
                true,
                ::onSuccess,
                ::onError
            )
        }

        override fun onCleanDeviceWhitelistFailed(data: DeviceCleanWhitelistResultData) {
            super.onCleanDeviceWhitelistFailed(data)
            // Sends the event's error key to the String overload of onError.
            onError(data.error)
        }
    }

}
