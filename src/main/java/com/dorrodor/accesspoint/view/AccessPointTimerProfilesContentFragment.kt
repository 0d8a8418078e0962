/*
 * Shows the timer profiles of one access point and sends a profile's enabled state to the device
 * once the user confirms it. The fragment arguments carry the access point and an optional BLE
 * device, and the lazily built members read them. A retained holder keeps one connectivity view
 * model, which the send use case inside the list view model also uses for BLE. Toggling a row
 * opens a confirm dialog, and confirming calls send. send shows progress, runs the use case,
 * answers its prompts with dialogs, and ends with an alert whose button reloads the list. The
 * resume, pause and stop callbacks attach and clear the listener, the context and the resumed
 * flag.
 */
package com.dorrodor.accesspoint.view

import androidx.annotation.StringRes
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.brivemex.common.utils.JWLocalizer
import com.brivemex.sdk.ble.accessautomation.device.JWAccessAutomationBleDevice
import com.brivemex.sdk.ble.common.device.JWBleDevice
import com.dorrodor.R.string.*
import com.dorrodor.accesspoint.adapter.AccessPointTimerProfileAdapter
import com.dorrodor.accesspoint.usecase.sendtimeband.SendTimebandUIInteraction
import com.dorrodor.accesspoint.usecase.sendtimeband.SendTimebandUseCase
import com.dorrodor.accesspoint.usecase.sendtimeband.SendTimebandUseCase.Result.Failure
import com.dorrodor.accesspoint.usecase.sendtimeband.SendTimebandUseCase.Result.NotAuthorized
import com.dorrodor.accesspoint.usecase.sendtimeband.SendTimebandUseCase.Result.Success
import com.dorrodor.accesspoint.usecase.sendtimeband.SendTimebandUseCase.Result.Timeout
import com.dorrodor.accesspoint.usecase.sendtimeband.default_.SendTimebandDefaultAPIs
import com.dorrodor.accesspoint.viewmodel.AccessPointEmptyViewModel
import com.dorrodor.accesspoint.viewmodel.AccessPointTimerProfilesListViewModel
import com.dorrodor.business.model.accesspoint.AccessPoint
import com.dorrodor.business.usecase.default_.CommonDefaultBLE
import com.dorrodor.business.usecase.default_.CommonDefaultSSE
import com.dorrodor.common.view.SCActivity
import com.dorrodor.installer.automationsystems.listmodel.common.ModelFiltersViewModel
import com.dorrodor.installer.automationsystems.listmodel.common.ModelMainFragment
import com.dorrodor.installer.automationsystems.listview.common.list.listeners.ListAdapterListener
import com.dorrodor.timeband.model.AccessPointTimerProfile
import com.dorrodor.utils.MqttEndToEndSecurityPluginImpl
import com.dorrodor.utils.getJWErrorMessageLabel
import com.dorrodor.utils.Settings

class AccessPointTimerProfilesContentFragment : ModelMainFragment<AccessPointTimerProfile>() {

    companion object {

        /**
         * Create a new instance of [AccessPointTimerProfilesContentFragment]
         */
        fun getInstance(accessPoint: AccessPoint, bluetoothDevice: JWBleDevice?) =
            AccessPointTimerProfilesContentFragment().apply {
                // The keys here must match the ones the lazy properties read; bluetoothDevice may
                // be null.
                arguments = bundleOf(
                    "accessPoint" to accessPoint,
                    "bluetoothDevice" to bluetoothDevice
                )
            }
    }

    private val accessPoint by lazy {
        // Fails on first access if the fragment has no arguments or no access point under this
        // key.
        requireArguments().getSerializable("accessPoint") as AccessPoint
    }

    private val bleDevice by lazy {
        // The safe cast yields null when no device was passed or the device is not a
        // JWAccessAutomationBleDevice.
        requireArguments().getParcelable("bluetoothDevice") as? JWAccessAutomationBleDevice
    }

    override val listFragment: AccessPointTimerProfilesListFragment by lazy {
        // Looks up the tagged child first, so that after recreation the restored list fragment is
        // reused rather than built again from the arguments.
        childFragmentManager.findFragmentByTag("listFragment") as? AccessPointTimerProfilesListFragment
            ?: AccessPointTimerProfilesListFragment.getInstance(accessPoint, bleDevice)
    }

    private val connectivityViewModel: AccessPointEmptyViewModel by lazy {
        // Kept in the same store as the list view model, so the retained use case and this
        // fragment share one connectivity helper across configuration changes.
        val holder = ViewModelProvider(this, object : ViewModelProvider.Factory {
            // The unchecked cast holds because this factory is only used to get
            // ConnectivityHolder.
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = ConnectivityHolder() as T
        }).get(ConnectivityHolder::class.java)
        // The first access creates the connectivity view model and stores it in the holder. Later
        // accesses, including after a configuration change, return that same instance for as long
        // as the holder is retained.
        holder.connectivity
            ?: AccessPointEmptyViewModel(accessPoint, bleDevice).also { holder.connectivity = it }
    }

    /**
     * A plain ViewModel used only as a retained slot, because AccessPointEmptyViewModel takes
     * constructor arguments and is not obtained from the provider itself.
     */
    private class ConnectivityHolder : ViewModel() {
        var connectivity: AccessPointEmptyViewModel? = null
    }

    /**
     * The factory body runs only when the store has no list view model yet, so the use case and
     * its BLE helper are built once per retained model.
     */
    override val listViewModel: AccessPointTimerProfilesListViewModel by viewModels {
        val stuc = SendTimebandUseCase(
            SendTimebandDefaultAPIs(),
            CommonDefaultSSE(),
            CommonDefaultBLE(connectivityViewModel.accessPoint, connectivityViewModel),
            {
                MqttEndToEndSecurityPluginImpl.create(it)
            }
        )
        val user = Settings.get(context).user
        AccessPointTimerProfilesListViewModel.Companion.Factory(accessPoint, stuc, user)
    }

    override val viewModel = object : ModelFiltersViewModel<AccessPointTimerProfile>() {}

    override val adapter: AccessPointTimerProfileAdapter by lazy {
        AccessPointTimerProfileAdapter(
            listViewModel,
            listFragment as ListAdapterListener<AccessPointTimerProfile>,
            { item, enable, setChecked ->
                createAndShowDialog(
                    generic_warning,
                    common_label_TIMEBAND_send_confirm,
                    generic_confirm, {
                        // The adapter passes the requested state, and send applies it.
                        send(item, enable)
                    },
                    generic_close, {
                        // Closing the dialog puts the toggle back to its previous state, which is
                        // the opposite of the requested enable.
                        setChecked(!enable)
                    }
                )
            }
        )
    }

    override fun getTitle(): String
        = JWLocalizer.get(common_label_TIMEBAND_TIMER_PROFILES, context)

    override fun onResume() {
        super.onResume()
        // The listener and context set here are cleared in onStop, so the view models keep no
        // reference to a stopped fragment.
        listViewModel.listener = listFragment
        connectivityViewModel.context = context
        connectivityViewModel.resumed = true
    }

    override fun onPause() {
        super.onPause()
        // resumed is true only between onResume and onPause.
        connectivityViewModel.resumed = false
    }

    override fun onStop() {
        super.onStop()
        listViewModel.listener = null
        connectivityViewModel.context = null
    }

    // region Send Timeband

    private fun send(
        item: AccessPointTimerProfile,
        enable: Boolean,
    ) {
        // The progress dialog stays up until a result alert hides it, or until the reset prompt is
        // declined.
        showProgressDialog()
        val callBack: (result: SendTimebandUseCase.Result) -> Unit = {
            when (it) {
                is Failure -> {
                    // A localized error label from the throwable takes priority; if there is none,
                    // the generic send error is used.
                    val jwErrorLocalized = it.throwable.getJWErrorMessageLabel()
                    val msg = jwErrorLocalized
                        ?: getLocalized(common_label_TIMEBAND_send_error)
                    showAlertAndReloadList(
                        msg,
                        getLocalized(generic_error),
                        getLocalized(generic_close)
                    )
                }
                is NotAuthorized -> {
                    // This case and the ones below use the resource-id overload, which localizes
                    // each string.
                    showAlertAndReloadList(
                        accessPoint_details_error_notPermitted,
                        generic_error,
                        generic_close
                    )
                }
                is Success -> {
                    showAlertAndReloadList(
                        if (it.isReset) {
                            common_label_TIMEBAND_send_reset_success
                        } else {
                            common_label_TIMEBAND_send_success
                        },
                        generic_success,
                        generic_ok
                    )
                }
                is Timeout -> {
                    showAlertAndReloadList(
                        common_label_TIMEBAND_send_error,
                        generic_warning,
                        generic_close
                    )
                }
            }
        }
        // A null profile name is sent as an empty string.
        val params = SendTimebandUseCase.InputSendParameters(
            initialProfile = item,
            accessPoint = connectivityViewModel.accessPoint,
            name = item.name ?: "",
            isEnabled = enable,
            timeBands = item.timeBands,
            specialDays = item.specialDays,
            functions = item.functions,
            // true when no function holds any time slot
            isEmpty = item.functions.isEmpty() || item.functions.flatMap { it.slots }.isEmpty(),
        )
        // The use case lives in the retained list view model, while both lambdas capture this
        // fragment.
        listViewModel.sendTimebandUseCase.execute(
            params,
            callBack
        ) { uiInteraction ->
            when (uiInteraction) {
                is SendTimebandUIInteraction.OnEmptyProfilePending -> {
                    // This branch only refreshes the list; the progress dialog is not hidden here.
                    reloadList()
                }
                is SendTimebandUIInteraction.RequestBLE -> {
                    // Confirming continues the send over BLE; declining only records the change as
                    // pending.
                    showOkAlertDialog(
                        timeband_send_connectable,
                        generic_warning,
                        object : SCActivity.DialogCallBack {
                            override fun dialogCallBackPositive() {
                                uiInteraction.proceedBLE()
                            }

                            override fun dialogCallBackNegative() {
                                uiInteraction.onlyNotifyPending()
                            }
                        },
                        true
                    )
                }
                is SendTimebandUIInteraction.RequestReset -> {
                    // The profile has no slots or is invalid, so the user must confirm a reset
                    // before anything is sent.
                    showOkAlertDialog(
                        common_label_TIMEBAND_send_emptyOrInvalidProfile,
                        generic_warning,
                        object : SCActivity.DialogCallBack {
                            override fun dialogCallBackPositive() {
                                uiInteraction.proceedWithReset()
                            }

                            override fun dialogCallBackNegative() {
                                // Declining stops the use case, hides the progress dialog and
                                // redraws the rows, so each toggle again shows the stored state.
                                uiInteraction.onStop()
                                hideProgressDialog()
                                adapter.notifyDataSetChanged()
                            }
                        },
                        true
                    )
                }
            }
        }
    }

    private fun showAlertAndReloadList(
        message: String,
        title: String,
        button: String
    ) {
        // Runs on the UI thread, so the dialog calls happen there whichever thread delivers the
        // result.
        runOnUiThread {
            hideProgressDialog()
            createAndShowDialog(
                title,
                message,
                button,
                {
                    // The list reloads only when the single button is pressed; the null arguments
                    // leave the dialog without a second button.
                    reloadList()
                }, null, null
            )
        }
    }

    private fun showAlertAndReloadList(
        @StringRes message: Int,
        @StringRes title: Int,
        @StringRes button: Int
    ) = runOnUiThread {
        showAlertAndReloadList(
            message = getLocalized(message),
            title = getLocalized(title),
            button = getLocalized(button)
        )
    }

    private fun reloadList() {
        // The use case lambdas and the dialog buttons above all reload the list through this
        // method.
        listFragment.updateListView(true)
    }

    // endregion
}
