/*
 * Binds the single message TextView of the no_data_available_common layout, whose root is a
 * RelativeLayout. inflate creates the view, optionally attaches it to a parent, and hands it to
 * bind. bind returns a binding only if tvNoDataAvailable is found and otherwise throws a
 * NullPointerException naming that ID.
 */
package com.valrovex.goldmedal.executiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrovex.goldmedal.executiveapp.R;

public final class NoDataAvailableCommonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvNoDataAvailable;

  private NoDataAvailableCommonBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvNoDataAvailable) {
    this.rootView = rootView;
    this.tvNoDataAvailable = tvNoDataAvailable;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoDataAvailableCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoDataAvailableCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the returned view the layout root, not the parent, because bind
    // expects the root.
    View root = inflater.inflate(R.layout.no_data_available_common, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoDataAvailableCommonBinding bind(@NonNull View rootView) {
    int id;
    // With one required view, the only ID that can reach the error path is tvNoDataAvailable.
    missingId: {
      id = R.id.tvNoDataAvailable;
      TextView tvNoDataAvailable = ViewBindings.findChildViewById(rootView, id);
      if (tvNoDataAvailable == null) {
        break missingId;
      }

      // A root other than a RelativeLayout throws a ClassCastException here.
      return new NoDataAvailableCommonBinding((RelativeLayout) rootView, tvNoDataAvailable);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
