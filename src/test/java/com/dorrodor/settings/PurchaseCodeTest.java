/*
 * Checks the account screen's purchase code row. The row is shown and opens a dialog holding the
 * user's purchase code and the installers who worked for the user. Tapping an installer's phone
 * number starts a dial intent, and tapping the e-mail address starts a send intent. Setup signs in
 * twice. The installer registers with the test server and inserts a device. The user then adds a
 * smart access point on that device and sets up a country config. The stored configured user
 * reaches home with MyAccessPointDetailsActivity, and the account screen is opened from there.
 */
package com.dorrodor.settings;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brivemex.sdk.api.JWServicesFactory;
import com.brivemex.sdk.api.services.accessautomation.request.accesspoint.AccessPointRequest;
import com.brivemex.sdk.api.services.accessautomation.request.device.DeviceRequest;
import com.dorrodor.Host;
import com.dorrodor.R;
import com.dorrodor.StartApplication;
import com.dorrodor.business.model.user.User;
import com.dorrodor.Screens;
import com.dorrodor.accesspoint.view.MyAccessPointDetailsActivity;
import com.dorrodor.utils.Settings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import static com.dorrodor.Host.idleUntil;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class)
public class PurchaseCodeTest {

    @Test
    public void thePurchaseCodeRowShowsMyCodeForAnInstallerWhomITapToCallOrMail() throws Exception {
        // An installer (registered by the maker) put in the board of the user's automation.
        Host.signIn("purchase-installer@example.com");
        // The phone number registered here is the one tapped later and expected in the dial
        // intent's data.
        StartApplication.server.registerInstaller("purchase-installer@example.com", "Gates & Co", "Keizersgracht 1, Amsterdam", 52.37, 4.89, "+31201234567");
        // The device id is read from the insert reply and handed to the user's access point below,
        // which ties that access point to the installer's device.
        String device = JWServicesFactory.AccessAutomation.INSTANCE.getDeviceService().insertDevice(new DeviceRequest.Builder()
                .serialNumber("SN-PURCHASE").firmware("1.0.0").build()).blockingGet().item.getDevice().getId();
        // Signing in as the user second means the access point, the country config and the stored
        // user below all belong to the user, not the installer.
        Host.signIn("purchase-code@example.com");
        JWServicesFactory.AccessAutomation.INSTANCE.getAccessPointService().insertAccessPoint(new AccessPointRequest.Builder().name("Gate")
                .isSmart(true).deviceId(device).accessId("acc-purchase").accessIdx(1).boardType("E-GATE-1").firmware("1.0.0").build()).blockingGet();
        // A country whose config allows both the business model and the installer app.
        JWServicesFactory.INSTANCE.getUserService().setupCountryConfig("PL").blockingGet();
        User user = new User(JWServicesFactory.INSTANCE.getUserService().getUserProfile(false).blockingGet().item);
        user.setConfigured(true);
        Settings.get(RuntimeEnvironment.getApplication()).setUser(user);
        // The start loads the country config; the account is opened from the drawer's header.
        Activity account = Open.account(Screens.home(MyAccessPointDetailsActivity.class));
        // The row must be visible, since Open.tap scrolls to it and taps its title.
        assertEquals(View.VISIBLE, account.findViewById(R.id.purchase_code_row).getVisibility());
        Open.tap(account, R.id.purchase_code_row);

        // The code is fetched straight from the service after the tap, to compare with what the
        // dialog shows.
        String code = JWServicesFactory.AccessAutomation.INSTANCE.getBusinessModelService().getPurchaseCode().blockingGet().item;
        Dialog dialog = ShadowDialog.getLatestDialog();
        List<String> texts = new ArrayList<>();
        // Each try clears and refills texts from the dialog's current tree. The assert message
        // prints the list, so a failure shows what was there instead.
        idleUntil(() -> { texts.clear(); texts(dialog.getWindow().getDecorView(), texts); return texts.contains(code); });
        assertTrue(texts.toString(), texts.contains(code));
        // The installers who worked for the user are offered to ask.
        View shown = dialog.getWindow().getDecorView();
        // The installer's entry must be a shown TextView on screen. The refill that follows only
        // feeds the failure message of the assert after it.
        idleUntil(() -> Host.onScreen(Host.findShownTextView(shown, "purchase-installer@example.com")));
        texts.clear();
        texts(shown, texts);
        assertTrue(texts.toString(), Host.onScreen(Host.findShownTextView(shown, "purchase-installer@example.com")));

        // The installer's phone number dials it, the e-mail address writes to it.
        Host.tap(shown, "+31201234567");
        // The dial intent is taken from the application's shadow rather than the account
        // activity's.
        Intent dial = shadowOf(account.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // For a tel URI the scheme-specific part is the number itself.
        assertEquals("+31201234567", dial.getData().getSchemeSpecificPart());
        Host.tap(shown, "purchase-installer@example.com");
        // The started intent carries the send intent inside its EXTRA_INTENT extra, and the
        // address is read from that inner intent.
        Intent mail = shadowOf(account.getApplication()).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertArrayEquals(new String[]{"purchase-installer@example.com"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
    }

    /**
     * Adds the text of every TextView under root, root included, in depth-first order. Subclasses
     * of TextView, such as EditText and Button, are included.
     */
    private static void texts(View root, List<String> into) {
        if (root instanceof TextView) into.add(((TextView) root).getText().toString());
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) texts(((ViewGroup) root).getChildAt(i), into);
    }
}
