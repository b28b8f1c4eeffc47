/*
 * Exercises MainActivity as different users against Firestore. Helpers create accounts with their
 * users documents and write rides the way the app stores them; mainAs closes any open screen,
 * signs in as the chosen user and reopens MainActivity, so lists and counters are loaded again.
 * Tests read the two ViewPager pages (rides offered, trips booked) and drive the cancel, delete
 * and rating dialogs. They then check both the screens and the stored seats, passengers, counters
 * and rating documents. Profile is checked from the settings list.
 */
package cg.cits.koumbangai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import cg.cits.koumbangai.databinding.ViewPagerMainActivityBinding;

/** MainActivity's lists, cancelling, ratings and Profile; each test makes its own users and rides. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    /**
     * Shared by the helpers and by tests that disable the network.
     */
    private final FirebaseFirestore db = FirebaseFirestore.getInstance();
    /**
     * Maps each created uid to its email so mainAs can sign that user back in; every account uses
     * the same password.
     */
    private final Map<String, String> emails = new HashMap<>();
    private Screens screens;

    @After
    public void close() {
        // Turned back on so a test that fails while offline does not leave Firestore disabled.
        db.enableNetwork();
        screens.close();
    }

    /** An account and its users/{uid} as SignUp writes them. */
    private String user(String fname, double rating, long ratingCount) {
        // Creating the account signs it in; other users are signed in later through mainAs.
        String email = fname.toLowerCase() + System.nanoTime() + "@main.cg";
        FirebaseAuth.getInstance().createUserWithEmailAndPassword(email, "secret1");
        String uid = FirebaseAuth.getInstance().getCurrentUser().getUid();
        user(uid).set(Map.of("fname", fname, "lname", "Ngoma", "email", email, "phone", "066123456", "bio", "Hello",
                "rating", rating, "ratingCount", ratingCount, "offered", 0L, "ordered", 0L));
        emails.put(uid, email);
        return uid;
    }

    private DocumentReference user(String uid) {
        return db.collection("users").document(uid);
    }

    /** A ride as SetRideDetails writes it, booked by the passengers. */
    private String ride(String driver, long startTime, String... passengers) {
        // fname is read from the driver's users document, so user() must have created the driver
        // first. seats is always 2, however many passengers are given. The map is copied into a
        // HashMap because Map.of allows at most ten pairs.
        Map<String, Object> ride = new HashMap<>(Map.of("uid", driver, "fname", read(user(driver)).getString("fname"),
                "startPoint", "Brazzaville, Republic of the Congo", "destination", "Dolisie, Republic of the Congo",
                "startCity", "Brazzaville", "destinationCity", "Dolisie", "startTime", startTime, "seats", 2L,
                "passengers", Arrays.asList(passengers), "price", 3600.0));
        DocumentReference doc = db.collection("rides").document();
        doc.set(ride);
        return doc.getId();
    }

    private static DocumentSnapshot read(DocumentReference doc) {
        return doc.get().getResult();
    }

    private Screens mainAs(String uid) {
        // Only one activity is open at a time; the previous one is closed before switching user.
        if (screens != null) {
            screens.close();
        }
        FirebaseAuth.getInstance().signInWithEmailAndPassword(emails.get(uid), "secret1");
        screens = new Screens(MainActivity.class);
        return screens;
    }

    /**
     * Child 0 of the pager is the offered-rides page and child 1 the booked-trips page, as the
     * tests use them.
     */
    private ViewPagerMainActivityBinding page(int i) {
        ViewPager pager = screens.view("main_viewPager");
        return ViewPagerMainActivityBinding.bind(pager.getChildAt(i));
    }

    private void tapRow(ListView list, int position) {
        // A click with no view still reaches the list's item listener; settle lets the resulting
        // dialog appear.
        list.performItemClick(null, position, 0);
        screens.settle();
    }

    private String text(String idName) {
        return ((TextView) screens.view(idName)).getText().toString();
    }

    /** The ratings list dialog's rows, opened from the shown settings list. */
    private ListView ratingsList() {
        // Row 2 of the settings list opens the ratings dialog, while row 1 opens Profile.
        screens.item("main_settingsListView", 2);
        return (ListView) shadowOf((AlertDialog) screens.dialog()).getView();
    }

    /** The badge on the settings list's Ratings row. */
    private TextView ratingsRowBadge() {
        ListView settings = screens.view("main_settingsListView");
        // Builds the Ratings row from the adapter and takes its second child, the count badge.
        return (TextView) ((ViewGroup) settings.getAdapter().getView(2, null, settings)).getChildAt(1);
    }

    @Test
    public void listsShowMyOfferedRidesAndBookedTrips() {
        // ratingCount 2 is shown as "2 reviews".
        String driver = user("Didier", 4.5, 2);
        String passenger = user("Paule", 0, 0);
        long now = System.currentTimeMillis();
        // Written first but starting later, so an offered list sorted by start time shows sooner
        // before later.
        String later = ride(driver, now + 2 * SetRideConstant.DayInMillis, passenger);
        String sooner = ride(driver, now + SetRideConstant.DayInMillis);

        mainAs(driver);
        assertEquals("Didier", text("main_nameText"));
        assertEquals("2 reviews", text("main_reviewsText"));
        assertEquals("Didier Ngoma", text("navi_header_text"));
        ListView offered = page(0).viewPagerMainListView;
        assertEquals(2, offered.getAdapter().getCount());
        assertEquals(sooner, ((RideUser) offered.getAdapter().getItem(0)).id);
        assertEquals(later, ((RideUser) offered.getAdapter().getItem(1)).id);
        assertTrue(screens.text().contains("MainAdapter_startPointDestinationTextView: Brazzaville -> Dolisie"));
        assertEquals("You have booked no trips yet", page(1).viewPagerMainTextView.getText().toString());

        mainAs(passenger);
        assertEquals("You offer no rides yet", page(0).viewPagerMainTextView.getText().toString());
        // Tapping bookBackground moves the pager to page 1.
        screens.tap("bookBackground");
        assertEquals(1, ((ViewPager) screens.view("main_viewPager")).getCurrentItem());
        assertEquals("Trips I booked", page(1).viewPagerMainTextView.getText().toString());
        String shown = screens.text();
        assertTrue(shown.contains("MainAdapter_userNameTextView: Didier"));
        assertTrue(shown.contains("MainAdapter_startPointDestinationTextView: Brazzaville -> Dolisie"));
        screens.tap("main_btnOfferedRides");
        assertEquals(0, ((ViewPager) screens.view("main_viewPager")).getCurrentItem());
    }

    @Test
    public void cancellingABookingGivesTheSeatBackAndDeletingRemovesMyRide() {
        String driver = user("Didier", 0, 0);
        String passenger = user("Paule", 0, 0);
        String other = user("Olga", 0, 0);
        // Counters start at 1 so the test can see each decrement reach 0.
        user(driver).update("offered", 1L);
        user(passenger).update("ordered", 1L);
        user(other).update("ordered", 1L);
        // Two seats with two passengers; cancelling one booking must give 3.
        String id = ride(driver, System.currentTimeMillis() + SetRideConstant.DayInMillis, passenger, other);
        DocumentReference ride = db.collection("rides").document(id);

        mainAs(passenger).tap("bookBackground");
        tapRow(page(1).viewPagerMainListView, 0);
        assertEquals("Cancel booking", ((AlertDialog) screens.dialog()).getButton(AlertDialog.BUTTON_POSITIVE).getText());
        // Offline, the cancel fails with a toast and seats stay at 2.
        db.disableNetwork();
        screens.button("positive");
        assertEquals("Cancelling failed, please try again", ShadowToast.getTextOfLatestToast());
        db.enableNetwork();
        assertEquals(2L, (long) read(ride).getLong("seats"));

        tapRow(page(1).viewPagerMainListView, 0);
        screens.button("positive");
        // Cancelling raises seats from 2 to 3, removes only this passenger, lowers ordered from 1
        // to 0 and empties the booked list.
        assertEquals(3L, (long) read(ride).getLong("seats"));
        assertEquals(List.of(other), read(ride).get("passengers"));
        assertEquals(0L, (long) read(user(passenger)).getLong("ordered"));
        assertEquals(0, page(1).viewPagerMainListView.getAdapter().getCount());
        screens.tap("my_alertdialog_buttonOk");
        assertNull(screens.dialog());

        // Deleting the ride removes the document, lowers the driver's offered count, and also
        // lowers ordered for the remaining passenger.
        mainAs(driver);
        tapRow(page(0).viewPagerMainListView, 0);
        screens.button("positive");
        assertFalse(read(ride).exists());
        assertEquals(0L, (long) read(user(driver)).getLong("offered"));
        assertEquals(0L, (long) read(user(other)).getLong("ordered"));
        assertEquals("You offer no rides yet", page(0).viewPagerMainTextView.getText().toString());
    }

    @Test
    public void ratingTheDriverAfterTheStartChangesTheirAverageAndHidesTheBadge() {
        // A current average of 3.0 from one review.
        String driver = user("Didier", 3, 1);
        String passenger = user("Paule", 0, 0);
        // The ride starts in an hour, so it cannot be rated yet and no badge shows.
        String id = ride(driver, System.currentTimeMillis() + SetRideConstant.HourInMillis, passenger);

        mainAs(passenger);
        assertEquals(View.GONE, screens.view("main_menu_badge").getVisibility());
        db.collection("rides").document(id).update("startTime", System.currentTimeMillis() - SetRideConstant.HourInMillis);
        // Moving the start into the past has no visible effect until MainActivity resumes and
        // counts again.
        screens.tap("main_btnSettings").item("main_settingsListView", 1).back(); // Profile and back: MainActivity resumes
        assertEquals(View.VISIBLE, screens.view("main_menu_badge").getVisibility());
        assertEquals("1", text("main_menu_badge"));
        assertEquals("1", ratingsRowBadge().getText().toString());

        tapRow(ratingsList(), 0);
        assertEquals("Didier", text("rating_dialog_fname"));
        assertEquals("Current rating: 3.0", text("rating_dialog_currentRating"));
        // Four stars on an average of 3.0 over 1 review gives (3.0 × 1 + 4) / 2 = 3.5 over 2
        // reviews.
        screens.set("rating_dialog_ratingBar", "4").tap("rating_dialog_button");
        DocumentSnapshot rated = read(user(driver));
        assertEquals(3.5, rated.getDouble("rating"), 1e-9);
        assertEquals(2L, (long) rated.getLong("ratingCount"));
        // Rating documents are keyed rideId_rater_target.
        DocumentSnapshot rating = read(db.collection("ratings").document(id + "_" + passenger + "_" + driver));
        assertEquals(4.0, rating.getDouble("rating"), 1e-9);
        assertEquals(id, rating.getString("rideId"));
        assertEquals(View.GONE, screens.view("main_menu_badge").getVisibility());
        assertEquals(View.GONE, ratingsRowBadge().getVisibility());
    }

    @Test
    public void profileShowsMyDetailsAndCounts() {
        String me = user("Paule", 4, 3);
        user(me).update("offered", 2L, "ordered", 5L, "bio", "Driving to Dolisie every week");

        mainAs(me).tap("main_btnSettings").item("main_settingsListView", 1);
        assertTrue(screens.current() instanceof Profile);
        assertEquals("Paule Ngoma", text("profileNameText"));
        assertEquals("066123456", text("profilePhoNumText"));
        assertEquals("Driving to Dolisie every week", text("profileBioText"));
        assertEquals(4f, ((RatingBar) screens.view("profile_ratingBar")).getRating(), 1e-6);
        assertEquals("2\nRides offered", text("profile_offertext"));
        assertEquals("5\nTrips booked", text("profile_ordertext"));
        assertEquals("3\nReviews", text("profile_revtext"));
    }

    @Test
    public void ratingsWaitOnlyForOthersOnStartedRidesNotYetRatedAndNeedAStar() {
        String driver = user("Didier", 0, 0);
        String passenger = user("Paule", 0, 0);
        String other = user("Olga", 0, 0);
        long now = System.currentTimeMillis();
        // The started ride owes the passenger two ratings, one for the driver and one for the
        // other passenger. The ride started 30 hours ago was already rated for its only other
        // member, the driver. The future ride has not started. That totals 2.
        String started = ride(driver, now - 2 * SetRideConstant.HourInMillis, passenger, other);
        String rated = ride(driver, now - 30 * SetRideConstant.HourInMillis, passenger);
        ride(driver, now + SetRideConstant.HourInMillis, passenger, other);
        db.collection("ratings").document(rated + "_" + passenger + "_" + driver).set(Map.of(
                "rater", passenger, "target", driver, "rideId", rated, "rating", 5.0));

        mainAs(passenger).tap("main_btnSettings");
        assertEquals("2", text("main_menu_badge"));
        ListView list = ratingsList();
        assertEquals(2, list.getAdapter().getCount());
        for (int i = 0; i < 2; i++) {
            assertEquals(started, ((RatingItem) list.getAdapter().getItem(i)).associatedRideId);
        }

        tapRow(list, 0);
        // Submitting without setting any stars is refused with a toast, nothing is stored, and the
        // badge stays 2.
        screens.tap("rating_dialog_button");
        assertEquals("Give at least one star", ShadowToast.getTextOfLatestToast());
        assertFalse(read(db.collection("ratings").document(started + "_" + passenger + "_" + driver)).exists());
        assertEquals("2", text("main_menu_badge"));

        mainAs(driver);
        // The driver owes 3 ratings: the two passengers of the started ride plus the passenger of
        // the older ride, since only the passenger's rating of that ride exists.
        assertEquals("3", text("main_menu_badge"));
    }
}
