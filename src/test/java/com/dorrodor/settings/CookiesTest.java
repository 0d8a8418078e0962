/*
 * Robolectric test that signs a user in, opens the account screen and checks that ticking the
 * basic-interactions purpose in the cookies dialog and saving turns on the shared consent that
 * social logins read. The dialog is opened from the account's cookies row, then opened again after
 * saving to check the tick was kept. Both helpers read the latest dialog, so each must run after
 * the dialog it inspects is shown.
 */
package com.dorrodor.settings;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;
import android.widget.ListView;

import com.dorrodor.Host;
import com.dorrodor.R;
import com.dorrodor.StartApplication;
import com.dorrodor.business.CookieConsentManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class)
public class CookiesTest {

    /**
     * Label of the purpose row that is both tapped and checked; it must match the text the
     * dialog's list shows.
     */
    private static final String BASIC = "Basic interactions & functionalities";

    @Test
    public void theCookiesRowChangesTheConsentThatSocialLoginsFollow() throws Exception {
        Host.signIn("cookies@example.com");
        Activity account = Open.account();
        // Consent starts off for a fresh sign-in, so the later assertTrue proves that the save
        // changed it.
        assertFalse(CookieConsentManager.Companion.getShared().areSocialsEnabled());

        View preferences = openPreferences(account);
        assertFalse(checked(BASIC));
        Host.tap(preferences, BASIC);
        Host.tap(preferences, "Save");

        assertTrue(CookieConsentManager.Companion.getShared().areSocialsEnabled());
        // Reopening shows a new dialog, which checked then reads as the latest one.
        openPreferences(account);
        assertTrue(checked(BASIC));
    }

    /** The cookies row tapped: the preferences dialog, its purposes each with a tick. */
    private static View openPreferences(Activity account) throws Exception {
        Open.tap(account, R.id.cookies_row);
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    private static boolean checked(String purpose) {
        ListView list = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // Finds the row by its shown text, turns that view into a list position and asks the list
        // whether that position is checked.
        return list.isItemChecked(list.getPositionForView(Host.findShownTextView(list, purpose)));
    }
}
