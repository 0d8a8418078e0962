package com.dorrodor.settings;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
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

import kotlin.Unit;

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
        assertTrue(actions.getExtras().toString().contains(SCSecKeysManager.INSTANCE.getMobileId()));
    }

    @Test
    public void thisPhonesKeyIsMadeTheDefault() throws Exception {
        Host.signIn("public-keys-default@example.com");
        Activity screen = Robolectric.buildActivity(PublicKeysActionDialogActivity.class, openActions()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RaisedButton setDefault = Host.findViewOfType(screen.findViewById(R.id.frame_container), RaisedButton.class);
        assertTrue(setDefault.isEnabled());
        setDefault.performClick();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idleUntil(() -> ShadowDialog.getLatestDialog() != confirm && ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog done = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(JWLocalizer.get(R.string.common_label_message_success_MOBILE_DEVICE_SET_AS_DEFAULT, screen),
                ((TextView) done.findViewById(android.R.id.message)).getText().toString());
        done.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(setDefault.isEnabled());
        assertEquals(Boolean.TRUE, JWServicesFactory.AccessAutomation.INSTANCE.getPublicKeyService()
                .getPublicKeys(SCSecKeysManager.INSTANCE.getMobileId(), 1, 10).blockingGet().page.items[0].isMobileDefault());
    }

    /** This phone's key uploaded as the app does, the list of keys opened, and its row tapped: the actions screen's intent. */
    private static Intent openActions() throws Exception {
        Boolean[] uploaded = {null};
        SCSecKeysManager.INSTANCE.loadUserPublicKey(ok -> { uploaded[0] = ok; return Unit.INSTANCE; });
        idleUntil(() -> uploaded[0] != null);
        assertEquals(Boolean.TRUE, uploaded[0]);

        AppCompatActivity screen = Robolectric.buildActivity(PublicKeysActivity.class).setup().get();
        RecyclerView list = findViewOfType(screen.getWindow().getDecorView(), RecyclerView.class);
        idleUntil(() -> list.getChildCount() >= 1);
        list.getChildAt(list.getChildCount() - 1).performClick();
        return shadowOf(screen).getNextStartedActivity();
    }
}
