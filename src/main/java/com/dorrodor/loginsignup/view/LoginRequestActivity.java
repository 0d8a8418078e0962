/*
 * Loading activity that performs one login and returns the outcome to its caller, which builds
 * extras with a getBundle overload and starts it through Manager. onCreate registers the device,
 * and only on success does callLoginAPI choose social or credential login. On a successful
 * response it builds a User; if that user has no country config, it first gets the country from
 * geo IP and saves it on the server. Country permissions are then stored in Settings and
 * loggedInUser, the locale is updated if the user has one, and checkMail follows. Some error codes
 * end the activity with RESULT_CANCELED and put the code name in the "errorCode" extra, which
 * Manager parses back.
 */
package com.dorrodor.loginsignup.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.bririno.socialnetworks.ERSocialUser;
import com.brivemex.common.tracking.RegisterDeviceOperation;
import com.brivemex.common.utils.JWLocalizer;
import com.brivemex.sdk.api.JWServicesFactory;
import com.brivemex.sdk.api.common.ErrorCode;
import com.brivemex.sdk.api.common.exceptions.ResponseException;
import com.brivemex.sdk.api.services.accessautomation.response.countryconfig.CountryConfigPermissionsDTO;
import com.brivemex.sdk.api.services.accessautomation.response.geoip.GeoIpInfoDTO;
import com.brivemex.sdk.api.services.authentication.AuthenticationServiceDao;
import com.brivemex.sdk.api.services.authentication.response.UserResponse;
import com.dorrodor.R;
import com.dorrodor.business.model.countryconfig.CountryConfigPermissions;
import com.dorrodor.business.model.geoip.GeoIpInfoKt;
import com.dorrodor.business.model.user.SocialUser;
import com.dorrodor.business.model.user.User;
import com.dorrodor.common.ActivityForResultRequestCode;
import com.dorrodor.common.view.SCLoadingActivity;
import com.dorrodor.utils.SCUtilsKt;
import com.dorrodor.utils.Settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class LoginRequestActivity extends EmailVerificationLooperActivity {

    public static final String EXTRA_IDENTIFIER = "identifier";
    public static final String EXTRA_PASSWORD = "password";

    /**
     * Holds the provider's enum name; callLoginAPI turns it back into the enum with valueOf.
     */
    private static final String EXTRA_PROVIDER = "provider";
    private static final String EXTRA_SOCIAL_USER = "social_user";

    /**
     * Extras for credential login; callLoginAPI picks this path when the social-user extra is
     * absent.
     */
    public static Bundle getBundle(String identifier, String password) {
        Bundle bundle = new Bundle();
        bundle.putString(EXTRA_IDENTIFIER, identifier);
        bundle.putString(EXTRA_PASSWORD, password);
        return bundle;
    }

    /**
     * Extras for social login: the serializable social user and the provider's enum name. The
     * presence of EXTRA_SOCIAL_USER is what selects the social path.
     */
    public static Bundle getBundle(ERSocialUser user, SocialUser.Provider provider) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(EXTRA_SOCIAL_USER, user);
        bundle.putString(EXTRA_PROVIDER, provider.name());
        return bundle;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        loadingViewModel.setDescription(getLocalized(R.string.login_request_message));

        // The operation object is not stored; its callbacks drive the flow. Login is only
        // attempted after device registration succeeds, and a registration failure goes to the
        // generic error with no code.
        new RegisterDeviceOperation(this) {
            @Override
            public void onRegistrySuccess() {
                callLoginAPI();
            }

            @Override
            public void onRegistryError() {
                LoginRequestActivity.this.onError();
            }
        };
    }

    @Nullable
    @Override
    protected String getErrorMessage(ErrorCode code) {
        // Only two codes have login-specific text; null and every other code return null.
        if (code == null) {
            return null;
        }

        switch (code) {
            case JW_NOT_EXISTING_USER:
                return getLocalized(R.string.error_login_notExistingUser_message);

            case JW_INVALID_CREDENTIALS:
                return getLocalized(R.string.error_login_invalidCredentials_message);

            default:
                return null;
        }
    }

    @Override
    protected void onError(ErrorCode errorCode, String errorMessage) {
        if (errorCode == null) {
            super.onError(errorCode, errorMessage);
            return;
        }

        switch (errorCode) {
            // For these two codes no error is shown here. The activity ends with RESULT_CANCELED
            // and the code name in "errorCode", which Manager.parseDataForError turns back into
            // the enum for the caller.
            case JW_EMAIL_NOT_AVAILABLE:
            case JW_POLICY_NOT_ACCEPTED:
                Intent intent = new Intent();
                intent.putExtra("errorCode", errorCode.name());
                setResult(Activity.RESULT_CANCELED, intent);
                finish();
                break;

            default:
                super.onError(errorCode, errorMessage);
                break;
        }
    }

    @Override
    public void onCloseAfterError(ErrorCode errorCode) {
        Intent intent = new Intent();
        // A null code puts a null string in the extra; parseDataForError maps that back to null.
        intent.putExtra("errorCode", errorCode == null ? null : errorCode.name());
        setResult(Activity.RESULT_CANCELED, intent);
        finish();
    }

    private void callLoginAPI() {
        AuthenticationServiceDao authenticationService = JWServicesFactory.INSTANCE.getAuthenticationService();

        Intent intent = getIntent();
        // The social-user extra decides the path; credential extras are ignored when it is
        // present.
        if (intent.hasExtra(EXTRA_SOCIAL_USER)) {

            ERSocialUser user = (ERSocialUser) intent.getSerializableExtra(EXTRA_SOCIAL_USER);
            // Reverses provider.name() from getBundle; valueOf throws IllegalArgumentException for
            // any string that is not a constant name.
            SocialUser.Provider provider = SocialUser.Provider.valueOf(intent.getStringExtra(EXTRA_PROVIDER));

            SCUtilsKt.handleCall(
                    authenticationService.loginWithSN(
                            provider.toJwSNProvider(),
                            user.getToken(),
                            user.getTokenSecret(),
                            user.getEmail(),
                            user.getIdentifier()
                    ),
                    this::onSuccessLoginConsumer,
                    this::onErrorLoginConsumer,
                    null
            );
        }
        else {
            String identifier = intent.getStringExtra(EXTRA_IDENTIFIER);
            String password = intent.getStringExtra(EXTRA_PASSWORD);
            // Only the password is kept on loggedInUser before the call; the identifier is not
            // stored here.
            loggedInUser.password = password;

            SCUtilsKt.handleCall(
                    authenticationService.login(identifier, password),
                    this::onSuccessLoginConsumer,
                    this::onErrorLoginConsumer,
                    null
            );
        }
    }

    private void proceedUserSetup(final User user) {
        // Order: country permissions are stored first, then the locale update runs with a forced
        // refresh, and checkMail is called from its completion callback. Users without a locale go
        // to checkMail directly.
        callCountryConfigAPI(user, () -> {
            if (user.getLocale() != null) {
                JWLocalizer.getInstance().update(user.getLocale(), JWLocalizer.UpdateForced.YES, false, () -> checkMail(user, false));
            }
            else {
                checkMail(user, false);
            }

            return Unit.INSTANCE;
        });
    }

    private Unit onErrorLoginConsumer(Throwable throwable) {
        // Server failures carry a code and message, so onError can apply code-specific handling.
        // Any other throwable gets the generic error.
        if (throwable instanceof ResponseException) {
            ResponseException responseException = (ResponseException) throwable;
            onError(responseException.getJwErrorCode(), responseException.getJwErrorMessage());
        }
        else {
            onError();
        }

        return Unit.INSTANCE;
    }

    private Unit onSuccessLoginConsumer(UserResponse response) {
        
        final User user = new User(response.item);
        // If the user has no country config, the country is resolved by geo IP before setup. The
        // server identifier comes from the region stored in Settings.
        if (user.getCountryConfig() != null) {
            proceedUserSetup(user);
        }
        else {
            String serverIdentifier = GeoIpInfoKt.getServerStringIdentifier(getSettings().getJWRegion());

            SCUtilsKt.handleCall(
                    JWServicesFactory.AccessAutomation.INSTANCE.getGeoIpService().getGeoIpInfo(serverIdentifier),
                    responseCountry -> {
                        String country = ((GeoIpInfoDTO) responseCountry.item).getCountry();

                        // The country is set on the local User first and then saved on the server.
                        // Setup continues only once the server call succeeds, and the response
                        // body is ignored.
                        user.setCountryConfig(country);
                        SCUtilsKt.handleCall(
                                JWServicesFactory.INSTANCE.getUserService().setupCountryConfig(country),
                                setupCountryConfigResponse -> {
                                    proceedUserSetup(user);
                                    return Unit.INSTANCE;
                                },
                                this::onErrorLoginConsumer
                        );
                        return Unit.INSTANCE;
                    },
                    this::onErrorLoginConsumer
            );
        }


        // Returns at once; the rest of the flow runs in the asynchronous callbacks above.
        return Unit.INSTANCE;
    }

    /**
     * Fetches permissions for the user's country config, stores the user and permissions in
     * Settings, sets loggedInUser.user, and then runs function. A failure calls the generic
     * onError, so the server's code is not passed on and function never runs.
     */
    private void callCountryConfigAPI(User user, Function0<Unit> function) {
        SCUtilsKt.handleCall(
                JWServicesFactory.AccessAutomation.INSTANCE.getCountryConfigService()
                        .getCountryConfigPermissions(user.getCountryConfig()),
                response -> {
                    CountryConfigPermissions countryConfigPermissions = new CountryConfigPermissions((CountryConfigPermissionsDTO) response.item);
                    Settings settings = getSettings();
                    settings.setUser(user);
                    settings.setUserCountryConfigPermissions(countryConfigPermissions);

                    loggedInUser.user = user;

                    function.invoke();
                    return Unit.INSTANCE;
                },
                throwable -> {
                    onError();
                    return Unit.INSTANCE;
                }
        );
    }

    @Override
    protected boolean simulateLoading() {
        return false;
    }

    /**
     * Starts LoginRequestActivity with the LOGIN_REQUEST request code and turns its result intent
     * into either a LoggedInUser or an ErrorCode.
     */
    public static class Manager extends SCLoadingActivity.SCLoadingDialogFragmentManager<LoggedInUser, ErrorCode> {

        public Manager(Activity activity) {
            super(activity, LoginRequestActivity.class, ActivityForResultRequestCode.LOGIN_REQUEST);
        }

        @Override
        public LoggedInUser parseDataForResult(Intent intent) {
            // Reads the "user" extra; nothing in this class writes it.
            return (LoggedInUser)intent.getSerializableExtra("user");
        }

        @Nullable
        @Override
        public ErrorCode parseDataForError(Intent intent) {
            // A null intent, an empty or missing string, and an unknown name all give null. For
            // example, "JW_POLICY_NOT_ACCEPTED" gives that constant, while "" gives null;
            // valueOf's exception for an unknown name is caught.
            if (intent == null) { return null; }
            String errorCodeString = intent.getStringExtra("errorCode");
            if (TextUtils.isEmpty(errorCodeString)) { return null; }
            try {
                return ErrorCode.valueOf(errorCodeString);
            } catch (Exception e) {
                return null;
            }
        }
    }
}
