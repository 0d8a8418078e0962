/*
 * Lists locales for a ListView, sorted by label, with a radio button that marks the selected one.
 * getFilter narrows the list to labels that start with the typed text; it always filters the full
 * list and swaps the filtered list that the getters and getView read. A row is checked when it
 * matches either the DTO chosen through selectLocal or a locale code given earlier as a string.
 */
package com.dorrodor.settings.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.brivemex.sdk.api.services.i18n.response.LocalDTO;
import com.dorrodor.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class LanguagesAdapter extends BaseAdapter implements Filterable {
    private List<LocalDTO> locals = new ArrayList<>();
    /**
     * The filtered list starts as the same object as locals, so the full list shows until a filter
     * publishes its results.
     */
    private List<LocalDTO> filteredLocals = locals;
    private LocalDTO selectedLocal;
    private String preselectedLocal;
    private Filter filter = new CountryFilter();

    /**
     * Collections.sort sorts the caller's list in place, using a case-sensitive label comparison,
     * and clearing the filter shows the full sorted list again.
     */
    public void setLocals(List<LocalDTO> locals) {
        this.locals = locals;
        Collections.sort(locals, (local, t1) -> local.getLabel().compareTo(t1.getLabel()));
        this.filteredLocals = locals;
        notifyDataSetChanged();
    }

    public LocalDTO getSelectedLocal() {
        return selectedLocal;
    }


    /**
     * Stores only a code string. getView compares it to each row's code while ignoring case, so it
     * can mark a row before any DTO has been chosen.
     */
    public void setSelectedLocal(String local) {
        this.preselectedLocal = local;
    }

    /**
     * Stores the chosen DTO and redraws the list so the radio buttons update.
     */
    private void setSelectedLocal(LocalDTO local) {
        this.selectedLocal = local;
        this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return filteredLocals.size();
    }

    @Override
    public Object getItem(int i) {
        return filteredLocals.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    /**
     * A recycled row keeps its ViewHolder in the view tag, so the findViewById lookups run only
     * once per inflated row.
     */
    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;

        if (view == null) {
            LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
            view = inflater.inflate(R.layout.local_list_view_item, null);

            holder = new ViewHolder();
            holder.textViewCountryName = (TextView) view.findViewById(R.id.text_view);
            holder.radioButton = (RadioButton) view.findViewById(R.id.radio_button);

            // the radio button itself is neither clickable nor focusable
            holder.radioButton.setClickable(false);
            // Making the radio button unclickable and unfocusable lets a tap reach the list row
            // instead of being taken by the button.
            holder.radioButton.setFocusable(false);

            holder.flagContainer = (RelativeLayout) view.findViewById(R.id.flag_container);
            holder.flagImage = view.findViewById(R.id.flag_image);
            holder.progressBar = (ProgressBar) view.findViewById(R.id.progress_bar);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }


        LocalDTO localDetailsDTO = this.filteredLocals.get(i);
        holder.textViewCountryName.setText(localDetailsDTO.getLabel());

        // The flag area is hidden on every row.
        holder.flagContainer.setVisibility(View.GONE);

        LocalDTO localDTO = this.filteredLocals.get(i);
        if (localDTO != null) {
            // A row is checked if its code exactly equals the selected DTO's code, or equals the
            // preselected code when case is ignored. Each other row is explicitly unchecked, so a
            // recycled view never keeps an old check.
            if ((this.getSelectedLocal() != null && localDTO.getCode().equals(this.getSelectedLocal().getCode()))
                    || localDTO.getCode().equalsIgnoreCase(preselectedLocal)) {
                holder.radioButton.setChecked(true);
            } else {
                holder.radioButton.setChecked(false);
            }
        }

        return view;
    }

    @Override
    public Filter getFilter() {
        return filter;
    }

    /**
     * The position counts rows in the filtered list, so it must come from the rows currently
     * shown.
     */
    public void selectLocal(final int position) {
        this.setSelectedLocal(this.filteredLocals.get(position));
    }

    private class ViewHolder {
        TextView textViewCountryName;
        RadioButton radioButton;
        AppCompatImageView flagImage;
        RelativeLayout flagContainer;
        ProgressBar progressBar;
    }

    /**
     * Filter runs performFiltering on a worker thread and publishResults on the UI thread, so the
     * shared list field is only replaced on the UI thread.
     */
    private class CountryFilter extends Filter {
        @Override
        protected Filter.FilterResults performFiltering(CharSequence filterCharSequence) {
            FilterResults filterResults = new FilterResults();

            String filterTerm = filterCharSequence.toString().toLowerCase();
            List<LocalDTO> filterData = new ArrayList<>(locals.size());

            for (int i = 0; i < locals.size(); ++i) {
                LocalDTO localDTO = locals.get(i);
                // This is a case-insensitive prefix test, so "en" matches "English" but not
                // "Slovenian".
                if (localDTO.getLabel().toLowerCase().startsWith(filterTerm)) {
                    filterData.add(localDTO);
                }
            }

            filterResults.values = filterData;
            filterResults.count = filterData.size();
            return filterResults;
        }

        @Override
        protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
            // Replaces the displayed list with the matches; locals itself is left unchanged.
            filteredLocals = (List<LocalDTO>) filterResults.values;
            notifyDataSetChanged();
        }
    }
}
