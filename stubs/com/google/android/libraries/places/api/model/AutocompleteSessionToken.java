// Stand-in for Google Places' AutocompleteSessionToken: groups the lookups of one search (no billing here).
package com.google.android.libraries.places.api.model;

public final class AutocompleteSessionToken {
    private AutocompleteSessionToken() { }

    public static AutocompleteSessionToken newInstance() {
        return new AutocompleteSessionToken();
    }
}
