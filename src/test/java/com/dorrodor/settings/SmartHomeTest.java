package com.dorrodor.settings;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.brivemex.sdk.api.JWServicesFactory;
import com.brivemex.sdk.api.services.authentication.response.UserDTO;
import com.dorrodor.Host;
import com.dorrodor.R;
import com.dorrodor.Screens;
import com.dorrodor.StartApplication;
import com.dorrodor.settings.view.HomeAssistantSettingsActivity;
import com.dorrodor.settings.view.ThirdPartySyncActivity;
import com.dorrodor.utils.SCSecKeysManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class)
public class SmartHomeTest {

    @Test
    public void theSmartHomeScreenSynchronizesTheAutomationsAndSetsTheCommandPin() throws Exception {
        String email = "smart-home@mail.example";
        Host.signIn(email);
        Screens.home();
        // A Google Home the user linked with this phone (from the smart home's own app, as its push offers).
        JWServicesFactory.AccessAutomation.INSTANCE.getHomeAssistantService()
                .authorizeThirdParty(SCSecKeysManager.INSTANCE.getMobileId(), "googleSmartHome").blockingGet();

        // The smart-home screen, as the sync push opens it (its settings row is hidden in this build).
        Activity sync = Robolectric.buildActivity(ThirdPartySyncActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ThirdPartySyncActivity.class)).setup().get();
        RecyclerView list = Host.findViewOfType(sync.getWindow().getDecorView(), RecyclerView.class);
        String googleHome = sync.getString(R.string.account_thirdPartyManagement_googleHomeAssistant);
        layout(list);
        assertNotNull(Host.idleUntilNotNull(() -> { layout(list); return Host.findShownTextView(list, googleHome); }));
        Host.screenshot(sync);

        shadowOf(sync).clickMenuItem(R.id.synchronize);
        String synced = sync.getString(R.string.account_thirdPartySync_success_message);
        Host.idleUntil(() -> synced.equals(Host.latestDialogMessage()));
        assertEquals(synced, Host.latestDialogMessage());
        assertEquals(1, StartApplication.server.smartHomeSyncs(email));

        // Google Home's settings: commands need a PIN.
        View row = (View) Host.findShownTextView(list, googleHome).getParent();
        while (row.findViewById(R.id.container_settings) == null) row = (View) row.getParent();
        row.findViewById(R.id.container_settings).performClick();
        Activity settings = Screens.open(sync, HomeAssistantSettingsActivity.class);
        settings.findViewById(R.id.home_assistant_switch).performClick();
        ((EditText) settings.findViewById(R.id.home_assistant_settings_pin).findViewById(R.id.edit_text)).setText("4821");
        shadowOf(Looper.getMainLooper()).idle();
        Host.screenshot(settings);
        assertTrue(shadowOf(settings).clickMenuItem(R.id.save));
        String saved = settings.getString(R.string.settings_smartHomeValidation_success);
        Host.idleUntil(() -> saved.equals(Host.latestDialogMessage()));
        assertEquals(saved, Host.latestDialogMessage());

        UserDTO.SmartHomeValidationSettingsDTO pin = JWServicesFactory.INSTANCE.getUserService().getUserProfile(false).blockingGet()
                .item.getSmartHomeValidationSettings();
        assertEquals("4821", pin.getPin());
        assertEquals(Boolean.TRUE, pin.isActive());
    }

    private static void layout(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1900, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1900);
    }
}
