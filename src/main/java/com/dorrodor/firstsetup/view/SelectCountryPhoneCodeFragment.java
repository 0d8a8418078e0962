/*
 * Shows a searchable list of country phone codes and closes itself once one is picked. The view
 * model must be set through setViewModel before the view is created, because onCreateView reads
 * its adapter straight away. The list and the search field share that one view model. Typing
 * narrows the list through filterList, and closing the search applies an empty filter again. A tap
 * records the chosen position with selectCountry and then pops this fragment after a short delay.
 */
package com.dorrodor.firstsetup.view;

import android.app.SearchManager;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.appcompat.widget.SearchView;
import androidx.core.view.MenuItemCompat;

import com.dorrodor.R;
import com.dorrodor.common.view.SCGenericFragment;
import com.dorrodor.common.view.components.MenuItemKt;
import com.dorrodor.firstsetup.adapter.CountryPhoneCodesAdapter;
import com.dorrodor.firstsetup.viewmodel.ViewModelCountryCode;

public class SelectCountryPhoneCodeFragment extends SCGenericFragment {

    /**
     * Supplied from outside, never created here; it owns the adapter shown in the list as well as
     * the filter and the selection.
     */
    private ViewModelCountryCode viewModel;

    public void setViewModel(ViewModelCountryCode viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public String getTitle() {
        return getLocalized(R.string.setup_phoneNumber_selectCountry);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without this, onCreateOptionsMenu is not called and the search action never appears in
        // the toolbar.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflated with no parent, so layout attributes of the root that depend on a parent are
        // not applied.
        View view = inflater.inflate(R.layout.select_country_phone_code_fragment, null, false);

        final CountryPhoneCodesAdapter countryPhoneCodesAdapter = viewModel.getCountryPhoneCodesAdapter();

        // Applies an empty filter before the list is attached, the same reset the search view's
        // close listener performs.
        viewModel.filterList("");

        ListView listView = view.findViewById(R.id.list_view);
        listView.setAdapter(countryPhoneCodesAdapter);

        // we specifically want no divider, so we set height to 0
        listView.setDividerHeight(0);

        listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes the adapter's current rows, which may be narrowed by the
                // last filterList call.
                SelectCountryPhoneCodeFragment.this.viewModel.selectCountry(position);

                // The pop waits 500 ms, so the row chosen in single-choice mode stays visible for
                // half a second before the fragment closes; the Handler posts to the looper of the
                // thread delivering the click.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        SelectCountryPhoneCodeFragment.this.popLastFragment();
                    }
                }, 500);
            }
        });

        return view;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);

        inflater.inflate(R.menu.menu_search, menu);
        // Get the SearchView and set the searchable configuration
        SearchManager searchManager = (SearchManager) getActivity().getSystemService(Context.SEARCH_SERVICE);
        MenuItem menuItem = menu.findItem(R.id.search);

        menuItem.setTitle(getLocalized(R.string.generic_search));
        MenuItemKt.setupIcon(menuItem, getActivity(), R.drawable.ic_ac_search, true, false);

        // The cast requires the search item's action view to be the AndroidX SearchView; any other
        // view class throws ClassCastException here.
        SearchView searchView = (SearchView) MenuItemCompat.getActionView(menuItem);
        // Assumes current activity is the searchable activity
        searchView.setSearchableInfo(searchManager.getSearchableInfo(getActivity().getComponentName()));
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false leaves submission to the SearchView's default handling, which
                // uses the searchable info set above.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Filtering runs on every change of text, including when the field is cleared to
                // empty.
                viewModel.filterList(newText);
                return false;
            }
        });
        searchView.setOnCloseListener(new SearchView.OnCloseListener() {
            @Override
            public boolean onClose() {
                // Reapplies the empty filter used at view creation and hides the keyboard;
                // returning false lets the SearchView close as it normally would.
                viewModel.filterList("");

                SelectCountryPhoneCodeFragment.this.hideKeyboard();

                return false;
            }
        });
    }
}
