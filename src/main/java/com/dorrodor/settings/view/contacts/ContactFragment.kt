/*
 * Shows contact groups in a list beside a detail panel with a non-interactive map. When a contact
 * is selected, select fills the name, address and email fields, puts the phone number into the
 * call button's tag, geocodes the address, and moves the map to a marker there. Once the map is
 * ready, the first contact of the first group is selected automatically. Every lifecycle callback
 * is passed on to the MapView, which needs them to draw and release its resources. Taps on the
 * call button, navigate button, email and address start the dialer, a navigation intent or a mail
 * intent, or copy the value to the clipboard.
 */
package com.dorrodor.settings.view.contacts

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.location.Geocoder
import android.net.Uri
import android.os.Bundle
import android.telephony.TelephonyManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.dorrodor.R
import com.dorrodor.business.model.user.Contact
import com.dorrodor.business.model.user.ContactsGroup
import com.dorrodor.common.view.MarkerGenerator
import com.dorrodor.common.view.SCGenericFragment
import com.dorrodor.databinding.ContactFragmentBinding
import com.dorrodor.settings.listener.ContactsActionsListener
import com.dorrodor.settings.viewmodel.contract.ContactsViewModel

class ContactFragment : SCGenericFragment(), ContactsActionsListener, View.OnClickListener {

    /**
     * This is lazy, so requireActivity runs only on first use, after attach; this fragment, as a
     * ContactsActionsListener, is handed to the view model.
     */
    private val viewModel by lazy { ContactsViewModel(requireActivity(), this)}
    private val geocoder by lazy { Geocoder(requireActivity()) }

    /**
     * The binding exists only from onCreateView to onDestroyView; later callbacks reach it through
     * safe calls and do nothing once it is null.
     */
    private var binding: ContactFragmentBinding? = null
    private var map: GoogleMap? = null

    override fun getTitle() = getLocalized(R.string.settings_contact)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        binding = ContactFragmentBinding.inflate(inflater, container, false)
        binding!!.listView.adapter = viewModel.adapter
        binding!!.listView.dividerHeight = 0
        binding!!.buttonCall.setOnClickListener(this)
        binding!!.buttonNavigate.setOnClickListener(this)
        binding!!.textViewEmail.setOnClickListener(this)
        binding!!.textViewAddress.setOnClickListener(this)

        return binding!!.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The MapView must receive onCreate with the saved state before getMapAsync and the other
        // lifecycle forwards.
        binding?.mapView?.onCreate(savedInstanceState)

        binding?.mapView?.getMapAsync { googleMap ->
            map = googleMap
            // With gestures off, the map only previews the selected contact's location.
            map?.uiSettings?.setAllGesturesEnabled(false)
            // This needs at least one group whose first entry has at least one contact; otherwise
            // first() throws NoSuchElementException.
            viewModel.adapter.contactsGroups.first().apply {
                select(contacts.first(), this)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding?.mapView?.onDestroy()
        binding = null
    }

    override fun select(contract: Contact, item: ContactsGroup) {
        binding?.textViewContactName?.text = item.title + " - " + contract.title
        binding?.textViewAddress?.text = contract.address
        // The number is kept in the tag because onClick reads it from there when dialling or
        // copying.
        binding?.buttonCall?.tag = contract.number
        binding?.textViewEmail?.text = contract.email
        try {
            // Only one match is asked for; an empty result makes first() throw inside the try, so
            // the map keeps its last position.
            geocoder.getFromLocationName(contract.address, 1)?.apply {
                val location = LatLng(first().latitude, first().longitude)
                // Zoom 15 frames the streets around the address.
                map?.animateCamera(CameraUpdateFactory.newLatLngZoom(location, 15.0F))
                map?.run {
                    MarkerOptions().apply {
                        position(location)
                        title(contract.title)
                        snippet(contract.address)
                        icon(MarkerGenerator.getContactMarker())
                    }.let {
                        addMarker(it)
                    }
                }?.run {
                    // The contact is attached to the new marker, if addMarker returned one.
                    tag = contract
                }

            }
        } catch (e: Exception) {
            // Address could not be resolved; the map is left unchanged
        }
    }

    override fun onResume() {
        super.onResume()
        // Each forward below keeps the MapView in step with the fragment's state.
        binding?.mapView?.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        binding?.mapView?.onDestroy()
    }

    override fun onStart() {
        super.onStart()
        binding?.mapView?.onStart()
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

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.button_call -> {
                val button = binding?.buttonCall
                val service = activity?.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                // Without a ready SIM, for example on a device with no SIM inserted, the number is
                // copied to the clipboard instead of being dialled.
                if(service.simState == TelephonyManager.SIM_STATE_READY) {
                    val intent = Intent(Intent.ACTION_DIAL)
                    intent.data = Uri.parse("tel:${button?.tag}")
                    startActivity(intent)
                } else {
                    button?.tag?.let { copyToClipBoard(it, "phone") }
                }
            }
            R.id.text_view_address -> binding?.textViewAddress?.text?.let { copyToClipBoard(it, "street") }
            R.id.button_navigate -> {
                // With no address shown, the navigation query is empty.
                val address = binding?.textViewAddress?.text ?: ""
                val gmmIntentUri = Uri.parse("google.navigation:q=$address")
                val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
                // Limiting the intent to the Maps package makes it handle the google.navigation
                // URI.
                mapIntent.setPackage("com.google.android.apps.maps")
                startActivity(mapIntent)
            }
            R.id.text_view_email -> {
                val mail = binding?.textViewEmail?.text ?: ""
                val intent = Intent(Intent.ACTION_SENDTO)
                intent.type = "message/rfc822"
                intent.data = Uri.parse("mailto:$mail")
                startActivity(intent)
            }
        }
    }

    private fun copyToClipBoard(value: Any, label : String) {
        val clipboard = activity?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The value can be the button tag of any type or a CharSequence, so toString gives the
        // text to copy.
        val clip = ClipData.newPlainText(label, value.toString())
        clipboard.setPrimaryClip(clip)
        Toast.makeText(activity, "Copied!", Toast.LENGTH_SHORT).show()
    }

}
