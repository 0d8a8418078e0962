/*
 * Hosts the developer settings list as a standalone screen: it inflates the first_setup_activity
 * layout, pushes a SettingsListDeveloper into its frame_container, and reports that it has a
 * parent activity.
 */
package com.dorrodor.settings.view;

import android.os.Bundle;

import com.dorrodor.R;
import com.dorrodor.common.view.SCActivity;

public class SettingsListDeveloperActivity extends SCActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.first_setup_activity);
        pushFragment(SettingsListDeveloper.getInstance(), R.id.frame_container);
    }

    @Override
    public boolean hasParentActivity() {
        return true;
    }
}
