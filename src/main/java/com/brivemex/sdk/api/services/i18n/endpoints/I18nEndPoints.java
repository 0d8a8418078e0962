/*
 * Declares the Retrofit calls for country data, per-locale form models, legal documents, localized
 * strings, VAT lookup and generic paged callbacks. Calls that return Single emit the parsed body
 * once. The legal-document and external-string calls return a Call instead, which the caller must
 * execute or enqueue itself. Those Call methods return either the raw ResponseBody or a DTO
 * converted from the body. Most calls take the token as the Authorization header. The legal,
 * locale and string calls do not.
 */
package com.brivemex.sdk.api.services.i18n.endpoints;

import com.brivemex.sdk.api.common.GenericMapsResponse;
import com.brivemex.sdk.api.common.Response;
import com.brivemex.sdk.api.services.i18n.response.CountrisResponse;
import com.brivemex.sdk.api.services.i18n.response.LocalesResponse;
import com.brivemex.sdk.api.services.i18n.response.MeasurementsResponseItem;
import com.brivemex.sdk.api.services.i18n.response.ModelResponse;
import com.brivemex.sdk.api.services.i18n.response.StringsDTO;
import com.brivemex.sdk.api.services.i18n.response.StringsResponse;
import com.brivemex.sdk.api.services.i18n.response.VatResponse;

import io.reactivex.rxjava3.core.Single;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.HEAD;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * DorroDor Apis for Internationalization (I18n)
 * which include the models and languages
 */
public interface I18nEndPoints {
    @GET("dorrodor/countries")
    Single<CountrisResponse> getCountries(@Header("Authorization") String token);

    /**
     * Retrofit URL-encodes the locale before placing it in the path. The six countryInformation
     * model calls that follow differ only in their final path segment.
     */
    @GET("dorrodor/countryInformation/{locale}/purchasingModel")
    Single<ModelResponse> getPurchaseModel(
            @Header("Authorization") String token,
            @Path("locale") String locale
    );

    @GET("dorrodor/countryInformation/{locale}/purchasingModelEndUser")
    Single<ModelResponse> getPurchaseModelEndUser(
            @Header("Authorization") String token,
            @Path("locale") String locale
    );

    @GET("dorrodor/countryInformation/{locale}/supplierModel")
    Single<ModelResponse> getSupplierModel(
            @Header("Authorization") String token,
            @Path("locale") String locale
    );

    @GET("dorrodor/countryInformation/{locale}/signupModel")
    Single<ModelResponse> getSignupModel(
            @Header("Authorization") String token,
            @Path("locale") String locale
    );

    @GET("dorrodor/countryInformation/{locale}/signupModelEndUser")
    Single<ModelResponse> getSignupModelForEndUser(
            @Header("Authorization") String token,
            @Path("locale") String locale
    );

    /**
     * Only this model call is parsed into a MeasurementsResponseItem; the other model calls share
     * ModelResponse.
     */
    @GET("dorrodor/countryInformation/{locale}/measurementsModel")
    Single<MeasurementsResponseItem> getMeasurementsModel(
            @Header("Authorization") String token,
            @Path("locale") String locale
    );

    /**
     * DorroDor Organization Model
     */
    @GET("dorrodor/countryInformation/{locale}/clientModel")
    Single<ModelResponse> getClientModel(
            @Header("Authorization") String token,
            @Path("locale") String locale
    );

    /**
     * Same shape as the client model call, but it reads the organizationModel resource for the
     * locale.
     */
    @GET("dorrodor/countryInformation/{locale}/organizationModel")
    Single<ModelResponse> getOrganizationModel(
            @Header("Authorization") String token,
            @Path("locale") String locale
    );

    // GET Locales, Strings, TC, PP, simply-connect/vat

    @GET("legal-pages/{documentId}")
    Call<ResponseBody> getLegalDocumentFile(
            @Header("Authorization") String token,
            @Path("documentId") String documentId
    );

    @GET
    Call<ResponseBody> getLegalsBasedOnNotification(
            @Url String url
    );

    /**
     * Loads a strings file from any URL and converts its body straight into StringsDTO.
     */
    @GET
    Call<StringsDTO> getExternalStrings(
            @Url String url
    );

    /**
     * HEAD returns headers only, hence Call<Void>. Under HTTP conditional requests, a 304 status
     * means the resource still matches the given ETag. A null eTag omits If-None-Match, so the
     * server answers with a normal status.
     */
    @HEAD
    Call<Void> getExternalStringsETag(
            @Header("If-None-Match") String eTag,
            @Url String url
    );

    /**
     * https://{SERVER_ROOT_URL}/legal-pages/privacy-policy/{countryCode}
     */
    @GET("legal-pages/privacy-policy/{countryCode}")
    Call<ResponseBody> getPrivacyPolicy(
            @Path("countryCode") String countryCode,
            @Query("country") String lan,
            @Query("appName") String appName
    );

    /**
     * https://{SERVER_ROOT_URL}/legal-pages/terms-and-conditions/{countryCode}
     */
    @GET("legal-pages/terms-and-conditions/{countryCode}")
    Call<ResponseBody> getTermsConditions(
            @Path("countryCode") String countryCode,
            @Query("country") String lan,
            @Query("appName") String appName
    );

    /**
     * The country code and VAT number go out as query parameters. Either one is omitted when null.
     */
    @GET("simply-connect/vat")
    Single<VatResponse> getVat(
            @Header("Authorization") String token,
            @Query("countryCode") String countryCode,
            @Query("vatNumber") String vatNumber
    );

    /**
     * GET I18n Locales
     */
    @GET("i18n/{type}")
    Single<LocalesResponse> getLocales(
            @Path("type") String type,
            @Query("product") String product
    );

    /**
     * GET I18n Strings
     *
     * @param fastTimeout value sent in the {@code JW_FAST_TIMEOUT} header
     */
    @GET("i18n/{type}/{key}")
    Single<StringsResponse> getStrings(
            @Header("JW_FAST_TIMEOUT") boolean fastTimeout,
            @Path("type") String type,
            @Path("key") String key,
            @Query("product") String product
    );

    @GET("{path}")
    Single<GenericMapsResponse> getCustomCallback(
            @Header("Authorization") String token,
            @Path("path") String path,
            @Query("page") Integer page,
            @Query("pageSize") Integer pageSize
    );

    /**
     * Unlike the GET variant, this path is always rooted under dorrodor/.
     */
    @POST("dorrodor/{path}")
    Single<Response> postCustomCallback(
            @Header("Authorization") String token,
            @Path("path") String path
    );
}
