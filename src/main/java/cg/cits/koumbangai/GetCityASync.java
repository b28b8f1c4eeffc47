/*
 * Runs a reverse geocode in the background and, back on the UI thread, hands the whole result to
 * the listener's getCity only when an address was found.
 */
package cg.cits.koumbangai;

import android.content.Context;
import android.os.AsyncTask;

/**
 * Reverse geocodes a position (latitude, longitude) off the UI thread and hands its town to the
 * listener; nothing is reported when the geocoder finds no address.
 */
class GetCityASync extends AsyncTask<Double, Integer, GetCoordinatesUtility> {

    private Context context;
    private GetCityInterface getCityInterface;

    public GetCityASync(GetCityInterface getCityInterface, Context context) {
        this.getCityInterface = getCityInterface;
        this.context = context;
    }

    @Override
    protected GetCoordinatesUtility doInBackground(Double... position) {
        try {
            // position must hold at least two values, latitude then longitude. A lookup exception
            // is printed and turned into null, so a failure and an unknown position look alike to
            // onPostExecute.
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
            getCityInterface.getCity(getCoordinatesUtility);
        }
    }
}
