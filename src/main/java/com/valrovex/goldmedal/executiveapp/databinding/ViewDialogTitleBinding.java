/*
 * Gives typed access to three text views, month_name, quarter_name and year_name, in the
 * view_dialog_title layout under a RelativeLayout root. inflate builds that tree and passes it to
 * bind, which checks the three IDs in that order. bind returns an instance only if all three are
 * found, and otherwise throws with the resource name of the first missing ID.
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

public final class ViewDialogTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView monthName;

  @NonNull
  public final TextView quarterName;

  @NonNull
  public final TextView yearName;

  /**
   * Private, so each instance comes from bind after all three lookups succeeded.
   */
  private ViewDialogTitleBinding(@NonNull RelativeLayout rootView, @NonNull TextView monthName,
      @NonNull TextView quarterName, @NonNull TextView yearName) {
    this.rootView = rootView;
    this.monthName = monthName;
    this.quarterName = quarterName;
    this.yearName = yearName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDialogTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDialogTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root. When attachToParent is true the root is added through
    // addView, so parent must then be non-null.
    View root = inflater.inflate(R.layout.view_dialog_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDialogTitleBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Breaking out leaves id at the ID whose lookup returned null, which the code after the block
    // turns into the error message.
    missingId: {
      id = R.id.month_name;
      TextView monthName = ViewBindings.findChildViewById(rootView, id);
      if (monthName == null) {
        break missingId;
      }

      id = R.id.quarter_name;
      TextView quarterName = ViewBindings.findChildViewById(rootView, id);
      if (quarterName == null) {
        break missingId;
      }

      id = R.id.year_name;
      TextView yearName = ViewBindings.findChildViewById(rootView, id);
      if (yearName == null) {
        break missingId;
      }

      // Requires a RelativeLayout root; otherwise ClassCastException is thrown here.
      return new ViewDialogTitleBinding((RelativeLayout) rootView, monthName, quarterName, yearName
      );
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
