/*
 * Binds the expenses_report_item_row layout: a RelativeLayout root holding a CardView, three
 * ImageViews, four AppCompatTextViews and a LinearLayout. inflate always inflates detached,
 * attaches only when asked, and hands the result to bind. bind checks nine required children in
 * declaration order, stopping at the first one that is absent and throwing with its resource name.
 * The finished holder just exposes those references for filling in one expense row.
 */
package com.valrovex.goldmedal.executiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrovex.goldmedal.executiveapp.R;

/**
 * Immutable holder for one row; a fresh instance comes from each inflate or bind call.
 */
public final class ExpensesReportItemRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView avatarImageView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatTextView categoryTextView;

  @NonNull
  public final AppCompatTextView dateTextView;

  @NonNull
  public final AppCompatTextView expenseAmtTextView;

  @NonNull
  public final ImageView imageEdit;

  @NonNull
  public final ImageView imvPdf;

  @NonNull
  public final LinearLayout llPdf;

  @NonNull
  public final AppCompatTextView organizationTextView;

  private ExpensesReportItemRowBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView avatarImageView, @NonNull CardView cardView,
      @NonNull AppCompatTextView categoryTextView, @NonNull AppCompatTextView dateTextView,
      @NonNull AppCompatTextView expenseAmtTextView, @NonNull ImageView imageEdit,
      @NonNull ImageView imvPdf, @NonNull LinearLayout llPdf,
      @NonNull AppCompatTextView organizationTextView) {
    this.rootView = rootView;
    this.avatarImageView = avatarImageView;
    this.cardView = cardView;
    this.categoryTextView = categoryTextView;
    this.dateTextView = dateTextView;
    this.expenseAmtTextView = expenseAmtTextView;
    this.imageEdit = imageEdit;
    this.imvPdf = imvPdf;
    this.llPdf = llPdf;
    this.organizationTextView = organizationTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpensesReportItemRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root element's layout_ attributes are not applied yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpensesReportItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent but not attaching gives the row correct layout parameters while inflate
    // still returns the row root. attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.expenses_report_item_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpensesReportItemRowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any null lookup jumps past the constructor with id still holding the failing view's ID.
    missingId: {
      id = R.id.avatarImageView;
      ImageView avatarImageView = ViewBindings.findChildViewById(rootView, id);
      if (avatarImageView == null) {
        break missingId;
      }

      id = R.id.cardView;
      // The lookup's result is typed by the variable it is assigned to. If the view with this ID
      // is of some other class, ClassCastException is thrown here rather than the missing-view
      // error.
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.categoryTextView;
      AppCompatTextView categoryTextView = ViewBindings.findChildViewById(rootView, id);
      if (categoryTextView == null) {
        break missingId;
      }

      id = R.id.dateTextView;
      AppCompatTextView dateTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateTextView == null) {
        break missingId;
      }

      id = R.id.expenseAmtTextView;
      AppCompatTextView expenseAmtTextView = ViewBindings.findChildViewById(rootView, id);
      if (expenseAmtTextView == null) {
        break missingId;
      }

      id = R.id.imageEdit;
      ImageView imageEdit = ViewBindings.findChildViewById(rootView, id);
      if (imageEdit == null) {
        break missingId;
      }

      id = R.id.imvPdf;
      ImageView imvPdf = ViewBindings.findChildViewById(rootView, id);
      if (imvPdf == null) {
        break missingId;
      }

      id = R.id.llPdf;
      LinearLayout llPdf = ViewBindings.findChildViewById(rootView, id);
      if (llPdf == null) {
        break missingId;
      }

      id = R.id.organizationTextView;
      AppCompatTextView organizationTextView = ViewBindings.findChildViewById(rootView, id);
      if (organizationTextView == null) {
        break missingId;
      }

      // All nine children were found. The root must be a RelativeLayout for this cast to succeed.
      return new ExpensesReportItemRowBinding((RelativeLayout) rootView, avatarImageView, cardView,
          categoryTextView, dateTextView, expenseAmtTextView, imageEdit, imvPdf, llPdf,
          organizationTextView);
    }
    // Example: if imvPdf is absent, the lookups before it succeed, id holds R.id.imvPdf, and the
    // message reads "Missing required view with ID: " followed by that ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
