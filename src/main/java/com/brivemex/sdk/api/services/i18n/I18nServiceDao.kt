/*
 * Declares the localization and reference-data operations that I18nService implements. In that
 * implementation, operations returning Single go through the session-managed request path.
 * Operations returning a Retrofit Call are handed back unexecuted for the caller to run.
 */
package com.brivemex.sdk.api.services.i18n

import com.brivemex.sdk.api.common.GenericMapsResponse
import com.brivemex.sdk.api.common.Response
import com.brivemex.sdk.api.services.i18n.response.CountrisResponse
import com.brivemex.sdk.api.services.i18n.response.LocalesResponse
import com.brivemex.sdk.api.services.i18n.response.MeasurementsResponseItem
import com.brivemex.sdk.api.services.i18n.response.ModelResponse
import com.brivemex.sdk.api.services.i18n.response.StringsDTO
import com.brivemex.sdk.api.services.i18n.response.StringsResponse
import com.brivemex.sdk.api.services.i18n.response.VatResponse
import io.reactivex.rxjava3.core.Single
import okhttp3.ResponseBody
import retrofit2.Call

interface I18nServiceDao {
    fun getLocals(target: String): Single<LocalesResponse>
    /**
     * The fastTimeout default is declared here, and the override inherits it because it cannot
     * restate it. Since newLocal comes after fastTimeout, a caller who omits fastTimeout must pass
     * newLocal by name.
     */
    fun getStrings(target: String, fastTimeout: Boolean = false, newLocal: String): Single<StringsResponse>
    fun getExternalStrings(server: String, environment: String, locale: String, product: String): Call<StringsDTO>
    fun getExternalStringsETag(server: String, environment: String, locale: String, product: String, eTag: String?): Call<Void>
    /**
     * forEndUser selects the end-user variant of the signup model.
     */
    fun getSignupModel(locale: String, forEndUser: Boolean): Single<ModelResponse>
    fun getOrganizationModel(locale: String): Single<ModelResponse>
    fun getSupplierModel(locale: String): Single<ModelResponse>
    fun getClientModel(locale: String): Single<ModelResponse>
    fun getCountries(): Single<CountrisResponse>
    fun getCustomCallback(path: String, page: Int?, pageSize: Int?): Single<GenericMapsResponse>
    fun postCustomCallback(path: String): Single<Response>
    fun getMeasurementsModel(locale: String): Single<MeasurementsResponseItem>
    /**
     * type chooses the document. In I18nService, appName reaches only the privacy policy and terms
     * endpoints.
     */
    fun getLegalDoc(type: String, locale: String, country: String, appName: String): Call<ResponseBody>
    fun getLegalsBasedOnNotification(url: String): Call<ResponseBody>
    fun getVat(countryCode: String?, vatNumber: String?): Single<VatResponse>

    fun getPurchaseModel(locale: String): Single<ModelResponse>

    fun getPurchaseModelEndUser(locale: String): Single<ModelResponse>
}
