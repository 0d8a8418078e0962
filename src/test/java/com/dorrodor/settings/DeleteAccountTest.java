package com.dorrodor.settings;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.brivemex.sdk.api.JWServicesFactory;
import com.dorrodor.Host;
import com.dorrodor.R;
import com.dorrodor.StartApplication;
import com.dorrodor.business.model.user.User;
import com.dorrodor.common.view.components.HeaderAndEditTextView;
import com.dorrodor.loginsignup.view.LoginActivity;
import com.dorrodor.settings.view.AccountSettingsActivity;
import com.dorrodor.settings.view.DeleteAccountActivity;
import com.dorrodor.settings.view.ReactivateAccountActivity;
import com.dorrodor.utils.Settings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import static com.dorrodor.Host.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class)
public class DeleteAccountTest {

    @Test
    public void theRightPasswordMarksTheAccountForDeletionAndSignsOut() throws Exception {
        String email = "delete-me@example.com";
        Host.signIn(email);
        DeleteAccountActivity screen = confirmWith(Host.PASSWORD);
        idleUntil(screen::isFinishing);

        assertTrue(screen.isFinishing());
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertNull(Settings.get(RuntimeEnvironment.getApplication()).getUser());
        JWServicesFactory.INSTANCE.getAuthenticationService().login(email, Host.PASSWORD).blockingGet();
        assertTrue(JWServicesFactory.INSTANCE.getUserService().getUserProfile(false).blockingGet().item.getWillBeDeleted());
    }

    @Test
    public void aWrongPasswordKeepsTheAccountAndSaysWhy() throws Exception {
        Host.signIn("delete-wrong@example.com");
        DeleteAccountActivity screen = confirmWith("Wrong0password9");
        idleUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog() != confirm);

        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals("Wrong password", message.getText().toString());
        assertFalse(screen.isFinishing());
        assertNotNull(Settings.get(RuntimeEnvironment.getApplication()).getUser());
        assertFalse(JWServicesFactory.INSTANCE.getUserService().getUserProfile(false).blockingGet().item.getWillBeDeleted());
    }

    @Test
    public void anAccountMarkedForDeletionIsReactivatedFromTheAccountScreen() throws Exception {
        Host.signIn("reactivate@example.com");
        JWServicesFactory.INSTANCE.getUserService().deleteUser(null, Host.PASSWORD).blockingGet();
        User marked = new User(JWServicesFactory.INSTANCE.getUserService().getUserProfile(false).blockingGet().item);
        marked.setConfigured(true);
        Settings.get(RuntimeEnvironment.getApplication()).setUser(marked);

        Activity account = Robolectric.buildActivity(AccountSettingsActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, account.findViewById(R.id.delete_account_row).getVisibility());
        account.findViewById(R.id.reactivate_account_row).performClick();
        Intent intent = shadowOf(account).getNextStartedActivity();
        assertEquals(ReactivateAccountActivity.class.getName(), intent.getComponent().getClassName());

        Activity screen = Robolectric.buildActivity(ReactivateAccountActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        screen.findViewById(R.id.button_continue).performClick();
        confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        Host.findViewOfType(confirm.getWindow().getDecorView(), HeaderAndEditTextView.class).getEditText().setText(Host.PASSWORD);
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idleUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog() != confirm);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(screen.isFinishing());
        assertFalse(Settings.get(RuntimeEnvironment.getApplication()).getUser().getWillBeDeleted());
        assertFalse(JWServicesFactory.INSTANCE.getUserService().getUserProfile(false).blockingGet().item.getWillBeDeleted());
    }

    @Test
    public void aMemberOfAnOrganizationIsToldItCannotDelete() throws Exception {
        User member = Host.signIn("delete-member@example.com");
        member.getRoles().get(0).setOrganizationId("organization-1");
        Settings.get(RuntimeEnvironment.getApplication()).setUser(member);
        DeleteAccountActivity screen = Robolectric.buildActivity(DeleteAccountActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        screen.findViewById(R.id.button_continue).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals(screen.getLocalized(R.string.common_label_DELELE_ACCOUNT_message_installer_cannotDelete), message.getText().toString());
        assertNull(Host.findViewOfType(ShadowDialog.getLatestDialog().getWindow().getDecorView(), HeaderAndEditTextView.class));
    }

    private AlertDialog confirm;

    /** Opens the delete screen as the account row does, continues, and confirms with this password. */
    private DeleteAccountActivity confirmWith(String password) {
        DeleteAccountActivity screen = Robolectric.buildActivity(DeleteAccountActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        screen.findViewById(R.id.button_continue).performClick();
        confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        HeaderAndEditTextView field = Host.findViewOfType(confirm.getWindow().getDecorView(), HeaderAndEditTextView.class);
        field.getEditText().setText(password);
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        return screen;
    }
}
