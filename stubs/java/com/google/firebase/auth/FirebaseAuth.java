// Stand-in for Firebase Authentication (a sign-in service, not served here): accounts kept in memory.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class FirebaseAuth {
    private static final String CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
    private static final SecureRandom RANDOM = new SecureRandom();
    private static FirebaseAuth instance;

    private record Account(FirebaseUser user, String password) {}

    private final Map<String, Account> accounts = new HashMap<>();
    private FirebaseUser currentUser;

    FirebaseAuth() {}

    public static synchronized FirebaseAuth getInstance() {
        if (instance == null) instance = new FirebaseAuth();
        return instance;
    }

    private static String nonEmpty(String s) {
        if (s == null || s.isEmpty()) throw new IllegalArgumentException("Given String is empty or null");
        return s;
    }

    private static String key(String email) { return nonEmpty(email).trim().toLowerCase(Locale.ROOT); }

    public synchronized Task<AuthResult> createUserWithEmailAndPassword(String email, String password) {
        String key = key(email);
        // Any non-empty password is accepted here, unlike Firebase Authentication, which rejects
        // one shorter than six characters with FirebaseAuthWeakPasswordException.
        nonEmpty(password);
        if (accounts.containsKey(key))
            return Tasks.forException(new FirebaseAuthUserCollisionException("The email address is already in use by another account."));
        StringBuilder uid = new StringBuilder();
        for (int i = 0; i < 28; i++) uid.append(CHARS.charAt(RANDOM.nextInt(CHARS.length())));
        FirebaseUser user = new FirebaseUser(uid.toString(), key);
        accounts.put(key, new Account(user, password));
        currentUser = user;
        return Tasks.forResult(() -> user);
    }

    public synchronized Task<AuthResult> signInWithEmailAndPassword(String email, String password) {
        Account account = accounts.get(key(email));
        nonEmpty(password);
        if (account == null || !account.password().equals(password))
            return Tasks.forException(new FirebaseAuthInvalidCredentialsException("The email or password is incorrect."));
        currentUser = account.user();
        return Tasks.forResult(account::user);
    }

    public synchronized FirebaseUser getCurrentUser() { return currentUser; }

    public synchronized void signOut() { currentUser = null; }
}
