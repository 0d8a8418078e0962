/*
 * Runs a loading screen that fetches the user profile and returns it to the caller as an activity
 * result. onCreate starts the request. On success, the response item becomes a User stored in
 * Settings, and onCloseAfterSuccess sends RESULT_OK with that user. On failure, onError receives
 * the server error code and message when they are available, and onCloseAfterError sends
 * RESULT_CANCELED with the code's name. The nested Manager launches this activity for a result and
 * turns the returned intent back into a User or an ErrorCode.
 */
package com.dorrodor.settings.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.brivemex.sdk.api.JWServicesFactory;
import com.brivemex.sdk.api.common.ErrorCode;
import com.brivemex.sdk.api.common.exceptions.ResponseException;
import com.dorrodor.R;
import com.dorrodor.business.model.user.User;
import com.dorrodor.common.ActivityForResultRequestCode;
import com.dorrodor.common.view.SCLoadingActivity;
import com.dorrodor.utils.SCUtilsKt;
import com.dorrodor.utils.Settings;

import kotlin.Unit;

    public class UserRequestActivity extends SCLoadingActivity {

    ////////////////////////////////////////////////
    // CONSTANTS
    ////////////////////////////////////////////////
    public static final String EXTRA_USER = "user";

    ////////////////////////////////////////////////
    // OVERRIDDEN
    ////////////////////////////////////////////////
    @Override
    public void onCloseAfterSuccess() {
        Intent intent = new Intent();
        // The user is read back from Settings, so the result is what onCreate just stored; it is
        // put as an extra that Manager reads with getSerializableExtra.
        User user = Settings.get(UserRequestActivity.this).getUser();
        intent.putExtra(EXTRA_USER, user);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    ////////////////////////////////////////////////
    // LIFECYCLE
    ////////////////////////////////////////////////
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // This text is shown while the profile request is pending.
        loadingViewModel.setDescription(getLocalized(R.string.generic_updatingData_message));

        // Both lambdas return Unit.INSTANCE so that they satisfy, from Java, the Kotlin function
        // types handleCall expects.
        SCUtilsKt.handleCall(JWServicesFactory.INSTANCE.getUserService().getUserProfile(false),
            response -> {
                User user = new User(response.item);

                Settings.get(UserRequestActivity.this).setUser(user);

                // The description changes just before onCloseAfterSuccess finishes the activity.
                loadingViewModel.setDescription(getLocalized(R.string.login_request_message));
                onCloseAfterSuccess();
                return Unit.INSTANCE;
            },
            exception -> {
              // Only a ResponseException carries the server error code and message; any other
              // failure goes to the no-argument onError.
              if (exception instanceof ResponseException) {
                ResponseException responseException = (ResponseException) exception;
                onError(responseException.getJwErrorCode(), responseException.getJwErrorMessage());
              } else {
                onError();
              }
              return Unit.INSTANCE;
            }, null);
    }

    ////////////////////////////////////////////////
    // OVERRIDDEN
    ////////////////////////////////////////////////
    @Nullable
    @Override
    protected String getErrorMessage(@Nullable ErrorCode errorCode) {
        // Only the two login-related codes get specific messages; any other code, or a null code,
        // returns null.
        if (errorCode != null) {
            switch (errorCode) {
                case JW_NOT_EXISTING_USER:
                    return getLocalized(R.string.error_login_notExistingUser_message);
                case JW_INVALID_CREDENTIALS:
                    return getLocalized(R.string.error_login_invalidCredentials_message);
                default:
                    break;
            }
        }
        return null;
    }

    @Override
    public void onCloseAfterError(@Nullable ErrorCode errorCode) {
        Intent intent = new Intent();
        // The enum name is stored as a string so parseDataForError can rebuild it with valueOf; a
        // null code leaves the extra null, which parses back to null.
        intent.putExtra("errorCode", errorCode!=null ? errorCode.name() : null);
        setResult(Activity.RESULT_CANCELED, intent);
        finish();
    }

    ////////////////////////////////////////////////
    // MANAGER
    ////////////////////////////////////////////////
    public static class Manager extends SCLoadingActivity.SCLoadingDialogFragmentManager<User, ErrorCode> {

        ////////////////////////////////////////////////
        // CONSTRUCTOR
        ////////////////////////////////////////////////
        public Manager(Activity owner) {
            // Gives the base manager this activity class and the SOCIAL_SIGNUP_REQUEST request
            // code.
            super(owner, UserRequestActivity.class, ActivityForResultRequestCode.SOCIAL_SIGNUP_REQUEST);
        }

        ////////////////////////////////////////////////
        // OVERRIDDEN
        ////////////////////////////////////////////////
        @Override
        public User parseDataForResult(Intent data) {
            if (data == null) {
                return null;
            }

            // Reads the user put under EXTRA_USER by onCloseAfterSuccess; a null intent yields
            // null.
            return (User)data.getSerializableExtra(EXTRA_USER);
        }

        @Override
        public ErrorCode parseDataForError(Intent data) {
            if (data == null) {
                return null;
            }

            String errorCodeString = data.getStringExtra("errorCode");
            // A missing or empty string gives null, and a name that is not an ErrorCode constant
            // makes valueOf throw, which the catch turns into null as well.
            if (TextUtils.isEmpty(errorCodeString)) {
                return null;
            }

            try {
                return ErrorCode.valueOf(errorCodeString);
            } catch (Exception e) {
                return null;
            }
        }
    }
}
