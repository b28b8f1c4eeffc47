/*
 * Runs the same background reverse geocode as the town lookup, but hands the result to the
 * listener's getFullAddress; a null result, whether from an unknown position or a caught
 * exception, reaches no listener at all.
 */
package cg.cits.koumbangai;

import android.content.Context;
import android.os.AsyncTask;

/**
 * Reverse geocodes a position (latitude, longitude) off the UI thread and hands its full address to the
 * listener; nothing is reported when the geocoder finds no address.
 */
class GetFullAddressASync extends AsyncTask<Double, Integer, GetCoordinatesUtility> {

    private Context context;
    private GetFullAddressInterface getFullAddressInterface;

    public GetFullAddressASync(GetFullAddressInterface getFullAddressInterface, Context context) {
        this.getFullAddressInterface = getFullAddressInterface;
        this.context = context;
    }

    @Override
    protected GetCoordinatesUtility doInBackground(Double... position) {
        try {
            // position[0] is latitude and position[1] longitude; fewer than two values would throw
            // inside the try and end as null.
            return GeoCoderHelper.getAddress(position[0], position[1], context);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    protected void onPostExecute(GetCoordinatesUtility getCoordinatesUtility) {
        super.onPostExecute(getCoordinatesUtility);
        if (getCoordinatesUtility != null) {
            getFullAddressInterface.getFullAddress(getCoordinatesUtility);
        }
    }
}
