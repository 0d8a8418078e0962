/*
 * Drives the account-data screen that a new account meets on the app's start, under Robolectric on
 * a fixed 360x640dp xhdpi screen. The accountData helper creates and verifies an account through
 * the SDK, sets its country config, stores the fetched profile in Settings and starts the app. It
 * then gathers the shown HeaderAndEditTextView rows into the caller's list. Tests index that list
 * to type values, so its depth-first view-tree order decides which row each index means.
 */
package com.dorrodor.loginsignup.view;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brivemex.sdk.api.JWSdkEnvironment;
import com.brivemex.sdk.api.JWServicesFactory;
import com.brivemex.sdk.api.services.authentication.response.UserDTO;
import com.dorrodor.Host;
import com.dorrodor.R;
import com.dorrodor.Screens;
import com.dorrodor.StartApplication;
import com.dorrodor.business.model.user.User;
import com.dorrodor.common.view.components.HeaderAndEditTextView;
import com.dorrodor.dashboard.view.DashboardActivity;
import com.dorrodor.utils.Settings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The account data asked after the first login, on the form the server defines for the user's country. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class, qualifiers = "w360dp-h640dp-xhdpi")
public class AccountDataTest {

    @Test
    public void theAccountDataAreCompletedOnTheServerFormThenHomeOpens() throws Exception {
        // Filled by accountData with the shown form rows in view-tree order; the indices used
        // below (0, 1 and 3) rely on that order.
        List<HeaderAndEditTextView> fields = new ArrayList<>();
        Activity screen = accountData("account-data@mail.example", "IT", fields);
        Settings settings = Settings.get(RuntimeEnvironment.getApplication());
        // Each row is labelled in words from the server's form description.
        for (String label : new String[]{"Country", "First name", "Last name", "E-mail address", "Phone number", "Address"})
            assertTrue(label, Host.onScreen(Host.findShownTextView(screen.getWindow().getDecorView(), label)));
        // A phone number without its country code: the field's rule, tapped, says what it needs.
        type(fields.get(3), "0212");
        View rule = fields.get(3).getBinding().validationRuleEditText;
        // The lambda returns null until the rule view is on screen, so the press waits for it
        // instead of tapping a hidden view.
        Host.press(Host.idleUntilNotNull(() -> Host.onScreen(rule) ? rule : null));
        Host.screenshot(screen.getWindow().getDecorView(), "AccountDataPhoneRule");
        assertEquals("Enter the phone number with its country code, such as +39 02 1234567.", Host.latestDialogMessage());
        Host.screenshot(ShadowDialog.getLatestDialog(), "AccountDataPhoneRuleMessage");
        Host.confirmDialog();
        // The rejected number is emptied again, so the form is sent with only the names filled in.
        type(fields.get(3), "");
        type(fields.get(0), "Grace");
        type(fields.get(1), "Hopper");
        Host.tapMenuItem(screen, R.id.done);

        Host.screenshot(Screens.open(screen, DashboardActivity.class));
        // isConfigured turning true and the names read back from the server through the SDK show
        // the form was kept both in Settings and on the server.
        assertTrue(settings.getUser().isConfigured());
        UserDTO saved = JWServicesFactory.INSTANCE.getUserService().getUserProfile(false).blockingGet().item;
        assertEquals("Grace", saved.getFirstName());
        assertEquals("Hopper", saved.getLastName());
    }

    @Test
    public void anIrishAddressRowAlsoAsksForTheEircode() throws Exception {
        // The account starts on the GB config, so the country row shows United Kingdom; picking
        // Ireland in the dialog switches the form's country.
        Activity screen = accountData("account-data-ie@mail.example", "GB", new ArrayList<>());
        Host.tap(screen.getWindow().getDecorView(), "United Kingdom");
        View countries = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        Host.tap(countries, "Ireland");
        Host.tap(countries, "Proceed");
        // The address row is relabelled only after the country change is handled, so the test
        // waits for the new label instead of reading it at once.
        View row = Host.idleUntilNotNull(() -> Host.findShownTextView(screen.getWindow().getDecorView(), "Address or Eircode"));
        // Screens.reveal runs before the on-screen check, since the row may lie below the visible
        // part of the form on this screen size.
        assertTrue(Host.onScreen(Screens.reveal(row)));
        Host.screenshot(screen.getWindow().getDecorView(), "AccountDataIreland");
    }

    @Test
    public void aNewAccountWithoutANameIsWelcomedWithoutNull() throws Exception {
        Activity screen = accountData("account-data-welcome@mail.example", "IT", new ArrayList<>());
        String welcome = ((TextView) screen.findViewById(R.id.welcome_message)).getText().toString();
        // LoginTest.signUp sets no first or last name, so a welcome that joined empty names as
        // text would show the word null.
        assertFalse(welcome, welcome.contains("null"));
    }

    /** A new account of this country config, the app started again before its account data were given: the start asks for them. */
    private static Activity accountData(String email, String countryConfig, List<HeaderAndEditTextView> fields) throws Exception {
        // Signs up with the agreements accepted and language en, then marks the e-mail verified on
        // the test server.
        LoginTest.signUp(email, true);
        StartApplication.server.verifyEmail(email);
        JWServicesFactory.INSTANCE.getUserService().setupCountryConfig(countryConfig).blockingGet();
        Settings settings = Settings.get(RuntimeEnvironment.getApplication());
        settings.setJWRegion(JWSdkEnvironment.Region.EU);
        // The profile is fetched after the country config is set, so the User stored in Settings
        // carries that config.
        settings.setUser(new User(JWServicesFactory.INSTANCE.getUserService().getUserProfile(false).blockingGet().item));

        Activity screen = Screens.home(AccountDataActivity.class);
        // fields is cleared on each check, so repeated polls refill it and never add duplicates;
        // two shown rows count as a built form.
        Host.idleUntilOrFail(() -> {
            fields.clear();
            collect(screen.getWindow().getDecorView(), fields);
            return fields.size() >= 2;
        });
        Host.screenshot(screen);
        return screen;
    }

    private static void type(HeaderAndEditTextView field, String text) {
        Host.type(field.getBinding().editText, text);
    }

    private static void collect(View v, List<HeaderAndEditTextView> out) {
        // Only shown fields are kept, since hidden rows would shift the indices the tests use.
        if (v instanceof HeaderAndEditTextView f && v.isShown()) out.add(f);
        // Recurses depth first through every child, so the order follows each layout's child
        // order; a field that is itself a ViewGroup is searched inside too.
        if (v instanceof ViewGroup g) for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), out);
    }
}
