package com.valrovex.goldmedal.executiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrovex.goldmedal.executiveapp.R;

/**
 * Binds the views of item_meet_gift that code reads.
 * Written by hand in the form of the generated bindings beside it.
 */
public final class ItemMeetGiftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvMeetGift;

  private ItemMeetGiftBinding(@NonNull LinearLayout rootView, @NonNull TextView tvMeetGift) {
    this.rootView = rootView;
    this.tvMeetGift = tvMeetGift;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMeetGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMeetGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_meet_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMeetGiftBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvMeetGift;
      TextView tvMeetGift = ViewBindings.findChildViewById(rootView, id);
      if (tvMeetGift == null) {
        break missingId;
      }

      return new ItemMeetGiftBinding((LinearLayout) rootView, tvMeetGift);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
