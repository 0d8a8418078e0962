/*
 * Wraps a CountryPhoneCodesAdapter, forwarding filtering and selection to it while keeping its own
 * separate country field. init creates the adapter, so it must be called before any method that
 * touches the adapter. The adapter's selected country and the local country field are synced only
 * in selectCountry; setSelectedCountry and setCountry each change just one of them, so the two can
 * differ.
 */
package com.dorrodor.firstsetup.viewmodel;

import android.content.Context;

import com.bririno.countryphonecode.ERCountry;
import com.dorrodor.firstsetup.adapter.CountryPhoneCodesAdapter;

public class CountryAdapterIncubatorImpl implements CountryAdapterIncubator {
    private ERCountry country;
    private CountryPhoneCodesAdapter adapter;

    public enum ShowPhoneCode {YES, NO}

    @Override
    public void init(Context context, ShowPhoneCode showPhoneCode) {
        // The enum becomes the adapter's boolean flag: YES passes true and NO passes false.
        adapter = new CountryPhoneCodesAdapter(context, showPhoneCode == ShowPhoneCode.YES);
    }

    @Override
    public CountryPhoneCodesAdapter getCountryPhoneCodesAdapter() {
        return adapter;
    }

    @Override
    public void filterList(CharSequence s) {
        // Goes through the adapter's Android Filter, which filters off the main thread and
        // publishes the results later, so the list may not be updated yet when this returns.
        adapter.getFilter().filter(s);
    }

    @Override
    public void selectCountry(int position) {
        adapter.selectCountry(position);
        // Read back after the adapter updates, so getCountry reflects the row at this position.
        country = adapter.getSelectedCountry();
    }

    @Override
    public ERCountry getSelectedCountry() {
        return adapter.getSelectedCountry();
    }

    @Override
    public void setSelectedCountry(ERCountry selectedCountry) {
        adapter.setSelectedCountry(selectedCountry);
    }

    @Override
    public ERCountry getCountry() {
        return country;
    }

    @Override
    public void setCountry(ERCountry country) {
        this.country = country;
    }
}
