/*
 * Hosts a child form for adding or, when a transmitter to replace is given, replacing a radio
 * transmitter on an access point, then sends the form data and reports the outcome. Arguments
 * packed by createInstance are read in onCreate and getContentView, which pushes the form once and
 * wires Cancel and Save. Save checks the form, shows progress and runs a fresh SendRTXUseCase; its
 * result callback shows an alert, and its UI callback asks whether to use BLE. The lazy
 * connectivity view model is shared by the use case's BLE part and the lifecycle methods that
 * update its resumed flag and context.
 */
package com.dorrodor.radiotransmitters.addRTX.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.setFragmentResult
import com.dorrodor.R
import com.dorrodor.accesspoint.viewmodel.AccessPointDetailsViewModel
import com.dorrodor.accesspoint.viewmodel.AccessPointEmptyViewModel
import com.dorrodor.business.NegotiatorsPool
import com.dorrodor.business.model.accesspoint.AccessPoint
import com.dorrodor.business.usecase.default_.CommonDefaultBLE
import com.dorrodor.business.usecase.default_.CommonDefaultSSE
import com.dorrodor.common.view.SCActivity
import com.dorrodor.common.view.SCDialogFragment
import com.dorrodor.radiotransmitters.addRTX.usecase.sendrtx.SendRTXUIInteraction
import com.dorrodor.radiotransmitters.addRTX.usecase.sendrtx.SendRTXUseCase
import com.dorrodor.radiotransmitters.addRTX.usecase.sendrtx.default_.SendRTXDefaultAPIs
import com.dorrodor.radiotransmitters.model.AccessPointRTX
import com.dorrodor.radiotransmitters.model.AccessPointRTXConfiguration
import com.dorrodor.radiotransmitters.model.SimplyIdAndIdTx
import com.dorrodor.utils.MqttEndToEndSecurityPluginImpl
import com.dorrodor.utils.getJWErrorMessageLabel

class AddRTXFormDialogFragment : SCDialogFragment() {

    companion object {
        private const val ACCESS_POINT = "accessPoint"
        private const val CONFIGURATION = "configuration"
        private const val RTX = "rtx"
        private const val IDS = "ids"
        private const val RTX_TO_REPLACE = "rtxToReplace"
        /**
         * Public keys for the result posted when a final alert is confirmed: ADD_RTX_FORM is the
         * request key and REFRESH_NEEDED carries true.
         */
        const val ADD_RTX_FORM = "addRTXForm"
        const val REFRESH_NEEDED = "refreshNeeded"

        /**
         * Every value goes into the arguments bundle under its key; a null rtxToReplace leaves the
         * dialog in add mode, while a non-null one switches titles and alerts to the replace
         * texts.
         */
        fun createInstance(
            accessPoint: AccessPoint,
            button: AccessPointRTX,
            configuration: AccessPointRTXConfiguration,
            simplyIdAndIdTxList: List<SimplyIdAndIdTx>,
            rtxToReplace: AccessPointRTX?
        ): AddRTXFormDialogFragment {
            val fragment = AddRTXFormDialogFragment()
            fragment.arguments =
                bundleOf(
                    ACCESS_POINT to accessPoint,
                    RTX to button,
                    CONFIGURATION to configuration,
                    IDS to simplyIdAndIdTxList,
                    RTX_TO_REPLACE to rtxToReplace
                )
            return fragment
        }
    }

    /**
     * Built on first use from the access point in the arguments, so it must not be touched before
     * arguments exist; the same instance then serves every lifecycle call and every use case
     * created on Save.
     */
    private val connectivityViewModel: AccessPointDetailsViewModel by lazy {
        val accessPoint = requireArguments().getSerializable(ACCESS_POINT) as AccessPoint
        AccessPointEmptyViewModel(accessPoint, bluetoothDevice = NegotiatorsPool.getBluetoothDevice(accessPoint = accessPoint))
    }

    override fun getTitle(): String {
        // Reads the field filled in onCreate, so add and replace modes get different titles.
        return getLocalized(if (rtxToReplace != null) R.string.common_label_RADIO_replaceRTX_title else R.string.common_label_RADIO_addRTX_title)
    }

    override val screenSizeRationW = 0.95f
    override val screenSizeRationH = 0.9f

    /**
     * Null means add mode; non-null means replace mode, and the value is also handed to the child
     * form and to getSendRTXData.
     */
    private var rtxToReplace: AccessPointRTX? = null
    private lateinit var configuration: AccessPointRTXConfiguration


    override fun onCreate(savedInstanceState: Bundle?) {
        // Non-cancelable, so the dialog closes only through the Cancel button or by confirming a
        // final alert.
        setCancelable(false)
        super.onCreate(savedInstanceState)
        // The safe cast yields null when no transmitter to replace was passed, which selects add
        // mode.
        rtxToReplace = requireArguments().getSerializable(RTX_TO_REPLACE) as? AccessPointRTX
        // A hard cast, so a missing configuration argument throws here.
        configuration = requireArguments().getSerializable(CONFIGURATION) as AccessPointRTXConfiguration
    }

    override fun getContentView(inflater: LayoutInflater, container: ViewGroup): View {
        val view = inflater.inflate(R.layout.empty_container, container, false)
        val accessPoint = requireArguments().getSerializable(ACCESS_POINT) as AccessPoint
        requireArguments().putSerializable(ACCESS_POINT, accessPoint)
        val rtx = requireArguments().getSerializable(RTX) as AccessPointRTX
        val idTxs = requireArguments().getSerializable(IDS) as List<SimplyIdAndIdTx>
        // The child manager restores the form after recreation, so it is pushed only when absent;
        // a restored form just gets its buttons re-added.
        if (findFragmentByTag(AddRTXFormFragment::class.java.name) == null) {
            pushRTXFragment(accessPoint, rtx, idTxs)
        } else {
            setupButtonsForRTX()
        }
        return view
    }

    override fun onResume() {
        super.onResume()
        // Resumed flag and context are set while visible; the context is cleared in onDestroy, not
        // in onPause.
        connectivityViewModel.resumed = true
        connectivityViewModel.context = context
    }

    override fun onPause() {
        super.onPause()
        connectivityViewModel.resumed = false
    }

    override fun onDestroy() {
        super.onDestroy()
        connectivityViewModel.context = null
    }

    // ============================================ RTX ================================================

    private fun pushRTXFragment(accessPoint: AccessPoint, button: AccessPointRTX, simplyIdAndIdTxList: List<SimplyIdAndIdTx>) {
        // Tagged with the class name so Save and the recreation check in getContentView can look
        // the form up again.
        addFragment(
            R.id.empty_container,
            AddRTXFormFragment.createInstance(accessPoint, button, configuration, simplyIdAndIdTxList, rtxToReplace),
            AddRTXFormFragment::class.java.name
        )
        setupButtonsForRTX()
    }

    private fun setupButtonsForRTX() {
        // Clears existing buttons first, so repeated calls, as after recreation, do not stack
        // duplicates.
        removeAllButton()

        addNegativeButton(getLocalized(R.string.generic_cancel)) {
            dismiss()
        }

        addButton(getLocalized(R.string.generic_save)) {
            (findFragmentByTag(AddRTXFormFragment::class.java.name) as? AddRTXFormFragment)?.let {
                if (it.isValid()) {
                    sendRTXs(it.getSendRTXData(rtxToReplace = rtxToReplace))
                } else {
                    showOkAlertDialog(R.string.generic_message_fillInMissingFields, R.string.generic_warning)
                }
            }
        }
    }

    private fun sendRTXs(parameters: SendRTXUseCase.InputParameters) {
        // The progress dialog shown here is hidden in showAlertAndBackToRadio, which every result
        // branch calls.
        showProgressDialog()
        // A new use case is built on each Save press, bound to the access point carried in the
        // parameters.
        getUseCase(parameters.accessPoint, connectivityViewModel).execute(
            parameters,
            { result: SendRTXUseCase.Result ->
                when (result) {
                    // Success, Error and Timeout pick replace or add titles by mode; only Error
                    // passes its throwable, and Timeout uses the warning text as message.
                    SendRTXUseCase.Result.Success -> {
                        if (rtxToReplace != null) {
                            this.showAlertAndBackToRadio(
                                dialogFragment = this,
                                title = R.string.common_label_RADIO_replaceRTX_success,
                                message = R.string.generic_success
                            )
                        } else {
                            this.showAlertAndBackToRadio(
                                dialogFragment = this,
                                title = R.string.common_label_RADIO_addRTX_success,
                                message = R.string.generic_success
                            )
                        }
                    }
                    is SendRTXUseCase.Result.Error -> {
                        if (rtxToReplace != null) {
                            this.showAlertAndBackToRadio(
                                dialogFragment = this,
                                title = R.string.common_label_RADIO_replaceRTX_error,
                                message = R.string.generic_error,
                                e = result.throwable
                            )
                        } else {
                            this.showAlertAndBackToRadio(
                                dialogFragment = this,
                                title = R.string.common_label_RADIO_addRTX_error,
                                message = R.string.generic_error,
                                e = result.throwable
                            )
                        }
                    }
                    SendRTXUseCase.Result.Timeout -> {
                        if (rtxToReplace != null) {
                            this.showAlertAndBackToRadio(
                                dialogFragment = this,
                                title = R.string.common_label_RADIO_replaceRTX_error,
                                message = R.string.generic_warning
                            )
                        } else {
                            this.showAlertAndBackToRadio(
                                dialogFragment = this,
                                title = R.string.common_label_RADIO_addRTX_error,
                                message = R.string.generic_warning
                            )
                        }
                    }
                    // Not-authorized uses one title in both modes.
                    SendRTXUseCase.Result.NotAuthorized -> this.showAlertAndBackToRadio(
                        dialogFragment = this,
                        title = R.string.accessPoint_details_error_notPermitted,
                        message = R.string.generic_error
                    )
                }
            },
            { uiInteraction: SendRTXUIInteraction ->
                when (uiInteraction) {
                    is SendRTXUIInteraction.RequestBLE -> {
                        // Asking before BLE: confirming calls proceedBLE, declining calls
                        // onlyNotifyPending, and the use case continues from either.
                        showOkAlertDialog(
                            messageLabelResId = R.string.RADIO_add_connectable,
                            titleLabelResId = R.string.generic_warning,
                            listener = object : SCActivity.DialogCallBack {
                                override fun dialogCallBackPositive() {
                                    uiInteraction.proceedBLE()
                                }

                                override fun dialogCallBackNegative() {
                                    uiInteraction.onlyNotifyPending()
                                }
                            },
                            showCancelButton = true
                        )
                    }
                }
            }
        )
    }

    /**
     * Shared by all result branches, each passing this as dialogFragment; the work is wrapped in
     * runOnUiThread.
     */
    private fun showAlertAndBackToRadio(dialogFragment: AddRTXFormDialogFragment, title: Int, message: Int, e: Throwable? = null) {
        dialogFragment.runOnUiThread {
            dialogFragment.hideProgressDialog()
            dialogFragment.showOkAlertDialog(
                messageLabel = e?.let {
                    it.getJWErrorMessageLabel()
                },
                titleLabelResId = title,
                messageLabelResId = message,
                listener = object : SCActivity.DialogCallBack {
                    override fun dialogCallBackPositive() {
                        // Dismisses first, then posts the refresh result through the parent
                        // fragment manager; this happens after errors and timeouts too, not only
                        // on success.
                        dismiss()
                        setFragmentResult(ADD_RTX_FORM, bundleOf(REFRESH_NEEDED to true))
                    }

                    // Declining leaves the dialog open with the progress already hidden.
                    override fun dialogCallBackNegative() {
                    }
                }
            )

        }
    }


    /**
     * An already added fragment is shown; otherwise it is added only while this dialog is
     * attached, and nothing happens when neither holds.
     */
    private fun addFragment(containerId: Int, fragment: Fragment, tag: String) {
        when {
            fragment.isAdded -> showChild(fragment)
            isAdded -> {
                // Added to the child back stack with a fade; commitAllowingStateLoss lets the
                // commit go through even after state was saved, at the cost of it possibly being
                // missing on restore.
                childFragmentManager.beginTransaction()
                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                    .add(containerId, fragment, tag)
                    .addToBackStack(null)
                    .commitAllowingStateLoss()
            }
        }
    }

    private fun findFragmentByTag(tag: String): Fragment? {
        // Uses the child manager, so tags are looked up only among this dialog's own fragments.
        return childFragmentManager.findFragmentByTag(tag)
    }

    private fun getUseCase(
        accessPoint: AccessPoint,
        connectivityViewModel: AccessPointDetailsViewModel
    ): SendRTXUseCase {
        // Combines default send APIs, SSE, a BLE helper bound to the access point and shared view
        // model, and a factory creating an MQTT end-to-end security plugin for whatever access
        // point the use case passes in.
        return SendRTXUseCase(
            SendRTXDefaultAPIs(),
            CommonDefaultSSE(),
            CommonDefaultBLE(accessPoint, connectivityViewModel),
            { point: AccessPoint ->
                MqttEndToEndSecurityPluginImpl.create(point)
            },
        )
    }
}
