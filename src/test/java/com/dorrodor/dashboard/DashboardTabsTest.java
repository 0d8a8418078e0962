/*
 * Checks the dashboard's three tabs for an account with one archived smart automation, one smart
 * automation never reported online, and one non-smart automation whose installation the test
 * server leaves in progress. The account's data is built through the SDK services before the home
 * screen opens. The test then waits for the tab counters, switches tabs and compares each page's
 * view-model names with its visible rows, using DashboardTest's static helpers. It ends by opening
 * the non-smart row in the editor, tapping done and reading the automation back from the server.
 */
package com.dorrodor.dashboard;


import com.brivemex.sdk.api.JWServicesFactory;
import com.brivemex.sdk.api.services.accessautomation.StatisticsServiceDao;
import com.brivemex.sdk.api.services.accessautomation.request.accesspoint.AccessPointRequest;
import com.dorrodor.Host;
import com.dorrodor.R;
import com.dorrodor.Screens;
import com.dorrodor.StartApplication;
import com.dorrodor.dashboard.view.DashboardActivity;
import com.dorrodor.dashboard.view.DashboardChildFragment;
import com.dorrodor.dashboard.view.DashboardFragment.Companion.DashboardChild;
import com.dorrodor.edititem.EditItemActivity;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import static com.dorrodor.dashboard.DashboardTest.names;
import static com.dorrodor.dashboard.DashboardTest.page;
import static com.dorrodor.dashboard.DashboardTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The dashboard as the start shows it to an account with several automations: its tabs, their counters, opening one. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class, qualifiers = "w360dp-h640dp-xhdpi")
public class DashboardTabsTest {

    @Test
    public void theArchivedTabHoldsOnlyArchivedOnesAndANonSmartOneInProgressIsEditedAndSaved() throws Exception {
        Host.signIn("dash.tabs@mail.example");
        String shed = DashboardTest.automation("Shed");
        // Shed is archived right after it is created, so it counts only on the archived tab. Yard
        // and Fence are never reported online and together make the offline count of 2.
        JWServicesFactory.AccessAutomation.INSTANCE.getAccessPointService().moveToArchive(shed).blockingGet();
        DashboardTest.automation("Yard");
        // Fence is added with isSmart false and only a name. Its id is kept so it can be marked in
        // progress, matched in the editor's extra and fetched at the end.
        String fence = JWServicesFactory.AccessAutomation.INSTANCE.getAccessPointService()
                .insertNonDorroDorPoint(new AccessPointRequest.Builder().name("Fence").isSmart(false).build()).blockingGet().item.getId();
        // With its installation left in progress, Fence's row is expected to open EditItemActivity
        // rather than a details screen.
        StartApplication.server.leaveInstallationInProgress(fence);

        DashboardActivity dashboard = (DashboardActivity) Screens.home();
        TabLayout tabs = dashboard.findViewById(R.id.tab_layout);
        // The tab titles carry counts that arrive asynchronously, so both are polled. Index 2 is
        // the archived tab and index 1 the offline tab, the same order DashboardTest uses.
        Host.idleUntilOrFail(() -> "ARCHIVED (1)".equals(String.valueOf(tabs.getTabAt(2).getText()))
                && "OFFLINE (2)".equals(String.valueOf(tabs.getTabAt(1).getText())));
        StatisticsServiceDao statistics = JWServicesFactory.AccessAutomation.INSTANCE.getStatisticsService();
        // The server's own offline figure must agree with the 2 shown on the tab.
        assertEquals(2, statistics.getCountOfflineAutomations().blockingGet().item.intValue());

        DashboardTest.tab(dashboard, "ARCHIVED (1)");
        DashboardChildFragment archived = page(dashboard, DashboardChild.ARCHIVED);
        // names reads the view model, while rows counts RecyclerView children that are on screen.
        // Both must agree: one item, Shed, bound and visible.
        Host.idleUntilOrFail(() -> names(archived).equals(List.of("Shed")) && DashboardTest.rows(archived) == 1);
        Host.screenshot(dashboard.getWindow().getDecorView(), "DashboardArchived");

        DashboardTest.tab(dashboard, "OFFLINE (2)");
        DashboardChildFragment offline = page(dashboard, DashboardChild.OFFLINE);
        // The offline page holds Yard and Fence. Fence is named so the row tapped next is known to
        // be listed.
        Host.idleUntilOrFail(() -> names(offline).size() == 2 && names(offline).contains("Fence") && DashboardTest.rows(offline) == 2);
        row(offline, "Fence").performClick();
        EditItemActivity editor = Screens.open(dashboard, EditItemActivity.class);
        Host.screenshot(editor);
        // The editor receives the automation in its AccessPoint extra. That value's string form
        // containing Fence's id ties the editor to it.
        assertTrue(String.valueOf(editor.getIntent().getExtras().get("AccessPoint")).contains(fence));
        // Saved: the server keeps the settings it sent and answers with the automation; the editor closes.
        Host.tapMenuItem(editor, R.id.done);
        // The editor finishes only after saving, so finishing is polled.
        Host.idleUntilOrFail(editor::isFinishing);
        // The automation is fetched from the server, and non-null remote control settings are
        // taken as proof that the save reached it.
        assertNotNull(JWServicesFactory.AccessAutomation.INSTANCE.getAccessPointService().getAccessPoint(fence, null).blockingGet().item.getRemoteControlSettings());
    }
}
