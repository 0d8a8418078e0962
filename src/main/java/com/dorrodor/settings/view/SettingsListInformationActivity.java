/*
 * Hosts the information settings: inflates a container layout, pushes a new
 * SettingsListInformation fragment into its frame, and returns true from hasParentActivity.
 */
package com.dorrodor.settings.view;

import android.os.Bundle;

import com.dorrodor.R;
import com.dorrodor.common.view.SCActivity;

public class SettingsListInformationActivity extends SCActivity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.first_setup_activity);
    pushFragment(SettingsListInformation.getInstance(), R.id.frame_container);
  }


  @Override
  public boolean hasParentActivity() {
    return true;
  }
}
