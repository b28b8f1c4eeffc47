/*
 * Turns typed place names into a route. The departure and destination fields get live suggestions.
 * Search geocodes the departure, then the destination, then each filled waypoint, and every answer
 * returns through one of the callback interfaces this activity implements. The fields start,
 * destination, waypointCoordinates and routeWaypoints hold the progress of one search and are
 * reset when it begins. next refuses to continue until onTaskDone has set routeWaypoints. The
 * location button fills the departure from the last GPS fix through two reverse lookups.
 */
package cg.cits.koumbangai;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Arrays;

import cg.cits.koumbangai.databinding.ActivitySetRideBinding;

/**
 * Offer a ride, first step: departure, destination and up to two waypoints are geocoded and the
 * route through them is computed; next hands it all to SetRideDetails.
 */
public class SetRide extends Activity implements GetCoordinatesInterface, GetCityInterface, GetFullAddressInterface,
        GetWaypointCoordinatesInterface, SetRideTaskLoadedCallback {

    /**
     * The cap handed to GeoCoderHelper.getSuggestions for every suggestion list.
     */
    private static final int MAX_SUGGESTIONS = 5;
    private static final int LOCATION_REQUEST = 1;

    private ActivitySetRideBinding binding;
    private GetCoordinatesUtility start;
    private GetCoordinatesUtility destination;
    /**
     * waypointNames[i] and waypointCoordinates[i] describe the same waypoint field: index 0 is the
     * first waypoint field and index 1 the second.
     */
    private final String[] waypointNames = new String[2];
    private final GetCoordinatesUtility[] waypointCoordinates = new GetCoordinatesUtility[2];
    /**
     * Index of the waypoint whose lookup is being delivered. findWaypoint sets it right before the
     * result reaches getWayCoordinates, and both run on the main thread.
     */
    private int answeringWaypoint;
    /**
     * Both are filled by locate. The city is reused only when the departure text still matches
     * this address exactly.
     */
    private String locatedAddress;
    private String locatedCity;
    private double distance;
    private long duration;
    /**
     * null means there is no route for the current fields. search resets it, and next checks it.
     */
    private ArrayList<String> routeWaypoints;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySetRideBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        suggest(binding.setRideLahtoEdit, binding.setRideAutoCompleteStartpointListView);
        suggest(binding.setRideMaaranpaaEdit, binding.setRideAutoCompleteDestinationListView);
        // The first press shows the first waypoint field and later presses show the second. With
        // both already shown, a press just shows the second again.
        binding.setRideEtappiBtn.setOnClickListener(v -> {
            if (binding.setRideEtappiEdit.getVisibility() != View.VISIBLE) {
                showWaypoint(binding.setRideEtappiEdit, binding.setRideEtappiRemoveBtn, true);
            } else {
                showWaypoint(binding.setRideEtappiEdit2, binding.setRideEtappiRemoveBtn2, true);
            }
        });
        // Hiding a waypoint also clears its text, so search skips it, because empty names are
        // never looked up.
        binding.setRideEtappiRemoveBtn.setOnClickListener(v ->
                showWaypoint(binding.setRideEtappiEdit, binding.setRideEtappiRemoveBtn, false));
        binding.setRideEtappiRemoveBtn2.setOnClickListener(v ->
                showWaypoint(binding.setRideEtappiEdit2, binding.setRideEtappiRemoveBtn2, false));
        binding.setRideSijaintiButton.setOnClickListener(v -> locate());
        binding.setRideHaeButton.setOnClickListener(v -> search());
        binding.setRideNextBtn.setOnClickListener(v -> next());
        binding.setRideDrawerBottom.setOnClickListener(v -> binding.setRideLinearLayout.setVisibility(
                binding.setRideLinearLayout.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE));
    }

    /**
     * Each edit starts a new SuggestionsTask. Picking an item writes it into the field, which
     * fires afterTextChanged once more. That new task keeps the list hidden because its
     * suggestions contain the picked text.
     */
    private void suggest(EditText field, ListView list) {
        field.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                new SuggestionsTask(field, list).execute(s.toString());
            }
        });
        list.setOnItemClickListener((parent, view, position, id) -> {
            field.setText((String) parent.getItemAtPosition(position));
            list.setVisibility(View.GONE);
        });
    }

    private void showWaypoint(EditText field, ImageButton removeButton, boolean shown) {
        field.setVisibility(shown ? View.VISIBLE : View.GONE);
        removeButton.setVisibility(shown ? View.VISIBLE : View.GONE);
        if (!shown) {
            field.setText("");
        }
    }

    /**
     * If the permission is missing, the method asks for it and stops. onRequestPermissionsResult
     * calls locate again once the permission is granted.
     */
    private void locate() {
        if (checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, LOCATION_REQUEST);
            return;
        }
        // Uses only the last known GPS fix and requests no new one. The result is null when there
        // is none, which shows the toast.
        Location location = getSystemService(LocationManager.class).getLastKnownLocation(LocationManager.GPS_PROVIDER);
        if (location == null) {
            Toast.makeText(this, R.string.offer_error_no_position, Toast.LENGTH_SHORT).show();
            return;
        }
        // Both lookups start at once, so getFullAddress and getCity may answer in either order.
        new GetFullAddressASync(this, this).execute(location.getLatitude(), location.getLongitude());
        new GetCityASync(this, this).execute(location.getLatitude(), location.getLongitude());
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first result is checked because only one permission is requested.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            locate();
        }
    }

    @Override
    public void getFullAddress(GetCoordinatesUtility getCoordinatesUtility) {
        locatedAddress = getCoordinatesUtility.fullAddress;
        // Setting the text also starts a suggestion lookup for this address.
        binding.setRideLahtoEdit.setText(locatedAddress);
    }

    @Override
    public void getCity(GetCoordinatesUtility getCoordinatesUtility) {
        locatedCity = getCoordinatesUtility.city;
    }

    private void search() {
        boolean filled = true;
        // Both fields are checked before returning, so both can show their error together. The &=
        // keeps filled false once any field is empty.
        for (EditText field : new EditText[]{binding.setRideLahtoEdit, binding.setRideMaaranpaaEdit}) {
            field.setError(text(field).isEmpty() ? getString(R.string.offer_error_empty) : null);
            filled &= field.getError() == null;
        }
        if (!filled) {
            return;
        }
        // Clearing start makes getCoordinates treat the next answer as the departure. Clearing
        // routeWaypoints keeps next blocked until a new route arrives.
        start = null;
        destination = null;
        routeWaypoints = null;
        Arrays.fill(waypointCoordinates, null);
        binding.setRideRouteDetails.setVisibility(View.GONE);
        new GetCoordinatesASync(this, this).execute(text(binding.setRideLahtoEdit));
    }

    /** Answers the departure first, then the destination: the destination is looked up only after. */
    @Override
    public void getCoordinates(GetCoordinatesUtility getCoordinatesUtility) {
        // Whether start is already set decides which field this answer belongs to. A null answer
        // puts the error on that field and ends the chain there.
        EditText field = start == null ? binding.setRideLahtoEdit : binding.setRideMaaranpaaEdit;
        if (getCoordinatesUtility == null) {
            field.setError(getString(R.string.offer_error_unknown));
            return;
        }
        if (start == null) {
            start = getCoordinatesUtility;
            // Example: the user pressed locate and searched without editing the departure. The
            // departure then keeps the city from GetCityASync instead of the forward lookup's
            // city.
            if (text(field).equals(locatedAddress)) {
                start.city = locatedCity;
            }
            // The destination is looked up only now, so its answer always arrives after start is
            // set.
            new GetCoordinatesASync(this, this).execute(text(binding.setRideMaaranpaaEdit));
            return;
        }
        destination = getCoordinatesUtility;
        // Waypoint names are read when the destination answers, not when search was pressed.
        waypointNames[0] = text(binding.setRideEtappiEdit);
        waypointNames[1] = text(binding.setRideEtappiEdit2);
        for (int i = 0; i < waypointNames.length; i++) {
            if (!waypointNames[i].isEmpty()) {
                findWaypoint(i);
            }
        }
        // Runs at once with only start and destination, because search cleared all waypoint
        // coordinates. Each waypoint answer then calls route again with the waypoints found so
        // far. Example: two filled waypoints lead to three route tasks, and the last one includes
        // both.
        route();
    }

    private void findWaypoint(int index) {
        // The anonymous subclass captures index. answeringWaypoint is set before the parent's
        // onPostExecute runs, so getWayCoordinates reads the index of this lookup.
        new GetWaypointCoordinatesASync(this, this) {
            @Override
            protected void onPostExecute(GetCoordinatesUtility getCoordinatesUtility) {
                answeringWaypoint = index;
                super.onPostExecute(getCoordinatesUtility);
            }
        }.execute(waypointNames[index]);
    }

    @Override
    public void getWayCoordinates(GetCoordinatesUtility coordinates) {
        // A failed lookup stores null, and route then leaves that waypoint out.
        waypointCoordinates[answeringWaypoint] = coordinates;
        route();
    }

    /**
     * Points are ordered start, then found waypoints in field order, then destination. names holds
     * only the found waypoints' texts, in the same order.
     */
    private void route() {
        ArrayList<GetCoordinatesUtility> points = new ArrayList<>();
        ArrayList<String> names = new ArrayList<>();
        points.add(start);
        for (int i = 0; i < waypointCoordinates.length; i++) {
            if (waypointCoordinates[i] != null) {
                points.add(waypointCoordinates[i]);
                names.add(waypointNames[i]);
            }
        }
        points.add(destination);
        new SetRideRouteTask(this, names).execute(points.toArray(new GetCoordinatesUtility[0]));
    }

    /** values: distance (km, Double), duration (minutes, Long), waypoint names (ArrayList). */
    @Override
    @SuppressWarnings("unchecked")
    public void onTaskDone(Object... values) {
        distance = (Double) values[0];
        duration = (Long) values[1];
        routeWaypoints = (ArrayList<String>) values[2];
        // Splits the minutes into hours and minutes: a duration of 95 gives 1 and 35.
        binding.setRideInfoTxt.setText(getString(R.string.offer_route_info, distance, duration / 60, duration % 60));
        binding.setRideInfoTxt2.setText(routeWaypoints.isEmpty()
                ? getString(R.string.offer_no_waypoints) : getString(R.string.offer_via, TextUtils.join(", ", routeWaypoints)));
        binding.setRideRouteDetails.setVisibility(View.VISIBLE);
    }

    private void next() {
        if (routeWaypoints == null) {
            Toast.makeText(this, R.string.offer_error_no_route, Toast.LENGTH_SHORT).show();
            return;
        }
        // Coordinates travel as float arrays of {lat, lng}. SetRideDetails reads distance as a
        // double extra and duration as a long extra.
        startActivity(new Intent(this, SetRideDetails.class)
                .putExtra("startPoint", start.fullAddress)
                .putExtra("destination", destination.fullAddress)
                .putExtra("startCity", start.city)
                .putExtra("destinationCity", destination.city)
                .putExtra("startCoordinates", new float[]{start.lat, start.lng})
                .putExtra("destinationCoordinates", new float[]{destination.lat, destination.lng})
                .putStringArrayListExtra("waypoints", routeWaypoints)
                .putExtra("distance", distance)
                .putExtra("duration", duration));
    }

    private static String text(EditText field) {
        // Trimming makes whitespace-only fields count as empty in search.
        return field.getText().toString().trim();
    }

    /** Up to MAX_SUGGESTIONS places the geocoder offers for what was typed, shown in the field's list. */
    private class SuggestionsTask extends AsyncTask<String, Integer, ArrayList<String>> {

        private EditText field;
        private ListView list;

        SuggestionsTask(EditText field, ListView list) {
            this.field = field;
            this.list = list;
        }

        @Override
        protected ArrayList<String> doInBackground(String... typed) {
            // Any geocoder failure yields an empty list, and an empty list hides the suggestions.
            try {
                return GeoCoderHelper.getSuggestions(typed[0], SetRide.this, MAX_SUGGESTIONS);
            } catch (Exception e) {
                e.printStackTrace();
                return new ArrayList<>();
            }
        }

        @Override
        protected void onPostExecute(ArrayList<String> suggestions) {
            super.onPostExecute(suggestions);
            list.setAdapter(new ArrayAdapter<>(SetRide.this, android.R.layout.simple_list_item_1, suggestions));
            // The list hides when there are no suggestions, or when the field already equals one
            // of them, as right after an item is picked.
            list.setVisibility(suggestions.isEmpty() || suggestions.contains(field.getText().toString())
                    ? View.GONE : View.VISIBLE);
        }
    }
}
