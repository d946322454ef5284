/*
 * Gives typed access to the documents_row layout: a LinearLayout root holding one ImageView and
 * five TextViews. inflate builds the tree from that resource and passes it to bind. bind resolves
 * the six children by id before constructing the binding. The result only holds references and
 * returns the root from getRoot. When a child is absent, bind throws instead of returning.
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

public final class DocumentsRowBinding implements ViewBinding {
  /**
   * Private and returned only by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imvDocuments;

  @NonNull
  public final TextView tvFromDateHeader;

  @NonNull
  public final TextView tvFromDateValue;

  @NonNull
  public final TextView tvSchemeNameValue;

  @NonNull
  public final TextView tvToDateHeader;

  @NonNull
  public final TextView tvToDateValue;

  private DocumentsRowBinding(@NonNull LinearLayout rootView, @NonNull ImageView imvDocuments,
      @NonNull TextView tvFromDateHeader, @NonNull TextView tvFromDateValue,
      @NonNull TextView tvSchemeNameValue, @NonNull TextView tvToDateHeader,
      @NonNull TextView tvToDateValue) {
    this.rootView = rootView;
    this.imvDocuments = imvDocuments;
    this.tvFromDateHeader = tvFromDateHeader;
    this.tvFromDateValue = tvFromDateValue;
    this.tvSchemeNameValue = tvSchemeNameValue;
    this.tvToDateHeader = tvToDateHeader;
    this.tvToDateValue = tvToDateValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DocumentsRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the caller must insert getRoot() into a layout
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DocumentsRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so the inflater returns the row itself; parent is still supplied so the
    // root's layout params match that container.
    View root = inflater.inflate(R.layout.documents_row, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DocumentsRowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is recorded before its lookup, so after a break id identifies the absent view.
    // Lookups run in this order, so only the first absent view is reported.
    missingId: {
      id = R.id.imvDocuments;
      ImageView imvDocuments = ViewBindings.findChildViewById(rootView, id);
      if (imvDocuments == null) {
        break missingId;
      }

      id = R.id.tvFromDateHeader;
      TextView tvFromDateHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvFromDateHeader == null) {
        break missingId;
      }

      id = R.id.tvFromDateValue;
      TextView tvFromDateValue = ViewBindings.findChildViewById(rootView, id);
      if (tvFromDateValue == null) {
        break missingId;
      }

      id = R.id.tvSchemeNameValue;
      TextView tvSchemeNameValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSchemeNameValue == null) {
        break missingId;
      }

      id = R.id.tvToDateHeader;
      TextView tvToDateHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvToDateHeader == null) {
        break missingId;
      }

      id = R.id.tvToDateValue;
      TextView tvToDateValue = ViewBindings.findChildViewById(rootView, id);
      if (tvToDateValue == null) {
        break missingId;
      }

      // Reached only when all six views were found; casting a root that is not a LinearLayout
      // throws ClassCastException.
      return new DocumentsRowBinding((LinearLayout) rootView, imvDocuments, tvFromDateHeader,
          tvFromDateValue, tvSchemeNameValue, tvToDateHeader, tvToDateValue);
    }
    // Turns the absent id into its resource name, for example
    // "com.valrovex.goldmedal.executiveapp:id/imvDocuments", so the exception message names the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
