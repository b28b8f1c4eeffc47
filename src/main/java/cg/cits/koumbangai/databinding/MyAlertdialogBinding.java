/*
 * Wraps the my_alertdialog layout in a typed holder: inflate builds the view tree and passes it to
 * bind, which finds the OK button by id and stores it with the root, so callers reach both without
 * repeated lookups.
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

public final class MyAlertdialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button myAlertdialogButtonOk;

  private MyAlertdialogBinding(@NonNull LinearLayout rootView,
      @NonNull Button myAlertdialogButtonOk) {
    this.rootView = rootView;
    this.myAlertdialogButtonOk = myAlertdialogButtonOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyAlertdialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyAlertdialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply layout params without adding the view;
    // adding happens just below, only when asked, and attachToParent true with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.my_alertdialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyAlertdialogBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup jump past the constructor to the error path, with id
    // still holding the id that was not found.
    missingId: {
      id = R.id.my_alertdialog_buttonOk;
      Button myAlertdialogButtonOk = ViewBindings.findChildViewById(rootView, id);
      if (myAlertdialogButtonOk == null) {
        break missingId;
      }

      return new MyAlertdialogBinding((LinearLayout) rootView, myAlertdialogButtonOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
