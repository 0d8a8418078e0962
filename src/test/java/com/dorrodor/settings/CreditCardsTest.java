/*
 * Drives the credit cards screen end to end against the local test server. With no card, the list
 * starts the provider's payment page; a card registered there and reported through the page's
 * script bridge then appears as a row. A card from a taken payment appears after the list resumes,
 * one card is renamed, and the other is swiped away. Robolectric records activities started for a
 * result instead of running them, so the test builds the payment activity from the captured intent
 * and hands its result back with receiveResult. The helpers read cards from the service and rows
 * from the shown list.
 */
package com.dorrodor.settings;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.brivemex.sdk.api.JWServicesFactory;
import com.brivemex.sdk.api.services.accessautomation.response.creditcard.SCCreditCardDTO;
import com.brivemex.sdk.api.services.digitalservice.BusinessModelServiceDao;
import com.brivemex.sdk.api.services.digitalservice.request.AddItemToCartRequest;
import com.dorrodor.Host;
import com.dorrodor.R;
import com.dorrodor.Screens;
import com.dorrodor.StartApplication;
import com.dorrodor.business.model.user.User;
import com.dorrodor.mobilepayment.MobilePaymentActivity;
import com.dorrodor.settings.view.creditcards.CreditCardsActivity;
import com.dorrodor.utils.Settings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.List;

import server.Payments;

import static com.dorrodor.Host.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class)
public class CreditCardsTest {

    @Test
    public void aCardRegisteredOnTheProvidersPageAndOnePaidWithAreListedEditedAndDeleted() throws Exception {
        String email = "cards@mail.example";
        Host.signIn(email);
        // A country whose config allows the business model.
        JWServicesFactory.INSTANCE.getUserService().setupCountryConfig("NL").blockingGet();
        // The fetched profile, marked configured, becomes the app's stored user, and the account
        // screen is opened for that user.
        User user = new User(JWServicesFactory.INSTANCE.getUserService().getUserProfile(false).blockingGet().item);
        user.setConfigured(true);
        Settings.get(RuntimeEnvironment.getApplication()).setUser(user);

        Activity account = Open.account();
        Open.tap(account, R.id.credit_cards_row);
        // The list activity is built from the intent the account screen started, because that
        // start is only recorded, not run.
        ActivityController<CreditCardsActivity> cards = Robolectric.buildActivity(CreditCardsActivity.class,
                Host.nextStartedActivity(account, CreditCardsActivity.class)).setup();

        // No card yet: the list opens the provider's page for a new one by itself.
        ShadowActivity.IntentForResult request = Host.idleUntilNotNull(() -> paymentPage(cards.get()));
        assertNotNull(request);
        // Meanwhile the list, empty, says so, with its add button.
        View root = cards.get().getWindow().getDecorView();
        Host.idleUntilOrFail(() -> Host.onScreen(Host.findShownTextView(root, "No credit cards yet")));
        assertTrue(Host.onScreen(cards.get().findViewById(R.id.add_credit_card_fab)));
        Host.screenshot(root, "CreditCardsEmpty");
        // The list is paused and stopped while the payment page is in front, and it is brought
        // back after the page closes.
        cards.pause().stop();
        Activity page = Robolectric.buildActivity(MobilePaymentActivity.class, request.intent).setup().get();
        WebView web = page.findViewById(R.id.web_view);
        String url = shadowOf(web).getLastLoadedUrl();
        // The page must load from the local test server's card path, so the expected prefix uses
        // the port that server is listening on.
        assertTrue(url, url.startsWith("http://127.0.0.1:" + StartApplication.server.getPort() + "/card/"));
        Host.screenshot(page);
        // The provider takes the card on its page, whose script then reports success through the app's bridge and closes.
        Payments.cardRegistered(StartApplication.server, url, "VISA", "4242", 9, 2031);
        Screens.bridge(web, "onPaymentCompleted", "{\"result\":\"SUCCESS\"}");
        Screens.bridge(web, "windowClose");
        // Waits for the page to finish after windowClose, then checks that it set RESULT_OK before
        // that result is delivered.
        idleUntil(page::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());
        cards.restart().start().resume();
        // The list receives the page's result code and intent as it would on return from the page;
        // the new row is then waited for.
        shadowOf(cards.get()).receiveResult(request.intent, shadowOf(page).getResultCode(), shadowOf(page).getResultIntent());

        RecyclerView list = cards.get().findViewById(R.id.recycler_view);
        // Rows appear asynchronously, so row is polled until one shows the masked last four
        // digits.
        View visa = Host.idleUntilNotNull(() -> row(list, "**** 4242"));
        assertNotNull(visa);
        Host.screenshot(cards.get());
        // The add button opens the provider's page for another card.
        Host.press(Host.labelled(cards.get().findViewById(R.id.add_credit_card_fab), "Add credit card"));
        // paymentPage skips started activities that are not the payment page, so this passes only
        // if the add button started that page.
        assertNotNull(Host.idleUntilNotNull(() -> paymentPage(cards.get())));

        // A payment taken with another card: the provider keeps that card too.
        BusinessModelServiceDao bm = JWServicesFactory.AccessAutomation.INSTANCE.getBusinessModelService();
        // A cart with one item is set up before the server records a payment made with the other
        // card.
        bm.createCart().blockingGet();
        bm.addItemToCart(new AddItemToCartRequest(1, "ACCESS_RIGHT", "AR-12-1")).blockingGet();
        Payments.taken(StartApplication.server, email, "MASTERCARD", "5454");
        // The test relies on this pause and resume to bring in the second card's row.
        cards.pause().resume();
        assertNotNull(Host.idleUntilNotNull(() -> row(list, "**** 5454")));

        // The first card gets a nickname.
        row(list, "**** 4242").performClick();
        // Runs the posted click so the edit dialog exists before it is read as the latest dialog.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog edit = ShadowDialog.getLatestDialog();
        Host.type(edit.findViewById(R.id.nickname_field).findViewById(R.id.edit_text), "Travel");
        Host.tap(edit.getWindow().getDecorView(), cards.get().getLocalized(R.string.generic_save));
        // Waits until the server's copy of the card carries the nickname; the renamed card must
        // also still be the default.
        idleUntil(() -> "Travel".equals(card("VISA").getNickname()));
        assertEquals("Travel", card("VISA").getNickname());
        assertTrue(card("VISA").getDefault());

        // The other card is swiped away and, confirmed, deleted.
        Screens.swipe(row(list, "**** 5454"), 0.9f, 0.1f);
        Host.confirmDialog();
        idleUntil(() -> cards().size() == 1);
        assertEquals(List.of("VISA"), cards().stream().map(c -> c.getBrand().name()).toList());
    }

    /** The provider's page the cards list started for its result, if any. */
    private static ShadowActivity.IntentForResult paymentPage(Activity cards) {
        ShadowActivity.IntentForResult r = shadowOf(cards).getNextStartedActivityForResult();
        // Drains the started-for-result queue and skips intents with no component or another
        // class, so null means no payment page was started since the last drain; each call
        // consumes what it reads.
        while (r != null && (r.intent.getComponent() == null || !MobilePaymentActivity.class.getName().equals(r.intent.getComponent().getClassName())))
            r = shadowOf(cards).getNextStartedActivityForResult();
        return r;
    }

    private static List<SCCreditCardDTO> cards() {
        // Reads the server's cards synchronously; Arrays.asList wraps the returned array as a
        // list.
        return Arrays.asList(JWServicesFactory.AccessAutomation.INSTANCE.getBusinessModelService().getCreditCards().blockingGet().items);
    }

    private static SCCreditCardDTO card(String brand) {
        // Returns the first card of that brand, or throws NoSuchElementException when there is
        // none.
        return cards().stream().filter(c -> c.getBrand().name().equals(brand)).findFirst().orElseThrow();
    }

    /** The shown row of the cards list whose text includes {@code text}. */
    private static View row(RecyclerView list, String text) {
        // Only attached children are searched, so a row scrolled out of the list returns null.
        for (int i = 0; i < list.getChildCount(); i++) if (Screens.texts(list.getChildAt(i)).contains(text)) return list.getChildAt(i);
        return null;
    }
}
