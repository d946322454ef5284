/*
 * Holds typed references to the fragment_category_wise_sales layout under a LinearLayout root. The
 * views are a HorizontalScrollView, a RelativeLayout, a RecyclerView and seven TextViews. Either
 * inflate overload produces the root and passes it to bind, which can also be called on a root
 * inflated elsewhere. bind checks the ten views one by one and only constructs the binding when
 * none is missing. Otherwise it throws, naming the first absent id.
 */
package com.valrovex.goldmedal.executiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrovex.goldmedal.executiveapp.R;

public final class FragmentCategoryWiseSalesBinding implements ViewBinding {
  /**
   * Private root, exposed through getRoot as required by ViewBinding.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HorizontalScrollView horizontalScroll;

  @NonNull
  public final RelativeLayout rlDisplay;

  @NonNull
  public final RecyclerView rvExecCategoryWiseSales;

  @NonNull
  public final TextView tvDBS;

  @NonNull
  public final TextView tvFan;

  @NonNull
  public final TextView tvLights;

  @NonNull
  public final TextView tvModular;

  @NonNull
  public final TextView tvOverallTotal;

  @NonNull
  public final TextView tvPipeFittings;

  @NonNull
  public final TextView tvWire;

  /**
   * Private, so instances come only from bind, with every view already confirmed non-null.
   */
  private FragmentCategoryWiseSalesBinding(@NonNull LinearLayout rootView,
      @NonNull HorizontalScrollView horizontalScroll, @NonNull RelativeLayout rlDisplay,
      @NonNull RecyclerView rvExecCategoryWiseSales, @NonNull TextView tvDBS,
      @NonNull TextView tvFan, @NonNull TextView tvLights, @NonNull TextView tvModular,
      @NonNull TextView tvOverallTotal, @NonNull TextView tvPipeFittings, @NonNull TextView tvWire) {
    this.rootView = rootView;
    this.horizontalScroll = horizontalScroll;
    this.rlDisplay = rlDisplay;
    this.rvExecCategoryWiseSales = rvExecCategoryWiseSales;
    this.tvDBS = tvDBS;
    this.tvFan = tvFan;
    this.tvLights = tvLights;
    this.tvModular = tvModular;
    this.tvOverallTotal = tvOverallTotal;
    this.tvPipeFittings = tvPipeFittings;
    this.tvWire = tvWire;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCategoryWiseSalesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root gets no parent layout parameters and must be added to a
    // container by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCategoryWiseSalesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is this layout's root for bind, even
    // when the caller asked to attach.
    View root = inflater.inflate(R.layout.fragment_category_wise_sales, parent, false);
    // Attaching here needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCategoryWiseSalesBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so it can be reported.
    int id;
    // The block exits by return when all lookups succeed. A break skips the return and reaches the
    // throw with id naming the failed view.
    missingId: {
      id = R.id.horizontalScroll;
      HorizontalScrollView horizontalScroll = ViewBindings.findChildViewById(rootView, id);
      if (horizontalScroll == null) {
        break missingId;
      }

      id = R.id.rlDisplay;
      RelativeLayout rlDisplay = ViewBindings.findChildViewById(rootView, id);
      if (rlDisplay == null) {
        break missingId;
      }

      id = R.id.rvExecCategoryWiseSales;
      RecyclerView rvExecCategoryWiseSales = ViewBindings.findChildViewById(rootView, id);
      if (rvExecCategoryWiseSales == null) {
        break missingId;
      }

      // Example: if the first three lookups succeed and tvDBS is absent, id holds R.id.tvDBS at
      // the break, and the later TextViews are never looked up.
      id = R.id.tvDBS;
      TextView tvDBS = ViewBindings.findChildViewById(rootView, id);
      if (tvDBS == null) {
        break missingId;
      }

      id = R.id.tvFan;
      TextView tvFan = ViewBindings.findChildViewById(rootView, id);
      if (tvFan == null) {
        break missingId;
      }

      id = R.id.tvLights;
      TextView tvLights = ViewBindings.findChildViewById(rootView, id);
      if (tvLights == null) {
        break missingId;
      }

      id = R.id.tvModular;
      TextView tvModular = ViewBindings.findChildViewById(rootView, id);
      if (tvModular == null) {
        break missingId;
      }

      id = R.id.tvOverallTotal;
      TextView tvOverallTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvOverallTotal == null) {
        break missingId;
      }

      id = R.id.tvPipeFittings;
      TextView tvPipeFittings = ViewBindings.findChildViewById(rootView, id);
      if (tvPipeFittings == null) {
        break missingId;
      }

      id = R.id.tvWire;
      TextView tvWire = ViewBindings.findChildViewById(rootView, id);
      if (tvWire == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise this cast throws a ClassCastException.
      return new FragmentCategoryWiseSalesBinding((LinearLayout) rootView, horizontalScroll,
          rlDisplay, rvExecCategoryWiseSales, tvDBS, tvFan, tvLights, tvModular, tvOverallTotal,
          tvPipeFittings, tvWire);
    }
    // Converts the numeric id to its package:type/entry name so the exception identifies the
    // missing view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
