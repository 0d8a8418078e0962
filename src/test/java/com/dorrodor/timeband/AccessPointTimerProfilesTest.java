package com.dorrodor.timeband;

import androidx.fragment.app.FragmentActivity;

import com.brivemex.sdk.api.JWServicesFactory;
import com.brivemex.sdk.api.services.accessautomation.request.timeband.UpdateAccessPointTimerProfileRequest;
import com.dorrodor.Host;
import com.dorrodor.R;
import com.dorrodor.StartApplication;
import com.dorrodor.accesspoint.view.AccessPointTimerProfilesActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import static com.dorrodor.accesspoint.Automation.follow;
import static com.dorrodor.accesspoint.Automation.install;
import static com.dorrodor.accesspoint.Automation.start;
import static com.dorrodor.accesspoint.Automation.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The timer profiles stored on an automation. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class, qualifiers = "w360dp-h640dp-xhdpi")
public class AccessPointTimerProfilesTest {

    @Test
    public void theAutomationsTimerProfilesAreListed() throws Exception {
        String id = install("tp-list@mail.example", "Shop door");
        JWServicesFactory.AccessAutomation.INSTANCE.getTimebandService().updateAccessPointTimerProfile(id, 0,
                new UpdateAccessPointTimerProfileRequest("Opening hours", "USERS_RTX", List.of(), List.of(), List.of(), "sliding-gate", "ACTIVE", true))
                .blockingGet();
        FragmentActivity home = start();
        Host.tapMenuItem(home, R.id.timer_profiles);
        FragmentActivity profiles = follow(home);
        assertEquals(AccessPointTimerProfilesActivity.class, profiles.getClass());
        until(() -> Host.onScreen(Host.findShownTextView(profiles.getWindow().getDecorView(), "Opening hours")));
        assertTrue(Host.onScreen(Host.findShownTextView(profiles.getWindow().getDecorView(), "Opening hours")));
        Host.screenshot(profiles);
    }
}
