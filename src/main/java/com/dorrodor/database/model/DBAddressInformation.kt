/*
 * Contract for model classes that carry a postal address plus optional latitude and longitude.
 */
package com.dorrodor.database.model

interface DBAddressInformation {
    var addressCountry: String?
    var addressString: String?
    var city: String?
    var zipCode: String?
    var civicNumber: String?
    var latitude: Double?
    var longitude: Double?
    var street: String?
}
