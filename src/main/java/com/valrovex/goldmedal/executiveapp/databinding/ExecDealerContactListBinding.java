/*
 * Binds the exec_dealer_contact_list layout, whose root is a RelativeLayout that also serves as
 * the rlDealerContact field. inflate builds the layout and passes its root to bind. bind resolves
 * three children by id in order and fails with the resource name of the first one that is missing.
 */
package com.valrovex.goldmedal.executiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrovex.goldmedal.executiveapp.R;

public final class ExecDealerContactListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is the same object as rootView, not a separate child, because bind assigns it by casting
   * the root.
   */
  @NonNull
  public final RelativeLayout rlDealerContact;

  @NonNull
  public final RelativeLayout rlDealerContactOverlay;

  @NonNull
  public final RecyclerView rvExecDealerContactList;

  /**
   * Resolved from R.id.search_view, so the field name differs from the id name.
   */
  @NonNull
  public final SearchView searchView;

  private ExecDealerContactListBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlDealerContact, @NonNull RelativeLayout rlDealerContactOverlay,
      @NonNull RecyclerView rvExecDealerContactList, @NonNull SearchView searchView) {
    this.rootView = rootView;
    this.rlDealerContact = rlDealerContact;
    this.rlDealerContactOverlay = rlDealerContactOverlay;
    this.rvExecDealerContactList = rvExecDealerContactList;
    this.searchView = searchView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExecDealerContactListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent false the caller must add the root to a container itself; with true,
   * parent must be non-null or addView throws a NullPointerException.
   */
  @NonNull
  public static ExecDealerContactListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.exec_dealer_contact_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a RelativeLayout. It is cast first, before any child lookup, so a root of the
   * wrong type throws ClassCastException rather than the missing-view error.
   */
  @NonNull
  public static ExecDealerContactListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The root is taken by cast and not by lookup, so it gets no null check and no id is
      // recorded for it.
      RelativeLayout rlDealerContact = (RelativeLayout) rootView;

      id = R.id.rlDealerContactOverlay;
      RelativeLayout rlDealerContactOverlay = ViewBindings.findChildViewById(rootView, id);
      if (rlDealerContactOverlay == null) {
        break missingId;
      }

      id = R.id.rvExecDealerContactList;
      RecyclerView rvExecDealerContactList = ViewBindings.findChildViewById(rootView, id);
      if (rvExecDealerContactList == null) {
        break missingId;
      }

      id = R.id.search_view;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      return new ExecDealerContactListBinding((RelativeLayout) rootView, rlDealerContact,
          rlDealerContactOverlay, rvExecDealerContactList, searchView);
    }
    // id holds the last id tried, one of the three children; the root is never named here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
