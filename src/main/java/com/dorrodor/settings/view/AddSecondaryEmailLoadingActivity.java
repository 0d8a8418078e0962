/*
 * Runs a loading screen that adds a secondary email address to the signed-in user's account and
 * shows progress, success or error text through the loading view model. The address comes from the
 * EXTRA_EMAIL intent extra. onCreate builds a captcha handler whose listener retries addEmail with
 * a captcha token, then makes a first call using the session's WAF token. The captcha screen's
 * result comes back through captchaResultLauncher, which either hands the token to the handler or
 * ends with an AWS WAF error. On success the user's stored list of other emails is replaced with
 * the server's list.
 */
package com.dorrodor.settings.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;

import com.brivemex.common.utils.JWLocalizer;
import com.brivemex.sdk.api.CaptchaHandler;
import com.brivemex.sdk.api.JWServicesFactory;
import com.brivemex.sdk.api.common.ErrorCode;
import com.brivemex.sdk.api.common.exceptions.ResponseException;
import com.brivemex.sdk.api.services.user.response.OtherEmailsResponse;
import com.brivemex.sdk.api.session.JWSessionManager;
import com.dorrodor.R;
import com.dorrodor.captcha.SCCaptchaHandler;
import com.dorrodor.common.ActivityForResultRequestCode;
import com.dorrodor.common.view.SCLoadingActivity;
import com.dorrodor.utils.SCUtilsKt;

import java.util.HashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class AddSecondaryEmailLoadingActivity extends SCLoadingActivity {

    public static final String EXTRA_EMAIL = "EXTRA_EMAIL";

    private SCCaptchaHandler captchaHandler = null;

    /**
     * Registered as a field initializer because registerForActivityResult must run before the
     * activity is started. The three outcomes are RESULT_OK with an "awsWafToken" extra, which
     * goes to the handler; RESULT_OK without that extra, which shows the blocked error; and any
     * other result code, such as the user backing out, which closes with the WAF error code and
     * finishes.
     */
    private final ActivityResultLauncher<Intent> captchaResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        Intent intent = result.getData();
                        String captchaToken = intent == null ? null : intent.getStringExtra("awsWafToken");
                        if (captchaToken != null) {
                            // captchaHandler is assigned in onCreate before the launcher is passed
                            // to it, so it is set whenever this launcher has been used.
                            captchaHandler.proceedWithToken(captchaToken);
                        } else {
                            onError(ErrorCode.AWS_WAF_ERROR,
                                    JWLocalizer.get(R.string.common_label_error_aws_waf_blocked,
                                            AddSecondaryEmailLoadingActivity.this));
                        }
                    } else {
                        onCloseAfterError(ErrorCode.AWS_WAF_ERROR);
                        finish();
                    }
                }
            }
    );

    /**
     * Opens this activity with the ADD_SECONDARY_EMAIL request code. Neither a result nor an error
     * carries a payload, so both parse methods return null.
     */
    public static class Manager extends SCLoadingDialogFragmentManager<Void, Void> {
        public Manager(Activity activity) {
            super(activity, AddSecondaryEmailLoadingActivity.class, ActivityForResultRequestCode.ADD_SECONDARY_EMAIL);
        }

        @Override
        public Void parseDataForResult(Intent data) {
            return null;
        }

        @Override
        public Void parseDataForError(Intent data) {
            return null;
        }
    }

    @Override
    public int getErrorIcon() {
        return R.drawable.sad_face;
    }

    @Override
    public int getSuccessIcon() {
        return R.drawable.happy_face;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        loadingViewModel.setDescription(getLocalized(R.string.user_settings_emails_addSecondary_message_progress));
        loadingViewModel.setMessage(getLocalized(R.string.generic_wait));

        // Without the extra, no service call is made and the screen goes straight to the generic
        // error state.
        if (getIntent().hasExtra(EXTRA_EMAIL)) {

            final String email = getIntent().getExtras().getString(EXTRA_EMAIL);

            captchaHandler = new SCCaptchaHandler(this, captchaResultLauncher, new CaptchaHandler.CaptchaResultListener() {
                @Override
                public void onProceed(String token) {
                    // The retry passes a null handler, so the second request runs with the captcha
                    // token and no captcha handler.
                    addEmail(email, token, null);
                }
            });

            // The first attempt uses the WAF token cached in the session and passes the handler
            // along with the call.
            addEmail(email, JWSessionManager.INSTANCE.getWafToken(), captchaHandler);

        } else {
            onError();
        }
    }

    @Override
    protected boolean simulateLoading() {
        return false;
    }


    private void addEmail(final String email, String wafToken, final SCCaptchaHandler handler) {

        SCUtilsKt.handleCall(JWServicesFactory.INSTANCE.getUserService().addSecondaryEmail(email, wafToken, handler), new Function1<OtherEmailsResponse, Unit>() {
            @Override
            public Unit invoke(OtherEmailsResponse jwResponse) {

                // The cached user settings take the server's full list of other emails before
                // success is shown.
                getSettings().getUser().setOtherEmails(jwResponse.item.getOtherEmails());
                onSuccess();

                // Fills the "email" placeholder of the localized success text with the address
                // that was added.
                Map<String, String> texts = new HashMap<>();
                texts.put("email", email);

                loadingViewModel.setDescription(JWLocalizer.get(R.string.user_settings_emails_addSecondary_message_success, AddSecondaryEmailLoadingActivity.this, texts));
                loadingViewModel.setMessage("");
                return Unit.INSTANCE;
            }
        }, new Function1<Throwable, Unit>() {
            @Override
            public Unit invoke(Throwable throwable) {
                if (throwable instanceof ResponseException) {
                    ResponseException jwException = (ResponseException) throwable;
                    ErrorCode code = jwException.getJwErrorCode();
                    // No error is shown when a captcha flow has started. The outcome is left to
                    // the captcha result callback above.
                    if (code != ErrorCode.AWS_CAPTCHA_FLOW_STARTED) {
                        if (code == ErrorCode.AWS_WAF_ERROR) {
                            onError(ErrorCode.AWS_WAF_ERROR, JWLocalizer.get(R.string.common_label_error_aws_waf_blocked, AddSecondaryEmailLoadingActivity.this));
                        } else if (code == ErrorCode.JW_EMAIL_ALREADY_USED) {
                            onError(ErrorCode.JW_EMAIL_ALREADY_USED, JWLocalizer.get(R.string.user_settings_emails_addSecondary_message_error_alreadyUsed, AddSecondaryEmailLoadingActivity.this));
                        } else {
                            // Codes without a dedicated string show the server's own error
                            // message.
                            onError(code, jwException.getJwErrorMessage());
                        }
                    }
                } else {
                    // Failures that are not ResponseException instances get the generic error with
                    // no code.
                    onError();
                }

                return Unit.INSTANCE;
            }
        }, null);
    }
}
