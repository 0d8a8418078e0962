// Stand-in for Google Places' PlacesClient. It answers from the device's own data only: predictions are the
// addresses android.location.Geocoder finds for the query, the current place is what it finds at the last
// known location, and a place's details are those of an address it already answered with (else the task
// fails). Lookups run off the main thread and complete play-services Tasks.
package com.google.android.libraries.places.api.net;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.model.PlaceLikelihood;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * A concrete class with a public constructor, while the SDK's PlacesClient is an interface
 * obtained from Places.createClient.
 */
public class PlacesClient {
    private static final int MAX_RESULTS = 5;
    private static final Executor EXECUTOR = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "places-geocoder");
        thread.setDaemon(true);
        return thread;
    });
    private static final Map<String, Address> answered = new ConcurrentHashMap<>();
    private final Context context;

    public PlacesClient(Context context) {
        this.context = context.getApplicationContext();
    }

    public Task<FindAutocompletePredictionsResponse> findAutocompletePredictions(FindAutocompletePredictionsRequest request) {
        return Tasks.call(EXECUTOR, () -> {
            List<AutocompletePrediction> predictions = new ArrayList<>();
            for (Address address : new Geocoder(context).getFromLocationName(request.getQuery(), MAX_RESULTS)) {
                // Countries filter the at most five geocoder results after the lookup, so a
                // filtered answer can be shorter than five or empty, while the service restricts
                // the search itself.
                if (!request.getCountries().isEmpty() && request.getCountries().stream().noneMatch(c -> c.equalsIgnoreCase(address.getCountryCode()))) continue;
                predictions.add(new AutocompletePrediction(remember(address), Place.textOf(address), request.getQuery()));
            }
            return new FindAutocompletePredictionsResponse(predictions);
        });
    }

    public Task<FetchPlaceResponse> fetchPlace(FetchPlaceRequest request) {
        return Tasks.call(EXECUTOR, () -> {
            Address address = answered.get(request.getPlaceId());
            // The failed task carries an IllegalArgumentException with NOT_FOUND only in its
            // message, whereas the SDK fails it with an ApiException whose status code says so.
            if (address == null) throw new IllegalArgumentException("NOT_FOUND: no place with id " + request.getPlaceId());
            return new FetchPlaceResponse(new Place(address, request.getPlaceFields()));
        });
    }

    @SuppressLint("MissingPermission")
    public Task<FindCurrentPlaceResponse> findCurrentPlace(FindCurrentPlaceRequest request) {
        return Tasks.call(EXECUTOR, () -> {
            LocationManager manager = context.getSystemService(LocationManager.class);
            Location last = null;
            for (String provider : manager.getProviders(true)) {
                Location location = manager.getLastKnownLocation(provider);
                if (location != null && (last == null || location.getTime() > last.getTime())) last = location;
            }
            List<PlaceLikelihood> likelihoods = new ArrayList<>();
            if (last != null) {
                for (Address address : new Geocoder(context).getFromLocation(last.getLatitude(), last.getLongitude(), MAX_RESULTS)) {
                    remember(address);
                    likelihoods.add(new PlaceLikelihood(new Place(address, request.getPlaceFields())));
                }
            }
            return new FindCurrentPlaceResponse(likelihoods);
        });
    }

    private static String remember(Address address) {
        String id = Place.idOf(address);
        answered.put(id, address);
        return id;
    }
}
