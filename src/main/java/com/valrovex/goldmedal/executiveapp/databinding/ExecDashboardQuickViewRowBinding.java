/*
 * Holds typed references to the exec_dashboard_quick_view_row layout's views, whose root is a
 * RelativeLayout holding three ImageViews and a TextView. The inflate overloads create the root
 * and pass it to bind. bind finds the four children by id and also exposes the root itself as
 * llMenu; if any lookup fails, it throws, naming the first missing id.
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

public final class ExecDashboardQuickViewRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgLock;

  @NonNull
  public final ImageView imgNew;

  @NonNull
  public final ImageView imgQuickActions;

  /**
   * Refers to the same object as rootView, so changes made through llMenu and through getRoot()
   * affect one view.
   */
  @NonNull
  public final RelativeLayout llMenu;

  @NonNull
  public final TextView tvqweryt;

  private ExecDashboardQuickViewRowBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgLock, @NonNull ImageView imgNew, @NonNull ImageView imgQuickActions,
      @NonNull RelativeLayout llMenu, @NonNull TextView tvqweryt) {
    this.rootView = rootView;
    this.imgLock = imgLock;
    this.imgNew = imgNew;
    this.imgQuickActions = imgQuickActions;
    this.llMenu = llMenu;
    this.tvqweryt = tvqweryt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExecDashboardQuickViewRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExecDashboardQuickViewRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is kept out of the inflater so root is always this layout's RelativeLayout, which
    // bind casts and stores.
    View root = inflater.inflate(R.layout.exec_dashboard_quick_view_row, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExecDashboardQuickViewRowBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id left in 'id'.
    int id;
    missingId: {
      id = R.id.imgLock;
      ImageView imgLock = ViewBindings.findChildViewById(rootView, id);
      if (imgLock == null) {
        break missingId;
      }

      id = R.id.imgNew;
      ImageView imgNew = ViewBindings.findChildViewById(rootView, id);
      if (imgNew == null) {
        break missingId;
      }

      id = R.id.imgQuickActions;
      ImageView imgQuickActions = ViewBindings.findChildViewById(rootView, id);
      if (imgQuickActions == null) {
        break missingId;
      }

      // llMenu is the root layout itself.
      RelativeLayout llMenu = (RelativeLayout) rootView;

      // Because llMenu needs no lookup, it can never be the missing view; a failure here leaves id
      // at tvqweryt's id.
      id = R.id.tvqweryt;
      TextView tvqweryt = ViewBindings.findChildViewById(rootView, id);
      if (tvqweryt == null) {
        break missingId;
      }

      // The root is cast twice, and a root that is not a RelativeLayout already throws
      // ClassCastException at the llMenu cast, before tvqweryt is looked up.
      return new ExecDashboardQuickViewRowBinding((RelativeLayout) rootView, imgLock, imgNew,
          imgQuickActions, llMenu, tvqweryt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
