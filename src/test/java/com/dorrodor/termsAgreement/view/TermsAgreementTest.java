/*
 * Signs in an account whose agreement the server reports as not valid, and opens home, which is
 * expected to show the terms screen. It ticks the first three check boxes found in a depth-first
 * walk of the screen's view tree. It presses accept, waits for the screen to finish, and then
 * expects the server to report the agreement as valid. The screen is laid out at 360×640 dp.
 */
package com.dorrodor.termsAgreement.view;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;


import com.brivemex.sdk.api.JWServicesFactory;
import com.dorrodor.Host;
import com.dorrodor.R;
import com.dorrodor.Screens;
import com.dorrodor.StartApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Terms of service and privacy consents asked again because the account's agreement is not valid. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class, qualifiers = "w360dp-h640dp-xhdpi")
public class TermsAgreementTest {

    @Test
    public void acceptingTheRequiredConsentsMakesTheAgreementValidOnTheServer() throws Exception {
        // An account that never gave the required consents (signed up with no agreement).
        Host.signIn("terms-invalid@mail.example");
        // The precondition is checked on the server, so the final valid state can only come from
        // the accept below.
        assertFalse(JWServicesFactory.INSTANCE.getUserService().getUserProfile(false).blockingGet().item.getAgreement().isValid());

        // The home screen asks for them when it opens (checkForInvalidAgreements).
        Activity screen = Screens.home(TermsConditionAgreementActivity.class);
        Host.screenshot(screen);
        List<CheckBox> boxes = new ArrayList<>();
        collect(screen.getWindow().getDecorView(), boxes);
        // The first three boxes in layout order are taken as the required ones; reordering or
        // adding boxes in the layout changes which boxes get ticked.
        for (CheckBox required : boxes.subList(0, 3)) {
            assertTrue(Host.onScreen(required));
            // The pressed state is set around each click, as a real touch would set it.
            required.setPressed(true);
            required.performClick();
            required.setPressed(false);
        }
        // Lets the queued click handling run before the accept button is checked.
        idle();
        assertTrue(Host.onScreen(screen.findViewById(R.id.accept_btn)));
        screen.findViewById(R.id.accept_btn).performClick();

        // The screen finishing marks the accept as handled; only then is the profile read again.
        Host.idleUntilOrFail(screen::isFinishing);
        assertTrue(JWServicesFactory.INSTANCE.getUserService().getUserProfile(false).blockingGet().item.getAgreement().isValid());
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Adds v if it is a CheckBox, then visits a ViewGroup's children in index order, so out lists
     * the boxes in depth-first layout order.
     */
    private static void collect(View v, List<CheckBox> out) {
        if (v instanceof CheckBox c) out.add(c);
        if (v instanceof ViewGroup g) for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), out);
    }
}
