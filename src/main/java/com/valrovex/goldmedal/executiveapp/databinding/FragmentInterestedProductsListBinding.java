/*
 * Holds direct references to the views of the fragment_interested_products_list layout: a
 * LinearLayout root with two buttons, a RecyclerView and a count TextView. Both inflate overloads
 * pass the inflated root to bind. bind looks up each required child by ID and builds the holder
 * only when all four are found; otherwise it throws, naming the first ID that was not found.
 */
package com.valrovex.goldmedal.executiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrovex.goldmedal.executiveapp.R;

public final class FragmentInterestedProductsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAddMore;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView txtProductCount;

  /**
   * Private, so bind is the only way to get an instance, and every field is therefore a view that
   * was actually found.
   */
  private FragmentInterestedProductsListBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnAddMore, @NonNull Button btnConfirm, @NonNull RecyclerView rvList,
      @NonNull TextView txtProductCount) {
    this.rootView = rootView;
    this.btnAddMore = btnAddMore;
    this.btnConfirm = btnConfirm;
    this.rvList = rvList;
    this.txtProductCount = txtProductCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root view that bind received, typed as LinearLayout so callers need no
    // cast.
    return rootView;
  }

  @NonNull
  public static FragmentInterestedProductsListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout params from the XML are dropped until it is added to
    // some container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInterestedProductsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params from it; attaching is done by hand
    // below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_interested_products_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInterestedProductsListBinding bind(@NonNull View rootView) {
    // Each lookup keeps its ID so that the first missing view can be reported below.
    int id;
    // A failed lookup leaves id at that view's ID: if rv_list is absent, the lookups stop there
    // and the message names rv_list, even if txt_product_count is missing too.
    missingId: {
      id = R.id.btn_add_more;
      Button btnAddMore = ViewBindings.findChildViewById(rootView, id);
      if (btnAddMore == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.txt_product_count;
      TextView txtProductCount = ViewBindings.findChildViewById(rootView, id);
      if (txtProductCount == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout, or this throws
      // ClassCastException.
      return new FragmentInterestedProductsListBinding((LinearLayout) rootView, btnAddMore,
          btnConfirm, rvList, txtProductCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
