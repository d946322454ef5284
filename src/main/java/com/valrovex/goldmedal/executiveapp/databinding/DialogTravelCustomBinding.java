/*
 * Binds a dialog variant with a close icon and a single OK button, along with a remarks field, its
 * TextInputLayout wrapper and a message view, to typed public fields on a ConstraintLayout root.
 * inflate creates the tree and delegates to bind, which finds all five children before
 * constructing the object. Every public field is therefore non-null once an instance is returned,
 * and a layout missing any of them fails at bind time rather than on later use.
 */
package com.valrovex.goldmedal.executiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrovex.goldmedal.executiveapp.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class DialogTravelCustomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final TextInputEditText etRemarks;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextInputLayout tilRemarks;

  @NonNull
  public final TextView tvMessage;

  private DialogTravelCustomBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnOk,
      @NonNull TextInputEditText etRemarks, @NonNull ImageView ivClose,
      @NonNull TextInputLayout tilRemarks, @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.etRemarks = etRemarks;
    this.ivClose = ivClose;
    this.tilRemarks = tilRemarks;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTravelCustomBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root is returned detached and without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTravelCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only to build matching layout params. Attaching is done
    // separately below, so passing true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.dialog_travel_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTravelCustomBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The five lookups run in a fixed order, and the first null leaves the block. For example,
    // with btn_ok and et_remarks present but iv_close absent, the exception names iv_close, and
    // til_remarks and tv_message are not searched.
    missingId: {
      id = R.id.btn_ok;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.et_remarks;
      TextInputEditText etRemarks = ViewBindings.findChildViewById(rootView, id);
      if (etRemarks == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.til_remarks;
      TextInputLayout tilRemarks = ViewBindings.findChildViewById(rootView, id);
      if (tilRemarks == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // Casting here means a root of any type other than ConstraintLayout throws
      // ClassCastException after all five children were found.
      return new DialogTravelCustomBinding((ConstraintLayout) rootView, btnOk, etRemarks, ivClose,
          tilRemarks, tvMessage);
    }
    // id still holds the id whose lookup failed, so its full resource name identifies exactly
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
