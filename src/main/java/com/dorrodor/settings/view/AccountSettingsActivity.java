/*
 * Hosts the account settings screen by inflating the general layout and pushing an
 * AccountSettingsFragment into its frame container.
 */
package com.dorrodor.settings.view;

import android.os.Bundle;

import com.dorrodor.R;
import com.dorrodor.common.view.SCActivity;

public class AccountSettingsActivity extends SCActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.general_activity);

        AccountSettingsFragment fragment = new AccountSettingsFragment();
        pushFragment(fragment, R.id.frame_container);
    }

    @Override
    public boolean hasParentActivity() {
        return true;
    }

    @Override
    public void onBackPressed() {

        // When backTermsConditionAgreement() returns true the back press is consumed; otherwise
        // default back handling runs.
        if(backTermsConditionAgreement())
            return;
        super.onBackPressed();
    }
}
