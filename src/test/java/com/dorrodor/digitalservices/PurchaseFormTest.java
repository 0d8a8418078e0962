package com.dorrodor.digitalservices;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.brivemex.sdk.api.JWServicesFactory;
import com.brivemex.sdk.api.services.authentication.response.UserDTO;
import com.dorrodor.R;
import com.dorrodor.StartApplication;
import com.dorrodor.common.view.components.HeaderAndEditTextView;
import com.dorrodor.digitalservices.view.purchaseform.PurchaseFormActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import static com.dorrodor.digitalservices.DigitalServicesTest.signInWithBusinessModel;
import static com.dorrodor.digitalservices.DigitalServicesTest.until;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class)
public class PurchaseFormTest {

    static List<HeaderAndEditTextView> fields(View v, List<HeaderAndEditTextView> out) {
        if (v instanceof HeaderAndEditTextView f && v.isShown()) out.add(f);
        if (v instanceof ViewGroup g) for (int i = 0; i < g.getChildCount(); i++) fields(g.getChildAt(i), out);
        return out;
    }

    @Test
    public void thePurchaseFormSavesTheBillingDataOnTheAccount() throws Exception {
        signInWithBusinessModel("bm-form@mail.example");
        Activity form = Robolectric.buildActivity(PurchaseFormActivity.class).setup().get();
        until(() -> fields(form.getWindow().getDecorView(), new ArrayList<>()).size() >= 3, 20_000);
        List<HeaderAndEditTextView> shown = fields(form.getWindow().getDecorView(), new ArrayList<>());
        assertEquals("bm-form@mail.example", shown.get(2).getBinding().editText.getText().toString());
        shown.get(0).getBinding().editText.setText("Ada");
        shown.get(1).getBinding().editText.setText("Lovelace");
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(form).clickMenuItem(R.id.done);

        until(() -> "Lovelace".equals(JWServicesFactory.INSTANCE.getUserService().getUserProfile(false).blockingGet().item.getLastName()), 20_000);
        UserDTO saved = JWServicesFactory.INSTANCE.getUserService().getUserProfile(false).blockingGet().item;
        assertEquals("Ada", saved.getFirstName());
    }
}
