/*
 * Opens an automation's timer profiles screen from its details screen and checks what the list
 * shows. One test stores a profile named "Opening hours" through the SDK's timeband service before
 * the app starts and expects it listed. The other registers a device and a smart access point by
 * hand, runs the app from the splash to the details screen, and expects the list's empty text.
 * Both use the Automation helpers: start opens the automation, follow takes the next screen
 * started from an activity, and until waits on a condition. install takes an email and a name and
 * returns the automation id that the service calls use.
 */
package com.dorrodor.timeband;

import androidx.fragment.app.FragmentActivity;

import com.brivemex.sdk.api.JWServicesFactory;
import com.brivemex.sdk.api.services.accessautomation.request.accesspoint.AccessPointRequest;
import com.brivemex.sdk.api.services.accessautomation.request.device.DeviceRequest;
import com.brivemex.sdk.api.services.accessautomation.request.timeband.UpdateAccessPointTimerProfileRequest;
import com.dorrodor.Host;
import com.dorrodor.R;
import com.dorrodor.StartApplication;
import com.dorrodor.accesspoint.view.AccessPointTimerProfilesActivity;
import com.dorrodor.accesspoint.view.MyAccessPointDetailsActivity;
import com.dorrodor.splashscreen.view.SplashScreenActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import static com.dorrodor.accesspoint.Automation.command;
import static com.dorrodor.accesspoint.Automation.follow;
import static com.dorrodor.accesspoint.Automation.install;
import static com.dorrodor.accesspoint.Automation.service;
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
        // The profile is written before the app starts, so the list can show it on its first load.
        JWServicesFactory.AccessAutomation.INSTANCE.getTimebandService().updateAccessPointTimerProfile(id, 0,
                new UpdateAccessPointTimerProfileRequest("Opening hours", "USERS_RTX", List.of(), List.of(), List.of(), "sliding-gate", "ACTIVE", true))
                .blockingGet();
        FragmentActivity home = start();
        // The timer profiles entry is on the details screen's menu.
        Host.tapMenuItem(home, R.id.timer_profiles);
        FragmentActivity profiles = follow(home);
        assertEquals(AccessPointTimerProfilesActivity.class, profiles.getClass());
        // Waits until the row is on screen, then asserts it again so that a wait ending without
        // the row shows up as a failure here.
        until(() -> Host.onScreen(Host.findShownTextView(profiles.getWindow().getDecorView(), "Opening hours")));
        assertTrue(Host.onScreen(Host.findShownTextView(profiles.getWindow().getDecorView(), "Opening hours")));
        // Each Host.screenshot call here and below captures the screen at that step.
        Host.screenshot(profiles);
    }

    @Test
    public void anAutomationWhoseFirmwareIsNotKnownYetShowsAnEmptyTimerProfilesList() throws Exception {
        Host.signIn("tp-nofw@mail.example");
        // The device id returned here links the access point inserted next to this device.
        String device = JWServicesFactory.AccessAutomation.INSTANCE.getDeviceService().insertDevice(new DeviceRequest.Builder()
                .serialNumber("SN-tp-nofw").firmware("4.1").timezone("Europe/Rome").build()).blockingGet().item.getDevice().getId();
        service().insertAccessPoint(new AccessPointRequest.Builder().name("Yard gate").isSmart(true).deviceId(device)
                .accessId("acc-tp-nofw").accessIdx(1).boardType("E-GATE-1").type("sliding-gate").build()).blockingGet();
        // The app is run from the splash until the details screen starts, with a budget of 60000
        // milliseconds.
        FragmentActivity home = (FragmentActivity) Host.run(SplashScreenActivity.class, MyAccessPointDetailsActivity.class.getName(), 60_000);
        assertEquals(MyAccessPointDetailsActivity.class, home.getClass());
        // The "Open" command appearing marks the details screen as loaded before its menu is used.
        until(() -> command(home, "Open") != null);
        Host.tapMenuItem(home, R.id.timer_profiles);
        FragmentActivity profiles = follow(home);
        assertEquals(AccessPointTimerProfilesActivity.class, profiles.getClass());
        // The list is expected to show its empty text ("Timeband no items") rather than any rows.
        until(() -> Host.onScreen(Host.findShownTextView(profiles.getWindow().getDecorView(), "Timeband no items")));
        assertTrue(Host.onScreen(Host.findShownTextView(profiles.getWindow().getDecorView(), "Timeband no items")));
    }
}
