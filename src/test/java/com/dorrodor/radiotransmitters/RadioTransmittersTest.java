package com.dorrodor.radiotransmitters;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.brivemex.sdk.api.JWServicesFactory;
import com.brivemex.sdk.api.services.accessautomation.request.accesspoint.AccessPointRequest;
import com.brivemex.sdk.api.services.accessautomation.request.publickey.PublicKeyRequest;
import com.brivemex.sdk.api.services.accessautomation.request.radiotrasmitters.AddRTXRequest;
import com.brivemex.sdk.api.services.accessautomation.response.radiotransmitters.RTXStatusDTO;
import com.brivemex.sdk.api.services.accessautomation.response.radiotransmitters.RadioTypeDTO;
import com.dorrodor.Host;
import com.dorrodor.R;
import com.dorrodor.StartApplication;
import com.dorrodor.business.AccessPointStatusSynchronizer;
import com.dorrodor.business.mappers.AccessPointMapperKt;
import com.dorrodor.business.model.accesspoint.AccessPoint;
import com.dorrodor.radiotransmitters.mapping.AccessPointRTXMappingKt;
import com.dorrodor.radiotransmitters.model.AccessPointRTXConfiguration;
import com.dorrodor.radiotransmitters.view.AccessPointRTXActivity;
import com.dorrodor.radiotransmitters.view.AccessPointRTXListFragment;
import com.dorrodor.utils.SCSecKeysManager;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.List;
import java.util.function.Supplier;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class, qualifiers = "w411dp-h914dp")
public class RadioTransmittersTest {

    private static final String BOARD = "B1";
    private static final String FIRMWARE = "1.0.0";

    @Test
    public void theRemotesScreenListsTheRemotesStoredOnTheAutomation() throws Exception {
        String id = automation("rtx-list@mail.example");
        JWServicesFactory.AccessAutomation.INSTANCE.getRadioTXService().addRTXForAutomation(id, new AddRTXRequest(1, "ACTIVE", 1, true,
                "Blue remote", 0, 0, List.of("TX01"), "", List.of("1001"))).blockingGet();

        Activity shown = open(id);
        assertNotNull(Host.idleUntilNotNull(() -> Host.findShownTextView(shown.getWindow().getDecorView(), "Blue remote")));
    }

    @Test
    public void aRemoteDeletedFromTheListIsGoneFromTheAutomation() throws Exception {
        String id = automation("rtx-delete@mail.example");
        registerThisPhone(id);
        JWServicesFactory.AccessAutomation.INSTANCE.getRadioTXService().addRTXForAutomation(id, new AddRTXRequest(1, "ACTIVE", 1, true,
                "Red remote", 0, 0, List.of("TX02"), "", List.of("1002"))).blockingGet();
        Activity shown = open(id);
        assertNotNull(Host.idleUntilNotNull(() -> Host.findShownTextView(shown.getWindow().getDecorView(), "Red remote")));

        // Swiping the row away deletes it: the board is out of reach, so the change goes to the backend.
        AccessPointRTXListFragment list = (AccessPointRTXListFragment) ((FragmentActivity) shown).getSupportFragmentManager().getFragments().get(0)
                .getChildFragmentManager().getFragments().get(0).getChildFragmentManager().findFragmentByTag("listFragment");
        list.getViewModel().deleteItem(list.getViewModel().getItems().get(0), (ok, error) -> Unit.INSTANCE);

        assertNotNull(Host.idleUntilNotNull(() -> Host.findShownTextView(shown.getWindow().getDecorView(), "Red remote") == null ? true : null));
        assertTrue(JWServicesFactory.AccessAutomation.INSTANCE.getRadioTXService().getAllRTXForAutomationByStatus(id, RTXStatusDTO.ACTIVE)
                .blockingGet().items.length == 0);
    }

    @Test
    public void remotesCanBeAddedOnAFaacFdsRadioButNotOnAnOldStyleOne() throws Exception {
        String fds = automation("rtx-fds@mail.example");
        assertTrue(shadowOf(open(fds)).getOptionsMenu().findItem(R.id.add).isVisible());

        String old = automation("rtx-old@mail.example");
        StartApplication.server.reportRadio(old, "OLD_STYLE", 250);
        assertFalse(shadowOf(open(old, RadioTypeDTO.OLD_STYLE)).getOptionsMenu().findItem(R.id.add).isVisible());
    }

    /** This phone's key on the automation (as pairing leaves it), loaded into the app's store by its synchronizer. */
    private static void registerThisPhone(String id) throws InterruptedException {
        PublicKeyRequest key = new PublicKeyRequest.Builder().userId(SCSecKeysManager.INSTANCE.userIdFun())
                .mobileId(SCSecKeysManager.INSTANCE.mobileIdFun()).mobileName("Phone").key(SCSecKeysManager.INSTANCE.userPublicKeyFun()).build();
        JWServicesFactory.AccessAutomation.INSTANCE.getAccessPointService().addAccessPointWhitelistItem(id, key).blockingGet();
        AccessPoint ap = AccessPointMapperKt.toAccessPointDetails(JWServicesFactory.AccessAutomation.INSTANCE.getAccessPointService()
                .getAccessPoint(id, null).blockingGet().item, false);
        boolean[] done = {false};
        AccessPointStatusSynchronizer.INSTANCE.updateWhitelist(ap, true, (error, users, t) -> {
            done[0] = !error;
            return Unit.INSTANCE;
        });
        assertNotNull(Host.idleUntilNotNull(() -> done[0] ? true : null));
    }

    /** A smart automation of the signed-in user whose board reported a FAAC FDS radio. */
    private static String automation(String email) {
        Host.signIn(email);
        AccessPointRequest request = new AccessPointRequest.Builder().name("Gate " + email).isSmart(true)
                .accessId("acc-" + email).accessIdx(1).boardType(BOARD).firmware(FIRMWARE).build();
        String id = JWServicesFactory.AccessAutomation.INSTANCE.getAccessPointService().insertAccessPoint(request).blockingGet().item.getId();
        StartApplication.server.reportRadio(id, "FAAC_FDS", 250);
        return id;
    }

    /** Opens the remotes screen as the automation screen's menu does, with the configuration it preloads. */
    private static Activity open(String id) {
        return open(id, RadioTypeDTO.FAAC_FDS);
    }

    private static Activity open(String id, RadioTypeDTO radio) {
        AccessPoint ap = AccessPointMapperKt.toAccessPointDetails(JWServicesFactory.AccessAutomation.INSTANCE.getAccessPointService()
                .getAccessPoint(id, null).blockingGet().item, false);
        AccessPointRTXConfiguration configuration = AccessPointRTXMappingKt.toBusiness(JWServicesFactory.AccessAutomation.INSTANCE
                .getRadioTXService().getConfigurationByType(FIRMWARE, BOARD, radio).blockingGet().item);
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        AccessPointRTXActivity.Companion.startActivity(from, ap, null, configuration);
        Intent started = shadowOf(from).getNextStartedActivity();
        return Robolectric.buildActivity(AccessPointRTXActivity.class, started).setup().get();
    }
}
