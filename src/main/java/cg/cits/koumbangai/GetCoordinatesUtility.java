/*
 * Plain holder passed from GeoCoderHelper to the async task listeners; the two-argument
 * constructor leaves city and fullAddress null, and toUtility passes on whatever the geocoder's
 * Address holds, which may also be null.
 */
package cg.cits.koumbangai;

/**
 * What a geocoding lookup hands to its listener: the place's coordinates and, where the lookup
 * finds them, its town and full address.
 */
public class GetCoordinatesUtility {
    public float lat;
    public float lng;
    public String city;
    public String fullAddress;

    public GetCoordinatesUtility(float lat, float lng) {
        this.lat = lat;
        this.lng = lng;
    }

    public GetCoordinatesUtility(float lat, float lng, String city, String fullAddress) {
        this(lat, lng);
        this.city = city;
        this.fullAddress = fullAddress;
    }
}
