/*
 * Checks that an account the test server marks as needing purchase data is stopped at add-to-cart
 * by an incomplete-data dialog. It then fills the purchase form and waits until the server's
 * profile holds the typed names. Finally it shows that, from a newly opened wallet, the same
 * button reaches the add-to-cart dialog. The static fields helper finds the form's rows by their
 * position in the view tree, since the test addresses them by index.
 */
package com.dorrodor.digitalservices;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.brivemex.sdk.api.JWServicesFactory;
import com.brivemex.sdk.api.services.authentication.response.UserDTO;
import com.brivemex.common.utils.JWLocalizer;
import com.dorrodor.Host;
import com.dorrodor.R;
import com.dorrodor.Screens;
import com.dorrodor.StartApplication;
import com.dorrodor.common.view.components.HeaderAndEditTextView;
import com.dorrodor.digitalservices.view.activeservices.ActiveServicesForEnduserActivity;
import com.dorrodor.digitalservices.view.addtocart.AddToCartDialog;
import com.dorrodor.digitalservices.view.purchaseform.PurchaseFormActivity;
import com.dorrodor.digitalservices.view.wallet.WalletServicesActivity;
import com.dorrodor.digitalservices.view.wallet.WalletServicesFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import static com.dorrodor.digitalservices.DigitalServicesTest.footer;
import static com.dorrodor.digitalservices.DigitalServicesTest.openWallet;
import static com.dorrodor.Host.press;
import static com.dorrodor.Host.type;
import static com.dorrodor.digitalservices.DigitalServicesTest.signInWithBusinessModel;
import static com.dorrodor.digitalservices.DigitalServicesTest.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class)
public class PurchaseFormTest {

    /**
     * Walks the tree depth first, parent before children, and collects each HeaderAndEditTextView
     * that isShown (itself and every ancestor visible). The index order therefore follows the
     * layout order. It appends to and returns the caller's list, so each call needs a fresh list
     * or rows are counted twice.
     */
    static List<HeaderAndEditTextView> fields(View v, List<HeaderAndEditTextView> out) {
        if (v instanceof HeaderAndEditTextView f && v.isShown()) out.add(f);
        if (v instanceof ViewGroup g) for (int i = 0; i < g.getChildCount(); i++) fields(g.getChildAt(i), out);
        return out;
    }

    @Test
    public void thePurchaseFormSavesTheBillingDataAndThenBuyingIsPossible() throws Exception {
        signInWithBusinessModel("bm-form@mail.example");
        // Must be set before the press, or adding to the cart goes straight on instead of asking
        // for the data.
        StartApplication.server.requirePurchaseData("bm-form@mail.example");
        // Adding to the cart asks for the purchase data first; OK opens the purchase form.
        FragmentActivity wallet = DigitalServicesTest.wallet();
        press(footer(openWallet(wallet, "ACCESS_RIGHT"), "ACCESS_RIGHT").getBinding().secondButton);
        // The expected text is resolved through JWLocalizer with the wallet as context, so the
        // check holds in whatever language the app is localized to.
        assertEquals(JWLocalizer.get(R.string.common_label_purchaseEnabled_USER_DATA_INCOMPLETE, wallet), Host.latestDialogMessage());
        Host.confirmDialog();
        // Screens.open yields the activity that the dialog's OK started from the wallet.
        Activity form = Screens.open(wallet, PurchaseFormActivity.class);
        // The form fills its rows after loading, so indexing waits until at least three are shown;
        // indexing earlier could throw or hit the wrong row.
        until(() -> fields(form.getWindow().getDecorView(), new ArrayList<>()).size() >= 3, 20_000);
        List<HeaderAndEditTextView> shown = fields(form.getWindow().getDecorView(), new ArrayList<>());
        // Index 2 comes prefilled with the signed-in account's e-mail, while 0 and 1 are the empty
        // name rows typed into next.
        assertEquals("bm-form@mail.example", shown.get(2).getBinding().editText.getText().toString());
        type(shown.get(0).getBinding().editText, "Ada");
        type(shown.get(1).getBinding().editText, "Lovelace");
        Host.screenshot(form);
        // Each label must be on screen, not merely present in the tree.
        for (String label : new String[]{"First name", "Last name", "E-mail address", "Phone number"})
            assertTrue(label, Host.onScreen(Host.findShownTextView(form.getWindow().getDecorView(), label)));
        Host.tapMenuItem(form, R.id.done);

        // Saving runs asynchronously, so the server profile is polled until the last name has
        // arrived before the first name is read from it.
        until(() -> "Lovelace".equals(JWServicesFactory.INSTANCE.getUserService().getUserProfile(false).blockingGet().item.getLastName()), 20_000);
        UserDTO saved = JWServicesFactory.INSTANCE.getUserService().getUserProfile(false).blockingGet().item;
        assertEquals("Ada", saved.getFirstName());
        Host.idleUntil(() -> JWLocalizer.get(R.string.common_label_purchaseEnabledEndUser_USER_DATA_SAVED, form).equals(Host.latestDialogMessage()));
        // Repeating the wait's condition as an assertEquals makes a mismatch fail with the
        // expected and actual messages side by side.
        assertEquals(JWLocalizer.get(R.string.common_label_purchaseEnabledEndUser_USER_DATA_SAVED, form), Host.latestDialogMessage());

        // The wallet opened anew (from the drawer, by way of the active services): Buy now offers the variants.
        Host.confirmDialog();
        // Two drawer hops give a new wallet activity, and the rest of the test uses it rather than
        // the first one.
        FragmentActivity again = Screens.drawer(Screens.drawer(wallet, ActiveServicesForEnduserActivity.class), WalletServicesActivity.class);
        WalletServicesFragment cards = openWallet(again, "ACCESS_RIGHT");
        press(footer(cards, "ACCESS_RIGHT").getBinding().secondButton);
        // Success is the AddToCartDialog appearing among the wallet fragment's children, tagged
        // with its class name, in place of the incomplete-data dialog.
        until(() -> cards.getChildFragmentManager().findFragmentByTag(AddToCartDialog.class.getName()) != null, 10_000);
    }
}
