package com.dorrodor.digitalservices;

import android.app.Activity;
import android.view.View;
import android.view.WindowManagerGlobal;
import android.view.ViewGroup;
import android.graphics.drawable.ColorDrawable;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.brivemex.sdk.api.JWServicesFactory;
import com.brivemex.sdk.api.services.digitalservice.BusinessModelServiceDao;
import com.brivemex.sdk.api.services.digitalservice.request.AddItemToCartRequest;
import com.brivemex.sdk.api.services.digitalservice.response.SCServiceTypeDTO;
import com.brivemex.sdk.api.services.digitalservice.response.StatusAndSubstatusCountersDTO;
import com.dorrodor.Host;
import com.dorrodor.R;
import com.dorrodor.Screens;
import com.dorrodor.StartApplication;
import com.dorrodor.accesspoint.Automation;
import com.dorrodor.accesspoint.view.MyAccessPointDetailsActivity;
import com.dorrodor.business.model.user.User;
import com.dorrodor.digitalservices.view.activeservices.ActiveServicesForEnduserActivity;
import com.dorrodor.digitalservices.view.wallet.WalletServicesActivity;
import com.dorrodor.digitalservices.view.wallet.WalletServicesFragment;
import com.dorrodor.utils.SCSecKeysManager;
import com.dorrodor.utils.Settings;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.Locale;

import server.Payments;

import static com.dorrodor.digitalservices.DigitalServicesTest.footer;
import static com.dorrodor.digitalservices.DigitalServicesTest.openWallet;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** What a paid cart gives: access rights to put on the phones of an automation's users, eSIM renewals for its board. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class, qualifiers = "w411dp-h914dp")
public class PaidServicesTest {

    @Test
    public void aBoughtAccessRightIsPutOnAPhoneThenTakenOffInTheActiveServices() throws Exception {
        String email = "bm-assign@mail.example";
        String automation = owner(email);
        Automation.pairThisPhone(automation);
        buy(email, "ACCESS_RIGHT", "AR-12-1");

        // Wallet: the access right card offers to assign the one bought.
        FragmentActivity wallet = Screens.drawer(Screens.home(MyAccessPointDetailsActivity.class), WalletServicesActivity.class);
        WalletServicesFragment cards = openWallet(wallet, "ACCESS_RIGHT");
        View assign = footer(cards, "ACCESS_RIGHT").getBinding().firstButton;
        assertEquals(View.VISIBLE, assign.getVisibility());
        Host.press(assign);
        View root = wallet.getWindow().getDecorView();
        clickIn(Host.idleUntilNotNull(() -> row(root, R.id.button_assign_to_installer)), R.id.button_assign_to_installer);
        // The automation, its user (me), my phone.
        Host.tap(root, "Gate");
        Host.tap(root, wallet.getString(R.string.common_userDetails_you));
        String phone = SCSecKeysManager.INSTANCE.mobileNameFun();
        clickIn(Host.idleUntilNotNull(() -> row(root, phone)), R.id.button_assign);
        Host.confirmDialog();
        Host.idleUntil(() -> counters("ACCESS_RIGHT").getStatusCounter().getQtyActive() == 1);
        Host.screenshot(wallet);

        StatusAndSubstatusCountersDTO counters = counters("ACCESS_RIGHT");
        assertEquals(Integer.valueOf(1), counters.getStatusCounter().getQtyActive());
        assertEquals(Integer.valueOf(0), counters.getStatusCounter().getQtyNew());
        assertEquals(Integer.valueOf(1), counters.getSubstatusCounter().getQtyValid());

        // Active services: the access right is on my phone at the automation.
        Activity active = Screens.drawer(wallet, ActiveServicesForEnduserActivity.class);
        View activeRoot = active.getWindow().getDecorView();
        View mine = Host.idleUntilNotNull(() -> row(activeRoot, phone, R.id.remove_button));
        Host.labelled(mine.findViewById(R.id.remove_button), active.getString(R.string.generic_remove));
        assertNotNull(Host.findShownTextView(mine, "Gate"));
        // By automation, picked in the first filter (both filters shown): the automation, its user (me), my phone.
        assertTrue(Host.onScreen(active.findViewById(R.id.second_spinner)));
        Host.press(active.findViewById(R.id.first_spinner));
        String byAutomation = active.getString(R.string.common_label_activeServiceView_BY_AUTOMATION);
        Host.tap(Host.idleUntilNotNull(() -> popup(byAutomation)), byAutomation);
        Host.idleUntil(() -> row(activeRoot, phone, R.id.remove_button) == null);
        Host.tap(activeRoot, "Gate");
        Host.tap(activeRoot, active.getString(R.string.common_userDetails_you));
        View onPhone = Host.idleUntilNotNull(() -> row(activeRoot, phone, R.id.button_remove));
        assertNotNull(onPhone);
        Host.screenshot(active);

        // Taken off the phone, the access right goes on running, to be put on another phone.
        Host.press(Host.labelled(onPhone.findViewById(R.id.button_remove), active.getString(R.string.generic_remove)));
        Host.confirmDialog();
        Host.idleUntil(() -> counters("ACCESS_RIGHT").getStatusCounter().getQtyOnGoing() == 1);
        assertEquals(Integer.valueOf(0), counters("ACCESS_RIGHT").getStatusCounter().getQtyActive());
        assertEquals(Integer.valueOf(1), counters("ACCESS_RIGHT").getStatusCounter().getQtyOnGoing());
    }

    @Test
    public void aBoughtESimShowsTheESimTabWithTheBoardWhoseSimItRenews() throws Exception {
        String email = "bm-esim@mail.example";
        owner(email);
        // The automation's board carries a SIM whose data plan runs out in ten days.
        String runsOut = java.time.Instant.now().plus(java.time.Duration.ofDays(10)).toString();
        StartApplication.server.reportSimExpiry("SN-" + email, runsOut);
        buy(email, "ESIM_RENEWAL", "ESIM-12");

        // Active services: a new eSIM renewal gives the eSIM tab, which lists the board.
        FragmentActivity active = Screens.drawer(Screens.home(MyAccessPointDetailsActivity.class), ActiveServicesForEnduserActivity.class);
        TabLayout tabs = active.findViewById(R.id.tab_layout);
        String esimTab = active.getString(R.string.common_label_BUSINESS_services_page_eSIM).toUpperCase(Locale.ROOT);
        Host.idleUntil(() -> tabs.getTabCount() == 2);
        assertEquals(esimTab, tabs.getTabAt(1).getText().toString());
        tabs.getTabAt(1).select();
        View activeRoot = active.getWindow().getDecorView();
        assertNotNull(Host.idleUntilNotNull(() -> Host.findShownTextView(activeRoot, "SN-" + email)));
        // Its filter reads white on its dark bar.
        View bar = active.findViewById(R.id.linear_layout_filters);
        Screens.frames(active);
        TextView filter = (TextView) ((Spinner) bar.findViewById(R.id.first_spinner)).getSelectedView();
        assertTrue(Host.onScreen(filter) && ColorUtils.calculateContrast(filter.getCurrentTextColor(), ((ColorDrawable) bar.getBackground()).getColor()) > 4.5);
        Host.screenshot(active);

        // Wallet: the renewal is for the board; choosing it opens its automation, where the SIM is renewed.
        FragmentActivity wallet = Screens.drawer(active, WalletServicesActivity.class);
        WalletServicesFragment cards = openWallet(wallet, "ESIM_RENEWAL");
        View assign = footer(cards, "ESIM_RENEWAL").getBinding().firstButton;
        assertEquals(View.VISIBLE, assign.getVisibility());
        Host.press(assign);
        View walletRoot = wallet.getWindow().getDecorView();
        clickIn(Host.idleUntilNotNull(() -> row(walletRoot, "SN-" + email)), R.id.button_assign);
        String ask = wallet.getString(R.string.common_label_BUSINESS_ASSIGN_ESIM_enduser_alert_message).replace("{{device}}", "SN-" + email);
        androidx.appcompat.app.AlertDialog confirm = Host.idleUntilNotNull(() -> ShadowDialog.getShownDialogs().stream()
                .filter(d -> d instanceof androidx.appcompat.app.AlertDialog && d.isShowing() && d.findViewById(android.R.id.message) instanceof TextView m
                        && ask.contentEquals(m.getText())).map(d -> (androidx.appcompat.app.AlertDialog) d).findFirst().orElse(null));
        assertNotNull(confirm);
        confirm.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        // The automation's screen opens to renew the board's SIM there.
        assertTrue(Screens.open(wallet, MyAccessPointDetailsActivity.class).getIntent().getBooleanExtra("renewSim", false));
        assertEquals(Integer.valueOf(1), counters("ESIM_RENEWAL").getStatusCounter().getQtyNew());
    }

    /** A signed-in owner, in a country whose config allows the business model, of one automation on its board. */
    static String owner(String email) {
        String id = Automation.install(email, "Gate");
        JWServicesFactory.INSTANCE.getUserService().setupCountryConfig("NL").blockingGet();
        User user = new User(JWServicesFactory.INSTANCE.getUserService().getUserProfile(false).blockingGet().item);
        user.setConfigured(true);
        Settings.get(RuntimeEnvironment.getApplication()).setUser(user);
        return id;
    }

    /** A cart with one unit of the variant, paid on the provider's page (played by the test); returns the cart id. */
    static String buy(String email, String type, String sku) {
        BusinessModelServiceDao bm = JWServicesFactory.AccessAutomation.INSTANCE.getBusinessModelService();
        bm.createCart().blockingGet();
        bm.addItemToCart(new AddItemToCartRequest(1, type, sku)).blockingGet();
        return Payments.taken(StartApplication.server, email, "VISA", "4242");
    }

    private static StatusAndSubstatusCountersDTO counters(String type) {
        return JWServicesFactory.AccessAutomation.INSTANCE.getBusinessModelService().getStatusCounters(SCServiceTypeDTO.valueOf(type)).blockingGet().item;
    }

    /** The shown list row (a RecyclerView's child) holding the text, or the view with that id. */
    static View row(View root, Object what) {
        return what instanceof String text ? row(root, text, 0) : row(root, null, (Integer) what);
    }

    /** The list row on screen holding the text (if any) and a view on screen with the id (if any). */
    private static View row(View root, String text, int id) {
        if (root instanceof RecyclerView list && Host.onScreen(list))
            for (int i = 0; i < list.getChildCount(); i++) {
                View row = list.getChildAt(i);
                if ((text == null || Host.onScreen(Host.findShownTextView(row, text)))
                        && (id == 0 || Host.onScreen(row.findViewById(id)))) return row;
            }
        if (root instanceof ViewGroup g) for (int i = 0; i < g.getChildCount(); i++) {
            View found = row(g.getChildAt(i), text, id);
            if (found != null) return found;
        }
        return null;
    }

    /** The window showing the text: an open drop-down list is a popup window of its own. */
    private static View popup(String text) {
        WindowManagerGlobal windows = WindowManagerGlobal.getInstance();
        for (String name : windows.getViewRootNames()) {
            View root = windows.getRootView(name);
            if (Host.findShownTextView(root, text) != null) return root;
        }
        return null;
    }

    static void clickIn(View row, int id) {
        assertNotNull(row);
        Host.press(row.findViewById(id));
    }
}
