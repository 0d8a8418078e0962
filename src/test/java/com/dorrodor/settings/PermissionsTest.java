/*
 * Checks that the permissions screen's location switch mirrors whether fine location is granted,
 * and that tapping it opens this app's page in the system settings. The test opens settings and
 * taps the permissions section. It then builds SettingsListPermissionActivity from the intent
 * settings started, keeping the controller so it can pause and resume the screen. The switch is
 * looked up again after the resume rather than reused, so the check reads it from whatever
 * fragment is last at that point.
 */
package com.dorrodor.settings;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.SwitchPreference;

import com.dorrodor.Host;
import com.dorrodor.R;
import com.dorrodor.StartApplication;
import com.dorrodor.settings.view.SettingsListPermissionActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class)
public class PermissionsTest {

    @Test
    public void theLocationRowShowsTheGrantAndOpensTheAppsSystemPage() throws Exception {
        Host.signIn("permissions@example.com");
        Activity settings = Open.settings();
        Host.tap(settings.getWindow().getDecorView(), settings.getString(R.string.settings_section_permissions));
        ActivityController<SettingsListPermissionActivity> controller = Robolectric.buildActivity(SettingsListPermissionActivity.class,
                Host.nextStartedActivity(settings, SettingsListPermissionActivity.class)).setup();
        AppCompatActivity screen = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
        // "LOCATION_SERVICES" is the key of the switch inside the preference fragment; before any
        // grant it must be off.
        SwitchPreference location = ((PreferenceFragmentCompat) last(screen)).findPreference("LOCATION_SERVICES");
        assertFalse(location.isChecked());

        // The user grants it on the system's page and comes back.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // The pause then resume is the user leaving for the system page and coming back. The
        // switch is only expected to turn on after this, not at the moment of the grant.
        controller.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        location = ((PreferenceFragmentCompat) last(screen)).findPreference("LOCATION_SERVICES");
        assertTrue(location.isChecked());

        Host.tap(screen.getWindow().getDecorView(), location.getTitle().toString());
        Intent system = shadowOf(screen).getNextStartedActivity();
        assertEquals(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, system.getAction());
        // The data is a package: URI naming this app, which the app-details settings action uses
        // to choose whose page to show.
        assertEquals("package:" + screen.getPackageName(), system.getDataString());
    }

    /**
     * Returns the most recently added fragment, which holds the preferences. An empty list would
     * throw, since the index would be -1.
     */
    private static Fragment last(AppCompatActivity screen) {
        List<Fragment> shown = screen.getSupportFragmentManager().getFragments();
        return shown.get(shown.size() - 1);
    }
}
