// Stand-in for Google Places' FindAutocompletePredictionsRequest: the typed query and the countries to keep.
package com.google.android.libraries.places.api.net;

import com.google.android.libraries.places.api.model.AutocompleteSessionToken;
import java.util.Arrays;
import java.util.List;

public final class FindAutocompletePredictionsRequest {
    private final String query;
    private final List<String> countries;

    private FindAutocompletePredictionsRequest(Builder builder) {
        query = builder.query;
        countries = builder.countries;
    }

    public static Builder builder() {
        return new Builder();
    }

    public String getQuery() { return query; }
    public List<String> getCountries() { return countries; }

    public static final class Builder {
        private String query = "";
        private List<String> countries = List.of();

        /**
         * Ignores the token; the library stores it.
         */
        public Builder setSessionToken(AutocompleteSessionToken token) { return this; }
        public Builder setQuery(String query) { this.query = query == null ? "" : query; return this; }
        public Builder setCountries(String... countries) { this.countries = Arrays.asList(countries); return this; }

        public FindAutocompletePredictionsRequest build() {
            return new FindAutocompletePredictionsRequest(this);
        }
    }
}
