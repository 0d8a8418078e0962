/*
 * Checks the navigation drawer from the signed-in home screen: moving to the places screen,
 * opening the account settings from its header, and the order of its rows. Each test signs in its
 * own e-mail through Host.signIn and starts the app with Screens.home. The last test reads the
 * MenuItemsManagerLeft singleton's groups after each start and expects the first row to follow the
 * home screen picked at that start.
 */
package com.dorrodor.menu;

import android.app.Activity;
import android.widget.TextView;

import com.brivemex.sdk.api.JWServicesFactory;
import com.brivemex.sdk.api.services.accessautomation.request.place.PlaceRequest;
import com.dorrodor.Host;
import com.dorrodor.R;
import com.dorrodor.Screens;
import com.dorrodor.StartApplication;
import com.dorrodor.dashboard.view.DashboardActivity;
import com.dorrodor.place.PlacesActivity;
import com.dorrodor.settings.view.AccountSettingsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class, qualifiers = "w360dp-h640dp-xhdpi")
public class DrawerTest {

    @Test
    public void theDrawerMovesFromTheDevicesToThePlaces() throws Exception {
        Host.signIn("drawer.move@mail.example");
        Activity devices = Screens.home();
        PlacesActivity places = Screens.drawer(devices, PlacesActivity.class);
        // The devices screen is not finished by the move, so it stays under the places screen.
        assertFalse(devices.isFinishing());
        Host.screenshot(places);
        assertEquals("Places", String.valueOf(places.getSupportActionBar().getTitle()));
    }

    @Test
    public void theDrawerHeaderShowsMyAccountAndOpensIt() throws Exception {
        Host.signIn("drawer.account@mail.example");
        Activity devices = Screens.home();
        AccountSettingsActivity account = Screens.account(devices, AccountSettingsActivity.class);
        // The header shows the signed-in e-mail from Host.signIn.
        assertEquals("drawer.account@mail.example", ((TextView) devices.findViewById(R.id.header_email)).getText().toString());
        Host.screenshot(account);
    }

    @Test
    public void theDrawerListsTheHomeScreenFirst() throws Exception {
        Host.signIn("drawer.rows@mail.example");
        // With no place yet, the start is expected to land on the dashboard.
        Screens.home(DashboardActivity.class);
        assertEquals(DashboardActivity.class, MenuItemsManagerLeft.INSTANCE.getGroupList().get(0).getActivityToStart());
        assertEquals(PlacesActivity.class, MenuItemsManagerLeft.INSTANCE.getGroupList().get(1).getActivityToStart());

        // With a place, the next start picks the places as home.
        JWServicesFactory.AccessAutomation.INSTANCE.getPlaceService().insertPlace(new PlaceRequest.Builder().name("Home").build()).blockingGet();
        Screens.home(PlacesActivity.class);
        assertEquals(PlacesActivity.class, MenuItemsManagerLeft.INSTANCE.getGroupList().get(0).getActivityToStart());
        assertEquals(DashboardActivity.class, MenuItemsManagerLeft.INSTANCE.getGroupList().get(1).getActivityToStart());
    }
}
