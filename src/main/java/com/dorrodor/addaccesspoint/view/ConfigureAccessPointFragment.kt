/*
 * Drives one step of installation in which the user fills in the site, client, address and access
 * point forms for a single access point, saves them, and then hands the device over to
 * installation. The ConfigureAccessPointViewModel comes from the arguments, or from getInstance as
 * a fallback. The InstallViewModel must be injected through getInstance before onCreateView reads
 * it. Collapsible form boxes chain site, access point and components, and each "next" saves its
 * part remotely before moving on, while a child AccessPointComponentsAndDetailsFragment handles
 * components and details. After a full save, installDevice is started and the InstallViewModel
 * reports back through the listeners registered in onResume, which drive pairing, network dialogs
 * and the move to the report. Each lifecycle override forwards to the embedded MapView.
 */
package com.dorrodor.addaccesspoint.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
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
import com.dorrodor.addaccesspoint.viewmodel.ConfigureAccessPointViewModel
import com.dorrodor.addaccesspoint.viewmodel.InstallViewModel
import com.dorrodor.business.model.SCGenericModel
import com.dorrodor.business.model.address.AddressInformation
import com.dorrodor.business.model.installer.Client
import com.dorrodor.business.model.isNotNullAndFilledIn
import com.dorrodor.business.usecase.CommonRequestBLE
import com.dorrodor.common.view.SCGenericFragment
import com.dorrodor.common.view.components.FormBoxView
import com.dorrodor.common.view.components.HeaderAndAutoCompleted
import com.dorrodor.common.view.components.HeaderAndSpinnerView
import com.dorrodor.common.view.components.setupStyle
import com.dorrodor.databinding.ConfigureAccessPointFragmentBinding
import com.dorrodor.editmodel.ModelEditItemListFragment
import com.dorrodor.editmodel.client.ClientEditItemListViewModel
import com.dorrodor.installer.accesspointdetails.viewmodel.AdvancedAccessPointEditItemViewModel
import com.dorrodor.networksetup.view.NetworkInfoFragment
import com.dorrodor.networksetup.view.SaveAndCheckNetworkConfigurationFragment
import com.dorrodor.networksetup.view.SetupWifiNetworkFragment
import com.dorrodor.networksetup.viewmodel.NetworkSetupViewModel
import com.dorrodor.radiotransmitters.addRTX.usecase.radioactions.RadioActionResult
import com.dorrodor.search.address.AddressSearchDialogFragment
import com.dorrodor.search.client.ClientSearchDialogFragment
import com.dorrodor.search.site.SiteSearchDialogFragment
import com.dorrodor.utils.SCUtils
import com.dorrodor.utils.getJWErrorMessageLabel
import java.util.Locale
import java.util.TimeZone

class ConfigureAccessPointFragment : SCGenericFragment(),
    AccessPointComponentsAndDetailsFragment.Listener,
    InstallViewModel.Listener,
    InstallViewModel.RadioListener,
    NetworkSetupViewModel.OnSelectWiFiNetworkListener,
    NetworkSetupViewModel.OnNetworkModeChangeListener {
    /**
     * Filled in by the getMapAsync callback, so it stays null until the map is ready and every
     * map?. call in initAddressMap is skipped before then.
     */
    private var map: GoogleMap? = null
    /**
     * Set in onCreateView; the nullable type lets callbacks that arrive without a view fall
     * through safe calls.
     */
    private var binding: ConfigureAccessPointFragmentBinding? = null
    /**
     * Holds the host activity only when it implements Listener; otherwise it is null and
     * onAccessPointConfigurationSaved is never delivered.
     */
    private var listener: Listener? = null
    /**
     * Created once per fragment instance and kept: setupClientFragment swaps its view model
     * instead of building a new list fragment.
     */
    private val modelEditClientListFragment = ModelEditItemListFragment<Client>().apply {
        isNestedScrollingEnabled = true
        hideLoaderOnFinish = false
    }
    /**
     * Assigned only in getInstance; read only when the argument bundle has no view model.
     */
    private lateinit var viewModelLateInit: ConfigureAccessPointViewModel
    /**
     * Resolved on first access and fixed afterwards; the parcelable in the arguments wins over
     * viewModelLateInit, and reading it with neither set throws.
     */
    private val viewModel by lazy {
        (requireArguments().getParcelable<ConfigureAccessPointViewModel>(EXTRA_VIEW_MODEL)
            ?: viewModelLateInit)
    }

    /**
     * Fills the "idx" placeholder with the access point index, e.g. index 3 gives the text for
     * "3".
     */
    override fun getTitle(): String =
        getLocalized(R.string.install_smart_title, mapOf("idx" to viewModel.accessPointIdx.toString()))

    /**
     * Not restored from the arguments, so it must be set through getInstance before onCreateView
     * binds it.
     */
    private lateinit var installationViewModel: InstallViewModel
    /**
     * Assigned when the child is pushed in onCreateView; its binding is used to collapse the
     * child's form boxes, and it may be null before the child's view exists.
     */
    private var fragmentComponentsAndDetails: AccessPointComponentsAndDetailsFragment? = null
    /**
     * Hands the nested components/details view model to the child fragment through the Listener
     * contract.
     */
    override val accessPointComponentsAndDetailsViewModel: AccessPointComponentsAndDetailsViewModel get() {
        return viewModel.componentsAndDetailsViewModel
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Needed for onCreateOptionsMenu to add the confirm item.
        setHasOptionsMenu(true)
        // Both flags are set before inflation and before the child is created, so the child and
        // the binding start in installation mode with a confirm button.
        accessPointComponentsAndDetailsViewModel.isInstallation = true
        accessPointComponentsAndDetailsViewModel.hasConfirmButton = true
        val binding =
            ConfigureAccessPointFragmentBinding.inflate(inflater, container, false).also {
                this.binding = it
            }
        // Called by the view model when addresses change: redraws the marker and rebuilds both
        // address dialogs so they are seeded with the new values.
        viewModel.updateMap = {
            initAddressMap()
            setupAddressSearchDialogFragment()
        }
        binding.viewModel = viewModel
        binding.installationViewModel = installationViewModel
        binding.editAccessPointLayout.mapView.getMapAsync { map ->
            this.map = map
            map.uiSettings.isRotateGesturesEnabled = false
            map.uiSettings.isZoomGesturesEnabled = false
            initAddressMap()
        }
        binding.editAccessPointLayout.root.setPadding(0, 0, 0, 0)
        binding.editAccessPointLayout.autoCompleteSite.applyExpandableLayout(
            binding.editAccessPointLayout.expandableLayoutSite
        )

        // The site search dialog is attached to this fragment's child manager rather than opened
        // as an activity.
        binding.editAccessPointLayout.autoCompleteSite.setup(
            SiteSearchDialogFragment().apply { addAsActivity = false },
            true,
            childFragmentManager
        )
        // A null site, or one that is not filled in, fails validation.
        binding.editAccessPointLayout.autoCompleteSite.validationListener = object : HeaderAndAutoCompleted.ValidationListener {
            override fun isValid(item: SCGenericModel?): Boolean {
                return item.isNotNullAndFilledIn()
            }

            override fun onShowValidationRules() {
            }
        }

        binding.editAccessPointLayout.autoCompleteClient.applyExpandableLayout(
            binding.editAccessPointLayout.expandableLayoutClient
        )

        binding.editAccessPointLayout.autoCompleteClient.setup(
            ClientSearchDialogFragment().apply { addAsActivity = false },
            true,
            childFragmentManager
        )

        // Lets the view model rebuild the client editor when the site's client changes.
        viewModel.onReloadClient = {
            setupClientFragment()
        }
        // The passed item is ignored and validity comes from the view model's own client state.
        binding.editAccessPointLayout.autoCompleteClient.validationListener = object : HeaderAndAutoCompleted.ValidationListener {
            override fun isValid(item: SCGenericModel?): Boolean {
                return viewModel.isClientValid()
            }

            override fun onShowValidationRules() {
            }
        }

        // Runs before pushChild adds the list fragment, so isAdded is still false and only the
        // view model is assigned; later reloads through onReloadClient take the resetAdapter/load
        // branch.
        setupClientFragment()
        pushChild(R.id.child_container_client, modelEditClientListFragment)
        setupAddressSearchDialogFragment()

        // Hidden until initAddressMap finds coordinates; MapView.onCreate must precede the other
        // forwarded lifecycle calls.
        binding.editAccessPointLayout.mapView.visibility = View.GONE
        binding.editAccessPointLayout.mapView.onCreate(savedInstanceState)
        binding.editAccessPointLayout.mapView.getMapAsync { map ->
            this.map = map
            map.uiSettings.isRotateGesturesEnabled = false
            map.uiSettings.isZoomGesturesEnabled = false
            initAddressMap()
        }

        // Acts only when the site's name is non-null and empty: it opens the site box and card and
        // collapses the client card; a null site or null name leaves the layout as is.
        viewModel.expandOrCollapseSiteCardAfterSelection = { site ->
            if (site?.name?.isEmpty() == true) {
                binding.editAccessPointLayout.formBoxSite.formBox.expand(true)
                binding.editAccessPointLayout.autoCompleteSite.expand(true)
                binding.editAccessPointLayout.autoCompleteClient.collapse(false)
            }
        }
        // Same rule on the client's referentName: only a non-null empty value opens the client
        // card and closes the site card.
        viewModel.expandOrCollapseClientCardAfterSelection = { client ->
            if (client?.referentName?.isEmpty() == true) {
                binding.editAccessPointLayout.autoCompleteSite.collapse(false)
                binding.editAccessPointLayout.autoCompleteClient.expand(true)
            }
        }
        initTimezoneSpinner()
        // The site, access point, components and details boxes collapse each other so at most one
        // is open; the place box only closes the access point box.
        binding.editAccessPointLayout.formBoxSite.formBox.onExpandedListener = {
            binding.editAccessPointLayout.formBoxAccessPoint.formBox.collapse()
            fragmentComponentsAndDetails?.binding?.formBoxComponents?.formBox?.collapse()
            fragmentComponentsAndDetails?.binding?.formBoxDetails?.formBox?.collapse()
        }
        binding.editAccessPointLayout.formBoxPlace.formBox.onExpandedListener = {
            binding.editAccessPointLayout.formBoxAccessPoint.formBox.collapse()
        }
        binding.editAccessPointLayout.formBoxAccessPoint.formBox.onExpandedListener = {
            binding.editAccessPointLayout.formBoxSite.formBox.collapse()
            fragmentComponentsAndDetails?.binding?.formBoxComponents?.formBox?.collapse()
            fragmentComponentsAndDetails?.binding?.formBoxDetails?.formBox?.collapse()
        }
        // Offline, the warning is shown and proceed is never called, so the box stays open; on a
        // save error the same happens with an error dialog.
        binding.editAccessPointLayout.formBoxSite.formBox.onNextClickListener = 
            object : FormBoxView.OnNextClickListener {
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
                    // Client and site are saved together; only on success are the child's boxes
                    // collapsed and the flow allowed to advance.
                    viewModel.saveClientAndSite { e ->
                        hideProgressDialog()

                        if (e != null) {
                            showOkAlertDialog(
                                e.getJWErrorMessageLabel(),
                                R.string.error_generic_message,
                                R.string.generic_error
                            )
                        } else {
                            fragmentComponentsAndDetails?.binding?.formBoxComponents?.formBox?.collapse()
                            fragmentComponentsAndDetails?.binding?.formBoxDetails?.formBox?.collapse()
                            proceed()
                        }
                    }
                }
            }
        
        binding.editAccessPointLayout.formBoxAccessPoint.formBox.onNextClickListener = 
            object : FormBoxView.OnNextClickListener {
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
                    // Saves only the access point, passing false; on success the site and details
                    // boxes close before proceeding.
                    viewModel.saveAccessPoint(false) { e ->
                        hideProgressDialog()

                        if (e != null) {
                            showOkAlertDialog(
                                e.getJWErrorMessageLabel(),
                                R.string.error_generic_message,
                                R.string.generic_error
                            )
                        } else {
                            this@ConfigureAccessPointFragment.binding?.editAccessPointLayout?.formBoxSite?.formBox?.collapse()
                            fragmentComponentsAndDetails?.binding?.formBoxDetails?.formBox?.collapse()
                            proceed()
                            // When the view model asks for it, the add-component flow opens right
                            // after the access point is saved.
                            if (viewModel.componentsAndDetailsViewModel.shouldAutomaticallyOpenAddMandatoryComponent()) {
                                viewModel.componentsAndDetailsViewModel.onAddComponentClicked()
                            }
                        }
                    }
                }
            }
        
        binding.buttonComplete.setOnClickListener {
            saveAndFinalize()
        }
        // Stored before pushChild so onResume and the expand listeners can reach the child's
        // binding.
        val child = AccessPointComponentsAndDetailsFragment().also { fragmentComponentsAndDetails = it }
        pushChild(R.id.child_container, child)
        return binding.root
    }

    /**
     * Builds a client editor for the current site's client, which must be non-null or the !!
     * throws. List updates re-run the client card's validation check, and field edits go to
     * viewModel.onClientEdited. The editor is also stored on the view model.
     */
    private fun setupClientFragment() {
        binding?.editAccessPointLayout?.autoCompleteClient?.collapse()
        val client = viewModel.item.site?.client!!

        val clientEditItemListViewModel = ClientEditItemListViewModel(
            client,
            listener = { clientList ->
                modelEditClientListFragment(clientList)
                binding?.editAccessPointLayout?.autoCompleteClient?.check()
            }
        ) { }.apply {
            onSetValue = { name, value ->
                viewModel.onClientEdited(name, value)
            }
        }.also {
            viewModel.editClientEditItemListViewModel = it
        }
        modelEditClientListFragment.viewModel = clientEditItemListViewModel

        // Only an already attached list fragment has an adapter to reset; the first call, made
        // before pushChild, skips this.
        if (modelEditClientListFragment.isAdded) {
            modelEditClientListFragment.resetAdapter(childFragmentManager)
            modelEditClientListFragment.load()
        }
}

    /**
     * Recreates both address dialogs each time so they open with the view model's current
     * siteAddress and address; a selection that is not AddressInformation reaches the view model
     * as null.
     */
    private fun setupAddressSearchDialogFragment() {
        binding?.also { binding ->
            binding.editAccessPointLayout.autoCompleteSiteAddress.setup(
                AddressSearchDialogFragment.getInstance(
                    viewModel.siteAddress
                ),
                false,
                childFragmentManager
            ) { _, item ->
                viewModel.onSiteAddressSelectedListener.onItemSelected(item as? AddressInformation)
            }
            // Cleared in onDestroy so the view no longer references this fragment.
            binding.editAccessPointLayout.autoCompleteSiteAddress.getParentFragment = { this@ConfigureAccessPointFragment }

            binding.editAccessPointLayout.autoCompleteAddress.setup(
                AddressSearchDialogFragment.getInstance(
                    viewModel.address
                ),
                false,
                childFragmentManager
            ) { _, item ->
                viewModel.onAddressSelectedListener.onItemSelected(item as? AddressInformation)
            }
            binding.editAccessPointLayout.autoCompleteAddress.getParentFragment = { this@ConfigureAccessPointFragment }
        }
    }

    override fun onStart() {
        super.onStart()
        binding?.editAccessPointLayout?.mapView?.onStart()
    }

    /**
     * Re-registers this fragment for every InstallViewModel callback on each resume, then sets the
     * child's expand listeners here because the child's binding is only available once its view
     * exists.
     */
    override fun onResume() {
        super.onResume()
        installationViewModel.apply {
            listener = this@ConfigureAccessPointFragment
            radioListener = this@ConfigureAccessPointFragment
            deviceNetworkSetupViewModel.listenerOnSelectWiFiNetwork = this@ConfigureAccessPointFragment
            deviceNetworkSetupViewModel.listenerOnNetworkModeChange = this@ConfigureAccessPointFragment
        }
        setTitle()
        fragmentComponentsAndDetails?.binding?.formBoxComponents?.formBox?.onExpandedListener = {
            binding?.editAccessPointLayout?.formBoxSite?.formBox?.collapse()
            binding?.editAccessPointLayout?.formBoxAccessPoint?.formBox?.collapse()
            fragmentComponentsAndDetails?.binding?.formBoxDetails?.formBox?.collapse()
        }
        fragmentComponentsAndDetails?.binding?.formBoxDetails?.formBox?.onExpandedListener = {
            binding?.editAccessPointLayout?.formBoxSite?.formBox?.collapse()
            binding?.editAccessPointLayout?.formBoxAccessPoint?.formBox?.collapse()
            fragmentComponentsAndDetails?.binding?.formBoxComponents?.formBox?.collapse()
        }
        binding?.also { binding ->
            binding.editAccessPointLayout.mapView.onResume()
            // Chains the boxes: site leads to access point, and access point leads to the child's
            // components box, which may still be null.
            binding.editAccessPointLayout.formBoxSite.formBox.setup(
                binding.editAccessPointLayout.innerFormLayoutContainerSite,
                binding.editAccessPointLayout.formBoxAccessPoint.formBox,
            )
            binding.editAccessPointLayout.formBoxAccessPoint.formBox.setup(
                binding.editAccessPointLayout.innerFormLayoutContainerAccessPoint,
                fragmentComponentsAndDetails?.binding?.formBoxComponents?.formBox,
            )
        }

        // Reloads data on every resume, not only the first one.
        load()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // The as? cast yields null for an activity that does not implement Listener.
            listener = activity as? Listener
        } catch (e: ClassCastException) {
            throw ClassCastException("${activity} must implement OnHeadlineSelectedListener")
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

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.install, menu)
        menu.findItem(R.id.done)?.also {
            // The confirm label is upper-cased with Locale.ROOT so the result does not depend on
            // the device language.
            it.title = getLocalized(R.string.generic_confirm)
                .uppercase(Locale.ROOT)
        }?.also {
            it.setupStyle()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.done -> {
                saveAndFinalize()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * After a successful save the child asks about completion: null shouldCreate goes on to
     * installing the device, true notifies the listener with isCompleted as popView, and false
     * does nothing further.
     */
    private fun saveAndFinalize() {
        save {
            fragmentComponentsAndDetails?.askToSetInstallationAsCompleted { shouldCreate, isCompleted ->
                if (shouldCreate != null) {
                    if (shouldCreate) {
                        listener?.onAccessPointConfigurationSaved(viewModel, true, isCompleted)
                    }
                } else {
                    proceedToReport()
                }
            }
        }
    }

    /**
     * The child's completion runs only after a valid, successful save; validation failures and
     * errors never call it.
     */
    override fun onAccessPointCreationNeeded(completion: () -> Unit) {
        save {
            completion()
        }
    }

    /**
     * The progress dialog stays up while the child is still uploading a picture; the menu is
     * refreshed in either case.
     */
    private fun load() {
        showProgressDialog()
        viewModel.load { _ ->
            activity?.invalidateOptionsMenu()
            if (!viewModel.componentsAndDetailsViewModel.isUploadingPicture) {
                hideProgressDialog()
            }
        }
    }

    /**
     * Starts from a hidden map with the separator shown; only an address with coordinates adds a
     * red marker, centres the camera at zoom 12, shows the map and hides the separator.
     */
    private fun initAddressMap() {
        map?.clear()
        binding?.editAccessPointLayout?.autoCompleteAddress?.showSeparator()
        binding?.editAccessPointLayout?.mapView?.visibility = View.GONE

        viewModel.address?.latLng?.also {
            map?.addMarker(
                MarkerOptions().position(it)
                    .icon(
                        BitmapDescriptorFactory.defaultMarker(
                            BitmapDescriptorFactory.HUE_RED
                        )
                    )
            )
            map?.animateCamera(
                CameraUpdateFactory.newCameraPosition(
                    CameraPosition.Builder()
                        .target(it)
                        .zoom(12f)
                        .build()
                )
            )
            binding?.editAccessPointLayout?.mapView?.visibility = View.VISIBLE
            binding?.editAccessPointLayout?.autoCompleteAddress?.hideSeparator()
        }

        activity?.invalidateOptionsMenu()
    }

    /**
     * Labels read "id (short name)", e.g. "Europe/Paris (CET)" in the user's locale, which must be
     * set. The spinner position is passed back as the index into viewModel.timeZones, and any
     * stored selection is restored afterwards.
     */
    private fun initTimezoneSpinner() {
        val locale = Locale(settings.user!!.locale)
        binding?.editAccessPointLayout?.spinnerTimeZones?.setup(
            viewModel.timeZones.map {
                "${it.id} (${it.getDisplayName(false, TimeZone.SHORT, locale)})"
            },
            this
        )
        binding?.editAccessPointLayout?.spinnerTimeZones?.listener = object :
                HeaderAndSpinnerView.HeaderAndSpinnerListener {
                override fun onItemSelected(parent: View, view: View, position: Int) {
                    viewModel.onDeviceTimeZoneChanged(position)
                }
            }
        viewModel.deviceSelectedTimeZone?.also {
            binding?.editAccessPointLayout?.spinnerTimeZones?.setSelection(it)
        }
    }

    /**
     * Invalid forms stop before any network work. The edit checkers are reset after every save
     * attempt, failed or not. The callback runs only when the save returns no error.
     */
    private fun save(onSuccessfullySaved: () -> Unit) {
        hideKeyboard()
        if (!viewModel.isValid()) {
            showOkAlertDialog(
                R.string.generic_message_fillInMissingFields,
                R.string.generic_warning
            )
            return
        }
        showProgressDialog()

        viewModel.save { e ->
            viewModel.resetDidEditCheckers()
            hideProgressDialog()

            if (e != null) {
                showOkAlertDialog(
                    e.getJWErrorMessageLabel(),
                    R.string.install_error_creatingAccessPoint,
                    R.string.generic_error
                )
                return@save
            }
            onSuccessfullySaved()
        }
    }

    /**
     * Inside InstallActivity, going back returns to the device list; otherwise the default
     * behaviour runs.
     */
    override fun runGoBack() {
        (activity as? InstallActivity)?.backToDevices() ?: super.runGoBack()
    }

    /**
     * Going back takes the same save-and-finalize path as the confirm button.
     */
    override fun saveBeforeGoBack(completion: () -> Unit) {
        saveAndFinalize()
    }

    override fun canGoBack(): Boolean {
        return false
    }

    /**
     * This screen offers no advanced access point editing.
     */
    override val accessPointAdvancedViewModel: AdvancedAccessPointEditItemViewModel? get() {
        return null
    }

    /**
     * Implemented by the host activity; here it is called with notifyInstallationCompleted true
     * and popView set from the child's completion answer.
     */
    interface Listener {
        fun onAccessPointConfigurationSaved(
            viewModel: ConfigureAccessPointViewModel,
            notifyInstallationCompleted: Boolean,
            popView: Boolean
        )
    }

    /**
     * Drops the parent-fragment lambdas held by the address views and destroys the map.
     */
    override fun onDestroy() {
        super.onDestroy()
        binding?.also { binding ->
            binding.editAccessPointLayout.autoCompleteSiteAddress.getParentFragment = null
            binding.editAccessPointLayout.autoCompleteAddress.getParentFragment = null
            binding.editAccessPointLayout.mapView.onDestroy()
        }
    }
    
    /**
     * Once the access points are loaded, installation of the device starts.
     */
    override fun onAccessPointsLoaded() {
        hideProgressDialog()
        proceedToReport()
    }

    override fun onAccessPointLoaded(viewModel: ConfigureAccessPointViewModel) {
        hideProgressDialog()
    }

    /**
     * The progress dialog opened here is hidden by whichever InstallViewModel callback arrives
     * next, such as onError, onPairNeeded or onSaveNetwork.
     */
    private fun proceedToReport() {
        showProgressDialog()
        installationViewModel.installDevice(null)
    }

    /**
     * With no label only the resource text is shown. With a label, the resource text and a space
     * come first, except for the generic error resource, which is dropped: label "Timeout" with
     * the generic resource shows just "Timeout". The dialog cannot be cancelled, and for fatal
     * errors OK also finishes the activity.
     */
    override fun onError(label: String?, labelResId: Int, isWarning: Boolean, fatal: Boolean) {
        val activity = this.activity ?: return

        var message = ""
        if (label == null) {
            message += getLocalized(labelResId)
        } else {
            if (labelResId != R.string.error_generic_message) {
                message += getLocalized(labelResId) + " "
            }
            message += label
        }

        hideProgressDialog()
        val builder = AlertDialog.Builder(activity)
        builder.setCancelable(false)
        builder.setTitle(getLocalized(if (isWarning) R.string.generic_warning else R.string.generic_error))
        builder.setMessage(message)
        builder.setPositiveButton(
            getLocalized(R.string.generic_ok)
        ) { di, _ ->
            di.dismiss()
            if (fatal) {
                activity.finish()
            }
        }
        builder.show()
    }

    /**
     * Closes any open network dialogs, found by tag, when the device disconnects.
     */
    override fun onDisconnected() {
        (childFragmentManager.findFragmentByTag("setupWifiNetwork") as? SetupWifiNetworkFragment)?.dismiss()
        (childFragmentManager.findFragmentByTag("networkInfo") as? NetworkInfoFragment)?.dismiss()
    }

    override fun onSucceededToInstall() {
        (activity as? InstallActivity)?.forwardToReport()
    }

    /**
     * Requires the install view model's Bluetooth device to be a JWBleDevice; any other type makes
     * the cast throw.
     */
    override fun onPairNeeded() {
        hideProgressDialog()
        PairNeededFragment.getInstance(installationViewModel.bluetoothDevice as JWBleDevice)
            .show(childFragmentManager, "pairNeeded")
    }

    /**
     * Marks the network for saving, then decides how to continue. With no network mode selected, a
     * replacement proceeds directly; otherwise the user is asked and "no" stops. With a mode
     * selected, the flow proceeds directly when there are no installed, non-replaceable access
     * points, and opens the save-and-check dialog when there are.
     */
    override fun onSaveNetwork() {
        hideProgressDialog()
        val deviceNetworkSetupViewModel = installationViewModel.deviceNetworkSetupViewModel
        deviceNetworkSetupViewModel.saveAPN = true
        // checkSet is true on the no-mode path, where shouldContinue decides; false means a mode
        // was chosen and the installed-count check applies.
        val onFinished = { shouldContinue: Boolean, checkSet: Boolean ->
            if (checkSet) {
                if (shouldContinue)
                    onProceedAfterNetworkConfiguration(false)
            } else {
                if (installationViewModel.getInstalledAndNotReplaceableAccessPointsCount() == 0) {
                    onProceedAfterNetworkConfiguration(false)
                } else {
                    SaveAndCheckNetworkConfigurationFragment.getInstance(
                        deviceNetworkSetupViewModel, true
                    )
                        .show(childFragmentManager, "saveAndCheckNetwork")
                }
            }
        }
        deviceNetworkSetupViewModel.apply {
            if (this.isNoneSelected()) {
                if (installationViewModel.replacingDevice) {
                    onFinished(true, true)
                } else {
                    AlertDialog.Builder(requireContext())
                        .setTitle(getLocalized(R.string.generic_warning))
                        .setMessage(getLocalized(R.string.install_warning_noNetworkModeSelected))
                        .setPositiveButton(getLocalized(R.string.generic_yes)) { dialog, _ ->
                            dialog.dismiss()
                            onFinished(true, true)
                        }
                        .setNegativeButton(getLocalized(R.string.generic_no)) { dialog, _ ->
                            dialog.dismiss()
                            onFinished(false, true)
                        }
                        .create().show()
                }
            } else {
                onFinished(true, false)
            }
        }
    }

    override fun onSelectWiFiNetwork() {
        InstallUtils.onSelectWiFiNetwork(this, installationViewModel.deviceNetworkSetupViewModel)
    }

    /**
     * Closes the save-and-check dialog if present; cancelling only hides progress, while any other
     * outcome completes the installation.
     */
    override fun onProceedAfterNetworkConfiguration(canceled: Boolean) {
        (childFragmentManager.findFragmentByTag("saveAndCheckNetwork") as? SaveAndCheckNetworkConfigurationFragment)?.dismiss()
        if (canceled) {
            hideProgressDialog()
        } else {
            installationViewModel.onCompleted()
        }
    }

    override fun onDeviceReplacedForAccessPoints() {
        hideProgressDialog()
        showOkAlertDialog(
            R.string.install_smart_replaceDeviceForAccessPoint_success,
            R.string.generic_success
        )
    }

    companion object {
        private const val EXTRA_VIEW_MODEL = "viewModel"
        /**
         * The only way to give the fragment its InstallViewModel; the
         * ConfigureAccessPointViewModel is both set directly and stored in the arguments for later
         * reads.
         */
        fun getInstance(viewModel: ConfigureAccessPointViewModel, installationViewModel: InstallViewModel): ConfigureAccessPointFragment {
            val fragment = ConfigureAccessPointFragment()
            fragment.viewModelLateInit = viewModel
            fragment.installationViewModel = installationViewModel
            val bundle = Bundle().apply {
                putParcelable(EXTRA_VIEW_MODEL, viewModel)
            }
            fragment.arguments = bundle

            return fragment
        }
    }

    /**
     * The radio and network callbacks below hand the prompts and results to InstallUtils with this
     * fragment as host.
     */
    override fun askUserForRadioChoice(
        proceedWithClearAll: () -> Unit,
        proceedWithWaiting: () -> Unit
    ) {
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

    override fun networkModeSaveStarted() {
        InstallUtils.networkModeSaveStarted(this)
    }

    override fun networkModeSaveSuccess(resettingToNone: Boolean) {
        InstallUtils.networkModeSaveSuccess(
            this,
            installationViewModel.deviceNetworkSetupViewModel,
            resettingToNone
        )
    }

    override fun networkModeSaveError() {
        InstallUtils.networkModeSaveError(this)
    }

    override fun networkModeChangedToNone() {
    }

    override fun refreshSpinnerNetworkModes(networkModes: List<JWBLENetwork>) {
    }
}
