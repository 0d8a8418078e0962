/*
 * Asks the server to send an SMS verification code for a phone number while a loading screen
 * shows. The optional PIN, the phone number and the country dialing code are read from intent
 * extras, and each stays null when absent. On success the user held in Settings is marked PENDING,
 * given the combined number, and saved back. The country code and local number are then returned
 * in the result intent before the activity finishes. Errors go to onError, and an invalid-password
 * code has its server message replaced by the localized password criteria.
 */
package com.dorrodor.firstsetup.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.brivemex.sdk.api.JWServicesFactory;
import com.brivemex.sdk.api.common.ErrorCode;
import com.brivemex.sdk.api.common.Response;
import com.brivemex.sdk.api.common.exceptions.ResponseException;
import com.dorrodor.R;
import com.dorrodor.business.model.user.User;
import com.dorrodor.common.ActivityForResultRequestCode;
import com.dorrodor.common.view.SCLoadingActivity;
import com.dorrodor.utils.SCUtilsKt;
import com.dorrodor.utils.Settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Loading screen for requesting verification (SMS) of phone number
 */
public class RequestPhoneNumberVerificationActivity extends SCLoadingActivity {


    public static final String EXTRA_PHONE_NUMBER = "EXTRA_PHONE_NUMBER";
    public static final String EXTRA_COUNTRY_PHONE_CODE = "EXTRA_COUNTRY_PHONE_CODE";
    /**
     * When this extra is missing, setupPhoneNumber receives a null PIN.
     */
    private static final String EXTRA_NEW_PIN = "EXTRA_NEW_PIN";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadingViewModel.setDescription(getLocalized(R.string.setup_phoneNumber_requestVerification_message));
        String currentPin = null;
        // hasExtra guards each read, so getExtras is only read when that extra is present, and a
        // missing value stays null.
        if(getIntent().hasExtra(EXTRA_NEW_PIN)) {
            Bundle bundle = getIntent().getExtras();
            currentPin = bundle.getString(EXTRA_NEW_PIN);
        }
        String phoneNumber = null;
        if(getIntent().hasExtra(EXTRA_PHONE_NUMBER)) {
            Bundle bundle = getIntent().getExtras();
            phoneNumber = bundle.getString(EXTRA_PHONE_NUMBER);
        }
        String countryPhoneCode = null;
        if(getIntent().hasExtra(EXTRA_COUNTRY_PHONE_CODE)) {
            Bundle bundle = getIntent().getExtras();
            countryPhoneCode = bundle.getString(EXTRA_COUNTRY_PHONE_CODE);
        }
        // The success lambda needs effectively final copies, because countryPhoneCode and
        // phoneNumber are reassigned above.
        String finalCountryPhoneCode = countryPhoneCode;
        String finalPhoneNumber = phoneNumber;
        SCUtilsKt.handleCall(JWServicesFactory.INSTANCE.getUserService().setupPhoneNumber(currentPin, Settings.get(this).getCompletePhoneNumber(countryPhoneCode, phoneNumber)), (Function1<Response, Unit>) response -> {

            User loggedInUser = getSettings().getUser();
            // The stored user gets PENDING status and the same combined number that was sent to
            // the server. It is then written back so that later reads from Settings see the
            // change.
            loggedInUser.setPhoneNumberStatus(User.PhoneNumberStatus.PENDING);
            loggedInUser.setPhoneNumber(getSettings().getCompletePhoneNumber(finalCountryPhoneCode, finalPhoneNumber));
            getSettings().setUser(loggedInUser);

            Intent data = new Intent();
            // The caller can read the country code and the local number from these extras.
            // Manager.parseDataForResult itself ignores them and returns null.
            data.putExtra("countryPhoneCode", finalCountryPhoneCode);
            data.putExtra("nwePhoneNumber", finalPhoneNumber);
            setResult(Activity.RESULT_OK, data);
            finish();
            return Unit.INSTANCE;
        }, e -> {
            if(e instanceof ResponseException) {
                ErrorCode error = ((ResponseException) e).getJwErrorCode();
                // For an invalid-password code, the server's message is swapped for the localized
                // password criteria text.
                if(error == ErrorCode.JW_INVALID_PASSWORD) {
                    onError(error, getLocalized(R.string.signUp_setupPassword_criteria));
                } else {
                    onError(error, ((ResponseException) e).getJwErrorMessage());
                }
            } else {
                onError();
            }
            return Unit.INSTANCE;
        }, null);
    }

    /**
     * Launches this activity for result under its own request code. Both outcomes parse to null.
     */
    public static class Manager extends SCLoadingDialogFragmentManager<Void, Void> {

        public Manager(Activity activity) {
            super(activity, RequestPhoneNumberVerificationActivity.class, ActivityForResultRequestCode.REQUEST_PHONE_NUMBER_VERIFICATION);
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
