/*
 * Gives typed access to the views of one inflated layout, so callers never look them up by ID
 * themselves. Either inflate overload builds the view tree and hands its root to bind. bind finds
 * twelve required descendants, throws a NullPointerException naming the first one that is absent,
 * and otherwise passes them all to the private constructor. After that the instance is only read:
 * getRoot returns the ConstraintLayout root and each public final field holds one child view.
 */
package com.valrovex.goldmedal.executiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrovex.goldmedal.executiveapp.R;

public final class FragmentLeadGenerationRequestBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, whose return type is narrowed to ConstraintLayout so
   * callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideLine50Vertical;

  @NonNull
  public final ImageView ivFromDate;

  @NonNull
  public final ImageView ivToDate;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final TextView tvFromDate;

  @NonNull
  public final TextView tvFromDateTxt;

  @NonNull
  public final TextView tvToDate;

  @NonNull
  public final TextView tvToDateTxt;

  @NonNull
  public final View viewFromDate;

  @NonNull
  public final View viewToDate;

  /**
   * Private, so every instance comes from bind, which has already rejected null for each argument.
   */
  private FragmentLeadGenerationRequestBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideLine50Vertical, @NonNull ImageView ivFromDate,
      @NonNull ImageView ivToDate, @NonNull RelativeLayout rlContainer,
      @NonNull RecyclerView rvList, @NonNull SearchView searchView, @NonNull TextView tvFromDate,
      @NonNull TextView tvFromDateTxt, @NonNull TextView tvToDate, @NonNull TextView tvToDateTxt,
      @NonNull View viewFromDate, @NonNull View viewToDate) {
    this.rootView = rootView;
    this.guideLine50Vertical = guideLine50Vertical;
    this.ivFromDate = ivFromDate;
    this.ivToDate = ivToDate;
    this.rlContainer = rlContainer;
    this.rvList = rvList;
    this.searchView = searchView;
    this.tvFromDate = tvFromDate;
    this.tvFromDateTxt = tvFromDateTxt;
    this.tvToDate = tvToDate;
    this.tvToDateTxt = tvToDateTxt;
    this.viewFromDate = viewFromDate;
    this.viewToDate = viewToDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater ignores the layout_ attributes of the layout's root, so the
   * root gets no layout params.
   */
  @NonNull
  public static FragmentLeadGenerationRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because it is used directly in addView.
   */
  @NonNull
  public static FragmentLeadGenerationRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params suited to the parent without
    // attaching. Attaching by hand below keeps root as the layout's own root, because inflating
    // with true would return the parent instead.
    View root = inflater.inflate(R.layout.fragment_lead_generation_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLeadGenerationRequestBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in a fixed order. The first null breaks out with id still holding the failed ID,
    // so only that view is reported even when several are missing.
    missingId: {
      id = R.id.guideLine_50_vertical;
      // The result is cast to the variable's type, so a view with this ID but of another class
      // fails here with ClassCastException rather than null.
      Guideline guideLine50Vertical = ViewBindings.findChildViewById(rootView, id);
      if (guideLine50Vertical == null) {
        break missingId;
      }

      id = R.id.iv_from_date;
      ImageView ivFromDate = ViewBindings.findChildViewById(rootView, id);
      if (ivFromDate == null) {
        break missingId;
      }

      id = R.id.iv_to_date;
      ImageView ivToDate = ViewBindings.findChildViewById(rootView, id);
      if (ivToDate == null) {
        break missingId;
      }

      id = R.id.rlContainer;
      RelativeLayout rlContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlContainer == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.search_view;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.tv_from_date;
      TextView tvFromDate = ViewBindings.findChildViewById(rootView, id);
      if (tvFromDate == null) {
        break missingId;
      }

      id = R.id.tv_from_date_txt;
      TextView tvFromDateTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvFromDateTxt == null) {
        break missingId;
      }

      id = R.id.tv_to_date;
      TextView tvToDate = ViewBindings.findChildViewById(rootView, id);
      if (tvToDate == null) {
        break missingId;
      }

      id = R.id.tv_to_date_txt;
      TextView tvToDateTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvToDateTxt == null) {
        break missingId;
      }

      id = R.id.view_from_date;
      View viewFromDate = ViewBindings.findChildViewById(rootView, id);
      if (viewFromDate == null) {
        break missingId;
      }

      id = R.id.view_to_date;
      View viewToDate = ViewBindings.findChildViewById(rootView, id);
      if (viewToDate == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed. A root that is not a ConstraintLayout fails
      // at this cast.
      return new FragmentLeadGenerationRequestBinding((ConstraintLayout) rootView,
          guideLine50Vertical, ivFromDate, ivToDate, rlContainer, rvList, searchView, tvFromDate,
          tvFromDateTxt, tvToDate, tvToDateTxt, viewFromDate, viewToDate);
    }
    // Turns the numeric ID into its full resource name. A missing iv_to_date gives a message
    // ending in ":id/iv_to_date" rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
