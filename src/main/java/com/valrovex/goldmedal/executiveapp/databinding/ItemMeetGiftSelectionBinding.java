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
 * Binds the views of item_meet_gift_selection that code reads.
 * Written by hand in the form of the generated bindings beside it.
 */
public final class ItemMeetGiftSelectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMeetGift;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView tvMeetGift;

  private ItemMeetGiftSelectionBinding(@NonNull LinearLayout rootView, @NonNull ImageView
      ivMeetGift, @NonNull LinearLayout llRoot, @NonNull TextView tvMeetGift) {
    this.rootView = rootView;
    this.ivMeetGift = ivMeetGift;
    this.llRoot = llRoot;
    this.tvMeetGift = tvMeetGift;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMeetGiftSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMeetGiftSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_meet_gift_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMeetGiftSelectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivMeetGift;
      ImageView ivMeetGift = ViewBindings.findChildViewById(rootView, id);
      if (ivMeetGift == null) {
        break missingId;
      }

      id = R.id.llRoot;
      LinearLayout llRoot = ViewBindings.findChildViewById(rootView, id);
      if (llRoot == null) {
        break missingId;
      }

      id = R.id.tvMeetGift;
      TextView tvMeetGift = ViewBindings.findChildViewById(rootView, id);
      if (tvMeetGift == null) {
        break missingId;
      }

      return new ItemMeetGiftSelectionBinding((LinearLayout) rootView, ivMeetGift, llRoot,
          tvMeetGift);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
