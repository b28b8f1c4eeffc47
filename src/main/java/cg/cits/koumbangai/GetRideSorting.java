/*
 * Sorts the found rides on a background thread and hands the new list to the listener on the UI
 * thread. The caller's list is copied first, so it keeps its search order for the next re-sort.
 */
package cg.cits.koumbangai;

import android.os.AsyncTask;

import java.util.ArrayList;
import java.util.Comparator;

/**
 * Sorts a copy of the found rides by the spinner's choice: departure time, price or free seats (most first).
 */
class GetRideSorting extends AsyncTask<Void, Void, ArrayList<RideUser>> {

    private ArrayList<RideUser> rideUserArrayList;
    private int choice;
    private GetRideSortingInterface getRideSortingInterface;

    GetRideSorting(ArrayList<RideUser> rideUserArrayList, int choice, GetRideSortingInterface getRideSortingInterface) {
        this.rideUserArrayList = rideUserArrayList;
        this.choice = choice;
        this.getRideSortingInterface = getRideSortingInterface;
    }

    @Override
    protected ArrayList<RideUser> doInBackground(Void... voids) {
        ArrayList<RideUser> sorted = new ArrayList<>(rideUserArrayList);
        // choice is the spinner position: 1 sorts by price ascending, 2 by seats descending, and
        // every other value, 0 included, by startTime ascending.
        if (choice == 1) {
            sorted.sort(Comparator.comparingDouble(ride -> ride.price));
        } else if (choice == 2) {
            sorted.sort(Comparator.comparingInt((RideUser ride) -> ride.seats).reversed());
        } else {
            sorted.sort(Comparator.comparingLong(ride -> ride.startTime));
        }
        return sorted;
    }

    @Override
    protected void onPostExecute(ArrayList<RideUser> sorted) {
        super.onPostExecute(sorted);
        getRideSortingInterface.GetRideSorting(sorted);
    }
}
