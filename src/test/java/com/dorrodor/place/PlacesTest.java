/*
 * Exercises the places screens against the test server: listing, searching, adding through the
 * address dialogs, editing, deleting and linking automations to a place, plus a place's
 * serialization. Tests create data through the SDK's place and access point services and start the
 * app through places() at the home screen they expect. They then drive the fragments and dialogs
 * and check the outcome by reading the server's places back. Much of the UI loads asynchronously,
 * so helpers such as fragment, dialog and rows are polled through Host.idleUntilOrFail or
 * Host.idleUntilNotNull until the fragment, its view or the expected row count exists. rows forces
 * a measure and layout pass on the RecyclerView, so its child count is what the next frame would
 * show.
 */
package com.dorrodor.place;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivemex.sdk.api.JWServicesFactory;
import com.brivemex.sdk.api.services.accessautomation.PlaceServiceDao;
import com.brivemex.sdk.api.services.accessautomation.request.accesspoint.AccessPointRequest;
import com.brivemex.sdk.api.services.accessautomation.request.place.PlaceRequest;
import com.brivemex.sdk.api.services.accessautomation.response.place.model.PlaceDTO;
import com.dorrodor.Host;
import com.dorrodor.R;
import com.dorrodor.Screens;
import com.dorrodor.StartApplication;
import com.dorrodor.accesspoint.GalleryTest;
import com.dorrodor.accesspoint.view.AddAutomationSystemActivity;
import com.dorrodor.accesspoint.view.MyAccessPointDetailsActivity;
import com.dorrodor.addaccesspoint.view.InstallActivity;
import com.dorrodor.addaccesspoint.view.PairDeviceActivity;
import com.dorrodor.business.model.enduser.Place;
import com.dorrodor.common.view.components.HeaderAndEditTextView;
import com.dorrodor.common.view.components.headerAndSelect.SelectDialogFragment;
import com.dorrodor.dashboard.view.DashboardActivity;
import com.dorrodor.databinding.AddPlaceFragmentBinding;
import com.dorrodor.place.details.PlaceDetailsActivity;
import com.dorrodor.place.edit.AddPlaceFragment;
import com.dorrodor.place.listview.PlacesListFragment;
import com.dorrodor.place.search.PlaceSearchDialogFragment;
import com.dorrodor.search.SearchPickersTest;
import com.dorrodor.search.address.CompleteAddressDialogFragment;
import com.dorrodor.search.common.results.SearchResultsViewModel;
import com.leinardi.android.speeddial.FabWithLabelView;
import com.leinardi.android.speeddial.SpeedDialView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class, qualifiers = "w360dp-h640dp-xhdpi")
public class PlacesTest {

    /**
     * Shared by the helpers to seed places and to read them back after each action.
     */
    private final PlaceServiceDao places = JWServicesFactory.AccessAutomation.INSTANCE.getPlaceService();

    @Test
    public void listsMyPlaces() throws Exception {
        Host.signIn("places.list@mail.example");
        place("Home");
        place("Office");
        PlacesActivity activity = places(PlacesActivity.class);
        PlacesListFragment list = fragment(activity, PlacesListFragment.class);
        // Waits until both places are laid out as rows, not just loaded into the view model.
        Host.idleUntilOrFail(() -> rows(list.getView()) == 2);
        Host.screenshot(activity.getWindow().getDecorView(), "PlacesList");
        // The list keeps insertion order: Home, then Office.
        assertEquals(List.of("Home", "Office"), list.getViewModel().getItems().stream().map(Place::getName).toList());
        for (String name : List.of("Home", "Office")) assertTrue(name, Host.onScreen(Host.findShownTextView(list.getView(), name)));
    }

    /*
     * Not on the user's path yet: the places list has no search; the place search shows only on the end-user installation's
     * page for an automation (ConfigureAccessPointForEnduserFragment's place field), reached by installing a board over
     * Bluetooth.
     */
    @Test
    public void searchesMyPlacesByNameAndPicksOne() throws Exception {
        Host.signIn("places.search@mail.example");
        place("Home");
        place("Garage");
        // Built directly, not through places(), only to host the search dialog.
        PlacesActivity activity = Robolectric.buildActivity(PlacesActivity.class).setup().get();
        PlaceSearchDialogFragment search = new PlaceSearchDialogFragment();
        // A one-slot array lets the listener lambda store the picked place.
        Place[] picked = new Place[1];
        search.setSearchListener(p -> picked[0] = p);
        search.show(activity.getSupportFragmentManager(), "search");
        SearchResultsViewModel<Place> results = search.getSearchResultsFragment().getViewModel();
        // With an empty query the search lists every place first.
        waitForNames(results, List.of("Home", "Garage"));

        // A prefix of Garage narrows the results to that place alone.
        results.search("Gara");
        waitForNames(results, List.of("Garage"));
        RecyclerView rows = search.getSearchResultsFragment().getView().findViewById(R.id.recycler_view);
        Host.idleUntilOrFail(() -> rows(rows) == 1);
        // A click on the first laid-out row reaches the listener set above.
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals("Garage", picked[0].getName());
    }

    @Test
    public void clearingThePlaceSearchListsAllPlacesAgain() throws Exception {
        Host.signIn("places.search.clear@mail.example");
        place("Home");
        place("Garage");
        PlacesActivity activity = Robolectric.buildActivity(PlacesActivity.class).setup().get();
        PlaceSearchDialogFragment search = new PlaceSearchDialogFragment();
        search.show(activity.getSupportFragmentManager(), "search");
        SearchResultsViewModel<Place> results = search.getSearchResultsFragment().getViewModel();
        waitForNames(results, List.of("Home", "Garage"));
        results.search("Gara");
        waitForNames(results, List.of("Garage"));
        // The query cleared: every place again, from the first page.
        results.search("");
        waitForNames(results, List.of("Home", "Garage"));
    }

    private static void waitForNames(SearchResultsViewModel<Place> results, List<String> expected) throws Exception {
        Host.idleUntilOrFail(() -> {
            // Moves the main looper's clock on by 200 ms on each poll, so tasks posted with a
            // delay get to run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            return names(results.getItems()).equals(expected);
        });
    }

    @Test
    public void addsAPlaceWithItsNameTypeAndAddress() throws Exception {
        Host.signIn("places.add@mail.example");
        // The dashboard is home for an account with no places, so places() reaches the places
        // screen through the drawer.
        PlacesActivity home = places(DashboardActivity.class);
        AddPlaceActivity form = addPlaceForm(home);
        // The address's location button asks for the phone's location.
        AddPlaceFragmentBinding binding = DataBindingUtil.getBinding(fragment(form, AddPlaceFragment.class).getView());
        Host.press(Host.labelled(binding.autoCompleteAddress.getBinding().buttonGps, "Use my location"));
        // Only the permission request is checked here; what happens once it is granted is covered
        // by the location-button test below.
        assertTrue(Arrays.asList(shadowOf(form).getLastRequestedPermission().requestedPermissions).contains(android.Manifest.permission.ACCESS_FINE_LOCATION));
        fill(form, "Lake house");
        Host.tapMenuItem(form, R.id.done);
        Host.idleUntilOrFail(form::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());
        assertEquals(List.of("Lake house"), names());
        // Lugano is the city typed by fill, read back from the server's place.
        assertEquals("Lugano", myPlaces()[0].getCity());
    }

    /**
     * The phone turned while the address parts show, then back to the form: no address dialog stays over it (the
     * search and parts the phone made again have lost the form, so OK there would drop the address); the address
     * given again is saved.
     */
    @Test
    public void anAddressGivenAgainAfterThePhoneTurnsIsSaved() throws Exception {
        Host.signIn("places.turn@mail.example");
        AddPlaceActivity form = addPlaceForm(places(DashboardActivity.class));
        // Leaves the address parts dialog open, with a zip code typed, when the phone turns.
        type(completeAddress(form, "Via Nassa 5").findViewById(R.id.zip_code), "6900");
        FragmentActivity turned = Host.turn(form);
        // Back, then idling, before checking that neither the parts dialog (zip field) nor the
        // address search (query field) is showing.
        turned.getOnBackPressedDispatcher().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(ShadowDialog.getShownDialogs().stream().anyMatch(d -> d.isShowing()
                && (d.findViewById(R.id.zip_code) != null || d.findViewById(R.id.search_query_input) != null)));
        // The address is given again on the recreated form, and that one is the address saved.
        fill((AddPlaceActivity) turned, "Lake house");
        Host.tapMenuItem(turned, R.id.done);
        Host.idleUntilOrFail(turned::isFinishing);
        assertEquals(List.of("Lake house"), names());
        assertEquals("Lugano", myPlaces()[0].getCity());
    }

    @Test
    public void theLocationButtonLooksUpTheLocationOnceThePermissionIsGranted() throws Exception {
        Host.signIn("places.gps@mail.example");
        AddPlaceActivity form = addPlaceForm(places(DashboardActivity.class));
        // Location services are off on this phone, so the lookup ends in the app's warning.
        shadowOf(form.getSystemService(android.location.LocationManager.class))
                .setProviderEnabled(android.location.LocationManager.GPS_PROVIDER, false);
        AddPlaceFragmentBinding binding = DataBindingUtil.getBinding(fragment(form, AddPlaceFragment.class).getView());
        Host.press(Host.labelled(binding.autoCompleteAddress.getBinding().buttonGps, "Use my location"));
        org.robolectric.shadows.ShadowActivity.PermissionsRequest asked = shadowOf(form).getLastRequestedPermission();
        assertTrue(Arrays.asList(asked.requestedPermissions).contains(android.Manifest.permission.ACCESS_FINE_LOCATION));
        // The user allows it.
        shadowOf(form.getApplication()).grantPermissions(asked.requestedPermissions);
        // A new int array holds only zeros, and zero is PackageManager.PERMISSION_GRANTED, so
        // every asked permission counts as granted.
        int[] granted = new int[asked.requestedPermissions.length];
        form.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, granted);
        shadowOf(Looper.getMainLooper()).idle();
        String warning = com.brivemex.common.utils.JWLocalizer.get(R.string.accessPoint_details_commands_locationServicesDisabled, form);
        // With location off, a showing dialog must carry the localized warning in its standard
        // message view.
        assertTrue(ShadowDialog.getShownDialogs().stream().anyMatch(d -> d.isShowing()
                && d.findViewById(android.R.id.message) instanceof android.widget.TextView m && warning.contentEquals(m.getText())));
    }

    @Test
    public void aPlaceWithoutAnAddressIsNotSaved() throws Exception {
        Host.signIn("places.invalid@mail.example");
        AddPlaceActivity form = addPlaceForm(places(DashboardActivity.class));
        // Name only, with no type or address: done must be refused with an alert, and nothing is
        // saved.
        type(nameField(form), "Lake house");
        Host.tapMenuItem(form, R.id.done);
        assertTrue(ShadowDialog.getLatestDialog() instanceof AlertDialog d && d.isShowing());
        assertFalse(form.isFinishing());
        assertEquals(List.of(), names());
    }

    @Test
    public void unselectingAnAutomationTakesItOutOfThePlace() throws Exception {
        Host.signIn("places.remove@mail.example");
        String home = place("Home");
        automation("Gate", home);
        // For this account, with an automation, the start is expected to land on
        // MyAccessPointDetailsActivity.
        PlaceDetailsActivity details = openFromList(places(MyAccessPointDetailsActivity.class), "Home");
        // Gate already belongs to Home, so tapping its row unselects it, and sending leaves the
        // place without automations.
        pickAutomation(details, "Gate");
        assertEquals(0, places.getAccessPointsForPlace(home, 1, 16).blockingGet().page.items.length);
    }

    @Test
    public void opensAPlaceWithItsAutomations() throws Exception {
        Host.signIn("places.open@mail.example");
        String home = place("Home");
        automation("Garden gate", home);
        // An automation outside the place, which must not show among its rows.
        automation("Garage", null);
        // A green PNG uploaded as the place's picture, for the header check below.
        places.uploadImagePlace(home, GalleryTest.png(File.createTempFile("home", ".png"), Color.GREEN)).blockingGet();
        PlaceDetailsActivity details = openFromList(places(PlacesActivity.class), "Home");
        RecyclerView automations = details.findViewById(R.id.recycler_view);
        // One row, because only Garden gate belongs to Home.
        Host.idleUntilOrFail(() -> rows(automations) == 1);
        Host.screenshot(details);
        // The place's picture fills its header, below the toolbar (the activity's, first in the window).
        View header = details.findViewById(R.id.background), picture = header.findViewById(R.id.detail_image), toolbar = details.findViewById(R.id.toolbar);
        // Each array takes an x,y pair of screen coordinates, for the picture and for the toolbar.
        int[] at = new int[2], bar = new int[2];
        picture.getLocationOnScreen(at);
        toolbar.getLocationOnScreen(bar);
        // The picture fills the header below its top padding and starts no higher than the
        // toolbar's bottom edge.
        assertTrue(Host.onScreen(picture) && picture.getHeight() == header.getHeight() - header.getPaddingTop() && at[1] >= bar[1] + toolbar.getHeight());
        // endsWith, because the title may hold text before the place name.
        assertTrue(titleOf(details).endsWith("Home"));
        assertTrue(Host.onScreen(Host.findShownTextView(automations, "Garden gate")));
    }

    @Test
    public void editsAPlace() throws Exception {
        Host.signIn("places.edit@mail.example");
        place("Home");
        PlaceDetailsActivity details = openFromList(places(PlacesActivity.class), "Home");
        Host.tapMenuItem(details, R.id.edit_device);
        // The edit menu opens the same AddPlaceActivity form that adding uses.
        AddPlaceActivity form = Screens.open(details, AddPlaceActivity.class);
        fill(form, "Holiday home");
        Host.tapMenuItem(form, R.id.done);
        Host.idleUntilOrFail(form::isFinishing);
        // The server then holds only the renamed place.
        assertEquals(List.of("Holiday home"), names());
    }

    /* A place goes from screen to screen as a serialized extra (the edit and add-automation screens hand it back). */
    @Test
    public void aPlaceKeepsItsFirmwareFlagsAndAutomationCountWhenSerialized() throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // Round-trips a Place through Java serialization in memory, as a screen-to-screen extra
        // would carry it.
        new ObjectOutputStream(bytes).writeObject(new Place("p1", List.of(), "Home", Place.Type.HOME, true, true, 3, null));
        Place back = (Place) new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();
        // Both flags and the count of 3 must come back unchanged.
        assertEquals(Arrays.asList(true, true, 3), Arrays.asList(back.getNewFirmwareAvailable(), back.getNewFirmwareMandatory(), back.getAccessPointListCount()));
    }

    @Test
    public void deletesAPlaceAfterConfirming() throws Exception {
        Host.signIn("places.delete@mail.example");
        place("Home");
        PlaceDetailsActivity details = openFromList(places(PlacesActivity.class), "Home");
        Host.tapMenuItem(details, R.id.delete_device);
        // Deleting asks for confirmation first; after the delete the screen finishes with
        // RESULT_OK.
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
        PlaceDetailsActivity details = openFromList(places(MyAccessPointDetailsActivity.class), "Home");
        pickAutomation(details, "Gate");
        // The server now counts one automation in Home, and it is Gate.
        assertEquals(Integer.valueOf(1), places.getPlace(home).blockingGet().item.getAccessPointListCount());
        assertEquals(gate, Arrays.stream(places.getAccessPointsForPlace(home, 1, 16).blockingGet().page.items).findFirst().get().getId());
    }

    /** The phone turns on the add-automation screen: it lists the automations again, and back then leaves it as after a first opening, with no copy under it whose list never loads. */
    @Test
    public void aTurnedAddAutomationScreenLeavesNoEmptyCopyBehindIt() throws Exception {
        Host.signIn("places.addturn@mail.example");
        place("Home");
        automation("Gate", null);
        PlaceDetailsActivity details = openFromList(places(MyAccessPointDetailsActivity.class), "Home");
        Host.tapMenuItem(details, R.id.add_access_point);
        AddAutomationSystemActivity choose = Screens.open(details, AddAutomationSystemActivity.class);
        // Waits for the single automation row before the phone turns.
        Host.idleUntilOrFail(() -> rows(choose.findViewById(R.id.recycler_view)) == 1);
        FragmentActivity turned = Host.turn(choose);
        Host.idleUntilOrFail(() -> rows(turned.findViewById(R.id.recycler_view)) == 1);
        assertTrue(Host.onScreen(Host.findShownTextView(turned.findViewById(R.id.recycler_view), "Gate")));
        // The first back leaves the list (its recycler view is gone), and the second finishes the
        // screen.
        turned.getOnBackPressedDispatcher().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(turned.findViewById(R.id.recycler_view));
        turned.getOnBackPressedDispatcher().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(turned.isFinishing());
    }

    @Test
    public void startsAddingAnAutomationFromThePlaces() throws Exception {
        Host.signIn("places.install@mail.example");
        PlacesActivity home = places(DashboardActivity.class);
        fab(home, R.id.add_automation).performClick();
        // The add-automation action is checked against the install and pair screens as the next
        // started activity.
        Host.nextStartedActivity(home, InstallActivity.class, PairDeviceActivity.class);
    }

    // ---- helpers ----

    private String place(String name) {
        // Inserts by name only and returns the id the server gave the place.
        return places.insertPlace(new PlaceRequest.Builder().name(name).build()).blockingGet().item.getId();
    }

    private static String automation(String name, String placeId) {
        // A smart access point in the given place, or in none when placeId is null; returns its
        // id.
        return JWServicesFactory.AccessAutomation.INSTANCE.getAccessPointService()
                .insertAccessPoint(new AccessPointRequest.Builder().name(name).isSmart(true).placeId(placeId).build()).blockingGet().item.getId();
    }

    private PlaceDTO[] myPlaces() {
        // Reads the places page with all three arguments null and returns its items.
        return places.getPlaces(null, null, null).blockingGet().page.items;
    }

    private static List<String> names(List<Place> places) {
        return places.stream().map(Place::getName).toList();
    }

    private List<String> names() {
        return Arrays.stream(myPlaces()).map(PlaceDTO::getName).toList();
    }

    /** The app started up to the home screen it picks ({@code home}), then the drawer's places row unless that is home. */
    public static PlacesActivity places(Class<? extends Activity> home) throws Exception {
        Activity shown = Screens.home(home);
        // Screens.home is given the expected start screen; if that is already the places screen it
        // is returned, otherwise the drawer opens the places.
        return shown instanceof PlacesActivity p ? p : Screens.drawer(shown, PlacesActivity.class);
    }

    /** The places' add button, then its "add place" action: the form. */
    public static AddPlaceActivity addPlaceForm(PlacesActivity places) throws Exception {
        fab(places, R.id.add_place).performClick();
        AddPlaceActivity form = Screens.open(places, AddPlaceActivity.class);
        Host.screenshot(form);
        return form;
    }

    /** The places list, then a tap on the place {@code name}. */
    private static PlaceDetailsActivity openFromList(PlacesActivity activity, String name) throws Exception {
        PlacesListFragment list = fragment(activity, PlacesListFragment.class);
        // Expects exactly one place in the list before tapping it by name, so callers must have
        // made a single place.
        Host.idleUntilOrFail(() -> rows(list.getView()) == 1);
        Host.tap(list.getView(), name);
        return Screens.open(activity, PlaceDetailsActivity.class);
    }

    /** The place's menu "add automation", a tap on the automation's row (selecting or unselecting it), then send. */
    private static void pickAutomation(PlaceDetailsActivity details, String automation) throws Exception {
        Host.tapMenuItem(details, R.id.add_access_point);
        AddAutomationSystemActivity choose = Screens.open(details, AddAutomationSystemActivity.class);
        RecyclerView list = choose.findViewById(R.id.recycler_view);
        Host.idleUntilOrFail(() -> rows(list) == 1);
        Host.screenshot(choose);
        Host.tap(list, automation);
        Host.tapMenuItem(choose, R.id.action_send);
        Host.idleUntilOrFail(choose::isFinishing);
    }

    /** Types the name, picks the first type and types the address: the address search's own "Custom" entry, then its parts. */
    private static void fill(AddPlaceActivity form, String name) throws Exception {
        AddPlaceFragment fragment = fragment(form, AddPlaceFragment.class);
        AddPlaceFragmentBinding binding = DataBindingUtil.getBinding(fragment.getView());
        type(nameField(form), name);
        // click scrolls the type spinner into view and taps it, which opens a SelectDialogFragment
        // as a child of the form fragment.
        click(binding.spinnerType.getSpinnerTextView());
        View types = dialog(fragment, SelectDialogFragment.class.getName()).requireDialog().getWindow().getDecorView();
        // HOME's localized label is tapped and confirmed with Proceed; it is the first entry,
        // hence index 0.
        Host.tap(types, Place.Type.HOME.getLabel(form));
        Host.tap(types, "Proceed");
        assertEquals(Integer.valueOf(0), binding.spinnerType.getSelectedIndex());

        View parts = completeAddress(fragment, "Via Nassa 5");
        type(parts.findViewById(R.id.zip_code), "6900");
        type(parts.findViewById(R.id.city), "Lugano");
        // The country is chosen through its own search dialog, a child of the parts dialog's
        // fragment.
        DialogFragment countries = countries(parts);
        type(countries.getView().findViewById(R.id.search_query_input), "Switz");
        // Two seconds of looper time let the filtered country list appear before the tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Host.tap(countries.getView(), "Switzerland");
        Host.tap(parts, "OK");
        // Once OK is accepted, the field shows the parts joined as one address.
        Host.idleUntilOrFail(() -> Host.onScreen(Host.findShownTextView(binding.autoCompleteAddress, "Via Nassa 5, 6900 Lugano, Switzerland")));
    }

    /** The form's address field tapped, {@code street} typed in its search and taken as typed ("Custom", "Yes"): the address parts dialog. */
    public static View completeAddress(AddPlaceActivity form, String street) throws Exception {
        return completeAddress(fragment(form, AddPlaceFragment.class), street);
    }

    private static View completeAddress(AddPlaceFragment fragment, String street) throws Exception {
        AddPlaceFragmentBinding binding = DataBindingUtil.getBinding(fragment.getView());
        click(binding.autoCompleteAddress);
        // Each dialog is found as a child fragment of the form by its tag, waiting until it has a
        // view.
        DialogFragment search = dialog(fragment, "searchDialogFragment");
        type(search.getView().findViewById(R.id.search_query_input), street);
        // Custom takes the typed street as given and Yes confirms it, which opens the parts
        // dialog.
        Host.tap(search.getView(), "Custom");
        Host.tap(search.getView(), "Yes");
        View parts = dialog(fragment, "completeAddress").requireDialog().getWindow().getDecorView();
        Host.screenshot(parts, "CompleteAddressDialog");
        return parts;
    }

    /** The country field of the address parts dialog tapped: its search. */
    public static DialogFragment countries(View parts) throws Exception {
        click(parts.findViewById(R.id.auto_complete_country));
        // FragmentManager.findFragment returns the dialog fragment that owns the country field,
        // and that fragment hosts the country search.
        CompleteAddressDialogFragment complete = (CompleteAddressDialogFragment) FragmentManager.findFragment(parts.findViewById(R.id.auto_complete_country));
        return dialog(complete, "searchDialogFragment");
    }

    private static HeaderAndEditTextView nameField(AddPlaceActivity form) throws Exception {
        AddPlaceFragment fragment = fragment(form, AddPlaceFragment.class);
        // The name field is the first child of the fragment root's first child, so this depends on
        // the layout's order.
        return (HeaderAndEditTextView) ((ViewGroup) ((ViewGroup) fragment.getView()).getChildAt(0)).getChildAt(0);
    }

    /** Scrolls to {@code view} as a user does (a dialog's form may reach below its window), then taps it: it must be on screen. */
    private static void click(View view) {
        // With immediate set to true, any scrolling parent moves without animation so the whole
        // view is visible.
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idle();
        // Fails if scrolling could not bring the view on screen, so a tap on a hidden view cannot
        // pass.
        assertTrue(Host.onScreen(view));
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static DialogFragment dialog(Fragment host, String tag) throws Exception {
        // Returns null, so the wait goes on, until the tag names a DialogFragment whose view
        // exists.
        return (DialogFragment) Host.idleUntilNotNull(() -> host.getChildFragmentManager().findFragmentByTag(tag) instanceof DialogFragment d
                && d.getView() != null ? d : null);
    }

    /** Types into the text field of {@code field} (a header view), which must be on screen. */
    public static void type(View field, String text) {
        Host.type(SearchPickersTest.firstEditText(field), text);
    }

    private static String titleOf(Activity activity) {
        return String.valueOf(activity.getTitle());
    }

    /** The places' add button tapped, then the action {@code action} of the menu it opens (to be tapped). */
    private static View fab(FragmentActivity activity, int action) throws Exception {
        PlacesListFragment list = fragment(activity, PlacesListFragment.class);
        SpeedDialView speedDial = list.getView().findViewById(R.id.speed_dial);
        // The main button opens the speed-dial menu; the item with the action's id is then looked
        // up inside it.
        click(speedDial.getMainFab());
        FabWithLabelView item = speedDial.findViewById(action);
        assertTrue(Host.onScreen(item.getFab()));
        return item.getFab();
    }

    static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) throws Exception {
        // A one-slot array carries the match out of the lambda.
        Object[] found = new Object[1];
        Host.idleUntilOrFail(() -> {
            // Any matching fragment with a view is kept; with several, the last in the manager's
            // list wins.
            for (Fragment f : activity.getSupportFragmentManager().getFragments())
                if (type.isInstance(f) && f.getView() != null) found[0] = f;
            return found[0] != null;
        });
        return type.cast(found[0]);
    }

    /** The rows the list shows: laid out in its place on screen, as the next frame lays them out. */
    static int rows(View root) {
        // Accepts the list itself, or a root that holds one with the id recycler_view.
        RecyclerView list = root instanceof RecyclerView r ? r : root.findViewById(R.id.recycler_view);
        // Measures the list at its current size and lays it out in place, so adapter items become
        // child views without waiting for a frame; getChildCount then counts only the rows that
        // fit.
        list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
        list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
        return list.getChildCount();
    }
}
