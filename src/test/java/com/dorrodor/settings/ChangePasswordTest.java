/*
 * Checks the change-password form for a new account whose profile is complete. open signs in,
 * fills in the profile and opens the form from the account screen's password row. submit fills the
 * rows by their position in form_wrapper and presses continue. Each outcome is read from whether
 * the screen finishes, from the latest alert's message, and from whether a login with the expected
 * password succeeds afterwards.
 */
package com.dorrodor.settings;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.brivemex.sdk.api.JWServicesFactory;
import com.dorrodor.Host;
import com.dorrodor.R;
import com.dorrodor.StartApplication;
import com.dorrodor.common.view.components.HeaderAndEditTextView;
import com.dorrodor.settings.view.EditUserActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import static com.dorrodor.Host.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class)
public class ChangePasswordTest {

    /**
     * Meets the rule the form shows: 12 characters, no spaces, a lowercase letter, an uppercase
     * letter and a digit, and it contains neither Ada nor Lovelace.
     */
    private static final String NEW_PASSWORD = "Door0pener77";

    @Test
    public void theRightCurrentPasswordChangesIt() throws Exception {
        String email = "password-change@example.com";
        EditUserActivity screen = open(email);
        // Host.PASSWORD serves as the account's current password.
        submit(screen, Host.PASSWORD, NEW_PASSWORD, NEW_PASSWORD);
        idleUntil(screen::isFinishing);
        assertTrue(screen.isFinishing());
        // blockingGet throws if the login fails, so the test passes only when the new password
        // works.
        JWServicesFactory.INSTANCE.getAuthenticationService().login(email, NEW_PASSWORD).blockingGet();
    }

    @Test
    public void aWrongCurrentPasswordIsReportedAndTheScreenStays() throws Exception {
        EditUserActivity screen = open("password-wrong@example.com");
        submit(screen, "Wrong0password9", NEW_PASSWORD, NEW_PASSWORD);
        // Waits for an AlertDialog, then reads its message view.
        idleUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView message = dialog.findViewById(android.R.id.message);
        assertEquals(screen.getLocalized(R.string.user_settings_error_oldPasswordDoesNotMatch), message.getText().toString());
        assertFalse(screen.isFinishing());
    }

    @Test
    public void aConfirmationThatDiffersIsNotSent() throws Exception {
        String email = "password-differs@example.com";
        EditUserActivity screen = open(email);
        // The confirmation differs from the new password only by a trailing x.
        submit(screen, Host.PASSWORD, NEW_PASSWORD, NEW_PASSWORD + "x");
        idleUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);

        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals(screen.getLocalized(R.string.generic_message_fillInMissingFields), message.getText().toString());
        assertFalse(screen.isFinishing());
        // The old password still logs in, so nothing was sent.
        JWServicesFactory.INSTANCE.getAuthenticationService().login(email, Host.PASSWORD).blockingGet();
    }

    @Test
    public void aBadNewPasswordShowsItsRuleButtonWhichTellsTheRule() throws Exception {
        EditUserActivity screen = open("password-rule@example.com");
        // Child 1 of form_wrapper is the new-password row, the same row submit types the new
        // password into.
        HeaderAndEditTextView fresh = (HeaderAndEditTextView) ((LinearLayout) screen.findViewById(R.id.form_wrapper)).getChildAt(1);
        ImageButton rule = fresh.findViewById(R.id.validation_rule_edit_text);
        // "door" breaks the rule (4 characters, no uppercase letter, no digit), which makes the
        // rule button show.
        Host.type(fresh.getEditText(), "door");
        Host.screenshot(screen);
        assertTrue(rule.getHeight() >= rule.getDrawable().getIntrinsicHeight()); // its image whole, not clipped under the field
        EditText field = fresh.getEditText();
        // The field's inner width, after its paddings, must still fit "door", so the button does
        // not squeeze the typed text.
        assertTrue(field.getWidth() - field.getTotalPaddingLeft() - field.getTotalPaddingRight() >= field.getPaint().measureText("door"));
        Host.press(Host.labelled(rule, "What this field needs"));
        assertEquals("Enter at least 10 characters with no spaces, including an unaccented lowercase letter (a-z), an unaccented uppercase"
                + " letter (A-Z) and a digit (0-9), and not containing your first or last name.", Host.latestDialogMessage());
        Host.confirmDialog();
        // A password that meets the rule hides the button again.
        Host.type(fresh.getEditText(), NEW_PASSWORD);
        assertFalse(Host.onScreen(rule));
    }

    /** The change-password form, as the account screen's password row opens it, for a new account. */
    private static EditUserActivity open(String email) throws Exception {
        Host.signIn(email);
        // Sets the first and last name that the rule says the new password must not contain.
        Profiles.completeAsFirstSetupDoes("Ada", "Lovelace", "IT");
        return Open.row(Open.account(), R.id.password_row, EditUserActivity.class);
    }

    /** Types into the form's rows (old, new, the strength panel, confirmation) and presses continue. */
    private static void submit(EditUserActivity screen, String old, String fresh, String confirm) throws Exception {
        LinearLayout form = screen.findViewById(R.id.form_wrapper);
        Host.type(((HeaderAndEditTextView) form.getChildAt(0)).getEditText(), old);
        Host.type(((HeaderAndEditTextView) form.getChildAt(1)).getEditText(), fresh);
        // Index 2 is passed over, so the confirmation goes into child 3.
        Host.type(((HeaderAndEditTextView) form.getChildAt(3)).getEditText(), confirm);
        Host.press(screen.findViewById(R.id.button_continue));
    }
}
