/*
 * Adds up the straight-line distance of a route through the given points and turns it into a
 * driving time. doInBackground sums the legs in meters and returns kilometres. onPostExecute then
 * derives whole minutes from that distance at a fixed speed and passes both, with the waypoint
 * names given at construction, to the callback.
 */
package cg.cits.koumbangai;

import android.location.Location;
import android.os.AsyncTask;

import java.util.ArrayList;

/**
 * Computes a route through the given points in order: the sum of the legs' distances in km and
 * a driving time in minutes; the callback gets (distance, duration, waypoint names).
 */
class SetRideRouteTask extends AsyncTask<GetCoordinatesUtility, Integer, Double> {

    /**
     * At 60 km/h the minutes equal the kilometres: 90 km gives 90 / 60 * 60 = 90 minutes.
     */
    static final double AVERAGE_SPEED_KMH = 60;

    private SetRideTaskLoadedCallback setRideTaskLoadedCallback;
    private ArrayList<String> waypoints;

    public SetRideRouteTask(SetRideTaskLoadedCallback setRideTaskLoadedCallback, ArrayList<String> waypoints) {
        this.setRideTaskLoadedCallback = setRideTaskLoadedCallback;
        this.waypoints = waypoints;
    }

    @Override
    protected Double doInBackground(GetCoordinatesUtility... points) {
        // With fewer than two points the loop never runs, so the result is 0 km and 0 minutes.
        double meters = 0;
        // One reusable slot: distanceBetween writes each leg's meters into leg[0].
        float[] leg = new float[1];
        for (int i = 1; i < points.length; i++) {
            Location.distanceBetween(points[i - 1].lat, points[i - 1].lng, points[i].lat, points[i].lng, leg);
            meters += leg[0];
        }
        return meters / 1000;
    }

    @Override
    protected void onPostExecute(Double distance) {
        super.onPostExecute(distance);
        // Math.round gives a long; 12.4 km becomes 12.4 minutes, rounded to 12.
        setRideTaskLoadedCallback.onTaskDone(distance, Math.round(distance / AVERAGE_SPEED_KMH * 60), waypoints);
    }
}
