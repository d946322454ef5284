/*
 * Binds the order summary layout's views: the two RelativeLayouts, the list, the SearchView and
 * the two date TextViews. The inflate methods build the tree from R.layout.fragment_order_summary
 * and delegate to bind. bind looks up each required id in turn and constructs the binding only
 * when all of them are present, so an existing instance never holds a null field. A missing id
 * ends binding with a NullPointerException that carries that id's resource name.
 */
package com.valrovex.goldmedal.executiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrovex.goldmedal.executiveapp.R;

public final class FragmentOrderSummaryBinding implements ViewBinding {
  /**
   * Returned by getRoot as a LinearLayout, which is the type bind casts the incoming view to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlOrderSummaryContent;

  @NonNull
  public final RelativeLayout rlOrderSummaryOverlay;

  @NonNull
  public final RecyclerView rvOrderSummaryList;

  @NonNull
  public final SearchView searchStatus;

  @NonNull
  public final TextView tvOrderFromDateValue;

  @NonNull
  public final TextView tvOrderToDateValue;

  private FragmentOrderSummaryBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlOrderSummaryContent,
      @NonNull RelativeLayout rlOrderSummaryOverlay, @NonNull RecyclerView rvOrderSummaryList,
      @NonNull SearchView searchStatus, @NonNull TextView tvOrderFromDateValue,
      @NonNull TextView tvOrderToDateValue) {
    this.rootView = rootView;
    this.rlOrderSummaryContent = rlOrderSummaryContent;
    this.rlOrderSummaryOverlay = rlOrderSummaryOverlay;
    this.rvOrderSummaryList = rvOrderSummaryList;
    this.searchStatus = searchStatus;
    this.tvOrderFromDateValue = tvOrderFromDateValue;
    this.tvOrderToDateValue = tvOrderToDateValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the caller must place getRoot into a hierarchy itself,
    // and the root gets no container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, because that would return the parent instead of the
    // inflated root that bind expects.
    View root = inflater.inflate(R.layout.fragment_order_summary, parent, false);
    if (attachToParent) {
      // attachToParent must only be true when parent is non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderSummaryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block collects every failure at one exit. id is updated before each lookup, so
    // when one returns null it identifies the culprit. For example, if the first four views
    // resolve but tvOrderFromDateValue does not, id is R.id.tvOrderFromDateValue and
    // tvOrderToDateValue is never looked up.
    missingId: {
      id = R.id.rlOrderSummaryContent;
      RelativeLayout rlOrderSummaryContent = ViewBindings.findChildViewById(rootView, id);
      if (rlOrderSummaryContent == null) {
        break missingId;
      }

      id = R.id.rlOrderSummaryOverlay;
      RelativeLayout rlOrderSummaryOverlay = ViewBindings.findChildViewById(rootView, id);
      if (rlOrderSummaryOverlay == null) {
        break missingId;
      }

      id = R.id.rvOrderSummaryList;
      RecyclerView rvOrderSummaryList = ViewBindings.findChildViewById(rootView, id);
      if (rvOrderSummaryList == null) {
        break missingId;
      }

      id = R.id.searchStatus;
      SearchView searchStatus = ViewBindings.findChildViewById(rootView, id);
      if (searchStatus == null) {
        break missingId;
      }

      id = R.id.tvOrderFromDateValue;
      TextView tvOrderFromDateValue = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderFromDateValue == null) {
        break missingId;
      }

      id = R.id.tvOrderToDateValue;
      TextView tvOrderToDateValue = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderToDateValue == null) {
        break missingId;
      }

      // This point is reached only when all six lookups succeeded. The cast requires the root to
      // be a LinearLayout.
      return new FragmentOrderSummaryBinding((LinearLayout) rootView, rlOrderSummaryContent,
          rlOrderSummaryOverlay, rvOrderSummaryList, searchStatus, tvOrderFromDateValue,
          tvOrderToDateValue);
    }
    // id here is always the first missing view's id, because every successful path has already
    // returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
