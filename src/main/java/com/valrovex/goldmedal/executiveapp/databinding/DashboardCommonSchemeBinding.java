/*
 * Wraps an inflated dashboard_common_scheme layout in typed references to its children. inflate
 * turns the layout resource into a view tree and hands the root to bind. bind finds the header
 * include and the net value text view, and throws as soon as either is absent. The header include
 * is itself wrapped by DashboardCommonHeaderBinding.bind, so callers reach its children through
 * rlCommonHeader. All references are final and set at construction, so a binding stays tied to the
 * one tree it was built from.
 */
package com.valrovex.goldmedal.executiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrovex.goldmedal.executiveapp.R;

public final class DashboardCommonSchemeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DashboardCommonHeaderBinding rlCommonHeader;

  @NonNull
  public final TextView tvHeaderNetValue;

  private DashboardCommonSchemeBinding(@NonNull LinearLayout rootView,
      @NonNull DashboardCommonHeaderBinding rlCommonHeader, @NonNull TextView tvHeaderNetValue) {
    this.rootView = rootView;
    this.rlCommonHeader = rlCommonHeader;
    this.tvHeaderNetValue = tvHeaderNetValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DashboardCommonSchemeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DashboardCommonSchemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach even when the caller asked to, so parent only supplies
    // layout params. The root is added by hand below, so bind still receives the layout's own root
    // rather than parent.
    View root = inflater.inflate(R.layout.dashboard_common_scheme, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DashboardCommonSchemeBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first miss, id holds the missing view's ID.
    int id;
    missingId: {
      id = R.id.rl_common_header;
      View rlCommonHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlCommonHeader == null) {
        break missingId;
      }
      // Binding the include hands the lookup of the header's own children to that binding, so a
      // miss there throws from DashboardCommonHeaderBinding, not from this method.
      DashboardCommonHeaderBinding binding_rlCommonHeader = DashboardCommonHeaderBinding.bind(rlCommonHeader);

      id = R.id.tvHeaderNetValue;
      TextView tvHeaderNetValue = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderNetValue == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type fails here with
      // ClassCastException.
      return new DashboardCommonSchemeBinding((LinearLayout) rootView, binding_rlCommonHeader,
          tvHeaderNetValue);
    }
    // Turns the numeric ID into its resource name so the exception names the absent view. For
    // example, a miss on tvHeaderNetValue reports that ID's name rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
