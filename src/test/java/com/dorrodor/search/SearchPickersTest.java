package com.dorrodor.search;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import com.dorrodor.Host;
import com.dorrodor.R;
import com.dorrodor.StartApplication;
import com.dorrodor.business.model.address.AddressInformation;
import com.dorrodor.common.view.components.HeaderAndAutoCompleted;
import com.dorrodor.place.AddPlaceActivity;
import com.dorrodor.search.address.CompleteAddressDialogFragment;
import com.dorrodor.search.address.Country;
import com.dorrodor.search.address.SearchCountryFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.List;
import java.util.stream.Collectors;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class)
public class SearchPickersTest {

    public static EditText firstEditText(View view) {
        if (view instanceof EditText) return (EditText) view;
        if (view instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            EditText found = firstEditText(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    @Test
    public void theCountryPickerOfAnAddressFindsAndSetsACountry() throws Exception {
        Host.signIn("search-country@mail.example");
        FragmentActivity host = Robolectric.buildActivity(AddPlaceActivity.class).setup().get();
        CompleteAddressDialogFragment complete = CompleteAddressDialogFragment.Companion.getInstance(
                new AddressInformation(), null, null, false, null);
        complete.show(host.getSupportFragmentManager(), "completeAddress");
        shadowOf(Looper.getMainLooper()).idle();

        HeaderAndAutoCompleted field = complete.getView().findViewById(R.id.auto_complete_country);
        field.onClick();
        shadowOf(Looper.getMainLooper()).idle();
        SearchCountryFragment picker = (SearchCountryFragment) complete.getChildFragmentManager().findFragmentByTag("searchDialogFragment");
        firstEditText(picker.getView()).setText("ital");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        List<Country> found = picker.getSearchResultsFragment().getViewModel().getItems();
        assertEquals(List.of("IT"), found.stream().map(Country::getIsoCountry).collect(Collectors.toList()));
        picker.getSearchResultsFragment().getViewModel().getOnItemSelected().onItemSelected(found.get(0));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("IT", complete.getViewModel().getSelectCountry().getIsoCountry());
        assertEquals(found.get(0).getCountry(), field.getSelectedItem().toString());
    }
}
