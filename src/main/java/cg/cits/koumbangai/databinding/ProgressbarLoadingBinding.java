/*
 * Binds the progressbar_loading layout, holding its ConstraintLayout root and the single progress
 * bar inside it, found by id once in bind so callers reuse the reference.
 */
package cg.cits.koumbangai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cg.cits.koumbangai.R;

public final class ProgressbarLoadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progressBarProgressBar;

  private ProgressbarLoadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar progressBarProgressBar) {
    this.rootView = rootView;
    this.progressBarProgressBar = progressBarProgressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressbarLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressbarLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root suitable layout params but leaves it
    // detached; attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.progressbar_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressbarLoadingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.progressBar_progressBar;
      ProgressBar progressBarProgressBar = ViewBindings.findChildViewById(rootView, id);
      // A null result means the layout has no such child; control leaves the block and a
      // NullPointerException names the id.
      if (progressBarProgressBar == null) {
        break missingId;
      }

      return new ProgressbarLoadingBinding((ConstraintLayout) rootView, progressBarProgressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
