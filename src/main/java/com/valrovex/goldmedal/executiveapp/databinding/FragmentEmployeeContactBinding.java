/*
 * Binds the employee contact layout: inflate builds the tree from
 * R.layout.fragment_employee_contact, and bind finds the required RecyclerView, then wraps it with
 * the RelativeLayout root. rlParent is not looked up but is the root itself, so it and getRoot()
 * return the same view.
 */
package com.valrovex.goldmedal.executiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrovex.goldmedal.executiveapp.R;

public final class FragmentEmployeeContactBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recyclerEmployeeContact;

  @NonNull
  public final RelativeLayout rlParent;

  private FragmentEmployeeContactBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recyclerEmployeeContact, @NonNull RelativeLayout rlParent) {
    this.rootView = rootView;
    this.recyclerEmployeeContact = recyclerEmployeeContact;
    this.rlParent = rlParent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEmployeeContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmployeeContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and added to parent afterwards, so bind gets the new root;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_employee_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmployeeContactBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.recyclerEmployeeContact;
      RecyclerView recyclerEmployeeContact = ViewBindings.findChildViewById(rootView, id);
      if (recyclerEmployeeContact == null) {
        break missingId;
      }

      // No ID lookup here: the root is cast and reused, so a root that is not a RelativeLayout
      // throws ClassCastException rather than the missing-view exception.
      RelativeLayout rlParent = (RelativeLayout) rootView;

      return new FragmentEmployeeContactBinding((RelativeLayout) rootView,
          recyclerEmployeeContact, rlParent);
    }
    // Only recyclerEmployeeContact can be missing, so this always reports that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
