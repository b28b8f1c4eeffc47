/*
 * Gives typed access to the rating_dialog layout: a LinearLayout root holding a button, two text
 * views, a round profile image and a rating bar. Inflation and binding run in one path: inflate
 * builds the tree without attaching it, optionally adds it to the parent, then bind finds the five
 * children by id and builds the holder only if every one is present.
 */
package cg.cits.koumbangai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cg.cits.koumbangai.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class RatingDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button ratingDialogButton;

  @NonNull
  public final TextView ratingDialogCurrentRating;

  @NonNull
  public final TextView ratingDialogFname;

  /**
   * CircleImageView comes from the de.hdodenhof library, so the layout must declare that class for
   * the typed lookup of this field to succeed.
   */
  @NonNull
  public final CircleImageView ratingDialogProfileImg;

  @NonNull
  public final RatingBar ratingDialogRatingBar;

  private RatingDialogBinding(@NonNull LinearLayout rootView, @NonNull Button ratingDialogButton,
      @NonNull TextView ratingDialogCurrentRating, @NonNull TextView ratingDialogFname,
      @NonNull CircleImageView ratingDialogProfileImg, @NonNull RatingBar ratingDialogRatingBar) {
    this.rootView = rootView;
    this.ratingDialogButton = ratingDialogButton;
    this.ratingDialogCurrentRating = ratingDialogCurrentRating;
    this.ratingDialogFname = ratingDialogFname;
    this.ratingDialogProfileImg = ratingDialogProfileImg;
    this.ratingDialogRatingBar = ratingDialogRatingBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RatingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RatingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rating_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RatingDialogBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order; for instance, if only the rating bar is missing, the first
    // four succeed, id ends as R.id.rating_dialog_ratingBar, and the exception names that entry.
    missingId: {
      id = R.id.rating_dialog_button;
      Button ratingDialogButton = ViewBindings.findChildViewById(rootView, id);
      if (ratingDialogButton == null) {
        break missingId;
      }

      id = R.id.rating_dialog_currentRating;
      TextView ratingDialogCurrentRating = ViewBindings.findChildViewById(rootView, id);
      if (ratingDialogCurrentRating == null) {
        break missingId;
      }

      id = R.id.rating_dialog_fname;
      TextView ratingDialogFname = ViewBindings.findChildViewById(rootView, id);
      if (ratingDialogFname == null) {
        break missingId;
      }

      id = R.id.rating_dialog_profile_img;
      CircleImageView ratingDialogProfileImg = ViewBindings.findChildViewById(rootView, id);
      if (ratingDialogProfileImg == null) {
        break missingId;
      }

      id = R.id.rating_dialog_ratingBar;
      RatingBar ratingDialogRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingDialogRatingBar == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null views, which keeps every @NonNull
      // field filled.
      return new RatingDialogBinding((LinearLayout) rootView, ratingDialogButton,
          ratingDialogCurrentRating, ratingDialogFname, ratingDialogProfileImg,
          ratingDialogRatingBar);
    }
    // Converts the numeric id to its package:type/entry name so the failure message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
