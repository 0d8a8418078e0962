/*
 * Checks the wallet history on a tall screen. The first test gives an account a paired automation
 * and a SIM expiring in ten days, buys an access right and an eSIM renewal, and assigns the right
 * to this phone from the wallet. It then renews the board's SIM through the device service and
 * opens the history. There it opens each of the five rows' details, gathers the row and dialog
 * texts into one buffer, and looks for the expected ids, names and dates in it. The second test
 * turns the phone while a details dialog is open. item reads the wallet straight from the service
 * for the ids and expiry date the screens should show.
 */
package com.dorrodor.digitalservices;

import com.dorrodor.Host;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.brivemex.common.utils.JWLocalizer;
import com.brivemex.sdk.api.JWServicesFactory;
import com.brivemex.sdk.api.services.accessautomation.DeviceServiceDao;
import com.brivemex.sdk.api.services.accessautomation.request.device.SimServiceRequest;
import com.brivemex.sdk.api.services.digitalservice.response.SCProductItemDTO;
import com.brivemex.sdk.api.services.digitalservice.response.SCServiceTypeDTO;
import com.dorrodor.R;
import com.dorrodor.Screens;
import com.dorrodor.StartApplication;
import com.dorrodor.accesspoint.Automation;
import com.dorrodor.accesspoint.view.MyAccessPointDetailsActivity;
import com.dorrodor.business.mappers.DateTimeMapperKt;
import com.dorrodor.digitalservices.view.activeservices.ActiveServicesForEnduserActivity;
import com.dorrodor.digitalservices.view.wallet.WalletHistoryActivity;
import com.dorrodor.digitalservices.view.wallet.WalletHistoryItemDialogFragment;
import com.dorrodor.digitalservices.view.wallet.WalletServicesActivity;
import com.dorrodor.utils.SCSecKeysManager;

import org.joda.time.DateTimeZone;
import org.joda.time.format.ISODateTimeFormat;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.time.Instant;
import java.util.Arrays;

import static com.dorrodor.digitalservices.DigitalServicesTest.footer;
import static com.dorrodor.digitalservices.DigitalServicesTest.openWallet;
import static com.dorrodor.digitalservices.PaidServicesTest.clickIn;
import static com.dorrodor.digitalservices.PaidServicesTest.row;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * RecyclerView only keeps children for rows laid out, so the 914dp height is what lets all five
 * rows exist at once for the count below.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class, qualifiers = "w411dp-h914dp")
public class WalletHistoryTest {

    @Test
    public void theWalletHistoryListsTheOrderTheAssignmentAndTheRenewalWithTheirDetails() throws Exception {
        String email = "bm-history@mail.example";
        // Returns the automation's id, used to pair this phone and later to look up its device.
        String automation = PaidServicesTest.owner(email);
        Automation.pairThisPhone(automation);
        // The serial "SN-" plus the e-mail reappears in the expected renewal text, next to the
        // device id.
        StartApplication.server.reportSimExpiry("SN-" + email, Instant.now().plus(Duration.ofDays(10)).toString());
        // The returned order id is expected in the bought entry as "AR-12-1 - " plus that id.
        String order = PaidServicesTest.buy(email, "ACCESS_RIGHT", "AR-12-1");
        PaidServicesTest.buy(email, "ESIM_RENEWAL", "ESIM-12");

        // The access right put on this phone from the wallet (as in PaidServicesTest).
        FragmentActivity wallet = Screens.drawer(Screens.home(MyAccessPointDetailsActivity.class), WalletServicesActivity.class);
        Host.press(footer(openWallet(wallet, "ACCESS_RIGHT"), "ACCESS_RIGHT").getBinding().firstButton);
        View root = wallet.getWindow().getDecorView();
        // The rows arrive asynchronously, so the row holding the assign-to-installer button is
        // awaited before its button is clicked.
        clickIn(Host.idleUntilNotNull(() -> row(root, R.id.button_assign_to_installer)), R.id.button_assign_to_installer);
        Host.tap(root, "Gate");
        Host.tap(root, wallet.getString(R.string.common_userDetails_you));
        // The same phone name selects the assignee row here and is expected later as "phone - " in
        // the assignment entry.
        String phone = SCSecKeysManager.INSTANCE.mobileNameFun();
        clickIn(Host.idleUntilNotNull(() -> row(root, phone)), R.id.button_assign);
        Host.confirmDialog();
        // The board's SIM renewed with the eSIM renewal, as its settings do once the board took it (SimRenewTest).
        String deviceId = Automation.service().getAccessPoint(automation, null).blockingGet().item.getDevice().getId();
        DeviceServiceDao devices = JWServicesFactory.AccessAutomation.INSTANCE.getDeviceService();
        // The renewal request carries the service id of the board's current SIM service.
        SimServiceRequest renewal = new SimServiceRequest(JWServicesFactory.AccessAutomation.INSTANCE.getBusinessModelService()
                .getSimService(deviceId).blockingGet().item.getServiceId());
        // The SIM is first set pending and then activated, in that order, as the device's settings
        // do.
        devices.setDevicePendingSim(deviceId, renewal).blockingGet();
        devices.activateDeviceSim(deviceId, renewal).blockingGet();

        // The wallet opened anew, its history: five entries (two bought, two assigned, one renewed), each row opening its details.
        FragmentActivity again = Screens.drawer(Screens.drawer(wallet, ActiveServicesForEnduserActivity.class), WalletServicesActivity.class);
        openWallet(again, "ACCESS_RIGHT");
        Host.tapMenuItem(again, R.id.history);
        // Screens.open yields the activity that the history menu item started.
        FragmentActivity history = Screens.open(again, WalletHistoryActivity.class);
        RecyclerView list = Host.idleUntilNotNull(() -> Host.findViewOfType(history.getWindow().getDecorView(), RecyclerView.class));
        // Two bought, two assigned and one renewed entry make the five rows.
        Host.idleUntil(() -> list.getChildCount() == 5);
        StringBuilder details = new StringBuilder();
        // Ends up holding whether the last dialog showing "New" had it on screen.
        boolean previousStatus = false;
        for (int i = 0; i < list.getChildCount(); i++) {
            // Pressing a row's container opens its details as a WalletHistoryItemDialogFragment,
            // found below by its simple class name.
            Host.press(list.getChildAt(i).findViewById(R.id.container));
            View dialog = ((DialogFragment) history.getSupportFragmentManager().findFragmentByTag(WalletHistoryItemDialogFragment.class.getSimpleName()))
                    .getDialog().getWindow().getDecorView();
            Host.screenshot(dialog, "WalletHistoryEntry" + i);
            // Row and dialog texts of every entry go into one buffer, so each expected fragment
            // may come from any entry, in either place.
            details.append(Screens.texts(list.getChildAt(i))).append(Screens.texts(dialog));
            TextView status = Host.findShownTextView(dialog, "New");
            // Only dialogs with a shown "New" set the flag. Screens.reveal scrolls the text into
            // view first, so onScreen judges it where the user would see it.
            if (status != null) previousStatus = Host.onScreen(Screens.reveal(status));
            // Closes each dialog before the next row is pressed, so the next tag lookup finds the
            // new dialog.
            Host.tap(dialog, JWLocalizer.get(R.string.generic_close, history));
        }
        SCProductItemDTO right = item(SCServiceTypeDTO.ACCESS_RIGHT), esim = item(SCServiceTypeDTO.ESIM_RENEWAL);
        // The eSIM's expiry is parsed as ISO in UTC and localized the way the app does, with the
        // history as context, giving the exact date text the screen should show.
        String until = DateTimeMapperKt.getLocalizedDateTime(ISODateTimeFormat.dateTime().withZone(DateTimeZone.UTC)
                .parseDateTime(esim.getExpiringDate()), history, null);
        for (String shown : new String[]{"1 bought", "AR-12-1 - " + order, "1 assigned", "AR-12-1 - " + right.getId(), phone + " - ", "Gate", email,
                "1 renewed", "ESIM-12 - " + esim.getId(), "SN-" + email + " - " + deviceId, until})
            assertTrue(shown + " in " + details, details.toString().contains(shown));
        // An assignment's details name the access right's status before it: new.
        assertTrue(details.toString(), previousStatus);
    }

    /** An entry's details open when the phone turns: the history comes back with its list, the details closed. */
    @Test
    public void theHistoryTurnedWithAnEntrysDetailsOpenShowsItsListAgain() throws Exception {
        String email = "bm-history-turn@mail.example";
        PaidServicesTest.owner(email);
        PaidServicesTest.buy(email, "ACCESS_RIGHT", "AR-12-1");
        FragmentActivity wallet = Screens.drawer(Screens.home(MyAccessPointDetailsActivity.class), WalletServicesActivity.class);
        openWallet(wallet, "ACCESS_RIGHT");
        Host.tapMenuItem(wallet, R.id.history);
        FragmentActivity history = Screens.open(wallet, WalletHistoryActivity.class);
        RecyclerView list = Host.idleUntilNotNull(() -> Host.findViewOfType(history.getWindow().getDecorView(), RecyclerView.class));
        // This account only bought one access right, so the history holds a single row.
        Host.idleUntil(() -> list.getChildCount() == 1);
        Host.press(list.getChildAt(0).findViewById(R.id.container));

        // Host.turn returns the activity recreated by the rotation.
        FragmentActivity turned = Host.turn(history);
        RecyclerView again = Host.idleUntilNotNull(() -> Host.findViewOfType(turned.getWindow().getDecorView(), RecyclerView.class));
        Host.idleUntil(() -> again.getChildCount() == 1);
        assertTrue(Host.onScreen(again.getChildAt(0)));
        // The details dialog open before the turn is not restored.
        assertNull(turned.getSupportFragmentManager().findFragmentByTag(WalletHistoryItemDialogFragment.class.getSimpleName()));
    }

    /**
     * The first wallet product of the type and its first item; orElseThrow fails the test if the
     * wallet has no such product.
     */
    private static SCProductItemDTO item(SCServiceTypeDTO type) {
        return Arrays.stream(JWServicesFactory.AccessAutomation.INSTANCE.getBusinessModelService().getWallet().blockingGet().items)
                .filter(p -> p.getType() == type).findFirst().orElseThrow().getItems().get(0);
    }
}
