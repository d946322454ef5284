/*
 * Gives typed access to the activity_check_in_party_details layout: a checkout button and its
 * container, three RadioButtons, a timer container, a SegmentedButton, an included app bar and a
 * ViewPager2. bind looks up the nine ids in the order the fields are declared and stops at the
 * first one that is absent, throwing with its resource name. Otherwise it passes all the views to
 * the private constructor, so any instance has every field set. The root is a RelativeLayout,
 * returned by getRoot.
 */
package com.valrovex.goldmedal.executiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.creageek.segmentedbutton.SegmentedButton;
import com.valrovex.goldmedal.executiveapp.R;

public final class ActivityCheckInPartyDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCheckout;

  @NonNull
  public final LinearLayout llCheckOutContainer;

  @NonNull
  public final RadioButton radioAddVisit;

  @NonNull
  public final RadioButton radioProfile;

  @NonNull
  public final RadioButton radioVisitHistory;

  @NonNull
  public final RelativeLayout rlTimerContainer;

  /**
   * Typed as the SegmentedButton from com.creageek.segmentedbutton; if the layout declares another
   * view class under this id, the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final SegmentedButton tablayoutPartyDetails;

  /**
   * Holds the AppBarBinding made from the view under R.id.toolbar_layout rather than the view
   * itself; the field name drops the underscore of the id.
   */
  @NonNull
  public final AppBarBinding toolbarLayout;

  @NonNull
  public final ViewPager2 viewpagerPartyDetails;

  /**
   * Parameter order must match the call at the end of bind; the three RadioButtons share a type,
   * so swapping them would still compile but would bind the wrong views.
   */
  private ActivityCheckInPartyDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnCheckout, @NonNull LinearLayout llCheckOutContainer,
      @NonNull RadioButton radioAddVisit, @NonNull RadioButton radioProfile,
      @NonNull RadioButton radioVisitHistory, @NonNull RelativeLayout rlTimerContainer,
      @NonNull SegmentedButton tablayoutPartyDetails, @NonNull AppBarBinding toolbarLayout,
      @NonNull ViewPager2 viewpagerPartyDetails) {
    this.rootView = rootView;
    this.btnCheckout = btnCheckout;
    this.llCheckOutContainer = llCheckOutContainer;
    this.radioAddVisit = radioAddVisit;
    this.radioProfile = radioProfile;
    this.radioVisitHistory = radioVisitHistory;
    this.rlTimerContainer = rlTimerContainer;
    this.tablayoutPartyDetails = tablayoutPartyDetails;
    this.toolbarLayout = toolbarLayout;
    this.viewpagerPartyDetails = viewpagerPartyDetails;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckInPartyDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckInPartyDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params, and attaching happens through addView,
    // so bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.activity_check_in_party_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckInPartyDetailsBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    // Each lookup writes id before searching, so a break leaves id at the failed one. For example,
    // if radioProfile is absent, id is R.id.radioProfile and nothing from radioVisitHistory onward
    // is searched.
    missingId: {
      id = R.id.btnCheckout;
      Button btnCheckout = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckout == null) {
        break missingId;
      }

      id = R.id.llCheckOutContainer;
      LinearLayout llCheckOutContainer = ViewBindings.findChildViewById(rootView, id);
      if (llCheckOutContainer == null) {
        break missingId;
      }

      id = R.id.radioAddVisit;
      RadioButton radioAddVisit = ViewBindings.findChildViewById(rootView, id);
      if (radioAddVisit == null) {
        break missingId;
      }

      id = R.id.radioProfile;
      RadioButton radioProfile = ViewBindings.findChildViewById(rootView, id);
      if (radioProfile == null) {
        break missingId;
      }

      id = R.id.radioVisitHistory;
      RadioButton radioVisitHistory = ViewBindings.findChildViewById(rootView, id);
      if (radioVisitHistory == null) {
        break missingId;
      }

      id = R.id.rlTimerContainer;
      RelativeLayout rlTimerContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlTimerContainer == null) {
        break missingId;
      }

      id = R.id.tablayoutPartyDetails;
      SegmentedButton tablayoutPartyDetails = ViewBindings.findChildViewById(rootView, id);
      if (tablayoutPartyDetails == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // AppBarBinding.bind runs before the ViewPager2 lookup, so anything it throws surfaces
      // before a missing viewpagerPartyDetails can be reported.
      AppBarBinding binding_toolbarLayout = AppBarBinding.bind(toolbarLayout);

      id = R.id.viewpagerPartyDetails;
      ViewPager2 viewpagerPartyDetails = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerPartyDetails == null) {
        break missingId;
      }

      return new ActivityCheckInPartyDetailsBinding((RelativeLayout) rootView, btnCheckout,
          llCheckOutContainer, radioAddVisit, radioProfile, radioVisitHistory, rlTimerContainer,
          tablayoutPartyDetails, binding_toolbarLayout, viewpagerPartyDetails);
    }
    // Reached only through a break; for the radioProfile example the message reads Missing
    // required view with ID: <package>:id/radioProfile.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
