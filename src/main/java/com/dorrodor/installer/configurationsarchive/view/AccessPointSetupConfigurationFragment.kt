/*
 * Runs a dialog in which an installer searches stored configurations and applies one to a single
 * access point over Bluetooth. The view model is built lazily from the "AccessPoint" JSON and the
 * Bluetooth device in the fragment arguments. The screen moves through stages by toggling
 * visibility inside one binding: filter form, embedded list, details pane, then the in-progress,
 * error and success areas. Back, Next and Cancel are created once, and each stage rewrites their
 * text and click listeners. The maintenance, parameter-report and password callbacks return early
 * while viewModel.configuring is false, and loadForm, loadConfigurations and selectConfiguration
 * all set it to false.
 */
package com.dorrodor.installer.configurationsarchive.view

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels

import com.brivemex.common.utils.JWLocalizer
import com.brivemex.sdk.ble.accessautomation.device.JWAccessAutomationBleDevice
import com.dorrodor.R
import com.dorrodor.accesspoint.viewmodel.AccessPointMaintenanceHandler
import com.dorrodor.business.AccessPointActionExecutorChecker
import com.dorrodor.business.model.accesspoint.AccessPoint
import com.dorrodor.business.model.accesspoint.AccessPointConfiguration
import com.dorrodor.common.view.AccessPointPasswordFragment
import com.dorrodor.common.view.SCDialogFragment
import com.dorrodor.common.view.components.FlatButton
import com.dorrodor.databinding.AccessPointConfigurationsArchiveFragmentBinding
import com.dorrodor.installer.configurationsarchive.adapter.AccessPointConfigurationsArchiveListAdapter
import com.dorrodor.installer.configurationsarchive.viewmodel.AccessPointConfigurationsArchiveViewModel
import com.dorrodor.installer.configurationsarchive.viewmodel.AccessPointSetupConfigurationViewModel
import com.dorrodor.installer.parameters.view.AccessPointInMaintenanceSendParametersReportFragment
import com.dorrodor.installer.parameters.view.AccessPointInMaintenanceWaitingFragment
import com.dorrodor.installer.parameters.viewmodel.AccessPointGenericSetupParametersViewModel
import com.dorrodor.utils.AvailableFeaturesChecker
import com.dorrodor.utils.SCBundleUtils
import com.dorrodor.utils.getJWErrorMessageLabel

class AccessPointSetupConfigurationFragment : SCDialogFragment() {

    companion object {
        /**
         * The bundle must hold the "AccessPoint" JSON string and the Bluetooth device that
         * SCBundleUtils reads, because the lazy viewModel dereferences both on first use.
         */
        fun getInstance(args: Bundle): AccessPointSetupConfigurationFragment {
            val fragment = AccessPointSetupConfigurationFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * First accessed in getContentView. A missing "AccessPoint" string makes Gson return null, so
     * the !! throws there, and a device of another type fails the cast.
     */
    private val viewModel: AccessPointSetupConfigurationViewModel by lazy {
        val args = arguments
        var accessPoint: AccessPoint = SCBundleUtils.gson.fromJson(args?.getString("AccessPoint"), AccessPoint::class.java)!!
        var automationDevice = SCBundleUtils.getBluetoothDevice(arguments) as JWAccessAutomationBleDevice
        var context = activity?.applicationContext
        AccessPointSetupConfigurationViewModel(accessPoint, automationDevice, context)
    }

    /**
     * One instance per dialog, placed in frame_container_in_maintenance. manageError also reads
     * its state when maintenance reports IN_ERROR. Its title delegate is set to a no-op.
     */
    private val inMaintenanceWaitingFragment: AccessPointInMaintenanceWaitingFragment by lazy {
        AccessPointInMaintenanceWaitingFragment.getInstance(viewModel.accessPoint, false).apply {
            onSetTitleDelegate = { title -> }
        }
    }
    /**
     * Holds the completion passed to onPasswordRequired while the password child is shown; the
     * password success callback sets it back to null.
     */
    private var onPasswordSuccessfulCompletion: (() -> Unit)? = null
    private var passwordRetryCount = 1


    /**
     * Created in getContentView through addButton and null before that, so every stage method
     * reaches them with safe calls.
     */
    private var buttonBack: FlatButton? = null
    private var buttonNext: FlatButton? = null
    private var buttonCancel: FlatButton? = null
    private var binding: AccessPointConfigurationsArchiveFragmentBinding? = null

    /**
     * Created eagerly so the lazy listAdapter can be handed this same instance, which is also the
     * listener attached in onResume.
     */
    private val listFragment = InnerAccessPointConfigurationsArchiveListFragment()
    private val listViewModel: AccessPointConfigurationsArchiveViewModel by viewModels()
    private val listAdapter: AccessPointConfigurationsArchiveListAdapter by lazy {
        AccessPointConfigurationsArchiveListAdapter(listViewModel, listFragment, true)
    }

    /**
     * Uses 0.8 of the width on tablets or non-smartphone installers, otherwise 0.95; the height
     * below follows the same rule with 0.9 and 0.95.
     */
    override val screenSizeRationW: Float get() {
        return if (AvailableFeaturesChecker.isTablet() || !AvailableFeaturesChecker.isInstallerForSmartphone())
                0.8f else 0.95f
    }

    override val screenSizeRationH: Float get() {
        return if (AvailableFeaturesChecker.isTablet() || !AvailableFeaturesChecker.isInstallerForSmartphone())
                0.9f else 0.95f
    }

    override fun getTitle(): String {
        return R.string.accessPoint_configurationsArchives_import_title.run(::getLocalized)
    }

    override fun getContentView(
            inflater: LayoutInflater,
            container: ViewGroup
    ): View {
        // The binding lives from here until onDestroyView. Both view models are bound so the
        // layout can read them.
        binding = AccessPointConfigurationsArchiveFragmentBinding.inflate(inflater, container, false)
        binding?.viewModel = viewModel
        binding?.listViewModel = listViewModel

        // Each autocomplete gets its search dialog on the child fragment manager and starts with
        // no selection.
        binding?.autoCompleteSite?.setup(InnerSiteSearchDialogFragment(), false, childFragmentManager)
        binding?.autoCompleteSite?.setSelected(null, false)
        binding?.autoCompleteAccessPoint?.setup(InnerAccessPointSearchDialogFragment(), false, childFragmentManager)
        binding?.autoCompleteAccessPoint?.setSelected(null, false)
        binding?.autoCompleteClient?.setup(InnerClientSearchDialogFragment(), false, childFragmentManager)
        binding?.autoCompleteClient?.setSelected(null, false)

        // Back and Next start hidden, and loadForm shows Next again as Search. Cancel dismisses
        // the dialog, which runs onDismiss and ends the view model session.
        buttonBack = R.string.common_label_back.let { addButton(JWLocalizer.get(it, context)) }
        buttonBack?.visibility = View.GONE
        buttonNext = R.string.generic_next.let { addButton(JWLocalizer.get(it, context)) }
        buttonNext?.visibility = View.GONE
        buttonCancel = R.string.wizard_cancel.let { addNegativeButton(JWLocalizer.get(it, context)) { dismiss() } }

        // The waiting fragment is attached now but its frame is only shown by
        // updateMaintenanceStatus.
        childFragmentManager
                .beginTransaction()
                .replace(R.id.frame_container_in_maintenance, inMaintenanceWaitingFragment)
                .commit()

        childFragmentManager.beginTransaction().replace(R.id.frame_layout_list, listFragment).commit()

        // Passes this access point's board type and firmware to the list view model and hides the
        // list's add and FAB buttons.
        listViewModel.selectedAccessPointBoardType = viewModel.accessPoint.boardType
        listViewModel.selectedAccessPointFirmware = viewModel.accessPoint.firmware
        listViewModel.addButtonVisibility = View.GONE
        listViewModel.fabButtonVisibility = View.GONE
        listViewModel.forceHideFabButton = true
        listViewModel.noItemsDetails = R.string.accessPoint_configurationsArchives_noItems_details_setup
        listViewModel.headerLayout = R.layout.access_point_configurations_archive_header_compact
        listFragment.adapter = listAdapter


        // The shortcut opens the latest configuration directly. Back from its details returns to
        // the form, not the list (see selectConfiguration).
        binding?.buttonLatest?.setOnClickListener {
            val latest = viewModel.latestConfiguration
            if (latest != null) {
                selectConfiguration(latest)
            }
        }

        // The form is shown first. layoutLatest is made visible only if the asynchronous load
        // yields a configuration; otherwise it keeps its layout default.
        loadForm()
        viewModel.loadLatestConfiguration {
            if (viewModel.latestConfiguration != null) {
                binding?.layoutLatest?.visibility = View.VISIBLE
            }
        }
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references so the binding does not outlive the view; every later use is
        // null-safe.
        binding = null
    }

    override fun onResume() {
        super.onResume()
        // Only UpdateMaintenanceHandlerState events are handled, each posted to viewModel.handler;
        // other events are ignored. Set on every resume and cleared in onDestroy.
        viewModel.onVisibilityAndDetailsChecked = {
            it.forEach { event ->
                when (event) {
                    is AccessPointGenericSetupParametersViewModel.VisibilityAndDetailsEvent.UpdateMaintenanceHandlerState -> {
                        viewModel.handler.post { event.update() }
                    }
                    else -> {}
                }
            }
        }
        viewModel.update()
        viewModel.recoverConnection()

        // Attached here and detached in onStop, so the list gets a context and listener only
        // between those two calls.
        listViewModel.context = context
        listViewModel.listener = listFragment
    }

    override fun onStop() {
        super.onStop()

        listViewModel.context = null
        listViewModel.listener = null
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel.onVisibilityAndDetailsChecked = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Dismissing, whether by Cancel, Close or otherwise, ends the view model session with
        // false.
        viewModel.onDestroy(false)
    }


    /**
     * Section: fragment management
     */

    private fun loadForm() {
        // Form stage: only the filter form and hint are visible, and Next, labelled Search, moves
        // to the list.
        viewModel.configuring = false

        binding?.layoutForm?.visibility = View.VISIBLE
        binding?.frameLayoutList?.visibility = View.GONE
        binding?.frameLayoutDetails?.visibility = View.GONE
        binding?.textViewFilterHint?.visibility = View.VISIBLE

        buttonCancel?.visibility = View.VISIBLE
        buttonBack?.visibility = View.GONE
        buttonNext?.visibility = View.VISIBLE
        buttonNext?.setText(R.string.generic_search.let { JWLocalizer.get(it, context) })
        buttonNext?.setOnClickListener {
            loadConfigurations()
        }
    }

    /**
     * List stage: updateListView(true) is called before the list frame is shown, and Back returns
     * to the form.
     */
    private fun loadConfigurations() {
        viewModel.configuring = false

        listFragment.updateListView(true)

        binding?.layoutForm?.visibility = View.GONE
        binding?.frameLayoutList?.visibility = View.VISIBLE
        binding?.frameLayoutDetails?.visibility = View.GONE
        binding?.textViewFilterHint?.visibility = View.GONE

        buttonBack?.visibility = View.VISIBLE
        buttonBack?.setText(R.string.common_label_back.let { JWLocalizer.get(it, context) })
        buttonBack?.setOnClickListener {
            loadForm()
        }
        buttonNext?.visibility = View.GONE
    }

    /**
     * Shows a progress dialog while the details fragment loads. On success it selects the
     * configuration, pushes the details pane and wires Back and Next. On failure it hides the
     * progress and shows an error alert, leaving the current stage in place.
     */
    internal fun selectConfiguration(configuration: AccessPointConfiguration) {
        showProgressDialog()
        AccessPointConfigurationDetailsFragment.loadAndGetInstance({ fragment ->
            hideProgressDialog()
            viewModel.configuring = false

            viewModel.selectConfiguration(configuration)

            pushChild(R.id.frame_layout_details, fragment)

            binding?.layoutForm?.visibility = View.GONE
            binding?.frameLayoutList?.visibility = View.GONE
            binding?.frameLayoutDetails?.visibility = View.VISIBLE

            buttonBack?.visibility = View.VISIBLE
            buttonBack?.setText(R.string.common_label_back.let { JWLocalizer.get(it, context) })
            buttonBack?.setOnClickListener {
                // Equality with latestConfiguration decides Back: a configuration opened from the
                // Latest shortcut returns to the form, any other returns to the list.
                if (configuration == viewModel.latestConfiguration) {
                    loadForm()
                }
                else {
                    loadConfigurations()
                }
            }
            buttonNext?.visibility = View.VISIBLE
            buttonNext?.setText(R.string.generic_next.let { JWLocalizer.get(it, context) })
            buttonNext?.setOnClickListener {
                configure()
            }
        }, { error ->
            hideProgressDialog()
            showOkAlertDialog(error.getJWErrorMessageLabel(), R.string.error_generic_message, R.string.generic_error)
        }, configuration, false)
    }

    /**
     * Hides every stage and the error area, then hands over to viewModel.configure. From here the
     * UI is driven only by updateMaintenanceStatus, updateSendParametersReport and
     * onPasswordRequired.
     */
    private fun configure() {
        binding?.layoutManageError?.visibility = View.GONE

        binding?.layoutForm?.visibility = View.GONE
        binding?.frameLayoutList?.visibility = View.GONE
        binding?.frameLayoutDetails?.visibility = View.GONE

        buttonBack?.visibility = View.GONE
        buttonNext?.visibility = View.GONE

        viewModel.configure()
    }

    /**
     * Final stage: Cancel is relabelled Close and still dismisses the dialog.
     */
    private fun loadSuccess() {
        binding?.layoutSuccess?.visibility = View.VISIBLE

        buttonBack?.visibility = View.GONE
        buttonCancel?.setText(R.string.generic_close.let { JWLocalizer.get(it, context) })
    }


    /**
     * Maps each maintenance state to the waiting frame's visibility and forwards it to the waiting
     * fragment. Example: STARTED while maintenance is required and held by this user resets the
     * handler and calls configure again. RUNNING while savingConfiguration is set marks success.
     */
    fun updateMaintenanceStatus(status: AccessPointMaintenanceHandler.State, messageLabelResId: Int?) {
        if (!viewModel.configuring) {
            return
        }

        // Navigation is hidden while this user does not hold maintenance, or holds it only as
        // pending.
        if (!viewModel.isInMaintenanceByMe || viewModel.isInMaintenanceButPending) {
            buttonBack?.visibility = View.GONE
            buttonNext?.visibility = View.GONE
        }

        binding?.frameContainerInMaintenance?.visibility = when (status) {
            AccessPointMaintenanceHandler.State.WAITING_TO_START,
            AccessPointMaintenanceHandler.State.WAITING_TO_RESUME,
            AccessPointMaintenanceHandler.State.WAITING_TO_SAVE_PARAMETERS,
            AccessPointMaintenanceHandler.State.WAITING_TO_STOP,
            AccessPointMaintenanceHandler.State.BLOCKED,
            AccessPointMaintenanceHandler.State.STARTED -> View.VISIBLE
            AccessPointMaintenanceHandler.State.IN_ERROR -> {
                // manageError runs before setup below, so it receives the waiting fragment's
                // previous state. manageError does nothing when that state is null.
                manageError(inMaintenanceWaitingFragment.state, messageLabelResId)
                View.GONE
            }
            AccessPointMaintenanceHandler.State.RUNNING -> View.GONE
        }

        inMaintenanceWaitingFragment.
                setup(status, messageLabelResId)

        if (status == AccessPointMaintenanceHandler.State.STARTED &&
                viewModel.isMaintenanceRequired() &&
                viewModel.isInMaintenanceByMe) {
            viewModel.maintenanceHandler.reset(viewModel.maintenanceHandler.accessPoint)
            viewModel.configure()
        }
        else if (status == AccessPointMaintenanceHandler.State.RUNNING &&
                viewModel.savingConfiguration) {
            viewModel.onSuccessfulyConfigured()
            loadSuccess()
        }
    }

    /**
     * Handles the parameter-sync report: FINISHED decides between success, error and saving, and
     * any other mode shows the loader.
     */
    fun updateSendParametersReport(parametersToSync: List<AccessPointMaintenanceHandler.ParameterToSync>, mode: AccessPointInMaintenanceSendParametersReportFragment.PopupMode) {
        if (!viewModel.configuring) {
            return
        }

        // all() is true for an empty list, so an empty report is ignored just like one where every
        // parameter changed automatically.
        if (parametersToSync.all { it.isChangedAutomatically() }) {
            return
        }

        // FINISHED clears the report first. No required maintenance means success. Any parameter
        // not updated correctly or with a wrong checksum shows the retry error. Otherwise
        // saveConfiguration runs, and success is reported later by updateMaintenanceStatus on
        // RUNNING.
        if (mode == AccessPointInMaintenanceSendParametersReportFragment.PopupMode.FINISHED) {
            binding?.frameContainerLoader?.visibility = View.GONE

            viewModel.maintenanceHandler.clearSendParametersReport()

            if (!viewModel.isMaintenanceRequired()) {
                viewModel.onSuccessfulyConfigured()
                loadSuccess()
            }
            else if (parametersToSync.any { it.isNotUpdatedCorrectly() || it.wrongCheksum }) {
                manageError(AccessPointMaintenanceHandler.State.WAITING_TO_SAVE_PARAMETERS)
            }
            else {
                viewModel.saveConfiguration()
            }
        }
        else {
            // Any other mode shows the loader and hides navigation while parameters are being
            // sent.
            binding?.frameContainerLoader?.visibility = View.VISIBLE

            buttonBack?.visibility = View.GONE
            buttonNext?.visibility = View.GONE
        }
    }

    /**
     * Embeds a password child for the access point and binds Next to it. The caller's completion
     * runs only after the password step succeeds.
     */
    fun onPasswordRequired(retryCount: Int, onSuccessfulCompletion: (() -> Unit)?) {
        if (!viewModel.configuring) {
            return
        }

        passwordRetryCount = retryCount
        onPasswordSuccessfulCompletion = onSuccessfulCompletion

        // Declared lateinit so the success lambda can remove the same fragment it is passed to.
        lateinit var fragmentPassword: AccessPointPasswordFragment

        // Success order: clear the pending completion, hide the container and Next, run the
        // caller's completion, then remove the child.
        fragmentPassword = AccessPointPasswordFragment.newInstance(viewModel.accessPoint, true, {
            onPasswordSuccessfulCompletion = null;
            binding?.frameContainerPassword?.visibility = View.GONE
            buttonNext?.visibility = View.GONE
            onSuccessfulCompletion?.invoke()
            removeChild(fragmentPassword)
        }, retryCount, false).apply {
            onSetTitleDelegate = { title -> }
        }

        pushChild(R.id.frame_container_password, fragmentPassword)

        binding?.frameContainerPassword?.visibility = View.VISIBLE
        buttonBack?.visibility = View.GONE
        buttonNext?.visibility = View.VISIBLE

        // The actuation warning is shown once per process-wide flag. The first time, Next reads
        // Continue, and tapping it sets the flag, switches the child to password entry and rebinds
        // Next to execute.
        if (AccessPointActionExecutorChecker.wasActuationWarningSaw) {
            buttonCancel?.setText(R.string.wizard_cancel.run(::getLocalized))
            buttonNext?.setText(R.string.generic_ok.run(::getLocalized))
            buttonNext?.setOnClickListener {
                fragmentPassword.execute()
            }
        }
        else {
            buttonCancel?.setText(R.string.accessPoint_details_actuationWarning_cancel.run(::getLocalized))
            buttonNext?.setText(R.string.accessPoint_details_actuationWarning_continue.run(::getLocalized))
            buttonNext?.setOnClickListener {
                AccessPointActionExecutorChecker.wasActuationWarningSaw = true

                fragmentPassword.setupForPassword()
                buttonCancel?.setText(R.string.wizard_cancel.run(::getLocalized))
                buttonNext?.setText(R.string.generic_ok.run(::getLocalized))
                buttonNext?.setOnClickListener {
                    fragmentPassword.execute()
                }
            }
        }
    }

    /**
     * Shows the retry panel unless configuring is false or the state is null. It uses the given
     * message resource, or the generic setup error when none is passed.
     */
    private fun manageError(status: AccessPointMaintenanceHandler.State?, messageLabelResId: Int? = null) {
        if (!viewModel.configuring) {
            return
        }

        if (status == null) {
            return
        }

        binding?.layoutManageError?.visibility = View.VISIBLE

        buttonBack?.visibility = View.GONE
        buttonNext?.visibility = View.VISIBLE

        binding?.textViewWarningMenageError?.text = if (messageLabelResId != null) messageLabelResId.run(::getLocalized) else R.string.accessPoint_configurationsArchives_setup_error.run(::getLocalized)
        buttonNext?.text = R.string.generic_retry.run(::getLocalized)
        // Retry hides the panel and restarts the apply flow through configure.
        buttonNext?.setOnClickListener {
            binding?.layoutManageError?.visibility = View.GONE
            configure()
        }
    }
}
