/*
 * Robolectric tests of the business-model screens, plus static helpers that CartTest and
 * OrderHistoryTest also use. signInWithBusinessModel signs in, loads the NL country config and
 * stores a configured user. until polls a condition while running main-looper tasks. wallet, cart,
 * openWallet and footer navigate to the wallet and find its card fragments. The tests cover the
 * drawer's business rows, the wallet's product list, adding a variant through AddToCartDialog
 * until the cart badge reads 1, and the active-services tabs.
 */
package com.dorrodor.digitalservices;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.brivemex.sdk.api.JWServicesFactory;
import com.dorrodor.Host;
import com.dorrodor.Screens;
import com.dorrodor.digitalservices.view.cart.CartActivity;
import com.dorrodor.R;
import com.dorrodor.StartApplication;
import com.dorrodor.business.model.digitalservice.SCProductCommon;
import com.dorrodor.business.model.digitalservice.SCServiceType;
import com.dorrodor.business.model.user.User;
import com.dorrodor.utils.Settings;
import com.dorrodor.digitalservices.view.activeservices.ActiveServicesForEnduserActivity;
import com.dorrodor.digitalservices.view.wallet.WalletServicesActivity;
import com.dorrodor.digitalservices.view.wallet.WalletServicesFragment;
import com.dorrodor.menu.MenuItemsManagerLeft;
import com.dorrodor.menu.viewmodel.SCMenuItemLeftViewModel;


import androidx.databinding.DataBindingUtil;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrodor.databinding.ScProductVariantItemBinding;
import com.dorrodor.digitalservices.view.addtocart.AddToCartDialog;
import com.dorrodor.digitalservices.view.footer.BusinessServiceFooterOnlyButtonFragment;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

import static com.dorrodor.Host.press;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class, qualifiers = "w360dp-h640dp-xhdpi")
public class DigitalServicesTest {

    /** A signed-in end user whose country config (NL on the stand-in server) allows the business model. */
    static void signInWithBusinessModel(String email) {
        // Order matters: sign in first, then load the country config and fetch the profile. The
        // profile is wrapped as a configured User and stored in Settings for the screens opened
        // later.
        Host.signIn(email);
        JWServicesFactory.INSTANCE.getUserService().setupCountryConfig("NL").blockingGet();
        User user = new User(JWServicesFactory.INSTANCE.getUserService().getUserProfile(false).blockingGet().item);
        user.setConfigured(true);
        Settings.get(RuntimeEnvironment.getApplication()).setUser(user);
    }

    /**
     * Checks the condition before each wait, so one that already holds returns at once. Each miss
     * checks a deadline of now plus millis, runs the main looper's queued tasks, and sleeps 20 ms
     * to let other threads progress. With 10_000 this gives roughly 500 polls before an
     * AssertionError("timed out") fails the test.
     */
    static void until(BooleanSupplier done, long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    /** From the launcher to home, then the drawer's wallet row. */
    static FragmentActivity wallet() throws Exception {
        return Screens.drawer(Screens.home(), WalletServicesActivity.class);
    }

    /** The wallet's cart button tapped: the cart. */
    static FragmentActivity cart() throws Exception {
        // Waits for the ACCESS_RIGHT card's footer before tapping the cart menu item, so the
        // wallet is loaded when the cart opens.
        FragmentActivity wallet = wallet();
        openWallet(wallet, "ACCESS_RIGHT");
        Host.tapMenuItem(wallet, R.id.cart_item);
        return Screens.open(wallet, CartActivity.class);
    }

    @Test
    public void theDrawerOffersTheBusinessRowsWhereTheCountryConfigAllowsThem() throws Exception {
        signInWithBusinessModel("bm-drawer@mail.example");
        Activity shown = Screens.home();
        // Collects the drawer's group row texts; the list is printed if an assertion fails.
        List<String> rows = MenuItemsManagerLeft.INSTANCE.getGroupList().stream()
                .map(SCMenuItemLeftViewModel::getText).collect(Collectors.toList());
        assertTrue(rows.toString(), rows.contains(shown.getString(R.string.common_label_BUSINESS_WALLET)));
        assertTrue(rows.toString(), rows.contains(shown.getString(R.string.common_label_BUSINESS_ACTIVE_SERVICES)));
    }

    @Test
    public void theWalletListsTheProductsOnSale() throws Exception {
        signInWithBusinessModel("bm-wallet@mail.example");
        FragmentActivity activity = wallet();
        WalletServicesFragment wallet = (WalletServicesFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(WalletServicesFragment.class.getName());
        // Waits up to 20 s for exactly three products, whose order is asserted next.
        until(() -> wallet.getViewModel().getItems().size() == 3, 20_000);
        List<SCServiceType> types = wallet.getViewModel().getItems().stream().map(SCProductCommon::getType).collect(Collectors.toList());
        assertEquals(List.of(SCServiceType.ACCESS_RIGHT, SCServiceType.ESIM_RENEWAL, SCServiceType.MONITORING), types);
        // The wallet's child fragment manager tags each card fragment with its product type name.
        until(() -> wallet.getChildFragmentManager().findFragmentByTag("ACCESS_RIGHT") != null, 10_000);
        Fragment card = wallet.getChildFragmentManager().findFragmentByTag("ACCESS_RIGHT");
        Host.idleUntilOrFail(() -> Host.onScreen(card.getView()));
    }

    /** Opens the wallet and waits for its cards, the footer of the given type's card showing. */
    static WalletServicesFragment openWallet(FragmentActivity activity, String type) throws InterruptedException {
        WalletServicesFragment wallet = (WalletServicesFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(WalletServicesFragment.class.getName());
        // Waits for the card's footer to exist and be resumed, and for the wallet's root view,
        // cast to SwipeRefreshLayout, to stop refreshing. footer is called twice because it
        // returns null until the card is added.
        until(() -> footer(wallet, type) != null && footer(wallet, type).isResumed()
                && !((SwipeRefreshLayout) wallet.getView()).isRefreshing(), 20_000);
        return wallet;
    }

    static BusinessServiceFooterOnlyButtonFragment footer(WalletServicesFragment wallet, String type) {
        Fragment card = wallet.getChildFragmentManager().findFragmentByTag(type);
        // The footer is the card's child fragment tagged "FROM_WALLET". The result is null while
        // the card fragment is absent.
        return card == null ? null : (BusinessServiceFooterOnlyButtonFragment) card.getChildFragmentManager().findFragmentByTag("FROM_WALLET");
    }

    @Test
    public void aVariantAddedFromTheWalletShowsInTheCartBadge() throws Exception {
        signInWithBusinessModel("bm-add@mail.example");
        FragmentActivity activity = wallet();
        WalletServicesFragment wallet = openWallet(activity, "ACCESS_RIGHT");
        // The footer's second button opens AddToCartDialog, which the next line finds by its
        // class-name tag.
        press(footer(wallet, "ACCESS_RIGHT").getBinding().secondButton);
        AddToCartDialog dialog = (AddToCartDialog) wallet.getChildFragmentManager().findFragmentByTag(AddToCartDialog.class.getName());
        // The dialog's view model starts out null, so the wait covers both its creation and the
        // loading of the two variants.
        until(() -> dialog.getViewModel$app() != null && dialog.getViewModel$app().getItems().size() == 2, 10_000);
        RecyclerView list = dialog.getView().findViewById(R.id.recycler_view);
        Host.idleUntilOrFail(() -> list.getChildCount() == 2);
        ScProductVariantItemBinding row = DataBindingUtil.getBinding(list.getChildAt(1));
        // CartTest.buttons gives the second variant row's "-" at index 0 and "+" at index 1.
        List<ImageButton> buttons = CartTest.buttons(row.cardView); // the second variant's "-" and "+"
        // Two increases and one decrease: from zero this goes 0 → 1 → 2 → 1, which matches the
        // total item count of 1 awaited below.
        press(Host.labelled(buttons.get(1), "Increase quantity"));
        press(buttons.get(1));
        press(Host.labelled(buttons.get(0), "Decrease quantity"));
        Host.screenshot(dialog.getDialog(), "AddToCartVariants");
        // Taps the "Add to cart" text inside the dialog's own window, not the activity's.
        Host.tap(dialog.getDialog().getWindow().getDecorView(), "Add to cart");
        until(() -> wallet.getViewModel().getTotalItemCount() == 1, 10_000);
        // One more idle lets the options menu's badge pick up the new count before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        TextView badge = shadowOf(activity).getOptionsMenu().findItem(R.id.cart_item).getActionView().findViewById(R.id.text_view_badge);
        assertEquals("1", badge.getText().toString());
        assertEquals(View.VISIBLE, badge.getVisibility());
    }

    @Test
    public void activeServicesShowTheAccessRightsPageOnlyWhenNoESimIsOwned() throws Exception {
        signInWithBusinessModel("bm-active@mail.example");
        FragmentActivity activity = Screens.drawer(Screens.home(), ActiveServicesForEnduserActivity.class);
        TabLayout tabs = activity.findViewById(R.id.tab_layout);
        // Waits for the first tab and its label. This alone would pass before a late second tab
        // could appear.
        until(() -> tabs.getTabCount() == 1 && tabs.getTabAt(0).getText() != null, 10_000);
        // Idles about twenty more rounds so that an eSIM tab arriving late would be counted by the
        // next assertion.
        for (int i = 0; i < 20; i++) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20); }
        assertEquals(1, tabs.getTabCount());
        // Tab labels show upper-cased, so the expected string is upper-cased with Locale.ROOT.
        assertEquals(activity.getString(R.string.common_label_BUSINESS_services_page_accessRights).toUpperCase(java.util.Locale.ROOT),
                tabs.getTabAt(0).getText().toString());
    }
}
