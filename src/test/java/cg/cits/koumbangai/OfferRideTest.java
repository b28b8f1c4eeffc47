/*
 * Covers offering a ride: route search in SetRide, then details and publishing in SetRideDetails.
 * route() walks through the location permission request, a fake device position, a picked
 * destination suggestion and a Dolisie waypoint. Expected distances are recomputed with
 * GeoCoderHelper and Location.distanceBetween rather than written as fixed kilometres. Publishing
 * is checked in four places: the stored ride document, the user's offered counter, an alarm one
 * hour before the start, and the notification its receiver posts. Alarm request codes come from
 * the static SetRideConstant.pendingAlarmsAmount, so tests record its value before publishing.
 */
package cg.cits.koumbangai;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class OfferRideTest {

    /**
     * Application context used for geocoding, the alarm and notification services, and the
     * receiver.
     */
    private final Context app = RuntimeEnvironment.getApplication();
    private Screens screens;

    @After
    public void tearDown() {
        screens.close();
        FirebaseAuth.getInstance().signOut();
    }

    /**
     * Idles the main looper before reading the result, so the task must finish during that idle.
     */
    private static <T> T await(Task<T> task) {
        shadowOf(getMainLooper()).idle();
        return task.getResult();
    }

    /**
     * Straight-line distance in km between the geocoded points: distanceBetween writes metres into
     * meters[0], which is divided by 1000.
     */
    private double leg(String from, String to) throws Exception {
        GetCoordinatesUtility a = GeoCoderHelper.getCoordinates(from, app);
        GetCoordinatesUtility b = GeoCoderHelper.getCoordinates(to, app);
        float[] meters = new float[1];
        Location.distanceBetween(a.lat, a.lng, b.lat, b.lng, meters);
        return meters[0] / 1000.0;
    }

    private String text(String id) {
        return ((TextView) screens.view(id)).getText().toString();
    }

    private String error(String id) {
        return String.valueOf(((TextView) screens.view(id)).getError());
    }

    private boolean shown(String id) {
        return screens.view(id).getVisibility() == View.VISIBLE;
    }

    /** As a user: departure from the device's position, destination from the suggestions, via Dolisie. */
    private void route() {
        // Denied first, so the location button must request the permission rather than use it.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        screens = new Screens(SetRide.class);
        SetRide setRide = (SetRide) screens.current();
        screens.view("set_ride_sijaintiButton").performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(); // the permission request
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION,
                shadowOf(setRide).getLastRequestedPermission().requestedPermissions[0]);
        // The fake position is set before the grant is reported, so it exists when the result
        // handler runs.
        screens.location(-4.27, 15.25);
        setRide.onRequestPermissionsResult(1, new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                new int[]{PackageManager.PERMISSION_GRANTED});
        // Typing "Poi" must open the suggestion list; its first entry becomes the destination.
        screens.settle().set("set_ride_maaranpaaEdit", "Poi");
        assertTrue(shown("set_ride_autoComplete_destinationListView"));
        // Two taps open two waypoint fields. Nkayi is typed into the first and then removed, and
        // Dolisie into the second, so only Dolisie should remain before the search.
        screens.item("set_ride_autoComplete_destinationListView", 0)
                .tap("set_ride_etappiBtn").tap("set_ride_etappiBtn")
                .set("set_ride_etappiEdit", "Nkayi").tap("set_ride_etappiRemoveBtn")
                .set("set_ride_etappiEdit2", "Dolisie").tap("set_ride_haeButton");
    }

    /** A signed-in driver with users/{uid}; returns the uid. */
    private String driver() {
        FirebaseAuth auth = FirebaseAuth.getInstance();
        // Awaited so the user exists before the users document is written under its uid.
        await(auth.createUserWithEmailAndPassword("driver" + System.nanoTime() + "@mail.cg", "secret1"));
        String uid = auth.getCurrentUser().getUid();
        // The driver's fname and offered counter are read back after publishing.
        await(FirebaseFirestore.getInstance().collection("users").document(uid).set(Map.of("fname", "Ange",
                "lname", "Mabiala", "offered", 0L, "ordered", 0L, "rating", 0.0, "ratingCount", 0L)));
        return uid;
    }

    /** yyyy-mm-dd of today + days. */
    private static String date(int days) {
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, days);
        // Not zero-padded, so 5 March is "2041-3-5" in that year.
        return String.format("%d-%d-%d", day.get(Calendar.YEAR), day.get(Calendar.MONTH) + 1, day.get(Calendar.DAY_OF_MONTH));
    }

    /**
     * Local time days ahead at hour:minute with seconds and milliseconds zeroed, matching a start
     * picked by date and time.
     */
    private static long millis(int days, int hour, int minute) {
        Calendar start = Calendar.getInstance();
        start.add(Calendar.DAY_OF_MONTH, days);
        start.set(Calendar.HOUR_OF_DAY, hour);
        start.set(Calendar.MINUTE, minute);
        start.set(Calendar.SECOND, 0);
        start.set(Calendar.MILLISECOND, 0);
        return start.getTimeInMillis();
    }

    private List<DocumentSnapshot> rides(String uid) {
        return await(FirebaseFirestore.getInstance().collection("rides").whereEqualTo("uid", uid).get()).getDocuments();
    }

    /**
     * Alarms recorded by Robolectric's shadow AlarmManager, in scheduling order.
     */
    private List<ScheduledAlarm> alarms() {
        return shadowOf(app.getSystemService(AlarmManager.class)).getScheduledAlarms();
    }

    @Test
    public void routeBrazzavilleToPointeNoireViaDolisie() throws Exception {
        route();
        double distance = leg("Brazzaville", "Dolisie") + leg("Dolisie", "Pointe-Noire");
        // Minutes are distance divided by the average speed, times 60, then rounded; the text
        // shows them as hours and zero-padded minutes, so 125 minutes prints "2 h 05 min".
        long minutes = Math.round(distance / SetRideRouteTask.AVERAGE_SPEED_KMH * 60);
        assertTrue(shown("set_ride_routeDetails"));
        assertEquals(String.format("%.0f km, about %d h %02d min", distance, minutes / 60, minutes % 60),
                text("set_ride_infoTxt"));
        assertEquals("Via Dolisie", text("set_ride_infoTxt2"));
        // After the search, the removed first waypoint field is hidden and empty.
        assertTrue(!shown("set_ride_etappiEdit") && text("set_ride_etappiEdit").isEmpty());
        // The drawer hides the search form.
        screens.tap("set_ride_drawer_bottom");
        assertTrue(!shown("set_ride_linearLayout"));

        // The route travels to SetRideDetails as intent extras, checked one by one below.
        Intent details = screens.tap("set_ride_nextBtn").current().getIntent();
        assertTrue(screens.current() instanceof SetRideDetails);
        assertEquals("Brazzaville, Republic of the Congo", details.getStringExtra("startPoint"));
        assertEquals("Pointe-Noire, Republic of the Congo", details.getStringExtra("destination"));
        assertEquals("Brazzaville", details.getStringExtra("startCity"));
        assertEquals("Pointe-Noire", details.getStringExtra("destinationCity"));
        assertEquals(-4.7692f, details.getFloatArrayExtra("destinationCoordinates")[0], 1e-4);
        assertEquals(List.of("Dolisie"), details.getStringArrayListExtra("waypoints"));
        assertEquals(distance, details.getDoubleExtra("distance", 0), 1e-6);
        assertEquals(minutes, details.getLongExtra("duration", 0));
    }

    @Test
    public void publishRideWithDateAhead() throws Exception {
        String uid = driver();
        route();
        double distance = leg("Brazzaville", "Dolisie") + leg("Dolisie", "Pointe-Noire");
        // Recorded before publishing: the alarm's request code must equal it, and the counter must
        // then be one higher.
        int code = SetRideConstant.pendingAlarmsAmount;
        screens.tap("set_ride_nextBtn").tap("setRideDetails_editText_date").pick(date(3))
                .tap("setRideDetails_editText_time").pick("14:30");
        // Recreating the activity stands for a configuration change; the picked date and time must
        // survive it.
        screens.current().recreate(); // the device turns: the picked start must stay
        // The value on setRideDetails_seekbar_hinta multiplies the distance into the price
        // (distance × 20). The 40 and 5 come back as minDistance and pickupDistance.
        screens.settle().set("setRideDetails_numberPicker_passengers", "3").set("setRideDetails_seekbar_hinta", "20")
                .set("setRideDetails_seekbar_matka", "40").set("setRideDetails_seekbar_nouto", "5")
                .tap("setRideDetails_checkBox_matkatavarat").set("setRideDetails_editText_sanallinenTavaratila", "Two bags");
        assertEquals(String.format("Example price for this route: %.0f FCFA", distance * 20),
                text("setRideDetails_textView_examplePrice"));
        screens.tap("setRideDetails_button_vahvista");
        assertTrue(screens.current() instanceof MainActivity);

        List<DocumentSnapshot> rides = rides(uid);
        assertEquals(1, rides.size());
        Map<String, Object> ride = rides.get(0).getData();
        long start = millis(3, 14, 30);
        assertEquals(uid, ride.get("uid"));
        assertEquals("Ange", ride.get("fname"));
        assertEquals("Brazzaville, Republic of the Congo", ride.get("startPoint"));
        assertEquals("Pointe-Noire", ride.get("destinationCity"));
        assertEquals(List.of("Dolisie"), ride.get("waypoints"));
        // The stored start is the local time three days ahead at 14:30, exact to the minute.
        assertEquals(start, ride.get("startTime"));
        assertEquals(distance * 20, (Double) ride.get("price"), 1e-6);
        assertEquals(3L, ((Number) ride.get("seats")).longValue());
        assertEquals(new ArrayList<>(), ride.get("passengers"));
        assertEquals(40L, ((Number) ride.get("minDistance")).longValue());
        assertEquals(5L, ((Number) ride.get("pickupDistance")).longValue());
        assertEquals(true, ride.get("luggage"));
        assertEquals(false, ride.get("pets"));
        assertEquals("Two bags", ride.get("luggageText"));
        // Reading the document as a RideUser must also yield the route distance.
        RideUser read = rides.get(0).toObject(RideUser.class);
        assertEquals(distance, read.distance, 1e-6);
        // Publishing raises offered from 0 to 1.
        assertEquals(1L, await(FirebaseFirestore.getInstance().collection("users").document(uid).get()).get("offered"));

        ScheduledAlarm alarm = alarms().get(0);
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.type);
        // The alarm is set to wake the device one hour before the start.
        assertEquals(start - SetRideConstant.HourInMillis, alarm.triggerAtTime);
        assertEquals(code, shadowOf(alarm.operation).getRequestCode());
        assertEquals(code + 1, SetRideConstant.pendingAlarmsAmount);
        // Delivering the alarm's saved intent to the receiver must post a notification with the
        // route and create one channel.
        new SetRideAlarmReceiver().onReceive(app, shadowOf(alarm.operation).getSavedIntent());
        NotificationManager notifications = app.getSystemService(NotificationManager.class);
        Notification shown = shadowOf(notifications).getAllNotifications().get(0);
        assertEquals("Brazzaville → Pointe-Noire", shown.extras.getString(Notification.EXTRA_TEXT));
        assertEquals(1, notifications.getNotificationChannels().size());
    }

    @Test
    public void searchRefusesEmptyOrUnknownPlaces() throws Exception {
        screens = new Screens(SetRide.class);
        // The permission is granted but no position was set, so locating reports that the position
        // is unknown.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        screens.tap("set_ride_sijaintiButton");
        assertEquals("Your position is not known yet", ShadowToast.getTextOfLatestToast());

        // An empty start field is flagged on that field.
        screens.set("set_ride_maaranpaaEdit", "Ouesso").tap("set_ride_haeButton");
        assertEquals("Enter a place", error("set_ride_lahtoEdit"));
        // An unknown destination is flagged; no route details appear, and next is refused while no
        // route exists.
        screens.set("set_ride_lahtoEdit", "Brazzaville").set("set_ride_maaranpaaEdit", "Kinshasa").tap("set_ride_haeButton");
        assertEquals("Place not found", error("set_ride_maaranpaaEdit"));
        assertTrue(!shown("set_ride_routeDetails"));
        screens.tap("set_ride_nextBtn");
        assertEquals("Search a route first", ShadowToast.getTextOfLatestToast());
        assertTrue(screens.current() instanceof SetRide);

        // A valid destination with an unknown waypoint still gives a route; the waypoint is
        // dropped and the route is reported as direct.
        screens.set("set_ride_maaranpaaEdit", "Ouesso").tap("set_ride_etappiBtn")
                .set("set_ride_etappiEdit", "Kinshasa").tap("set_ride_haeButton");
        // Only the km part before the first comma is compared.
        assertEquals(String.format("%.0f km", leg("Brazzaville", "Ouesso")), text("set_ride_infoTxt").split(",")[0]);
        assertEquals("Direct route, no waypoints", text("set_ride_infoTxt2"));
        // String.valueOf on a null error gives "null", so the earlier destination error must have
        // been cleared.
        assertEquals("null", error("set_ride_maaranpaaEdit"));
    }

    @Test
    public void detailsRefuseMissingOrPastStart() {
        String uid = driver();
        route();
        // A date without a time is refused first; then a start yesterday at 12:00 is refused as
        // past. Neither writes a ride nor sets an alarm.
        screens.tap("set_ride_nextBtn").tap("setRideDetails_editText_date").pick(date(1))
                .tap("setRideDetails_button_vahvista");
        assertEquals("Choose a date and a time", ShadowToast.getTextOfLatestToast());
        screens.tap("setRideDetails_editText_date").pick(date(-1))
                .tap("setRideDetails_editText_time").pick("12:00").tap("setRideDetails_button_vahvista");
        assertEquals("This time has already passed", ShadowToast.getTextOfLatestToast());
        assertTrue(screens.current() instanceof SetRideDetails);
        assertTrue(rides(uid).isEmpty() && alarms().isEmpty());
    }

    @Test
    public void priceFollowsSeekbarAndEachRideGetsItsOwnAlarm() throws Exception {
        String uid = driver();
        double distance = leg("Brazzaville", "Dolisie") + leg("Dolisie", "Pointe-Noire");
        int code = SetRideConstant.pendingAlarmsAmount;
        // Publishes one ride at 09:00 on each of the next two days.
        for (int day = 1; day <= 2; day++) {
            if (day == 2) {
                // The assertions after the loop still require the two request codes to be code and
                // code + 1 after this reset.
                SetRideConstant.pendingAlarmsAmount = 0; // the app's process was restarted
            }
            route();
            screens.tap("set_ride_nextBtn");
            // At 0 per km the example price is 0; at 37 it is distance × 37, and the label follows
            // the seekbar.
            for (int perKm : new int[]{0, 37}) {
                screens.set("setRideDetails_seekbar_hinta", String.valueOf(perKm));
                assertEquals("Price per km: " + perKm + " FCFA", text("setRideDetails_textView_hinta"));
                assertEquals(String.format("Example price for this route: %.0f FCFA", distance * perKm),
                        text("setRideDetails_textView_examplePrice"));
            }
            // The price info button opens a dialog, which must be dismissed before continuing.
            screens.tap("setRideDetails_imageBtn_hinta");
            assertTrue(screens.dialog() != null);
            screens.button("positive").tap("setRideDetails_editText_date").pick(date(day))
                    .tap("setRideDetails_editText_time").pick("09:00").tap("setRideDetails_button_vahvista");
            // Closed so the next route() starts a fresh SetRide.
            screens.close();
        }
        assertEquals(2, rides(uid).size());
        assertEquals(2, alarms().size());
        for (ScheduledAlarm alarm : alarms()) {
            // n links each alarm to its ride: n 0 is day 1 and n 1 is day 2, each set for 09:00
            // minus one hour.
            int n = shadowOf(alarm.operation).getRequestCode() - code;
            assertTrue(n == 0 || n == 1);
            assertEquals(millis(n + 1, 9, 0) - SetRideConstant.HourInMillis, alarm.triggerAtTime);
        }
    }
}
