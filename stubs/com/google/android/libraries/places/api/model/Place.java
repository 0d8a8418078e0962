// Stand-in for Google Places' Place: built from an android.location.Address the device geocoder returned,
// holding only the fields that were asked for.
package com.google.android.libraries.places.api.model;

import android.location.Address;
import com.google.android.gms.maps.model.LatLng;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class Place {
    /**
     * Only four fields here; the library's Place.Field has many more, such as NAME and TYPES.
     */
    public enum Field { ADDRESS, ID, ADDRESS_COMPONENTS, LAT_LNG }

    private final String id;
    private final String address;
    private final AddressComponents addressComponents;
    private final LatLng latLng;

    public Place(Address source, List<Field> fields) {
        id = fields.contains(Field.ID) ? idOf(source) : null;
        address = fields.contains(Field.ADDRESS) ? textOf(source) : null;
        latLng = fields.contains(Field.LAT_LNG) && source.hasLatitude() && source.hasLongitude()
                ? new LatLng(source.getLatitude(), source.getLongitude()) : null;
        if (fields.contains(Field.ADDRESS_COMPONENTS)) {
            List<AddressComponent> list = new ArrayList<>();
            add(list, source.getSubThoroughfare(), null, "street_number");
            add(list, source.getThoroughfare(), null, "route");
            add(list, source.getLocality(), null, "locality");
            add(list, source.getSubAdminArea(), null, "administrative_area_level_2");
            add(list, source.getAdminArea(), null, "administrative_area_level_1");
            add(list, source.getCountryName() != null ? source.getCountryName() : source.getCountryCode(), source.getCountryCode(), "country");
            add(list, source.getPostalCode(), null, "postal_code");
            addressComponents = new AddressComponents(list);
        } else {
            addressComponents = null;
        }
    }

    /** The id is the address's text and coordinates, so the same address always has the same id. */
    public static String idOf(Address source) {
        // Ids here are built from the address text and coordinates; the library's ids are place
        // ids from the Places service.
        return !source.hasLatitude() || !source.hasLongitude() ? textOf(source)
                : String.format(Locale.ROOT, "%s@%.6f,%.6f", textOf(source), source.getLatitude(), source.getLongitude());
    }

    public static String textOf(Address source) {
        List<String> lines = new ArrayList<>();
        for (int i = 0; i <= source.getMaxAddressLineIndex(); i++) lines.add(source.getAddressLine(i));
        return String.join(", ", lines);
    }

    private static void add(List<AddressComponent> list, String name, String shortName, String type) {
        if (name != null) list.add(new AddressComponent(name, shortName != null ? shortName : name, type));
    }

    public String getId() { return id; }
    public String getAddress() { return address; }
    public AddressComponents getAddressComponents() { return addressComponents; }
    public LatLng getLatLng() { return latLng; }

    public static final class AddressComponents {
        private final List<AddressComponent> components;

        AddressComponents(List<AddressComponent> components) {
            this.components = components;
        }

        public List<AddressComponent> asList() { return components; }
    }

    public static final class AddressComponent {
        private final String name;
        private final String shortName;
        private final List<String> types;

        AddressComponent(String name, String shortName, String type) {
            this.name = name;
            this.shortName = shortName;
            this.types = List.of(type);
        }

        public String getName() { return name; }
        public String getShortName() { return shortName; }
        public List<String> getTypes() { return types; }
    }
}
