/*
 * Binds a layout whose root is a LinearLayout. One of its children is an included sub-layout,
 * which is exposed as a nested LayoutFromToDateBinding rather than a plain view. bind first finds
 * the include's root and binds it at once, then finds the remaining RelativeLayout, RecyclerView
 * and ViewPager. It throws a NullPointerException naming the first ID it cannot find.
 */
package com.valrovex.goldmedal.executiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.valrovex.goldmedal.executiveapp.R;

public final class FragmentMakeScheduleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a nested binding, so the included layout's own views are reached through layoutDate's
   * fields.
   */
  @NonNull
  public final LayoutFromToDateBinding layoutDate;

  @NonNull
  public final RelativeLayout mParentRelativeLayout;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final ViewPager pager;

  /**
   * Receives the already-built nested binding, not the raw include view, so both are bound before
   * this runs.
   */
  private FragmentMakeScheduleBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutFromToDateBinding layoutDate,
      @NonNull RelativeLayout mParentRelativeLayout, @NonNull RecyclerView mRecyclerView,
      @NonNull ViewPager pager) {
    this.rootView = rootView;
    this.layoutDate = layoutDate;
    this.mParentRelativeLayout = mParentRelativeLayout;
    this.mRecyclerView = mRecyclerView;
    this.pager = pager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMakeScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMakeScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_make_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A missing view throws NullPointerException, and a root that is not a LinearLayout throws
   * ClassCastException at the final constructor call.
   */
  @NonNull
  public static FragmentMakeScheduleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.layout_date;
      // Held as a plain View because only the nested binding needs its concrete type.
      View layoutDate = ViewBindings.findChildViewById(rootView, id);
      if (layoutDate == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so anything this nested bind throws surfaces before
      // mParentRelativeLayout, mRecyclerView or pager are checked.
      LayoutFromToDateBinding binding_layoutDate = LayoutFromToDateBinding.bind(layoutDate);

      id = R.id.mParentRelativeLayout;
      RelativeLayout mParentRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (mParentRelativeLayout == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      // Reached only after the include and all three other views were found.
      return new FragmentMakeScheduleBinding((LinearLayout) rootView, binding_layoutDate,
          mParentRelativeLayout, mRecyclerView, pager);
    }
    // Names only the outer ID that failed. The nested bind does its own reporting for views inside
    // the include.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
