/*
 * Hosts a web captcha page: the launching intent's extras, including the page URL, go to a single
 * web view fragment, which sends the resulting token back as this activity's result and finishes
 * it.
 */
package com.dorrodor.captcha;

import android.os.Bundle;

import com.dorrodor.R;
import com.dorrodor.common.view.SCActivity;

public class CaptchaActivity extends SCActivity {
    // Input extras
    public final static String KEY_CAPTCHA_URL = "captchaUrl";

    // Output extras
    public final static String KEY_AWS_TOKEN = "awsWafToken";

    /**
     * Kept so that a back press ends the flow through the same result path as a solved captcha.
     */
    private CaptchaWebViewFragment fragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.first_setup_activity);

        fragment = new CaptchaWebViewFragment();
        fragment.setArguments(getIntent().getExtras());
        setTitle(getLocalized(R.string.captcha_title));
        pushFragment(fragment, R.id.frame_container);
    }

    @Override
    public void onBackPressed() {
        // A null token makes the fragment set RESULT_CANCELED and finish, and super is not called,
        // so back can only end the flow through the fragment.
        fragment.onCaptchaFinalized(null);
    }

    @Override
    public boolean canPopFragment() {
        return false;
    }

    @Override
    public boolean hasParentActivity() {
        return false;
    }
}
