/*
 * Background step in a paged ride search. While fewer than 50 rides are collected and the search
 * isn't marked done, it starts another GetRideFindRides fetch from the last visible document.
 * Otherwise it marks the search done and hands the list to the listener on the UI thread.
 */
package cg.cits.koumbangai;

import android.os.AsyncTask;
import android.util.Log;

import com.google.firebase.firestore.DocumentSnapshot;

import java.util.ArrayList;

class GetRideFindRidesDone extends AsyncTask<Void, Void, Boolean> {

    private ArrayList<RideUser> rideUserArrayList;
    private DocumentSnapshot lastVisible;

    /**
     * A list of 50 or more takes the else branch, so 10 rides triggers a fetch while 50 reports
     * done.
     */
    private final int arrayListMinSize = 50;

    private Boolean hasDone;
    private static final String TAG = "FindRideDone";
    private GetRideFindRideInterface getRideFindRideInterface;

    GetRideFindRidesDone(ArrayList<RideUser> rideUserArrayList, GetRideFindRideInterface getRideFindRideInterface, DocumentSnapshot lastVisible, boolean hasDone) {
        this.hasDone = hasDone;
        this.rideUserArrayList = rideUserArrayList;
        this.getRideFindRideInterface = getRideFindRideInterface;
        this.lastVisible = lastVisible;
    }


    @Override
    protected Boolean doInBackground(Void... voids) {
        if (rideUserArrayList.size() < arrayListMinSize && ! hasDone) {
            GetRideFindRides getRideFindRides = new GetRideFindRides(rideUserArrayList, lastVisible);
            getRideFindRides.findRides();
        }else {
            hasDone = true;
        }
        // Returning false, as after a fetch, makes onPostExecute skip the listener.
        return hasDone;
    }

    //run after the async task has finished it work on the UI thread
    @Override
    protected void onPostExecute(Boolean result) {
        super.onPostExecute(result);
        if (result && getRideFindRideInterface != null) {
            Log.d(TAG, "onPostExecute: " + rideUserArrayList.size());
            getRideFindRideInterface.FindRidesResult(rideUserArrayList);
        }

    }


}
