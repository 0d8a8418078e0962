/*
 * Hosts EditUserFragment in the first-setup layout. It copies the "extra_form_type" serializable
 * extra from the launching intent into the fragment's arguments under the same key, passing null
 * if the extra is absent. hasParentActivity reports that the screen has a parent.
 */
package com.dorrodor.settings.view;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.dorrodor.R;
import com.dorrodor.common.view.SCActivity;

public class EditUserActivity extends SCActivity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.first_setup_activity);

        Bundle args = new Bundle();
        args.putSerializable("extra_form_type", getIntent().getSerializableExtra("extra_form_type"));
        EditUserFragment editUserFragment = new EditUserFragment();
        editUserFragment.setArguments(args);
        pushFragment(editUserFragment, R.ViewIds.frame_container);
    }

    @Override
    public boolean hasParentActivity() {
        return true;
    }
}
