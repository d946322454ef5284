/*
 * Binds the custom_dialog_change_quantity layout, a LinearLayout root with one EditText and three
 * TextViews, to typed final fields. The inflate overloads create the view tree and pass its root
 * to bind. bind resolves the four children in a fixed order. If one is absent it throws a
 * NullPointerException naming that id, so a returned binding always has all fields set.
 */
package com.valrovex.goldmedal.executiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrovex.goldmedal.executiveapp.R;

public final class CustomDialogChangeQuantityBinding implements ViewBinding {
  /**
   * Private and returned by getRoot. bind sets it by casting the given view to LinearLayout, and a
   * root of another type throws ClassCastException there.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as EditText, so the lookup in bind fails with ClassCastException if this id sits on a
   * view that is not an EditText.
   */
  @NonNull
  public final EditText etPopupQty;

  @NonNull
  public final TextView tvItemNameValue;

  @NonNull
  public final TextView tvQuantityCancel;

  @NonNull
  public final TextView tvQuantityChange;

  /**
   * Called only from bind once all four lookups returned non-null.
   */
  private CustomDialogChangeQuantityBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etPopupQty, @NonNull TextView tvItemNameValue,
      @NonNull TextView tvQuantityCancel, @NonNull TextView tvQuantityChange) {
    this.rootView = rootView;
    this.etPopupQty = etPopupQty;
    this.tvItemNameValue = tvItemNameValue;
    this.tvQuantityCancel = tvQuantityCancel;
    this.tvQuantityChange = tvQuantityChange;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDialogChangeQuantityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the caller must put the returned root into a window or
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDialogChangeQuantityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so inflate returns the layout root itself, which bind requires, rather
    // than the parent.
    View root = inflater.inflate(R.layout.custom_dialog_change_quantity, parent, false);
    // Attaching happens here instead, appending the root to parent only when the flag is set.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDialogChangeQuantityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id before searching, so a break leaves id at the first view not found.
    // If etPopupQty is missing, id is R.id.etPopupQty and the three TextViews are never searched
    // for.
    missingId: {
      id = R.id.etPopupQty;
      EditText etPopupQty = ViewBindings.findChildViewById(rootView, id);
      if (etPopupQty == null) {
        break missingId;
      }

      id = R.id.tvItemNameValue;
      TextView tvItemNameValue = ViewBindings.findChildViewById(rootView, id);
      if (tvItemNameValue == null) {
        break missingId;
      }

      id = R.id.tvQuantityCancel;
      TextView tvQuantityCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantityCancel == null) {
        break missingId;
      }

      id = R.id.tvQuantityChange;
      TextView tvQuantityChange = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantityChange == null) {
        break missingId;
      }

      // Reached only when all four views were found; the cast requires a LinearLayout root.
      return new CustomDialogChangeQuantityBinding((LinearLayout) rootView, etPopupQty,
          tvItemNameValue, tvQuantityCancel, tvQuantityChange);
    }
    // Resolves the integer id to its resource name so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
