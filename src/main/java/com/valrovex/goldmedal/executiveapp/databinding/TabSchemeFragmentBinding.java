/*
 * Binds the tab_scheme_fragment layout: inflation yields a root LinearLayout, and bind finds nine
 * required children under it (eight LinearLayouts and one RelativeLayout). It hands them to a
 * private constructor that keeps them in final public fields. Both inflate overloads route through
 * bind, so every instance passes the same presence checks. The first absent view aborts binding
 * with a NullPointerException naming its resource, and the later views are never looked up.
 */
package com.valrovex.goldmedal.executiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrovex.goldmedal.executiveapp.R;

/**
 * Immutable holder of view references; nothing is recomputed after bind returns.
 */
public final class TabSchemeFragmentBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the supplied root to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llTabGroupScheme;

  @NonNull
  public final LinearLayout llTabItemQuantityWiseGiftReportScheme;

  @NonNull
  public final LinearLayout llTabItemWiseAmountPerScheme;

  @NonNull
  public final LinearLayout llTabQuantityScheme;

  @NonNull
  public final LinearLayout llTabRegularScheme;

  @NonNull
  public final LinearLayout llTabSpecialDayWiseScheme;

  @NonNull
  public final LinearLayout llTabSubCatWiseQtyScheme;

  @NonNull
  public final LinearLayout llTabValueScheme;

  @NonNull
  public final RelativeLayout rlTabSchemeFragment;

  /**
   * Private, so bind is the only way to get an instance, and every argument has already been
   * checked non-null.
   */
  private TabSchemeFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llTabGroupScheme,
      @NonNull LinearLayout llTabItemQuantityWiseGiftReportScheme,
      @NonNull LinearLayout llTabItemWiseAmountPerScheme,
      @NonNull LinearLayout llTabQuantityScheme, @NonNull LinearLayout llTabRegularScheme,
      @NonNull LinearLayout llTabSpecialDayWiseScheme,
      @NonNull LinearLayout llTabSubCatWiseQtyScheme, @NonNull LinearLayout llTabValueScheme,
      @NonNull RelativeLayout rlTabSchemeFragment) {
    this.rootView = rootView;
    this.llTabGroupScheme = llTabGroupScheme;
    this.llTabItemQuantityWiseGiftReportScheme = llTabItemQuantityWiseGiftReportScheme;
    this.llTabItemWiseAmountPerScheme = llTabItemWiseAmountPerScheme;
    this.llTabQuantityScheme = llTabQuantityScheme;
    this.llTabRegularScheme = llTabRegularScheme;
    this.llTabSpecialDayWiseScheme = llTabSpecialDayWiseScheme;
    this.llTabSubCatWiseQtyScheme = llTabSubCatWiseQtyScheme;
    this.llTabValueScheme = llTabValueScheme;
    this.rlTabSchemeFragment = rlTabSchemeFragment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabSchemeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent, so the root is neither attached nor
    // given container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabSchemeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; the parent only shapes layout parameters. Attaching
    // happens by hand so the returned root is the layout's root, not the parent. Passing
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.tab_scheme_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabSchemeFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The label lets each failed lookup jump straight to the error path with id already set. For
    // example, a layout lacking llTabQuantityScheme leaves id at that value after three successful
    // lookups, and the remaining five are skipped.
    missingId: {
      id = R.id.llTabGroupScheme;
      LinearLayout llTabGroupScheme = ViewBindings.findChildViewById(rootView, id);
      if (llTabGroupScheme == null) {
        break missingId;
      }

      id = R.id.llTabItemQuantityWiseGiftReportScheme;
      LinearLayout llTabItemQuantityWiseGiftReportScheme = ViewBindings.findChildViewById(rootView, id);
      if (llTabItemQuantityWiseGiftReportScheme == null) {
        break missingId;
      }

      id = R.id.llTabItemWiseAmountPerScheme;
      LinearLayout llTabItemWiseAmountPerScheme = ViewBindings.findChildViewById(rootView, id);
      if (llTabItemWiseAmountPerScheme == null) {
        break missingId;
      }

      id = R.id.llTabQuantityScheme;
      LinearLayout llTabQuantityScheme = ViewBindings.findChildViewById(rootView, id);
      if (llTabQuantityScheme == null) {
        break missingId;
      }

      id = R.id.llTabRegularScheme;
      LinearLayout llTabRegularScheme = ViewBindings.findChildViewById(rootView, id);
      if (llTabRegularScheme == null) {
        break missingId;
      }

      id = R.id.llTabSpecialDayWiseScheme;
      LinearLayout llTabSpecialDayWiseScheme = ViewBindings.findChildViewById(rootView, id);
      if (llTabSpecialDayWiseScheme == null) {
        break missingId;
      }

      id = R.id.llTabSubCatWiseQtyScheme;
      LinearLayout llTabSubCatWiseQtyScheme = ViewBindings.findChildViewById(rootView, id);
      if (llTabSubCatWiseQtyScheme == null) {
        break missingId;
      }

      id = R.id.llTabValueScheme;
      LinearLayout llTabValueScheme = ViewBindings.findChildViewById(rootView, id);
      if (llTabValueScheme == null) {
        break missingId;
      }

      // Looked up last, so it is reached only after all eight LinearLayouts were found.
      id = R.id.rlTabSchemeFragment;
      RelativeLayout rlTabSchemeFragment = ViewBindings.findChildViewById(rootView, id);
      if (rlTabSchemeFragment == null) {
        break missingId;
      }

      // ClassCastException results if rootView is not a LinearLayout, even when every child was
      // found.
      return new TabSchemeFragmentBinding((LinearLayout) rootView, llTabGroupScheme,
          llTabItemQuantityWiseGiftReportScheme, llTabItemWiseAmountPerScheme, llTabQuantityScheme,
          llTabRegularScheme, llTabSpecialDayWiseScheme, llTabSubCatWiseQtyScheme, llTabValueScheme,
          rlTabSchemeFragment);
    }
    // Converts the id left by the failed lookup into its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
