/*
 * Binds the adapter_get_ride_failed layout, whose LinearLayout root holds one required button.
 * inflate builds the layout and passes its root to bind. bind returns a binding only when the
 * button is found; otherwise it throws with the id's resource name.
 */
package cg.cits.koumbangai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cg.cits.koumbangai.R;

public final class AdapterGetRideFailedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button getrideFailedOk;

  /**
   * Private, so bind is the only place that creates instances, and it has already checked the
   * button for null.
   */
  private AdapterGetRideFailedBinding(@NonNull LinearLayout rootView,
      @NonNull Button getrideFailedOk) {
    this.rootView = rootView;
    this.getrideFailedOk = getrideFailedOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterGetRideFailedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterGetRideFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to derive layout parameters. Attachment, if requested, happens
    // below, and a null parent with attachToParent true throws a NullPointerException in addView.
    View root = inflater.inflate(R.layout.adapter_get_ride_failed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterGetRideFailedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // There is a single lookup here, so a failure can only point at getride_failed_Ok.
    missingId: {
      id = R.id.getride_failed_Ok;
      Button getrideFailedOk = ViewBindings.findChildViewById(rootView, id);
      if (getrideFailedOk == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws ClassCastException.
      return new AdapterGetRideFailedBinding((LinearLayout) rootView, getrideFailedOk);
    }
    // The message carries the full resource name, such as cg.cits.koumbangai:id/getride_failed_Ok.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
