/*
 * Hosts the screen for entering a place and saving it, using the place passed in as a fragment
 * argument. A lazily built AddPlaceViewModel holds the form state, and this fragment is passed to
 * it as the save callback through invoke. A MapView shows a red marker at the chosen address. It
 * only works because each lifecycle step is forwarded to it. An address picker dialog, a type
 * spinner and an image picker feed their results back into the view model. The Done menu item
 * checks the form and starts the save; invoke then returns the place to the activity or shows an
 * error.
 */
package com.dorrodor.place.edit

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.MarkerOptions
import com.dorrodor.R
import com.dorrodor.business.model.SCGenericModel
import com.dorrodor.business.model.address.AddressInformation
import com.dorrodor.business.model.enduser.Place
import com.dorrodor.common.view.SCGenericFragment
import com.dorrodor.common.view.components.HeaderAndAutoCompleted
import com.dorrodor.common.view.components.ImagePickerView
import com.dorrodor.common.view.components.setupStyle
import com.dorrodor.databinding.AddPlaceFragmentBinding
import com.dorrodor.search.address.AddressSearchDialogFragment
import java.util.Locale

class AddPlaceFragment :
    SCGenericFragment(),
    ((Boolean, Place?) -> Unit),
    ImagePickerView.TakePictureListener {
    /**
     * Picks between two title resources according to the view model's isEditingMode flag.
     */
    override fun getTitle(): String {
        return getLocalized(
            if (viewModel.isEditingMode) {
                R.string.places_addPlace_title
            } else {
                R.string.places_editPlace_title
            },
        )
    }

    private var binding: AddPlaceFragmentBinding? = null

    companion object {
        /**
         * Stores the place under the "place" key, which is the key the viewModel initializer reads
         * back.
         */
        fun instance(place: Place = Place()): AddPlaceFragment {
            val fragment = AddPlaceFragment()
            val args = Bundle().apply { putSerializable("place", place) }
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Built on first access, so arguments must already be set. The fragment itself is passed as
     * the (Boolean, Place?) callback, so save results arrive in invoke.
     */
    private val viewModel: AddPlaceViewModel by lazy {
        AddPlaceViewModel(arguments?.getSerializable("place") as Place, this)
    }

    /**
     * Null until getMapAsync delivers the map. Until then, initAddressMap only toggles view
     * visibility, because every map call is a safe call.
     */
    private var map: GoogleMap? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        setHasOptionsMenu(true)
        this.binding = AddPlaceFragmentBinding.inflate(inflater, container, false)

        binding?.mapView?.let {
            // MapView needs the saved state forwarded to onCreate before it can restore itself.
            it.onCreate(savedInstanceState)
            it.getMapAsync { gogleMap ->
                map = gogleMap
                // Rotate and zoom gestures are turned off, so the camera stays where
                // initAddressMap puts it.
                map?.uiSettings?.isRotateGesturesEnabled = false
                map?.uiSettings?.isZoomGesturesEnabled = false
                initAddressMap()
            }
        }
        binding?.viewModel = this.viewModel
        // The view model calls this when the address changes. It redraws the marker and rebuilds
        // the search dialog so the dialog starts from the new address.
        viewModel.updateMap = {
            initAddressMap()
            setupAddressSearchDialogFragment()
        }

        binding?.spinnerType?.setup(viewModel.types.map { it.getLabel(requireActivity()) }, this)
        // selectedType is used as a spinner position, and nothing is selected when it is null.
        viewModel.selectedType?.let { binding?.spinnerType?.setSelection(it) }

        setupAddressSearchDialogFragment()

        binding?.autoCompleteAddress?.validationListener = 
            object : HeaderAndAutoCompleted.ValidationListener {
                // Only an AddressInformation that reports a valid address passes. A null item or
                // any other model type counts as invalid.
                override fun isValid(item: SCGenericModel?): Boolean = (item as? AddressInformation)?.isValidAddress() ?: false

                override fun onShowValidationRules() {
                }
            }
        

        binding?.imagePickerView?.takePictureListener = this

        return binding?.root
    }

    private fun setupAddressSearchDialogFragment() {
        // Does nothing if the view binding is gone.
        val autoCompleted = binding?.autoCompleteAddress ?: return
        val placeSearch = AddressSearchDialogFragment.getInstance(viewModel.address)
        // Selections are passed to the view model. A model that is not an AddressInformation
        // arrives there as null.
        autoCompleted.setup(placeSearch, false, childFragmentManager, { _, model ->
            viewModel.onAddressSelectedListener.onItemSelected(model as? AddressInformation)
        })
        autoCompleted.getParentFragment = { this }
    }

    override fun onStart() {
        super.onStart()
        binding?.mapView?.onStart()
    }

    override fun onResume() {
        super.onResume()
        binding?.mapView?.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()

        binding?.mapView?.onDestroy()
        // Drops the lambda that captures this fragment, so the view no longer holds a reference to
        // it after destruction.
        binding?.autoCompleteAddress?.getParentFragment = null
    }

    override fun onPause() {
        super.onPause()
        binding?.mapView?.onPause()
    }

    override fun onStop() {
        super.onStop()
        binding?.mapView?.onStop()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        binding?.mapView?.onLowMemory()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        binding?.mapView?.onSaveInstanceState(outState)
    }

    override fun onCreateOptionsMenu(
        menu: Menu,
        inflater: MenuInflater,
    ) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.install, menu)
        // Locale.ROOT makes the uppercase conversion the same whatever the device language is.
        menu.findItem(R.id.done)?.title = getLocalized(R.string.generic_save).uppercase(Locale.ROOT)
        menu.findItem(R.id.done)?.setupStyle()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.done -> {
                // The progress dialog shown here stays up until the view model reports back
                // through invoke, which hides it on both success and failure.
                if (viewModel.isValid) {
                    showProgressDialog()
                    viewModel.save()
                } else {
                    showOkAlertDialog(R.string.generic_message_fillInMissingFields, R.string.generic_warning)
                }
                // Returning true marks the Done click as handled, whether or not the form was
                // valid.
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun invoke(
        isSucessful: Boolean,
        place: Place?,
    ) {
        if (isSucessful) {
            activity?.apply {
                val returnIntent = Intent()
                // The same place is put under both "item" and "place", so a caller can read it
                // with either key.
                returnIntent.putExtra("item", place)
                returnIntent.putExtra("place", place)
                setResult(Activity.RESULT_OK, returnIntent)
            }
            activity?.finish()
        } else {
            showOkAlertDialog(R.string.error_generic_message, R.string.generic_warning)
        }
        // Runs on both paths, closing the dialog opened in onOptionsItemSelected.
        hideProgressDialog()
    }

    private fun initAddressMap() {
        map?.clear()

        binding?.autoCompleteAddress?.showSeparator()
        // The map starts hidden with the separator shown. Only an address that has coordinates
        // reverses this, showing a red marker with the camera at zoom 12.
        binding?.mapView?.visibility = View.GONE

        viewModel.address.latLng?.let {
            map?.addMarker(MarkerOptions().position(it).icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_RED)))
            val cp = CameraPosition.Builder().target(it).zoom(12f).build()
            map?.animateCamera(CameraUpdateFactory.newCameraPosition(cp))
            binding?.mapView?.visibility = View.VISIBLE
            binding?.autoCompleteAddress?.hideSeparator()
        }
        // Asks the activity to rebuild the options menu after the address display changes.
        activity?.invalidateOptionsMenu()
    }

    /**
     * Registered as a property initializer, so registration happens before the fragment starts, as
     * the Activity Result API requires. Any result other than RESULT_OK is ignored.
     */
    private val takePictureResultLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
        ) { result ->
            if (result.resultCode != Activity.RESULT_OK) {
                return@registerForActivityResult
            }
            binding?.imagePickerView?.let { imagePickerView ->
                imagePickerView.setImageOnView()
                // The captured photo's file is copied into the view model so it is included when
                // saving.
                viewModel.photoFile = imagePickerView.photoFile
                imagePickerView.setImageOnView()
            }
        }

    private val pickPictureResultLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
        ) { result ->
            if (result.resultCode != Activity.RESULT_OK) {
                return@registerForActivityResult
            }
            binding?.imagePickerView?.let { imagePickerView ->
                result.data?.data?.let {
                    imagePickerView.context?.contentResolver?.let { cr ->
                        cr.getType(it)?.let { mime ->
                            if (mime.startsWith("image/")) {
                                val src = Uri.parse(it.toString())
                                imagePickerView.createTempFile(src)
                            } else {
                                showOkAlertDialog(
                                    R.string.error_generic_message,
                                    R.string.generic_error,
                                )
                                return@registerForActivityResult
                            }
                        }
                            ?: run {
                                showOkAlertDialog(
                                    R.string.error_generic_message,
                                    R.string.generic_error,
                                )
                                return@registerForActivityResult
                            }
                    }
                        ?: run {
                            showOkAlertDialog(
                                R.string.error_generic_message,
                                R.string.generic_error,
                            )
                            return@registerForActivityResult
                        }
                }
                // Also reached when the result has no data URI. In that case the view model gets
                // whatever file the picker view already holds.
                viewModel.photoFile = binding?.imagePickerView?.photoFile
                binding?.imagePickerView?.setImageOnView()
            }
        }

    override fun pickPicture(
        imagePickerView: ImagePickerView,
        intent: Intent,
        code: Int,
    ) {
        // The request code is not used, because the registered launcher routes the result back
        // instead.
        pickPictureResultLauncher.launch(intent)
    }

    override fun takePicture(
        imagePickerView: ImagePickerView,
        intent: Intent,
        code: Int,
    ) {
        takePictureResultLauncher.launch(intent)
    }
}
