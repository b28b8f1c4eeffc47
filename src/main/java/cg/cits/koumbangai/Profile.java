/*
 * Shows the signed-in user's own profile. A single read of users/{uid} fills in the name, contact
 * details, bio, rating and the review, offered and booked counts once the read succeeds. Nothing
 * is filled in if the read fails, and the screen is not refreshed afterwards.
 */
package cg.cits.koumbangai;

import android.app.Activity;
import android.os.Bundle;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;

import cg.cits.koumbangai.databinding.ActivityProfileBinding;

public class Profile extends Activity {

    private ActivityProfileBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityProfileBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The uid comes from the current Firebase user, so this screen only ever shows that user's
        // profile.
        String uid = FirebaseAuth.getInstance().getCurrentUser().getUid();
        FirebaseFirestore.getInstance().collection("users").document(uid).get().addOnSuccessListener(user -> {
            binding.profileNameText.setText(user.getString("fname") + " " + user.getString("lname"));
            binding.profileEmailText.setText(user.getString("email"));
            binding.profilePhoNumText.setText(user.getString("phone"));
            binding.profileBioText.setText(user.getString("bio"));
            binding.profileRatingBar.setRating(user.getDouble("rating").floatValue());
            // The counts arrive as Long values and are passed as format arguments to the string
            // resources; "ordered" is the count shown as booked.
            binding.profileRevtext.setText(getString(R.string.profile_reviews, user.getLong("ratingCount")));
            binding.profileOffertext.setText(getString(R.string.profile_offered, user.getLong("offered")));
            binding.profileOrdertext.setText(getString(R.string.profile_booked, user.getLong("ordered")));
        });
    }
}
