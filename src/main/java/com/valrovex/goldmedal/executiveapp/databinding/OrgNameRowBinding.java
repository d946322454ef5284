/*
 * Binds the org_name_row layout, a RelativeLayout root with three TextViews, to public final
 * fields; inflate creates the tree and bind finds each view by ID before constructing.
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

public final class OrgNameRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * All three TextViews are set once by the private constructor and are non-null, because bind
   * throws first if one is missing.
   */
  @NonNull
  public final TextView mCatName;

  @NonNull
  public final TextView mDistance;

  @NonNull
  public final TextView mOrgName;

  private OrgNameRowBinding(@NonNull RelativeLayout rootView, @NonNull TextView mCatName,
      @NonNull TextView mDistance, @NonNull TextView mOrgName) {
    this.rootView = rootView;
    this.mCatName = mCatName;
    this.mDistance = mDistance;
    this.mOrgName = mOrgName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrgNameRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrgNameRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only shapes the root's layout params; it must be non-null if
    // attachToParent is true, as addView is then called on it.
    View root = inflater.inflate(R.layout.org_name_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrgNameRowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Checked in the order mCatName, mDistance, mOrgName; the first missing one leaves its ID in
    // id, and later ones are not looked up.
    missingId: {
      id = R.id.mCatName;
      TextView mCatName = ViewBindings.findChildViewById(rootView, id);
      if (mCatName == null) {
        break missingId;
      }

      id = R.id.mDistance;
      TextView mDistance = ViewBindings.findChildViewById(rootView, id);
      if (mDistance == null) {
        break missingId;
      }

      id = R.id.mOrgName;
      TextView mOrgName = ViewBindings.findChildViewById(rootView, id);
      if (mOrgName == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a RelativeLayout.
      return new OrgNameRowBinding((RelativeLayout) rootView, mCatName, mDistance, mOrgName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
