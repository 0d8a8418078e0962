package com.bririno.countryphonecode;

import com.google.i18n.phonenumbers.PhoneNumberUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Builds the countries that have a calling code, from the phone number metadata, with names in the
 * requested language.
 */
public class ERCountryPhoneCodesBuilder {

    public List<ERCountry> getCountries() {
        return getCountries(Locale.getDefault());
    }

    /**
     * @param iso3Language a three-letter language code such as "eng"; an unknown one gives names
     *                     in the device language
     */
    public List<ERCountry> getCountries(String iso3Language) {
        return getCountries(localeForIso3Language(iso3Language));
    }

    public ERCountry getCountry(String countryCode) {
        return create(countryCode.toUpperCase(Locale.ROOT), Locale.getDefault());
    }

    private List<ERCountry> getCountries(Locale language) {
        List<ERCountry> countries = new ArrayList<>();
        for (String region : PhoneNumberUtil.getInstance().getSupportedRegions()) {
            countries.add(create(region, language));
        }
        return countries;
    }

    private ERCountry create(String region, Locale language) {
        String name = new Locale("", region).getDisplayCountry(language);
        return new ERCountry(region, name, String.valueOf(PhoneNumberUtil.getInstance().getCountryCodeForRegion(region)));
    }

    private Locale localeForIso3Language(String iso3Language) {
        for (Locale locale : Locale.getAvailableLocales()) {
            try {
                if (locale.getISO3Language().equalsIgnoreCase(iso3Language)) return new Locale(locale.getLanguage());
            } catch (java.util.MissingResourceException ignored) {
                // a locale without a three-letter code cannot match
            }
        }
        return Locale.getDefault();
    }
}
