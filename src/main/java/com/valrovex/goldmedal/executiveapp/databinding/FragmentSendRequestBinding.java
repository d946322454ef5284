/*
 * Holds the views of fragment_send_request: a LinearLayout root with two MaterialButtons, a
 * RelativeLayout, a RecyclerView and an AppCompat SearchView. Creation runs inflate, then bind,
 * then the private constructor. bind checks the five children in declaration order and stops at
 * the first absent one, so no binding is ever built around a missing view.
 */
package com.valrovex.goldmedal.executiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrovex.goldmedal.executiveapp.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentSendRequestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnSelectAll;

  @NonNull
  public final MaterialButton btnSubmit;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final RecyclerView rvGuestList;

  /**
   * The declared type is the AppCompat SearchView, not android.widget.SearchView. A platform
   * SearchView carrying this ID would fail the cast in bind.
   */
  @NonNull
  public final SearchView svAddGuest;

  private FragmentSendRequestBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnSelectAll, @NonNull MaterialButton btnSubmit,
      @NonNull RelativeLayout rlContainer, @NonNull RecyclerView rvGuestList,
      @NonNull SearchView svAddGuest) {
    this.rootView = rootView;
    this.btnSelectAll = btnSelectAll;
    this.btnSubmit = btnSubmit;
    this.rlContainer = rlContainer;
    this.rvGuestList = rvGuestList;
    this.svAddGuest = svAddGuest;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSendRequestBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent drops the root's layout_ attributes and attaches nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSendRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent only for layout parameters. Attachment, if requested, is done
    // by hand on the next lines so that bind always gets the inflated root.
    View root = inflater.inflate(R.layout.fragment_send_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSendRequestBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by name.
    int id;
    // The resource IDs are snake_case while the fields are camelCase. A missing btnSelectAll is
    // therefore reported under btn_select_all, the name to search for in the layout.
    missingId: {
      id = R.id.btn_select_all;
      MaterialButton btnSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectAll == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      MaterialButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.rlContainer;
      RelativeLayout rlContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlContainer == null) {
        break missingId;
      }

      id = R.id.rv_guest_list;
      RecyclerView rvGuestList = ViewBindings.findChildViewById(rootView, id);
      if (rvGuestList == null) {
        break missingId;
      }

      id = R.id.sv_add_guest;
      SearchView svAddGuest = ViewBindings.findChildViewById(rootView, id);
      if (svAddGuest == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new FragmentSendRequestBinding((LinearLayout) rootView, btnSelectAll, btnSubmit,
          rlContainer, rvGuestList, svAddGuest);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
