/*
 * Geocodes one waypoint string off the UI thread and passes its latitude and longitude, wrapped in
 * GetCoordinatesUtility, to a listener on the UI thread.
 */
package cg.cits.koumbangai;

import android.content.Context;
import android.os.AsyncTask;

class GetWaypointCoordinatesASync extends AsyncTask<String, Integer, GetCoordinatesUtility> {

        private Context context;
        private GetWaypointCoordinatesInterface getWaypointCoordinatesInterface;

        public GetWaypointCoordinatesASync(GetWaypointCoordinatesInterface getWaypointCoordinatesInterface, Context context) {
            this.getWaypointCoordinatesInterface = getWaypointCoordinatesInterface;
            this.context = context;
        }

        @Override
        protected GetCoordinatesUtility doInBackground(String... strings) {
            // Only the first argument is used. It is read outside the try, so execute() with no
            // arguments throws instead of yielding null.
            String waypoint = strings[0];
            GetCoordinatesUtility getCoordinatesUtility = null;
            // Any exception from the lookup, including a result with fewer than two entries, is
            // caught and leaves the result null.
            try {
                float waypointLat = GeoCoderHelper.getWaypointCoordinates(waypoint, context).get(0);
                float waypointLng = GeoCoderHelper.getWaypointCoordinates(waypoint, context).get(1);
                getCoordinatesUtility = new GetCoordinatesUtility(waypointLat, waypointLng);

            } catch (Exception e) {
                e.printStackTrace();
            }
            return getCoordinatesUtility;
        }

        @Override
        protected void onPostExecute(GetCoordinatesUtility getCoordinatesUtility) {
            super.onPostExecute(getCoordinatesUtility);

            // A null result means the lookup failed, and the listener is then not called, so
            // callers get no failure signal.
            if (getWaypointCoordinatesInterface != null && getCoordinatesUtility != null) {
                getWaypointCoordinatesInterface.getWayCoordinates(getCoordinatesUtility);
            }
        }
    }
