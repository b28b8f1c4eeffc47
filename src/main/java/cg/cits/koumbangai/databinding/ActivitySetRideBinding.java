/*
 * Binds the views of the activity_set_ride layout to typed, final fields, so callers reach each
 * widget without their own id lookups. Both inflate methods end in bind, and callers can also hand
 * an already inflated root straight to bind. bind looks up twenty-eight child views by resource id
 * in a fixed order and builds an instance only when every one is found. Otherwise it throws a
 * NullPointerException naming the first missing id. A built instance holds no other state, and
 * getRoot returns the top ConstraintLayout of the hierarchy.
 */
package cg.cits.koumbangai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cg.cits.koumbangai.R;

/**
 * Implements ViewBinding so generic code can use it through getRoot alone; instances come only
 * from bind, since the constructor is private.
 */
public final class ActivitySetRideBinding implements ViewBinding {
    /**
     * Top of the inflated hierarchy, exposed only through getRoot; typed as ConstraintLayout
     * because bind casts the root to that class before constructing.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Like every public field, never null once bind has returned, because bind refuses to
     * construct an instance if any lookup fails.
     */
    @NonNull
    public final ListView setRideAutoCompleteDestinationListView;

    @NonNull
    public final ListView setRideAutoCompleteStartpointListView;

    @NonNull
    public final Button setRideDrawerBottom;

    @NonNull
    public final ImageButton setRideEtappiBtn;

    @NonNull
    public final EditText setRideEtappiEdit;

    @NonNull
    public final EditText setRideEtappiEdit2;

    @NonNull
    public final ImageButton setRideEtappiRemoveBtn;

    @NonNull
    public final ImageButton setRideEtappiRemoveBtn2;

    /**
     * Six guidelines in three pairs, bound exactly like the widgets, so removing any one from the
     * layout makes bind throw even if no caller reads the field.
     */
    @NonNull
    public final Guideline setRideGuidelineCenterRight;

    @NonNull
    public final Guideline setRideGuidelineCenterRight2;

    @NonNull
    public final Guideline setRideGuidelineLeft;

    @NonNull
    public final Guideline setRideGuidelineLeft2;

    @NonNull
    public final Guideline setRideGuidelineRight;

    @NonNull
    public final Guideline setRideGuidelineRight2;

    @NonNull
    public final Button setRideHaeButton;

    @NonNull
    public final TextView setRideInfoTxt;

    @NonNull
    public final TextView setRideInfoTxt2;

    @NonNull
    public final EditText setRideLahtoEdit;

    @NonNull
    public final TextView setRideLahtoText;

    @NonNull
    public final LinearLayout setRideLinearLayout;

    @NonNull
    public final EditText setRideMaaranpaaEdit;

    @NonNull
    public final TextView setRideMaaranpaaText;

    /**
     * Typed as FragmentContainerView, so only the container view is held here, not a fragment
     * placed inside it.
     */
    @NonNull
    public final FragmentContainerView setRideMapView;

    @NonNull
    public final Button setRideNextBtn;

    @NonNull
    public final LinearLayout setRideOutherLayout;

    @NonNull
    public final ConstraintLayout setRideRouteDetails;

    @NonNull
    public final ImageButton setRideSijaintiButton;

    @NonNull
    public final TextView setRideValietappiTxt;

    /**
     * Private so bind is the only path to an instance, which means every argument has already
     * passed its null check; it only stores references and does no lookups.
     */
    private ActivitySetRideBinding(@NonNull ConstraintLayout rootView,
            @NonNull ListView setRideAutoCompleteDestinationListView,
            @NonNull ListView setRideAutoCompleteStartpointListView, @NonNull Button setRideDrawerBottom,
            @NonNull ImageButton setRideEtappiBtn, @NonNull EditText setRideEtappiEdit,
            @NonNull EditText setRideEtappiEdit2, @NonNull ImageButton setRideEtappiRemoveBtn,
            @NonNull ImageButton setRideEtappiRemoveBtn2, @NonNull Guideline setRideGuidelineCenterRight,
            @NonNull Guideline setRideGuidelineCenterRight2, @NonNull Guideline setRideGuidelineLeft,
            @NonNull Guideline setRideGuidelineLeft2, @NonNull Guideline setRideGuidelineRight,
            @NonNull Guideline setRideGuidelineRight2, @NonNull Button setRideHaeButton, @NonNull TextView setRideInfoTxt,
            @NonNull TextView setRideInfoTxt2, @NonNull EditText setRideLahtoEdit, @NonNull TextView setRideLahtoText,
            @NonNull LinearLayout setRideLinearLayout, @NonNull EditText setRideMaaranpaaEdit,
            @NonNull TextView setRideMaaranpaaText, @NonNull FragmentContainerView setRideMapView,
            @NonNull Button setRideNextBtn, @NonNull LinearLayout setRideOutherLayout,
            @NonNull ConstraintLayout setRideRouteDetails, @NonNull ImageButton setRideSijaintiButton,
            @NonNull TextView setRideValietappiTxt) {
        this.rootView = rootView;
        this.setRideAutoCompleteDestinationListView = setRideAutoCompleteDestinationListView;
        this.setRideAutoCompleteStartpointListView = setRideAutoCompleteStartpointListView;
        this.setRideDrawerBottom = setRideDrawerBottom;
        this.setRideEtappiBtn = setRideEtappiBtn;
        this.setRideEtappiEdit = setRideEtappiEdit;
        this.setRideEtappiEdit2 = setRideEtappiEdit2;
        this.setRideEtappiRemoveBtn = setRideEtappiRemoveBtn;
        this.setRideEtappiRemoveBtn2 = setRideEtappiRemoveBtn2;
        this.setRideGuidelineCenterRight = setRideGuidelineCenterRight;
        this.setRideGuidelineCenterRight2 = setRideGuidelineCenterRight2;
        this.setRideGuidelineLeft = setRideGuidelineLeft;
        this.setRideGuidelineLeft2 = setRideGuidelineLeft2;
        this.setRideGuidelineRight = setRideGuidelineRight;
        this.setRideGuidelineRight2 = setRideGuidelineRight2;
        this.setRideHaeButton = setRideHaeButton;
        this.setRideInfoTxt = setRideInfoTxt;
        this.setRideInfoTxt2 = setRideInfoTxt2;
        this.setRideLahtoEdit = setRideLahtoEdit;
        this.setRideLahtoText = setRideLahtoText;
        this.setRideLinearLayout = setRideLinearLayout;
        this.setRideMaaranpaaEdit = setRideMaaranpaaEdit;
        this.setRideMaaranpaaText = setRideMaaranpaaText;
        this.setRideMapView = setRideMapView;
        this.setRideNextBtn = setRideNextBtn;
        this.setRideOutherLayout = setRideOutherLayout;
        this.setRideRouteDetails = setRideRouteDetails;
        this.setRideSijaintiButton = setRideSijaintiButton;
        this.setRideValietappiTxt = setRideValietappiTxt;
    }

    /**
     * Returns the same root on every call; the return type is narrowed from View to
     * ConstraintLayout as a covariant override of the ViewBinding method.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passes no parent, so the inflated root gets no layout params from a parent and is left
     * unattached for the caller to place.
     */
    @NonNull
    public static ActivitySetRideBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null because addView is called on it
     * directly; when false, parent may be null and only informs the inflater when it builds the
     * root's layout params.
     */
    @NonNull
    public static ActivitySetRideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates with attachToRoot false so the returned View is the layout's own root rather
        // than parent, which is what bind needs; attaching, if asked for, is done by hand just
        // below.
        View root = inflater.inflate(R.layout.activity_set_ride, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Both paths end here, so a layout missing any required id fails during inflate with the
        // exception thrown by bind.
        return bind(root);
    }

    /**
     * Accepts a root inflated elsewhere; the root must be a ConstraintLayout, or the cast at the
     * end throws ClassCastException, and that happens only after all lookups have succeeded.
     */
    @NonNull
    public static ActivitySetRideBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so the code after it can still read the id of the
        // lookup that failed.
        int id;
        // Any break leaves this block, skips the return and lands on the throw below; lookups run
        // in a fixed order and stop at the first miss, so later ids are never checked.
        missingId:
        {
            // Each step sets id before its lookup. Example: if the layout lacked
            // set_ride_etappiEdit2 but had everything before it, the first five lookups succeed,
            // id is left holding R.id.set_ride_etappiEdit2, and the break carries that value to
            // the error message.
            id = R.id.set_ride_autoComplete_destinationListView;
            // The generic findChildViewById takes its return type from the local variable, so a
            // view of the wrong class under this id fails with ClassCastException rather than the
            // missing-id error.
            ListView setRideAutoCompleteDestinationListView = ViewBindings.findChildViewById(rootView, id);
            if (setRideAutoCompleteDestinationListView == null) {
                break missingId;
            }
            id = R.id.set_ride_autoComplete_startpointListView;
            ListView setRideAutoCompleteStartpointListView = ViewBindings.findChildViewById(rootView, id);
            if (setRideAutoCompleteStartpointListView == null) {
                break missingId;
            }
            id = R.id.set_ride_drawer_bottom;
            Button setRideDrawerBottom = ViewBindings.findChildViewById(rootView, id);
            if (setRideDrawerBottom == null) {
                break missingId;
            }
            id = R.id.set_ride_etappiBtn;
            ImageButton setRideEtappiBtn = ViewBindings.findChildViewById(rootView, id);
            if (setRideEtappiBtn == null) {
                break missingId;
            }
            id = R.id.set_ride_etappiEdit;
            EditText setRideEtappiEdit = ViewBindings.findChildViewById(rootView, id);
            if (setRideEtappiEdit == null) {
                break missingId;
            }
            id = R.id.set_ride_etappiEdit2;
            EditText setRideEtappiEdit2 = ViewBindings.findChildViewById(rootView, id);
            if (setRideEtappiEdit2 == null) {
                break missingId;
            }
            id = R.id.set_ride_etappiRemoveBtn;
            ImageButton setRideEtappiRemoveBtn = ViewBindings.findChildViewById(rootView, id);
            if (setRideEtappiRemoveBtn == null) {
                break missingId;
            }
            id = R.id.set_ride_etappiRemoveBtn2;
            ImageButton setRideEtappiRemoveBtn2 = ViewBindings.findChildViewById(rootView, id);
            if (setRideEtappiRemoveBtn2 == null) {
                break missingId;
            }
            id = R.id.set_ride_guideline_center_right;
            Guideline setRideGuidelineCenterRight = ViewBindings.findChildViewById(rootView, id);
            if (setRideGuidelineCenterRight == null) {
                break missingId;
            }
            id = R.id.set_ride_guideline_center_right2;
            Guideline setRideGuidelineCenterRight2 = ViewBindings.findChildViewById(rootView, id);
            if (setRideGuidelineCenterRight2 == null) {
                break missingId;
            }
            id = R.id.set_ride_guideline_left;
            Guideline setRideGuidelineLeft = ViewBindings.findChildViewById(rootView, id);
            if (setRideGuidelineLeft == null) {
                break missingId;
            }
            id = R.id.set_ride_guideline_left2;
            Guideline setRideGuidelineLeft2 = ViewBindings.findChildViewById(rootView, id);
            if (setRideGuidelineLeft2 == null) {
                break missingId;
            }
            id = R.id.set_ride_guideline_right;
            Guideline setRideGuidelineRight = ViewBindings.findChildViewById(rootView, id);
            if (setRideGuidelineRight == null) {
                break missingId;
            }
            id = R.id.set_ride_guideline_right2;
            Guideline setRideGuidelineRight2 = ViewBindings.findChildViewById(rootView, id);
            if (setRideGuidelineRight2 == null) {
                break missingId;
            }
            id = R.id.set_ride_haeButton;
            Button setRideHaeButton = ViewBindings.findChildViewById(rootView, id);
            if (setRideHaeButton == null) {
                break missingId;
            }
            id = R.id.set_ride_infoTxt;
            TextView setRideInfoTxt = ViewBindings.findChildViewById(rootView, id);
            if (setRideInfoTxt == null) {
                break missingId;
            }
            id = R.id.set_ride_infoTxt2;
            TextView setRideInfoTxt2 = ViewBindings.findChildViewById(rootView, id);
            if (setRideInfoTxt2 == null) {
                break missingId;
            }
            id = R.id.set_ride_lahtoEdit;
            EditText setRideLahtoEdit = ViewBindings.findChildViewById(rootView, id);
            if (setRideLahtoEdit == null) {
                break missingId;
            }
            id = R.id.set_ride_lahtoText;
            TextView setRideLahtoText = ViewBindings.findChildViewById(rootView, id);
            if (setRideLahtoText == null) {
                break missingId;
            }
            id = R.id.set_ride_linearLayout;
            LinearLayout setRideLinearLayout = ViewBindings.findChildViewById(rootView, id);
            if (setRideLinearLayout == null) {
                break missingId;
            }
            id = R.id.set_ride_maaranpaaEdit;
            EditText setRideMaaranpaaEdit = ViewBindings.findChildViewById(rootView, id);
            if (setRideMaaranpaaEdit == null) {
                break missingId;
            }
            id = R.id.set_ride_maaranpaaText;
            TextView setRideMaaranpaaText = ViewBindings.findChildViewById(rootView, id);
            if (setRideMaaranpaaText == null) {
                break missingId;
            }
            // Checks only that the container view exists under the root, not that any fragment
            // inside it has been created.
            id = R.id.set_ride_mapView;
            FragmentContainerView setRideMapView = ViewBindings.findChildViewById(rootView, id);
            if (setRideMapView == null) {
                break missingId;
            }
            id = R.id.set_ride_nextBtn;
            Button setRideNextBtn = ViewBindings.findChildViewById(rootView, id);
            if (setRideNextBtn == null) {
                break missingId;
            }
            id = R.id.set_ride_outherLayout;
            LinearLayout setRideOutherLayout = ViewBindings.findChildViewById(rootView, id);
            if (setRideOutherLayout == null) {
                break missingId;
            }
            id = R.id.set_ride_routeDetails;
            ConstraintLayout setRideRouteDetails = ViewBindings.findChildViewById(rootView, id);
            if (setRideRouteDetails == null) {
                break missingId;
            }
            id = R.id.set_ride_sijaintiButton;
            ImageButton setRideSijaintiButton = ViewBindings.findChildViewById(rootView, id);
            if (setRideSijaintiButton == null) {
                break missingId;
            }
            id = R.id.set_ride_valietappiTxt;
            TextView setRideValietappiTxt = ViewBindings.findChildViewById(rootView, id);
            if (setRideValietappiTxt == null) {
                break missingId;
            }

            // Reached only when all twenty-eight lookups returned non-null; arguments follow the
            // constructor's parameter order, which is also the order of the lookups above.
            return new ActivitySetRideBinding((ConstraintLayout) rootView, setRideAutoCompleteDestinationListView,
                    setRideAutoCompleteStartpointListView, setRideDrawerBottom, setRideEtappiBtn, setRideEtappiEdit,
                    setRideEtappiEdit2, setRideEtappiRemoveBtn, setRideEtappiRemoveBtn2, setRideGuidelineCenterRight,
                    setRideGuidelineCenterRight2, setRideGuidelineLeft, setRideGuidelineLeft2, setRideGuidelineRight,
                    setRideGuidelineRight2, setRideHaeButton, setRideInfoTxt, setRideInfoTxt2, setRideLahtoEdit,
                    setRideLahtoText, setRideLinearLayout, setRideMaaranpaaEdit, setRideMaaranpaaText, setRideMapView,
                    setRideNextBtn, setRideOutherLayout, setRideRouteDetails, setRideSijaintiButton,
                    setRideValietappiTxt);
        }
        // Runs only on the failure path; getResourceName turns the numeric id into its
        // package:type/entry form, so the message names the view instead of showing a bare
        // integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Failing here instead of returning null means callers never receive a partly bound
        // instance and need no null check on the result.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
