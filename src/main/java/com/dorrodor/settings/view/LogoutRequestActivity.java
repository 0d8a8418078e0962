/*
 * Loading screen that logs the user out. onCreate shows the logout message and stops everything
 * through WebexManager. Only in that callback does it call the authentication logout with the last
 * registered FCM token, then finish with RESULT_OK whether the call succeeds or fails.
 * onCloseAfterError instead returns RESULT_CANCELED with the error code name as an extra. The
 * nested Manager launches the activity with LOGOUT_REQUEST and turns that extra back into an
 * ErrorCode.
 */
package com.dorrodor.settings.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.brivemex.sdk.api.JWServicesFactory;
import com.brivemex.sdk.api.common.ErrorCode;
import com.brivemex.sdk.api.common.Response;
import com.dorrodor.R;
import com.dorrodor.common.ActivityForResultRequestCode;
import com.dorrodor.common.view.SCLoadingActivity;
import com.dorrodor.utils.SCUtilsKt;
import com.dorrodor.utils.WebexManager;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import kotlin.Unit;

import timber.log.Timber;

public class LogoutRequestActivity extends SCLoadingActivity {
    private CompositeDisposable compositeDisposable = new CompositeDisposable();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadingViewModel.setDescription(getLocalized(R.string.logout_request_message));

        String lastFCMRegisteredToken = getSettings().getLastFCMRegisteredToken();

        Timber.d("Unregistering FirebaseInstanceID token on JW: " + lastFCMRegisteredToken);
        // Logout waits for stopAll to complete, so the server call happens only after its callback
        // runs.
        WebexManager.Companion.stopAll(() -> {
                SCUtilsKt.handleCall(JWServicesFactory.INSTANCE.getAuthenticationService().logout(lastFCMRegisteredToken), (Response r) -> {
                    setResult(Activity.RESULT_OK);
                    finish();
                    return Unit.INSTANCE;
                }, error -> {
                    Timber.e(error, "accept: ");
                    setResult(Activity.RESULT_OK);
                    finish();
                    return Unit.INSTANCE;
                }, null);

            return Unit.INSTANCE;
            }
        );
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        compositeDisposable.clear();
    }

    @Override
    public void onCloseAfterError(ErrorCode errorCode) {
        Intent responseIntent = new Intent();
        // The enum name is sent so parseDataForError can rebuild it with valueOf. A null code
        // sends a null extra.
        responseIntent.putExtra("errorCode", errorCode == null ? null : errorCode.name());
        setResult(RESULT_CANCELED, responseIntent);
        finish();
    }

    @Override
    protected boolean simulateLoading() {
        return false;
    }

    public static class Manager extends SCLoadingDialogFragmentManager<Void, ErrorCode> {

        public Manager(Activity activity) {
            super(activity, LogoutRequestActivity.class, ActivityForResultRequestCode.LOGOUT_REQUEST);
        }

        @Override
        public Void parseDataForResult(Intent data) {
            // A successful logout carries no data.
            return null;
        }

        /**
         * A missing or empty extra gives null. An unknown name makes valueOf throw, which is
         * caught and also gives null.
         */
        @Override
        public ErrorCode parseDataForError(Intent data) {
            String errorCodeString = data.getStringExtra("errorCode");
            if (TextUtils.isEmpty(errorCodeString))
                return null;
            try {
                return ErrorCode.valueOf(errorCodeString);
            } catch (Exception exception) {
                return null;
            }
        }
    }
}
