/*
 * Firestore maps a ride document onto these public fields by name when toObject is called. The two
 * lists start empty, so a document without waypoints or passengers still yields empty lists.
 */
package cg.cits.koumbangai;

import java.util.ArrayList;

/**
 * A rides/{id} document as the app reads it; id is the document's id, set after reading.
 */
public class RideUser {
    public String id;
    public String uid;
    public String fname;
    public String startPoint;
    public String destination;
    public String startCity;
    public String destinationCity;
    public ArrayList<String> waypoints = new ArrayList<>();
    public long startTime;
    public long duration;
    public double distance;
    public double price;
    public int seats;
    /**
     * Uids of users who booked the ride. Cancellation walks this list to lower each passenger's
     * "ordered" count.
     */
    public ArrayList<String> passengers = new ArrayList<>();
    public int pickupDistance;
    public int minDistance;
    public boolean luggage;
    public boolean pets;
    public boolean flexibleTime;
    public String luggageText;
    public String flexibleTimeText;
}
