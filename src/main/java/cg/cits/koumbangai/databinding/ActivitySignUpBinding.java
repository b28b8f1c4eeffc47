/*
 * Holds typed references to the views of the sign-up screen so callers can reach them without
 * repeated lookups. A caller gets an instance in one of two ways: from an inflate method, which
 * builds the activity_sign_up layout and passes its root to bind, or by calling bind on a view
 * tree that already exists. bind resolves all twelve required child views before it constructs
 * anything, so a finished instance has every field set, and it throws as soon as one is absent.
 * Apart from these references the object keeps no state, and it reads the view tree only once,
 * during binding.
 */
package cg.cits.koumbangai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cg.cits.koumbangai.R;

/**
 * The constructor is private, so instances come only from bind. The references are final, so a
 * re-inflated layout needs a new binding.
 */
public final class ActivitySignUpBinding implements ViewBinding {
  /**
   * This is the layout's root view. bind casts the supplied view to ConstraintLayout before
   * storing it, and getRoot returns it unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText signupConfirmPassEdit;

  @NonNull
  public final Button signupConfirmSignUpButton;

  @NonNull
  public final EditText signupEmailEdit;

  @NonNull
  public final EditText signupFnameEdit;

  /**
   * The three guidelines are ConstraintLayout positioning helpers with no content of their own,
   * yet bind still fails if any of them is missing.
   */
  @NonNull
  public final Guideline signupGuidelineCenter;

  @NonNull
  public final Guideline signupGuidelineLeft;

  @NonNull
  public final Guideline signupGuidelineRight;

  @NonNull
  public final EditText signupLnameEdit;

  @NonNull
  public final EditText signupPassEdit;

  @NonNull
  public final EditText signupPhoneEdit;

  @NonNull
  public final CheckBox signupServiceBox;

  @NonNull
  public final TextView signupTermsText;

  /**
   * Only bind calls this, and only after every argument has been checked against null.
   */
  private ActivitySignUpBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText signupConfirmPassEdit, @NonNull Button signupConfirmSignUpButton,
      @NonNull EditText signupEmailEdit, @NonNull EditText signupFnameEdit,
      @NonNull Guideline signupGuidelineCenter, @NonNull Guideline signupGuidelineLeft,
      @NonNull Guideline signupGuidelineRight, @NonNull EditText signupLnameEdit,
      @NonNull EditText signupPassEdit, @NonNull EditText signupPhoneEdit,
      @NonNull CheckBox signupServiceBox, @NonNull TextView signupTermsText) {
    this.rootView = rootView;
    this.signupConfirmPassEdit = signupConfirmPassEdit;
    this.signupConfirmSignUpButton = signupConfirmSignUpButton;
    this.signupEmailEdit = signupEmailEdit;
    this.signupFnameEdit = signupFnameEdit;
    this.signupGuidelineCenter = signupGuidelineCenter;
    this.signupGuidelineLeft = signupGuidelineLeft;
    this.signupGuidelineRight = signupGuidelineRight;
    this.signupLnameEdit = signupLnameEdit;
    this.signupPassEdit = signupPassEdit;
    this.signupPhoneEdit = signupPhoneEdit;
    this.signupServiceBox = signupServiceBox;
    this.signupTermsText = signupTermsText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container from which to derive layout parameters for the
   * root, and the root is not attached anywhere.
   */
  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is passed only so the inflater can build layout parameters that suit
    // it. Attachment is false here and done below instead, so the value returned is the layout's
    // own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_sign_up, parent, false);
    // When attachToParent is true the parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a lookup fails, the view has already been added to the
    // parent when the exception is thrown.
    return bind(root);
  }

  /**
   * Looks up each required child by id in a fixed order and builds the binding only when all of
   * them are found. The first missing id ends the search.
   */
  @NonNull
  public static ActivitySignUpBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any failed lookup breaks out of this labelled block, skipping the constructor call and
    // falling through to the error path, with id still holding the id that failed.
    missingId: {
      id = R.id.signup_confirmPassEdit;
      // findChildViewById returns null when nothing under rootView has the id. Its result type is
      // inferred from the variable, so a view of a different class would fail with a
      // ClassCastException on this line.
      EditText signupConfirmPassEdit = ViewBindings.findChildViewById(rootView, id);
      if (signupConfirmPassEdit == null) {
        break missingId;
      }

      id = R.id.signup_confirmSignUpButton;
      Button signupConfirmSignUpButton = ViewBindings.findChildViewById(rootView, id);
      if (signupConfirmSignUpButton == null) {
        break missingId;
      }

      id = R.id.signup_emailEdit;
      EditText signupEmailEdit = ViewBindings.findChildViewById(rootView, id);
      if (signupEmailEdit == null) {
        break missingId;
      }

      id = R.id.signup_fnameEdit;
      EditText signupFnameEdit = ViewBindings.findChildViewById(rootView, id);
      if (signupFnameEdit == null) {
        break missingId;
      }

      id = R.id.signup_guideline_center;
      Guideline signupGuidelineCenter = ViewBindings.findChildViewById(rootView, id);
      if (signupGuidelineCenter == null) {
        break missingId;
      }

      id = R.id.signup_guideline_left;
      Guideline signupGuidelineLeft = ViewBindings.findChildViewById(rootView, id);
      if (signupGuidelineLeft == null) {
        break missingId;
      }

      id = R.id.signup_guideline_right;
      Guideline signupGuidelineRight = ViewBindings.findChildViewById(rootView, id);
      if (signupGuidelineRight == null) {
        break missingId;
      }

      id = R.id.signup_lnameEdit;
      EditText signupLnameEdit = ViewBindings.findChildViewById(rootView, id);
      if (signupLnameEdit == null) {
        break missingId;
      }

      id = R.id.signup_passEdit;
      EditText signupPassEdit = ViewBindings.findChildViewById(rootView, id);
      if (signupPassEdit == null) {
        break missingId;
      }

      id = R.id.signup_phoneEdit;
      EditText signupPhoneEdit = ViewBindings.findChildViewById(rootView, id);
      if (signupPhoneEdit == null) {
        break missingId;
      }

      id = R.id.signup_serviceBox;
      CheckBox signupServiceBox = ViewBindings.findChildViewById(rootView, id);
      if (signupServiceBox == null) {
        break missingId;
      }

      id = R.id.signup_termsText;
      TextView signupTermsText = ViewBindings.findChildViewById(rootView, id);
      if (signupTermsText == null) {
        break missingId;
      }

      // The cast requires the root itself to be a ConstraintLayout; a root of any other type
      // throws ClassCastException here.
      return new ActivitySignUpBinding((ConstraintLayout) rootView, signupConfirmPassEdit,
          signupConfirmSignUpButton, signupEmailEdit, signupFnameEdit, signupGuidelineCenter,
          signupGuidelineLeft, signupGuidelineRight, signupLnameEdit, signupPassEdit,
          signupPhoneEdit, signupServiceBox, signupTermsText);
    }
    // This line is reached only through a break, so id names the first view that was missing. For
    // example, if signup_emailEdit is absent, the confirm-password and button lookups succeed and
    // id stays at R.id.signup_emailEdit. The message then ends with the full resource name in
    // package:type/entry form, cg.cits.koumbangai:id/signup_emailEdit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
