package com.bririno.countryphonecode;

/**
 * A country with its ISO 3166 code, its name in the chosen language and its international calling
 * code (digits only, such as "39").
 */
public class ERCountry {

    private final String countryCode;
    private final String countryName;
    private final String phoneCode;

    public ERCountry(String countryCode, String countryName, String phoneCode) {
        this.countryCode = countryCode;
        this.countryName = countryName;
        this.phoneCode = phoneCode;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getCountryName() {
        return countryName;
    }

    public String getPhoneCode() {
        return phoneCode;
    }

    public String getPhoneCodeWithPlus() {
        return "+" + phoneCode;
    }
}
