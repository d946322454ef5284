package com.valrovex.goldmedal.executiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrovex.goldmedal.executiveapp.R;

/**
 * Binds the views of item_add_guest that code reads.
 * Written by hand in the form of the generated bindings beside it.
 */
public final class ItemAddGuestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ItemGuestDetailsListBinding addGuestLayout;

  @NonNull
  public final CheckBox cbAddGuest;

  private ItemAddGuestBinding(@NonNull LinearLayout rootView, @NonNull ItemGuestDetailsListBinding
      addGuestLayout, @NonNull CheckBox cbAddGuest) {
    this.rootView = rootView;
    this.addGuestLayout = addGuestLayout;
    this.cbAddGuest = cbAddGuest;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddGuestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddGuestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_add_guest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddGuestBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.addGuestLayout;
      View addGuestLayout = ViewBindings.findChildViewById(rootView, id);
      if (addGuestLayout == null) {
        break missingId;
      }
      ItemGuestDetailsListBinding binding_addGuestLayout = ItemGuestDetailsListBinding.bind(addGuestLayout);

      id = R.id.cbAddGuest;
      CheckBox cbAddGuest = ViewBindings.findChildViewById(rootView, id);
      if (cbAddGuest == null) {
        break missingId;
      }

      return new ItemAddGuestBinding((LinearLayout) rootView, binding_addGuestLayout, cbAddGuest);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
