/*
 * Runs the ride search screen against Firestore under Robolectric. Before each test a fresh
 * account is signed up, its users document is written with zeroed counters, and GetRide is opened.
 * Each test writes its own ride documents, fills the search form and reads back the ride ids the
 * list adapter holds, in display order. Booking tests then read the stored ride and user documents
 * to check seats, passengers and the ordered counter. A search only sees the rides its own test
 * wrote, so the tests do not depend on each other's data.
 */
package cg.cits.koumbangai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FieldValue;
import com.google.firebase.firestore.FirebaseFirestore;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Finding, sorting and booking rides on GetRide; each test searches its own day of March 2041. */
@RunWith(RobolectricTestRunner.class)
public class FindRideTest {

    /**
     * A new instance is made in signIn for every test and closed in close, so no activity outlives
     * its test.
     */
    private Screens screens;
    /**
     * Uid of the account signed up for this test; rides with this uid as driver or passenger must
     * not be listed, and booking adds it to passengers.
     */
    private String me;

    @Before
    public void signIn() {
        // The nanoTime suffix makes every sign-up address unique, so repeated runs never collide
        // on an existing account.
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("find" + System.nanoTime() + "@test.cg", "secret1");
        me = FirebaseAuth.getInstance().getCurrentUser().getUid();
        // ordered starts at 0 so bookingTakesASeat can expect exactly 1 afterwards, and the
        // failure test can expect it to stay 0.
        user().set(Map.of("fname", "Ana", "lname", "Moukala", "email", "ana@test.cg", "phone", "060000000", "bio", "",
                "rating", 0.0, "ratingCount", 0L, "offered", 0L, "ordered", 0L));
        screens = new Screens(GetRide.class);
    }

    @After
    public void close() {
        screens.close();
    }

    private DocumentReference user() {
        return FirebaseFirestore.getInstance().collection("users").document(me);
    }

    private static DocumentSnapshot read(String rideId) {
        return FirebaseFirestore.getInstance().collection("rides").document(rideId).get().getResult();
    }

    /**
     * clear() zeroes every field first, so seconds and milliseconds are 0 and the result is exact
     * to the minute in the default time zone; for example, at(1, 9, 0) is 1 March 2041 09:00 local
     * time.
     */
    private static long at(int day, int hour, int minute) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(2041, Calendar.MARCH, day, hour, minute);
        return c.getTimeInMillis();
    }

    /**
     * Writes one open ride under a generated id and returns that id. fname embeds the price, so a
     * price of 7000 shows as "Driver 7000.0" because a double is concatenated. destination carries
     * the country suffix while destinationCity is the bare town.
     */
    private static String ride(String uid, String to, long startTime, double price, int seats) {
        Map<String, Object> ride = new HashMap<>();
        ride.put("uid", uid);
        ride.put("fname", "Driver " + price);
        ride.put("startPoint", "Brazzaville, Republic of the Congo");
        ride.put("destination", to + ", Republic of the Congo");
        ride.put("startCity", "Brazzaville");
        ride.put("destinationCity", to);
        ride.put("waypoints", List.of("Nkayi"));
        ride.put("startTime", startTime);
        ride.put("duration", 420L);
        ride.put("price", price);
        ride.put("seats", seats);
        ride.put("passengers", List.of());
        ride.put("pickupDistance", 5);
        ride.put("luggage", true);
        ride.put("luggageText", "one bag");
        DocumentReference doc = FirebaseFirestore.getInstance().collection("rides").document();
        doc.set(ride);
        return doc.getId();
    }

    /**
     * Shorthand for a ride from the shared "driver" uid to Pointe-Noire.
     */
    private static String ride(long startTime, double price, int seats) {
        return ride("driver", "Pointe-Noire", startTime, price, seats);
    }

    /**
     * Types into every form field and then taps search. Days are formatted dd.03.2041, so firstDay
     * 5 gives "05.03.2041". A lastDay of 0 leaves the end date empty, which the bad-input test
     * uses to trigger the required-field error.
     */
    private void search(String from, String to, int firstDay, String earliest, int lastDay, String latest) {
        screens.set("getRide_startPointEditText", from).set("getRide_destinationEditText", to)
                .set("getRide_startDate", String.format("%02d.03.2041", firstDay))
                .set("getRide_estimateStartTimeEditText", earliest)
                .set("getRide_endDate", lastDay == 0 ? "" : String.format("%02d.03.2041", lastDay))
                .set("getRide_estimateEndTimeEditText", latest).tap("getRide_btnSearch");
    }

    /**
     * Collects the RideUser ids in adapter order; a null adapter (no successful search yet) gives
     * an empty list instead of failing.
     */
    private List<String> shown() {
        List<String> ids = new ArrayList<>();
        ListAdapter rows = screens.<ListView>view("getRide_rideListView").getAdapter();
        for (int i = 0; rows != null && i < rows.getCount(); i++) {
            ids.add(((RideUser) rows.getItem(i)).id);
        }
        return ids;
    }

    private int visibility(String id) {
        return screens.view(id).getVisibility();
    }

    @Test
    public void searchShowsOpenRidesOfOthersInTheWindow() {
        // Expected matches start at 09:00, 12:30 and 17:00; c belongs to a different driver and
        // must still be listed.
        String a = ride(at(1, 9, 0), 9000, 2), b = ride(at(1, 12, 30), 7000, 1), c = ride("other", "Pointe-Noire", at(1, 17, 0), 8000, 3);
        // Each of these must be left out: this ride starts at 19:00, after the 18:00 end; the next
        // has 0 seats; the last is the user's own ride.
        ride(at(1, 19, 0), 5000, 2);
        ride(at(1, 10, 0), 5000, 0);
        ride(me, "Pointe-Noire", at(1, 11, 0), 5000, 2);
        // Uses the date and time pickers instead of typing, so the picker path must fill the same
        // fields that search() types into.
        screens.set("getRide_startPointEditText", "Brazzaville").set("getRide_destinationEditText", "Pointe")
                .tap("getRide_startDate").pick("2041-03-01").tap("getRide_estimateStartTimeEditText").pick("08:00")
                .tap("getRide_endDate").pick("2041-03-01").tap("getRide_estimateEndTimeEditText").pick("18:00")
                .tap("getRide_btnSearch");
        // Default sort position 0 lists the rides by start time.
        assertEquals(List.of(a, b, c), shown());
        String text = screens.text();
        assertTrue(text, text.contains("Driver 7000.0") && text.contains("Brazzaville → Pointe-Noire")
                && text.contains("01.03.2041") && text.contains("12:30") && text.contains("7000 FCFA"));
        // After a successful search, the form layout collapses and the list shows; the drawer
        // button toggles the form on each tap.
        assertEquals(View.GONE, visibility("get_ride_outherLayout"));
        assertEquals(View.VISIBLE, visibility("get_ride_listcontainer"));
        screens.tap("get_ride_drawer_bottom");
        assertEquals(View.VISIBLE, visibility("get_ride_outherLayout"));
        screens.tap("get_ride_drawer_bottom");
        assertEquals(View.GONE, visibility("get_ride_outherLayout"));
    }

    @Test
    public void sortingReordersTheList() {
        // Prices 9000, 7000 and 8000 at 09:00, 10:00 and 11:00, with 2, 1 and 3 seats, so each
        // sort key gives a different order.
        String a = ride(at(2, 9, 0), 9000, 2), b = ride(at(2, 10, 0), 7000, 1), c = ride(at(2, 11, 0), 8000, 3);
        // "Pointe Noire" without the hyphen must still match rides stored as Pointe-Noire.
        search("Brazzaville", "Pointe Noire", 2, "08:00", 2, "18:00");
        // Position 1 gives b, c, a, which is ascending price (7000, 8000, 9000). Position 2 gives
        // c, a, b, which is seats from most to fewest (3, 2, 1). Position 0 restores start-time
        // order.
        screens.set("getRide_sortListSpinner", "1");
        assertEquals(List.of(b, c, a), shown());
        screens.set("getRide_sortListSpinner", "2");
        assertEquals(List.of(c, a, b), shown());
        screens.set("getRide_sortListSpinner", "0");
        assertEquals(List.of(a, b, c), shown());
    }

    @Test
    public void bookingTakesASeat() {
        String id = ride(at(3, 9, 0), 9000, 2);
        search("Brazzaville", "Pointe-Noire", 3, "08:00", 3, "18:00");
        // Tapping the first row opens the details dialog, whose text is checked against the fields
        // written by ride().
        screens.item("getRide_rideListView", 0);
        String details = screens.text();
        assertTrue(details, details.contains("Via: Nkayi") && details.contains("Duration: 420 min")
                && details.contains("Free seats: 2") && details.contains("Pickup distance: 5 km")
                && details.contains("Luggage: yes one bag"));
        screens.button("positive");
        screens.view("getride_success_buttonOk");
        DocumentSnapshot ride = read(id);
        // Booking moves seats from 2 to 1, sets passengers to just this user, and raises the
        // user's ordered counter from 0 to 1.
        assertEquals(1L, (long) ride.getLong("seats"));
        assertEquals(List.of(me), ride.get("passengers"));
        assertEquals(1L, (long) user().get().getResult().getLong("ordered"));
        screens.tap("getride_success_buttonOk");
        // The success dialog's OK button leads back to MainActivity.
        assertTrue(screens.current() instanceof MainActivity);
    }

    @Test
    public void bookingFailsWithoutAFreeSeatOrWhenAlreadyBooked() {
        String taken = ride(at(4, 9, 0), 9000, 1), mine = ride(at(4, 10, 0), 8000, 2);
        search("Brazzaville", "Pointe-Noire", 4, "08:00", 4, "18:00");
        // Both changes happen after the list was loaded, so the rows still look bookable; booking
        // must check the stored ride, not the listed copy.
        FirebaseFirestore.getInstance().collection("rides").document(taken).update("seats", 0);
        FirebaseFirestore.getInstance().collection("rides").document(mine).update("passengers", FieldValue.arrayUnion(me));
        for (int row = 0; row < 2; row++) {
            // For each row: confirm, then dismiss the failure dialog. After that, no dialog may
            // still be showing.
            screens.item("getRide_rideListView", row).button("positive").tap("getride_failed_Ok");
            assertTrue(ShadowDialog.getShownDialogs().stream().noneMatch(d -> d.isShowing()));
        }
        // A failed booking must write nothing: the taken ride keeps 0 seats and no passengers,
        // mine keeps 2 seats, and ordered stays 0.
        assertEquals(0L, (long) read(taken).getLong("seats"));
        assertEquals(List.of(), read(taken).get("passengers"));
        assertEquals(2L, (long) read(mine).getLong("seats"));
        assertEquals(0L, (long) user().get().getResult().getLong("ordered"));
    }

    @Test
    public void searchKeepsOnlyMatchingRidesOfTheWholeWindow() {
        // The window runs from 5 March 08:00 to 6 March 18:00. Both bounds are inclusive, so 08:00
        // and 18:00 are kept while 07:59 and 18:01 are dropped. The 22:00 ride shows that the
        // window spans days rather than repeating the daily hours.
        String first = ride(at(5, 8, 0), 9000, 1), overnight = ride(at(5, 22, 0), 9000, 1), last = ride(at(6, 18, 0), 9000, 1);
        ride(at(5, 7, 59), 9000, 1);
        ride(at(6, 18, 1), 9000, 1);
        // Excluded because its destination differs.
        ride("driver", "Dolisie", at(5, 12, 0), 9000, 1);
        // Excluded because the user is already a passenger, even though a seat is free.
        String booked = ride(at(5, 13, 0), 9000, 2);
        FirebaseFirestore.getInstance().collection("rides").document(booked).update("passengers", FieldValue.arrayUnion(me));
        // Partial place names must still match the full start and destination.
        search("Brazza", "Pointe", 5, "08:00", 6, "18:00");
        assertEquals(List.of(first, overnight, last), shown());
    }

    @Test
    public void searchPagesUntilFiftyRidesOrTheEnd() {
        // Day 7 gets 40 rides, of which every fourth (i = 0, 4, …, 36, ten in all) goes to
        // Dolisie, leaving 30 matches. Day 8 gets 80 matching rides, at 08:00–08:39 and
        // 09:00–09:39.
        for (int i = 0; i < 40; i++) {
            ride("driver", i % 4 == 0 ? "Dolisie" : "Pointe-Noire", at(7, 8, i), 9000, 1);
            ride(at(8, 8, i), 9000, 1);
            ride(at(8, 9, i), 9000, 1);
        }
        search("Brazzaville", "Pointe-Noire", 7, "00:00", 7, "23:59");
        // All 30 matches are listed when fewer than fifty exist.
        assertEquals(30, shown().size());
        search("Brazzaville", "Pointe-Noire", 8, "00:00", 8, "23:59");
        // Of 80 matches, only fifty are listed.
        assertEquals(50, shown().size());
    }

    @Test
    public void badInputOrAFailedQueryShowsAnErrorAndListsNothing() {
        // Empty end date.
        search("Brazzaville", "Pointe-Noire", 9, "08:00", 0, "18:00");
        assertEquals("Please fill in this field", screens.<TextView>view("getRide_endDate").getError().toString());
        // Unknown start place, then unknown destination, each flagged on its own field.
        search("Atlantis", "Pointe-Noire", 9, "08:00", 9, "18:00");
        assertEquals("Place not found", screens.<TextView>view("getRide_startPointEditText").getError().toString());
        search("Brazzaville", "Atlantis", 9, "08:00", 9, "18:00");
        assertEquals("Place not found", screens.<TextView>view("getRide_destinationEditText").getError().toString());
        // An end before the start is flagged on the end date.
        search("Brazzaville", "Pointe-Noire", 9, "18:00", 9, "08:00");
        assertTrue(screens.<TextView>view("getRide_endDate").getError().toString().startsWith("The last date"));
        // With the network off the query fails; the network is turned back on at once so the
        // following search can succeed.
        FirebaseFirestore.getInstance().disableNetwork();
        search("Brazzaville", "Pointe-Noire", 9, "08:00", 9, "18:00");
        FirebaseFirestore.getInstance().enableNetwork();
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Search failed"));
        // No earlier search of this test succeeded, so the list never got an adapter.
        assertNull(screens.<ListView>view("getRide_rideListView").getAdapter());
        // No rides exist on day 9, so the search finds nothing and the form stays open.
        search("Brazzaville", "Pointe-Noire", 9, "08:00", 9, "18:00");
        assertEquals("No ride found", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, visibility("get_ride_outherLayout"));
    }
}
