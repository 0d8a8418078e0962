/*
 * Shows a loading screen while an SMS verification code is checked against the user's phone
 * number. The code, the local number and the country dialing code come from intent extras.
 * Settings joins the two number parts, and the user service call runs through handleCall. Success
 * sets RESULT_OK and finishes. A failure goes to onError, with the server's error code and message
 * when the exception carries them. The nested Manager starts this activity for result under its
 * own request code and parses no data for either outcome.
 */
package com.dorrodor.firstsetup.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.brivemex.sdk.api.JWServicesFactory;
import com.brivemex.sdk.api.common.Response;
import com.brivemex.sdk.api.common.exceptions.ResponseException;
import com.dorrodor.R;
import com.dorrodor.common.ActivityForResultRequestCode;
import com.dorrodor.common.view.SCLoadingActivity;
import com.dorrodor.utils.SCUtilsKt;
import com.dorrodor.utils.Settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Loading screen to verify SMS / PhoneNumber
 */
public class PhoneNumberVerificationActivity extends SCLoadingActivity {

    public static final String EXTRA_VERIFICATION_CODE = "VERIFICATION_CODE";
    public static final String EXTRA_PHONE_NUMBER = "EXTRA_PHONE_NUMBER";
    public static final String EXTRA_COUNTRY_PHONE_CODE = "EXTRA_COUNTRY_PHONE_CODE";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String code = getIntent().getStringExtra(EXTRA_VERIFICATION_CODE);
        String phoneNumber = getIntent().getStringExtra(EXTRA_PHONE_NUMBER);
        String countryPhoneCode = getIntent().getStringExtra(EXTRA_COUNTRY_PHONE_CODE);

        loadingViewModel.setDescription(getLocalized(R.string.setup_phoneNumber_verification_message));
        // Settings combines the country code and the local number into one string, which is sent
        // together with the code.
        SCUtilsKt.handleCall(JWServicesFactory.INSTANCE.getUserService().verifyPhoneNumber(code, Settings.get(this).getCompletePhoneNumber(countryPhoneCode, phoneNumber)), (Function1<Response, Unit>) response -> {
            // Success carries no result data, which matches Manager.parseDataForResult returning
            // null.
            setResult(Activity.RESULT_OK);
            finish();
            return Unit.INSTANCE;
        }, e -> {
            // Only a ResponseException carries a server error code and message. Every other
            // failure gets the generic onError.
            if(e instanceof ResponseException) {
                onError(((ResponseException) e).getJwErrorCode(), ((ResponseException) e).getJwErrorMessage());
            } else {
                onError();
            }
            return Unit.INSTANCE;
        }, null);
    }

    @Override
    protected boolean simulateLoading() {
        return false;
    }

    /**
     * Both type parameters are Void because neither success nor error returns data to the caller.
     */
    public static class Manager extends SCLoadingDialogFragmentManager<Void, Void> {

        public Manager(Activity activity) {
            super(activity, PhoneNumberVerificationActivity.class, ActivityForResultRequestCode.PHONE_NUMBER_VERIFICATION);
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

}
