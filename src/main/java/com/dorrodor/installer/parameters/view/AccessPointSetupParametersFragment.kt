/*
 * Shows and edits an access point's setup parameters as a list of top-level groups, with a
 * second-level pane and a floor pane where the selected group's content is shown. The view model
 * is built from the fragment arguments and reports back through callbacks that this fragment
 * installs in onCreateView and onResume and clears in onDestroy. Choosing a wizard group does not
 * load it at once: it is stored in wizardGroupToLoad, the checks and maintenance start run, and
 * loadGroup shows it later, either directly or when the STARTED maintenance state arrives. Results
 * of sending parameters come back through onShowSendParametersReport, which picks between saving,
 * advancing the wizard and showing the report dialog. The startWizard and startMaintenance
 * arguments are one-shot flags, removed from the arguments when first acted on.
 */
package com.dorrodor.installer.parameters.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.brivemex.sdk.ble.accessautomation.device.JWAccessAutomationBleDevice
import com.dorrodor.R
import com.dorrodor.accesspoint.view.AccessPointCommonFragment
import com.dorrodor.accesspoint.viewmodel.AccessPointMaintenanceHandler
import com.dorrodor.addaccesspoint.view.InstallActivity
import com.dorrodor.business.AccessPointActionExecutorChecker
import com.dorrodor.business.AccessPointStatusSynchronizer
import com.dorrodor.business.model.accesspoint.AccessPoint
import com.dorrodor.business.model.accesspoint.AccessPointParameterGroupWithParameters
import com.dorrodor.business.model.accesspoint.isWizard
import com.dorrodor.common.view.SCActivity
import com.dorrodor.common.view.SCDialogFragment
import com.dorrodor.common.view.components.SCTextViewNoLineSpacing
import com.dorrodor.common.view.components.setupIcon
import com.dorrodor.databinding.AccessPointSetupParametersFragmentBinding
import com.dorrodor.installer.accesspointdetails.viewmodel.factory.SCAccessPointViewModelFactory
import com.dorrodor.installer.configurationsarchive.view.AccessPointCreateConfigurationFragment
import com.dorrodor.installer.parameters.viewmodel.AccessPointGenericSetupParametersViewModel
import com.dorrodor.installer.parameters.viewmodel.AccessPointNumParameterCardViewModel
import com.dorrodor.installer.parameters.viewmodel.AccessPointSetupParameterCardViewModel
import com.dorrodor.installer.parameters.viewmodel.AccessPointSetupParametersViewModel
import com.dorrodor.traking.TrackerAction
import com.dorrodor.utils.AccessPointPermissionsManager
import com.dorrodor.utils.AvailableFeaturesChecker
import com.dorrodor.utils.SCBundleUtils

class AccessPointSetupParametersFragment : AccessPointCommonFragment() {

    companion object {
        /**
         * Writes both flags into the caller's own Bundle and uses that same Bundle as the
         * arguments. onFirstLoad and onParametersReloaded read the flags back with getBoolean and
         * then remove them, so each flag acts only once.
         */
        fun getInstance(
            args: Bundle,
            startMaintenance: Boolean = false,
            startWizard: Boolean = false,
        ) = AccessPointSetupParametersFragment().apply {
            args.putSerializable("startMaintenance", startMaintenance)
            args.putSerializable("startWizard", startWizard)
            arguments = args
        }
    }

    // region variables

    private var binding: AccessPointSetupParametersFragmentBinding? = null

    // endregion

    // region overriding classes / variables / methods

    override fun getResumeTrackerAction(): TrackerAction =
        TrackerAction.AUTOMATION_SYSTEM_DETAILS_INSTALLER_PARAMETERS_PAGE_OPENED

    override fun getPauseTrackerAction(): TrackerAction =
        TrackerAction.AUTOMATION_SYSTEM_DETAILS_INSTALLER_PARAMETERS_PAGE_CLOSED

    /**
     * Created lazily on first access. The access point is parsed from the JSON string under
     * "AccessPoint", and the !! throws a NullPointerException if that parse gives null. The
     * Bluetooth device may be null.
     */
    override val viewModel: AccessPointSetupParametersViewModel by viewModels {
        SCAccessPointViewModelFactory(
            SCBundleUtils.gson.fromJson(
                arguments?.getString("AccessPoint"),
                AccessPoint::class.java
            )!!,
            SCBundleUtils.getBluetoothDevice(arguments) as JWAccessAutomationBleDevice?,
            activity,
        )
    }

    /**
     * The base class uses these three views. They come from the binding, so they are null before
     * onCreateView and after onDestroyView.
     */
    override fun viewNotReachableWarning() = binding?.textViewMessageNotReachable

    override fun bindingAccessPointNotPaired() = binding?.layoutAccessPointNotPaired

    override fun bindingAccessPointInMaintenance() = binding?.layoutAccessPointInMaintenance

    override fun getTitle(): String? = getLocalized(R.string.accessPoint_details_setupParameters)

    override fun disconnectAfterDestroy() = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Without this call, Android does not call onCreateOptionsMenu or onOptionsItemSelected
        // for this fragment.
        setHasOptionsMenu(true)
        val binding = AccessPointSetupParametersFragmentBinding.inflate(
            inflater,
            container,
            false
        )
        this.binding = binding.apply {

            // remove the background of the connection buttons layout
            layoutInfoExpanded.layoutConnectionButtons.root.background = null

            layoutInfoExpanded.layoutConnectionButtons.buttonBluetooth.setOnClickListener {
                onClickedOnButtonBluetooth(false)
            }

            layoutInfoNotExpanded.imageBluetooth.setOnClickListener {
                onClickedOnButtonBluetooth(false)
            }

            // In end-user mode the side menu is hidden, so its collapse toggles and group list are
            // never seen.
            if (AvailableFeaturesChecker.isEndUserMode()) {
                viewMenu.visibility = View.GONE
            }

            // Tells RecyclerView that its own size does not depend on the adapter's contents, so
            // item changes do not make it request a new layout of itself.
            recyclerViewLevel1.setHasFixedSize(true)
            recyclerViewLevel1.layoutManager =
                object : LinearLayoutManager(context) {
                    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
                        // failures while laying out children are ignored
                        runCatching { super.onLayoutChildren(recycler, state) }
                    }
                }
            (recyclerViewLevel1.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations =
                false

            // Reading these lazy properties creates the two child fragments. The floor fragment's
            // creation also reads viewModel, which creates it. Both frames start INVISIBLE, and
            // loadGroup decides which one to show.
            pushChild(R.id.frame_layout_level_2, fragmentLevel2)
            pushChild(R.id.frame_layout_level_floor, fragmentLevelFloor)
            frameLayoutLevel2.visibility = View.INVISIBLE
            frameLayoutLevelFloor.visibility = View.INVISIBLE

            layoutInfoNotExpanded.buttonToggleMenuExpand.setOnClickListener {
                toggleMenu()
            }

            layoutInfoExpanded.buttonToggleMenuCollapse.setOnClickListener {
                toggleMenu()
            }
        }

        // The group list adapter is attached only here, and only in installer mode, so the list
        // stays empty until the first load. The startWizard flag is removed before
        // triggerNewWizard runs, so later runs of this callback do not start the wizard again.
        // stopNewWizard triggers one such run.
        viewModel.onFirstLoad = { firstGroup ->
            if (AvailableFeaturesChecker.isInstallerMode()) {
                this.binding?.recyclerViewLevel1?.adapter = viewModel.adapterLevel1
            }
            loadGroup(firstGroup)

            if (firstGroup != null) {
                val arguments = arguments
                if (arguments?.getBoolean("startWizard") == true) {
                    arguments.remove("startWizard")
                    triggerNewWizard()
                }
            }
        }

        viewModel.adapterLevel1.onQuickStartSelected = {
            startSetupConfiguration()
        }

        // Each selection stops the graph and clears the wizard-selected flag first. A wizard group
        // goes through startNewWizard's checks and is remembered for loadGroup. Any other group
        // clears the pending wizard group and is shown at once.
        viewModel.adapterLevel1.onGroupSelected = { group ->
            viewModel.stopGraphAndClearSample()
            viewModel.isWizardGroupSelected = false

            if (group.isWizard()) {
                wizardGroupToLoad = group

                startNewWizard()
            } else {
                wizardGroupToLoad = null

                loadGroup(group)
            }
        }

        // The adapter hands over its own continuation. It runs only if the user confirms leaving
        // the unfinished wizard.
        viewModel.adapterLevel1.onNonFinishedWizardExit = { proceed ->
            checkExitFromUnfinishedWizard { proceed() }
        }

        viewModel.onForceSend = {
            forceSend(it)
        }

        viewModel.onManageSCCustomValue = {
            manageSCCustomValue(it)
        }

        viewModel.onEditNumParameter = {
            openEditNumDialog(it)
        }

        // The lambda parameter hides the fragment's viewModel, so this refers to the card. The
        // dialog opens only when both the description and the help text are non-blank. If either
        // is missing, the tap does nothing.
        viewModel.onHelpClicked = { viewModel ->
            context?.let { context ->
                val description = viewModel.getParameterLocalizedDescription(context)
                val helpText = viewModel.getParameterLocalizedHelpText(context)

                if (!description.isNullOrBlank()) {
                    if (helpText.isNotBlank()) {
                        showHelpAlertDialog(
                            message = helpText,
                            title = description,
                        )
                    }
                }
            }
        }

        binding.viewChanges.setOnClickListener {
            onShowEditedParametersReport()
        }

        // Replacing the board requires an editable view model. It then pops the last fragment and
        // calls edit(true). Otherwise only a not-permitted warning is shown.
        binding.layoutAccessPointBoardReplacementNeeded.buttonReplaceBoard.setOnClickListener {
            if (viewModel.isEditable) {
                popLastFragment()

                edit(true)
            } else {
                showOkAlertDialog(
                    R.string.accessPoint_details_error_notPermitted,
                    R.string.generic_warning,
                )
            }
        }

        // The id of the device to replace is null when the access point has no device.
        binding.layoutAccessPointMissingDevice.buttonReplaceDevice.setOnClickListener {
            InstallActivity.tryStartForDeviceReplace(
                activity = activity,
                scDeviceIdToReplace = viewModel.accessPoint.device?.scId,
                accessPoint = viewModel.accessPoint,
                showButtonDialog = ::showOkAlertDialog,
                showOKDialog = ::showOkAlertDialog,
            )
        }

        // isMenuExpanded starts true, so on smartphones this click runs toggleMenu once. The menu
        // then starts narrow, with the not-expanded layout shown and the flag set to false.
        if (AvailableFeaturesChecker.isInstallerForSmartphone())
            binding.layoutInfoExpanded.buttonToggleMenuCollapse.performClick()

        // Uses the same send path as the force-send dialog's positive button, but ignores the
        // returned result.
        binding.buttonSend.setOnClickListener {
            viewModel.maintenanceHandler.checkAndSendParameters()
        }

        // Assigned before onUpdated so that anything refreshed there already has the view model
        // bound.
        binding.viewModel = viewModel
        onUpdated()

        return binding.root
    }

    /**
     * Changes the shared in-maintenance layout for this screen: it removes the continue button,
     * drops the root click handler and always shows the save area. If the root is not a ViewGroup,
     * the button is left in place.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (bindingAccessPointInMaintenance()?.root as? ViewGroup?)
            ?.removeView(
                bindingAccessPointInMaintenance()?.buttonContinueMaintenance,
            )

        // reset click listener
        bindingAccessPointInMaintenance()?.root?.setOnClickListener(null)

        bindingAccessPointInMaintenance()?.layoutSave?.visibility = View.VISIBLE
    }

    /**
     * Clears the callbacks and listeners set in onResume, so neither the view model nor the static
     * synchronizer keeps pointing at this fragment. They are set again on each resume but cleared
     * only here, not on pause.
     */
    override fun onDestroy() {
        super.onDestroy()

        viewModel.onVisibilityAndDetailsChecked = null
        viewModel.onParametersReloaded = null
        viewModel.stopGraphAndClearSample()

        AccessPointStatusSynchronizer.monitoringV2Listener = null
        viewModel.getParentFragment = null
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Code that runs after the view is gone reaches the binding through binding?, so it does
        // nothing instead of touching stale views.
        binding = null
    }

    /**
     * The parameter hides the fragment's viewModel. this.viewModel is the screen's view model, and
     * viewModel is the card. If there is no context, the builder is null and nothing is shown. The
     * dialog cannot be cancelled, so the user must answer yes or no.
     */
    private fun forceSend(viewModel: AccessPointSetupParameterCardViewModel) {
        val builder = context?.let { AlertDialog.Builder(it) }
        builder?.setCancelable(false)

        builder?.setTitle(viewModel.title)

        builder?.setMessage(getLocalized(R.string.accessPoint_details_setupParameters_forceSend))

        builder?.setPositiveButton(getLocalized(R.string.generic_yes)) { dialog, _ ->
            dialog.dismiss()

            // invalidateForForceSend is set only when checkAndSendParameters reports that it
            // actually sent.
            if (this.viewModel.maintenanceHandler.checkAndSendParameters()) {
                this.viewModel.invalidateForForceSend = true
            }
        }

        builder?.setNegativeButton(getLocalized(R.string.generic_no)) { dialog, _ ->
            dialog.dismiss()

            // The loader shown here is hidden later. checkVisibilityAndDetails reports the
            // HideLoader event to the listener set in onResume, which posts hideProgressDialog.
            showProgressDialog()
            viewModel.resetValue()
            this.viewModel.checkVisibilityAndDetails(
                event = AccessPointGenericSetupParametersViewModel.VisibilityAndDetailsEvent.HideLoader
            )
        }

        builder?.create()?.show()
    }

    private fun manageSCCustomValue(viewModel: AccessPointSetupParameterCardViewModel) {
        // Both editors are shown in childFragmentManager under fixed tags and get the card view
        // model directly.
        ManageCustomValueFragment.newInstance(viewModel)
            .show(childFragmentManager, "ManageCustomValueFragment")
    }

    private fun openEditNumDialog(viewModel: AccessPointNumParameterCardViewModel) {
        EditNumParameterDialogFragment.newInstance(viewModel)
            .show(childFragmentManager, "EditNumParameterDialogFragment")
    }

    // endregion

    // region functions

    // region group selection

    private val fragmentLevel2: AccessPointSetupParametersLevel2Fragment by lazy {
        // Level-2 and floor child fragments are created once, on first access. This happens in
        // onCreateView, through pushChild.
        AccessPointSetupParametersLevel2Fragment.getInstance()
    }

    private val fragmentLevelFloor by lazy {
        AccessPointSetupParametersLevelFloorFragment.getInstance(viewModel)
    }

    /**
     * A pending wizard group is applied only when the requested group equals it. Then it is
     * selected, marked as the wizard selection and cleared. Loading a different group in the
     * meantime keeps it pending and leaves the flag as it was. A null group counts as having no
     * sub-groups, so it goes to the floor pane.
     */
    private fun loadGroup(group: AccessPointParameterGroupWithParameters?) {
        val wizardGroupToLoad = this.wizardGroupToLoad
        if (wizardGroupToLoad != null) {
            if (group == wizardGroupToLoad) {
                viewModel.adapterLevel1.restoreSelection(wizardGroupToLoad)
                viewModel.isWizardGroupSelected = true
                this.wizardGroupToLoad = null
            }
        } else {
            viewModel.isWizardGroupSelected = false
        }

        if (AvailableFeaturesChecker.isInstallerMode()) {
            viewModel.adapterLevel1.restoreSelection(group)

            // Installer mode picks a pane by content. A group with no sub-groups fills the floor
            // pane with its own adapter, and a group with sub-groups goes to the level-2 pane. The
            // other pane is hidden in both cases.
            if (group?.subGroups.isNullOrEmpty()) {
                this.binding?.frameLayoutLevel2?.visibility = View.INVISIBLE

                fragmentLevelFloor.loadGroup(group)
                viewModel.setupCurrentAdapterLevelFloor(group)
                this.binding?.frameLayoutLevelFloor?.visibility = View.VISIBLE
            } else {
                this.binding?.frameLayoutLevelFloor?.visibility = View.INVISIBLE

                fragmentLevel2.loadGroup(group)
                this.binding?.frameLayoutLevel2?.visibility = View.VISIBLE
            }
        } else {
            // Outside installer mode the floor pane is always used, and
            // setupCurrentAdapterLevelFloor gets null instead of the group.
            this.binding?.frameLayoutLevel2?.visibility = View.INVISIBLE
            fragmentLevelFloor.loadGroup(group)
            viewModel.setupCurrentAdapterLevelFloor(null)
            this.binding?.frameLayoutLevelFloor?.visibility = View.VISIBLE
        }
    }

    // endregion

    // region lifecycle

    override fun onResume() {
        super.onResume()

        // Events are handled in list order. All kinds except RefreshGroupWithNewViewModels are
        // posted to the view model's handler. That one updates and reloads the floor adapter on
        // whatever thread delivers the events.
        viewModel.onVisibilityAndDetailsChecked = { events ->
            events.forEach { event ->
                when (event) {
                    AccessPointGenericSetupParametersViewModel.VisibilityAndDetailsEvent.HideLoader -> {
                        viewModel.handler.post {
                            hideProgressDialog()
                        }
                    }
                    is AccessPointGenericSetupParametersViewModel.VisibilityAndDetailsEvent.RefreshGroup -> {
                        viewModel.handler.post {
                            viewModel.getAdapterLevelFloor(event.newGroup)?.setGroup(event.newGroup)
                            event.adapter.reload()
                        }
                    }
                    is AccessPointGenericSetupParametersViewModel.VisibilityAndDetailsEvent.RefreshGroupWithNewViewModels -> {
                        viewModel.getAdapterLevelFloor(event.newGroup)?.let { adapter ->
                            adapter.setGroup(event.newGroup)
                            adapter.reload(event.newItemsViewModels)
                        }
                    }
                    is AccessPointGenericSetupParametersViewModel.VisibilityAndDetailsEvent.UpdateMaintenanceHandlerState -> {
                        viewModel.handler.post {
                            event.update()
                        }
                    }
                }
            }
        }
        // This hides the loader shown below. If startMaintenance was requested, the flag is
        // removed and maintenance starts under a new loader. Otherwise the parameters are updated.
        // The options menu is rebuilt each time because the start item's visibility depends on the
        // view model's state.
        viewModel.onParametersReloaded = {
            hideProgressDialog()
            val arguments = arguments
            if (arguments?.getBoolean("startMaintenance") == true) {
                arguments.remove("startMaintenance")
                showProgressDialog()
                viewModel.startImmediately {
                    hideProgressDialog()
                }
            } else {
                update()
            }
            activity?.invalidateOptionsMenu()
        }
        // Both callbacks are set before reloadParameters is called, so onParametersReloaded
        // already exists when the reload finishes.
        showProgressDialog()
        viewModel.reloadParameters(shouldCallListener = true)
        viewModel.getParentFragment = { this@AccessPointSetupParametersFragment }
        AccessPointStatusSynchronizer.monitoringV2Listener = viewModel
    }

    private fun update() {
        viewModel.update()
    }

    // endregion

    // region menu item

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.setup_parameters, menu)

        // Start is shown only in installer mode, when the device is present, no board replacement
        // is needed and maintenance is neither running nor pending. It also needs
        // hasProgrammingParameters to be true, and a null value hides it.
        menu.findItem(R.id.start)?.let { startMenuItem ->
            startMenuItem.isVisible = AvailableFeaturesChecker.isInstallerMode()
                    && !viewModel.isDeviceMissing
                    && !viewModel.isBoardReplacementNeeded
                    && !viewModel.isInMaintenanceButPending
                    && !viewModel.isInMaintenance
                    && viewModel.maintenanceHandler.hasProgrammingParameters == true

            (startMenuItem.actionView?.findViewById<View>(R.id.button_start) as? SCTextViewNoLineSpacing)
                ?.setOnClickListener {
                    // Each configured check must pass before the block runs. The block clears any
                    // pending wizard group, so the coming STARTED state does not load a wizard.
                    AccessPointActionExecutorChecker(
                        viewModel.accessPoint,
                        actionExecutorCheckerListener
                    )
                        .setCheckUuidm()
                        .setCheckReachable()
                        .setCheckConnectedWithBluetooth()
                        .setCheckBoardReplacementNeeded()
                        .setCheckDeviceIsMissing()
                        .setCheckPermissionForAction(AccessPointPermissionsManager.Action.PROGRAMMING_MODE)
                        .check(viewModel) {
                            wizardGroupToLoad = null
                            viewModel.maintenanceHandler.start()
                        }
                }
        }

        // Shown as an icon only: the title is removed and the icon set, and the item always sits
        // in the action bar.
        menu.findItem(R.id.add)?.let { configurationMenuItem ->
            configurationMenuItem.isVisible = AvailableFeaturesChecker.isInstallerMode()
            configurationMenuItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
            configurationMenuItem.title = null
            configurationMenuItem.setupIcon(context, R.drawable.ic_save)
        }

        menu.findItem(R.id.history_maintenace_report)?.let { historyMaintenanceReportMenuItem ->
            historyMaintenanceReportMenuItem.isVisible = AvailableFeaturesChecker.isInstallerMode()
            historyMaintenanceReportMenuItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
            historyMaintenanceReportMenuItem.setupIcon(context, R.drawable.ic_history)
        }

        // The items below are set after the super call, so these settings override any the base
        // class applies to the same items. Notifications follow isEditable. Synchronize is always
        // visible.
        super.onCreateOptionsMenu(menu, inflater)

        menu.findItem(R.id.notifications)?.isVisible = viewModel.isEditable
        menu.findItem(R.id.commands)?.apply {
            setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
            setupIcon(context, R.drawable.ic_mn_commands)
            isVisible = AvailableFeaturesChecker.isInstallerMode()
        }

        menu.findItem(R.id.synchronize)?.apply {
            setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
            title = null
            setupIcon(context, R.drawable.ic_sync)
            isVisible = true
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only add, history and synchronize are handled here. Synchronize reuses update, the same
        // path used after a reload without startMaintenance. Other items go to the base class.
        return when (item.itemId) {
            R.id.add -> {
                createConfiguration()
                true
            }
            R.id.history_maintenace_report -> {
                openHistoryMaintenanceReports()
                true
            }
            R.id.synchronize -> {
                update()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Opening commands needs only the board and device checks. If a wizard group is selected, the
     * user must first confirm leaving it. On success the last fragment is popped before the base
     * class opens commands.
     */
    override fun openCommands() {
        val proceed = {
            AccessPointActionExecutorChecker(
                viewModel.accessPoint,
                actionExecutorCheckerListener
            )
                .setCheckBoardReplacementNeeded()
                .setCheckDeviceIsMissing()
                .check(viewModel) {
                    popLastFragment()
                    super.openCommands()
                }
        }

        val isSelectedGroupWizard =
            viewModel.adapterLevel1.groups
                .firstOrNull { it.group?.scId == viewModel.adapterLevel1.selectedGroupId }
                .isWizard()
        if (isSelectedGroupWizard) {
            checkExitFromUnfinishedWizard {
                proceed()
            }
        } else {
            proceed()
        }
    }

    override fun getFragmentSendParametersReport(): Fragment? = fragmentSendParametersReport

    private fun createConfiguration() {
        AccessPointCreateConfigurationFragment.getInstance(viewModel.accessPoint)
            .show(childFragmentManager, "create")
    }

    // endregion

    // region maintenance

    private var fragmentSendParametersReport: AccessPointInMaintenanceSendParametersReportFragment? =
        null
    /**
     * Holds the fragment's monitor while it runs, and does nothing while a wizard or
     * configurations archive fragment exists. One report fragment is created and reused. Its
     * dismiss listener clears the field, so the next call after a dismissal builds a new one.
     */
    private fun showParametersReport(
        parametersToSync: List<AccessPointMaintenanceHandler.ParameterToSync>,
        mode: AccessPointInMaintenanceSendParametersReportFragment.PopupMode,
    ) {
        synchronized(this) {
            if (wizardFragment != null || configurationsArchiveFragment != null) {
                return
            }

            if (fragmentSendParametersReport == null) {
                val fragment =
                    AccessPointInMaintenanceSendParametersReportFragment
                        .getInstance(viewModel, parametersToSync, mode)
                fragment.listener = object : SCDialogFragment.Listener {
                    override fun onDismissed() {
                        fragmentSendParametersReport = null
                    }
                }
                fragmentSendParametersReport = fragment
            }

            // The fragment is added only when it is not already added and no in-maintenance
            // waiting fragment is showing. It receives the new list and mode in every case, even
            // while it stays unattached.
            if (fragmentSendParametersReport?.let { fragment ->
                    if (!fragment.isAdded) {
                        val inMaintenanceWaitingFragment = inMaintenanceWaitingFragment
                        if (inMaintenanceWaitingFragment == null || !inMaintenanceWaitingFragment.isAdded) {
                            // commitNowAllowingStateLoss adds it at once (a second call in the same
                            // callback sees it added) and lets the report attach even after state has
                            // been saved, at the cost of it not surviving a restore.
                            childFragmentManager
                                .beginTransaction()
                                .add(fragment, "sendParametersReport")
                                .commitNowAllowingStateLoss()
                        }
                    }

                    fragment.load(parametersToSync, mode)
                } == null
            ) {
                return
            }
        }
    }

    /**
     * Builds the EDITING report from the cards whose value differs, sorted by idx. Each entry
     * pairs the stored parameter value and scEditableValue with the card's current ones, and also
     * carries the card's detail and the parameter's related notifications and commands. With no
     * edits, nothing is shown.
     */
    private fun onShowEditedParametersReport() {
        val parametersToSync = viewModel
            .parameterViewModels
            .values
            .filter { it.isEdited() }
            .sortedBy { it.idx }
            .map {
                AccessPointMaintenanceHandler.ParameterToSync(
                    it.parameter,
                    null,
                    it.parameter.value,
                    it.value,
                    null,
                    it.detail,
                    it.parameter.scEditableValue,
                    it.scEditableValue,
                    null,
                    it.parameter.editableRelatedNotifications,
                    it.parameter.editableRelatedCommands
                )
            }
        if (parametersToSync.isEmpty()) {
            return
        }

        showParametersReport(
            parametersToSync = parametersToSync,
            mode = AccessPointInMaintenanceSendParametersReportFragment.PopupMode.EDITING,
        )
    }

    /**
     * The base call is captured in a lambda because super inside the dialog's object expression
     * would refer to the object's own supertype. When saving and sending are separate and edits
     * exist, saving goes ahead only if the user confirms the warning.
     */
    override fun proceedWithSaveFromMaintenanceNotificationAfterChecks() {
        val superProceedWithSaveFromMaintenanceNotificationAfterChecks =
            { super.proceedWithSaveFromMaintenanceNotificationAfterChecks() }
        if (viewModel.isSaveAndSendTogether) {
            superProceedWithSaveFromMaintenanceNotificationAfterChecks()
        } else {
            if (viewModel.editedParametersCount > 0) {
                showOkAlertDialog(
                    messageLabelResId = R.string.accessPoint_maintenance_save_warningEditedParameters,
                    titleLabelResId = R.string.generic_warning,
                    listener = object : SCActivity.DialogCallBack {
                        override fun dialogCallBackPositive() {
                            superProceedWithSaveFromMaintenanceNotificationAfterChecks()
                        }

                        override fun dialogCallBackNegative() {}
                    },
                    showCancelButton = true,
                )
            } else {
                superProceedWithSaveFromMaintenanceNotificationAfterChecks()
            }
        }
    }

    /**
     * FINISHED is used when the send has ended, and LOADING while it runs. Outside a wizard the
     * report is always shown. Inside a wizard the level-2 fragment decides whether this send moves
     * on to the next wizard group.
     */
    override fun onShowSendParametersReport(
        parametersToSync: List<AccessPointMaintenanceHandler.ParameterToSync>,
        finished: Boolean,
    ) {
        super.onShowSendParametersReport(parametersToSync, finished)

        val mode =
            if (finished) AccessPointInMaintenanceSendParametersReportFragment.PopupMode.FINISHED else AccessPointInMaintenanceSendParametersReportFragment.PopupMode.LOADING
        if (viewModel.isWizardActive) {
            // True only if no entry failed to update or had a wrong checksum. For example, three
            // entries where one has wrongCheksum give false.
            val modified = !parametersToSync.map {
                it.isNotUpdatedCorrectly() || it.wrongCheksum
            }.contains(true)

            // When finished and not advancing, success saves, unless save and send happen
            // together, and failure shows the report. When advancing, the report is shown and the
            // level-2 fragment moves on with the result. While the send is still running, the
            // report appears only if an advance will follow.
            if (finished) {
                if (!fragmentLevel2.willGoToNextWizardGroupAfterParametersSent()) {
                    if (modified) {
                        if (!viewModel.isSaveAndSendTogether) {
                            viewModel.maintenanceHandler.save()
                        }
                    } else {
                        showParametersReport(parametersToSync, mode)
                    }
                } else {
                    showParametersReport(parametersToSync, mode)
                    fragmentLevel2.goToNextWizardGroupAfterParametersSent(modified)
                }
            } else {
                if (fragmentLevel2.willGoToNextWizardGroupAfterParametersSent()) {
                    showParametersReport(parametersToSync, mode)
                }
            }
        } else {
            showParametersReport(parametersToSync, mode)
        }
    }

    /**
     * The level-2 pane is reloaded as well, since the base reload does not touch it.
     */
    override fun reloadParameterGroups() {
        super.reloadParameterGroups()

        fragmentLevel2.reloadGroup()
    }

    override fun onMaintenanceStateChanged(
        status: AccessPointMaintenanceHandler.State,
        messageLabelResId: Int?,
    ) {
        super.onMaintenanceStateChanged(status, messageLabelResId)
        // data binding property id
        viewModel.notifyPropertyChanged(669)

        // STARTED shows the wizard group stored by startNewWizard, which waits for this state when
        // maintenance had to be started. RUNNING stops the wizard if someone else holds
        // maintenance. IN_ERROR dismisses the report, and drops the pending wizard group unless
        // this user holds maintenance.
        when (status) {
            AccessPointMaintenanceHandler.State.STARTED -> {
                wizardGroupToLoad?.let { wizardGroup ->
                    loadGroup(wizardGroup)
                }
            }
            AccessPointMaintenanceHandler.State.RUNNING -> {
                viewModel.notifyEditable()
                if (viewModel.isWizardActive && !viewModel.isInMaintenanceByMe) {
                    stopNewWizard()
                }
            }
            AccessPointMaintenanceHandler.State.IN_ERROR -> {
                fragmentSendParametersReport?.dismiss()
                if (!viewModel.isInMaintenanceByMe)
                    wizardGroupToLoad = null
            }
            else -> {
            }
        }
    }

    /**
     * Records which info layout is showing. It starts true, and toggleMenu flips it.
     */
    private var isMenuExpanded = true
    /**
     * Each call swaps the width and the visible layout. For example, when it is true the width
     * becomes setup_parameters_not_expanded, the expanded layout is hidden, the collapsed one is
     * shown and the flag becomes false. Nothing happens without a binding.
     */
    private fun toggleMenu() {
        val binding = binding ?: return

        val layoutParams = binding.viewMenu.layoutParams
        layoutParams.width =
            resources.getDimensionPixelSize(if (isMenuExpanded) R.dimen.setup_parameters_not_expanded else R.dimen.setup_parameters_expanded)
        binding.viewMenu.layoutParams = layoutParams
        (if (isMenuExpanded) binding.layoutInfoExpanded else binding.layoutInfoNotExpanded).root.visibility =
            View.GONE
        (if (isMenuExpanded) binding.layoutInfoNotExpanded else binding.layoutInfoExpanded).root.visibility =
            View.VISIBLE
        isMenuExpanded = !isMenuExpanded
    }

    /**
     * While a wizard or configurations archive fragment is present, only the base handling runs.
     * Otherwise the report is closed, changes and pending syncs are reset, and an active
     * maintenance goes through the same IN_ERROR handling as a reported error.
     */
    override fun onDisconnected() {
        super.onDisconnected()

        if (wizardFragment != null || configurationsArchiveFragment != null) {
            return
        }

        fragmentSendParametersReport?.dismiss()

        viewModel.resetChangesAndParametersToSync()

        if (viewModel.isInMaintenance) {
            onMaintenanceStateChanged(
                AccessPointMaintenanceHandler.State.IN_ERROR,
                null,
            )
        }
    }

    private var wizardGroupToLoad: AccessPointParameterGroupWithParameters? = null
    /**
     * Uses the first wizard group in the list adapter, and does nothing when there is none.
     */
    fun triggerNewWizard() {
        val wizardGroupToLoad =
            viewModel.adapterLevel1.groups.firstOrNull { group -> group.isWizard() }

        if (wizardGroupToLoad != null) {
            viewModel.isWizardGroupSelected = false
            this.wizardGroupToLoad = wizardGroupToLoad
            startNewWizard()
        }
    }

    /**
     * The list selection is reverted first. The wizard group becomes selected only when loadGroup
     * later receives it. The flow is: all checks, then a confirmation if edits exist (which resets
     * them), then start maintenance and wait for STARTED, or load the group at once if maintenance
     * is already running.
     */
    private fun startNewWizard() {
        viewModel.adapterLevel1.restorePreviousSelection()

        val startMaintenanceIfNeeded = {
            if (!viewModel.isInMaintenance) {
                showProgressDialog()
                viewModel.startImmediately {
                    hideProgressDialog()
                }
            } else {
                loadGroup(wizardGroupToLoad)
            }
        }

        val resetEditedParametersIfNeeded = {
            if (viewModel.editedParametersCount > 0) {
                showOkAlertDialog(
                    messageLabelResId = R.string.accessPoint_maintenance_wizardGroup_warningEditedParameters,
                    titleLabelResId = R.string.generic_warning,
                    listener = object : SCActivity.DialogCallBack {
                        override fun dialogCallBackPositive() {
                            viewModel.resetChanges()
                            startMaintenanceIfNeeded()
                        }

                        override fun dialogCallBackNegative() {}
                    },
                    showCancelButton = true,
                )
            } else {
                startMaintenanceIfNeeded()
            }
        }

        AccessPointActionExecutorChecker(viewModel.accessPoint, actionExecutorCheckerListener)
            .setCheckUuidm()
            .setCheckReachable()
            .setCheckConnectedWithBluetooth()
            .setCheckCanExecuteMaintenance()
            .setCheckIsNotInMaintenanceOrInMaintenanceByMe()
            .setCheckBoardReplacementNeeded()
            .setCheckDeviceIsMissing()
            .setCheckPermissionForAction(AccessPointPermissionsManager.Action.PROGRAMMING_MODE)
            .check(viewModel) {
                resetEditedParametersIfNeeded()
            }
    }

    /**
     * Undoes a wizard selection. It clears the pending group and the flag, returns the list to its
     * initial selection, and runs the view model's first-load step again.
     */
    private fun stopNewWizard() {
        wizardGroupToLoad = null
        viewModel.isWizardGroupSelected = false
        viewModel.adapterLevel1.restoreInitialSelection()
        viewModel.onFirstLoad()
    }

    /**
     * Takes the first visible sub-group of the tree that is not marked as a wizard. A missing flag
     * counts as non-wizard. If no such group exists, loadGroup receives null, which shows the
     * floor pane.
     */
    fun loadFirstNonWizardGroup() {
        val firstGroup =
            viewModel.tree.subGroups.firstOrNull { group -> group.visible && group.group?.isWizard != true }
        loadGroup(firstGroup)
    }

    /**
     * Runs proceed only on the positive, continue button. Back or cancel just closes the dialog.
     */
    private fun checkExitFromUnfinishedWizard(proceed: () -> Unit) {
        showOkAlertDialog(
            messageLabelResId = R.string.common_label_wizard_exitConfirmationMessage,
            titleLabelResId = R.string.generic_warning,
            listener = object : SCActivity.DialogCallBack {
                override fun dialogCallBackPositive() {
                    proceed()
                }

                override fun dialogCallBackNegative() {}
            },
            positiveMessageResId = R.string.generic_continue,
            negativeMessageResId = R.string.common_label_back,
            showCancelButton = true,
        )
    }

    /**
     * Going back from a selected wizard group needs the same confirmation. Other groups go back
     * directly.
     */
    override fun runGoBack() {
        val isSelectedGroupWizard =
            viewModel.adapterLevel1.groups
                .firstOrNull { it.group?.scId == viewModel.adapterLevel1.selectedGroupId }
                .isWizard()
        if (isSelectedGroupWizard) {
            checkExitFromUnfinishedWizard {
                super.runGoBack()
            }
        } else {
            super.runGoBack()
        }
    }

    // endregion

    // endregion
}
