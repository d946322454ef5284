/*
 * Gives typed access to the views of one exec_pending_order_row item: two nested LinearLayouts and
 * seven TextViews under a LinearLayout root. Rows are created either by inflate, which always
 * inflates detached and then optionally adds the row to the parent, or by bind on an existing
 * view. bind checks the children one by one in declaration order and fails fast on the first
 * absent one. The holder has no behaviour beyond keeping these references.
 */
package com.valrovex.goldmedal.executiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrovex.goldmedal.executiveapp.R;

/**
 * Instances hold views of a single row; each inflated row needs its own binding.
 */
public final class ExecPendingOrderRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llItemWisePdf;

  @NonNull
  public final LinearLayout llSummaryWisePdf;

  @NonNull
  public final TextView tv0To30;

  @NonNull
  public final TextView tv31To60;

  @NonNull
  public final TextView tv61To90;

  @NonNull
  public final TextView tvCategoryDealerName;

  @NonNull
  public final TextView tvCategoryTotalAmount;

  @NonNull
  public final TextView tvFan;

  @NonNull
  public final TextView tvMCB;

  private ExecPendingOrderRowBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llItemWisePdf, @NonNull LinearLayout llSummaryWisePdf,
      @NonNull TextView tv0To30, @NonNull TextView tv31To60, @NonNull TextView tv61To90,
      @NonNull TextView tvCategoryDealerName, @NonNull TextView tvCategoryTotalAmount,
      @NonNull TextView tvFan, @NonNull TextView tvMCB) {
    this.rootView = rootView;
    this.llItemWisePdf = llItemWisePdf;
    this.llSummaryWisePdf = llSummaryWisePdf;
    this.tv0To30 = tv0To30;
    this.tv31To60 = tv31To60;
    this.tv61To90 = tv61To90;
    this.tvCategoryDealerName = tvCategoryDealerName;
    this.tvCategoryTotalAmount = tvCategoryTotalAmount;
    this.tvFan = tvFan;
    this.tvMCB = tvMCB;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExecPendingOrderRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for a row not yet placed in any container; layout_ attributes on the row's
    // root element are not applied until it is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExecPendingOrderRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the row's own root rather than the parent. Parent is
    // still used for layout parameters, so a RecyclerView item inflated this way keeps its width
    // and height settings.
    View root = inflater.inflate(R.layout.exec_pending_order_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExecPendingOrderRowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The first null lookup breaks out with id still set to that view's ID, skipping the
    // constructor and landing in the error path below.
    missingId: {
      id = R.id.llItemWisePdf;
      LinearLayout llItemWisePdf = ViewBindings.findChildViewById(rootView, id);
      if (llItemWisePdf == null) {
        break missingId;
      }

      id = R.id.llSummaryWisePdf;
      LinearLayout llSummaryWisePdf = ViewBindings.findChildViewById(rootView, id);
      if (llSummaryWisePdf == null) {
        break missingId;
      }

      id = R.id.tv0To30;
      TextView tv0To30 = ViewBindings.findChildViewById(rootView, id);
      if (tv0To30 == null) {
        break missingId;
      }

      id = R.id.tv31To60;
      TextView tv31To60 = ViewBindings.findChildViewById(rootView, id);
      if (tv31To60 == null) {
        break missingId;
      }

      id = R.id.tv61To90;
      TextView tv61To90 = ViewBindings.findChildViewById(rootView, id);
      if (tv61To90 == null) {
        break missingId;
      }

      id = R.id.tvCategoryDealerName;
      TextView tvCategoryDealerName = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryDealerName == null) {
        break missingId;
      }

      id = R.id.tvCategoryTotalAmount;
      TextView tvCategoryTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryTotalAmount == null) {
        break missingId;
      }

      id = R.id.tvFan;
      TextView tvFan = ViewBindings.findChildViewById(rootView, id);
      if (tvFan == null) {
        break missingId;
      }

      id = R.id.tvMCB;
      TextView tvMCB = ViewBindings.findChildViewById(rootView, id);
      if (tvMCB == null) {
        break missingId;
      }

      // All nine lookups succeeded. Casting the root assumes the layout's top element is a
      // LinearLayout, otherwise ClassCastException is thrown.
      return new ExecPendingOrderRowBinding((LinearLayout) rootView, llItemWisePdf,
          llSummaryWisePdf, tv0To30, tv31To60, tv61To90, tvCategoryDealerName,
          tvCategoryTotalAmount, tvFan, tvMCB);
    }
    // Example: if tv31To60 is absent, id holds R.id.tv31To60 and the exception message ends with
    // its resource name, for example package:id/tv31To60.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
