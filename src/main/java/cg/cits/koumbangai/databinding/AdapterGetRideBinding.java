/*
 * Gives typed access to the twelve required views of the adapter_get_ride layout: three
 * guidelines, four images and five text views. inflate builds the layout and passes its root to
 * bind. bind can also be called directly on an existing view tree. bind looks up each child in
 * turn and creates the binding only when every lookup succeeds; otherwise it throws with the first
 * missing id. After that the binding just holds the references and adds no behaviour of its own.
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

/**
 * Immutable once built. Every public field is final and is set exactly once, by the private
 * constructor.
 */
public final class AdapterGetRideBinding implements ViewBinding {
  /**
   * bind casts the layout root to ConstraintLayout and stores it here; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The guideline fields keep the MainAdapter prefix of their layout ids, because field names are
   * derived from ids with the underscores removed.
   */
  @NonNull
  public final Guideline MainAdapterGuidelineLeft;

  @NonNull
  public final Guideline MainAdapterGuidelineMiddle;

  @NonNull
  public final Guideline MainAdapterGuidelineRight;

  @NonNull
  public final ImageView getRideAdapterArrow;

  @NonNull
  public final ImageView getRideAdapterDateImageView;

  @NonNull
  public final TextView getRideAdapterDateTextView;

  @NonNull
  public final ImageView getRideAdapterInfoImageView;

  @NonNull
  public final TextView getRideAdapterPriceTextView;

  @NonNull
  public final TextView getRideAdapterStartPointDestinationTextView;

  @NonNull
  public final ImageView getRideAdapterTimeImageView;

  @NonNull
  public final TextView getRideAdapterTimeTextView;

  @NonNull
  public final TextView getRideAdapterUserNameTextView;

  /**
   * Receives only views that bind has already found, so no argument can be null.
   */
  private AdapterGetRideBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline MainAdapterGuidelineLeft, @NonNull Guideline MainAdapterGuidelineMiddle,
      @NonNull Guideline MainAdapterGuidelineRight, @NonNull ImageView getRideAdapterArrow,
      @NonNull ImageView getRideAdapterDateImageView, @NonNull TextView getRideAdapterDateTextView,
      @NonNull ImageView getRideAdapterInfoImageView, @NonNull TextView getRideAdapterPriceTextView,
      @NonNull TextView getRideAdapterStartPointDestinationTextView,
      @NonNull ImageView getRideAdapterTimeImageView, @NonNull TextView getRideAdapterTimeTextView,
      @NonNull TextView getRideAdapterUserNameTextView) {
    this.rootView = rootView;
    this.MainAdapterGuidelineLeft = MainAdapterGuidelineLeft;
    this.MainAdapterGuidelineMiddle = MainAdapterGuidelineMiddle;
    this.MainAdapterGuidelineRight = MainAdapterGuidelineRight;
    this.getRideAdapterArrow = getRideAdapterArrow;
    this.getRideAdapterDateImageView = getRideAdapterDateImageView;
    this.getRideAdapterDateTextView = getRideAdapterDateTextView;
    this.getRideAdapterInfoImageView = getRideAdapterInfoImageView;
    this.getRideAdapterPriceTextView = getRideAdapterPriceTextView;
    this.getRideAdapterStartPointDestinationTextView = getRideAdapterStartPointDestinationTextView;
    this.getRideAdapterTimeImageView = getRideAdapterTimeImageView;
    this.getRideAdapterTimeTextView = getRideAdapterTimeTextView;
    this.getRideAdapterUserNameTextView = getRideAdapterUserNameTextView;
  }

  /**
   * The return type is narrowed from View to ConstraintLayout, so callers can use layout-specific
   * methods without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument form with a null parent and no attachment. The root therefore
   * gets no layout parameters from a container.
   */
  @NonNull
  public static AdapterGetRideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterGetRideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can create layout parameters that match it.
    // attachToRoot is fixed at false so the inflater returns the layout root itself, and
    // attachment is left to the check below.
    View root = inflater.inflate(R.layout.adapter_get_ride, parent, false);
    // A null parent combined with attachToParent true makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws, the root has already been added to the parent.
    return bind(root);
  }

  /**
   * Resolves each child id in a fixed sequence and stops at the first one it cannot find. The
   * constructor runs only when all twelve were found.
   */
  @NonNull
  public static AdapterGetRideBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break from this block skips the return statement. id then keeps the last id that was
    // tried, which is the one that failed.
    missingId: {
      id = R.id.MainAdapter_guideline_left;
      // The lookup returns null instead of throwing when the id is absent under rootView. A view
      // of another class would throw ClassCastException when assigned.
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

      id = R.id.getRideAdapter_arrow;
      ImageView getRideAdapterArrow = ViewBindings.findChildViewById(rootView, id);
      if (getRideAdapterArrow == null) {
        break missingId;
      }

      id = R.id.getRideAdapter_dateImageView;
      ImageView getRideAdapterDateImageView = ViewBindings.findChildViewById(rootView, id);
      if (getRideAdapterDateImageView == null) {
        break missingId;
      }

      id = R.id.getRideAdapter_dateTextView;
      TextView getRideAdapterDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (getRideAdapterDateTextView == null) {
        break missingId;
      }

      id = R.id.getRideAdapter_infoImageView;
      ImageView getRideAdapterInfoImageView = ViewBindings.findChildViewById(rootView, id);
      if (getRideAdapterInfoImageView == null) {
        break missingId;
      }

      id = R.id.getRideAdapter_priceTextView;
      TextView getRideAdapterPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (getRideAdapterPriceTextView == null) {
        break missingId;
      }

      id = R.id.getRideAdapter_startPointDestinationTextView;
      TextView getRideAdapterStartPointDestinationTextView = ViewBindings.findChildViewById(rootView, id);
      if (getRideAdapterStartPointDestinationTextView == null) {
        break missingId;
      }

      id = R.id.getRideAdapter_timeImageView;
      ImageView getRideAdapterTimeImageView = ViewBindings.findChildViewById(rootView, id);
      if (getRideAdapterTimeImageView == null) {
        break missingId;
      }

      id = R.id.getRideAdapter_timeTextView;
      TextView getRideAdapterTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (getRideAdapterTimeTextView == null) {
        break missingId;
      }

      id = R.id.getRideAdapter_userNameTextView;
      TextView getRideAdapterUserNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (getRideAdapterUserNameTextView == null) {
        break missingId;
      }

      // Casting the root requires the layout's top-level view to be a ConstraintLayout.
      return new AdapterGetRideBinding((ConstraintLayout) rootView, MainAdapterGuidelineLeft,
          MainAdapterGuidelineMiddle, MainAdapterGuidelineRight, getRideAdapterArrow,
          getRideAdapterDateImageView, getRideAdapterDateTextView, getRideAdapterInfoImageView,
          getRideAdapterPriceTextView, getRideAdapterStartPointDestinationTextView,
          getRideAdapterTimeImageView, getRideAdapterTimeTextView, getRideAdapterUserNameTextView);
    }
    // For example, if getRideAdapter_priceTextView is missing, the seven lookups before it succeed
    // and id stays at that price id. The message then names the full resource, such as
    // cg.cits.koumbangai:id/getRideAdapter_priceTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
