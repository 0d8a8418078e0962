/*
 * Exercises the wallet's view models and BusinessUtils directly, without any screen, against the
 * test application's server. Two helpers turn the callback APIs into blocking calls: the callback
 * fills an AtomicReference and until polls it. product reloads the wallet on every call, so each
 * check sees the server's state at that moment. The first test checks that a free trial starts
 * only once. The second turns recurring payment on for a trial service and finds the change at the
 * top of the wallet history.
 */
package com.dorrodor.digitalservices;

import com.dorrodor.StartApplication;
import com.dorrodor.business.model.digitalservice.SCProductCommon;
import com.dorrodor.business.model.digitalservice.SCProductItem;
import com.dorrodor.business.model.digitalservice.SCServiceType;
import com.dorrodor.business.model.digitalservice.ServiceStatus;
import com.dorrodor.business.model.digitalservice.WalletHistoryItem;
import com.dorrodor.digitalservices.business.BusinessUtils;
import com.dorrodor.digitalservices.viewmodel.wallet.WalletHistoryViewModel;
import com.dorrodor.digitalservices.viewmodel.wallet.WalletServicesViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;

import static com.dorrodor.digitalservices.DigitalServicesTest.signInWithBusinessModel;
import static com.dorrodor.digitalservices.DigitalServicesTest.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class)
public class ServicesTest {

    /**
     * The callback sets done whether or not the load failed, so a failed load surfaces as
     * orElseThrow when no product of the type is listed. The Kotlin lambdas must return
     * Unit.INSTANCE.
     */
    static SCProductCommon product(WalletServicesViewModel wallet, SCServiceType type) throws InterruptedException {
        AtomicReference<Boolean> done = new AtomicReference<>(false);
        wallet.getWallet((items, error) -> {
            done.set(true);
            return Unit.INSTANCE;
        });
        until(done::get, 10_000);
        return wallet.getItems().stream().filter(p -> p.getType() == type).findFirst().orElseThrow();
    }

    /**
     * Returns {ok, error} as the callback gave them. Because the callback always stores a non-null
     * array, the wait ends on success and on failure alike. It uses the product's first variant,
     * the one whose trial flag the test checks.
     */
    static Object[] startTrial(WalletServicesViewModel wallet, SCProductCommon product) throws InterruptedException {
        AtomicReference<Object[]> result = new AtomicReference<>();
        wallet.startTrial(product.getType(), product.getVariant().get(0), (ok, error) -> {
            result.set(new Object[]{ok, error});
            return Unit.INSTANCE;
        });
        until(() -> result.get() != null, 10_000);
        return result.get();
    }

    @Test
    public void aFreeTrialStartsOncePerProduct() throws Exception {
        signInWithBusinessModel("bm-trial@mail.example");
        WalletServicesViewModel wallet = new WalletServicesViewModel();
        SCProductCommon monitoring = product(wallet, SCServiceType.MONITORING);
        // Before any trial, the first variant offers one.
        assertEquals(Boolean.TRUE, monitoring.getVariant().get(0).isTrialAvailable());

        assertEquals(Boolean.TRUE, startTrial(wallet, monitoring)[0]);
        // A fresh reload shows exactly one service, in TRIAL status.
        List<SCProductItem> items = product(wallet, SCServiceType.MONITORING).getItems();
        assertEquals(1, items.size());
        assertEquals(ServiceStatus.TRIAL, items.get(0).getStatus());

        // Passes the product object loaded before the trial, so the refusal comes from the server,
        // not from a stale trial flag. The server answers false with a non-null error and adds no
        // second item.
        Object[] again = startTrial(wallet, monitoring);
        assertEquals(Boolean.FALSE, again[0]);
        assertNotNull(again[1]);
        assertEquals(1, product(wallet, SCServiceType.MONITORING).getItems().size());
    }

    @Test
    public void recurringPaymentIsTurnedOnAndShowsInTheWalletHistory() throws Exception {
        signInWithBusinessModel("bm-recurring@mail.example");
        WalletServicesViewModel wallet = new WalletServicesViewModel();
        // Starting a trial gives the account a service to act on; its result is checked in the
        // test above.
        startTrial(wallet, product(wallet, SCServiceType.MONITORING));
        SCProductItem service = product(wallet, SCServiceType.MONITORING).getItems().get(0);
        // A new trial service starts with recurring payment off.
        assertEquals(Boolean.FALSE, service.getRecurringStatus());

        AtomicReference<Boolean> ok = new AtomicReference<>();
        // ok stays null until the callback runs, which is what the wait below polls for.
        BusinessUtils.INSTANCE.updateRecurring(service.getId(), true, (success, error) -> {
            ok.set(success);
            return Unit.INSTANCE;
        });
        until(() -> ok.get() != null, 10_000);
        assertTrue(ok.get());
        assertEquals(Boolean.TRUE, product(wallet, SCServiceType.MONITORING).getItems().get(0).getRecurringStatus());

        AtomicReference<List<? extends WalletHistoryItem>> history = new AtomicReference<>();
        // Page 1 is expected to hold exactly two entries, with the recurring change at the top.
        // Any further entry the server logs for these steps would break the count.
        new WalletHistoryViewModel(null).loadPage(1, page -> {
            history.set(page);
            return Unit.INSTANCE;
        });
        until(() -> history.get() != null, 10_000);
        assertEquals(2, history.get().size());
        assertEquals("recurring payment on", history.get().get(0).getMessage());
    }
}
