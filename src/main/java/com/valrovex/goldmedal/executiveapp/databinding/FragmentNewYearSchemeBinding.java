/*
 * Wraps the root of the fragment_new_year_scheme layout and holds typed references to sixteen of
 * its descendant views, including a nested AppBarBinding for the included toolbar. Callers either
 * use inflate, which builds the view tree and then hands it to bind, or call bind directly on a
 * tree they already have. bind looks up every required id in a fixed order and only builds the
 * object once all of them are found, so a usable instance always has every field set. If any view
 * is absent, no binding is returned and a NullPointerException names the resource of the first
 * missing id instead.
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

/**
 * Every field is final and set once in the private constructor, so the references stay fixed to
 * the tree passed to bind and are never refreshed if that tree is later changed.
 */
public final class FragmentNewYearSchemeBinding implements ViewBinding {
  /**
   * Holds the same object passed to bind, cast to LinearLayout, and is returned unchanged by
   * getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnNewYearSchemeViewScheme;

  @NonNull
  public final ImageView imvNewYearSchemeCurrentSlab;

  @NonNull
  public final ImageView imvNewYearSchemeNextSlab;

  @NonNull
  public final LinearLayout llNewYearSchemeContainer;

  @NonNull
  public final RelativeLayout rlNewYearSchemeContent;

  @NonNull
  public final RelativeLayout rlNewYearSchemeOverlay;

  @NonNull
  public final RecyclerView rvNewYearSchemeDivisionList;

  /**
   * Holds a binding for the included layout rather than a view, so the toolbar's own children are
   * reached through this object's fields.
   */
  @NonNull
  public final AppBarBinding toolbarLayout;

  @NonNull
  public final TextView tvNewYearSchemeCurrentSlabPoints;

  @NonNull
  public final TextView tvNewYearSchemeCurrentSlabPrize;

  @NonNull
  public final TextView tvNewYearSchemeListEarnedPoints;

  @NonNull
  public final TextView tvNewYearSchemeListSales;

  @NonNull
  public final TextView tvNewYearSchemeNextSlabPoints;

  @NonNull
  public final TextView tvNewYearSchemeNextSlabPrize;

  @NonNull
  public final TextView tvNewYearSchemeTotalPoints;

  @NonNull
  public final TextView tvNewYearSchemeTotalSale;

  private FragmentNewYearSchemeBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnNewYearSchemeViewScheme,
      @NonNull ImageView imvNewYearSchemeCurrentSlab, @NonNull ImageView imvNewYearSchemeNextSlab,
      @NonNull LinearLayout llNewYearSchemeContainer,
      @NonNull RelativeLayout rlNewYearSchemeContent,
      @NonNull RelativeLayout rlNewYearSchemeOverlay,
      @NonNull RecyclerView rvNewYearSchemeDivisionList, @NonNull AppBarBinding toolbarLayout,
      @NonNull TextView tvNewYearSchemeCurrentSlabPoints,
      @NonNull TextView tvNewYearSchemeCurrentSlabPrize,
      @NonNull TextView tvNewYearSchemeListEarnedPoints, @NonNull TextView tvNewYearSchemeListSales,
      @NonNull TextView tvNewYearSchemeNextSlabPoints,
      @NonNull TextView tvNewYearSchemeNextSlabPrize, @NonNull TextView tvNewYearSchemeTotalPoints,
      @NonNull TextView tvNewYearSchemeTotalSale) {
    this.rootView = rootView;
    this.btnNewYearSchemeViewScheme = btnNewYearSchemeViewScheme;
    this.imvNewYearSchemeCurrentSlab = imvNewYearSchemeCurrentSlab;
    this.imvNewYearSchemeNextSlab = imvNewYearSchemeNextSlab;
    this.llNewYearSchemeContainer = llNewYearSchemeContainer;
    this.rlNewYearSchemeContent = rlNewYearSchemeContent;
    this.rlNewYearSchemeOverlay = rlNewYearSchemeOverlay;
    this.rvNewYearSchemeDivisionList = rvNewYearSchemeDivisionList;
    this.toolbarLayout = toolbarLayout;
    this.tvNewYearSchemeCurrentSlabPoints = tvNewYearSchemeCurrentSlabPoints;
    this.tvNewYearSchemeCurrentSlabPrize = tvNewYearSchemeCurrentSlabPrize;
    this.tvNewYearSchemeListEarnedPoints = tvNewYearSchemeListEarnedPoints;
    this.tvNewYearSchemeListSales = tvNewYearSchemeListSales;
    this.tvNewYearSchemeNextSlabPoints = tvNewYearSchemeNextSlabPoints;
    this.tvNewYearSchemeNextSlabPrize = tvNewYearSchemeNextSlabPrize;
    this.tvNewYearSchemeTotalPoints = tvNewYearSchemeTotalPoints;
    this.tvNewYearSchemeTotalSale = tvNewYearSchemeTotalSale;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload with no parent; with a null parent the inflater cannot resolve the root's
   * layout params against a container, and nothing is attached.
   */
  @NonNull
  public static FragmentNewYearSchemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewYearSchemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, and the view is added by hand below, so attachToParent set to
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_new_year_scheme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if a required view is missing the exception is thrown with
    // the root already added to the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentNewYearSchemeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // The lookups run in a fixed order and the first null ends the block, so only one id is ever
    // reported; for example, if the button is found but the current-slab image is not, the message
    // names imv_New_Year_Scheme_Current_Slab, and the later views are never searched.
    missingId: {
      id = R.id.btn_New_Year_Scheme_View_Scheme;
      MaterialButton btnNewYearSchemeViewScheme = ViewBindings.findChildViewById(rootView, id);
      if (btnNewYearSchemeViewScheme == null) {
        break missingId;
      }

      id = R.id.imv_New_Year_Scheme_Current_Slab;
      ImageView imvNewYearSchemeCurrentSlab = ViewBindings.findChildViewById(rootView, id);
      if (imvNewYearSchemeCurrentSlab == null) {
        break missingId;
      }

      id = R.id.imv_New_Year_Scheme_Next_Slab;
      ImageView imvNewYearSchemeNextSlab = ViewBindings.findChildViewById(rootView, id);
      if (imvNewYearSchemeNextSlab == null) {
        break missingId;
      }

      id = R.id.ll_New_Year_Scheme_Container;
      LinearLayout llNewYearSchemeContainer = ViewBindings.findChildViewById(rootView, id);
      if (llNewYearSchemeContainer == null) {
        break missingId;
      }

      id = R.id.rl_New_Year_Scheme_Content;
      RelativeLayout rlNewYearSchemeContent = ViewBindings.findChildViewById(rootView, id);
      if (rlNewYearSchemeContent == null) {
        break missingId;
      }

      id = R.id.rl_New_Year_Scheme_Overlay;
      RelativeLayout rlNewYearSchemeOverlay = ViewBindings.findChildViewById(rootView, id);
      if (rlNewYearSchemeOverlay == null) {
        break missingId;
      }

      id = R.id.rv_New_Year_Scheme_Division_List;
      RecyclerView rvNewYearSchemeDivisionList = ViewBindings.findChildViewById(rootView, id);
      if (rvNewYearSchemeDivisionList == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      // Fetched as a plain View because it is the root of an included layout, then wrapped by
      // AppBarBinding.bind so that binding checks its own children.
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      AppBarBinding binding_toolbarLayout = AppBarBinding.bind(toolbarLayout);

      id = R.id.tv_New_Year_Scheme_Current_Slab_Points;
      TextView tvNewYearSchemeCurrentSlabPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvNewYearSchemeCurrentSlabPoints == null) {
        break missingId;
      }

      id = R.id.tv_New_Year_Scheme_Current_Slab_Prize;
      TextView tvNewYearSchemeCurrentSlabPrize = ViewBindings.findChildViewById(rootView, id);
      if (tvNewYearSchemeCurrentSlabPrize == null) {
        break missingId;
      }

      id = R.id.tv_New_Year_Scheme_List_Earned_Points;
      TextView tvNewYearSchemeListEarnedPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvNewYearSchemeListEarnedPoints == null) {
        break missingId;
      }

      id = R.id.tv_New_Year_Scheme_List_Sales;
      TextView tvNewYearSchemeListSales = ViewBindings.findChildViewById(rootView, id);
      if (tvNewYearSchemeListSales == null) {
        break missingId;
      }

      id = R.id.tv_New_Year_Scheme_Next_Slab_Points;
      TextView tvNewYearSchemeNextSlabPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvNewYearSchemeNextSlabPoints == null) {
        break missingId;
      }

      id = R.id.tv_New_Year_Scheme_Next_Slab_Prize;
      TextView tvNewYearSchemeNextSlabPrize = ViewBindings.findChildViewById(rootView, id);
      if (tvNewYearSchemeNextSlabPrize == null) {
        break missingId;
      }

      id = R.id.tv_New_Year_Scheme_Total_Points;
      TextView tvNewYearSchemeTotalPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvNewYearSchemeTotalPoints == null) {
        break missingId;
      }

      id = R.id.tv_New_Year_Scheme_Total_Sale;
      TextView tvNewYearSchemeTotalSale = ViewBindings.findChildViewById(rootView, id);
      if (tvNewYearSchemeTotalSale == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout, and it is reached only after all
      // sixteen lookups have succeeded.
      return new FragmentNewYearSchemeBinding((LinearLayout) rootView, btnNewYearSchemeViewScheme,
          imvNewYearSchemeCurrentSlab, imvNewYearSchemeNextSlab, llNewYearSchemeContainer,
          rlNewYearSchemeContent, rlNewYearSchemeOverlay, rvNewYearSchemeDivisionList,
          binding_toolbarLayout, tvNewYearSchemeCurrentSlabPoints,
          tvNewYearSchemeCurrentSlabPrize, tvNewYearSchemeListEarnedPoints,
          tvNewYearSchemeListSales, tvNewYearSchemeNextSlabPoints, tvNewYearSchemeNextSlabPrize,
          tvNewYearSchemeTotalPoints, tvNewYearSchemeTotalSale);
    }
    // getResourceName turns the numeric id into its readable package:type/name form, which makes
    // the error point at the exact view in the layout file.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
