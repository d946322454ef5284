/*
 * Binds the custom_dialog_compare layout, a RelativeLayout root holding a RelativeLayout, a
 * TableLayout and a TextView, to typed final fields. Both inflate paths end in bind, which
 * resolves the three children in order. It throws a NullPointerException naming the first absent
 * id instead of building a partial binding.
 */
package com.valrovex.goldmedal.executiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrovex.goldmedal.executiveapp.R;

public final class CustomDialogCompareBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot. bind casts the given view to RelativeLayout to set it, so
   * a root of another type throws ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlCompareContent;

  /**
   * Typed as TableLayout, so a lookup that finds a view of another class under this id throws
   * ClassCastException in bind.
   */
  @NonNull
  public final TableLayout tlComparePopup;

  @NonNull
  public final TextView tvComparePopupHeader;

  /**
   * Only bind calls this, and only after all three views were found.
   */
  private CustomDialogCompareBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlCompareContent, @NonNull TableLayout tlComparePopup,
      @NonNull TextView tvComparePopupHeader) {
    this.rootView = rootView;
    this.rlCompareContent = rlCompareContent;
    this.tlComparePopup = tlComparePopup;
    this.tvComparePopupHeader = tvComparePopupHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDialogCompareBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the returned root is unplaced.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDialogCompareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, inflate returns the layout root rather than the parent; the parent is
    // used only for layout params.
    View root = inflater.inflate(R.layout.custom_dialog_compare, parent, false);
    // Appends the root to parent by hand when requested.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDialogCompareBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break leaves id at the first child not found. If tlComparePopup is missing, id is
    // R.id.tlComparePopup and the header TextView lookup is skipped.
    missingId: {
      id = R.id.rlCompareContent;
      RelativeLayout rlCompareContent = ViewBindings.findChildViewById(rootView, id);
      if (rlCompareContent == null) {
        break missingId;
      }

      id = R.id.tlComparePopup;
      TableLayout tlComparePopup = ViewBindings.findChildViewById(rootView, id);
      if (tlComparePopup == null) {
        break missingId;
      }

      id = R.id.tvComparePopupHeader;
      TextView tvComparePopupHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvComparePopupHeader == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the cast assumes a RelativeLayout root.
      return new CustomDialogCompareBinding((RelativeLayout) rootView, rlCompareContent,
          tlComparePopup, tvComparePopupHeader);
    }
    // Converts the integer id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
