/*
 * Signs in a fresh account, opens the settings list, checks it has six entries, then opens the
 * account card and checks that the screen started is the account settings activity.
 */
package com.dorrodor.settings;

import android.app.Activity;
import android.widget.ListView;

import com.dorrodor.Host;
import com.dorrodor.R;
import com.dorrodor.StartApplication;
import com.dorrodor.settings.view.AccountSettingsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class)
public class SettingsTest {

    @Test
    public void theAccountCardOpensAccountSettings() throws Exception {
        Host.signIn("settings-open@example.com");
        Activity settings = Open.settings();
        // Six is the count the list's adapter reports, so adding or removing a settings section
        // changes this number.
        assertEquals(6, ((ListView) settings.findViewById(R.id.listView)).getAdapter().getCount());
        Activity account = Open.card(settings, R.string.settings_section_account, AccountSettingsActivity.class);
        assertEquals(AccountSettingsActivity.class, account.getClass());
    }
}
