/*
 * Binds the combo_scheme_section layout, a LinearLayout root holding a RecyclerView and two
 * TextViews, to typed fields. inflate builds the view tree and defers to bind. bind finds the
 * three children in turn and throws a NullPointerException naming the first one it cannot find.
 */
package com.valrovex.goldmedal.executiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrovex.goldmedal.executiveapp.R;

public final class ComboSchemeSectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only the reference is held here; bind sets no adapter or layout manager, so the caller must
   * configure the list.
   */
  @NonNull
  public final RecyclerView rvComboSchemeItem;

  @NonNull
  public final TextView tvComboCompare;

  @NonNull
  public final TextView tvSectionHeaderValue;

  /**
   * Private; instances come only from bind after all three views are found.
   */
  private ComboSchemeSectionBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvComboSchemeItem, @NonNull TextView tvComboCompare,
      @NonNull TextView tvSectionHeaderValue) {
    this.rootView = rootView;
    this.rvComboSchemeItem = rvComboSchemeItem;
    this.tvComboCompare = tvComboCompare;
    this.tvSectionHeaderValue = tvSectionHeaderValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComboSchemeSectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComboSchemeSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached even when attachToParent is true, so the returned root is the layout's
    // own LinearLayout rather than parent.
    View root = inflater.inflate(R.layout.combo_scheme_section, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true fails with a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComboSchemeSectionBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      // The RecyclerView is checked first; if it and tvComboCompare are both absent, only
      // rvComboSchemeItem appears in the message.
      id = R.id.rvComboSchemeItem;
      RecyclerView rvComboSchemeItem = ViewBindings.findChildViewById(rootView, id);
      if (rvComboSchemeItem == null) {
        break missingId;
      }

      id = R.id.tvComboCompare;
      TextView tvComboCompare = ViewBindings.findChildViewById(rootView, id);
      if (tvComboCompare == null) {
        break missingId;
      }

      id = R.id.tvSectionHeaderValue;
      TextView tvSectionHeaderValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSectionHeaderValue == null) {
        break missingId;
      }

      // Reaching this line means all three lookups succeeded; the cast still requires the layout
      // root to be a LinearLayout.
      return new ComboSchemeSectionBinding((LinearLayout) rootView, rvComboSchemeItem,
          tvComboCompare, tvSectionHeaderValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
