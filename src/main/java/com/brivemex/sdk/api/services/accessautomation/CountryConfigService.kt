/*
 * Implements the country configuration lookups against the endpoint interface obtained for
 * Type.COUNTRY_CONFIG, passing the given code as the iso argument. Unlike the other services in
 * this document, it sends no bearer token and passes false as the first argument to
 * JWSessionManager.executeRequest. intercept then wraps the result.
 */
package com.brivemex.sdk.api.services.accessautomation

import com.brivemex.sdk.api.JWService
import com.brivemex.sdk.api.common.ResponseItem
import com.brivemex.sdk.api.common.ResponseItems
import com.brivemex.sdk.api.common.intercept
import com.brivemex.sdk.api.services.accessautomation.enpoints.CountryConfigEndPoints
import com.brivemex.sdk.api.services.accessautomation.response.countryconfig.CountryConfigPermissionsDTO
import com.brivemex.sdk.api.services.i18n.response.CountryDTO
import com.brivemex.sdk.api.session.JWSessionManager

import io.reactivex.rxjava3.core.Single

class CountryConfigService : JWService<CountryConfigEndPoints>(), CountryConfigDao {

    /**
     * Resolved once when the instance is constructed and reused by both methods.
     */
    private val service = getService(Type.COUNTRY_CONFIG, CountryConfigEndPoints::class.java)

    override fun getCountriesInCountryGroup(countryGroup: String): Single<ResponseItems<CountryDTO>> =
        JWSessionManager.executeRequest(
            false,
            service.getCountriesInCountryGroup(
                iso = countryGroup
            )
        ).intercept()

    override fun getCountryConfigPermissions(countryConfig: String): Single<ResponseItem<CountryConfigPermissionsDTO>> =
        JWSessionManager.executeRequest(
            false,
            service.getCountryConfigPermissions(
                iso = countryConfig
            )
        ).intercept()
}
