/*
 * Holds typed references to the custom_info_window layout: a MaterialCardView root with three
 * TextViews. inflate creates the tree and delegates to bind, which finds each TextView by ID
 * before any binding exists. The first absent ID aborts the lookup with a NullPointerException
 * naming it.
 */
package com.valrovex.goldmedal.executiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrovex.goldmedal.executiveapp.R;
import com.google.android.material.card.MaterialCardView;

public final class CustomInfoWindowBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView txtAddress;

  @NonNull
  public final TextView txtExecName;

  @NonNull
  public final TextView txtPreview;

  /**
   * Reached only through bind, which has already checked each argument for null.
   */
  private CustomInfoWindowBinding(@NonNull MaterialCardView rootView, @NonNull TextView txtAddress,
      @NonNull TextView txtExecName, @NonNull TextView txtPreview) {
    this.rootView = rootView;
    this.txtAddress = txtAddress;
    this.txtExecName = txtExecName;
    this.txtPreview = txtPreview;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomInfoWindowBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent leaves the card without parent layout params and detached from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomInfoWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied after inflation rather than by the inflater, so the root is still
    // what bind receives. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.custom_info_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomInfoWindowBinding bind(@NonNull View rootView) {
    // On the first missing child view, leave the block and report its resource name.
    int id;
    missingId: {
      // Lookup stops at the first missing view. For example, if txtExecName is absent, txtPreview
      // is never searched for.
      id = R.id.txtAddress;
      TextView txtAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtAddress == null) {
        break missingId;
      }

      id = R.id.txtExecName;
      TextView txtExecName = ViewBindings.findChildViewById(rootView, id);
      if (txtExecName == null) {
        break missingId;
      }

      id = R.id.txtPreview;
      TextView txtPreview = ViewBindings.findChildViewById(rootView, id);
      if (txtPreview == null) {
        break missingId;
      }

      // Throws ClassCastException when the supplied root is not a MaterialCardView.
      return new CustomInfoWindowBinding((MaterialCardView) rootView, txtAddress, txtExecName,
          txtPreview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
