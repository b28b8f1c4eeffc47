/*
 * Sign-in screen that checks that both fields are filled, signs in with a Firebase email and
 * password and, on success, opens MainActivity in a new task, leaving no way back to this screen.
 */
package cg.cits.koumbangai;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.Toast;

import com.google.firebase.auth.FirebaseAuth;

import cg.cits.koumbangai.databinding.ActivityLogInBinding;

public class LogIn extends Activity {

    private ActivityLogInBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLogInBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.loginSignupButton.setOnClickListener(v -> startActivity(new Intent(this, SignUp.class)));
        binding.loginLoginButton.setOnClickListener(v -> logIn());
    }

    private void logIn() {
        for (EditText field : new EditText[]{binding.loginUsernameEdit, binding.loginPasswordEdit}) {
            // The check trims, so spaces alone count as empty, and it stops at the first empty
            // field.
            if (field.getText().toString().trim().isEmpty()) {
                field.setError(getString(R.string.accounts_required));
                return;
            }
        }
        // The email is trimmed but the password is sent as typed; a failure shows the Firebase
        // message as a toast.
        FirebaseAuth.getInstance().signInWithEmailAndPassword(binding.loginUsernameEdit.getText().toString().trim(),
                        binding.loginPasswordEdit.getText().toString())
                .addOnSuccessListener(result -> startActivity(new Intent(this, MainActivity.class)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK)))
                .addOnFailureListener(e -> Toast.makeText(this, e.getMessage(), Toast.LENGTH_LONG).show());
    }
}
