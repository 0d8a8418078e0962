package com.dorrodor.users;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.brivemex.sdk.api.JWServicesFactory;
import com.brivemex.sdk.api.services.accessautomation.request.publickey.PublicKeyRequest;
import com.brivemex.sdk.api.services.accessautomation.response.accesspoint.model.WhitelistedUuidmAndPublicKeyDTO;
import com.dorrodor.Host;
import com.dorrodor.R;
import com.dorrodor.Screens;
import com.dorrodor.StartApplication;
import com.dorrodor.accesspoint.Automation;
import com.dorrodor.users.view.UserWhiteListActivity;
import com.dorrodor.utils.SCSecKeysManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/** A user's phones on the automation, from the user's details: listed, and one taken off. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class, qualifiers = "w411dp-h914dp")
public class UserPhonesTest {

    @Test
    public void aPhoneOfTheUserIsTakenOffTheAutomationFromManageDevices() throws Exception {
        String automation = Automation.install("phones-owner@mail.example", "Gate");
        Automation.pairThisPhone(automation);
        // The owner's tablet, paired with the automation too.
        Automation.service().addAccessPointWhitelistItem(automation, new PublicKeyRequest.Builder().userId(SCSecKeysManager.INSTANCE.userIdFun())
                .mobileId("tablet-1").mobileName("Kitchen tablet").key("tablet-key".getBytes(StandardCharsets.UTF_8)).build()).blockingGet();
        StartApplication.server.reportOnline(automation, true);

        Activity home = UsersTest.usersTab();
        View root = home.getWindow().getDecorView();
        Host.tap(root, "phones-owner@mail.example");
        Screens.reveal(Host.idleUntilNotNull(() -> home.findViewById(R.id.button_manage_devices))).performClick();
        Activity phones = Screens.open(home, UserWhiteListActivity.class);
        View list = phones.getWindow().getDecorView();
        View tablet = Host.idleUntilNotNull(() -> row(list, "Kitchen tablet"));
        assertNotNull(tablet);
        Host.screenshot(phones);

        Host.press(Host.labelled(tablet.findViewById(R.id.button_delete), "Delete"));
        Host.confirmDialog();
        Host.idleUntil(() -> row(list, "Kitchen tablet") == null);

        List<String> left = Arrays.stream(Automation.service().getMyUuidmAndPublicKey(automation, null, null, true).blockingGet().items)
                .map(WhitelistedUuidmAndPublicKeyDTO::getMobileId).toList();
        assertEquals(List.of(SCSecKeysManager.INSTANCE.getMobileId()), left);
        assertEquals(null, row(list, "Kitchen tablet"));
    }

    /** The shown list row holding the text. */
    static View row(View root, String text) {
        if (root instanceof RecyclerView list && list.isShown())
            for (int i = 0; i < list.getChildCount(); i++)
                if (Host.findShownTextView(list.getChildAt(i), text) != null) return list.getChildAt(i);
        if (root instanceof ViewGroup g) for (int i = 0; i < g.getChildCount(); i++) {
            View found = row(g.getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }
}
