package com.dorrodor.settings;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.ListView;

import com.dorrodor.Host;
import com.dorrodor.R;
import com.dorrodor.StartApplication;
import com.dorrodor.business.CookieConsentManager;
import com.dorrodor.settings.view.AccountSettingsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class)
public class CookiesTest {

    @Test
    public void theCookiesRowChangesTheConsentThatSocialLoginsFollow() throws Exception {
        Host.signIn("cookies@example.com");
        Activity account = Robolectric.buildActivity(AccountSettingsActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(CookieConsentManager.Companion.getShared().areSocialsEnabled());

        ListView purposes = openPreferences(account);
        assertFalse(purposes.isItemChecked(1));
        purposes.performItemClick(purposes.getChildAt(1), 1, 1); // basic interactions
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(CookieConsentManager.Companion.getShared().areSocialsEnabled());
        assertTrue(openPreferences(account).isItemChecked(1));
    }

    private static ListView openPreferences(Activity account) {
        account.findViewById(R.id.cookies_row).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ListView list = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        return list;
    }
}
