/*
 * Gives typed access to the 27 views of the activity_dealer_profile layout, nine ImageViews and
 * eighteen TextViews under a ScrollView root. inflate creates the tree and hands its root to bind.
 * bind looks up each id below that root in the order the fields are declared, images before texts,
 * and throws on the first one it cannot find. Only a complete lookup reaches the private
 * constructor, so callers can use every field without null checks. getRoot returns the ScrollView
 * for the activity to show.
 */
package com.valrovex.goldmedal.executiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrovex.goldmedal.executiveapp.R;

public final class ActivityDealerProfileBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as ScrollView rather
   * than View.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * The nine ImageViews are looked up first in bind, so a layout lacking any of them fails before
   * any TextView is searched.
   */
  @NonNull
  public final ImageView imvCIN;

  @NonNull
  public final ImageView imvDealer;

  @NonNull
  public final ImageView imvEmail;

  @NonNull
  public final ImageView imvExecHead;

  @NonNull
  public final ImageView imvExecHeadMob;

  @NonNull
  public final ImageView imvFirm;

  @NonNull
  public final ImageView imvGST;

  @NonNull
  public final ImageView imvHomeBranch;

  @NonNull
  public final ImageView imvMob;

  /**
   * The TextViews follow in bind in this same declared order, so when several are absent the
   * exception names the one declared earliest, e.g. txtCINDesc before txtMobileNo.
   */
  @NonNull
  public final TextView txtCINDesc;

  @NonNull
  public final TextView txtCINNo;

  @NonNull
  public final TextView txtDealerDesc;

  @NonNull
  public final TextView txtDealerName;

  @NonNull
  public final TextView txtEmailDesc;

  @NonNull
  public final TextView txtEmailId;

  @NonNull
  public final TextView txtExecHeadDesc;

  @NonNull
  public final TextView txtExecHeadMobDesc;

  @NonNull
  public final TextView txtExecHeadMobileNo;

  @NonNull
  public final TextView txtFirmDesc;

  @NonNull
  public final TextView txtFirmName;

  @NonNull
  public final TextView txtGSTDesc;

  @NonNull
  public final TextView txtGSTNo;

  @NonNull
  public final TextView txtHomeBranch;

  @NonNull
  public final TextView txtHomeBranchDesc;

  @NonNull
  public final TextView txtImmediateExecHead;

  @NonNull
  public final TextView txtMob;

  @NonNull
  public final TextView txtMobileNo;

  /**
   * Takes twenty-eight positional parameters: the root, then nine ImageViews, then eighteen
   * TextViews. Since many of them share a type, reordering them here or in the call in bind still
   * compiles but wires fields to the wrong views, so both lists must change together.
   */
  private ActivityDealerProfileBinding(@NonNull ScrollView rootView, @NonNull ImageView imvCIN,
      @NonNull ImageView imvDealer, @NonNull ImageView imvEmail, @NonNull ImageView imvExecHead,
      @NonNull ImageView imvExecHeadMob, @NonNull ImageView imvFirm, @NonNull ImageView imvGST,
      @NonNull ImageView imvHomeBranch, @NonNull ImageView imvMob, @NonNull TextView txtCINDesc,
      @NonNull TextView txtCINNo, @NonNull TextView txtDealerDesc, @NonNull TextView txtDealerName,
      @NonNull TextView txtEmailDesc, @NonNull TextView txtEmailId,
      @NonNull TextView txtExecHeadDesc, @NonNull TextView txtExecHeadMobDesc,
      @NonNull TextView txtExecHeadMobileNo, @NonNull TextView txtFirmDesc,
      @NonNull TextView txtFirmName, @NonNull TextView txtGSTDesc, @NonNull TextView txtGSTNo,
      @NonNull TextView txtHomeBranch, @NonNull TextView txtHomeBranchDesc,
      @NonNull TextView txtImmediateExecHead, @NonNull TextView txtMob, @NonNull TextView txtMobileNo) {
    this.rootView = rootView;
    this.imvCIN = imvCIN;
    this.imvDealer = imvDealer;
    this.imvEmail = imvEmail;
    this.imvExecHead = imvExecHead;
    this.imvExecHeadMob = imvExecHeadMob;
    this.imvFirm = imvFirm;
    this.imvGST = imvGST;
    this.imvHomeBranch = imvHomeBranch;
    this.imvMob = imvMob;
    this.txtCINDesc = txtCINDesc;
    this.txtCINNo = txtCINNo;
    this.txtDealerDesc = txtDealerDesc;
    this.txtDealerName = txtDealerName;
    this.txtEmailDesc = txtEmailDesc;
    this.txtEmailId = txtEmailId;
    this.txtExecHeadDesc = txtExecHeadDesc;
    this.txtExecHeadMobDesc = txtExecHeadMobDesc;
    this.txtExecHeadMobileNo = txtExecHeadMobileNo;
    this.txtFirmDesc = txtFirmDesc;
    this.txtFirmName = txtFirmName;
    this.txtGSTDesc = txtGSTDesc;
    this.txtGSTNo = txtGSTNo;
    this.txtHomeBranch = txtHomeBranch;
    this.txtHomeBranchDesc = txtHomeBranchDesc;
    this.txtImmediateExecHead = txtImmediateExecHead;
    this.txtMob = txtMob;
    this.txtMobileNo = txtMobileNo;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDealerProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is detached and gets no parent-derived layout params; the
    // caller attaches it, for example by passing it to setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDealerProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach: the parent is used only to build layout params,
    // and addView below does the attaching, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_dealer_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can be called on a tree inflated elsewhere; findChildViewById searches only the descendants of
   * rootView, so views with these ids placed outside it are not found.
   */
  @NonNull
  public static ActivityDealerProfileBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    // id is assigned before every search, so whichever break fires, the code after the block reads
    // the id that failed; a successful pass returns from inside the block and never reaches that
    // code.
    missingId: {
      id = R.id.imvCIN;
      ImageView imvCIN = ViewBindings.findChildViewById(rootView, id);
      if (imvCIN == null) {
        break missingId;
      }

      id = R.id.imvDealer;
      ImageView imvDealer = ViewBindings.findChildViewById(rootView, id);
      if (imvDealer == null) {
        break missingId;
      }

      id = R.id.imvEmail;
      ImageView imvEmail = ViewBindings.findChildViewById(rootView, id);
      if (imvEmail == null) {
        break missingId;
      }

      id = R.id.imvExecHead;
      ImageView imvExecHead = ViewBindings.findChildViewById(rootView, id);
      if (imvExecHead == null) {
        break missingId;
      }

      id = R.id.imvExecHeadMob;
      ImageView imvExecHeadMob = ViewBindings.findChildViewById(rootView, id);
      if (imvExecHeadMob == null) {
        break missingId;
      }

      id = R.id.imvFirm;
      ImageView imvFirm = ViewBindings.findChildViewById(rootView, id);
      if (imvFirm == null) {
        break missingId;
      }

      id = R.id.imvGST;
      ImageView imvGST = ViewBindings.findChildViewById(rootView, id);
      if (imvGST == null) {
        break missingId;
      }

      id = R.id.imvHomeBranch;
      ImageView imvHomeBranch = ViewBindings.findChildViewById(rootView, id);
      if (imvHomeBranch == null) {
        break missingId;
      }

      // imvMob is the last image lookup; from the next step on, a failure means all nine images
      // were found.
      id = R.id.imvMob;
      ImageView imvMob = ViewBindings.findChildViewById(rootView, id);
      if (imvMob == null) {
        break missingId;
      }

      id = R.id.txtCINDesc;
      TextView txtCINDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtCINDesc == null) {
        break missingId;
      }

      id = R.id.txtCINNo;
      TextView txtCINNo = ViewBindings.findChildViewById(rootView, id);
      if (txtCINNo == null) {
        break missingId;
      }

      id = R.id.txtDealerDesc;
      TextView txtDealerDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtDealerDesc == null) {
        break missingId;
      }

      id = R.id.txtDealerName;
      TextView txtDealerName = ViewBindings.findChildViewById(rootView, id);
      if (txtDealerName == null) {
        break missingId;
      }

      id = R.id.txtEmailDesc;
      TextView txtEmailDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtEmailDesc == null) {
        break missingId;
      }

      id = R.id.txtEmailId;
      TextView txtEmailId = ViewBindings.findChildViewById(rootView, id);
      if (txtEmailId == null) {
        break missingId;
      }

      id = R.id.txtExecHeadDesc;
      TextView txtExecHeadDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtExecHeadDesc == null) {
        break missingId;
      }

      id = R.id.txtExecHeadMobDesc;
      TextView txtExecHeadMobDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtExecHeadMobDesc == null) {
        break missingId;
      }

      // Example: a layout lacking only txtExecHeadMobileNo passes the first seventeen lookups,
      // breaks here on the eighteenth with id set to R.id.txtExecHeadMobileNo, and skips the last
      // nine.
      id = R.id.txtExecHeadMobileNo;
      TextView txtExecHeadMobileNo = ViewBindings.findChildViewById(rootView, id);
      if (txtExecHeadMobileNo == null) {
        break missingId;
      }

      id = R.id.txtFirmDesc;
      TextView txtFirmDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtFirmDesc == null) {
        break missingId;
      }

      id = R.id.txtFirmName;
      TextView txtFirmName = ViewBindings.findChildViewById(rootView, id);
      if (txtFirmName == null) {
        break missingId;
      }

      id = R.id.txtGSTDesc;
      TextView txtGSTDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtGSTDesc == null) {
        break missingId;
      }

      id = R.id.txtGSTNo;
      TextView txtGSTNo = ViewBindings.findChildViewById(rootView, id);
      if (txtGSTNo == null) {
        break missingId;
      }

      id = R.id.txtHomeBranch;
      TextView txtHomeBranch = ViewBindings.findChildViewById(rootView, id);
      if (txtHomeBranch == null) {
        break missingId;
      }

      id = R.id.txtHomeBranchDesc;
      TextView txtHomeBranchDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtHomeBranchDesc == null) {
        break missingId;
      }

      id = R.id.txtImmediateExecHead;
      TextView txtImmediateExecHead = ViewBindings.findChildViewById(rootView, id);
      if (txtImmediateExecHead == null) {
        break missingId;
      }

      id = R.id.txtMob;
      TextView txtMob = ViewBindings.findChildViewById(rootView, id);
      if (txtMob == null) {
        break missingId;
      }

      // Last of the 27 lookups; control reaches the constructor call only when it succeeds.
      id = R.id.txtMobileNo;
      TextView txtMobileNo = ViewBindings.findChildViewById(rootView, id);
      if (txtMobileNo == null) {
        break missingId;
      }

      // The ScrollView cast needs the layout's root element to be a ScrollView; any other root
      // type throws ClassCastException here even though every child was found.
      return new ActivityDealerProfileBinding((ScrollView) rootView, imvCIN, imvDealer, imvEmail,
          imvExecHead, imvExecHeadMob, imvFirm, imvGST, imvHomeBranch, imvMob, txtCINDesc, txtCINNo,
          txtDealerDesc, txtDealerName, txtEmailDesc, txtEmailId, txtExecHeadDesc, txtExecHeadMobDesc,
          txtExecHeadMobileNo, txtFirmDesc, txtFirmName, txtGSTDesc, txtGSTNo, txtHomeBranch,
          txtHomeBranchDesc, txtImmediateExecHead, txtMob, txtMobileNo);
    }
    // For the example above, the message ends in <package>:id/txtExecHeadMobileNo, the
    // package:type/name form that getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
