package com.dorrodor.digitalservices;

import com.dorrodor.Host;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.brivemex.sdk.api.JWServicesFactory;
import com.brivemex.sdk.api.services.digitalservice.BusinessModelServiceDao;
import com.brivemex.sdk.api.services.digitalservice.request.StartTrialRequest;
import com.brivemex.sdk.api.services.digitalservice.response.SCServiceTypeDTO;
import com.brivemex.sdk.api.services.digitalservice.response.SCWalletProductDTO;
import com.dorrodor.R;
import com.dorrodor.Screens;
import com.dorrodor.StartApplication;
import com.dorrodor.digitalservices.view.wallet.WalletHistoryActivity;
import com.dorrodor.digitalservices.view.wallet.WalletHistoryItemDialogFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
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
        // A monitoring trial started for the account (the installer app offers it).
        BusinessModelServiceDao bm = JWServicesFactory.AccessAutomation.INSTANCE.getBusinessModelService();
        String sku = monitoring(bm).getVariant().get(0).getSku();
        bm.startTrial(new StartTrialRequest(sku, "MONITORING")).blockingGet();
        String serviceId = monitoring(bm).getItems().get(0).getId();

        FragmentActivity walletScreen = DigitalServicesTest.wallet();
        DigitalServicesTest.openWallet(walletScreen, "ACCESS_RIGHT");
        Host.tapMenuItem(walletScreen, R.id.history);
        FragmentActivity activity = Screens.open(walletScreen, WalletHistoryActivity.class);
        until(() -> Host.findViewOfType(activity.getWindow().getDecorView(), RecyclerView.class) != null, 10_000);
        RecyclerView list = Host.findViewOfType(activity.getWindow().getDecorView(), RecyclerView.class);
        until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= 1 && list.getChildCount() >= 1, 10_000);
        View row = null;
        for (int i = 0; i < list.getChildCount() && row == null; i++) row = list.getChildAt(i).findViewById(R.id.container);
        Host.press(row);

        DialogFragment details = (DialogFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(WalletHistoryItemDialogFragment.class.getSimpleName());
        Host.screenshot(details.getDialog(), "WalletHistoryDetails");
        List<String> texts = new ArrayList<>();
        texts(details.getDialog().getWindow().getDecorView(), texts);
        assertTrue(texts.toString(), texts.contains(sku + " - " + serviceId));
        assertTrue(texts.toString(), texts.contains("bm-history@mail.example"));
    }

    private static SCWalletProductDTO monitoring(BusinessModelServiceDao bm) {
        return Arrays.stream(bm.getWallet().blockingGet().items).filter(p -> p.getType() == SCServiceTypeDTO.MONITORING).findFirst().orElseThrow();
    }

    private static void texts(View root, List<String> into) {
        if (root instanceof TextView) into.add(((TextView) root).getText().toString());
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) texts(((ViewGroup) root).getChildAt(i), into);
    }
}
