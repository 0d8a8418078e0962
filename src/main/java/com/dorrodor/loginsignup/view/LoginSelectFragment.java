/*
 * Sign-in choice screen bound to a LoginSelectViewModel, with social provider buttons and a switch
 * to the credential form. A social press checks cookie consent and picks the ERSocial from
 * SocialNetworkEngine. It registers that ERSocial with LoginActivity so activity results reach it,
 * then starts the provider login. When a user is retrieved, a SocialUser and LoginRequestActivity
 * extras go to the parent LoginFragment. A developer long-press on the logo opens server setup
 * after a password check. The standard login button shows only in portrait, checked again on every
 * resume.
 */
package com.dorrodor.loginsignup.view;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.bririno.socialnetworks.ERSocial;
import com.bririno.socialnetworks.ERSocialUser;
import com.brivemex.common.utils.JWLocalizer;
import com.brivemex.common.whitelabel.SocialNetworkEngine;
import com.dorrodor.R;
import com.dorrodor.business.CookieConsentManager;
import com.dorrodor.business.model.user.SocialUser;
import com.dorrodor.common.view.SCActivity;
import com.dorrodor.common.view.SCGenericFragment;
import com.dorrodor.common.view.components.BackgroundAnim;
import com.dorrodor.common.view.components.RaisedButton;
import com.dorrodor.databinding.LoginSelectFragmentBinding;
import com.dorrodor.loginsignup.viewmodel.LoginSelectViewModel;
import com.dorrodor.settings.view.CheckPasswordDialogBuilder;
import com.dorrodor.settings.view.CheckPasswordDialogUtils;
import com.dorrodor.settings.view.SetupServerActivity;

import timber.log.Timber;

public class LoginSelectFragment extends SCGenericFragment implements LoginSelectFragmentActionListener {

    private LoginSelectFragmentBinding binding;
    /**
     * Provider chosen by the last social press, or null before any press; onResume forwards the
     * activity's intent to it.
     */
    private ERSocial currentSocialNetwork;

    public LoginSelectFragment() {
    }

    @Override
    public String getTitle() {
        return JWLocalizer.get(R.string.login_signIn, getActivity());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = LoginSelectFragmentBinding.inflate(inflater, container, false);
        // The view model gets this fragment as its action listener, so button presses come back to
        // onSocialPressed and onLoginSwitchPressed.
        binding.setViewModel(new LoginSelectViewModel(getActivity(), this));

        // The long-press is attached only under CheckPasswordDialogUtils' developer check, and it
        // opens the password-guarded server setup.
        CheckPasswordDialogUtils.INSTANCE.setLongClickListenerIfDeveloper(binding.imageViewLogo, v -> {
            onSetupServerButtonClicked();
            return false;
        });

        initLoginButton(binding.appleLoginButton, R.drawable.raised_btn_apple);

        initLoginButton(binding.facebookLoginButton, R.drawable.raised_btn_facebook);

        initLoginButton(binding.twitterLoginButton, R.drawable.raised_btn_twitter);

        initLoginButton(binding.linkedinLoginButton, R.drawable.raised_btn_linkedin);

        initLoginButton(binding.googleLoginButton, R.drawable.raised_btn_google);
        // Google is the only button whose text colour is also changed.
        binding.googleLoginButton.setTextColor(ContextCompat.getColor(getContext(), R.color.scBlack));

        // -1 leaves the layout's own background and only turns off all-caps.
        initLoginButton(binding.standardLoginButton, -1);

        new BackgroundAnim(binding.imageViewLogo);

        return binding.getRoot();
    }

    private void initLoginButton(RaisedButton button, int background) {
        if (background != -1) {
            button.setBackgroundResource(background);
        }

        button.setAllCaps(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (currentSocialNetwork != null) {
            // Lets the provider SDK handle the activity's current intent when the screen comes
            // back to the front.
            currentSocialNetwork.onResume(getActivity(), getActivity().getIntent());
        }
        // Orientation is checked on each resume, so the standard button follows the current
        // orientation.
        binding.standardLoginButton.setVisibility(isPortrait() ? View.VISIBLE : View.GONE);
        reloadServerInfo();
    }

    @Override
    public void onSocialPressed(final SocialUser.Provider social) {
        // Without social consent no login starts. The positive button asks for consent again, and
        // the user must press the provider again afterwards.
        if (!CookieConsentManager.Companion.getShared().areSocialsEnabled()) {
            ((SCActivity)getActivity()).showOkAlertDialog(R.string.common_error_cookie_not_accepted_consent_type_2, R.string.generic_warning, new SCActivity.DialogCallBack() {
                @Override
                public void dialogCallBackPositive() {
                    CookieConsentManager.Companion.getShared().askConsent(getContext(), true);
                }

                @Override
                public void dialogCallBackNegative() {
                }
            }, true);
            return;
        }

        switch (social) {
            case APPLE:
                currentSocialNetwork = SocialNetworkEngine.INSTANCE.getApple();
                break;
            case FACEBOOK:
                currentSocialNetwork = SocialNetworkEngine.INSTANCE.getFacebook();
                break;
            case TWITTER:
                // TWITTER returns without starting any login.
                return;
            case LINKEDIN:
                currentSocialNetwork = SocialNetworkEngine.INSTANCE.getLinkedin();
                break;
            case GOOGLE:
                currentSocialNetwork = SocialNetworkEngine.INSTANCE.getGoogle();
                break;
        }
        ((LoginActivity)getActivity()).setCurrentSocialNetwork(currentSocialNetwork);

        currentSocialNetwork.login(getActivity());
        currentSocialNetwork.setOnUserRetrievedListener(new ERSocial.OnUserRetrievedListener() {

            @Override
            public void onSuccess(ERSocialUser user) {
                ((LoginFragment)getParentFragment()).onExecuteLogin(new SocialUser(social, user), LoginRequestActivity.getBundle(user, social), false);
            }

            @Override
            public void onError() {
                Timber.d("onError");
                ((SCActivity)getActivity()).showOkAlertDialog(
                        JWLocalizer.get(R.string.error_providerNotAuthorized_message, getActivity()),
                        JWLocalizer.get(R.string.generic_error, getActivity())
                );
            }

            @Override
            public void onCanceled() {
            }
        });

    }

    @Override
    public void onLoginSwitchPressed() {
        ((LoginFragment) getParentFragment()).pushLoginFormFragment();
    }

    private Boolean isPortrait() {
        // Only ORIENTATION_PORTRAIT counts; landscape or undefined orientations give false.
        return getActivity().getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
    }

    public void onSetupServerButtonClicked() {
        CheckPasswordDialogBuilder.Listener listener = new CheckPasswordDialogBuilder.Listener() {
            @Override
            public void onPasswordVerified() {
                // Only a verified password opens server setup; cancelling or a wrong password does
                // nothing.
                startActivity(new Intent(getActivity(), SetupServerActivity.class));
            }

            @Override
            public void onCanceled() {}

            @Override
            public void onInvalidPasswordEntered() {}
        };

        CheckPasswordDialogUtils.INSTANCE.showCheckPasswordDialog(getActivity(), listener);
    }

    public void reloadSocialVisibilities() {
        // Each call makes the binding read the matching view-model property again. The numbers
        // must equal the generated ids of the properties that control the social buttons'
        // visibility.
        LoginSelectViewModel viewModel = binding.getViewModel();
        // generated data binding property ids
        viewModel.notifyPropertyChanged(306);
        viewModel.notifyPropertyChanged(816);
        viewModel.notifyPropertyChanged(467);
        viewModel.notifyPropertyChanged(60);
        viewModel.notifyPropertyChanged(355);
    }

    public void reloadServerInfo() {
        LoginSelectViewModel viewModel = binding.getViewModel();
        // Re-reads the server-info property; onResume calls this each time the screen returns.
        viewModel.notifyPropertyChanged(175);
    }
}
