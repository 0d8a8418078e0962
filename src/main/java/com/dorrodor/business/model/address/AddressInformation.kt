/*
 * Holds a postal address as separate parts (street, civic number, zip code, city, country,
 * coordinates) and a display string built from them. An instance is filled when it is built, from
 * an Android Geocoder result, a Places likelihood or an autocomplete prediction, or later from
 * Place details, a map via fromMap, or another instance. The setupX setters rebuild addressString
 * on every real change, while the bulk-fill paths call refreshAddressStringIfNecessary, which
 * keeps a stored non-blank string. After setting a country ISO code, most fill paths call
 * setupCountryFromISO to add a display name in the app's language.
 */
package com.dorrodor.business.model.address

import android.content.res.Configuration
import android.location.Address
import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.model.PlaceLikelihood
import com.dorrodor.SCApplication
import com.dorrodor.business.model.SCGenericModel
import com.dorrodor.calendar.viewmodel.getAppLocale
import com.dorrodor.search.address.Country
import com.dorrodor.utils.Settings
import java.util.Locale

/**
 * The constructor results are checked in order: a Geocoder result wins over a likelihood, which
 * wins over an autocomplete prediction.
 */
open class AddressInformation(scId: String? = null,
                         @Transient private val resultFromGeocoder: Address? = null,
                         @Transient private val resultFromGooglePlaceLikelihood: PlaceLikelihood? = null,
                         @Transient private val resultFromGooglePlaceAutocomplete: AutocompletePrediction? = null) : SCGenericModel(scId) {

    /**
     * Text returned by toString and saved under the "address" key; it may be stored as given
     * rather than rebuilt from the parts.
     */
    var addressString: String? = null
    var selectCountry: Country? = null
    var street: String? = null
    var zipCode: String? = null
    var civicNumber: String? = null
    var city: String? = null
    var latitude: Double? = null
    var longitude: Double? = null
    @Transient
    var updateMap: (() -> Unit)? = null

    /**
     * The getter rebuilds the LatLng from latitude and longitude on each read and returns null if
     * either one is missing.
     */
    @Transient
    var latLng = if (latitude == null || longitude == null) null else LatLng(latitude!!, longitude!!)
        get() = if (latitude == null || longitude == null)
            null
        else
            LatLng(latitude!!, longitude!!)
        set(value) {
            field = value
        }

    /**
     * When true, the street field holds a whole formatted address and the display string is just
     * that street.
     */
    var isFlatAddress = false
    var placeId: String? = null

    /**
     * The body runs after init, so addressString stays null here until a refresh is made, and a
     * null argument becomes an empty street.
     */
    constructor(addressAsString: String?) : this() {
        street = addressAsString ?: ""
    }

    //region SET()

    fun setupCity(value: String?) {
        // Returning early on equal values skips rebuilding addressString when nothing changed.
        if (value == city) return

        city = value
        refreshAddressString()
    }

    fun setupStreet(value: String?) {
        if (value == street) return

        street = value
        refreshAddressString()
    }

    fun setupZipCode(value: String?) {
        if (value == zipCode) return

        zipCode = value
        refreshAddressString()
    }

    fun setupCivicNumber(value: String?) {
        if (value == civicNumber) return

        civicNumber = value
        refreshAddressString()
    }

    fun setupCountry(value: Country?) {
        // Only ISO codes are compared, so a Country with the same code and another name is not
        // stored.
        if (value?.isoCountry == selectCountry?.isoCountry) return

        // The current Country is replaced, so other holders of the old instance keep its code and
        // name.
        selectCountry = value
        refreshAddressString()
    }

    //endregion

    private fun invalidateLatLng() {
        latitude = null
        longitude = null
        updateMap?.invoke()
    }

    override fun toString(): String {
        return addressString ?: ""
    }

    /**
     * A non-blank stored string is kept, so parts filled after it do not change the text unless a
     * setupX setter is called.
     */
    fun refreshAddressStringIfNecessary() {
        if (addressString.isNullOrBlank())
            refreshAddressString()
    }

    private fun refreshAddressString() {
        addressString = getCompleteAddress()
    }

    companion object {
        fun fromMap(map: Map<String, Any?>): AddressInformation? {

            val addressInformation = AddressInformation()

            // The "country" key wins over "countryCode"; either value is used as an ISO code, with
            // no name until setupCountryFromISO runs.
            addressInformation.selectCountry = Country(null, map["country"] as String? ?: map["countryCode"] as String?)

            addressInformation.street = map["street"] as String?
            addressInformation.zipCode = map["zipCode"] as String?
            addressInformation.civicNumber = map["civicNumber"] as String?
            addressInformation.city = map["city"] as String?

            addressInformation.latitude = if (map["latitude"] is String)
                (map["latitude"] as String?)?.toDoubleOrNull()
            else
                map["latitude"] as Double?

            addressInformation.longitude = if (map["longitude"] is String)
                (map["longitude"] as String?)?.toDoubleOrNull()
            else
                map["longitude"] as Double?

            addressInformation.addressString = map["address"] as String?

            addressInformation.setupCountryFromISO()
            addressInformation.refreshAddressStringIfNecessary()

            // An address with no street, zip code or city builds an empty string, because the
            // country is appended only to non-empty text, so such a map yields null.
            return if (addressInformation.addressString.isNullOrEmpty()) null else addressInformation
        }

        fun toMap(map: MutableMap<String, Any?>, addressInformation: AddressInformation?): MutableMap<String, Any?> {
            // The ISO code is written under "country", which fromMap reads back first; a null
            // addressInformation writes null for every key.
            map["country"] = addressInformation?.selectCountry?.isoCountry
            map["street"] = addressInformation?.street
            map["zipCode"] = addressInformation?.zipCode
            map["civicNumber"] = addressInformation?.civicNumber
            map["city"] = addressInformation?.city
            map["latitude"] = addressInformation?.latitude
            map["longitude"] = addressInformation?.longitude
            map["address"] = addressInformation?.addressString

            return map
        }


        fun copy(addressInformation: AddressInformation?): AddressInformation? {
            if (addressInformation == null) return null

            // isFlatAddress and placeId are not carried over, so the copy is always treated as a
            // structured address.
            val copy = AddressInformation()

            copy.selectCountry = addressInformation.selectCountry
            copy.street = addressInformation.street
            copy.zipCode = addressInformation.zipCode
            copy.civicNumber = addressInformation.civicNumber
            copy.city = addressInformation.city
            copy.latitude = addressInformation.latitude
            copy.longitude = addressInformation.longitude
            copy.addressString = addressInformation.addressString

            copy.setupCountryFromISO()
            copy.refreshAddressStringIfNecessary()

            return copy
        }
    }

    /**
     * Example: street "Main St", civic "5", zip "10100", city "Turin" and country name "Italy"
     * give "Main St 5, 10100 Turin, Italy"; the civic number is added only when a street is
     * present.
     */
    private fun getCompleteAddress(): String {
        var address = ""

        if (isFlatAddress) {
            address += street ?: ""
            return address
        }

        if (!street.isNullOrEmpty()) {
            address += street
            if (!civicNumber.isNullOrEmpty())
                address += " $civicNumber"
        }

        if (!zipCode.isNullOrEmpty())
            address += ", $zipCode"

        if (!city.isNullOrEmpty())
            address += " $city"

        if (!selectCountry?.country.isNullOrEmpty() && address.isNotEmpty()) {
            address += ", ${selectCountry?.country}"
        }

        return address
    }

    fun setupCountryFromISO() {
        if (selectCountry?.isoCountry != null) {
            val resource = SCApplication.getStaticInstance().applicationContext.resources
            val config: Configuration = resource.configuration
            val settings = Settings.get(SCApplication.getStaticInstance().applicationContext)
            val locale = settings.getAppLocale()
            config.setLocale(locale)
            val languageCode = locale.language
            // The app language combined with the stored ISO code gives a display name in that
            // language, e.g. language "it" with code "DE" gives "Germania".
            val countryLocale = Locale(languageCode, selectCountry?.isoCountry)

            selectCountry = Country(countryLocale.getDisplayCountry(locale), selectCountry?.isoCountry)
        }
    }


    val isValidAddress @JvmName("validAddressProp") get() = isValidAddress()
    /**
     * A structured address needs city, zip code, street, ISO code and country name all non-blank;
     * the civic number is not required.
     */
    fun isValidAddress(): Boolean {
        return if (!isFlatAddress) {
            listOf(city, zipCode, street, selectCountry?.isoCountry, selectCountry?.country).all { !it.isNullOrBlank() }

        } else {
            !street.isNullOrEmpty()
        }
    }

    fun isNullAddress(): Boolean {
        return if (!isFlatAddress) {
            // A stored display string counts as an address even when all parts are blank; civic
            // number and country are not checked.
            if (!addressString.isNullOrBlank()) return false

            listOf(city, zipCode, street).all {
                it.isNullOrBlank()
            }
        } else {
            street.isNullOrEmpty()
        }
    }

    /**
     * A null argument clears every part; isFlatAddress and placeId keep their current values.
     */
    fun reset(addressInformation: AddressInformation?): AddressInformation {

        selectCountry = addressInformation?.selectCountry
        street = addressInformation?.street
        zipCode = addressInformation?.zipCode
        civicNumber = addressInformation?.civicNumber
        city = addressInformation?.city
        latitude = addressInformation?.latitude
        longitude = addressInformation?.longitude
        addressString = addressInformation?.addressString

        setupCountryFromISO()
        refreshAddressStringIfNecessary()

        return this
    }

    private fun setupUsingAddressFromGeocoder () {
        resultFromGeocoder?.let { geocoder ->
            city = geocoder.locality ?: geocoder.subAdminArea
            zipCode = geocoder.postalCode
            street = geocoder.thoroughfare
            civicNumber = geocoder.subThoroughfare
            latitude = geocoder.latitude
            longitude = geocoder.longitude
            geocoder.countryCode?.let {
                selectCountry = Country(null, it)
                setupCountryFromISO()
            }
            refreshAddressStringIfNecessary()
        }
    }

    private fun setupUsingAddressGooglePlaceLikelihood() {
        resultFromGooglePlaceLikelihood?.let { googlePlaceLikelihood ->

            street = googlePlaceLikelihood.place.address
            placeId = googlePlaceLikelihood.place.id
            isFlatAddress = true
            refreshAddressStringIfNecessary()
        }
    }

    private fun setupUsingGooglePlaceAutocomplete() {
        resultFromGooglePlaceAutocomplete?.let { googlePlaceAutoComplete ->

            street = googlePlaceAutoComplete.getFullText(null).toString()
            placeId = googlePlaceAutoComplete.placeId

            isFlatAddress = true
            refreshAddressStringIfNecessary()
        }
    }

    init {
        // With none of the three results given, the last branch runs and finds nothing to apply,
        // so only setupCountryFromISO can change state.
        if (resultFromGeocoder != null) {
            setupUsingAddressFromGeocoder()
        } else if (resultFromGooglePlaceLikelihood != null) {
            setupUsingAddressGooglePlaceLikelihood()
        } else {
            setupUsingGooglePlaceAutocomplete()
        }
        setupCountryFromISO()
    }

    fun fillFromGooglePlaceDetails(place: Place) {

        isFlatAddress = false

        // Each type of each component is matched, so for the same field a later component
        // overwrites an earlier one; fields with no match keep their old values.
        place.addressComponents?.asList()?.forEach { placeItem ->
            placeItem.types.forEach {
                when (it) {
                    "postal_code" ->
                        zipCode = placeItem.name

                    "route" ->
                        street = placeItem.name

                    "country" -> {
                        selectCountry = Country(null, placeItem.shortName)
                    }

                    "street_number" ->
                        civicNumber = placeItem.name

                    "postal_town",
                    "administrative_area_level_3",
                    "administrative_area_level_4",
                    "administrative_area_level_5",
                    "locality" ->
                        city = placeItem.name


                }
            }
        }

        // The name is resolved here because Country objects built from components carry only the
        // short code.
        setupCountryFromISO()

        latitude = place.latLng?.latitude
        longitude = place.latLng?.longitude

        // An existing non-blank addressString is kept, so the parts filled above show only after a
        // setupX setter or on an address with no stored text.
        refreshAddressStringIfNecessary()
    }

    fun fillCityForGeocoderFromGooglePlaceDetails(place: Place) {

        isFlatAddress = false

        place.addressComponents?.asList()?.forEach { placeItem ->
            placeItem.types.forEach {
                when (it) {
                    "postal_code" ->
                        zipCode = placeItem.name

                    "country" -> {
                        selectCountry = Country(null, placeItem.shortName)
                    }

                    "postal_town",
                    "administrative_area_level_3",
                    "administrative_area_level_4",
                    "administrative_area_level_5",
                    "locality" ->
                        city = placeItem.name
                }
            }
        }

        // Append the resolved city to the existing address text
        if (!city.isNullOrEmpty() && !addressString.isNullOrBlank() && !addressString!!.endsWith(", $city")) {
            // The endsWith check keeps repeat calls from adding the city twice: "Via Roma 1" with
            // city "Turin" becomes "Via Roma 1, Turin" only once.
            addressString = "$addressString, $city"
        }

        setupCountryFromISO()

        // After the append above the string is non-blank, so this only builds text when no address
        // text existed yet.
        refreshAddressStringIfNecessary()
    }
}
