/*
 * Pages through rides ordered by startTime from the window start, 25 at a time, and keeps those
 * that match both towns, have free seats and do not already involve the signed-in user. The search
 * criteria and listener live in static fields filled by setUp, so only one search is active at a
 * time, and a new setUp replaces them for any page fetched later. Each instance carries only the
 * list built so far and the page cursor.
 */
package cg.cits.koumbangai;

import android.util.Log;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.Query;
import com.google.firebase.firestore.QuerySnapshot;

import java.util.ArrayList;
import java.util.List;

/**
 * Fetches one page of rides by startTime after lastVisible, keeps those that match the search set
 * up once by setUp, and hands the grown list on to a new GetRideFindRidesDone.
 */
class GetRideFindRides {

    /**
     * Also marks the end of paging: a page with fewer documents than this means the query has
     * nothing more.
     */
    static final int PAGE_SIZE = 25;
    private static final String TAG = "GetRideFindRides";

    private static String startCity;
    private static String destinationCity;
    private static long windowStart;
    private static long windowEnd;
    private static GetRideFindRideInterface getRideFindRideInterface;

    private ArrayList<RideUser> rideUserArrayList;
    private DocumentSnapshot lastVisible;

    static void setUp(String startCity, String destinationCity, long windowStart, long windowEnd,
                      GetRideFindRideInterface getRideFindRideInterface) {
        GetRideFindRides.startCity = startCity;
        GetRideFindRides.destinationCity = destinationCity;
        GetRideFindRides.windowStart = windowStart;
        GetRideFindRides.windowEnd = windowEnd;
        GetRideFindRides.getRideFindRideInterface = getRideFindRideInterface;
    }

    GetRideFindRides(ArrayList<RideUser> rideUserArrayList, DocumentSnapshot lastVisible) {
        this.rideUserArrayList = rideUserArrayList;
        this.lastVisible = lastVisible;
    }

    void findRides() {
        Query query = FirebaseFirestore.getInstance().collection("rides")
                .whereGreaterThanOrEqualTo("startTime", windowStart).orderBy("startTime");
        if (lastVisible != null) {
            query = query.startAfter(lastVisible);
        }
        // The listener is read once, before the asynchronous fetch, so a setUp during the fetch
        // does not redirect this page's result.
        final GetRideFindRideInterface listener = getRideFindRideInterface;
        query.limit(PAGE_SIZE).get()
                .addOnSuccessListener(page -> keepMatching(page, listener))
                .addOnFailureListener(e -> {
                    Log.w(TAG, "findRides", e);
                    if (listener != null) {
                        listener.FindRidesFailed(e.getMessage());
                    }
                });
    }

    private void keepMatching(QuerySnapshot page, GetRideFindRideInterface listener) {
        // me is null when no one is signed in; then the driver and passenger checks exclude
        // nothing.
        String me = FirebaseAuth.getInstance().getCurrentUser() == null ? null
                : FirebaseAuth.getInstance().getCurrentUser().getUid();
        List<DocumentSnapshot> documents = page.getDocuments();
        boolean pastWindow = false;
        for (DocumentSnapshot document : documents) {
            RideUser ride = document.toObject(RideUser.class);
            ride.id = document.getId();
            // Documents arrive in startTime order, so the first one past windowEnd ends this page
            // and every later page.
            if (ride.startTime > windowEnd) {
                pastWindow = true;
                break;
            }
            if (startCity.equals(ride.startCity) && destinationCity.equals(ride.destinationCity)
                    && ride.seats > 0 && !ride.uid.equals(me) && !ride.passengers.contains(me)) {
                rideUserArrayList.add(ride);
            }
        }
        // An empty page keeps the old cursor. Paging ends when a ride passed the window or the
        // page came back short: 25 documents all inside the window let another page be fetched,
        // while 24 do not.
        DocumentSnapshot last = documents.isEmpty() ? lastVisible : documents.get(documents.size() - 1);
        new GetRideFindRidesDone(rideUserArrayList, listener, last,
                pastWindow || documents.size() < PAGE_SIZE).execute();
    }
}
