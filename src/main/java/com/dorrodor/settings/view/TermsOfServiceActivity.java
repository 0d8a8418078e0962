/*
 * Shows the terms of service: a container layout is inflated and a LegalFragment for the TOS
 * document type is pushed into its frame, with false flags and an empty string as its other
 * arguments; hasParentActivity returns true.
 */
package com.dorrodor.settings.view;

import android.os.Bundle;

import com.dorrodor.R;
import com.dorrodor.common.view.SCActivity;
import com.dorrodor.legals.LegalDocumentType;
import com.dorrodor.legals.view.LegalFragment;

public class TermsOfServiceActivity extends SCActivity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.first_setup_activity);
    pushFragment(LegalFragment.Companion.newInstance(LegalDocumentType.TOS, false, "", false), R.id.frame_container);
  }


  @Override
  public boolean hasParentActivity() {
    return true;
  }
}
