/*
 * Holds typed references to the views of the dispatched_material_layout resource, whose root must
 * be a LinearLayout. Both inflate overloads create the view tree and hand it to bind. bind looks
 * up nine required child views by id and passes them, with the root, to the private constructor.
 * Once built, the binding only stores these references, and getRoot returns the top view so a
 * caller can place it on screen. A failed lookup stops construction with an exception naming the
 * absent id, so a returned binding never has a null field.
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
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrovex.goldmedal.executiveapp.R;

public final class DispatchedMaterialLayoutBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, the ViewBinding method that returns the top of the
   * inflated tree.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlDispatchedContent;

  @NonNull
  public final RelativeLayout rlDispatchedOverlay;

  @NonNull
  public final RecyclerView rvDispatchedMaterialList;

  @NonNull
  public final SearchView searchDispatched;

  @NonNull
  public final SwipeRefreshLayout swipeToRefresh;

  @NonNull
  public final TextView tvFromDateHeader;

  @NonNull
  public final TextView tvFromDateValue;

  @NonNull
  public final TextView tvToDateHeader;

  @NonNull
  public final TextView tvToDateValue;

  private DispatchedMaterialLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlDispatchedContent, @NonNull RelativeLayout rlDispatchedOverlay,
      @NonNull RecyclerView rvDispatchedMaterialList, @NonNull SearchView searchDispatched,
      @NonNull SwipeRefreshLayout swipeToRefresh, @NonNull TextView tvFromDateHeader,
      @NonNull TextView tvFromDateValue, @NonNull TextView tvToDateHeader,
      @NonNull TextView tvToDateValue) {
    this.rootView = rootView;
    this.rlDispatchedContent = rlDispatchedContent;
    this.rlDispatchedOverlay = rlDispatchedOverlay;
    this.rvDispatchedMaterialList = rvDispatchedMaterialList;
    this.searchDispatched = searchDispatched;
    this.swipeToRefresh = swipeToRefresh;
    this.tvFromDateHeader = tvFromDateHeader;
    this.tvFromDateValue = tvFromDateValue;
    this.tvToDateHeader = tvToDateHeader;
    this.tvToDateValue = tvToDateValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DispatchedMaterialLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached; the caller has to add getRoot() to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DispatchedMaterialLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, but attaching is always
    // false here: with true, LayoutInflater returns the parent instead of the new root, and bind
    // would search the wrong view.
    View root = inflater.inflate(R.layout.dispatched_material_layout, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DispatchedMaterialLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching, so when a lookup returns null and breaks out of
    // this block, id still holds the absent view's id. The checks run in this fixed order, so when
    // several views are absent only the first one listed here is reported.
    missingId: {
      id = R.id.rlDispatchedContent;
      // findChildViewById searches rootView's descendants for the id and returns null when none
      // matches; that null is the only way out of this block other than the return below.
      RelativeLayout rlDispatchedContent = ViewBindings.findChildViewById(rootView, id);
      if (rlDispatchedContent == null) {
        break missingId;
      }

      id = R.id.rlDispatchedOverlay;
      RelativeLayout rlDispatchedOverlay = ViewBindings.findChildViewById(rootView, id);
      if (rlDispatchedOverlay == null) {
        break missingId;
      }

      id = R.id.rvDispatchedMaterialList;
      RecyclerView rvDispatchedMaterialList = ViewBindings.findChildViewById(rootView, id);
      if (rvDispatchedMaterialList == null) {
        break missingId;
      }

      id = R.id.searchDispatched;
      SearchView searchDispatched = ViewBindings.findChildViewById(rootView, id);
      if (searchDispatched == null) {
        break missingId;
      }

      id = R.id.swipeToRefresh;
      SwipeRefreshLayout swipeToRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeToRefresh == null) {
        break missingId;
      }

      id = R.id.tvFromDateHeader;
      TextView tvFromDateHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvFromDateHeader == null) {
        break missingId;
      }

      id = R.id.tvFromDateValue;
      TextView tvFromDateValue = ViewBindings.findChildViewById(rootView, id);
      if (tvFromDateValue == null) {
        break missingId;
      }

      id = R.id.tvToDateHeader;
      TextView tvToDateHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvToDateHeader == null) {
        break missingId;
      }

      id = R.id.tvToDateValue;
      TextView tvToDateValue = ViewBindings.findChildViewById(rootView, id);
      if (tvToDateValue == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; the cast throws ClassCastException if rootView
      // is not a LinearLayout.
      return new DispatchedMaterialLayoutBinding((LinearLayout) rootView, rlDispatchedContent,
          rlDispatchedOverlay, rvDispatchedMaterialList, searchDispatched, swipeToRefresh,
          tvFromDateHeader, tvFromDateValue, tvToDateHeader, tvToDateValue);
    }
    // Turns the int into a name such as
    // "com.valrovex.goldmedal.executiveapp:id/searchDispatched", so the message names the absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
