/*
 * Sends a customer record to the ALLOW_LIST endpoint for validation. The call carries the bearer
 * token, runs through JWSessionManager.executeRequest with true, and returns the result of
 * intercept().
 */
package com.brivemex.sdk.api.services.digitalservice

import com.brivemex.sdk.api.JWService
import com.brivemex.sdk.api.common.Response
import com.brivemex.sdk.api.common.intercept
import com.brivemex.sdk.api.services.digitalservice.endpoints.AllowListEndPoints
import com.brivemex.sdk.api.services.digitalservice.request.CustomerToValidateRequest
import com.brivemex.sdk.api.session.JWSessionManager

import io.reactivex.rxjava3.core.Single

internal class AllowListService: JWService<AllowListEndPoints>(), AllowListServiceDao {

    /**
     * Called anew on each request rather than stored in a field, so the endpoint is always
     * resolved for Type.ALLOW_LIST.
     */
    private fun service() = getService(Type.ALLOW_LIST, AllowListEndPoints::class.java)

    override fun postCustomerToValidate(request: CustomerToValidateRequest): Single<Response> {
        return JWSessionManager.executeRequest(
                true,
                service().postCustomerToValidate(getBearerToken(), request)
        ).intercept()
    }

}
