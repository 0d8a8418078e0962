/*
 * Provides a fixed, in-memory CountryConfigDao that answers only the exact key "IT" with data and
 * every other key with an ERROR status. Results are wrapped with Single.just, so they are ready at
 * once and never fail through the stream.
 */
package com.brivemex.sdk.api.services.accessautomation

import com.brivemex.sdk.api.common.Response
import com.brivemex.sdk.api.common.ResponseItem
import com.brivemex.sdk.api.common.ResponseItems
import com.brivemex.sdk.api.services.accessautomation.response.countryconfig.CountryConfigPermissionsDTO
import com.brivemex.sdk.api.services.i18n.response.CountryDTO

import io.reactivex.rxjava3.core.Single

internal class MockCountryConfigService : CountryConfigDao {
    override fun getCountriesInCountryGroup(countryGroup: String): Single<ResponseItems<CountryDTO>> {
        // The match is exact and case-sensitive. For "IT" the result is OK with two countries,
        // while "it" or "FR" give ERROR.
        return if (countryGroup == "IT") {
            ResponseItems<CountryDTO>().also {
                it.setup(Response.Status.OK, null)
                // The list order is fixed, with ITALY first and UNITED KINGDOM second.
                it.items = listOf(
                    CountryDTO("ITALY", "IT"),
                    CountryDTO("UNITED KINGDOM", "UK")
                ).toTypedArray()
            }
        } else {
            // On ERROR, items is never assigned, so it keeps whatever default ResponseItems has.
            ResponseItems<CountryDTO>().also {
                it.setup(Response.Status.ERROR, null)
            }
        }.let { Single.just(it) }
    }

    override fun getCountryConfigPermissions(countryConfig: String): Single<ResponseItem<CountryConfigPermissionsDTO>> {
        // Uses the same exact "IT" rule as getCountriesInCountryGroup.
        return if (countryConfig == "IT") {
            ResponseItem<CountryConfigPermissionsDTO>().also {
                it.setup(Response.Status.OK, null)
                it.item = CountryConfigPermissionsDTO("IT", false, true, true)
            }
        } else {
            // On ERROR no item is set.
            ResponseItem<CountryConfigPermissionsDTO>().also {
                it.setup(Response.Status.ERROR, null)
            }
        }.let { Single.just(it) }
    }
}
