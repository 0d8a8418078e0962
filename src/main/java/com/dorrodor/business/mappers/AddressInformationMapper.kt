/*
 * Copies postal address fields between the response object, the database entity, the editable
 * model and the request object. When filling a model, it assigns street, zip code, civic number,
 * city, coordinates and address string. It then calls setupCountryFromISO and
 * refreshAddressStringIfNecessary. In the other direction, the source model's string is refreshed
 * before it is read. The country enters as a Country built with a null first argument, and leaves
 * either as its country value (database) or its isoCountry value (request).
 */
package com.dorrodor.business.mappers

import com.brivemex.sdk.api.common.addressinformation.AddressInformationDTO
import com.brivemex.sdk.api.common.addressinformation.request.AddressInformationRequest
import com.brivemex.sdk.api.services.accessautomation.response.CourseDTO
import com.dorrodor.business.model.address.AddressInformation
import com.dorrodor.database.model.DBAddressInformation
import com.dorrodor.search.address.Country

fun AddressInformation.setupAddressInformation(
    addressInformation: AddressInformationDTO
) {

    val street = addressInformation.street
    val zipCode = addressInformation.zipCode
    val civicNumber = addressInformation.civicNumber
    val city = addressInformation.city
    val addressString = addressInformation.addressString

    // The incoming country value fills only the second Country argument. setupCountryFromISO below
    // then operates on this object.
    selectCountry =
        Country(null, addressInformation.addressCountry)

    this.street = street
    this.zipCode = zipCode
    this.civicNumber = civicNumber
    this.city = city

    this.latitude = addressInformation.latitude
    this.longitude = addressInformation.longitude

    this.addressString = addressString

    // Both calls come after every field is assigned, so they see the new values rather than the
    // previous ones.
    setupCountryFromISO()
    refreshAddressStringIfNecessary()
}

/**
 * The assignments are identical, field by field, to those of the response overload above, so any
 * change to one should be mirrored in the other.
 */
fun AddressInformation.setupAddressInformation(
    addressInformation: DBAddressInformation
) {
    val street = addressInformation.street
    val zipCode = addressInformation.zipCode
    val civicNumber = addressInformation.civicNumber
    val city = addressInformation.city
    val addressString = addressInformation.addressString

    selectCountry =
        Country(null, addressInformation.addressCountry)

    this.street = street
    this.zipCode = zipCode
    this.civicNumber = civicNumber
    this.city = city

    this.latitude = addressInformation.latitude
    this.longitude = addressInformation.longitude

    this.addressString = addressString

    setupCountryFromISO()
    refreshAddressStringIfNecessary()
}

fun DBAddressInformation.setupAddressInformation(
    addressInformation: AddressInformation
) {
    // Mutates the argument as well as the receiver, so the stored address string reflects the
    // argument's current fields.
    addressInformation.refreshAddressStringIfNecessary()

    val street = addressInformation.street
    val zipCode = addressInformation.zipCode
    val civicNumber = addressInformation.civicNumber
    val city = addressInformation.city
    val addressString = addressInformation.addressString

    // Stores the Country's country value, or null when no country is selected, whereas the request
    // mapper sends isoCountry.
    addressCountry = addressInformation.selectCountry?.country

    this.street = street
    this.zipCode = zipCode
    this.civicNumber = civicNumber
    this.city = city

    latitude = addressInformation.latitude
    longitude = addressInformation.longitude

    this.addressString = addressString
}

fun AddressInformation.toAddressInformationRequest(): AddressInformationRequest {
    val addressInformationRequest = AddressInformationRequest()


    val street = street
    val zipCode = zipCode
    val civicNumber = civicNumber
    val city = city
    val addressString = addressString

    // Sends the ISO value, unlike the database mapper, which stores the country value.
    addressInformationRequest.addressCountry = selectCountry?.isoCountry
    addressInformationRequest.street = street
    addressInformationRequest.zipCode = zipCode
    addressInformationRequest.civicNumber = civicNumber
    addressInformationRequest.city = city
    addressInformationRequest.latitude = latitude
    addressInformationRequest.longitude = longitude
    addressInformationRequest.addressString = addressString

    // Runs on the request only after all fields are copied, so any recomputed string uses the new
    // values.
    addressInformationRequest.refreshAddressStringIfNecessary()
    return addressInformationRequest
}

fun CourseDTO.LocationDTO.toAddressInformation(): AddressInformation {

    val addressInformation = AddressInformation()

    // The model built from a course location is flagged as a flat address.
    addressInformation.isFlatAddress = true
    addressInformation.selectCountry =
        Country(null, addressCountry)

    addressInformation.street = street
    addressInformation.zipCode = zipCode
    addressInformation.civicNumber = civicNumber
    addressInformation.city = city
    addressInformation.latitude = latitude
    addressInformation.longitude = longitude

    addressInformation.setupCountryFromISO()
    addressInformation.street = addressString

    addressInformation.refreshAddressStringIfNecessary()

    return addressInformation
}
