/*
 * Declares two lookups keyed by a string code: the countries in a country group as a ResponseItems
 * list, and a country configuration's permissions as a single ResponseItem.
 */
package com.brivemex.sdk.api.services.accessautomation

import com.brivemex.sdk.api.common.ResponseItem
import com.brivemex.sdk.api.common.ResponseItems
import com.brivemex.sdk.api.services.accessautomation.response.countryconfig.CountryConfigPermissionsDTO
import com.brivemex.sdk.api.services.i18n.response.CountryDTO

import io.reactivex.rxjava3.core.Single

interface CountryConfigDao {
    fun getCountriesInCountryGroup(countryGroup: String): Single<ResponseItems<CountryDTO>>
    fun getCountryConfigPermissions(countryConfig: String): Single<ResponseItem<CountryConfigPermissionsDTO>>
}
