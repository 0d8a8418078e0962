package com.dorrodor.dashboard;

import android.app.Dialog;
import android.content.DialogInterface;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.brivemex.sdk.api.JWServicesFactory;
import com.brivemex.sdk.api.services.accessautomation.request.accesspoint.AccessPointRequest;
import com.dorrodor.Host;
import com.dorrodor.R;
import com.dorrodor.StartApplication;
import com.dorrodor.accesspoint.view.AccessPointDetailsActivity;
import com.dorrodor.addaccesspoint.view.InstallActivity;
import com.dorrodor.addaccesspoint.view.PairDeviceActivity;
import com.dorrodor.business.AccessPointStatusSynchronizer;
import com.dorrodor.business.mappers.AccessPointMapperKt;
import com.dorrodor.business.model.accesspoint.AccessPoint;
import com.dorrodor.dashboard.view.DashboardActivity;
import com.dorrodor.dashboard.view.DashboardChildFragment;
import com.dorrodor.dashboard.view.DashboardFragment;
import com.dorrodor.dashboard.view.DashboardFragment.Companion.DashboardChild;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class)
public class DashboardTest {

    @Test
    public void listsMyAutomationsByTabWithTheirCounters() throws Exception {
        Host.signIn("dash.list@mail.example");
        StartApplication.server.reportOnline(automation("Front gate"), true);
        automation("Back door");
        automation("Garage");
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        TabLayout tabs = dashboard.findViewById(R.id.tab_layout);

        Host.idleUntilOrFail(() -> tabs.getTabAt(1).getText().toString().equals("OFFLINE (2)"));
        assertEquals("ONLINE (1)", tabs.getTabAt(0).getText().toString());
        assertEquals("ARCHIVED (0)", tabs.getTabAt(2).getText().toString());
        DashboardChildFragment online = page(dashboard, DashboardChild.ONLINE);
        DashboardChildFragment offline = page(dashboard, DashboardChild.OFFLINE);
        Host.idleUntilOrFail(() -> names(online).equals(List.of("Front gate")));
        tabs.getTabAt(1).select();
        Host.idleUntilOrFail(() -> names(offline).size() == 2);
    }

    @Test
    public void archivesTheSelectedOfflineAutomations() throws Exception {
        Host.signIn("dash.archive@mail.example");
        knownAsManager(automation("Old gate"));
        knownAsManager(automation("New gate"));
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        TabLayout tabs = dashboard.findViewById(R.id.tab_layout);
        tabs.getTabAt(1).select();
        DashboardChildFragment offline = page(dashboard, DashboardChild.OFFLINE);
        Host.idleUntilOrFail(() -> rows(offline) == 2);

        row(offline, "Old gate").performLongClick();
        assertTrue(offline.isSelectMode());
        assertTrue(shadowOf(dashboard).clickMenuItem(R.id.archive));
        Host.confirmDialog();

        Host.idleUntilOrFail(() -> tabs.getTabAt(2).getText().toString().equals("ARCHIVED (1)"));
        Host.idleUntilOrFail(() -> names(offline).equals(List.of("New gate")));
        assertEquals(1, JWServicesFactory.AccessAutomation.INSTANCE.getStatisticsService().getCountArchivedAutomations().blockingGet().item.intValue());
    }

    @Test
    public void unarchivesFromTheArchivedTabAndOffersEachActionOnlyOnItsTabInSelectMode() throws Exception {
        Host.signIn("dash.unarchive@mail.example");
        String shed = automation("Shed");
        knownAsManager(shed);
        JWServicesFactory.AccessAutomation.INSTANCE.getAccessPointService().moveToArchive(shed).blockingGet();
        StartApplication.server.reportOnline(automation("Front gate"), true);
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        TabLayout tabs = dashboard.findViewById(R.id.tab_layout);
        tabs.getTabAt(2).select();
        DashboardChildFragment archived = page(dashboard, DashboardChild.ARCHIVED);
        Host.idleUntilOrFail(() -> rows(archived) == 1);
        android.view.Menu menu = shadowOf(dashboard).getOptionsMenu();
        assertFalse(menu.findItem(R.id.unarchive).isVisible());

        row(archived, "Shed").performLongClick();
        dashboard.invalidateOptionsMenu();
        shadowOf(Looper.getMainLooper()).idle();
        menu = shadowOf(dashboard).getOptionsMenu();
        assertTrue(menu.findItem(R.id.unarchive).isVisible());
        assertFalse(menu.findItem(R.id.archive).isVisible());
        assertTrue(shadowOf(dashboard).clickMenuItem(R.id.unarchive));
        Host.confirmDialog();

        Host.idleUntilOrFail(() -> tabs.getTabAt(2).getText().toString().equals("ARCHIVED (0)"));
        assertFalse(archived.isSelectMode());
        assertEquals(0, JWServicesFactory.AccessAutomation.INSTANCE.getStatisticsService().getCountArchivedAutomations().blockingGet().item.intValue());
    }

    @Test
    public void aLongPressOnAnOnlineAutomationSelectsNothing() throws Exception {
        Host.signIn("dash.online@mail.example");
        String gate = automation("Front gate");
        knownAsManager(gate);
        StartApplication.server.reportOnline(gate, true);
        automation("Garage");
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        DashboardChildFragment online = page(dashboard, DashboardChild.ONLINE);
        Host.idleUntilOrFail(() -> rows(online) == 1);

        row(online, "Front gate").performLongClick();
        assertFalse(online.isSelectMode());
    }

    @Test
    public void opensAnAutomationFromTheList() throws Exception {
        Host.signIn("dash.open@mail.example");
        String id = automation("Side gate");
        automation("Yard");
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        ((TabLayout) dashboard.findViewById(R.id.tab_layout)).getTabAt(1).select();
        DashboardChildFragment offline = page(dashboard, DashboardChild.OFFLINE);
        Host.idleUntilOrFail(() -> rows(offline) == 2);

        row(offline, "Side gate").performClick();
        String opened = String.valueOf(Host.nextStartedActivity(dashboard, AccessPointDetailsActivity.class).getSerializableExtra("AccessPoint"));
        assertTrue(opened, opened.contains(id));
    }

    @Test
    public void theAddButtonStartsAddingAnAutomation() throws Exception {
        Host.signIn("dash.add@mail.example");
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        DashboardChildFragment online = page(dashboard, DashboardChild.ONLINE);
        ((com.leinardi.android.speeddial.SpeedDialView) online.getView().findViewById(R.id.speed_dial)).getMainFab().performClick();
        Host.nextStartedActivity(dashboard, InstallActivity.class, PairDeviceActivity.class);
    }

    // ---- helpers ----

    static String automation(String name) {
        return JWServicesFactory.AccessAutomation.INSTANCE.getAccessPointService()
                .insertAccessPoint(new AccessPointRequest.Builder().name(name).isSmart(true).build()).blockingGet().item.getId();
    }

    /** The app's own record of my user on the automation, as it keeps it once the automation was opened or installed here. */
    static void knownAsManager(String id) throws Exception {
        AccessPoint accessPoint = AccessPointMapperKt.toAccessPoint(JWServicesFactory.AccessAutomation.INSTANCE.getAccessPointService()
                .getAccessPoint(id, null).blockingGet().item, false);
        boolean[] done = new boolean[1];
        AccessPointStatusSynchronizer.INSTANCE.updateWhitelist(accessPoint, false, (error, users, e) -> {
            done[0] = true;
            return kotlin.Unit.INSTANCE;
        });
        Host.idleUntilOrFail(() -> done[0] && accessPoint.iAmEndUserOwner());
    }

    static DashboardChildFragment page(DashboardActivity activity, DashboardChild mode) throws Exception {
        DashboardChildFragment[] found = new DashboardChildFragment[1];
        Host.idleUntilOrFail(() -> {
            for (Fragment f : activity.getSupportFragmentManager().getFragments())
                if (f instanceof DashboardFragment && f.isAdded())
                    for (Fragment c : f.getChildFragmentManager().getFragments())
                        if (c instanceof DashboardChildFragment d && d.getMode() == mode && d.getView() != null) found[0] = d;
            return found[0] != null;
        });
        return found[0];
    }

    static List<String> names(DashboardChildFragment page) {
        return page.getViewModel().getItems().stream().map(AccessPoint::getName).toList();
    }

    static int rows(DashboardChildFragment page) {
        RecyclerView list = page.getView().findViewById(R.id.recycler_view);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.getChildCount();
    }

    static View row(DashboardChildFragment page, String name) {
        RecyclerView list = page.getView().findViewById(R.id.recycler_view);
        int i = names(page).indexOf(name);
        return list.findViewHolderForAdapterPosition(i).itemView;
    }
}
