/*
 * Settings entry activity. In either installer mode it sets loadContentViewSplittedActivity before
 * super.onCreate runs. It then pushes SettingsSplitViewFragment, tagged by its class name, into
 * the left container when split or the single frame_container otherwise.
 */
package com.dorrodor.settings.view;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.dorrodor.R;
import com.dorrodor.menu.view.SCMenuLeftActivity;
import com.dorrodor.utils.AvailableFeaturesChecker;

public class MainSettingsActivity extends SCMenuLeftActivity {
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        if (AvailableFeaturesChecker.INSTANCE.isInstallerForSmartphone() ||
                AvailableFeaturesChecker.INSTANCE.isInstallerMode()) {
            loadContentViewSplittedActivity = true;
        }
        super.onCreate(savedInstanceState);

        SettingsSplitViewFragment fragment = new SettingsSplitViewFragment();
        if (loadContentViewSplittedActivity) {
            pushFragmentWithTag(fragment, R.id.frame_container_left, "SettingsSplitViewFragment");
        } else {
            pushFragmentWithTag(fragment, R.id.frame_container, "SettingsSplitViewFragment");
        }
    }
}
