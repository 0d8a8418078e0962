/*
 * Contract for a helper that owns a country phone-code list adapter: callers initialize it, filter
 * and select from the list, and read or set two separate country values.
 */
package com.dorrodor.firstsetup.viewmodel;

import android.content.Context;

import com.bririno.countryphonecode.ERCountry;
import com.dorrodor.firstsetup.adapter.CountryPhoneCodesAdapter;

public interface CountryAdapterIncubator {

    /**
     * Must run before the other methods, because they act on the adapter it creates.
     */
    void init(Context context, CountryAdapterIncubatorImpl.ShowPhoneCode showPhoneCode);

    CountryPhoneCodesAdapter getCountryPhoneCodesAdapter();

    void filterList(CharSequence s);

    void selectCountry(int position);

    ERCountry getSelectedCountry();

    void setSelectedCountry(ERCountry selectedCountry);

    ERCountry getCountry();

    void setCountry(ERCountry country);

}
