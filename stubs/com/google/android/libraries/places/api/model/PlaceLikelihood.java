// Stand-in for Google Places' PlaceLikelihood: a place where the device may be now.
package com.google.android.libraries.places.api.model;

public final class PlaceLikelihood {
    private final Place place;

    public PlaceLikelihood(Place place) {
        this.place = place;
    }

    public Place getPlace() { return place; }
}
