/*
 * Binds the travel_request_detail_tab_bar layout, a CardView root holding four groups named
 * approval, pending, reject and withdraw. Each group has a text view, a matching Num text view and
 * a plain View. The layout also has a red background view and three separator views. bind treats
 * the root card as the header itself, then looks up sixteen children in order, constructing the
 * binding only after every one is found. Callers get the views through public final fields, and
 * the binding holds no other state.
 */
package com.valrovex.goldmedal.executiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrovex.goldmedal.executiveapp.R;

public final class TravelRequestDetailTabBarBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same CardView as rootView, since bind passes the root for both.
   */
  @NonNull
  public final CardView clHeader;

  @NonNull
  public final TextView tvApproval;

  @NonNull
  public final TextView tvApprovalNum;

  @NonNull
  public final TextView tvPending;

  @NonNull
  public final TextView tvPendingNum;

  @NonNull
  public final TextView tvReject;

  @NonNull
  public final TextView tvRejectNum;

  @NonNull
  public final TextView tvWithdraw;

  @NonNull
  public final TextView tvWithdrawNum;

  @NonNull
  public final View viewApproval;

  @NonNull
  public final View viewPending;

  @NonNull
  public final View viewRedBg;

  @NonNull
  public final View viewReject;

  @NonNull
  public final View viewSeparator;

  @NonNull
  public final View viewSeparator1;

  @NonNull
  public final View viewSeparator2;

  @NonNull
  public final View viewWithdraw;

  private TravelRequestDetailTabBarBinding(@NonNull CardView rootView, @NonNull CardView clHeader,
      @NonNull TextView tvApproval, @NonNull TextView tvApprovalNum, @NonNull TextView tvPending,
      @NonNull TextView tvPendingNum, @NonNull TextView tvReject, @NonNull TextView tvRejectNum,
      @NonNull TextView tvWithdraw, @NonNull TextView tvWithdrawNum, @NonNull View viewApproval,
      @NonNull View viewPending, @NonNull View viewRedBg, @NonNull View viewReject,
      @NonNull View viewSeparator, @NonNull View viewSeparator1, @NonNull View viewSeparator2,
      @NonNull View viewWithdraw) {
    this.rootView = rootView;
    this.clHeader = clHeader;
    this.tvApproval = tvApproval;
    this.tvApprovalNum = tvApprovalNum;
    this.tvPending = tvPending;
    this.tvPendingNum = tvPendingNum;
    this.tvReject = tvReject;
    this.tvRejectNum = tvRejectNum;
    this.tvWithdraw = tvWithdraw;
    this.tvWithdrawNum = tvWithdrawNum;
    this.viewApproval = viewApproval;
    this.viewPending = viewPending;
    this.viewRedBg = viewRedBg;
    this.viewReject = viewReject;
    this.viewSeparator = viewSeparator;
    this.viewSeparator1 = viewSeparator1;
    this.viewSeparator2 = viewSeparator2;
    this.viewWithdraw = viewWithdraw;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static TravelRequestDetailTabBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: with a null parent no layout parameters from a container apply, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelRequestDetailTabBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so this always returns the new CardView root; with
    // attach set, the inflater would return parent instead, and bind would receive the wrong view.
    View root = inflater.inflate(R.layout.travel_request_detail_tab_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a CardView. The cast ahead of the lookups throws ClassCastException before
   * any child is checked.
   */
  @NonNull
  public static TravelRequestDetailTabBarBinding bind(@NonNull View rootView) {
    // The root view itself is the header card; each required child is looked up in turn and
    // the first missing one is reported by its ID.
    CardView clHeader = (CardView) rootView;
    int id;
    missingId: {
      // Order matters only for which ID is reported. If tv_pending and view_red_bg are both
      // missing, tv_pending is reported because it is searched third and the block exits there.
      id = R.id.tv_approval;
      TextView tvApproval = ViewBindings.findChildViewById(rootView, id);
      if (tvApproval == null) {
        break missingId;
      }

      id = R.id.tv_approval_num;
      TextView tvApprovalNum = ViewBindings.findChildViewById(rootView, id);
      if (tvApprovalNum == null) {
        break missingId;
      }

      id = R.id.tv_pending;
      TextView tvPending = ViewBindings.findChildViewById(rootView, id);
      if (tvPending == null) {
        break missingId;
      }

      id = R.id.tv_pending_num;
      TextView tvPendingNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPendingNum == null) {
        break missingId;
      }

      id = R.id.tv_reject;
      TextView tvReject = ViewBindings.findChildViewById(rootView, id);
      if (tvReject == null) {
        break missingId;
      }

      id = R.id.tv_reject_num;
      TextView tvRejectNum = ViewBindings.findChildViewById(rootView, id);
      if (tvRejectNum == null) {
        break missingId;
      }

      id = R.id.tv_withdraw;
      TextView tvWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdraw == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_num;
      TextView tvWithdrawNum = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawNum == null) {
        break missingId;
      }

      // These eight lookups accept any View subclass. The text lookups above cast their result to
      // TextView at assignment, so a non-text view under those IDs throws ClassCastException
      // there.
      id = R.id.view_approval;
      View viewApproval = ViewBindings.findChildViewById(rootView, id);
      if (viewApproval == null) {
        break missingId;
      }

      id = R.id.view_pending;
      View viewPending = ViewBindings.findChildViewById(rootView, id);
      if (viewPending == null) {
        break missingId;
      }

      id = R.id.view_red_bg;
      View viewRedBg = ViewBindings.findChildViewById(rootView, id);
      if (viewRedBg == null) {
        break missingId;
      }

      id = R.id.view_reject;
      View viewReject = ViewBindings.findChildViewById(rootView, id);
      if (viewReject == null) {
        break missingId;
      }

      id = R.id.view_separator;
      View viewSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparator == null) {
        break missingId;
      }

      id = R.id.view_separator1;
      View viewSeparator1 = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparator1 == null) {
        break missingId;
      }

      id = R.id.view_separator2;
      View viewSeparator2 = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparator2 == null) {
        break missingId;
      }

      id = R.id.view_withdraw;
      View viewWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (viewWithdraw == null) {
        break missingId;
      }

      // Both rootView and clHeader receive the root, and the constructor takes the sixteen
      // children in the same order they were looked up.
      return new TravelRequestDetailTabBarBinding((CardView) rootView, clHeader, tvApproval,
          tvApprovalNum, tvPending, tvPendingNum, tvReject, tvRejectNum, tvWithdraw, tvWithdrawNum,
          viewApproval, viewPending, viewRedBg, viewReject, viewSeparator, viewSeparator1,
          viewSeparator2, viewWithdraw);
    }
    // Reached only through a break, when id holds the first ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
