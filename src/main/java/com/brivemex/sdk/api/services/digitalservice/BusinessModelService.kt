/*
 * Implements the business-model operations (services, wallet, cart, payments, orders, assignments,
 * credit cards, access-right views) as thin wrappers over BusinessModelEndPoints. Nearly every
 * method resolves the endpoints, builds the call with getBearerToken() as the first argument,
 * hands it to JWSessionManager.executeRequest with true, and returns the result of intercept() as
 * a Single. getOrderDocument is the one exception, since it returns the raw Retrofit Call.
 * Endpoints come from three helpers keyed on Type.BUSINESS_MODEL; only getWalletHistory uses
 * Type.SERVICES. The class holds no fields of its own, so the methods can be called in any order.
 */
package com.brivemex.sdk.api.services.digitalservice

import com.brivemex.sdk.api.JWService
import com.brivemex.sdk.api.common.Response
import com.brivemex.sdk.api.common.ResponseItem
import com.brivemex.sdk.api.common.ResponseItems
import com.brivemex.sdk.api.common.ResponsePaginatedItems
import com.brivemex.sdk.api.common.intercept
import com.brivemex.sdk.api.services.accessautomation.response.creditcard.SCCreditCardDTO
import com.brivemex.sdk.api.services.accessautomation.response.device.model.SimServiceDTO
import com.brivemex.sdk.api.services.authentication.response.UserDTO
import com.brivemex.sdk.api.services.digitalservice.endpoints.BusinessModelEndPoints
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
import com.brivemex.sdk.api.session.JWSessionManager

import io.reactivex.rxjava3.core.Single

import okhttp3.ResponseBody

import retrofit2.Call

internal class BusinessModelService: JWService<BusinessModelEndPoints>(), BusinessModelServiceDao {

    /**
     * Default endpoint source for every method except savePurchaseModel, getWalletHistory and
     * logPaymentEvent. It is resolved again on each call rather than kept in a field.
     */
    private fun service() = getService(Type.BUSINESS_MODEL, BusinessModelEndPoints::class.java)

    /**
     * Only logPaymentEvent goes through this variant of JWService's lookup, for the same
     * BUSINESS_MODEL type.
     */
    private fun serviceWithoutManagement() = getServiceWithoutManagement(Type.BUSINESS_MODEL, BusinessModelEndPoints::class.java)

    /**
     * Only savePurchaseModel uses this variant; it is the one method whose input map may hold null
     * values.
     */
    private fun serviceWithNull() = getServiceWhitNulls(Type.BUSINESS_MODEL, BusinessModelEndPoints::class.java)

    /**
     * The endpoint call is built when this method runs, so getBearerToken() reads the token at
     * that moment, not when the Single is subscribed; the same holds for every method below.
     */
    override fun getServices(): Single<ResponseItems<SCActiveServiceProductDTO>> {
        return JWSessionManager.executeRequest(
                true,
                service().getServices(getBearerToken())
        ).intercept()
    }

    override fun getWallet(): Single<ResponseItems<SCWalletProductDTO>> {
        return JWSessionManager.executeRequest(
                true,
                service().getWallet(getBearerToken())
        ).intercept()
    }

    override fun getCart(): Single<ResponseItem<SCCartDTO>> {
        return JWSessionManager.executeRequest(
                true,
                service().getCart(getBearerToken())
        ).intercept()
    }

    /**
     * Hits a different endpoint from getCart but yields the same ResponseItem<SCCartDTO> shape, so
     * callers can handle a new cart like a fetched one.
     */
    override fun createCart(): Single<ResponseItem<SCCartDTO>> {
        return JWSessionManager.executeRequest(
                true,
                service().createCart(getBearerToken())
        ).intercept()
    }

    /**
     * Returns only a status Response, not the updated cart; callers can fetch the cart again with
     * getCart or getTotalPriceCart.
     */
    override fun addItemToCart(request: AddItemToCartRequest): Single<Response> {
        return JWSessionManager.executeRequest(
                true,
                service().addItemToCart(getBearerToken(), request)
        ).intercept()
    }

    /**
     * The request is declared before itemId but itemId goes to the endpoint first; the same
     * AddItemToCartRequest type serves both adding and updating.
     */
    override fun updateCart(request: AddItemToCartRequest, itemId: Long): Single<ResponseItem<SCCartDTO>> {
        return JWSessionManager.executeRequest(
                true,
                service().updateCart(getBearerToken(), itemId, request)
        ).intercept()
    }

    override fun removeItemFromCart(itemId: Long): Single<Response> {
        return JWSessionManager.executeRequest(
                true,
                service().removeItemFromCart(getBearerToken(), itemId)
        ).intercept()
    }

    /**
     * Returns a whole SCCartDTO rather than a bare number, so the total is carried inside the cart
     * object.
     */
    override fun getTotalPriceCart(): Single<ResponseItem<SCCartDTO>> {
        return JWSessionManager.executeRequest(
                true,
                service().getTotalPriceCart(getBearerToken())
        ).intercept()
    }

    /**
     * editUser is a free-form map whose values may be null. It is passed to the endpoint
     * unchanged, and this is the only method routed through serviceWithNull.
     */
    override fun savePurchaseModel(editUser: Map<String, Any?>): Single<Response> {
        return JWSessionManager.executeRequest(
                true,
                serviceWithNull().savePurchaseModel(getBearerToken(), editUser)
        ).intercept()
    }

    /**
     * Returns only the item count, wrapped in CountDTO, without loading the cart.
     */
    override fun getTotalItemsOnCart(): Single<ResponseItem<CountDTO>> {
        return JWSessionManager.executeRequest(
                true,
                service().getTotalItemsOnCart(getBearerToken())
        ).intercept()
    }

    /**
     * After the token, the three arguments go to the endpoint in their declared order, and the URL
     * comes back inside PaymentUrlResponse.
     */
    override fun getPaymentUrl(onlyPaymentInfo: Boolean, itemId: String, itemType: String): Single<PaymentUrlResponse> {
        return JWSessionManager.executeRequest(
                true,
                service().getPaymentUrl(getBearerToken(), onlyPaymentInfo, itemId, itemType)
        ).intercept()
    }

    /**
     * page, pageSize, startDate and endDate may each be null and are forwarded unchanged; the
     * result is paginated, so callers walk it by raising page.
     */
    override fun getOrderHistory(page: Int?, pageSize: Int?, startDate: String?, endDate: String?): Single<ResponsePaginatedItems<OrderHistoryItemDTO>> {
        return JWSessionManager.executeRequest(
                true,
                service().getOrderHistory(getBearerToken(), page, pageSize, startDate, endDate)
        ).intercept()
    }

    /**
     * Unlike every other method, this uses neither executeRequest nor intercept(). It returns the
     * Retrofit Call as built, so nothing is sent until the caller runs execute() or enqueue(). The
     * body arrives as raw ResponseBody bytes, which the caller must read and close.
     */
    override fun getOrderDocument(documentId: String): Call<ResponseBody> {
        return service().getOrderDocument(getBearerToken(), documentId)
    }

    override fun createAssignment(request: AssignmentCreateRequest): Single<Response> {
        return JWSessionManager.executeRequest(
                true,
                service().createAssignment(getBearerToken(), request)
        ).intercept()
    }

    /**
     * Builds the filter as a JSON-style array of quoted values: two types whose value fields are
     * "a" and "b" become ["a","b"], and an empty list becomes [].
     */
    override fun getAssignmentsList(serviceTypes: List<SCServiceTypeDTO>, page: Int?, pageSize: Int?): Single<ResponsePaginatedItems<SCAssignmentDTO>> {
        val serviceTypesString = serviceTypes.joinToString(separator = ",", prefix = "[", postfix = "]") {
            "\"${it.value}\""
        }

        return JWSessionManager.executeRequest(
                true,
                service().getAssignmentsList(getBearerToken(), serviceTypesString, page, pageSize)
        ).intercept()
    }

    /**
     * Identifies the assignment only by its id string and returns a plain status Response.
     */
    override fun cancelAssignment(assignmentId: String): Single<Response> {
        return JWSessionManager.executeRequest(
                true,
                service().cancelAssignment(getBearerToken(), assignmentId)
        ).intercept()
    }

    override fun getActiveServices(): Single<ResponseItems<SCActiveServiceDTO>> {
        return JWSessionManager.executeRequest(
                true,
                service().getActiveServices(getBearerToken())
        ).intercept()
    }

    /**
     * The purchase code arrives as a bare String inside ResponseItem, with no DTO around it.
     */
    override fun getPurchaseCode(): Single<ResponseItem<String>> {
        return JWSessionManager.executeRequest(
                true,
                service().getPurchaseCode(getBearerToken())
        ).intercept()
    }

    /**
     * Takes the same AssignEnterpriseServiceRequest type as removeEnterpriseService, so one
     * request object can assign a service and later remove it.
     */
    override fun assignEnterpriseService(request: AssignEnterpriseServiceRequest): Single<Response> {
        return JWSessionManager.executeRequest(
                true,
                service().assignEnterpriseService(getBearerToken(), request)
        ).intercept()
    }

    override fun getWalletHistory(page: Int?, pageSize: Int?, group: String?, startDate: String?, endDate: String?, email: String?): Single<ResponsePaginatedItems<WalletHistoryItemDTO>> {
        // Resolves the endpoints for Type.SERVICES rather than BUSINESS_MODEL, using the same
        // BusinessModelEndPoints interface; every filter may be null and is forwarded as is.
        val endPoint = getService(Type.SERVICES, BusinessModelEndPoints::class.java)
        return JWSessionManager.executeRequest(
                true,
                endPoint.getWalletHistory(getBearerToken(), page, pageSize, group, startDate, endDate, email)
        ).intercept()
    }

    override fun getOrganizationServiceStatus(): Single<ResponseItem<SCOrganizationServiceStatusItemDTO>> {
        return JWSessionManager.executeRequest(
                true,
                service().getOrganizationServiceStatus(getBearerToken())
        ).intercept()
    }

    override fun removeEnterpriseService(request: AssignEnterpriseServiceRequest): Single<Response> {
        return JWSessionManager.executeRequest(
                true,
                service().removeEnterpriseService(getBearerToken(), request)
        ).intercept()
    }

    /**
     * Takes no argument; the only input sent is the bearer token, which alone decides whose
     * purchase rights change.
     */
    override fun disablePurchaseRights(): Single<Response> {
        return JWSessionManager.executeRequest(
                true,
                service().disablePurchaseRights(getBearerToken())
        ).intercept()
    }

    override fun getCreditCards(): Single<ResponseItems<SCCreditCardDTO>> {
        return JWSessionManager.executeRequest(
                true,
                service().getCreditCards(getBearerToken())
        ).intercept()
    }

    override fun deleteCreditCard(creditCardId: String): Single<Response> {
        return JWSessionManager.executeRequest(
                true,
                service().deleteCreditCard(getBearerToken(), creditCardId)
        ).intercept()
    }

    /**
     * creditCardId goes to the endpoint ahead of the request body; UpdateCreditCard comes from the
     * user-service package but is sent to this business-model endpoint.
     */
    override fun editCreditCard(creditCardId: String, request: UpdateCreditCard): Single<Response> {
        return JWSessionManager.executeRequest(
                true,
                service().editCreditCard(getBearerToken(), creditCardId, request)
        ).intercept()
    }

    /**
     * Returns only a URL as a bare String in ResponseItem, unlike getPaymentUrl, which returns a
     * PaymentUrlResponse.
     */
    override fun getUrlCreditCard(): Single<ResponseItem<String>> {
        return JWSessionManager.executeRequest(
                true,
                service().getUrlCreditCard(getBearerToken())
        ).intercept()
    }

    /**
     * The enum is reduced to its value field before sending, while search, page and pageSize may
     * be null and pass through unchanged.
     */
    override fun getAvailableInstallersForAssignment(type: SCServiceTypeDTO, search: String?, page: Int?, pageSize: Int?): Single<ResponsePaginatedItems<UserDTO>> {
        return JWSessionManager.executeRequest(
                true,
                service().getAvailableInstallersForAssignment(getBearerToken(), type.value, search, page, pageSize)
        ).intercept()
    }

    /**
     * Each nullable enum filter is converted with ?.value, so an absent one becomes null instead
     * of failing; for example, productType set with status and substatus null sends only
     * productType's value.
     */
    override fun getPagedServiceFiltered(productType: SCServiceTypeDTO?, status: ServiceStatusDTO?, substatus: ServiceSubStatusDTO?, showOnlyAssignable: Boolean?, page: Int?, pageSize: Int?): Single<ResponsePaginatedItems<SCProductItemDTO>> {
        return JWSessionManager.executeRequest(
                true,
                service().getPagedServiceFiltered(getBearerToken(), productType?.value, status?.value, substatus?.value, showOnlyAssignable, page, pageSize)
        ).intercept()
    }

    /**
     * Unlike getPagedServiceFiltered, productType is required here, so .value is read without a
     * null check.
     */
    override fun getStatusCounters(productType: SCServiceTypeDTO): Single<ResponseItem<StatusAndSubstatusCountersDTO>> {
        return JWSessionManager.executeRequest(
                true,
                service().getStatusCounters(getBearerToken(), productType.value)
        ).intercept()
    }

    override fun startTrial(request: StartTrialRequest): Single<Response> {
        return JWSessionManager.executeRequest(
                true,
                service().startTrial(getBearerToken(), request)
        ).intercept()
    }

    /**
     * id may be null and is forwarded as is, ahead of the request body.
     */
    override fun setupRecurringPayment(id: String?, request: SetupRecurringPaymentRequest): Single<Response> {
        return JWSessionManager.executeRequest(
                true,
                service().setupRecurringPayment(getBearerToken(), id, request)
        ).intercept()
    }

    /**
     * Returns only a status Response with no SIM data; getSimService reads the SIM service for a
     * device separately.
     */
    override fun assignEsimToDevice(deviceId: String): Single<Response> {
        return JWSessionManager.executeRequest(
                true,
                service().assignEsimToDevice(getBearerToken(), deviceId)
        ).intercept()
    }

    override fun getRelatedInstallers(page: Int?, pageSize: Int?): Single<ResponsePaginatedItems<UserDTO>> {
        return JWSessionManager.executeRequest(
                true,
                service().getRelatedInstallers(getBearerToken(), page, pageSize)
        ).intercept()
    }

    override fun getSimService(deviceId: String): Single<ResponseItem<SimServiceDTO>> {
        return JWSessionManager.executeRequest(
                true,
                service().getSimService(getBearerToken(), deviceId)
        ).intercept()
    }

    /**
     * substatus is a plain String here, not a ServiceSubStatusDTO as in getPagedServiceFiltered,
     * so callers supply the raw value themselves.
     */
    override fun getUserViewAccessRights(substatus: String?, page: Int?, pageSize: Int?): Single<ResponsePaginatedItems<UserViewAccessRightDTO>> {
        return JWSessionManager.executeRequest(
                true,
                service().getUserViewAccessRights(getBearerToken(), substatus, page, pageSize)
        ).intercept()
    }

    override fun getAutomationViewAccessRights(substatus: String?, page: Int?, pageSize: Int?): Single<ResponsePaginatedItems<AutomationViewAccessRightDTO>> {
        return JWSessionManager.executeRequest(
                true,
                service().getAutomationViewAccessRights(getBearerToken(), substatus, page, pageSize)
        ).intercept()
    }

    /**
     * substatus is declared first but accessPointId reaches the endpoint before it, so the two
     * must not be swapped when editing the call.
     */
    override fun getAutomationViewUsersAccessRights(substatus: String?, accessPointId: String): Single<ResponseItems<AutomationViewUserAccessRightDTO>> {
        return JWSessionManager.executeRequest(
                true,
                service().getAutomationViewUsersAccessRights(getBearerToken(), accessPointId, substatus)
        ).intercept()
    }

    /**
     * The endpoint takes accessPointId and userId before substatus, the reverse of this method's
     * declared order.
     */
    override fun getAutomationViewDevicesAccessRights(substatus: String?, accessPointId: String, userId: String): Single<ResponseItems<AutomationViewDeviceAccessRightDTO>> {
        return JWSessionManager.executeRequest(
                true,
                service().getAutomationViewDevicesAccessRights(getBearerToken(), accessPointId, userId, substatus)
        ).intercept()
    }

    /**
     * Takes no argument; only the bearer token identifies whose organization purchase info is
     * removed.
     */
    override fun deleteOrganizationPurchaseInfo(): Single<Response> {
        return JWSessionManager.executeRequest(
                true,
                service().deleteOrganizationPurchaseInfo(getBearerToken())
        ).intercept()
    }

    override fun logPaymentEvent(event: Map<String, @JvmSuppressWildcards Any?>): Single<Response> {
        return JWSessionManager.executeRequest(
            true,
            serviceWithoutManagement().logPaymentEvent(getBearerToken(), event)
        ).intercept()
    }
}
