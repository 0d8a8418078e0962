/*
 * Retrofit declarations of the digital service HTTP calls; each path is relative to the base URL
 * of the Retrofit instance that builds the interface. Every method takes the complete
 * Authorization header value as its first argument. Most methods return an RxJava Single, which
 * runs the request when subscribed; getOrderDocument returns a Call. A null @Query argument is
 * left out of the URL, and @Path values are URL-encoded into the path.
 */
package com.brivemex.sdk.api.services.digitalservice.endpoints

import com.brivemex.sdk.api.common.Response
import com.brivemex.sdk.api.common.ResponseItem
import com.brivemex.sdk.api.common.ResponseItems
import com.brivemex.sdk.api.common.ResponsePaginatedItems
import com.brivemex.sdk.api.services.accessautomation.response.creditcard.SCCreditCardDTO
import com.brivemex.sdk.api.services.accessautomation.response.device.model.SimServiceDTO
import com.brivemex.sdk.api.services.authentication.response.UserDTO
import com.brivemex.sdk.api.services.digitalservice.request.AddItemToCartRequest
import com.brivemex.sdk.api.services.digitalservice.request.AssignEnterpriseServiceRequest
import com.brivemex.sdk.api.services.digitalservice.request.AssignmentCreateRequest
import com.brivemex.sdk.api.services.digitalservice.request.SetupRecurringPaymentRequest
import com.brivemex.sdk.api.services.digitalservice.request.StartTrialRequest
import com.brivemex.sdk.api.services.digitalservice.response.AutomationViewAccessRightDTO
import com.brivemex.sdk.api.services.digitalservice.response.AutomationViewDeviceAccessRightDTO
import com.brivemex.sdk.api.services.digitalservice.response.AutomationViewUserAccessRightDTO
import com.brivemex.sdk.api.services.digitalservice.response.CountDTO
import com.brivemex.sdk.api.services.digitalservice.response.OrderHistoryItemDTO
import com.brivemex.sdk.api.services.digitalservice.response.SCActiveServiceDTO
import com.brivemex.sdk.api.services.digitalservice.response.SCActiveServiceProductDTO
import com.brivemex.sdk.api.services.digitalservice.response.SCAssignmentDTO
import com.brivemex.sdk.api.services.digitalservice.response.SCCartDTO
import com.brivemex.sdk.api.services.digitalservice.response.SCOrganizationServiceStatusItemDTO
import com.brivemex.sdk.api.services.digitalservice.response.SCProductItemDTO
import com.brivemex.sdk.api.services.digitalservice.response.SCWalletProductDTO
import com.brivemex.sdk.api.services.digitalservice.response.StatusAndSubstatusCountersDTO
import com.brivemex.sdk.api.services.digitalservice.response.UserViewAccessRightDTO
import com.brivemex.sdk.api.services.digitalservice.response.WalletHistoryItemDTO
import com.brivemex.sdk.api.services.parking.response.payment.PaymentUrlResponse
import com.brivemex.sdk.api.services.user.request.UpdateCreditCard

import io.reactivex.rxjava3.core.Single

import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Retrofit interface of the digital services (business model) calls: products, cart, orders,
 * assignments, credit cards and access rights.
 */
interface BusinessModelEndPoints {
    /**
     * Returns the full product list in one response; getPagedServiceFiltered adds filters and
     * paging.
     */
    @GET("services")
    fun getServices(@Header("Authorization") bearerToken: String): Single<ResponseItems<SCActiveServiceProductDTO>>

    /**
     * Returns the wallet products as a plain list without paging; wallet movements come from
     * getWalletHistory.
     */
    @GET("wallet")
    fun getWallet(@Header("Authorization") bearerToken: String): Single<ResponseItems<SCWalletProductDTO>>

    /**
     * Reads the current cart; createCart uses the same path with POST.
     */
    @GET("cart")
    fun getCart(@Header("Authorization") bearerToken: String): Single<ResponseItem<SCCartDTO>>

    /**
     * A POST with no body; the cart comes back as the item.
     */
    @POST("cart")
    fun createCart(@Header("Authorization") bearerToken: String): Single<ResponseItem<SCCartDTO>>

    /**
     * Unlike updateCart, the reply is typed as a plain Response, not as a cart.
     */
    @POST("cart/items")
    fun addItemToCart(@Header("Authorization") bearerToken: String, @Body request: AddItemToCartRequest): Single<Response>

    /**
     * itemId fills {itemId}, so itemId = 42 calls PUT cart/items/42. The body reuses
     * AddItemToCartRequest.
     */
    @PUT("cart/items/{itemId}")
    fun updateCart(
        @Header("Authorization") bearerToken: String,
        @Path("itemId") itemId: Long,
        @Body request: AddItemToCartRequest
    ): Single<ResponseItem<SCCartDTO>>

    /**
     * Uses the same Long id as updateCart, for example DELETE cart/items/42.
     */
    @DELETE("cart/items/{itemId}")
    fun removeItemFromCart(@Header("Authorization") bearerToken: String, @Path("itemId") itemId: Long): Single<Response>

    /**
     * Returns an SCCartDTO item, the same type as getCart, but from the total path.
     */
    @GET("cart/total")
    fun getTotalPriceCart(@Header("Authorization") bearerToken: String): Single<ResponseItem<SCCartDTO>>

    /**
     * The count arrives as a CountDTO item, not as a bare number.
     */
    @GET("cart/count")
    fun getTotalItemsOnCart(@Header("Authorization") bearerToken: String): Single<ResponseItem<CountDTO>>

    @PUT("purchase-model")
    fun savePurchaseModel(
        @Header("Authorization") bearerToken: String,
        @Body editUser: Map<String, @JvmSuppressWildcards Any?>
    ): Single<Response>

    /**
     * All three queries are non-null, so each one always appears in the query string.
     */
    @GET("payment-url")
    fun getPaymentUrl(
        @Header("Authorization") bearerToken: String,
        @Query("onlyPaymentInfo") onlyPaymentInfo: Boolean,
        @Query("itemId") itemId: String,
        @Query("itemType") itemType: String
    ): Single<PaymentUrlResponse>

    /**
     * Each null filter is left out, so passing only page = 2 sends orders?page=2.
     */
    @GET("orders")
    fun getOrderHistory(
        @Header("Authorization") bearerToken: String,
        @Query("page") page: Int?,
        @Query("pageSize") pageSize: Int?,
        @Query("startDate") startDate: String?,
        @Query("endDate") endDate: String?
    ): Single<ResponsePaginatedItems<OrderHistoryItemDTO>>

    /**
     * Returns a raw Call of the response bytes, not a parsed envelope. Execute or enqueue it, and
     * close the body after reading.
     */
    @GET("orders/documents/{documentId}")
    fun getOrderDocument(@Header("Authorization") bearerToken: String, @Path("documentId") documentId: String): Call<ResponseBody>

    @POST("assignments")
    fun createAssignment(@Header("Authorization") bearerToken: String, @Body request: AssignmentCreateRequest): Single<Response>

    /**
     * serviceTypes is a JSON array of the type values, e.g. ["a","b"].
     */
    @GET("assignments")
    fun getAssignmentsList(
        @Header("Authorization") bearerToken: String,
        @Query("serviceTypes") serviceTypes: String,
        @Query("page") page: Int?,
        @Query("pageSize") pageSize: Int?
    ): Single<ResponsePaginatedItems<SCAssignmentDTO>>

    /**
     * assignmentId becomes the last path segment of the DELETE.
     */
    @DELETE("assignments/{assignmentId}")
    fun cancelAssignment(@Header("Authorization") bearerToken: String, @Path("assignmentId") assignmentId: String): Single<Response>

    /**
     * Unlike getServices, the items here are SCActiveServiceDTO, a different model.
     */
    @GET("active-services")
    fun getActiveServices(@Header("Authorization") bearerToken: String): Single<ResponseItems<SCActiveServiceDTO>>

    @GET("purchase-code")
    fun getPurchaseCode(@Header("Authorization") bearerToken: String): Single<ResponseItem<String>>

    @POST("enterprise-services/assign")
    fun assignEnterpriseService(@Header("Authorization") bearerToken: String, @Body request: AssignEnterpriseServiceRequest): Single<Response>

    /**
     * Takes the same request type as assignEnterpriseService; only the path tells the two calls
     * apart.
     */
    @POST("enterprise-services/remove")
    fun removeEnterpriseService(@Header("Authorization") bearerToken: String, @Body request: AssignEnterpriseServiceRequest): Single<Response>

    /**
     * All six filters are optional and each null one is dropped, so setting only email = x sends
     * wallet/history?email=x.
     */
    @GET("wallet/history")
    fun getWalletHistory(
        @Header("Authorization") bearerToken: String,
        @Query("page") page: Int?,
        @Query("pageSize") pageSize: Int?,
        @Query("group") group: String?,
        @Query("startDate") startDate: String?,
        @Query("endDate") endDate: String?,
        @Query("email") email: String?
    ): Single<ResponsePaginatedItems<WalletHistoryItemDTO>>

    @GET("organization/service-status")
    fun getOrganizationServiceStatus(@Header("Authorization") bearerToken: String): Single<ResponseItem<SCOrganizationServiceStatusItemDTO>>

    /**
     * A PUT with no body; the path alone says what to do.
     */
    @PUT("purchase-rights/disable")
    fun disablePurchaseRights(@Header("Authorization") bearerToken: String): Single<Response>

    @DELETE("organization/purchase-info")
    fun deleteOrganizationPurchaseInfo(@Header("Authorization") bearerToken: String): Single<Response>

    @GET("credit-cards")
    fun getCreditCards(@Header("Authorization") bearerToken: String): Single<ResponseItems<SCCreditCardDTO>>

    @DELETE("credit-cards/{id}")
    fun deleteCreditCard(@Header("Authorization") bearerToken: String, @Path("id") id: String): Single<Response>

    /**
     * Uses PATCH with an UpdateCreditCard body on the same path that deleteCreditCard uses with
     * DELETE.
     */
    @PATCH("credit-cards/{id}")
    fun editCreditCard(
        @Header("Authorization") bearerToken: String,
        @Path("id") id: String,
        @Body request: UpdateCreditCard
    ): Single<Response>

    /**
     * The item is the URL of the page where a new card is registered.
     */
    @POST("credit-card")
    fun getUrlCreditCard(@Header("Authorization") bearerToken: String): Single<ResponseItem<String>>

    /**
     * type is required and sent as a string; BusinessModelServiceDao types it as SCServiceTypeDTO,
     * so it must be converted. A null search lists without a text filter.
     */
    @GET("assignments/available-installers")
    fun getAvailableInstallersForAssignment(
        @Header("Authorization") bearerToken: String,
        @Query("type") type: String,
        @Query("search") search: String?,
        @Query("page") page: Int?,
        @Query("pageSize") pageSize: Int?
    ): Single<ResponsePaginatedItems<UserDTO>>

    /**
     * Every filter is a nullable string or Boolean, and each null one is omitted. The enum filters
     * from BusinessModelServiceDao must be turned into strings first.
     */
    @GET("services/paged")
    fun getPagedServiceFiltered(
        @Header("Authorization") bearerToken: String,
        @Query("productType") productType: String?,
        @Query("status") status: String?,
        @Query("substatus") substatus: String?,
        @Query("showOnlyAssignable") showOnlyAssignable: Boolean?,
        @Query("page") page: Int?,
        @Query("pageSize") pageSize: Int?
    ): Single<ResponsePaginatedItems<SCProductItemDTO>>

    /**
     * productType is required here, while getPagedServiceFiltered allows it to be null.
     */
    @GET("services/status-counters")
    fun getStatusCounters(
        @Header("Authorization") bearerToken: String,
        @Query("productType") productType: String
    ): Single<ResponseItem<StatusAndSubstatusCountersDTO>>

    @POST("trial")
    fun startTrial(@Header("Authorization") bearerToken: String, @Body request: StartTrialRequest): Single<Response>

    /**
     * Mixes a query and a body: id goes in the URL and is dropped when null, while request is the
     * JSON body.
     */
    @PUT("recurring-payment")
    fun setupRecurringPayment(
        @Header("Authorization") bearerToken: String,
        @Query("id") id: String?,
        @Body request: SetupRecurringPaymentRequest
    ): Single<Response>

    /**
     * deviceId is a path segment, so a device id of d1 gives POST esim/d1/assign with no body.
     */
    @POST("esim/{deviceId}/assign")
    fun assignEsimToDevice(@Header("Authorization") bearerToken: String, @Path("deviceId") deviceId: String): Single<Response>

    /**
     * Paged like the other lists; a null page or pageSize is left out of the URL.
     */
    @GET("related-installers")
    fun getRelatedInstallers(
        @Header("Authorization") bearerToken: String,
        @Query("page") page: Int?,
        @Query("pageSize") pageSize: Int?
    ): Single<ResponsePaginatedItems<UserDTO>>

    /**
     * deviceId is the last path segment, for example sim-services/d1.
     */
    @GET("sim-services/{deviceId}")
    fun getSimService(@Header("Authorization") bearerToken: String, @Path("deviceId") deviceId: String): Single<ResponseItem<SimServiceDTO>>

    @GET("access-rights/users")
    fun getUserViewAccessRights(
        @Header("Authorization") bearerToken: String,
        @Query("substatus") substatus: String?,
        @Query("page") page: Int?,
        @Query("pageSize") pageSize: Int?
    ): Single<ResponsePaginatedItems<UserViewAccessRightDTO>>

    /**
     * Pages the same way as getUserViewAccessRights; only the path and the item type differ.
     */
    @GET("access-rights/automations")
    fun getAutomationViewAccessRights(
        @Header("Authorization") bearerToken: String,
        @Query("substatus") substatus: String?,
        @Query("page") page: Int?,
        @Query("pageSize") pageSize: Int?
    ): Single<ResponsePaginatedItems<AutomationViewAccessRightDTO>>

    /**
     * accessPointId sits in the path and substatus is an optional query. The result is a whole
     * list, not a page.
     */
    @GET("access-rights/automations/{accessPointId}/users")
    fun getAutomationViewUsersAccessRights(
        @Header("Authorization") bearerToken: String,
        @Path("accessPointId") accessPointId: String,
        @Query("substatus") substatus: String?
    ): Single<ResponseItems<AutomationViewUserAccessRightDTO>>

    /**
     * Takes two path values in order, so a1 and u1 give
     * access-rights/automations/a1/users/u1/devices.
     */
    @GET("access-rights/automations/{accessPointId}/users/{userId}/devices")
    fun getAutomationViewDevicesAccessRights(
        @Header("Authorization") bearerToken: String,
        @Path("accessPointId") accessPointId: String,
        @Path("userId") userId: String,
        @Query("substatus") substatus: String?
    ): Single<ResponseItems<AutomationViewDeviceAccessRightDTO>>

    @POST("payment-events")
    fun logPaymentEvent(
        @Header("Authorization") bearerToken: String,
        @Body event: Map<String, @JvmSuppressWildcards Any?>
    ): Single<Response>
}
