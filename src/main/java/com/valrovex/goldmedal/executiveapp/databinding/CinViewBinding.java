/*
 * Binds the cin_view layout: a RelativeLayout root that holds an ImageView imvClose and a TextView
 * tvCIN. bind looks up imvClose, takes the root itself as rlCINView, then looks up tvCIN. It
 * throws with the id of whichever lookup first comes back null.
 */
package com.valrovex.goldmedal.executiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrovex.goldmedal.executiveapp.R;

public final class CinViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imvClose;

  /**
   * Same object as rootView, so getRoot() and rlCINView refer to one view.
   */
  @NonNull
  public final RelativeLayout rlCINView;

  @NonNull
  public final TextView tvCIN;

  private CinViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imvClose,
      @NonNull RelativeLayout rlCINView, @NonNull TextView tvCIN) {
    this.rootView = rootView;
    this.imvClose = imvClose;
    this.rlCINView = rlCINView;
    this.tvCIN = tvCIN;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CinViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CinViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.cin_view, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here before any binding is built.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CinViewBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set for the error below.
    int id;
    missingId: {
      id = R.id.imvClose;
      ImageView imvClose = ViewBindings.findChildViewById(rootView, id);
      if (imvClose == null) {
        break missingId;
      }

      // rlCINView is the root itself rather than a looked-up child, so id is not updated here and
      // only imvClose or tvCIN can appear in the error. The cast throws ClassCastException if the
      // root is not a RelativeLayout.
      RelativeLayout rlCINView = (RelativeLayout) rootView;

      id = R.id.tvCIN;
      TextView tvCIN = ViewBindings.findChildViewById(rootView, id);
      if (tvCIN == null) {
        break missingId;
      }

      return new CinViewBinding((RelativeLayout) rootView, imvClose, rlCINView, tvCIN);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
