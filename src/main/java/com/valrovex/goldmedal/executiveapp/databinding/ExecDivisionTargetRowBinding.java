/*
 * Gives typed access to the LinearLayout root of R.layout.exec_division_target_row and seven
 * TextViews beneath it. Either inflate overload builds the view tree and passes it to bind. bind
 * finds every child by id and constructs the instance, or throws a NullPointerException naming the
 * first id it cannot find. bind also works on a row inflated elsewhere, and all fields are set
 * once by the private constructor and stay fixed.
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

public final class ExecDivisionTargetRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCategoryDealerName;

  @NonNull
  public final TextView tvCategoryTotalAmount;

  @NonNull
  public final TextView tvlights;

  @NonNull
  public final TextView tvmcbanddcb;

  @NonNull
  public final TextView tvpipingandfitting;

  @NonNull
  public final TextView tvwireandcable;

  @NonNull
  public final TextView tvwiredevice;

  private ExecDivisionTargetRowBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCategoryDealerName, @NonNull TextView tvCategoryTotalAmount,
      @NonNull TextView tvlights, @NonNull TextView tvmcbanddcb,
      @NonNull TextView tvpipingandfitting, @NonNull TextView tvwireandcable,
      @NonNull TextView tvwiredevice) {
    this.rootView = rootView;
    this.tvCategoryDealerName = tvCategoryDealerName;
    this.tvCategoryTotalAmount = tvCategoryTotalAmount;
    this.tvlights = tvlights;
    this.tvmcbanddcb = tvmcbanddcb;
    this.tvpipingandfitting = tvpipingandfitting;
    this.tvwireandcable = tvwireandcable;
    this.tvwiredevice = tvwiredevice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExecDivisionTargetRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout_ attributes produce no LayoutParams and the returned
    // row is left detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExecDivisionTargetRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build LayoutParams of its type. Attachment is
    // always left to the addView below, which runs only when attachToParent is true.
    View root = inflater.inflate(R.layout.exec_division_target_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExecDivisionTargetRowBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before each search means the break leaves id on the first missing view. For
    // example, if tvlights is absent, the two lookups above it succeed, id equals R.id.tvlights
    // and the later lookups never run.
    missingId: {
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

      id = R.id.tvlights;
      TextView tvlights = ViewBindings.findChildViewById(rootView, id);
      if (tvlights == null) {
        break missingId;
      }

      id = R.id.tvmcbanddcb;
      TextView tvmcbanddcb = ViewBindings.findChildViewById(rootView, id);
      if (tvmcbanddcb == null) {
        break missingId;
      }

      id = R.id.tvpipingandfitting;
      TextView tvpipingandfitting = ViewBindings.findChildViewById(rootView, id);
      if (tvpipingandfitting == null) {
        break missingId;
      }

      id = R.id.tvwireandcable;
      TextView tvwireandcable = ViewBindings.findChildViewById(rootView, id);
      if (tvwireandcable == null) {
        break missingId;
      }

      id = R.id.tvwiredevice;
      TextView tvwiredevice = ViewBindings.findChildViewById(rootView, id);
      if (tvwiredevice == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException even when all seven children are present.
      return new ExecDivisionTargetRowBinding((LinearLayout) rootView, tvCategoryDealerName,
          tvCategoryTotalAmount, tvlights, tvmcbanddcb, tvpipingandfitting, tvwireandcable,
          tvwiredevice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
