/*
 * Holds the views of the ePOD screen layout: inflate builds the tree from
 * R.layout.fragment_e_p_o_d, and bind looks up thirteen child views by ID, then hands them with
 * the LinearLayout root to the private constructor. Callers read the pending, received and total
 * count texts, the from and to date header and value texts, the list, the search box and the
 * content and overlay containers through the public final fields. Each instance stays fixed to the
 * one tree it was bound to.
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

public final class FragmentEPODBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names are camel case while some layout IDs use underscores, e.g. this field is found
   * under R.id.ll_pending; renaming either side must keep that pairing in bind.
   */
  @NonNull
  public final LinearLayout llPending;

  @NonNull
  public final LinearLayout llReceived;

  @NonNull
  public final RelativeLayout rlEPODContent;

  @NonNull
  public final RelativeLayout rlEPODOverlay;

  @NonNull
  public final RecyclerView rvEPOD;

  @NonNull
  public final SearchView searchEpod;

  @NonNull
  public final TextView tvFromDateHeader;

  @NonNull
  public final TextView tvFromDateValue;

  @NonNull
  public final TextView tvToDateHeader;

  @NonNull
  public final TextView tvToDateValue;

  @NonNull
  public final TextView txtPendingCount;

  @NonNull
  public final TextView txtReceivedCount;

  @NonNull
  public final TextView txtTotalCount;

  /**
   * Only bind calls this, after every lookup has returned a view, so no field is ever null.
   */
  private FragmentEPODBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llPending,
      @NonNull LinearLayout llReceived, @NonNull RelativeLayout rlEPODContent,
      @NonNull RelativeLayout rlEPODOverlay, @NonNull RecyclerView rvEPOD,
      @NonNull SearchView searchEpod, @NonNull TextView tvFromDateHeader,
      @NonNull TextView tvFromDateValue, @NonNull TextView tvToDateHeader,
      @NonNull TextView tvToDateValue, @NonNull TextView txtPendingCount,
      @NonNull TextView txtReceivedCount, @NonNull TextView txtTotalCount) {
    this.rootView = rootView;
    this.llPending = llPending;
    this.llReceived = llReceived;
    this.rlEPODContent = rlEPODContent;
    this.rlEPODOverlay = rlEPODOverlay;
    this.rvEPOD = rvEPOD;
    this.searchEpod = searchEpod;
    this.tvFromDateHeader = tvFromDateHeader;
    this.tvFromDateValue = tvFromDateValue;
    this.tvToDateHeader = tvToDateHeader;
    this.tvToDateValue = tvToDateValue;
    this.txtPendingCount = txtPendingCount;
    this.txtReceivedCount = txtReceivedCount;
    this.txtTotalCount = txtTotalCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEPODBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEPODBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent stays false in this call so the inflater returns the new layout itself; with
    // true it would return parent, and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.fragment_e_p_o_d, parent, false);
    // A true flag requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEPODBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its ID can be reported.
    int id;
    // The thirteen lookups run in the order below, and the first null stops the rest; e.g. if only
    // txt_total_count is missing, twelve lookups succeed and the exception names that last ID.
    missingId: {
      id = R.id.ll_pending;
      LinearLayout llPending = ViewBindings.findChildViewById(rootView, id);
      if (llPending == null) {
        break missingId;
      }

      id = R.id.ll_received;
      LinearLayout llReceived = ViewBindings.findChildViewById(rootView, id);
      if (llReceived == null) {
        break missingId;
      }

      id = R.id.rlEPODContent;
      RelativeLayout rlEPODContent = ViewBindings.findChildViewById(rootView, id);
      if (rlEPODContent == null) {
        break missingId;
      }

      id = R.id.rlEPODOverlay;
      RelativeLayout rlEPODOverlay = ViewBindings.findChildViewById(rootView, id);
      if (rlEPODOverlay == null) {
        break missingId;
      }

      id = R.id.rvEPOD;
      RecyclerView rvEPOD = ViewBindings.findChildViewById(rootView, id);
      if (rvEPOD == null) {
        break missingId;
      }

      id = R.id.searchEpod;
      SearchView searchEpod = ViewBindings.findChildViewById(rootView, id);
      if (searchEpod == null) {
        break missingId;
      }

      id = R.id.tvFromDateHeader;
      TextView tvFromDateHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvFromDateHeader == null) {
        break missingId;
      }

      id = R.id.tvFromDateValue;
      TextView tvFromDateValue = ViewBindings.findChildViewById(rootView, id);
      if (tvFromDateValue == null) {
        break missingId;
      }

      id = R.id.tvToDateHeader;
      TextView tvToDateHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvToDateHeader == null) {
        break missingId;
      }

      id = R.id.tvToDateValue;
      TextView tvToDateValue = ViewBindings.findChildViewById(rootView, id);
      if (tvToDateValue == null) {
        break missingId;
      }

      id = R.id.txt_pending_count;
      TextView txtPendingCount = ViewBindings.findChildViewById(rootView, id);
      if (txtPendingCount == null) {
        break missingId;
      }

      id = R.id.txt_received_count;
      TextView txtReceivedCount = ViewBindings.findChildViewById(rootView, id);
      if (txtReceivedCount == null) {
        break missingId;
      }

      id = R.id.txt_total_count;
      TextView txtTotalCount = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalCount == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, because none of the
      // lookups above check the root's own type.
      return new FragmentEPODBinding((LinearLayout) rootView, llPending, llReceived, rlEPODContent,
          rlEPODOverlay, rvEPOD, searchEpod, tvFromDateHeader, tvFromDateValue, tvToDateHeader,
          tvToDateValue, txtPendingCount, txtReceivedCount, txtTotalCount);
    }
    // The int ID left in id is turned into its full resource name, so the message points at the
    // layout entry rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
