/*
 * Lists selectable languages with optional search. The view model is built once per instance and
 * supplies the list adapter. Tapping a row selects that position and confirms at once. A
 * successful update restarts the app from home; failures show an offline or a generic alert.
 * Outside installer mode a search menu filters the list as text changes and clears the filter on
 * close.
 */
package com.dorrodor.settings.view;

import android.app.SearchManager;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListView;

import androidx.appcompat.widget.SearchView;
import androidx.core.view.MenuItemCompat;

import com.dorrodor.R;
import com.dorrodor.common.view.SCActivity;
import com.dorrodor.common.view.SCActivityExtensionKt;
import com.dorrodor.common.view.SCGenericFragment;
import com.dorrodor.common.view.components.MenuItemKt;
import com.dorrodor.settings.adapter.LanguagesAdapter;
import com.dorrodor.settings.listener.LanguageSetupActionListener;
import com.dorrodor.settings.viewmodel.LocalsSetupViewModel;
import com.dorrodor.utils.AvailableFeaturesChecker;
import com.dorrodor.utils.SCUtils;

public class LanguageSetupFragment extends SCGenericFragment {

    /**
     * Tag under which LanguageSetupActivity registers this fragment.
     */
    public static String TAG = "LanguageSetupFragment";
    /**
     * Set only through newInstance and kept in a plain field, not in the fragment arguments.
     */
    Boolean backToolbar = false;
    private LocalsSetupViewModel viewModel;

    public static LanguageSetupFragment newInstance(Boolean backToolbar) {
        LanguageSetupFragment f = new LanguageSetupFragment();
        f.backToolbar = backToolbar;
        return f;
    }

    @Override
    public String getTitle() {
        return getLocalized(R.string.settings_languageSetup_selectLanguage);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // In installer mode no options menu is requested, so onCreateOptionsMenu and the search
        // never run.
        if (AvailableFeaturesChecker.INSTANCE.isInstallerMode()) {
            setHasOptionsMenu(false);
        } else {
            setHasOptionsMenu(true);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Created only on the first view creation; later views reuse its adapter and state.
        if (viewModel == null) {
            viewModel = new LocalsSetupViewModel(getActivity(), new LanguageSetupActionListener() {
                @Override
                public void onUpdated() {
                    // A successful language update restarts the app from its home screen.
                    SCActivityExtensionKt.restartFromHome(getActivity(), true);
                }

                @Override
                public void hideProgressDialog() {
                    ((SCActivity) getActivity()).hideProgressDialog();
                }

                @Override
                public void showProgressDialog() {
                    ((SCActivity) getActivity()).showProgressDialog();
                }

                @Override
                public void onErrorResponse() {
                    // With no network the offline text is shown instead of the generic error.
                    SCActivity activity = ((SCActivity) getActivity());
                    if(!SCUtils.INSTANCE.isNetworkAvailable()) {
                        activity.showOkAlertDialog(getLocalized(R.string.generic_networkUnavailable), getLocalized(R.string.generic_error));
                    } else {
                        activity.showOkAlertDialog(getLocalized(R.string.error_generic_message), getLocalized(R.string.generic_error));
                    }
                }
            });
        }

        // The list shows the view model's adapter, so filterList calls from the search change what
        // is displayed.
        LanguagesAdapter adapter = viewModel.getLocalsAdapter();

        View view = inflater.inflate(R.layout.select_language_fragment, null, false);

        ListView listView = view.findViewById(R.id.list_view);
        listView.setAdapter(adapter);
        listView.setDividerHeight(0);
        // Single-choice mode keeps one row checked at a time.
        listView.setChoiceMode(AbsListView.CHOICE_MODE_SINGLE);
        // Selecting and confirming happen in one tap; there is no separate confirm step.
        listView.setOnItemClickListener((parent, view1, position, id) -> {
            viewModel.selectLocal(position);
            viewModel.confirmLanguageSelection();
            hideKeyboard();
        });


        return view;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);

        MenuInflater menuInflater = inflater;
        menuInflater.inflate(R.menu.menu_search, menu);

        // The search item is set up from the activity's searchable configuration, then wired to
        // the view model.
        SearchManager searchManager = (SearchManager) getActivity().getSystemService(Context.SEARCH_SERVICE);
        MenuItem searchItem = menu.findItem(R.id.search);
        searchItem.setTitle(getLocalized(R.string.generic_search));

        MenuItemKt.setupIcon(searchItem, getActivity(), R.drawable.ic_ac_search, true, false);

        SearchView searchView = (SearchView) MenuItemCompat.getActionView(searchItem);
        searchView.setSearchableInfo(searchManager.getSearchableInfo(getActivity().getComponentName()));
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {

            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false leaves submit handling to SearchView. Filtering already happens
                // on every change.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Each keystroke refilters the list with the full current text.
                viewModel.filterList(newText);
                return false;
            }
        });
        // Closing the search filters with "" to restore the full list. Returning false keeps
        // SearchView's default close behavior.
        searchView.setOnCloseListener(() -> {
            viewModel.filterList("");
            hideKeyboard();
            return false;
        });
    }
}
