/*
 * Home screen for the signed-in user, and the gate that sends anyone not signed in to LogIn. On
 * each resume it reloads the profile header, the two ride pages (rides offered and rides booked)
 * and the pending rating prompts from GetRatings, whose count drives the badges. Tapping a ride
 * opens a detail dialog whose button cancels through MainActivityRideDetails, which reports back
 * through showDialog, whenDone and whenFailed. Rating a prompt runs a transaction that writes the
 * rating document and updates the target's average, then drops the prompt from the list.
 */
package cg.cits.koumbangai;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.viewpager.widget.PagerAdapter;

import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.Query;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Locale;
import java.util.Map;

import cg.cits.koumbangai.databinding.ActivityMainBinding;
import cg.cits.koumbangai.databinding.MyAlertdialogBinding;
import cg.cits.koumbangai.databinding.NaviHeaderBinding;
import cg.cits.koumbangai.databinding.ProgressbarLoadingBinding;
import cg.cits.koumbangai.databinding.RatingBadgeBinding;
import cg.cits.koumbangai.databinding.RatingDialogBinding;
import cg.cits.koumbangai.databinding.RatingsListItemBinding;
import cg.cits.koumbangai.databinding.ViewPagerMainActivityBinding;

/**
 * The signed-in user's home: my rides and trips, get or offer a ride, the settings list and ratings.
 */
public class MainActivity extends Activity implements MainActivityRideDetailsInterface, GetRatingsInterface {

    private ActivityMainBinding binding;
    private NaviHeaderBinding header;
    private final ViewPagerMainActivityBinding[] pages = new ViewPagerMainActivityBinding[2];
    private ArrayAdapter<String> settingsAdapter;
    /**
     * Shared by the badges and the ratings dialog adapter, so removing an item through that
     * adapter also lowers the badge count.
     */
    private final ArrayList<RatingItem> ratingItems = new ArrayList<>();
    private AlertDialog progressDialog;
    private FirebaseFirestore db;
    private String uid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without a signed-in user the activity finishes before any field is set, which is why
        // onResume checks isFinishing before using them.
        if (FirebaseAuth.getInstance().getCurrentUser() == null) {
            startActivity(new Intent(this, LogIn.class));
            finish();
            return;
        }
        db = FirebaseFirestore.getInstance();
        uid = FirebaseAuth.getInstance().getCurrentUser().getUid();
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.mainBtnGetRide.setOnClickListener(v -> startActivity(new Intent(this, GetRide.class)));
        binding.mainBtnOfferRide.setOnClickListener(v -> startActivity(new Intent(this, SetRide.class)));
        setUpPages();
        binding.mainBtnOfferedRides.setOnClickListener(v -> binding.mainViewPager.setCurrentItem(0, false));
        binding.bookBackground.setOnClickListener(v -> binding.mainViewPager.setCurrentItem(1, false));

        // The header is added before setAdapter and marked not selectable; the click listener
        // below shifts positions by the header count.
        header = NaviHeaderBinding.inflate(getLayoutInflater(), binding.mainSettingsListView, false);
        header.naviHeaderEmailtext.setText(FirebaseAuth.getInstance().getCurrentUser().getEmail());
        header.naviHeaderBackbtn.setOnClickListener(v -> binding.mainSettingsListView.setVisibility(View.GONE));
        binding.mainSettingsListView.addHeaderView(header.getRoot(), null, false);
        settingsAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1,
                getResources().getStringArray(R.array.settings_items)) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // Passing null instead of convertView means a recycled badge row is never handed
                // to the stock adapter as if it were a plain label.
                View label = super.getView(position, null, parent);
                // Position 1 is the ratings entry; it gets a badge with the pending count, redrawn
                // when updateBadges notifies the adapter.
                if (position != 1) {
                    return label;
                }
                LinearLayout row = new LinearLayout(MainActivity.this);
                row.setGravity(Gravity.CENTER_VERTICAL);
                row.addView(label, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
                showCount(RatingBadgeBinding.inflate(getLayoutInflater(), row, true).getRoot());
                return row;
            }
        };
        binding.mainSettingsListView.setAdapter(settingsAdapter);
        binding.mainSettingsListView.setOnItemClickListener((parent, view, position, id) -> {
            // Subtracting the header count maps clicks back to adapter positions 0 to 2 of
            // settings_items.
            switch (position - binding.mainSettingsListView.getHeaderViewsCount()) {
                case 0:
                    startActivity(new Intent(this, Profile.class));
                    break;
                case 1:
                    showRatings();
                    break;
                case 2:
                    logOut();
                    break;
            }
        });
        binding.mainBtnSettings.setOnClickListener(v -> binding.mainSettingsListView.setVisibility(
                binding.mainSettingsListView.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onCreate may have finished early for a signed-out user, leaving db, uid and binding
        // unset.
        if (isFinishing()) {
            return;
        }
        // The user document is read for fname, lname, rating and ratingCount; ratingCount also
        // picks the plural form of the reviews text.
        db.collection("users").document(uid).get().addOnSuccessListener(user -> {
            binding.mainNameText.setText(user.getString("fname"));
            binding.mainRatingBar.setRating(user.getDouble("rating").floatValue());
            int count = user.getLong("ratingCount").intValue();
            binding.mainReviewsText.setText(getResources().getQuantityString(R.plurals.main_reviews, count, count));
            header.naviHeaderText.setText(user.getString("fname") + " " + user.getString("lname"));
        });
        loadRides();
        // Prompts are reloaded on every resume, so the badge picks up rides that have started
        // since the last visit.
        new GetRatings(this).execute(uid);
    }

    private void setUpPages() {
        for (int i = 0; i < pages.length; i++) {
            // Both pages are inflated once and kept; the pager adapter only attaches and detaches
            // their roots, so list state survives swipes.
            pages[i] = ViewPagerMainActivityBinding.inflate(getLayoutInflater(), binding.mainViewPager, false);
            pages[i].viewPagerMainListView.setOnItemClickListener((parent, view, position, id) ->
                    showRideDetails((RideUser) parent.getItemAtPosition(position)));
        }
        binding.mainViewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages.length;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // instantiateItem returns the page root itself, so identity is the match.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                container.addView(pages[position].getRoot());
                return pages[position].getRoot();
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
    }

    private void loadRides() {
        // Offered rides match on the driver uid and booked rides on membership in passengers;
        // neither query is limited by time, so past rides stay listed.
        loadPage(pages[0], db.collection("rides").whereEqualTo("uid", uid), R.string.rides_i_offer, R.string.main_offered_empty);
        loadPage(pages[1], db.collection("rides").whereArrayContains("passengers", uid), R.string.main_booked_title, R.string.main_booked_empty);
    }

    private void loadPage(ViewPagerMainActivityBinding page, Query query, int title, int empty) {
        query.get().addOnSuccessListener(snapshot -> {
            ArrayList<RideUser> rides = new ArrayList<>();
            for (DocumentSnapshot doc : snapshot.getDocuments()) {
                RideUser ride = doc.toObject(RideUser.class);
                ride.id = doc.getId();
                rides.add(ride);
            }
            // Sorted by startTime on the client, earliest first.
            rides.sort(Comparator.comparingLong(ride -> ride.startTime));
            // The heading switches to the empty-page text when no rides came back.
            page.viewPagerMainTextView.setText(rides.isEmpty() ? empty : title);
            page.viewPagerMainListView.setAdapter(new MainActivityAdapter(this, rides));
        });
    }

    private void showRideDetails(RideUser ride) {
        new AlertDialog.Builder(this)
                .setTitle(ride.startCity + " -> " + ride.destinationCity)
                .setMessage(getString(R.string.main_ride_details, ride.fname, ride.startPoint, ride.destination,
                        DateFormat.format("dd.MM.yyyy HH:mm", ride.startTime), ride.seats, ride.price))
                .setPositiveButton(uid.equals(ride.uid) ? R.string.main_delete_ride : R.string.main_cancel_booking,
                        (dialog, which) -> new MainActivityRideDetails(this).cancel(ride))
                .setNegativeButton(R.string.main_close, null)
                .show();
    }

    @Override
    public void showDialog() {
        progressDialog = new AlertDialog.Builder(this)
                .setView(ProgressbarLoadingBinding.inflate(getLayoutInflater()).getRoot())
                .setCancelable(false)
                .show();
    }

    @Override
    public void whenDone() {
        progressDialog.dismiss();
        MyAlertdialogBinding done = MyAlertdialogBinding.inflate(getLayoutInflater());
        AlertDialog dialog = new AlertDialog.Builder(this).setView(done.getRoot()).show();
        done.myAlertdialogButtonOk.setOnClickListener(v -> dialog.dismiss());
        // Both pages reload after a successful cancel, so the change shows at once.
        loadRides();
    }

    @Override
    public void whenFailed() {
        progressDialog.dismiss();
        Toast.makeText(this, R.string.main_cancel_failed, Toast.LENGTH_LONG).show();
    }

    @Override
    public void ratingsLoaded(ArrayList<RatingItem> loaded) {
        // The list is cleared and refilled in place rather than replaced, keeping the one object
        // the adapters already share.
        ratingItems.clear();
        ratingItems.addAll(loaded);
        updateBadges();
    }

    private void updateBadges() {
        // Updates the menu badge directly and redraws the settings row badge through the adapter.
        showCount(binding.mainMenuBadge);
        settingsAdapter.notifyDataSetChanged();
    }

    private void showCount(TextView badge) {
        badge.setText(String.valueOf(ratingItems.size()));
        // Badges hide at zero: three prompts show 3, while none hides both badges.
        badge.setVisibility(ratingItems.isEmpty() ? View.GONE : View.VISIBLE);
    }

    private void showRatings() {
        ArrayAdapter<RatingItem> adapter = new ArrayAdapter<RatingItem>(this, 0, ratingItems) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // Rows reuse convertView by rebinding it, which works because every row uses the
                // same layout.
                RatingsListItemBinding row = convertView == null
                        ? RatingsListItemBinding.inflate(getLayoutInflater(), parent, false)
                        : RatingsListItemBinding.bind(convertView);
                RatingItem item = getItem(position);
                row.ratingsListItemFname.setText(item.firstName);
                row.ratingsListItemRating.setText(String.format(Locale.getDefault(), "%.1f", item.rating));
                row.ratingsListRideStartDestination.setText(item.rideStartDestination);
                row.ratingsListRideTime.setText(item.rideDate);
                return row.getRoot();
            }
        };
        ListView list = new ListView(this);
        list.setAdapter(adapter);
        // The item is taken from the adapter so that the rating dialog can remove it from that
        // same adapter after success.
        list.setOnItemClickListener((parent, view, position, id) -> showRatingDialog(adapter.getItem(position), adapter));
        AlertDialog.Builder builder = new AlertDialog.Builder(this).setTitle(R.string.main_ratings_title).setView(list);
        // An empty list still opens the dialog, with a message instead of rows.
        if (ratingItems.isEmpty()) {
            builder.setMessage(R.string.main_no_ratings);
        }
        builder.show();
    }

    private void showRatingDialog(RatingItem item, ArrayAdapter<RatingItem> adapter) {
        RatingDialogBinding rating = RatingDialogBinding.inflate(getLayoutInflater());
        rating.ratingDialogFname.setText(item.firstName);
        rating.ratingDialogCurrentRating.setText(getString(R.string.main_current_rating, item.rating));
        AlertDialog dialog = new AlertDialog.Builder(this).setView(rating.getRoot()).show();
        rating.ratingDialogButton.setOnClickListener(v -> {
            float stars = rating.ratingDialogRatingBar.getRating();
            // A rating bar left at zero stars counts as no choice, and nothing is sent.
            if (stars == 0) {
                Toast.makeText(this, R.string.main_rating_zero, Toast.LENGTH_SHORT).show();
                return;
            }
            // The prompt leaves the list and the badges only after the write succeeds; on failure
            // the dialog stays open for another try.
            rate(item, stars).addOnSuccessListener(result -> {
                dialog.dismiss();
                adapter.remove(item);
                updateBadges();
            }).addOnFailureListener(e -> Toast.makeText(this, R.string.main_rating_failed, Toast.LENGTH_LONG).show());
        });
    }

    private Task<Void> rate(RatingItem item, float stars) {
        DocumentReference target = db.collection("users").document(item.uid);
        // The id rideId_rater_target is the same one GetRatings looks up, which is how a rated
        // prompt stays gone on later loads.
        DocumentReference rating = db.collection("ratings").document(item.associatedRideId + "_" + uid + "_" + item.uid);
        return db.runTransaction(transaction -> {
            DocumentSnapshot user = transaction.get(target);
            // Reading the target inside the transaction keeps two ratings of the same user,
            // arriving at once, from losing an update to the average.
            long count = user.getLong("ratingCount");
            transaction.set(rating, Map.of("rater", uid, "target", item.uid, "rideId", item.associatedRideId, "rating", stars));
            // Running average: a rating of 4.0 over 3 reviews plus 5 stars becomes (4.0 × 3 + 5) /
            // 4 = 4.25, with a count of 4.
            transaction.update(target, "rating", (user.getDouble("rating") * count + stars) / (count + 1), "ratingCount", count + 1);
            return null;
        });
    }

    private void logOut() {
        FirebaseAuth.getInstance().signOut();
        // NEW_TASK together with CLEAR_TASK drops every activity of the task, so back cannot
        // return to the signed-in screens.
        startActivity(new Intent(this, LogIn.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        finish();
    }
}
