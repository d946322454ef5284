/*
 * Binds the fragment_add_attendees layout: a RelativeLayout root with a button, two RecyclerViews
 * and a search view. inflate creates the tree detached and then defers to bind. bind resolves the
 * four children in order and either returns a fully populated instance or throws naming the first
 * missing id.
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
import com.google.android.material.button.MaterialButton;

public final class FragmentAddAttendeesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnDone;

  @NonNull
  public final RecyclerView rvAttendees;

  @NonNull
  public final RecyclerView rvAttendeesList;

  @NonNull
  public final SearchView searchViewAttendees;

  private FragmentAddAttendeesBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnDone, @NonNull RecyclerView rvAttendees,
      @NonNull RecyclerView rvAttendeesList, @NonNull SearchView searchViewAttendees) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.rvAttendees = rvAttendees;
    this.rvAttendeesList = rvAttendeesList;
    this.searchViewAttendees = searchViewAttendees;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddAttendeesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddAttendeesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_add_attendees, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddAttendeesBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    missingId: {
      // The resource ids are snake_case while the fields are camelCase. A missing button is
      // therefore reported as btn_done in the exception message, not as btnDone.
      id = R.id.btn_done;
      MaterialButton btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.rv_attendees;
      RecyclerView rvAttendees = ViewBindings.findChildViewById(rootView, id);
      if (rvAttendees == null) {
        break missingId;
      }

      id = R.id.rv_attendees_list;
      RecyclerView rvAttendeesList = ViewBindings.findChildViewById(rootView, id);
      if (rvAttendeesList == null) {
        break missingId;
      }

      id = R.id.search_view_attendees;
      SearchView searchViewAttendees = ViewBindings.findChildViewById(rootView, id);
      if (searchViewAttendees == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; any other root type throws ClassCastException.
      return new FragmentAddAttendeesBinding((RelativeLayout) rootView, btnDone, rvAttendees,
          rvAttendeesList, searchViewAttendees);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
