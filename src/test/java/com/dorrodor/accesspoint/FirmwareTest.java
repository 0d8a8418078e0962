package com.dorrodor.accesspoint;

import androidx.fragment.app.FragmentActivity;

import com.brivemex.sdk.api.JWServicesFactory;
import com.brivemex.sdk.api.services.accessautomation.request.accesspoint.AccessPointRequest;
import com.dorrodor.Host;
import com.dorrodor.R;
import com.dorrodor.StartApplication;
import com.dorrodor.installer.accesspointdetails.view.AccessPointAvailableFirmwaresActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static com.dorrodor.accesspoint.Automation.follow;
import static com.dorrodor.accesspoint.Automation.install;
import static com.dorrodor.accesspoint.Automation.listed;
import static com.dorrodor.accesspoint.Automation.service;
import static com.dorrodor.accesspoint.Automation.start;
import static com.dorrodor.accesspoint.Automation.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/** The firmware updates of an automation's board, as its owner sees them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class)
public class FirmwareTest {

    @Test
    public void theFirmwareScreenOffersTheNewestFirmwareForTheBoard() throws Exception {
        String id = install("ap-firmware@mail.example", "Side gate");
        // An account in a country whose configuration lets end users install (and so update) their automations.
        JWServicesFactory.INSTANCE.getUserService().setupCountryConfig("IT").blockingGet();
        service().updateAccessPoint(id, new AccessPointRequest.Builder().firmware("1.0").build()).blockingGet();
        StartApplication.server.reportOnline(id, true);
        FragmentActivity home = start();
        Host.tapMenuItem(home, R.id.access_point_firmware_updates);
        FragmentActivity firmwares = follow(home);
        assertEquals(AccessPointAvailableFirmwaresActivity.class, firmwares.getClass());
        String offer = "Firmwares current version obsolete: 1.2, 1.0";
        until(() -> listed(firmwares, offer) != null);
        assertNotNull(listed(firmwares, offer));
    }
}
