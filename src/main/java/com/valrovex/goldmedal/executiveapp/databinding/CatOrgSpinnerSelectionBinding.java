/*
 * Wraps the cat_org_spinner_selection layout and exposes its two NiceSpinner children as fields.
 * Both inflate overloads feed into bind. bind looks up mCategorySpinner first and mOrgNameSpinner
 * second, and returns a binding only when both are present under the given root.
 */
package com.valrovex.goldmedal.executiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrovex.goldmedal.executiveapp.R;
import com.valrovex.goldmedal.executiveapp.ui.customwidgets.nicespinner.NiceSpinner;

public final class CatOrgSpinnerSelectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Both spinner fields are set only by the private constructor, so for the life of this object
   * they point at children of rootView.
   */
  @NonNull
  public final NiceSpinner mCategorySpinner;

  @NonNull
  public final NiceSpinner mOrgNameSpinner;

  private CatOrgSpinnerSelectionBinding(@NonNull LinearLayout rootView,
      @NonNull NiceSpinner mCategorySpinner, @NonNull NiceSpinner mOrgNameSpinner) {
    this.rootView = rootView;
    this.mCategorySpinner = mCategorySpinner;
    this.mOrgNameSpinner = mOrgNameSpinner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CatOrgSpinnerSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CatOrgSpinnerSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout root here because attach is false; bind then casts that root
    // to LinearLayout.
    View root = inflater.inflate(R.layout.cat_org_spinner_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CatOrgSpinnerSelectionBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set for the error below.
    int id;
    missingId: {
      id = R.id.mCategorySpinner;
      NiceSpinner mCategorySpinner = ViewBindings.findChildViewById(rootView, id);
      if (mCategorySpinner == null) {
        break missingId;
      }

      id = R.id.mOrgNameSpinner;
      NiceSpinner mOrgNameSpinner = ViewBindings.findChildViewById(rootView, id);
      if (mOrgNameSpinner == null) {
        break missingId;
      }

      return new CatOrgSpinnerSelectionBinding((LinearLayout) rootView, mCategorySpinner,
          mOrgNameSpinner);
    }
    // getResourceName turns the failing id into its full resource name, for example
    // package:id/mOrgNameSpinner when only the second spinner is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
