/*
 * Holds typed references to the views of the fragment_bottom_sheet_dialog layout: a LinearLayout
 * root with three RelativeLayouts, a RecyclerView and four TextViews beneath it. Both inflate
 * overloads end in bind, and bind can also be called directly on an already inflated root. bind
 * looks up each view by id and builds an instance only when all eight are found; otherwise it
 * throws, naming the first id it could not find. Once built, every public field and getRoot return
 * non-null views that stay fixed for the life of the object.
 */
package com.valrovex.goldmedal.executiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrovex.goldmedal.executiveapp.R;

public final class FragmentBottomSheetDialogBinding implements ViewBinding {
  /**
   * Kept private and handed out only through getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlBottomSheetHeader;

  @NonNull
  public final RelativeLayout rlBottomViewContainer;

  @NonNull
  public final RelativeLayout rlCatalogueClose;

  @NonNull
  public final RecyclerView rvPopupItemsList;

  @NonNull
  public final TextView tvAddToCartPopup;

  @NonNull
  public final TextView tvPopupItemCode;

  @NonNull
  public final TextView tvPopupItemName;

  @NonNull
  public final TextView tvTotal;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private FragmentBottomSheetDialogBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlBottomSheetHeader, @NonNull RelativeLayout rlBottomViewContainer,
      @NonNull RelativeLayout rlCatalogueClose, @NonNull RecyclerView rvPopupItemsList,
      @NonNull TextView tvAddToCartPopup, @NonNull TextView tvPopupItemCode,
      @NonNull TextView tvPopupItemName, @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.rlBottomSheetHeader = rlBottomSheetHeader;
    this.rlBottomViewContainer = rlBottomViewContainer;
    this.rlCatalogueClose = rlCatalogueClose;
    this.rvPopupItemsList = rvPopupItemsList;
    this.tvAddToCartPopup = tvAddToCartPopup;
    this.tvPopupItemCode = tvPopupItemCode;
    this.tvPopupItemName = tvPopupItemName;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the root gets no layout parameters from a parent, and the
    // caller must add it to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attachToParent is true. The parent only supplies
    // layout parameters, and inflate returns the layout's own root rather than the parent, which
    // is what bind expects.
    View root = inflater.inflate(R.layout.fragment_bottom_sheet_dialog, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBottomSheetDialogBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so it can be reported.
    int id;
    // The block ends either in the return below or in a break. Only a break reaches the throw
    // after it, and id still holds the view that was not found.
    missingId: {
      id = R.id.rlBottomSheetHeader;
      RelativeLayout rlBottomSheetHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlBottomSheetHeader == null) {
        break missingId;
      }

      // The checks run in a fixed order, so only the earliest missing view is reported. For
      // example, if rlBottomSheetHeader is found but rlBottomViewContainer is not, id is left at
      // R.id.rlBottomViewContainer and the message names that entry.
      id = R.id.rlBottomViewContainer;
      RelativeLayout rlBottomViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlBottomViewContainer == null) {
        break missingId;
      }

      id = R.id.rlCatalogueClose;
      RelativeLayout rlCatalogueClose = ViewBindings.findChildViewById(rootView, id);
      if (rlCatalogueClose == null) {
        break missingId;
      }

      id = R.id.rvPopupItemsList;
      RecyclerView rvPopupItemsList = ViewBindings.findChildViewById(rootView, id);
      if (rvPopupItemsList == null) {
        break missingId;
      }

      id = R.id.tvAddToCartPopup;
      TextView tvAddToCartPopup = ViewBindings.findChildViewById(rootView, id);
      if (tvAddToCartPopup == null) {
        break missingId;
      }

      id = R.id.tvPopupItemCode;
      TextView tvPopupItemCode = ViewBindings.findChildViewById(rootView, id);
      if (tvPopupItemCode == null) {
        break missingId;
      }

      id = R.id.tvPopupItemName;
      TextView tvPopupItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvPopupItemName == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      // The root must be a LinearLayout; a root of another type fails this cast with a
      // ClassCastException instead of binding.
      return new FragmentBottomSheetDialogBinding((LinearLayout) rootView, rlBottomSheetHeader,
          rlBottomViewContainer, rlCatalogueClose, rvPopupItemsList, tvAddToCartPopup,
          tvPopupItemCode, tvPopupItemName, tvTotal);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // carries the layout id's name rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
