/*
 * Checks the list of the account's phone keys reached from the account screen. This phone's key
 * must show up, and its actions screen must be able to make it the default. openActions opens the
 * public keys row, waits for the list to hold a row, presses the last one, and returns the intent
 * that press started. The tests either inspect that intent or build PublicKeysActionDialogActivity
 * from it. Making the key the default means pressing the button, confirming, and matching the
 * success dialog's message against the localized text. After that the button is disabled and the
 * server reports the key as the mobile default.
 */
package com.dorrodor.settings;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.brivemex.common.utils.JWLocalizer;
import com.brivemex.sdk.api.JWServicesFactory;
import com.dorrodor.Host;
import com.dorrodor.R;
import com.dorrodor.StartApplication;
import com.dorrodor.common.view.components.RaisedButton;
import com.dorrodor.publickey.view.PublicKeysActionDialogActivity;
import com.dorrodor.publickey.view.PublicKeysActivity;
import com.dorrodor.utils.SCSecKeysManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;


import static com.dorrodor.Host.findViewOfType;
import static com.dorrodor.Host.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class)
public class PublicKeysTest {

    @Test
    public void thisPhonesKeyIsListedAndOpensItsActions() throws Exception {
        Host.signIn("public-keys@example.com");
        Intent actions = openActions();
        assertEquals(PublicKeysActionDialogActivity.class.getName(), actions.getComponent().getClassName());
        // The mobile id only has to appear somewhere in the extras' string form, so the name of
        // the extra that carries it does not matter here.
        assertTrue(actions.getExtras().toString().contains(SCSecKeysManager.INSTANCE.getMobileId()));
    }

    @Test
    public void thisPhonesKeyIsMadeTheDefault() throws Exception {
        Host.signIn("public-keys-default@example.com");
        // Robolectric records the started intent without launching it, so the actions screen is
        // built from it here and idled until it has laid out.
        Activity screen = Robolectric.buildActivity(PublicKeysActionDialogActivity.class, openActions()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The first RaisedButton under frame_container is the set-default button. It starts
        // enabled because this key is not the default yet.
        RaisedButton setDefault = Host.findViewOfType(screen.findViewById(R.id.frame_container), RaisedButton.class);
        assertTrue(setDefault.isEnabled());
        Host.press(setDefault);
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The wait ends when a second AlertDialog, different from the confirm, is showing; its
        // message is compared next.
        idleUntil(() -> ShadowDialog.getLatestDialog() != confirm && ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog done = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(JWLocalizer.get(R.string.common_label_message_success_MOBILE_DEVICE_SET_AS_DEFAULT, screen),
                ((TextView) done.findViewById(android.R.id.message)).getText().toString());
        done.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The button turning disabled is the screen's own sign that this key is now the default.
        assertFalse(setDefault.isEnabled());
        // The server is asked about this phone's id with the arguments 1 and 10. The first item
        // must report isMobileDefault as TRUE, and comparing against Boolean.TRUE also fails on
        // null.
        assertEquals(Boolean.TRUE, JWServicesFactory.AccessAutomation.INSTANCE.getPublicKeyService()
                .getPublicKeys(SCSecKeysManager.INSTANCE.getMobileId(), 1, 10).blockingGet().page.items[0].isMobileDefault());
    }

    /** The account's phones row (the home screen registered this phone's key), and this phone's row tapped: the actions screen's intent. */
    private static Intent openActions() throws Exception {
        PublicKeysActivity screen = Open.row(Open.account(), R.id.deletePublicKeys_row, PublicKeysActivity.class);
        RecyclerView list = findViewOfType(screen.getWindow().getDecorView(), RecyclerView.class);
        // The list fills after the screen opens. With a single key, the last attached child
        // pressed next is this phone's row.
        idleUntil(() -> list.getChildCount() >= 1);
        Host.press(list.getChildAt(list.getChildCount() - 1));
        return Host.nextStartedActivity(screen, PublicKeysActionDialogActivity.class);
    }
}
