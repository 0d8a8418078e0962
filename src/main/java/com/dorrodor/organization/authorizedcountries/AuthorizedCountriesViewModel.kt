/*
 * Builds the list of countries in the signed-in user's country group, using the labels from the
 * full supported-countries list. Loading takes two steps: first the supported countries come from
 * SupportedCountriesManager, then the group's countries come from the country config service. Each
 * group entry is matched to a supported country by ISO code to take its label. The result goes
 * into countries, observers are notified, and getCountriesList formats it for display. Each
 * failure, including an empty result or a missing country config, ends in onError.
 */
package com.dorrodor.organization.authorizedcountries

import android.content.Context
import androidx.databinding.BaseObservable
import com.brivemex.common.utils.JWLocalizer
import com.brivemex.sdk.api.JWServicesFactory
import com.brivemex.sdk.api.services.i18n.response.CountryDTO
import com.dorrodor.SCApplication
import com.dorrodor.utils.Settings
import com.dorrodor.utils.SupportedCountriesManager
import com.dorrodor.utils.handleCall

class AuthorizedCountriesViewModel : BaseObservable() {

    /**
     * Empty until a load succeeds, and then replaced as a whole.
     */
    var countries: List<CountryDTO> = emptyList()

    /**
     * A null or empty list from the manager counts as an error, so proceed always receives at
     * least one country.
     */
    private fun loadAllSupportedCountries(proceed: (List<CountryDTO>) -> Unit, onError: () -> Unit) {
        SupportedCountriesManager.getCountries { countries ->
            if (!countries.isNullOrEmpty()) {
                proceed(countries)
            } else {
                onError()
            }
        }
    }

    fun loadUserSupportedCountries(proceed: () -> Unit, onError: () -> Unit) {
        // Without a country config on the stored user, no request is made and onError runs at
        // once.
        val countryConfig = Settings.get(SCApplication.getStaticInstance()).user?.countryConfig
        if (countryConfig != null) {
            loadAllSupportedCountries(
                { scCountries ->
                    handleCall(
                        JWServicesFactory.AccessAutomation.countryConfigService.getCountriesInCountryGroup(countryConfig),
                        {
                            val countriesResult = it.items.toList()
                            if (countriesResult.isNullOrEmpty()) {
                                onError()
                            } else {
                                // For example, a group entry with isoCode "FR" and a supported
                                // country with the same code keeps "FR" but takes the supported
                                // country's label. Entries with no match are kept unchanged.
                                countries = countriesResult.map { dto ->
                                    scCountries.firstOrNull { scCountry ->
                                        scCountry.isoCode == dto.isoCode
                                    }?.let { country ->
                                        CountryDTO(country.label, dto.isoCode)
                                    } ?: dto
                                }
                                // Signals every property of this observable, so data bindings
                                // re-read their values before proceed runs.
                                notifyChange()
                                proceed()
                            }
                        },
                        {
                            onError()
                        }
                    )
                },
                onError
            )
        } else {
            onError()
        }
    }

    /**
     * Each label is localized and shown as one bullet per line; with no countries the result is an
     * empty string.
     */
    fun getCountriesList(context: Context): String = countries.joinToString("\n") { "• ${JWLocalizer.get(it.label, context)}" }
}
