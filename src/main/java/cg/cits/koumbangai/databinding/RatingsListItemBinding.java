/*
 * Holds the views of one ratings_list_item row: a LinearLayout root with a name, a rating, a round
 * image, a start/destination text and a time text. A row is made by inflate, which creates the
 * tree and passes it to bind; bind fetches each of the five children by id, stopping at the first
 * that is absent, and stores them so later updates touch the fields directly.
 */
package cg.cits.koumbangai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cg.cits.koumbangai.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class RatingsListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ratingsListItemFname;

  @NonNull
  public final TextView ratingsListItemRating;

  @NonNull
  public final CircleImageView ratingsListJokuImg;

  @NonNull
  public final TextView ratingsListRideStartDestination;

  @NonNull
  public final TextView ratingsListRideTime;

  private RatingsListItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView ratingsListItemFname, @NonNull TextView ratingsListItemRating,
      @NonNull CircleImageView ratingsListJokuImg,
      @NonNull TextView ratingsListRideStartDestination, @NonNull TextView ratingsListRideTime) {
    this.rootView = rootView;
    this.ratingsListItemFname = ratingsListItemFname;
    this.ratingsListItemRating = ratingsListItemRating;
    this.ratingsListJokuImg = ratingsListJokuImg;
    this.ratingsListRideStartDestination = ratingsListRideStartDestination;
    this.ratingsListRideTime = ratingsListRideTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RatingsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RatingsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the row layout params fitting that parent while
    // leaving it detached; attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.ratings_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RatingsListItemBinding bind(@NonNull View rootView) {
    int id;
    // Each assignment to id comes before its lookup, so a break leaves id equal to the first
    // absent view's id and the remaining lookups never run.
    missingId: {
      id = R.id.ratings_list_item_fname;
      TextView ratingsListItemFname = ViewBindings.findChildViewById(rootView, id);
      if (ratingsListItemFname == null) {
        break missingId;
      }

      id = R.id.ratings_list_item_rating;
      TextView ratingsListItemRating = ViewBindings.findChildViewById(rootView, id);
      if (ratingsListItemRating == null) {
        break missingId;
      }

      id = R.id.ratings_list_joku_img;
      CircleImageView ratingsListJokuImg = ViewBindings.findChildViewById(rootView, id);
      if (ratingsListJokuImg == null) {
        break missingId;
      }

      id = R.id.ratings_list_rideStartDestination;
      TextView ratingsListRideStartDestination = ViewBindings.findChildViewById(rootView, id);
      if (ratingsListRideStartDestination == null) {
        break missingId;
      }

      id = R.id.ratings_list_rideTime;
      TextView ratingsListRideTime = ViewBindings.findChildViewById(rootView, id);
      if (ratingsListRideTime == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; a root of another type throws ClassCastException.
      return new RatingsListItemBinding((LinearLayout) rootView, ratingsListItemFname,
          ratingsListItemRating, ratingsListJokuImg, ratingsListRideStartDestination,
          ratingsListRideTime);
    }
    // Turns the id into its resource name and raises NullPointerException, so binding a layout
    // lacking any of the five views fails at once rather than on first use.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
