/*
 * A Robolectric test of order history. It signs in, seeds a cart with one item, and has the test
 * server record the payment through server.Payments.taken, which returns the cart id. It then
 * opens order history from the drawer and checks that the order number shows that id. Next it
 * opens the documents dialog and presses the first document's download button. It expects an
 * ACTION_CREATE_DOCUMENT intent whose title is built from the cart id. find is a depth-first
 * search for the first view of a class.
 */
package com.dorrodor.digitalservices;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.brivemex.sdk.api.JWServicesFactory;
import com.brivemex.sdk.api.services.digitalservice.BusinessModelServiceDao;
import com.brivemex.sdk.api.services.digitalservice.request.AddItemToCartRequest;
import com.dorrodor.Host;
import com.dorrodor.R;
import com.dorrodor.Screens;
import com.dorrodor.StartApplication;
import com.dorrodor.digitalservices.view.orderhistory.OrderHistoryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;


import static com.dorrodor.Host.press;
import static com.dorrodor.digitalservices.DigitalServicesTest.signInWithBusinessModel;
import static com.dorrodor.digitalservices.DigitalServicesTest.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class)
public class OrderHistoryTest {

    @Test
    public void aPaidCartShowsAsAnOrderWhoseReceiptIsDownloaded() throws Exception {
        signInWithBusinessModel("bm-orders@mail.example");
        BusinessModelServiceDao service = JWServicesFactory.AccessAutomation.INSTANCE.getBusinessModelService();
        service.createCart().blockingGet();
        service.addItemToCart(new AddItemToCartRequest(1, "ACCESS_RIGHT", "AR-12-1")).blockingGet();
        // Payments are taken only on the provider's page, out of reach here: the test reports this one as taken.
        String cartId = server.Payments.taken(StartApplication.server, "bm-orders@mail.example", "VISA", "**** 4242");

        FragmentActivity activity = Screens.drawer(Screens.home(), OrderHistoryActivity.class);
        // The documents button appears only once the order row has loaded, so waiting on it up to
        // 20 s covers the order list fetch.
        until(() -> activity.findViewById(R.id.button_show_documents) != null, 20_000);
        TextView number = activity.findViewById(R.id.text_view_order_number);
        assertTrue(number.getText().toString(), number.getText().toString().contains(cartId));
        Host.screenshot(activity);
        press(activity.findViewById(R.id.button_show_documents));

        // The most recent dialog is the documents list that the press just opened.
        android.app.Dialog shown = ShadowDialog.getLatestDialog();
        RecyclerView documents = find(shown.getWindow().getDecorView(), RecyclerView.class);
        // Returns null until the list has a child, so the wait lasts until the first document row
        // is bound.
        View download = Host.idleUntilNotNull(() -> documents.getChildCount() > 0 ? documents.getChildAt(0).findViewById(R.id.download_button) : null);
        Host.screenshot(shown, "OrderDocuments");
        press(download);
        // peek leaves the intent queued, so the following getNextStartedActivity call still
        // returns it.
        until(() -> shadowOf(activity).peekNextStartedActivity() != null, 10_000);

        // The receipt was downloaded; the app asks where to save it.
        Intent save = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, save.getAction());
        // The title joins "order", the cart id and "-document1.pdf". For a cart id of 42 this
        // gives "order42-document1.pdf".
        assertEquals("order" + cartId + "-document1.pdf", save.getStringExtra(Intent.EXTRA_TITLE));
    }

    /**
     * Searches depth-first, testing the root itself first and then children in index order. It
     * returns the first match, or null when no view in the tree is of that type.
     */
    private static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) return type.cast(root);
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) return found;
            }
        return null;
    }
}
