/*
 * Binds item_showroom_quotation, a LinearLayout row that holds a MaterialCheckBox, a
 * TextInputEditText and a TextInputLayout, to typed fields. bind resolves the children in that
 * order and stops at the first one it cannot find. Both inflate overloads simply produce the root
 * and delegate to bind, so each path to a binding runs the same checks.
 */
package com.valrovex.goldmedal.executiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrovex.goldmedal.executiveapp.R;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ItemShowroomQuotationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCheckBox checkbox;

  @NonNull
  public final TextInputEditText etQuantity;

  @NonNull
  public final TextInputLayout tilQuantity;

  private ItemShowroomQuotationBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCheckBox checkbox, @NonNull TextInputEditText etQuantity,
      @NonNull TextInputLayout tilQuantity) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.etQuantity = etQuantity;
    this.tilQuantity = tilQuantity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShowroomQuotationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShowroomQuotationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that bind receives the same view whether or not parent is
    // given. addView then attaches it only when asked, and in that case parent must be non-null.
    View root = inflater.inflate(R.layout.item_showroom_quotation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShowroomQuotationBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The lookup order decides which ID the error names. If both checkbox and et_quantity are
      // missing, id is still R.id.checkbox when the block exits, so only checkbox is reported.
      id = R.id.checkbox;
      MaterialCheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.et_quantity;
      TextInputEditText etQuantity = ViewBindings.findChildViewById(rootView, id);
      if (etQuantity == null) {
        break missingId;
      }

      // etQuantity and tilQuantity are each found by their own ID anywhere below rootView, so the
      // binding does not depend on how the two are nested.
      id = R.id.til_quantity;
      TextInputLayout tilQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tilQuantity == null) {
        break missingId;
      }

      return new ItemShowroomQuotationBinding((LinearLayout) rootView, checkbox, etQuantity,
          tilQuantity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing child surfaces as a NullPointerException carrying its resource name rather than as
    // a null field. Because of this, none of the public fields can be null once bind returns.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
