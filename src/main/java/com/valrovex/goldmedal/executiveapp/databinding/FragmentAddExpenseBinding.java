/*
 * Gives typed access to the views of the fragment_add_expense layout, so callers use fields
 * instead of repeated ID lookups. There are two ways to get an instance: inflate builds the layout
 * and passes its root to bind, or bind is called on a root that was inflated elsewhere. bind looks
 * up each required child by resource ID in a fixed order and passes them all to the private
 * constructor. If any child is missing, bind throws instead of returning a partly filled binding.
 * Every field is final and set once, so an instance always reflects the view tree it was bound to.
 */
package com.valrovex.goldmedal.executiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrovex.goldmedal.executiveapp.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Implements the ViewBinding contract, whose only member is getRoot. Code that handles bindings in
 * general can reach the root without knowing this concrete class.
 */
public final class FragmentAddExpenseBinding implements ViewBinding {
  /**
   * The same object bind received, already narrowed to ScrollView by the cast in bind. getRoot
   * returns it unchanged.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialButton btnSubmit;

  /**
   * Typed as a plain EditText, so callers read the typed cost through getText() as an Editable and
   * must parse it themselves.
   */
  @NonNull
  public final EditText etCost;

  /**
   * Sits inside tilDesc. Hint, error and counter decoration are set on tilDesc, while the text
   * itself is read here.
   */
  @NonNull
  public final TextInputEditText etDesc;

  /**
   * A ConstraintLayout Group holds no views of its own. Changing its visibility applies the same
   * visibility to every view it references, so these three groups switch whole blocks of rows at
   * once.
   */
  @NonNull
  public final Group groupCgstSgst;

  @NonNull
  public final Group groupIgst;

  @NonNull
  public final Group groupNoGst;

  @NonNull
  public final ImageView ivAddAttendees;

  @NonNull
  public final ImageView ivAttach;

  @NonNull
  public final ImageView ivAttachBills;

  @NonNull
  public final ImageView ivDate;

  /**
   * No adapter or layout manager is attached here. A RecyclerView shows no items until the caller
   * supplies both.
   */
  @NonNull
  public final RecyclerView rvAttachments;

  @NonNull
  public final RecyclerView rvAttendees;

  /**
   * Like the other five spinners, this one arrives with no adapter. Selection reads return nothing
   * useful until the caller sets one.
   */
  @NonNull
  public final Spinner spinnerCalGst;

  @NonNull
  public final Spinner spinnerCalTax;

  @NonNull
  public final Spinner spinnerCat;

  @NonNull
  public final Spinner spinnerMonthlyReport;

  @NonNull
  public final Spinner spinnerPaid;

  @NonNull
  public final Spinner spinnerTravelId;

  @NonNull
  public final TextInputLayout tilDesc;

  @NonNull
  public final TextView tvAddAttendTxt;

  @NonNull
  public final TextView tvAddBillTxt;

  @NonNull
  public final TextView tvAddExpenseMerchant;

  @NonNull
  public final TextView tvAddMerchant;

  @NonNull
  public final TextView tvAmtTxt;

  /**
   * Despite the tv prefix, this field is declared as EditText, so the bill number is an editable
   * input rather than a read-only label.
   */
  @NonNull
  public final EditText tvBillNo;

  @NonNull
  public final TextView tvBillNoTxt;

  @NonNull
  public final TextView tvCalGstTxt;

  @NonNull
  public final TextView tvCalTaxTxt;

  @NonNull
  public final TextView tvCatTxt;

  @NonNull
  public final TextView tvCgst;

  @NonNull
  public final TextView tvCgstTxt;

  @NonNull
  public final TextView tvCostTxt;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDateTxt;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvGstTxt;

  @NonNull
  public final TextView tvGstinValue;

  @NonNull
  public final TextView tvIgst;

  @NonNull
  public final TextView tvIgstTxt;

  @NonNull
  public final TextView tvMerchantTxt;

  @NonNull
  public final TextView tvMonthlyReportTxt;

  @NonNull
  public final TextView tvNoOfAttendees;

  @NonNull
  public final TextView tvPaidByTxt;

  @NonNull
  public final TextView tvReimbursableAmtTxt;

  @NonNull
  public final TextView tvReqIdTxt;

  @NonNull
  public final TextView tvRoundoff;

  @NonNull
  public final TextView tvRoundoffTxt;

  @NonNull
  public final TextView tvRupee1;

  @NonNull
  public final TextView tvSgst;

  @NonNull
  public final TextView tvSgstTxt;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvTotalTxt;

  /**
   * The view* fields are bound as bare View because bind looks them up with the View type. Only
   * the methods of View are available without a cast.
   */
  @NonNull
  public final View viewAddBills;

  @NonNull
  public final View viewAmount;

  @NonNull
  public final View viewBillNo;

  @NonNull
  public final View viewCgst;

  @NonNull
  public final View viewCost;

  @NonNull
  public final View viewDate;

  @NonNull
  public final View viewIgst;

  @NonNull
  public final View viewRoundoff;

  @NonNull
  public final View viewSgst;

  @NonNull
  public final View viewTotal;

  /**
   * Private, so bind is the only way to create an instance. A binding therefore never holds a null
   * field, because bind checks every lookup before calling here.
   */
  private FragmentAddExpenseBinding(@NonNull ScrollView rootView, @NonNull MaterialButton btnSubmit,
      @NonNull EditText etCost, @NonNull TextInputEditText etDesc, @NonNull Group groupCgstSgst,
      @NonNull Group groupIgst, @NonNull Group groupNoGst, @NonNull ImageView ivAddAttendees,
      @NonNull ImageView ivAttach, @NonNull ImageView ivAttachBills, @NonNull ImageView ivDate,
      @NonNull RecyclerView rvAttachments, @NonNull RecyclerView rvAttendees,
      @NonNull Spinner spinnerCalGst, @NonNull Spinner spinnerCalTax, @NonNull Spinner spinnerCat,
      @NonNull Spinner spinnerMonthlyReport, @NonNull Spinner spinnerPaid,
      @NonNull Spinner spinnerTravelId, @NonNull TextInputLayout tilDesc,
      @NonNull TextView tvAddAttendTxt, @NonNull TextView tvAddBillTxt,
      @NonNull TextView tvAddExpenseMerchant, @NonNull TextView tvAddMerchant,
      @NonNull TextView tvAmtTxt, @NonNull EditText tvBillNo, @NonNull TextView tvBillNoTxt,
      @NonNull TextView tvCalGstTxt, @NonNull TextView tvCalTaxTxt, @NonNull TextView tvCatTxt,
      @NonNull TextView tvCgst, @NonNull TextView tvCgstTxt, @NonNull TextView tvCostTxt,
      @NonNull TextView tvDate, @NonNull TextView tvDateTxt, @NonNull TextView tvDesc,
      @NonNull TextView tvGstTxt, @NonNull TextView tvGstinValue, @NonNull TextView tvIgst,
      @NonNull TextView tvIgstTxt, @NonNull TextView tvMerchantTxt,
      @NonNull TextView tvMonthlyReportTxt, @NonNull TextView tvNoOfAttendees,
      @NonNull TextView tvPaidByTxt, @NonNull TextView tvReimbursableAmtTxt,
      @NonNull TextView tvReqIdTxt, @NonNull TextView tvRoundoff, @NonNull TextView tvRoundoffTxt,
      @NonNull TextView tvRupee1, @NonNull TextView tvSgst, @NonNull TextView tvSgstTxt,
      @NonNull TextView tvTotal, @NonNull TextView tvTotalTxt, @NonNull View viewAddBills,
      @NonNull View viewAmount, @NonNull View viewBillNo, @NonNull View viewCgst,
      @NonNull View viewCost, @NonNull View viewDate, @NonNull View viewIgst,
      @NonNull View viewRoundoff, @NonNull View viewSgst, @NonNull View viewTotal) {
    // Each assignment stores the same reference bind found. Changes made through a field act
    // directly on the live view in the inflated tree.
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etCost = etCost;
    this.etDesc = etDesc;
    this.groupCgstSgst = groupCgstSgst;
    this.groupIgst = groupIgst;
    this.groupNoGst = groupNoGst;
    this.ivAddAttendees = ivAddAttendees;
    this.ivAttach = ivAttach;
    this.ivAttachBills = ivAttachBills;
    this.ivDate = ivDate;
    this.rvAttachments = rvAttachments;
    this.rvAttendees = rvAttendees;
    this.spinnerCalGst = spinnerCalGst;
    this.spinnerCalTax = spinnerCalTax;
    this.spinnerCat = spinnerCat;
    this.spinnerMonthlyReport = spinnerMonthlyReport;
    this.spinnerPaid = spinnerPaid;
    this.spinnerTravelId = spinnerTravelId;
    this.tilDesc = tilDesc;
    this.tvAddAttendTxt = tvAddAttendTxt;
    this.tvAddBillTxt = tvAddBillTxt;
    this.tvAddExpenseMerchant = tvAddExpenseMerchant;
    this.tvAddMerchant = tvAddMerchant;
    this.tvAmtTxt = tvAmtTxt;
    this.tvBillNo = tvBillNo;
    this.tvBillNoTxt = tvBillNoTxt;
    this.tvCalGstTxt = tvCalGstTxt;
    this.tvCalTaxTxt = tvCalTaxTxt;
    this.tvCatTxt = tvCatTxt;
    this.tvCgst = tvCgst;
    this.tvCgstTxt = tvCgstTxt;
    this.tvCostTxt = tvCostTxt;
    this.tvDate = tvDate;
    this.tvDateTxt = tvDateTxt;
    this.tvDesc = tvDesc;
    this.tvGstTxt = tvGstTxt;
    this.tvGstinValue = tvGstinValue;
    this.tvIgst = tvIgst;
    this.tvIgstTxt = tvIgstTxt;
    this.tvMerchantTxt = tvMerchantTxt;
    this.tvMonthlyReportTxt = tvMonthlyReportTxt;
    this.tvNoOfAttendees = tvNoOfAttendees;
    this.tvPaidByTxt = tvPaidByTxt;
    this.tvReimbursableAmtTxt = tvReimbursableAmtTxt;
    this.tvReqIdTxt = tvReqIdTxt;
    this.tvRoundoff = tvRoundoff;
    this.tvRoundoffTxt = tvRoundoffTxt;
    this.tvRupee1 = tvRupee1;
    this.tvSgst = tvSgst;
    this.tvSgstTxt = tvSgstTxt;
    this.tvTotal = tvTotal;
    this.tvTotalTxt = tvTotalTxt;
    this.viewAddBills = viewAddBills;
    this.viewAmount = viewAmount;
    this.viewBillNo = viewBillNo;
    this.viewCgst = viewCgst;
    this.viewCost = viewCost;
    this.viewDate = viewDate;
    this.viewIgst = viewIgst;
    this.viewRoundoff = viewRoundoff;
    this.viewSgst = viewSgst;
    this.viewTotal = viewTotal;
  }

  /**
   * Returns the ScrollView type rather than View, so callers get the narrower type without
   * casting.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. The LayoutInflater then cannot resolve the layout_ attributes on the
   * root of fragment_add_expense against a container, and the root is not added to any hierarchy.
   */
  @NonNull
  public static FragmentAddExpenseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent so its LayoutParams can be built, and attaches only when
   * attachToParent is true.
   */
  @NonNull
  public static FragmentAddExpenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachToRoot. With true, LayoutInflater would return parent instead
    // of the inflated root, and bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.fragment_add_expense, parent, false);
    // Attaching happens by hand after inflation. A true attachToParent therefore requires a
    // non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Hands the new root to bind, so the same lookup and error path applies whether the caller
    // inflated or bound.
    return bind(root);
  }

  /**
   * The rootView must be the ScrollView at the top of fragment_add_expense. If it is any other
   * type, all the lookups can still succeed, but the cast before the constructor call throws a
   * ClassCastException.
   */
  @NonNull
  public static FragmentAddExpenseBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress. When a break exits the block, it still names the
    // view that was not found, and the error message is built from it.
    int id;
    // A labeled block that works as a single exit. Any failed lookup breaks out past the return
    // statement, while falling through to the return means every view was found.
    missingId: {
      id = R.id.btn_submit;
      // findChildViewById returns null when no view below rootView has this ID. Its result is
      // typed by the variable it is assigned to, so a view of an incompatible class would fail
      // with a ClassCastException here rather than with the missing-ID error.
      MaterialButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      // Lookups stop at the first null. Views later in the order are never checked, so the error
      // reports only one missing ID even if several are absent.
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_cost;
      EditText etCost = ViewBindings.findChildViewById(rootView, id);
      if (etCost == null) {
        break missingId;
      }

      id = R.id.et_desc;
      TextInputEditText etDesc = ViewBindings.findChildViewById(rootView, id);
      if (etDesc == null) {
        break missingId;
      }

      // Groups are looked up like ordinary views. A Group with this ID must exist in the layout,
      // even though it draws nothing itself.
      id = R.id.group_cgst_sgst;
      Group groupCgstSgst = ViewBindings.findChildViewById(rootView, id);
      if (groupCgstSgst == null) {
        break missingId;
      }

      id = R.id.group_igst;
      Group groupIgst = ViewBindings.findChildViewById(rootView, id);
      if (groupIgst == null) {
        break missingId;
      }

      id = R.id.group_no_gst;
      Group groupNoGst = ViewBindings.findChildViewById(rootView, id);
      if (groupNoGst == null) {
        break missingId;
      }

      id = R.id.iv_add_attendees;
      ImageView ivAddAttendees = ViewBindings.findChildViewById(rootView, id);
      if (ivAddAttendees == null) {
        break missingId;
      }

      id = R.id.iv_attach;
      ImageView ivAttach = ViewBindings.findChildViewById(rootView, id);
      if (ivAttach == null) {
        break missingId;
      }

      id = R.id.iv_attach_bills;
      ImageView ivAttachBills = ViewBindings.findChildViewById(rootView, id);
      if (ivAttachBills == null) {
        break missingId;
      }

      id = R.id.iv_date;
      ImageView ivDate = ViewBindings.findChildViewById(rootView, id);
      if (ivDate == null) {
        break missingId;
      }

      // Both RecyclerViews are required. A layout variant that dropped the attachment list would
      // fail here before any spinner was checked.
      id = R.id.rv_attachments;
      RecyclerView rvAttachments = ViewBindings.findChildViewById(rootView, id);
      if (rvAttachments == null) {
        break missingId;
      }

      id = R.id.rv_attendees;
      RecyclerView rvAttendees = ViewBindings.findChildViewById(rootView, id);
      if (rvAttendees == null) {
        break missingId;
      }

      id = R.id.spinner_cal_gst;
      Spinner spinnerCalGst = ViewBindings.findChildViewById(rootView, id);
      if (spinnerCalGst == null) {
        break missingId;
      }

      id = R.id.spinner_cal_tax;
      Spinner spinnerCalTax = ViewBindings.findChildViewById(rootView, id);
      if (spinnerCalTax == null) {
        break missingId;
      }

      id = R.id.spinner_cat;
      Spinner spinnerCat = ViewBindings.findChildViewById(rootView, id);
      if (spinnerCat == null) {
        break missingId;
      }

      id = R.id.spinner_monthly_report;
      Spinner spinnerMonthlyReport = ViewBindings.findChildViewById(rootView, id);
      if (spinnerMonthlyReport == null) {
        break missingId;
      }

      id = R.id.spinner_paid;
      Spinner spinnerPaid = ViewBindings.findChildViewById(rootView, id);
      if (spinnerPaid == null) {
        break missingId;
      }

      id = R.id.spinner_travel_id;
      Spinner spinnerTravelId = ViewBindings.findChildViewById(rootView, id);
      if (spinnerTravelId == null) {
        break missingId;
      }

      // The layout and its inner edit text are checked separately. A layout that renamed only the
      // inner field would pass this check and fail at et_desc, which is looked up earlier in the
      // order.
      id = R.id.til_desc;
      TextInputLayout tilDesc = ViewBindings.findChildViewById(rootView, id);
      if (tilDesc == null) {
        break missingId;
      }

      id = R.id.tv_add_attend_txt;
      TextView tvAddAttendTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvAddAttendTxt == null) {
        break missingId;
      }

      id = R.id.tv_add_bill_txt;
      TextView tvAddBillTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvAddBillTxt == null) {
        break missingId;
      }

      id = R.id.tv_add_expense_merchant;
      TextView tvAddExpenseMerchant = ViewBindings.findChildViewById(rootView, id);
      if (tvAddExpenseMerchant == null) {
        break missingId;
      }

      id = R.id.tv_add_merchant;
      TextView tvAddMerchant = ViewBindings.findChildViewById(rootView, id);
      if (tvAddMerchant == null) {
        break missingId;
      }

      id = R.id.tv_amt_txt;
      TextView tvAmtTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvAmtTxt == null) {
        break missingId;
      }

      // The declared type is EditText. If the layout put a plain TextView under tv_bill_no, the
      // lookup would throw a ClassCastException instead of taking the missing-ID path.
      id = R.id.tv_bill_no;
      EditText tvBillNo = ViewBindings.findChildViewById(rootView, id);
      if (tvBillNo == null) {
        break missingId;
      }

      id = R.id.tv_bill_no_txt;
      TextView tvBillNoTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvBillNoTxt == null) {
        break missingId;
      }

      id = R.id.tv_cal_gst_txt;
      TextView tvCalGstTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvCalGstTxt == null) {
        break missingId;
      }

      id = R.id.tv_cal_tax_txt;
      TextView tvCalTaxTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvCalTaxTxt == null) {
        break missingId;
      }

      id = R.id.tv_cat_txt;
      TextView tvCatTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvCatTxt == null) {
        break missingId;
      }

      id = R.id.tv_cgst;
      TextView tvCgst = ViewBindings.findChildViewById(rootView, id);
      if (tvCgst == null) {
        break missingId;
      }

      id = R.id.tv_cgst_txt;
      TextView tvCgstTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvCgstTxt == null) {
        break missingId;
      }

      id = R.id.tv_cost_txt;
      TextView tvCostTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvCostTxt == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_date_txt;
      TextView tvDateTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTxt == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_gst_txt;
      TextView tvGstTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvGstTxt == null) {
        break missingId;
      }

      id = R.id.tv_gstin_value;
      TextView tvGstinValue = ViewBindings.findChildViewById(rootView, id);
      if (tvGstinValue == null) {
        break missingId;
      }

      id = R.id.tv_igst;
      TextView tvIgst = ViewBindings.findChildViewById(rootView, id);
      if (tvIgst == null) {
        break missingId;
      }

      id = R.id.tv_igst_txt;
      TextView tvIgstTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvIgstTxt == null) {
        break missingId;
      }

      id = R.id.tv_merchant_txt;
      TextView tvMerchantTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvMerchantTxt == null) {
        break missingId;
      }

      id = R.id.tv_monthly_report_txt;
      TextView tvMonthlyReportTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthlyReportTxt == null) {
        break missingId;
      }

      id = R.id.tv_no_of_attendees;
      TextView tvNoOfAttendees = ViewBindings.findChildViewById(rootView, id);
      if (tvNoOfAttendees == null) {
        break missingId;
      }

      id = R.id.tv_paid_by_txt;
      TextView tvPaidByTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvPaidByTxt == null) {
        break missingId;
      }

      id = R.id.tv_reimbursable_amt_txt;
      TextView tvReimbursableAmtTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvReimbursableAmtTxt == null) {
        break missingId;
      }

      id = R.id.tv_req_id_txt;
      TextView tvReqIdTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvReqIdTxt == null) {
        break missingId;
      }

      id = R.id.tv_roundoff;
      TextView tvRoundoff = ViewBindings.findChildViewById(rootView, id);
      if (tvRoundoff == null) {
        break missingId;
      }

      id = R.id.tv_roundoff_txt;
      TextView tvRoundoffTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvRoundoffTxt == null) {
        break missingId;
      }

      // Bound like any other label. bind sets no text on it, so whatever it shows comes from the
      // layout or from the caller.
      id = R.id.tv_rupee_1;
      TextView tvRupee1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRupee1 == null) {
        break missingId;
      }

      id = R.id.tv_sgst;
      TextView tvSgst = ViewBindings.findChildViewById(rootView, id);
      if (tvSgst == null) {
        break missingId;
      }

      id = R.id.tv_sgst_txt;
      TextView tvSgstTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvSgstTxt == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tv_total_txt;
      TextView tvTotalTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalTxt == null) {
        break missingId;
      }

      // From here on the lookups fetch plain Views. Any widget type satisfies these checks, so
      // only the presence of the ID matters.
      id = R.id.view_add_bills;
      View viewAddBills = ViewBindings.findChildViewById(rootView, id);
      if (viewAddBills == null) {
        break missingId;
      }

      id = R.id.view_amount;
      View viewAmount = ViewBindings.findChildViewById(rootView, id);
      if (viewAmount == null) {
        break missingId;
      }

      id = R.id.view_bill_no;
      View viewBillNo = ViewBindings.findChildViewById(rootView, id);
      if (viewBillNo == null) {
        break missingId;
      }

      id = R.id.view_cgst;
      View viewCgst = ViewBindings.findChildViewById(rootView, id);
      if (viewCgst == null) {
        break missingId;
      }

      id = R.id.view_cost;
      View viewCost = ViewBindings.findChildViewById(rootView, id);
      if (viewCost == null) {
        break missingId;
      }

      id = R.id.view_date;
      View viewDate = ViewBindings.findChildViewById(rootView, id);
      if (viewDate == null) {
        break missingId;
      }

      id = R.id.view_igst;
      View viewIgst = ViewBindings.findChildViewById(rootView, id);
      if (viewIgst == null) {
        break missingId;
      }

      id = R.id.view_roundoff;
      View viewRoundoff = ViewBindings.findChildViewById(rootView, id);
      if (viewRoundoff == null) {
        break missingId;
      }

      id = R.id.view_sgst;
      View viewSgst = ViewBindings.findChildViewById(rootView, id);
      if (viewSgst == null) {
        break missingId;
      }

      // The last lookup. For example, a layout missing only view_total passes all the earlier
      // checks, breaks here with id set to R.id.view_total, and reports that name.
      id = R.id.view_total;
      View viewTotal = ViewBindings.findChildViewById(rootView, id);
      if (viewTotal == null) {
        break missingId;
      }

      // Reached only when no lookup broke out. The cast to ScrollView is the last check, and it
      // comes after the missing-ID checks, so a missing view is reported before a wrong root type.
      return new FragmentAddExpenseBinding((ScrollView) rootView, btnSubmit, etCost, etDesc,
          groupCgstSgst, groupIgst, groupNoGst, ivAddAttendees, ivAttach, ivAttachBills, ivDate,
          rvAttachments, rvAttendees, spinnerCalGst, spinnerCalTax, spinnerCat,
          spinnerMonthlyReport, spinnerPaid, spinnerTravelId, tilDesc, tvAddAttendTxt,
          tvAddBillTxt, tvAddExpenseMerchant, tvAddMerchant, tvAmtTxt, tvBillNo, tvBillNoTxt,
          tvCalGstTxt, tvCalTaxTxt, tvCatTxt, tvCgst, tvCgstTxt, tvCostTxt, tvDate, tvDateTxt,
          tvDesc, tvGstTxt, tvGstinValue, tvIgst, tvIgstTxt, tvMerchantTxt, tvMonthlyReportTxt,
          tvNoOfAttendees, tvPaidByTxt, tvReimbursableAmtTxt, tvReqIdTxt, tvRoundoff, tvRoundoffTxt,
          tvRupee1, tvSgst, tvSgstTxt, tvTotal, tvTotalTxt, viewAddBills, viewAmount, viewBillNo,
          viewCgst, viewCost, viewDate, viewIgst, viewRoundoff, viewSgst, viewTotal);
    }
    // getResourceName turns the numeric ID into the full package:type/entry form, so the message
    // shows the view's ID name, such as id/et_desc, rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is signalled as a NullPointerException carrying the resource name. Callers see
    // it at bind time, not later when they touch a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
