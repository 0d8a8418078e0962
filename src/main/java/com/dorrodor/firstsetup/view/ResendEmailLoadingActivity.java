/*
 * Requests another verification email while a loading screen shows, with a captcha step when the
 * server asks for one. The first call sends the token stored in the session together with a
 * captcha handler built around the result launcher. The launcher's callback passes a returned
 * token to that handler, and onProceed retries the request with that token and no handler. Success
 * writes ResendEmailResult.OK by name into the result and finishes, and Manager converts the name
 * back into the enum. A cancelled captcha or a missing token ends in the WAF error handling.
 */
package com.dorrodor.firstsetup.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.brivemex.common.utils.JWLocalizer;
import com.brivemex.sdk.api.CaptchaHandler;
import com.brivemex.sdk.api.JWServicesFactory;
import com.brivemex.sdk.api.common.ErrorCode;
import com.brivemex.sdk.api.common.Response;
import com.brivemex.sdk.api.common.exceptions.ResponseException;
import com.brivemex.sdk.api.session.JWSessionManager;
import com.dorrodor.R;
import com.dorrodor.captcha.SCCaptchaHandler;
import com.dorrodor.common.ActivityForResultRequestCode;
import com.dorrodor.common.view.SCLoadingActivity;
import com.dorrodor.utils.SCUtilsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Loading screen for sending the verification email again
 */
public class ResendEmailLoadingActivity extends SCLoadingActivity {

    /**
     * Stays null until onCreate assigns it, and the launcher callback dereferences it when a token
     * arrives.
     */
    private SCCaptchaHandler captchaHandler = null;
    /**
     * Registered as a field initializer because AndroidX requires result launchers to be
     * registered before the activity starts. The callback reads the token from the awsWafToken
     * extra.
     */
    private final ActivityResultLauncher<Intent> captchaResultLauncher =
            registerForActivityResult(
                    new ActivityResultContracts.StartActivityForResult(),
                    new ActivityResultCallback<ActivityResult>() {
                        @Override
                        public void onActivityResult(ActivityResult resultCapcha) {
                            // RESULT_OK without a token is reported as blocked. Any other result
                            // code closes the screen with the WAF error code.
                            if(resultCapcha.getResultCode() == RESULT_OK) {
                                String captchaToken =  (resultCapcha.getData() == null ? null : resultCapcha.getData().getStringExtra("awsWafToken"));
                                if (captchaToken != null) {
                                    captchaHandler.proceedWithToken(captchaToken);
                                } else {
                                    onError(ErrorCode.AWS_WAF_ERROR, JWLocalizer.get(R.string.common_label_error_aws_waf_blocked, ResendEmailLoadingActivity.this));
                                }
                            } else {
                                onCloseAfterError(ErrorCode.AWS_WAF_ERROR);
                            }
                        }
                    }
            );

    /**
     * Sent as its name string and parsed back with valueOf in Manager.
     */
    public enum ResendEmailResult {
        OK, EMAIL_ALREADY_VERIFIED
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadingViewModel.setDescription(getLocalized(R.string.loader_sending_verifyEmail));
        /*Fetch waf captcha if neccessary*/
        captchaHandler = new SCCaptchaHandler(this, captchaResultLauncher, new CaptchaHandler.CaptchaResultListener() {
            @Override
            public void onProceed(String captchaToken) {
                // Retry after a captcha: the new token is sent with a null handler.
                resendEmail(captchaToken, null);
            }
        });
        // The first attempt passes the session's stored token and the handler, so the service can
        // hand a captcha challenge to the handler.
        resendEmail(JWSessionManager.INSTANCE.getWafToken(), captchaHandler);
    }

    private void resendEmail(String captchaToken, SCCaptchaHandler waf) {
        SCUtilsKt.handleCall(JWServicesFactory.INSTANCE.getAuthenticationService().resendVerificationEmail(captchaToken, waf), (Function1<Response, Unit>) response -> {
            Bundle bundle = new Bundle();
            // Stored as the enum's name under the enum class name, which is the same key that
            // parseDataForResult reads.
            bundle.putSerializable(ResendEmailResult.class.getName(), ResendEmailResult.OK.name());
            new Intent().putExtras(bundle);
            setResult(Activity.RESULT_OK, new Intent().putExtras(bundle));
            finish();
            return Unit.INSTANCE;
        }, e -> {
            if(e instanceof ResponseException) {
                ErrorCode error = ((ResponseException) e).getJwErrorCode();
                // With this code the activity neither finishes nor shows an error, and instead
                // waits for the launcher callback.
                if(error == ErrorCode.AWS_CAPTCHA_FLOW_STARTED) {
                    //captcha flow continues through the captcha handler
                } else if(error == ErrorCode.AWS_WAF_ERROR) {
                    onError(ErrorCode.AWS_WAF_ERROR, JWLocalizer.get(R.string.common_label_error_aws_waf_blocked, ResendEmailLoadingActivity.this));
                } else {
                    onError(error, ((ResponseException) e).getJwErrorMessage());
                }
            } else {
                onError();
            }
            return Unit.INSTANCE;
        }, null);
    }

    public static class Manager extends SCLoadingDialogFragmentManager<ResendEmailResult, Void> {

        public Manager(Activity activity) {
            super(activity, ResendEmailLoadingActivity.class, ActivityForResultRequestCode.RESEND_EMAIL);
        }

        @Override
        public ResendEmailResult parseDataForResult(Intent data) {
            // valueOf needs the exact name written in resendEmail. For example, "OK" maps to
            // ResendEmailResult.OK, and a missing or unknown name makes it throw.
            return ResendEmailResult.valueOf(data.getExtras().getString(ResendEmailResult.class.getName()));
        }

        @Override
        public Void parseDataForError(Intent data) {
            return null;
        }
    }

    @Override
    protected boolean simulateLoading() {
        return false;
    }
}
