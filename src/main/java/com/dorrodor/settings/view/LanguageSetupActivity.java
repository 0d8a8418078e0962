/*
 * Hosts the language picker in the first-setup layout, pushing LanguageSetupFragment with
 * backToolbar true under its TAG, and declares a parent activity.
 */
package com.dorrodor.settings.view;

import android.os.Bundle;

import com.dorrodor.R;
import com.dorrodor.common.view.SCActivity;

public class LanguageSetupActivity extends SCActivity {

    public static final int REQUEST_CODE = 459;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.first_setup_activity);
        pushFragmentWithTag(LanguageSetupFragment.newInstance(true), R.id.frame_container, LanguageSetupFragment.TAG);
    }

    @Override
    public boolean hasParentActivity() {
        return true;
    }
}
