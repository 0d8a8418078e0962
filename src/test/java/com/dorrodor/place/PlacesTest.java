package com.dorrodor.place;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.brivemex.sdk.api.JWServicesFactory;
import com.brivemex.sdk.api.services.accessautomation.PlaceServiceDao;
import com.brivemex.sdk.api.services.accessautomation.request.accesspoint.AccessPointRequest;
import com.brivemex.sdk.api.services.accessautomation.request.place.PlaceRequest;
import com.brivemex.sdk.api.services.accessautomation.response.place.model.PlaceDTO;
import com.dorrodor.Host;
import com.dorrodor.R;
import com.dorrodor.StartApplication;
import com.dorrodor.accesspoint.view.AddAutomationSystemActivity;
import com.dorrodor.addaccesspoint.view.InstallActivity;
import com.dorrodor.addaccesspoint.view.PairDeviceActivity;
import com.dorrodor.business.model.enduser.Place;
import com.dorrodor.common.view.components.HeaderAndEditTextView;
import com.dorrodor.databinding.AddPlaceFragmentBinding;
import com.dorrodor.place.details.PlaceDetailsActivity;
import com.dorrodor.place.edit.AddPlaceFragment;
import com.dorrodor.place.listview.PlacesListFragment;
import com.dorrodor.place.search.PlaceSearchDialogFragment;
import com.dorrodor.search.SearchPickersTest;
import com.dorrodor.search.common.results.SearchResultsViewModel;
import com.leinardi.android.speeddial.FabWithLabelView;
import com.leinardi.android.speeddial.SpeedDialView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class, qualifiers = "w360dp-h640dp-xhdpi")
public class PlacesTest {

    private final PlaceServiceDao places = JWServicesFactory.AccessAutomation.INSTANCE.getPlaceService();

    @Test
    public void listsMyPlaces() throws Exception {
        Host.signIn("places.list@mail.example");
        place("Home");
        place("Office");
        PlacesActivity activity = Robolectric.buildActivity(PlacesActivity.class).setup().get();
        PlacesListFragment list = fragment(activity, PlacesListFragment.class);
        Host.idleUntilOrFail(() -> rows(list.getView()) == 2);
        assertEquals(List.of("Home", "Office"), list.getViewModel().getItems().stream().map(Place::getName).toList());
    }

    @Test
    public void searchesMyPlacesByNameAndPicksOne() throws Exception {
        Host.signIn("places.search@mail.example");
        place("Home");
        place("Garage");
        PlacesActivity activity = Robolectric.buildActivity(PlacesActivity.class).setup().get();
        PlaceSearchDialogFragment search = new PlaceSearchDialogFragment();
        Place[] picked = new Place[1];
        search.setSearchListener(p -> picked[0] = p);
        search.show(activity.getSupportFragmentManager(), "search");
        SearchResultsViewModel<Place> results = search.getSearchResultsFragment().getViewModel();
        Host.idleUntilOrFail(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            return names(results.getItems()).equals(List.of("Home", "Garage"));
        });

        results.search("Gara");
        Host.idleUntilOrFail(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            return names(results.getItems()).equals(List.of("Garage"));
        });
        RecyclerView rows = search.getSearchResultsFragment().getView().findViewById(R.id.recycler_view);
        Host.idleUntilOrFail(() -> rows(rows) == 1);
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals("Garage", picked[0].getName());
    }

    @Test
    public void addsAPlaceWithItsNameTypeAndAddress() throws Exception {
        Host.signIn("places.add@mail.example");
        PlacesActivity home = Robolectric.buildActivity(PlacesActivity.class).setup().get();
        fab(home, R.id.add_place).performClick();
        Intent add = Host.nextStartedActivity(home, AddPlaceActivity.class);

        AddPlaceActivity form = Robolectric.buildActivity(AddPlaceActivity.class, add).setup().get();
        fill(form, "Lake house");
        Host.tapMenuItem(form, R.id.done);
        Host.idleUntilOrFail(form::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());
        assertEquals(List.of("Lake house"), names());
        assertEquals("Lugano", myPlaces()[0].getCity());
    }

    @Test
    public void aPlaceWithoutAnAddressIsNotSaved() throws Exception {
        Host.signIn("places.invalid@mail.example");
        AddPlaceActivity form = Robolectric.buildActivity(AddPlaceActivity.class).setup().get();
        AddPlaceFragment fragment = fragment(form, AddPlaceFragment.class);
        ((HeaderAndEditTextView) ((ViewGroup) ((ViewGroup) fragment.getView()).getChildAt(0)).getChildAt(0)).getBinding().editText.setText("Lake house");
        assertTrue(shadowOf(form).clickMenuItem(R.id.done));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowDialog.getLatestDialog() instanceof AlertDialog d && d.isShowing());
        assertFalse(form.isFinishing());
        assertEquals(List.of(), names());
    }

    @Test
    public void unselectingAnAutomationTakesItOutOfThePlace() throws Exception {
        Host.signIn("places.remove@mail.example");
        String home = place("Home");
        automation("Gate", home);
        PlaceDetailsActivity details = openFromList();
        assertTrue(shadowOf(details).clickMenuItem(R.id.add_access_point));
        AddAutomationSystemActivity choose = Robolectric.buildActivity(AddAutomationSystemActivity.class, Host.nextStartedActivity(details, AddAutomationSystemActivity.class)).setup().get();
        RecyclerView list = choose.findViewById(R.id.recycler_view);
        Host.idleUntilOrFail(() -> rows(list) == 1);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertTrue(shadowOf(choose).clickMenuItem(R.id.action_send));
        Host.idleUntilOrFail(choose::isFinishing);
        assertEquals(0, places.getAccessPointsForPlace(home, 1, 16).blockingGet().page.items.length);
    }

    @Test
    public void opensAPlaceWithItsAutomations() throws Exception {
        Host.signIn("places.open@mail.example");
        String home = place("Home");
        automation("Garden gate", home);
        automation("Garage", null);
        PlaceDetailsActivity details = openFromList();
        RecyclerView automations = details.findViewById(R.id.recycler_view);
        Host.idleUntilOrFail(() -> rows(automations) == 1);
        assertTrue(titleOf(details).endsWith("Home"));
    }

    @Test
    public void editsAPlace() throws Exception {
        Host.signIn("places.edit@mail.example");
        place("Home");
        PlaceDetailsActivity details = openFromList();
        assertTrue(shadowOf(details).clickMenuItem(R.id.edit_device));
        Intent edit = Host.nextStartedActivity(details, AddPlaceActivity.class);

        AddPlaceActivity form = Robolectric.buildActivity(AddPlaceActivity.class, edit).setup().get();
        fill(form, "Holiday home");
        assertTrue(shadowOf(form).clickMenuItem(R.id.done));
        Host.idleUntilOrFail(form::isFinishing);
        assertEquals(List.of("Holiday home"), names());
    }

    @Test
    public void deletesAPlaceAfterConfirming() throws Exception {
        Host.signIn("places.delete@mail.example");
        place("Home");
        PlaceDetailsActivity details = openFromList();
        assertTrue(shadowOf(details).clickMenuItem(R.id.delete_device));
        Host.confirmDialog();
        Host.idleUntilOrFail(details::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(details).getResultCode());
        assertEquals(List.of(), names());
    }

    @Test
    public void addsExistingAutomationsToAPlace() throws Exception {
        Host.signIn("places.automations@mail.example");
        String home = place("Home");
        String gate = automation("Gate", null);
        PlaceDetailsActivity details = openFromList();
        assertTrue(shadowOf(details).clickMenuItem(R.id.add_access_point));
        Intent add = Host.nextStartedActivity(details, AddAutomationSystemActivity.class);

        AddAutomationSystemActivity choose = Robolectric.buildActivity(AddAutomationSystemActivity.class, add).setup().get();
        RecyclerView list = choose.findViewById(R.id.recycler_view);
        Host.idleUntilOrFail(() -> rows(list) == 1);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertTrue(shadowOf(choose).clickMenuItem(R.id.action_send));
        Host.idleUntilOrFail(choose::isFinishing);
        assertEquals(Integer.valueOf(1), places.getPlace(home).blockingGet().item.getAccessPointListCount());
        assertEquals(gate, Arrays.stream(places.getAccessPointsForPlace(home, 1, 16).blockingGet().page.items).findFirst().get().getId());
    }

    @Test
    public void startsAddingAnAutomationFromThePlaces() throws Exception {
        Host.signIn("places.install@mail.example");
        PlacesActivity home = Robolectric.buildActivity(PlacesActivity.class).setup().get();
        fab(home, R.id.add_automation).performClick();
        Host.nextStartedActivity(home, InstallActivity.class, PairDeviceActivity.class);
    }

    // ---- helpers ----

    private String place(String name) {
        return places.insertPlace(new PlaceRequest.Builder().name(name).build()).blockingGet().item.getId();
    }

    private static String automation(String name, String placeId) {
        return JWServicesFactory.AccessAutomation.INSTANCE.getAccessPointService()
                .insertAccessPoint(new AccessPointRequest.Builder().name(name).isSmart(true).placeId(placeId).build()).blockingGet().item.getId();
    }

    private PlaceDTO[] myPlaces() {
        return places.getPlaces(null, null, null).blockingGet().page.items;
    }

    private static List<String> names(List<Place> places) {
        return places.stream().map(Place::getName).toList();
    }

    private List<String> names() {
        return Arrays.stream(myPlaces()).map(PlaceDTO::getName).toList();
    }

    /** The places list, then a tap on its only place. */
    private static PlaceDetailsActivity openFromList() throws Exception {
        PlacesActivity activity = Robolectric.buildActivity(PlacesActivity.class).setup().get();
        PlacesListFragment list = fragment(activity, PlacesListFragment.class);
        RecyclerView rows = list.getView().findViewById(R.id.recycler_view);
        Host.idleUntilOrFail(() -> rows(rows) == 1);
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent open = Host.nextStartedActivity(activity, PlaceDetailsActivity.class);
        PlaceDetailsActivity details = Robolectric.buildActivity(PlaceDetailsActivity.class, open).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return details;
    }

    /** Types the name, picks the first type and types the address: the address search's own "Custom" entry, then its parts. */
    private static void fill(AddPlaceActivity form, String name) throws Exception {
        AddPlaceFragment fragment = fragment(form, AddPlaceFragment.class);
        AddPlaceFragmentBinding binding = DataBindingUtil.getBinding(fragment.getView());
        HeaderAndEditTextView nameView = (HeaderAndEditTextView) ((ViewGroup) ((ViewGroup) fragment.getView()).getChildAt(0)).getChildAt(0);
        EditText field = nameView.getBinding().editText;
        field.setText(name);
        binding.spinnerType.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Bundle choice = new Bundle();
        choice.putSerializable("selectedIndex", 0);
        fragment.getChildFragmentManager().setFragmentResult("result", choice);

        binding.autoCompleteAddress.performClick();
        DialogFragment search = dialog(fragment, "searchDialogFragment");
        type(search.getView(), R.id.search_query_input, "Via Nassa 5");
        Host.tap(search.getView(), "Custom");
        Host.tap(search.getView(), "Yes");
        DialogFragment complete = dialog(fragment, "completeAddress");
        View parts = complete.getDialog().getWindow().getDecorView();
        type(parts, R.id.zip_code, "6900");
        type(parts, R.id.city, "Lugano");
        parts.findViewById(R.id.auto_complete_country).performClick();
        DialogFragment countries = dialog(complete, "searchDialogFragment");
        type(countries.getView(), R.id.search_query_input, "Switz");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Host.tap(countries.getView(), "Switzerland");
        Host.tap(parts, "OK");
        Host.idleUntilOrFail(() -> Host.onScreen(Host.findShownTextView(binding.autoCompleteAddress, "Via Nassa 5, 6900 Lugano, Switzerland")));
    }

    private static DialogFragment dialog(Fragment host, String tag) throws Exception {
        return (DialogFragment) Host.idleUntilNotNull(() -> host.getChildFragmentManager().findFragmentByTag(tag) instanceof DialogFragment d
                && d.getView() != null ? d : null);
    }

    /** Types into the text field of the header view {@code id} under {@code root}, which must be on screen. */
    private static void type(View root, int id, String text) {
        EditText input = SearchPickersTest.firstEditText(root.findViewById(id));
        assertTrue(Host.onScreen(input));
        input.setText(text);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String titleOf(Activity activity) {
        return String.valueOf(activity.getTitle());
    }

    private static View fab(FragmentActivity activity, int action) throws Exception {
        PlacesListFragment list = fragment(activity, PlacesListFragment.class);
        SpeedDialView speedDial = list.getView().findViewById(R.id.speed_dial);
        speedDial.open();
        shadowOf(Looper.getMainLooper()).idle();
        FabWithLabelView item = speedDial.findViewById(action);
        return item.getFab();
    }

    static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) throws Exception {
        Object[] found = new Object[1];
        Host.idleUntilOrFail(() -> {
            for (Fragment f : activity.getSupportFragmentManager().getFragments())
                if (type.isInstance(f) && f.getView() != null) found[0] = f;
            return found[0] != null;
        });
        return type.cast(found[0]);
    }

    static int rows(View root) {
        RecyclerView list = root instanceof RecyclerView r ? r : root.findViewById(R.id.recycler_view);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.getChildCount();
    }
}
