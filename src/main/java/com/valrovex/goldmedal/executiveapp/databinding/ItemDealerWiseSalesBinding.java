package com.valrovex.goldmedal.executiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrovex.goldmedal.executiveapp.R;

/**
 * Binds the views of item_dealer_wise_sales that code reads.
 * Written by hand in the form of the generated bindings beside it.
 */
public final class ItemDealerWiseSalesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvDealerWiseSale;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView progressText;

  @NonNull
  public final TextView tvCurrentYearValue;

  @NonNull
  public final TextView tvDealerName;

  @NonNull
  public final TextView tvLastYearValue;

  private ItemDealerWiseSalesBinding(@NonNull LinearLayout rootView, @NonNull CardView
      cvDealerWiseSale, @NonNull ProgressBar progressBar, @NonNull TextView progressText, @NonNull
      TextView tvCurrentYearValue, @NonNull TextView tvDealerName, @NonNull TextView
      tvLastYearValue) {
    this.rootView = rootView;
    this.cvDealerWiseSale = cvDealerWiseSale;
    this.progressBar = progressBar;
    this.progressText = progressText;
    this.tvCurrentYearValue = tvCurrentYearValue;
    this.tvDealerName = tvDealerName;
    this.tvLastYearValue = tvLastYearValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDealerWiseSalesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDealerWiseSalesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_dealer_wise_sales, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDealerWiseSalesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cvDealerWiseSale;
      CardView cvDealerWiseSale = ViewBindings.findChildViewById(rootView, id);
      if (cvDealerWiseSale == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progress_text;
      TextView progressText = ViewBindings.findChildViewById(rootView, id);
      if (progressText == null) {
        break missingId;
      }

      id = R.id.tvCurrentYearValue;
      TextView tvCurrentYearValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentYearValue == null) {
        break missingId;
      }

      id = R.id.tv_dealer_name;
      TextView tvDealerName = ViewBindings.findChildViewById(rootView, id);
      if (tvDealerName == null) {
        break missingId;
      }

      id = R.id.tvLastYearValue;
      TextView tvLastYearValue = ViewBindings.findChildViewById(rootView, id);
      if (tvLastYearValue == null) {
        break missingId;
      }

      return new ItemDealerWiseSalesBinding((LinearLayout) rootView, cvDealerWiseSale, progressBar,
          progressText, tvCurrentYearValue, tvDealerName, tvLastYearValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
