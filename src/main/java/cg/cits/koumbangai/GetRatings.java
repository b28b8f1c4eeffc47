/*
 * Collects, in the background, the rating prompts for one user: every ride that user drove or
 * booked whose startTime is already past, paired with each fellow traveller on it who has no
 * rating from this user for that ride. Every Firestore read is awaited in turn on the task's
 * thread, and the finished list goes to ratingsLoaded on the UI thread; any exception drops the
 * whole list.
 */
package cg.cits.koumbangai;

import android.os.AsyncTask;
import android.text.format.DateFormat;

import com.google.android.gms.tasks.Tasks;
import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;

import java.util.ArrayList;
import java.util.List;

/**
 * Finds the people I rode with on rides already started whom I have not rated for that ride.
 */
class GetRatings extends AsyncTask<String, Integer, ArrayList<RatingItem>> {

    private final GetRatingsInterface getRatingsInterface;

    GetRatings(GetRatingsInterface getRatingsInterface) {
        this.getRatingsInterface = getRatingsInterface;
    }

    @Override
    protected ArrayList<RatingItem> doInBackground(String... strings) {
        String uid = strings[0];
        FirebaseFirestore db = FirebaseFirestore.getInstance();
        CollectionReference rides = db.collection("rides");
        long now = System.currentTimeMillis();
        ArrayList<RatingItem> ratingItems = new ArrayList<>();
        try {
            List<DocumentSnapshot> docs = new ArrayList<>(Tasks.await(
                    rides.whereEqualTo("uid", uid).whereLessThan("startTime", now).get()).getDocuments());
            docs.addAll(Tasks.await(rides.whereArrayContains("passengers", uid).whereLessThan("startTime", now).get()).getDocuments());
            for (DocumentSnapshot doc : docs) {
                RideUser ride = doc.toObject(RideUser.class);
                // The people on a ride are its passengers plus the driver, and removing uid leaves
                // the others: driver A with passengers B and C, seen by B, gives C and A.
                ArrayList<String> others = new ArrayList<>(ride.passengers);
                others.add(ride.uid);
                others.remove(uid);
                for (String other : others) {
                    // The rating id rideId_rater_target is the same one MainActivity.rate writes,
                    // so a submitted rating hides this prompt on the next load.
                    if (Tasks.await(db.collection("ratings").document(doc.getId() + "_" + uid + "_" + other).get()).exists()) {
                        continue;
                    }
                    DocumentSnapshot user = Tasks.await(db.collection("users").document(other).get());
                    RatingItem ratingItem = new RatingItem();
                    ratingItem.uid = other;
                    ratingItem.firstName = user.getString("fname");
                    ratingItem.rating = user.getDouble("rating").floatValue();
                    ratingItem.associatedRideId = doc.getId();
                    ratingItem.rideStartDestination = ride.startCity + " -> " + ride.destinationCity;
                    // startTime is epoch milliseconds, shown here as day.month.year.
                    ratingItem.rideDate = DateFormat.format("dd.MM.yyyy", ride.startTime).toString();
                    ratingItems.add(ratingItem);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Returning null makes onPostExecute skip the listener, so whatever list the listener
            // already shows stays in place.
            return null;
        }
        return ratingItems;
    }

    @Override
    protected void onPostExecute(ArrayList<RatingItem> ratingItems) {
        super.onPostExecute(ratingItems);
        if (ratingItems != null) {
            getRatingsInterface.ratingsLoaded(ratingItems);
        }
    }
}
