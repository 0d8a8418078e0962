/*
 * Checks the country picker of a new place's address. The test types part of a name into the
 * picker's search and lets the main looper run. It then reads the results from the search
 * fragment's view model, picks the one match, and checks that the address dialog's view model and
 * its country field hold that country. firstEditText is a public helper for other tests.
 */
package com.dorrodor.search;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.FragmentManager;

import com.dorrodor.Host;
import com.dorrodor.R;
import com.dorrodor.StartApplication;
import com.dorrodor.common.view.components.HeaderAndAutoCompleted;
import com.dorrodor.dashboard.view.DashboardActivity;
import com.dorrodor.place.AddPlaceActivity;
import com.dorrodor.place.PlacesTest;
import com.dorrodor.search.address.CompleteAddressDialogFragment;
import com.dorrodor.search.address.Country;
import com.dorrodor.search.address.SearchCountryFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.List;
import java.util.stream.Collectors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class, qualifiers = "w360dp-h640dp-xhdpi")
public class SearchPickersTest {

    /**
     * Searches depth-first: returns the view itself if it is an EditText, otherwise the first one
     * found among its children in order, otherwise null.
     */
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
        // A new place's address, taken as typed: its parts, then the country field's search.
        AddPlaceActivity form = PlacesTest.addPlaceForm(PlacesTest.places(DashboardActivity.class));
        View parts = PlacesTest.completeAddress(form, "Via Roma 1");
        SearchCountryFragment picker = (SearchCountryFragment) PlacesTest.countries(parts);
        PlacesTest.type(picker.getView().findViewById(R.id.search_query_input), "ital");
        // Runs the main looper's tasks that fall due within two seconds, so a search posted with a
        // delay has run before the results are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        List<Country> found = picker.getSearchResultsFragment().getViewModel().getItems();
        // "ital" must match exactly one country, IT.
        assertEquals(List.of("IT"), found.stream().map(Country::getIsoCountry).collect(Collectors.toList()));
        // Taps the result by its displayed country name.
        Host.tap(picker.getView(), found.get(0).getCountry());

        HeaderAndAutoCompleted field = parts.findViewById(R.id.auto_complete_country);
        // The fragment hosting the field is the complete-address dialog, whose view model holds
        // the chosen country.
        CompleteAddressDialogFragment complete = FragmentManager.findFragment(field);
        assertEquals("IT", complete.getViewModel().getSelectCountry().getIsoCountry());
        assertEquals(found.get(0).getCountry(), field.getSelectedItem().toString());
        assertTrue(Host.onScreen(Host.findShownTextView(field, found.get(0).getCountry())));
        Host.screenshot(parts, "CompleteAddressDialog");
    }
}
