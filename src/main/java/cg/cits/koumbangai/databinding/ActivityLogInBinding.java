/*
 * Binds the log-in screen's layout to typed references to its child views. Inflating
 * R.layout.activity_log_in, or calling bind on an existing view, looks up seven required children
 * first and then ten optional ones. A missing required child stops bind with an exception naming
 * it; optional children may be null in the finished binding. The private constructor only stores
 * what bind found, and getRoot returns the layout root.
 */
package cg.cits.koumbangai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cg.cits.koumbangai.R;

/**
 * Binding class for the activity "activity_log_in"
 */
public final class ActivityLogInBinding implements ViewBinding {

    /**
     * Root passed to bind, which casts it to ConstraintLayout, so the layout's top-level element
     * must be one.
     */
    private final ConstraintLayout rootView;

    /**
     * The fields from loginGuidelineLeft through loginUsernameEdit are checked non-null by bind
     * before the constructor runs.
     */
    public final Guideline loginGuidelineLeft;

    public final Guideline loginGuidelineRight;

    public final Button loginLoginButton;

    public final ImageView loginLogo;

    public final EditText loginPasswordEdit;

    public final Button loginSignupButton;

    public final EditText loginUsernameEdit;

    /**
     * This field and all the fields after it come from lookups with no null check, so each can be
     * null and must be tested before use.
     */
    public final ImageView passwordicon;

    public final TextView textView;

    public final TextView textView3;
    public final TextView textView4;
    public final TextView textView5;
    public final TextView textView6;
    public final ImageView usernameicon;

    public final View view;
    public final View view3;

    public final View view4;

    /**
     * Called only from bind, after the seven required lookups succeed; it stores every reference
     * as given, including any null optional views.
     */
    private ActivityLogInBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline loginGuidelineLeft,
                                 @NonNull Guideline loginGuidelineRight, @NonNull Button loginLoginButton,
                                 @NonNull ImageView loginLogo, @NonNull EditText loginPasswordEdit,
                                 @NonNull Button loginSignupButton, @NonNull EditText loginUsernameEdit,
                                 @Nullable ImageView passwordicon, @Nullable TextView textView, @Nullable TextView textView3,
                                 @Nullable TextView textView4, @Nullable TextView textView5, @Nullable TextView textView6,
                                 @Nullable ImageView usernameicon, @Nullable View view, @Nullable View view3,
                                 @Nullable View view4) {
        this.rootView = rootView;
        this.loginGuidelineLeft = loginGuidelineLeft;
        this.loginGuidelineRight = loginGuidelineRight;
        this.loginLoginButton = loginLoginButton;
        this.loginLogo = loginLogo;
        this.loginPasswordEdit = loginPasswordEdit;
        this.loginSignupButton = loginSignupButton;
        this.loginUsernameEdit = loginUsernameEdit;
        this.passwordicon = passwordicon;
        this.textView = textView;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.usernameicon = usernameicon;
        this.view = view;
        this.view3 = view3;
        this.view4 = view4;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLogInBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent means no layout params from a container and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLogInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                               boolean attachToParent) {
        // attachToRoot is false so that the inflater returns the layout's own root instead of the
        // parent; attaching is then done by hand if requested.
        View root = inflater.inflate(R.layout.activity_log_in, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLogInBinding bind(@NonNull View rootView) {
        // Keeps the ID of the current lookup so the throw below can name the view that was not
        // found.
        int id;
        missingId:
        {
            // Required lookups run in this order and the first null one ends the block; for
            // example, if login_logo and login_passwordEdit are both absent, only login_logo is
            // reported.
            id = R.id.login_guideline_left;
            Guideline loginGuidelineLeft = ViewBindings.findChildViewById(rootView, id);
            if (loginGuidelineLeft == null) {
                break missingId;
            }

            id = R.id.login_guideline_right;
            Guideline loginGuidelineRight = ViewBindings.findChildViewById(rootView, id);
            if (loginGuidelineRight == null) {
                break missingId;
            }

            id = R.id.login_loginButton;
            Button loginLoginButton = ViewBindings.findChildViewById(rootView, id);
            if (loginLoginButton == null) {
                break missingId;
            }

            id = R.id.login_logo;
            ImageView loginLogo = ViewBindings.findChildViewById(rootView, id);
            if (loginLogo == null) {
                break missingId;
            }

            id = R.id.login_passwordEdit;
            EditText loginPasswordEdit = ViewBindings.findChildViewById(rootView, id);
            if (loginPasswordEdit == null) {
                break missingId;
            }

            id = R.id.login_signupButton;
            Button loginSignupButton = ViewBindings.findChildViewById(rootView, id);
            if (loginSignupButton == null) {
                break missingId;
            }

            id = R.id.login_usernameEdit;
            EditText loginUsernameEdit = ViewBindings.findChildViewById(rootView, id);
            if (loginUsernameEdit == null) {
                break missingId;
            }

            // The remaining views are optional and may be null
            id = R.id.passwordicon;
            ImageView passwordicon = ViewBindings.findChildViewById(rootView, id);

            id = R.id.textView;
            TextView textView = ViewBindings.findChildViewById(rootView, id);

            id = R.id.textView3;
            TextView textView3 = ViewBindings.findChildViewById(rootView, id);

            id = R.id.textView4;
            TextView textView4 = ViewBindings.findChildViewById(rootView, id);

            id = R.id.textView5;
            TextView textView5 = ViewBindings.findChildViewById(rootView, id);

            id = R.id.textView6;
            TextView textView6 = ViewBindings.findChildViewById(rootView, id);

            id = R.id.usernameicon;
            ImageView usernameicon = ViewBindings.findChildViewById(rootView, id);

            id = R.id.view;
            View view = ViewBindings.findChildViewById(rootView, id);

            id = R.id.view3;
            View view3 = ViewBindings.findChildViewById(rootView, id);

            id = R.id.view4;
            View view4 = ViewBindings.findChildViewById(rootView, id);

            // Throws ClassCastException if the root is not a ConstraintLayout.
            return new ActivityLogInBinding((ConstraintLayout) rootView, loginGuidelineLeft, loginGuidelineRight,
                    loginLoginButton, loginLogo, loginPasswordEdit, loginSignupButton, loginUsernameEdit,
                    passwordicon, textView, textView3, textView4, textView5, textView6, usernameicon, view, view3,
                    view4);
        }
        // Reached only through a break, with id still set to the missing view's ID;
        // getResourceName turns it into a readable resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
