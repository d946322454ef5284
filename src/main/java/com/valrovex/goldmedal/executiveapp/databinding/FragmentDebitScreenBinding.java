/*
 * Wraps the views of the debit screen layout in one object: inflate builds the tree from
 * R.layout.fragment_debit_screen and hands its root to bind, which looks up eight required child
 * views by ID and passes them with the root to the private constructor. Callers then reach the
 * three period buttons, the financial year text, the search box and the list through the public
 * final fields, and place getRoot() in their screen. The fields are set once, so one instance
 * stays tied to one inflated tree.
 */
package com.valrovex.goldmedal.executiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrovex.goldmedal.executiveapp.R;

public final class FragmentDebitScreenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCDMonthly;

  @NonNull
  public final Button btnCDQuarterly;

  @NonNull
  public final Button btnCDYearly;

  @NonNull
  public final RelativeLayout rlCDFinancialYear;

  @NonNull
  public final RelativeLayout rlDebitListContent;

  @NonNull
  public final RecyclerView rvDebitList;

  @NonNull
  public final SearchView searchDebit;

  @NonNull
  public final TextView tvCDFinancialYear;

  /**
   * Private so that bind is the only way to build an instance, and it calls this only after every
   * lookup has returned a view, so no field is ever null.
   */
  private FragmentDebitScreenBinding(@NonNull LinearLayout rootView, @NonNull Button btnCDMonthly,
      @NonNull Button btnCDQuarterly, @NonNull Button btnCDYearly,
      @NonNull RelativeLayout rlCDFinancialYear, @NonNull RelativeLayout rlDebitListContent,
      @NonNull RecyclerView rvDebitList, @NonNull SearchView searchDebit,
      @NonNull TextView tvCDFinancialYear) {
    this.rootView = rootView;
    this.btnCDMonthly = btnCDMonthly;
    this.btnCDQuarterly = btnCDQuarterly;
    this.btnCDYearly = btnCDYearly;
    this.rlCDFinancialYear = rlCDFinancialYear;
    this.rlDebitListContent = rlDebitListContent;
    this.rvDebitList = rvDebitList;
    this.searchDebit = searchDebit;
    this.tvCDFinancialYear = tvCDFinancialYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDebitScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, because parent.addView is then called; the
   * one-argument overload passes null and false, so it never reaches that call.
   */
  @NonNull
  public static FragmentDebitScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater size the root with the parent's layout params, while false
    // keeps it detached; with true the inflater would return parent instead of the new layout, and
    // bind would search the wrong tree.
    View root = inflater.inflate(R.layout.fragment_debit_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDebitScreenBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its ID can be reported.
    int id;
    // Lookups run in a fixed order and stop at the first null, so the exception names only the
    // first missing ID; e.g. if only searchDebit is absent, the six earlier lookups succeed, id is
    // left at R.id.searchDebit and tvCDFinancialYear is never searched.
    missingId: {
      id = R.id.btnCDMonthly;
      Button btnCDMonthly = ViewBindings.findChildViewById(rootView, id);
      if (btnCDMonthly == null) {
        break missingId;
      }

      id = R.id.btnCDQuarterly;
      Button btnCDQuarterly = ViewBindings.findChildViewById(rootView, id);
      if (btnCDQuarterly == null) {
        break missingId;
      }

      id = R.id.btnCDYearly;
      Button btnCDYearly = ViewBindings.findChildViewById(rootView, id);
      if (btnCDYearly == null) {
        break missingId;
      }

      id = R.id.rlCDFinancialYear;
      RelativeLayout rlCDFinancialYear = ViewBindings.findChildViewById(rootView, id);
      if (rlCDFinancialYear == null) {
        break missingId;
      }

      id = R.id.rlDebitListContent;
      RelativeLayout rlDebitListContent = ViewBindings.findChildViewById(rootView, id);
      if (rlDebitListContent == null) {
        break missingId;
      }

      id = R.id.rvDebitList;
      RecyclerView rvDebitList = ViewBindings.findChildViewById(rootView, id);
      if (rvDebitList == null) {
        break missingId;
      }

      id = R.id.searchDebit;
      SearchView searchDebit = ViewBindings.findChildViewById(rootView, id);
      if (searchDebit == null) {
        break missingId;
      }

      id = R.id.tvCDFinancialYear;
      TextView tvCDFinancialYear = ViewBindings.findChildViewById(rootView, id);
      if (tvCDFinancialYear == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given view is not a LinearLayout, even though
      // all eight children were found.
      return new FragmentDebitScreenBinding((LinearLayout) rootView, btnCDMonthly, btnCDQuarterly,
          btnCDYearly, rlCDFinancialYear, rlDebitListContent, rvDebitList, searchDebit,
          tvCDFinancialYear);
    }
    // getResourceName turns the int ID into its package:type/entry form, e.g. one ending in
    // id/searchDebit, so the message names the entry rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
