package com.dorrodor.common.view;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.brivemex.sdk.api.JWServicesFactory;
import com.brivemex.sdk.api.services.accessautomation.request.accesspoint.AccessPointRequest;
import com.brivemex.sdk.api.services.authentication.response.UserDTO;
import com.dorrodor.Host;
import com.dorrodor.R;
import com.dorrodor.StartApplication;
import com.dorrodor.accesspoint.Automation;
import com.dorrodor.accesspoint.view.AccessPointDetailsActivity;
import com.dorrodor.accesspoint.view.AccessPointsNewActivity;
import com.dorrodor.accesspoint.view.MyAccessPointDetailsActivity;
import com.dorrodor.business.model.user.User;
import com.dorrodor.dashboard.view.DashboardActivity;
import com.dorrodor.splashscreen.view.SplashScreenActivity;
import com.dorrodor.termsAgreement.view.TermsConditionAgreementActivity;
import com.dorrodor.utils.AppConfigurationChecker;
import com.dorrodor.utils.Settings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The checks a home screen runs when it opens: app version, terms, automations new to the account. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class)
public class HomeChecksTest {

    /** Opens the home screen; returns the activities it started within a few seconds. */
    static List<Intent> openHome() throws InterruptedException {
        DashboardActivity home = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        Application app = RuntimeEnvironment.getApplication();
        List<Intent> started = new ArrayList<>();
        long end = System.currentTimeMillis() + 5_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            for (Intent next; (next = shadowOf(home).getNextStartedActivity()) != null || (next = shadowOf(app).getNextStartedActivity()) != null; )
                started.add(next);
            Thread.sleep(50);
        }
        return started;
    }

    static Intent find(List<Intent> started, Class<?> type) {
        return started.stream().filter(i -> i.getComponent() != null && i.getComponent().getClassName().equals(type.getName()))
                .findFirst().orElse(null);
    }

    @Test
    public void aRequiredAppUpdateBlocksTheHomeScreenAndLeadsToTheStore() throws Exception {
        Host.signIn("update-required@mail.example");
        StartApplication.server.publishAppVersions("9.1.0", "9.0.0");
        try {
            // The store settings are fetched once a day; under Robolectric Retrofit answers that first fetch off the
            // main thread (no Android platform), so the check is seen on the next opening, from the fetched settings.
            openHome();
            List<Intent> started = openHome();
            // Blocked: none of the checks that follow the version check ran.
            assertEquals(null, find(started, TermsConditionAgreementActivity.class));
            Dialog dialog = ShadowDialog.getShownDialogs().stream()
                    .filter(d -> d.isShowing() && d.findViewById(R.id.positive_button) != null).findFirst().orElseThrow();
            assertEquals(RuntimeEnvironment.getApplication().getString(R.string.checkAppVersion_installer_updateRequired),
                    ((android.widget.TextView) dialog.findViewById(R.id.message_view)).getText().toString());
            assertFalse(dialog.findViewById(R.id.negative_button).isShown());
            dialog.findViewById(R.id.positive_button).performClick();
            Intent store = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, store.getAction());
            assertEquals("market://details?id=com.obmebex", store.getDataString());
        } finally {
            StartApplication.server.publishAppVersions("2.6.61", "2.0.0");
        }
    }

    @Test
    public void termsNotAcceptedAreAskedForAgainWhenTheHomeScreenOpens() throws Exception {
        // The account never gave the required consents (the server reports its agreement as not valid).
        Host.signIn("terms-again@mail.example");
        Intent terms = find(openHome(), TermsConditionAgreementActivity.class);
        assertNotNull(terms);
        assertTrue(terms.getBooleanExtra("fromInvalidRole", false));
    }

    @Test
    public void anAdvisedUpdateIsShownOnceOnTheHomeScreen() throws Exception {
        Host.signIn("update-advised@mail.example");
        StartApplication.server.publishAppVersions("9.1.0", "2.0.0");
        try {
            Activity home = Host.run(SplashScreenActivity.class, DashboardActivity.class.getName(), 60_000);
            Dialog dialog = Host.idleUntilNotNull(HomeChecksTest::advisedUpdate);
            assertNotNull(dialog);
            // On the home screen (not on the splash screen, which has gone).
            Context owner = dialog.getContext();
            while (owner instanceof ContextWrapper w && !(owner instanceof Activity)) owner = w.getBaseContext();
            assertSame(home, owner);
            // Play services are on the phone: no "won't run without Google Play services" over it.
            assertTrue(ShadowDialog.getShownDialogs().stream().filter(Dialog::isShowing).noneMatch(d ->
                    d.findViewById(android.R.id.message) instanceof TextView t && t.getText().toString().contains("Google Play services")));
            Host.screenshot(dialog.getWindow().getDecorView(), "AdvisedUpdateDialog");
            dialog.findViewById(R.id.negative_button).performClick();
            assertFalse(dialog.isShowing());
            // The home screen opened again in the same run: the advice is not repeated.
            openHome();
            assertNull(advisedUpdate());
        } finally {
            StartApplication.server.publishAppVersions("2.6.61", "2.0.0");
        }
    }

    /** The advised-update dialog while it shows, or null. */
    static Dialog advisedUpdate() {
        String advised = RuntimeEnvironment.getApplication().getString(R.string.checkAppVersion_installer_updateAdvised);
        return ShadowDialog.getShownDialogs().stream().filter(d -> d.isShowing() && d.findViewById(R.id.message_view) != null
                && advised.contentEquals(((TextView) d.findViewById(R.id.message_view)).getText())).findFirst().orElse(null);
    }

    @Test
    public void anAutomationNewlySharedWithTheAccountIsShownWhenTheHomeScreenOpensAndOpensWhenNotNearby() throws Exception {
        String guest = "new-automations@mail.example";
        Host.signIn(guest);
        // Another account's automation, its owner shares it with the guest.
        Host.signIn("new-automations-owner@mail.example");
        String id = JWServicesFactory.AccessAutomation.INSTANCE.getAccessPointService().insertAccessPoint(new AccessPointRequest.Builder()
                .name("Garden gate").isSmart(true).accessId("acc-new-automations").accessIdx(1).boardType("E-GATE-1")
                .firmware("1.0.0").build()).blockingGet().item.getId();
        JWServicesFactory.AccessAutomation.INSTANCE.getAccessPointService().syncUserForAccessPoint(id, guest, UserDTO.Role.userSa).blockingGet();
        // The guest on this phone (logged in as the login screen stores it).
        JWServicesFactory.INSTANCE.getAuthenticationService().login(guest, Host.PASSWORD).blockingGet();
        User user = new User(JWServicesFactory.INSTANCE.getUserService().getUserProfile(false).blockingGet().item);
        user.setConfigured(true);
        Settings.get(RuntimeEnvironment.getApplication()).setUser(user);

        Activity shown = Host.run(SplashScreenActivity.class, AccessPointsNewActivity.class.getName(), 60_000);
        assertEquals(AccessPointsNewActivity.class, shown.getClass());
        // The automation's row tapped: no board of it in reach, its screen opens all the same.
        Automation.until(() -> Automation.listed(shown, "Garden gate") != null);
        Automation.listed(shown, "Garden gate").performClick();
        Intent details = Host.nextStartedActivity(shown, AccessPointDetailsActivity.class, MyAccessPointDetailsActivity.class);
        assertTrue(details.getStringExtra("AccessPoint").contains(id));
        Activity opened = Robolectric.buildActivity(Class.forName(details.getComponent().getClassName()).asSubclass(Activity.class), details).setup().get();
        Host.screenshot(opened);
        assertTrue(String.valueOf(((AppCompatActivity) opened).getSupportActionBar().getTitle()).contains("Garden gate"));
    }

    @Test
    public void appVersionsCompareByTheirNumbers() {
        assertTrue(AppConfigurationChecker.INSTANCE.isOlderThan("2.6.61", "2.10.0"));
        assertFalse(AppConfigurationChecker.INSTANCE.isOlderThan("2.10.0", "2.9.5"));
        assertFalse(AppConfigurationChecker.INSTANCE.isOlderThan("2.6.61", "2.6.61"));
        assertTrue(AppConfigurationChecker.INSTANCE.isOlderThan("2.6.61", "2.6.62"));
    }
}
