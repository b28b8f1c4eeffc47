/*
 * Binds the adapter_get_ride_success_dialog layout, a LinearLayout root with one required button.
 * inflate builds the layout and passes its root to bind. bind builds the binding once the button
 * is found and throws with the id's resource name otherwise. The object adds no behaviour beyond
 * holding the two references.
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

public final class AdapterGetRideSuccessDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button getrideSuccessButtonOk;

  /**
   * Called only from bind, after the button lookup has returned a non-null view.
   */
  private AdapterGetRideSuccessDialogBinding(@NonNull LinearLayout rootView,
      @NonNull Button getrideSuccessButtonOk) {
    this.rootView = rootView;
    this.getrideSuccessButtonOk = getrideSuccessButtonOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterGetRideSuccessDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterGetRideSuccessDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters. Attachment is handled below, where a null
    // parent with attachToParent true throws a NullPointerException.
    View root = inflater.inflate(R.layout.adapter_get_ride_success_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws, the root has already been added to the parent when attachToParent was true.
    return bind(root);
  }

  @NonNull
  public static AdapterGetRideSuccessDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With only one lookup, the error path can only report getride_success_buttonOk.
    missingId: {
      id = R.id.getride_success_buttonOk;
      Button getrideSuccessButtonOk = ViewBindings.findChildViewById(rootView, id);
      if (getrideSuccessButtonOk == null) {
        break missingId;
      }

      // The cast assumes the layout's top-level view is a LinearLayout; any other root throws
      // ClassCastException.
      return new AdapterGetRideSuccessDialogBinding((LinearLayout) rootView, getrideSuccessButtonOk);
    }
    // The message gives the full name, such as cg.cits.koumbangai:id/getride_success_buttonOk.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
