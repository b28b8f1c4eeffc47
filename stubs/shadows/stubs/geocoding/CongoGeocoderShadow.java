// Stand-in for the platform geocoding service behind android.location.Geocoder (a device
// service): a Robolectric shadow answering from a table of towns of the Republic of the Congo
// with their real coordinates. Registered in src/test/resources/robolectric.properties.
package stubs.geocoding;

import android.location.Address;
import android.location.Geocoder;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Answers offline from the fixed table below, where Geocoder asks a backend service and can throw
 * IOException.
 */
@Implements(Geocoder.class)
public class CongoGeocoderShadow {

    private static final String COUNTRY = "Republic of the Congo";

    // town, department, latitude, longitude
    private static final Object[][] TOWNS = {
            {"Brazzaville", "Brazzaville", -4.2634, 15.2429},
            {"Pointe-Noire", "Pointe-Noire", -4.7692, 11.8664},
            {"Dolisie", "Niari", -4.1990, 12.6666},
            {"Nkayi", "Bouenza", -4.1808, 13.2872},
            {"Madingou", "Bouenza", -4.1536, 13.5500},
            {"Mossendjo", "Niari", -2.9506, 12.7261},
            {"Sibiti", "Lekoumou", -3.6819, 13.3497},
            {"Kinkala", "Pool", -4.3614, 14.7644},
            {"Djambala", "Plateaux", -2.5447, 14.7533},
            {"Gamboma", "Plateaux", -1.8764, 15.8644},
            {"Oyo", "Cuvette", -1.1628, 15.9786},
            {"Owando", "Cuvette", -0.4819, 15.8999},
            {"Ewo", "Cuvette-Ouest", -0.8725, 14.8200},
            {"Ouesso", "Sangha", 1.6136, 16.0517},
            {"Impfondo", "Likouala", 1.6381, 18.0667},
    };

    /** Towns the query names, or whose name starts with it, in the table's order; "Pointe Noire" names Pointe-Noire. */
    @Implementation
    protected List<Address> getFromLocationName(String locationName, int maxResults) {
        // A null name throws NullPointerException here, where Geocoder throws
        // IllegalArgumentException.
        String query = words(locationName);
        List<Address> found = new ArrayList<>();
        for (Object[] town : TOWNS) {
            String name = words((String) town[0]);
            if (found.size() < maxResults && !query.isEmpty()
                    && (query.contains(name) || name.startsWith(query))) {
                found.add(address(town));
            }
        }
        return found;
    }

    /** The nearest town. */
    @Implementation
    protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
        // Makes no range check on latitude or longitude, unlike Geocoder, and ignores maxResults,
        // always giving one town.
        Object[] nearest = TOWNS[0];
        double best = Double.MAX_VALUE;
        for (Object[] town : TOWNS) {
            double dLat = (Double) town[2] - latitude;
            double dLng = ((Double) town[3] - longitude) * Math.cos(Math.toRadians(latitude));
            if (dLat * dLat + dLng * dLng < best) {
                best = dLat * dLat + dLng * dLng;
                nearest = town;
            }
        }
        List<Address> found = new ArrayList<>();
        found.add(address(nearest));
        return found;
    }

    /** Lower case, with each run of characters other than letters as one space. */
    private static String words(String text) {
        return text.toLowerCase(Locale.ROOT).replaceAll("[^\\p{L}]+", " ").trim();
    }

    private static Address address(Object[] town) {
        Address address = new Address(Locale.getDefault());
        address.setLocality((String) town[0]);
        address.setAdminArea((String) town[1]);
        address.setCountryName(COUNTRY);
        address.setCountryCode("CG");
        address.setLatitude((Double) town[2]);
        address.setLongitude((Double) town[3]);
        address.setAddressLine(0, town[0] + ", " + COUNTRY);
        return address;
    }
}
