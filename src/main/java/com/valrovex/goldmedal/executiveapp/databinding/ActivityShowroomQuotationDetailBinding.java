/*
 * Binds the views of the activity_showroom_quotation_detail layout to typed final fields, so
 * callers reach them without repeated lookups. Callers either call inflate, which inflates the
 * layout and then delegates to bind, or call bind directly on a view tree that already exists.
 * bind looks up each required ID in a fixed order. It either returns a binding holding all twelve
 * child views plus the root, or throws an exception naming the first ID it could not find. Every
 * reference is final, so a built instance always points at the same views.
 */
package com.valrovex.goldmedal.executiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrovex.goldmedal.executiveapp.R;
import com.google.android.material.button.MaterialButton;

public final class ActivityShowroomQuotationDetailBinding implements ViewBinding {
  /**
   * Top-level view of the layout. It is private and exposed only through getRoot, and bind
   * requires it to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnSubmit;

  @NonNull
  public final Guideline guideline40PercentHorizontal;

  @NonNull
  public final Guideline guideline55PercentHorizontal;

  @NonNull
  public final Guideline guideline70PercentHorizontal;

  @NonNull
  public final Guideline guideline85PercentHorizontal;

  @NonNull
  public final ConstraintLayout llHeader;

  @NonNull
  public final LinearLayout rlContainer;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvAmountTxt;

  @NonNull
  public final TextView tvNoItems;

  @NonNull
  public final TextView tvNoItemsTxt;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ActivityShowroomQuotationDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnSubmit, @NonNull Guideline guideline40PercentHorizontal,
      @NonNull Guideline guideline55PercentHorizontal, @NonNull Guideline guideline70PercentHorizontal,
      @NonNull Guideline guideline85PercentHorizontal, @NonNull ConstraintLayout llHeader,
      @NonNull LinearLayout rlContainer, @NonNull RecyclerView rvList, @NonNull TextView tvAmount,
      @NonNull TextView tvAmountTxt, @NonNull TextView tvNoItems, @NonNull TextView tvNoItemsTxt) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.guideline40PercentHorizontal = guideline40PercentHorizontal;
    this.guideline55PercentHorizontal = guideline55PercentHorizontal;
    this.guideline70PercentHorizontal = guideline70PercentHorizontal;
    this.guideline85PercentHorizontal = guideline85PercentHorizontal;
    this.llHeader = llHeader;
    this.rlContainer = rlContainer;
    this.rvList = rvList;
    this.tvAmount = tvAmount;
    this.tvAmountTxt = tvAmountTxt;
    this.tvNoItems = tvNoItems;
    this.tvNoItemsTxt = tvNoItemsTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShowroomQuotationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container. The caller
    // must add getRoot() to a hierarchy or set it as content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShowroomQuotationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // parent. A parent, when given, still supplies layout parameters for that root, and attaching
    // is done separately below.
    View root = inflater.inflate(R.layout.activity_showroom_quotation_detail, parent, false);
    if (attachToParent) {
      // parent is nullable, but passing attachToParent true with a null parent fails here with a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShowroomQuotationDetailBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the ID that was just
    // looked up and came back null.
    int id;
    missingId: {
      id = R.id.btn_submit;
      // Lookups stop at the first miss. For example, if btn_submit resolves but
      // guideline_40_percent_horizontal does not, the break leaves id set to that guideline's ID
      // and none of the later views are checked.
      MaterialButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.guideline_40_percent_horizontal;
      Guideline guideline40PercentHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (guideline40PercentHorizontal == null) {
        break missingId;
      }

      id = R.id.guideline_55_percent_horizontal;
      Guideline guideline55PercentHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (guideline55PercentHorizontal == null) {
        break missingId;
      }

      id = R.id.guideline_70_percent_horizontal;
      Guideline guideline70PercentHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (guideline70PercentHorizontal == null) {
        break missingId;
      }

      id = R.id.guideline_85_percent_horizontal;
      Guideline guideline85PercentHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (guideline85PercentHorizontal == null) {
        break missingId;
      }

      id = R.id.ll_header;
      ConstraintLayout llHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.rlContainer;
      LinearLayout rlContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlContainer == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_amount_txt;
      TextView tvAmountTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountTxt == null) {
        break missingId;
      }

      id = R.id.tv_no_items;
      TextView tvNoItems = ViewBindings.findChildViewById(rootView, id);
      if (tvNoItems == null) {
        break missingId;
      }

      id = R.id.tv_no_items_txt;
      TextView tvNoItemsTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvNoItemsTxt == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded. The cast throws ClassCastException if the
      // passed root is not a ConstraintLayout, even though every child was found.
      return new ActivityShowroomQuotationDetailBinding((ConstraintLayout) rootView, btnSubmit,
          guideline40PercentHorizontal, guideline55PercentHorizontal, guideline70PercentHorizontal,
          guideline85PercentHorizontal, llHeader, rlContainer, rvList, tvAmount, tvAmountTxt,
          tvNoItems, tvNoItemsTxt);
    }
    // Converts the numeric ID into its resource name, in package:type/entry form, so the message
    // says which view is missing instead of showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
