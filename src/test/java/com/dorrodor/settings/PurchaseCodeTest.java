package com.dorrodor.settings;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brivemex.sdk.api.JWServicesFactory;
import com.dorrodor.Host;
import com.dorrodor.R;
import com.dorrodor.StartApplication;
import com.dorrodor.business.model.user.User;
import com.dorrodor.dashboard.view.DashboardActivity;
import com.dorrodor.settings.view.AccountSettingsActivity;
import com.dorrodor.splashscreen.view.SplashScreenActivity;
import com.dorrodor.utils.Settings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import static com.dorrodor.Host.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class)
public class PurchaseCodeTest {

    @Test
    public void thePurchaseCodeRowShowsMyCodeForAnInstaller() throws Exception {
        Host.signIn("purchase-code@example.com");
        // A country whose config allows both the business model and the installer app.
        JWServicesFactory.INSTANCE.getUserService().setupCountryConfig("PL").blockingGet();
        User user = new User(JWServicesFactory.INSTANCE.getUserService().getUserProfile(false).blockingGet().item);
        user.setConfigured(true);
        Settings.get(RuntimeEnvironment.getApplication()).setUser(user);
        Host.run(SplashScreenActivity.class, DashboardActivity.class.getName(), 60_000); // the start loads the country config

        Activity account = Robolectric.buildActivity(AccountSettingsActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        View row = account.findViewById(R.id.purchase_code_row);
        assertEquals(View.VISIBLE, row.getVisibility());
        row.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        String code = JWServicesFactory.AccessAutomation.INSTANCE.getBusinessModelService().getPurchaseCode().blockingGet().item;
        Dialog dialog = ShadowDialog.getLatestDialog();
        List<String> texts = new ArrayList<>();
        idleUntil(() -> { texts.clear(); texts(dialog.getWindow().getDecorView(), texts); return texts.contains(code); });
        assertTrue(texts.toString(), texts.contains(code));
    }

    private static void texts(View root, List<String> into) {
        if (root instanceof TextView) into.add(((TextView) root).getText().toString());
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) texts(((ViewGroup) root).getChildAt(i), into);
    }
}
