/*
 * Declares the Retrofit HTTP calls for the signed-in user's account: profile, emails, license
 * plates, credit cards, blue badges, notifications, payments, phone and PIN setup, pictures and
 * logo images. Retrofit generates the implementation. Each method returns an RxJava Single that
 * sends its request when subscribed and emits the parsed body or an error. Nearly every call takes
 * the caller's Authorization value as a header argument, so the interface holds no token itself.
 * Paths are relative to the base URL of the Retrofit instance that creates it.
 */
package com.brivemex.sdk.api.services.user.endpoints;

import com.brivemex.sdk.api.common.GenericMapResponse;
import com.brivemex.sdk.api.common.Response;
import com.brivemex.sdk.api.common.ResponseItem;
import com.brivemex.sdk.api.services.authentication.response.LoginResponse;
import com.brivemex.sdk.api.services.authentication.response.UserResponse;
import com.brivemex.sdk.api.services.parking.response.payment.PaymentResponse;
import com.brivemex.sdk.api.services.parking.response.seasonal.RecurringSubscriptionsResponse;
import com.brivemex.sdk.api.services.parking.response.specialgroup.SpecialGroupRequestResponse;
import com.brivemex.sdk.api.services.user.request.AddInstallerDefaultRoleRequest;
import com.brivemex.sdk.api.services.user.request.BlueBadgeBody;
import com.brivemex.sdk.api.services.user.request.DeleteReactivateUserRequest;
import com.brivemex.sdk.api.services.user.request.EditUser;
import com.brivemex.sdk.api.services.user.request.IubendaConsentRequest;
import com.brivemex.sdk.api.services.user.request.PasswordStrengthRequest;
import com.brivemex.sdk.api.services.user.request.PhoneAndPinCode;
import com.brivemex.sdk.api.services.user.request.PhoneAndVerificationCode;
import com.brivemex.sdk.api.services.user.request.PinCode;
import com.brivemex.sdk.api.services.user.request.SendEmailRequest;
import com.brivemex.sdk.api.services.user.request.SetupCountryConfigRequest;
import com.brivemex.sdk.api.services.user.request.UpdateCreditCard;
import com.brivemex.sdk.api.services.user.request.UpdateEmail;
import com.brivemex.sdk.api.services.user.request.UpdateLicensePlate;
import com.brivemex.sdk.api.services.user.response.BlueBadgeRequestResponse;
import com.brivemex.sdk.api.services.user.response.BlueBadgeRequestResponsePaginated;
import com.brivemex.sdk.api.services.user.response.BlueBadgeResponse;
import com.brivemex.sdk.api.services.user.response.CreditCardsResponse;
import com.brivemex.sdk.api.services.user.response.EmailAndOtherEmailsResponse;
import com.brivemex.sdk.api.services.user.response.LicensePlateAndOtherLicensePlatesResponse;
import com.brivemex.sdk.api.services.user.response.NotificationResponse;
import com.brivemex.sdk.api.services.user.response.NotificationsResponse;
import com.brivemex.sdk.api.services.user.response.OtherEmailsResponse;
import com.brivemex.sdk.api.services.user.response.PasswordStrengthResponseDTO;
import com.brivemex.sdk.api.services.user.response.PermissionsResponse;
import com.brivemex.sdk.api.services.user.response.ProfilePictureResponse;
import com.brivemex.sdk.api.services.user.response.UrlCreditCardResponse;

import io.reactivex.rxjava3.core.Single;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Null header and query arguments are left out of the request by Retrofit, so boxed Boolean and
 * Integer parameters are optional while primitive ones are always sent.
 */
public interface UserEndPoints {
    /**
     * The primitive fastTimeout travels as a custom JW_FAST_TIMEOUT header holding the text true
     * or false, and is present on every call.
     */
    @GET("user/profile")
    Single<UserResponse> getUserProfile(@Header("Authorization") String token,
                                        @Header("JW_FAST_TIMEOUT") boolean fastTimeout);

    /**
     * Same endpoint as getUserProfile, but the body is parsed into a GenericMapResponse instead of
     * a typed UserResponse, and no fast-timeout header is sent.
     */
    @GET("user/profile")
    Single<GenericMapResponse> getUserProfileAsMap(@Header("Authorization") String token);

    /**
     * Sends an EditUser assembled through its Builder as the JSON body.
     */
    @PUT("user")
    Single<Response> editUser(
            @Header("Authorization") String token,
            @Body EditUser body);

    /**
     * Overload for a free-form body: only the keys the caller puts in the map appear in the
     * request.
     */
    @PUT("user")
    Single<Response> editUser(
            @Header("Authorization") String token,
            @Body Map<String, Object> body);

    /**
     * Change role of account
     */
    @POST("user/session/role")
    Single<LoginResponse> changeRoleActiveSession(
            @Header("Authorization") String token,
            @Query("roleId") String roleId,
            @Query("scope") String scope,
            @Query("setDefault") boolean setDefault
    );

    /**
     * Revoke enroll for special group
     */
    @DELETE("user/special-group-requests/{specialGroupId}")
    Single<Response> revokeEnrollSpecialGroup(
            @Header("Authorization") String token,
            @Path("specialGroupId") String specialGroupId
    );

    /**
     * The response carries both the primary and the other emails, so the caller gets the whole
     * email state back after the change.
     */
    @POST("user/email/primary")
    Single<EmailAndOtherEmailsResponse> primaryEmailUpdate(
            @Header("Authorization") String token,
            @Body UpdateEmail body
    );

    /**
     * The Cookie and X-aws-waf-token values are forwarded exactly as given, and a null one is left
     * out of the request rather than sent empty.
     */
    @POST("user/email/secondary")
    Single<OtherEmailsResponse> addSecondaryEmail(
            @Header("Authorization") String token,
            @Body UpdateEmail body,
            @Header("Cookie") String cookie,
            @Header("X-aws-waf-token") String wafToken
    );

    @HTTP(method = "DELETE", path = "user/email/secondary",
            hasBody = true)
    Single<OtherEmailsResponse> removeSecondaryEmail(
            @Header("Authorization") String token,
            @Body UpdateEmail body
    );

    /**
     * The plate is a path segment that Retrofit URL-encodes, so a plate such as AB 123 becomes
     * AB%20123 in the URL.
     */
    @PUT("user/license-plate/{licensePlate}/primary")
    Single<LicensePlateAndOtherLicensePlatesResponse> primaryLicensePlateUpdate(
            @Header("Authorization") String token,
            @Path("licensePlate") String licensePlate
    );

    /**
     * Unlike the primary-plate update, the new plate travels in the body rather than in the path.
     */
    @POST("user/license-plate")
    Single<LicensePlateAndOtherLicensePlatesResponse> addSecondaryLicensePlate(
            @Header("Authorization") String token,
            @Body UpdateLicensePlate body
    );

    /**
     * Returns the remaining plates, so the caller can refresh its list from the response.
     */
    @DELETE("user/license-plate/{licensePlate}")
    Single<LicensePlateAndOtherLicensePlatesResponse> deleteLicensePlate(
            @Header("Authorization") String token,
            @Path("licensePlate") String licensePlate
    );

    @HTTP(method = "PUT", path = "user/reactivate-account",
            hasBody = true)
    Single<Response> reactivateAccount(
            @Header("Authorization") String token,
            @Body DeleteReactivateUserRequest body);

    @HTTP(method = "DELETE", path = "user",
            hasBody = true)
    Single<Response> deleteUser(
            @Header("Authorization") String token,
            @Query("force") Boolean force,
            @Body DeleteReactivateUserRequest body);

    /**
     * Lists the cards already stored for the user.
     */
    @GET("user/credit-cards")
    Single<CreditCardsResponse> getCreditCards(@Header("Authorization") String token);

    /**
     * A POST despite the get prefix. A null parkingId drops the query, and null cookie or WAF
     * values drop those headers.
     */
    @POST("user/credit-card")
    Single<UrlCreditCardResponse> getUrlCreditCard(@Header("Authorization") String token,
                                                   @Query("parkingId") String parkingId,
                                                   @Header("Cookie") String cookie,
                                                   @Header("X-aws-waf-token") String wafToken);

    /**
     * The card id goes in the path, and only the fields of UpdateCreditCard go in the PATCH body.
     */
    @PATCH("user/credit-card/{id}")
    Single<Response> setCreditCardNickName(@Header("Authorization") String token,
                                           @Path("id") String id,
                                           @Body UpdateCreditCard updateCreditCard);

    @DELETE("user/credit-card/{id}")
    Single<Response> deleteCreditCard(@Header("Authorization") String token,
                                      @Path("id") String id);

    /**
     * Integer paging parameters may be null, in which case page and pageSize are absent from the
     * query.
     */
    @GET("user/blue-badge-requests")
    Single<BlueBadgeRequestResponsePaginated> getBlueBadgesRequests(
            @Header("Authorization") String token,
            @Query("page") Integer page,
            @Query("pageSize") Integer pageSize);

    @POST("user/blue-badge-request")
    Single<BlueBadgeRequestResponse> createBlueBadgeRequest(
            @Header("Authorization") String token,
            @Body BlueBadgeBody body
    );

    /**
     * Same BlueBadgeBody as creation, addressed to an existing request by id.
     */
    @PUT("user/blue-badge-request/{id}")
    Single<BlueBadgeRequestResponse> updateBlueBadgeRequest(
            @Header("Authorization") String token,
            @Path("id") String id,
            @Body BlueBadgeBody body
    );

    @DELETE("user/blue-badge-request/{id}")
    Single<Response> deleteBlueBadgeRequest(
            @Header("Authorization") String token,
            @Path("id") String id
    );

    @GET("user/blue-badge")
    Single<BlueBadgeResponse> getUserBlueBadge(@Header("Authorization") String token);

    /**
     * Each map key becomes a multipart part name with its RequestBody as content, so the caller
     * picks the part names and content types.
     */
    @Multipart
    @PUT("user/blue-badge")
    Single<BlueBadgeResponse> updateUserBlueBadge(
            @Header("Authorization") String token,
            @PartMap Map<String, RequestBody> multipartBodyParts
    );

    /**
     * Sent without an Authorization header, so it needs no token. The result is wrapped in
     * ResponseItem.
     */
    @POST("user/password/strength")
    Single<ResponseItem<PasswordStrengthResponseDTO>> checkPasswordStrength(@Body PasswordStrengthRequest body);

    /**
     * page and pageSize are primitive ints and always sent. title is dropped from the query when
     * null.
     */
    @GET("push-notifications")
    Single<NotificationsResponse> getNotificationList(
            @Header("Authorization") String token,
            @Query("page") int page,
            @Query("pageSize") int pageSize,
            @Query("title") String title);

    /**
     * Note the singular push-notification path here versus the plural one used for the list.
     */
    @GET("push-notification/{id}")
    Single<NotificationResponse> getNotification(
            @Header("Authorization") String token,
            @Path("id") String id);

    @DELETE("push-notification/{id}")
    Single<Response> deleteNotification(
            @Header("Authorization") String token,
            @Path("id") String id
    );

    /**
     * Boxed paging, so null page or pageSize is left out of the query.
     */
    @GET("user/recurring/subscriptions")
    Single<RecurringSubscriptionsResponse> getRecurringSubscriptions(
            @Header("Authorization") String token,
            @Query("page") Integer page,
            @Query("pageSize") Integer pageSize
    );

    /**
     * Unlike getRecurringSubscriptions, page and pageSize are primitives here and always appear in
     * the query.
     */
    @GET("user/payments")
    Single<PaymentResponse> getPaymentHistoryItems(
            @Header("Authorization") String token,
            @Query("page") int page,
            @Query("pageSize") int pageSize
    );

    /**
     * The body pairs the phone number with a PIN code through PhoneAndPinCode.
     */
    @POST("user/phone-number")
    Single<Response> setupPhoneNumber(
            @Header("Authorization") String token,
            @Body PhoneAndPinCode body
    );

    /**
     * Stores the PIN code under the recovery-code path.
     */
    @POST("user/recovery-code")
    Single<Response> setupPinCode(
            @Header("Authorization") String token,
            @Body PinCode body
    );

    /**
     * Uses its own body type, PhoneAndVerificationCode, rather than the PhoneAndPinCode taken by
     * setupPhoneNumber.
     */
    @POST("user/phone-number/verify")
    Single<Response> verifyPhoneNumber(
            @Header("Authorization") String token,
            @Body PhoneAndVerificationCode body
    );

    /**
     * The PIN travels as a query parameter in the URL, not in a body. A null isActive leaves that
     * parameter out.
     */
    @PATCH("user/pin-validation")
    Single<Response> pinValidation(
            @Header("Authorization") String token,
            @Query("pin") String pin,
            @Query("isActive") Boolean isActive
    );

    /**
     * Returns the permissions tied to the token sent.
     */
    @GET("user/permissions")
    Single<PermissionsResponse> getPermissions(@Header("Authorization") String token);

    /**
     * Primitive paging, so both values are always sent.
     */
    @GET("user/special-group-requests")
    Single<SpecialGroupRequestResponse> getRequestMadeForSpecialGroups(
            @Header("Authorization") String token,
            @Query("page") int page,
            @Query("pageSize") int pageSize
    );

    /**
     * A null enabled sends the PUT with no query parameter at all.
     */
    @PUT("user/auto-payment")
    Single<Response> setAutoPayment(
            @Header("Authorization") String token,
            @Query("enabled") Boolean enabled
            );

    @Multipart
    @POST("user/picture")
    Single<ProfilePictureResponse> uploadUserPicture(
            @Header("Authorization") String token,
            @Part MultipartBody.Part picture,
            @Part MultipartBody.Part thumbnail
    );

    /**
     * DELETE without a body, addressed only by the token.
     */
    @DELETE("user/picture/delete")
    Single<Response> deletePictureForUser(@Header("Authorization") String token);

    /**
     * Sends the SendEmailRequest body under the simply-connect path.
     */
    @POST("simply-connect/email")
    Single<Response> sendEmailSupport(@Header("Authorization") String token,
                                      @Body SendEmailRequest body);

    /**
     * The bearer argument fills the same Authorization header as token elsewhere. The target user
     * comes from the path, and the updated user is returned.
     */
    @PATCH("simply-connect/user/{userId}/add-installer-default-role")
    Single<UserResponse> addInstallerDefaultRole(@Header("Authorization")String bearer,
                                                 @Path("userId") String userId,
                                                 @Body AddInstallerDefaultRoleRequest requestBody);

    /**
     * No Authorization header is sent, so the consent body alone identifies the request.
     */
    @POST("simply-connect/iubenda/consent")
    Single<Response> acceptIubendaPolicy(@Body IubendaConsentRequest body);

    /**
     * PATCH, so only what SetupCountryConfigRequest holds is sent.
     */
    @PATCH("user/set-country-config")
    Single<Response> setupCountryConfig(@Header("Authorization") String token,
                                        @Body SetupCountryConfigRequest body);

    /**
     * The logo is a single self-named part, and the reply wraps a String in ResponseItem.
     */
    @Multipart
    @POST("simply-connect/user/{userId}/upload-logo-image")
    Single<ResponseItem<String>> uploadLogoPicture(
            @Header("Authorization") String token,
            @Path("userId") String userId,
            @Part MultipartBody.Part logoPicture
    );

    /**
     * Removes the logo of the user given in the path, not necessarily the token's own user.
     */
    @DELETE("simply-connect/user/{userId}/delete-logo-image")
    Single<Response> deleteLogoPicture(
            @Header("Authorization") String token,
            @Path("userId") String userId
    );
}
