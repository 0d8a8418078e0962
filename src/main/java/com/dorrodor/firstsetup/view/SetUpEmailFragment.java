/*
 * Collects name and email for sign-up, binds them to a SetupEmailViewModel and advances the setup
 * flow through the parent fragment, which must implement FirstSetupNavigationListener. The view
 * model is built in onCreate. onCreateView then wires the social sign-up manager, data binding and
 * field validation, and checks server and app support when no country configuration is known yet.
 * When Continue is pressed with the form complete, social-login sign-ups go through
 * SocialSignUpRequestActivity, whose result comes back via onActivityResult; other sign-ups move
 * forward directly. A failed support check shows an error whose OK pops the parent's back stack.
 */
package com.dorrodor.firstsetup.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.brivemex.sdk.api.common.ErrorCode;
import com.dorrodor.R;
import com.dorrodor.business.model.user.User;
import com.dorrodor.common.view.SCActivity;
import com.dorrodor.common.view.SCLoadingActivity;
import com.dorrodor.common.view.components.HeaderAndEditTextView;
import com.dorrodor.databinding.SetupEmailFragmentBinding;
import com.dorrodor.firstsetup.viewmodel.SetupEmailViewModel;
import com.dorrodor.firstsetup.viewmodel.usecases.SignupServerAndApplicationSupportUseCase;
import com.dorrodor.loginsignup.view.SocialSignUpRequestActivity;
import com.dorrodor.utils.SCUtils;
import com.dorrodor.utils.SCUtilsKt;

import kotlin.Unit;

import timber.log.Timber;

public class SetUpEmailFragment extends FirstSetupStepFragment<SetupEmailViewModel> implements
        SetupEmailViewModel.ActionListener {

    /**
     * Recreated in every onCreateView; onContinuePressed and onActivityResult use it, so both rely
     * on the view having been created first.
     */
    private SocialSignUpRequestActivity.Manager socialSignUpRequestManager;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The parent fragment is cast to FirstSetupNavigationListener here and on every forward
        // call; a parent of any other type throws ClassCastException.
        viewModel = new SetupEmailViewModel(getContext(), (FirstSetupNavigationListener) getParentFragment());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        socialSignUpRequestManager = new SocialSignUpRequestActivity.Manager(getActivity());

        socialSignUpRequestManager.setListener(new SCLoadingActivity.SCLoadingActivityListener<User, ErrorCode>() {
            @Override
            public void onSuccess(User data) {
                checkDataOrGoToDashboard();
            }

            @Override
            public void onFailed(ErrorCode error) {
                // An existing-user error is not treated as a failure: it moves forward exactly as
                // a non-social Continue does, while every other error, null included, is only
                // logged.
                if (error != null && error == ErrorCode.JW_USER_ALREADY_EXISTS) {
                    ((FirstSetupNavigationListener) getParentFragment()).forward(SetUpEmailFragment.class, null);
                } else {
                    Timber.w("onFailed() called with: error = [" + error + "]");
                }
            }
        });

        // Registers this fragment so the view model can call back into onContinuePressed.
        viewModel.setActionListener(this);
        SetupEmailFragmentBinding binding = SetupEmailFragmentBinding.inflate(inflater, container, false);
        binding.setViewModel(viewModel);
        binding.setupEmailTermsAndCond.setMovementMethod(LinkMovementMethod.getInstance());

        binding.setupFirstName.setInputType(InputType.TYPE_TEXT_VARIATION_PERSON_NAME);
        binding.setupLastName.setInputType(InputType.TYPE_TEXT_VARIATION_PERSON_NAME);

        // The email field is disabled whenever the view model reports the address as not editable.
        binding.setupEmail.setEnabled(viewModel.isMailEditable());
        binding.setupEmail.setInputType(InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        binding.setupEmail.setValidationListener(new HeaderAndEditTextView.ValidationListener() {
            @Override
            public boolean isValid(String text) {
                return SCUtils.INSTANCE.isEmailValid(text);
            }

            // Left empty, so an invalid email gives no rules dialog, unlike the password fields.
            @Override
            public void onShowValidationRules() {
            }
        });

        binding.setupFragmentSignIn.underline();
        binding.setupFragmentSignIn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sign-in is delegated to actionListener rather than handled in this fragment.
                actionListener.onSignInPressed();
            }
        });

        // Called after binding is set up; it returns at once when a country configuration already
        // exists.
        checkAppSupport();

        return binding.getRoot();
    }

    @Override
    public void onContinuePressed() {
        // Example: with a required field left blank, isContinueButtonEnabled is false and only the
        // warning dialog appears, with nothing submitted.
        if (!viewModel.isContinueButtonEnabled()) {
            showOkAlertDialog(R.string.generic_message_fillInMissingFields,
                    R.string.generic_warning);
        } else {
            if (viewModel.isFromSocialLogin()) {
                // The country configuration travels in the launch bundle; the activity's result
                // returns through onActivityResult below.
                socialSignUpRequestManager.startForResult(this, SocialSignUpRequestActivity.getCountryConfigBundle(viewModel.getCountryConfig()));
            } else {
                ((FirstSetupNavigationListener) getParentFragment()).forward(SetUpEmailFragment.class, null);
            }
        }
    }

    @Nullable
    String getErrorLabel(Throwable error) {
        if (error == null) {
            return null;
        }

        return SCUtilsKt.getJWErrorMessageLabel(error);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The manager consumes results for its own request; any other result falls through to the
        // default handling.
        if (socialSignUpRequestManager.onActivityResult(requestCode, resultCode, data)) {
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void popToSignInPage() {
        // Pops the top entry of the fragment manager that holds the parent, one level above this
        // step; with no parent nothing happens.
        final Fragment parentFragment = getParentFragment();
        if (parentFragment == null) {
            return;
        }
        parentFragment.getParentFragmentManager().popBackStack();
    }

    private void checkAppSupport() {
        if (viewModel.getCountryConfig() != null) {
            return;
        }

        // The progress dialog stays up until the callback hides it; on either failure it remains
        // behind the alert until OK is pressed.
        showProgressDialog();
        viewModel.isServerAndApplicationSupported(result -> {
            if (result instanceof SignupServerAndApplicationSupportUseCase.Result.Success) {
                hideProgressDialog();
            } else if (result instanceof SignupServerAndApplicationSupportUseCase.Result.ServerUnsupported) {
                showOkAlertDialog(
                        getLocalized(R.string.common_error_gi_COUNTRY_NOT_SUPPORTED_FOR_SELECTED_SERVER),
                        getLocalized(R.string.generic_error),
                        new SCActivity.DialogCallBack() {
                            @Override
                            public void dialogCallBackPositive() {
                                hideProgressDialog();
                                // Hides progress before leaving so the dialog does not outlive the
                                // popped screen.
                                popToSignInPage();
                            }

                            // Only the positive button has an effect; the negative callback does
                            // nothing.
                            @Override public void dialogCallBackNegative() {
                                // Ignore.
                            }
                        },
                        false
                );
            } else if (result instanceof SignupServerAndApplicationSupportUseCase.Result.InstallerApplicationUnsupported) {
                // Looked up by string key rather than resource id; if the lookup returns null the
                // dialog shows an empty message.
                String message = getLocalized("common.label.error.installer-app-not-allowed-for-this-country-config");
                if (message == null) {
                    message = "";
                }

                showOkAlertDialog(
                        message,
                        getLocalized(R.string.generic_error),
                        new SCActivity.DialogCallBack() {
                            @Override
                            public void dialogCallBackPositive() {
                                hideProgressDialog();
                                popToSignInPage();
                            }

                            @Override public void dialogCallBackNegative() {
                                // Ignore.
                            }
                        },
                        false
                );
            }

            // The lambda implements a Kotlin function type returning Unit, so it must hand back
            // Unit.INSTANCE.
            return Unit.INSTANCE;
        });
    }
}
