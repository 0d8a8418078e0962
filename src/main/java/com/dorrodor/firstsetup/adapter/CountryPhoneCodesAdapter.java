/*
 * Supplies a filterable list of countries sorted by name, shown as single-choice radio rows. The
 * constructor loads country data for the system language and sorts it. countries stays the full
 * list, while filteredCountries is the list that getCount, getItem, getView and selectCountry
 * index; the filter replaces it with name-prefix matches. The selection is held as a country
 * object, so it survives filtering, and each row's radio is checked by comparing country codes.
 */
package com.dorrodor.firstsetup.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.RadioButton;
import android.widget.TextView;

import com.bririno.countryphonecode.ERCountry;
import com.bririno.countryphonecode.ERCountryPhoneCodesBuilder;
import com.dorrodor.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class CountryPhoneCodesAdapter extends BaseAdapter implements Filterable {

    /**
     * null means no country is chosen, and then no row is checked.
     */
    private ERCountry selectedCountry;

    /**
     * When true, each row appends the phone code in brackets after the name.
     */
    private boolean showPhoneCode;
    private List<ERCountry> countries = null;
    private List<ERCountry> filteredCountries = null;
    private Filter filter = new CountryFilter();

    public CountryPhoneCodesAdapter(Context context, boolean showPhoneCode) {
        this.showPhoneCode = showPhoneCode;
        // getISO3Language gives a three-letter language code, and this is what the builder is
        // given.
        String systemLanguage = context.getResources().getConfiguration().locale.getISO3Language();
        ERCountryPhoneCodesBuilder builder = new ERCountryPhoneCodesBuilder();
        List<ERCountry> unsortedCountries = builder.getCountries(systemLanguage);
        // The builder's list is sorted in place rather than copied.
        this.countries = unsortedCountries;
        Collections.sort(this.countries, new Comparator<ERCountry>() {
            @Override
            public int compare(ERCountry country, ERCountry t1) {
                return country.getCountryName().compareTo(t1.getCountryName());
            }
        });
        // Both fields start as the same list, so every country shows until a filter runs.
        this.filteredCountries = this.countries;
    }

    private String getSelectedCountryCode() {
        return this.selectedCountry == null ? null : this.selectedCountry.getCountryCode();
    }

    private String getSelectedPhoneCode() {
        return this.selectedCountry == null ? null : this.selectedCountry.getPhoneCode();
    }

    @Override
    public int getCount() {
        return filteredCountries.size();
    }

    @Override
    public Object getItem(int i) {
        return this.filteredCountries.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so ids refer to the current filtered list and change
        // when the filter changes.
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup parent) {
        // ViewHolder Pattern
        ViewHolder viewHolder;
        if (convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            convertView = inflater.inflate(R.layout.radio_button, null);
            viewHolder = new ViewHolder();
            viewHolder.textViewCountryName = convertView.findViewById(R.id.text_view);
            viewHolder.radioButton = convertView.findViewById(R.id.radio_button);
            // The radio button takes neither clicks nor focus, so row taps reach the list; its
            // checked state is set only below.
            viewHolder.radioButton.setClickable(false);
            viewHolder.radioButton.setFocusable(false);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }


        ERCountry country = filteredCountries.get(i);
        // For example, with showPhoneCode true and a phone code of "+39", the country "Italy"
        // shows as "Italy (+39)".
        String textString = country.getCountryName() + ((showPhoneCode) ? " (" + country.getPhoneCodeWithPlus() + ")" : "");
        viewHolder.textViewCountryName.setText(textString);
        // Rows are recycled, so the checked state is set on both branches. With no selection the
        // code is null, equals returns false, and every row is unchecked.
        if (filteredCountries.get(i).getCountryCode().equals(getSelectedCountryCode())) {
            viewHolder.radioButton.setChecked(true);
        } else {
            viewHolder.radioButton.setChecked(false);
        }

        return convertView;
    }

    @Override
    public Filter getFilter() {
        return filter;
    }

    private class CountryFilter extends Filter {

        @Override
        protected FilterResults performFiltering(CharSequence charSequence) {
            // Matching is a case-insensitive prefix test on the name. "it" keeps "Italy" but not
            // "Haiti", and an empty string keeps every country.
            String filterString = charSequence.toString().toLowerCase();

            FilterResults filterResults = new FilterResults();

            // Always scans the full list rather than the previous result, so shortening the query
            // brings countries back.
            List<ERCountry> tempList = new ArrayList<ERCountry>(countries.size());
            for (int i = 0; i < countries.size(); i++) {
                ERCountry country = countries.get(i);
                if (country.getCountryName().toLowerCase().startsWith(filterString)) {
                    tempList.add(country);
                }

            }

            filterResults.values = tempList;
            filterResults.count = tempList.size();

            return filterResults;
        }

        @Override
        protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
            // Swaps the list that rows are drawn from, then redraws.
            filteredCountries = (List<ERCountry>) filterResults.values;
            notifyDataSetChanged();
        }
    }

    /**
     * The position refers to the filtered list, so it must come from the rows currently shown.
     */
    public void selectCountry(int position){
        this.setSelectedCountry(this.filteredCountries.get(position));
    }

    public ERCountry getSelectedCountry() {
        return selectedCountry;
    }

    public void setSelectedCountry(ERCountry selectedCountry) {
        this.selectedCountry = selectedCountry;
        // Redraws so the radio buttons on both the old and the new row update.
        notifyDataSetChanged();
    }

    private class ViewHolder {
        TextView textViewCountryName;
        RadioButton radioButton;
    }
}
