/*
 * Runs a sign-up with a social network account behind a loading screen and returns the outcome to
 * the screen that launched it. Without the verify-mail extra, it registers the device and builds a
 * SignupWithSN request. The request uses the SocialUser kept in Settings, the optional password
 * and country extras, and a resolved language code, and then is sent. With that extra, it only
 * reloads the user profile. A successful sign-up makes sure the user has a country config, fetches
 * that config's permissions, stores the user and the permissions in Settings and loggedInUser, and
 * then branches on whether the email is verified. Failures either end the activity with an error
 * code in the result intent, which Manager decodes, or go through onError.
 */
package com.dorrodor.loginsignup.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivemex.common.tracking.RegisterDeviceOperation;
import com.brivemex.sdk.api.JWServicesFactory;
import com.brivemex.sdk.api.common.ErrorCode;
import com.brivemex.sdk.api.common.exceptions.NullResponseException;
import com.brivemex.sdk.api.common.exceptions.ResponseException;
import com.brivemex.sdk.api.services.authentication.request.SNProvider;
import com.brivemex.sdk.api.services.authentication.request.SignupWithSN;
import com.brivemex.sdk.api.services.i18n.response.LocalDTO;
import com.dorrodor.R;
import com.dorrodor.business.model.countryconfig.CountryConfigPermissions;
import com.dorrodor.business.model.user.SocialUser;
import com.dorrodor.business.model.user.User;
import com.dorrodor.common.ActivityForResultRequestCode;
import com.dorrodor.common.view.SCLoadingActivity;
import com.dorrodor.utils.SCUtilsKt;
import com.dorrodor.utils.Settings;

import java.util.Arrays;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class SocialSignUpRequestActivity extends EmailVerificationLooperActivity {
    
    
    /*
        EXTRAS
     */
    private static final String EXTRA_PASSWORD = "extra_password";
    private static final String EXTRA_USE_VERIFY_MAIL_LAYOUT = "extra_use_verify_mail_layout ";
    private static final String EXTRA_COUNTRY_CONFIG = "countryConfig";
    
    /**
     * Builds the extras for the optional password; when they are absent, the sign-up request is
     * sent with a null password.
     */
    public static Bundle getPasswordBundle(@NonNull String password) {
        Bundle resultBundle = new Bundle();
        resultBundle.putString(EXTRA_PASSWORD, password);
        return resultBundle;
    }
    
    /**
     * When this extra is present, the activity loads the user profile instead of signing up.
     */
    public static Bundle getEmailVerificationBundle(boolean pendingVerification) {
        // onCreate checks only whether this key is present, so passing false still selects the
        // profile path; the boolean itself is not read here.
        Bundle resultBundle = new Bundle();
        resultBundle.putBoolean(EXTRA_USE_VERIFY_MAIL_LAYOUT, pendingVerification);
        return resultBundle;
    }
    
    /**
     * The same string is later sent as both the country and the country config of the sign-up
     * request, and it becomes the user's country config when the server returns none.
     */
    public static Bundle getCountryConfigBundle(String countryConfig) {
        Bundle bundle = new Bundle();
        bundle.putString(EXTRA_COUNTRY_CONFIG, countryConfig);
        return bundle;
    }
    
    /*
        LIFECYCLE METHODS
     */

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    
        loadingViewModel.setDescription(getLocalized(R.string.login_request_message));
        
        if(getIntent().hasExtra(EXTRA_USE_VERIFY_MAIL_LAYOUT)){
            setupUIAsLoader();
            SCUtilsKt.handleCall(userService.getUserProfile(false), this::onSuccessUserProfileConsumer, this::onErrorUserProfileConsumer, null);
        }else{
            // Signing up starts only after the device registry succeeds; a registry failure goes
            // straight to onError.
            new RegisterDeviceOperation(this) {
                @Override
                public void onRegistrySuccess() {
                    SocialUser socialUser = getSettings().getSocialUser();
                    String password = null;
                    if(getIntent().hasExtra(EXTRA_PASSWORD)){
                        password = getIntent().getExtras().getString(EXTRA_PASSWORD);
                    }
                    SignupWithSN signupWithSN = new SignupWithSN();
                    signupWithSN.setFirstName(socialUser.getFirstName());
                    signupWithSN.setLastName(socialUser.getLastName());
                    signupWithSN.setEmail(socialUser.getEmail());
                    signupWithSN.setIdentifier(socialUser.getIdentifier());
                    signupWithSN.setPassword(password);
                    signupWithSN.setProvider(getSNProvider(socialUser.getProvider()));
                    signupWithSN.setProviderToken(socialUser.getToken());
                    signupWithSN.setProviderTokenSecret(socialUser.getTokenSecret());

                    // Null when the country extra was not supplied, in which case both request
                    // fields are set to null.
                    String countryConfig = getIntent().getStringExtra(EXTRA_COUNTRY_CONFIG);
                    signupWithSN.setCountry(countryConfig);
                    signupWithSN.setCountryConfig(countryConfig);
                    
                    // The request is sent only once a language code is known, and getUserLanguage
                    // always supplies one, either from a match or from the en-GB fallback.
                    getUserLanguage(language -> {
                        signupWithSN.setLanguage(language);
                        // The server's item is wrapped in a User before it reaches the success
                        // path.
                        SCUtilsKt.handleCall(authenticationService.signUpWithSN(signupWithSN), response -> onSuccessSignupConsumer(new User(response.item)), this::onErrorSignupConsumer, null);
                    });
                }
    
                private Unit onSuccessSignupConsumer(User user) {
                    // A user that already has a country config skips the setupCountryConfig call.
                    // Otherwise the config from the extras is stored on the user and sent to the
                    // server first, and a failure of that call is handled like a sign-up error.
                    if(user.getCountryConfig() != null){
                        proceedUserSetup(user);
                    }else {
                        String countryConfig = getIntent().getStringExtra(EXTRA_COUNTRY_CONFIG);
                        user.setCountryConfig(countryConfig);
                        SCUtilsKt.handleCall(JWServicesFactory.INSTANCE.getUserService().setupCountryConfig(countryConfig),
                                response -> {
                                    proceedUserSetup(user);
                                    return Unit.INSTANCE;
                                }, this::onErrorSignupConsumer);
                    }
                    return Unit.INSTANCE;
                }
                
                // A ResponseException with JW_USER_ALREADY_EXISTS closes the activity with that
                // code as its result, and other response errors show their code and message. A
                // NullResponseException after the activity was recreated, meaning
                // savedInstanceState is not null, counts as success when Settings already holds a
                // user. Every other case calls onError.
                private Unit onErrorSignupConsumer(Throwable throwable) {
                    if (throwable instanceof ResponseException) {
                        ResponseException error = ((ResponseException)throwable);
                        if(error.getJwErrorCode() == ErrorCode.JW_USER_ALREADY_EXISTS){
                            onCloseAfterError(error.getJwErrorCode());
                        }else{
                            onError(error.getJwErrorCode(), error.getJwErrorMessage());
                        }
                    } else if(!(throwable instanceof NullResponseException) || savedInstanceState == null){
                        onError();
                    } else{
                        User user = Settings.get(SocialSignUpRequestActivity.this).getUser();
                        if (user != null) {
                            onSuccessSignupConsumer(user);
                        }else {
                            onError();
                        }
                    }
                    
                    return Unit.INSTANCE;
                }
        
                @Override
                public void onRegistryError() {
                    onError();
                }
            };
        }
    }

    /**
     * The email-verified branch runs only after the country permissions have been stored. A
     * verified email goes to emailAlreadyVerified; otherwise the retry UI is set up with false.
     */
    private void proceedUserSetup(User user) {
        callCountryConfigAPI(user ,() -> {
            if(user.isEmailVerified()){
                emailAlreadyVerified(user);
            }else{
                setupUIToRetryEmailVerification(user, false);
            }
            return Unit.INSTANCE;
        });
    }

    private void callCountryConfigAPI(User user, Function0<Unit> function) {
        // On success, the user and its permissions are written to Settings and loggedInUser before
        // the continuation runs; on failure, onError is called and the continuation never runs.
        SCUtilsKt.handleCall(JWServicesFactory.AccessAutomation.INSTANCE.getCountryConfigService().getCountryConfigPermissions(user.getCountryConfig()), itemCallback -> {
            CountryConfigPermissions userCountryPermissions = new CountryConfigPermissions(itemCallback.item);

            Settings settings = getSettings();
            settings.setUser(user);
            settings.setUserCountryConfigPermissions(userCountryPermissions);
            loggedInUser.user = user;
            function.invoke();
            return Unit.INSTANCE;
        }, throwable -> {
            onError();
            return Unit.INSTANCE;
        });
    }

    /*
    PRIVATE METHODS
     */
    private SNProvider getSNProvider(SocialUser.Provider provider) {
        // Facebook is also the fallback for any provider value not listed above.
        switch (provider) {
            case TWITTER:
                return SNProvider.TWITTER;
            case LINKEDIN:
                return SNProvider.LINKEDIN;
            case APPLE:
                return SNProvider.APPLE;
            case GOOGLE:
                return SNProvider.GOOGLE;
            case FACEBOOK:
            default:
                return SNProvider.FACEBOOK;
        }
    }
    
    //region SCLoadingActivity<User, V> override methods

    @Override
    protected String getErrorMessage(ErrorCode errorCode) {
        // Only two codes have a localized message here; any other code, as well as null, yields
        // null.
        if (errorCode == null)
            return null;
        
        switch (errorCode) {
            case JW_NOT_EXISTING_USER:
                return getLocalized(R.string.error_login_notExistingUser_message);
            
            case JW_INVALID_CREDENTIALS:
                return getLocalized(R.string.error_login_invalidCredentials_message);
            
            default:
                return null;
        }
    }

    @Override
    public void onCloseAfterError(@Nullable ErrorCode errorCode) {
        // The code travels as the enum name string, for example "JW_USER_ALREADY_EXISTS", which
        // Manager.parseDataForError turns back into an ErrorCode; a null code leaves the extra
        // null.
        Intent slightlyResultIntent = new Intent();
        slightlyResultIntent.putExtra("errorCode", errorCode == null ? null : errorCode.name());
        // 0 is the value of Activity.RESULT_CANCELED.
        setResult(0, slightlyResultIntent);
        finish();
    }
    
    private interface LanguageSetupActionListener {
        void onProceed(String languageCode);
    }
    
    private void getUserLanguage(@NonNull LanguageSetupActionListener actionListener) {
        // toLanguageTag gives a BCP 47 tag such as "fr-FR", which is compared by exact string
        // equality with each local's code.
        String locale = Locale.getDefault().toLanguageTag();
        
        SCUtilsKt.handleCall(JWServicesFactory.INSTANCE.getI18nService().getLocals("common"), response -> {
                // Example: a device tag "fr-CA" against server codes "fr-FR" and "en-GB" has no
                // exact match, so the language falls back to en-GB; a failed request also uses
                // en-GB.
                LocalDTO locals = Arrays.asList(response.items).stream().filter(local -> locale.equals(local.getCode())).findFirst().orElse(null);
                actionListener.onProceed(locals == null ? "en-GB" : locals.getCode());
                return Unit.INSTANCE;
            },
            throwable -> {
                actionListener.onProceed("en-GB");
                return Unit.INSTANCE;
            }, null);
    }
    
    
    //endregion
    
    //region INCLASS
    public static class Manager extends SCLoadingActivity.SCLoadingDialogFragmentManager<User, ErrorCode> {
        
        /**
         * Ties the launcher to this activity class and to the SOCIAL_SIGNUP_REQUEST request code.
         */
        public Manager(@NonNull Activity hostActivity) {
            super(hostActivity, SocialSignUpRequestActivity.class, ActivityForResultRequestCode.SOCIAL_SIGNUP_REQUEST);
        }
        
        @Override
        public User parseDataForResult(@NonNull Intent intent) {
            // Expects a serialized LoggedInUser under "user" and returns the User it wraps.
            return ((LoggedInUser) intent.getSerializableExtra("user")).user;
        }
        
        @Override
        public ErrorCode parseDataForError(@Nullable Intent errorData) {
            if (errorData == null)
                return null;
        
            String enumContent = errorData.getStringExtra("errorCode");
            // A missing, empty or unknown name gives null instead of throwing, because the
            // exception from valueOf is caught below.
            if (TextUtils.isEmpty(enumContent))
                return null;
        
            try {
                return ErrorCode.valueOf(enumContent);
            } catch (Exception e) {
                return null;
            }
        }
    }
    //endregion
}
