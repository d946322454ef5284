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
 * Binds the views of item_fan_dhamaka_scheme that code reads.
 * Written by hand in the form of the generated bindings beside it.
 */
public final class ItemFanDhamakaSchemeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imvFanDhamakaCurrentSlab;

  @NonNull
  public final ImageView imvFanDhamakaNextSlab;

  @NonNull
  public final TextView tvFanDhamakaCurrentSlab;

  @NonNull
  public final TextView tvFanDhamakaNextSlab;

  @NonNull
  public final TextView tvFanDhamakaPoints;

  @NonNull
  public final TextView tvFanDhamakaRowPartyName;

  @NonNull
  public final TextView tvFanDhamakaSales;

  private ItemFanDhamakaSchemeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imvFanDhamakaCurrentSlab, @NonNull ImageView imvFanDhamakaNextSlab, @NonNull TextView
      tvFanDhamakaCurrentSlab, @NonNull TextView tvFanDhamakaNextSlab, @NonNull TextView
      tvFanDhamakaPoints, @NonNull TextView tvFanDhamakaRowPartyName, @NonNull TextView
      tvFanDhamakaSales) {
    this.rootView = rootView;
    this.imvFanDhamakaCurrentSlab = imvFanDhamakaCurrentSlab;
    this.imvFanDhamakaNextSlab = imvFanDhamakaNextSlab;
    this.tvFanDhamakaCurrentSlab = tvFanDhamakaCurrentSlab;
    this.tvFanDhamakaNextSlab = tvFanDhamakaNextSlab;
    this.tvFanDhamakaPoints = tvFanDhamakaPoints;
    this.tvFanDhamakaRowPartyName = tvFanDhamakaRowPartyName;
    this.tvFanDhamakaSales = tvFanDhamakaSales;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFanDhamakaSchemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFanDhamakaSchemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_fan_dhamaka_scheme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFanDhamakaSchemeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imvFanDhamakaCurrentSlab;
      ImageView imvFanDhamakaCurrentSlab = ViewBindings.findChildViewById(rootView, id);
      if (imvFanDhamakaCurrentSlab == null) {
        break missingId;
      }

      id = R.id.imvFanDhamakaNextSlab;
      ImageView imvFanDhamakaNextSlab = ViewBindings.findChildViewById(rootView, id);
      if (imvFanDhamakaNextSlab == null) {
        break missingId;
      }

      id = R.id.tvFanDhamakaCurrentSlab;
      TextView tvFanDhamakaCurrentSlab = ViewBindings.findChildViewById(rootView, id);
      if (tvFanDhamakaCurrentSlab == null) {
        break missingId;
      }

      id = R.id.tvFanDhamakaNextSlab;
      TextView tvFanDhamakaNextSlab = ViewBindings.findChildViewById(rootView, id);
      if (tvFanDhamakaNextSlab == null) {
        break missingId;
      }

      id = R.id.tvFanDhamakaPoints;
      TextView tvFanDhamakaPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvFanDhamakaPoints == null) {
        break missingId;
      }

      id = R.id.tvFanDhamakaRowPartyName;
      TextView tvFanDhamakaRowPartyName = ViewBindings.findChildViewById(rootView, id);
      if (tvFanDhamakaRowPartyName == null) {
        break missingId;
      }

      id = R.id.tvFanDhamakaSales;
      TextView tvFanDhamakaSales = ViewBindings.findChildViewById(rootView, id);
      if (tvFanDhamakaSales == null) {
        break missingId;
      }

      return new ItemFanDhamakaSchemeBinding((LinearLayout) rootView, imvFanDhamakaCurrentSlab,
          imvFanDhamakaNextSlab, tvFanDhamakaCurrentSlab,
          tvFanDhamakaNextSlab, tvFanDhamakaPoints, tvFanDhamakaRowPartyName, tvFanDhamakaSales);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
