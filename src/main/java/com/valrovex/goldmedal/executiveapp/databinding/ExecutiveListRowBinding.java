/*
 * Binds the executive_list_row layout, a RelativeLayout root with a single name TextView. inflate
 * creates the row detached and can then add it to a parent; both routes end in bind, which
 * requires that one child.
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

public final class ExecutiveListRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvExecutiveName;

  private ExecutiveListRowBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvExecutiveName) {
    this.rootView = rootView;
    this.tvExecutiveName = tvExecutiveName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExecutiveListRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExecutiveListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.executive_list_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExecutiveListRowBinding bind(@NonNull View rootView) {
    // With only one child there is no labeled block. The ID is used directly in both the lookup
    // and the error message.
    TextView tvExecutiveName = ViewBindings.findChildViewById(rootView, R.id.tvExecutiveName);
    if (tvExecutiveName == null) {
      String missingId = rootView.getResources().getResourceName(R.id.tvExecutiveName);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires the passed view to be a RelativeLayout, otherwise ClassCastException is
    // thrown.
    return new ExecutiveListRowBinding((RelativeLayout) rootView, tvExecutiveName);
  }
}
