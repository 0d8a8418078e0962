/*
 * Declares the user-account operations as methods that return RxJava Singles. They cover profile
 * reads and edits, emails, license plates, credit cards, PIN and phone setup, payments,
 * notifications, blue badge and special-group requests, pictures, consent, password strength and
 * role changes. addSecondaryEmail and getUrlCreditCard also accept an optional WAF token and
 * CaptchaHandler, and both may be null. Paged lists take a page index, plus a page size that is
 * required or nullable depending on the method.
 */
package com.brivemex.sdk.api.services.user

import com.brivemex.sdk.api.CaptchaHandler
import com.brivemex.sdk.api.common.GenericMapResponse
import com.brivemex.sdk.api.common.Response
import com.brivemex.sdk.api.common.ResponseItem
import com.brivemex.sdk.api.services.authentication.response.LoginResponse
import com.brivemex.sdk.api.services.authentication.response.UserResponse
import com.brivemex.sdk.api.services.parking.response.payment.PaymentResponse
import com.brivemex.sdk.api.services.parking.response.seasonal.RecurringSubscriptionsResponse
import com.brivemex.sdk.api.services.parking.response.specialgroup.SpecialGroupRequestResponse
import com.brivemex.sdk.api.services.user.request.AddInstallerDefaultRoleRequest
import com.brivemex.sdk.api.services.user.request.BlueBadgeBody
import com.brivemex.sdk.api.services.user.request.ChangeRoleActiveSessionRequest
import com.brivemex.sdk.api.services.user.request.EditUser
import com.brivemex.sdk.api.services.user.request.IubendaConsentRequest
import com.brivemex.sdk.api.services.user.request.PasswordStrengthRequest
import com.brivemex.sdk.api.services.user.request.SendEmailRequest
import com.brivemex.sdk.api.services.user.request.UpdateCreditCard
import com.brivemex.sdk.api.services.user.request.UpdateLicensePlate
import com.brivemex.sdk.api.services.user.response.BlueBadgeRequestResponse
import com.brivemex.sdk.api.services.user.response.BlueBadgeRequestResponsePaginated
import com.brivemex.sdk.api.services.user.response.BlueBadgeResponse
import com.brivemex.sdk.api.services.user.response.CreditCardsResponse
import com.brivemex.sdk.api.services.user.response.EmailAndOtherEmailsResponse
import com.brivemex.sdk.api.services.user.response.LicensePlateAndOtherLicensePlatesResponse
import com.brivemex.sdk.api.services.user.response.NotificationResponse
import com.brivemex.sdk.api.services.user.response.NotificationsResponse
import com.brivemex.sdk.api.services.user.response.OtherEmailsResponse
import com.brivemex.sdk.api.services.user.response.PasswordStrengthResponseDTO
import com.brivemex.sdk.api.services.user.response.PermissionsResponse
import com.brivemex.sdk.api.services.user.response.ProfilePictureResponse
import com.brivemex.sdk.api.services.user.response.UrlCreditCardResponse

import io.reactivex.rxjava3.core.Single

import java.io.File

import okhttp3.RequestBody

/**
 * fastTimeout defaults to false here; overriding implementations inherit that default and cannot
 * declare another. The two editUser overloads are chosen by the static type of the argument, so a
 * Map<String, Any> goes to the map version and not the EditUser one.
 */
interface UserServiceDao {
    // call internal api
    fun getUserProfile(fastTimeout: Boolean = false): Single<UserResponse>

    // call internal api
    fun getUserProfileAsMap(): Single<GenericMapResponse>

    // call internal api
    fun setupCountryConfig(countryConfig: String): Single<Response>

    // call internal api
    fun deleteUser(force: Boolean?, password: String?): Single<Response>

    // call internal user api
    fun getCreditCards(): Single<CreditCardsResponse>

    // call internal user api
    fun deleteCreditCard(creditCardId: String): Single<Response>

    // call internal user api
    fun setCreditCardNickName(creditCardId: String, updateCreditCard: UpdateCreditCard): Single<Response>

    // call internal api
    fun primaryLicensePlateUpdate(licensePlate: String): Single<LicensePlateAndOtherLicensePlatesResponse>

    // call internal api
    fun addSecondaryLicensePlates(licensePlate: UpdateLicensePlate): Single<LicensePlateAndOtherLicensePlatesResponse>

    // call internal api
    fun deleteLicensePlate(licensePlate: String): Single<LicensePlateAndOtherLicensePlatesResponse>

    // call internal api
    fun primaryEmailUpdate(email: String): Single<EmailAndOtherEmailsResponse>

    // call internal api
    fun addSecondaryEmail(email: String, awsWafToken: String?, captchaHandler: CaptchaHandler?): Single<OtherEmailsResponse>

    // call internal api
    fun getUrlCreditCard(parkingId: String?, awsWafToken: String?, captchaHandler: CaptchaHandler?): Single<UrlCreditCardResponse>

    // call internal api
    fun removeSecondaryEmail(email: String): Single<OtherEmailsResponse>

    // call internal api
    fun editUser(editUser: EditUser): Single<Response>

    // call internal api
    fun editUser(editUser: Map<String, Any>): Single<Response>

    // call internal api
    fun setupPinCode(pinCode: String): Single<Response>

    // call internal api
    fun pinValidation(pin: String?, isActive: Boolean?): Single<Response>

    // call internal api
    fun setupPhoneNumber(pin: String?, completePhoneNumber: String): Single<Response>

    // call internal api
    fun verifyPhoneNumber(verificationCode: String, completePhoneNumber: String): Single<Response>

    // call internal user api
    fun getPaymentHistoryItems(page: Int): Single<PaymentResponse>

    fun getUserBlueBadge(): Single<BlueBadgeResponse>

    /**
     * Each key maps to exactly one RequestBody, so a part name cannot occur twice in one call.
     */
    fun updateUserBlueBadge(parts: Map<String, RequestBody>): Single<BlueBadgeResponse>

    /**
     * Takes the target state as a Boolean, not a toggle.
     */
    fun setAutoPayment(enabled: Boolean): Single<Response>

    /**
     * pageSize is nullable here and in getBlueBadgesRequests, but required in getNotificationList
     * and getRequestMadeForSpecialGroups.
     */
    fun getRecurringSubscriptions(page: Int, pageSize: Int?): Single<RecurringSubscriptionsResponse>

    /**
     * titleFilter may be null, while page and pageSize must always be given.
     */
    fun getNotificationList(page: Int, pageSize: Int, titleFilter: String?): Single<NotificationsResponse>

    fun getNotification(notificationId: String): Single<NotificationResponse>

    fun deleteNotification(notificationId: String): Single<Response>

    /**
     * Returns the paginated response type, unlike createBlueBadgeRequest and
     * updateBlueBadgeRequest, which return a single BlueBadgeRequestResponse.
     */
    fun getBlueBadgesRequests(page: Int, pageSize: Int?): Single<BlueBadgeRequestResponsePaginated>

    fun createBlueBadgeRequest(blueBadgeBody: BlueBadgeBody): Single<BlueBadgeRequestResponse>

    fun getRequestMadeForSpecialGroups(page: Int, pageSize: Int): Single<SpecialGroupRequestResponse>

    /**
     * Takes the same BlueBadgeBody as createBlueBadgeRequest, with the id of the request to change
     * added.
     */
    fun updateBlueBadgeRequest(
        blueBadgeId: String,
        blueBadgeBody: BlueBadgeBody
    ): Single<BlueBadgeRequestResponse>

    fun deleteBlueBadgeRequest(blueBadgeId: String): Single<Response>

    fun revokeEnrollSpecialGroup(specialGroupId: String): Single<Response>

    // call internal user api
    fun getPermissions(): Single<PermissionsResponse>

    /**
     * Takes no user id, unlike deleteLogoPicture, which needs one.
     */
    fun deletePictureForUser(): Single<Response>

    /**
     * Takes a java.io.File, so the caller must supply a file on disk, not raw bytes.
     */
    fun uploadUserPicture(
        pictureFile: File,
    ): Single<ProfilePictureResponse>

    /**
     * The reply payload is a single String wrapped in ResponseItem.
     */
    fun uploadLogoPicture(userId: String, pictureFile: File): Single<ResponseItem<String>>

    fun deleteLogoPicture(userId: String): Single<Response>

    fun acceptIubendaPolicy(request: IubendaConsentRequest): Single<Response>

    /**
     * The strength result comes back wrapped in ResponseItem, not as a plain Response.
     */
    fun checkPasswordStrength(
        passwordStrengthRequest: PasswordStrengthRequest
    ): Single<ResponseItem<PasswordStrengthResponseDTO>>

    /**
     * password is nullable, as it is in deleteUser.
     */
    fun reactivateAccount(password: String?): Single<Response>

    /**
     * Returns the same UserResponse type as getUserProfile.
     */
    fun addInstallerDefaultRole(
        userId: String,
        request: AddInstallerDefaultRoleRequest
    ): Single<UserResponse>

    /**
     * Returns the same LoginResponse type as the authentication responses.
     */
    fun changeRoleActiveSession(request: ChangeRoleActiveSessionRequest): Single<LoginResponse>

    /**
     * Returns a plain Response, with no payload beyond status.
     */
    fun sendEmailSupport(
        request: SendEmailRequest
    ): Single<Response>
}
