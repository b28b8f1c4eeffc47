/*
 * Plain data holder for one rating entry, with every field public and set directly.
 */
package cg.cits.koumbangai;

public class RatingItem {
    public String imgUri;
    public String rideStartDestination;
    public String associatedRideId;
    public String firstName;
    public float rating;
    public String uid;
    public String rideDate;
}
