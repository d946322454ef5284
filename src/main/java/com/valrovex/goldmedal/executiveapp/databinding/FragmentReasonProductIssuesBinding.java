package com.valrovex.goldmedal.executiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrovex.goldmedal.executiveapp.R;

/**
 * Binds the views of fragment_reason_product_issues that code reads.
 * Written by hand in the form of the generated bindings beside it.
 */
public final class FragmentReasonProductIssuesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView progressText;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final RecyclerView rvDealerWise;

  @NonNull
  public final TextView tvQualityIssue;

  @NonNull
  public final TextView tvQualityIssueValue;

  private FragmentReasonProductIssuesBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar
      progressBar, @NonNull TextView progressText, @NonNull RelativeLayout rlContainer, @NonNull
      RecyclerView rvDealerWise, @NonNull TextView tvQualityIssue, @NonNull TextView
      tvQualityIssueValue) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.progressText = progressText;
    this.rlContainer = rlContainer;
    this.rvDealerWise = rvDealerWise;
    this.tvQualityIssue = tvQualityIssue;
    this.tvQualityIssueValue = tvQualityIssueValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReasonProductIssuesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReasonProductIssuesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_reason_product_issues, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReasonProductIssuesBinding bind(@NonNull View rootView) {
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

      id = R.id.rlContainer;
      RelativeLayout rlContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlContainer == null) {
        break missingId;
      }

      id = R.id.rvDealerWise;
      RecyclerView rvDealerWise = ViewBindings.findChildViewById(rootView, id);
      if (rvDealerWise == null) {
        break missingId;
      }

      id = R.id.tvQualityIssue;
      TextView tvQualityIssue = ViewBindings.findChildViewById(rootView, id);
      if (tvQualityIssue == null) {
        break missingId;
      }

      id = R.id.tvQualityIssueValue;
      TextView tvQualityIssueValue = ViewBindings.findChildViewById(rootView, id);
      if (tvQualityIssueValue == null) {
        break missingId;
      }

      return new FragmentReasonProductIssuesBinding((LinearLayout) rootView, progressBar,
          progressText, rlContainer, rvDealerWise, tvQualityIssue, tvQualityIssueValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
