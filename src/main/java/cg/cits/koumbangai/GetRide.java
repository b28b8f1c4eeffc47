/*
 * Screen where a passenger enters departure and destination text plus a date and time window, then
 * searches, sorts and books rides. search checks the fields, geocodes both places one after the
 * other and, using the towns found, sets up GetRideFindRides and starts GetRideFindRidesDone with
 * an empty list. Results come back through FindRidesResult, pass through GetRideSorting and land
 * in the list through the GetRideSorting callback. Tapping a row opens a detail dialog whose book
 * button runs GetRideRideDetails, which reports through showDialog, whenDone and whenFailed.
 */
package cg.cits.koumbangai;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Toast;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;

import cg.cits.koumbangai.databinding.ActivityGetRideBinding;
import cg.cits.koumbangai.databinding.AdapterGetRideBinding;
import cg.cits.koumbangai.databinding.AdapterGetRideFailedBinding;
import cg.cits.koumbangai.databinding.AdapterGetRideSuccessDialogBinding;
import cg.cits.koumbangai.databinding.ProgressbarLoadingBinding;
import cg.cits.koumbangai.databinding.SpinnerTitleGetRideBinding;

/**
 * Finds rides between two towns in a time window, sorts them and books a seat.
 */
public class GetRide extends Activity implements GetRideFindRideInterface, GetRideSortingInterface,
        GetRideRideDetailsInterface {

    /**
     * SimpleDateFormat is not thread-safe; these instances are only touched from UI-thread
     * callbacks here. The fixed ROOT locale keeps the digits and separators that the parse in
     * search expects.
     */
    private static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("dd.MM.yyyy", Locale.ROOT);
    private static final SimpleDateFormat TIME_FORMAT = new SimpleDateFormat("HH:mm", Locale.ROOT);
    private static final SimpleDateFormat DATE_TIME_FORMAT = new SimpleDateFormat("dd.MM.yyyy HH:mm", Locale.ROOT);

    private ActivityGetRideBinding binding;
    private ArrayList<RideUser> rides;
    private AlertDialog progressDialog;
    /**
     * Millisecond bounds of the search window, set in search and read later inside the nested
     * geocoding callbacks.
     */
    private long windowStart;
    private long windowEnd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityGetRideBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Date fields get a date picker and time fields a 24-hour time picker; picker turns off
        // focus, so the fields can only be filled from the dialogs.
        picker(binding.getRideStartDate, true);
        picker(binding.getRideEndDate, true);
        picker(binding.getRideEstimateStartTimeEditText, false);
        picker(binding.getRideEstimateEndTimeEditText, false);
        binding.getRideBtnSearch.setOnClickListener(v -> search());
        // Toggles the search form, which the GetRideSorting callback hides once results appear.
        binding.getRideDrawerBottom.setOnClickListener(v -> binding.getRideOutherLayout.setVisibility(
                binding.getRideOutherLayout.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE));

        ArrayAdapter<String> sortAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_dropdown_item,
                getResources().getStringArray(R.array.get_ride_sort_choices)) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // The closed spinner shows the chosen sort label through a custom title layout,
                // while the dropdown rows keep the stock layout.
                SpinnerTitleGetRideBinding title = SpinnerTitleGetRideBinding.inflate(getLayoutInflater(), parent, false);
                title.getRoot().setText(getItem(position));
                return title.getRoot();
            }
        };
        binding.getRideSortListSpinner.setAdapter(sortAdapter);
        binding.getRideSortListSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Until a search has returned, rides is null and a selection changes nothing;
                // after that, each selection re-sorts the same rides by the new choice.
                if (rides != null) {
                    new GetRideSorting(rides, position, GetRide.this).execute();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        binding.getRideRideListView.setOnItemClickListener((parent, view, position, id) ->
                showRide((RideUser) parent.getItemAtPosition(position)));
    }

    private void picker(EditText field, boolean date) {
        field.setFocusable(false);
        field.setOnClickListener(v -> {
            // now starts at the current date and time, so each dialog opens on today or on the
            // present hour and minute.
            Calendar now = Calendar.getInstance();
            if (date) {
                new DatePickerDialog(this, (view, year, month, day) -> {
                    now.set(year, month, day);
                    field.setText(DATE_FORMAT.format(now.getTime()));
                    field.setError(null);
                }, now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH)).show();
            } else {
                new TimePickerDialog(this, (view, hour, minute) -> {
                    // Zero-padded 24-hour text: hour 7 and minute 5 become 07:05, matching the
                    // HH:mm part of DATE_TIME_FORMAT.
                    field.setText(String.format(Locale.ROOT, "%02d:%02d", hour, minute));
                    field.setError(null);
                }, now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE), true).show();
            }
        });
    }

    private void search() {
        EditText[] fields = {binding.getRideStartPointEditText, binding.getRideDestinationEditText,
                binding.getRideStartDate, binding.getRideEstimateStartTimeEditText,
                binding.getRideEndDate, binding.getRideEstimateEndTimeEditText};
        // The fields are checked in form order and only the first empty one is marked, so the user
        // fixes them one at a time.
        for (EditText field : fields) {
            if (field.getText().toString().trim().isEmpty()) {
                field.setError(getString(R.string.get_ride_error_empty));
                return;
            }
        }
        try {
            // Date and time text are joined with a space to fit dd.MM.yyyy HH:mm, the shape the
            // pickers produce.
            windowStart = DATE_TIME_FORMAT.parse(binding.getRideStartDate.getText() + " "
                    + binding.getRideEstimateStartTimeEditText.getText()).getTime();
            windowEnd = DATE_TIME_FORMAT.parse(binding.getRideEndDate.getText() + " "
                    + binding.getRideEstimateEndTimeEditText.getText()).getTime();
        } catch (ParseException e) {
            // On a parse failure windowEnd becomes -1, which the check below rejects whenever
            // windowStart is zero or later, such as the leftover 0 from before any search.
            windowEnd = -1;
        }
        // An end equal to the start is accepted; 08:00 to 07:30 on the same day is refused, with
        // the error shown on the end date.
        if (windowEnd < windowStart) {
            binding.getRideEndDate.setError(getString(R.string.get_ride_error_window));
            return;
        }
        // The destination is geocoded only after the departure is found, so the two lookups run
        // one after the other and an unknown departure stops before the second lookup.
        new GetCoordinatesASync(departure -> {
            if (departure == null) {
                binding.getRideStartPointEditText.setError(getString(R.string.get_ride_error_unknown_place));
                return;
            }
            new GetCoordinatesASync(destination -> {
                if (destination == null) {
                    binding.getRideDestinationEditText.setError(getString(R.string.get_ride_error_unknown_place));
                    return;
                }
                // Only the towns of the geocoded places are matched, not the exact points, so any
                // address in the same town finds the same rides. setUp fills the static search
                // fields that GetRideFindRides reads for every page.
                GetRideFindRides.setUp(departure.city, destination.city, windowStart, windowEnd, this);
                // Starts with an empty list, no last document and false, in the same argument
                // order keepMatching uses once a page has come in.
                new GetRideFindRidesDone(new ArrayList<>(), this, null, false).execute();
            }, this).execute(binding.getRideDestinationEditText.getText().toString());
        }, this).execute(binding.getRideStartPointEditText.getText().toString());
    }

    @Override
    public void FindRidesResult(ArrayList<RideUser> rideUserArrayList) {
        // The found list is kept so that a later spinner change can re-sort it without searching
        // again.
        rides = rideUserArrayList;
        if (rides.isEmpty()) {
            Toast.makeText(this, R.string.get_ride_no_ride, Toast.LENGTH_LONG).show();
        }
        // Results always go through sorting, even when empty, so the list view's adapter is
        // replaced and old rows are cleared.
        new GetRideSorting(rides, binding.getRideSortListSpinner.getSelectedItemPosition(), this).execute();
    }

    @Override
    public void FindRidesFailed(String errorMessage) {
        Toast.makeText(this, getString(R.string.get_ride_error_search, errorMessage), Toast.LENGTH_LONG).show();
    }

    @Override
    public void GetRideSorting(ArrayList<RideUser> sortedArrayList) {
        binding.getRideRideListView.setAdapter(new ArrayAdapter<RideUser>(this, 0, sortedArrayList) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                AdapterGetRideBinding row = AdapterGetRideBinding.inflate(getLayoutInflater(), parent, false);
                RideUser ride = getItem(position);
                Date start = new Date(ride.startTime);
                row.getRideAdapterUserNameTextView.setText(ride.fname);
                row.getRideAdapterStartPointDestinationTextView.setText(
                        getString(R.string.get_ride_route, ride.startCity, ride.destinationCity));
                row.getRideAdapterDateTextView.setText(DATE_FORMAT.format(start));
                row.getRideAdapterTimeTextView.setText(TIME_FORMAT.format(start));
                row.getRideAdapterPriceTextView.setText(getString(R.string.get_ride_price, ride.price));
                return row.getRoot();
            }
        });
        // The form collapses only when there is something to show; an empty result leaves it open
        // for a new search.
        if (!sortedArrayList.isEmpty()) {
            binding.getRideOutherLayout.setVisibility(View.GONE);
            binding.getRideListcontainer.setVisibility(View.VISIBLE);
        }
    }

    private void showRide(RideUser ride) {
        Date start = new Date(ride.startTime);
        // Builds the detail text from the ride's fields in the order the string resource takes
        // them; the optional texts fall back to empty, and booking uses ride.id, which
        // keepMatching fills from the document id.
        new AlertDialog.Builder(this)
                .setTitle(ride.fname)
                .setMessage(getString(R.string.get_ride_details, ride.startPoint, ride.destination,
                        TextUtils.join(", ", ride.waypoints), DATE_FORMAT.format(start), TIME_FORMAT.format(start),
                        ride.duration, ride.price, ride.seats, ride.pickupDistance,
                        yesNo(ride.luggage), Objects.toString(ride.luggageText, ""), yesNo(ride.pets),
                        yesNo(ride.flexibleTime), Objects.toString(ride.flexibleTimeText, "")))
                .setPositiveButton(R.string.get_ride_book, (dialog, which) -> new GetRideRideDetails(ride.id, this).bookRide())
                .setNegativeButton(R.string.get_ride_close, null)
                .show();
    }

    private String yesNo(boolean value) {
        return getString(value ? R.string.get_ride_yes : R.string.get_ride_no);
    }

    @Override
    public void showDialog() {
        // The progress dialog cannot be cancelled, so the screen stays blocked until whenDone or
        // whenFailed dismisses it.
        progressDialog = new AlertDialog.Builder(this)
                .setView(ProgressbarLoadingBinding.inflate(getLayoutInflater()).getRoot())
                .setCancelable(false)
                .show();
    }

    @Override
    public void whenDone() {
        progressDialog.dismiss();
        AdapterGetRideSuccessDialogBinding success = AdapterGetRideSuccessDialogBinding.inflate(getLayoutInflater());
        AlertDialog dialog = new AlertDialog.Builder(this).setView(success.getRoot()).setCancelable(false).show();
        success.getrideSuccessButtonOk.setOnClickListener(v -> {
            dialog.dismiss();
            // CLEAR_TOP brings MainActivity back to the top and closes the activities above it,
            // and finish ends this screen too, so back does not return to the search.
            startActivity(new Intent(this, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
            finish();
        });
    }

    @Override
    public void whenFailed() {
        progressDialog.dismiss();
        AdapterGetRideFailedBinding failed = AdapterGetRideFailedBinding.inflate(getLayoutInflater());
        // The failure dialog can be cancelled, and the search results stay in place so another
        // ride can be tried.
        AlertDialog dialog = new AlertDialog.Builder(this).setView(failed.getRoot()).show();
        failed.getrideFailedOk.setOnClickListener(v -> dialog.dismiss());
    }
}
