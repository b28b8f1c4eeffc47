/*
 * Runs a cancellation as one Firestore transaction and reports through the interface: showDialog
 * before any work, then whenDone or whenFailed once the transaction settles. The branch depends on
 * who cancels. The ride's owner removes the whole ride and lowers every passenger's booked count.
 * Anyone else frees one seat.
 */
package cg.cits.koumbangai;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.FieldValue;
import com.google.firebase.firestore.FirebaseFirestore;

/**
 * Cancels one of my rides: a booked trip gives its seat back, an offered ride is deleted; the counts in
 * users/{uid} follow.
 */
class MainActivityRideDetails {

    private final MainActivityRideDetailsInterface mainActivityRideDetailsInterface;

    MainActivityRideDetails(MainActivityRideDetailsInterface mainActivityRideDetailsInterface) {
        this.mainActivityRideDetailsInterface = mainActivityRideDetailsInterface;
    }

    void cancel(RideUser ride) {
        mainActivityRideDetailsInterface.showDialog();
        FirebaseFirestore db = FirebaseFirestore.getInstance();
        String uid = FirebaseAuth.getInstance().getCurrentUser().getUid();
        DocumentReference rideRef = db.collection("rides").document(ride.id);
        // In the owner branch the ride is read before any write, as Firestore transactions
        // require. The passenger list therefore comes from the stored document, not from the copy
        // passed in, which may be out of date.
        db.runTransaction(transaction -> {
            if (uid.equals(ride.uid)) {
                RideUser deleted = transaction.get(rideRef).toObject(RideUser.class);
                transaction.update(db.collection("users").document(uid), "offered", FieldValue.increment(-1));
                for (String passenger : deleted.passengers) {
                    transaction.update(db.collection("users").document(passenger), "ordered", FieldValue.increment(-1));
                }
                transaction.delete(rideRef);
            } else {
                // Example: a ride with 2 free seats, with this user among its passengers, ends
                // with 3 seats and no longer lists this uid.
                transaction.update(rideRef, "seats", FieldValue.increment(1), "passengers", FieldValue.arrayRemove(uid));
                transaction.update(db.collection("users").document(uid), "ordered", FieldValue.increment(-1));
            }
            return null;
        }).addOnSuccessListener(result -> mainActivityRideDetailsInterface.whenDone())
                .addOnFailureListener(e -> mainActivityRideDetailsInterface.whenFailed());
    }
}
