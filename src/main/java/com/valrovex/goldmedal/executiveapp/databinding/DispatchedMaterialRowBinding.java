/*
 * Binds the dispatched_material_row layout, a LinearLayout root with one ImageView and fourteen
 * TextViews, to typed public fields. The two inflate overloads produce the view tree and pass it
 * to bind. bind finds each of the fifteen child views by id and only then calls the private
 * constructor. The fields are final and set once, so code that keeps a binding can reach every
 * label and value repeatedly without further lookups. A layout that lacks any of these ids makes
 * bind throw rather than return a partly filled binding.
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

public final class DispatchedMaterialRowBinding implements ViewBinding {
  /**
   * Private so the root is reached only through getRoot, which returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imvPdf;

  @NonNull
  public final TextView tvAmntHeader;

  @NonNull
  public final TextView tvAmntValue;

  @NonNull
  public final TextView tvDateHeader;

  @NonNull
  public final TextView tvDateValue;

  @NonNull
  public final TextView tvDivisionHeader;

  @NonNull
  public final TextView tvDivisionValue;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvImvNoHeader;

  @NonNull
  public final TextView tvImvNoValue;

  @NonNull
  public final TextView tvLrNoHeader;

  @NonNull
  public final TextView tvLrNoValue;

  @NonNull
  public final TextView tvPartyName;

  @NonNull
  public final TextView tvTransporterHeader;

  @NonNull
  public final TextView tvTransporterValue;

  /**
   * Takes the sixteen views in the order bind finds them. Neighbouring TextView parameters share a
   * type, so a swapped pair in the call from bind would still compile and quietly wire a value to
   * the wrong field.
   */
  private DispatchedMaterialRowBinding(@NonNull LinearLayout rootView, @NonNull ImageView imvPdf,
      @NonNull TextView tvAmntHeader, @NonNull TextView tvAmntValue,
      @NonNull TextView tvDateHeader, @NonNull TextView tvDateValue,
      @NonNull TextView tvDivisionHeader, @NonNull TextView tvDivisionValue,
      @NonNull TextView tvDownload, @NonNull TextView tvImvNoHeader,
      @NonNull TextView tvImvNoValue, @NonNull TextView tvLrNoHeader,
      @NonNull TextView tvLrNoValue, @NonNull TextView tvPartyName,
      @NonNull TextView tvTransporterHeader, @NonNull TextView tvTransporterValue) {
    this.rootView = rootView;
    this.imvPdf = imvPdf;
    this.tvAmntHeader = tvAmntHeader;
    this.tvAmntValue = tvAmntValue;
    this.tvDateHeader = tvDateHeader;
    this.tvDateValue = tvDateValue;
    this.tvDivisionHeader = tvDivisionHeader;
    this.tvDivisionValue = tvDivisionValue;
    this.tvDownload = tvDownload;
    this.tvImvNoHeader = tvImvNoHeader;
    this.tvImvNoValue = tvImvNoValue;
    this.tvLrNoHeader = tvLrNoHeader;
    this.tvLrNoValue = tvLrNoValue;
    this.tvPartyName = tvPartyName;
    this.tvTransporterHeader = tvTransporterHeader;
    this.tvTransporterValue = tvTransporterValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DispatchedMaterialRowBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the returned root has no container layout params until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DispatchedMaterialRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the lines below: with attachToRoot true, LayoutInflater would return
    // parent rather than the row, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.dispatched_material_row, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it without
    // a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DispatchedMaterialRowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before every lookup, so on a break it still holds the id of the view that
    // was not found. The lookups follow this fixed order, so only the first absent view is
    // reported.
    missingId: {
      id = R.id.imvPdf;
      // findChildViewById looks for the id among rootView's descendants and returns null on no
      // match. The result is cast to the type of the variable it is assigned to, so a view with a
      // matching id but another class throws ClassCastException here.
      ImageView imvPdf = ViewBindings.findChildViewById(rootView, id);
      if (imvPdf == null) {
        break missingId;
      }

      id = R.id.tvAmntHeader;
      TextView tvAmntHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvAmntHeader == null) {
        break missingId;
      }

      id = R.id.tvAmntValue;
      TextView tvAmntValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAmntValue == null) {
        break missingId;
      }

      id = R.id.tvDateHeader;
      TextView tvDateHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvDateHeader == null) {
        break missingId;
      }

      id = R.id.tvDateValue;
      TextView tvDateValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDateValue == null) {
        break missingId;
      }

      id = R.id.tvDivisionHeader;
      TextView tvDivisionHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvDivisionHeader == null) {
        break missingId;
      }

      id = R.id.tvDivisionValue;
      TextView tvDivisionValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDivisionValue == null) {
        break missingId;
      }

      id = R.id.tvDownload;
      TextView tvDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvDownload == null) {
        break missingId;
      }

      id = R.id.tvImvNoHeader;
      TextView tvImvNoHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvImvNoHeader == null) {
        break missingId;
      }

      id = R.id.tvImvNoValue;
      TextView tvImvNoValue = ViewBindings.findChildViewById(rootView, id);
      if (tvImvNoValue == null) {
        break missingId;
      }

      id = R.id.tvLrNoHeader;
      TextView tvLrNoHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvLrNoHeader == null) {
        break missingId;
      }

      id = R.id.tvLrNoValue;
      TextView tvLrNoValue = ViewBindings.findChildViewById(rootView, id);
      if (tvLrNoValue == null) {
        break missingId;
      }

      id = R.id.tvPartyName;
      TextView tvPartyName = ViewBindings.findChildViewById(rootView, id);
      if (tvPartyName == null) {
        break missingId;
      }

      id = R.id.tvTransporterHeader;
      TextView tvTransporterHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvTransporterHeader == null) {
        break missingId;
      }

      id = R.id.tvTransporterValue;
      TextView tvTransporterValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTransporterValue == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups return views; the cast fails with
      // ClassCastException if the root is not a LinearLayout.
      return new DispatchedMaterialRowBinding((LinearLayout) rootView, imvPdf, tvAmntHeader,
          tvAmntValue, tvDateHeader, tvDateValue, tvDivisionHeader, tvDivisionValue, tvDownload,
          tvImvNoHeader, tvImvNoValue, tvLrNoHeader, tvLrNoValue, tvPartyName, tvTransporterHeader,
          tvTransporterValue);
    }
    // Example message: "Missing required view with ID:
    // com.valrovex.goldmedal.executiveapp:id/tvLrNoValue".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
