/*
 * Tests the sign-up, log-in and log-out screens through Screens against live FirebaseAuth and
 * Firestore calls. Each test makes a unique email, so accounts from other runs don't collide.
 * Helpers fill the sign-up form in FIELDS order, log in, and check whether an account exists by
 * signing in and out again. await settles the Screens before reading a Task, so the Task has had
 * its chance to finish. tearDown closes the Screens and signs out, so the next test starts with no
 * user.
 */
package cg.cits.koumbangai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.CheckBox;
import android.widget.TextView;

import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class AccountsTest {

    /**
     * These must be in the same order as the values passed to signUp.
     */
    private static final String[] FIELDS = {"signup_fnameEdit", "signup_lnameEdit", "signup_emailEdit",
            "signup_phoneEdit", "signup_passEdit", "signup_confirmPassEdit"};
    /**
     * assertOpenedCleared masks the intent's flags with this value, so both bits must be set:
     * flags with only NEW_TASK give a different value and fail.
     */
    private static final int CLEAR = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK;

    private Screens screens;

    @After
    public void tearDown() {
        screens.close();
        FirebaseAuth.getInstance().signOut();
    }

    private static String newEmail() {
        // nanoTime differs on each call, so every test and every loop pass gets a new address.
        return "user" + System.nanoTime() + "@mail.cg";
    }

    private <T> T await(Task<T> task) {
        screens.settle();
        // A task that failed or has not finished gives null.
        return task.isSuccessful() ? task.getResult() : null;
    }

    private Screens open(Class<? extends android.app.Activity> screen) {
        // Screens sets a global executor override, so the previous instance is closed before a new
        // one is made.
        if (screens != null) screens.close();
        return screens = new Screens(screen);
    }

    private Screens signUp(boolean terms, String... values) {
        for (int i = 0; i < FIELDS.length; i++) screens.set(FIELDS[i], values[i]);
        ((CheckBox) screens.view("signup_serviceBox")).setChecked(terms);
        return screens.tap("signup_confirmSignUpButton");
    }

    private Screens createAccount(String email) {
        open(SignUp.class);
        return signUp(true, "Ange", "Mavoungou", email, "064001122", "secret1", "secret1");
    }

    private boolean accountExists(String email, String password) {
        // A successful sign-in is the proof that the account exists, and the sign-out keeps this
        // check from leaving a user signed in.
        boolean exists = await(FirebaseAuth.getInstance().signInWithEmailAndPassword(email, password)) != null;
        FirebaseAuth.getInstance().signOut();
        return exists;
    }

    private Screens logIn(String email, String password) {
        return open(LogIn.class).set("login_usernameEdit", email).set("login_passwordEdit", password).tap("login_loginButton");
    }

    private String error(String field) {
        CharSequence error = ((TextView) screens.view(field)).getError();
        return error == null ? null : error.toString();
    }

    private void assertOpenedCleared(Class<?> screen) {
        assertEquals(screen, screens.current().getClass());
        assertEquals(CLEAR, screens.current().getIntent().getFlags() & CLEAR);
    }

    @Test
    public void signUpCreatesAccountWritesUserAndOpensMain() {
        // Goes in through LogIn's sign-up button, so the route from LogIn to SignUp is covered as
        // well.
        open(LogIn.class).tap("login_signupButton");
        String email = newEmail();
        signUp(true, "Ange", "Mavoungou", email, "064001122", "secret1", "secret1");

        assertOpenedCleared(MainActivity.class);
        String uid = FirebaseAuth.getInstance().getCurrentUser().getUid();
        // Map equality checks the number types too, so rating must come back as a Double and the
        // counters as Longs.
        assertEquals(Map.of("fname", "Ange", "lname", "Mavoungou", "email", email, "phone", "064001122", "bio", "",
                        "rating", 0.0, "ratingCount", 0L, "offered", 0L, "ordered", 0L),
                await(FirebaseFirestore.getInstance().collection("users").document(uid).get()).getData());
        assertEquals("Ange", ((TextView) screens.view("main_nameText")).getText().toString());
    }

    @Test
    public void logInOpensMain() {
        String email = newEmail();
        createAccount(email);
        FirebaseAuth.getInstance().signOut();
        logIn(email, "secret1");
        assertOpenedCleared(MainActivity.class);
        assertEquals(email, FirebaseAuth.getInstance().getCurrentUser().getEmail());
    }

    @Test
    public void logOutFromSettingsOpensLogIn() {
        // Row 3, counting headers, is the row this test taps, and it expects to land on LogIn with
        // no user.
        createAccount(newEmail()).tap("main_btnSettings").item("main_settingsListView", 3);

        assertOpenedCleared(LogIn.class);
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
    }

    @Test
    public void signUpRefusesIncompleteOrInvalidForms() {
        for (int empty = 0; empty < FIELDS.length; empty++) {
            String[] values = {"Ange", "Mavoungou", newEmail(), "064001122", "secret1", "secret1"};
            // A single space passes the form only if it is trimmed, so this checks that each field
            // is trimmed before the blank check.
            values[empty] = " ";
            open(SignUp.class);
            signUp(true, values);
            assertNotNull(error(FIELDS[empty]));
            assertEquals(SignUp.class, screens.current().getClass());
            // values[2] is the email, which is the blank one when empty is 2.
            assertFalse(accountExists(values[2], "secret1"));
        }

        String email = newEmail();
        open(SignUp.class);
        signUp(true, "Ange", "Mavoungou", email, "064001122", "secret1", "secret2");
        assertEquals(screens.current().getString(R.string.accounts_passwords_differ), error("signup_confirmPassEdit"));
        assertEquals(SignUp.class, screens.current().getClass());
        assertFalse(accountExists(email, "secret1"));
        // Neither password may have created the account.
        assertFalse(accountExists(email, "secret2"));

        open(SignUp.class);
        // The same email as above is free to use again, because the mismatch attempt created
        // nothing.
        signUp(false, "Ange", "Mavoungou", email, "064001122", "secret1", "secret1");
        assertEquals(screens.current().getString(R.string.accounts_accept_terms), ShadowToast.getTextOfLatestToast());
        assertEquals(SignUp.class, screens.current().getClass());
        assertFalse(accountExists(email, "secret1"));
    }

    @Test
    public void signUpWithTakenEmailShowsMessageAndStays() {
        String email = newEmail();
        createAccount(email);
        FirebaseAuth.getInstance().signOut();
        open(SignUp.class);
        // Auth rejects the taken email, so the failure toast appears and no profile is written.
        signUp(true, "Other", "Person", email, "065000000", "secret2", "secret2");
        assertNotNull(ShadowToast.getTextOfLatestToast());
        assertEquals(SignUp.class, screens.current().getClass());
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
        assertFalse(accountExists(email, "secret2"));
    }

    @Test
    public void logInRefusesEmptyFieldsAndWrongPassword() {
        String email = newEmail();
        createAccount(email);
        FirebaseAuth.getInstance().signOut();
        // A blank email must be refused before any sign-in call, with the error on the username
        // field.
        logIn(" ", "secret1");
        assertNotNull(error("login_usernameEdit"));
        assertEquals(LogIn.class, screens.current().getClass());
        logIn(email, "");
        assertNotNull(error("login_passwordEdit"));
        assertEquals(LogIn.class, screens.current().getClass());

        // A wrong password passes the form checks and is refused by Firebase, which shows as a
        // toast with no signed-in user.
        logIn(email, "wrong");
        assertNotNull(ShadowToast.getTextOfLatestToast());
        assertEquals(LogIn.class, screens.current().getClass());
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
    }
}
