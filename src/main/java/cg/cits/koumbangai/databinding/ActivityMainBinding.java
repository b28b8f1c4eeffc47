/*
 * Holds typed references to the views of the activity_main layout so callers can reach them
 * without repeated ID lookups. An instance comes from inflate, which inflates the layout and then
 * delegates to bind, or from calling bind directly on a root that is already inflated. bind
 * resolves each view ID once and stops at the first required view that is absent. It hands the
 * found views to the private constructor, after which every field is final. Four views may be
 * absent and are exposed as nullable fields; all the others are non-null once bind returns.
 */
package cg.cits.koumbangai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import cg.cits.koumbangai.R;

import com.google.android.material.navigation.NavigationView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * One instance wraps exactly one inflated view tree and keeps no other state, so each new
 * inflation needs its own binding.
 */
public final class ActivityMainBinding implements ViewBinding {
  /**
   * The view that bind received; getRoot returns it, and it is also stored as drawerLayout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout activitymainCustomButtongroup;

  @NonNull
  public final ImageView bookBackground;

  @NonNull
  public final ImageView customButtonsLine;

  /**
   * Not found by ID: bind assigns the root view itself here, so this is the same object as
   * getRoot() and is typed only as View.
   */
  @NonNull
  public final View drawerLayout;

  /**
   * Nullable because bind does not require fragment_container, so callers must null-check it
   * whenever the inflated layout lacks that ID.
   */
  @Nullable
  public final FrameLayout fragmentContainer;

  @NonNull
  public final CircleImageView mainAppLogo;

  /**
   * Optional in the same way as fragmentContainer; it is null if main_btnBookedTrips is absent.
   */
  @Nullable
  public final ConstraintLayout mainBtnBookedTrips;

  @NonNull
  public final LinearLayout mainBtnGetRide;

  @NonNull
  public final LinearLayout mainBtnOfferRide;

  @NonNull
  public final ConstraintLayout mainBtnOfferedRides;

  /**
   * Optional as well; it is null when the layout has no main_btnOfferedRidesmain_btnBookedTrips
   * ID.
   */
  @Nullable
  public final ConstraintLayout mainBtnOfferedRidesmainBtnBookedTrips;

  @NonNull
  public final CircleImageView mainBtnSettings;

  @NonNull
  public final Guideline mainGuidelineLeft;

  @NonNull
  public final Guideline mainGuidelineMiddle;

  @NonNull
  public final Guideline mainGuidelineRight;

  @NonNull
  public final TextView mainMenuBadge;

  @NonNull
  public final TextView mainNameText;

  @NonNull
  public final RatingBar mainRatingBar;

  @NonNull
  public final TextView mainReviewsText;

  @NonNull
  public final ListView mainSettingsListView;

  @NonNull
  public final ViewPager mainViewPager;

  /**
   * Optional; it is null if nav_view is not present in the inflated tree.
   */
  @Nullable
  public final NavigationView navView;

  @NonNull
  public final ImageView offerBackground;

  @NonNull
  public final View view5;

  private ActivityMainBinding(@NonNull View rootView,
      @NonNull ConstraintLayout activitymainCustomButtongroup, @NonNull ImageView bookBackground,
      @NonNull ImageView customButtonsLine, @NonNull View drawerLayout,
      @Nullable FrameLayout fragmentContainer, @NonNull CircleImageView mainAppLogo,
      @Nullable ConstraintLayout mainBtnBookedTrips, @NonNull LinearLayout mainBtnGetRide,
      @NonNull LinearLayout mainBtnOfferRide, @NonNull ConstraintLayout mainBtnOfferedRides,
      @Nullable ConstraintLayout mainBtnOfferedRidesmainBtnBookedTrips,
      @NonNull CircleImageView mainBtnSettings, @NonNull Guideline mainGuidelineLeft,
      @NonNull Guideline mainGuidelineMiddle, @NonNull Guideline mainGuidelineRight,
      @NonNull TextView mainMenuBadge, @NonNull TextView mainNameText,
      @NonNull RatingBar mainRatingBar, @NonNull TextView mainReviewsText,
      @NonNull ListView mainSettingsListView, @NonNull ViewPager mainViewPager,
      @Nullable NavigationView navView, @NonNull ImageView offerBackground, @NonNull View view5) {
    this.rootView = rootView;
    this.activitymainCustomButtongroup = activitymainCustomButtongroup;
    this.bookBackground = bookBackground;
    this.customButtonsLine = customButtonsLine;
    this.drawerLayout = drawerLayout;
    this.fragmentContainer = fragmentContainer;
    this.mainAppLogo = mainAppLogo;
    this.mainBtnBookedTrips = mainBtnBookedTrips;
    this.mainBtnGetRide = mainBtnGetRide;
    this.mainBtnOfferRide = mainBtnOfferRide;
    this.mainBtnOfferedRides = mainBtnOfferedRides;
    this.mainBtnOfferedRidesmainBtnBookedTrips = mainBtnOfferedRidesmainBtnBookedTrips;
    this.mainBtnSettings = mainBtnSettings;
    this.mainGuidelineLeft = mainGuidelineLeft;
    this.mainGuidelineMiddle = mainGuidelineMiddle;
    this.mainGuidelineRight = mainGuidelineRight;
    this.mainMenuBadge = mainMenuBadge;
    this.mainNameText = mainNameText;
    this.mainRatingBar = mainRatingBar;
    this.mainReviewsText = mainReviewsText;
    this.mainSettingsListView = mainSettingsListView;
    this.mainViewPager = mainViewPager;
    this.navView = navView;
    this.offerBackground = offerBackground;
    this.view5 = view5;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a parent and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that the inflater returns the layout's own root rather than
    // the parent, with layout params taken from parent when one is given; attaching is done
    // explicitly below.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the most recent lookup's ID, so a break leaves it naming the missing view
    // for the error code after the block. Lookups run in a fixed order, so only the first missing
    // required view is reported.
    missingId: {
      id = R.id.activitymainCustomButtongroup;
      ConstraintLayout activitymainCustomButtongroup = ViewBindings.findChildViewById(rootView, id);
      if (activitymainCustomButtongroup == null) {
        break missingId;
      }

      id = R.id.bookBackground;
      ImageView bookBackground = ViewBindings.findChildViewById(rootView, id);
      if (bookBackground == null) {
        break missingId;
      }

      id = R.id.customButtonsLine;
      ImageView customButtonsLine = ViewBindings.findChildViewById(rootView, id);
      if (customButtonsLine == null) {
        break missingId;
      }

      // The root itself is used as drawerLayout without any lookup, so this entry can never be
      // missing.
      View drawerLayout = rootView;

      // Optional: a null result is kept instead of breaking, and the next assignment overwrites id
      // before any check, so the error path never reports this ID.
      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);

      id = R.id.main_appLogo;
      CircleImageView mainAppLogo = ViewBindings.findChildViewById(rootView, id);
      if (mainAppLogo == null) {
        break missingId;
      }

      // Optional, handled like fragment_container: null is accepted and id is overwritten before
      // the next check.
      id = R.id.main_btnBookedTrips;
      ConstraintLayout mainBtnBookedTrips = ViewBindings.findChildViewById(rootView, id);

      id = R.id.main_btnGetRide;
      LinearLayout mainBtnGetRide = ViewBindings.findChildViewById(rootView, id);
      if (mainBtnGetRide == null) {
        break missingId;
      }

      id = R.id.main_btnOfferRide;
      LinearLayout mainBtnOfferRide = ViewBindings.findChildViewById(rootView, id);
      if (mainBtnOfferRide == null) {
        break missingId;
      }

      id = R.id.main_btnOfferedRides;
      ConstraintLayout mainBtnOfferedRides = ViewBindings.findChildViewById(rootView, id);
      if (mainBtnOfferedRides == null) {
        break missingId;
      }

      // Optional too; a missing view here is stored as null rather than ending the bind.
      id = R.id.main_btnOfferedRidesmain_btnBookedTrips;
      ConstraintLayout mainBtnOfferedRidesmainBtnBookedTrips = ViewBindings.findChildViewById(rootView, id);

      id = R.id.main_btnSettings;
      CircleImageView mainBtnSettings = ViewBindings.findChildViewById(rootView, id);
      if (mainBtnSettings == null) {
        break missingId;
      }

      id = R.id.main_guideline_left;
      Guideline mainGuidelineLeft = ViewBindings.findChildViewById(rootView, id);
      if (mainGuidelineLeft == null) {
        break missingId;
      }

      id = R.id.main_guideline_middle;
      Guideline mainGuidelineMiddle = ViewBindings.findChildViewById(rootView, id);
      if (mainGuidelineMiddle == null) {
        break missingId;
      }

      id = R.id.main_guideline_right;
      Guideline mainGuidelineRight = ViewBindings.findChildViewById(rootView, id);
      if (mainGuidelineRight == null) {
        break missingId;
      }

      id = R.id.main_menu_badge;
      TextView mainMenuBadge = ViewBindings.findChildViewById(rootView, id);
      if (mainMenuBadge == null) {
        break missingId;
      }

      id = R.id.main_nameText;
      TextView mainNameText = ViewBindings.findChildViewById(rootView, id);
      if (mainNameText == null) {
        break missingId;
      }

      id = R.id.main_ratingBar;
      RatingBar mainRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (mainRatingBar == null) {
        break missingId;
      }

      id = R.id.main_reviewsText;
      TextView mainReviewsText = ViewBindings.findChildViewById(rootView, id);
      if (mainReviewsText == null) {
        break missingId;
      }

      id = R.id.main_settingsListView;
      ListView mainSettingsListView = ViewBindings.findChildViewById(rootView, id);
      if (mainSettingsListView == null) {
        break missingId;
      }

      id = R.id.main_viewPager;
      ViewPager mainViewPager = ViewBindings.findChildViewById(rootView, id);
      if (mainViewPager == null) {
        break missingId;
      }

      // Optional like the other nullable lookups, so a layout without nav_view still binds.
      id = R.id.nav_view;
      NavigationView navView = ViewBindings.findChildViewById(rootView, id);

      id = R.id.offerBackground;
      ImageView offerBackground = ViewBindings.findChildViewById(rootView, id);
      if (offerBackground == null) {
        break missingId;
      }

      id = R.id.view5;
      View view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      // Reached only when every required lookup has returned a view.
      return new ActivityMainBinding(rootView, activitymainCustomButtongroup, bookBackground,
          customButtonsLine, drawerLayout, fragmentContainer, mainAppLogo, mainBtnBookedTrips,
          mainBtnGetRide, mainBtnOfferRide, mainBtnOfferedRides, mainBtnOfferedRidesmainBtnBookedTrips,
          mainBtnSettings, mainGuidelineLeft, mainGuidelineMiddle, mainGuidelineRight,
          mainMenuBadge, mainNameText, mainRatingBar, mainReviewsText, mainSettingsListView,
          mainViewPager, navView, offerBackground, view5);
    }
    // getResourceName gives the full package:type/entry name, so a missing main_appLogo ends the
    // message with ":id/main_appLogo".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
