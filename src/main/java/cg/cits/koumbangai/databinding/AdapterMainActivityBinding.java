/*
 * Holds typed references to the thirteen required views of the adapter_main_activity layout. These
 * are five guidelines, three images, four text views and one circular picture view from the
 * CircleImageView library. An inflate method builds the layout and passes its root to bind, or
 * bind is called directly on an existing view tree. bind checks every id in turn and builds the
 * binding only when all are present; otherwise it throws with the first missing id. The binding
 * keeps no further state, so it matches the tree only as it was at bind time.
 */
package cg.cits.koumbangai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cg.cits.koumbangai.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * The private constructor and final fields mean an instance is fixed once bind returns it.
 */
public final class AdapterMainActivityBinding implements ViewBinding {
  /**
   * bind casts the layout root to ConstraintLayout and stores it here; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView MainAdapterArrow;

  @NonNull
  public final ImageView MainAdapterDateImageView;

  @NonNull
  public final TextView MainAdapterDateTextView;

  @NonNull
  public final Guideline MainAdapterGuidelineLeft;

  @NonNull
  public final Guideline MainAdapterGuidelineMiddle;

  @NonNull
  public final Guideline MainAdapterGuidelineRight;

  @NonNull
  public final TextView MainAdapterStartPointDestinationTextView;

  @NonNull
  public final ImageView MainAdapterTimeImageView;

  @NonNull
  public final TextView MainAdapterTimeTextView;

  @NonNull
  public final TextView MainAdapterUserNameTextView;

  /**
   * Typed as CircleImageView rather than ImageView, so the view found for this id must be that
   * class or a subclass.
   */
  @NonNull
  public final CircleImageView MainAdapterUserPicture;

  /**
   * These two guidelines use a different id prefix from the rest; their field names follow the ids
   * with the underscores removed.
   */
  @NonNull
  public final Guideline mainGuidelineBackleft;

  @NonNull
  public final Guideline mainGuidelineBackright;

  /**
   * Only bind calls this, and only once all thirteen views are non-null.
   */
  private AdapterMainActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView MainAdapterArrow, @NonNull ImageView MainAdapterDateImageView,
      @NonNull TextView MainAdapterDateTextView, @NonNull Guideline MainAdapterGuidelineLeft,
      @NonNull Guideline MainAdapterGuidelineMiddle,
      @NonNull Guideline MainAdapterGuidelineRight,
      @NonNull TextView MainAdapterStartPointDestinationTextView,
      @NonNull ImageView MainAdapterTimeImageView, @NonNull TextView MainAdapterTimeTextView,
      @NonNull TextView MainAdapterUserNameTextView,
      @NonNull CircleImageView MainAdapterUserPicture, @NonNull Guideline mainGuidelineBackleft,
      @NonNull Guideline mainGuidelineBackright) {
    this.rootView = rootView;
    this.MainAdapterArrow = MainAdapterArrow;
    this.MainAdapterDateImageView = MainAdapterDateImageView;
    this.MainAdapterDateTextView = MainAdapterDateTextView;
    this.MainAdapterGuidelineLeft = MainAdapterGuidelineLeft;
    this.MainAdapterGuidelineMiddle = MainAdapterGuidelineMiddle;
    this.MainAdapterGuidelineRight = MainAdapterGuidelineRight;
    this.MainAdapterStartPointDestinationTextView = MainAdapterStartPointDestinationTextView;
    this.MainAdapterTimeImageView = MainAdapterTimeImageView;
    this.MainAdapterTimeTextView = MainAdapterTimeTextView;
    this.MainAdapterUserNameTextView = MainAdapterUserNameTextView;
    this.MainAdapterUserPicture = MainAdapterUserPicture;
    this.mainGuidelineBackleft = mainGuidelineBackleft;
    this.mainGuidelineBackright = mainGuidelineBackright;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Forwards with a null parent and no attachment, so the root gets no layout parameters from any
   * container.
   */
  @NonNull
  public static AdapterMainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build matching layout parameters. attachToRoot stays
    // false so the inflater returns the layout root and not the parent.
    View root = inflater.inflate(R.layout.adapter_main_activity, parent, false);
    // attachToParent true requires a non-null parent; a null one makes addView throw a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attachment, so a failed lookup leaves the root already added to the
    // parent.
    return bind(root);
  }

  /**
   * Looks up each required child in a fixed order and builds the binding only when none is
   * missing. The first id that cannot be found ends the search.
   */
  @NonNull
  public static AdapterMainActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break from this block skips construction. id keeps the id that was tried last, which the
    // error path then reports.
    missingId: {
      id = R.id.MainAdapter_arrow;
      // findChildViewById returns null when the id is absent under rootView, and a view of another
      // class throws ClassCastException on assignment.
      ImageView MainAdapterArrow = ViewBindings.findChildViewById(rootView, id);
      if (MainAdapterArrow == null) {
        break missingId;
      }

      id = R.id.MainAdapter_dateImageView;
      ImageView MainAdapterDateImageView = ViewBindings.findChildViewById(rootView, id);
      if (MainAdapterDateImageView == null) {
        break missingId;
      }

      id = R.id.MainAdapter_dateTextView;
      TextView MainAdapterDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (MainAdapterDateTextView == null) {
        break missingId;
      }

      id = R.id.MainAdapter_guideline_left;
      Guideline MainAdapterGuidelineLeft = ViewBindings.findChildViewById(rootView, id);
      if (MainAdapterGuidelineLeft == null) {
        break missingId;
      }

      id = R.id.MainAdapter_guideline_middle;
      Guideline MainAdapterGuidelineMiddle = ViewBindings.findChildViewById(rootView, id);
      if (MainAdapterGuidelineMiddle == null) {
        break missingId;
      }

      id = R.id.MainAdapter_guideline_right;
      Guideline MainAdapterGuidelineRight = ViewBindings.findChildViewById(rootView, id);
      if (MainAdapterGuidelineRight == null) {
        break missingId;
      }

      id = R.id.MainAdapter_startPointDestinationTextView;
      TextView MainAdapterStartPointDestinationTextView = ViewBindings.findChildViewById(rootView, id);
      if (MainAdapterStartPointDestinationTextView == null) {
        break missingId;
      }

      id = R.id.MainAdapter_timeImageView;
      ImageView MainAdapterTimeImageView = ViewBindings.findChildViewById(rootView, id);
      if (MainAdapterTimeImageView == null) {
        break missingId;
      }

      id = R.id.MainAdapter_timeTextView;
      TextView MainAdapterTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (MainAdapterTimeTextView == null) {
        break missingId;
      }

      id = R.id.MainAdapter_userNameTextView;
      TextView MainAdapterUserNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (MainAdapterUserNameTextView == null) {
        break missingId;
      }

      id = R.id.MainAdapter_userPicture;
      // If the layout holds a plain ImageView with this id rather than a CircleImageView, the
      // assignment throws ClassCastException instead of taking the missing-view path.
      CircleImageView MainAdapterUserPicture = ViewBindings.findChildViewById(rootView, id);
      if (MainAdapterUserPicture == null) {
        break missingId;
      }

      id = R.id.main_guideline_backleft;
      Guideline mainGuidelineBackleft = ViewBindings.findChildViewById(rootView, id);
      if (mainGuidelineBackleft == null) {
        break missingId;
      }

      id = R.id.main_guideline_backright;
      Guideline mainGuidelineBackright = ViewBindings.findChildViewById(rootView, id);
      if (mainGuidelineBackright == null) {
        break missingId;
      }

      // The cast requires the top-level view of the layout to be a ConstraintLayout.
      return new AdapterMainActivityBinding((ConstraintLayout) rootView, MainAdapterArrow,
          MainAdapterDateImageView, MainAdapterDateTextView, MainAdapterGuidelineLeft,
          MainAdapterGuidelineMiddle, MainAdapterGuidelineRight, MainAdapterStartPointDestinationTextView,
          MainAdapterTimeImageView, MainAdapterTimeTextView, MainAdapterUserNameTextView,
          MainAdapterUserPicture, mainGuidelineBackleft, mainGuidelineBackright);
    }
    // For example, if MainAdapter_userPicture is missing, the ten lookups before it succeed and id
    // stays at that id. The message then ends with cg.cits.koumbangai:id/MainAdapter_userPicture.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
