/*
 * Sends a sign-up request behind a loading screen, then moves on to email verification. On
 * creation it registers the device, builds a Signup from the intent extras, looks up the user's
 * language, and calls the sign-up service with the session's WAF token and a captcha handler. If
 * the service starts a captcha flow, the result returns through captchaResultLauncher and the
 * request is repeated with the new token. A successful sign-up stores the user, posts the consent
 * proof and then calls checkMail. Some errors close the activity with RESULT_CANCELED and an
 * error-code name that Manager reads back.
 */
package com.dorrodor.firstsetup.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.brivemex.common.tracking.RegisterDeviceOperation;
import com.brivemex.common.utils.JWLocalizer;
import com.brivemex.sdk.api.CaptchaHandler;
import com.brivemex.sdk.api.JWServicesFactory;
import com.brivemex.sdk.api.common.ErrorCode;
import com.brivemex.sdk.api.common.exceptions.NullResponseException;
import com.brivemex.sdk.api.common.exceptions.ResponseException;
import com.brivemex.sdk.api.services.authentication.request.AgreementRequest;
import com.brivemex.sdk.api.services.authentication.request.Signup;
import com.brivemex.sdk.api.services.authentication.response.UserDTO;
import com.brivemex.sdk.api.services.authentication.response.UserResponse;
import com.brivemex.sdk.api.services.i18n.response.LocalDTO;
import com.brivemex.sdk.api.services.i18n.response.LocalesResponse;
import com.brivemex.sdk.api.services.user.request.IubendaConsentRequest;
import com.brivemex.sdk.api.session.JWSessionManager;
import com.dorrodor.R;
import com.dorrodor.business.model.user.Agreement;
import com.dorrodor.business.model.user.User;
import com.dorrodor.captcha.SCCaptchaHandler;
import com.dorrodor.common.ActivityForResultRequestCode;
import com.dorrodor.common.view.SCLoadingActivity;
import com.dorrodor.loginsignup.view.EmailVerificationLooperActivity;
import com.dorrodor.utils.SCUtilsKt;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Locale;

import kotlin.Unit;

import timber.log.Timber;

public class EmailVerificationActivity extends EmailVerificationLooperActivity {

    /**
     * getIntent writes these keys and onRegistrySuccess reads them back.
     */
    public static final String EXTRA_FIRST_NAME = "first_name";
    public static final String EXTRA_LAST_NAME = "last_name";
    public static final String EXTRA_EMAIL = "email";
    public static final String EXTRA_PASSWORD = "password";
    public static final String EXTRA_AGREEMENT = "agreement";
    public static final String EXTRA_COUNTRY_CONFIG = "countryConfig";

    /**
     * Created in startSignup. The launcher callback uses it, so a captcha result is only expected
     * after sign-up has begun.
     */
    private SCCaptchaHandler captchaHandler = null;

    /**
     * Registered as a field initializer, so it exists before the activity starts, which the
     * activity result API requires.
     */
    private final ActivityResultLauncher<Intent> captchaResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    // An OK result with a token resumes the captcha handler, which leads to
                    // onProceed. An OK result without a token shows the WAF-blocked error. Any
                    // other result code closes the screen and reports AWS_WAF_ERROR.
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        final String wafToken = result.getData() == null ? null : result.getData().getStringExtra("awsWafToken");
                        if (wafToken != null) {
                            captchaHandler.proceedWithToken(wafToken);
                        } else {
                            onError(ErrorCode.AWS_WAF_ERROR, JWLocalizer.get(R.string.common_label_error_aws_waf_blocked, EmailVerificationActivity.this));
                        }
                    }
                    else {
                        onCloseAfterError(ErrorCode.AWS_WAF_ERROR);
                    }
                }
            });

    /**
     * Despite its name, builds the extras bundle for this activity. The agreement is stored as
     * Serializable and read back with getSerializableExtra.
     */
    public static Bundle getIntent(String firstName, String lastName, String email, String password,Agreement agreement, String countryConfig) {

        final Bundle bundle = new Bundle();
        bundle.putString(EXTRA_FIRST_NAME, firstName);
        bundle.putString(EXTRA_LAST_NAME, lastName);
        bundle.putString(EXTRA_EMAIL, email);
        bundle.putString(EXTRA_PASSWORD, password);
        bundle.putSerializable(EXTRA_AGREEMENT, agreement);
        bundle.putString(EXTRA_COUNTRY_CONFIG, countryConfig);

        return bundle;
    }

    @Override
    protected boolean simulateLoading() {
        return false;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        loadingViewModel.setDescription(getLocalized(R.string.signUp_request_message));

        // Sign-up waits until device registration reports back; a registration error shows the
        // generic error.
        new RegisterDeviceOperation(this) {
            @Override
            public void onRegistrySuccess() {

                Signup signup = new Signup();
                signup.setFirstName(getIntent().getStringExtra(EXTRA_FIRST_NAME));
                signup.setLastName(getIntent().getStringExtra(EXTRA_LAST_NAME));
                signup.setEmail(getIntent().getStringExtra(EXTRA_EMAIL));
                signup.setPassword(getIntent().getStringExtra(EXTRA_PASSWORD));

                String countryConfig = getIntent().getStringExtra(EXTRA_COUNTRY_CONFIG);
                // The same country config string fills both the country and the country config
                // fields.
                signup.setCountry(countryConfig);
                signup.setCountryConfig(countryConfig);

                Agreement agreement = (Agreement) getIntent().getSerializableExtra(EXTRA_AGREEMENT);

                AgreementRequest agreementRequest = new AgreementRequest();

                // Without an agreement extra, an empty AgreementRequest is still sent.
                if (agreement != null){
                    agreementRequest.setTermsAndConditions(agreement.getTermsAndConditions());
                    agreementRequest.setPrivacyPolicyPP(agreement.getPrivacyPolicyPP());
                    agreementRequest.setNecessaryDataPP(agreement.getNecessaryDataPP());
                    agreementRequest.setUsefulDataPP(agreement.getUsefulDataPP());
                    agreementRequest.setCommercialDataPP(agreement.getCommercialDataPP());
                }

                signup.setAgreement(agreementRequest);

                // The language lookup is asynchronous, so the request starts only from its
                // callback.
                getUserLanguage((languageCode) -> {

                    signup.setLanguage(languageCode);
                    startSignup(signup);

                });
            }

            @Override
            public void onRegistryError() {
                onError();
            }
        };
    }

    private void startSignup(Signup signup) {
        // When the captcha is solved, the handler calls onProceed. That retries the request with
        // the new token and passes no handler.
        captchaHandler = new SCCaptchaHandler(this, captchaResultLauncher, new CaptchaHandler.CaptchaResultListener() {

            @Override
            public void onProceed(@NonNull String wafToken) {

                signup(signup, wafToken, null);

            }

        });
        // The first attempt uses the WAF token held by the session and passes the handler, so the
        // service can start the captcha flow.
        signup(signup, JWSessionManager.INSTANCE.getWafToken(), captchaHandler);
    }

    private void signup(Signup signup, @Nullable String wafToken, @Nullable SCCaptchaHandler captchaHandler) {

        SCUtilsKt.handleCall(
                JWServicesFactory.INSTANCE.getAuthenticationService().signup(signup, wafToken, captchaHandler),
                authenticationResponse -> {

                    // Save user
                    User user = new User(authenticationResponse.item);
                    // The user is stored in settings before the consent call, so it is kept
                    // whatever that call returns.
                    getSettings().setUser(user);


                    // acceptIubendaPolicy goes on to checkMail once the consent call completes.
                    acceptIubendaPolicy(signup, user);

                    return Unit.INSTANCE;

                },
                throwable -> {

                    if (throwable instanceof ResponseException) {
                        ResponseException responseException = (ResponseException) throwable;
                        final ErrorCode jwErrorCode = responseException.getJwErrorCode();
                        // AWS_CAPTCHA_FLOW_STARTED means the captcha screen is running. Nothing is
                        // shown here, because its outcome comes back through
                        // captchaResultLauncher.
                        if (jwErrorCode != ErrorCode.AWS_CAPTCHA_FLOW_STARTED){
                            if (jwErrorCode == ErrorCode.AWS_WAF_ERROR) {
                                onError(ErrorCode.AWS_WAF_ERROR, JWLocalizer.get(R.string.common_label_error_aws_waf_blocked, this));
                            } else {
                                onError(jwErrorCode, responseException.getJwErrorMessage());
                            }
                        }
                    } else if(throwable instanceof NullResponseException) {
                        User user = new User();
                        user.setEmail(getIntent().getStringExtra(EXTRA_EMAIL));
                        checkMail(user, true);
                    } else {
                        // Any other throwable shows the generic error.
                        onError();
                    }

                    return Unit.INSTANCE;
                },
                null
        );
    }

    private void acceptIubendaPolicy(Signup signup, User user) {
        Gson gson = new Gson();
        // The same JSON of the agreement request fills both values of the proof.
        String json = gson.toJson(signup.getAgreement());
        IubendaConsentRequest.Proof proof = new IubendaConsentRequest.Proof(json,json);
        // The consent is tied to the user id and role configuration id from the sign-up response.
        IubendaConsentRequest request = new IubendaConsentRequest(proof, user.getUserId(), user.getRoleConfigurationId());
        SCUtilsKt.handleCall(
                JWServicesFactory.INSTANCE.getUserService().acceptIubendaPolicy(request),
                (okResponse) -> {
                    // Check mail
                    checkMail(user, false);
                    return Unit.INSTANCE;
                },
                (throwable) -> {
                    // Check mail even if the consent call failed
                    checkMail(user, false);
                    return Unit.INSTANCE;
                },
                null
                );
    }

    private void getUserLanguage(LanguageSetupActionListener listener) {

        // toLanguageTag gives a tag such as "it-IT". Only an exact match with a locale code
        // returned by the service is used.
        final String defaultLocalesToken = Locale.getDefault().toLanguageTag();

        SCUtilsKt.handleCall(
                JWServicesFactory.INSTANCE.getI18nService().getLocals("common"),
                (localesResponse) -> {

                    // For example, a device tag of "en-US" when the service offers only "en-GB"
                    // and "it-IT" finds no match and falls back to "en-GB".
                    LocalDTO foundLocales = Arrays.asList(localesResponse.items)
                            .stream()
                            .filter((localDto -> defaultLocalesToken.equals(localDto.getCode())))
                            .findFirst().orElse(null);

                    final String languageCode = foundLocales != null ? foundLocales.getCode() : "en-GB";

                    listener.onProceed(languageCode);

                    return Unit.INSTANCE;

                },
                (throwable -> {

                    // A failed lookup does not stop sign-up; it proceeds with "en-GB".
                    final String languageCode = "en-GB";

                    listener.onProceed(languageCode);

                    return Unit.INSTANCE;
                }),
                null
        );
    }

    @Override
    protected String getErrorMessage(ErrorCode errorCode) {
        // Only three sign-up codes get specific text. Any other code, and null, gives null.
        if(errorCode != null) {
            switch (errorCode) {
                case JW_INVALID_CREDENTIALS:
                    return getLocalized(R.string.error_signUp_invalidCredentials_message);
                case JW_USER_ALREADY_EXISTS:
                    return getLocalized(R.string.error_signUp_userAlreadyExists_message);
                case JW_USERNAME_ALREADY_USED:
                    return getLocalized(R.string.user_settings_error_usernameAlreadyUsed);
            }
        }
        return null;
    }

    @Override//Handles error with JWErrorCode
    protected void onError(ErrorCode errorCode, String errorMessage) {
        // These two codes close the screen with a cancelled result instead of showing an error,
        // leaving the launching screen to handle them.
        if (errorCode == ErrorCode.JW_USER_ALREADY_EXISTS || errorCode == ErrorCode.JW_USERNAME_ALREADY_USED) {
            onCloseAfterError(errorCode);
        } else {
            super.onError(errorCode, errorMessage);
        }
    }

    @Override
    public void onCloseAfterError(ErrorCode errorCode) {
        Intent data = new Intent();
        // Only the enum name travels in the intent. A null code leaves the extra null, which
        // parseDataForError turns back into null.
        String errorCodeName = (errorCode == null) ? null : errorCode.name();
        data.putExtra("errorCode", errorCodeName);
        setResult(RESULT_CANCELED, data);
        finish();
    }

    /**
     * Launches this activity with LOGIN_REQUEST and turns its result intent back into a User or an
     * ErrorCode.
     */
    public static class Manager extends SCLoadingActivity.SCLoadingDialogFragmentManager<User, ErrorCode> {

        public Manager(Activity parent) {
            super(parent, EmailVerificationActivity.class, ActivityForResultRequestCode.LOGIN_REQUEST);
        }

        @Override
        public User parseDataForResult(Intent data) {
            if (data == null) {
                return null;
            }
            // Success data is read from the "user" extra; a missing intent or extra gives null.
            Serializable serializable = data.getSerializableExtra("user");
            if (serializable == null) {
                return null;
            }
            return (User) serializable;
        }

        @Override
        public ErrorCode parseDataForError(Intent data) {
            String errorName = data.getStringExtra("errorCode");
            if (TextUtils.isEmpty(errorName)) {
                return null;
            }
            // valueOf throws for a name that is not an ErrorCode constant. That is logged, and
            // null is returned.
            try {
                return ErrorCode.valueOf(errorName);
            } catch (Exception e) {
                Timber.e(e);
            }
            return null;
        }
    }

    /**
     * Callback for getUserLanguage, called with either the matched code or "en-GB".
     */
    private interface LanguageSetupActionListener {
        public void onProceed(String languageCode);
    }
}
