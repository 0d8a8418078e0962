/*
 * Checks that the account data form opened from the account screen's header edits the first name
 * and saves it, both on the server and in the stored user. The profile is first completed the way
 * sign-up's first setup does, so the header shows the full name the test taps. The form's fields
 * are gathered by walking its view tree with collect. The wait repeats that walk until some field
 * holds the first name, since the fields may not hold it when the form first shows.
 */
package com.dorrodor.settings;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.brivemex.sdk.api.JWServicesFactory;
import com.dorrodor.Host;
import com.dorrodor.R;
import com.dorrodor.Screens;
import com.dorrodor.SCApplication;
import com.dorrodor.StartApplication;
import com.dorrodor.loginsignup.view.AccountDataActivity;
import com.dorrodor.utils.Settings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import static com.dorrodor.Host.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class)
public class ProfileTest {

    @Test
    public void theProfileRowOpensTheAccountDataFormAndSavesTheName() throws Exception {
        Host.signIn("profile-edit@example.com");
        // With "Ada" and "Lovelace" stored, the header text tapped below is the two names joined
        // by a space.
        Profiles.completeAsFirstSetupDoes("Ada", "Lovelace", "IT");
        Activity account = Open.account();
        // The account's header (name and avatar) opens the account data form.
        Host.tap(account.getWindow().getDecorView(), "Ada Lovelace");
        Activity form = Screens.open(account, AccountDataActivity.class);
        List<EditText> fields = new ArrayList<>();
        // The list is cleared on every try, so fields from earlier walks are not counted twice.
        idleUntil(() -> { fields.clear(); collect(form.getWindow().getDecorView(), fields);
            return fields.stream().anyMatch(e -> e.getText().toString().equals("Ada")); });
        // The field holding "Ada" is the first-name field; replacing it with "Grace" is the only
        // edit made.
        Host.type(fields.stream().filter(e -> e.getText().toString().equals("Ada")).findFirst().get(), "Grace");
        Host.tapMenuItem(form, R.id.done);
        idleUntil(form::isFinishing);

        assertTrue(form.isFinishing());
        // Opened from settings, saving goes back there rather than to the home screen.
        for (Intent i = shadowOf(form).getNextStartedActivity(); i != null; i = shadowOf(form).getNextStartedActivity())
            assertNotEquals(SCApplication.getStaticInstance().homeActivity.getName(), i.getComponent().getClassName());
        // The new name must reach both the server profile and the user kept in Settings.
        assertEquals("Grace", JWServicesFactory.INSTANCE.getUserService().getUserProfile(false).blockingGet().item.getFirstName());
        assertEquals("Grace", Settings.get(RuntimeEnvironment.getApplication()).getUser().getFirstName());
    }

    /**
     * Adds every EditText under v, v included, to out in depth-first tree order: a parent comes
     * before its children, and siblings come in child order.
     */
    static void collect(View v, List<EditText> out) {
        if (v instanceof EditText) out.add((EditText) v);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
    }
}
