/*
 * Tests the dashboard's ONLINE, OFFLINE and ARCHIVED tabs: counters in the tab titles, listing by
 * tab, archiving and unarchiving from select mode, a long press on an online row, opening an
 * automation, and the add button. Each test signs in its own account and creates automations
 * through the SDK service; an automation counts as online only after the test server is told so.
 * The test then opens the home screen and drives it through the Host and Screens helpers. The
 * static helpers below find a tab's child page, its item names, its visible rows and one row;
 * DashboardTabsTest reuses them. Counts and lists arrive asynchronously, so the checks poll with
 * idleUntilOrFail.
 */
package com.dorrodor.dashboard;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.brivemex.sdk.api.JWServicesFactory;
import com.brivemex.sdk.api.services.accessautomation.request.accesspoint.AccessPointRequest;
import com.dorrodor.Host;
import com.dorrodor.R;
import com.dorrodor.Screens;
import com.dorrodor.StartApplication;
import com.dorrodor.accesspoint.view.AccessPointDetailsActivity;
import com.dorrodor.addaccesspoint.view.InstallActivity;
import com.dorrodor.addaccesspoint.view.PairDeviceActivity;
import com.dorrodor.business.model.accesspoint.AccessPoint;
import com.dorrodor.dashboard.view.DashboardActivity;
import com.dorrodor.dashboard.view.DashboardChildFragment;
import com.dorrodor.dashboard.view.DashboardFragment;
import com.dorrodor.dashboard.view.DashboardFragment.Companion.DashboardChild;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A fixed 360x640 dp xhdpi screen keeps tab and row sizes the same from run to run. The
 * visible-row counts made by rows depend on this.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class, qualifiers = "w360dp-h640dp-xhdpi")
public class DashboardTest {

    @Test
    public void listsMyAutomationsByTabWithTheirCounters() throws Exception {
        Host.signIn("dash.list@mail.example");
        // Only Front gate is reported online. The other two automations, never reported, fall
        // under OFFLINE, giving ONLINE (1) and OFFLINE (2).
        StartApplication.server.reportOnline(automation("Front gate"), true);
        automation("Back door");
        automation("Garage");
        DashboardActivity dashboard = (DashboardActivity) Screens.home();
        TabLayout tabs = dashboard.findViewById(R.id.tab_layout);

        // Each tab's count comes by a call of its own: each is waited for.
        Host.idleUntilOrFail(() -> tabs.getTabAt(1).getText().toString().equals("OFFLINE (2)")
                && tabs.getTabAt(0).getText().toString().equals("ONLINE (1)"));
        assertEquals("ARCHIVED (0)", tabs.getTabAt(2).getText().toString());
        // Both pages are looked up before any tab switch. page keeps waiting until each child
        // fragment has a view.
        DashboardChildFragment online = page(dashboard, DashboardChild.ONLINE);
        DashboardChildFragment offline = page(dashboard, DashboardChild.OFFLINE);
        Host.idleUntilOrFail(() -> names(online).equals(List.of("Front gate")));
        tab(dashboard, "OFFLINE (2)");
        // The offline page must show two view-model items and two on-screen rows. Requiring both
        // shows the list was bound and laid out after the tab switch.
        Host.idleUntilOrFail(() -> names(offline).size() == 2 && rows(offline) == 2);
        Host.screenshot(dashboard.getWindow().getDecorView(), "DashboardOffline");
    }

    @Test
    public void archivesTheSelectedOfflineAutomations() throws Exception {
        Host.signIn("dash.archive@mail.example");
        automation("Old gate");
        automation("New gate");
        DashboardActivity dashboard = (DashboardActivity) Screens.home();
        tab(dashboard, "OFFLINE (2)");
        DashboardChildFragment offline = page(dashboard, DashboardChild.OFFLINE);
        Host.idleUntilOrFail(() -> rows(offline) == 2);
        // Old gate is opened from its row and left with back before it is selected.
        openedOnce(dashboard, offline, "Old gate");

        // A long press on an offline row turns select mode on. The archive menu item then acts on
        // the selection and asks for confirmation.
        row(offline, "Old gate").performLongClick();
        assertTrue(offline.isSelectMode());
        Host.tapMenuItem(dashboard, R.id.archive);
        Host.confirmDialog();

        TabLayout tabs = dashboard.findViewById(R.id.tab_layout);
        // The archived counter moving to 1, with New gate still listed as offline, shows that only
        // the long-pressed row was archived.
        Host.idleUntilOrFail(() -> tabs.getTabAt(2).getText().toString().equals("ARCHIVED (1)"));
        Host.idleUntilOrFail(() -> names(offline).equals(List.of("New gate")));
        // The server's archived count must match the tab.
        assertEquals(1, JWServicesFactory.AccessAutomation.INSTANCE.getStatisticsService().getCountArchivedAutomations().blockingGet().item.intValue());
    }

    @Test
    public void unarchivesFromTheArchivedTabAndOffersEachActionOnlyOnItsTabInSelectMode() throws Exception {
        Host.signIn("dash.unarchive@mail.example");
        String shed = automation("Shed");
        JWServicesFactory.AccessAutomation.INSTANCE.getAccessPointService().moveToArchive(shed).blockingGet();
        StartApplication.server.reportOnline(automation("Front gate"), true);
        automation("Yard");
        DashboardActivity dashboard = (DashboardActivity) Screens.home();
        tab(dashboard, "ARCHIVED (1)");
        DashboardChildFragment archived = page(dashboard, DashboardChild.ARCHIVED);
        Host.idleUntilOrFail(() -> rows(archived) == 1);
        openedOnce(dashboard, archived, "Shed");
        // Outside select mode the toolbar hides unarchive, even on the archived tab.
        android.view.Menu menu = shadowOf(dashboard).getOptionsMenu();
        assertFalse(menu.findItem(R.id.unarchive).isVisible());

        row(archived, "Shed").performLongClick();
        // Idling the main looper lets select mode rebuild the toolbar before its menu is read
        // again.
        shadowOf(Looper.getMainLooper()).idle();
        menu = shadowOf(dashboard).getOptionsMenu(); // select mode sets the toolbar up anew, with a new menu
        assertTrue(menu.findItem(R.id.unarchive).isVisible());
        // On the archived tab, select mode shows unarchive and hides archive.
        assertFalse(menu.findItem(R.id.archive).isVisible());
        Host.tapMenuItem(dashboard, R.id.unarchive);
        Host.confirmDialog();

        TabLayout tabs = dashboard.findViewById(R.id.tab_layout);
        Host.idleUntilOrFail(() -> tabs.getTabAt(2).getText().toString().equals("ARCHIVED (0)"));
        // Once the unarchive is done the page is out of select mode.
        assertFalse(archived.isSelectMode());
        assertEquals(0, JWServicesFactory.AccessAutomation.INSTANCE.getStatisticsService().getCountArchivedAutomations().blockingGet().item.intValue());
    }

    @Test
    public void aLongPressOnAnOnlineAutomationSelectsNothing() throws Exception {
        Host.signIn("dash.online@mail.example");
        String gate = automation("Front gate");
        StartApplication.server.reportOnline(gate, true);
        automation("Garage");
        DashboardActivity dashboard = (DashboardActivity) Screens.home();
        DashboardChildFragment online = page(dashboard, DashboardChild.ONLINE);
        // Only Front gate was reported online, so the online page shows one row; Garage is on the
        // offline tab.
        Host.idleUntilOrFail(() -> rows(online) == 1);

        row(online, "Front gate").performLongClick();
        // Unlike the offline and archived rows above, a long press here leaves select mode off.
        assertFalse(online.isSelectMode());
    }

    @Test
    public void opensAnAutomationFromTheList() throws Exception {
        Host.signIn("dash.open@mail.example");
        String id = automation("Side gate");
        automation("Yard");
        DashboardActivity dashboard = (DashboardActivity) Screens.home();
        tab(dashboard, "OFFLINE (2)");
        DashboardChildFragment offline = page(dashboard, DashboardChild.OFFLINE);
        Host.idleUntilOrFail(() -> rows(offline) == 2);

        row(offline, "Side gate").performClick();
        AccessPointDetailsActivity automation = Screens.open(dashboard, AccessPointDetailsActivity.class);
        // The details screen gets the automation as a serializable AccessPoint extra. Its string
        // form must contain Side gate's id, and on failure that string is the assertion message.
        String opened = String.valueOf(automation.getIntent().getSerializableExtra("AccessPoint"));
        assertTrue(opened, opened.contains(id));
        // The title is filled in after the screen starts, so it is polled. endsWith allows text in
        // front of the name.
        Host.idleUntilOrFail(() -> String.valueOf(automation.getTitle()).endsWith("Side gate"));
    }

    @Test
    public void theAddButtonStartsAddingAnAutomation() throws Exception {
        Host.signIn("dash.add@mail.example");
        DashboardActivity dashboard = (DashboardActivity) Screens.home();
        DashboardChildFragment online = page(dashboard, DashboardChild.ONLINE);
        // The speed dial sits on the online page. reveal brings its main button into view so the
        // click lands on it.
        Screens.reveal(((com.leinardi.android.speeddial.SpeedDialView) online.getView().findViewById(R.id.speed_dial)).getMainFab()).performClick();
        // Either the install screen or the pairing screen may start; the test accepts both.
        Host.nextStartedActivity(dashboard, InstallActivity.class, PairDeviceActivity.class);
    }

    /** The automation opened from its row and left with back: the app then knows my user on it (as the manager). */
    static void openedOnce(DashboardActivity dashboard, DashboardChildFragment page, String name) throws Exception {
        row(page, name).performClick();
        AccessPointDetailsActivity automation = Screens.open(dashboard, AccessPointDetailsActivity.class);
        // Waiting until the details screen's tab layout is on screen means the screen has finished
        // loading before back is pressed.
        Host.idleUntilOrFail(() -> Host.onScreen(automation.findViewById(R.id.tab_layout)));
        // Back goes through the activity's back dispatcher, the same path a system back takes.
        automation.getOnBackPressedDispatcher().onBackPressed();
        // Frames are run so the dashboard is drawn again before the caller goes on.
        Screens.frames(dashboard);
    }

    /** The dashboard's tab showing this text tapped; the pager scrolls to its page. */
    public static void tab(DashboardActivity dashboard, String text) throws Exception {
        // The tab is picked by its full title, so the text must include the current count, for
        // example "OFFLINE (2)".
        Host.tap(dashboard.findViewById(R.id.tab_layout), text);
        Screens.frames(dashboard);
    }

    // ---- helpers ----

    public static String automation(String name) {
        // The automation is created as smart with only a name. blockingGet waits for the server,
        // and the returned id lets tests archive the automation, report it online or match it
        // later.
        return JWServicesFactory.AccessAutomation.INSTANCE.getAccessPointService()
                .insertAccessPoint(new AccessPointRequest.Builder().name(name).isSmart(true).build()).blockingGet().item.getId();
    }

    public static DashboardChildFragment page(DashboardActivity activity, DashboardChild mode) throws Exception {
        // A one-element array lets the lambda pass its result out, because locals captured by a
        // lambda must be effectively final.
        DashboardChildFragment[] found = new DashboardChildFragment[1];
        Host.idleUntilOrFail(() -> {
            // The tab pages live in the DashboardFragment's child fragment manager, not the
            // activity's. Only an added page with the asked mode and a view is taken, so a page
            // not yet created keeps the wait going.
            for (Fragment f : activity.getSupportFragmentManager().getFragments())
                if (f instanceof DashboardFragment && f.isAdded())
                    for (Fragment c : f.getChildFragmentManager().getFragments())
                        if (c instanceof DashboardChildFragment d && d.getMode() == mode && d.getView() != null) found[0] = d;
            return found[0] != null;
        });
        return found[0];
    }

    static List<String> names(DashboardChildFragment page) {
        // Names keep the view model's order, and row uses an index in this list as the adapter
        // position.
        return page.getViewModel().getItems().stream().map(AccessPoint::getName).toList();
    }

    /** The rows the page's list shows. */
    public static int rows(DashboardChildFragment page) {
        RecyclerView list = page.getView().findViewById(R.id.recycler_view);
        int shown = 0;
        // Children that are laid out but off screen are left out, so the count is what a user
        // would see.
        for (int i = 0; i < list.getChildCount(); i++) if (Host.onScreen(list.getChildAt(i))) shown++;
        return shown;
    }

    /** The shown row of the automation with this name, scrolled into sight. */
    public static View row(DashboardChildFragment page, String name) throws Exception {
        RecyclerView list = page.getView().findViewById(R.id.recycler_view);
        // A name not in the list gives index -1, and no row is found for it.
        int i = names(page).indexOf(name);
        // Frames are run first so the RecyclerView has bound a holder for that position before the
        // lookup.
        Screens.frames(page.requireActivity());
        return Screens.reveal(list.findViewHolderForAdapterPosition(i).itemView);
    }
}
