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

/**
 * Binds the views of item_guest_details_list that code reads.
 * Written by hand in the form of the generated bindings beside it.
 */
public final class ItemGuestDetailsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivGuestDownload;

  @NonNull
  public final ImageView ivProfile;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView tvGuestName;

  @NonNull
  public final TextView tvGuestNumber;

  @NonNull
  public final TextView tvGuestStatus;

  private ItemGuestDetailsListBinding(@NonNull LinearLayout rootView, @NonNull ImageView
      ivGuestDownload, @NonNull ImageView ivProfile, @NonNull LinearLayout llRoot, @NonNull TextView
      tvGuestName, @NonNull TextView tvGuestNumber, @NonNull TextView tvGuestStatus) {
    this.rootView = rootView;
    this.ivGuestDownload = ivGuestDownload;
    this.ivProfile = ivProfile;
    this.llRoot = llRoot;
    this.tvGuestName = tvGuestName;
    this.tvGuestNumber = tvGuestNumber;
    this.tvGuestStatus = tvGuestStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGuestDetailsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGuestDetailsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_guest_details_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGuestDetailsListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivGuestDownload;
      ImageView ivGuestDownload = ViewBindings.findChildViewById(rootView, id);
      if (ivGuestDownload == null) {
        break missingId;
      }

      id = R.id.iv_profile;
      ImageView ivProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivProfile == null) {
        break missingId;
      }

      id = R.id.llRoot;
      LinearLayout llRoot = ViewBindings.findChildViewById(rootView, id);
      if (llRoot == null) {
        break missingId;
      }

      id = R.id.tvGuestName;
      TextView tvGuestName = ViewBindings.findChildViewById(rootView, id);
      if (tvGuestName == null) {
        break missingId;
      }

      id = R.id.tvGuestNumber;
      TextView tvGuestNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvGuestNumber == null) {
        break missingId;
      }

      id = R.id.tvGuestStatus;
      TextView tvGuestStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvGuestStatus == null) {
        break missingId;
      }

      return new ItemGuestDetailsListBinding((LinearLayout) rootView, ivGuestDownload, ivProfile,
          llRoot, tvGuestName, tvGuestNumber, tvGuestStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
