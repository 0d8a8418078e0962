/*
 * Runs a multi-step dialog that adds radio transmitters to an access point, or replaces one, by
 * swapping child fragments inside a single container. The steps are a scan step, a radio step and
 * a form step. Each child step reports back through a fragment result listener keyed
 * "scanSimplyId" or "addRTXRadio", and that result pushes the next step. Pushing hides the
 * previous child, and every step rebuilds the dialog's own buttons. Saving turns the form into
 * SendRTXUseCase input and runs it with a BLE helper bound to a lazily built connectivity view
 * model whose resumed flag and context follow this fragment's lifecycle. Each outcome is shown in
 * an alert, which either closes the dialog or goes back to the radio step and posts a refresh
 * under ADD_RTX.
 */
package com.dorrodor.radiotransmitters.addRTX.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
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
import com.dorrodor.common.view.SCGenericFragment
import com.dorrodor.radiotransmitters.addRTX.usecase.sendrtx.SendRTXUIInteraction
import com.dorrodor.radiotransmitters.addRTX.usecase.sendrtx.SendRTXUseCase
import com.dorrodor.radiotransmitters.addRTX.usecase.sendrtx.default_.SendRTXDefaultAPIs
import com.dorrodor.radiotransmitters.model.AccessPointRTX
import com.dorrodor.radiotransmitters.model.AccessPointRTXConfiguration
import com.dorrodor.radiotransmitters.model.ButtonWithIdxs
import com.dorrodor.radiotransmitters.model.SimplyIdAndIdTx
import com.dorrodor.utils.AvailableFeaturesChecker
import com.dorrodor.utils.MqttEndToEndSecurityPluginImpl
import com.dorrodor.utils.getJWErrorMessageLabel
import java.io.Serializable

class AddRTXDialogFragment : SCDialogFragment() {

    /**
     * Width is 0.8 of the screen only in installer mode when not installer-for-smartphone; every
     * other combination gets 0.95.
     */
    override val screenSizeRationW: Float =
        if (!AvailableFeaturesChecker.isInstallerForSmartphone() && AvailableFeaturesChecker.isInstallerMode()) 0.8f else 0.95f
    /**
     * Height is 0.9 unless installer-for-smartphone, which gets 0.95.
     */
    override val screenSizeRationH: Float =
        if (!AvailableFeaturesChecker.isInstallerForSmartphone()) 0.9f else 0.95f

    /**
     * Replace mode always shows the fixed replace title. Otherwise the title comes from the last
     * child in childFragmentManager if it is an SCGenericFragment, or is empty when there is no
     * child or the last one is of another type.
     */
    override fun getTitle()
        = rtxToReplace?.let {
            getLocalized(R.string.common_label_RADIO_replaceRTX_title)
        } ?: (childFragmentManager.fragments.lastOrNull() as? SCGenericFragment)?.getTitle() ?: ""

    /**
     * Set in onCreate from the arguments before any step is pushed, and passed unchanged to the
     * radio and form steps.
     */
    private lateinit var configuration: AccessPointRTXConfiguration
    /**
     * Non-null means replace mode: it fixes the title, rejects multi-id scans, is passed to the
     * form and its send data, and selects the replace messages after sending.
     */
    private var rtxToReplace: AccessPointRTX? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // With cancel disabled, back and outside taps do not close the dialog; only its buttons
        // and alerts call dismiss.
        isCancelable = false
        super.onCreate(savedInstanceState)
        // A safe cast, so a missing or null argument leaves the dialog in add mode.
        rtxToReplace = requireArguments().getSerializable(RTX_TO_REPLACE) as? AccessPointRTX
        // A hard cast: createInstance always stores a configuration, and a missing one throws
        // here.
        configuration = requireArguments().getSerializable(CONFIGURATION) as AccessPointRTXConfiguration
        // The listener is tied to this fragment's lifecycle, so results posted by a child through
        // its parent manager are delivered only while this dialog is started.
        childFragmentManager.setFragmentResultListener("scanSimplyId", this) { _, bundle ->
            val accessPoint = bundle.getSerializable(ACCESS_POINT) as AccessPoint
            val buttons = bundle.getSerializable("buttons") as List<ButtonWithIdxs>
            val simplyIdsAndIdTx = bundle.getSerializable("ids") as List<SimplyIdAndIdTx>
            // A replacement can use only one id. For example, a scan returning two ids shows the
            // pack-not-supported alert, and OK closes the whole dialog instead of moving on.
            if (rtxToReplace != null && simplyIdsAndIdTx.size > 1) {
                showOkAlertDialog(R.string.common_label_RADIO_replaceRTX_error_packNotSupported, R.string.generic_error, object : SCActivity.DialogCallBack {
                    override fun dialogCallBackPositive() {
                        dismiss()
                    }

                    override fun dialogCallBackNegative() {
                        // nothing
                    }
                }, false)
                return@setFragmentResultListener
            }
            pushRadioFragmentFromScan(accessPoint, buttons, simplyIdsAndIdTx)
        }
        // The refresh-error alert does not stop the branch below: if the same bundle also carries
        // rtxToAdd, the form step is still pushed.
        childFragmentManager.setFragmentResultListener("addRTXRadio", this) { _, bundle ->
            if (bundle.getBoolean("refreshError") == true) {
                showOkAlertDialog(R.string.common_label_RADIO_refreshError, R.string.generic_error, object : SCActivity.DialogCallBack {
                    override fun dialogCallBackPositive() {
                        dismiss()
                    }

                    override fun dialogCallBackNegative() {
                        // nothing
                    }
                }, false)
            }
            (bundle.getSerializable("rtxToAdd") as? AddRTXRadioFragment.RTXToAdd)?.let {
                val (accessPoint, button, simplyIdsAndIdTx) = it
                // This writes the point chosen by the radio step back into the arguments so later
                // argument reads and a restored instance see it. The lazy view model, already
                // built at the first onResume, is not rebuilt.
                requireArguments().putSerializable(ACCESS_POINT, accessPoint)
                pushRTXFragment(accessPoint, button, simplyIdsAndIdTx)
            }
        }
    }

    /**
     * After recreation the fragment manager restores the children, so only the buttons are rebuilt
     * for the restored step. On a first show, edit info opens the radio step directly; the run
     * block executes only when that argument is absent, because the let otherwise yields Unit.
     */
    override fun getContentView(inflater: LayoutInflater, container: ViewGroup): View {
        val view = inflater.inflate(R.layout.empty_container, container, false)
        if (findFragmentByTag(AddRTXFormFragment::class.java.name) != null) {
            setupButtonsForRTX()
        } else if (findFragmentByTag(AddRTXRadioFragment::class.java.name) != null) {
            setupButtonsForRadio()
        } else if (findFragmentByTag(ScanSimplyIdFragmentForAdd::class.java.name) != null) {
            setupButtonsForScanSimplyId()
        } else (requireArguments().getSerializable(RADIO_TO_DISPLAY) as? RadioToDisplayInfo)?.let {
            pushRadioFragmentFromEdit(it)
        } ?: run {
            pushScanSimplyIdFragment()
        }
        return view
    }

    /**
     * Built on first access, which is the first onResume, from the access point in the arguments
     * at that moment.
     */
    private val connectivityViewModel: AccessPointDetailsViewModel by lazy {
        val accessPoint = requireArguments().getSerializable(ACCESS_POINT) as AccessPoint
        AccessPointEmptyViewModel(accessPoint, NegotiatorsPool.getBluetoothDevice(accessPoint))
    }

    override fun onResume() {
        super.onResume()
        // The resumed flag mirrors this fragment being resumed; the context is kept until
        // onDestroy clears it.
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

    private fun pushScanSimplyIdFragment() {
        val accessPoint = requireArguments().getSerializable(ACCESS_POINT) as AccessPoint
        addFragment(
            R.id.empty_container,
            ScanSimplyIdFragmentForAdd.createInstance(accessPoint),
            ScanSimplyIdFragmentForAdd::class.java.name
        )
        setupButtonsForScanSimplyId()
    }

    private fun setupButtonsForScanSimplyId() {
        removeAllButton()
        addNegativeButton(getLocalized(R.string.generic_close)) {
            dismiss()
        }
    }

    private fun pushRadioFragmentFromScan(
        accessPoint: AccessPoint,
        buttons: List<ButtonWithIdxs>,
        simplyIdAndIdTxList: List<SimplyIdAndIdTx>,
    ) {
        // Add path: the scan step stays in the manager, only hidden, so Back on the radio step can
        // show it again.
        hideChild(childFragmentManager.findFragmentByTag(ScanSimplyIdFragmentForAdd::class.java.name))
        addFragment(
            R.id.empty_container,
            AddRTXRadioFragment.createInstance(accessPoint, buttons, simplyIdAndIdTxList, configuration),
            AddRTXRadioFragment::class.java.name
        )
        setupButtonsForRadio()
    }

    private fun pushRadioFragmentFromEdit(radioToDisplay: RadioToDisplayInfo) {
        val accessPoint = requireArguments().getSerializable(ACCESS_POINT) as AccessPoint
        // On the edit path no scan step was ever added, so this lookup finds nothing and the Back
        // button of the radio step closes the dialog.
        hideChild(childFragmentManager.findFragmentByTag(ScanSimplyIdFragmentForAdd::class.java.name))
        val buttons = radioToDisplay.buttonWithIdxs
        val simplyIdsAndIdTx = radioToDisplay.simplyIdAndIdTxList
        addFragment(
            R.id.empty_container,
            AddRTXRadioFragment.createInstance(accessPoint, buttons, simplyIdsAndIdTx, configuration),
            AddRTXRadioFragment::class.java.name
        )
        setupButtonsForRadio()
    }

    private fun setupButtonsForRadio() {
        removeAllButton()
        // Close here dismisses every SCDialogFragment in the parent manager and their nested
        // children, this dialog included, while the scan step's Close dismisses only this dialog.
        addNegativeButton(getLocalized(R.string.generic_close)) {
            parentFragmentManager.dismissAllDialogs()
        }
        addButton(getLocalized(R.string.common_label_back)) {
            val previousFragment = findFragmentByTag(ScanSimplyIdFragmentForAdd::class.java.name)
            if (previousFragment != null) {
                // Removing the radio step and showing the kept scan step, then resetting its
                // scanner, lets a new scan post a fresh "scanSimplyId" result.
                removeCurrentFragmentAndShowPrevious(
                    previousFragment,
                    findFragmentByTag(AddRTXRadioFragment::class.java.name),
                    ::setupButtonsForScanSimplyId
                )
                (previousFragment as? ScanSimplyIdFragmentForAdd)?.resetScanner()
            } else {
                dismiss()
            }
        }
    }

    private fun pushRTXFragment(accessPoint: AccessPoint, button: AccessPointRTX, simplyIdAndIdTxList: List<SimplyIdAndIdTx>) {
        // The radio step is hidden, not removed, so backForRTXFragment can reveal it again.
        hideChild(childFragmentManager.findFragmentByTag(AddRTXRadioFragment::class.java.name))
        addFragment(
            R.id.empty_container,
            AddRTXFormFragment.createInstance(accessPoint, button, configuration, simplyIdAndIdTxList, rtxToReplace),
            AddRTXFormFragment::class.java.name
        )
        setupButtonsForRTX()
    }

    private fun setupButtonsForRTX() {
        removeAllButton()
        addButton(getLocalized(R.string.common_label_back)) {
            backForRTXFragment()
        }
        addButton(getLocalized(R.string.generic_save)) {
            // Save does nothing if the form step is not present, and sends only when the form
            // reports itself valid.
            val fragment = findFragmentByTag(AddRTXFormFragment::class.java.name) as? AddRTXFormFragment ?: return@addButton
            if (fragment.isValid()) {
                sendRTXs(fragment.getSendRTXData(rtxToReplace))
            } else {
                showOkAlertDialog(R.string.generic_message_fillInMissingFields, R.string.generic_warning)
            }
        }
    }

    /**
     * Completion and UI requests come from the use case, possibly off the main thread, so every
     * alert path goes through runOnUiThread. isPack is read once from the input and captured for
     * the result branch.
     */
    private fun sendRTXs(addParameters: SendRTXUseCase.InputParameters) {
        showProgressDialog()
        val isPack = addParameters.isPack
        val completion: (SendRTXUseCase.Result) -> Unit = { result ->
            when (result) {
                SendRTXUseCase.Result.Success -> {
                    // A successful replacement ends the flow: OK closes the dialog and posts the
                    // refresh result, rather than returning to the radio step.
                    if (rtxToReplace != null) {
                        runOnUiThread {
                        hideProgressDialog()
                        showOkAlertDialog(
                            R.string.common_label_RADIO_replaceRTX_success,
                            R.string.generic_success,
                            object : SCActivity.DialogCallBack {
                                override fun dialogCallBackPositive() {
                                    dismiss()
                                    setFragmentResult(ADD_RTX, bundleOf(REFRESH_NEEDED to true))
                                }

                                override fun dialogCallBackNegative() {
                                    // nothing
                                }
                            },
                            false
                        )
                        }
                    } else if (isPack) {
                        showAlertAndBackToRadio(R.string.common_label_RADIO_addRTX_pack_success, R.string.generic_success)
                    } else {
                        showAlertAndBackToRadio(R.string.common_label_RADIO_addRTX_success, R.string.generic_success)
                    }
                }

                is SendRTXUseCase.Result.Error -> {
                    if (rtxToReplace != null) {
                        showAlertAndBackToRadio(R.string.common_label_RADIO_replaceRTX_error, R.string.generic_error, result.throwable)
                    } else if (isPack) {
                        showAlertAndBackToRadio(R.string.common_label_RADIO_addRTX_pack_error, R.string.generic_error, result.throwable)
                    } else {
                        showAlertAndBackToRadio(R.string.common_label_RADIO_addRTX_error, R.string.generic_error, result.throwable)
                    }
                }

                // A timeout reuses the error messages but with a warning title and no throwable.
                SendRTXUseCase.Result.Timeout -> {
                    if (rtxToReplace != null) {
                        showAlertAndBackToRadio(R.string.common_label_RADIO_replaceRTX_error, R.string.generic_warning)
                    } else if (isPack) {
                        showAlertAndBackToRadio(R.string.common_label_RADIO_addRTX_pack_error, R.string.generic_warning)
                    } else {
                        showAlertAndBackToRadio(R.string.common_label_RADIO_addRTX_error, R.string.generic_warning)
                    }
                }

                // Not-authorized shows the same message in replace, pack and single-add modes.
                SendRTXUseCase.Result.NotAuthorized -> {
                    showAlertAndBackToRadio(R.string.accessPoint_details_error_notPermitted, R.string.generic_error)
                }
            }
        }
        val uiInteractionRequest: (SendRTXUIInteraction) -> Unit = { uiInteraction ->
            when (uiInteraction) {
                is SendRTXUIInteraction.RequestBLE -> {
                    // The user decides: the positive choice continues the send over BLE, the
                    // negative choice only records the change as pending.
                    showOkAlertDialog(R.string.RADIO_add_connectable, R.string.generic_warning, object : SCActivity.DialogCallBack {
                        override fun dialogCallBackPositive() {
                            uiInteraction.proceedBLE()
                        }

                        override fun dialogCallBackNegative() {
                            uiInteraction.onlyNotifyPending()
                        }
                    }, true)
                }
            }
        }
        // A new use case is built for each save, with the access point taken from the form's input
        // parameters.
        getUseCase(addParameters.accessPoint, connectivityViewModel).execute(addParameters, completion, uiInteractionRequest)
    }

    /**
     * The throwable is optional; when it is null, no extra error label is passed to the alert.
     */
    private fun showAlertAndBackToRadio(messageRes: Int, titleRes: Int, e: Throwable? = null) {
        runOnUiThread {
            hideProgressDialog()
            showOkAlertDialog(e?.getJWErrorMessageLabel(), messageRes, titleRes, object : SCActivity.DialogCallBack {
                override fun dialogCallBackPositive() {
                    // OK goes back from the form to the radio step, then refreshes it and notifies
                    // the parent.
                    backForRTXFragment()
                    refreshRadio()
                }

                override fun dialogCallBackNegative() {
                    // nothing
                }
            })
        }
    }

    /**
     * The radio step is the one to reveal and the form step the one to remove; the radio buttons
     * are then installed.
     */
    private fun backForRTXFragment() {
        removeCurrentFragmentAndShowPrevious(
            findFragmentByTag(AddRTXRadioFragment::class.java.name),
            findFragmentByTag(AddRTXFormFragment::class.java.name),
            ::setupButtonsForRadio
        )
    }

    private fun refreshRadio() {
        (findFragmentByTag(AddRTXRadioFragment::class.java.name) as? AddRTXRadioFragment)?.refreshRadio()
        // fragment-ktx setFragmentResult posts to this fragment's parent manager, where a listener
        // on ADD_RTX reads REFRESH_NEEDED.
        setFragmentResult(ADD_RTX, bundleOf(REFRESH_NEEDED to true))
    }

    private fun addFragment(containerResId: Int, fragment: Fragment, tag: String) {
        // A fragment that is already added is just shown. A new one is added only while this
        // dialog is attached; otherwise the call does nothing.
        if (fragment.isAdded) {
            showChild(fragment)
        } else if (isAdded) {
            // Each step goes on the child back stack with a fade. commitAllowingStateLoss avoids
            // an exception when this runs after the state has been saved.
            childFragmentManager.beginTransaction().setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).add(
                containerResId,
                fragment,
                tag
            ).addToBackStack(null).commitAllowingStateLoss()
        }
    }

    /**
     * Either fragment may be null: a null previous one is skipped, but the button setup always
     * runs.
     */
    private fun removeCurrentFragmentAndShowPrevious(previousFragment: Fragment?, currentFragment: Fragment?, setupButtons: () -> Unit) {
        removeChild(currentFragment)
        previousFragment?.let {
            showChild(it)
        }
        setupButtons()
    }

    private fun findFragmentByTag(tag: String) = childFragmentManager.findFragmentByTag(tag)

    // Dismisses every dialog fragment of this manager and, recursively, of its children.
    fun FragmentManager.dismissAllDialogs() {
        fragments.forEach { fragment ->
            (fragment as? SCDialogFragment)?.dismissAllowingStateLoss()
            fragment.childFragmentManager.dismissAllDialogs()
        }
    }

    /**
     * Combines the default send APIs, SSE, and BLE bound to the access point and this dialog's
     * connectivity view model with an MQTT end-to-end security plugin factory.
     */
    private fun getUseCase(accessPoint: AccessPoint, connectivityViewModel: AccessPointDetailsViewModel) = SendRTXUseCase(
        SendRTXDefaultAPIs(),
        CommonDefaultSSE(),
        CommonDefaultBLE(accessPoint, connectivityViewModel),
        { MqttEndToEndSecurityPluginImpl.create(it) }
    )

    companion object {

        // Private argument keys read back in onCreate, the lazy view model and the step pushes.
        private const val ACCESS_POINT = "accessPoint"
        private const val RTX_TO_REPLACE = "rtxToReplace"
        private const val RADIO_TO_DISPLAY = "radio"
        private const val CONFIGURATION = "configuration"

        // Public keys, so a parent can listen for ADD_RTX and read REFRESH_NEEDED.
        const val ADD_RTX = "addRtx"
        const val REFRESH_NEEDED = "refreshNeeded"

        fun createInstance(
            accessPoint: AccessPoint,
            configuration: AccessPointRTXConfiguration,
            rtxToReplace: AccessPointRTX?,
            radio: RadioToDisplayInfo?
        ) = AddRTXDialogFragment().apply {
            // Null rtxToReplace or radio values are stored as null entries, which the safe casts
            // above then treat as absent.
            arguments = bundleOf(
                ACCESS_POINT to accessPoint,
                CONFIGURATION to configuration,
                RTX_TO_REPLACE to rtxToReplace,
                RADIO_TO_DISPLAY to radio,
            )
        }

        // Serializable so it can travel in the arguments bundle; its two lists are passed as is to
        // the radio step.
        data class RadioToDisplayInfo(
            val buttonWithIdxs: List<ButtonWithIdxs>,
            val simplyIdAndIdTxList: List<SimplyIdAndIdTx>,
        ) : Serializable
    }
}
