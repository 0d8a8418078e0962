/*
 * Hosts the contact screen. On create it pushes a ContactFragment into the frame container, keeps
 * snackbars for connection status events, and answers true to the location/BLE permission check.
 */
package com.dorrodor.settings.view.contacts;

import android.os.Bundle;

import com.dorrodor.R;
import com.dorrodor.menu.view.SCMenuLeftActivity;

public class ContactsActivity extends SCMenuLeftActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        pushFragment(new ContactFragment(), R.id.frame_container);
    }

    @Override
    public boolean avoidSnackbarForConnectionStatusEvents() {
        return false;
    }

    @Override
    public boolean checkLocationBLEPermissions() {
        return true;
    }
}
