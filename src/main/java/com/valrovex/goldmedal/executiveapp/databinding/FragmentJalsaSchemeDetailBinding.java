/*
 * Holds direct references to the views of the fragment_jalsa_scheme_detail layout under a
 * LinearLayout root. The layout's views are two TableLayouts, an AutoCompleteTextView, a
 * MaterialButton, slab images and texts, a LottieAnimationView, scroll and table containers, and
 * an included layout. Both inflate overloads produce a root and call bind, which resolves eighteen
 * child IDs in a fixed order. For the included layout, bind hands the found view to
 * NoDataAvailableCommonBinding.bind and keeps that nested holder. The object is built only when
 * every lookup succeeds; otherwise bind throws with the first missing ID's resource name.
 */
package com.valrovex.goldmedal.executiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.valrovex.goldmedal.executiveapp.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentJalsaSchemeDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Named with a leading capital, following its layout ID Jalsa_fixed_column; it is a TableLayout
   * like JalsaScrollablePart below.
   */
  @NonNull
  public final TableLayout JalsaFixedColumn;

  @NonNull
  public final TableLayout JalsaScrollablePart;

  @NonNull
  public final AutoCompleteTextView autoCompleteJalsaSchemeDetail;

  @NonNull
  public final MaterialButton btnJalsaViewScheme;

  @NonNull
  public final ImageView imvJalsaCurrentSlab;

  @NonNull
  public final ImageView imvJalsaNextSlab;

  /**
   * Holds a nested binding rather than a view: callers reach the included layout's own views
   * through this object, and its root through its getRoot.
   */
  @NonNull
  public final NoDataAvailableCommonBinding jalsaDetailNoDataAvailable;

  @NonNull
  public final LinearLayout llMenInBlueOldUI;

  @NonNull
  public final LinearLayout llSlabContainer;

  @NonNull
  public final LottieAnimationView lottieJalsa;

  @NonNull
  public final RelativeLayout rlJalsaTable;

  @NonNull
  public final ScrollView scrollviewJalsaContainer;

  @NonNull
  public final TextView tvJalsaCurrentSlabPoints;

  @NonNull
  public final TextView tvJalsaCurrentSlabPrize;

  @NonNull
  public final TextView tvJalsaEarnedPoints;

  @NonNull
  public final TextView tvJalsaNextSlabPoints;

  @NonNull
  public final TextView tvJalsaNextSlabPrize;

  @NonNull
  public final TextView tvJalsaTotalSale;

  /**
   * Private, so only bind can build an instance, after all lookups succeed. The nineteen
   * parameters must stay in the same order as the argument list in bind's return statement.
   */
  private FragmentJalsaSchemeDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TableLayout JalsaFixedColumn, @NonNull TableLayout JalsaScrollablePart,
      @NonNull AutoCompleteTextView autoCompleteJalsaSchemeDetail,
      @NonNull MaterialButton btnJalsaViewScheme, @NonNull ImageView imvJalsaCurrentSlab,
      @NonNull ImageView imvJalsaNextSlab,
      @NonNull NoDataAvailableCommonBinding jalsaDetailNoDataAvailable,
      @NonNull LinearLayout llMenInBlueOldUI, @NonNull LinearLayout llSlabContainer,
      @NonNull LottieAnimationView lottieJalsa, @NonNull RelativeLayout rlJalsaTable,
      @NonNull ScrollView scrollviewJalsaContainer, @NonNull TextView tvJalsaCurrentSlabPoints,
      @NonNull TextView tvJalsaCurrentSlabPrize, @NonNull TextView tvJalsaEarnedPoints,
      @NonNull TextView tvJalsaNextSlabPoints, @NonNull TextView tvJalsaNextSlabPrize,
      @NonNull TextView tvJalsaTotalSale) {
    this.rootView = rootView;
    this.JalsaFixedColumn = JalsaFixedColumn;
    this.JalsaScrollablePart = JalsaScrollablePart;
    this.autoCompleteJalsaSchemeDetail = autoCompleteJalsaSchemeDetail;
    this.btnJalsaViewScheme = btnJalsaViewScheme;
    this.imvJalsaCurrentSlab = imvJalsaCurrentSlab;
    this.imvJalsaNextSlab = imvJalsaNextSlab;
    this.jalsaDetailNoDataAvailable = jalsaDetailNoDataAvailable;
    this.llMenInBlueOldUI = llMenInBlueOldUI;
    this.llSlabContainer = llSlabContainer;
    this.lottieJalsa = lottieJalsa;
    this.rlJalsaTable = rlJalsaTable;
    this.scrollviewJalsaContainer = scrollviewJalsaContainer;
    this.tvJalsaCurrentSlabPoints = tvJalsaCurrentSlabPoints;
    this.tvJalsaCurrentSlabPrize = tvJalsaCurrentSlabPrize;
    this.tvJalsaEarnedPoints = tvJalsaEarnedPoints;
    this.tvJalsaNextSlabPoints = tvJalsaNextSlabPoints;
    this.tvJalsaNextSlabPrize = tvJalsaNextSlabPrize;
    this.tvJalsaTotalSale = tvJalsaTotalSale;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout root that bind received and cast.
    return rootView;
  }

  @NonNull
  public static FragmentJalsaSchemeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout params are discarded.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJalsaSchemeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params because attachToRoot is false; the explicit addView
    // below does the attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_jalsa_scheme_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJalsaSchemeDetailBinding bind(@NonNull View rootView) {
    // Each lookup keeps its ID so that the first missing view can be reported below.
    int id;
    // The sequence stops at the first null: for instance, if imv_Jalsa_Next_Slab is absent, the
    // block breaks there with id still set to it, and later views such as lottie_Jalsa are never
    // looked up.
    missingId: {
      id = R.id.Jalsa_fixed_column;
      TableLayout JalsaFixedColumn = ViewBindings.findChildViewById(rootView, id);
      if (JalsaFixedColumn == null) {
        break missingId;
      }

      id = R.id.Jalsa_scrollable_part;
      TableLayout JalsaScrollablePart = ViewBindings.findChildViewById(rootView, id);
      if (JalsaScrollablePart == null) {
        break missingId;
      }

      id = R.id.autoComplete_jalsa_scheme_detail;
      AutoCompleteTextView autoCompleteJalsaSchemeDetail = ViewBindings.findChildViewById(rootView, id);
      if (autoCompleteJalsaSchemeDetail == null) {
        break missingId;
      }

      id = R.id.btn_Jalsa_View_Scheme;
      // MaterialButton comes from the Material Components library; the view under this ID must be
      // that class, or the typed assignment throws ClassCastException.
      MaterialButton btnJalsaViewScheme = ViewBindings.findChildViewById(rootView, id);
      if (btnJalsaViewScheme == null) {
        break missingId;
      }

      id = R.id.imv_Jalsa_Current_Slab;
      ImageView imvJalsaCurrentSlab = ViewBindings.findChildViewById(rootView, id);
      if (imvJalsaCurrentSlab == null) {
        break missingId;
      }

      id = R.id.imv_Jalsa_Next_Slab;
      ImageView imvJalsaNextSlab = ViewBindings.findChildViewById(rootView, id);
      if (imvJalsaNextSlab == null) {
        break missingId;
      }

      id = R.id.jalsa_detail_no_data_available;
      // The include is found as a plain View because only its presence is checked here; its inner
      // views are resolved by the nested bind call next.
      View jalsaDetailNoDataAvailable = ViewBindings.findChildViewById(rootView, id);
      if (jalsaDetailNoDataAvailable == null) {
        break missingId;
      }
      // This nested bind runs only after the null check, so it always receives the found view. The
      // id variable is not changed by it, so later failures still report this file's IDs.
      NoDataAvailableCommonBinding binding_jalsaDetailNoDataAvailable = NoDataAvailableCommonBinding.bind(jalsaDetailNoDataAvailable);

      id = R.id.ll_Men_In_Blue_Old_UI;
      LinearLayout llMenInBlueOldUI = ViewBindings.findChildViewById(rootView, id);
      if (llMenInBlueOldUI == null) {
        break missingId;
      }

      id = R.id.ll_Slab_Container;
      LinearLayout llSlabContainer = ViewBindings.findChildViewById(rootView, id);
      if (llSlabContainer == null) {
        break missingId;
      }

      id = R.id.lottie_Jalsa;
      // LottieAnimationView comes from the Lottie library, and the view declared under
      // lottie_Jalsa must be that class.
      LottieAnimationView lottieJalsa = ViewBindings.findChildViewById(rootView, id);
      if (lottieJalsa == null) {
        break missingId;
      }

      id = R.id.rlJalsaTable;
      RelativeLayout rlJalsaTable = ViewBindings.findChildViewById(rootView, id);
      if (rlJalsaTable == null) {
        break missingId;
      }

      id = R.id.scrollview_Jalsa_Container;
      ScrollView scrollviewJalsaContainer = ViewBindings.findChildViewById(rootView, id);
      if (scrollviewJalsaContainer == null) {
        break missingId;
      }

      id = R.id.tv_Jalsa_Current_Slab_Points;
      TextView tvJalsaCurrentSlabPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvJalsaCurrentSlabPoints == null) {
        break missingId;
      }

      id = R.id.tv_Jalsa_Current_Slab_Prize;
      TextView tvJalsaCurrentSlabPrize = ViewBindings.findChildViewById(rootView, id);
      if (tvJalsaCurrentSlabPrize == null) {
        break missingId;
      }

      id = R.id.tv_Jalsa_Earned_Points;
      TextView tvJalsaEarnedPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvJalsaEarnedPoints == null) {
        break missingId;
      }

      id = R.id.tv_Jalsa_Next_Slab_Points;
      TextView tvJalsaNextSlabPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvJalsaNextSlabPoints == null) {
        break missingId;
      }

      id = R.id.tv_Jalsa_Next_Slab_Prize;
      TextView tvJalsaNextSlabPrize = ViewBindings.findChildViewById(rootView, id);
      if (tvJalsaNextSlabPrize == null) {
        break missingId;
      }

      id = R.id.tv_Jalsa_Total_Sale;
      TextView tvJalsaTotalSale = ViewBindings.findChildViewById(rootView, id);
      if (tvJalsaTotalSale == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded. The included layout is passed as its
      // nested binding, and the cast requires the root element to be a LinearLayout.
      return new FragmentJalsaSchemeDetailBinding((LinearLayout) rootView, JalsaFixedColumn,
          JalsaScrollablePart, autoCompleteJalsaSchemeDetail, btnJalsaViewScheme,
          imvJalsaCurrentSlab, imvJalsaNextSlab, binding_jalsaDetailNoDataAvailable,
          llMenInBlueOldUI, llSlabContainer, lottieJalsa, rlJalsaTable, scrollviewJalsaContainer,
          tvJalsaCurrentSlabPoints, tvJalsaCurrentSlabPrize, tvJalsaEarnedPoints,
          tvJalsaNextSlabPoints, tvJalsaNextSlabPrize, tvJalsaTotalSale);
    }
    // getResourceName expands the leftover ID into package:type/entry form, so the exception names
    // the exact view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
