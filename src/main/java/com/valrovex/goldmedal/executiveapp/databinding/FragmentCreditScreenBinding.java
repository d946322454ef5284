/*
 * Binds the fragment_credit_screen layout, whose root is a LinearLayout, to public final fields:
 * three Buttons, two RelativeLayouts, a RecyclerView, an appcompat SearchView and a TextView. A
 * caller uses either inflate overload or hands an existing view to bind, and every path ends in
 * bind. bind resolves the eight ids in a fixed order and constructs the binding only if every view
 * exists; otherwise it throws with the name of the first missing id.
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

public final class FragmentCreditScreenBinding implements ViewBinding {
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
  public final RelativeLayout rlCreditListContent;

  /**
   * Only the reference is held here; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvCreditList;

  /**
   * This is the androidx.appcompat SearchView, not android.widget.SearchView. The layout must
   * declare this class or a subclass of it for the assignment in bind to succeed.
   */
  @NonNull
  public final SearchView searchCredit;

  @NonNull
  public final TextView tvCDFinancialYear;

  /**
   * The constructor is private and only bind calls it, once every view has been found. Its
   * parameter order mirrors the lookup order in bind.
   */
  private FragmentCreditScreenBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCDMonthly, @NonNull Button btnCDQuarterly, @NonNull Button btnCDYearly,
      @NonNull RelativeLayout rlCDFinancialYear, @NonNull RelativeLayout rlCreditListContent,
      @NonNull RecyclerView rvCreditList, @NonNull SearchView searchCredit,
      @NonNull TextView tvCDFinancialYear) {
    this.rootView = rootView;
    this.btnCDMonthly = btnCDMonthly;
    this.btnCDQuarterly = btnCDQuarterly;
    this.btnCDYearly = btnCDYearly;
    this.rlCDFinancialYear = rlCDFinancialYear;
    this.rlCreditListContent = rlCreditListContent;
    this.rvCreditList = rvCreditList;
    this.searchCredit = searchCredit;
    this.tvCDFinancialYear = tvCDFinancialYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and stays unattached.
   */
  @NonNull
  public static FragmentCreditScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation uses attachToRoot false, so the parent only provides layout params and bind receives
   * the root itself. When attachToParent is true, parent must be non-null because addView is
   * called on it.
   */
  @NonNull
  public static FragmentCreditScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_credit_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreditScreenBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource id for the error message.
    int id;
    missingId: {
      // Lookups stop at the first gap. For example, if btnCDMonthly exists but btnCDQuarterly does
      // not, the second check exits with id equal to R.id.btnCDQuarterly, and the remaining six
      // ids are never looked up.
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

      id = R.id.rlCreditListContent;
      RelativeLayout rlCreditListContent = ViewBindings.findChildViewById(rootView, id);
      if (rlCreditListContent == null) {
        break missingId;
      }

      id = R.id.rvCreditList;
      RecyclerView rvCreditList = ViewBindings.findChildViewById(rootView, id);
      if (rvCreditList == null) {
        break missingId;
      }

      // If this id is on a plain android.widget.SearchView, the assignment fails with
      // ClassCastException rather than producing null.
      id = R.id.searchCredit;
      SearchView searchCredit = ViewBindings.findChildViewById(rootView, id);
      if (searchCredit == null) {
        break missingId;
      }

      id = R.id.tvCDFinancialYear;
      TextView tvCDFinancialYear = ViewBindings.findChildViewById(rootView, id);
      if (tvCDFinancialYear == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed. The cast requires the root passed to bind to
      // be a LinearLayout.
      return new FragmentCreditScreenBinding((LinearLayout) rootView, btnCDMonthly, btnCDQuarterly,
          btnCDYearly, rlCDFinancialYear, rlCreditListContent, rvCreditList, searchCredit,
          tvCDFinancialYear);
    }
    // The full resource name, ending in something like id/btnCDQuarterly, goes into the
    // NullPointerException message, so no partially filled binding is ever returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
