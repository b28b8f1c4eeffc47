/*
 * Collects the ride's time and terms and publishes the ride. The route values come from the intent
 * SetRide started. The start time lives in a Calendar that the pickers edit and that survives
 * recreation through the saved state. confirm checks the time, reads the driver's first name,
 * writes a new rides document built by ride(), raises the offered count, sets the reminder and
 * returns to MainActivity as a fresh task. A failure in either the read or the write re-enables
 * the button.
 */
package cg.cits.koumbangai;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.PendingIntent;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.Toast;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FieldValue;
import com.google.firebase.firestore.FirebaseFirestore;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import cg.cits.koumbangai.databinding.ActivitySetRideDetailsBinding;

/**
 * Offer a ride, second step: date, time, seats, price and the ride's terms for the route SetRide
 * found; confirm publishes the ride and sets a reminder an hour before its start.
 */
public class SetRideDetails extends Activity {

    /**
     * Upper bound of the seat picker; the lower bound is 1.
     */
    private static final int MAX_SEATS = 8;

    private ActivitySetRideDetailsBinding binding;
    /**
     * Starts at the current time. The pickers change only its date, hour and minute fields.
     */
    private final Calendar start = Calendar.getInstance();
    private double distance;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySetRideDetailsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Distance of the route in kilometres from SetRide. It is 0 when the extra is absent,
        // which makes every price 0.
        distance = getIntent().getDoubleExtra("distance", 0);
        // Zeroing seconds and milliseconds makes the stored startTime land exactly on the picked
        // minute.
        start.set(Calendar.SECOND, 0);
        start.set(Calendar.MILLISECOND, 0);
        // The saved millis replace "now", so a recreated screen keeps the date and time already
        // picked.
        if (savedInstanceState != null) {
            start.setTimeInMillis(savedInstanceState.getLong("start"));
        }

        // The field cannot take focus, so no keyboard opens and a click only opens the picker.
        binding.setRideDetailsEditTextDate.setFocusable(false);
        binding.setRideDetailsEditTextDate.setOnClickListener(v -> new DatePickerDialog(this, (view, year, month, day) -> {
            // Calendar months start at 0, so the text adds 1. Example: day 5 with month 2 shows
            // "05.03".
            start.set(year, month, day);
            binding.setRideDetailsEditTextDate.setText(String.format(Locale.ROOT, "%02d.%02d.%d", day, month + 1, year));
        }, start.get(Calendar.YEAR), start.get(Calendar.MONTH), start.get(Calendar.DAY_OF_MONTH)).show());
        binding.setRideDetailsEditTextTime.setFocusable(false);
        binding.setRideDetailsEditTextTime.setOnClickListener(v -> new TimePickerDialog(this, (view, hour, minute) -> {
            start.set(Calendar.HOUR_OF_DAY, hour);
            start.set(Calendar.MINUTE, minute);
            binding.setRideDetailsEditTextTime.setText(String.format(Locale.ROOT, "%02d:%02d", hour, minute));
        }, start.get(Calendar.HOUR_OF_DAY), start.get(Calendar.MINUTE), true).show());

        binding.setRideDetailsNumberPickerPassengers.setMinValue(1);
        binding.setRideDetailsNumberPickerPassengers.setMaxValue(MAX_SEATS);
        // One listener serves all three seek bars, and any change redraws all three texts.
        SeekBar.OnSeekBarChangeListener showValues = new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                showValues();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        };
        binding.setRideDetailsSeekbarHinta.setOnSeekBarChangeListener(showValues);
        binding.setRideDetailsSeekbarMatka.setOnSeekBarChangeListener(showValues);
        binding.setRideDetailsSeekbarNouto.setOnSeekBarChangeListener(showValues);
        // Fills the texts once before the user moves any bar.
        showValues();

        binding.setRideDetailsImageBtnLahtoaika.setOnClickListener(v -> info(R.string.offer_info_start));
        binding.setRideDetailsSlotsimage.setOnClickListener(v -> info(R.string.offer_info_seats));
        binding.setRideDetailsImageBtnHinta.setOnClickListener(v -> info(R.string.offer_info_price));
        binding.setRideDetailsImageBtnMatka.setOnClickListener(v -> info(R.string.offer_info_min_distance));
        binding.setRideDetailsImageBtnNouto.setOnClickListener(v -> info(R.string.offer_info_pickup_distance));
        binding.setRideDetailsImageBtnTavaratila.setOnClickListener(v -> info(R.string.offer_info_luggage));
        binding.setRideDetailsButtonVahvista.setOnClickListener(v -> confirm());
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putLong("start", start.getTimeInMillis());
    }

    private void showValues() {
        int pricePerKm = binding.setRideDetailsSeekbarHinta.getProgress();
        binding.setRideDetailsTextViewHinta.setText(getString(R.string.offer_price_per_km, pricePerKm));
        // The example price is the whole route at the chosen rate. Example: 120.5 km at 2 per km
        // shows 241.0.
        binding.setRideDetailsTextViewExamplePrice.setText(getString(R.string.offer_example_price, distance * pricePerKm));
        binding.setRideDetailsTextViewMinmatka.setText(getString(R.string.offer_min_distance,
                binding.setRideDetailsSeekbarMatka.getProgress()));
        binding.setRideDetailsTextViewNoutoEtaisyys.setText(getString(R.string.offer_pickup_distance,
                binding.setRideDetailsSeekbarNouto.getProgress()));
    }

    private void info(int message) {
        new AlertDialog.Builder(this).setMessage(message).setPositiveButton(android.R.string.ok, null).show();
    }

    private void confirm() {
        // Checks the texts rather than start. start defaults to now, so only the texts show
        // whether both pickers were actually used.
        if (text(binding.setRideDetailsEditTextDate).isEmpty() || text(binding.setRideDetailsEditTextTime).isEmpty()) {
            Toast.makeText(this, R.string.offer_error_no_start, Toast.LENGTH_SHORT).show();
            return;
        }
        // The start must be strictly later than now.
        if (start.getTimeInMillis() <= System.currentTimeMillis()) {
            Toast.makeText(this, R.string.offer_error_past, Toast.LENGTH_SHORT).show();
            return;
        }
        // Stays disabled while the read and write run, so one press publishes once. failed
        // re-enables it, and on success the screen is left.
        binding.setRideDetailsButtonVahvista.setEnabled(false);
        String uid = FirebaseAuth.getInstance().getCurrentUser().getUid();
        FirebaseFirestore db = FirebaseFirestore.getInstance();
        // The driver's first name is read first and copied into the ride, so ride lists can show
        // it without reading users.
        db.collection("users").document(uid).get().addOnSuccessListener(user -> {
            Map<String, Object> ride = ride(uid, user.getString("fname"));
            // document() with no id creates a new auto-id document. RideUser.id is set from that
            // id when the ride is read back.
            db.collection("rides").document().set(ride).addOnSuccessListener(done -> {
                // The owner's offered count rises only after the ride exists. This mirrors the
                // decrease in MainActivityRideDetails when the owner cancels.
                db.collection("users").document(uid).update("offered", FieldValue.increment(1));
                setAlarm();
                // NEW_TASK together with CLEAR_TASK drops both offer screens, so Back cannot
                // return to them.
                startActivity(new Intent(this, MainActivity.class)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
            }).addOnFailureListener(e -> failed());
        }).addOnFailureListener(e -> failed());
    }

    /**
     * The keys match RideUser's field names, so the document reads back through toObject. price is
     * the total for the route: distance times the per-km setting. seats is the picker's value, and
     * passengers starts empty.
     */
    private Map<String, Object> ride(String uid, String fname) {
        Intent route = getIntent();
        Map<String, Object> ride = new HashMap<>();
        ride.put("uid", uid);
        ride.put("fname", fname);
        ride.put("startPoint", route.getStringExtra("startPoint"));
        ride.put("destination", route.getStringExtra("destination"));
        ride.put("startCity", route.getStringExtra("startCity"));
        ride.put("destinationCity", route.getStringExtra("destinationCity"));
        ride.put("waypoints", route.getStringArrayListExtra("waypoints"));
        ride.put("startTime", start.getTimeInMillis());
        ride.put("duration", route.getLongExtra("duration", 0));
        ride.put("distance", distance);
        ride.put("price", distance * binding.setRideDetailsSeekbarHinta.getProgress());
        ride.put("seats", binding.setRideDetailsNumberPickerPassengers.getValue());
        ride.put("passengers", new ArrayList<String>());
        ride.put("pickupDistance", binding.setRideDetailsSeekbarNouto.getProgress());
        ride.put("minDistance", binding.setRideDetailsSeekbarMatka.getProgress());
        ride.put("luggage", binding.setRideDetailsCheckBoxMatkatavarat.isChecked());
        ride.put("pets", binding.setRideDetailsCheckBoxLemmikit.isChecked());
        ride.put("flexibleTime", binding.setRideDetailsCheckBoxAika.isChecked());
        ride.put("luggageText", text(binding.setRideDetailsEditTextSanallinenTavaratila));
        ride.put("flexibleTimeText", text(binding.setRideDetailsEditTextSanallinenAika));
        return ride;
    }

    /**
     * The reminder: SetRideConstant.HourInMillis before the start, one request code per alarm, also across
     * the app's runs (the count is kept in the "alarms" preferences).
     */
    private void setAlarm() {
        // Taking the larger of the in-memory count and the stored count keeps codes unique after a
        // process restart resets the static field.
        SharedPreferences alarms = getSharedPreferences("alarms", MODE_PRIVATE);
        SetRideConstant.pendingAlarmsAmount = Math.max(SetRideConstant.pendingAlarmsAmount,
                alarms.getInt("pendingAlarmsAmount", 0));
        // Post-increment: with a stored count of 3 this alarm gets code 3, and 4 is saved for the
        // next one.
        int requestCode = SetRideConstant.pendingAlarmsAmount++;
        alarms.edit().putInt("pendingAlarmsAmount", SetRideConstant.pendingAlarmsAmount).apply();
        Intent intent = new Intent(this, SetRideAlarmReceiver.class)
                .putExtra(SetRideAlarmReceiver.EXTRA_ID, requestCode)
                .putExtra(SetRideAlarmReceiver.EXTRA_RIDE, getString(R.string.offer_ride_name,
                        getIntent().getStringExtra("startCity"), getIntent().getStringExtra("destinationCity")));
        // RTC_WAKEUP uses wall-clock time. A start less than SetRideConstant.HourInMillis away
        // gives a trigger time already past, and AlarmManager then fires at once.
        getSystemService(AlarmManager.class).set(AlarmManager.RTC_WAKEUP,
                start.getTimeInMillis() - SetRideConstant.HourInMillis,
                PendingIntent.getBroadcast(this, requestCode, intent, PendingIntent.FLAG_IMMUTABLE));
    }

    /**
     * Called after a failed read or write. It makes the button usable again so the user can retry.
     */
    private void failed() {
        binding.setRideDetailsButtonVahvista.setEnabled(true);
        Toast.makeText(this, R.string.offer_error_publish, Toast.LENGTH_SHORT).show();
    }

    private static String text(EditText field) {
        return field.getText().toString().trim();
    }
}
