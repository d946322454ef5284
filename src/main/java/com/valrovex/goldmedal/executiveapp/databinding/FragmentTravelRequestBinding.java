/*
 * Wraps one inflated travel-request form layout and gives typed, non-null references to the views
 * inside it, so callers do not repeat id lookups. Control enters through inflate, which builds the
 * view tree from the layout resource, or through bind, which takes a tree that already exists.
 * bind looks up each required child by id, in a fixed order, and stops at the first one it cannot
 * find. If every lookup succeeds, it passes the results to the private constructor, which stores
 * them in final fields. If any lookup fails, bind throws an exception that names the missing id.
 * Once built, an instance only holds references: it keeps no other state and does not change the
 * views.
 */
package com.valrovex.goldmedal.executiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrovex.goldmedal.executiveapp.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Implements ViewBinding so code that works with any binding can call getRoot and add this tree to
 * the screen. Every instance comes from bind, because the constructor is private, so a caller
 * never holds a half-filled binding.
 */
public final class FragmentTravelRequestBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed only through getRoot. bind casts the view
   * it receives to NestedScrollView, so the layout's top-level element must be that type or
   * binding fails with a ClassCastException.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * ConstraintLayout Barrier helpers sit at the outer edge of the views they reference, and other
   * views can be constrained to them. They are kept here so code can reach them, but they draw
   * nothing themselves.
   */
  @NonNull
  public final Barrier barrier1;

  @NonNull
  public final Barrier barrier2;

  /**
   * A second pair of barriers. Like the first pair, these can move as the views they reference are
   * shown, hidden or resized.
   */
  @NonNull
  public final Barrier barrierAddStop;

  @NonNull
  public final Barrier barrierAddStop1;

  /**
   * Button reference. Any click handling is attached by the code that owns this binding, not here.
   */
  @NonNull
  public final Button btnSubmit;

  /**
   * AppCompat check boxes. Their checked state lives in the views themselves, so reading it later
   * always returns the current value rather than a copy taken at bind time.
   */
  @NonNull
  public final AppCompatCheckBox cbPersonalTravel;

  @NonNull
  public final AppCompatCheckBox cbReturnJourney;

  /**
   * Plain EditText inputs. The binding holds the widgets, not their text, so callers must read
   * getText() when they need the current value.
   */
  @NonNull
  public final EditText etAccom;

  @NonNull
  public final EditText etHotel;

  /**
   * Material TextInputEditText. It is held next to tilRemarks, the TextInputLayout bound below,
   * which can show hints and errors for it.
   */
  @NonNull
  public final TextInputEditText etRemarks;

  /**
   * ConstraintLayout Group helpers. Setting the visibility or elevation of a Group applies it to
   * every view the Group references. That lets one call show or hide a whole block of the form.
   */
  @NonNull
  public final Group groupAddStop1;

  @NonNull
  public final Group groupAddStop2;

  /**
   * Horizontal scroll container. Views that are its descendants are still found directly from the
   * root, because the lookup searches the whole tree and not only direct children.
   */
  @NonNull
  public final HorizontalScrollView hsvTravelMode;

  /**
   * ImageView references. The drawable each one shows comes from the layout, or from whatever code
   * sets it later; the binding does not set it.
   */
  @NonNull
  public final ImageView ivBike;

  @NonNull
  public final ImageView ivBus;

  @NonNull
  public final ImageView ivCar;

  @NonNull
  public final ImageView ivFromDate;

  @NonNull
  public final ImageView ivFromLocation;

  @NonNull
  public final ImageView ivFromLocation1;

  @NonNull
  public final ImageView ivFromLocation2;

  @NonNull
  public final ImageView ivFromPersonalTravel;

  @NonNull
  public final ImageView ivFromReturnJourney;

  @NonNull
  public final ImageView ivOther;

  @NonNull
  public final ImageView ivPlane;

  @NonNull
  public final ImageView ivToDate;

  @NonNull
  public final ImageView ivToLocation;

  @NonNull
  public final ImageView ivToLocation1;

  @NonNull
  public final ImageView ivToLocation2;

  @NonNull
  public final ImageView ivToPersonalTravel;

  @NonNull
  public final ImageView ivToReturnJourney;

  @NonNull
  public final ImageView ivTrain;

  /**
   * LinearLayout containers. Holding the container rather than only its children lets callers
   * attach a click listener or change visibility for the whole row at once.
   */
  @NonNull
  public final LinearLayout llAir;

  @NonNull
  public final LinearLayout llBike;

  @NonNull
  public final LinearLayout llBus;

  @NonNull
  public final LinearLayout llCar;

  @NonNull
  public final LinearLayout llOther;

  @NonNull
  public final LinearLayout llTrain;

  /**
   * Two more Group helpers. As with the add-stop groups, changing the visibility of one of these
   * changes every view it references in a single call.
   */
  @NonNull
  public final Group personalGroup;

  @NonNull
  public final Group returnJourneyGroup;

  /**
   * Material TextInputLayout that wraps the remarks field and can carry a hint, counter or error
   * message for it.
   */
  @NonNull
  public final TextInputLayout tilRemarks;

  /**
   * TextView references. Some of these are later in the field list than their partners, but the
   * field order has no meaning beyond the order bind looks them up.
   */
  @NonNull
  public final TextView tvAccomTxt;

  @NonNull
  public final TextView tvAddStop;

  @NonNull
  public final TextView tvAddStop1;

  @NonNull
  public final TextView tvAir;

  @NonNull
  public final TextView tvApprovalTxt;

  @NonNull
  public final TextView tvBike;

  @NonNull
  public final TextView tvBus;

  @NonNull
  public final TextView tvCar;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvClear1;

  @NonNull
  public final TextView tvClearReturnJourney;

  @NonNull
  public final TextView tvDaysPersonalJourney;

  @NonNull
  public final TextView tvFromDate;

  /**
   * AutoCompleteTextView inputs. They can show a drop-down of suggestions once the owning code
   * gives them an adapter, and their typed text is read through getText() like an EditText.
   */
  @NonNull
  public final AutoCompleteTextView tvFromLocation;

  @NonNull
  public final AutoCompleteTextView tvFromLocation1;

  @NonNull
  public final TextView tvFromLocation1Txt;

  @NonNull
  public final AutoCompleteTextView tvFromLocation2;

  @NonNull
  public final TextView tvFromLocation2Txt;

  @NonNull
  public final TextView tvFromLocationTxt;

  @NonNull
  public final TextView tvFromPersonalTravel;

  @NonNull
  public final TextView tvFromPersonalTravelTxt;

  @NonNull
  public final AutoCompleteTextView tvFromReturnJourney;

  @NonNull
  public final TextView tvFromReturnJourneyTxt;

  @NonNull
  public final TextView tvHotelTxt;

  @NonNull
  public final TextView tvOther;

  @NonNull
  public final TextView tvPersonalClear;

  @NonNull
  public final TextView tvPurpose;

  @NonNull
  public final TextView tvPurposeTxt;

  @NonNull
  public final TextView tvRemarksTxt;

  @NonNull
  public final TextView tvRm;

  @NonNull
  public final TextView tvRm1;

  @NonNull
  public final TextView tvToDate;

  @NonNull
  public final AutoCompleteTextView tvToLocation;

  @NonNull
  public final AutoCompleteTextView tvToLocation1;

  @NonNull
  public final TextView tvToLocation1Txt;

  @NonNull
  public final AutoCompleteTextView tvToLocation2;

  @NonNull
  public final TextView tvToLocation2Txt;

  @NonNull
  public final TextView tvToLocationTxt;

  @NonNull
  public final TextView tvToPersonalTravel;

  @NonNull
  public final TextView tvToPersonalTravelTxt;

  @NonNull
  public final AutoCompleteTextView tvToReturnJourney;

  @NonNull
  public final TextView tvToReturnJourneyTxt;

  @NonNull
  public final TextView tvTrain;

  @NonNull
  public final TextView tvTravelDate;

  /**
   * Fields typed as plain View. For these the layout element's exact class does not matter to
   * callers, so only View methods such as visibility or click listeners are available without a
   * cast.
   */
  @NonNull
  public final View viewAccom;

  @NonNull
  public final View viewDaysPersonalTravel;

  @NonNull
  public final View viewFromDate;

  @NonNull
  public final View viewFromLocation;

  @NonNull
  public final View viewFromLocation1;

  @NonNull
  public final View viewFromLocation2;

  @NonNull
  public final View viewFromPersonalTravel;

  @NonNull
  public final View viewFromReturnJourney;

  @NonNull
  public final View viewHotel;

  @NonNull
  public final View viewToDate;

  @NonNull
  public final View viewToLocation;

  @NonNull
  public final View viewToLocation1;

  @NonNull
  public final View viewToLocation2;

  @NonNull
  public final View viewToPersonalTravel;

  @NonNull
  public final View viewToReturnJourney;

  /**
   * Private, so bind is the only place that creates an instance. It receives already-checked,
   * non-null views and copies the arguments into the same-named final fields without any further
   * checks.
   */
  private FragmentTravelRequestBinding(@NonNull NestedScrollView rootView,
      @NonNull Barrier barrier1, @NonNull Barrier barrier2, @NonNull Barrier barrierAddStop,
      @NonNull Barrier barrierAddStop1, @NonNull Button btnSubmit,
      @NonNull AppCompatCheckBox cbPersonalTravel, @NonNull AppCompatCheckBox cbReturnJourney,
      @NonNull EditText etAccom, @NonNull EditText etHotel, @NonNull TextInputEditText etRemarks,
      @NonNull Group groupAddStop1, @NonNull Group groupAddStop2,
      @NonNull HorizontalScrollView hsvTravelMode, @NonNull ImageView ivBike,
      @NonNull ImageView ivBus, @NonNull ImageView ivCar, @NonNull ImageView ivFromDate,
      @NonNull ImageView ivFromLocation, @NonNull ImageView ivFromLocation1,
      @NonNull ImageView ivFromLocation2, @NonNull ImageView ivFromPersonalTravel,
      @NonNull ImageView ivFromReturnJourney, @NonNull ImageView ivOther,
      @NonNull ImageView ivPlane, @NonNull ImageView ivToDate, @NonNull ImageView ivToLocation,
      @NonNull ImageView ivToLocation1, @NonNull ImageView ivToLocation2,
      @NonNull ImageView ivToPersonalTravel, @NonNull ImageView ivToReturnJourney,
      @NonNull ImageView ivTrain, @NonNull LinearLayout llAir, @NonNull LinearLayout llBike,
      @NonNull LinearLayout llBus, @NonNull LinearLayout llCar, @NonNull LinearLayout llOther,
      @NonNull LinearLayout llTrain, @NonNull Group personalGroup,
      @NonNull Group returnJourneyGroup, @NonNull TextInputLayout tilRemarks,
      @NonNull TextView tvAccomTxt, @NonNull TextView tvAddStop, @NonNull TextView tvAddStop1,
      @NonNull TextView tvAir, @NonNull TextView tvApprovalTxt, @NonNull TextView tvBike,
      @NonNull TextView tvBus, @NonNull TextView tvCar, @NonNull TextView tvClear,
      @NonNull TextView tvClear1, @NonNull TextView tvClearReturnJourney,
      @NonNull TextView tvDaysPersonalJourney, @NonNull TextView tvFromDate,
      @NonNull AutoCompleteTextView tvFromLocation, @NonNull AutoCompleteTextView tvFromLocation1,
      @NonNull TextView tvFromLocation1Txt, @NonNull AutoCompleteTextView tvFromLocation2,
      @NonNull TextView tvFromLocation2Txt, @NonNull TextView tvFromLocationTxt,
      @NonNull TextView tvFromPersonalTravel, @NonNull TextView tvFromPersonalTravelTxt,
      @NonNull AutoCompleteTextView tvFromReturnJourney,
      @NonNull TextView tvFromReturnJourneyTxt, @NonNull TextView tvHotelTxt,
      @NonNull TextView tvOther, @NonNull TextView tvPersonalClear, @NonNull TextView tvPurpose,
      @NonNull TextView tvPurposeTxt, @NonNull TextView tvRemarksTxt, @NonNull TextView tvRm,
      @NonNull TextView tvRm1, @NonNull TextView tvToDate, @NonNull AutoCompleteTextView tvToLocation,
      @NonNull AutoCompleteTextView tvToLocation1, @NonNull TextView tvToLocation1Txt,
      @NonNull AutoCompleteTextView tvToLocation2, @NonNull TextView tvToLocation2Txt,
      @NonNull TextView tvToLocationTxt, @NonNull TextView tvToPersonalTravel,
      @NonNull TextView tvToPersonalTravelTxt, @NonNull AutoCompleteTextView tvToReturnJourney,
      @NonNull TextView tvToReturnJourneyTxt, @NonNull TextView tvTrain,
      @NonNull TextView tvTravelDate, @NonNull View viewAccom,
      @NonNull View viewDaysPersonalTravel, @NonNull View viewFromDate,
      @NonNull View viewFromLocation, @NonNull View viewFromLocation1,
      @NonNull View viewFromLocation2, @NonNull View viewFromPersonalTravel,
      @NonNull View viewFromReturnJourney, @NonNull View viewHotel, @NonNull View viewToDate,
      @NonNull View viewToLocation, @NonNull View viewToLocation1, @NonNull View viewToLocation2,
      @NonNull View viewToPersonalTravel, @NonNull View viewToReturnJourney) {
    // Stored first, but it is independent of the other fields. None of the assignments read each
    // other, so their order does not matter.
    this.rootView = rootView;
    this.barrier1 = barrier1;
    this.barrier2 = barrier2;
    this.barrierAddStop = barrierAddStop;
    this.barrierAddStop1 = barrierAddStop1;
    this.btnSubmit = btnSubmit;
    this.cbPersonalTravel = cbPersonalTravel;
    this.cbReturnJourney = cbReturnJourney;
    this.etAccom = etAccom;
    this.etHotel = etHotel;
    this.etRemarks = etRemarks;
    this.groupAddStop1 = groupAddStop1;
    this.groupAddStop2 = groupAddStop2;
    this.hsvTravelMode = hsvTravelMode;
    this.ivBike = ivBike;
    this.ivBus = ivBus;
    this.ivCar = ivCar;
    this.ivFromDate = ivFromDate;
    this.ivFromLocation = ivFromLocation;
    this.ivFromLocation1 = ivFromLocation1;
    this.ivFromLocation2 = ivFromLocation2;
    this.ivFromPersonalTravel = ivFromPersonalTravel;
    this.ivFromReturnJourney = ivFromReturnJourney;
    this.ivOther = ivOther;
    this.ivPlane = ivPlane;
    this.ivToDate = ivToDate;
    this.ivToLocation = ivToLocation;
    this.ivToLocation1 = ivToLocation1;
    this.ivToLocation2 = ivToLocation2;
    this.ivToPersonalTravel = ivToPersonalTravel;
    this.ivToReturnJourney = ivToReturnJourney;
    this.ivTrain = ivTrain;
    this.llAir = llAir;
    this.llBike = llBike;
    this.llBus = llBus;
    this.llCar = llCar;
    this.llOther = llOther;
    this.llTrain = llTrain;
    this.personalGroup = personalGroup;
    this.returnJourneyGroup = returnJourneyGroup;
    this.tilRemarks = tilRemarks;
    this.tvAccomTxt = tvAccomTxt;
    this.tvAddStop = tvAddStop;
    this.tvAddStop1 = tvAddStop1;
    this.tvAir = tvAir;
    this.tvApprovalTxt = tvApprovalTxt;
    this.tvBike = tvBike;
    this.tvBus = tvBus;
    this.tvCar = tvCar;
    this.tvClear = tvClear;
    this.tvClear1 = tvClear1;
    this.tvClearReturnJourney = tvClearReturnJourney;
    this.tvDaysPersonalJourney = tvDaysPersonalJourney;
    this.tvFromDate = tvFromDate;
    this.tvFromLocation = tvFromLocation;
    this.tvFromLocation1 = tvFromLocation1;
    this.tvFromLocation1Txt = tvFromLocation1Txt;
    this.tvFromLocation2 = tvFromLocation2;
    this.tvFromLocation2Txt = tvFromLocation2Txt;
    this.tvFromLocationTxt = tvFromLocationTxt;
    this.tvFromPersonalTravel = tvFromPersonalTravel;
    this.tvFromPersonalTravelTxt = tvFromPersonalTravelTxt;
    this.tvFromReturnJourney = tvFromReturnJourney;
    this.tvFromReturnJourneyTxt = tvFromReturnJourneyTxt;
    this.tvHotelTxt = tvHotelTxt;
    this.tvOther = tvOther;
    this.tvPersonalClear = tvPersonalClear;
    this.tvPurpose = tvPurpose;
    this.tvPurposeTxt = tvPurposeTxt;
    this.tvRemarksTxt = tvRemarksTxt;
    this.tvRm = tvRm;
    this.tvRm1 = tvRm1;
    this.tvToDate = tvToDate;
    this.tvToLocation = tvToLocation;
    this.tvToLocation1 = tvToLocation1;
    this.tvToLocation1Txt = tvToLocation1Txt;
    this.tvToLocation2 = tvToLocation2;
    this.tvToLocation2Txt = tvToLocation2Txt;
    this.tvToLocationTxt = tvToLocationTxt;
    this.tvToPersonalTravel = tvToPersonalTravel;
    this.tvToPersonalTravelTxt = tvToPersonalTravelTxt;
    this.tvToReturnJourney = tvToReturnJourney;
    this.tvToReturnJourneyTxt = tvToReturnJourneyTxt;
    this.tvTrain = tvTrain;
    this.tvTravelDate = tvTravelDate;
    this.viewAccom = viewAccom;
    this.viewDaysPersonalTravel = viewDaysPersonalTravel;
    this.viewFromDate = viewFromDate;
    this.viewFromLocation = viewFromLocation;
    this.viewFromLocation1 = viewFromLocation1;
    this.viewFromLocation2 = viewFromLocation2;
    this.viewFromPersonalTravel = viewFromPersonalTravel;
    this.viewFromReturnJourney = viewFromReturnJourney;
    this.viewHotel = viewHotel;
    this.viewToDate = viewToDate;
    this.viewToLocation = viewToLocation;
    this.viewToLocation1 = viewToLocation1;
    this.viewToLocation2 = viewToLocation2;
    this.viewToPersonalTravel = viewToPersonalTravel;
    this.viewToReturnJourney = viewToReturnJourney;
  }

  /**
   * Narrows ViewBinding's View return type to NestedScrollView, so callers can use scroll-view
   * methods without casting. It returns the same object on every call.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Convenience form for when no parent is known yet. It delegates with a null parent and
   * attachToParent false, so the root gets no layout parameters from a parent and is not added
   * anywhere.
   */
  @NonNull
  public static FragmentTravelRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and then binds it. Passing a non-null parent lets LayoutInflater build the
   * root's layout parameters from that parent type, even when the root is not attached. A caller
   * that passes attachToParent true must also pass a non-null parent, because addView is called on
   * it.
   */
  @NonNull
  public static FragmentTravelRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the call returns the new root itself rather than
    // the parent. That matters because bind must receive the layout's own root view.
    View root = inflater.inflate(R.layout.fragment_travel_request, parent, false);
    // Attaching happens by hand after inflation, which gives the same result as attachToRoot true
    // while keeping the returned view as the layout root. For example, a call inflate(inflater,
    // container, true) adds the scroll view to container and then binds it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding after attaching means a missing view is reported only after the root is already in
    // the parent. The exception thrown by bind does not undo that addView.
    return bind(root);
  }

  /**
   * Builds a binding around an existing tree, such as one restored by a fragment. It performs the
   * same lookups as inflate, so it needs the same ids to be present somewhere under rootView.
   */
  @NonNull
  public static FragmentTravelRequestBinding bind(@NonNull View rootView) {
    // Holds the id being looked up at each step. It is assigned before each lookup, so after a
    // break it still names the view that failed.
    int id;
    // Labeled block: breaking out of it skips the constructor call and falls through to the error
    // path below. This keeps a single exit for failures without repeating the throw after every
    // check.
    missingId: {
      // Lookups run in the order the fields are declared. The order only decides which missing id
      // is reported first when more than one is absent, because bind stops at the first failure.
      id = R.id.barrier1;
      // findChildViewById searches the descendants of rootView and returns null when no view
      // carries the id. The result is cast to the declared type by generic inference, so a view of
      // a different class under this id fails with a ClassCastException instead of null.
      Barrier barrier1 = ViewBindings.findChildViewById(rootView, id);
      // A null here means the layout in use has no view with this id, for example an alternative
      // resource variant that leaves it out. Breaking now leaves id equal to R.id.barrier1 for the
      // error message.
      if (barrier1 == null) {
        break missingId;
      }

      id = R.id.barrier2;
      Barrier barrier2 = ViewBindings.findChildViewById(rootView, id);
      if (barrier2 == null) {
        break missingId;
      }

      id = R.id.barrier_add_stop;
      Barrier barrierAddStop = ViewBindings.findChildViewById(rootView, id);
      if (barrierAddStop == null) {
        break missingId;
      }

      id = R.id.barrier_add_stop1;
      Barrier barrierAddStop1 = ViewBindings.findChildViewById(rootView, id);
      if (barrierAddStop1 == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.cb_personal_travel;
      AppCompatCheckBox cbPersonalTravel = ViewBindings.findChildViewById(rootView, id);
      if (cbPersonalTravel == null) {
        break missingId;
      }

      id = R.id.cb_return_journey;
      AppCompatCheckBox cbReturnJourney = ViewBindings.findChildViewById(rootView, id);
      if (cbReturnJourney == null) {
        break missingId;
      }

      id = R.id.et_accom;
      EditText etAccom = ViewBindings.findChildViewById(rootView, id);
      if (etAccom == null) {
        break missingId;
      }

      id = R.id.et_hotel;
      EditText etHotel = ViewBindings.findChildViewById(rootView, id);
      if (etHotel == null) {
        break missingId;
      }

      id = R.id.et_remarks;
      TextInputEditText etRemarks = ViewBindings.findChildViewById(rootView, id);
      if (etRemarks == null) {
        break missingId;
      }

      // Group helpers are looked up like any other view; their referenced members are not checked
      // here. A Group whose ids point at nothing still passes this step.
      id = R.id.group_add_stop_1;
      Group groupAddStop1 = ViewBindings.findChildViewById(rootView, id);
      if (groupAddStop1 == null) {
        break missingId;
      }

      id = R.id.group_add_stop_2;
      Group groupAddStop2 = ViewBindings.findChildViewById(rootView, id);
      if (groupAddStop2 == null) {
        break missingId;
      }

      id = R.id.hsv_travel_mode;
      HorizontalScrollView hsvTravelMode = ViewBindings.findChildViewById(rootView, id);
      if (hsvTravelMode == null) {
        break missingId;
      }

      id = R.id.iv_bike;
      ImageView ivBike = ViewBindings.findChildViewById(rootView, id);
      if (ivBike == null) {
        break missingId;
      }

      id = R.id.iv_bus;
      ImageView ivBus = ViewBindings.findChildViewById(rootView, id);
      if (ivBus == null) {
        break missingId;
      }

      id = R.id.iv_car;
      ImageView ivCar = ViewBindings.findChildViewById(rootView, id);
      if (ivCar == null) {
        break missingId;
      }

      id = R.id.iv_from_date;
      ImageView ivFromDate = ViewBindings.findChildViewById(rootView, id);
      if (ivFromDate == null) {
        break missingId;
      }

      id = R.id.iv_from_location;
      ImageView ivFromLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivFromLocation == null) {
        break missingId;
      }

      id = R.id.iv_from_location1;
      ImageView ivFromLocation1 = ViewBindings.findChildViewById(rootView, id);
      if (ivFromLocation1 == null) {
        break missingId;
      }

      id = R.id.iv_from_location2;
      ImageView ivFromLocation2 = ViewBindings.findChildViewById(rootView, id);
      if (ivFromLocation2 == null) {
        break missingId;
      }

      id = R.id.iv_from_personal_travel;
      ImageView ivFromPersonalTravel = ViewBindings.findChildViewById(rootView, id);
      if (ivFromPersonalTravel == null) {
        break missingId;
      }

      id = R.id.iv_from_return_journey;
      ImageView ivFromReturnJourney = ViewBindings.findChildViewById(rootView, id);
      if (ivFromReturnJourney == null) {
        break missingId;
      }

      id = R.id.iv_other;
      ImageView ivOther = ViewBindings.findChildViewById(rootView, id);
      if (ivOther == null) {
        break missingId;
      }

      id = R.id.iv_plane;
      ImageView ivPlane = ViewBindings.findChildViewById(rootView, id);
      if (ivPlane == null) {
        break missingId;
      }

      id = R.id.iv_to_date;
      ImageView ivToDate = ViewBindings.findChildViewById(rootView, id);
      if (ivToDate == null) {
        break missingId;
      }

      id = R.id.iv_to_location;
      ImageView ivToLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivToLocation == null) {
        break missingId;
      }

      id = R.id.iv_to_location1;
      ImageView ivToLocation1 = ViewBindings.findChildViewById(rootView, id);
      if (ivToLocation1 == null) {
        break missingId;
      }

      id = R.id.iv_to_location2;
      ImageView ivToLocation2 = ViewBindings.findChildViewById(rootView, id);
      if (ivToLocation2 == null) {
        break missingId;
      }

      id = R.id.iv_to_personal_travel;
      ImageView ivToPersonalTravel = ViewBindings.findChildViewById(rootView, id);
      if (ivToPersonalTravel == null) {
        break missingId;
      }

      id = R.id.iv_to_return_journey;
      ImageView ivToReturnJourney = ViewBindings.findChildViewById(rootView, id);
      if (ivToReturnJourney == null) {
        break missingId;
      }

      id = R.id.iv_train;
      ImageView ivTrain = ViewBindings.findChildViewById(rootView, id);
      if (ivTrain == null) {
        break missingId;
      }

      id = R.id.ll_air;
      LinearLayout llAir = ViewBindings.findChildViewById(rootView, id);
      if (llAir == null) {
        break missingId;
      }

      id = R.id.ll_bike;
      LinearLayout llBike = ViewBindings.findChildViewById(rootView, id);
      if (llBike == null) {
        break missingId;
      }

      id = R.id.ll_bus;
      LinearLayout llBus = ViewBindings.findChildViewById(rootView, id);
      if (llBus == null) {
        break missingId;
      }

      id = R.id.ll_car;
      LinearLayout llCar = ViewBindings.findChildViewById(rootView, id);
      if (llCar == null) {
        break missingId;
      }

      id = R.id.ll_other;
      LinearLayout llOther = ViewBindings.findChildViewById(rootView, id);
      if (llOther == null) {
        break missingId;
      }

      id = R.id.ll_train;
      LinearLayout llTrain = ViewBindings.findChildViewById(rootView, id);
      if (llTrain == null) {
        break missingId;
      }

      id = R.id.personal_group;
      Group personalGroup = ViewBindings.findChildViewById(rootView, id);
      if (personalGroup == null) {
        break missingId;
      }

      id = R.id.return_journey_group;
      Group returnJourneyGroup = ViewBindings.findChildViewById(rootView, id);
      if (returnJourneyGroup == null) {
        break missingId;
      }

      // The layout and its inner edit field are found separately. Each check stands on its own, so
      // a tree that has the field but not its wrapper still fails at this id.
      id = R.id.til_remarks;
      TextInputLayout tilRemarks = ViewBindings.findChildViewById(rootView, id);
      if (tilRemarks == null) {
        break missingId;
      }

      id = R.id.tv_accom_txt;
      TextView tvAccomTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvAccomTxt == null) {
        break missingId;
      }

      id = R.id.tv_add_stop;
      TextView tvAddStop = ViewBindings.findChildViewById(rootView, id);
      if (tvAddStop == null) {
        break missingId;
      }

      id = R.id.tv_add_stop1;
      TextView tvAddStop1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAddStop1 == null) {
        break missingId;
      }

      id = R.id.tv_air;
      TextView tvAir = ViewBindings.findChildViewById(rootView, id);
      if (tvAir == null) {
        break missingId;
      }

      id = R.id.tv_approval_txt;
      TextView tvApprovalTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvApprovalTxt == null) {
        break missingId;
      }

      id = R.id.tv_bike;
      TextView tvBike = ViewBindings.findChildViewById(rootView, id);
      if (tvBike == null) {
        break missingId;
      }

      id = R.id.tv_bus;
      TextView tvBus = ViewBindings.findChildViewById(rootView, id);
      if (tvBus == null) {
        break missingId;
      }

      id = R.id.tv_car;
      TextView tvCar = ViewBindings.findChildViewById(rootView, id);
      if (tvCar == null) {
        break missingId;
      }

      id = R.id.tv_clear;
      TextView tvClear = ViewBindings.findChildViewById(rootView, id);
      if (tvClear == null) {
        break missingId;
      }

      id = R.id.tv_clear1;
      TextView tvClear1 = ViewBindings.findChildViewById(rootView, id);
      if (tvClear1 == null) {
        break missingId;
      }

      id = R.id.tv_clear_return_journey;
      TextView tvClearReturnJourney = ViewBindings.findChildViewById(rootView, id);
      if (tvClearReturnJourney == null) {
        break missingId;
      }

      id = R.id.tv_days_personal_journey;
      TextView tvDaysPersonalJourney = ViewBindings.findChildViewById(rootView, id);
      if (tvDaysPersonalJourney == null) {
        break missingId;
      }

      id = R.id.tv_from_date;
      TextView tvFromDate = ViewBindings.findChildViewById(rootView, id);
      if (tvFromDate == null) {
        break missingId;
      }

      // Looked up with the narrower AutoCompleteTextView type. If the layout puts a plain TextView
      // under this id, the lookup returns that view and the inferred cast fails, rather than the
      // null check.
      id = R.id.tv_from_location;
      AutoCompleteTextView tvFromLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvFromLocation == null) {
        break missingId;
      }

      id = R.id.tv_from_location1;
      AutoCompleteTextView tvFromLocation1 = ViewBindings.findChildViewById(rootView, id);
      if (tvFromLocation1 == null) {
        break missingId;
      }

      id = R.id.tv_from_location1_txt;
      TextView tvFromLocation1Txt = ViewBindings.findChildViewById(rootView, id);
      if (tvFromLocation1Txt == null) {
        break missingId;
      }

      id = R.id.tv_from_location2;
      AutoCompleteTextView tvFromLocation2 = ViewBindings.findChildViewById(rootView, id);
      if (tvFromLocation2 == null) {
        break missingId;
      }

      id = R.id.tv_from_location2_txt;
      TextView tvFromLocation2Txt = ViewBindings.findChildViewById(rootView, id);
      if (tvFromLocation2Txt == null) {
        break missingId;
      }

      id = R.id.tv_from_location_txt;
      TextView tvFromLocationTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvFromLocationTxt == null) {
        break missingId;
      }

      id = R.id.tv_from_personal_travel;
      TextView tvFromPersonalTravel = ViewBindings.findChildViewById(rootView, id);
      if (tvFromPersonalTravel == null) {
        break missingId;
      }

      id = R.id.tv_from_personal_travel_txt;
      TextView tvFromPersonalTravelTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvFromPersonalTravelTxt == null) {
        break missingId;
      }

      id = R.id.tv_from_return_journey;
      AutoCompleteTextView tvFromReturnJourney = ViewBindings.findChildViewById(rootView, id);
      if (tvFromReturnJourney == null) {
        break missingId;
      }

      id = R.id.tv_from_return_journey_txt;
      TextView tvFromReturnJourneyTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvFromReturnJourneyTxt == null) {
        break missingId;
      }

      id = R.id.tv_hotel_txt;
      TextView tvHotelTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvHotelTxt == null) {
        break missingId;
      }

      id = R.id.tv_other;
      TextView tvOther = ViewBindings.findChildViewById(rootView, id);
      if (tvOther == null) {
        break missingId;
      }

      id = R.id.tv_personal_clear;
      TextView tvPersonalClear = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalClear == null) {
        break missingId;
      }

      id = R.id.tv_purpose;
      TextView tvPurpose = ViewBindings.findChildViewById(rootView, id);
      if (tvPurpose == null) {
        break missingId;
      }

      id = R.id.tv_purpose_txt;
      TextView tvPurposeTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvPurposeTxt == null) {
        break missingId;
      }

      id = R.id.tv_remarks_txt;
      TextView tvRemarksTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarksTxt == null) {
        break missingId;
      }

      id = R.id.tv_rm;
      TextView tvRm = ViewBindings.findChildViewById(rootView, id);
      if (tvRm == null) {
        break missingId;
      }

      id = R.id.tv_rm1;
      TextView tvRm1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRm1 == null) {
        break missingId;
      }

      id = R.id.tv_to_date;
      TextView tvToDate = ViewBindings.findChildViewById(rootView, id);
      if (tvToDate == null) {
        break missingId;
      }

      id = R.id.tv_to_location;
      AutoCompleteTextView tvToLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvToLocation == null) {
        break missingId;
      }

      id = R.id.tv_to_location1;
      AutoCompleteTextView tvToLocation1 = ViewBindings.findChildViewById(rootView, id);
      if (tvToLocation1 == null) {
        break missingId;
      }

      id = R.id.tv_to_location1_txt;
      TextView tvToLocation1Txt = ViewBindings.findChildViewById(rootView, id);
      if (tvToLocation1Txt == null) {
        break missingId;
      }

      id = R.id.tv_to_location2;
      AutoCompleteTextView tvToLocation2 = ViewBindings.findChildViewById(rootView, id);
      if (tvToLocation2 == null) {
        break missingId;
      }

      id = R.id.tv_to_location2_txt;
      TextView tvToLocation2Txt = ViewBindings.findChildViewById(rootView, id);
      if (tvToLocation2Txt == null) {
        break missingId;
      }

      id = R.id.tv_to_location_txt;
      TextView tvToLocationTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvToLocationTxt == null) {
        break missingId;
      }

      id = R.id.tv_to_personal_travel;
      TextView tvToPersonalTravel = ViewBindings.findChildViewById(rootView, id);
      if (tvToPersonalTravel == null) {
        break missingId;
      }

      id = R.id.tv_to_personal_travel_txt;
      TextView tvToPersonalTravelTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvToPersonalTravelTxt == null) {
        break missingId;
      }

      id = R.id.tv_to_return_journey;
      AutoCompleteTextView tvToReturnJourney = ViewBindings.findChildViewById(rootView, id);
      if (tvToReturnJourney == null) {
        break missingId;
      }

      id = R.id.tv_to_return_journey_txt;
      TextView tvToReturnJourneyTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvToReturnJourneyTxt == null) {
        break missingId;
      }

      id = R.id.tv_train;
      TextView tvTrain = ViewBindings.findChildViewById(rootView, id);
      if (tvTrain == null) {
        break missingId;
      }

      id = R.id.tv_travel_date;
      TextView tvTravelDate = ViewBindings.findChildViewById(rootView, id);
      if (tvTravelDate == null) {
        break missingId;
      }

      // Typed as plain View, so any widget class under this id passes. Only its presence is
      // checked.
      id = R.id.view_accom;
      View viewAccom = ViewBindings.findChildViewById(rootView, id);
      if (viewAccom == null) {
        break missingId;
      }

      id = R.id.view_days_personal_travel;
      View viewDaysPersonalTravel = ViewBindings.findChildViewById(rootView, id);
      if (viewDaysPersonalTravel == null) {
        break missingId;
      }

      id = R.id.view_from_date;
      View viewFromDate = ViewBindings.findChildViewById(rootView, id);
      if (viewFromDate == null) {
        break missingId;
      }

      id = R.id.view_from_location;
      View viewFromLocation = ViewBindings.findChildViewById(rootView, id);
      if (viewFromLocation == null) {
        break missingId;
      }

      id = R.id.view_from_location1;
      View viewFromLocation1 = ViewBindings.findChildViewById(rootView, id);
      if (viewFromLocation1 == null) {
        break missingId;
      }

      id = R.id.view_from_location2;
      View viewFromLocation2 = ViewBindings.findChildViewById(rootView, id);
      if (viewFromLocation2 == null) {
        break missingId;
      }

      id = R.id.view_from_personal_travel;
      View viewFromPersonalTravel = ViewBindings.findChildViewById(rootView, id);
      if (viewFromPersonalTravel == null) {
        break missingId;
      }

      id = R.id.view_from_return_journey;
      View viewFromReturnJourney = ViewBindings.findChildViewById(rootView, id);
      if (viewFromReturnJourney == null) {
        break missingId;
      }

      id = R.id.view_hotel;
      View viewHotel = ViewBindings.findChildViewById(rootView, id);
      if (viewHotel == null) {
        break missingId;
      }

      id = R.id.view_to_date;
      View viewToDate = ViewBindings.findChildViewById(rootView, id);
      if (viewToDate == null) {
        break missingId;
      }

      id = R.id.view_to_location;
      View viewToLocation = ViewBindings.findChildViewById(rootView, id);
      if (viewToLocation == null) {
        break missingId;
      }

      id = R.id.view_to_location1;
      View viewToLocation1 = ViewBindings.findChildViewById(rootView, id);
      if (viewToLocation1 == null) {
        break missingId;
      }

      id = R.id.view_to_location2;
      View viewToLocation2 = ViewBindings.findChildViewById(rootView, id);
      if (viewToLocation2 == null) {
        break missingId;
      }

      id = R.id.view_to_personal_travel;
      View viewToPersonalTravel = ViewBindings.findChildViewById(rootView, id);
      if (viewToPersonalTravel == null) {
        break missingId;
      }

      // Last required lookup. Reaching the return below means no check in this block broke out, so
      // every argument passed to the constructor is non-null.
      id = R.id.view_to_return_journey;
      View viewToReturnJourney = ViewBindings.findChildViewById(rootView, id);
      if (viewToReturnJourney == null) {
        break missingId;
      }

      // The root is cast here, not checked, so a root that is not a NestedScrollView throws
      // ClassCastException instead of the missing-id error. The argument order must match the
      // constructor's parameter order exactly. Because several parameters share a type, swapping
      // two of the same type would still compile but would store the wrong views.
      return new FragmentTravelRequestBinding((NestedScrollView) rootView, barrier1, barrier2,
          barrierAddStop, barrierAddStop1, btnSubmit, cbPersonalTravel, cbReturnJourney, etAccom,
          etHotel, etRemarks, groupAddStop1, groupAddStop2, hsvTravelMode, ivBike, ivBus, ivCar,
          ivFromDate, ivFromLocation, ivFromLocation1, ivFromLocation2, ivFromPersonalTravel,
          ivFromReturnJourney, ivOther, ivPlane, ivToDate, ivToLocation, ivToLocation1,
          ivToLocation2, ivToPersonalTravel, ivToReturnJourney, ivTrain, llAir, llBike, llBus,
          llCar, llOther, llTrain, personalGroup, returnJourneyGroup, tilRemarks, tvAccomTxt,
          tvAddStop, tvAddStop1, tvAir, tvApprovalTxt, tvBike, tvBus, tvCar, tvClear, tvClear1,
          tvClearReturnJourney, tvDaysPersonalJourney, tvFromDate, tvFromLocation,
          tvFromLocation1, tvFromLocation1Txt, tvFromLocation2, tvFromLocation2Txt,
          tvFromLocationTxt, tvFromPersonalTravel, tvFromPersonalTravelTxt, tvFromReturnJourney,
          tvFromReturnJourneyTxt, tvHotelTxt, tvOther, tvPersonalClear, tvPurpose, tvPurposeTxt,
          tvRemarksTxt, tvRm, tvRm1, tvToDate, tvToLocation, tvToLocation1, tvToLocation1Txt,
          tvToLocation2, tvToLocation2Txt, tvToLocationTxt, tvToPersonalTravel,
          tvToPersonalTravelTxt, tvToReturnJourney, tvToReturnJourneyTxt, tvTrain, tvTravelDate,
          viewAccom, viewDaysPersonalTravel, viewFromDate, viewFromLocation, viewFromLocation1,
          viewFromLocation2, viewFromPersonalTravel, viewFromReturnJourney, viewHotel, viewToDate,
          viewToLocation, viewToLocation1, viewToLocation2, viewToPersonalTravel,
          viewToReturnJourney);
    }
    // Reached only through a break, with id still set to the failed lookup. getResourceName
    // returns the full package:type/entry name. For a layout without tv_clear, it yields the app's
    // package followed by ":id/tv_clear".
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException so the failure looks like an unexpected null reference at
    // bind time rather than later, when the field is used. An example message is "Missing required
    // view with ID: " followed by the resource name found above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
