/*
 * Binds the get-ride screen's layout to typed references to its child views, so callers can use
 * fields instead of repeated ID lookups. Either inflate method builds the layout from
 * R.layout.activity_get_ride and passes its root to bind, which looks up each child by ID in a
 * fixed order. If every required child is found, bind calls the private constructor, which stores
 * the references in public final fields. If a required child is missing, bind stops at the first
 * one and throws with that view's resource name, so a binding never exists with a required field
 * left null.
 */
package cg.cits.koumbangai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cg.cits.koumbangai.R;

/**
 * Binding class for the activity "activity_get_ride"
 */
public final class ActivityGetRideBinding implements ViewBinding {

    /**
     * Root of the layout, returned by getRoot; bind casts the view it receives to
     * ConstraintLayout, so the layout's top-level element must be one.
     */
    private final ConstraintLayout rootView;

    /**
     * Each public field holds the child view bind found under the matching ID and is set once in
     * the constructor; every field except getRideHeader is checked non-null before the constructor
     * runs.
     */
    public final TextView getRideAndTextView;
    public final ConstraintLayout getRideBackGround;

    public final Button getRideBtnSearch;

    public final EditText getRideDestinationEditText;

    public final Button getRideDrawerBottom;

    public final EditText getRideEndDate;

    public final EditText getRideEstimateEndTimeEditText;

    public final EditText getRideEstimateStartTimeEditText;

    /**
     * Guidelines are found and stored like the other views, so a layout without any of these three
     * IDs makes bind throw.
     */
    public final Guideline getRideGuideLine07;
    public final Guideline getRideGuidelineLeft;

    public final Guideline getRideGuidelineRight;
    /**
     * Can be null because bind passes this lookup through unchecked, so code using it must test
     * for null first.
     */
    public final ConstraintLayout getRideHeader;
    public final LinearLayout getRideLinearLayout;

    public final LinearLayout getRideListcontainer;
    public final TextView getRideLocationsTextView;

    public final LinearLayout getRideOutherLayout;
    public final ListView getRideRideListView;
    public final Spinner getRideSortListSpinner;
    public final EditText getRideStartDate;
    public final EditText getRideStartPointEditText;

    public final TextView getRideStartTimeTextView;

    /**
     * Private, so instances come only from bind, which calls it only after all required lookups
     * succeed; it stores the references without checking them again.
     */
    private ActivityGetRideBinding(@NonNull ConstraintLayout rootView, @NonNull TextView getRideAndTextView,
                                   @NonNull ConstraintLayout getRideBackGround, @NonNull Button getRideBtnSearch,
                                   @NonNull EditText getRideDestinationEditText, @NonNull Button getRideDrawerBottom,
                                   @NonNull EditText getRideEndDate, @NonNull EditText getRideEstimateEndTimeEditText,
                                   @NonNull EditText getRideEstimateStartTimeEditText, @NonNull Guideline getRideGuideLine07,
                                   @NonNull Guideline getRideGuidelineLeft, @NonNull Guideline getRideGuidelineRight,
                                   @Nullable ConstraintLayout getRideHeader, @NonNull LinearLayout getRideLinearLayout,
                                   @NonNull LinearLayout getRideListcontainer, @NonNull TextView getRideLocationsTextView,
                                   @NonNull LinearLayout getRideOutherLayout, @NonNull ListView getRideRideListView,
                                   @NonNull Spinner getRideSortListSpinner, @NonNull EditText getRideStartDate,
                                   @NonNull EditText getRideStartPointEditText, @NonNull TextView getRideStartTimeTextView) {
        this.rootView = rootView;
        this.getRideAndTextView = getRideAndTextView;
        this.getRideBackGround = getRideBackGround;
        this.getRideBtnSearch = getRideBtnSearch;
        this.getRideDestinationEditText = getRideDestinationEditText;
        this.getRideDrawerBottom = getRideDrawerBottom;
        this.getRideEndDate = getRideEndDate;
        this.getRideEstimateEndTimeEditText = getRideEstimateEndTimeEditText;
        this.getRideEstimateStartTimeEditText = getRideEstimateStartTimeEditText;
        this.getRideGuideLine07 = getRideGuideLine07;
        this.getRideGuidelineLeft = getRideGuidelineLeft;
        this.getRideGuidelineRight = getRideGuidelineRight;
        this.getRideHeader = getRideHeader;
        this.getRideLinearLayout = getRideLinearLayout;
        this.getRideListcontainer = getRideListcontainer;
        this.getRideLocationsTextView = getRideLocationsTextView;
        this.getRideOutherLayout = getRideOutherLayout;
        this.getRideRideListView = getRideRideListView;
        this.getRideSortListSpinner = getRideSortListSpinner;
        this.getRideStartDate = getRideStartDate;
        this.getRideStartPointEditText = getRideStartPointEditText;
        this.getRideStartTimeTextView = getRideStartTimeTextView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same root that bind received, which is the view to pass to setContentView or
        // add to a container.
        return rootView;
    }

    @NonNull
    public static ActivityGetRideBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater has no container from which to build layout params for the
        // root, and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGetRideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        // The inflater gets false and attaching is done by hand below, because inflate with
        // attachToRoot true returns the parent instead of the layout's root; doing it this way
        // means bind always gets the root, while a non-null parent still supplies layout params.
        View root = inflater.inflate(R.layout.activity_get_ride, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Lookup and validation happen in bind, so an inflated layout missing a required ID fails
        // here.
        return bind(root);
    }

    @NonNull
    public static ActivityGetRideBinding bind(@NonNull View rootView) {
        // Holds the ID currently being looked up, so after a break it still names the view that
        // was not found.
        int id;
        // Any break out of this labelled block skips the return and falls through to the throw
        // below it.
        missingId:
        {
            // Lookups run in this order, and the first missing required view is the one reported;
            // for example, if both getRide_btnSearch and getRide_endDate are absent, the break
            // happens at getRide_btnSearch and only that name appears in the exception.
            id = R.id.getRide_andTextView;
            TextView getRideAndTextView = ViewBindings.findChildViewById(rootView, id);
            if (getRideAndTextView == null) {
                break missingId;
            }

            id = R.id.getRide_backGround;
            ConstraintLayout getRideBackGround = ViewBindings.findChildViewById(rootView, id);
            if (getRideBackGround == null) {
                break missingId;
            }

            id = R.id.getRide_btnSearch;
            Button getRideBtnSearch = ViewBindings.findChildViewById(rootView, id);
            if (getRideBtnSearch == null) {
                break missingId;
            }

            id = R.id.getRide_destinationEditText;
            EditText getRideDestinationEditText = ViewBindings.findChildViewById(rootView, id);
            if (getRideDestinationEditText == null) {
                break missingId;
            }

            id = R.id.get_ride_drawer_bottom;
            Button getRideDrawerBottom = ViewBindings.findChildViewById(rootView, id);
            if (getRideDrawerBottom == null) {
                break missingId;
            }

            id = R.id.getRide_endDate;
            EditText getRideEndDate = ViewBindings.findChildViewById(rootView, id);
            if (getRideEndDate == null) {
                break missingId;
            }

            id = R.id.getRide_estimateEndTimeEditText;
            EditText getRideEstimateEndTimeEditText = ViewBindings.findChildViewById(rootView, id);
            if (getRideEstimateEndTimeEditText == null) {
                break missingId;
            }

            id = R.id.getRide_estimateStartTimeEditText;
            EditText getRideEstimateStartTimeEditText = ViewBindings.findChildViewById(rootView, id);
            if (getRideEstimateStartTimeEditText == null) {
                break missingId;
            }

            id = R.id.get_ride_guideLine07;
            Guideline getRideGuideLine07 = ViewBindings.findChildViewById(rootView, id);
            if (getRideGuideLine07 == null) {
                break missingId;
            }

            id = R.id.get_ride_guideline_left;
            Guideline getRideGuidelineLeft = ViewBindings.findChildViewById(rootView, id);
            if (getRideGuidelineLeft == null) {
                break missingId;
            }

            id = R.id.get_ride_guideline_right;
            Guideline getRideGuidelineRight = ViewBindings.findChildViewById(rootView, id);
            if (getRideGuidelineRight == null) {
                break missingId;
            }

            // Optional view: may be absent in some layout variants
            id = R.id.getRide_header;
            // No break follows, so a null result reaches the constructor and the getRideHeader
            // field as it is.
            ConstraintLayout getRideHeader = ViewBindings.findChildViewById(rootView, id);

            id = R.id.get_ride_linearLayout;
            LinearLayout getRideLinearLayout = ViewBindings.findChildViewById(rootView, id);
            if (getRideLinearLayout == null) {
                break missingId;
            }

            id = R.id.get_ride_listcontainer;
            LinearLayout getRideListcontainer = ViewBindings.findChildViewById(rootView, id);
            if (getRideListcontainer == null) {
                break missingId;
            }

            id = R.id.getRide_locationsTextView;
            TextView getRideLocationsTextView = ViewBindings.findChildViewById(rootView, id);
            if (getRideLocationsTextView == null) {
                break missingId;
            }

            id = R.id.get_ride_outherLayout;
            LinearLayout getRideOutherLayout = ViewBindings.findChildViewById(rootView, id);
            if (getRideOutherLayout == null) {
                break missingId;
            }

            id = R.id.getRide_rideListView;
            ListView getRideRideListView = ViewBindings.findChildViewById(rootView, id);
            if (getRideRideListView == null) {
                break missingId;
            }

            id = R.id.getRide_sortListSpinner;
            Spinner getRideSortListSpinner = ViewBindings.findChildViewById(rootView, id);
            if (getRideSortListSpinner == null) {
                break missingId;
            }

            id = R.id.getRide_startDate;
            EditText getRideStartDate = ViewBindings.findChildViewById(rootView, id);
            if (getRideStartDate == null) {
                break missingId;
            }

            id = R.id.getRide_startPointEditText;
            EditText getRideStartPointEditText = ViewBindings.findChildViewById(rootView, id);
            if (getRideStartPointEditText == null) {
                break missingId;
            }

            id = R.id.getRide_startTimeTextView;
            TextView getRideStartTimeTextView = ViewBindings.findChildViewById(rootView, id);
            if (getRideStartTimeTextView == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root passed to bind is not a
            // ConstraintLayout, even when every child lookup succeeded.
            return new ActivityGetRideBinding((ConstraintLayout) rootView, getRideAndTextView, getRideBackGround,
                    getRideBtnSearch, getRideDestinationEditText, getRideDrawerBottom, getRideEndDate,
                    getRideEstimateEndTimeEditText, getRideEstimateStartTimeEditText, getRideGuideLine07,
                    getRideGuidelineLeft, getRideGuidelineRight, getRideHeader, getRideLinearLayout,
                    getRideListcontainer, getRideLocationsTextView, getRideOutherLayout, getRideRideListView,
                    getRideSortListSpinner, getRideStartDate, getRideStartPointEditText, getRideStartTimeTextView);
        }
        // Reached only through a break; getResourceName turns the numeric ID into the full
        // resource name, such as the package-qualified id/getRide_startDate entry when
        // getRide_startDate was the first one missing.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing required view is reported as a NullPointerException carrying the resource
        // name, not as a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
