/*
 * Shows a loading screen with the phone verification request message, and its onCreate only sets
 * that description. Its Manager launches it for result under the resend SMS request code and
 * parses no data for either success or error.
 */
package com.dorrodor.firstsetup.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.dorrodor.R;
import com.dorrodor.common.ActivityForResultRequestCode;
import com.dorrodor.common.view.SCLoadingActivity;

/**
 * Loading screen for resend SMS
 */
public class ResendSMSLoadingActivity extends SCLoadingActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadingViewModel.setDescription(getLocalized(R.string.setup_phoneNumber_requestVerification_message));
    }

    /**
     * Void for both type parameters because neither outcome yields data.
     */
    public static class Manager extends SCLoadingDialogFragmentManager<Void, Void> {

        public Manager(Activity activity) {
            super(activity, ResendSMSLoadingActivity.class, ActivityForResultRequestCode.RESEND_SMS);
        }

        @Override
        public Void parseDataForError(Intent data) {
            return null;
        }

        @Override
        public Void parseDataForResult(Intent data) {
            return null;
        }
    }

    @Override
    protected boolean simulateLoading() {
        return false;
    }
}
