/*
 * Implements the localization and reference-data calls of I18nServiceDao on top of Retrofit
 * endpoint proxies taken from the JWService base. Most methods build a Single from an endpoint and
 * pass it through executeRequest. That helper hands the Single to JWSessionManager with an
 * authenticated flag and then wraps the result with intercept. Locale and string lookups pass
 * false and send no token, while the rest pass true along with the current bearer token. The
 * external-string, legal-document and notification methods return a raw Retrofit Call instead,
 * bypassing that path, so the caller must execute or enqueue it.
 */
package com.brivemex.sdk.api.services.i18n

import com.brivemex.sdk.api.JWSdkAPI
import com.brivemex.sdk.api.JWService
import com.brivemex.sdk.api.common.GenericMapsResponse
import com.brivemex.sdk.api.common.Response
import com.brivemex.sdk.api.common.intercept
import com.brivemex.sdk.api.services.i18n.endpoints.I18nEndPoints
import com.brivemex.sdk.api.services.i18n.response.CountrisResponse
import com.brivemex.sdk.api.services.i18n.response.LocalesResponse
import com.brivemex.sdk.api.services.i18n.response.MeasurementsResponseItem
import com.brivemex.sdk.api.services.i18n.response.ModelResponse
import com.brivemex.sdk.api.services.i18n.response.StringsDTO
import com.brivemex.sdk.api.services.i18n.response.StringsResponse
import com.brivemex.sdk.api.services.i18n.response.VatResponse
import com.brivemex.sdk.api.session.JWSessionManager
import io.reactivex.rxjava3.core.Single
import okhttp3.ResponseBody
import retrofit2.Call

class I18nService : JWService<I18nEndPoints>(), I18nServiceDao {
    /**
     * Endpoint proxy used by every call here except getVat.
     */
    private val service =
        getService(I18nEndPoints::class.java)
    /**
     * Second proxy for the same endpoint interface, obtained without management. Only getVat uses
     * it.
     */
    private val serviceWithoutManagement =
        getServiceWithoutManagement(I18nEndPoints::class.java)

    /**
     * The raw Single goes to JWSessionManager first, with the authenticated flag. Intercept then
     * wraps whatever the session manager returns, so no method here returns the bare endpoint
     * Single.
     */
    private fun <T : Response> executeRequest(
        authenticated: Boolean,
        requestObservable: Single<T>
    ): Single<T> =
        intercept(
            JWSessionManager.executeRequest(
                authenticated,
                requestObservable
            )
        )

    /**
     * Passes false to the session manager and sends no bearer token. The product name comes from
     * the SDK configuration and is null when no configuration is set.
     */
    override fun getLocals(target: String): Single<LocalesResponse> {
        return executeRequest(
            false,
            service.getLocales(
                target,
                JWSdkAPI.configuration?.i18nProductName
            )
        )
    }

    /**
     * The endpoint takes fastTimeout before target, which is the reverse of this method's
     * parameter order. newLocal is forwarded as the locale.
     */
    override fun getStrings(target: String, fastTimeout: Boolean, newLocal: String): Single<StringsResponse> {
        return executeRequest(
            false,
            service.getStrings(
                fastTimeout,
                target,
                newLocal,
                JWSdkAPI.configuration?.i18nProductName
            )
        )
    }

    override fun getExternalStrings(server: String, environment: String, locale: String, product: String): Call<StringsDTO> {
        // Builds the URL from server, a fixed infix, environment and a fixed host, followed by
        // locale and product as a JSON file path. No session handling or token applies.
        var url = "https://" + server + "-sclabels-" + environment + ".labels-cdn.example/" + locale +"/" + product + ".json"
        return service.getExternalStrings(url)
    }

    /**
     * Uses the same URL as getExternalStrings and passes the caller's eTag, which may be null, to
     * the endpoint. The Void type means the response carries no parsed body.
     */
    override fun getExternalStringsETag(server: String, environment: String, locale: String, product: String, eTag: String?): Call<Void> {
        var url = "https://" + server + "-sclabels-" + environment + ".labels-cdn.example/" + locale +"/" + product + ".json"
        return service.getExternalStringsETag(eTag, url)
    }

    /**
     * forEndUser picks between two endpoints that take the same token and locale. getBearerToken()
     * runs while the Single is being built, so the token is read when this method is called, not
     * when the Single is subscribed.
     */
    override fun getSignupModel(locale: String, forEndUser: Boolean): Single<ModelResponse> {
        return executeRequest(
            true,
            if (forEndUser) {
                service.getSignupModelForEndUser(
                    getBearerToken(),
                    locale
                )
            } else {
                service.getSignupModel(
                    getBearerToken(),
                    locale
                )
            }
        )
    }

    override fun getOrganizationModel(locale: String): Single<ModelResponse> {
        return executeRequest(
            true,
            service.getOrganizationModel(
                getBearerToken(),
                locale
            )
        )
    }

    override fun getSupplierModel(locale: String): Single<ModelResponse> {
        return executeRequest(
            true,
            service.getSupplierModel(
                getBearerToken(),
                locale
            )
        )
    }

    override fun getClientModel(locale: String): Single<ModelResponse> {
        return executeRequest(
            true,
            service.getClientModel(
                getBearerToken(),
                locale
            )
        )
    }

    override fun getCountries(): Single<CountrisResponse> {
        return executeRequest(
            true,
            service.getCountries(
                getBearerToken()
            )
        )
    }

    /**
     * page and pageSize are nullable and are forwarded unchanged along with the caller's path.
     */
    override fun getCustomCallback(path: String, page: Int?, pageSize: Int?): Single<GenericMapsResponse> {
        return executeRequest(
            true,
            service.getCustomCallback(
                getBearerToken(),
                path,
                page,
                pageSize
            )
        )
    }

    override fun postCustomCallback(path: String): Single<Response> {
        return executeRequest(
            true,
            service.postCustomCallback(
                getBearerToken(),
                path
            )
        )
    }

    override fun getMeasurementsModel(locale: String): Single<MeasurementsResponseItem> {
        return executeRequest(
            true,
            service.getMeasurementsModel(
                getBearerToken(),
                locale
            )
        )
    }

    override fun getLegalDoc(type: String, locale: String, country: String, appName: String): Call<ResponseBody> {
        // Only the exact strings privacy-policy and terms-and-conditions select their own
        // endpoints, because equals is case-sensitive. Any other type falls through to the generic
        // legal document, which receives only locale and country, so appName is dropped.
        return if (type.equals("privacy-policy")) {
            service.getPrivacyPolicy(locale, country, appName)
        } else if (type.equals("terms-and-conditions")) {
            service.getTermsConditions(locale, country, appName)
        } else {
            service.getLegalDocumentFile(locale, country)
        }
    }

    /**
     * The URL is forwarded unchanged and the Call is returned unexecuted.
     */
    override fun getLegalsBasedOnNotification(url: String): Call<ResponseBody> {
        return service.getLegalsBasedOnNotification(url)
    }

    /**
     * countryCode and vatNumber may be null and are forwarded as they are, with the bearer token.
     */
    override fun getVat(countryCode: String?, vatNumber: String?): Single<VatResponse> {
        return executeRequest(
            true,
            serviceWithoutManagement.getVat(
                getBearerToken(),
                countryCode,
                vatNumber
            )
        )
    }

    override fun getPurchaseModel(locale: String): Single<ModelResponse> {
        return executeRequest(
            true,
            service.getPurchaseModel(
                getBearerToken(),
                locale
            )
        )
    }

    /**
     * Same shape as getPurchaseModel, but it targets the end-user endpoint.
     */
    override fun getPurchaseModelEndUser(locale: String): Single<ModelResponse> {
        return executeRequest(
            true,
            service.getPurchaseModelEndUser(
                getBearerToken(),
                locale
            )
        )
    }
}
