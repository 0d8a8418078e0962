/*
 * Exposes the public-key operations of PublicKeyServiceDao as RxJava Singles by forwarding each
 * call to the PublicKeyEndPoints object from getService. Every method follows one path. It passes
 * the inherited bearerToken and its own arguments, unchanged and in order, to the matching
 * endpoint method. It then hands that Single to JWSessionManager.executeRequest with the flag true
 * and returns the result of intercept on it. The class holds no state of its own beyond what
 * JWService provides.
 */
package com.brivemex.sdk.api.services.accessautomation

import com.brivemex.sdk.api.JWService
import com.brivemex.sdk.api.common.Response
import com.brivemex.sdk.api.common.ResponsePaginatedItems
import com.brivemex.sdk.api.common.intercept
import com.brivemex.sdk.api.services.accessautomation.enpoints.PublicKeyEndPoints
import com.brivemex.sdk.api.services.accessautomation.request.publickey.PublicKeyRequest
import com.brivemex.sdk.api.services.accessautomation.response.accesspoint.model.AccessPointDTO
import com.brivemex.sdk.api.services.accessautomation.response.publickey.PublicKeyResponse
import com.brivemex.sdk.api.services.accessautomation.response.publickey.PublicKeysResponse
import com.brivemex.sdk.api.session.JWSessionManager

import io.reactivex.rxjava3.core.Single

class PublicKeyService: JWService<PublicKeyEndPoints>(), PublicKeyServiceDao {
    /**
     * Every method below gets its endpoint object through this call rather than keeping it in a
     * field.
     */
    private fun service(): PublicKeyEndPoints = getService(PublicKeyEndPoints::class.java)

    // PUBLIC KEY
    override fun insertPublicKey(request: PublicKeyRequest): Single<PublicKeyResponse> {
        // bearerToken is read when this method is called, not when the Single is subscribed,
        // because it is evaluated as an argument here.
        return JWSessionManager.executeRequest(true,
            service().insertPublicKey(bearerToken, request)
        ).intercept()
    }

    override fun updatePublicKey(identifierPublicKey: String, request: PublicKeyRequest): Single<PublicKeyResponse> {
        return JWSessionManager.executeRequest(true,
            service().updatePublicKey(bearerToken, identifierPublicKey, request)
        ).intercept()
    }

    override fun getPublicKeyWithType(identifierPublicKey: String, type: String): Single<PublicKeyResponse> {
        return JWSessionManager.executeRequest(true,
            service().getPublicKeyWithType(bearerToken, identifierPublicKey, type)
        ).intercept()
    }

    /**
     * A null page or pageSize is forwarded unchanged, so the endpoint decides how a missing value
     * is handled.
     */
    override fun getPublicKeys(identifierPublicKey: String, page: Int?, pageSize: Int?): Single<PublicKeysResponse> {
        return JWSessionManager.executeRequest(true,
            service().getPublicKeys(bearerToken, identifierPublicKey, page, pageSize)
        ).intercept()
    }

    override fun deletePublicKeyWithType(identifierPublicKey: String, type: String): Single<Response> {
        return JWSessionManager.executeRequest(true,
            service().deletePublicKeyWithType(bearerToken, identifierPublicKey, type)
        ).intercept()
    }

    override fun getDefaultPublicKey(identifierPublicKey: String): Single<PublicKeyResponse> {
        return JWSessionManager.executeRequest(true,
            service().getDefaultPublicKey(bearerToken, identifierPublicKey)
        ).intercept()
    }

    override fun setDefaultPublicKey(identifierPublicKey: String): Single<Response> {
        return JWSessionManager.executeRequest(true,
            service().setDefaultPublicKey(bearerToken, identifierPublicKey)
        ).intercept()
    }

    /**
     * If the caller leaves out page and pageSize, both arrive here as null through the defaults in
     * PublicKeyServiceDao. For example, getPublicKeyDetailWithType(id, type) forwards
     * (bearerToken, id, type, null, null).
     */
    override fun getPublicKeyDetailWithType(identifierPublicKey: String,  type: String, page: Int?, pageSize: Int?): Single<ResponsePaginatedItems<AccessPointDTO>> {
        return JWSessionManager.executeRequest(true,
            service().getPublicKeyDetailWithType(bearerToken, identifierPublicKey, type, page, pageSize)
        ).intercept()
    }

    override fun removeMobileFromAllWhitelist (mobileId: String): Single<Response> {
        return JWSessionManager.executeRequest(true,
            service().removeMobileFromAllWhitelist(bearerToken, mobileId)
        ).intercept()
    }
}
