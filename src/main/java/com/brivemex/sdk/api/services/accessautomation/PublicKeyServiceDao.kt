/*
 * Declares the public-key contract that PublicKeyService fulfils, with every operation returning
 * an RxJava Single of a response type. Most operations are keyed by identifierPublicKey, and some
 * are narrowed further by a type string. removeMobileFromAllWhitelist takes a mobileId instead.
 */
package com.brivemex.sdk.api.services.accessautomation

import com.brivemex.sdk.api.common.Response
import com.brivemex.sdk.api.common.ResponsePaginatedItems
import com.brivemex.sdk.api.services.accessautomation.request.publickey.PublicKeyRequest
import com.brivemex.sdk.api.services.accessautomation.response.accesspoint.model.AccessPointDTO
import com.brivemex.sdk.api.services.accessautomation.response.publickey.PublicKeyResponse
import com.brivemex.sdk.api.services.accessautomation.response.publickey.PublicKeysResponse

import io.reactivex.rxjava3.core.Single

interface PublicKeyServiceDao {
    fun insertPublicKey(request: PublicKeyRequest) : Single<PublicKeyResponse>
    fun updatePublicKey(identifierPublicKey: String, request: PublicKeyRequest): Single<PublicKeyResponse>
    fun getPublicKeyWithType(identifierPublicKey: String, type: String): Single<PublicKeyResponse>
    /**
     * page and pageSize are nullable but have no defaults here, so callers must pass them, even if
     * only as null.
     */
    fun getPublicKeys(identifierPublicKey: String, page: Int?, pageSize: Int?): Single<PublicKeysResponse>
    fun deletePublicKeyWithType(identifierPublicKey: String, type: String): Single<Response>
    fun getDefaultPublicKey(identifierPublicKey: String): Single<PublicKeyResponse>
    fun setDefaultPublicKey(identifierPublicKey: String): Single<Response>
    /**
     * These null defaults also apply to calls made through PublicKeyService, because a Kotlin
     * override takes its default values from the declaration it overrides.
     */
    fun getPublicKeyDetailWithType(identifierPublicKey: String,  type: String, page: Int? = null, pageSize: Int? = null): Single<ResponsePaginatedItems<AccessPointDTO>>
    fun removeMobileFromAllWhitelist(mobileId: String): Single<Response>
}
