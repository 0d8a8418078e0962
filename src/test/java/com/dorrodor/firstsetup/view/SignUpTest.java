/*
 * Drives the sign-up wizard that opens from the login form, in an emulated Android runtime with a
 * test server behind the services. The private helpers do the stepping. toPasswordStep fills the
 * first step, and typePassword and acceptTerms fill the password and consent steps. acceptTerms
 * then builds the verification screen from the intent the login screen asked to start for a
 * result. find and collect walk the fragment and view trees, clickLast presses a step's continue
 * button, and rule reads a field's rule dialog. The tests check the verification text, the account
 * on the server, the refusal of weak or leaked passwords and what happens when the e-mail is
 * already registered.
 */
package com.dorrodor.firstsetup.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.brivemex.common.utils.JWLocalizer;
import com.brivemex.sdk.api.JWServicesFactory;
import com.brivemex.sdk.api.services.authentication.request.Signup;
import com.brivemex.sdk.api.services.authentication.response.UserResponse;
import com.dorrodor.Host;
import com.dorrodor.R;
import com.dorrodor.StartApplication;
import com.dorrodor.common.view.components.RaisedButton;
import com.dorrodor.loginsignup.view.LoginTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.dorrodor.loginsignup.view.LoginTest.idle;
import static com.dorrodor.Host.press;
import static com.dorrodor.loginsignup.view.LoginTest.type;
import static com.dorrodor.loginsignup.view.LoginTest.waitFor;
import static org.robolectric.Shadows.shadowOf;

/** Sign-up through the login screen's wizard: name and e-mail, password, terms, then the account is made on the server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class)
public class SignUpTest {

    @Test
    public void signUpWithEmailAndPasswordCreatesTheAccountAndAsksToVerifyTheEmail() throws Exception {
        String email = "signup-wizard@mail.example";
        Activity login = toPasswordStep(email);
        // acceptTerms builds the verification activity itself, because the emulated runtime only
        // records the intent and does not launch it.
        Activity verification = acceptTerms(login, Host.PASSWORD);

        // The expected text is the localized template with the e-mail filled into its "email"
        // placeholder, so it follows the resource rather than a fixed string.
        String expected = JWLocalizer.get(R.string.signUp_verifyEmail_warning, verification, Collections.singletonMap("email", email));
        TextView description = verification.findViewById(R.id.text_view_description);
        // waitFor keeps looping until the text matches, so any asynchronous work on the screen can
        // finish first.
        waitFor(() -> expected.equals(description.getText().toString()));

        // Logging in with the same credentials proves the account exists on the server. The first
        // name is the one typed in toPasswordStep, and the agreement must be valid after the
        // consents were ticked.
        UserResponse account = JWServicesFactory.INSTANCE.getAuthenticationService().login(email, Host.PASSWORD).blockingGet();
        assertEquals("Ada", account.item.getFirstName());
        assertEquals("IT", account.item.getCountryConfig());
        assertTrue(account.item.getAgreement().isValid());
    }

    @Test
    public void aPasswordWithTheUsersNameOrOneKnownLeakedIsRefusedBeforeTheTerms() throws Exception {
        Activity login = toPasswordStep("signup-weak@mail.example");
        // Meets the length, case and digit rules but contains the first and last names typed in
        // the first step, so only the name rule is broken.
        typePassword(login, "Adalovelace2026");
        assertEquals("Enter at least 10 characters with no spaces, including an unaccented lowercase letter (a-z), an unaccented uppercase"
                + " letter (A-Z) and a digit (0-9), and not containing your first or last name.", rule(login, R.id.setup_password));
        // A confirmation that differs from the password makes the confirm field show its own rule.
        type(login, R.id.setup_confirm_password, "Adalovelace");
        assertEquals("Enter the same password in both fields.", rule(login, R.id.setup_confirm_password));
        type(login, R.id.setup_confirm_password, "Adalovelace2026");
        // With the password still breaking its rule, continuing brings up the
        // fill-in-missing-fields dialog instead of the next step; the dialog is then closed with
        // its positive button.
        clickLast(login.findViewById(R.id.setup_password).getParent(), RaisedButton.class);
        assertEquals(JWLocalizer.get(R.string.generic_message_fillInMissingFields, login), Host.latestDialogMessage());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // Meets every stated rule, so the only reason to refuse it is the leak check, which is
        // waited for on the step's view model.
        typePassword(login, "Passw0rd1234");
        // The password step can sit inside another fragment, so find also searches the child
        // fragment managers to reach its view model.
        SetUpPasswordFragment step = find(((FragmentActivity) login).getSupportFragmentManager(), SetUpPasswordFragment.class);
        waitFor(() -> Boolean.TRUE.equals(step.viewModel.validatePasswordViewModel.isLeaked()));
        Thread.sleep(2_000); // the app's buttons ignore a second tap within 2 s (wall clock)
        clickLast(login.findViewById(R.id.setup_password).getParent(), RaisedButton.class);
        assertEquals(JWLocalizer.get(R.string.common_label_password_passwordLeaked, login), Host.latestDialogMessage());
        // No accept button means the wizard never reached the terms step.
        assertNull(login.findViewById(R.id.accept_btn));
    }

    @Test
    public void anEmailAlreadyRegisteredIsToldAndOfferedTheLogin() throws Exception {
        String email = "signup-twice@mail.example";
        Signup first = new Signup();
        first.setEmail(email);
        first.setPassword(Host.PASSWORD);
        // Registers the address directly through the service first, so the wizard's sign-up runs
        // into an existing account.
        JWServicesFactory.INSTANCE.getAuthenticationService().signup(first, null, null).blockingGet();

        Activity login = toPasswordStep(email);
        Activity verification = acceptTerms(login, Host.PASSWORD);
        // The verification screen finishes with RESULT_CANCELED. The emulated runtime does not
        // hand that result back on its own, so receiveResult delivers it to the login screen and
        // idle lets the login screen react.
        waitFor(verification::isFinishing);
        assertEquals(Activity.RESULT_CANCELED, shadowOf(verification).getResultCode());
        shadowOf(login).receiveResult(verification.getIntent(), Activity.RESULT_CANCELED, shadowOf(verification).getResultIntent());
        idle();

        assertEquals(JWLocalizer.get(R.string.user_settings_error_usernameAlreadyUsed, login), Host.latestDialogMessage());
    }

    /** Opens the sign-up from the login form and fills in the first step (name and e-mail). */
    private static Activity toPasswordStep(String email) throws Exception {
        Activity login = LoginTest.openLoginForm();
        Host.tap(login.getWindow().getDecorView(), "Sign up");
        type(login, R.id.setup_first_name, "Ada");
        type(login, R.id.setup_last_name, "Lovelace");
        type(login, R.id.setup_email, email);
        // The continue button is taken to be the last RaisedButton directly inside the e-mail
        // field's parent.
        clickLast(login.findViewById(R.id.setup_email).getParent(), RaisedButton.class);
        return login;
    }

    /**
     * Depth first, testing each fragment before its children, so the first match in list order
     * wins; returns null when no fragment in the tree has the type.
     */
    private static <T extends Fragment> T find(FragmentManager fm, Class<T> type) {
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
            T inner = find(f.getChildFragmentManager(), type);
            if (inner != null) return inner;
        }
        return null;
    }

    /** Presses the field's rule button (shown for a value that breaks its rule) and returns what it tells, then closes it. */
    private static String rule(Activity login, int field) throws Exception {
        // The rule button sits inside the field's validation edit text and is found by its label;
        // the dialog it opens is read and then confirmed.
        press(Host.labelled(login.findViewById(field).findViewById(R.id.validation_rule_edit_text), "What this field needs"));
        String told = Host.latestDialogMessage();
        Host.confirmDialog();
        return told;
    }

    /**
     * Both fields get the same value, so only the password's own rules can fail.
     */
    private static void typePassword(Activity login, String password) {
        type(login, R.id.setup_password, password);
        type(login, R.id.setup_confirm_password, password);
    }

    /** Sets the password, ticks the required consents and accepts: returns the screen that makes the account. */
    private static Activity acceptTerms(Activity login, String password) throws Exception {
        typePassword(login, password);
        clickLast(login.findViewById(R.id.setup_password).getParent(), RaisedButton.class);
        // collect walks the whole window in pre-order, and only the first three check boxes in
        // that order are ticked; fewer than three would make subList throw.
        List<CheckBox> boxes = new ArrayList<>();
        collect(login.findViewById(R.id.accept_btn).getRootView(), CheckBox.class, boxes);
        for (CheckBox required : boxes.subList(0, 3)) {
            // Each box is scrolled into view and checked to be on screen before the click, so a
            // box that cannot be shown fails the test instead of being clicked unseen.
            required.requestRectangleOnScreen(new android.graphics.Rect(0, 0, required.getWidth(), required.getHeight()), true);
            idle();
            assertTrue(Host.onScreen(required));
            // The pressed state is set around performClick so the click behaves like a touch.
            required.setPressed(true);
            required.performClick();
            required.setPressed(false);
        }
        idle();
        press(login.findViewById(R.id.accept_btn));
        // The login screen starts verification for a result; the runtime records that request, and
        // its intent is what builds the returned activity.
        ShadowActivity.IntentForResult request = shadowOf(login).getNextStartedActivityForResult();
        assertNotNull(request);
        return Robolectric.buildActivity(EmailVerificationActivity.class, request.intent).setup().get();
    }



    /**
     * Matches exact classes, so subclasses of the type are skipped. If no child matches, last
     * stays null and null is passed to press. The cast fails unless the parent is a ViewGroup.
     */
    private static void clickLast(Object parent, Class<? extends View> type) {
        ViewGroup group = (ViewGroup) parent;
        View last = null;
        for (int i = 0; i < group.getChildCount(); i++) if (group.getChildAt(i).getClass() == type) last = group.getChildAt(i);
        press(last);
    }

    /**
     * Pre-order: a view is added before its descendants, which fixes the order that acceptTerms
     * relies on.
     */
    private static <T extends View> void collect(View v, Class<T> type, List<T> out) {
        if (type.isInstance(v)) out.add(type.cast(v));
        if (v instanceof ViewGroup g) for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), type, out);
    }
}
