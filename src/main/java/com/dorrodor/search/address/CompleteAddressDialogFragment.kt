/*
 * Edits one address in a dialog with a country picker and a map preview. getInstance keeps the
 * listener and the optional search dialog in fields and puts the address, forced country and close
 * flag into the arguments. getContentView reads those arguments, keeps a copy of the address for
 * Cancel, wires the country field and lets the model ask for a map redraw. onViewCreated attaches
 * the map and draws it once it is ready. OK hands a valid address to the listener, and Cancel
 * passes the copy to reset and can also close the search dialog.
 */
package com.dorrodor.search.address

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.dorrodor.R
import com.dorrodor.business.model.SCGenericModel
import com.dorrodor.business.model.address.AddressInformation
import com.dorrodor.common.view.SCActivity
import com.dorrodor.common.view.SCDialogFragment
import com.dorrodor.common.view.components.HeaderAndAutoCompleted
import com.dorrodor.databinding.CompleteAddressDialogFragmentBinding
import com.dorrodor.search.common.SearchDialogFragment
import com.dorrodor.search.common.SearchDialogListenerForAddress
import com.dorrodor.utils.AvailableFeaturesChecker
import java.io.Serializable

class CompleteAddressDialogFragment: SCDialogFragment() {

    companion object {
        private const val FORCED_COUNTRY = "forcedCountry"
        private const val ADDRESS_INFORMATION = "addressInformation"
        private const val FORCED_CLOSE_DIALOG_SEARCH_ADDRESS = "forcedCloseDialogSearchAddress"

        /**
         * The listener and the search dialog live only in fields, while the other values go into
         * the arguments bundle.
         */
        fun getInstance(
            addressInformation: AddressInformation?,
            forcedCountry: String?,
            listener: SearchDialogListenerForAddress<AddressInformation>?,
            forceCloseDialogSearchAddress: Boolean = false,
            addressSearchDialogFragment: AddressSearchDialogFragment? = null
        ): CompleteAddressDialogFragment {
            val dialogFragment = CompleteAddressDialogFragment()
            dialogFragment.searchListener = listener
            dialogFragment.addressSearchDialogFragment = addressSearchDialogFragment
            val params = Bundle()
            params.putBoolean(FORCED_CLOSE_DIALOG_SEARCH_ADDRESS, forceCloseDialogSearchAddress)
            params.putSerializable(ADDRESS_INFORMATION, addressInformation)
            // The forced country is stored with putSerializable and read back with getString in
            // getContentView, which works because the value is a String.
            params.putSerializable(FORCED_COUNTRY, forcedCountry)
            dialogFragment.arguments = params
            return dialogFragment
        }
    }

    override fun getTitle(): String {
        return getLocalized(R.string.search_locations_configurationTitle)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The framework restores this dialog without the listener getInstance gives, so OK would
        // drop the address; it closes instead, and the address field opens a new one.
        if (savedInstanceState != null) dismiss()
    }

    var searchListener: SearchDialogListenerForAddress<AddressInformation>? = null
    var addressSearchDialogFragment: AddressSearchDialogFragment? = null
    private var initialViewModel: AddressInformation? = null
    var viewModel: AddressInformation? = null
    private var forceCloseDialogSearchAddress: Boolean = false

    private var binding: CompleteAddressDialogFragmentBinding? = null
    private var map: GoogleMap? = null
    private var mapFragment: SupportMapFragment? = null

    override fun getContentView(inflater: LayoutInflater, container: ViewGroup): View {
        // Back presses and outside touches do not close the dialog, so only Cancel and a valid OK
        // close it.
        isCancelable = false
        val binding = CompleteAddressDialogFragmentBinding.inflate(inflater, container, false)
        this.binding = binding

        arguments?.let {
            forceCloseDialogSearchAddress = it.getBoolean(FORCED_CLOSE_DIALOG_SEARCH_ADDRESS, false)
            // getInstance must be given a non-null address, because this non-null cast throws on
            // null.
            viewModel = it.getSerializable(ADDRESS_INFORMATION) as AddressInformation
            // This snapshot is what Cancel passes to reset, so it must be taken before any edits
            // reach viewModel.
            initialViewModel = AddressInformation.copy(viewModel)
        }

        binding.viewModel = viewModel

        // Installer mode keeps the side-by-side layout, and every other mode stacks the fields
        // vertically.
        val hasCompactLayout = !AvailableFeaturesChecker.isInstallerMode()
        binding.showVertically = hasCompactLayout
        // The address model can request a redraw through this callback, which clears the map and
        // shows it only when a position exists.
        viewModel?.updateMap = {
            initAddressMap()
        }
        if (hasCompactLayout) {
            listOf(binding.city, binding.zipCode, binding.civic, binding.street).forEach { view ->
                view.layoutParams = (view.layoutParams as? LinearLayout.LayoutParams)?.apply {
                    width = ViewGroup.LayoutParams.MATCH_PARENT
                    height = 0
                } ?: return@forEach
            }
        }

        val forcedCountry = arguments?.getString(FORCED_COUNTRY)
        if (forcedCountry == null ) {
            binding.autoCompleteCountry.apply {
                setup(SearchCountryFragment(), false, childFragmentManager)
                // The picker is pre-filled only when the stored country counts as filled in, and
                // otherwise it starts empty.
                setSelected(viewModel?.selectCountry?.takeIf { it.isFilledIn() })
                onItemSelectedListener = object: HeaderAndAutoCompleted.OnItemSelectedListener {
                    override fun onItemSelected(selectedItem: SCGenericModel?) {
                        // A selection that is not a Country reaches setupCountry as null.
                        viewModel?.setupCountry(selectedItem as? Country)
                    }
                }
            }
        } else {
            // The forced code serves as both the name and the ISO code, so a forced "IT" is
            // displayed as "IT" and the field is locked.
            viewModel?.setupCountry(Country(forcedCountry, forcedCountry))
            binding.autoCompleteCountry.apply {
                setSelected(viewModel?.selectCountry)
                setEditable(false)
            }
        }

        setup()

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // An existing map fragment is reused by its tag, so a recreated view does not add a second
        // one.
        mapFragment = childFragmentManager.findFragmentByTag("map") as SupportMapFragment?
        if (mapFragment == null) {
            mapFragment = SupportMapFragment.newInstance()
            val ft = childFragmentManager.beginTransaction()
            ft.replace(R.id.map, mapFragment!!,"map").commit()
        }

        // The map loads asynchronously and map stays null until then, so an earlier redraw only
        // toggles the container's visibility.
        mapFragment?.getMapAsync { googleMap ->
            map = googleMap
            googleMap.uiSettings.isRotateGesturesEnabled = false
            googleMap.uiSettings.isZoomGesturesEnabled = false
            initAddressMap()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Later redraws use safe calls on binding, so they do nothing after the view is gone.
        binding = null
    }

    private fun setup() {
        removeAllButton()
        addNegativeButton(getLocalized(R.string.generic_cancel)) {
            // Cancel restores the edits from the snapshot before dismissing, and when the close
            // flag is set it also dismisses the search dialog.
            viewModel?.reset(initialViewModel)
            dismiss()
            hideKeyboard()
            if (forceCloseDialogSearchAddress) {
                addressSearchDialogFragment?.dismiss()
            }
        }
        addButton(getLocalized(R.string.generic_ok)) {
            viewModel?.let { viewModel ->
                if (viewModel.isValidAddress()) {
                    searchListener?.onItemSelected(viewModel, false)
                    dismiss()
                } else {
                    (activity as? SCActivity)?.showOkAlertDialog(R.string.generic_message_fillInMissingFields, R.string.generic_warning)
                }
            }
        }
    }

    override fun onResume() {
        // Each lifecycle callback is forwarded to the map fragment before the dialog's own super
        // call.
        mapFragment?.onResume()
        super.onResume()
    }

    override fun onStart() {
        mapFragment?.onStart()
        super.onStart()
    }

    override fun onStop() {
        mapFragment?.onStop()
        super.onStop()
    }

    override fun onDestroy() {
        mapFragment?.onDestroy()
        super.onDestroy()
    }

    private fun initAddressMap() {
        // The container is hidden first and made visible again only when latLng is set, with a red
        // marker and the camera animated to zoom 12.
        map?.clear()
        binding?.map?.visibility = View.GONE

        viewModel?.latLng?.let { latLng ->
            map?.addMarker(
                MarkerOptions()
                    .position(latLng)
                    .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_RED))
            )
            map?.animateCamera(
                CameraUpdateFactory.newCameraPosition(
                    CameraPosition.Builder()
                        .target(latLng)
                        .zoom(12f)
                        .build()
                )
            )
            binding?.map?.visibility = View.VISIBLE
        }
    }
}
