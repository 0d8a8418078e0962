/*
 * Drives the email step of sign-up. It prefills the email and names from a stored social-login
 * user, lets the view edit them, and gates the continue button on their validity. Callers can ask
 * a use case whether the server and application support sign-up, and a successful answer records
 * the country configuration for later steps. continueSetup writes the edited values back to the
 * stored social user, then hands off to an ActionListener that must be set beforehand.
 */
package com.dorrodor.firstsetup.viewmodel;

import android.content.Context;
import android.text.TextUtils;

import com.brivemex.sdk.api.JWServicesFactory;
import com.dorrodor.BuildConfig;
import com.dorrodor.business.model.user.SocialUser;
import com.dorrodor.firstsetup.view.FirstSetupNavigationListener;
import com.dorrodor.firstsetup.viewmodel.usecases.SignupServerAndApplicationSupportUseCase;
import com.dorrodor.utils.AvailableFeaturesChecker;
import com.dorrodor.utils.SCUtils;
import com.dorrodor.utils.Settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class SetupEmailViewModel extends SetupEmailAndPasswordViewModel {

    /**
     * Field initializers run after the superclass constructor, so settings is already assigned;
     * the region lambda also reads it only when the use case calls it.
     */
    private final SignupServerAndApplicationSupportUseCase useCase = new SignupServerAndApplicationSupportUseCase(
            JWServicesFactory.AccessAutomation.INSTANCE.getGeoIpService(),
            JWServicesFactory.AccessAutomation.INSTANCE.getCountryConfigService(),
            () -> settings.getJWRegion(),
            AvailableFeaturesChecker.INSTANCE::isInstallerMode,
            null
    );

    private String email;
    private String firstName;
    private String lastName;

    private boolean fromSocialLogin = false;
    private String countryConfig;

    private ActionListener actionListener;

    public SetupEmailViewModel(Context context, FirstSetupNavigationListener completeListener) {
        super(context, completeListener);
        SocialUser socialUser = settings.getSocialUser();
        if (socialUser != null) {
            email = socialUser.getEmail();
            firstName = socialUser.getFirstName();
            lastName = socialUser.getLastName();
            // Marks the values as coming from the social user, which decides whether continueSetup
            // writes them back and whether the email stays editable.
            fromSocialLogin = true;
        }
    }

    public void isServerAndApplicationSupported(Function1<SignupServerAndApplicationSupportUseCase.Result, Unit> callback) {
        // The callback always receives the result; countryConfig changes only on Success, so
        // otherwise it stays null or keeps an earlier value.
        useCase.execute((result) -> {
            if (result instanceof SignupServerAndApplicationSupportUseCase.Result.Success) {
                String forcedCountryConfig = Settings.get(context).getJWForcedCountryConfig();
                // A forced value from settings wins only in builds with developer features
                // enabled, and only if it has non-whitespace content; for example, "   " falls
                // back to the server's value.
                if (BuildConfig.ENABLE_DEVELOPER_FEATURES &&
                        forcedCountryConfig != null &&
                        !forcedCountryConfig.isEmpty() &&
                        !forcedCountryConfig.isBlank()) {
                    countryConfig = forcedCountryConfig;
                } else {
                    countryConfig = ((SignupServerAndApplicationSupportUseCase.Result.Success) result).getCountryConfig();
                }
            }
            callback.invoke(result);
            return Unit.INSTANCE;
        });
    }

    public String getCountryConfig() {
        return countryConfig;
    }

    public void continueSetup() {
        if (fromSocialLogin) {
            // Reloads the stored user, so its fields other than the email and names are kept when
            // saving.
            SocialUser socialUser = settings.getSocialUser();
            socialUser.setEmail(email);
            socialUser.setFirstName(firstName);
            socialUser.setLastName(lastName);
            settings.setSocialUser(socialUser);
        }

        // setActionListener must have been called before this, or this line dereferences null.
        actionListener.onContinuePressed();
    }

    public boolean isContinueButtonEnabled() {
        // All three must hold: a valid email per SCUtils, and non-empty first and last names.
        return SCUtils.INSTANCE.isEmailValid(email) && !TextUtils.isEmpty(lastName) && !TextUtils.isEmpty(firstName);
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public boolean isMailEditable() {
        SocialUser socialUser = settings.getSocialUser();
        // Editable only when no email is known. After a social login, the stored user must still
        // exist with a null email; otherwise, there must be either no stored user or one with a
        // null email. A social user that supplied an email therefore locks the field.
        return fromSocialLogin ? socialUser != null && socialUser.getEmail() == null : socialUser == null || socialUser.getEmail() == null;
    }

    public String getEmail() {
        return email;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getLastName() {
        return lastName;
    }

    public boolean isFromSocialLogin() {
        return fromSocialLogin;
    }

    public interface ActionListener {
        void onContinuePressed();
    }

    public void setActionListener(ActionListener actionListener) {
        this.actionListener = actionListener;
    }

    public enum SIGN_UP_SUPPORT_STATUS {
        SUPPORTED,
        SERVER_UNSUPPORTED,
        APPLICATION_UNSUPPORTED
    }
}
