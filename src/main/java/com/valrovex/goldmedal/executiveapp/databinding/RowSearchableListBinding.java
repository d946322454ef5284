/*
 * Binds a layout whose root is itself a CheckedTextView with no child views to find. bind checks
 * the root for null and casts it once, using that single object for both the root and the exposed
 * text view.
 */
package com.valrovex.goldmedal.executiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valrovex.goldmedal.executiveapp.R;

public final class RowSearchableListBinding implements ViewBinding {
  @NonNull
  private final CheckedTextView rootView;

  /**
   * The same object that getRoot returns, not a separate child.
   */
  @NonNull
  public final CheckedTextView tvRowSearchableList;

  private RowSearchableListBinding(@NonNull CheckedTextView rootView,
      @NonNull CheckedTextView tvRowSearchableList) {
    this.rootView = rootView;
    this.tvRowSearchableList = tvRowSearchableList;
  }

  @Override
  @NonNull
  public CheckedTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSearchableListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSearchableListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_searchable_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSearchableListBinding bind(@NonNull View rootView) {
    // No child lookup happens here that could fail, and casting null succeeds in Java, so this
    // check is what stops a binding with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type throws ClassCastException at this cast.
    CheckedTextView tvRowSearchableList = (CheckedTextView) rootView;

    return new RowSearchableListBinding((CheckedTextView) rootView, tvRowSearchableList);
  }
}
