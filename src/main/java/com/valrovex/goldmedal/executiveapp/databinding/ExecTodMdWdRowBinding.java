/*
 * Binds the exec_tod_md_wd_row layout: a LinearLayout root holding one nested LinearLayout and six
 * TextViews. A row is either inflated, detached first and attached only on request, or bound from
 * an existing view. bind looks up the seven children in a fixed order, and the first one missing
 * stops the process with a NullPointerException naming its ID. Callers then write to the public
 * fields directly.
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
 * Holds only references to the row's views; nothing is cached or recomputed after construction.
 */
public final class ExecTodMdWdRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llPdf;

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
  public final TextView tvGroupName;

  private ExecTodMdWdRowBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llPdf,
      @NonNull TextView tv0To30, @NonNull TextView tv31To60, @NonNull TextView tv61To90,
      @NonNull TextView tvCategoryDealerName, @NonNull TextView tvCategoryTotalAmount,
      @NonNull TextView tvGroupName) {
    this.rootView = rootView;
    this.llPdf = llPdf;
    this.tv0To30 = tv0To30;
    this.tv31To60 = tv31To60;
    this.tv61To90 = tv61To90;
    this.tvCategoryDealerName = tvCategoryDealerName;
    this.tvCategoryTotalAmount = tvCategoryTotalAmount;
    this.tvGroupName = tvGroupName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExecTodMdWdRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the row's root has no layout parameters from a
    // container yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExecTodMdWdRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred so inflate returns the row root that bind expects. attachToParent
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.exec_tod_md_wd_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExecTodMdWdRowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block gives one shared exit for every failed lookup; id records which lookup was
    // running at the moment of the break.
    missingId: {
      id = R.id.llPdf;
      LinearLayout llPdf = ViewBindings.findChildViewById(rootView, id);
      if (llPdf == null) {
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

      id = R.id.tvGroupName;
      TextView tvGroupName = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupName == null) {
        break missingId;
      }

      // Reached only after all seven children were found; the root must be a LinearLayout or the
      // cast throws.
      return new ExecTodMdWdRowBinding((LinearLayout) rootView, llPdf, tv0To30, tv31To60, tv61To90,
          tvCategoryDealerName, tvCategoryTotalAmount, tvGroupName);
    }
    // getResourceName can itself throw Resources.NotFoundException if the ID has no resource
    // entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
