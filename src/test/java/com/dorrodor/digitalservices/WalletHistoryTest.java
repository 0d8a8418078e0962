package com.dorrodor.digitalservices;

import com.dorrodor.Host;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrodor.R;
import com.dorrodor.StartApplication;
import com.dorrodor.business.model.digitalservice.SCProductCommon;
import com.dorrodor.business.model.digitalservice.SCServiceType;
import com.dorrodor.digitalservices.view.wallet.WalletHistoryActivity;
import com.dorrodor.digitalservices.view.wallet.WalletServicesActivity;
import com.dorrodor.digitalservices.view.wallet.WalletHistoryItemDialogFragment;
import com.dorrodor.digitalservices.viewmodel.wallet.WalletServicesViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import static com.dorrodor.digitalservices.DigitalServicesTest.signInWithBusinessModel;
import static com.dorrodor.digitalservices.DigitalServicesTest.until;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class)
public class WalletHistoryTest {

    @Test
    public void aWalletHistoryEntryOpensItsDetails() throws Exception {
        signInWithBusinessModel("bm-history@mail.example");
        WalletServicesViewModel wallet = new WalletServicesViewModel();
        SCProductCommon monitoring = ServicesTest.product(wallet, SCServiceType.MONITORING);
        ServicesTest.startTrial(wallet, monitoring);
        String serviceId = ServicesTest.product(wallet, SCServiceType.MONITORING).getItems().get(0).getId();

        FragmentActivity walletScreen = Robolectric.buildActivity(WalletServicesActivity.class).setup().get();
        DigitalServicesTest.openWallet(walletScreen, "ACCESS_RIGHT");
        Host.tapMenuItem(walletScreen, R.id.history);
        FragmentActivity activity = Robolectric.buildActivity(WalletHistoryActivity.class,
                Host.nextStartedActivity(walletScreen, WalletHistoryActivity.class)).setup().get();
        until(() -> Host.findViewOfType(activity.getWindow().getDecorView(), RecyclerView.class) != null, 10_000);
        RecyclerView list = Host.findViewOfType(activity.getWindow().getDecorView(), RecyclerView.class);
        until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= 1 && list.getChildCount() >= 1, 10_000);
        View row = null;
        for (int i = 0; i < list.getChildCount() && row == null; i++) row = list.getChildAt(i).findViewById(R.id.container);
        row.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        DialogFragment details = (DialogFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(WalletHistoryItemDialogFragment.class.getSimpleName());
        List<String> texts = new ArrayList<>();
        texts(details.getDialog().getWindow().getDecorView(), texts);
        String sku = monitoring.getVariant().get(0).getSku();
        assertTrue(texts.toString(), texts.contains(sku + " - " + serviceId));
        assertTrue(texts.toString(), texts.contains("bm-history@mail.example"));
    }

    private static void texts(View root, List<String> into) {
        if (root instanceof TextView) into.add(((TextView) root).getText().toString());
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) texts(((ViewGroup) root).getChildAt(i), into);
    }
}
