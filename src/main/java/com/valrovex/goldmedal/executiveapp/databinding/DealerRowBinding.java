/*
 * Binds the dealer row layout, whose root is a LinearLayout, to two fields: the root itself under
 * a second name, and one header TextView. inflate builds the layout and hands it to bind, which
 * checks the single child id and throws a NullPointerException naming that id if the child is
 * absent.
 */
package com.valrovex.goldmedal.executiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrovex.goldmedal.executiveapp.R;

public final class DealerRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field holds the same object as rootView; bind fills it by casting the root, not by
   * looking up an id.
   */
  @NonNull
  public final LinearLayout llDealersRow;

  @NonNull
  public final TextView tvBrandNameHeader;

  private DealerRowBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llDealersRow,
      @NonNull TextView tvBrandNameHeader) {
    this.rootView = rootView;
    this.llDealersRow = llDealersRow;
    this.tvBrandNameHeader = tvBrandNameHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DealerRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DealerRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dealer_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DealerRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of another type fails with ClassCastException
      // before the header is searched. id is still unassigned here, but no break can happen before
      // it is set.
      LinearLayout llDealersRow = (LinearLayout) rootView;

      id = R.id.tvBrandNameHeader;
      TextView tvBrandNameHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvBrandNameHeader == null) {
        break missingId;
      }

      return new DealerRowBinding((LinearLayout) rootView, llDealersRow, tvBrandNameHeader);
    }
    // Only the tvBrandNameHeader lookup can reach this point, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
