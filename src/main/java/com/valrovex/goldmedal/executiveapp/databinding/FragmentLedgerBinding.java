/*
 * Collects eighteen required views from one layout whose root is a LinearLayout and exposes them
 * as public final fields. inflate builds the tree and then calls bind, and a caller holding an
 * existing root can call bind directly. bind checks each ID in turn and builds the object only
 * when every view is found; otherwise it throws a NullPointerException naming the first missing
 * ID. The views are held as found and are not configured here. The instance holds no other state,
 * so several bindings over different roots are independent.
 */
package com.valrovex.goldmedal.executiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrovex.goldmedal.executiveapp.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentLedgerBinding implements ViewBinding {
  /**
   * Exposed through getRoot as a LinearLayout, matching the cast that bind applies to the root it
   * receives.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlLedgerActivity;

  @NonNull
  public final RelativeLayout rlLedgerConfig;

  @NonNull
  public final RelativeLayout rlLedgerListContent;

  @NonNull
  public final RecyclerView rvLedgerList;

  @NonNull
  public final Spinner spinnerLedgerYear;

  /**
   * The only field whose widget class comes from the Material Components library; the rest are
   * framework or AndroidX widgets.
   */
  @NonNull
  public final TabLayout tablayoutLedger;

  @NonNull
  public final TextView tvFromDateHeader;

  @NonNull
  public final TextView tvFromDateValueLedger;

  @NonNull
  public final TextView tvLedgerBalance;

  @NonNull
  public final TextView tvLedgerCNCount;

  @NonNull
  public final TextView tvLedgerCNTotal;

  @NonNull
  public final TextView tvLedgerDNCount;

  @NonNull
  public final TextView tvLedgerDNTotal;

  @NonNull
  public final TextView tvLedgerInvoiceNo;

  @NonNull
  public final TextView tvLedgerPaymentCount;

  @NonNull
  public final TextView tvLedgerPaymentTotal;

  @NonNull
  public final TextView tvToDateValueLedger;

  @NonNull
  public final TextView tvTotalInvoice;

  /**
   * Many parameters share the TextView type, so the compiler cannot catch two of them being
   * swapped. Keep this order identical to the call in bind.
   */
  private FragmentLedgerBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlLedgerActivity, @NonNull RelativeLayout rlLedgerConfig,
      @NonNull RelativeLayout rlLedgerListContent, @NonNull RecyclerView rvLedgerList,
      @NonNull Spinner spinnerLedgerYear, @NonNull TabLayout tablayoutLedger,
      @NonNull TextView tvFromDateHeader, @NonNull TextView tvFromDateValueLedger,
      @NonNull TextView tvLedgerBalance, @NonNull TextView tvLedgerCNCount,
      @NonNull TextView tvLedgerCNTotal, @NonNull TextView tvLedgerDNCount,
      @NonNull TextView tvLedgerDNTotal, @NonNull TextView tvLedgerInvoiceNo,
      @NonNull TextView tvLedgerPaymentCount, @NonNull TextView tvLedgerPaymentTotal,
      @NonNull TextView tvToDateValueLedger, @NonNull TextView tvTotalInvoice) {
    // Each field is assigned exactly once here and never changes, so a binding always points at
    // the views it was built from.
    this.rootView = rootView;
    this.rlLedgerActivity = rlLedgerActivity;
    this.rlLedgerConfig = rlLedgerConfig;
    this.rlLedgerListContent = rlLedgerListContent;
    this.rvLedgerList = rvLedgerList;
    this.spinnerLedgerYear = spinnerLedgerYear;
    this.tablayoutLedger = tablayoutLedger;
    this.tvFromDateHeader = tvFromDateHeader;
    this.tvFromDateValueLedger = tvFromDateValueLedger;
    this.tvLedgerBalance = tvLedgerBalance;
    this.tvLedgerCNCount = tvLedgerCNCount;
    this.tvLedgerCNTotal = tvLedgerCNTotal;
    this.tvLedgerDNCount = tvLedgerDNCount;
    this.tvLedgerDNTotal = tvLedgerDNTotal;
    this.tvLedgerInvoiceNo = tvLedgerInvoiceNo;
    this.tvLedgerPaymentCount = tvLedgerPaymentCount;
    this.tvLedgerPaymentTotal = tvLedgerPaymentTotal;
    this.tvToDateValueLedger = tvToDateValueLedger;
    this.tvTotalInvoice = tvTotalInvoice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form for callers without a container. The root then has no layout params from the
   * layout's root attributes until it is added somewhere.
   */
  @NonNull
  public static FragmentLedgerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent with a null parent fails at addView, so callers must supply a parent
   * whenever they ask to attach.
   */
  @NonNull
  public static FragmentLedgerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to create matching layout params. Attaching is done separately so
    // that bind is always given the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_ledger, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLedgerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If tvLedgerCNTotal is absent but tvLedgerCNCount is present, the break happens with id equal
    // to R.id.tvLedgerCNTotal. Later views such as tvLedgerDNCount are then never looked up.
    missingId: {
      id = R.id.rlLedgerActivity;
      // The found view is cast to RelativeLayout on assignment, so an ID reused on a different
      // widget type throws ClassCastException instead of breaking out.
      RelativeLayout rlLedgerActivity = ViewBindings.findChildViewById(rootView, id);
      if (rlLedgerActivity == null) {
        break missingId;
      }

      id = R.id.rlLedgerConfig;
      RelativeLayout rlLedgerConfig = ViewBindings.findChildViewById(rootView, id);
      if (rlLedgerConfig == null) {
        break missingId;
      }

      id = R.id.rlLedgerListContent;
      RelativeLayout rlLedgerListContent = ViewBindings.findChildViewById(rootView, id);
      if (rlLedgerListContent == null) {
        break missingId;
      }

      id = R.id.rvLedgerList;
      RecyclerView rvLedgerList = ViewBindings.findChildViewById(rootView, id);
      if (rvLedgerList == null) {
        break missingId;
      }

      id = R.id.spinnerLedgerYear;
      Spinner spinnerLedgerYear = ViewBindings.findChildViewById(rootView, id);
      if (spinnerLedgerYear == null) {
        break missingId;
      }

      id = R.id.tablayoutLedger;
      TabLayout tablayoutLedger = ViewBindings.findChildViewById(rootView, id);
      if (tablayoutLedger == null) {
        break missingId;
      }

      id = R.id.tvFromDateHeader;
      TextView tvFromDateHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvFromDateHeader == null) {
        break missingId;
      }

      id = R.id.tvFromDateValueLedger;
      TextView tvFromDateValueLedger = ViewBindings.findChildViewById(rootView, id);
      if (tvFromDateValueLedger == null) {
        break missingId;
      }

      id = R.id.tvLedgerBalance;
      TextView tvLedgerBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvLedgerBalance == null) {
        break missingId;
      }

      id = R.id.tvLedgerCNCount;
      TextView tvLedgerCNCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLedgerCNCount == null) {
        break missingId;
      }

      id = R.id.tvLedgerCNTotal;
      TextView tvLedgerCNTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvLedgerCNTotal == null) {
        break missingId;
      }

      id = R.id.tvLedgerDNCount;
      TextView tvLedgerDNCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLedgerDNCount == null) {
        break missingId;
      }

      id = R.id.tvLedgerDNTotal;
      TextView tvLedgerDNTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvLedgerDNTotal == null) {
        break missingId;
      }

      id = R.id.tvLedgerInvoiceNo;
      TextView tvLedgerInvoiceNo = ViewBindings.findChildViewById(rootView, id);
      if (tvLedgerInvoiceNo == null) {
        break missingId;
      }

      id = R.id.tvLedgerPaymentCount;
      TextView tvLedgerPaymentCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLedgerPaymentCount == null) {
        break missingId;
      }

      id = R.id.tvLedgerPaymentTotal;
      TextView tvLedgerPaymentTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvLedgerPaymentTotal == null) {
        break missingId;
      }

      id = R.id.tvToDateValueLedger;
      TextView tvToDateValueLedger = ViewBindings.findChildViewById(rootView, id);
      if (tvToDateValueLedger == null) {
        break missingId;
      }

      id = R.id.tvTotalInvoice;
      TextView tvTotalInvoice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalInvoice == null) {
        break missingId;
      }

      // Built only after every lookup succeeds. The argument order must match the constructor
      // parameter for parameter, for the same reason noted there.
      return new FragmentLedgerBinding((LinearLayout) rootView, rlLedgerActivity, rlLedgerConfig,
          rlLedgerListContent, rvLedgerList, spinnerLedgerYear, tablayoutLedger, tvFromDateHeader,
          tvFromDateValueLedger, tvLedgerBalance, tvLedgerCNCount, tvLedgerCNTotal, tvLedgerDNCount,
          tvLedgerDNTotal, tvLedgerInvoiceNo, tvLedgerPaymentCount, tvLedgerPaymentTotal,
          tvToDateValueLedger, tvTotalInvoice);
    }
    // The ID left by the break is turned into its full resource name, so the error names the
    // missing view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
