/*
 * Holds typed references to the exec_chq_return_row layout's views: a LinearLayout root and four
 * TextViews. The inflate overloads create that root and pass it to bind. bind finds the four
 * TextViews by id in field order and returns a binding only when all are present; callers then
 * work through the public fields and getRoot().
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

public final class ExecChqReturnRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each TextView field is final and public, set only by the private constructor from values bind
   * has already checked for null.
   */
  @NonNull
  public final TextView tvChqReturnAmount;

  @NonNull
  public final TextView tvChqReturnChequeNo;

  @NonNull
  public final TextView tvChqReturnDate;

  @NonNull
  public final TextView tvChqReturnParty;

  private ExecChqReturnRowBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvChqReturnAmount, @NonNull TextView tvChqReturnChequeNo,
      @NonNull TextView tvChqReturnDate, @NonNull TextView tvChqReturnParty) {
    this.rootView = rootView;
    this.tvChqReturnAmount = tvChqReturnAmount;
    this.tvChqReturnChequeNo = tvChqReturnChequeNo;
    this.tvChqReturnDate = tvChqReturnDate;
    this.tvChqReturnParty = tvChqReturnParty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExecChqReturnRowBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExecChqReturnRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater, so root is always this layout's LinearLayout,
    // which is what bind casts and stores.
    View root = inflater.inflate(R.layout.exec_chq_return_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExecChqReturnRowBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id left in 'id'.
    int id;
    missingId: {
      // If tvChqReturnAmount is present but tvChqReturnChequeNo is not, the second check breaks
      // out with id left at tvChqReturnChequeNo's id, and later views are never looked up.
      id = R.id.tvChqReturnAmount;
      TextView tvChqReturnAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvChqReturnAmount == null) {
        break missingId;
      }

      id = R.id.tvChqReturnChequeNo;
      TextView tvChqReturnChequeNo = ViewBindings.findChildViewById(rootView, id);
      if (tvChqReturnChequeNo == null) {
        break missingId;
      }

      id = R.id.tvChqReturnDate;
      TextView tvChqReturnDate = ViewBindings.findChildViewById(rootView, id);
      if (tvChqReturnDate == null) {
        break missingId;
      }

      id = R.id.tvChqReturnParty;
      TextView tvChqReturnParty = ViewBindings.findChildViewById(rootView, id);
      if (tvChqReturnParty == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a LinearLayout.
      return new ExecChqReturnRowBinding((LinearLayout) rootView, tvChqReturnAmount,
          tvChqReturnChequeNo, tvChqReturnDate, tvChqReturnParty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
