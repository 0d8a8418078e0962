/*
 * Shows the legal document of type LegalDocumentType.PP by pushing LegalFragment into
 * frame_container of the first-setup layout at creation, and declares a parent activity.
 */
package com.dorrodor.settings.view;

import android.os.Bundle;

import com.dorrodor.R;
import com.dorrodor.common.view.SCActivity;
import com.dorrodor.legals.LegalDocumentType;
import com.dorrodor.legals.view.LegalFragment;

public class LegalActivity extends SCActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.first_setup_activity);

        pushFragment(LegalFragment.Companion.newInstance(LegalDocumentType.PP, false, "", false), R.id.frame_container);
    }

    @Override
    public boolean hasParentActivity() {
        return true;
    }
}
