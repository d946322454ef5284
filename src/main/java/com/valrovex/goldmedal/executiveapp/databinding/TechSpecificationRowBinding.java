/*
 * Binds the tech_specification_row layout: an image and three text views under a LinearLayout
 * root. Both inflate overloads funnel into bind, which checks each child in turn and builds the
 * holder only when all four exist. Otherwise it throws a NullPointerException naming the first
 * missing id.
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

/**
 * Instances are built once by bind and expose the found views as final public fields.
 */
public final class TechSpecificationRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imvTechList;

  @NonNull
  public final TextView tvTechCodeValue;

  @NonNull
  public final TextView tvTechNameHeader;

  @NonNull
  public final TextView tvTechNameValue;

  /**
   * Private so that only bind, after its checks, can create a binding.
   */
  private TechSpecificationRowBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imvTechList, @NonNull TextView tvTechCodeValue,
      @NonNull TextView tvTechNameHeader, @NonNull TextView tvTechNameValue) {
    this.rootView = rootView;
    this.imvTechList = imvTechList;
    this.tvTechCodeValue = tvTechCodeValue;
    this.tvTechNameHeader = tvTechNameHeader;
    this.tvTechNameValue = tvTechNameValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TechSpecificationRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TechSpecificationRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent only provides layout parameters; attaching is done
    // separately to keep root as the row's own root. attachToParent true with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.tech_specification_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TechSpecificationRowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Order matters for the message. If both tvTechCodeValue and tvTechNameValue are absent, only
    // tvTechCodeValue is reported, because the block is left at the first miss.
    missingId: {
      id = R.id.imvTechList;
      ImageView imvTechList = ViewBindings.findChildViewById(rootView, id);
      if (imvTechList == null) {
        break missingId;
      }

      id = R.id.tvTechCodeValue;
      TextView tvTechCodeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTechCodeValue == null) {
        break missingId;
      }

      id = R.id.tvTechNameHeader;
      TextView tvTechNameHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvTechNameHeader == null) {
        break missingId;
      }

      id = R.id.tvTechNameValue;
      TextView tvTechNameValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTechNameValue == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new TechSpecificationRowBinding((LinearLayout) rootView, imvTechList, tvTechCodeValue,
          tvTechNameHeader, tvTechNameValue);
    }
    // Reports the id still held from the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
