/*
 * Declares the four calls that CiscoService implements: logging in, engaging assistance, sending a
 * message and fetching SAT info for a country. Request bodies are built by the caller, and each
 * result arrives as an RxJava Single of the matching response type.
 */
package com.brivemex.sdk.api.services.accessautomation

import com.brivemex.sdk.api.common.Response
import com.brivemex.sdk.api.services.accessautomation.request.cisco.EngageAssistanceRequest
import com.brivemex.sdk.api.services.accessautomation.request.cisco.SendMessageRequest
import com.brivemex.sdk.api.services.accessautomation.response.cisco.EngageAssistanceResponse
import com.brivemex.sdk.api.services.accessautomation.response.cisco.LoginResponse
import com.brivemex.sdk.api.services.accessautomation.response.cisco.SatInfoResponse

import io.reactivex.rxjava3.core.Single

interface CiscoServiceDao {
    fun login(): Single<LoginResponse>
    fun engageAssistance(request: EngageAssistanceRequest): Single<EngageAssistanceResponse>
    fun sendMessage(request: SendMessageRequest): Single<Response>
    fun getSatInfo(country: String): Single<SatInfoResponse>
}
