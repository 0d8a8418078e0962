/*
 * Contract for a view model that exposes a country phone-code adapter and forwards filtering and
 * row selection to it.
 */
package com.dorrodor.firstsetup.viewmodel;

import com.dorrodor.firstsetup.adapter.CountryPhoneCodesAdapter;

public interface ViewModelCountryCode {

    CountryPhoneCodesAdapter getCountryPhoneCodesAdapter();

    void filterList(CharSequence s);

    void selectCountry(int position);
}
