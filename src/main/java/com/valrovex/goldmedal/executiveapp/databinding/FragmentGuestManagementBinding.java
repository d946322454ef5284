/*
 * Gives typed access to the views of the fragment_guest_management layout, whose top view must be
 * a ConstraintLayout. Both inflate overloads end in bind. bind looks up each required child id in
 * a fixed order, stops at the first one that is absent and throws a NullPointerException naming
 * it. One child, guest_management_no_data, is not stored as a View: bind passes it to
 * NoDataAvailableCommonBinding.bind and keeps the resulting object. On success, the private
 * constructor receives the root plus sixteen child references.
 */
package com.valrovex.goldmedal.executiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SearchView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrovex.goldmedal.executiveapp.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentGuestManagementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnAddGuest;

  @NonNull
  public final MaterialButton btnGiftScan;

  @NonNull
  public final MaterialButton btnScan;

  @NonNull
  public final MaterialButton btnSendInvite;

  @NonNull
  public final CardView cvCheckedIn;

  @NonNull
  public final CardView cvInterested;

  @NonNull
  public final CardView cvPending;

  @NonNull
  public final CardView cvTotal;

  /**
   * Holds a nested binding created in bind from the view with id guest_management_no_data, not
   * that view itself; reach the included block's contents through this object.
   */
  @NonNull
  public final NoDataAvailableCommonBinding guestManagementNoData;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final RecyclerView rvGuestList;

  @NonNull
  public final SearchView svGuestManagement;

  @NonNull
  public final AppCompatTextView tvCount;

  @NonNull
  public final AppCompatTextView tvCountCheckIn;

  @NonNull
  public final AppCompatTextView tvCountInterested;

  @NonNull
  public final AppCompatTextView tvCountPending;

  /**
   * Private so instances come only from bind, after every view lookup has passed its null check.
   */
  private FragmentGuestManagementBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnAddGuest, @NonNull MaterialButton btnGiftScan,
      @NonNull MaterialButton btnScan, @NonNull MaterialButton btnSendInvite,
      @NonNull CardView cvCheckedIn, @NonNull CardView cvInterested, @NonNull CardView cvPending,
      @NonNull CardView cvTotal, @NonNull NoDataAvailableCommonBinding guestManagementNoData,
      @NonNull RelativeLayout rlContainer, @NonNull RecyclerView rvGuestList,
      @NonNull SearchView svGuestManagement, @NonNull AppCompatTextView tvCount,
      @NonNull AppCompatTextView tvCountCheckIn, @NonNull AppCompatTextView tvCountInterested,
      @NonNull AppCompatTextView tvCountPending) {
    this.rootView = rootView;
    this.btnAddGuest = btnAddGuest;
    this.btnGiftScan = btnGiftScan;
    this.btnScan = btnScan;
    this.btnSendInvite = btnSendInvite;
    this.cvCheckedIn = cvCheckedIn;
    this.cvInterested = cvInterested;
    this.cvPending = cvPending;
    this.cvTotal = cvTotal;
    this.guestManagementNoData = guestManagementNoData;
    this.rlContainer = rlContainer;
    this.rvGuestList = rvGuestList;
    this.svGuestManagement = svGuestManagement;
    this.tvCount = tvCount;
    this.tvCountCheckIn = tvCountCheckIn;
    this.tvCountInterested = tvCountInterested;
    this.tvCountPending = tvCountPending;
  }

  /**
   * Returns the ConstraintLayout type, so callers need no cast to use it as one.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGuestManagementBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no LayoutParams come from the root's layout_ attributes until a
    // container adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGuestManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached; the parent only supplies LayoutParams here, and the attach
    // happens by hand below.
    View root = inflater.inflate(R.layout.fragment_guest_management, parent, false);
    // Requires a non-null parent when attachToParent is true, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any attach, so a missing view throws with the root already in parent.
    return bind(root);
  }

  @NonNull
  public static FragmentGuestManagementBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Every failed lookup breaks out of this labeled block with id left on the failing id, so the
    // return inside is the only way out on success.
    missingId: {
      // Order matters for reporting: if btn_scan and cv_total are both absent, only btn_scan is
      // named, because the search stops at the first null.
      id = R.id.btn_add_guest;
      MaterialButton btnAddGuest = ViewBindings.findChildViewById(rootView, id);
      if (btnAddGuest == null) {
        break missingId;
      }

      id = R.id.btn_gift_scan;
      MaterialButton btnGiftScan = ViewBindings.findChildViewById(rootView, id);
      if (btnGiftScan == null) {
        break missingId;
      }

      id = R.id.btn_scan;
      MaterialButton btnScan = ViewBindings.findChildViewById(rootView, id);
      if (btnScan == null) {
        break missingId;
      }

      id = R.id.btn_send_invite;
      MaterialButton btnSendInvite = ViewBindings.findChildViewById(rootView, id);
      if (btnSendInvite == null) {
        break missingId;
      }

      id = R.id.cv_checked_in;
      CardView cvCheckedIn = ViewBindings.findChildViewById(rootView, id);
      if (cvCheckedIn == null) {
        break missingId;
      }

      id = R.id.cv_interested;
      CardView cvInterested = ViewBindings.findChildViewById(rootView, id);
      if (cvInterested == null) {
        break missingId;
      }

      id = R.id.cv_pending;
      CardView cvPending = ViewBindings.findChildViewById(rootView, id);
      if (cvPending == null) {
        break missingId;
      }

      id = R.id.cv_total;
      CardView cvTotal = ViewBindings.findChildViewById(rootView, id);
      if (cvTotal == null) {
        break missingId;
      }

      id = R.id.guest_management_no_data;
      // Looked up as a plain View because only its presence is checked here; its contents are
      // typed by the nested binding on the next line.
      View guestManagementNoData = ViewBindings.findChildViewById(rootView, id);
      if (guestManagementNoData == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind receives a non-null view. Nothing here
      // catches what it throws, so any exception from it leaves this method unchanged and bypasses
      // the missing-id message below.
      NoDataAvailableCommonBinding binding_guestManagementNoData = NoDataAvailableCommonBinding.bind(guestManagementNoData);

      // R.id constants are shared across the app, so this is the same rlContainer id value that
      // the GST info binding looks up in its own layout.
      id = R.id.rlContainer;
      RelativeLayout rlContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlContainer == null) {
        break missingId;
      }

      id = R.id.rv_guest_list;
      RecyclerView rvGuestList = ViewBindings.findChildViewById(rootView, id);
      if (rvGuestList == null) {
        break missingId;
      }

      id = R.id.sv_guest_management;
      SearchView svGuestManagement = ViewBindings.findChildViewById(rootView, id);
      if (svGuestManagement == null) {
        break missingId;
      }

      id = R.id.tv_count;
      AppCompatTextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_count_check_in;
      AppCompatTextView tvCountCheckIn = ViewBindings.findChildViewById(rootView, id);
      if (tvCountCheckIn == null) {
        break missingId;
      }

      id = R.id.tv_count_interested;
      AppCompatTextView tvCountInterested = ViewBindings.findChildViewById(rootView, id);
      if (tvCountInterested == null) {
        break missingId;
      }

      id = R.id.tv_count_pending;
      AppCompatTextView tvCountPending = ViewBindings.findChildViewById(rootView, id);
      if (tvCountPending == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top view is not a ConstraintLayout; the
      // nested binding is passed in place of the raw included view.
      return new FragmentGuestManagementBinding((ConstraintLayout) rootView, btnAddGuest,
          btnGiftScan, btnScan, btnSendInvite, cvCheckedIn, cvInterested, cvPending, cvTotal,
          binding_guestManagementNoData, rlContainer, rvGuestList, svGuestManagement, tvCount,
          tvCountCheckIn, tvCountInterested, tvCountPending);
    }
    // For example, if every view exists except tv_count_pending, the last lookup breaks with id
    // still holding R.id.tv_count_pending, and the message ends in ":id/tv_count_pending".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
