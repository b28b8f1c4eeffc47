/*
 * Wraps the platform Geocoder in blocking helpers that turn a place name into coordinates, a
 * position into a town and full address, or typed text into address suggestions. The forward
 * lookups share fromName, and the two single-result lookups share toUtility, so every result
 * carries float coordinates cut down from the geocoder's doubles. Each call builds a new Geocoder
 * with the default locale and may throw IOException on a failed lookup; the async task callers
 * catch it.
 */
package cg.cits.koumbangai;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Blocking lookups through the platform geocoder; call them off the UI thread.
 */
class GeoCoderHelper {

    private static List<Address> fromName(String place, Context context, int max) throws IOException {
        // A fresh Geocoder per call means no state is kept between lookups; max caps how many
        // candidate addresses come back.
        return new Geocoder(context, Locale.getDefault()).getFromLocationName(place, max);
    }

    /** Latitude at 0, longitude at 1; an empty list for a place the geocoder does not know. */
    static List<Float> getWaypointCoordinates(String waypoint, Context context) throws IOException {
        List<Float> coordinates = new ArrayList<>();
        List<Address> addresses = fromName(waypoint, context, 1);
        // Null and empty both count as an unknown place, so the caller gets an empty list rather
        // than null; a two-element list is the only other outcome.
        if (addresses != null && !addresses.isEmpty()) {
            coordinates.add((float) addresses.get(0).getLatitude());
            coordinates.add((float) addresses.get(0).getLongitude());
        }
        return coordinates;
    }

    /** The place's coordinates, town and full address, or null when the geocoder does not know it. */
    static GetCoordinatesUtility getCoordinates(String place, Context context) throws IOException {
        List<Address> addresses = fromName(place, context, 1);
        return addresses == null || addresses.isEmpty() ? null : toUtility(addresses.get(0));
    }

    /** The town and full address at these coordinates, or null when the geocoder finds none. */
    static GetCoordinatesUtility getAddress(double lat, double lng, Context context) throws IOException {
        List<Address> addresses = new Geocoder(context, Locale.getDefault()).getFromLocation(lat, lng, 1);
        return addresses == null || addresses.isEmpty() ? null : toUtility(addresses.get(0));
    }

    /** Up to max full addresses the geocoder offers for what the user typed so far. */
    static ArrayList<String> getSuggestions(String typed, Context context, int max) throws IOException {
        ArrayList<String> suggestions = new ArrayList<>();
        List<Address> addresses = fromName(typed, context, max);
        if (addresses != null) {
            for (Address address : addresses) {
                suggestions.add(address.getAddressLine(0));
            }
        }
        return suggestions;
    }

    private static GetCoordinatesUtility toUtility(Address address) {
        return new GetCoordinatesUtility((float) address.getLatitude(), (float) address.getLongitude(),
                address.getLocality(), address.getAddressLine(0));
    }
}
