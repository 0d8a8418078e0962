/*
 * Checks which screen the app's start settles on as home for three account contents: nothing, a
 * single automation, or two automations plus a place. Each test signs in its own account and
 * creates its data through the SDK services. It then passes the expected home activity to
 * Screens.home and compares the class of the activity it gets back.
 */
package com.dorrodor.dashboard;

import android.app.Activity;

import com.brivemex.sdk.api.JWServicesFactory;
import com.brivemex.sdk.api.services.accessautomation.request.accesspoint.AccessPointRequest;
import com.brivemex.sdk.api.services.accessautomation.request.place.PlaceRequest;
import com.dorrodor.Host;
import com.dorrodor.SCApplication;
import com.dorrodor.Screens;
import com.dorrodor.StartApplication;
import com.dorrodor.accesspoint.view.MyAccessPointDetailsActivity;
import com.dorrodor.dashboard.view.DashboardActivity;
import com.dorrodor.database.DataBase;
import com.dorrodor.place.PlacesActivity;
import com.dorrodor.utils.Settings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;

/** The start's choice of home screen from what the account holds. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class, qualifiers = "w360dp-h640dp-xhdpi")
public class HomeScreenTest {

    @Test
    public void withNothingYetTheHomeIsTheDevices() throws Exception {
        Host.signIn("home.empty@mail.example");
        // An account with no automations starts on the dashboard.
        assertEquals(DashboardActivity.class, start(DashboardActivity.class).getClass());
    }

    @Test
    public void withASingleAutomationTheHomeIsThatAutomation() throws Exception {
        Host.signIn("home.one@mail.example");
        automation("Main gate");
        // With exactly one automation, its details screen is home.
        Activity home = start(MyAccessPointDetailsActivity.class);
        assertEquals(MyAccessPointDetailsActivity.class, home.getClass());
        // Beyond the screen shown, the choice is also recorded in the app instance's homeActivity
        // and in the stored end-user home level.
        assertEquals(MyAccessPointDetailsActivity.class, SCApplication.getStaticInstance().homeActivity);
        assertEquals(MyAccessPointDetailsActivity.class.getName(), Settings.get(home).getEndUserHomeLevel());
        // The one automation has also been cached in the local database under its name.
        assertEquals("Main gate", DataBase.INSTANCE.getAccessPointDao().getAll().get(0).getName());
    }

    @Test
    public void withSeveralAutomationsAndAPlaceTheHomeIsThePlaces() throws Exception {
        Host.signIn("home.places@mail.example");
        automation("Main gate");
        automation("Garage");
        // A place is added alongside two automations; with these, the start is expected to open
        // PlacesActivity.
        JWServicesFactory.AccessAutomation.INSTANCE.getPlaceService().insertPlace(new PlaceRequest.Builder().name("Home").build()).blockingGet();
        assertEquals(PlacesActivity.class, start(PlacesActivity.class).getClass());
    }

    /** The app started from the launcher up to its home screen, which should be {@code expected}. */
    private static Activity start(Class<? extends Activity> expected) throws Exception {
        return Screens.home(expected);
    }

    private static void automation(String name) {
        // Unlike DashboardTest.automation, this returns no id. blockingGet still waits, so the
        // automation exists on the server before the start.
        JWServicesFactory.AccessAutomation.INSTANCE.getAccessPointService()
                .insertAccessPoint(new AccessPointRequest.Builder().name(name).isSmart(true).build()).blockingGet();
    }
}
