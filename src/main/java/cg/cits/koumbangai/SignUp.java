/*
 * Handles the sign-up form, checking it in a fixed order and stopping at the first failed check.
 * The fields must all be non-blank, the two passwords must match and the terms box must be ticked.
 * Only then is a Firebase Auth account created. On success a profile document keyed by the new
 * user's uid is written to the users collection. The next screen opens only after that write
 * succeeds, and a failure at either step shows its message in a toast.
 */
package cg.cits.koumbangai;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.Toast;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;

import java.util.HashMap;
import java.util.Map;

import cg.cits.koumbangai.databinding.ActivitySignUpBinding;

public class SignUp extends Activity {

    private ActivitySignUpBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySignUpBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.signupConfirmSignUpButton.setOnClickListener(v -> signUp());
    }

    private void signUp() {
        // Checked in form order; only the first blank field gets an error, because the method
        // returns right after it.
        for (EditText field : new EditText[]{binding.signupFnameEdit, binding.signupLnameEdit, binding.signupEmailEdit,
                binding.signupPhoneEdit, binding.signupPassEdit, binding.signupConfirmPassEdit}) {
            if (field.getText().toString().trim().isEmpty()) {
                field.setError(getString(R.string.accounts_required));
                return;
            }
        }
        // The password is compared untrimmed, but a password of only spaces has already failed the
        // blank check above.
        String password = binding.signupPassEdit.getText().toString();
        if (!password.equals(binding.signupConfirmPassEdit.getText().toString())) {
            binding.signupConfirmPassEdit.setError(getString(R.string.accounts_passwords_differ));
            return;
        }
        if (!binding.signupServiceBox.isChecked()) {
            Toast.makeText(this, R.string.accounts_accept_terms, Toast.LENGTH_LONG).show();
            return;
        }
        String email = binding.signupEmailEdit.getText().toString().trim();
        FirebaseAuth.getInstance().createUserWithEmailAndPassword(email, password)
                .addOnSuccessListener(result -> {
                    Map<String, Object> user = new HashMap<>();
                    user.put("fname", binding.signupFnameEdit.getText().toString().trim());
                    user.put("lname", binding.signupLnameEdit.getText().toString().trim());
                    user.put("email", email);
                    user.put("phone", binding.signupPhoneEdit.getText().toString().trim());
                    user.put("bio", "");
                    // Counters start at zero with Double and Long types, the same types the tests
                    // expect to read back.
                    user.put("rating", 0.0);
                    user.put("ratingCount", 0L);
                    user.put("offered", 0L);
                    user.put("ordered", 0L);
                    // The document id is the auth uid, which ties the profile to the signed-in
                    // account.
                    FirebaseFirestore.getInstance().collection("users").document(result.getUser().getUid()).set(user)
                            .addOnSuccessListener(unused -> startActivity(new Intent(this, MainActivity.class)
                                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK)))
                            .addOnFailureListener(this::showError);
                })
                .addOnFailureListener(this::showError);
    }

    private void showError(Exception e) {
        Toast.makeText(this, e.getMessage(), Toast.LENGTH_LONG).show();
    }
}
