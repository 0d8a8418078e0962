/*
 * Drives the screen where an installer configures an access point for an end user: place and
 * access-point forms, an address map, a time zone spinner, a child components-and-details screen,
 * and the hand-off to device installation. Both view models arrive through getInstance; the
 * configuration view model is also parcelled into the arguments, while the installation view model
 * lives only in its field. Confirming saves first, then asks the child fragment whether to mark
 * the installation completed, and then either notifies the activity's Listener or starts
 * installDevice. The installation view model then calls back into this fragment for errors,
 * pairing, radio choices, network setup and success, and several of those callbacks go to
 * InstallUtils. The embedded MapView gets each lifecycle call forwarded from the matching fragment
 * callback.
 */
package com.dorrodor.addaccesspoint.view

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.MarkerOptions
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.response.model.JWBLENetwork
import com.brivemex.sdk.ble.common.device.JWBleDevice
import com.dorrodor.R
import com.dorrodor.addaccesspoint.utils.InstallUtils
import com.dorrodor.addaccesspoint.viewmodel.AccessPointComponentsAndDetailsViewModel
import com.dorrodor.addaccesspoint.viewmodel.ConfigureAccessPointForEnduserViewModel
import com.dorrodor.addaccesspoint.viewmodel.InstallForEnduserViewModel
import com.dorrodor.business.model.address.AddressInformation
import com.dorrodor.business.usecase.CommonRequestBLE
import com.dorrodor.common.view.SCGenericFragment
import com.dorrodor.common.view.components.FormBoxView
import com.dorrodor.common.view.components.HeaderAndSpinnerView
import com.dorrodor.databinding.ConfigureAccessPointForEnduserFragmentBinding
import com.dorrodor.installer.accesspointdetails.viewmodel.AdvancedAccessPointEditItemViewModel
import com.dorrodor.networksetup.view.NetworkInfoFragment
import com.dorrodor.networksetup.view.SaveAndCheckNetworkConfigurationFragment
import com.dorrodor.networksetup.view.SetupWifiNetworkFragment
import com.dorrodor.networksetup.viewmodel.NetworkSetupViewModel
import com.dorrodor.place.search.PlaceSearchDialogFragment
import com.dorrodor.radiotransmitters.addRTX.usecase.radioactions.RadioActionResult
import com.dorrodor.search.address.AddressSearchDialogFragment
import com.dorrodor.utils.SCUtils
import com.dorrodor.utils.getJWErrorMessageLabel
import java.util.Locale
import java.util.TimeZone

/**
 * Acts as the Listener of AccessPointComponentsAndDetailsFragment, supplying its view models and
 * saving on request. It also implements the installation and network-setup listener interfaces,
 * which receive device callbacks once onResume registers this fragment.
 */
class ConfigureAccessPointForEnduserFragment : SCGenericFragment(),
    AccessPointComponentsAndDetailsFragment.Listener,
    InstallForEnduserViewModel.Listener,
    InstallForEnduserViewModel.RadioListener,
    NetworkSetupViewModel.OnSelectWiFiNetworkListener,
    NetworkSetupViewModel.OnNetworkModeChangeListener {

    /**
     * Set only in getInstance; viewModel reads it only when the arguments give no parcelled view
     * model.
     */
    private lateinit var viewModelLateInit: ConfigureAccessPointForEnduserViewModel
    /**
     * Resolved on first access and kept afterwards: the value under EXTRA_VIEW_MODEL in the
     * arguments is used first, and viewModelLateInit only when that lookup is null.
     * requireArguments throws if no arguments were set.
     */
    private val viewModel: ConfigureAccessPointForEnduserViewModel by lazy {
        (requireArguments().getParcelable(EXTRA_VIEW_MODEL))
            ?: viewModelLateInit
    }
    /**
     * Assigned only in getInstance and not stored in the arguments, so the fragment must be built
     * through getInstance before onCreateView or onResume runs; a restored fragment without it goes
     * back to the devices in onAttach.
     */
    private lateinit var installationViewModel: InstallForEnduserViewModel
    /**
     * Set in onCreateView and cleared in onDestroyView; callbacks that can arrive after the view
     * is gone reach it through safe calls.
     */
    private var binding: ConfigureAccessPointForEnduserFragmentBinding? = null

    /**
     * Stays null until getMapAsync delivers the map, so until then initAddressMap skips the marker
     * and camera move.
     */
    private var map: GoogleMap? = null

    /**
     * Kept so saveAndFinalize can ask the child about completing the installation; null until
     * onCreateView pushes it.
     */
    private var fragmentComponentsAndDetails: AccessPointComponentsAndDetailsFragment? = null

    /**
     * The host activity when it implements Listener, set in onAttach and cleared in onDetach;
     * while null, the saved-configuration notice is dropped.
     */
    private var listener: Listener? = null
    interface Listener {
        /**
         * Called only from saveAndFinalize, after the user confirms completion, with
         * notifyInstallationCompleted true and popView as chosen in the child's dialog.
         */
        fun onAccessPointConfigurationSaved(
            viewModel: ConfigureAccessPointForEnduserViewModel,
            notifyInstallationCompleted: Boolean,
            popView: Boolean
        )
    }

    companion object {

        private const val EXTRA_VIEW_MODEL: String = "viewModel"

        /**
         * The configuration view model is stored both in the field and parcelled in the arguments,
         * so viewModel can still be resolved from the arguments after the fragment is recreated.
         */
        fun getInstance(
            viewModel: ConfigureAccessPointForEnduserViewModel,
            installationViewModel: InstallForEnduserViewModel
        ) = ConfigureAccessPointForEnduserFragment().also {
            it.viewModelLateInit = viewModel
            it.installationViewModel = installationViewModel
            it.arguments = Bundle().also { b: Bundle ->
                b.putParcelable(EXTRA_VIEW_MODEL, viewModel)
            }
        }
    }

    /**
     * Fills the idx placeholder from accessPointIdx; for example, accessPointIdx 3 puts "3" into
     * the localized title.
     */
    override fun getTitle(): String = getLocalized(
        R.string.install_smart_title, mapOf(
            "idx" to viewModel.accessPointIdx.toString()
        )
    )


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        setHasOptionsMenu(false)

        // Set on the shared components view model before the child is pushed at the end of this
        // method, so the child finds an installation flow with a confirm button.
        accessPointComponentsAndDetailsViewModel.isInstallation = true
        accessPointComponentsAndDetailsViewModel.hasConfirmButton = true
        val b = ConfigureAccessPointForEnduserFragmentBinding.inflate(inflater, container, false)
            .also { binding = it }
        // The view model calls updateMap to redraw the marker and rebuild both address fields, and
        // updateMapVisibility to show or hide the map. Both callbacks read binding at call time,
        // so they do nothing after onDestroyView.
        viewModel.updateMap = {
            initAddressMap()
            setupAddressSearchDialogFragment()
        }
        viewModel.updateMapVisibility = { visible ->
            binding?.editAccessPointLayout?.mapView?.visibility = if (visible) View.VISIBLE else View.GONE
        }
        b.viewModel = viewModel
        b.installationViewModel = installationViewModel

        // Once the map is ready, rotate and zoom gestures are turned off and initAddressMap places
        // the marker for the current address.
        b.editAccessPointLayout.mapView.getMapAsync {
            map = it
            it.uiSettings.isRotateGesturesEnabled = false
            it.uiSettings.isZoomGesturesEnabled = false

            initAddressMap()
        }

        //Remove padding
        b.editAccessPointLayout.root.setPadding(0, 0, 0, 0)

        //setup address search dialog fragment
        setupAddressSearchDialogFragment()

        // The map stays hidden until initAddressMap finds an address with coordinates.
        b.editAccessPointLayout.mapView.visibility = View.GONE

        //Map
        b.editAccessPointLayout.mapView.onCreate(savedInstanceState)
        b.editAccessPointLayout.mapView.getMapAsync {
            map = it
            it.uiSettings.isRotateGesturesEnabled = false
            it.uiSettings.isZoomGesturesEnabled = false

            initAddressMap()
        }

        // Reads settings.user with !!, so a missing user throws while the view is being created.
        initTimezoneSpinner()

        // Expanding either form box collapses the other.
        b.editAccessPointLayout.formBoxPlace.formBox.onExpandedListener = {
            b.editAccessPointLayout.formBoxAccessPoint.formBox.collapse()
        }

        b.editAccessPointLayout.formBoxAccessPoint.formBox.onExpandedListener = {
            b.editAccessPointLayout.formBoxPlace.formBox.collapse()
        }

        // Saving the place needs a connection: offline, a warning is shown and the form does not
        // advance. Otherwise savePlace runs behind a progress dialog, and proceed, which moves the
        // form on, runs only when no error came back.
        b.editAccessPointLayout.formBoxPlace.formBox.onNextClickListener = object : FormBoxView.OnNextClickListener {
            override fun onNextClicked(proceed: () -> Unit) {
                hideKeyboard()

                if (!SCUtils.isNetworkAvailable()) {
                    showOkAlertDialog(
                        R.string.accessPoint_details_error_mobileOffline_onlineRequired,
                        R.string.generic_warning
                    )
                    return
                }

                showProgressDialog()
                viewModel.savePlace { e ->
                    hideProgressDialog()

                    if (e != null) {
                        showOkAlertDialog(
                            e.getJWErrorMessageLabel(),
                            R.string.error_generic_message,
                            R.string.generic_error
                        )
                        return@savePlace
                    }

                    proceed()
                }
            }
        }

        // Uses the same offline gate and error handling as the place box, but saves through
        // saveAccessPoint(false).
        binding?.editAccessPointLayout?.formBoxAccessPoint?.formBox?.onNextClickListener = object :
            FormBoxView.OnNextClickListener {
            override fun onNextClicked(proceed: () -> Unit) {
                hideKeyboard()

                if (!SCUtils.isNetworkAvailable()) {
                    showOkAlertDialog(
                        R.string.accessPoint_details_error_mobileOffline_onlineRequired,
                        R.string.generic_warning
                    )
                    return
                }

                showProgressDialog()
                viewModel.saveAccessPoint(false) {
                    hideProgressDialog()

                    if (it != null) {
                        showOkAlertDialog(
                            it.getJWErrorMessageLabel(),
                            R.string.error_generic_message,
                            R.string.generic_error
                        )
                        return@saveAccessPoint
                    }

                    proceed()
                }
            }
        }

        // The complete button and the navigation proceed button, restyled here as a confirm
        // button, both run saveAndFinalize.
        binding?.buttonComplete?.setOnClickListener {
            saveAndFinalize()
        }

        b.layoutEnduserNavigation.buttonProceed.apply {
            setBackgroundResource(R.drawable.raised_btn_google)
            setTextColor(SCUtils.getColorFromResID(activity, R.color.scPrimaryDarkest))
            text = getLocalized(R.string.generic_confirm).uppercase()
            setOnClickListener {
                saveAndFinalize()
            }
        }

        // The reference kept here is the child that saveAndFinalize later asks about completing
        // the installation.
        pushChild(
            R.id.child_container,
            AccessPointComponentsAndDetailsFragment().also { fragmentComponentsAndDetails = it }
        )

        return b.root
    }

    /**
     * Returns early without a binding, because updateMap can call this after the view is gone. The
     * address search is built from viewModel.address, and updateMap runs this again whenever the
     * address changes.
     */
    private fun setupAddressSearchDialogFragment() {
        if (binding == null) return

        binding!!.editAccessPointLayout.autoCompletePlace
            .setup(
                PlaceSearchDialogFragment().also {
                    it.addAsActivity = false
                }, false, childFragmentManager
            )

        binding!!.editAccessPointLayout.autoCompleteAddress.setup(
            AddressSearchDialogFragment.getInstance(viewModel.address),
            false,
            childFragmentManager
        ) { _, model ->
            viewModel.onAddressSelectedListener.onItemSelected(model as? AddressInformation)
        }
        //Provide the parent fragment to the address field
        binding!!.editAccessPointLayout.autoCompleteAddress.getParentFragment = {
            this
        }
    }

    override fun onStart() {
        super.onStart()
        binding?.editAccessPointLayout?.mapView?.onStart()
    }

    /**
     * Registers this fragment on the installation and network-setup view models on each resume, so
     * device callbacks come here. Reading installationViewModel throws if getInstance never set
     * it.
     */
    override fun onResume() {
        super.onResume()

        installationViewModel.listener = this
        installationViewModel.radioListener = this
        installationViewModel.deviceNetworkSetupViewModel.listenerOnSelectWiFiNetwork = this
        installationViewModel.deviceNetworkSetupViewModel.listenerOnNetworkModeChange = this

        setTitle()
        binding?.editAccessPointLayout?.let {
            it.mapView.onResume()

            it.formBoxPlace.formBox.setup(it.innerFormLayoutContainerPlace, it.formBoxAccessPoint.formBox)
            it.formBoxAccessPoint.formBox.setup(it.innerFormLayoutContainerAccessPoint, null)
        }

        // Runs on every resume, so the data reloads each time the fragment comes back.
        load()
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The framework restores this fragment without the installation view model getInstance
        // gives, so it goes back to the devices, where the installation starts again.
        if (!::installationViewModel.isInitialized) return runGoBack()

        try {
            // If the activity does not implement Listener, listener stays null.
            listener = activity as? Listener
        } catch (e: ClassCastException) {
            throw ClassCastException("$activity must implement OnHeadlineSelectedListener")
        }
    }


    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    override fun onPause() {
        super.onPause()
        binding?.editAccessPointLayout?.mapView?.onPause()
    }

    override fun onStop() {
        super.onStop()
        binding?.editAccessPointLayout?.mapView?.onStop()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        binding?.editAccessPointLayout?.mapView?.onLowMemory()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        binding?.editAccessPointLayout?.mapView?.onSaveInstanceState(outState)
    }

    /**
     * Runs only after a successful save. The child's callback gives null to continue with the
     * device installation through proceedToReport, true to notify the activity with the chosen
     * popView, and false to stop without doing either.
     */
    private fun saveAndFinalize() {

        save {
            fragmentComponentsAndDetails?.askToSetInstallationAsCompleted{ installationCompleted, popView ->
                if (installationCompleted != null) {
                    if (installationCompleted)
                        listener?.onAccessPointConfigurationSaved(viewModel, true, popView)
                    return@askToSetInstallationAsCompleted
                }

                proceedToReport()
            }
        }
    }

    /**
     * The progress dialog stays up while the components view model is still uploading a picture;
     * otherwise it is hidden when loading finishes.
     */
    private fun load() {
        showProgressDialog()
        viewModel.load {
            activity?.invalidateOptionsMenu()
            if (!viewModel.componentsAndDetailsViewModel.isUploadingPicture) hideProgressDialog()
        }
    }

    /**
     * Starts with a cleared map, hidden, with the address separator shown. Only when
     * viewModel.address has coordinates does it add a red marker, animate to zoom 12 on it (once
     * the map is ready), show the map and hide the separator.
     */
    private fun initAddressMap() {
        map?.clear()

        binding?.editAccessPointLayout?.autoCompleteAddress?.showSeparator()
        binding?.editAccessPointLayout?.mapView?.visibility = View.GONE

        viewModel.address?.latLng?.let { latLng ->

            map?.let {
                it.addMarker(
                    MarkerOptions()
                        .position(latLng)
                        .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_RED))
                )

                it.animateCamera(
                    CameraUpdateFactory.newCameraPosition(
                        CameraPosition.Builder()
                            .target(latLng)
                            .zoom(12f)
                            .build()
                    )
                )
            }

            binding?.editAccessPointLayout?.mapView?.visibility = View.VISIBLE
            binding?.editAccessPointLayout?.autoCompleteAddress?.hideSeparator()
        }

        activity?.invalidateOptionsMenu()
    }

    /**
     * Each entry is the zone ID plus its short name in the user's locale, for example
     * "Europe/Paris (CET)". The selected index is passed to onDeviceTimeZoneChanged, so the list
     * order must match viewModel.timeZones.
     */
    private fun initTimezoneSpinner() {
        val locale = (settings.user!!.locale)
        val loc = Locale(locale)

        binding?.editAccessPointLayout?.spinnerTimeZones
            ?.setup(viewModel.timeZones.map {
                "${it.id} (${it.getDisplayName(false, TimeZone.SHORT, loc)})"
            }, this)

        binding?.editAccessPointLayout?.spinnerTimeZones?.listener = object :
            HeaderAndSpinnerView.HeaderAndSpinnerListener {
            override fun onItemSelected(parent: View, view: View, index: Int) {
                viewModel.onDeviceTimeZoneChanged(index)
            }

        }
        // Preselects an entry only when the view model already holds a selected index.
        viewModel.deviceSelectedTimeZone?.let {
            binding?.editAccessPointLayout?.spinnerTimeZones?.setSelection(it)
        }
    }

    /**
     * Invalid input shows a warning and returns without calling onSuccessfullySaved. After a save,
     * the edit checkers are reset whether or not it failed, and onSuccessfullySaved runs only when
     * no error came back.
     */
    private fun save(onSuccessfullySaved: () -> Unit) {

        hideKeyboard()

        if (!viewModel.isValid()) {
            showOkAlertDialog(R.string.generic_message_fillInMissingFields, R.string.generic_warning)
            return
        }

        showProgressDialog()

        viewModel.save {
            viewModel.resetDidEditCheckers()
            hideProgressDialog()

            if (it != null) {
                showOkAlertDialog(
                    it.getJWErrorMessageLabel(),
                    R.string.install_error_creatingAccessPoint,
                    R.string.generic_error
                )
                return@save
            }

            onSuccessfullySaved()
        }
    }

    /**
     * Lets the child fragment request a save; completion runs only after a successful save, never
     * after a validation failure or an error.
     */
    override fun onAccessPointCreationNeeded(completion: () -> Unit) {
        save {
            completion()
        }
    }

    /**
     * This screen has no advanced edit view model, so the child receives null.
     */
    override val accessPointAdvancedViewModel: AdvancedAccessPointEditItemViewModel? get() = null

    /**
     * The child shares the components view model held by viewModel, so both screens edit the same
     * state.
     */
    override val accessPointComponentsAndDetailsViewModel: AccessPointComponentsAndDetailsViewModel get() =
        viewModel.componentsAndDetailsViewModel

    /**
     * Inside InstallActivity, back returns to the device list; in any other host the base back
     * handling runs.
     */
    override fun runGoBack() {
        (activity as? InstallActivity)?.backToDevices() ?: super.runGoBack()
    }

    /**
     * Back runs the same save-and-finalize flow as the confirm buttons.
     */
    override fun saveBeforeGoBack(completion: () -> Unit) {
        // save on back
        saveAndFinalize()
    }

    /**
     * The MapView is destroyed while the binding still holds it, so this runs before binding is
     * cleared and before the base call.
     */
    override fun onDestroyView() {
        binding?.editAccessPointLayout?.mapView?.onDestroy()
        binding = null
        super.onDestroyView()
    }

    /**
     * Drops the parent-fragment providers set in setupAddressSearchDialogFragment while a binding
     * is still held.
     */
    override fun onDestroy() {
        super.onDestroy()
        binding?.editAccessPointLayout?.autoCompletePlace?.let {
            it.getParentFragment = null
        }

        binding?.editAccessPointLayout?.autoCompleteAddress?.let {
            it.getParentFragment = null
        }
    }

    /**
     * Once the installation view model reports that the access points are loaded, the device
     * installation starts.
     */
    override fun onAccessPointsLoaded() {
        hideProgressDialog()
        proceedToReport()
    }

    override fun onAccessPointLoaded(viewModel: ConfigureAccessPointForEnduserViewModel) {
        hideProgressDialog()
    }

    /**
     * The progress dialog shown here is hidden again by the installation callbacks, such as
     * onError, onPairNeeded or onSaveNetwork.
     */
    private fun proceedToReport() {
        showProgressDialog()
        installationViewModel.installDevice(null)
    }

    /**
     * Returns early when no activity is attached. With a null label, the message is the localized
     * resource alone; otherwise the label is prefixed with the resource text, unless the resource
     * is error_generic_message. For example, label "Timeout" gives "<resource text> Timeout", or
     * just "Timeout" with the generic resource. The dialog cannot be cancelled, and for fatal
     * errors OK also finishes the activity.
     */
    override fun onError(label: String?, labelResId: Int, isWarning: Boolean, fatal: Boolean) {

        val activity = activity ?: return

        val message: String =
            if (label == null) {
                "" + getLocalized(labelResId)
            } else "${if (labelResId != R.string.error_generic_message) "${getLocalized(labelResId)} " else ""}$label"

        hideProgressDialog()
        AlertDialog.Builder(activity).also { builder ->
            builder.setCancelable(false)
            builder.setTitle(getLocalized(if (isWarning) R.string.generic_warning else R.string.generic_error))
            builder.setMessage(message)
            builder.setPositiveButton(getLocalized(R.string.generic_ok)) { dialog, _ ->
                dialog.dismiss()
                if (fatal) {
                    activity.finish()
                }
            }
        }.show()
    }

    /**
     * Closes the Wi-Fi setup and network info dialogs, found by their tags, if they are showing.
     */
    override fun onDisconnected() {
        (childFragmentManager.findFragmentByTag("setupWifiNetwork") as? SetupWifiNetworkFragment)?.dismiss()
        (childFragmentManager.findFragmentByTag("networkInfo") as? NetworkInfoFragment)?.dismiss()
    }

    /**
     * Forwards to the report only when hosted by InstallActivity.
     */
    override fun onSucceededToInstall() {
        (activity as? InstallActivity?)?.forwardToReport()
    }

    /**
     * Radio prompts, BLE requests and clear-all failures are shown by InstallUtils, with this
     * fragment as host.
     */
    override fun askUserForRadioChoice(proceedWithClearAll: () -> Unit, proceedWithWaiting: () -> Unit) {
        InstallUtils.askUserForRadioChoice(this, proceedWithClearAll, proceedWithWaiting)
    }

    override fun askUserForClearAll(proceedWithClearAll: () -> Unit) {
        InstallUtils.askUserForClearAll(this, proceedWithClearAll)
    }

    override fun requestBLE(commonRequestBLE: CommonRequestBLE) {
        InstallUtils.requestBLE(this, commonRequestBLE)
    }

    override fun onFailedToClearAll(result: RadioActionResult) {
        InstallUtils.onFailedToClearAll(this, result)
    }

    /**
     * The cast of bluetoothDevice to JWBleDevice throws if the device is of another type.
     */
    override fun onPairNeeded() {
        hideProgressDialog()
        PairNeededFragment
            .getInstance(installationViewModel.bluetoothDevice as JWBleDevice)
            .show(childFragmentManager, "pairNeeded")
    }

    /**
     * Marks the network setup to save its APN, then picks a path. With a network mode chosen, it
     * proceeds at once when getInstalledAndNotReplaceableAccessPointsCount is 0, and otherwise
     * opens SaveAndCheckNetworkConfigurationFragment. With no mode chosen, a device replacement
     * proceeds without asking; otherwise Yes proceeds and No stops with the progress dialog
     * already hidden.
     */
    override fun onSaveNetwork() {
        hideProgressDialog()
        val apn = installationViewModel.deviceNetworkSetupViewModel
        apn.saveAPN = true
        // noneSelected: the user was asked about having no network mode; confirmed: the answer
        fun proceed(confirmed: Boolean, noneSelected: Boolean) {
            if (noneSelected) {
                if (confirmed)
                    onProceedAfterNetworkConfiguration(false)
            } else {
                if (installationViewModel.getInstalledAndNotReplaceableAccessPointsCount() == 0)
                    onProceedAfterNetworkConfiguration(false)
                else
                    SaveAndCheckNetworkConfigurationFragment
                        .getInstance(apn, true)
                        .show(childFragmentManager, "saveAndCheckNetwork")
            }
        }
        fun askUserForNoneSelected() {
            if (installationViewModel.replacingDevice)
                proceed(true, true)
            else {
                AlertDialog.Builder(requireContext()).apply {
                    setTitle(getLocalized(R.string.generic_warning))
                    setMessage(getLocalized(R.string.install_warning_noNetworkModeSelected))
                    setPositiveButton(getLocalized(R.string.generic_yes)) { di: DialogInterface, i: Int ->
                        di.dismiss()
                        proceed(true, true)
                    }
                    setNegativeButton(getLocalized(R.string.generic_no)) { di: DialogInterface, i: Int ->
                        di.dismiss()
                        proceed(false, true)
                    }
                }.create().show()
            }
        }
        if (apn.isNoneSelected())
            askUserForNoneSelected()
        else
            proceed(true, false)
    }

    override fun onSelectWiFiNetwork() {
        InstallUtils.onSelectWiFiNetwork(this, installationViewModel.deviceNetworkSetupViewModel)
    }

    /**
     * Dismisses the save-and-check dialog if it is shown. A cancel only hides the progress dialog;
     * otherwise the installation view model's onCompleted runs.
     */
    override fun onProceedAfterNetworkConfiguration(canceled: Boolean) {
        (childFragmentManager.findFragmentByTag("saveAndCheckNetwork") as? SaveAndCheckNetworkConfigurationFragment)
            ?.dismiss()
        if (canceled)
            hideProgressDialog()
        else
            installationViewModel.onCompleted()
    }

    override fun onDeviceReplacedForAccessPoints() {
        hideProgressDialog()
        showOkAlertDialog(
            R.string.install_smart_replaceDeviceForAccessPoint_success,
            R.string.generic_success
        )
    }

    override fun networkModeChangedToNone() {

    }

    override fun refreshSpinnerNetworkModes(networkModes: List<JWBLENetwork>) {

    }

    /**
     * The three network-save callbacks are handled by InstallUtils, with this fragment as host.
     */
    override fun networkModeSaveStarted() {
        InstallUtils.networkModeSaveStarted(this)
    }

    override fun networkModeSaveSuccess(resettingToNone: Boolean) {
        InstallUtils.networkModeSaveSuccess(this, installationViewModel.deviceNetworkSetupViewModel, resettingToNone)
    }

    override fun networkModeSaveError() {
        InstallUtils.networkModeSaveError(this)
    }

    override fun canGoBack(): Boolean = false
}
