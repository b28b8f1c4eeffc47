/*
 * Holds the list view and text view of view_pager_main_activity under a ConstraintLayout root.
 * inflate builds the layout and passes the root to bind, which finds the list view first and the
 * text view second, constructing the holder only when both exist.
 */
package cg.cits.koumbangai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cg.cits.koumbangai.R;

public final class ViewPagerMainActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ListView viewPagerMainListView;

  @NonNull
  public final TextView viewPagerMainTextView;

  private ViewPagerMainActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ListView viewPagerMainListView, @NonNull TextView viewPagerMainTextView) {
    this.rootView = rootView;
    this.viewPagerMainListView = viewPagerMainListView;
    this.viewPagerMainTextView = viewPagerMainTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPagerMainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPagerMainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; it is attached below when attachToParent is true,
    // which needs parent to be non-null.
    View root = inflater.inflate(R.layout.view_pager_main_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPagerMainActivityBinding bind(@NonNull View rootView) {
    int id;
    // If the list view is missing, id stays R.id.view_pager_main_listView and the text view is
    // never looked up; if only the text view is missing, id has moved on to its id.
    missingId: {
      id = R.id.view_pager_main_listView;
      ListView viewPagerMainListView = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerMainListView == null) {
        break missingId;
      }

      id = R.id.view_pager_main_textView;
      TextView viewPagerMainTextView = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerMainTextView == null) {
        break missingId;
      }

      return new ViewPagerMainActivityBinding((ConstraintLayout) rootView, viewPagerMainListView,
          viewPagerMainTextView);
    }
    // Reports the missing child by resource name as a NullPointerException, the failure mode for a
    // layout lacking either view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
