/*
 * Declares the allow-list validation call, which returns a Single of the generic status Response.
 */
package com.brivemex.sdk.api.services.digitalservice

import com.brivemex.sdk.api.common.Response
import com.brivemex.sdk.api.services.digitalservice.request.CustomerToValidateRequest

import io.reactivex.rxjava3.core.Single

interface AllowListServiceDao {
    fun postCustomerToValidate(request: CustomerToValidateRequest): Single<Response>
}
