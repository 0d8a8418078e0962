/*
 * Builds the access point edit form: site and client pickers, two address pickers, and a map whose
 * visibility the view model controls. The view model is created lazily from the "AccessPoint" JSON
 * in the arguments. Its updateMap and updateMapVisibility callbacks reach back into the binding.
 * The board replacement check depends on advancedViewModel, which a host must set before the view
 * is created. Each onResume reloads the data. The map is driven through the fragment's resume,
 * pause and destroy-view steps.
 */
package com.dorrodor.edititem.accesspoint

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dorrodor.R
import com.dorrodor.business.model.accesspoint.AccessPoint
import com.dorrodor.business.model.address.AddressInformation
import com.dorrodor.databinding.EditItemAccessPointFragmentBinding
import com.dorrodor.edititem.EditItemFragment
import com.dorrodor.installer.accesspointdetails.viewmodel.AdvancedAccessPointEditItemViewModel
import com.dorrodor.search.address.AddressSearchDialogFragment
import com.dorrodor.search.client.ClientSearchDialogFragment
import com.dorrodor.search.site.SiteSearchDialogFragment
import com.dorrodor.utils.SCBundleUtils

/**
 * Edits an access point: its name, type, site and address. The access point comes as JSON under
 * "AccessPoint"; with "triggerBoardReplacement" the board replacement check starts when the screen
 * opens.
 */
class AccessPointEditItemFragment : EditItemFragment<AccessPoint>() {

    /**
     * Given by a host that has a live connection to the access point, for the board replacement.
     */
    var advancedViewModel: AdvancedAccessPointEditItemViewModel? = null

    /**
     * Set only between onCreateView and onDestroyView. The view model's callbacks do nothing while
     * it is null.
     */
    private var binding: EditItemAccessPointFragmentBinding? = null

    /**
     * Created on first use. The "AccessPoint" argument must hold valid JSON by then, or the
     * non-null assertion throws. The loader callback shows the progress dialog for true and hides
     * it for false.
     */
    override val viewModel: AccessPointEditItemViewModel by lazy {
        AccessPointEditItemViewModel(
            SCBundleUtils.gson.fromJson(arguments?.getString("AccessPoint"), AccessPoint::class.java)!!,
            loader = { show -> if (show) showProgressDialog() else hideProgressDialog() }
        ).apply {
            // When the view model changes addresses, the address pickers are rebuilt so their
            // dialogs start from the new values.
            updateMap = { setupAddressSearchDialogFragments() }
            updateMapVisibility = { visible -> binding?.editAccessPointLayout?.mapView?.visibility = if (visible) View.VISIBLE else View.GONE }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        setHasOptionsMenu(true)
        val binding = EditItemAccessPointFragmentBinding.inflate(inflater, container, false)
        this.binding = binding
        // advancedViewModel is bound once here. Setting it after the view exists does not reach
        // the layout until the view is recreated.
        binding.viewModel = viewModel
        binding.advancedViewModel = advancedViewModel
        val form = binding.editAccessPointLayout
        // The map starts hidden. Only updateMapVisibility shows it.
        form.mapView.visibility = View.GONE
        // MapView must be told about lifecycle events by its host. This call is matched by
        // onResume, onPause and onDestroyView below.
        form.mapView.onCreate(savedInstanceState)
        form.autoCompleteSite.setup(SiteSearchDialogFragment().apply { addAsActivity = false }, true, childFragmentManager)
        form.autoCompleteClient.setup(ClientSearchDialogFragment().apply { addAsActivity = false }, true, childFragmentManager)
        // Also called through updateMap, so it must be safe to run again on the same view.
        setupAddressSearchDialogFragments()
        return binding.root
    }

    private fun setupAddressSearchDialogFragments() {
        // Does nothing when no view exists.
        val form = binding?.editAccessPointLayout ?: return
        // The dialog is built from the current site address. A chosen item that is not
        // AddressInformation reaches the listener as null.
        form.autoCompleteSiteAddress.setup(AddressSearchDialogFragment.getInstance(viewModel.siteAddress), false, childFragmentManager) { _, item ->
            viewModel.onSiteAddressSelectedListener.onItemSelected(item as? AddressInformation)
        }
        // Gives the picker this fragment. onDestroyView clears it, so the view stops holding a
        // reference to the fragment.
        form.autoCompleteSiteAddress.getParentFragment = { this }
        form.autoCompleteAddress.setup(AddressSearchDialogFragment.getInstance(viewModel.address), false, childFragmentManager) { _, item ->
            viewModel.onAddressSelectedListener.onItemSelected(item as? AddressInformation)
        }
        form.autoCompleteAddress.getParentFragment = { this }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs only on first creation, so recreating the fragment (for example, on rotation) does
        // not start the check again.
        if (savedInstanceState == null && arguments?.getBoolean("triggerBoardReplacement") == true) {
            triggerBoardReplacement()
        }
    }

    override fun onResume() {
        super.onResume()
        binding?.editAccessPointLayout?.mapView?.onResume()
        // Reloads the access point every time the screen resumes, including after returning from
        // another screen.
        resumeComponentsReplacedPopupOrLoad()
    }

    override fun onPause() {
        super.onPause()
        binding?.editAccessPointLayout?.mapView?.onPause()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The map is destroyed and the fragment callbacks are cleared before the binding is
        // dropped.
        binding?.editAccessPointLayout?.apply {
            mapView.onDestroy()
            autoCompleteSiteAddress.getParentFragment = null
            autoCompleteAddress.getParentFragment = null
        }
        binding = null
    }

    /**
     * Reloads the access point and the types it can take; a failure is shown.
     */
    fun resumeComponentsReplacedPopupOrLoad() {
        // Only a failure shows anything: a generic error dialog.
        viewModel.load { success ->
            if (!success) showOkAlertDialog(R.string.error_generic_message, R.string.generic_error)
        }
    }

    /**
     * Checks over Bluetooth whether the board can be replaced now; needs the host's connection.
     */
    fun triggerBoardReplacement() {
        // Without advancedViewModel, the user sees the device-not-detected error instead.
        advancedViewModel?.checkBoardReplacement()
            ?: showOkAlertDialog(R.string.popupDeviceNotDetect_message_required, R.string.generic_error)
    }
}
