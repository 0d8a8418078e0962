package com.dorrodor.menu;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.dorrodor.Host;
import com.dorrodor.R;
import com.dorrodor.SCApplication;
import com.dorrodor.StartApplication;
import com.dorrodor.dashboard.view.DashboardActivity;
import com.dorrodor.menu.viewmodel.SCMenuItemLeftViewModel;
import com.dorrodor.place.PlacesActivity;
import com.dorrodor.settings.view.AccountSettingsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class)
public class DrawerTest {

    @Test
    public void theDrawerMovesFromTheDevicesToThePlaces() throws Exception {
        Host.signIn("drawer.move@mail.example");
        SCApplication.getStaticInstance().homeActivity = DashboardActivity.class;
        DashboardActivity devices = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        ExpandableListView drawer = devices.findViewById(R.id.expandableListView);
        List<SCMenuItemLeftViewModel> rows = MenuItemsManagerLeft.INSTANCE.getGroupList();
        int places = -1;
        for (int i = 0; i < rows.size(); i++) if (rows.get(i).getActivityToStart() == PlacesActivity.class) places = i;

        drawer.performItemClick(null, drawer.getHeaderViewsCount() + places, places);
        assertTrue(started(devices, PlacesActivity.class));
        assertFalse(devices.isFinishing());
    }

    @Test
    public void theDrawerHeaderShowsMyAccountAndOpensIt() throws Exception {
        Host.signIn("drawer.account@mail.example");
        DashboardActivity devices = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        ExpandableListView drawer = devices.findViewById(R.id.expandableListView);
        drawer.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1900, View.MeasureSpec.EXACTLY));
        drawer.layout(0, 0, 800, 1900);
        View header = drawer.getChildAt(0);
        assertEquals("drawer.account@mail.example", ((TextView) header.findViewById(R.id.header_email)).getText().toString());

        header.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(started(devices, AccountSettingsActivity.class));
    }

    /** Whether the activity started one of this kind (the home screen may also ask for Bluetooth or show new automations). */
    private static boolean started(DashboardActivity from, Class<?> kind) {
        for (Intent i = shadowOf(from).getNextStartedActivity(); i != null; i = shadowOf(from).getNextStartedActivity())
            if (i.getComponent() != null && kind.getName().equals(i.getComponent().getClassName())) return true;
        return false;
    }

    @Test
    public void theDrawerListsTheHomeScreenFirst() throws Exception {
        Host.signIn("drawer.rows@mail.example");
        SCApplication.getStaticInstance().homeActivity = DashboardActivity.class;
        Robolectric.buildActivity(DashboardActivity.class).setup();
        assertEquals(DashboardActivity.class, MenuItemsManagerLeft.INSTANCE.getGroupList().get(0).getActivityToStart());
        assertEquals(PlacesActivity.class, MenuItemsManagerLeft.INSTANCE.getGroupList().get(1).getActivityToStart());

        SCApplication.getStaticInstance().homeActivity = PlacesActivity.class;
        Robolectric.buildActivity(PlacesActivity.class).setup();
        assertEquals(PlacesActivity.class, MenuItemsManagerLeft.INSTANCE.getGroupList().get(0).getActivityToStart());
        assertEquals(DashboardActivity.class, MenuItemsManagerLeft.INSTANCE.getGroupList().get(1).getActivityToStart());
    }
}
