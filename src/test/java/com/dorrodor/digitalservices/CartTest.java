/*
 * Robolectric tests of the cart screen. Each test signs in a different user, seeds that user's
 * cart through the business-model service with blocking calls, and then opens the cart from the
 * wallet via DigitalServicesTest helpers. openCart waits for the cart fragment to show and finish
 * refreshing, then returns its binding. buttons and collect find a row's two image buttons by
 * walking its view tree. The tests compare the cart's items and totals in both the view model and
 * the server, check the checkout intent to the payment screen and its page load, and check that a
 * refused checkout shows an alert instead.
 */
package com.dorrodor.digitalservices;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import com.brivemex.sdk.api.JWServicesFactory;
import com.brivemex.sdk.api.services.digitalservice.BusinessModelServiceDao;
import com.brivemex.sdk.api.services.digitalservice.request.AddItemToCartRequest;
import com.dorrodor.Host;
import com.dorrodor.Screens;
import com.dorrodor.R;
import com.dorrodor.StartApplication;
import com.dorrodor.databinding.CartFragmentBinding;
import com.dorrodor.digitalservices.viewmodel.cart.CartViewModel;
import com.dorrodor.mobilepayment.MobilePaymentActivity;
import com.dorrodor.utils.Settings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import static com.dorrodor.Host.press;
import static com.dorrodor.digitalservices.DigitalServicesTest.signInWithBusinessModel;
import static com.dorrodor.digitalservices.DigitalServicesTest.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class, qualifiers = "w360dp-h640dp-xhdpi")
public class CartTest {

    /**
     * Waits up to 10 s for the fragment in frame_container to have a view, then up to 10 s more
     * for its swipe refresh to stop, so the view model holds loaded items when the binding is
     * returned. A timeout throws an AssertionError through until.
     */
    static CartFragmentBinding openCart(FragmentActivity activity) throws InterruptedException {
        until(() -> activity.getSupportFragmentManager().findFragmentById(R.id.frame_container) != null
                && activity.getSupportFragmentManager().findFragmentById(R.id.frame_container).getView() != null, 10_000);
        CartFragmentBinding binding = DataBindingUtil.getBinding(
                activity.getSupportFragmentManager().findFragmentById(R.id.frame_container).getView());
        until(() -> !binding.swipeRefreshLayout.isRefreshing(), 10_000);
        return binding;
    }

    /** The row's image buttons, in order: its "-" and "+" (a cart row or an add-to-cart variant). */
    static java.util.List<android.widget.ImageButton> buttons(android.view.View row) {
        java.util.List<android.widget.ImageButton> found = new java.util.ArrayList<>();
        collect(row, found);
        // Returns null unless exactly two buttons are found, so idleUntilNotNull keeps waiting
        // while a row is missing or not yet built.
        return found.size() == 2 ? found : null;
    }

    /**
     * Searches depth-first, parent before children and children in index order, so the list
     * follows layout order: "-" at index 0, "+" at index 1.
     */
    private static void collect(android.view.View v, java.util.List<android.widget.ImageButton> into) {
        if (v instanceof android.widget.ImageButton b) into.add(b);
        if (v instanceof android.view.ViewGroup g) for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), into);
    }

    @Test
    public void checkingOutTheCartOpensTheServersPaymentPage() throws Exception {
        signInWithBusinessModel("bm-cart@mail.example");
        BusinessModelServiceDao service = JWServicesFactory.AccessAutomation.INSTANCE.getBusinessModelService();
        service.createCart().blockingGet();
        // Seeds one item with quantity 2, which the view-model checks below expect.
        service.addItemToCart(new AddItemToCartRequest(2, "ACCESS_RIGHT", "AR-12-1")).blockingGet();

        FragmentActivity cart = DigitalServicesTest.cart();
        CartFragmentBinding binding = openCart(cart);
        CartViewModel viewModel = binding.getViewModel();
        assertEquals(1, viewModel.getItems().size());
        assertEquals(2, (int) viewModel.getItems().get(0).getQuantity());
        // The formatted total is passed as the message, so a failure shows the actual text.
        assertTrue(viewModel.getTotalPriceFormatted().toString(), viewModel.getTotalPriceFormatted().toString().contains("19"));
        // Waits until the list has laid out its single row and that row is on screen.
        Host.idleUntilOrFail(() -> binding.recyclerView.getChildCount() == 1 && Host.onScreen(binding.recyclerView.getChildAt(0)));
        assertTrue(Host.onScreen(Host.findShownTextView(binding.getRoot(), viewModel.getTotalPriceFormatted().toString())));
        assertTrue(Host.onScreen(binding.cartFragmentFooterInclude.buttonCheckout));

        press(binding.cartFragmentFooterInclude.buttonCheckout);
        Intent payment = Host.nextStartedActivity(cart, MobilePaymentActivity.class);
        assertEquals(MobilePaymentActivity.class.getName(), payment.getComponent().getClassName());
        String url = payment.getStringExtra(MobilePaymentActivity.KEY_PAYMENT_URL);
        // The payment URL must point at the local test server, on its own port, under the /pay/
        // path.
        assertTrue(url, url.startsWith("http://127.0.0.1:" + StartApplication.server.getPort() + "/pay/"));
        assertEquals("CART_ITEM", payment.getStringExtra(MobilePaymentActivity.KEY_PAYMENT_TYPE));

        // Launches the payment screen with the same intent the cart produced, then idles the main
        // looper so the page load runs before the WebView is checked.
        FragmentActivity page = Robolectric.buildActivity(MobilePaymentActivity.class, payment).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        WebView web = page.findViewById(R.id.web_view);
        assertEquals(url, shadowOf(web).getLastLoadedUrl());
        // Opening the payment page must record in Settings that a payment is ongoing.
        assertTrue(Settings.get(page).getPaymentOngoing());
    }

    @Test
    public void openingTheCartWithoutOneCreatesAnEmptyCart() throws Exception {
        signInWithBusinessModel("bm-nocart@mail.example");
        FragmentActivity cart = DigitalServicesTest.cart();
        CartFragmentBinding binding = openCart(cart);
        assertTrue(binding.getViewModel().getItems().isEmpty());
        // An AlertDialog still showing would mean the missing cart surfaced as an error.
        for (Dialog shown : ShadowDialog.getShownDialogs())
            assertFalse(shown instanceof AlertDialog && shown.isShowing());
        // getCart must now succeed on the server and return a cart with zero items.
        assertEquals(0, JWServicesFactory.AccessAutomation.INSTANCE.getBusinessModelService().getCart().blockingGet().item.getItems().length);
    }

    @Test
    public void changingQuantitiesAndRemovingItemsUpdatesTheTotal() throws Exception {
        signInWithBusinessModel("bm-qty@mail.example");
        BusinessModelServiceDao service = JWServicesFactory.AccessAutomation.INSTANCE.getBusinessModelService();
        service.createCart().blockingGet();
        service.addItemToCart(new AddItemToCartRequest(1, "ACCESS_RIGHT", "AR-12-1")).blockingGet();
        service.addItemToCart(new AddItemToCartRequest(1, "ESIM_RENEWAL", "ESIM-12")).blockingGet();
        FragmentActivity cart = DigitalServicesTest.cart();
        CartFragmentBinding binding = openCart(cart);
        CartViewModel viewModel = binding.getViewModel();
        assertEquals(2, viewModel.getItems().size());

        // The first row's "+" tapped twice, then its "-" once.
        for (int times = 1; times <= 2; times++) {
            // Each pass uses a new local so the lambda can capture it: 2 after the first tap, 3
            // after the second.
            int quantity = 1 + times;
            // Index 1 is the "+" button. The wait covers rows that are rebound after each change.
            press(Host.labelled(Host.idleUntilNotNull(() -> buttons(binding.recyclerView.getChildAt(0))).get(1), "Increase quantity"));
            // Both rows must still be present, and the first must show the new quantity.
            until(() -> viewModel.getItems().size() == 2 && viewModel.getItems().get(0).getQuantity() == quantity, 10_000);
        }
        // The total is read from the server rather than the view model, so the change must have
        // been sent.
        assertEquals(49.6, service.getTotalPriceCart().blockingGet().item.getBaseGrandTotal(), 0.001);
        assertTrue(Host.onScreen(Host.idleUntilNotNull(() -> Host.findShownTextView(binding.recyclerView.getChildAt(0), "3"))));
        Host.screenshot(cart);
        // Index 0 is the "-" button. Its quantity is expected to drop from 3 to 2.
        press(Host.labelled(buttons(binding.recyclerView.getChildAt(0)).get(0), "Decrease quantity"));
        until(() -> viewModel.getItems().size() == 2 && viewModel.getItems().get(0).getQuantity() == 2, 10_000);
        assertTrue(Host.onScreen(Host.idleUntilNotNull(() -> Host.findShownTextView(binding.recyclerView.getChildAt(0), "2"))));

        // The second row swiped away and, confirmed, removed.
        Screens.swipe(binding.recyclerView.getChildAt(1), 0.9f, 0.1f);
        // Swiping asks for confirmation; the item is removed only once the dialog is confirmed.
        Host.confirmDialog();
        until(() -> viewModel.getItems().size() == 1, 10_000);
        // The remaining item is the first one added, which shows that the swiped second row was
        // the one removed.
        assertEquals("AR-12-1", viewModel.getItems().get(0).getSku());
        assertEquals(19.8, service.getTotalPriceCart().blockingGet().item.getBaseGrandTotal(), 0.001);
    }

    @Test
    public void aCheckoutTheServerRefusesShowsAnErrorAndOpensNoPaymentPage() throws Exception {
        signInWithBusinessModel("bm-refused@mail.example");
        BusinessModelServiceDao service = JWServicesFactory.AccessAutomation.INSTANCE.getBusinessModelService();
        service.createCart().blockingGet();
        service.addItemToCart(new AddItemToCartRequest(1, "ESIM_RENEWAL", "ESIM-12")).blockingGet();
        FragmentActivity cart = DigitalServicesTest.cart();
        CartFragmentBinding binding = openCart(cart);
        // emptied elsewhere (another device) while the screen still shows the item
        service.removeItemFromCart(service.getCart().blockingGet().item.getItems()[0].getItemId()).blockingGet();

        press(binding.cartFragmentFooterInclude.buttonCheckout);
        // Waits up to 10 s for an alert reporting the refused checkout.
        until(() -> ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof AlertDialog && d.isShowing()), 10_000);
        // Drains every activity started for a result and asserts that none targets
        // MobilePaymentActivity. An intent without a component is compared as null.
        for (ShadowActivity.IntentForResult r = shadowOf(cart).getNextStartedActivityForResult(); r != null; r = shadowOf(cart).getNextStartedActivityForResult())
            assertNotEquals(MobilePaymentActivity.class.getName(), r.intent.getComponent() == null ? null : r.intent.getComponent().getClassName());
    }
}
