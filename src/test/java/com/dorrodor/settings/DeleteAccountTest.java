/*
 * Checks the delete and reactivate account flows against the test server. Each flow opens a screen
 * from an account-screen row and presses continue; for deletion or reactivation the test then
 * types the password into the confirmation dialog's field and presses its positive button. The
 * confirm field holds that dialog, so the waits can tell a newer alert apart from it; confirmWith
 * sets it, and the reactivation test sets it itself. Outcomes are checked both in the app's stored
 * user and in the profile the server returns.
 */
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
import com.dorrodor.settings.view.DeleteAccountActivity;
import com.dorrodor.settings.view.ReactivateAccountActivity;
import com.dorrodor.utils.Settings;

import org.junit.Test;
import org.junit.runner.RunWith;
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
        // Deletion completes asynchronously, and the screen finishing marks that it is done.
        idleUntil(screen::isFinishing);

        assertTrue(screen.isFinishing());
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // Signing out leaves no stored user.
        assertNull(Settings.get(RuntimeEnvironment.getApplication()).getUser());
        // Logs in again through the service so that the profile can be fetched after the sign-out.
        JWServicesFactory.INSTANCE.getAuthenticationService().login(email, Host.PASSWORD).blockingGet();
        // The server keeps the account and only flags it for deletion.
        assertTrue(JWServicesFactory.INSTANCE.getUserService().getUserProfile(false).blockingGet().item.getWillBeDeleted());
    }

    @Test
    public void aWrongPasswordKeepsTheAccountAndSaysWhy() throws Exception {
        Host.signIn("delete-wrong@example.com");
        DeleteAccountActivity screen = confirmWith("Wrong0password9");
        // A newer AlertDialog than the confirmation means the server's refusal has been shown.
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
        // Flags the account through the service directly, without going through the delete screen.
        JWServicesFactory.INSTANCE.getUserService().deleteUser(null, Host.PASSWORD).blockingGet();
        User marked = new User(JWServicesFactory.INSTANCE.getUserService().getUserProfile(false).blockingGet().item);
        marked.setConfigured(true);
        // Storing the flagged profile is what the account screen reads, so it shows the reactivate
        // row.
        Settings.get(RuntimeEnvironment.getApplication()).setUser(marked);

        Activity account = Open.account();
        // With the flag set, the delete row is hidden.
        assertEquals(View.GONE, account.findViewById(R.id.delete_account_row).getVisibility());
        Activity screen = Open.row(account, R.id.reactivate_account_row, ReactivateAccountActivity.class);
        Host.press(screen.findViewById(R.id.button_continue));
        confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        Host.type(Host.findViewOfType(confirm.getWindow().getDecorView(), HeaderAndEditTextView.class).getEditText(), Host.PASSWORD);
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Waits for the second alert after confirming and then accepts it; idling the main looper
        // runs the resulting work before the checks.
        idleUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog() != confirm);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(screen.isFinishing());
        // Both the stored user and the server profile lose the deletion flag.
        assertFalse(Settings.get(RuntimeEnvironment.getApplication()).getUser().getWillBeDeleted());
        assertFalse(JWServicesFactory.INSTANCE.getUserService().getUserProfile(false).blockingGet().item.getWillBeDeleted());
    }

    @Test
    public void aMemberOfAnOrganizationIsToldItCannotDelete() throws Exception {
        Host.signIn("delete-member@example.com");
        // An organization took the account on as its installer as well.
        StartApplication.server.joinOrganization("delete-member@example.com", "organization-1");
        Profiles.completeAsFirstSetupDoes("Ada", "Lovelace", "IT");
        DeleteAccountActivity screen = Open.row(Open.account(), R.id.delete_account_row, DeleteAccountActivity.class);
        Host.press(screen.findViewById(R.id.button_continue));

        // For an installer, continue shows only a message, with no password field, as the null
        // lookup below checks.
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals(screen.getLocalized(R.string.common_label_DELELE_ACCOUNT_message_installer_cannotDelete), message.getText().toString());
        assertNull(Host.findViewOfType(ShadowDialog.getLatestDialog().getWindow().getDecorView(), HeaderAndEditTextView.class));
    }

    /**
     * Assigned by confirmWith and by the reactivation test and read inside idleUntil lambdas; a
     * lambda could not read a local that is reassigned, so it is kept as a field.
     */
    private AlertDialog confirm;

    /** Opens the delete screen from the account's row, continues, and confirms with this password. */
    private DeleteAccountActivity confirmWith(String password) throws Exception {
        DeleteAccountActivity screen = Open.row(Open.account(), R.id.delete_account_row, DeleteAccountActivity.class);
        Host.press(screen.findViewById(R.id.button_continue));
        confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        HeaderAndEditTextView field = Host.findViewOfType(confirm.getWindow().getDecorView(), HeaderAndEditTextView.class);
        Host.type(field.getEditText(), password);
        // Returns without waiting, so each caller waits for its own outcome.
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        return screen;
    }
}
