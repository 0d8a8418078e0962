/*
 * Request value wrapping a single non-null country config string.
 */
package com.brivemex.sdk.api.services.user.request

data class SetupCountryConfigRequest(val countryConfig: String)
