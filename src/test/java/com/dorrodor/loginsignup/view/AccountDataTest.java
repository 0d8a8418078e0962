package com.dorrodor.loginsignup.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.brivemex.sdk.api.JWSdkEnvironment;
import com.brivemex.sdk.api.JWServicesFactory;
import com.brivemex.sdk.api.services.authentication.response.UserDTO;
import com.dorrodor.R;
import com.dorrodor.StartApplication;
import com.dorrodor.business.model.user.User;
import com.dorrodor.common.view.components.HeaderAndEditTextView;
import com.dorrodor.dashboard.view.DashboardActivity;
import com.dorrodor.utils.Settings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The account data asked after the first login, on the form the server defines for the user's country. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class)
public class AccountDataTest {

    @Test
    public void theAccountDataAreCompletedOnTheServerFormThenHomeOpens() throws Exception {
        String email = "account-data@mail.example";
        LoginTest.signUp(email, true);
        StartApplication.server.verifyEmail(email);
        JWServicesFactory.INSTANCE.getUserService().setupCountryConfig("IT").blockingGet();
        Settings settings = Settings.get(RuntimeEnvironment.getApplication());
        settings.setJWRegion(JWSdkEnvironment.Region.EU);
        settings.setUser(new User(JWServicesFactory.INSTANCE.getUserService().getUserProfile(false).blockingGet().item));

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AccountDataActivity.class)
                .putExtra(AccountDataActivity.FROM_SETTINGS, false)
                .putExtra(AccountDataActivity.EXTRA_KEY_AFTER_LOGIN_OR_SIGNUP, true)
                .putExtra(AccountDataActivity.EXTRA_KEY_AFTER_EDIT_ORGANIZATION, false);
        Activity screen = Robolectric.buildActivity(AccountDataActivity.class, intent).setup().get();
        List<HeaderAndEditTextView> fields = new ArrayList<>();
        long end = System.currentTimeMillis() + 30_000;
        while (fields.size() < 2 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
            fields.clear();
            collect(screen.getWindow().getDecorView(), fields);
        }
        fields.get(0).getBinding().editText.setText("Grace");
        fields.get(1).getBinding().editText.setText("Hopper");
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(screen).clickMenuItem(R.id.done);

        String next = null;
        end = System.currentTimeMillis() + 30_000;
        while (next == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent started = shadowOf(screen).getNextStartedActivity();
            if (started != null) next = started.getComponent().getClassName();
            Thread.sleep(50);
        }
        assertEquals(DashboardActivity.class.getName(), next);
        assertTrue(settings.getUser().isConfigured());
        UserDTO saved = JWServicesFactory.INSTANCE.getUserService().getUserProfile(false).blockingGet().item;
        assertEquals("Grace", saved.getFirstName());
        assertEquals("Hopper", saved.getLastName());
    }

    private static void collect(View v, List<HeaderAndEditTextView> out) {
        if (v instanceof HeaderAndEditTextView f && v.isShown()) out.add(f);
        if (v instanceof ViewGroup g) for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), out);
    }
}
