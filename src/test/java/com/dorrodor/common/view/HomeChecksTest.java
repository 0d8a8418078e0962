package com.dorrodor.common.view;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import com.brivemex.sdk.api.JWServicesFactory;
import com.brivemex.sdk.api.services.accessautomation.request.accesspoint.AccessPointRequest;
import com.dorrodor.Host;
import com.dorrodor.R;
import com.dorrodor.StartApplication;
import com.dorrodor.accesspoint.view.AccessPointsNewActivity;
import com.dorrodor.dashboard.view.DashboardActivity;
import com.dorrodor.termsAgreement.view.TermsConditionAgreementActivity;
import com.dorrodor.utils.AppConfigurationChecker;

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
    public void automationsNewToTheAccountAreShownWhenTheHomeScreenOpens() throws Exception {
        Host.signIn("new-automations@mail.example");
        JWServicesFactory.AccessAutomation.INSTANCE.getAccessPointService().insertAccessPoint(new AccessPointRequest.Builder()
                .name("Garden gate").isSmart(true).accessId("acc-new-automations").accessIdx(1).boardType("E-GATE-1")
                .firmware("1.0.0").build()).blockingGet();
        Intent shown = find(openHome(), AccessPointsNewActivity.class);
        assertNotNull(shown);
        assertTrue(shown.getStringExtra("accessPointsList").contains("Garden gate"));
    }

    @Test
    public void appVersionsCompareByTheirNumbers() {
        assertTrue(AppConfigurationChecker.INSTANCE.isOlderThan("2.6.61", "2.10.0"));
        assertFalse(AppConfigurationChecker.INSTANCE.isOlderThan("2.10.0", "2.9.5"));
        assertFalse(AppConfigurationChecker.INSTANCE.isOlderThan("2.6.61", "2.6.61"));
        assertTrue(AppConfigurationChecker.INSTANCE.isOlderThan("2.6.61", "2.6.62"));
    }
}
