/*
 * Binds the slide_screen layout, a ConstraintLayout with ten views: back and next images, a
 * get-started button, title and description text, a guideline, a logo and three indicator images.
 * inflate creates the tree and delegates to bind, which resolves the ten children by id in a fixed
 * order and builds the holder only when all are found; the first missing one ends the search with
 * a NullPointerException naming it.
 */
package cg.cits.koumbangai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cg.cits.koumbangai.R;

public final class SlideScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final Button btnGetStarted;

  @NonNull
  public final TextView desc;

  /**
   * Guideline is a ConstraintLayout helper view, found and held like any other child.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ind1;

  @NonNull
  public final ImageView ind2;

  @NonNull
  public final ImageView ind3;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final ImageView next;

  @NonNull
  public final TextView title;

  private SlideScreenBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull Button btnGetStarted, @NonNull TextView desc, @NonNull Guideline guideline,
      @NonNull ImageView ind1, @NonNull ImageView ind2, @NonNull ImageView ind3,
      @NonNull ImageView logo, @NonNull ImageView next, @NonNull TextView title) {
    this.rootView = rootView;
    this.back = back;
    this.btnGetStarted = btnGetStarted;
    this.desc = desc;
    this.guideline = guideline;
    this.ind1 = ind1;
    this.ind2 = ind2;
    this.ind3 = ind3;
    this.logo = logo;
    this.next = next;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SlideScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SlideScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes layout params here; attachment is done by hand below,
    // and only if asked.
    View root = inflater.inflate(R.layout.slide_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SlideScreenBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id set to that view's id, skipping the constructor; for
    // example, if ind2 is absent, back through ind1 are found, id is R.id.ind2, and the message
    // names it.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.btnGetStarted;
      Button btnGetStarted = ViewBindings.findChildViewById(rootView, id);
      if (btnGetStarted == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.ind1;
      ImageView ind1 = ViewBindings.findChildViewById(rootView, id);
      if (ind1 == null) {
        break missingId;
      }

      id = R.id.ind2;
      ImageView ind2 = ViewBindings.findChildViewById(rootView, id);
      if (ind2 == null) {
        break missingId;
      }

      id = R.id.ind3;
      ImageView ind3 = ViewBindings.findChildViewById(rootView, id);
      if (ind3 == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.next;
      ImageView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Runs only after all ten lookups succeed, so no field is ever null; the root cast throws
      // ClassCastException if the layout root is not a ConstraintLayout.
      return new SlideScreenBinding((ConstraintLayout) rootView, back, btnGetStarted, desc,
          guideline, ind1, ind2, ind3, logo, next, title);
    }
    // getResourceName gives the full resource name of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
