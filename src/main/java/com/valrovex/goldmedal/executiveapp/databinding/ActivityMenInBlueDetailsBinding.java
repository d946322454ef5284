/*
 * Binds the activity_men_in_blue_details layout to sixteen typed fields: a view-scheme button,
 * current and next slab images, eight text views, a division RecyclerView, a container, content
 * and overlay layouts, and the toolbar_layout include wrapped as an AppBarBinding. Both inflate
 * overloads inflate the layout without attaching it through the inflater and then hand its root to
 * bind. bind can also be called on any already-inflated tree that has the same ids. It resolves
 * the views in a fixed order and throws as soon as one is absent, so every public field of a
 * returned object is non-null.
 */
package com.valrovex.goldmedal.executiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrovex.goldmedal.executiveapp.R;
import com.google.android.material.button.MaterialButton;

public final class ActivityMenInBlueDetailsBinding implements ViewBinding {
  /**
   * Kept private; callers reach the root through getRoot, which the ViewBinding interface
   * requires.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnMenInBlueViewScheme;

  @NonNull
  public final ImageView imvMenInBlueCurrentSlab;

  @NonNull
  public final ImageView imvMenInBlueNextSlab;

  @NonNull
  public final LinearLayout llMenInBlueContainer;

  @NonNull
  public final RelativeLayout rlMenInBlueContent;

  @NonNull
  public final RelativeLayout rlMenInBlueOverlay;

  @NonNull
  public final RecyclerView rvMenInBlueDivisionList;

  /**
   * Holds the AppBarBinding built from the toolbar_layout view, not the view itself, so the
   * toolbar's views are reached through this object.
   */
  @NonNull
  public final AppBarBinding toolbarLayout;

  @NonNull
  public final TextView tvMenInBlueCurrentSlabPoints;

  @NonNull
  public final TextView tvMenInBlueCurrentSlabPrize;

  @NonNull
  public final TextView tvMenInBlueListEarnedPoints;

  @NonNull
  public final TextView tvMenInBlueListSales;

  @NonNull
  public final TextView tvMenInBlueNextSlabPoints;

  @NonNull
  public final TextView tvMenInBlueNextSlabPrize;

  @NonNull
  public final TextView tvMenInBlueTotalPoints;

  @NonNull
  public final TextView tvMenInBlueTotalSale;

  /**
   * Private so that instances come only from bind, after every argument has passed its null check.
   */
  private ActivityMenInBlueDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnMenInBlueViewScheme, @NonNull ImageView imvMenInBlueCurrentSlab,
      @NonNull ImageView imvMenInBlueNextSlab, @NonNull LinearLayout llMenInBlueContainer,
      @NonNull RelativeLayout rlMenInBlueContent, @NonNull RelativeLayout rlMenInBlueOverlay,
      @NonNull RecyclerView rvMenInBlueDivisionList, @NonNull AppBarBinding toolbarLayout,
      @NonNull TextView tvMenInBlueCurrentSlabPoints,
      @NonNull TextView tvMenInBlueCurrentSlabPrize,
      @NonNull TextView tvMenInBlueListEarnedPoints, @NonNull TextView tvMenInBlueListSales,
      @NonNull TextView tvMenInBlueNextSlabPoints, @NonNull TextView tvMenInBlueNextSlabPrize,
      @NonNull TextView tvMenInBlueTotalPoints, @NonNull TextView tvMenInBlueTotalSale) {
    this.rootView = rootView;
    this.btnMenInBlueViewScheme = btnMenInBlueViewScheme;
    this.imvMenInBlueCurrentSlab = imvMenInBlueCurrentSlab;
    this.imvMenInBlueNextSlab = imvMenInBlueNextSlab;
    this.llMenInBlueContainer = llMenInBlueContainer;
    this.rlMenInBlueContent = rlMenInBlueContent;
    this.rlMenInBlueOverlay = rlMenInBlueOverlay;
    this.rvMenInBlueDivisionList = rvMenInBlueDivisionList;
    this.toolbarLayout = toolbarLayout;
    this.tvMenInBlueCurrentSlabPoints = tvMenInBlueCurrentSlabPoints;
    this.tvMenInBlueCurrentSlabPrize = tvMenInBlueCurrentSlabPrize;
    this.tvMenInBlueListEarnedPoints = tvMenInBlueListEarnedPoints;
    this.tvMenInBlueListSales = tvMenInBlueListSales;
    this.tvMenInBlueNextSlabPoints = tvMenInBlueNextSlabPoints;
    this.tvMenInBlueNextSlabPrize = tvMenInBlueNextSlabPrize;
    this.tvMenInBlueTotalPoints = tvMenInBlueTotalPoints;
    this.tvMenInBlueTotalSale = tvMenInBlueTotalSale;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMenInBlueDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached inflate with no parent, so the root gets no parent layout params and
    // stays unattached until the caller sets it as content or adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMenInBlueDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the layout's own root as the return value instead of parent, which is what bind
    // needs, while parent still supplies layout params. When attachToParent is true, parent must
    // be non-null because addView is called on it by hand.
    View root = inflater.inflate(R.layout.activity_men_in_blue_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMenInBlueDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its id first, so breaking out of this block leaves id naming the missing
    // view. The code after the block runs only on that path, because the success path returns from
    // inside it.
    missingId: {
      id = R.id.btn_Men_In_Blue_View_Scheme;
      MaterialButton btnMenInBlueViewScheme = ViewBindings.findChildViewById(rootView, id);
      if (btnMenInBlueViewScheme == null) {
        break missingId;
      }

      id = R.id.imv_Men_In_Blue_Current_Slab;
      ImageView imvMenInBlueCurrentSlab = ViewBindings.findChildViewById(rootView, id);
      if (imvMenInBlueCurrentSlab == null) {
        break missingId;
      }

      id = R.id.imv_Men_In_Blue_Next_Slab;
      ImageView imvMenInBlueNextSlab = ViewBindings.findChildViewById(rootView, id);
      if (imvMenInBlueNextSlab == null) {
        break missingId;
      }

      id = R.id.ll_Men_In_Blue_Container;
      LinearLayout llMenInBlueContainer = ViewBindings.findChildViewById(rootView, id);
      if (llMenInBlueContainer == null) {
        break missingId;
      }

      id = R.id.rl_Men_In_Blue_Content;
      RelativeLayout rlMenInBlueContent = ViewBindings.findChildViewById(rootView, id);
      if (rlMenInBlueContent == null) {
        break missingId;
      }

      id = R.id.rl_Men_In_Blue_Overlay;
      RelativeLayout rlMenInBlueOverlay = ViewBindings.findChildViewById(rootView, id);
      if (rlMenInBlueOverlay == null) {
        break missingId;
      }

      id = R.id.rv_Men_In_Blue_Division_List;
      RecyclerView rvMenInBlueDivisionList = ViewBindings.findChildViewById(rootView, id);
      if (rvMenInBlueDivisionList == null) {
        break missingId;
      }

      // The include is found as a plain View and wrapped only after its null check, so a missing
      // include is reported under toolbar_layout instead of passing null to AppBarBinding.bind.
      id = R.id.toolbar_layout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // Wrapping happens between lookups, so anything thrown by AppBarBinding.bind propagates
      // before the remaining text views are checked.
      AppBarBinding binding_toolbarLayout = AppBarBinding.bind(toolbarLayout);

      id = R.id.tv_Men_In_Blue_Current_Slab_Points;
      TextView tvMenInBlueCurrentSlabPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvMenInBlueCurrentSlabPoints == null) {
        break missingId;
      }

      id = R.id.tv_Men_In_Blue_Current_Slab_Prize;
      TextView tvMenInBlueCurrentSlabPrize = ViewBindings.findChildViewById(rootView, id);
      if (tvMenInBlueCurrentSlabPrize == null) {
        break missingId;
      }

      id = R.id.tv_Men_In_Blue_List_Earned_Points;
      TextView tvMenInBlueListEarnedPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvMenInBlueListEarnedPoints == null) {
        break missingId;
      }

      id = R.id.tv_Men_In_Blue_List_Sales;
      TextView tvMenInBlueListSales = ViewBindings.findChildViewById(rootView, id);
      if (tvMenInBlueListSales == null) {
        break missingId;
      }

      id = R.id.tv_Men_In_Blue_Next_Slab_Points;
      TextView tvMenInBlueNextSlabPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvMenInBlueNextSlabPoints == null) {
        break missingId;
      }

      id = R.id.tv_Men_In_Blue_Next_Slab_Prize;
      TextView tvMenInBlueNextSlabPrize = ViewBindings.findChildViewById(rootView, id);
      if (tvMenInBlueNextSlabPrize == null) {
        break missingId;
      }

      id = R.id.tv_Men_In_Blue_Total_Points;
      TextView tvMenInBlueTotalPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvMenInBlueTotalPoints == null) {
        break missingId;
      }

      // Last lookup; e.g. if only tv_Men_In_Blue_Total_Sale is absent, the fifteen earlier views
      // are found, id ends as R.id.tv_Men_In_Blue_Total_Sale, and that name appears in the
      // exception.
      id = R.id.tv_Men_In_Blue_Total_Sale;
      TextView tvMenInBlueTotalSale = ViewBindings.findChildViewById(rootView, id);
      if (tvMenInBlueTotalSale == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout. Binding a tree with another
      // root type throws ClassCastException here even when every id exists.
      return new ActivityMenInBlueDetailsBinding((LinearLayout) rootView, btnMenInBlueViewScheme,
          imvMenInBlueCurrentSlab, imvMenInBlueNextSlab, llMenInBlueContainer, rlMenInBlueContent,
          rlMenInBlueOverlay, rvMenInBlueDivisionList, binding_toolbarLayout,
          tvMenInBlueCurrentSlabPoints, tvMenInBlueCurrentSlabPrize, tvMenInBlueListEarnedPoints,
          tvMenInBlueListSales, tvMenInBlueNextSlabPoints, tvMenInBlueNextSlabPrize,
          tvMenInBlueTotalPoints, tvMenInBlueTotalSale);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message names
    // the view in layout terms rather than as a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
