/*
 * Builds the screen for editing one access point's timer profile and sending it to the device. The
 * arguments bundle supplies the profile, the access point, an optional BLE device and a read-only
 * flag, and lazy properties read them back to build the editability factory, a connectivity view
 * model and the detail view model with its send use case. A two-page ViewPager shows either
 * functions or time bands, plus special days. The menu starts send, import, clear and archive.
 * Import and archive dialogs return through child fragment result listeners registered in
 * onCreate. Send validates first, then either renames only or runs the send use case, answering
 * its UI interaction requests with dialogs, and the connectivity view model follows the fragment's
 * create, resume, pause and destroy callbacks.
 */
package com.dorrodor.accesspoint.view

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.databinding.Observable
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.fragment.app.createViewModelLazy
import androidx.viewpager.widget.ViewPager
import com.brivemex.common.utils.JWLocalizer
import com.brivemex.sdk.api.JWServicesFactory
import com.brivemex.sdk.ble.accessautomation.device.JWAccessAutomationBleDevice
import com.brivemex.sdk.ble.common.device.JWBleDevice
import com.dorrodor.R
import com.dorrodor.accesspoint.usecase.sendtimeband.SendTimebandUIInteraction
import com.dorrodor.accesspoint.usecase.sendtimeband.SendTimebandUseCase
import com.dorrodor.accesspoint.usecase.sendtimeband.default_.SendTimebandDefaultAPIs
import com.dorrodor.accesspoint.viewmodel.AccessPointEmptyViewModel
import com.dorrodor.accesspoint.viewmodel.AccessPointTimerProfileDetailViewModel
import com.dorrodor.accesspoint.viewmodel.AccessPointTimerProfileDetailViewModel.SendValidity
import com.dorrodor.addaccesspoint.view.PairNeededFragment
import com.dorrodor.business.model.accesspoint.AccessPoint
import com.dorrodor.business.setOnClickListenerWithCheckAction
import com.dorrodor.business.usecase.default_.CommonDefaultBLE
import com.dorrodor.business.usecase.default_.CommonDefaultSSE
import com.dorrodor.common.view.SCActivity
import com.dorrodor.common.view.components.HeaderAndEditTextView
import com.dorrodor.common.view.components.HeaderAndSwitchView
import com.dorrodor.common.view.components.setupStyle
import com.dorrodor.databinding.NotificationAccessPointNotPairedBinding
import com.dorrodor.timeband.archive_timeband.ArchiveTimerProfileDialogFragment
import com.dorrodor.timeband.edit_timeband.TimerProfileBaseFragment
import com.dorrodor.timeband.edit_timeband.TimerProfileCommonDetailFragment
import com.dorrodor.timeband.edit_timeband.TimerProfileFunctionsFragment
import com.dorrodor.timeband.edit_timeband.TimerProfileSpecialDaysFragment
import com.dorrodor.timeband.edit_timeband.TimerProfileTimebandsFragment
import com.dorrodor.timeband.edit_timeband.viewmodel.AccessPointTimerProfileViewModelFactory
import com.dorrodor.timeband.import_timeband.SearchTimerProfileDialogFragment
import com.dorrodor.timeband.model.AccessPointTimerProfile
import com.dorrodor.timeband.model.TimebandDay
import com.dorrodor.timeband.model.TimerProfileArchive
import com.dorrodor.utils.AccessPointPermissionsManager
import com.dorrodor.utils.AvailableFeaturesChecker
import com.dorrodor.utils.MqttEndToEndSecurityPluginImpl
import com.dorrodor.utils.SCUtils
import com.dorrodor.utils.getJWErrorMessageLabel

/**
 * Relies on the base class for the binding, the title hooks and the name, timebands, special days
 * and functions view models, and supplies the access-point factory, the detail view model and all
 * send, import, clear and archive actions.
 */
class AccessPointTimerProfileDetailFragment : TimerProfileCommonDetailFragment() {

    companion object {
        /**
         * Keys under which newInstance stores the arguments that the lazy properties below read
         * back; only this first key is private.
         */
        private const val INITIAL_TIMER_PROFILE = "initialProfile"
        const val ACCESS_POINT = "accessPoint"
        const val BLE_DEVICE = "bluetoothDevice"
        const val READ_ONLY = "readOnly"

        /**
         * The profile and access point are read back with getSerializable, so they must be
         * Serializable. The device may be null, and it is later read as a
         * JWAccessAutomationBleDevice with a safe cast, so any other JWBleDevice subtype ends up
         * as null in the connectivity view model.
         */
        fun newInstance(
            initialProfile: AccessPointTimerProfile,
            accessPoint: AccessPoint,
            bluetoothDevice: JWBleDevice?,
            isReadOnly: Boolean
        ): AccessPointTimerProfileDetailFragment =
            AccessPointTimerProfileDetailFragment().apply {
                arguments = bundleOf(
                    INITIAL_TIMER_PROFILE to initialProfile,
                    ACCESS_POINT to accessPoint,
                    BLE_DEVICE to bluetoothDevice,
                    READ_ONLY to isReadOnly
                )
            }
    }

    /**
     * Read on first use. requireArguments throws if the fragment was not built through
     * newInstance, and the hard cast throws if the entry is missing or of another type.
     */
    private val initialProfile: AccessPointTimerProfile by lazy {
        requireArguments().getSerializable(INITIAL_TIMER_PROFILE) as AccessPointTimerProfile
    }

    private val accessPoint: AccessPoint by lazy {
        requireArguments().getSerializable(ACCESS_POINT) as AccessPoint
    }

    /**
     * Editable needs both the permission check and a read-only flag that is not true. Because as?
     * binds tighter than !=, a missing or non-Boolean READ_ONLY entry counts as not read-only.
     * Example: permission granted, readOnly false, myUuidm null gives isEditable true, isReachable
     * false, so the factory receives false. accessPoint.scId!! throws if the access point has no
     * id.
     */
    override val factory: AccessPointTimerProfileViewModelFactory by lazy {
        val isEditable = AccessPointPermissionsManager(accessPoint.scId!!)
            .canEditTimerProfile(isFunctionalityType = initialProfile.isFunctionType()) && requireArguments().getSerializable(READ_ONLY) as? Boolean != true

        val isReachable = accessPoint.myUuidm != null

        AccessPointTimerProfileViewModelFactory(
            initialProfile, accessPoint, isEditable && isReachable, this
        )
    }

    /**
     * Built lazily from the arguments. onCreate starts it, onResume and onPause toggle its resumed
     * flag, and onDestroy shuts it down without forcing a disconnection.
     */
    private val connectivityViewModel by lazy {
        AccessPointEmptyViewModel(
            accessPoint,
            requireArguments().getParcelable<Parcelable>(BLE_DEVICE) as? JWAccessAutomationBleDevice
        )
    }

    /**
     * The view model is kept in this fragment's own viewModelStore, so the factory lambda runs
     * only when the store holds no instance yet. The send use case is assembled from the HTTP API,
     * SSE and a BLE channel bound to connectivityViewModel, plus a lambda that creates the MQTT
     * end-to-end security plugin from whatever argument the use case passes in.
     */
    override val viewModel: AccessPointTimerProfileDetailViewModel by createViewModelLazy(
        viewModelClass = AccessPointTimerProfileDetailViewModel::class,
        storeProducer = { viewModelStore },
        factoryProducer = {
            AccessPointTimerProfileDetailViewModel.getFactory(
                initialProfile = initialProfile,
                accessPoint = accessPoint,
                nameViewModel = nameViewModel,
                timebandsViewModel = timebandsViewModel,
                specialDaysViewModel = specialDaysViewModel,
                functionsViewModel = functionsViewModel,
                timebandService = JWServicesFactory.AccessAutomation.timebandService,
                sendTimebandUseCase = SendTimebandUseCase(
                    SendTimebandDefaultAPIs(),
                    CommonDefaultSSE(),
                    CommonDefaultBLE(accessPoint, connectivityViewModel),
                    {
                        MqttEndToEndSecurityPluginImpl.create(it)
                    }
                ),
                owner = this
            )
        }
    )

    /**
     * Null whenever the view binding is not present, so callers use safe calls.
     */
    fun bindingAccessPointNotPaired(): NotificationAccessPointNotPairedBinding? =
        binding?.layoutAccessPointNotPaired

    /**
     * The placeholder "name" is filled with the letter T plus the profile index, for example idx 3
     * gives "T3", not the user-entered name.
     */
    override fun getTitle(): String?
        = JWLocalizer.get(
            R.string.common_label_TIMEBAND_configuration_title_edit,
            context,
            mapOf("name" to "T${initialProfile.idx}")
        )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Evaluated only for the side effect of its getter, so the functions view model is set up
        // during onCreate before the view or the pager use it.
        functionsViewModel
        connectivityViewModel.onCreate()
        // Registered on childFragmentManager because archive() shows its dialog there. A result
        // whose DONE flag is false is ignored silently, and only success shows a dialog.
        childFragmentManager.setFragmentResultListener(
            ArchiveTimerProfileDialogFragment.ARCHIVE_TIMEBAND, this
        ) { _: String, bundle: Bundle ->
            if (bundle.getBoolean(ArchiveTimerProfileDialogFragment.DONE)) {
                showOkAlertDialog(
                    R.string.common_label_TIMEBAND_archivePopup_success,
                    R.string.generic_success
                )
            }
        }
        // Fires when the search dialog opened by import_() returns. If the bundle has no
        // TimerProfileArchive, this is null inside run and empty lists are passed to both import
        // calls.
        childFragmentManager.setFragmentResultListener(
            SearchTimerProfileDialogFragment.IMPORT_TIMEBAND, this
        ) { _: String, bundle: Bundle ->

            (bundle.getSerializable(SearchTimerProfileDialogFragment.SELECTED_TIMER_PROFILE) as? TimerProfileArchive).run {
                val timeBandsToImport = this?.timeBands ?: listOf()
                timebandsViewModel.import_(timeBandsToImport)

                val specialDaysToImport = this?.specialDays ?: listOf()
                specialDaysViewModel.import(specialDaysToImport)

                // Every pager page is told to redraw so it shows the imported time bands and
                // special days.
                refreshAllFragmentsUI()
            }
        }
    }

    /**
     * Archive and import are configured only for non-function profiles, and for function profiles
     * they keep their inflated state. Every configured item is hidden when the profile is not
     * editable.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.edit_access_point_timer_profile, menu)

        val isInstallerMode = AvailableFeaturesChecker.isInstallerMode()
        if (!viewModel.isFunctionType()) {
            menu.findItem(R.id.archive)?.run {
                isVisible = viewModel.isEditable
                icon = SCUtils.getDrawableFromResID(context, R.drawable.ic_archive)
                // In installer mode the action sits in the toolbar when there is room. Otherwise
                // it always goes to the overflow menu.
                setShowAsAction(if (isInstallerMode) MenuItem.SHOW_AS_ACTION_IF_ROOM else MenuItem.SHOW_AS_ACTION_NEVER)
                title = getLocalized(R.string.common_label_ARCHIVE).uppercase()
            }
            menu.findItem(R.id.import_data)?.run {
                isVisible = viewModel.isEditable
                icon = SCUtils.getDrawableFromResID(context, R.drawable.ic_download)
                setShowAsAction(if (isInstallerMode) MenuItem.SHOW_AS_ACTION_IF_ROOM else MenuItem.SHOW_AS_ACTION_NEVER)
                title = getLocalized(R.string.common_label_IMPORT).uppercase()
            }
        }
        menu.findItem(R.id.send).run {
            isVisible = viewModel.isEditable
            title = getLocalized(R.string.generic_send).uppercase()
            setupStyle()
        }
        menu.findItem(R.id.clean).run {
            title = getLocalized(R.string.common_label_CLEAR).uppercase()
            isVisible = viewModel.isEditable
            icon = SCUtils.getDrawableFromResID(context, R.drawable.ic_delete_black)
            setShowAsAction(if (isInstallerMode) MenuItem.SHOW_AS_ACTION_IF_ROOM else MenuItem.SHOW_AS_ACTION_NEVER)
        }
    }

    /**
     * Returns true for the four handled items, and anything else goes to the base class.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        when (item.itemId) {
            R.id.send -> {
                send()
                true
            }
            R.id.import_data -> {
                import_()
                true
            }
            R.id.clean -> {
                askToClear()
                true
            }
            R.id.archive -> {
                archive()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Stops here if there is no binding, so none of the view setup or listeners below are
        // installed.
        val binding = binding ?: return

        binding.viewPager.adapter = PagerAdapter(
            view.context,
            childFragmentManager,
            viewModel
        )
        // Swiping is turned off, so pages change only through the tabs wired below.
        binding.viewPager.isScrollEnabled = false
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // Page positions follow PagerAdapter.pagesAndTitle. Position 0 is functions or time
            // bands, depending on the profile type, and position 1 is always special days.
            override fun onPageSelected(position: Int) {
                when (position) {
                    0 -> {
                        val selectedTimebandDay =
                            if (viewModel.isFunctionType()) functionsViewModel.currentSelectedDay
                            else timebandsViewModel.currentSelectedDay

                        // The chip shows an empty string when the selected day is not in
                        // sortedForUIAllDays or its label cannot be resolved.
                        val timebandDayValue: TimebandDay? = TimebandDay.sortedForUIAllDays.firstOrNull { timebandDay: TimebandDay ->
                            timebandDay == selectedTimebandDay
                        }

                        val name = if (timebandDayValue != null)
                            JWLocalizer.get(timebandDayValue.wideLabelResId, context) ?: ""
                        else ""

                        refreshNameChip(name)
                    }
                    1 -> {
                        val selectedMonth =
                            specialDaysViewModel.currentSelectedMonth
                        val selectedYear =
                            specialDaysViewModel.currentSelectedYear
                        // The chip text is the localized month label, then one space, then the
                        // selected year as a number.
                        val name = JWLocalizer.get(
                            selectedMonth.getLabelResId(), context
                        ) + " " + selectedYear
                        refreshNameChip(name)
                    }
                }
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })

        binding.tabs.setupWithViewPager(binding.viewPager)

        // The name field is optional, and the validator accepts any text, including an empty
        // string.
        binding.headerName.mandatory = false
        binding.headerName.validationListener = object :
            HeaderAndEditTextView.ValidationListener {
            override fun isValid(value: String): Boolean {
                // name validation is not required
                return true
            }

            override fun onShowValidationRules() {}
        }

        // The enable switch is shown only for function profiles, starts from the view model's
        // value, and is locked when the profile is not editable.
        binding.headerSwitch.visibility = if (viewModel.isFunctionType()) View.VISIBLE else View.GONE
        with(HeaderAndSwitchView) { binding.headerSwitch.setValue(viewModel.isEnabled()) }
        binding.headerSwitch.isEnabled = viewModel.isEditable
        binding.headerSwitch.listener = object : HeaderAndSwitchView.HeaderAndSwitchListener {
            override fun onChecked(isChecked: Boolean) {
                viewModel.setIsEnabled(isChecked)
            }
        }

        // Sets the invalid-functions banner once now. After that, the callback below updates it
        // only when the functions view model notifies property id 1.
        refreshErrorView()
        functionsViewModel.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                if (propertyId == 1) {
                    refreshErrorView()
                }
            }
        })

        // Gives the layout the connectivity view model, which the not-paired notification binds
        // to.
        binding.setConnectivityViewModel(connectivityViewModel)
        bindingAccessPointNotPaired()?.buttonPair?.setOnClickListenerWithCheckAction(this) {
            // Opens the pairing dialog when PairNeededFragment allows it for this access point.
            // Otherwise it only warns that the access point cannot be reached.
            if (PairNeededFragment.canShowPairNeededFragment(connectivityViewModel.accessPoint))
                onPairNeeded()
            else showOkAlertDialog(
                R.string.accessPoint_details_notPaired_notReachable,
                R.string.generic_warning
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // The context is set on every resume but cleared only in onDestroy, so it stays set while
        // the fragment is paused.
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
        // forceDisconnection = false asks the connectivity view model to release its resources
        // without forcing a BLE disconnect.
        connectivityViewModel.onDestroy(forceDisconnection = false)
    }

    /**
     * Unsaved edits trigger a confirmation where "stay here" only dismisses and "yes" leaves. If
     * the context is already gone, the method returns without going back at all.
     */
    override fun alertBeforeGoBack() {
        if (viewModel.isEdited) {
            AlertDialog.Builder(context ?: return)
                .setTitle(getLocalized(R.string.generic_warning))
                .setMessage(getLocalized(R.string.common_label_TIMEBAND_automation_exitWithoutSaving))
                .setPositiveButton(
                    getLocalized(R.string.generic_stayHere)
                ) { dialog, _ -> dialog.dismiss() }
                .setNeutralButton(
                    getLocalized(R.string.generic_yes)
                ) { dialog, _ ->
                    dialog.dismiss()
                    runGoBack()
                }
                .create()
                .show()
        } else {
            runGoBack()
        }
    }

    /**
     * Takes isEmpty and the invalid-functions flag once, then lets the view model choose a
     * SendValidity. Only VALID shows the progress dialog and contacts the access point, while the
     * other outcomes just show a warning or error dialog.
     */
    fun send() {

        val isEmpty = viewModel.isEmpty

        val hasInvalidFunctions = areFunctionsInvalid()

        when (viewModel.isValidForSend(isEmpty, hasInvalidFunctions)) {
            SendValidity.VALID -> {
                showProgressDialog()
                // The three values are destructured by position. The third one, named close here,
                // is later sent as isEnabled.
                val (resolvedProfile, resolvedAccessPoint, close) = viewModel.getSendParameters()

                // Every send outcome ends here on the UI thread. It hides the progress dialog and
                // shows errorMsg when present, otherwise the localized successMsg. The button
                // labeled warp finishes the activity only when close is true. Example: a Failure
                // whose label is null shows the send-error text with a Close button and leaves the
                // screen open.
                val onDone: (errorMsg: String?, successMsg: Int, titleMsg: Int, warp: Int, close: Boolean) -> Unit =
                    { errorMsg: String?, successMsg: Int, titleMsg: Int, warp: Int, close: Boolean ->
                        runOnUiThread {
                            hideProgressDialog()
                            val errorM = errorMsg ?: getLocalized(successMsg)
                            val dialogBuilder =
                                android.app.AlertDialog.Builder(this@AccessPointTimerProfileDetailFragment.context)

                            dialogBuilder.setTitle(getLocalized(titleMsg))
                                .setMessage(errorM).setPositiveButton(getLocalized(warp)) { _, _ ->
                                    if (close) activity?.finish()
                                }

                            dialogBuilder.create().show()
                        }
                    }

                // A name-only change skips the send use case and calls renameProfile. The failure
                // description is ignored, and both outcomes close the activity after the dialog.
                if (viewModel.isOnlyRenamed()) {
                    viewModel.renameProfile(
                        accessPointId = resolvedAccessPoint.scId,
                        profileIdx = resolvedProfile.idx,
                        name = nameViewModel.currentName
                    ) { isSuccesfull, description ->
                        if (isSuccesfull) {
                            onDone(
                                null,
                                R.string.common_label_TIMEBAND_rename_success,
                                R.string.generic_success,
                                R.string.generic_ok,
                                true
                            )
                        } else {
                            onDone(
                                null,
                                R.string.common_label_TIMEBAND_rename_error,
                                R.string.generic_error,
                                R.string.generic_close,
                                true
                            )
                        }
                    }

                } else {
                    // Maps each use case result to onDone. Only Failure passes close = false, so
                    // the user stays on the edited profile. Timeout shows the error text under a
                    // warning title.
                    val onResult = { result: SendTimebandUseCase.Result ->
                        when (result) {
                            is SendTimebandUseCase.Result.Failure -> {
                                onDone(
                                    result.throwable.getJWErrorMessageLabel(),
                                    R.string.common_label_TIMEBAND_send_error,
                                    R.string.generic_error,
                                    R.string.generic_close,
                                    false
                                )
                            }
                            is SendTimebandUseCase.Result.NotAuthorized -> {
                                onDone(
                                    null,
                                    R.string.accessPoint_details_error_notPermitted,
                                    R.string.generic_error,
                                    R.string.generic_close,
                                    true
                                )
                            }
                            is SendTimebandUseCase.Result.Success -> {
                                onDone(
                                    null,
                                    if (result.isReset) R.string.common_label_TIMEBAND_send_reset_success
                                    else R.string.common_label_TIMEBAND_send_success,
                                    R.string.generic_success,
                                    R.string.generic_ok,
                                    true
                                )
                            }
                            is SendTimebandUseCase.Result.Timeout -> {
                                onDone(
                                    null,
                                    R.string.common_label_TIMEBAND_send_error,
                                    R.string.generic_warning,
                                    R.string.generic_close,
                                    true
                                )
                            }
                        }
                    }
                        // Sends the current selections of all three editors together with the name
                        // and isEmpty. The use case may call uiInteractionRequest before it calls
                        // timebandCompletion, and each request must be answered through the
                        // callbacks on its uiInteraction object.
                        viewModel.sendTimebandUseCase.execute(
                            inputSendParameters = SendTimebandUseCase.InputSendParameters(
                                initialProfile = resolvedProfile,
                                accessPoint = resolvedAccessPoint,
                                name = nameViewModel.currentName,
                                isEnabled = close,
                                timeBands = timebandsViewModel.currentSelection,
                                specialDays = specialDaysViewModel.currentSelection,
                                functions = functionsViewModel.currentSelection,
                                isEmpty = viewModel.isEmpty
                            ),
                            timebandCompletion = onResult,
                            uiInteractionRequest = { uiInteraction ->
                                when (uiInteraction) {
                                    is SendTimebandUIInteraction.OnEmptyProfilePending -> {
                                        // Clears the form, switch and name while the send is still
                                        // running.
                                        clear()
                                    }
                                    is SendTimebandUIInteraction.RequestBLE -> {
                                        // Asks whether to use BLE. OK calls proceedBLE, and cancel
                                        // calls onlyNotifyPending. The progress dialog is not
                                        // hidden on this path.
                                        showOkAlertDialog(
                                            R.string.timeband_send_connectable,
                                            R.string.generic_warning,
                                            object : SCActivity.DialogCallBack {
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
                                    is SendTimebandUIInteraction.RequestReset -> {
                                        // The reset prompt is answered with proceedWithReset. If
                                        // cancelled, onStop is called and the progress dialog
                                        // shown at the start of send is hidden here.
                                        showOkAlertDialog(
                                            R.string.common_label_TIMEBAND_send_emptyOrInvalidProfile,
                                            R.string.generic_warning,
                                            object : SCActivity.DialogCallBack {
                                                override fun dialogCallBackPositive() {
                                                    uiInteraction.proceedWithReset()
                                                }

                                                override fun dialogCallBackNegative() {
                                                    uiInteraction.onStop()
                                                    hideProgressDialog()
                                                }
                                            },
                                            showCancelButton = true
                                        )
                                    }
                                }
                            }
                        )
                }
            }

            // These three validity states all share the same generic "cannot send" warning, and
            // nothing is sent.
            SendValidity.RENAME_IN_CURRENT_EMPTY_PROFILE, SendValidity.NO_CHANGES_IN_EMPTY_PROFILE, SendValidity.EMPTY_SLOTS_BUT_SPECIAL_DAYS_SELECTED -> {
                //Impossible to send changes.
                showOkAlertDialog(R.string.common_label_TIMEBAND_send_isNotValid_error, R.string.generic_warning)
            }

            // Only reachable for function profiles, because areFunctionsInvalid is always false
            // otherwise.
            SendValidity.INVALID_FUNCTIONS_IN_PROFILE -> {
                showOkAlertDialog(R.string.common_label_TIMEBAND_send_invalidFunctionsProfile, R.string.generic_error)
            }
        }

    }

    /**
     * Hands a snapshot of the current name, time bands and special days to the dialog. Its result
     * comes back through the ARCHIVE_TIMEBAND listener registered in onCreate, because both use
     * childFragmentManager.
     */
    private fun archive() {
        ArchiveTimerProfileDialogFragment.newInstance(
            name = nameViewModel.currentName ,
            timeBands = timebandsViewModel.currentSelection,
            specialDays = specialDaysViewModel.currentSelection,
            isValidForArchive = viewModel.isValidForArchive(),
        ).show(childFragmentManager, ArchiveTimerProfileDialogFragment::class.simpleName)
    }

    /**
     * The dialog cannot be dismissed by tapping outside. Only OK clears the data.
     */
    private fun askToClear() {
        AlertDialog.Builder(requireActivity())
            .setCancelable(false)
            .setTitle(getLocalized(R.string.generic_warning))
            .setMessage(getLocalized(R.string.common_label_TIMEBAND_clear_warning))
            .setPositiveButton(
                getLocalized(R.string.generic_ok)
            ) { dialog, _ ->
                dialog.dismiss()
                clear()
            }
            .setNegativeButton(
                getLocalized(R.string.generic_cancel)
            ) { dialog, _ ->
                dialog.dismiss()
            }.show()
    }

    /**
     * Resets the view model first and then reads its values back into the switch and name header,
     * so the header widgets show the cleared state. Finally all pages are refreshed.
     */
    private fun clear() {
        viewModel.clearData()
        viewModel.setIsEnabled(false)
        binding?.headerSwitch?.let { with(HeaderAndSwitchView) { it.setValue(viewModel.isEnabled()) } }
        binding?.headerName?.let { with(HeaderAndEditTextView) { it.setValue(nameViewModel.currentName) } }
        refreshAllFragmentsUI()
    }

    /**
     * Asks for confirmation before opening the search dialog. The chosen archive is applied in the
     * IMPORT_TIMEBAND listener in onCreate.
     */
    private fun import_() {
        AlertDialog.Builder(requireActivity())
            .setCancelable(false)
            .setTitle(getLocalized(R.string.generic_warning))
            .setMessage(getLocalized(R.string.common_label_TIMEBAND_import_warning))
            .setPositiveButton(
                getLocalized(R.string.generic_ok)
            ) { dialog, _ ->
                dialog.dismiss()
                SearchTimerProfileDialogFragment().show(
                    childFragmentManager, SearchTimerProfileDialogFragment::class.simpleName
                )
            }
            .setNegativeButton(
                getLocalized(R.string.generic_cancel)
            ) { dialog, _ ->
                dialog.dismiss()
            }.show()
    }

    /**
     * Visits every pager position through getItem, so each page resolves to either the fragment
     * already attached to the child manager or the adapter's own instance. Only
     * TimerProfileBaseFragment pages receive refreshUI.
     */
    private fun refreshAllFragmentsUI() {
        val binding = binding ?: return
        (binding.viewPager.adapter as? PagerAdapter)?.run {
            (0 until count).map {
                getItem(it)
            }.filterIsInstance<TimerProfileBaseFragment>().forEach {
                it.refreshUI()
            }
        }
    }

    /**
     * Shows the invalid-functions banner only while areFunctionsInvalid is true, and hides it
     * otherwise.
     */
    private fun refreshErrorView() {
        binding?.layoutInvalidFunctions?.root?.visibility = if (areFunctionsInvalid()) View.VISIBLE else View.GONE
    }

    /**
     * Always false for non-function profiles, so those profiles never show the banner and never
     * get INVALID_FUNCTIONS_IN_PROFILE.
     */
    private fun areFunctionsInvalid(): Boolean =
        if (!viewModel.isFunctionType()) false
        else functionsViewModel.hasInvalidFunctions()

    /**
     * Hides any progress dialog first, then shows the pairing dialog on the child manager with the
     * tag "pairNeeded".
     */
    fun onPairNeeded() {
        hideProgressDialog()
        PairNeededFragment.getInstance(
            bluetoothDevice = connectivityViewModel.bluetoothDevice,
            accessPoint = connectivityViewModel.accessPoint
        )
            .show(childFragmentManager, "pairNeeded")
    }

    /**
     * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT keeps only the visible page resumed. All three page
     * fragments are created up front, although only two are ever listed as pages.
     */
    private class PagerAdapter(
        context: Context,
        private val fragmentManager: FragmentManager,
        viewModel: AccessPointTimerProfileDetailViewModel
    ) : FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        private val timeBandsFragment =
            TimerProfileTimebandsFragment()
        private val specialDaysFragment =
            TimerProfileSpecialDaysFragment()
        private val functionsFragment =
            TimerProfileFunctionsFragment()

        /**
         * Each page kind carries the string resource of its tab title.
         */
        enum class Page(
            @StringRes val titleResId: Int
        ) {
            TIME_BAND(R.string.common_label_TIMEBAND_configuration_timeband_title),
            FUNCTIONS(R.string.common_label_TIMEBAND_configuration_function_title),
            SPECIAL_DAYS(R.string.common_label_TIMEBAND_configuration_specialDays_title)
        }

        data class PageAndTitle(
            val page: Page,
            val title: String?
        )

        /**
         * All three titles are localized once, when the adapter is built. Function profiles get
         * [FUNCTIONS, SPECIAL_DAYS] and the rest get [TIME_BAND, SPECIAL_DAYS], which is the order
         * onPageSelected expects for positions 0 and 1.
         */
        val pagesAndTitle: List<PageAndTitle> =
            PageAndTitle(
                Page.FUNCTIONS,
                JWLocalizer.get(Page.FUNCTIONS.titleResId, context)
            )
                .let { functions ->
                    PageAndTitle(Page.TIME_BAND, JWLocalizer.get(Page.TIME_BAND.titleResId, context))
                        .let { timeBands ->
                            PageAndTitle(
                                Page.SPECIAL_DAYS,
                                JWLocalizer.get(Page.SPECIAL_DAYS.titleResId, context)
                            )
                                .let { specialDays ->
                                    if (viewModel.isFunctionType()) listOf(
                                        functions,
                                        specialDays
                                    )
                                    else listOf(
                                        timeBands,
                                        specialDays
                                    )
                                }
                        }

                }

        override fun getCount() = pagesAndTitle.size

        /**
         * Reuses a fragment of the matching class that the manager already holds, for example one
         * restored after recreation, and falls back to the adapter's own instance otherwise. The
         * type checks skip the dialogs that share this child manager.
         */
        override fun getItem(position: Int): Fragment {

            return when (pagesAndTitle[position].page) {
                Page.TIME_BAND -> fragmentManager.fragments.firstOrNull { it is TimerProfileTimebandsFragment } ?: timeBandsFragment
                Page.FUNCTIONS -> fragmentManager.fragments.firstOrNull { it is TimerProfileFunctionsFragment } ?: functionsFragment
                Page.SPECIAL_DAYS -> fragmentManager.fragments.firstOrNull { it is TimerProfileSpecialDaysFragment } ?: specialDaysFragment
            }
        }

        /**
         * May be null when the localizer returns no text for the page's title resource.
         */
        override fun getPageTitle(position: Int): CharSequence? = pagesAndTitle[position].title
    }

}
