/*
 * Wraps an inflated custom_dialog_add_scheme layout and exposes eleven of its child views as typed
 * final fields, with the LinearLayout root returned by getRoot. Callers either inflate the layout
 * through one of the two inflate methods or pass an existing root view to bind. Both routes end in
 * bind, which looks up each required id once and builds the object through the private
 * constructor. A missing child stops binding with a NullPointerException naming the first absent
 * id, so any instance that exists has every field filled.
 */
package com.valrovex.goldmedal.executiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrovex.goldmedal.executiveapp.R;

public final class CustomDialogAddSchemeBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot. bind fills it by casting the given view to
   * LinearLayout, so a layout whose root is another type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below is final and set once in the constructor from a lookup in bind, so it
   * is never null after construction.
   */
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnMinus;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final RelativeLayout rlAddPopupContent;

  @NonNull
  public final RelativeLayout rlMinus;

  @NonNull
  public final RelativeLayout rlPlus;

  @NonNull
  public final RecyclerView rvAddcomboScheme;

  @NonNull
  public final TextView tvDiscountLabel;

  @NonNull
  public final TextView tvPopupHeader;

  @NonNull
  public final TextView tvTotalQty;

  @NonNull
  public final TextView tvTotalValue;

  /**
   * Private, so instances come only from bind, which calls this only after every lookup has
   * returned non-null.
   */
  private CustomDialogAddSchemeBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnMinus, @NonNull Button btnSubmit, @NonNull RelativeLayout rlAddPopupContent,
      @NonNull RelativeLayout rlMinus, @NonNull RelativeLayout rlPlus,
      @NonNull RecyclerView rvAddcomboScheme, @NonNull TextView tvDiscountLabel,
      @NonNull TextView tvPopupHeader, @NonNull TextView tvTotalQty,
      @NonNull TextView tvTotalValue) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnMinus = btnMinus;
    this.btnSubmit = btnSubmit;
    this.rlAddPopupContent = rlAddPopupContent;
    this.rlMinus = rlMinus;
    this.rlPlus = rlPlus;
    this.rvAddcomboScheme = rvAddcomboScheme;
    this.tvDiscountLabel = tvDiscountLabel;
    this.tvPopupHeader = tvPopupHeader;
    this.tvTotalQty = tvTotalQty;
    this.tvTotalValue = tvTotalValue;
  }

  /**
   * Returns the exact view passed to bind on every call, not any parent it was later added to.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDialogAddSchemeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root sits in no hierarchy until the
    // caller places it, for example as a dialog's content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDialogAddSchemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so layout params can be built for the root. Attach stays false so
    // inflate returns the layout root itself rather than the parent, and that root is what bind
    // must receive.
    View root = inflater.inflate(R.layout.custom_dialog_add_scheme, parent, false);
    // The root is added to parent, as its last child, only when attachToParent is true, and only
    // after inflation has finished.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Builds the binding from an already inflated root and does no inflation itself.
   */
  @NonNull
  public static CustomDialogAddSchemeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the id being tried, so breaking out of this block leaves it naming the first
    // view not found, and later ids are never looked up. Example: if btnCancel and btnMinus
    // resolve but btnSubmit does not, id is R.id.btnSubmit when the block is left, and the
    // remaining eight lookups are skipped.
    missingId: {
      id = R.id.btnCancel;
      // findChildViewById searches the views below rootView. Its result is cast to the declared
      // type, so an id that belongs to a view of another class throws ClassCastException here
      // rather than yielding null.
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnMinus;
      Button btnMinus = ViewBindings.findChildViewById(rootView, id);
      if (btnMinus == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.rlAddPopupContent;
      RelativeLayout rlAddPopupContent = ViewBindings.findChildViewById(rootView, id);
      if (rlAddPopupContent == null) {
        break missingId;
      }

      id = R.id.rlMinus;
      RelativeLayout rlMinus = ViewBindings.findChildViewById(rootView, id);
      if (rlMinus == null) {
        break missingId;
      }

      id = R.id.rlPlus;
      RelativeLayout rlPlus = ViewBindings.findChildViewById(rootView, id);
      if (rlPlus == null) {
        break missingId;
      }

      id = R.id.rvAddcomboScheme;
      RecyclerView rvAddcomboScheme = ViewBindings.findChildViewById(rootView, id);
      if (rvAddcomboScheme == null) {
        break missingId;
      }

      id = R.id.tvDiscountLabel;
      TextView tvDiscountLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountLabel == null) {
        break missingId;
      }

      id = R.id.tvPopupHeader;
      TextView tvPopupHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvPopupHeader == null) {
        break missingId;
      }

      id = R.id.tvTotalQty;
      TextView tvTotalQty = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalQty == null) {
        break missingId;
      }

      id = R.id.tvTotalValue;
      TextView tvTotalValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalValue == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the cast assumes the layout root is a
      // LinearLayout.
      return new CustomDialogAddSchemeBinding((LinearLayout) rootView, btnCancel, btnMinus,
          btnSubmit, rlAddPopupContent, rlMinus, rlPlus, rvAddcomboScheme, tvDiscountLabel,
          tvPopupHeader, tvTotalQty, tvTotalValue);
    }
    // Converts the numeric id into its full resource name, so a missing btnSubmit is reported as a
    // name ending in id/btnSubmit rather than as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see this NullPointerException whenever the layout and this class disagree about a
    // required id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
