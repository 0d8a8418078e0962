/*
 * Password reset screen: the user enters an email, checked by the email validator, and the reset
 * button sends a reset request for it. The first attempt uses the session's stored WAF token
 * together with a captcha handler. If the service starts a captcha, the result returns through
 * captchaResultLauncher, which hands the new token to that handler, and the handler's listener
 * retries the request with a null handler. Success and failure both close the progress dialog and
 * show an alert, but only while the fragment is attached to an SCActivity.
 */
package com.dorrodor.loginsignup.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivemex.common.utils.JWLocalizer;
import com.brivemex.sdk.api.CaptchaHandler;
import com.brivemex.sdk.api.JWServicesFactory;
import com.brivemex.sdk.api.common.ErrorCode;
import com.brivemex.sdk.api.common.exceptions.ResponseException;
import com.brivemex.sdk.api.services.authentication.request.ResetPassword;
import com.brivemex.sdk.api.session.JWSessionManager;
import com.dorrodor.R;
import com.dorrodor.captcha.SCCaptchaHandler;
import com.dorrodor.common.view.SCActivity;
import com.dorrodor.common.view.SCGenericFragment;
import com.dorrodor.common.view.components.HeaderAndEditTextView;
import com.dorrodor.databinding.ForgotPasswordFragmentBinding;
import com.dorrodor.loginsignup.viewmodel.ForgotPasswordViewModel;
import com.dorrodor.utils.SCUtils;
import com.dorrodor.utils.SCUtilsKt;

import java.util.Collections;
import java.util.Map;

import kotlin.Unit;

public class ForgotPasswordFragment extends SCGenericFragment implements SignInActionListener {
    /**
     * Created in the constructor with this fragment as its action listener, before any view
     * exists.
     */
    final ForgotPasswordViewModel viewModel;
    /**
     * Set by restorePassFlow before the request that could start a captcha; the launcher callback
     * reads the latest one.
     */
    private SCCaptchaHandler captchaHandler = null;

    // Define the ActivityResultLauncher for captcha handling
    private final ActivityResultLauncher<Intent> captchaResultLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
                // Runs when the captcha activity returns. The launcher is registered as a field
                // initializer because AndroidX requires registration before the fragment is
                // created.
                @Override
                public void onActivityResult(ActivityResult result) {
                    // Cancelled or failed captcha results are ignored. On success the token comes
                    // from the awsWafToken extra; without it an alert reports the request as
                    // blocked.
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        Intent data = result.getData();
                        // A missing result intent is handled like a missing token.
                        String wafToken = data == null ? null : data.getStringExtra("awsWafToken");
                        if (wafToken != null) {
                            captchaHandler.proceedWithToken(wafToken);
                        } else {
                            // Handle error
                            if (getActivity() == null || !(getActivity() instanceof SCActivity)) {
                                return;
                            }
                            SCActivity scActivity = (SCActivity) getActivity();
                            String error = JWLocalizer.get(R.string.generic_warning, getContext());
                            String message = JWLocalizer.get(R.string.common_label_error_aws_waf_blocked, getContext());
                            scActivity.showOkAlertDialog(message, error);
                        }
                    }
                }
            });

    public ForgotPasswordFragment() {
        this.viewModel = new ForgotPasswordViewModel(this);
    }

    @Override
    public String getTitle() {
        return getLocalized(R.string.login_signIn);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ForgotPasswordFragmentBinding binding = ForgotPasswordFragmentBinding.inflate(inflater, container, false);
        binding.setViewModel(viewModel);

        binding.forgotPasswordEmail.setInputType(InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        binding.forgotPasswordEmail.setValidationListener(new HeaderAndEditTextView.ValidationListener() {
            @Override
            public void onShowValidationRules() {
            }
            @Override
            public boolean isValid(@NonNull String text) {
                // The email field counts as valid only for text that SCUtils accepts as an email
                // address.
                return SCUtils.INSTANCE.isEmailValid(text);
            }
        });

        binding.buttonSignIn.underline();

        binding.resetButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                restorePassFlow();
            }
        });

        return binding.getRoot();
    }

    @Override
    public void onSignInPressed() {
        // Requires this fragment to be a child of LoginFragment; going back to sign-in is left to
        // the parent's back handling.
        LoginFragment parent = (LoginFragment) getParentFragment();
        parent.onBackPressedManaged();
    }


    public void restorePassFlow() {
        // An SCActivity is needed to host the captcha; without one no request is sent.
        if (getActivity() == null || !(getActivity() instanceof SCActivity)) {
            return;
        }
        SCActivity scActivity = (SCActivity) getActivity();
        // The email is read once here, so a retry after a captcha resends the same request object.
        ResetPassword request = new ResetPassword(viewModel.getEmail());

        captchaHandler = new SCCaptchaHandler(scActivity, captchaResultLauncher, new CaptchaHandler.CaptchaResultListener() {
            @Override
            public void onProceed(@NonNull String wafToken) {
                // The retry after a solved captcha uses the fresh token and passes null as the
                // handler.
                restorePassword(request, wafToken, null);
            }
        });

        // The first attempt uses the session's stored WAF token, with the handler ready in case
        // the service demands a captcha.
        restorePassword(request, JWSessionManager.INSTANCE.getWafToken(), captchaHandler);
    }

    private void restorePassword(ResetPassword request, String wafToken, SCCaptchaHandler captchaHandler) {
        SCUtilsKt.handleCall(JWServicesFactory.INSTANCE.getAuthenticationService().resetPassword(request, wafToken, captchaHandler),
                (response) -> {
                    // Skipped when detached, since there is no SCActivity to show the dialog.
                    if (getActivity() == null || !(getActivity() instanceof SCActivity)) {
                        return Unit.INSTANCE;
                    }
                    SCActivity scActivity = (SCActivity) getActivity();
                    scActivity.hideProgressDialog();
                    // The success text names the email currently held by the view model.
                    Map<String, String> dataForLocalization = Collections.singletonMap("email", viewModel.getEmail());
                    String message = JWLocalizer.get(R.string.login_dialog_forgotPassword_success, getContext(), dataForLocalization);
                    String title = JWLocalizer.get(R.string.generic_success, getContext());
                    scActivity.showOkAlertDialog(message, title);
                    return Unit.INSTANCE;
                },
                (throwable) -> {
                    // Failures are reported only while attached to an SCActivity.
                    if (getActivity() == null || !(getActivity() instanceof SCActivity)) {
                        return Unit.INSTANCE;
                    }
                    SCActivity scActivity = (SCActivity) getActivity();
                    scActivity.hideProgressDialog();
                    String title = JWLocalizer.get(R.string.generic_warning, getContext());
                    // Errors that are not service responses get the generic message.
                    if (!(throwable instanceof ResponseException)) {
                        scActivity.showOkAlertDialog(JWLocalizer.get(R.string.error_generic_message, getContext()), title);
                        return Unit.INSTANCE;
                    }
                    ResponseException responseException = (ResponseException) throwable;
                    ErrorCode errorCode = responseException.getJwErrorCode();
                    // A started captcha shows nothing: the launcher result later calls onProceed,
                    // which retries the request.
                    if (errorCode == ErrorCode.AWS_CAPTCHA_FLOW_STARTED) {
                        // Callback will be used
                    } else if (errorCode == ErrorCode.AWS_WAF_ERROR) {
                        String message = JWLocalizer.get(R.string.common_label_error_aws_waf_blocked, getContext());
                        scActivity.showOkAlertDialog(message, title);
                    } else {
                        // Other service errors show the server's message, or the generic text when
                        // the server sent none.
                        String errorTitle = responseException.getJwErrorMessage();
                        if (errorTitle == null) {
                            // Generic error
                            errorTitle = JWLocalizer.get(R.string.error_generic_message, getContext());
                        }
                        scActivity.showOkAlertDialog(errorTitle, title);
                    }
                    return Unit.INSTANCE;
                },
                null);
    }


}
