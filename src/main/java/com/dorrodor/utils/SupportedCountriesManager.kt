/*
 * Keeps the country list from the i18n service in memory and passes it to callbacks, fetching it
 * when nothing is cached. getCountries and getName read the cache or else call load, which stores
 * the items before calling back; reset clears the cache so the next call fetches again.
 */
package com.dorrodor.utils

import com.brivemex.sdk.api.JWServicesFactory
import com.brivemex.sdk.api.services.i18n.response.CountryDTO

object SupportedCountriesManager {
    private var countries: List<com.brivemex.sdk.api.services.i18n.response.CountryDTO>? = null
    private fun load(completion: (List<com.brivemex.sdk.api.services.i18n.response.CountryDTO>?)-> Unit) {
        JWServicesFactory.i18nService
            .getCountries()
            .handleCall(
                    {
                        countries = it.items.toList()
                        completion(countries)
                    },
                    {
                        // A failed fetch leaves the cache unset, so the next request tries again.
                        completion(null)
                    }
            )
    }
    fun getCountries(completion: (List<com.brivemex.sdk.api.services.i18n.response.CountryDTO>?)-> Unit) {
        countries?.let {
            completion(it)
        } ?: run {
            load(completion)
        }
    }
    fun reset() {
        countries = null
    }
    fun getName(countryCode: String?, completion: (String?)-> Unit) {
        countries?.let {
            completion(countries?.find { it.isoCode == countryCode }?.label)
        } ?: run {
            load {
                completion(it?.find { it.isoCode == countryCode }?.label)
            }
        }
    }
}
