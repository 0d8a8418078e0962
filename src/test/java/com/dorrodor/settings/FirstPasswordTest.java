/*
 * Signs up through the authentication service with an Apple social login, which leaves the account
 * without a password, then opens the password row and sets a first password through the form. The
 * form must ask for a new password but not the current one, and a plain login must then accept the
 * new password.
 */
package com.dorrodor.settings;

import android.widget.LinearLayout;

import com.brivemex.sdk.api.JWServicesFactory;
import com.brivemex.sdk.api.services.authentication.request.SNProvider;
import com.brivemex.sdk.api.services.authentication.request.SignupWithSN;
import com.dorrodor.Host;
import com.dorrodor.R;
import com.dorrodor.Screens;
import com.dorrodor.StartApplication;
import com.dorrodor.business.model.user.User;
import com.dorrodor.common.view.components.HeaderAndEditTextView;
import com.dorrodor.settings.view.EditUserActivity;
import com.dorrodor.utils.Settings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static com.dorrodor.Host.idleUntil;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class)
public class FirstPasswordTest {

    /**
     * Typed into both the new and the confirmation fields, then used for the login check.
     */
    private static final String PASSWORD = "Gate0pener2026";

    @Test
    public void anAccountMadeWithASocialLoginSetsItsFirstPassword() throws Exception {
        String email = "first-password@mail.example";
        SignupWithSN signup = new SignupWithSN();
        signup.setEmail(email);
        signup.setFirstName("Grace");
        signup.setLastName("Hopper");
        signup.setLanguage("en");
        signup.setProvider(SNProvider.APPLE);
        signup.setProviderToken("apple-code");
        signup.setIdentifier("apple-user-1");
        JWServicesFactory.INSTANCE.getAuthenticationService().signUpWithSN(signup).blockingGet();
        User user = new User(JWServicesFactory.INSTANCE.getUserService().getUserProfile(false).blockingGet().item);
        // A social sign-up leaves no password, which is why the form should not ask for a current
        // one.
        assertFalse(user.hasPassword());
        user.setConfigured(true);
        Settings.get(RuntimeEnvironment.getApplication()).setUser(user);

        EditUserActivity form = Open.row(Open.account(), R.id.password_row, EditUserActivity.class);
        Host.screenshot(form);
        // The set-password form: new password, its strength panel, confirmation; no current password.
        LinearLayout rows = form.findViewById(R.id.form_wrapper);
        String shown = Screens.texts(rows);
        assertTrue(shown, shown.contains(form.getLocalized(R.string.user_settings_newPassword)));
        assertFalse(shown, shown.contains(form.getLocalized(R.string.user_settings_oldPassword)));
        // Child 0 is the new password and child 2 its confirmation; child 1, the strength panel
        // between them, is skipped.
        Host.type(((HeaderAndEditTextView) rows.getChildAt(0)).getEditText(), PASSWORD);
        Host.type(((HeaderAndEditTextView) rows.getChildAt(2)).getEditText(), PASSWORD);
        Host.press(form.findViewById(R.id.button_continue));
        // The form finishes once the password is saved.
        idleUntil(form::isFinishing);

        assertTrue(form.isFinishing());
        // Logging in with the new password succeeds and reports that the account now has one.
        assertTrue(JWServicesFactory.INSTANCE.getAuthenticationService().login(email, PASSWORD).blockingGet().item.getHasPassword());
    }
}
