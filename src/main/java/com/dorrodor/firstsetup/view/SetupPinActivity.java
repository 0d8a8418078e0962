/*
 * Loading screen that sends a PIN code to the user service, then finishes with RESULT_OK on
 * success or reports the error on failure. The PIN arrives as an intent extra built by getBundle.
 * Manager starts this activity with the SETUP_PIN request code and parses no data from either
 * outcome.
 */
package com.dorrodor.firstsetup.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.brivemex.sdk.api.JWServicesFactory;
import com.brivemex.sdk.api.common.exceptions.ResponseException;
import com.dorrodor.R;
import com.dorrodor.common.ActivityForResultRequestCode;
import com.dorrodor.common.view.SCLoadingActivity;
import com.dorrodor.utils.SCUtilsKt;

import kotlin.Unit;

public class SetupPinActivity extends SCLoadingActivity {
    private static final String EXTRA_NEW_PIN = "EXTRA_NEW_PIN";

    public static Bundle getBundle(String pin) {
        final Bundle bundle = new Bundle();
        bundle.putString(EXTRA_NEW_PIN, pin);

        return bundle;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        loadingViewModel.setDescription(getLocalized(R.string.generic_updatingData_message));

        String pin;
        // Without the extra, pin stays null and null is still passed to setupPinCode.
        if (getIntent().hasExtra(EXTRA_NEW_PIN)) {
            pin = getIntent().getExtras().getString(EXTRA_NEW_PIN);
        } else {
            pin = null;
        }

        SCUtilsKt.handleCall(JWServicesFactory.INSTANCE.getUserService().setupPinCode(
                pin
        ), (result) -> {
            // Success needs no data in the result; the caller only learns that the call succeeded.
            setResult(RESULT_OK);
            finish();

            return Unit.INSTANCE;
        }, (error) -> {
            // A ResponseException passes its server error code and message to onError; any other
            // error uses the argument-less onError.
            if (error instanceof ResponseException) {
                onError(((ResponseException) error).getJwErrorCode(), ((ResponseException) error).getJwErrorMessage());
            } else {
                onError();
            }

            return Unit.INSTANCE;
        }, null);
    }

    public static class Manager extends SCLoadingDialogFragmentManager<Void, Void> {
        public Manager(Activity context) {
            super(context, SetupPinActivity.class, ActivityForResultRequestCode.SETUP_PIN);
        }

        @Override
        public Void parseDataForResult(Intent intent) {
            // Both parsers return null, so callers get only the success or failure signal.
            return null;
        }

        @Override
        public Void parseDataForError(Intent intent) {
            return null;
        }
    }
}
