/*
 * Holds typed references to the 31 child views of the activity_set_ride_details layout, whose root
 * is a ScrollView, so callers can reach each view without looking it up by id. Both inflate
 * overloads build the view tree from that layout and pass its root to bind. bind looks up every
 * child by id in a fixed order and either returns a fully populated instance or throws on the
 * first view it cannot find. The constructor is private and called only from bind, so an instance
 * exists only when every view field was found. All fields are final and set once, and the object
 * keeps no other state.
 */
package cg.cits.koumbangai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.NumberPicker;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cg.cits.koumbangai.R;

public final class ActivitySetRideDetailsBinding implements ViewBinding {
  /**
   * Root of the bound tree. It is kept private and exposed through getRoot, which returns it as a
   * ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Each public field below is set once by the constructor. Because bind rejects any null lookup
   * before calling it, none of them ever holds null, and callers can use them without null checks.
   */
  @NonNull
  public final Button setRideDetailsButtonVahvista;

  @NonNull
  public final CheckBox setRideDetailsCheckBoxAika;

  @NonNull
  public final CheckBox setRideDetailsCheckBoxLemmikit;

  @NonNull
  public final CheckBox setRideDetailsCheckBoxMatkatavarat;

  @NonNull
  public final EditText setRideDetailsEditTextDate;

  @NonNull
  public final EditText setRideDetailsEditTextSanallinenAika;

  @NonNull
  public final EditText setRideDetailsEditTextSanallinenTavaratila;

  @NonNull
  public final EditText setRideDetailsEditTextTime;

  /**
   * The four Guideline fields are bound like the other views. Removing any of them from the layout
   * therefore makes bind throw, just as removing a visible widget would.
   */
  @NonNull
  public final Guideline setRideDetailsGuideline;

  @NonNull
  public final Guideline setRideDetailsGuidelineCenter;

  @NonNull
  public final Guideline setRideDetailsGuidelineLeft;

  @NonNull
  public final Guideline setRideDetailsGuidelineRight;

  @NonNull
  public final ImageButton setRideDetailsImageBtnHinta;

  @NonNull
  public final ImageButton setRideDetailsImageBtnLahtoaika;

  @NonNull
  public final ImageButton setRideDetailsImageBtnMatka;

  @NonNull
  public final ImageButton setRideDetailsImageBtnNouto;

  @NonNull
  public final ImageButton setRideDetailsImageBtnTavaratila;

  /**
   * The NumberPicker and the three SeekBar fields are stored as their concrete widget types, so
   * their value and range methods need no casts at the call site.
   */
  @NonNull
  public final NumberPicker setRideDetailsNumberPickerPassengers;

  @NonNull
  public final SeekBar setRideDetailsSeekbarHinta;

  @NonNull
  public final SeekBar setRideDetailsSeekbarMatka;

  @NonNull
  public final SeekBar setRideDetailsSeekbarNouto;

  /**
   * Declared as ImageButton. bind assigns the lookup for setRideDetails_slotsimage to this type,
   * so the view under that id must be an ImageButton or a subclass, or the assignment throws
   * ClassCastException.
   */
  @NonNull
  public final ImageButton setRideDetailsSlotsimage;

  @NonNull
  public final TextView setRideDetailsTextViewDate;

  @NonNull
  public final TextView setRideDetailsTextViewDistanceandpricing;

  @NonNull
  public final TextView setRideDetailsTextViewExamplePrice;

  @NonNull
  public final TextView setRideDetailsTextViewHeader;

  @NonNull
  public final TextView setRideDetailsTextViewHinta;

  @NonNull
  public final TextView setRideDetailsTextViewMatkustajat;

  @NonNull
  public final TextView setRideDetailsTextViewMinmatka;

  @NonNull
  public final TextView setRideDetailsTextViewNoutoEtaisyys;

  @NonNull
  public final TextView setRideDetailsTextViewVapaatPaikat;

  /**
   * Private, so only bind can build an instance, and only after it has checked every lookup. The
   * parameter order matches the field order and the argument list in bind, so adding or removing a
   * view means changing all three together.
   */
  private ActivitySetRideDetailsBinding(@NonNull ScrollView rootView,
      @NonNull Button setRideDetailsButtonVahvista, @NonNull CheckBox setRideDetailsCheckBoxAika,
      @NonNull CheckBox setRideDetailsCheckBoxLemmikit,
      @NonNull CheckBox setRideDetailsCheckBoxMatkatavarat,
      @NonNull EditText setRideDetailsEditTextDate,
      @NonNull EditText setRideDetailsEditTextSanallinenAika,
      @NonNull EditText setRideDetailsEditTextSanallinenTavaratila,
      @NonNull EditText setRideDetailsEditTextTime, @NonNull Guideline setRideDetailsGuideline,
      @NonNull Guideline setRideDetailsGuidelineCenter,
      @NonNull Guideline setRideDetailsGuidelineLeft,
      @NonNull Guideline setRideDetailsGuidelineRight,
      @NonNull ImageButton setRideDetailsImageBtnHinta,
      @NonNull ImageButton setRideDetailsImageBtnLahtoaika,
      @NonNull ImageButton setRideDetailsImageBtnMatka,
      @NonNull ImageButton setRideDetailsImageBtnNouto,
      @NonNull ImageButton setRideDetailsImageBtnTavaratila,
      @NonNull NumberPicker setRideDetailsNumberPickerPassengers,
      @NonNull SeekBar setRideDetailsSeekbarHinta, @NonNull SeekBar setRideDetailsSeekbarMatka,
      @NonNull SeekBar setRideDetailsSeekbarNouto, @NonNull ImageButton setRideDetailsSlotsimage,
      @NonNull TextView setRideDetailsTextViewDate,
      @NonNull TextView setRideDetailsTextViewDistanceandpricing,
      @NonNull TextView setRideDetailsTextViewExamplePrice,
      @NonNull TextView setRideDetailsTextViewHeader, @NonNull TextView setRideDetailsTextViewHinta,
      @NonNull TextView setRideDetailsTextViewMatkustajat,
      @NonNull TextView setRideDetailsTextViewMinmatka,
      @NonNull TextView setRideDetailsTextViewNoutoEtaisyys,
      @NonNull TextView setRideDetailsTextViewVapaatPaikat) {
    // Plain assignments with no checks. The non-null guarantee comes entirely from bind, not from
    // this constructor.
    this.rootView = rootView;
    this.setRideDetailsButtonVahvista = setRideDetailsButtonVahvista;
    this.setRideDetailsCheckBoxAika = setRideDetailsCheckBoxAika;
    this.setRideDetailsCheckBoxLemmikit = setRideDetailsCheckBoxLemmikit;
    this.setRideDetailsCheckBoxMatkatavarat = setRideDetailsCheckBoxMatkatavarat;
    this.setRideDetailsEditTextDate = setRideDetailsEditTextDate;
    this.setRideDetailsEditTextSanallinenAika = setRideDetailsEditTextSanallinenAika;
    this.setRideDetailsEditTextSanallinenTavaratila = setRideDetailsEditTextSanallinenTavaratila;
    this.setRideDetailsEditTextTime = setRideDetailsEditTextTime;
    this.setRideDetailsGuideline = setRideDetailsGuideline;
    this.setRideDetailsGuidelineCenter = setRideDetailsGuidelineCenter;
    this.setRideDetailsGuidelineLeft = setRideDetailsGuidelineLeft;
    this.setRideDetailsGuidelineRight = setRideDetailsGuidelineRight;
    this.setRideDetailsImageBtnHinta = setRideDetailsImageBtnHinta;
    this.setRideDetailsImageBtnLahtoaika = setRideDetailsImageBtnLahtoaika;
    this.setRideDetailsImageBtnMatka = setRideDetailsImageBtnMatka;
    this.setRideDetailsImageBtnNouto = setRideDetailsImageBtnNouto;
    this.setRideDetailsImageBtnTavaratila = setRideDetailsImageBtnTavaratila;
    this.setRideDetailsNumberPickerPassengers = setRideDetailsNumberPickerPassengers;
    this.setRideDetailsSeekbarHinta = setRideDetailsSeekbarHinta;
    this.setRideDetailsSeekbarMatka = setRideDetailsSeekbarMatka;
    this.setRideDetailsSeekbarNouto = setRideDetailsSeekbarNouto;
    this.setRideDetailsSlotsimage = setRideDetailsSlotsimage;
    this.setRideDetailsTextViewDate = setRideDetailsTextViewDate;
    this.setRideDetailsTextViewDistanceandpricing = setRideDetailsTextViewDistanceandpricing;
    this.setRideDetailsTextViewExamplePrice = setRideDetailsTextViewExamplePrice;
    this.setRideDetailsTextViewHeader = setRideDetailsTextViewHeader;
    this.setRideDetailsTextViewHinta = setRideDetailsTextViewHinta;
    this.setRideDetailsTextViewMatkustajat = setRideDetailsTextViewMatkustajat;
    this.setRideDetailsTextViewMinmatka = setRideDetailsTextViewMinmatka;
    this.setRideDetailsTextViewNoutoEtaisyys = setRideDetailsTextViewNoutoEtaisyys;
    this.setRideDetailsTextViewVapaatPaikat = setRideDetailsTextViewVapaatPaikat;
  }

  /**
   * Returns the same ScrollView on every call. The override narrows ViewBinding's View return
   * type, so callers get the scroll container without a cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false. The returned root is detached, and its
   * layout params are not derived from any parent.
   */
  @NonNull
  public static ActivitySetRideDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it, adding the new root to parent only when attachToParent is
   * true.
   */
  @NonNull
  public static ActivitySetRideDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so LayoutInflater returns the layout's own root
    // rather than parent, which is the view bind needs. When parent is non-null, it is still used
    // to build the root's layout params.
    View root = inflater.inflate(R.layout.activity_set_ride_details, parent, false);
    // Attaching is done here instead of inside inflate. With attachToParent true and a null
    // parent, parent.addView throws NullPointerException, so callers must supply a parent whenever
    // they ask for attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after addView. If a required view is missing, the exception comes after the
    // root has already been added to parent.
    return bind(root);
  }

  /**
   * Finds every bound view under rootView and wraps them in a new binding. It inflates nothing
   * itself, so it also works on a tree inflated elsewhere, provided that tree's root is a
   * ScrollView holding all 31 ids.
   */
  @NonNull
  public static ActivitySetRideDetailsBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id still in "id".
    int id;
    // id is declared before the labelled block so it can be read after a break. Java's
    // definite-assignment rules allow that read because each break follows an assignment to id.
    // The only way out of the block without a break is the return at its end.
    missingId: {
      // Lookups run in this fixed order and stop at the first null. When several views are
      // missing, only the earliest one here is named. For example, if both checkBox_aika and
      // textView_header are absent, the loop breaks at checkBox_aika and the message names that
      // id.
      id = R.id.setRideDetails_button_vahvista;
      // findChildViewById returns null when no view with that id exists under rootView. Its
      // generic result is cast to the declared local type on assignment, so a view of another
      // class under the same id throws ClassCastException before the null check is reached.
      Button setRideDetailsButtonVahvista = ViewBindings.findChildViewById(rootView, id);
      if (setRideDetailsButtonVahvista == null) {
        break missingId;
      }

      id = R.id.setRideDetails_checkBox_aika;
      CheckBox setRideDetailsCheckBoxAika = ViewBindings.findChildViewById(rootView, id);
      if (setRideDetailsCheckBoxAika == null) {
        break missingId;
      }

      id = R.id.setRideDetails_checkBox_lemmikit;
      CheckBox setRideDetailsCheckBoxLemmikit = ViewBindings.findChildViewById(rootView, id);
      if (setRideDetailsCheckBoxLemmikit == null) {
        break missingId;
      }

      id = R.id.setRideDetails_checkBox_matkatavarat;
      CheckBox setRideDetailsCheckBoxMatkatavarat = ViewBindings.findChildViewById(rootView, id);
      if (setRideDetailsCheckBoxMatkatavarat == null) {
        break missingId;
      }

      id = R.id.setRideDetails_editText_date;
      EditText setRideDetailsEditTextDate = ViewBindings.findChildViewById(rootView, id);
      if (setRideDetailsEditTextDate == null) {
        break missingId;
      }

      id = R.id.setRideDetails_editText_sanallinenAika;
      EditText setRideDetailsEditTextSanallinenAika = ViewBindings.findChildViewById(rootView, id);
      if (setRideDetailsEditTextSanallinenAika == null) {
        break missingId;
      }

      id = R.id.setRideDetails_editText_sanallinenTavaratila;
      EditText setRideDetailsEditTextSanallinenTavaratila = ViewBindings.findChildViewById(rootView, id);
      if (setRideDetailsEditTextSanallinenTavaratila == null) {
        break missingId;
      }

      id = R.id.setRideDetails_editText_time;
      EditText setRideDetailsEditTextTime = ViewBindings.findChildViewById(rootView, id);
      if (setRideDetailsEditTextTime == null) {
        break missingId;
      }

      // Guideline lookups come between the text fields and the image buttons. Their position
      // matters only for which id gets reported when several views are missing.
      id = R.id.setRideDetails_guideline;
      Guideline setRideDetailsGuideline = ViewBindings.findChildViewById(rootView, id);
      if (setRideDetailsGuideline == null) {
        break missingId;
      }

      id = R.id.setRideDetails_guideline_center;
      Guideline setRideDetailsGuidelineCenter = ViewBindings.findChildViewById(rootView, id);
      if (setRideDetailsGuidelineCenter == null) {
        break missingId;
      }

      id = R.id.setRideDetails_guideline_left;
      Guideline setRideDetailsGuidelineLeft = ViewBindings.findChildViewById(rootView, id);
      if (setRideDetailsGuidelineLeft == null) {
        break missingId;
      }

      id = R.id.setRideDetails_guideline_right;
      Guideline setRideDetailsGuidelineRight = ViewBindings.findChildViewById(rootView, id);
      if (setRideDetailsGuidelineRight == null) {
        break missingId;
      }

      id = R.id.setRideDetails_imageBtn_hinta;
      ImageButton setRideDetailsImageBtnHinta = ViewBindings.findChildViewById(rootView, id);
      if (setRideDetailsImageBtnHinta == null) {
        break missingId;
      }

      id = R.id.setRideDetails_imageBtn_lahtoaika;
      ImageButton setRideDetailsImageBtnLahtoaika = ViewBindings.findChildViewById(rootView, id);
      if (setRideDetailsImageBtnLahtoaika == null) {
        break missingId;
      }

      id = R.id.setRideDetails_imageBtn_matka;
      ImageButton setRideDetailsImageBtnMatka = ViewBindings.findChildViewById(rootView, id);
      if (setRideDetailsImageBtnMatka == null) {
        break missingId;
      }

      id = R.id.setRideDetails_imageBtn_nouto;
      ImageButton setRideDetailsImageBtnNouto = ViewBindings.findChildViewById(rootView, id);
      if (setRideDetailsImageBtnNouto == null) {
        break missingId;
      }

      id = R.id.setRideDetails_imageBtn_tavaratila;
      ImageButton setRideDetailsImageBtnTavaratila = ViewBindings.findChildViewById(rootView, id);
      if (setRideDetailsImageBtnTavaratila == null) {
        break missingId;
      }

      // The NumberPicker is looked up like any other view. Its configuration, such as its value
      // range, is not touched here.
      id = R.id.setRideDetails_numberPicker_passengers;
      NumberPicker setRideDetailsNumberPickerPassengers = ViewBindings.findChildViewById(rootView, id);
      if (setRideDetailsNumberPickerPassengers == null) {
        break missingId;
      }

      // The three SeekBar lookups follow one another. Each one must succeed before the next is
      // tried.
      id = R.id.setRideDetails_seekbar_hinta;
      SeekBar setRideDetailsSeekbarHinta = ViewBindings.findChildViewById(rootView, id);
      if (setRideDetailsSeekbarHinta == null) {
        break missingId;
      }

      id = R.id.setRideDetails_seekbar_matka;
      SeekBar setRideDetailsSeekbarMatka = ViewBindings.findChildViewById(rootView, id);
      if (setRideDetailsSeekbarMatka == null) {
        break missingId;
      }

      id = R.id.setRideDetails_seekbar_nouto;
      SeekBar setRideDetailsSeekbarNouto = ViewBindings.findChildViewById(rootView, id);
      if (setRideDetailsSeekbarNouto == null) {
        break missingId;
      }

      // This lookup assigns to ImageButton even though the id does not follow the imageBtn naming
      // of the five buttons above. The declared type, not the id, decides which class the view
      // must be.
      id = R.id.setRideDetails_slotsimage;
      ImageButton setRideDetailsSlotsimage = ViewBindings.findChildViewById(rootView, id);
      if (setRideDetailsSlotsimage == null) {
        break missingId;
      }

      id = R.id.setRideDetails_textView_date;
      TextView setRideDetailsTextViewDate = ViewBindings.findChildViewById(rootView, id);
      if (setRideDetailsTextViewDate == null) {
        break missingId;
      }

      id = R.id.setRideDetails_textView_distanceandpricing;
      TextView setRideDetailsTextViewDistanceandpricing = ViewBindings.findChildViewById(rootView, id);
      if (setRideDetailsTextViewDistanceandpricing == null) {
        break missingId;
      }

      id = R.id.setRideDetails_textView_examplePrice;
      TextView setRideDetailsTextViewExamplePrice = ViewBindings.findChildViewById(rootView, id);
      if (setRideDetailsTextViewExamplePrice == null) {
        break missingId;
      }

      id = R.id.setRideDetails_textView_header;
      TextView setRideDetailsTextViewHeader = ViewBindings.findChildViewById(rootView, id);
      if (setRideDetailsTextViewHeader == null) {
        break missingId;
      }

      id = R.id.setRideDetails_textView_hinta;
      TextView setRideDetailsTextViewHinta = ViewBindings.findChildViewById(rootView, id);
      if (setRideDetailsTextViewHinta == null) {
        break missingId;
      }

      id = R.id.setRideDetails_textView_matkustajat;
      TextView setRideDetailsTextViewMatkustajat = ViewBindings.findChildViewById(rootView, id);
      if (setRideDetailsTextViewMatkustajat == null) {
        break missingId;
      }

      id = R.id.setRideDetails_textView_minmatka;
      TextView setRideDetailsTextViewMinmatka = ViewBindings.findChildViewById(rootView, id);
      if (setRideDetailsTextViewMinmatka == null) {
        break missingId;
      }

      id = R.id.setRideDetails_textView_noutoEtaisyys;
      TextView setRideDetailsTextViewNoutoEtaisyys = ViewBindings.findChildViewById(rootView, id);
      if (setRideDetailsTextViewNoutoEtaisyys == null) {
        break missingId;
      }

      // This is the last check. Passing it means all 31 lookups returned a view, so every
      // constructor argument below is non-null.
      id = R.id.setRideDetails_textView_vapaatPaikat;
      TextView setRideDetailsTextViewVapaatPaikat = ViewBindings.findChildViewById(rootView, id);
      if (setRideDetailsTextViewVapaatPaikat == null) {
        break missingId;
      }

      // The cast to ScrollView is not checked beforehand. A root of another class throws
      // ClassCastException here, after all lookups have already succeeded.
      return new ActivitySetRideDetailsBinding((ScrollView) rootView, setRideDetailsButtonVahvista,
          setRideDetailsCheckBoxAika, setRideDetailsCheckBoxLemmikit,
          setRideDetailsCheckBoxMatkatavarat, setRideDetailsEditTextDate,
          setRideDetailsEditTextSanallinenAika, setRideDetailsEditTextSanallinenTavaratila,
          setRideDetailsEditTextTime, setRideDetailsGuideline, setRideDetailsGuidelineCenter,
          setRideDetailsGuidelineLeft, setRideDetailsGuidelineRight, setRideDetailsImageBtnHinta,
          setRideDetailsImageBtnLahtoaika, setRideDetailsImageBtnMatka, setRideDetailsImageBtnNouto,
          setRideDetailsImageBtnTavaratila, setRideDetailsNumberPickerPassengers,
          setRideDetailsSeekbarHinta, setRideDetailsSeekbarMatka, setRideDetailsSeekbarNouto,
          setRideDetailsSlotsimage, setRideDetailsTextViewDate,
          setRideDetailsTextViewDistanceandpricing, setRideDetailsTextViewExamplePrice,
          setRideDetailsTextViewHeader, setRideDetailsTextViewHinta, setRideDetailsTextViewMatkustajat,
          setRideDetailsTextViewMinmatka, setRideDetailsTextViewNoutoEtaisyys,
          setRideDetailsTextViewVapaatPaikat);
    }
    // getResourceName turns the numeric id left by the break into its full resource name, of the
    // form package:id/entryName. The error then names the missing view, such as one ending in
    // id/setRideDetails_checkBox_aika, instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, which keeps bind's @NonNull return type honest. The
    // exception means that no view with the reported id was found anywhere under rootView.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
