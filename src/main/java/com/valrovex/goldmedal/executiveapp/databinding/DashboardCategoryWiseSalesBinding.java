/*
 * Holds typed references to one dashboard_category_wise_sales entry: a LinearLayout with four
 * TextViews for amount, name, percentage and colour indicator. inflate produces the entry and
 * passes it to bind, which checks each TextView in turn. Only when all four are found is the
 * binding created; otherwise bind throws, naming the first absent ID.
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

public final class DashboardCategoryWiseSalesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCategoryAmount;

  @NonNull
  public final TextView tvCategoryName;

  @NonNull
  public final TextView tvCategoryPercentage;

  @NonNull
  public final TextView tvColorIndicator;

  /**
   * Only bind calls this, after confirming all four TextViews exist.
   */
  private DashboardCategoryWiseSalesBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCategoryAmount, @NonNull TextView tvCategoryName,
      @NonNull TextView tvCategoryPercentage, @NonNull TextView tvColorIndicator) {
    this.rootView = rootView;
    this.tvCategoryAmount = tvCategoryAmount;
    this.tvCategoryName = tvCategoryName;
    this.tvCategoryPercentage = tvCategoryPercentage;
    this.tvColorIndicator = tvColorIndicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DashboardCategoryWiseSalesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DashboardCategoryWiseSalesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The entry is inflated unattached and added to parent only when attachToParent is true. In
    // that case a null parent makes addView throw.
    View root = inflater.inflate(R.layout.dashboard_category_wise_sales, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DashboardCategoryWiseSalesBinding bind(@NonNull View rootView) {
    // On the first missing child view, leave the block and report its resource name.
    int id;
    missingId: {
      // Order matters for error reporting. If tvCategoryPercentage and tvColorIndicator are both
      // missing, only tvCategoryPercentage appears in the message, because lookup ends there.
      id = R.id.tvCategoryAmount;
      TextView tvCategoryAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryAmount == null) {
        break missingId;
      }

      id = R.id.tvCategoryName;
      TextView tvCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryName == null) {
        break missingId;
      }

      id = R.id.tvCategoryPercentage;
      TextView tvCategoryPercentage = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryPercentage == null) {
        break missingId;
      }

      id = R.id.tvColorIndicator;
      // Any view found under this ID must be a TextView, or the implicit cast at assignment throws
      // ClassCastException.
      TextView tvColorIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tvColorIndicator == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new DashboardCategoryWiseSalesBinding((LinearLayout) rootView, tvCategoryAmount,
          tvCategoryName, tvCategoryPercentage, tvColorIndicator);
    }
    // The name comes from the root's resources, so an ID not defined in them makes getResourceName
    // throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
