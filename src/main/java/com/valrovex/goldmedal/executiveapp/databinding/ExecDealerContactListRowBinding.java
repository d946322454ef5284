/*
 * Binds one row of the exec_dealer_contact_list_row layout, a LinearLayout holding ten required
 * children. inflate creates the row and hands its root to bind. bind looks up each child by id in
 * a fixed order and returns an instance only when all ten are present; otherwise it throws with
 * the resource name of the first missing id. The three-argument inflate takes an optional parent,
 * which supplies layout params for the row before the caller attaches it.
 */
package com.valrovex.goldmedal.executiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrovex.goldmedal.executiveapp.R;

public final class ExecDealerContactListRowBinding implements ViewBinding {
  /**
   * Exposed through getRoot typed as LinearLayout, the type bind casts the root to.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Resolved from R.id.iv_share, so the field name differs from the id name.
   */
  @NonNull
  public final ImageView ivShare;

  /**
   * llDealerAddress, llDealerPhone and llEmail are separate views from the TextViews
   * tvDealerAddressContactList, tvDealerPhone and tvEmail, and each one is resolved by its own id.
   */
  @NonNull
  public final LinearLayout llDealerAddress;

  @NonNull
  public final LinearLayout llDealerPhone;

  @NonNull
  public final LinearLayout llEmail;

  @NonNull
  public final TextView tvDealerAddressContactList;

  @NonNull
  public final TextView tvDealerNameContactList;

  @NonNull
  public final TextView tvDealerPhone;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvGST;

  @NonNull
  public final TextView txtContactMode;

  /**
   * Private; bind is its only caller and passes only views it has already checked for null.
   */
  private ExecDealerContactListRowBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivShare, @NonNull LinearLayout llDealerAddress,
      @NonNull LinearLayout llDealerPhone, @NonNull LinearLayout llEmail,
      @NonNull TextView tvDealerAddressContactList, @NonNull TextView tvDealerNameContactList,
      @NonNull TextView tvDealerPhone, @NonNull TextView tvEmail, @NonNull TextView tvGST,
      @NonNull TextView txtContactMode) {
    this.rootView = rootView;
    this.ivShare = ivShare;
    this.llDealerAddress = llDealerAddress;
    this.llDealerPhone = llDealerPhone;
    this.llEmail = llEmail;
    this.tvDealerAddressContactList = tvDealerAddressContactList;
    this.tvDealerNameContactList = tvDealerNameContactList;
    this.tvDealerPhone = tvDealerPhone;
    this.tvEmail = tvEmail;
    this.tvGST = tvGST;
    this.txtContactMode = txtContactMode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the row gets no container layout params and stays detached.
   */
  @NonNull
  public static ExecDealerContactListRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent false the caller must add the root itself. With true, parent must be
   * non-null, or the addView call throws a NullPointerException.
   */
  @NonNull
  public static ExecDealerContactListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.exec_dealer_contact_list_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout. The cast runs only after all ten lookups succeed, so a
   * missing child is reported before a wrong root type.
   */
  @NonNull
  public static ExecDealerContactListRowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Worked case: if tvEmail and tvGST are both absent, lookups one to seven pass, the eighth
    // (tvEmail) breaks out, and the message names tvEmail only.
    missingId: {
      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.llDealerAddress;
      LinearLayout llDealerAddress = ViewBindings.findChildViewById(rootView, id);
      if (llDealerAddress == null) {
        break missingId;
      }

      id = R.id.llDealerPhone;
      LinearLayout llDealerPhone = ViewBindings.findChildViewById(rootView, id);
      if (llDealerPhone == null) {
        break missingId;
      }

      id = R.id.llEmail;
      LinearLayout llEmail = ViewBindings.findChildViewById(rootView, id);
      if (llEmail == null) {
        break missingId;
      }

      id = R.id.tvDealerAddressContactList;
      TextView tvDealerAddressContactList = ViewBindings.findChildViewById(rootView, id);
      if (tvDealerAddressContactList == null) {
        break missingId;
      }

      id = R.id.tvDealerNameContactList;
      TextView tvDealerNameContactList = ViewBindings.findChildViewById(rootView, id);
      if (tvDealerNameContactList == null) {
        break missingId;
      }

      id = R.id.tvDealerPhone;
      TextView tvDealerPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvDealerPhone == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tvGST;
      TextView tvGST = ViewBindings.findChildViewById(rootView, id);
      if (tvGST == null) {
        break missingId;
      }

      id = R.id.txtContactMode;
      TextView txtContactMode = ViewBindings.findChildViewById(rootView, id);
      if (txtContactMode == null) {
        break missingId;
      }

      return new ExecDealerContactListRowBinding((LinearLayout) rootView, ivShare,
          llDealerAddress, llDealerPhone, llEmail, tvDealerAddressContactList,
          tvDealerNameContactList, tvDealerPhone, tvEmail, tvGST, txtContactMode);
    }
    // Turns the recorded id into its package:type/entry resource name for the exception message,
    // so the failure names the view and not a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
