package com.dorrodor.radiotransmitters;

import android.app.Activity;
import android.view.View;


import com.brivemex.sdk.api.JWServicesFactory;
import com.brivemex.sdk.api.services.accessautomation.request.accesspoint.AccessPointRequest;
import com.brivemex.sdk.api.services.accessautomation.request.device.DeviceRequest;
import com.brivemex.sdk.api.services.accessautomation.request.radiotrasmitters.AddRTXRequest;
import com.brivemex.sdk.api.services.accessautomation.response.radiotransmitters.RTXStatusDTO;
import com.brivemex.sdk.api.services.accessautomation.response.radiotransmitters.RadioTypeDTO;
import com.dorrodor.Host;
import com.dorrodor.R;
import com.dorrodor.Screens;
import com.dorrodor.StartApplication;
import com.dorrodor.accesspoint.Automation;
import com.dorrodor.accesspoint.view.MyAccessPointDetailsActivity;
import com.dorrodor.business.mappers.AccessPointMapperKt;
import com.dorrodor.radiotransmitters.mapping.AccessPointRTXMappingKt;
import com.dorrodor.radiotransmitters.view.AccessPointRTXActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class, qualifiers = "w411dp-h914dp")
public class RadioActionsTest {

    @Test
    public void clearAllFromTheRemotesMenuEmptiesTheAutomationsRemotes() throws Exception {
        Host.signIn("radio-clear@mail.example");
        String device = JWServicesFactory.AccessAutomation.INSTANCE.getDeviceService().insertDevice(new DeviceRequest.Builder()
                .serialNumber("SN-RADIO-CLEAR").firmware("4.1").build()).blockingGet().item.getDevice().getId();
        String id = Automation.service().insertAccessPoint(new AccessPointRequest.Builder().name("Gate").isSmart(true).deviceId(device)
                .accessId("acc-radio-clear").accessIdx(1).boardType("B1").firmware("1.0.0").build()).blockingGet().item.getId();
        StartApplication.server.reportRadio(id, "FAAC_FDS", 250);
        for (String[] remote : new String[][]{{"Blue remote", "TX11", "2001"}, {"Red remote", "TX12", "2002"}})
            JWServicesFactory.AccessAutomation.INSTANCE.getRadioTXService().addRTXForAutomation(id, new AddRTXRequest(1, "ACTIVE", 1, true,
                    remote[0], 0, 0, List.of(remote[1]), "", List.of(remote[2]))).blockingGet();
        Automation.pairThisPhone(id);
        StartApplication.server.reportOnline(id, true);

        // The remotes screen, as the automation screen's menu opens it with the radio configuration it preloads.
        Activity home = Screens.home(MyAccessPointDetailsActivity.class);
        AccessPointRTXActivity.Companion.startActivity(home, AccessPointMapperKt.toAccessPointDetails(Automation.service().getAccessPoint(id, null)
                        .blockingGet().item, false), null, AccessPointRTXMappingKt.toBusiness(JWServicesFactory.AccessAutomation.INSTANCE
                        .getRadioTXService().getConfigurationByType("1.0.0", "B1", RadioTypeDTO.FAAC_FDS).blockingGet().item));
        Activity remotes = Screens.open(home, AccessPointRTXActivity.class);
        View root = remotes.getWindow().getDecorView();
        assertNotNull(Host.idleUntilNotNull(() -> Host.findShownTextView(root, "Blue remote")));

        assertTrue(shadowOf(remotes).getOptionsMenu().findItem(R.id.clear_all).isVisible());
        shadowOf(remotes).clickMenuItem(R.id.clear_all);
        String ask = remotes.getString(R.string.common_label_RADIO_radioaction_delete_confirmation);
        Host.idleUntil(() -> ask.equals(Host.latestDialogMessage()));
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick();

        // The server clears them, the board is told over its cloud link; the list, refreshed once the app has the
        // board's answer (or gives up waiting for it), is empty.
        Host.idleUntil(() -> Host.findShownTextView(root, "Blue remote") == null);
        Host.screenshot(remotes);
        assertEquals(null, Host.findShownTextView(root, "Red remote"));
        assertEquals(0, JWServicesFactory.AccessAutomation.INSTANCE.getRadioTXService().getAllRTXForAutomationByStatus(id, RTXStatusDTO.ACTIVE)
                .blockingGet().items.length);
    }
}
