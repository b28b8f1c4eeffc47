/*
 * Forward geocodes strings[0] in the background and passes the result, null included, to the
 * listener on the UI thread, so the caller can tell an unknown place from a found one.
 */
package cg.cits.koumbangai;

import android.content.Context;
import android.os.AsyncTask;

/**
 * Geocodes one place name off the UI thread; the listener gets its coordinates, town and full
 * address, or null for a place the geocoder does not know.
 */
class GetCoordinatesASync extends AsyncTask<String, Integer, GetCoordinatesUtility> {

    private Context context;
    private GetCoordinatesInterface getCoordinatesInterface;

    public GetCoordinatesASync(GetCoordinatesInterface getCoordinatesInterface, Context context) {
        this.getCoordinatesInterface = getCoordinatesInterface;
        this.context = context;
    }

    @Override
    protected GetCoordinatesUtility doInBackground(String... strings) {
        try {
            // Only the first string is looked up; an IOException or any other exception becomes
            // null, the same value an unknown place yields.
            return GeoCoderHelper.getCoordinates(strings[0], context);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    protected void onPostExecute(GetCoordinatesUtility getCoordinatesUtility) {
        super.onPostExecute(getCoordinatesUtility);
        if (getCoordinatesInterface != null) {
            getCoordinatesInterface.getCoordinates(getCoordinatesUtility);
        }
    }
}
