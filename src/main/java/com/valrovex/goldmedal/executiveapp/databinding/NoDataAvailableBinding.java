/*
 * Binds the retry button, image and message text of the no_data_available layout, with a
 * RelativeLayout root. inflate creates the layout and passes its root to bind, and bind can also
 * wrap an existing view. bind checks btnRetry first, then imgDisplay, then tvNoDataAvailable, and
 * throws on the first one missing, so a returned binding always holds all three.
 */
package com.valrovex.goldmedal.executiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrovex.goldmedal.executiveapp.R;

public final class NoDataAvailableBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnRetry;

  @NonNull
  public final ImageView imgDisplay;

  @NonNull
  public final TextView tvNoDataAvailable;

  private NoDataAvailableBinding(@NonNull RelativeLayout rootView, @NonNull Button btnRetry,
      @NonNull ImageView imgDisplay, @NonNull TextView tvNoDataAvailable) {
    this.rootView = rootView;
    this.btnRetry = btnRetry;
    this.imgDisplay = imgDisplay;
    this.tvNoDataAvailable = tvNoDataAvailable;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoDataAvailableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoDataAvailableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument makes the inflater return the layout root rather than the parent;
    // attachment is done by hand afterwards so bind still gets the root.
    View root = inflater.inflate(R.layout.no_data_available, parent, false);
    // A true flag with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoDataAvailableBinding bind(@NonNull View rootView) {
    int id;
    // Because id is updated before each lookup, the failure path reports exactly the view that was
    // missing; if imgDisplay is absent, the message names ":id/imgDisplay".
    missingId: {
      id = R.id.btnRetry;
      Button btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.imgDisplay;
      ImageView imgDisplay = ViewBindings.findChildViewById(rootView, id);
      if (imgDisplay == null) {
        break missingId;
      }

      id = R.id.tvNoDataAvailable;
      TextView tvNoDataAvailable = ViewBindings.findChildViewById(rootView, id);
      if (tvNoDataAvailable == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws a ClassCastException.
      return new NoDataAvailableBinding((RelativeLayout) rootView, btnRetry, imgDisplay,
          tvNoDataAvailable);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
