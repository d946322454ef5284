/*
 * Holds typed references to the fragment_category_filter layout under a RelativeLayout root. The
 * views are two Buttons, an EditText, three LinearLayouts, two RecyclerViews and five TextViews.
 * Both inflate overloads hand the inflated root to bind. bind looks up all thirteen views by id in
 * a fixed order and returns a fully populated binding, or throws on the first one it cannot find.
 * After construction every public field is non-null and never reassigned.
 */
package com.valrovex.goldmedal.executiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrovex.goldmedal.executiveapp.R;

public final class FragmentCategoryFilterBinding implements ViewBinding {
  /**
   * The root here is a RelativeLayout, unlike the LinearLayout roots of the sibling layouts;
   * getRoot returns this type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnClear;

  @NonNull
  public final Button btnFilter;

  @NonNull
  public final EditText edtCIN;

  @NonNull
  public final LinearLayout llBottomNav;

  @NonNull
  public final LinearLayout llPeriod;

  @NonNull
  public final LinearLayout llTopNav;

  @NonNull
  public final RecyclerView recyclerCategories;

  @NonNull
  public final RecyclerView recyclerValues;

  @NonNull
  public final TextView titleDialog;

  @NonNull
  public final TextView tvFromDateHeader;

  @NonNull
  public final TextView tvFromDateValue;

  @NonNull
  public final TextView tvToDateHeader;

  @NonNull
  public final TextView tvToDateValue;

  /**
   * Private, so the only way to get an instance is through bind, after every view has been found.
   */
  private FragmentCategoryFilterBinding(@NonNull RelativeLayout rootView, @NonNull Button btnClear,
      @NonNull Button btnFilter, @NonNull EditText edtCIN, @NonNull LinearLayout llBottomNav,
      @NonNull LinearLayout llPeriod, @NonNull LinearLayout llTopNav,
      @NonNull RecyclerView recyclerCategories, @NonNull RecyclerView recyclerValues,
      @NonNull TextView titleDialog, @NonNull TextView tvFromDateHeader,
      @NonNull TextView tvFromDateValue, @NonNull TextView tvToDateHeader,
      @NonNull TextView tvToDateValue) {
    this.rootView = rootView;
    this.btnClear = btnClear;
    this.btnFilter = btnFilter;
    this.edtCIN = edtCIN;
    this.llBottomNav = llBottomNav;
    this.llPeriod = llPeriod;
    this.llTopNav = llTopNav;
    this.recyclerCategories = recyclerCategories;
    this.recyclerValues = recyclerValues;
    this.titleDialog = titleDialog;
    this.tvFromDateHeader = tvFromDateHeader;
    this.tvFromDateValue = tvFromDateValue;
    this.tvToDateHeader = tvToDateHeader;
    this.tvToDateValue = tvToDateValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCategoryFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent with no attach gives a root with no parent layout parameters, for the
    // caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCategoryFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's root and not the parent. The
    // parent only shapes the layout parameters, and attachment happens in the next step.
    View root = inflater.inflate(R.layout.fragment_category_filter, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCategoryFilterBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so it can be reported.
    int id;
    // Only a break leaves this block without returning, and it leaves id set to the failed lookup.
    missingId: {
      // The layout id is btn_clear while the field is btnClear. The lookup goes by R.id.btn_clear,
      // so a rename of the id in the layout must be matched here, and likewise for btn_filter,
      // ll_bottom_nav, ll_top_nav and title_dialog.
      id = R.id.btn_clear;
      Button btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.btn_filter;
      Button btnFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnFilter == null) {
        break missingId;
      }

      // Because lookups run in this order, only the earliest missing view is reported. If both
      // edtCIN and tvToDateValue are absent, the break happens at this third check and the message
      // names edtCIN.
      id = R.id.edtCIN;
      EditText edtCIN = ViewBindings.findChildViewById(rootView, id);
      if (edtCIN == null) {
        break missingId;
      }

      id = R.id.ll_bottom_nav;
      LinearLayout llBottomNav = ViewBindings.findChildViewById(rootView, id);
      if (llBottomNav == null) {
        break missingId;
      }

      id = R.id.llPeriod;
      LinearLayout llPeriod = ViewBindings.findChildViewById(rootView, id);
      if (llPeriod == null) {
        break missingId;
      }

      id = R.id.ll_top_nav;
      LinearLayout llTopNav = ViewBindings.findChildViewById(rootView, id);
      if (llTopNav == null) {
        break missingId;
      }

      id = R.id.recyclerCategories;
      RecyclerView recyclerCategories = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCategories == null) {
        break missingId;
      }

      id = R.id.recyclerValues;
      RecyclerView recyclerValues = ViewBindings.findChildViewById(rootView, id);
      if (recyclerValues == null) {
        break missingId;
      }

      id = R.id.title_dialog;
      TextView titleDialog = ViewBindings.findChildViewById(rootView, id);
      if (titleDialog == null) {
        break missingId;
      }

      id = R.id.tvFromDateHeader;
      TextView tvFromDateHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvFromDateHeader == null) {
        break missingId;
      }

      id = R.id.tvFromDateValue;
      TextView tvFromDateValue = ViewBindings.findChildViewById(rootView, id);
      if (tvFromDateValue == null) {
        break missingId;
      }

      id = R.id.tvToDateHeader;
      TextView tvToDateHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvToDateHeader == null) {
        break missingId;
      }

      id = R.id.tvToDateValue;
      TextView tvToDateValue = ViewBindings.findChildViewById(rootView, id);
      if (tvToDateValue == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; any other root type throws a ClassCastException
      // here.
      return new FragmentCategoryFilterBinding((RelativeLayout) rootView, btnClear, btnFilter,
          edtCIN, llBottomNav, llPeriod, llTopNav, recyclerCategories, recyclerValues, titleDialog,
          tvFromDateHeader, tvFromDateValue, tvToDateHeader, tvToDateValue);
    }
    // getResourceName turns the stored id into its full package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
