/*
 * Binds the dialog_expense_view_remarks layout, exposing a cancel icon, header text, remarks text
 * and a top background view. Both inflate overloads pass the new tree to bind. bind looks up the
 * four children by ID and returns an instance only when all of them exist; otherwise it throws a
 * NullPointerException naming the first one not found.
 */
package com.valrovex.goldmedal.executiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrovex.goldmedal.executiveapp.R;

public final class DialogExpenseViewRemarksBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvShowRemarks;

  /**
   * Typed plain View, so its lookup accepts any widget class under view_top_bg, and only View
   * methods are available without a cast.
   */
  @NonNull
  public final View viewTopBg;

  private DialogExpenseViewRemarksBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCancel, @NonNull TextView tvHeader, @NonNull TextView tvShowRemarks,
      @NonNull View viewTopBg) {
    this.rootView = rootView;
    this.ivCancel = ivCancel;
    this.tvHeader = tvHeader;
    this.tvShowRemarks = tvShowRemarks;
    this.viewTopBg = viewTopBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExpenseViewRemarksBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, leaving the root detached until a caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExpenseViewRemarksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the next lines rather than the inflater, so the parent only shapes
    // layout params, and attachToParent true requires it to be non-null.
    View root = inflater.inflate(R.layout.dialog_expense_view_remarks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExpenseViewRemarksBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; the first one missing ends the block and its ID is reported.
    int id;
    missingId: {
      // A view under iv_cancel that is not an ImageView throws ClassCastException here, not the
      // missing-ID NullPointerException.
      id = R.id.iv_cancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.tv_header;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tv_show_remarks;
      TextView tvShowRemarks = ViewBindings.findChildViewById(rootView, id);
      if (tvShowRemarks == null) {
        break missingId;
      }

      id = R.id.view_top_bg;
      View viewTopBg = ViewBindings.findChildViewById(rootView, id);
      if (viewTopBg == null) {
        break missingId;
      }

      // The ConstraintLayout cast can still throw after all four lookups succeed, if the root
      // element is of another class.
      return new DialogExpenseViewRemarksBinding((ConstraintLayout) rootView, ivCancel, tvHeader,
          tvShowRemarks, viewTopBg);
    }
    // Example: with iv_cancel and tv_header found and tv_show_remarks absent, id holds
    // R.id.tv_show_remarks and the message ends in id/tv_show_remarks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
