/*
 * Checks that removing another phone from the account's key list takes it off the automation's
 * whitelist, while this phone's entry stays. Automation.install sets up an automation, and the
 * home screen is opened so this phone's key gets registered. This phone is then paired, and a
 * second key named "Other phone" is inserted and whitelisted through the service. The test taps
 * that phone in the keys list, builds the actions screen from the intent, presses its second
 * button, confirms, and waits for the success dialog. The closing checks count whitelist entries
 * per mobile id: none for the other phone, one for this one.
 */
package com.dorrodor.settings;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.brivemex.common.utils.JWLocalizer;
import com.brivemex.sdk.api.JWServicesFactory;
import com.brivemex.sdk.api.services.accessautomation.request.publickey.PublicKeyRequest;
import com.dorrodor.Host;
import com.dorrodor.R;
import com.dorrodor.Screens;
import com.dorrodor.StartApplication;
import com.dorrodor.accesspoint.Automation;
import com.dorrodor.accesspoint.view.MyAccessPointDetailsActivity;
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

import java.nio.charset.StandardCharsets;
import java.util.List;


import static com.dorrodor.Host.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class)
public class RemovePhoneTest {

    @Test
    public void anotherPhoneIsRemovedFromAllWhitelists() throws Exception {
        // install returns the automation id that every later service call and check takes.
        String automation = Automation.install("remove-phone@example.com", "Gate");
        // The home screen registers this phone's key; the phone was paired, and another phone of the account too.
        Activity home = Screens.home(MyAccessPointDetailsActivity.class);
        Automation.pairThisPhone(automation);
        // The other key carries this phone's user id, so it is listed on the same account's keys
        // screen.
        PublicKeyRequest other = new PublicKeyRequest.Builder().userId(SCSecKeysManager.INSTANCE.userIdFun())
                .mobileId("other-phone").mobileName("Other phone").key("other-key".getBytes(StandardCharsets.UTF_8)).build();
        JWServicesFactory.AccessAutomation.INSTANCE.getPublicKeyService().insertPublicKey(other).blockingGet();
        // Whitelisting it on the same automation gives the removal an entry to clear.
        Automation.service().addAccessPointWhitelistItem(automation, other).blockingGet();

        PublicKeysActivity keys = Open.row(Open.account(home), R.id.deletePublicKeys_row, PublicKeysActivity.class);
        Host.tap(keys.getWindow().getDecorView(), "Other phone");
        Intent actions = Host.nextStartedActivity(keys, PublicKeysActionDialogActivity.class);
        // The actions intent must be about the other phone's id, not this phone's.
        assertTrue(actions.getExtras().toString().contains("other-phone"));

        Activity screen = Robolectric.buildActivity(PublicKeysActionDialogActivity.class, actions).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        List<RaisedButton> buttons = new java.util.ArrayList<>();
        collect(screen.findViewById(R.id.frame_container), buttons);
        // collect gathers buttons in tree order, and the second one is the remove button. The
        // first one is the button PublicKeysTest presses as set-default on the same screen.
        RaisedButton remove = buttons.get(1);
        assertTrue(remove.isEnabled());
        Host.press(remove);
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // A different AlertDialog becoming the latest one ends the wait; its message must be the
        // delete success text.
        idleUntil(() -> ShadowDialog.getLatestDialog() != confirm && ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog done = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(JWLocalizer.get(R.string.common_label_message_success_MOBILE_DEVICE_DELETE, screen),
                ((TextView) done.findViewById(android.R.id.message)).getText().toString());

        // Once the removal is done, asking for the other phone's id returns no whitelist items,
        // while this phone still has exactly one.
        assertEquals(0, Automation.service().getMyUuidmAndPublicKey(automation, "other-phone", null, true).blockingGet().items.length);
        assertEquals(1, Automation.service().getMyUuidmAndPublicKey(automation, SCSecKeysManager.INSTANCE.getMobileId(), null, true)
                .blockingGet().items.length);
    }

    /**
     * Collects RaisedButtons in depth-first tree order. It does not look inside a RaisedButton, so
     * a button nested within another is not gathered.
     */
    private static void collect(android.view.View root, List<RaisedButton> into) {
        if (root instanceof RaisedButton) into.add((RaisedButton) root);
        else if (root instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) collect(((android.view.ViewGroup) root).getChildAt(i), into);
    }
}
