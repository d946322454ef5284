/*
 * Gives typed access to the recyclerSchemeDownload list and the rlSchemeDwnld container of the
 * scheme download layout. Callers either inflate through one of the overloads, which passes the
 * new tree to bind, or call bind directly on a view they already hold. bind resolves both ids and
 * returns a binding only when every lookup succeeds.
 */
package com.valrovex.goldmedal.executiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrovex.goldmedal.executiveapp.R;

/**
 * A view binding class for the views in {@code R.layout.fragment_scheme_download}.
 */
public final class FragmentSchemeDownloadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerSchemeDownload;

  @NonNull
  public final RelativeLayout rlSchemeDwnld;

  private FragmentSchemeDownloadBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerSchemeDownload, @NonNull RelativeLayout rlSchemeDwnld) {
    this.rootView = rootView;
    this.recyclerSchemeDownload = recyclerSchemeDownload;
    this.rlSchemeDwnld = rlSchemeDwnld;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSchemeDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSchemeDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_scheme_download, parent, false);
    // Adding the view here rather than through inflate keeps the root consistent. LayoutInflater
    // returns the parent instead of the new view when attaching, so handling it here means bind
    // always receives the inflated layout root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSchemeDownloadBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.recyclerSchemeDownload;
      RecyclerView recyclerSchemeDownload = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSchemeDownload == null) {
        break missingId;
      }

      id = R.id.rlSchemeDwnld;
      RelativeLayout rlSchemeDwnld = ViewBindings.findChildViewById(rootView, id);
      if (rlSchemeDwnld == null) {
        break missingId;
      }

      return new FragmentSchemeDownloadBinding((LinearLayout) rootView, recyclerSchemeDownload,
          rlSchemeDwnld);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form for the message, and itself throws Resources.NotFoundException if the
    // id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
