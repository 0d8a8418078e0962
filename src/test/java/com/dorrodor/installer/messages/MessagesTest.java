package com.dorrodor.installer.messages;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.brivemex.sdk.api.JWServicesFactory;
import com.brivemex.sdk.api.services.accessautomation.request.accesspoint.AccessPointRequest;
import com.dorrodor.Host;
import com.dorrodor.StartApplication;
import com.dorrodor.accesspoint.view.AccessPointDetailsActivity;
import com.dorrodor.installer.messages.list.MessagesListFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class)
public class MessagesTest {

    @Test
    public void aMessageIsListedAndOpensItsAutomation() throws Exception {
        String email = "messages-open@example.com";
        Host.signIn(email);
        AccessPointRequest gate = new AccessPointRequest.Builder().name("Garden gate").build();
        String gateId = JWServicesFactory.AccessAutomation.INSTANCE.getAccessPointService().insertNonDorroDorPoint(gate)
                .blockingGet().item.getId();
        StartApplication.server.postMessage(email, "ADDED_TO_WHITELIST", gateId, "Welcome", "You can open Garden gate");

        grantPermissions();
        Activity screen = Robolectric.buildActivity(MessagesActivity.class).setup().get();
        RecyclerView list = Host.findViewOfType(screen.getWindow().getDecorView(), RecyclerView.class);
        Host.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1 && list.getChildCount() == 1);
        assertEquals(1, list.getChildCount());
        list.getChildAt(0).performClick();
        Host.idleUntil(() -> shadowOf(screen).peekNextStartedActivity() != null);

        Intent opened = shadowOf(screen).getNextStartedActivity();
        assertNotNull(opened);
        assertEquals(AccessPointDetailsActivity.class.getName(), opened.getComponent().getClassName());
        assertTrue(opened.getStringExtra("AccessPoint").contains(gateId));
    }

    @Test
    public void aDeletedMessageLeavesTheListAndTheInbox() throws Exception {
        String email = "messages-delete@example.com";
        Host.signIn(email);
        StartApplication.server.postMessage(email, "REMOVED_FROM_WHITELIST", "", "Goodbye", "You can no longer open the gate");

        AppCompatActivity screen = Robolectric.buildActivity(MessagesActivity.class).setup().get();
        RecyclerView list = Host.findViewOfType(screen.getWindow().getDecorView(), RecyclerView.class);
        Host.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        MessagesListFragment rows = (MessagesListFragment) screen.getSupportFragmentManager().getFragments().get(0)
                .getChildFragmentManager().findFragmentByTag("listFragment");
        rows.rightSwipe(0);
        shadowOf(Looper.getMainLooper()).idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Host.idleUntil(() -> list.getAdapter().getItemCount() == 0);

        assertEquals(0, list.getAdapter().getItemCount());
        assertEquals(0, JWServicesFactory.AccessAutomation.INSTANCE.getMessagesService().getAll(1, 10).blockingGet()
                .item.getNotifications().size());
    }

    @Test
    public void aMessageAboutNoAutomationOpensNothing() throws Exception {
        String email = "messages-plain@example.com";
        Host.signIn(email);
        StartApplication.server.postMessage(email, "LIVE_ENABLED", "", "News", "Live view is on");
        grantPermissions();

        Activity screen = Robolectric.buildActivity(MessagesActivity.class).setup().get();
        RecyclerView list = Host.findViewOfType(screen.getWindow().getDecorView(), RecyclerView.class);
        Host.idleUntil(() -> list.getChildCount() == 1);
        list.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    private static void grantPermissions() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.POST_NOTIFICATIONS);
    }
}
