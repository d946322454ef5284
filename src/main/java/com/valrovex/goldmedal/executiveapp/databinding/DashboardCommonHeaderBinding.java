/*
 * Holds typed references to the dashboard_common_header layout: a RelativeLayout root with left
 * and right ImageViews and a heading TextView. inflate builds the header and passes it to bind,
 * which finds the three children by ID. The binding is constructed only when all three exist;
 * otherwise bind throws, naming the first one not found.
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

public final class DashboardCommonHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imvDashboardHeaderLeft;

  @NonNull
  public final ImageView imvDashboardHeaderRight;

  @NonNull
  public final TextView tvDashboardHeading;

  /**
   * Private so that only bind, after its lookups succeed, can create an instance.
   */
  private DashboardCommonHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imvDashboardHeaderLeft, @NonNull ImageView imvDashboardHeaderRight,
      @NonNull TextView tvDashboardHeading) {
    this.rootView = rootView;
    this.imvDashboardHeaderLeft = imvDashboardHeaderLeft;
    this.imvDashboardHeaderRight = imvDashboardHeaderRight;
    this.tvDashboardHeading = tvDashboardHeading;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DashboardCommonHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form supplies no parent, so the header is neither attached nor given parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DashboardCommonHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the root is added to parent by hand only when attachToParent is
    // true. A null parent in that case fails at addView.
    View root = inflater.inflate(R.layout.dashboard_common_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DashboardCommonHeaderBinding bind(@NonNull View rootView) {
    // On the first missing child view, leave the block and report its resource name.
    int id;
    missingId: {
      // The left image is looked up first, then the right, then the heading. If both images are
      // absent, only imvDashboardHeaderLeft is reported.
      id = R.id.imvDashboardHeaderLeft;
      ImageView imvDashboardHeaderLeft = ViewBindings.findChildViewById(rootView, id);
      if (imvDashboardHeaderLeft == null) {
        break missingId;
      }

      id = R.id.imvDashboardHeaderRight;
      ImageView imvDashboardHeaderRight = ViewBindings.findChildViewById(rootView, id);
      if (imvDashboardHeaderRight == null) {
        break missingId;
      }

      id = R.id.tvDashboardHeading;
      TextView tvDashboardHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvDashboardHeading == null) {
        break missingId;
      }

      // Throws ClassCastException when the given root is not a RelativeLayout.
      return new DashboardCommonHeaderBinding((RelativeLayout) rootView, imvDashboardHeaderLeft,
          imvDashboardHeaderRight, tvDashboardHeading);
    }
    // A missing heading gives a message ending in ":id/tvDashboardHeading", since getResourceName
    // returns the package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
