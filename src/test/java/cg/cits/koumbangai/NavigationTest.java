/*
 * Walks a new user through the app from the launcher: the slide screens and their indicators,
 * log-in, sign-up, then MainActivity's buttons to GetRide, SetRide and Profile. Screens created
 * without a class starts from the launcher activity. Slide indicators are compared by the drawable
 * resource each ImageView was created from. tearDown signs out so the account made during sign-up
 * does not stay signed in.
 */
package cg.cits.koumbangai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ImageView;

import com.google.firebase.auth.FirebaseAuth;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NavigationTest {

    private Screens screens;

    @After
    public void tearDown() {
        screens.close();
        FirebaseAuth.getInstance().signOut();
    }

    private int indicator(String id) {
        // Returns the drawable resource id so active and inactive indicators can be told apart.
        return shadowOf(((ImageView) screens.view(id)).getDrawable()).getCreatedFromResId();
    }

    private void assertScreen(Class<?> screen) {
        assertEquals(screen, screens.current().getClass());
    }

    @Test
    public void walksTheScreensFromTheLauncher() {
        screens = new Screens();
        assertScreen(SlideScreen.class);
        assertTrue(screens.text().contains("Share the road"));
        assertEquals(R.drawable.indicator_active, indicator("ind1"));
        assertEquals(View.INVISIBLE, screens.view("back").getVisibility());

        // Two taps reach the third slide, where next is hidden; back then returns to the second
        // slide.
        screens.tap("next").tap("next");
        assertTrue(screens.text().contains("Offer a ride"));
        assertEquals(R.drawable.indicator_inactive, indicator("ind1"));
        assertEquals(R.drawable.indicator_active, indicator("ind3"));
        assertEquals(View.INVISIBLE, screens.view("next").getVisibility());
        screens.tap("back");
        assertTrue(screens.text().contains("Find a ride"));
        assertEquals(R.drawable.indicator_active, indicator("ind2"));

        screens.tap("btnGetStarted");
        assertScreen(LogIn.class);
        screens.tap("login_signupButton");
        assertScreen(SignUp.class);
        // Valid fields plus the ticked service box let sign-up complete and land on MainActivity,
        // already signed in.
        screens.set("signup_fnameEdit", "Mireille").set("signup_lnameEdit", "Okemba")
                .set("signup_emailEdit", "walk" + System.nanoTime() + "@mail.cg").set("signup_phoneEdit", "055123456")
                .set("signup_passEdit", "pass12").set("signup_confirmPassEdit", "pass12")
                .tap("signup_serviceBox").tap("signup_confirmSignUpButton");
        assertScreen(MainActivity.class);

        screens.tap("main_btnGetRide");
        assertScreen(GetRide.class);
        screens.back().tap("main_btnOfferRide");
        assertScreen(SetRide.class);
        screens.back().tap("main_btnSettings");
        assertEquals(View.VISIBLE, screens.view("main_settingsListView").getVisibility());
        // Row 1 of the settings list opens Profile, which shows the new user's first name.
        screens.item("main_settingsListView", 1);
        assertScreen(Profile.class);
        assertTrue(screens.text().contains("Mireille"));
    }
}
