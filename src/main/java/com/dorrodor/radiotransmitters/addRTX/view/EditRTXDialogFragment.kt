/*
 * Edits one existing radio transmitter of an access point, using the AccessPoint, AccessPointRTX,
 * configuration and optional notification index placed in its arguments by createInstance. Those
 * arguments feed two view models: a lazily built connectivity model and the EditRTXViewModel.
 * RTXUtils builds the form, and refreshHeader fills the header. Save goes through checkCanProceed
 * and validation, then runs a SendRTXUseCase; verify runs through the view model. Replace and the
 * final outcome of save and verify are reported to the caller with setFragmentResult under
 * EDIT_RTX, carrying either REFRESH_NEEDED or REPLACE_NEEDED. A property-changed callback
 * registered in onViewCreated and removed in onDestroyView keeps the button enabling in sync with
 * edits.
 */
package com.dorrodor.radiotransmitters.addRTX.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.databinding.Observable
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import com.brivemex.common.utils.JWLocalizer
import com.dorrodor.R
import com.dorrodor.accesspoint.viewmodel.AccessPointDetailsViewModel
import com.dorrodor.accesspoint.viewmodel.AccessPointEmptyViewModel
import com.dorrodor.business.NegotiatorsPool
import com.dorrodor.business.model.accesspoint.AccessPoint
import com.dorrodor.business.usecase.default_.CommonDefaultBLE
import com.dorrodor.business.usecase.default_.CommonDefaultSSE
import com.dorrodor.common.view.SCActivity
import com.dorrodor.common.view.SCDialogFragment
import com.dorrodor.common.view.components.FlatButton
import com.dorrodor.databinding.RtxFormFragmentBinding
import com.dorrodor.radiotransmitters.addRTX.usecase.GetRadioButtonsAndDataForAutomationUseCase
import com.dorrodor.radiotransmitters.addRTX.usecase.sendrtx.SendRTXUIInteraction
import com.dorrodor.radiotransmitters.addRTX.usecase.sendrtx.SendRTXUseCase
import com.dorrodor.radiotransmitters.addRTX.usecase.sendrtx.default_.SendRTXDefaultAPIs
import com.dorrodor.radiotransmitters.addRTX.usecase.verifyrtx.VerifyRTXUseCase
import com.dorrodor.radiotransmitters.addRTX.view.AddRTXDialogFragment.Companion.RadioToDisplayInfo
import com.dorrodor.radiotransmitters.addRTX.viewmodel.EditRTXViewModel
import com.dorrodor.radiotransmitters.addRTX.viewmodel.RTXFormViewModel
import com.dorrodor.radiotransmitters.model.AccessPointRTX
import com.dorrodor.radiotransmitters.model.AccessPointRTXConfiguration
import com.dorrodor.radiotransmitters.model.RadioType
import com.dorrodor.radiotransmitters.utils.RTXUtils
import com.dorrodor.utils.AvailableFeaturesChecker
import com.dorrodor.utils.MqttEndToEndSecurityPluginImpl
import com.dorrodor.utils.getJWErrorMessageLabel
import java.io.Serializable

/**
 * The dialog overrides its title and its size ratios. Its form layout is shared with RTXUtils,
 * which fills it from the view model.
 */
class EditRTXDialogFragment : SCDialogFragment() {

    companion object {

        private const val ACCESS_POINT = "accessPoint"
        private const val RTX = "rtx"
        private const val CONFIGURATION = "configuration"
        private const val RADIO_NOTIFICATION_IDX = "radioNotificationIdx"
        const val EDIT_RTX = "editRtx"
        const val REPLACE_NEEDED = "replaceNeeded"
        const val REFRESH_NEEDED = "refreshNeeded"

        /**
         * All four values go into the arguments bundle, and both lazy view models read them back
         * later. radioNotificationIdx may be null; the factory casts it back to Int?, so a missing
         * index stays null.
         */
        fun createInstance(
            accessPoint: AccessPoint,
            rtx: AccessPointRTX,
            configuration: AccessPointRTXConfiguration,
            radioNotificationIdx: Int?,
        ) : EditRTXDialogFragment {
            return EditRTXDialogFragment().apply {
                arguments = bundleOf(
                    ACCESS_POINT to accessPoint,
                    RTX to rtx,
                    CONFIGURATION to configuration,
                    RADIO_NOTIFICATION_IDX to radioNotificationIdx
                )
            }
        }
    }

    // Views
    private var binding: RtxFormFragmentBinding? = null
    /**
     * Set in onViewCreated, so it is null before the view exists. refreshButtonsEnabling therefore
     * uses safe calls.
     */
    private var verifyButton: FlatButton? = null
    private var replaceButton: FlatButton? = null
    private var saveButton: FlatButton? = null
    /**
     * Kept so that onDestroyView can unregister exactly the callback that was added to the view
     * model.
     */
    private var propertyChangedCallback: Observable.OnPropertyChangedCallback? = null

    // Others
    override fun getTitle() = getLocalized(R.string.common_label_RADIO_editRTX_title)
    /**
     * The width ratio is 0.8 only in installer mode on a device that is not
     * installer-for-smartphone; every other case uses 0.95.
     */
    override val screenSizeRationW = if (AvailableFeaturesChecker.isInstallerForSmartphone().not() && AvailableFeaturesChecker.isInstallerMode()) 0.8f else 0.95f
    /**
     * The height ratio is 0.9 unless installer-for-smartphone is on, and then it is 0.95.
     * Installer mode does not affect the height.
     */
    override val screenSizeRationH = if (AvailableFeaturesChecker.isInstallerForSmartphone().not()) 0.9f else 0.95f
    /**
     * Lazy, so the arguments are read only on first use. The same instance is passed to the view
     * model factory and to getUseCase, and it receives the lifecycle updates in onResume, onPause
     * and onDestroy.
     */
    private val connectivityViewModel by lazy {
        val accessPoint = requireArguments().getSerializable(ACCESS_POINT) as AccessPoint
        AccessPointEmptyViewModel(
            accessPoint = accessPoint,
            bluetoothDevice = NegotiatorsPool.getBluetoothDevice(accessPoint)
        )
    }


    // ViewModel
    private val viewModel by viewModels<EditRTXViewModel> {
        // This factory body runs on the first access to viewModel. It unpacks the same four
        // arguments that createInstance stored.
        val accessPoint = requireArguments().getSerializable(ACCESS_POINT) as AccessPoint
        val rtx = requireArguments().getSerializable(RTX) as AccessPointRTX
        val configuration = requireArguments().getSerializable(CONFIGURATION) as AccessPointRTXConfiguration
        val radioNotificationIdx = requireArguments().getSerializable(RADIO_NOTIFICATION_IDX) as Int?
        val commandKeyForRTX = RTXUtils.getCommandKeyForRTX(accessPoint, rtx, configuration)?.let { getLocalized(it) }
        // commandKeyForRTX is the localized text of the key RTXUtils returns, or null when it
        // returns none. Passing connectivityViewModel here forces its lazy creation.
        EditRTXViewModel.getFactory(accessPoint, rtx, commandKeyForRTX, configuration, radioNotificationIdx, connectivityViewModel, this)
    }

    /**
     * The non-null assertion below holds because binding is assigned on the line just before it.
     */
    override fun getContentView(inflater: LayoutInflater, container: ViewGroup): View {
        binding = RtxFormFragmentBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If the content view was never inflated, no buttons or listeners are set up.
        val binding = this.binding ?: return

        // Setup the header and all fields
        with(RTXUtils) { binding.setupForm(viewModel, childFragmentManager, ::refreshHeader) }

        // Observe property changes on viewModel to refresh the buttons enabling
        propertyChangedCallback = object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(observable: Observable?, propertyId: Int) {
                when (propertyId) {
                    // Only the edit property triggers a refresh; every other property id is
                    // ignored.
                    RTXFormViewModel.ON_EDIT_PROPERTY_ID -> refreshButtonsEnabling()
                }
            }
        }.also { viewModel.addOnPropertyChangedCallback(it) }

        // Remove previous buttons
        removeAllButton()

        // Add additional buttons on the dialog
        addNegativeButton(getLocalized(R.string.generic_cancel)) {
            dismiss()
        }
        // The dialog-level verify and replace buttons show only in installer mode. The EU-style
        // buttons in the layout show only outside it, so at most one of each pair is visible.
        verifyButton = addButton(getLocalized(R.string.common_label_RADIO_verify)) {
            verify()
        }
        verifyButton?.isVisible = AvailableFeaturesChecker.isInstallerMode() && viewModel.isVerifyVisible()
        replaceButton = addButton(getLocalized(R.string.common_label_RADIO_replace)) {
            replace()
        }
        replaceButton?.isVisible = AvailableFeaturesChecker.isInstallerMode() && viewModel.isReplaceVisible()
        // Save is shown or hidden by the view model alone, whatever the installer mode.
        saveButton = addButton(getLocalized(R.string.generic_save)) {
            // Three gates run in order: checkCanProceed for EDIT, then isValid, then
            // getEditRTXData. If the data is null after a valid check, nothing happens: no
            // progress dialog and no alert.
            checkCanProceed(RTXUtils.RTXAction.EDIT, {
                if (viewModel.isValid()) {
                    viewModel.getEditRTXData()?.let { editRTXData ->
                        editRTX(editRTXData)
                    }
                } else {
                    // Reached only when the form fails validation; the dialog stays open.
                    showOkAlertDialog(
                        messageLabelResId = R.string.generic_message_fillInMissingFields,
                        titleLabelResId = R.string.generic_warning
                    )
                }
            })
        }
        saveButton?.isVisible = viewModel.isSaveVisible()


        // EU STYLE
        // Buttons
        binding.buttonVerifyEu.isVisible = !AvailableFeaturesChecker.isInstallerMode() && viewModel.isVerifyVisible()
        // Same verify flow as the dialog button, including the EDIT-independent VERIFY check and
        // the confirmation step.
        binding.buttonVerifyEu.setOnClickListener {
            verify()
        }
        binding.buttonReplaceEu.isVisible = !AvailableFeaturesChecker.isInstallerMode() && viewModel.isReplaceVisible()
        binding.buttonReplaceEu.setOnClickListener {
            replace()
        }
        binding.buttonGoToRadio.setOnClickListener {
            goToRadioCommand()
        }

        // Refresh buttons at start
        refreshButtonsEnabling()

        // Refresh form
        refreshForm()
    }

    /**
     * startVerify runs only after checkCanProceed passes and the user confirms. The progress
     * dialog it opens is closed by showAlertAndRefresh, or by the BLE decline path.
     */
    private fun verify() {
        fun startVerify() {
            showProgressDialog()
            viewModel.verify(
                completion = { verifyResult ->
                    when (verifyResult) {
                        is VerifyRTXUseCase.Result.Failure -> {
                            // Every verify outcome, Failure included, ends in showAlertAndRefresh.
                            // That call dismisses the dialog and asks the caller to refresh. Only
                            // Failure passes a throwable for the error text.
                            showAlertAndRefresh(R.string.generic_error, R.string.common_label_RADIO_verifyRTX_error, verifyResult.throwable)
                        }
                        VerifyRTXUseCase.Result.NotAuthorized -> {
                            showAlertAndRefresh(R.string.generic_error, R.string.accessPoint_details_error_notPermitted)
                        }
                        VerifyRTXUseCase.Result.Success -> {
                            showAlertAndRefresh(R.string.generic_success, R.string.common_label_RADIO_verifyRTX_success)
                        }
                        VerifyRTXUseCase.Result.Timeout -> {
                            // Timeout reuses the generic verify error message but, unlike Failure,
                            // passes no throwable.
                            showAlertAndRefresh(R.string.generic_error, R.string.common_label_RADIO_verifyRTX_error)
                        }
                        VerifyRTXUseCase.Result.Unreachable -> {
                            showAlertAndRefresh(R.string.generic_error, R.string.accessPoint_details_notPaired_notReachable)
                        }
                    }
                },
                requestBLE = { requestBle ->
                    showOkAlertDialog(
                        R.string.RADIO_verify_connectable,
                        R.string.generic_warning,
                        object : SCActivity.DialogCallBack {
                            override fun dialogCallBackPositive() {
                                // Accepting keeps the progress dialog open until the verify
                                // completion arrives.
                                requestBle.proceedBLE()
                            }

                            override fun dialogCallBackNegative() {
                                // Declining BLE hides the progress dialog here, since the
                                // completion may not follow.
                                requestBle.proceedWithoutBLE()
                                hideProgressDialog()
                            }
                        },
                        true
                    )
                }
            )
        }

        // Declining the confirmation does nothing, and no request is made.
        checkCanProceed(RTXUtils.RTXAction.VERIFY, {
            showOkAlertDialog(
                R.string.common_label_RADIO_verifyRTX_confirmation,
                R.string.generic_warning,
                object : SCActivity.DialogCallBack {
                    override fun dialogCallBackPositive() {
                        startVerify()
                    }

                    override fun dialogCallBackNegative() {
                        // Nothing to do
                    }
                },
                true
            )
        })
    }

    /**
     * The title comes first and the message second, which is the reverse of
     * showAlertAndBackToRadio. The work is wrapped in runOnUiThread because it is called from the
     * use-case completion. The dialog dismisses itself and posts REFRESH_NEEDED at once, without
     * waiting for the alert to be acknowledged.
     */
    private fun showAlertAndRefresh(titleRes: Int, messageRes: Int, throwable: Throwable? = null) {
        runOnUiThread {
            showOkAlertDialog(throwable?.getJWErrorMessageLabel(), messageLabelResId = messageRes, titleLabelResId = titleRes)
            hideProgressDialog()
            // Dismiss this fragment to go back to the caller fragment
            dismiss()
            // Inform caller that it has to refresh as the rtx has been updated
            setFragmentResult(EDIT_RTX, bundleOf(REFRESH_NEEDED to true))
        }
    }

    private fun replace() {
        checkCanProceed(RTXUtils.RTXAction.REPLACE, {
            showOkAlertDialog(
                R.string.common_label_RADIO_replaceRTX_confirmation,
                R.string.generic_warning,
                object : SCActivity.DialogCallBack {
                    // No request is sent here. The caller receives the transmitter in
                    // REPLACE_NEEDED and performs the replacement itself.
                    override fun dialogCallBackPositive() {
                        // Dismiss this fragment to go back to the caller fragment
                        dismiss()

                        // Send the rtx to replace to caller fragment so it can handle the replacement
                        setFragmentResult(
                            requestKey = EDIT_RTX,
                            bundleOf(REPLACE_NEEDED to ReplaceData(viewModel.rtx))
                        )
                    }

                    override fun dialogCallBackNegative() {
                        // Nothing to do
                    }
                },
                true
            )
        })
    }

    /**
     * Serializable, so it can be stored in the result bundle through bundleOf.
     */
    data class ReplaceData(val rtx: AccessPointRTX): Serializable

    /**
     * getUseCase builds a new SendRTXUseCase for each save, wired to the shared connectivity view
     * model. Its completion maps every result to showAlertAndBackToRadio, whose arguments are
     * message first, then title.
     */
    private fun editRTX(editParameters: SendRTXUseCase.InputParameters.EditParameters) {
        showProgressDialog()
        getUseCase(editParameters.accessPoint, connectivityViewModel).execute(
            inputParameters = editParameters,
            completion = { saveResult ->
                when (saveResult) {
                    SendRTXUseCase.Result.Success -> {
                        showAlertAndBackToRadio(R.string.common_label_RADIO_editRTX_success, R.string.generic_success)
                    }
                    is SendRTXUseCase.Result.Error -> {
                        showAlertAndBackToRadio(R.string.common_label_RADIO_editRTX_error, R.string.generic_error, throwable = saveResult.throwable)
                    }
                    SendRTXUseCase.Result.Timeout -> {
                        // Timeout shows the edit error message under a warning title, not an error
                        // title.
                        showAlertAndBackToRadio(R.string.common_label_RADIO_editRTX_error, R.string.generic_warning)
                    }
                    SendRTXUseCase.Result.NotAuthorized -> {
                        showAlertAndBackToRadio(R.string.accessPoint_details_error_notPermitted, R.string.generic_error)
                    }
                }
            },
            uiInteractionRequest = { uiInteraction ->
                when (uiInteraction) {
                    is SendRTXUIInteraction.RequestBLE -> {
                        // RequestBLE is the only interaction handled. Declining does not cancel
                        // the save; it calls onlyNotifyPending instead.
                        showOkAlertDialog(
                            R.string.RADIO_edit_connectable,
                            R.string.generic_warning,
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
                }
            }
        )
    }

    /**
     * This differs from showAlertAndRefresh in one way. The dialog is dismissed and REFRESH_NEEDED
     * is posted only when the alert's positive button is pressed, so the negative button leaves
     * this dialog open. The progress dialog is hidden before the alert appears.
     */
    private fun showAlertAndBackToRadio(messageRes: Int, titleRes: Int, throwable: Throwable? = null) {
        runOnUiThread {
            hideProgressDialog()
            showOkAlertDialog(
                throwable?.getJWErrorMessageLabel(),
                messageLabelResId = messageRes,
                titleLabelResId = titleRes,
                listener = object : SCActivity.DialogCallBack {
                    override fun dialogCallBackPositive() {
                        // Dismiss this fragment to go back to the caller fragment
                        dismiss()
                        // Inform caller that it has to refresh as the rtx has been updated
                        setFragmentResult(EDIT_RTX, bundleOf(REFRESH_NEEDED to true))
                    }

                    override fun dialogCallBackNegative() {
                    }
                }
            )
        }
    }

    /**
     * Unregistering stops the view model from calling refreshButtonsEnabling after the view is
     * gone. Clearing binding makes refreshForm and refreshHeader return early from then on.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        propertyChangedCallback?.let { viewModel.removeOnPropertyChangedCallback(it) }
        propertyChangedCallback = null
        binding = null
    }

    override fun onResume() {
        super.onResume()
        // The connectivity model gets the current context on each resume. It loses its resumed
        // flag on pause, but the context is cleared only in onDestroy.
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

    /**
     * This does the same as the setup in onViewCreated, but for the current configuration; it
     * passes refreshHeader as the header callback.
     */
    private fun refreshForm() {
        val binding = this.binding ?: return

        // Refresh the whole form
        with(RTXUtils) { binding.refreshFormForConfiguration(viewModel, childFragmentManager, ::refreshHeader) }
    }

    /**
     * Also given to RTXUtils as a callback, so the form code can rebuild the header whenever it
     * redraws.
     */
    private fun refreshHeader() {
        val binding = this.binding ?: return

        // Display header
        when (val configuration = viewModel.configuration) {
            is AccessPointRTXConfiguration.FDSFaacRTXConfiguration -> {
                // FDS configurations show the simplyId row and hide the idTx row. Old-style
                // configurations do the reverse, and the idTx row's visibility follows the
                // configuration.
                binding.linearLayoutSimplyId.isVisible = true
                binding.textViewSimplyId.text = viewModel.rtx.simplyId
                binding.linearLayoutIdTx.isGone = true
            }
            is AccessPointRTXConfiguration.OldStyleRTXConfiguration -> {
                binding.linearLayoutIdTx.isVisible = configuration.idTx.visible
                binding.textViewIdTx.text = viewModel.rtx.getIdTxToDisplay(configuration.idTx.value)
                binding.linearLayoutSimplyId.isGone = true
            }
         }
        when (val rtxIdx = viewModel.rtx.rtxIdx) {
            // The index row appears only when the transmitter has an rtxIdx.
            null -> binding.linearLayoutIdx.isGone = true
            else -> {
                binding.textViewIdx.text = rtxIdx.toString()
                binding.linearLayoutIdx.isVisible = true
            }
        }

        // Shown only when the button configuration exists and its visible flag is true; a null
        // button hides the row.
        binding.linearLayoutButtonNumber.isVisible = viewModel.configuration.button?.visible == true
        // For FAAC_FDS the text is position over button count. For example, position 2 and
        // buttonNumber 4 give "2 / 4", while any other radio type shows just "2".
        binding.textViewButtonNumber.text = if (viewModel.configuration.radioType == RadioType.FAAC_FDS) "${viewModel.rtx.position} / ${viewModel.rtx.buttonNumber}" else "${viewModel.rtx.position}"
        binding.linearLayoutHeader.isVisible = true
    }

    /**
     * Both the dialog buttons and the EU-style buttons are updated, whichever pair is visible. The
     * save button's enabling is never changed here.
     */
    private fun refreshButtonsEnabling() {
        verifyButton?.isEnabled = viewModel.isVerifyEnabled()
        replaceButton?.isEnabled = viewModel.isReplaceEnabled()

        // EU STYLE
        // Buttons
        binding?.buttonVerifyEu?.isEnabled = viewModel.isVerifyEnabled()
        binding?.buttonReplaceEu?.isEnabled = viewModel.isReplaceEnabled()
    }

    /**
     * BLE is bound to the given access point and connectivity model. The security plugin is
     * created on demand from the value the use case passes in.
     */
    private fun getUseCase(
        accessPoint: AccessPoint,
        connectivityViewModel: AccessPointDetailsViewModel
    ) = SendRTXUseCase(
        apis = SendRTXDefaultAPIs(),
        sse = CommonDefaultSSE(),
        ble = CommonDefaultBLE(accessPoint, connectivityViewModel),
        getSecurityPlugin = { MqttEndToEndSecurityPluginImpl.create(it) }
    )

    /**
     * onFailed defaults to null, and none of the calls in this class pass one, so a refused check
     * has no handler from this dialog.
     */
    private fun checkCanProceed(
        commandToSend: RTXUtils.RTXAction,
        onProceed: () -> Unit,
        onFailed: (() -> Unit)? = null,
    ) {
        with(RTXUtils) { checkRTXCanProceed(
            radioNotificationIdx = viewModel.radioNotificationIdx,
            accessPoint = viewModel.accessPoint,
            commandToSend = commandToSend,
            onProceed = onProceed,
            onFailed = onFailed,
        ) }
    }

    /**
     *  Displays radio command for automation
     */
    private fun goToRadioCommand() {
        // listOfNotNull sends an empty list when the transmitter has no simplyId. The progress
        // dialog is hidden on either response.
        showProgressDialog()
        viewModel.getRadio(listOfNotNull(viewModel.rtx.simplyId)) { response ->
            hideProgressDialog()
            when (response) {
                is GetRadioButtonsAndDataForAutomationUseCase.Result.Success -> {
                    // Open "Add RTX" fragment with all information available
                    val configuration = requireArguments().getSerializable(CONFIGURATION) as AccessPointRTXConfiguration
                    // The configuration and access point are read again from the arguments, not
                    // from the view model. The new AddRTXDialogFragment opens on the parent
                    // manager while this dialog stays open.
                    val accessPoint = requireArguments().getSerializable(ACCESS_POINT) as AccessPoint
                    val addRTXDialogFragment = AddRTXDialogFragment.createInstance(accessPoint, configuration, null, RadioToDisplayInfo(
                        buttonWithIdxs = response.buttonWithIdxs,
                        simplyIdAndIdTxList = response.simplyIdAndIdTxList,
                    ))
                    addRTXDialogFragment.show(parentFragmentManager, addRTXDialogFragment::class.java.name)
                }
                is GetRadioButtonsAndDataForAutomationUseCase.Result.Error -> {
                    // The error text is localized only when errorMessage is present; otherwise
                    // null is passed along with the generic message.
                    showOkAlertDialog(response.errorMessage?.let { JWLocalizer.get(it, context) }, R.string.error_generic_message, R.string.generic_error)
                }
            }
        }
    }

}
