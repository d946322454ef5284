/*
 * Gives typed access to five child views of the fragment_gst_info layout, whose top view must be a
 * LinearLayout. Both inflate overloads end in bind, which looks up the ids in order and either
 * builds the binding or throws a NullPointerException naming the first id that is absent.
 */
package com.valrovex.goldmedal.executiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrovex.goldmedal.executiveapp.R;

public final class FragmentGstInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final RecyclerView rvGst;

  @NonNull
  public final SearchView searchViewGst;

  @NonNull
  public final Spinner spinnerState;

  @NonNull
  public final TextView tvStateTxt;

  private FragmentGstInfoBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlContainer, @NonNull RecyclerView rvGst,
      @NonNull SearchView searchViewGst, @NonNull Spinner spinnerState,
      @NonNull TextView tvStateTxt) {
    this.rootView = rootView;
    this.rlContainer = rlContainer;
    this.rvGst = rvGst;
    this.searchViewGst = searchViewGst;
    this.spinnerState = spinnerState;
    this.tvStateTxt = tvStateTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGstInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes yield no LayoutParams until a container adds
    // the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGstInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent only supplies LayoutParams; attaching happens below and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_gst_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGstInfoBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // A null lookup breaks out of this block with id left on that view's id, skipping the return.
    missingId: {
      id = R.id.rlContainer;
      RelativeLayout rlContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlContainer == null) {
        break missingId;
      }

      id = R.id.rv_gst;
      RecyclerView rvGst = ViewBindings.findChildViewById(rootView, id);
      if (rvGst == null) {
        break missingId;
      }

      id = R.id.search_view_gst;
      SearchView searchViewGst = ViewBindings.findChildViewById(rootView, id);
      if (searchViewGst == null) {
        break missingId;
      }

      id = R.id.spinner_state;
      Spinner spinnerState = ViewBindings.findChildViewById(rootView, id);
      if (spinnerState == null) {
        break missingId;
      }

      id = R.id.tv_state_txt;
      TextView tvStateTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvStateTxt == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top view is not a LinearLayout,
      // separately from the missing-view path.
      return new FragmentGstInfoBinding((LinearLayout) rootView, rlContainer, rvGst, searchViewGst,
          spinnerState, tvStateTxt);
    }
    // For example, if every view exists except spinner_state, id still holds R.id.spinner_state
    // and the message ends in ":id/spinner_state".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
