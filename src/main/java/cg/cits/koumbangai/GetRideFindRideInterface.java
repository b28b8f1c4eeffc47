/*
 * Listener for a ride search: found rides on success, a message on failure.
 */
package cg.cits.koumbangai;

import java.util.ArrayList;

interface GetRideFindRideInterface {
    void FindRidesResult(ArrayList<RideUser> rideUserArrayList);
    void FindRidesFailed(String errorMessage);
}
