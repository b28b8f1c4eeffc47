/*
 * Holds typed references to the back button and two text views of the navi_header layout, rooted
 * at a ConstraintLayout. Either inflate method builds the tree and hands it to bind, which
 * resolves each child by id in a fixed order and fails on the first one absent.
 */
package cg.cits.koumbangai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cg.cits.koumbangai.R;

public final class NaviHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton naviHeaderBackbtn;

  @NonNull
  public final TextView naviHeaderEmailtext;

  @NonNull
  public final TextView naviHeaderText;

  private NaviHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton naviHeaderBackbtn, @NonNull TextView naviHeaderEmailtext,
      @NonNull TextView naviHeaderText) {
    this.rootView = rootView;
    this.naviHeaderBackbtn = naviHeaderBackbtn;
    this.naviHeaderEmailtext = naviHeaderEmailtext;
    this.naviHeaderText = naviHeaderText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NaviHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NaviHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here; attachment is done by hand below, and
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.navi_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NaviHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup overwrites id before searching, so after a break the message names exactly the
    // first missing view and the later lookups are skipped.
    missingId: {
      id = R.id.navi_header_backbtn;
      ImageButton naviHeaderBackbtn = ViewBindings.findChildViewById(rootView, id);
      if (naviHeaderBackbtn == null) {
        break missingId;
      }

      id = R.id.navi_header_emailtext;
      TextView naviHeaderEmailtext = ViewBindings.findChildViewById(rootView, id);
      if (naviHeaderEmailtext == null) {
        break missingId;
      }

      id = R.id.navi_header_text;
      TextView naviHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (naviHeaderText == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type raises
      // ClassCastException here.
      return new NaviHeaderBinding((ConstraintLayout) rootView, naviHeaderBackbtn,
          naviHeaderEmailtext, naviHeaderText);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
