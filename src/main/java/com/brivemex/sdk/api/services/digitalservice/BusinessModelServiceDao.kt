/*
 * Declares the digital service calls that BusinessModelEndPoints also covers, but without the
 * Authorization header, so each implementation must supply the token itself. Most calls return an
 * RxJava Single of a Response, ResponseItem, ResponseItems or ResponsePaginatedItems envelope.
 * getOrderDocument instead returns a Retrofit Call of the raw ResponseBody. Several parameters
 * here are typed (SCServiceTypeDTO, ServiceStatusDTO, ServiceSubStatusDTO, lists) where the
 * endpoint takes strings, so they must be converted before the HTTP call.
 */
package com.brivemex.sdk.api.services.digitalservice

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
import com.brivemex.sdk.api.services.digitalservice.response.SCServiceTypeDTO
import com.brivemex.sdk.api.services.digitalservice.response.SCWalletProductDTO
import com.brivemex.sdk.api.services.digitalservice.response.ServiceStatusDTO
import com.brivemex.sdk.api.services.digitalservice.response.ServiceSubStatusDTO
import com.brivemex.sdk.api.services.digitalservice.response.StatusAndSubstatusCountersDTO
import com.brivemex.sdk.api.services.digitalservice.response.UserViewAccessRightDTO
import com.brivemex.sdk.api.services.digitalservice.response.WalletHistoryItemDTO
import com.brivemex.sdk.api.services.parking.response.payment.PaymentUrlResponse
import com.brivemex.sdk.api.services.user.request.UpdateCreditCard
import io.reactivex.rxjava3.core.Single
import okhttp3.ResponseBody
import retrofit2.Call

/**
 * Digital services (business model): products, cart, orders, assignments, credit cards and
 * access rights.
 */
interface BusinessModelServiceDao {
    /**
     * Returns the whole product list at once; for filters and paging, getPagedServiceFiltered is
     * the call to use.
     */
    fun getServices(): Single<ResponseItems<SCActiveServiceProductDTO>>

    fun getWallet(): Single<ResponseItems<SCWalletProductDTO>>

    fun getCart(): Single<ResponseItem<SCCartDTO>>

    fun createCart(): Single<ResponseItem<SCCartDTO>>

    fun addItemToCart(request: AddItemToCartRequest): Single<Response>

    /**
     * The parameter order differs from BusinessModelEndPoints.updateCart, which takes the Long
     * item id before the body; qtyRequest reuses AddItemToCartRequest.
     */
    fun updateCart(qtyRequest: AddItemToCartRequest, cartItemId: Long): Single<ResponseItem<SCCartDTO>>

    fun removeItemFromCart(cartItemId: Long): Single<Response>

    fun getTotalPriceCart(): Single<ResponseItem<SCCartDTO>>

    /**
     * editUser is a map from field name to value, sent as the JSON object body, so only the keys
     * put in it are sent.
     */
    fun savePurchaseModel(editUser: Map<String, Any?>): Single<Response>

    fun getTotalItemsOnCart(): Single<ResponseItem<CountDTO>>

    /**
     * These parameters (fromCart, cartId, itemId) differ from the endpoint's queries
     * (onlyPaymentInfo, itemId, itemType), so they must be mapped before the call.
     */
    fun getPaymentUrl(fromCart: Boolean, cartId: String, itemId: String): Single<PaymentUrlResponse>

    /**
     * All four filters are nullable, and Retrofit drops a null query, so getOrderHistory(2, null,
     * null, null) sends only page=2.
     */
    fun getOrderHistory(page: Int?, pageSize: Int?, startDate: String?, endDate: String?): Single<ResponsePaginatedItems<OrderHistoryItemDTO>>

    /**
     * Returns a Call rather than a Single. The caller must execute or enqueue it, then close the
     * ResponseBody after reading the document.
     */
    fun getOrderDocument(documentId: String): Call<ResponseBody>

    fun createAssignment(request: AssignmentCreateRequest): Single<Response>

    /**
     * Takes typed values, while the endpoint wants them as one JSON array string, so the list must
     * be encoded before the request.
     */
    fun getAssignmentsList(serviceTypes: List<SCServiceTypeDTO>, page: Int?, pageSize: Int?): Single<ResponsePaginatedItems<SCAssignmentDTO>>

    fun cancelAssignment(assignmentId: String): Single<Response>

    fun getActiveServices(): Single<ResponseItems<SCActiveServiceDTO>>

    fun getPurchaseCode(): Single<ResponseItem<String>>

    fun assignEnterpriseService(request: AssignEnterpriseServiceRequest): Single<Response>

    fun getWalletHistory(page: Int?, pageSize: Int?, group: String?, startDate: String?, endDate: String?, email: String?): Single<ResponsePaginatedItems<WalletHistoryItemDTO>>

    fun getOrganizationServiceStatus(): Single<ResponseItem<SCOrganizationServiceStatusItemDTO>>

    fun removeEnterpriseService(request: AssignEnterpriseServiceRequest): Single<Response>

    fun disablePurchaseRights(): Single<Response>

    fun getCreditCards(): Single<ResponseItems<SCCreditCardDTO>>

    fun deleteCreditCard(creditCardId: String): Single<Response>

    fun editCreditCard(creditCardId: String, request: UpdateCreditCard): Single<Response>

    fun getUrlCreditCard(): Single<ResponseItem<String>>

    /**
     * type is an SCServiceTypeDTO here but a String query on the endpoint. search, page and
     * pageSize may be null to leave them out.
     */
    fun getAvailableInstallersForAssignment(type: SCServiceTypeDTO, search: String?, page: Int?, pageSize: Int?): Single<ResponsePaginatedItems<UserDTO>>

    /**
     * Every filter is nullable; passing null for all of them sends services/paged with no filter
     * queries, while the enum values must become strings for the endpoint.
     */
    fun getPagedServiceFiltered(type: SCServiceTypeDTO?, status: ServiceStatusDTO?, substatus: ServiceSubStatusDTO?, showOnlyAssignable: Boolean?, page: Int?, pageSize: Int?): Single<ResponsePaginatedItems<SCProductItemDTO>>

    fun getStatusCounters(type: SCServiceTypeDTO): Single<ResponseItem<StatusAndSubstatusCountersDTO>>

    fun startTrial(request: StartTrialRequest): Single<Response>

    /**
     * A null id leaves the id query out of the PUT; request is always sent as the body.
     */
    fun setupRecurringPayment(id: String?, request: SetupRecurringPaymentRequest): Single<Response>

    fun assignEsimToDevice(deviceId: String): Single<Response>

    fun getRelatedInstallers(page: Int?, pageSize: Int?): Single<ResponsePaginatedItems<UserDTO>>

    fun getSimService(deviceId: String): Single<ResponseItem<SimServiceDTO>>

    fun getUserViewAccessRights(substatus: String?, page: Int?, pageSize: Int?): Single<ResponsePaginatedItems<UserViewAccessRightDTO>>

    fun getAutomationViewAccessRights(substatus: String?, page: Int?, pageSize: Int?): Single<ResponsePaginatedItems<AutomationViewAccessRightDTO>>

    /**
     * substatus comes before accessPointId here but after it on the endpoint. Both are strings, so
     * swapping them still compiles; keep the order straight.
     */
    fun getAutomationViewUsersAccessRights(substatus: String?, accessPointId: String): Single<ResponseItems<AutomationViewUserAccessRightDTO>>

    /**
     * The same order rule applies: substatus comes first here, while the endpoint takes
     * accessPointId and userId before substatus.
     */
    fun getAutomationViewDevicesAccessRights(substatus: String?, accessPointId: String, userId: String): Single<ResponseItems<AutomationViewDeviceAccessRightDTO>>

    fun deleteOrganizationPurchaseInfo(): Single<Response>

    fun logPaymentEvent(event: Map<String, @JvmSuppressWildcards Any?>): Single<Response>
}
