package com.brivemex.sdk.api.services.user

import com.brivemex.sdk.api.CaptchaHandler
import com.brivemex.sdk.api.JWService
import com.brivemex.sdk.api.common.GenericMapResponse
import com.brivemex.sdk.api.common.Response
import com.brivemex.sdk.api.common.ResponseItem
import com.brivemex.sdk.api.common.intercept
import com.brivemex.sdk.api.common.intercept405
import com.brivemex.sdk.api.services.authentication.response.LoginResponse
import com.brivemex.sdk.api.services.authentication.response.UserResponse
import com.brivemex.sdk.api.services.parking.response.payment.PaymentResponse
import com.brivemex.sdk.api.services.parking.response.seasonal.RecurringSubscriptionsResponse
import com.brivemex.sdk.api.services.parking.response.specialgroup.SpecialGroupRequestResponse
import com.brivemex.sdk.api.services.user.endpoints.UserEndPoints
import com.brivemex.sdk.api.services.user.request.AddInstallerDefaultRoleRequest
import com.brivemex.sdk.api.services.user.request.BlueBadgeBody
import com.brivemex.sdk.api.services.user.request.ChangeRoleActiveSessionRequest
import com.brivemex.sdk.api.services.user.request.DeleteReactivateUserRequest
import com.brivemex.sdk.api.services.user.request.EditUser
import com.brivemex.sdk.api.services.user.request.IubendaConsentRequest
import com.brivemex.sdk.api.services.user.request.PasswordStrengthRequest
import com.brivemex.sdk.api.services.user.request.PhoneAndPinCode
import com.brivemex.sdk.api.services.user.request.PhoneAndVerificationCode
import com.brivemex.sdk.api.services.user.request.PinCode
import com.brivemex.sdk.api.services.user.request.SendEmailRequest
import com.brivemex.sdk.api.services.user.request.SetupCountryConfigRequest
import com.brivemex.sdk.api.services.user.request.UpdateCreditCard
import com.brivemex.sdk.api.services.user.request.UpdateEmail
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
import com.brivemex.sdk.api.session.JWSessionManager

import io.reactivex.rxjava3.core.Single

import java.io.File

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * Each method reads getBearerToken() when it is called, not when the returned Single is
 * subscribed. A Single created before a token change still carries the token it was built with.
 */
class UserService : JWService<UserEndPoints>(), UserServiceDao {

    /**
     * Attempts to update phone number pin code and, phone number.
     *
     * @param pin
     * @param completePhoneNumber
     * @return [Response]
     */
    override fun setupPhoneNumber(pin: String?, completePhoneNumber: String): Single<Response> {
        // PhoneAndPinCode takes the phone number first and the pin second. The pin may be null,
        // and it is passed on as null.
        val phoneAndPinCode = PhoneAndPinCode(completePhoneNumber, pin)
        return service().setupPhoneNumber(getBearerToken(), phoneAndPinCode).execute()
    }

    /**
     * String representing pin code
     *
     * @param pinCode
     * @return [Response]
     */
    override fun setupPinCode(
        pinCode: String,
    ): Single<Response> {
        return service().setupPinCode(getBearerToken(), PinCode(pinCode)).execute()
    }

    /**
     * String representing verification code
     * String representing phone number
     *
     * @param verificationCode
     * @param completePhoneNumber
     * @return [Response]
     */
    override fun verifyPhoneNumber(
        verificationCode: String,
        completePhoneNumber: String,
    ): Single<Response> {
        // As with PhoneAndPinCode, the phone number comes first and the code second.
        val phoneAndVerificationCode =
            PhoneAndVerificationCode(completePhoneNumber, verificationCode)
        return service().verifyPhoneNumber(
            getBearerToken(), phoneAndVerificationCode
        ).execute()
    }

    /**
     * Attempts to edit the user information, we can confirm the information by other service like userprofile
     * @see .getUserProfile
     *
     * @param editUser Request for server.
     * @return  [Response]
     */
    override fun editUser(editUser: EditUser): Single<Response> {
        return service().editUser(
            getBearerToken(), editUser
        ).execute()
    }

    /**
     * Attempts to edit the user information
     */
    override fun editUser(editUser: Map<String, Any>): Single<Response> {
        // This map overload is the only call that uses the endpoint instance from
        // getServiceWhitNulls. The typed EditUser overload uses service().
        return serviceWithNull().editUser(
            getBearerToken(), editUser
        ).execute()
    }

    /**
     * @param email New email
     * @return [EmailAndOtherEmailsResponse]
     */
    override fun primaryEmailUpdate(email: String): Single<EmailAndOtherEmailsResponse> {
        return service().primaryEmailUpdate(
            getBearerToken(),
            UpdateEmail(email)
        ).execute()
    }

    /**
     * @param email email to be removed
     * @return [OtherEmailsResponse]
     */
    override fun removeSecondaryEmail(email: String): Single<OtherEmailsResponse> {
        return service().removeSecondaryEmail(
            getBearerToken(),
            UpdateEmail(email)
        ).execute()
    }

    /**
     * @param email Email to add
     * @return [OtherEmailsResponse]
     */
    override fun addSecondaryEmail(
        email: String,
        awsWafToken: String?,
        captchaHandler: CaptchaHandler?,
    ): Single<OtherEmailsResponse> {
        // This is not routed through execute(), because intercept405(captchaHandler) has to sit
        // between executeRequest and intercept(). The same awsWafToken fills both of the
        // endpoint's token parameters, and both are null when no token is supplied. A null
        // captchaHandler is still passed on to intercept405.
        return JWSessionManager.executeRequest(
            true,
            service().addSecondaryEmail(
                getBearerToken(),
                UpdateEmail(email),
                awsWafToken,
                awsWafToken,
            )
        ).intercept405(captchaHandler).intercept()
    }

    /**
     * Attempts to delete a credit card associated with a user
     *
     * @param creditCardId Credit card id
     * @return [Response]
     */
    override fun deleteCreditCard(creditCardId: String): Single<Response> {
        return service().deleteCreditCard(
            getBearerToken(),
            creditCardId
        ).execute()
    }

    /**
     * Attempts to retrieve a credit card associated with a user
     *
     * @return [CreditCardsResponse]
     */
    override fun getCreditCards(): Single<CreditCardsResponse> {
        return service().getCreditCards(
            getBearerToken()
        ).execute()
    }

    /**
     * Attempts to retrieve the user's payment history
     *
     * @param page number page
     * @return [PaymentResponse]
     */
    override fun getPaymentHistoryItems(page: Int): Single<PaymentResponse> {
        // Callers choose only the page, and each page holds up to PAGE_SIZE (30) items. For
        // example, page 2 asks for the third or second block of 30, depending on whether the
        // server counts pages from zero.
        return service().getPaymentHistoryItems(
            getBearerToken(),
            page,
            PAGE_SIZE
        ).execute()
    }

    /**
     * @return [UserResponse]
     */
    override fun getUserProfile(fastTimeout: Boolean): Single<UserResponse> {
        // fastTimeout is forwarded to the endpoint as it is. This method applies no timeout
        // itself.
        return service().getUserProfile(
            getBearerToken(),
            fastTimeout
        ).execute()
    }

    /**
     * @return [GenericMapResponse]
     */
    override fun getUserProfileAsMap(): Single<GenericMapResponse> {
        return service().getUserProfileAsMap(
            getBearerToken(),
        ).execute()
    }

    /**
     * @param password password to verify in order to delete user
     */
    override fun deleteUser(force: Boolean?, password: String?): Single<Response> {
        // A null password is replaced by an empty string, so this request body always holds a
        // non-null value. reactivateAccount, by contrast, forwards null as it is. force stays
        // nullable and is passed through untouched.
        return service().deleteUser(getBearerToken(), force, DeleteReactivateUserRequest(password ?: ""))
            .execute()
    }

    /**
     * @param password password to verify in order to reactivate user
     */
    override fun reactivateAccount(password: String?): Single<Response> {
        return service().reactivateAccount(
            getBearerToken(),
            DeleteReactivateUserRequest(password)
        ).execute()
    }

    /**
     * Attempts to retrieve the user's recurring subscriptions
     *
     * @return [RecurringSubscriptionsResponse]
     *
     */
    override fun getRecurringSubscriptions(
        page: Int,
        pageSize: Int?
    ): Single<RecurringSubscriptionsResponse> {
        // A null pageSize is forwarded as null rather than defaulted, so the page length is left
        // to the endpoint.
        return service().getRecurringSubscriptions(
            getBearerToken(),
            page,
            pageSize
        ).execute()
    }

    /**
     * Attempts to retrieve PermissionResponse for user id
     *
     * @return [PermissionsResponse]
     *
     */
    override fun getPermissions(): Single<PermissionsResponse> {
        return service().getPermissions(
            getBearerToken()
        ).execute()
    }

    /**
     * Attempts to add secondary license plate
     *  @param licensePlate new licence plate and state
     *  @return [LicensePlateAndOtherLicensePlatesResponse]
     */
    override fun addSecondaryLicensePlates(licensePlate: UpdateLicensePlate): Single<LicensePlateAndOtherLicensePlatesResponse> {
        return service().addSecondaryLicensePlate(getBearerToken(), licensePlate).execute()
    }

    /**
     * Attempts to delete the license plate
     *  @param licensePlate licence plate delete
     *  @return [LicensePlateAndOtherLicensePlatesResponse]
     */
    override fun deleteLicensePlate(licensePlate: String): Single<LicensePlateAndOtherLicensePlatesResponse> {
        return service().deleteLicensePlate(getBearerToken(), licensePlate).execute()
    }

    /**
     * Attempts to update the primary license plate
     *  @param licensePlate licence plate to update
     *
     * @return [LicensePlateAndOtherLicensePlatesResponse]
     */
    override fun primaryLicensePlateUpdate(licensePlate: String): Single<LicensePlateAndOtherLicensePlatesResponse> {
        return service().primaryLicensePlateUpdate(getBearerToken(), licensePlate).execute()
    }

    /**
     * Attempts to get the Url Credit Card
     * @param parkingId parkingId
     * @return [UrlCreditCardResponse]
     */
    override fun getUrlCreditCard(
        parkingId: String?,
        awsWafToken: String?,
        captchaHandler: CaptchaHandler?,
    ): Single<UrlCreditCardResponse> {
        // This has the same shape as addSecondaryEmail: one awsWafToken value goes into both
        // endpoint parameters, and intercept405(captchaHandler) runs before the common
        // intercept(). A null parkingId is forwarded unchanged.
        return JWSessionManager.executeRequest(
            true,
            service().getUrlCreditCard(getBearerToken(), parkingId, awsWafToken, awsWafToken)
        ).intercept405(captchaHandler).intercept()
    }

    /**
     * Attempts to send email to support party
     * sendEmailSupport
     * @param request email information
     * @return [Response]
     */
    override fun sendEmailSupport(request: SendEmailRequest): Single<Response> {
        return service().sendEmailSupport(
            getBearerToken(),
            request
        ).execute()
    }

    /**
     * Activate a role
     * @param request role to activate
     * @return [LoginResponse]
     *
     */
    override fun changeRoleActiveSession(request: ChangeRoleActiveSessionRequest): Single<LoginResponse> {
        // The request object is not sent as a body. Its roleId, scope and isSetDefault are passed
        // to the endpoint as separate arguments.
        return service().changeRoleActiveSession(
            getBearerToken(),
            request.roleId,
            request.scope,
            request.isSetDefault
        ).execute()
    }

    /**
     * Add a default role to an installer
     * @param userId installer to add the role to
     * @return [UserResponse]
     *
     */
    override fun addInstallerDefaultRole(userId: String, request: AddInstallerDefaultRoleRequest): Single<UserResponse> {
        return service().addInstallerDefaultRole(
            getBearerToken(),
            userId,
            request
        ).execute()
    }

    /**
     * Activate or disable auto payments
     * @param enabled is the auto payment enabled or not
     * @return [Response]
     *
     */
    override fun setAutoPayment(enabled: Boolean): Single<Response> {
        return service().setAutoPayment(
            getBearerToken(),
            enabled
        ).execute()
    }

    /**
     * Change the credit card Nick Name
     * @param creditCardId it's the credit card id to set new Nick Name
     * @param updateCreditCard it's the credit card Nick Name to update
     * @return [Response]
     *
     */

    override fun setCreditCardNickName(
        creditCardId: String,
        updateCreditCard: UpdateCreditCard
    ): Single<Response> {
        return service().setCreditCardNickName(
            getBearerToken(),
            creditCardId,
            updateCreditCard
        ).execute()
    }

/**
 * Retrieve blue badge information
 * @return [BlueBadgeResponse]
 */

    override fun getUserBlueBadge(): Single<BlueBadgeResponse> {
        return service().getUserBlueBadge(getBearerToken()).execute()
    }

    override fun getBlueBadgesRequests(
        page: Int,
        pageSize: Int?
    ): Single<BlueBadgeRequestResponsePaginated> {
        // A null pageSize is forwarded unchanged, as in getRecurringSubscriptions.
        return service().getBlueBadgesRequests(getBearerToken(), page, pageSize).execute()
    }

    override fun updateBlueBadgeRequest(
        blueBadgeId: String,
        blueBadgeBody: BlueBadgeBody
    ): Single<BlueBadgeRequestResponse> {
        return service().updateBlueBadgeRequest(getBearerToken(), blueBadgeId, blueBadgeBody)
            .execute()
    }

    override fun deleteBlueBadgeRequest(blueBadgeId: String): Single<Response> {
        return service().deleteBlueBadgeRequest(getBearerToken(), blueBadgeId).execute()
    }

    override fun createBlueBadgeRequest(blueBadgeBody: BlueBadgeBody): Single<BlueBadgeRequestResponse> {
        return service().createBlueBadgeRequest(getBearerToken(), blueBadgeBody).execute()
    }

    /**
     * Update blue badge information
     * @param map
     * @return [BlueBadgeResponse]
     */

    override fun updateUserBlueBadge(map: Map<String, RequestBody>): Single<BlueBadgeResponse> {
        // The map is passed through as given. Its keys and RequestBody parts are built by the
        // caller.
        return service().updateUserBlueBadge(
            getBearerToken(),
            map
        ).execute()
    }

    /**
     * Attempts to set user picture
     * @param pictureFile the picture file
     * @return [ProfilePictureResponse] response to the server
     */
    override fun uploadUserPicture(pictureFile: File): Single<ProfilePictureResponse> {
        // The part is always labelled image/png, whatever the file's real type or extension. The
        // File is handed to OkHttp rather than read here, so it must still exist when the request
        // body is written.
        val filePart = MultipartBody.Part.createFormData(
            "file",
            pictureFile.name,
            RequestBody.create("image/png".toMediaTypeOrNull(), pictureFile)
        )
        // A second form field, "source", is always sent with the literal value "file" alongside
        // the picture part.
        val sourceRequestBody = MultipartBody.Part.createFormData("source", "file")

        return service().uploadUserPicture(
            getBearerToken(),
            filePart,
            sourceRequestBody
        ).execute()
    }


    /**
     * Attempts to delete user picture
     * @return [Response] response
     */
    override fun deletePictureForUser(): Single<Response> {
        return service().deletePictureForUser(
            getBearerToken()
        ).execute()
    }

    /**
     * @param userId user to upload logo
     * @param pictureFile the picture
     * @return [ResponseItem] response
     */
    override fun uploadLogoPicture(
        userId: String,
        pictureFile: File
    ): Single<ResponseItem<String>> {
        // The logo part is always labelled image/jpeg, unlike the profile picture, which is
        // labelled image/png. The form field name is "file" in both uploads.
        val filePart = MultipartBody.Part.createFormData(
            "file",
            pictureFile.name,
            RequestBody.create("image/jpeg".toMediaTypeOrNull(), pictureFile)
        )
        return service().uploadLogoPicture(
            getBearerToken(),
            userId,
            filePart
        ).execute()
    }

    /**
     * Attempts to delete the user's logo
     * @return [Response] response
     */
    override fun deleteLogoPicture(userId: String): Single<Response> {
        return service().deleteLogoPicture(
            getBearerToken(),
            userId
        ).execute()
    }

    override fun pinValidation(pin: String?, isActive: Boolean?): Single<Response> {
        // Both the pin and the active flag may be null, and they are forwarded unchanged by name.
        return service().pinValidation(
            getBearerToken(),
            pin,
            isActive
        ).execute()
    }

    override fun checkPasswordStrength(passwordStrengthRequest: PasswordStrengthRequest): Single<ResponseItem<PasswordStrengthResponseDTO>> {
        // No bearer token is sent, the endpoint instance comes from getServiceWithoutManagement,
        // and execute(false) marks the request as not needing a session.
        return serviceWithoutManagement().checkPasswordStrength(passwordStrengthRequest).execute(false)
    }

    override fun getRequestMadeForSpecialGroups(
        page: Int,
        pageSize: Int
    ): Single<SpecialGroupRequestResponse> {
        return service().getRequestMadeForSpecialGroups(
            getBearerToken(),
            page,
            pageSize
        ).execute()
    }

    override fun revokeEnrollSpecialGroup(specialGroupId: String): Single<Response> {
        return service().revokeEnrollSpecialGroup(
            getBearerToken(),
            specialGroupId
        ).execute()
    }

    override fun acceptIubendaPolicy(request: IubendaConsentRequest): Single<Response> {
        // No bearer token is passed, and execute(false) is used, although the endpoint instance is
        // the regular one from service().
        return service().acceptIubendaPolicy(request).execute(false)
    }

    override fun setupCountryConfig(countryConfig: String): Single<Response> {
        // The raw string is wrapped in SetupCountryConfigRequest before it is sent.
        return service().setupCountryConfig(
            getBearerToken(),
            SetupCountryConfigRequest(countryConfig),
        ).execute()
    }

    override fun getNotificationList(page: Int, pageSize: Int, titleFilter: String?): Single<NotificationsResponse> {
        // A null titleFilter is forwarded unchanged.
        return service()
            .getNotificationList(getBearerToken(), page, pageSize, titleFilter)
            .execute()
    }

    override fun getNotification(notificationId: String): Single<NotificationResponse> {
        return service()
            .getNotification(getBearerToken(), notificationId)
            .execute()
    }

    override fun deleteNotification(notificationId: String): Single<Response> {
        return service()
            .deleteNotification(getBearerToken(), notificationId)
            .execute()
    }

    /**
     * This is the default endpoint instance, used by almost every call.
     */
    private fun service(): UserEndPoints {
        return getService(UserEndPoints::class.java)
    }

    /**
     * The only caller is the map-based editUser.
     */
    private fun serviceWithNull(): UserEndPoints {
        return getServiceWhitNulls(UserEndPoints::class.java)
    }

    /**
     * This fixed size is used only by getPaymentHistoryItems. Every other paged call here takes
     * its page size from the caller.
     */
    private val PAGE_SIZE = 30

    /**
     * The only caller is checkPasswordStrength, which also skips the bearer token and the session
     * requirement.
     */
    private fun serviceWithoutManagement(): UserEndPoints {
        return getServiceWithoutManagement(UserEndPoints::class.java)
    }

    /**
     * Runs the request through the session manager and applies the common response interception.
     */
    private fun <T : Response> Single<T>.execute(needsSession: Boolean = true): Single<T> {
        // Every public call in this class ends here. needsSession defaults to true, and only
        // checkPasswordStrength and acceptIubendaPolicy pass false. intercept() is applied to
        // whatever executeRequest returns, so common response handling comes after session
        // handling.
        return JWSessionManager.executeRequest(needsSession, this).intercept()
    }
}
