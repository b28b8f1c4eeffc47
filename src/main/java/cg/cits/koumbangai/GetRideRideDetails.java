/*
 * Books a seat from the ride detail dialog. It shows progress through the listener, then runs a
 * Firestore transaction that re-checks the ride and updates both the ride and the user's ordered
 * count together, reporting whenDone or whenFailed.
 */
package cg.cits.koumbangai;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.FieldValue;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.FirebaseFirestoreException;

/**
 * Books one seat of a ride for the signed-in user: re-reads the ride in a transaction and, with a free
 * seat and the user not yet on it, takes the seat, adds the user to its passengers and counts the order.
 */
class GetRideRideDetails {

    private String rideId;
    private GetRideRideDetailsInterface getRideRideDetailsInterface;

    GetRideRideDetails(String rideId, GetRideRideDetailsInterface getRideRideDetailsInterface) {
        this.rideId = rideId;
        this.getRideRideDetailsInterface = getRideRideDetailsInterface;
    }

    void bookRide() {
        getRideRideDetailsInterface.showDialog();
        FirebaseFirestore db = FirebaseFirestore.getInstance();
        // The uid is read once, before the transaction, and is used both for the check and for the
        // writes.
        String me = FirebaseAuth.getInstance().getCurrentUser().getUid();
        DocumentReference rideRef = db.collection("rides").document(rideId);
        db.runTransaction(transaction -> {
            RideUser ride = transaction.get(rideRef).toObject(RideUser.class);
            // Because the ride is read inside the transaction, a seat taken by someone else since
            // the list was loaded is seen here; throwing aborts without writing, and the failure
            // listener reports it.
            if (ride.seats < 1 || ride.passengers.contains(me)) {
                throw new FirebaseFirestoreException("No seat to book", FirebaseFirestoreException.Code.ABORTED);
            }
            transaction.update(rideRef, "seats", ride.seats - 1, "passengers", FieldValue.arrayUnion(me));
            transaction.update(db.collection("users").document(me), "ordered", FieldValue.increment(1));
            return null;
        }).addOnSuccessListener(result -> getRideRideDetailsInterface.whenDone())
                .addOnFailureListener(e -> getRideRideDetailsInterface.whenFailed());
    }
}
