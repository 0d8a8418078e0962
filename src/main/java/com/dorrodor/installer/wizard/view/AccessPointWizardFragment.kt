/*
 * Hosts a guided, step-by-step setup dialog for an access point reached over a Bluetooth device,
 * driving an AccessPointWizardViewModel and showing its callbacks in a step grid and a row of
 * footer buttons. The view model is built lazily from the fragment arguments and wired with
 * lambdas that call back into this fragment, so step loading, errors, dismissal and help all
 * arrive here. Maintenance state changes come through updateMaintenanceStatus, which switches
 * between the step grid and an embedded waiting fragment, while updateSendParametersReport and
 * onPasswordRequired lay their own panels over it. The footer buttons are created once in
 * getContentView and then relabeled and rebound by onStepLoaded, askToCancel, manageError and
 * onPasswordRequired, so whichever ran last decides what Back, Next and Cancel do. Network and
 * websocket listeners are registered in onCreate and removed in onDestroy, and the view model is
 * shut down when the dialog is dismissed.
 */
package com.dorrodor.installer.wizard.view

import android.content.DialogInterface
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.brivemex.common.utils.JWLocalizer
import com.brivemex.sdk.api.websoket.JWWebSocket
import com.brivemex.sdk.ble.accessautomation.device.JWAccessAutomationBleDevice
import com.dorrodor.R
import com.dorrodor.accesspoint.viewmodel.AccessPointDetailsViewModel
import com.dorrodor.accesspoint.viewmodel.AccessPointMaintenanceHandler
import com.dorrodor.business.AccessPointActionExecutorChecker
import com.dorrodor.business.model.accesspoint.AccessPoint
import com.dorrodor.common.view.AccessPointPasswordFragment
import com.dorrodor.common.view.SCDialogFragment
import com.dorrodor.common.view.components.FlatButton
import com.dorrodor.databinding.AccessPointWizardFragmentBinding
import com.dorrodor.installer.parameters.adapter.AccessPointSetupParametersLevelFloorAdapter
import com.dorrodor.installer.parameters.view.AccessPointInMaintenanceSendParametersReportFragment
import com.dorrodor.installer.parameters.view.AccessPointInMaintenanceWaitingFragment
import com.dorrodor.installer.parameters.view.EditNumParameterDialogFragment
import com.dorrodor.installer.parameters.view.ManageCustomValueFragment
import com.dorrodor.installer.wizard.viewModel.AccessPointWizardViewModel
import com.dorrodor.utils.AvailableFeaturesChecker
import com.dorrodor.utils.SCBundleUtils
import com.dorrodor.utils.SCColor
import com.dorrodor.utils.SCUtils

class AccessPointWizardFragment : SCDialogFragment() {

    // region View Model Management

    private var binding: AccessPointWizardFragmentBinding? = null

    /**
     * Set by getInstance before the fragment is shown. It is copied into the view model only when
     * the lazy viewModel is first read, so changing this field afterwards does not reach the view
     * model.
     */
    private var detailsViewModelListener: AccessPointDetailsViewModel.Listener? = null
    /**
     * Built on first access from the "AccessPoint" JSON argument and the Bluetooth device in the
     * arguments. The !! and the cast throw if the access point cannot be parsed or the device is
     * not a JWAccessAutomationBleDevice, so the fragment must be created through getInstance with
     * a bundle carrying both.
     */
    private val viewModel by lazy {
        AccessPointWizardViewModel(
            SCBundleUtils.gson.fromJson(
                arguments?.getString("AccessPoint"),
                AccessPoint::class.java
            )!!,
            SCBundleUtils.getBluetoothDevice(arguments) as JWAccessAutomationBleDevice,
            activity?.applicationContext
        ).apply {
            this.listener = detailsViewModelListener
            this.onlySetup = arguments?.getBoolean("onlySetup") ?: false
            this.onWizardLoaded = { this@AccessPointWizardFragment.onWizardLoaded() }
            this.onStepLoaded = { this@AccessPointWizardFragment.onStepLoaded() }
            this.onDismiss = { this@AccessPointWizardFragment.dismiss() }
            // Forced aborts and connection errors are both shown as fatal errors, so the Exit
            // button only dismisses and does not try to stop maintenance first.
            this.onForceAbort = { manageError( state = AccessPointMaintenanceHandler.State.IN_ERROR, fatal = true ) }
            // Unlike onForceAbort, this callback goes through runOnUiThread before manageError
            // changes any views.
            this.onConnectionError = { errorId -> runOnUiThread { manageError( state = AccessPointMaintenanceHandler.State.IN_ERROR, messageLabelResId = errorId, fatal = true ) } }
            // Only reveals Retry; onStepLoaded hides it again when the next step loads.
            this.onShowRetry = { buttonRetry?.visibility = View.VISIBLE }
            this.onEditNumParameter = { viewModel ->
                EditNumParameterDialogFragment.newInstance(viewModel).show(childFragmentManager, "EditNumParameterDialogFragment")
            }
            this.onHelpClicked = { parameterViewModel ->
                context?.let {
                    val name = parameterViewModel.getParameterLocalizedDescription(it)
                    val text = parameterViewModel.getParameterLocalizedHelpText(it)
                    // Help appears only when both the localized description and the help text are
                    // non-blank; with no context nothing happens.
                    if ( name.isNullOrBlank() || text.isNullOrBlank() ) return@let
                    showHelpAlertDialog(text, name)
                }
            }
            this.onManageSCCustomValue = { viewModel ->
                ManageCustomValueFragment.newInstance(viewModel).show(childFragmentManager, "ManageCustomValueFragment")
            }
        }
    }

    // endregion

    // region Setup

    private val inMaintenanceWaitingFragment by lazy {
        // Waiting panel placed into frame_container_in_maintenance by getContentView, built with
        // showModePopup = false, and given a title delegate that ignores its title so the dialog
        // keeps its own.
        AccessPointInMaintenanceWaitingFragment.getInstance(
            viewModel.accessPoint,
            showModePopup = false
        ).apply {
            onSetTitleDelegate = { /* static title @see useGenericTitle */ }
        }
    }

    // endregion

    // region Hierarchy

    override val screenSizeRationW: Float = if (AvailableFeaturesChecker.isTablet() || !AvailableFeaturesChecker.isInstallerForSmartphone() ) 0.9f else 0.95f
    /**
     * Like the width ratio, 0.9 on tablets or when the smartphone installer feature is off, 0.95
     * otherwise.
     */
    override val screenSizeRationH: Float = if (AvailableFeaturesChecker.isTablet() || !AvailableFeaturesChecker.isInstallerForSmartphone() ) 0.9f else 0.95f

    // endregion

    // region Title

    private var useGenericTitle = true
        set(value) {
            field = value
            // Every assignment, even of an unchanged value, refreshes the dialog title, so callers
            // need no separate title refresh when they switch panels.
            setTitle()
        }

    /**
     * The generic title is used while a waiting, cancel, error, report or password panel is shown;
     * otherwise the current step's title, or an empty string if the view model has none.
     */
    override fun getTitle(): String =
        if ( useGenericTitle ) getLocalized(R.string.common_label_quickStart_guidedProgramming)
        else viewModel.stepTitle.orEmpty()

    // endregion

    override fun getContentView( inflater: LayoutInflater, container: ViewGroup ): View {

        // The binding is kept in the field for the callbacks and cleared in onDestroyView, so
        // later view access goes through binding?. and does nothing while there is no view.
        val binding = AccessPointWizardFragmentBinding.inflate(inflater, container, false).also { this.binding = it }

        binding.viewModel = viewModel
        binding.recyclerView.adapter = viewModel.adapterStep

        // Buttons are added as Retry, Back, Next, Close, then the negative Cancel; only Next and
        // Cancel start visible, and onStepLoaded later sets each visibility from the view model.
        addButton( JWLocalizer.get(R.string.wizard_retry, context) ) {
            viewModel.retry()
        }.also {
            buttonRetry = it
            it?.visibility = View.GONE
        }

        // The Back handler is empty here because onStepLoaded installs the listener that calls
        // goToPreviousStep.
        addButton( JWLocalizer.get(R.string.common_label_back, context) ) { /* Programmatically initialized */ }.also  {
            buttonBack = it
            it?.visibility = View.GONE
        }

        buttonNext  = addButton( JWLocalizer.get(R.string.generic_next, context) ) {
            viewModel.goToNextStep()
        }

        addButton( JWLocalizer.get(R.string.generic_close, context) ) {
            // Close stops maintenance only when this device holds it, then dismisses; onStepLoaded
            // shows it only on the final step.
            if ( viewModel.maintenanceHandler.isInMaintenanceByMe() ) viewModel.maintenanceHandler.stop(silent = false)
            dismiss()
        }.also {
            buttonFinish = it
            it?.visibility = View.GONE
        }

        buttonCancel  = addNegativeButton( JWLocalizer.get(R.string.wizard_cancel, context) ) { askToCancel() }

        // The waiting fragment is attached each time a content view is created, replacing whatever
        // the container held.
        childFragmentManager.beginTransaction()
            .replace(R.id.frame_container_in_maintenance, inMaintenanceWaitingFragment)
            .commit()

        // Marks the view model resumed once the view exists; onDismiss sets it back to false.
        viewModel.resumed = true
        return binding.root
    }

    /**
     * Remembered by onPasswordRequired so that answering No to the cancel prompt can reopen the
     * password panel with the same retry count; cleared when the password step succeeds.
     */
    private var onPasswordSuccessfulCompletion: (() -> Unit)? = null
    private var passwordRetryCount: Int = 1

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registered here and unregistered in onDestroy, so the callbacks live for the whole
        // fragment lifetime across view recreations. Reading viewModel here is what first builds
        // it, so the arguments and listener must be set before onCreate.
        ContextCompat.getSystemService( requireContext(), ConnectivityManager::class.java )?.also {
            it.registerDefaultNetworkCallback(viewModel.networkCallback)
        }

        JWWebSocket.registerListener(viewModel.webSocketListener)
    }

    override fun onResume() {
        super.onResume()
        // With no network and no wizard loaded yet, an IN_ERROR panel with the online-required
        // message is shown; Next is hidden afterwards so that neither the Retry nor the Restart
        // action manageError may set up is offered.
        if (SCUtils.isNetworkAvailable().not() && viewModel.wizard == null) {
            manageError(AccessPointMaintenanceHandler.State.IN_ERROR, R.string.accessPoint_details_error_mobileOffline_onlineRequired)
            buttonNext?.visibility = View.GONE
        } else {
            // The step adapter gets a way back to this fragment, cleared again in onDestroy,
            // before the view model refreshes and reconnects.
            viewModel.adapterStep.getParentFragment = { this }
            viewModel.update()
            viewModel.recoverConnection()
        }
    }

    //region Wizard Callbacks

    private fun onWizardLoaded() { }

    private fun onStepLoaded() {

        useGenericTitle = false

        // Column count comes from the current step's colspan, defaulting to 2 when there is no
        // step or no value.
        val cols = viewModel.currentStep?.colspan ?: 2

        binding?.recyclerView?.apply {
            layoutManager = object :GridLayoutManager(this@AccessPointWizardFragment.context, cols) {
                override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
                    // Exceptions from the layout pass are swallowed by runCatching, so a failed
                    // pass leaves the list as it was instead of crashing.
                    runCatching { super.onLayoutChildren(recycler, state) }
                }
            }.apply {
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    // Button and image items take one column; other items take the full width when
                    // expanded and half otherwise. With cols = 4 a button spans 1, a collapsed
                    // item 2 and an expanded one 4; with cols = 3 a collapsed item spans 1 by
                    // integer division. Any adapter of another type gives every item span 1.
                    override fun getSpanSize(position: Int): Int {
                        val adapter = (binding?.recyclerView?.adapter as? AccessPointSetupParametersLevelFloorAdapter) ?: return 1
                        val vCols = adapter.getItemViewType(position).let {
                            if ( it == AccessPointSetupParametersLevelFloorAdapter.ViewType.BUTTON.ordinal || it == AccessPointSetupParametersLevelFloorAdapter.ViewType.IMAGE.ordinal) {
                                1
                            } else {
                                if ( adapter.itemsViewModel.getOrNull(position)?.isExpanded == true ) cols else cols/2
                            }
                        }
                        return vCols
                    }
                }
            }
        }

        // Loader and final steps use the light background, all other steps the darker grey.
        if ( viewModel.isLoaderStep || viewModel.isFinalStep ) {
            binding?.recyclerView?.setBackgroundColor(SCColor.scLight.get())
        } else {
            binding?.recyclerView?.setBackgroundColor(SCColor.scGreyDarker.get())
        }

        // The step indicator takes zero-based indexes, so history page 1 becomes 0.
        binding?.viewStepByStep?.history =  viewModel.history.map { it.page - 1 } 

        // Labels and listeners are reset on every step load because askToCancel, manageError and
        // onPasswordRequired rebind Cancel, Back and Next to other actions.
        buttonCancel?.text = getLocalized(R.string.wizard_cancel)
        buttonCancel?.setOnClickListener {
            askToCancel()
        }
        buttonBack?.text = getLocalized(R.string.common_label_back)
        buttonBack?.setOnClickListener {
            viewModel.goToPreviousStep()
        }
        buttonNext?.text = getLocalized(R.string.generic_next)
        buttonNext?.setOnClickListener {
            viewModel.goToNextStep()
        }
        // Retry is hidden on each step load until onShowRetry fires again; the other buttons
        // follow the view model.
        buttonRetry?.visibility = View.GONE
        buttonCancel?.visibility = if ( viewModel.hasCancel() ) View.VISIBLE else View.GONE
        buttonBack?.visibility = if ( viewModel.hasBack() ) View.VISIBLE else View.GONE
        buttonNext?.visibility = if ( viewModel.hasNext() ) View.VISIBLE else View.GONE
        buttonFinish?.visibility = if ( viewModel.isFinalStep ) View.VISIBLE else View.GONE

        // Returns the list to the top for the new step.
        binding?.recyclerView?.scrollTo(0, 0)
    }

    /**
     * Called on each maintenance state change. Navigation is hidden while this device does not
     * hold maintenance or its hold is still pending, then the state decides whether the waiting
     * panel shows. The waiting fragment and view model are told the new state afterwards, except
     * in the RUNNING early returns.
     */
    fun updateMaintenanceStatus( status: AccessPointMaintenanceHandler.State, messageLabelResId: Int? ) {

        if ( viewModel.isInMaintenanceByMe.not() || viewModel.isInMaintenanceButPending )  {
            buttonBack?.visibility = View.GONE
            buttonNext?.visibility = View.GONE
            buttonFinish?.visibility = View.GONE
        }

        binding?.frameContainerInMaintenance?.visibility = when(status) {
            AccessPointMaintenanceHandler.State.IN_ERROR -> {
                // Passes the waiting fragment's own state rather than status; if that state is
                // null manageError shows nothing, yet the waiting panel is still hidden.
                manageError( inMaintenanceWaitingFragment.state , messageLabelResId )
                View.GONE
            }

            AccessPointMaintenanceHandler.State.RUNNING -> {

                // While the parameter report or the error panel is visible, RUNNING returns early,
                // leaving the panels as they are and skipping the waiting fragment setup and view
                // model notification below.
                if (  binding?.frameContainerSendParametersReport?.visibility == View.VISIBLE ) return

                if ( binding?.layoutManageError?.visibility == View.VISIBLE ) return

                useGenericTitle = false
                // Otherwise the step footer and grid are rebuilt through onStepLoaded and the
                // waiting panel is hidden.
                onStepLoaded()
                View.GONE
            }

            AccessPointMaintenanceHandler.State.BLOCKED,
            AccessPointMaintenanceHandler.State.STARTED,
            AccessPointMaintenanceHandler.State.WAITING_TO_START,
            AccessPointMaintenanceHandler.State.WAITING_TO_STOP,
            AccessPointMaintenanceHandler.State.WAITING_TO_RESUME,
            AccessPointMaintenanceHandler.State.WAITING_TO_SAVE_PARAMETERS-> {
                // All blocked and waiting states show the waiting panel under the generic title.
                useGenericTitle = true
                View.VISIBLE
            }
        }

        inMaintenanceWaitingFragment.setup( status, messageLabelResId )

        viewModel.onMaintenanceStatusUpdated(status)
    }

    /**
     * Reports where every parameter changed automatically are ignored entirely. Any mode other
     * than FINISHED shows the report panel and hides navigation; FINISHED hides it, clears the
     * handler's report and either shows a save error or moves to the next step.
     */
    fun updateSendParametersReport(
        parametersToSync: List<AccessPointMaintenanceHandler.ParameterToSync>,
        mode: AccessPointInMaintenanceSendParametersReportFragment.PopupMode
    ) {

        if ( parametersToSync.all {  it.isChangedAutomatically() } ) return

        if ( mode == AccessPointInMaintenanceSendParametersReportFragment.PopupMode.FINISHED ) {

            useGenericTitle = false
            binding?.frameContainerSendParametersReport?.visibility = View.GONE

            viewModel.maintenanceHandler.clearSendParametersReport()

            // One parameter that failed to update or has a wrong checksum is enough for a
            // non-fatal WAITING_TO_SAVE_PARAMETERS error, so Exit stops maintenance first and,
            // while maintenance is held here, Next offers Retry.
            if ( parametersToSync.any { it.isNotUpdatedCorrectly() || it.wrongCheksum } ) {
                manageError(state = AccessPointMaintenanceHandler.State.WAITING_TO_SAVE_PARAMETERS)
            } else {
                viewModel.goToNextStepAfterSendingParameters()
            }

        } else {
            useGenericTitle = true
            binding?.frameContainerSendParametersReport?.visibility = View.VISIBLE
            buttonBack?.visibility = View.GONE
            buttonNext?.visibility = View.GONE
            buttonFinish?.visibility = View.GONE
        }
    }

    //endregion Wizard Callbacks

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Teardown happens on dismissal: the view model is marked not resumed, loses the details
        // listener and is destroyed without forcing a disconnection.
        viewModel.resumed = false
        viewModel.listener = null
        viewModel.onDestroy(forceDisconnection = false)
    }

    /**
     * Footer buttons stay null until getContentView assigns them, so every use goes through ?. .
     */
    private var buttonRetry: com.dorrodor.common.view.components.FlatButton? = null
    private var buttonBack: com.dorrodor.common.view.components.FlatButton? = null
    private var buttonNext: com.dorrodor.common.view.components.FlatButton? = null
    private var buttonCancel: com.dorrodor.common.view.components.FlatButton? = null
    private var buttonFinish: com.dorrodor.common.view.components.FlatButton? = null

    private fun askToCancel() {
        // On the final step Cancel only dismisses. Otherwise the confirm panel reuses the footer:
        // Cancel becomes No, which hides the panel, restores the step footer through onStepLoaded
        // and reopens a pending password panel; Next becomes Yes, which stops held maintenance and
        // dismisses.
        if( viewModel.isFinalStep ) {
            dismiss()
            return
        }

        useGenericTitle = true

        binding?.layoutAskToCancel?.visibility = View.VISIBLE
        buttonBack?.visibility = View.GONE
        buttonNext?.visibility = View.VISIBLE
        buttonFinish?.visibility = View.GONE
        buttonCancel?.visibility = View.VISIBLE

        buttonCancel?.text = getLocalized(R.string.generic_no)
        buttonCancel?.setOnClickListener {
            binding?.layoutAskToCancel?.visibility = View.GONE
            onStepLoaded()
            onPasswordSuccessfulCompletion?.let {
                onPasswordRequired(passwordRetryCount, it)
            }
        }

        buttonNext?.text = getLocalized(R.string.generic_yes)
        buttonNext?.setOnClickListener {
            silentlyStopAndDismiss()
        }
    }

    /**
     * Shows the error panel and rebuilds the footer around it; a null state does nothing. Exit
     * just dismisses for fatal errors and stops held maintenance first otherwise. While this
     * device holds maintenance a non-fatal error offers Retry; otherwise Restart is offered unless
     * the message is the wrong-password one, and it also asks for the password with retry count 1
     * before starting maintenance.
     */
    private fun manageError( state: AccessPointMaintenanceHandler.State?, messageLabelResId: Int? = null, fatal: Boolean = false ) {


        state ?: return
        useGenericTitle = true

        val maintenanceHandler = viewModel.maintenanceHandler

        binding?.layoutManageError?.visibility = View.VISIBLE
        buttonBack?.visibility = View.GONE
        buttonNext?.visibility = View.GONE
        buttonFinish?.visibility = View.GONE

        buttonCancel?.visibility = View.VISIBLE
        buttonCancel?.text = getLocalized(R.string.wizard_exit)
        buttonCancel?.setOnClickListener {
            if ( fatal ) dismiss() else silentlyStopAndDismiss()
        }

        if ( maintenanceHandler.isInMaintenanceByMe() ) {
            // Default messages differ: wizard_impedito while maintenance is held here,
            // wizard_abort otherwise.
            binding?.textViewWarningMenageError?.text = getLocalized(messageLabelResId ?: R.string.wizard_impedito)
            if ( fatal.not() ) {
                buttonNext?.text = getLocalized(R.string.wizard_retry)
                buttonNext?.setOnClickListener {
                    viewModel.start()
                    binding?.layoutManageError?.visibility = View.GONE
                }
                buttonNext?.visibility = View.VISIBLE
            }
        } else {

            binding?.textViewWarningMenageError?.text = getLocalized(messageLabelResId ?: R.string.wizard_abort)

            if ( messageLabelResId != R.string.accessPoint_details_setupPassword_wrongPassword) {
                buttonNext?.text = getLocalized(R.string.wizard_restart)
                buttonNext?.setOnClickListener {
                    viewModel.start()

                    onPasswordRequired(1) {
                        maintenanceHandler.start()
                    }

                    binding?.layoutManageError?.visibility = View.GONE
                }
                buttonNext?.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Shows the password panel in frame_container_password and makes Next its submit button. Until
     * the actuation warning flag on AccessPointActionExecutorChecker is set, the first Next press
     * sets it and prepares the password entry, and only then does Next become OK that calls
     * execute. On success the stored callback is cleared, the caller's callback runs and the panel
     * is removed.
     */
    fun onPasswordRequired( retryCount: Int, onSuccessfulCompletion: (() -> Unit)? ) {

        passwordRetryCount = retryCount
        onPasswordSuccessfulCompletion = onSuccessfulCompletion
        useGenericTitle = true

        // lateinit lets the success lambda refer to the fragment it is passed into, so the panel
        // can remove itself.
        lateinit var fragmentPassword: AccessPointPasswordFragment
        fragmentPassword = AccessPointPasswordFragment.newInstance(
            viewModel.accessPoint,
            isUpdating = true,
            onSuccessfulCompletion = {
                onPasswordSuccessfulCompletion = null
                onSuccessfulCompletion?.invoke()
                removeChild(fragmentPassword)
            },
            retryCount = retryCount,
            showAsPopup = false
        ).apply {
            this.onSetTitleDelegate = {}
        }
        pushChild( R.id.frame_container_password, fragmentPassword)

        buttonBack?.visibility = View.GONE
        buttonNext?.visibility = View.VISIBLE
        buttonFinish?.visibility = View.GONE
        buttonCancel?.visibility = View.VISIBLE

        if (AccessPointActionExecutorChecker.wasActuationWarningSaw) {
            buttonCancel?.text = getLocalized(R.string.wizard_cancel)
            buttonNext?.text = getLocalized(R.string.generic_ok)
            buttonNext?.setOnClickListener {
                fragmentPassword.execute()
            }
        } else {
            buttonCancel?.text = getLocalized(R.string.accessPoint_details_actuationWarning_cancel)
            buttonNext?.text = getLocalized(R.string.accessPoint_details_actuationWarning_continue)
            buttonNext?.setOnClickListener {
                AccessPointActionExecutorChecker.wasActuationWarningSaw = true
                fragmentPassword.setupForPassword()
                buttonCancel?.text = getLocalized(R.string.wizard_cancel)
                buttonNext?.text = getLocalized(R.string.generic_ok)
                buttonNext?.setOnClickListener {
                    fragmentPassword.execute()
                }
            }
        }
    }

    /**
     * Stops maintenance only when this device holds it, then always dismisses; the view model
     * teardown follows in onDismiss.
     */
    private fun silentlyStopAndDismiss() {
        viewModel.maintenanceHandler.apply {
            if ( isInMaintenanceByMe() ) {
                stop(silent = false)
            }
            dismiss()
        }
    }

    companion object {

        /**
         * Copies the caller's arguments, which must hold the access point JSON and Bluetooth
         * device read by viewModel, and adds the onlySetup flag. The listener is set on the
         * instance, not in the bundle, so a fragment recreated from its arguments alone has none.
         */
        fun getInstance(
            args: Bundle,
            listener: AccessPointDetailsViewModel.Listener?,
            onlySetup: Boolean = false
        ): AccessPointWizardFragment {
            val fragment = AccessPointWizardFragment()

            val bundle = Bundle().apply {
                putAll(args)
                putBoolean("onlySetup", onlySetup)
            }
            fragment.arguments = bundle
            fragment.detailsViewModelListener = listener
            return fragment
        }
    }

    /**
     * Undoes the registrations made in onCreate and drops the adapter's reference to this fragment
     * set in onResume.
     */
    override fun onDestroy() {
        super.onDestroy()

        ContextCompat.getSystemService( requireContext(), ConnectivityManager::class.java )?.also {
            it.unregisterNetworkCallback(viewModel.networkCallback)
        }

        JWWebSocket.unregisterListener(viewModel.webSocketListener)

        viewModel.adapterStep.getParentFragment = null
    }
}
