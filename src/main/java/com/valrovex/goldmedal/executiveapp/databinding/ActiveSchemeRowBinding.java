/*
 * Binds the active_scheme_row layout to typed fields for one image and five text views under a
 * LinearLayout root. inflate builds the view tree and hands it to bind, which looks up each child
 * by ID in a fixed order. bind throws naming the first ID that is absent, so a successful bind
 * means every field is non-null.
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
 * Instances exist only through inflate or bind, since the constructor is private.
 */
public final class ActiveSchemeRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imvSchemeList;

  @NonNull
  public final TextView tvFromDateHeader;

  @NonNull
  public final TextView tvFromDateValue;

  @NonNull
  public final TextView tvSchemeNameValue;

  @NonNull
  public final TextView tvSchemeTypeHeader;

  @NonNull
  public final TextView tvSchemeTypeValue;

  private ActiveSchemeRowBinding(@NonNull LinearLayout rootView, @NonNull ImageView imvSchemeList,
      @NonNull TextView tvFromDateHeader, @NonNull TextView tvFromDateValue,
      @NonNull TextView tvSchemeNameValue, @NonNull TextView tvSchemeTypeHeader,
      @NonNull TextView tvSchemeTypeValue) {
    this.rootView = rootView;
    this.imvSchemeList = imvSchemeList;
    this.tvFromDateHeader = tvFromDateHeader;
    this.tvFromDateValue = tvFromDateValue;
    this.tvSchemeNameValue = tvSchemeNameValue;
    this.tvSchemeTypeHeader = tvSchemeTypeHeader;
    this.tvSchemeTypeValue = tvSchemeTypeValue;
  }

  /**
   * Returns the same LinearLayout passed to bind; this is the view to attach to show the row.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the layout params of the XML root are not
   * applied; a list adapter should use the three-argument form with its parent.
   */
  @NonNull
  public static ActiveSchemeRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActiveSchemeRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and adds the view afterwards, so the binding's root is the new row
    // rather than the parent; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.active_scheme_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the LinearLayout root of this layout; otherwise the cast on return throws
   * ClassCastException.
   */
  @NonNull
  public static ActiveSchemeRowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failed lookup breaks out of this block with id still holding the missing view's ID,
    // which the code after the block turns into a resource name for the error.
    missingId: {
      id = R.id.imvSchemeList;
      ImageView imvSchemeList = ViewBindings.findChildViewById(rootView, id);
      if (imvSchemeList == null) {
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

      id = R.id.tvSchemeTypeHeader;
      TextView tvSchemeTypeHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvSchemeTypeHeader == null) {
        break missingId;
      }

      id = R.id.tvSchemeTypeValue;
      TextView tvSchemeTypeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSchemeTypeValue == null) {
        break missingId;
      }

      return new ActiveSchemeRowBinding((LinearLayout) rootView, imvSchemeList, tvFromDateHeader,
          tvFromDateValue, tvSchemeNameValue, tvSchemeTypeHeader, tvSchemeTypeValue);
    }
    // E.g. if tvFromDateValue is absent, id holds R.id.tvFromDateValue and the message names that
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
