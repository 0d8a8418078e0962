package com.dorrodor.termsAgreement.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;


import com.brivemex.sdk.api.JWServicesFactory;
import com.brivemex.sdk.api.services.authentication.request.Signup;
import com.dorrodor.Host;
import com.dorrodor.R;
import com.dorrodor.StartApplication;
import com.dorrodor.business.model.user.User;
import com.dorrodor.utils.Settings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Terms of service and privacy consents asked again because the account's agreement is not valid. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class)
public class TermsAgreementTest {

    @Test
    public void acceptingTheRequiredConsentsMakesTheAgreementValidOnTheServer() throws Exception {
        Signup signup = new Signup();
        signup.setEmail("terms-invalid@mail.example");
        signup.setPassword(Host.PASSWORD);
        signup.setLanguage("en");
        JWServicesFactory.INSTANCE.getAuthenticationService().signup(signup, null, null).blockingGet();
        Settings settings = Settings.get(RuntimeEnvironment.getApplication());
        settings.setUser(new User(JWServicesFactory.INSTANCE.getUserService().getUserProfile(false).blockingGet().item));
        assertFalse(JWServicesFactory.INSTANCE.getUserService().getUserProfile(false).blockingGet().item.getAgreement().isValid());

        // As a home screen starts it for an account whose agreement is not valid (checkForInvalidAgreements).
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TermsConditionAgreementActivity.class)
                .putExtra("extraSignUp", false).putExtra("fromInvalidRole", true).putExtra("fromLogin", false);
        Activity screen = Robolectric.buildActivity(TermsConditionAgreementActivity.class, intent).setup().get();
        List<CheckBox> boxes = new ArrayList<>();
        collect(screen.getWindow().getDecorView(), boxes);
        for (CheckBox required : boxes.subList(0, 3)) {
            required.setPressed(true);
            required.performClick();
            required.setPressed(false);
        }
        idle();
        screen.findViewById(R.id.accept_btn).performClick();

        long end = System.currentTimeMillis() + 30_000;
        while (!screen.isFinishing() && System.currentTimeMillis() < end) {
            idle();
            Thread.sleep(50);
        }
        assertTrue(screen.isFinishing());
        assertTrue(JWServicesFactory.INSTANCE.getUserService().getUserProfile(false).blockingGet().item.getAgreement().isValid());
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void collect(View v, List<CheckBox> out) {
        if (v instanceof CheckBox c) out.add(c);
        if (v instanceof ViewGroup g) for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), out);
    }
}
