/*
 * Holds typed references to the views of the activity_profile layout, whose root must be a
 * NestedScrollView. inflate inflates that layout, can add it to a parent, and passes the root to
 * bind. bind looks up each of the sixteen child views by ID and builds the binding through the
 * private constructor. Every child view is required, so a successful bind leaves no field null,
 * while the first absent ID ends it with an exception that names that ID.
 */
package cg.cits.koumbangai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cg.cits.koumbangai.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * One instance per inflated profile tree; its fields are set once by the constructor and never
 * change.
 */
public final class ActivityProfileBinding implements ViewBinding {
  /**
   * Typed as NestedScrollView rather than plain View, so getRoot can return the scroll view
   * without a cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView bioh1;

  @NonNull
  public final TextView profileBioText;

  @NonNull
  public final TextView profileEmailText;

  @NonNull
  public final Guideline profileGuidelineLeft;

  @NonNull
  public final Guideline profileGuidelineRight;

  @NonNull
  public final CircleImageView profileImage;

  @NonNull
  public final TextView profileNameText;

  @NonNull
  public final TextView profileOffertext;

  @NonNull
  public final TextView profileOrdertext;

  @NonNull
  public final TextView profilePhoNumText;

  @NonNull
  public final RatingBar profileRatingBar;

  @NonNull
  public final TextView profileRevtext;

  @NonNull
  public final ConstraintLayout profilestats;

  @NonNull
  public final View stastline1;

  @NonNull
  public final View stastline2;

  @NonNull
  public final View view2;

  /**
   * Called only from bind after all sixteen lookups have succeeded, so no argument is null.
   */
  private ActivityProfileBinding(@NonNull NestedScrollView rootView, @NonNull TextView bioh1,
      @NonNull TextView profileBioText, @NonNull TextView profileEmailText,
      @NonNull Guideline profileGuidelineLeft, @NonNull Guideline profileGuidelineRight,
      @NonNull CircleImageView profileImage, @NonNull TextView profileNameText,
      @NonNull TextView profileOffertext, @NonNull TextView profileOrdertext,
      @NonNull TextView profilePhoNumText, @NonNull RatingBar profileRatingBar,
      @NonNull TextView profileRevtext, @NonNull ConstraintLayout profilestats,
      @NonNull View stastline1, @NonNull View stastline2, @NonNull View view2) {
    this.rootView = rootView;
    this.bioh1 = bioh1;
    this.profileBioText = profileBioText;
    this.profileEmailText = profileEmailText;
    this.profileGuidelineLeft = profileGuidelineLeft;
    this.profileGuidelineRight = profileGuidelineRight;
    this.profileImage = profileImage;
    this.profileNameText = profileNameText;
    this.profileOffertext = profileOffertext;
    this.profileOrdertext = profileOrdertext;
    this.profilePhoNumText = profilePhoNumText;
    this.profileRatingBar = profileRatingBar;
    this.profileRevtext = profileRevtext;
    this.profilestats = profilestats;
    this.stastline1 = stastline1;
    this.stastline2 = stastline2;
    this.view2 = view2;
  }

  /**
   * Narrows the ViewBinding return type to NestedScrollView; this is the same object bind
   * received.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root is attached nowhere and gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout's own root is returned; attaching, if asked for,
    // happens on the next lines.
    View root = inflater.inflate(R.layout.activity_profile, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the ID being looked up, so a break carries the missing view's ID to the error code
    // after the block; lookups stop at the first absent view.
    missingId: {
      id = R.id.bioh1;
      TextView bioh1 = ViewBindings.findChildViewById(rootView, id);
      if (bioh1 == null) {
        break missingId;
      }

      id = R.id.profileBioText;
      TextView profileBioText = ViewBindings.findChildViewById(rootView, id);
      if (profileBioText == null) {
        break missingId;
      }

      id = R.id.profileEmailText;
      TextView profileEmailText = ViewBindings.findChildViewById(rootView, id);
      if (profileEmailText == null) {
        break missingId;
      }

      id = R.id.profile_guideline_left;
      Guideline profileGuidelineLeft = ViewBindings.findChildViewById(rootView, id);
      if (profileGuidelineLeft == null) {
        break missingId;
      }

      id = R.id.profile_guideline_right;
      Guideline profileGuidelineRight = ViewBindings.findChildViewById(rootView, id);
      if (profileGuidelineRight == null) {
        break missingId;
      }

      id = R.id.profile_image;
      CircleImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.profileNameText;
      TextView profileNameText = ViewBindings.findChildViewById(rootView, id);
      if (profileNameText == null) {
        break missingId;
      }

      id = R.id.profile_offertext;
      TextView profileOffertext = ViewBindings.findChildViewById(rootView, id);
      if (profileOffertext == null) {
        break missingId;
      }

      id = R.id.profile_ordertext;
      TextView profileOrdertext = ViewBindings.findChildViewById(rootView, id);
      if (profileOrdertext == null) {
        break missingId;
      }

      id = R.id.profilePhoNumText;
      TextView profilePhoNumText = ViewBindings.findChildViewById(rootView, id);
      if (profilePhoNumText == null) {
        break missingId;
      }

      id = R.id.profile_ratingBar;
      RatingBar profileRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (profileRatingBar == null) {
        break missingId;
      }

      id = R.id.profile_revtext;
      TextView profileRevtext = ViewBindings.findChildViewById(rootView, id);
      if (profileRevtext == null) {
        break missingId;
      }

      id = R.id.profilestats;
      ConstraintLayout profilestats = ViewBindings.findChildViewById(rootView, id);
      if (profilestats == null) {
        break missingId;
      }

      id = R.id.stastline1;
      View stastline1 = ViewBindings.findChildViewById(rootView, id);
      if (stastline1 == null) {
        break missingId;
      }

      id = R.id.stastline2;
      View stastline2 = ViewBindings.findChildViewById(rootView, id);
      if (stastline2 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // The cast assumes the root is a NestedScrollView; a root of any other type passes the
      // lookups but throws ClassCastException here.
      return new ActivityProfileBinding((NestedScrollView) rootView, bioh1, profileBioText,
          profileEmailText, profileGuidelineLeft, profileGuidelineRight, profileImage,
          profileNameText, profileOffertext, profileOrdertext, profilePhoNumText, profileRatingBar,
          profileRevtext, profilestats, stastline1, stastline2, view2);
    }
    // For example, an absent profile_image yields a message ending in ":id/profile_image", as
    // getResourceName returns the package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
