package com.dorrodor.loginsignup.viewmodel;

import android.content.Context;
import android.view.View;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.brivemex.common.utils.JWLocalizer;
import com.brivemex.sdk.api.JWSdkEnvironment;
import com.dorrodor.R;
import com.dorrodor.SCApplication;
import com.dorrodor.business.model.user.SocialUser;
import com.dorrodor.loginsignup.view.LoginSelectFragmentActionListener;
import com.dorrodor.utils.AvailableFeaturesChecker;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

public class LoginSelectViewModel extends BaseObservable {

    private final LoginSelectFragmentActionListener actionListener;
    private final Context context;

    public LoginSelectViewModel(Context context, LoginSelectFragmentActionListener actionListener) {
        this.context = context;
        this.actionListener = actionListener;
    }

    @Bindable
    public boolean isFacebookAvailable() {
        // Facebook also needs the JW environment in Settings to be PROD, so in any other
        // environment its button stays unavailable even when the feature is enabled.
        return areSocialsVisible()
                && AvailableFeaturesChecker.INSTANCE.isLoginWithFacebookEnabled()
                && SCApplication.getStaticInstance().getSettings().getJWEnvironment() == JWSdkEnvironment.Environment.PROD;
    }

    @Bindable
    public boolean isTwitterAvailable() {
        return areSocialsVisible() && AvailableFeaturesChecker.INSTANCE.isLoginWithTwitterEnabled();
    }

    @Bindable
    public boolean isLinkedinAvailable() {
        return areSocialsVisible() && AvailableFeaturesChecker.INSTANCE.isLoginWithLinkedinEnabled();
    }

    @Bindable
    public boolean isAppleAvailable() {
        return areSocialsVisible() && AvailableFeaturesChecker.INSTANCE.isLoginWithAppleEnabled();
    }

    @Bindable
    public boolean isGoogleAvailable() {
        return areSocialsVisible() && AvailableFeaturesChecker.INSTANCE.isLoginWithGoogleEnabled();
    }

    private boolean areSocialsVisible() {
        // Always true, so each provider's availability comes down to its feature flag, plus the
        // environment check for Facebook.
        return true;
    }

    public View.OnClickListener socialListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            SocialUser.Provider provider;
            // Each known button id maps to its provider; a click on a view with any other id
            // reaches default, leaves the provider null and never calls the listener.
            switch (view.getId()) {
                case R.id.twitter_login_button:
                    provider = SocialUser.Provider.TWITTER;
                    break;
                case R.id.linkedin_login_button:
                    provider = SocialUser.Provider.LINKEDIN;
                    break;
                case R.id.apple_login_button:
                    provider = SocialUser.Provider.APPLE;
                    break;
                case R.id.google_login_button:
                    provider = SocialUser.Provider.GOOGLE;
                    break;
                case R.id.facebook_login_button:
                    provider = SocialUser.Provider.FACEBOOK;
                    break;
                default:
                    provider = null;
                    break;
            }
            if (provider != null) {
                actionListener.onSocialPressed(provider);
            }
        }
    };

    public View.OnClickListener loginSwitchListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            actionListener.onLoginSwitchPressed();
        }
    };

    @Bindable
    public String getCopyRightLabel() {

        // The current calendar year fills the currentYear placeholder of login_copyright through
        // JWLocalizer.
        int currentYear = Calendar.getInstance().get(Calendar.YEAR);
        Map<String, String> copyRightStringParams = new HashMap<String, String>();
        copyRightStringParams.put("currentYear", String.valueOf(currentYear));
        String copyRightString = JWLocalizer.get(R.string.login_copyright, context, copyRightStringParams);

        String region = "Server: " + SCApplication.getStaticInstance().getSettings().getJWRegion().getName();

        return copyRightString + " - 2.6.61 - " + region;
    }
}
