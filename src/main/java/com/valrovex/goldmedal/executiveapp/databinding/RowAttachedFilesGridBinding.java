/*
 * Binds a grid cell for an attached file, with a CardView root holding a cancel icon, a logo image
 * and a file-name label. inflate builds the cell and passes it to bind. bind finds the three child
 * ids in turn and, on the first one absent, throws a NullPointerException that names it; when all
 * are found it returns the binding.
 */
package com.valrovex.goldmedal.executiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrovex.goldmedal.executiveapp.R;

public final class RowAttachedFilesGridBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as CardView; bind supplies it by casting the view it is given.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivCancelAttached;

  @NonNull
  public final ImageView ivLogoLb;

  @NonNull
  public final TextView txtAttchfileName;

  private RowAttachedFilesGridBinding(@NonNull CardView rootView,
      @NonNull ImageView ivCancelAttached, @NonNull ImageView ivLogoLb,
      @NonNull TextView txtAttchfileName) {
    this.rootView = rootView;
    this.ivCancelAttached = ivCancelAttached;
    this.ivLogoLb = ivLogoLb;
    this.txtAttchfileName = txtAttchfileName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowAttachedFilesGridBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: the cell comes back detached, without layout params from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowAttachedFilesGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.row_attached_files_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowAttachedFilesGridBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // If iv_cancel_attached is present but iv_logo_lb is not, the exception reports iv_logo_lb and
    // txt_attchfile_name is not checked.
    missingId: {
      id = R.id.iv_cancel_attached;
      ImageView ivCancelAttached = ViewBindings.findChildViewById(rootView, id);
      if (ivCancelAttached == null) {
        break missingId;
      }

      id = R.id.iv_logo_lb;
      ImageView ivLogoLb = ViewBindings.findChildViewById(rootView, id);
      if (ivLogoLb == null) {
        break missingId;
      }

      id = R.id.txt_attchfile_name;
      TextView txtAttchfileName = ViewBindings.findChildViewById(rootView, id);
      if (txtAttchfileName == null) {
        break missingId;
      }

      // A root that is not a CardView throws ClassCastException here, even with all three children
      // found.
      return new RowAttachedFilesGridBinding((CardView) rootView, ivCancelAttached, ivLogoLb,
          txtAttchfileName);
    }
    // getResourceName gives the readable resource name of the id that stopped the lookups.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
