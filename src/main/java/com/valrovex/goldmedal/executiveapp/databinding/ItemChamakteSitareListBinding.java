package com.valrovex.goldmedal.executiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrovex.goldmedal.executiveapp.R;

/**
 * Binds the views of item_chamakte_sitare_list that code reads.
 * Written by hand in the form of the generated bindings beside it.
 */
public final class ItemChamakteSitareListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView progressText;

  @NonNull
  public final TextView tvEarnedAmt;

  @NonNull
  public final TextView tvPartyName;

  @NonNull
  public final TextView tvSalesQuantity;

  @NonNull
  public final TextView tvShortFall;

  @NonNull
  public final TextView tvTargetQuantity;

  @NonNull
  public final TextView tvTargetQuantityWithoutArrow;

  @NonNull
  public final LinearLayout viewHeader;

  private ItemChamakteSitareListBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar
      progressBar, @NonNull TextView progressText, @NonNull TextView tvEarnedAmt, @NonNull TextView
      tvPartyName, @NonNull TextView tvSalesQuantity, @NonNull TextView tvShortFall, @NonNull
      TextView tvTargetQuantity, @NonNull TextView tvTargetQuantityWithoutArrow, @NonNull
      LinearLayout viewHeader) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.progressText = progressText;
    this.tvEarnedAmt = tvEarnedAmt;
    this.tvPartyName = tvPartyName;
    this.tvSalesQuantity = tvSalesQuantity;
    this.tvShortFall = tvShortFall;
    this.tvTargetQuantity = tvTargetQuantity;
    this.tvTargetQuantityWithoutArrow = tvTargetQuantityWithoutArrow;
    this.viewHeader = viewHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChamakteSitareListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChamakteSitareListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_chamakte_sitare_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChamakteSitareListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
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

      id = R.id.tvEarnedAmt;
      TextView tvEarnedAmt = ViewBindings.findChildViewById(rootView, id);
      if (tvEarnedAmt == null) {
        break missingId;
      }

      id = R.id.tvPartyName;
      TextView tvPartyName = ViewBindings.findChildViewById(rootView, id);
      if (tvPartyName == null) {
        break missingId;
      }

      id = R.id.tvSalesQuantity;
      TextView tvSalesQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvSalesQuantity == null) {
        break missingId;
      }

      id = R.id.tvShortFall;
      TextView tvShortFall = ViewBindings.findChildViewById(rootView, id);
      if (tvShortFall == null) {
        break missingId;
      }

      id = R.id.tvTargetQuantity;
      TextView tvTargetQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvTargetQuantity == null) {
        break missingId;
      }

      id = R.id.tvTargetQuantityWithoutArrow;
      TextView tvTargetQuantityWithoutArrow = ViewBindings.findChildViewById(rootView, id);
      if (tvTargetQuantityWithoutArrow == null) {
        break missingId;
      }

      id = R.id.viewHeader;
      LinearLayout viewHeader = ViewBindings.findChildViewById(rootView, id);
      if (viewHeader == null) {
        break missingId;
      }

      return new ItemChamakteSitareListBinding((LinearLayout) rootView, progressBar, progressText,
          tvEarnedAmt, tvPartyName, tvSalesQuantity, tvShortFall, tvTargetQuantity,
          tvTargetQuantityWithoutArrow, viewHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
