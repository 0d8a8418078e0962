package com.dorrodor.settings;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;

import com.dorrodor.Host;
import com.dorrodor.R;
import com.dorrodor.StartApplication;
import com.dorrodor.settings.view.AccountSettingsActivity;
import com.dorrodor.settings.view.MainSettingsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class)
public class SettingsTest {

    @Test
    public void theAccountCardOpensAccountSettings() throws Exception {
        Host.signIn("settings-open@example.com");
        Activity settings = Robolectric.buildActivity(MainSettingsActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ListView list = settings.findViewById(R.id.listView);
        assertEquals(6, list.getAdapter().getCount());
        list.getAdapter().getView(1, null, list).findViewById(R.id.container).performClick();
        Intent next = shadowOf(settings).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(AccountSettingsActivity.class.getName(), next.getComponent().getClassName());
    }
}
