/*
 * Gets the device position through the fused location provider and, when an address callback is
 * supplied, turns one fix into address data. Without addressListener, start subscribes this object
 * to repeated high-accuracy updates, and onLocationResult forwards each fix to locationListener
 * until stop is called. With addressListener, start makes a single current-location request and
 * reverse-geocodes it with Geocoder. It falls back to Places when the geocoder gives no result or
 * one without locality and subAdminArea. The outcome, or null on failure, is reported through
 * invokeAddressListener. The permission check comes first, so no client is created when fine
 * location is denied.
 */
package com.dorrodor.installer.automationsystems.mapview

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.os.Build
import android.os.Handler
import android.os.Looper
import androidx.core.content.ContextCompat
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.tasks.CancellationTokenSource
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.google.android.libraries.places.api.net.FindCurrentPlaceRequest
import com.google.android.libraries.places.api.net.PlacesClient
import com.dorrodor.business.model.address.AddressInformation
import timber.log.Timber
import java.io.IOException

class LocationTracker(
    private var locationListener: ((location: Location) -> Unit)?,
    private var addressListener: ((addressInformation: AddressInformation?) -> Unit)? = null
) : LocationCallback() {

    /**
     * Holds the most recent fix from either mode and stays null until a fix arrives.
     */
    var lastLocation: Location? = null
    /**
     * Created in start only when addressListener is set, because only the address path uses Places
     * and Geocoder.
     */
    var placesClient: PlacesClient? = null
    /**
     * Null until start passes the permission check, so calling stop before start, or after a
     * denied permission, does nothing.
     */
    private var fusedLocation: FusedLocationProviderClient? = null
    var geocoder: Geocoder? = null

    fun start(activity: Activity) {
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            // Without fine-location permission only the address caller hears back, with null;
            // locationListener gets nothing and no updates are requested.
            invokeAddressListener(null)
            return
        }

        if (addressListener != null) {
            geocoder = Geocoder(activity)
            placesClient = Places.createClient(activity)
        }
        fusedLocation = LocationServices.getFusedLocationProviderClient(activity)
        if (addressListener != null) {
            Timber.d("AddressTracker -> getCurrentLocation")
            val cancellationToken = CancellationTokenSource()
            fusedLocation?.getCurrentLocation(LocationRequest.PRIORITY_HIGH_ACCURACY, cancellationToken.token)?.apply {
                addOnSuccessListener {
                    // A successful task can still carry a null location, which is reported as null
                    // just like a failure.
                    if (it != null) {
                        Timber.d("AddressTracker -> getCurrentLocation SUCCESS")
                        cancellationToken.cancel()
                        lastLocation = it
                        getResultsFromGeocoder(it)
                    } else {
                        Timber.d("AddressTracker -> getCurrentLocation found NULL location")
                        cancellationToken.cancel()
                        invokeAddressListener(null)
                    }
                }
                addOnFailureListener {
                    Timber.d("AddressTracker -> getCurrentLocation FAILURE")
                    cancellationToken.cancel()
                    invokeAddressListener(null)
                }
            }
        } else {
            val locationRequest = LocationRequest.create()
            // Updates are requested every 10 seconds but may arrive as often as every 3 seconds.
            locationRequest.interval = 10000
            locationRequest.fastestInterval = 3000
            locationRequest.priority = LocationRequest.PRIORITY_HIGH_ACCURACY

            // Callbacks run on the main looper, and passing this lets stop remove the same
            // registration.
            fusedLocation?.requestLocationUpdates(locationRequest, this, Looper.getMainLooper())
        }
    }

    fun stop() {
        fusedLocation?.removeLocationUpdates(this)
    }

    override fun onLocationResult(locationResult: LocationResult) {
        lastLocation = locationResult.lastLocation

        // The listener is only called when the result carries a location.
        lastLocation?.let {
            locationListener?.invoke(it)
        }
    }

    private fun getResultsFromGeocoder(location: Location) {
        Timber.d("AddressTracker -> getResultsFromGeocoder (${location.latitude};${location.longitude})")

        try {
            // From API 33 (TIRAMISU) the geocoder answers through a listener; older versions use
            // the synchronous overload. Both ask for a single match because only the first is
            // read.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                geocoder?.getFromLocation(location.latitude, location.longitude, 1, object : Geocoder.GeocodeListener {
                    override fun onGeocode(results: MutableList<Address>) {
                        onGeocoderResultsReceived(results)
                    }

                    override fun onError(errorMessage: String?) {
                        Timber.d("AddressTracker -> getResultsFromGeocoder FAILURE: $errorMessage")
                        onGeocoderResultsReceived(emptyList())
                    }
                })
            } else {
                val results = geocoder?.getFromLocation(location.latitude, location.longitude, 1)?.toList()
                    ?: emptyList()
                onGeocoderResultsReceived(results)
            }
        } catch (e: IOException) {
            Timber.d("AddressTracker -> getResultsFromGeocoder FAILURE: ${e.localizedMessage}")
            onGeocoderResultsReceived(emptyList())
        }
    }

    private fun onGeocoderResultsReceived(geocoderResults: List<Address>) {
        val geocoderResult = geocoderResults.firstOrNull()
        // With no match at all, Places receives a null geocoder address, so the whole address is
        // built from Places.
        if (geocoderResult == null) {
            Timber.d("AddressTracker -> getResultsFromGeocoder FAILURE: empty")
            getResultsFromGooglePlaces(null)
            return
        }

        Timber.d("AddressTracker -> getResultsFromGeocoder (${geocoderResult.locality} -  ${geocoderResult.subAdminArea})")

        // A match with neither locality nor subAdminArea is kept and passed to Places, whose
        // details then complete it through fillCityForGeocoderFromGooglePlaceDetails.
        if (geocoderResult.locality == null && geocoderResult.subAdminArea == null) {
            Timber.d("AddressTracker -> getResultsFromGeocoder FAILURE: null location and subAdminArea")
            getResultsFromGooglePlaces(geocoderResult)
            return
        }

        // Either field being present is enough, and the address is built from the geocoder alone.
        val selectedAddress = AddressInformation(
            null,
            resultFromGeocoder = geocoderResult
        )
        Timber.d("AddressTracker -> onGeocoderResultsReceived SUCCESS: ${selectedAddress.city}")
        invokeAddressListener(selectedAddress)
    }

    private fun getResultsFromGooglePlaces(geocoderResult: Address?) {
        Timber.d("AddressTracker -> getResultsFromGooglePlaces")

        // The first lookup asks only for the address and ID. The ID of the most likely place then
        // drives a second request for address components and coordinates.
        val request = FindCurrentPlaceRequest.newInstance(
            listOf(
                Place.Field.ADDRESS,
                Place.Field.ID
            )
        )
        placesClient?.findCurrentPlace(request)
            ?.addOnSuccessListener { response ->
                val placeLikelihood = response.placeLikelihoods.firstOrNull()
                // Only the first likelihood is used; an empty list reports null.
                if (placeLikelihood != null) {
                    Timber.d("AddressTracker -> getResultsFromGooglePlaces: placeLikelihood ${placeLikelihood.place.address}")

                    val detailsRequest = FetchPlaceRequest.newInstance(
                        placeLikelihood.place.id!!,
                        listOf(Place.Field.ADDRESS_COMPONENTS, Place.Field.LAT_LNG)
                    )

                    placesClient?.fetchPlace(detailsRequest)?.addOnSuccessListener { detailsResponse ->
                        val placeDetails = detailsResponse.place

                        lateinit var selectedAddress: AddressInformation
                        // With a geocoder result, that result stays the base and only its city is
                        // filled from the place details. Without one, the address starts from the
                        // likelihood and is filled from the details.
                        if (geocoderResult != null) {
                            selectedAddress = AddressInformation(
                                null,
                                resultFromGeocoder = geocoderResult
                            ).apply {
                                fillCityForGeocoderFromGooglePlaceDetails(placeDetails)
                            }
                        } else {
                            selectedAddress = AddressInformation(
                                null,
                                resultFromGooglePlaceLikelihood = placeLikelihood
                            )
                            selectedAddress.fillFromGooglePlaceDetails(placeDetails)
                        }

                        Timber.d("AddressTracker -> getResultsFromGooglePlaces SUCCESS: ${selectedAddress.city}")
                        invokeAddressListener(selectedAddress)
                    }?.addOnFailureListener {
                        Timber.d("AddressTracker -> getResultsFromGooglePlaces FAILURE: ${it.localizedMessage}")
                        invokeAddressListener(null)
                    }
                } else {
                    Timber.d("AddressTracker -> getResultsFromGooglePlaces FAILURE: empty")
                    invokeAddressListener(null)
                }
            }?.addOnFailureListener {
                // A failure of either Places call reports null, so the caller still gets a reply.
                Timber.d("AddressTracker -> getResultsFromGooglePlaces FAILURE: ${it.localizedMessage}")
                invokeAddressListener(null)
            }
    }

    private fun invokeAddressListener(selectedAddress: AddressInformation?) {
        // Posting to the main looper runs the listener on the main thread whichever thread the
        // geocoder or task callback used. It also keeps the listener from running synchronously
        // inside start, even on the permission-denied path.
        Handler(Looper.getMainLooper()).post {
            addressListener?.invoke(selectedAddress)
        }
    }
}
